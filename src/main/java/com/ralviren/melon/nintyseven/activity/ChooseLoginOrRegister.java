/*
 * Screen that offers a choice between logging in and registering: onCreate inflates activity_lor
 * and binds it, and every bound click closes the screen, after first opening LoginActivity or
 * RegisterActivity for the two choice buttons.
 */
package com.ralviren.melon.nintyseven.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralviren.melon.nintyseven.R;
import com.ralviren.melon.nintyseven.base.BaseActivity;

public class ChooseLoginOrRegister extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lor);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.activity_lor_back, R.id.activity_lor_dl, R.id.activity_lor_zc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_lor_dl:
                startActivity(new Intent(this, LoginActivity.class));
                break;
            case R.id.activity_lor_zc:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            default:
                break;
        }
        // Reached for all three ids, so the back button and both choices close this screen; a
        // chosen screen is started first, so pressing back there does not return here.
        finish();
    }
}
