/*
 * Shows the registration screen: onClick validates the phone, password and SMS code, then
 * requestCode or register dispatches a request with this fragment as the ItemListener. add hides
 * the loading indicator and handles the reply by action code. It starts the resend countdown after
 * a code is sent and saves a display name and phone to preferences after registering, while remove
 * reports a network failure. The agreed flag that gates registration is driven by RefreshBean
 * events received once lazyLoad registers on the EventBus, and onDestroy cancels any running timer
 * and unregisters.
 */
package com.ralviren.melon.nintyseven.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralviren.melon.nintyseven.R;
import com.ralviren.melon.nintyseven.activity.AdvOpenActivity;
import com.ralviren.melon.nintyseven.base.BaseFragment;
import com.ralviren.melon.nintyseven.bean.RefreshBean;
import com.ralviren.melon.nintyseven.listener.ItemListener;
import com.ralviren.melon.nintyseven.network.CallBackResult;
import com.ralviren.melon.nintyseven.network.HttpHelper;
import com.ralviren.melon.nintyseven.network.ApiDispatcher;
import com.ralviren.melon.nintyseven.utils.PrefsManager;
import com.ralviren.melon.nintyseven.utils.ToastUtils;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 注册
 */
public class RegisterFragment extends BaseFragment implements View.OnClickListener, ItemListener {
    @Bind(R.id.register_psd)
    EditText register_pwd;
    @Bind(R.id.register_name)
    EditText register_tel;
    @Bind(R.id.register_codee)
    EditText reg_code;
    @Bind(R.id.register_getCode)
    TextView register_getCode;
    @Bind(R.id.register_btn)
    TextView register_btn;
    @Bind(R.id.register_xy_cb)
    CheckBox register_xy_cb;
    Context context;
    //设置倒计时60秒
    private int countdown = 60;
    /**
     * Holds the one active countdown timer so that startCountdown and onDestroy can cancel it.
     */
    Timer timer;
    /**
     * Sent as the SMS type with each code request; it is 0 and nothing in this class changes it.
     */
    int codeType=0;
    /**
     * False by default, so registration is refused until an agree event arrives.
     */
    boolean agreed=false;

    @OnClick({R.id.register_getCode, R.id.register_btn, R.id.register_xt_tv})
    @Override
    public void onClick(View v) {
        final String  pwd =  register_pwd.getText().toString().trim();
        final String  tel =  register_tel.getText().toString().trim();
        final String  code =  reg_code.getText().toString().trim();
        switch (v.getId()) {
            case R.id.register_getCode:
                // A phone number must be exactly 11 characters after trimming; no digit check is
                // made.
                if (tel.length() != 11) {
                    ToastUtils.showToast("请输入正确的手机号码以供注册");
                } else {
                    showLoading(context);
                    requestCode(tel);
                }
                break;
            case R.id.register_btn:
                // Password length must be 6 to 16 after trimming; for example, 8 characters pass
                // and 20 fail.
                if (pwd.length() == 0 || pwd.length() < 6 || pwd.length() > 16) {
                    ToastUtils.showToast("请输入正确的密码");
                    return;
                }
                if (tel.length() != 11) {
                    ToastUtils.showToast("请输入正确的手机号！");
                    return;
                }
                if (code.length() != 6) {
                    ToastUtils.showToast("请输入正确的验证码！");
                    return;
                }
                if(!agreed){
                    ToastUtils.showToast("请先阅读并同意协议！");
                    return;
                }
                showLoading(context);
                // The nickname takes the 8th to 10th characters of the phone, so for 13812345678
                // substring(7,10) yields "567".
                register("用户"+tel.substring(7,10),tel,code,pwd);
                break;
            case R.id.register_xt_tv:
                // Opens the service agreement page in AdvOpenActivity, passing its title, type 5
                // and page address as extras.
                startActivity(new Intent(context, AdvOpenActivity.class).putExtra("Content","服务协议").putExtra("type","5").putExtra("adv_url","http://www.terms.example/app/public/pdf/ty.html"));
                break;
        }
    }

    private void requestCode(String tel) {
        Map<String, String> params = HttpHelper.smsParams(tel,""+codeType);
        // Action 10007 marks the reply as a code request for add.
        ApiDispatcher.getInstance().dispatch(context, params, this, 10007, 2, 0);

    }

    private void register(String nickname,String username,String code, String password) {
        Map<String, String> params = HttpHelper.registerParams(username,code,password);
        // Action 10008 marks the reply as a registration for add.
        ApiDispatcher.getInstance().dispatch(context, params, this, 10008, 2, 0);

    }
    @SuppressLint("HandlerLeak")
    public void startCountdown() {
        // The button stays disabled until the handler sees the count reach zero.
        register_getCode.setEnabled(false);
        // The Handler binds to the looper of the thread that calls startCountdown, so ticks sent
        // from the Timer thread update the button on that thread.
        final Handler handler = new Handler() {
            public void handleMessage(Message msg) {
                // Each tick shows the seconds left; the first tick of a run that starts at 60
                // shows 59.
                if (countdown > 0) {
                    register_getCode.setText(countdown + "s后发送");
                    register_getCode.setTextColor(Color.parseColor("#DFDFDF"));
                } else {
                    register_getCode.setText("点击发送");
                    register_getCode.setEnabled(true);
                    register_getCode.setTextColor(Color.parseColor("#FF4848"));
                    // Resetting here makes the next countdown start again from 60.
                    countdown=60;
                }
            }
        };
        // The last countdown's timer is stopped before a new one starts.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // The count is decremented on the Timer thread before the handler reads it.
                countdown--;
                handler.sendEmptyMessage(0);
                // The task stops itself after the tick that reaches zero, which is the tick that
                // lets the handler re-enable the button.
                if (countdown == 0) {
                    cancel();
                }
            }
        };
        // The first tick runs at once and then one runs each second, so a run from 60 takes about
        // a minute.
        timer.schedule(task, 0, 1000);
    }
    @SuppressWarnings("ConstantConditions")
    @Override
    public void add(CallBackResult appResult) {
        // The indicator is hidden before the action is checked, so every reply clears it.
        hideLoading();
        switch (appResult.requestAction){
            case 10007://发送短信
                if(appResult.success){
                    ToastUtils.showToast("发送成功");
                    // Only a successful code send starts the countdown; a failed send leaves the
                    // button enabled.
                    startCountdown();
                }else{
                    ToastUtils.showToast(appResult.errInfo);
                }
                break;
            case 10008://注册
                if(appResult.success){
                    ToastUtils.showToast("注册成功,去登录");
                    // The display name uses the last four digits, so for 13812345678
                    // substring(7,11) gives "5678"; the field is read again here and must still
                    // hold an 11-character number.
                    PrefsManager.getInstance().putString(PrefsManager.PrefKey.USERNAME,"用户 "+register_tel.getText().toString().trim().substring(7,11));
                    PrefsManager.getInstance().putString(PrefsManager.PrefKey.USERTEL,register_tel.getText().toString().trim());

                }else{
                    ToastUtils.showToast(appResult.errInfo);
                }
                break;
            // On a successful reply with action 10036, only the typed phone is stored.
            case 10036://忘记密码
                if(appResult.success){
                    ToastUtils.showToast("重置成功,请重新登录");
                    PrefsManager.getInstance().putString(PrefsManager.PrefKey.USERTEL,register_tel.getText().toString().trim());
                }else{
                    ToastUtils.showToast(appResult.errInfo);
                }
                break;
        }

    }

    @Override
    public void remove(CallBackResult callBackResult) {
        hideLoading();
        ToastUtils.showToast("网络好像有点问题，请检查！");
    }

    @Override
    protected void lazyLoad() {
        // Agreement events are received only after this registration has run.
        EventBus.getDefault().register(this);

    }

    public static RegisterFragment newInstance() {

        Bundle args = new Bundle();

        RegisterFragment fragment = new RegisterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is bound right after inflating, since onClick reads the bound fields.
        View view = inflater.inflate(R.layout.fragment_register2, null);
        ButterKnife.bind(this, view);
        context = getActivity();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops further countdown ticks after the fragment is destroyed.
        if (timer != null) {
            timer.cancel();
        }
        EventBus.getDefault().unregister(this);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshBean message) {
        // Agree sets the flag, no_agree clears it, and any other source leaves it unchanged.
        if (TextUtils.equals(message.getSource(), "agree")) {
            agreed=true;
        } else if (TextUtils.equals(message.getSource(), "no_agree")) {
            agreed=false;
        }
    }
}
