/*
 * A dialog of account and app actions built from the dialog_four layout. The constructor inflates
 * the layout, binds the views and click handling, then fills the name and login labels from the
 * stored login state; refreshLoginState can be called later to sync them again. onViewClicked
 * dispatches on the clicked view's id. Some items open activities directly, others first check
 * LoginUtils.isLoggedIn and otherwise send the user to LoginActivity. The cache item shows a
 * loading indicator that the handler hides after a delay. logout and the account-cancel
 * confirmation clear stored login data through PrefsManager.
 */
package com.ralviren.melon.nintyseven.View;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralviren.melon.nintyseven.R;
import com.ralviren.melon.nintyseven.activity.AboutActivity;
import com.ralviren.melon.nintyseven.activity.AdvOpenActivity;
import com.ralviren.melon.nintyseven.activity.ChangePwdActivity;
import com.ralviren.melon.nintyseven.activity.FeedBackActivity;
import com.ralviren.melon.nintyseven.activity.LoginActivity;
import com.ralviren.melon.nintyseven.activity.SettingActivity;
import com.ralviren.melon.nintyseven.base.AppConfig;
import com.ralviren.melon.nintyseven.base.BaseActivity;
import com.ralviren.melon.nintyseven.utils.LoginUtils;
import com.ralviren.melon.nintyseven.utils.PrefsManager;
import com.ralviren.melon.nintyseven.utils.ToastUtils;

public class DialogFour extends Dialog {
	/**
	 * Kept for starting activities and showing toasts from the click handlers and the handler.
	 */
	private Context context;
	@Bind(R.id.me_name)
	TextView me_name;
	@Bind(R.id.me_login_out)
	TextView me_login_out;

	public DialogFour(Context context) {
		super(context, R.style.style_dialog_four);
		LayoutInflater inflater = LayoutInflater.from(context);
		View mainView = inflater.inflate(R.layout.dialog_four, null);
		setContentView(mainView);
		// Binding must happen before refreshLoginState, which writes to me_name and me_login_out;
		// before this call those fields are null.
		ButterKnife.bind(this, mainView);
		this.context = context;
		refreshLoginState();
	}

	boolean dialogShown = false;
	boolean needLogin = true;

	/**
	 * Only a stored value of exactly "true" counts as logged in; any other value, including the
	 * empty default for a missing key, shows the logged-out labels.
	 */
	public void refreshLoginState() {
		loginState = PrefsManager.getInstance().getString(
				PrefsManager.PrefKey.LOGINSTATE, "");
		if ("true".equals(loginState)) {
			me_name.setText(PrefsManager.getInstance().getString(
					PrefsManager.PrefKey.USERNAME, ""));
			me_login_out.setText("退出登录");
		} else {
			me_name.setText("未登录");
			me_login_out.setText("登录注册");
		}
	}

	@OnClick({R.id.me_yjfk, R.id.me_qchc, R.id.me_lxkf, R.id.me_change,
			R.id.me_about_us, R.id.me_setting, R.id.me_yh, R.id.me_ys,
			R.id.me_name, R.id.me_login_out, R.id.me_return, R.id.me_xh,
			R.id.rl })
	public void onViewClicked(View view) {
		// Each case is keyed to one id registered in the @OnClick list above.
		switch (view.getId()) {
		case R.id.me_xh:
			if (LoginUtils.isLoggedIn()) {
				showCancelAccountDialog();
			} else {
				ToastUtils.show("请先登录！");
			}
			break;
		case R.id.me_yjfk:
			context.startActivity(new Intent(context, FeedBackActivity.class)
					.putExtra("type", "1"));
			break;
		case R.id.me_qchc:
			BaseActivity.showLoading(context);
			// The indicator stays up for 1500 ms; when message 2 arrives, the handler hides it and
			// shows the cache-cleared toast.
			handler.sendEmptyMessageDelayed(2, 1500);
			break;
		case R.id.me_lxkf:
			// The QQ chat URI is opened only when the client is installed; otherwise a toast asks
			// the user to install it.
			if (LoginUtils.isQqInstalled(context)) {
				// 点击QQ联系客服时 可以启动QQ聊天界面
				Intent intentQQ = new Intent(Intent.ACTION_VIEW,
						Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin="
								+ "123456789" + "&version=1"));
				context.startActivity(intentQQ);
			} else {
				Toast.makeText(context, "请安装QQ客户端", Toast.LENGTH_SHORT).show();
			}
			break;
		case R.id.me_change:
			if (LoginUtils.isLoggedIn()) {
				context.startActivity(new Intent(context,
						ChangePwdActivity.class));
			} else {//跳转登录界面 dismiss
				// Not logged in: open the login screen and close this dialog.
				context.startActivity(new Intent(context, LoginActivity.class));
				dismiss();
			}
			break;
		case R.id.me_about_us:
			context.startActivity(new Intent(context, AboutActivity.class));
			break;
		case R.id.me_setting:
			if (LoginUtils.isLoggedIn()) {
				context.startActivity(new Intent(context, SettingActivity.class));
			} else {
				needLogin = true;
				context.startActivity(new Intent(context, LoginActivity.class));
				dismiss();
			}
			break;
		case R.id.me_ys:
			context.startActivity(new Intent(context, AdvOpenActivity.class)
					.putExtra("Content", "隐私协议").putExtra("type", "5")
					.putExtra("adv_url", AppConfig.privacyPolicyUrl));
			break;
		case R.id.me_yh:
			context.startActivity(new Intent(context, AdvOpenActivity.class)
					.putExtra("Content", "用户协议").putExtra("type", "5")
					.putExtra("adv_url", AppConfig.userAgreementUrl));
			break;
		case R.id.me_name:
			if (!LoginUtils.isLoggedIn()) {
				needLogin = true;
				context.startActivity(new Intent(context, LoginActivity.class));
				dismiss();
			}
			break;
		case R.id.me_login_out:
			// Acts as logout when logged in and as login otherwise, matching the label set by
			// refreshLoginState; unlike the other login paths, it leaves the dialog open.
			if (LoginUtils.isLoggedIn()) {
				logout();
			} else {
				context.startActivity(new Intent(context, LoginActivity.class));
			}
			break;
		case R.id.me_return:
			dismiss();
			break;
		}
	}

	String loginState;

	/**
	 * Writes "false" to LOGINSTATE instead of removing it, so refreshLoginState later shows
	 * logged-out labels. It then opens the login screen, resets the labels directly, and removes
	 * the token, the user id and two count entries.
	 */
	private void logout() {
		needLogin = true;
		PrefsManager.getInstance().putString(PrefsManager.PrefKey.LOGINSTATE,
				"false");
		context.startActivity(new Intent(context, LoginActivity.class));
		me_name.setText("未登录");
		me_login_out.setText("登录注册");
		PrefsManager.getInstance().remove(PrefsManager.PrefKey.USERTOKEN);
		PrefsManager.getInstance().remove(PrefsManager.PrefKey.USERID);
		PrefsManager.getInstance().remove(PrefsManager.PrefKey.SCNUM);
		PrefsManager.getInstance().remove(PrefsManager.PrefKey.FBNUM);
	}

	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			// The loading indicator is hidden for every message, whatever its what value.
			BaseActivity.hideLoading();
			if (msg.what == 1) {
				ToastUtils.show(context, "已是最新版本！");
			} else if (msg.what == 2) {
				ToastUtils.show(context, "已清除缓存！");
			}
		};
	};
	PrivacyDialog confirmDialog;

	private void showCancelAccountDialog() {
		// A new PrivacyDialog is made on each call and kept in the field so the listener can
		// dismiss it.
		confirmDialog = new PrivacyDialog(context);
		confirmDialog.setContent("销户",
				"确定销户？销户之后该手机号将不可再注册账号", "确定销户", "再想想",
				2);
		confirmDialog
				.setListener(new PrivacyDialog.OnPrivacyChoiceListener() {

					@Override
					public void onConfirm() {
						// Confirming shows the review notice, then runs the local logout and
						// closes the confirmation; cancelling only closes it.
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
