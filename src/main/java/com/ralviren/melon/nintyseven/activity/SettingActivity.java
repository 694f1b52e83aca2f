/*
 * Shows the signed-in user's saved profile and offers back and logout actions. onCreate inflates
 * the layout and binds views before populateSettings, because the text fields are null until
 * binding. Logout finishes the screen after posting a RefreshBean carrying loginOut on the default
 * EventBus.
 */
package com.ralviren.melon.nintyseven.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralviren.melon.nintyseven.R;
import com.ralviren.melon.nintyseven.base.BaseActivity;
import com.ralviren.melon.nintyseven.bean.RefreshBean;
import com.ralviren.melon.nintyseven.utils.PrefsManager;

import org.greenrobot.eventbus.EventBus;

public class SettingActivity extends BaseActivity {

    @Bind(R.id.title_name)
    TextView titleName;
    @Bind(R.id.setting_id)
    TextView settingId;
    @Bind(R.id.setting_name)
    TextView settingName;
    @Bind(R.id.setting_phone)
    TextView settingPhone;
    @Bind(R.id.setting_sex)
    TextView settingSex;
    @Bind(R.id.setting_time)
    TextView settingTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);

        populateSettings();
    }

    private void populateSettings() {
        titleName.setText("个人设置");
        // Each value comes from PrefsManager with an empty-string fallback, so a field with
        // nothing stored shows blank instead of failing.
        settingId.setText(PrefsManager.getInstance().getString(PrefsManager.PrefKey.USERID,""));
        settingName.setText(PrefsManager.getInstance().getString(PrefsManager.PrefKey.USERNAME,""));
        settingPhone.setText(PrefsManager.getInstance().getString(PrefsManager.PrefKey.USERTEL,""));
        // Sex is the only field with a non-empty fallback, so an unset value displays 男.
        settingSex.setText(PrefsManager.getInstance().getString(PrefsManager.PrefKey.USERSEX,"男"));
        settingTime.setText(PrefsManager.getInstance().getString(PrefsManager.PrefKey.LOGINTIME,""));
    }

    @OnClick({R.id.title_back, R.id.me_loginout})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.title_back:
                SettingActivity.this.finish();
                break;
            case R.id.me_loginout:
                // The event is posted before finish, so it goes out while this activity is still
                // running.
                EventBus.getDefault().post(new RefreshBean("loginOut"));
                SettingActivity.this.finish();
                break;

        }
    }
}
