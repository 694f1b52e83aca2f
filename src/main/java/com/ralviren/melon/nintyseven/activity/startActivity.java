/*
 * Splash screen that counts down five seconds while it fetches launch settings, then opens the
 * main screen or a web page screen and finishes. Settings come from up to three sources tried in
 * turn: a main POST tagged 10010, then a backup POST tagged 10011, then a Bmob cloud endpoint.
 * Each step is started from remove() for the previous tag. The source that succeeds fills adState,
 * the URLs, share and kfqq, and calls openNext. openNext cancels the countdown and picks the next
 * screen. CountdownHandler shares countdown, dataLoaded and start_tv with the activity, and at
 * zero it opens the next screen only if data has loaded.
 */
package com.ralviren.melon.nintyseven.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.bmob.v3.AsyncCustomEndpoints;
import cn.bmob.v3.Bmob;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.CloudCodeListener;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralviren.melon.nintyseven.R;
import com.ralviren.melon.nintyseven.base.BaseActivity;
import com.ralviren.melon.nintyseven.base.Constants;
import com.ralviren.melon.nintyseven.listener.ItemListener;
import com.ralviren.melon.nintyseven.network.ApiDispatcher;
import com.ralviren.melon.nintyseven.network.CallBackResult;
import com.ralviren.melon.nintyseven.network.HttpHelper;
import com.ralviren.melon.nintyseven.utils.LoginUtils;
import com.ralviren.melon.nintyseven.utils.PrefsManager;
import com.ralviren.melon.nintyseven.utils.ToastUtils;

import java.util.Map;

public class startActivity extends BaseActivity implements ItemListener {

    /**
     * Filled by the config source that succeeds. url1, share and kfqq go to AdvOpenActivity as
     * extras, and url2 goes into PrefsManager. cloudFunction names the Bmob endpoint, and
     * backgroundFunction is passed to HttpHelper.appIdParams for the main request.
     */
    String url1, url2, cloudFunction, backgroundFunction, share, kfqq;
    private Activity activity;

    @Bind(R.id.start_tv)
    TextView start_tv;

    /**
     * Read by openNext to choose the next screen. It stays 3 until a source answers, and 3 matches
     * no branch there.
     */
    private int adState = 3;
    /**
     * Set only after a reply parses. The countdown checks it when it reaches zero.
     */
    private boolean dataLoaded = false;
    /**
     * The what of every countdown message; openNext removes it to cancel the countdown.
     */
    private final int countdownTick = 1;
    /**
     * Seconds shown on start_tv. Each tick lowers it by one until it reaches zero.
     */
    private int countdown = 5;
    private CountdownHandler countdownHandler = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When started again from the launcher while not the root of its task, the activity
        // finishes before inflating anything. This way no second splash is built on the existing
        // task.
        if (!isTaskRoot()) {
            Intent mainIntent = getIntent();
            String action = mainIntent.getAction();
            if (mainIntent.hasCategory(Intent.CATEGORY_LAUNCHER) && action != null &&
                    action.equals(Intent.ACTION_MAIN)) {
                finish();
                return;
            }
        }
        setContentView(R.layout.start);
        ButterKnife.bind(this);

        // Shows the starting value of 5 before the first tick.
        start_tv.setText("跳过 " + countdown + " s");

        activity = this;
        // Bmob has to be initialized before fetchCloudConfig can call an endpoint.
        Bmob.initialize(this, Constants.jpushAppKey);
        // Both keys are read before fetchConfig, because fetchConfig needs backgroundFunction for
        // its parameters.
        cloudFunction = LoginUtils.getConfig(getApplicationContext(), "CLOUD_FUNCTION");
        backgroundFunction = LoginUtils.getConfig(getApplicationContext(), "BACKGROUND_FUNCTION");
        fetchConfig();
        // The first tick fires after one second, and each tick schedules the next. Starting from
        // 5, the label reads 4, 3, 2, 1, 0 over five seconds, and the sixth tick checks
        // dataLoaded.
        countdownHandler = new CountdownHandler();
        if (countdownHandler != null) {
            countdownHandler.sendEmptyMessageDelayed(countdownTick, 1000);
        }
    }

    /**
     * 获取備用配置
     */
    private void fetchBackupConfig() {
        // Second source, tagged 10011. A success is parsed in add, and a remove for this tag moves
        // on to the Bmob endpoint.
        Map<String, String> map = HttpHelper.appIdParams("qihuo2_beiyonghanshu");
        ApiDispatcher.getInstance().requestPost(this, map, "https://config-backup.example/index.php/Admin/interface/get", this, 10011, 1);
    }

    private void fetchConfig() {
        // First source. Its results are matched in add and remove by the tag 10010.
        Map<String, String> map = HttpHelper.appIdParams(backgroundFunction);
        ApiDispatcher.getInstance().requestPost(this, map, "https://config-main.example/index.php/Admin/interface/get", this, 10010, 1);
    }

    private void fetchCloudConfig() {
        AsyncCustomEndpoints ace = new AsyncCustomEndpoints();
        // Calls the endpoint with no parameters. On error only a toast is shown and dataLoaded
        // stays false, so the countdown stops at zero and nothing opens.
        ace.callEndpoint(cloudFunction, null, new CloudCodeListener() {
            @Override
            public void done(Object object, BmobException e) {
                if (e == null) {
                    dataLoaded = true;
                    // The cloud reply uses the short keys state, url1, url2, share and content,
                    // and content is stored in kfqq.
                    JSONObject json = JSON.parseObject(object.toString());
                    adState = json.getInteger("state");
                    url1 = json.getString("url1");
                    url2 = json.getString("url2");
                    share = json.getString("share");
                    kfqq = json.getString("content");
                    openNext();
                    // Only this path makes start_tv tappable. A tap calls openNext again, which
                    // returns at once while the activity is finishing.
                    start_tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openNext();
                        }
                    });
                } else {
                    ToastUtils.show(getApplicationContext(), "网络好像有点问题,请检查！");
                }
            }
        });
    }

    @Override
    public void add(CallBackResult result) {
        // Both HTTP sources return the same manage_app_* keys, so they share this parser. An
        // unsuccessful result is ignored here.
        if (result.requestAction == 10010 || result.requestAction == 10011) {
            if (result.success) {
                JSONObject json = JSON.parseObject(result.payload.toString());
                // The state arrives as a string. A missing or non-numeric value makes parseInt
                // throw before dataLoaded is set.
                adState = Integer.parseInt(json.getString("manage_app_state"));
                dataLoaded = true;
                url1 = json.getString("manage_app_url1");
                url2 = json.getString("manage_app_url2");
                share = json.getString("manage_app_share");
                kfqq = json.getString("kfqq");
                openNext();
            }
        }
    }

    @Override
    public void remove(CallBackResult result) {
        // A remove for 10010 starts the backup POST, and a remove for 10011 starts the Bmob
        // endpoint, so each source hands over to the next.
        if (result.requestAction == 10010)
            fetchBackupConfig();
        else if (result.requestAction == 10011)
            fetchCloudConfig();
    }

    private void openNext() {
        // A reply that arrives after the user has left the splash opens nothing.
        if (isFinishing())
            return;
        // Dropping pending ticks stops the countdown from updating or reopening a screen that is
        // finishing.
        if (countdownHandler != null)
            countdownHandler.removeMessages(countdownTick);

        // State 1 opens MainActivity. States 0 and 2 open AdvOpenActivity with url1. Any other
        // state starts nothing.
        if (adState == 1)
            openMain();
        else if (adState == 0 || adState == 2) {
            // url2 is kept in preferences instead of being passed as an extra.
            PrefsManager.getInstance().putString(PrefsManager.PrefKey.ALTERNATEURL, url2);
            Intent intent = new Intent(this, AdvOpenActivity.class);
            intent.putExtra("adv_url", url1);
            intent.putExtra("shareContent", share);
            intent.putExtra("kfqq", kfqq);
            startActivity(intent);
        }
        // The splash finishes in every case, even when the state opened nothing.
        finish();
    }

    private void openMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        activity = null;
    }

    @SuppressLint("HandlerLeak")
    private class CountdownHandler extends Handler {
        @SuppressLint("SetTextI18n")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == countdownTick) {
                if (countdown != 0) {
                    countdown--;
                    start_tv.setText("跳过 " + countdown + " s");
                    if (countdownHandler != null) {
                        countdownHandler.sendEmptyMessageDelayed(countdownTick, 1000);
                    }
                } else {
                    // At zero with no data, ticking stops and the screen waits. A later successful
                    // reply still opens the next screen through openNext.
                    if (dataLoaded) {
                        openNext();
                    } else {
                        if (countdownHandler != null) {
                            countdownHandler.removeMessages(countdownTick);
                        }
                    }
                }
            }
        }
    }
}
