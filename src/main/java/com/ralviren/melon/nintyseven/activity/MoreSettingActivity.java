/*
 * Settings screen that turns each row click into another screen or an action. Most rows start an
 * activity with extras. The cache row shows the loading view and posts a delayed message to
 * handler, which hides it and shows a toast. Signing out and account cancellation both post
 * RefreshBean("loginOut") on the default EventBus before finishing.
 */
package com.ralviren.melon.nintyseven.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralviren.melon.nintyseven.R;
import com.ralviren.melon.nintyseven.View.PrivacyDialog;
import com.ralviren.melon.nintyseven.base.AppConfig;
import com.ralviren.melon.nintyseven.base.BaseActivity;
import com.ralviren.melon.nintyseven.bean.RefreshBean;
import com.ralviren.melon.nintyseven.utils.LoginUtils;
import com.ralviren.melon.nintyseven.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class MoreSettingActivity extends BaseActivity {
    PrivacyDialog dialog;
    @Bind(R.id.title_name)
    TextView titleName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        ButterKnife.bind(this);
        titleName.setText("设置");
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            hideLoading();
            if (msg.what == 1) {
                ToastUtils.showIn(MoreSettingActivity.this, "已是最新版本！");
            } else if (msg.what == 2) {
                ToastUtils.showIn(MoreSettingActivity.this, "已清除缓存！");
            }
        }
    };

    @OnClick({R.id.title_back, R.id.me_person, R.id.me_ys, R.id.me_yh, R.id.me_qc, R.id.me_fk, R.id.me_xh, R.id.me_tc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            default:
                break;
            case R.id.title_back:
                finish();
                break;
            case R.id.me_person:
                startActivity(new Intent(this, SettingActivity.class));
                break;
            case R.id.me_ys:
                // Both agreement rows open AdvOpenActivity with type "5" and differ only in the
                // title extra and the AppConfig address.
                startActivity(new Intent(this, AdvOpenActivity.class).putExtra("Content", "隐私协议").putExtra("type", "5").putExtra("adv_url", AppConfig.privacyPolicyUrl));
                break;
            case R.id.me_yh:
                startActivity(new Intent(this, AdvOpenActivity.class).putExtra("Content", "用户协议").putExtra("type", "5").putExtra("adv_url", AppConfig.userAgreementUrl));
                break;
            case R.id.me_qc:
                showLoading(this);
                // The delayed message 2 keeps the loading view up for 1500 ms, then handler hides
                // it and shows the cache toast.
                handler.sendEmptyMessageDelayed(2, 1500);
                break;
            case R.id.me_fk:
                startActivity(new Intent(this, FeedBackActivity.class).putExtra("type", "1"));
                break;
            case R.id.me_xh:
                // A logged-in user gets the confirmation dialog; anyone else is sent to
                // RegisterActivity instead.
                if (LoginUtils.isLoggedIn()) {
                    showLogoutDialog();
                } else {
                    startActivity(new Intent(this, RegisterActivity.class));
                }
                break;
            case R.id.me_tc:
                EventBus.getDefault().post(new RefreshBean("loginOut"));
                finish();
                break;
        }
    }

    /**
     * Builds a new PrivacyDialog on each call and keeps it in the dialog field so both callbacks
     * can dismiss it. Confirm shows a notice, dismisses the dialog, posts the same loginOut event
     * as the me_tc row and finishes. Cancel only dismisses the dialog.
     */
    private void showLogoutDialog() {
        dialog = new PrivacyDialog(this);
        dialog.setContent("销户", "确定销户？销户之后该手机号将不可再注册账号", "确定销户", "再想想", 2);
        dialog.setListener(new PrivacyDialog.OnPrivacyChoiceListener() {
            @Override
            public void onConfirm() {
                ToastUtils.show("我们将会在一个工作日内审核您的销户申请并完成销户,在此期间请勿登录！");
                dialog.dismiss();
                EventBus.getDefault().post(new RefreshBean("loginOut"));
                finish();
            }

            @Override
            public void onCancel() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
