/*
 * Runs the username and password login screen. Every bound click lands in onClick, which reads
 * both fields, then toggles password visibility, opens the registration screen in one of two
 * modes, closes the screen, or validates the input and sends the login request. The response
 * returns through the ItemListener callbacks. add handles the result tagged 10009 by storing the
 * user's details in PrefsManager, posting a RefreshClass event and finishing. remove reports a
 * network problem.
 */
package com.ralviren.melon.nintyseven.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralviren.melon.nintyseven.R;
import com.ralviren.melon.nintyseven.network.ApiDispatcher;
import com.ralviren.melon.nintyseven.network.CallBackResult;
import com.ralviren.melon.nintyseven.network.HttpHelper;
import com.ralviren.melon.nintyseven.listener.ItemListener;
import com.ralviren.melon.nintyseven.base.BaseActivity;
import com.ralviren.melon.nintyseven.bean.RefreshBean;
import com.ralviren.melon.nintyseven.utils.PrefsManager;
import com.ralviren.melon.nintyseven.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

public class LoginActivity extends BaseActivity implements View.OnClickListener, ItemListener {

    @Bind(R.id.login_name)
    EditText login_name;
    @Bind(R.id.login_password)
    EditText login_password;
    @Bind(R.id.dl_mm)
    ImageView dl_mm;
    @Bind(R.id.login_xy)
    TextView login_xy;
    @Bind(R.id.ll_login)
    LinearLayout llLogin;
    @Bind(R.id.ll_pwd)
    LinearLayout llPwd;
    /**
     * Tracks whether the password is currently shown as plain text. It starts false to match the
     * masked input, and only the dl_mm branch flips it, mirroring it in dl_mm's selected state.
     */
    private boolean isPasswordVisible = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_new);
        // Must follow setContentView, because the binder looks the views up in the layout just
        // inflated, and onClick relies on login_name and login_password being set.
        ButterKnife.bind(this);
    }

    @Override
    @OnClick({R.id.login_loginBtn, R.id.qq_login, R.id.login_forgetBtn, R.id.login_back, R.id.register_btn, R.id.dl_mm})
    public void onClick(View view) {
        String username, password;
        // Both fields are read and trimmed on every click, even for buttons that ignore them, so
        // login sends the trimmed values; for example " abc123 " goes out as "abc123".
        username = login_name.getText().toString().trim();
        password = login_password.getText().toString().trim();
        switch (view.getId()) {
            default:
                break;
            case R.id.dl_mm://密码显示
                /**
                 * 切换密码的明文/密文显示，isPasswordVisible标志当前是否为明文；
                 * setSelection(login_password.getText().length());保证光标始终位于EditText的最右侧。
                 */
                if (isPasswordVisible) {
                    isPasswordVisible = false;
                    dl_mm.setSelected(false);
                    login_password.setTransformationMethod(PasswordTransformationMethod.getInstance()); // 给editText 设置密文编辑形式
                } else {
                    isPasswordVisible = true;
                    dl_mm.setSelected(true);
                    //给editText 设置明文编辑形式
                    login_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                login_password.setSelection(login_password.getText().length());
                break;
            // Both registration branches open RegisterActivity and differ only in the type extra,
            // "3" here and "4" for the forgot-password entry; this activity is not finished, so it
            // stays on the back stack.
            case R.id.register_btn://进入注册页面
                startActivity(new Intent(this, RegisterActivity.class).putExtra("type", "3"));
                break;
            case R.id.login_forgetBtn://忘记密码，进入注册页面
                startActivity(new Intent(this, RegisterActivity.class).putExtra("type", "4"));
                break;
            case R.id.login_back:
                finish();
                break;
            case R.id.login_loginBtn:
                /**
                 * 如果用户名或者密码为空时，提示错误信息
                 */
                if (username.length() == 0) {
                    showToast("请输入正确的用户名");
                    return;
                }
                if (password.length() == 0) {
                    showToast("请输入正确的密码");
                    return;
                }
                //密码长度须在6到16位之间
                if (password.length() < 6 || password.length() > 16) {
                    showToast("请输入正确的密码");
                    return;
                }
                // The loading indicator is shown before the request is dispatched. add() and
                // remove() hide it.
                showLoading(this);
                requestLogin(username, password);
                break;
        }
    }

    private void requestLogin(String username, String password) {
        Map<String, String> map = HttpHelper.loginParams(username, password);
        // add recognises this response by comparing result.requestAction with the same 10009
        // passed here.
        ApiDispatcher.getInstance().dispatch(this, map, this, 10009, 2, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideKeyboard();
    }

    @Override
    public void add(CallBackResult result) {
        if (result.requestAction == 10009) {
            if (result.success) {
                hideLoading();
                ToastUtils.show("登录成功");
                //保存用户信息
                JSONObject js_userinfo = JSON.parseObject(result.payload.toString());
                PrefsManager.getInstance().putString(PrefsManager.PrefKey.USERNAME, js_userinfo.getString("name"));
                // LOGINSTATE is stored as the literal string "true", not a boolean, so readers of
                // it must compare strings.
                PrefsManager.getInstance().putString(PrefsManager.PrefKey.LOGINSTATE, "true");
                PrefsManager.getInstance().putString(PrefsManager.PrefKey.USERTOKEN, js_userinfo.getString("token"));
                PrefsManager.getInstance().putString(PrefsManager.PrefKey.USERTEL, js_userinfo.getString("phone"));
                PrefsManager.getInstance().putString(PrefsManager.PrefKey.USERID, js_userinfo.getIntValue("id") + "");
                PrefsManager.getInstance().putString(PrefsManager.PrefKey.USERSEX, js_userinfo.getString("sex"));
                PrefsManager.getInstance().putString(PrefsManager.PrefKey.LOGINTIME, js_userinfo.getString("logo_time"));
                // LoginOrRegisterActivity subscribes to RefreshBean and finishes on the source
                // RefreshClass, so this post closes that screen as well before this one finishes.
                EventBus.getDefault().post(new RefreshBean("RefreshClass"));
                finish();
            } else {
                // An unsuccessful 10009 result takes its toast text from the result's own errInfo
                // rather than a fixed message.
                hideLoading();
                showToast(result.errInfo);
            }
        }
    }

    /**
     * Every call here hides the loading indicator and shows the same network message, whatever
     * the result holds.
     */
    @Override
    public void remove(CallBackResult result) {
        hideLoading();
        showToast("网络好像有点问题，请检查！");
    }


}
