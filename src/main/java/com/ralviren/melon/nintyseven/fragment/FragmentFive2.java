/*
 * Drives the profile screen: a name label showing the stored user name or a login prompt, plus
 * rows that open feedback, about, settings, agreement pages and other screens, or log out. Login
 * state lives in PrefsManager under LOGINSTATE as the string "true". Rows that need a login check
 * LoginUtils.isLoggedIn() and send the user to RegisterActivity if it is false. needsRefresh asks
 * the next onResume to redraw the label, and is set whenever the user is sent away to log in or
 * logs out. The fragment registers with EventBus in lazyLoad, so a "loginOut" RefreshBean runs the
 * same local logout as the logout row.
 */
package com.ralviren.melon.nintyseven.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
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
import com.ralviren.melon.nintyseven.activity.AllStoreActivity;
import com.ralviren.melon.nintyseven.activity.AuthorActivity;
import com.ralviren.melon.nintyseven.activity.ChangePwdActivity;
import com.ralviren.melon.nintyseven.activity.FeedBackActivity;
import com.ralviren.melon.nintyseven.activity.MoreSettingActivity;
import com.ralviren.melon.nintyseven.activity.NewMainActivity;
import com.ralviren.melon.nintyseven.activity.RegisterActivity;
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

//我的界面
public class FragmentFive2 extends BaseFragment {
    @Bind(R.id.me_name)
    TextView me_name;
    private Context context;
    PrivacyDialog confirmDialog;
    String loginState;
    /**
     * Starts true so the first onResume always fills the label, even when logged out.
     */
    boolean needsRefresh = true;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            hideLoading();
            if (msg.what == 1) {
                ToastUtils.show(getActivity(), "已是最新版本！");
            } else if (msg.what == 2) {
                ToastUtils.show(getActivity(), "已清除缓存！");
            }
        }
    };

    @Override
    protected void lazyLoad() {
        EventBus.getDefault().register(this);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState) {
        // Inflating with a null parent means the root's layout_ attributes are not applied from
        // the container.
        View view = inflater.inflate(R.layout.fragment_five2, null);
        ButterKnife.bind(this, view);
        context = getActivity();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        loginState = PrefsManager.getInstance().getString(PrefKey.LOGINSTATE, "");
        // A logged-in user always gets a redraw so a changed name shows up. A logged-out user only
        // gets one when flagged. For example, the first resume while logged out has needsRefresh
        // true, so the label becomes the login prompt and the flag is cleared.
        if (needsRefresh || "true".equals(loginState)) {
            refreshUserName();
        }
        needsRefresh = false;
    }

    private void refreshUserName() {
        // Only the exact string "true" counts as logged in; the empty default and "false" both
        // show the login prompt.
        if ("true".equals(loginState)) {
            me_name.setText(PrefsManager.getInstance().getString(PrefKey.USERNAME, ""));
        } else {
            me_name.setText("登录 | 注册");
        }
    }

    //登出
    private void logout() {
        // Sets the flag so the label is redrawn when the user returns from RegisterActivity.
        // LOGINSTATE is written as "false" and the token, user id and the SCNUM and FBNUM counters
        // are removed from preferences. No request is sent here.
        needsRefresh = true;
        PrefsManager.getInstance().putString(PrefKey.LOGINSTATE, "false");
        startActivity(new Intent(getActivity(), RegisterActivity.class));
        me_name.setText("登录 | 注册");
        PrefsManager.getInstance().remove(PrefKey.USERTOKEN);
        PrefsManager.getInstance().remove(PrefKey.USERID);
        PrefsManager.getInstance().remove(PrefKey.SCNUM);
        PrefsManager.getInstance().remove(PrefKey.FBNUM);
    }

    @OnClick({R.id.me_yjfk, R.id.me_name, R.id.me_qchc, R.id.me_lxkf, R.id.me_change,
            R.id.me_about_us, R.id.me_sc, R.id.me_setting, R.id.me_login_out, R.id.me_yh,
            R.id.me_ys, R.id.me_xh, R.id.me_ls, R.id.me_cz, R.id.me_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.me_name://登陆
                // Tapping the name while logged in does nothing.
                if (!LoginUtils.isLoggedIn()) {
                    needsRefresh = true;
                    startActivity(new Intent(context, RegisterActivity.class));//注册页
                }
                break;
            case R.id.me_yjfk:
                startActivity(new Intent(context, FeedBackActivity.class).putExtra("type", "1"));//意见反馈
                break;
            case R.id.me_qchc://清除缓存
                showLoading(context);
                // Shows the loading view now; 1500 ms later the handler hides it and shows the
                // cache-cleared toast.
                handler.sendEmptyMessageDelayed(2, 1500);
                break;
            case R.id.me_lxkf://在线客服
                // The chat intent is only started when LoginUtils reports QQ installed; otherwise
                // a toast asks the user to install it.
                if (LoginUtils.isQqInstalled(context)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=100000001&version=1"));
                    startActivity(intent);//qq
                } else {
                    Toast.makeText(context, "请安装QQ客户端", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.me_sc://收藏
                if (!LoginUtils.isLoggedIn()) {
                    needsRefresh = true;
                    startActivity(new Intent(context, RegisterActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), NewMainActivity.class));
                }
                break;
            case R.id.me_setting://设置
                if (!LoginUtils.isLoggedIn()) {
                    needsRefresh = true;
                    startActivity(new Intent(context, RegisterActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), SettingActivity.class));
                }
                break;
            case R.id.me_about_us://关于我们
                startActivity(new Intent(context, AboutActivity.class));
                break;
            case R.id.me_change://修改密码
                // Unlike the other login-gated rows, this branch leaves needsRefresh unchanged, so
                // on return the label is only redrawn if LOGINSTATE then reads "true".
                if (!LoginUtils.isLoggedIn()) {
                    startActivity(new Intent(context, RegisterActivity.class));
                } else {
                    startActivity(new Intent(context, ChangePwdActivity.class));
                }
                break;
            case R.id.me_login_out://登出
                // Logging out while already logged out only shows a toast.
                if (LoginUtils.isLoggedIn()) {
                    logout();
                } else {
                    ToastUtils.show("请先登录！");
                }
                break;
            case R.id.me_yh://用户协议
                // The agreement and privacy rows both open AdvOpenActivity with a title, type "5"
                // and a URL taken from AppConfig.
                startActivity(new Intent(context, AdvOpenActivity.class).putExtra("Content", "用户协议").putExtra("type", "5")
                        .putExtra("adv_url", AppConfig.userAgreementUrl));
                break;
            case R.id.me_ys://隐私政策
                startActivity(new Intent(context, AdvOpenActivity.class).putExtra("Content", "隐私协议").putExtra("type", "5")
                        .putExtra("adv_url", AppConfig.privacyPolicyUrl));
                break;
            case R.id.me_xh://销户
                if (LoginUtils.isLoggedIn()) {
                    showCancelAccountDialog();
                } else {
                    needsRefresh = true;
                    startActivity(new Intent(context, RegisterActivity.class));
                }
                break;
            case R.id.me_ls:
                startActivity(new Intent(context, AuthorActivity.class));
                break;
            case R.id.me_cz:
                // When logged out, this row both shows the please-log-in toast and opens the
                // registration screen.
                if (LoginUtils.isLoggedIn()) {
                    startActivity(new Intent(context, AllStoreActivity.class));
                } else {
                    ToastUtils.show("请先登录！");
                    needsRefresh = true;
                    startActivity(new Intent(context, RegisterActivity.class));
                }
                break;
            case R.id.me_more://更多设置
                startActivity(new Intent(context, MoreSettingActivity.class));
                break;
        }
    }

    /**
     * A new dialog is built on each call and kept in confirmDialog so both listener methods can
     * dismiss it. Confirming shows the notice and then runs the same local logout.
     */
    private void showCancelAccountDialog() {
        confirmDialog = new PrivacyDialog(context);
        confirmDialog.setContent("销户", "确定销户？销户之后该手机号将不可再注册账号", "确定销户", "再想想", 2);
        confirmDialog.setListener(new PrivacyDialog.OnPrivacyChoiceListener(){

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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshBean event) {
        // TextUtils.equals returns false for a null source, so such events are ignored.
        if (TextUtils.equals(event.getSource(), "loginOut")) {
            logout();
        }
    }

    //注销界面
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in lazyLoad, so the subscription lasts until the fragment
        // itself is destroyed rather than just its view.
        EventBus.getDefault().unregister(this);
    }
}
