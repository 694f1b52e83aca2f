/*
 * Shows the login screen, checks the typed name and password, and sends a login request whose
 * answer comes back through the ItemListener callbacks. onClick validates the input and calls
 * login, which dispatches action 10009 with this fragment as listener. add stores the user's name,
 * token, phone, id, sex and login time in preferences and posts a RefreshBean; remove reports a
 * network failure. The agreed flag read by onClick is set only by RefreshBean events received
 * after lazyLoad registers on the EventBus, and onDestroy unregisters.
 */
package com.ralviren.melon.nintyseven.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralviren.melon.nintyseven.R;
import com.ralviren.melon.nintyseven.activity.RegisterActivity;
import com.ralviren.melon.nintyseven.base.BaseFragment;
import com.ralviren.melon.nintyseven.bean.RefreshBean;
import com.ralviren.melon.nintyseven.listener.ItemListener;
import com.ralviren.melon.nintyseven.network.ApiDispatcher;
import com.ralviren.melon.nintyseven.network.CallBackResult;
import com.ralviren.melon.nintyseven.network.HttpHelper;
import com.ralviren.melon.nintyseven.utils.PrefsManager;
import com.ralviren.melon.nintyseven.utils.ToastUtils;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录
 */
public class LoginFragment extends BaseFragment implements View.OnClickListener,ItemListener {

     @Bind(R.id.login_name)
    EditText login_name;
    @Bind(R.id.login_password)
    EditText login_password;
    @Bind(R.id.login_forgetBtn)
    TextView loginForgetBtn;
    /**
     * Set from getActivity() in createView and used to launch activities, show the loading
     * indicator and dispatch requests.
     */
    Context context;
    /**
     * Starts false, so login is refused until an "agree" RefreshBean arrives; a "no_agree" event
     * sets it back.
     */
    private boolean agreed=false;
    @OnClick({R.id.login_forgetBtn, R.id.login_loginBtn})
    @Override
    public void onClick(View v) {
        // Both fields are read and trimmed whichever button was clicked, so leading or trailing
        // spaces never count toward the length checks.
        final String  username =  login_name.getText().toString().trim();
        final String  password =  login_password.getText().toString().trim();
        switch (v.getId()) {
            case R.id.login_forgetBtn:
                // The forget-password button opens RegisterActivity with "4" as its type extra.
                startActivity(new Intent(context, RegisterActivity.class).putExtra("type","4"));
                break;
            case R.id.login_loginBtn:
                if(username.length() == 0 ){
                    ToastUtils.showToast("请输入正确的用户名");
                    return;
                }
                // Accepts 6 to 16 characters after trimming; for example, 5 characters are
                // rejected, 16 pass and 17 fail.
                if(password.length() == 0|| password.length()<6|| password.length() > 16){
                    ToastUtils.showToast("请输入正确的密码");
                    return;
                }

                if(!agreed){
                    ToastUtils.showToast("请先阅读并同意协议！");
                    return;
                }
                // The indicator shown here is hidden by add on a login reply or by remove on a
                // failed request.
                showLoading(context);
                login(username, password);
                break;
        }
    }

    private void login(String username, String password) {
        Map<String, String> params = HttpHelper.loginParams(username,password);
        // Action code 10009 tags the request so add can match the reply to it.
        ApiDispatcher.getInstance().dispatch(context, params, this, 10009, 2, 0);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void add(CallBackResult appResult) {
        switch (appResult.requestAction){
           case 10009://登录
               if(appResult.success){
                   hideLoading();
                   ToastUtils.showToast("登录成功");
                   // The payload is turned into text and parsed as a JSON object, and each stored
                   // value is read from it by key.
                   JSONObject user =  JSON.parseObject(appResult.payload.toString());
                   PrefsManager.getInstance().putString(PrefsManager.PrefKey.USERNAME,user.getString("name"));
                   PrefsManager.getInstance().putString(PrefsManager.PrefKey.LOGINSTATE,"true");
                   PrefsManager.getInstance().putString(PrefsManager.PrefKey.USERTOKEN,user.getString("token"));
                   PrefsManager.getInstance().putString(PrefsManager.PrefKey.USERTEL,user.getString("phone"));
                   // Concatenating with "" turns the numeric id into text, so 42 is stored as
                   // "42"; fastjson's getIntValue yields 0 when the key is absent.
                   PrefsManager.getInstance().putString(PrefsManager.PrefKey.USERID,""+user.getIntValue("id"));
                   PrefsManager.getInstance().putString(PrefsManager.PrefKey.USERSEX,user.getString("sex"));
                   PrefsManager.getInstance().putString(PrefsManager.PrefKey.LOGINTIME,user.getString("logo_time"));
                   // Posts a RefreshBean with source RefreshClass on the default bus; this
                   // fragment's own onEvent ignores that source.
                   EventBus.getDefault().post(new RefreshBean("RefreshClass"));
               }else{
                   hideLoading();
                   ToastUtils.showToast(appResult.errInfo);
               }

           break;
       }
    }

    /**
     * Handles any failed request without checking its action, hiding the loading indicator and
     * showing a network message.
     */
    @Override
    public void remove(CallBackResult callBackResult) {
        hideLoading();
        ToastUtils.showToast("网络好像有点问题，请检查！");

    }

    @Override
    protected void lazyLoad() {
        // Registration happens here rather than in createView, so agreement events posted before
        // lazyLoad runs are not seen.
        EventBus.getDefault().register(this);

    }

    public static LoginFragment newInstance() {

        // An empty argument bundle is attached; nothing in this class reads from it.
        Bundle args = new Bundle();

        LoginFragment fragment = new LoginFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login2, null);
        // Binding must come before any click, since onClick reads the bound EditText fields.
        ButterKnife.bind(this, view);
        context = getActivity();
        return view;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in lazyLoad.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshBean message) {
        if (TextUtils.equals(message.getSource(), "agree")) {
            agreed=true;
        } else if (TextUtils.equals(message.getSource(), "no_agree")) {
            agreed=false;
        }
    }
}
