/*
 * Handles a password change. Both inputs are trimmed and compared, then submitPassword builds
 * request parameters through HttpHelper and dispatches them as action 10013. The reply returns
 * through add or remove. On success the screen posts a RefreshBean carrying "loginOut" on the
 * default EventBus, then closes.
 */
package com.ralviren.melon.nintyseven.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralviren.melon.nintyseven.R;
import com.ralviren.melon.nintyseven.base.BaseActivity;
import com.ralviren.melon.nintyseven.bean.RefreshBean;
import com.ralviren.melon.nintyseven.listener.ItemListener;
import com.ralviren.melon.nintyseven.network.ApiDispatcher;
import com.ralviren.melon.nintyseven.network.CallBackResult;
import com.ralviren.melon.nintyseven.network.HttpHelper;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

public class ChangePwdActivity extends BaseActivity implements ItemListener {
    @Bind(R.id.title_name)
    TextView titleName;
    @Bind(R.id.change_pwd)
    EditText changePwd;
    @Bind(R.id.change_confirm_pwd)
    EditText changeConfirmPwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change);
        ButterKnife.bind(this);
    }


    @OnClick({R.id.title_back, R.id.change_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                ChangePwdActivity.this.finish();
                break;
            case R.id.change_btn:
                String pwd = changePwd.getText().toString().trim();
                String confirm_pwd = changeConfirmPwd.getText().toString().trim();
                // Identical trimmed values, including two empty fields, stop here with a toast
                // saying the old and new passwords must differ. Only differing values are sent.
                if (TextUtils.equals(pwd, confirm_pwd)) {
                    showToast("新旧密码不能一样，请检查！");
                } else {
                    submitPassword(pwd, confirm_pwd);
                }
                break;
        }
    }

    private void submitPassword(String pwd, String confirm_pwd) {
        Map<String, String> map = HttpHelper.changePwdParams(pwd, confirm_pwd);
        ApiDispatcher.getInstance().dispatch(this, map, this, 10013, 2, 1);
    }

    @Override
    public void add(CallBackResult result) {
        // Only replies for action 10013 are acted on; replies for any other action are ignored.
        if (result.requestAction == 10013) {
            if (result.success) {
                showToast("修改成功，重新登录！");
                EventBus.getDefault().post(new RefreshBean("loginOut"));
                ChangePwdActivity.this.finish();
            } else {
                showToast(result.errInfo);
            }
        }
    }

    @Override
    public void remove(CallBackResult failure) {
        // A network failure only shows a toast; the screen stays open so the user can submit
        // again.
        showToast("网络连接失败！");
    }



}
