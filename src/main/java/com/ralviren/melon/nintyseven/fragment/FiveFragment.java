/*
 * Shows the account page: two labels reflect whether the stored login state is "true", and a set
 * of rows opens other screens, shows timed toasts or logs the user out. onResume reads the
 * LOGINSTATE preference into loginState, refreshUserInfo turns it into label text, and logout
 * writes "false", removes stored credentials and resets the labels. needsRefresh makes the next
 * resume redraw the labels after any path that may change the login state. Logout can come from
 * the logout row, the account-closing dialog, or a RefreshBean event whose source is "loginOut".
 */
package com.ralviren.melon.nintyseven.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralviren.melon.nintyseven.R;
import com.ralviren.melon.nintyseven.View.PrivacyDialog;
import com.ralviren.melon.nintyseven.activity.AboutActivity;
import com.ralviren.melon.nintyseven.activity.AdvOpenActivity;
import com.ralviren.melon.nintyseven.activity.ChangePwdActivity;
import com.ralviren.melon.nintyseven.activity.FeedBackActivity;
import com.ralviren.melon.nintyseven.activity.LoginOrRegisterActivity;
import com.ralviren.melon.nintyseven.activity.SettingActivity;
import com.ralviren.melon.nintyseven.base.AppConfig;
import com.ralviren.melon.nintyseven.base.BaseFragment;
import com.ralviren.melon.nintyseven.bean.RefreshBean;
import com.ralviren.melon.nintyseven.utils.LoginUtils;
import com.ralviren.melon.nintyseven.utils.PrefsManager;
import com.ralviren.melon.nintyseven.utils.PrefsManager.PrefKey;
import com.ralviren.melon.nintyseven.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FiveFragment extends BaseFragment{

    @Bind(R.id.me_name)
    TextView me_name;
    @Bind(R.id.me_adv)
    TextView me_adv;

    /**
     * Set from getActivity() in createView and used by the click handlers for intents, toasts and
     * dialogs, so it stays null until the view exists.
     */
    private Context context;
    /**
     * Replaced by a new dialog on each showCancelAccountDialog call; the listener dismisses
     * through this field, so the field must point at the dialog being shown.
     */
    PrivacyDialog confirmDialog;
    /**
     * Raw LOGINSTATE value cached by onResume; only the exact string "true" counts as logged in,
     * so "", "false" or any other value shows the login prompt.
     */
    String loginState;

    //判断是否需要刷新用户信息
    boolean needsRefresh = true;

    @SuppressLint("HandlerLeak")
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Loading is hidden before the what check, so every message ends the indicator
            // whatever its what value.
            hideLoading();
            if(msg.what==1){
                ToastUtils.show(getActivity(),"已是最新版本！");
            }else if(msg.what==2){
                ToastUtils.show(getActivity(),"已清除缓存！");
            }
        }
    };

    /**
     * Pairs with the unregister in onDestroy(). Logout events are delivered only between the two calls.
     */
    @Override
    protected void lazyLoad() {
        EventBus.getDefault().register(this);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.main_me, null);
        // Must run before anything touches me_name or me_adv; it fills both fields and wires the
        // row clicks to onViewClicked.
        ButterKnife.bind(this, view);
        context = getActivity();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read on every resume so that a login or logout done in another activity shows once the
        // user comes back.
        loginState = PrefsManager.getInstance().getString(PrefsManager.PrefKey.LOGINSTATE, "");
        //马上刷新用户信息
        if (needsRefresh || "true".equals(loginState)) {
            //刷新用户信息
            refreshUserInfo();
        }
        // Cleared after each resume, so while logged out the labels are redrawn only after
        // something sets needsRefresh. For example, the first resume with LOGINSTATE "" refreshes
        // because needsRefresh starts true and shows the login prompt, while a later resume with
        // "" skips the refresh and keeps that text.
        needsRefresh = false;
    }

    /**
     * 刷新用户信息
     */
    private void refreshUserInfo() {
        // Reads the cached field, not the preference, so it relies on onResume having set
        // loginState first.
        if ("true".equals(loginState)) {
            // USERNAME defaults to an empty string, which leaves the label blank when no name was
            // saved.
            me_name.setText(PrefsManager.getInstance().getString(PrefKey.USERNAME, ""));
            me_adv.setText("欢迎您登录~");
        } else {
            me_name.setText("登录 | 注册");
            me_adv.setText("登录成功可查看更多信息");
        }
    }

    /**
     * 退出登录
     */
    private void logout() {
        //告诉系统数据改变了
        needsRefresh = true;
        // Written as "false" rather than removed; onResume and refreshUserInfo treat it the same
        // as a missing value.
        PrefsManager.getInstance().putString(PrefsManager.PrefKey.LOGINSTATE, "false");
        // startActivity only queues the launch, so the label resets and key removals below still
        // finish in this call.
        startActivity(new Intent(getActivity(), LoginOrRegisterActivity.class));
        me_name.setText("登录 | 注册");
        me_adv.setText("登录成功可查看更多信息");
        //清除登录凭证和用户数据
        PrefsManager.getInstance().remove(PrefKey.USERTOKEN);
        PrefsManager.getInstance().remove(PrefKey.USERID);
        PrefsManager.getInstance().remove(PrefKey.SCNUM);
        // USERNAME is kept; it stays hidden because refreshUserInfo shows it only when LOGINSTATE
        // is "true".
        PrefsManager.getInstance().remove(PrefKey.FBNUM);

    }

    /**
     * Delivered on the main thread, which the label updates in logout need; only a source equal to
     * "loginOut" acts, and other sources are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshBean bean) {
        if ("loginOut".equals(bean.getSource())) {
            logout();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    @OnClick({R.id.me_setting, R.id.me_change, R.id.me_about_us, R.id.me_yh, R.id.me_ys, R.id.me_yjfk, R.id.me_gsjj, R.id.me_qchc,
            R.id.me_xh, R.id.me_name, R.id.me_lxkf, R.id.me_login_out})
    public void onViewClicked(View view) {
        // The cases match the ids in the @OnClick list one for one, so every bound row reaches a
        // case.
        switch (view.getId()) {
            case R.id.me_login_out:
                // The return here and the break below end the click the same way.
                if (!LoginUtils.isLoggedIn()) {
                    ToastUtils.show("请先登录！");
                    return;
                }else{
                    logout();
                }
                break;
            case R.id.me_lxkf:
                // Opens the chat deep link with ACTION_VIEW only when LoginUtils reports the
                // client app installed; otherwise a short toast asks the user to install it.
                if (LoginUtils.isQqInstalled(context)) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=100000000&version=1")));
                } else {
                    Toast.makeText(context, "请安装QQ客户端", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.me_change:
                // A logged-out user goes to the login screen instead, and needsRefresh is not set
                // on this path.
                if (LoginUtils.isLoggedIn()) {
                    startActivity(new Intent(context, ChangePwdActivity.class));
                } else {
                    startActivity(new Intent(context, LoginOrRegisterActivity.class));
                }
                break;

            case R.id.me_about_us:
                startActivity(new Intent(context, AboutActivity.class));
                break;

            //隐私协议
            case R.id.me_ys:
                // AdvOpenActivity receives the page title under "Content", "5" under "type" and
                // the page address under "adv_url"; the user agreement case passes the same keys.
                startActivity(new Intent(context, AdvOpenActivity.class)
                        .putExtra("Content", "隐私协议")
                        .putExtra("type", "5")
                        .putExtra("adv_url", AppConfig.privacyPolicyUrl));
                break;

            //用户协议
            case R.id.me_yh:
                startActivity(new Intent(context, AdvOpenActivity.class)
                        .putExtra("Content", "用户协议")
                        .putExtra("type", "5")
                        .putExtra("adv_url", AppConfig.userAgreementUrl));
                break;

            //意见反馈
            case R.id.me_yjfk:
                startActivity(new Intent(context, FeedBackActivity.class).putExtra("type","1"));
                break;

            //提示已是最新版本
            case R.id.me_gsjj:
                // Shows loading, and 1500 ms later the handler hides it and toasts; nothing else
                // happens in between.
                showLoading(context);
                handler.sendEmptyMessageDelayed(1,1500);
                break;

            //清除缓存
            case R.id.me_qchc:
                showLoading(context);
                handler.sendEmptyMessageDelayed(2,1500);
                break;

            //注销
            case R.id.me_xh:
                // The confirm dialog is offered only when logged in; otherwise a toast asks the
                // user to log in first.
                if(LoginUtils.isLoggedIn()){
                    showCancelAccountDialog();
                }else{
                    ToastUtils.show("请先登录！");

                    return;
                }
                break;

            case R.id.me_name:
                if(!LoginUtils.isLoggedIn()){
                    // Forces the next onResume to redraw the labels even if login is abandoned; a
                    // tap while logged in does nothing.
                    needsRefresh = true;
                    startActivity(new Intent(context, LoginOrRegisterActivity.class));
                }
                break;

            //通用设置
            case R.id.me_setting:
                if(!LoginUtils.isLoggedIn()){
                    needsRefresh = true;
                    startActivity(new Intent(context, LoginOrRegisterActivity.class));
                }else{
                    startActivity(new Intent(getActivity(), SettingActivity.class));
                }

                break;
        }
    }
    /**
     * Confirming toasts the review notice, logs out through the same path as the logout row, then
     * dismisses; cancelling only dismisses.
     */
    private void showCancelAccountDialog() {
        confirmDialog = new PrivacyDialog(context);
        confirmDialog.setContent("销户", "确定销户？销户之后该手机号将不可再注册账号",
                "确定销户","再想想",2);

        confirmDialog.setListener(new PrivacyDialog.OnPrivacyChoiceListener() {
            @Override
            public void onConfirm() {
                ToastUtils.show("我们将会在一个工作日内审核您的销户申请并完成销户,在此期间请勿登录！");
                logout();
                confirmDialog.dismiss();
            }
            @Override
            public void onCancel() {
                confirmDialog.dismiss();
            }
        });
        confirmDialog.show();
    }

}
