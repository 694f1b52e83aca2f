/*
 * Runs one screen for registration or password recovery, plus a login panel, with the mode picked
 * from the "type" intent extra. Button clicks arrive through onClick, which trims the phone, code
 * and password fields, checks their lengths, shows a loading indicator and sends a request through
 * ApiDispatcher with a numeric action code. Responses come back to add, or to remove on network
 * failure. Both hide the indicator and branch on the same action codes: a sent SMS starts a
 * 60-second resend countdown, a login stores the profile in preferences and closes the screen, and
 * a reset closes it too.
 */
package com.ralviren.melon.nintyseven.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralviren.melon.nintyseven.R;
import com.ralviren.melon.nintyseven.base.AppConfig;
import com.ralviren.melon.nintyseven.base.BaseActivity;
import com.ralviren.melon.nintyseven.bean.RefreshBean;
import com.ralviren.melon.nintyseven.listener.ItemListener;
import com.ralviren.melon.nintyseven.network.ApiDispatcher;
import com.ralviren.melon.nintyseven.network.CallBackResult;
import com.ralviren.melon.nintyseven.network.HttpHelper;
import com.ralviren.melon.nintyseven.utils.PrefsManager;
import com.ralviren.melon.nintyseven.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class RegisterActivity extends BaseActivity implements View.OnClickListener, ItemListener {

    @Bind(R.id.register_pw)
    EditText register_pw;
    @Bind(R.id.register_psd)
    EditText register_pwd;
    @Bind(R.id.register_name)
    EditText register_tel;
    @Bind(R.id.register_codee)
    EditText reg_code;
    @Bind(R.id.register_getCode)
    TextView register_getCode;
    @Bind(R.id.title_name)
    TextView title_name;
    @Bind(R.id.register_btn)
    TextView register_btn;
    @Bind(R.id.register_xy_cb)
    CheckBox register_xy_cb;
    @Bind(R.id.register_xt_tv)
    TextView register_xt_tv;
    @Bind(R.id.ll_tel)
    LinearLayout llTel;
    @Bind(R.id.ll_code)
    LinearLayout llCode;
    @Bind(R.id.ll_pwd)
    LinearLayout llPwd;
    @Bind(R.id.login)
    TextView login;
    @Bind(R.id.ll_login)
    LinearLayout llLogin;
    /**
     * Rebuilt on every countdown start. It is kept as a field so a running timer can be cancelled
     * before the next one starts, or in onDestroy.
     */
    Timer countdownTimer;
    /**
     * Seconds left before another code may be requested. It is decremented on the timer thread and
     * restored to 60 only once it reaches zero.
     */
    private int countdown = 60;
    /**
     * Raw intent extra. Besides choosing mode, the value "4" also picks the password reset action
     * in register.
     */
    String type;
    int mode = 0;//1 注册;2 找回密码
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // bind must come before initViews, which writes to the bound title and agreement views.
        ButterKnife.bind(this);
        type = getIntent().getStringExtra("type");
        initViews();
    }

    /**
     * Only the exact string "3" selects registration. Any other value, including a missing extra
     * (null), falls through to the password recovery title; only "4" also submits a reset.
     */
    private void initViews() {
        type = getIntent().getStringExtra("type");
        if("3".equals(type)){
            title_name.setText("注册");
            mode = 1;
        }else{
            title_name.setText("找回密码");
            mode = 2;
        }
        SpannableString prefixText = new SpannableString("登录即表示您同意我们的");
        SpannableString agreementText = new SpannableString(" 用户协议 ");
        // The span covers all of agreementText. Tapping it opens AdvOpenActivity with the user
        // agreement URL, while updateDrawState recolours the link and drops its underline.
        agreementText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(new Intent(RegisterActivity.this,AdvOpenActivity.class).putExtra("Content","用户协议").putExtra("type","5").putExtra("adv_url", AppConfig.userAgreementUrl));

            }
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#5F6AF3"));
                ds.setUnderlineText(false);
            }
        }, 0, agreementText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//前后都不包括

        SpannableString joinText = new SpannableString("和");
        SpannableString privacyText = new SpannableString(" 隐私政策");
        privacyText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(new Intent(RegisterActivity.this,AdvOpenActivity.class).putExtra("Content","隐私政策").putExtra("type","5").putExtra("adv_url", AppConfig.privacyPolicyUrl));

            }
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#5F6AF3"));
                ds.setUnderlineText(false);
            }
        }, 0, privacyText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//前后都不包括
        // The four pieces are appended in order: prefix, agreement, "和", privacy policy. append
        // adds to whatever text the layout already gave the view.
        register_xt_tv.append(prefixText);
        register_xt_tv.append(agreementText);
        register_xt_tv.append(joinText);
        register_xt_tv.append(privacyText);
        // The transparent highlight hides the press background. LinkMovementMethod is what lets
        // the ClickableSpans receive taps at all.
        register_xt_tv.setHighlightColor(getResources().getColor(R.color.transparent));
        register_xt_tv.setMovementMethod(LinkMovementMethod.getInstance());

    }


    @Override
    @OnClick({R.id.register_btn, R.id.register_getCode, R.id.register_xt_tv, R.id.go_login, R.id.go_register, R.id.login, R.id.login_btn,R.id.login_or_register_back})
    public void onClick(View v) {
        // All three fields are read before the switch, even for ids that only close the screen or
        // toggle panels.
        String pwd = register_pw.getText().toString().trim();
        String phoneNum = register_tel.getText().toString().trim();
        String code = reg_code.getText().toString().trim();
        switch (v.getId()) {
            case R.id.login:
                // Login checks only the trimmed phone length of 11 characters. The password is
                // sent as typed, after trimming.
                if (phoneNum.length() != 11) {
                    showToast("请输入正确的手机号！");
                    return;
                }
                if (phoneNum.length() != 11) {
                    showToast("请输入正确的手机号码以供注册");
                    return;
                }
                // The loading indicator shown here is hidden in add or remove, whichever one the
                // dispatcher calls back.
                showLoading(this);
                login(phoneNum,pwd);

                break;

            case R.id.login_or_register_back:
            case R.id.login_btn:
                finish();
                break;
            case R.id.go_login:
                // go_login and go_register only show or hide the login panel; no request is sent.
                llLogin.setVisibility(View.VISIBLE);

                break;
            case R.id.go_register:
                llLogin.setVisibility(View.GONE);
                break;
            case R.id.register_btn:
                if (phoneNum.length() != 11) {
                    showToast("请输入正确的手机号！");
                    return;
                }
                // Registration or reset needs an 11-character phone and a 6-character code. pwd is
                // passed on without a length check.
                if (code.length() != 6) {
                    showToast("请输入正确的验证码！");
                    return;
                }
                showLoading(this);
                register(phoneNum, code, pwd);

                break;
            case R.id.register_getCode:
                if (phoneNum.length() != 11) {
                    showToast("请输入正确的手机号码以供注册");
                    return;
                }

                showLoading(this);
                sendSmsCode(phoneNum);

                break;
            case R.id.register_xt_tv:
                // This click opens the service agreement page, while the spans inside the same
                // view open their own pages.
                startActivity(new Intent(RegisterActivity.this, AdvOpenActivity.class).putExtra("Content", "服务协议").putExtra("type", "5").putExtra("adv_url", AppConfig.userAgreementUrl));

                break;

        }

    }

    // 发送验证码
    private void sendSmsCode(String phoneNum) {
        // mode + "" puts "1" in the request for registration or "2" for recovery. Action 10007 is
        // the branch in add that starts the countdown.
        Map<String, String> params = HttpHelper.smsParams(phoneNum,mode + "");
        ApiDispatcher.getInstance().dispatch(this, params, this, 10007, 2, 0);

    }

    // 注册
    private void register(String phoneNum, String code, String pwd) {
        Map<String, String> params = HttpHelper.registerParams(phoneNum, code,pwd);
        // Worked cases: type "4" gives mode 2 and action 10036, which add handles as a reset. Type
        // "3" gives 10008. A missing type also gives 10008, even though the title reads as
        // recovery.
        ApiDispatcher.getInstance().dispatch(this, params, this, "4".equals(type) ? 10036 : 10008, 2, 0);

    }
    // 登录
    private void login(String phoneNum, String pwd) {
        Map<String, String> params = HttpHelper.loginParams(phoneNum, pwd);
        // Action 10009 selects the branch in add that stores the returned profile.
        ApiDispatcher.getInstance().dispatch(this, params, this, 10009, 2, 0);

    }


    /**
     * 验证码按钮倒计时
     */
    @SuppressLint("HandlerLeak")
    public void startCountdown() {
        // The button stays disabled until the handler sees countdown reach zero.
        register_getCode.setEnabled(false);
        // This Handler is created without a Looper, so it binds to the calling thread's Looper.
        // The TimerTask runs on the Timer's own thread and hands every view update to this
        // handler.
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (countdown > 0) {
                    register_getCode.setText(countdown + "s后发送");
                    register_getCode.setTextColor(getResources().getColor(R.color.bg_color));
                } else {
                    register_getCode.setText("发送验证码");
                    register_getCode.setEnabled(true);
                    register_getCode.setTextColor(getResources().getColor(R.color.color_3c));
                    countdown = 60; // 重置倒计时时间
                }
            }
        };

        // Cancelling the old timer first keeps two tasks from decrementing the same countdown.
        // countdown is not reset here, so a restart at 30 makes the next tick show 29.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        countdownTimer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                countdown--;
                handler.sendEmptyMessage(0);
                if (countdown == 0) {
                    // This cancels only this task; the Timer itself is cancelled at the next
                    // countdown or in onDestroy.
                    this.cancel();
                }
            }
        };
        // The delay is zero and the period is 1000 ms, so the first tick runs at once and turns 60
        // into 59. After 60 ticks countdown is 0, the task cancels itself and the handler restores
        // the button.
        countdownTimer.schedule(task, 0, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideKeyboard();
        // Stops further ticks once the activity is gone.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
    }

    @Override
    public void add(CallBackResult result) {
        // The indicator is hidden first, so every response clears it, including actions none of
        // the branches match.
        hideLoading();
        if (result.requestAction == 10007) {
            if (result.success) {
                showToast("发送成功");
                startCountdown();
            } else {
                showToast(result.errInfo);
            }
        } else if(result.requestAction == 10008) {
            Log.e("TAG", "------注册： " + result.success + result.json);
            if (result.success) {
                // A successful registration does not log in; it only reveals the login panel.
                llLogin.setVisibility(View.VISIBLE);
            } else {
                showToast(result.errInfo);
            }
        }else if(result.requestAction == 10009) {
            Log.e("TAG", "------登录： " + result.success);
            hideLoading();
            if (result.success) {
                ToastUtils.show("登录成功");
                // payload is turned into text and parsed again, and each stored value is read by
                // key. getIntValue gives 0 when "id" is absent, so USERID then becomes "0".
                JSONObject json = JSON.parseObject(result.payload.toString());

                PrefsManager.getInstance().putString(PrefsManager.PrefKey.USERNAME, json.getString("name"));
                PrefsManager.getInstance().putString(PrefsManager.PrefKey.LOGINSTATE, "true");
                PrefsManager.getInstance().putString(PrefsManager.PrefKey.USERTOKEN, json.getString("token"));
                PrefsManager.getInstance().putString(PrefsManager.PrefKey.USERTEL, json.getString("phone"));
                PrefsManager.getInstance().putString(PrefsManager.PrefKey.USERID, json.getIntValue("id")+"");
                PrefsManager.getInstance().putString(PrefsManager.PrefKey.USERSEX, json.getString("sex"));
                PrefsManager.getInstance().putString(PrefsManager.PrefKey.LOGINTIME, json.getString("logo_time"));
                // The event is posted after every preference is written, so a subscriber reacting
                // to it reads the new login state.
                EventBus.getDefault().post(new RefreshBean("RefreshClass"));
                finish();
            } else {
                showToast(result.errInfo);
            }
        }else if(result.requestAction == 10036) {
            // 重置密码
            if (result.success) {
                showToast("重置成功,请重新登录");
                // USERTEL is set to the phone typed into the form, not a value taken from the
                // response.
                PrefsManager.getInstance().putString(PrefsManager.PrefKey.USERTEL, register_tel.getText().toString().trim());
                finish();
            } else {
                showToast(result.errInfo);
            }
        }
    }

    @Override
    public void remove(CallBackResult result) {
        // Called for any action that failed at the network level. The same message is shown
        // whichever request it was.
        hideLoading();
        showToast("网络好像有点问题，请检查！");

    }
}
