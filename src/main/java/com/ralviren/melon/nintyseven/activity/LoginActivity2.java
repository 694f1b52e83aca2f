/*
 * Hosts a two-page pager, with login at index 0 and register at index 1, and two radio buttons
 * acting as its tabs. Taps on a button move the pager through onViewClicked. Page changes check
 * the matching button through onPageSelected, so both sides stay in step whichever one starts the
 * change. The back view closes the screen.
 */
package com.ralviren.melon.nintyseven.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralviren.melon.nintyseven.R;
import com.ralviren.melon.nintyseven.adapter.TabPagerAdapter;
import com.ralviren.melon.nintyseven.fragment.LoginFragment;
import com.ralviren.melon.nintyseven.fragment.RegisterFragment;

import java.util.ArrayList;
import java.util.List;

public class LoginActivity2 extends FragmentActivity {

    @Bind(R.id.al_viewPager)
    ViewPager alViewPager;
    @Bind(R.id.al_login)
    RadioButton alLogin;
    @Bind(R.id.al_register)
    RadioButton alRegister;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login2);
        ButterKnife.bind(LoginActivity2.this);
        List<Fragment> list = new ArrayList<>(2);
        list.add(new LoginFragment());
        list.add(new RegisterFragment());
        // Checked by hand because the pager opens on page 0, and the listener, added afterwards,
        // is not called for that initial page.
        alLogin.setChecked(true);
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), list);
        alViewPager.setAdapter(tabPagerAdapter);
        alViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

                // Both buttons are set explicitly on each change. A position other than 0 or 1
                // matches no case, and the list holds just two fragments.
                switch (position) {
                    case 0:
                        alLogin.setChecked(true);
                        alRegister.setChecked(false);
                        break;
                    case 1:
                        alLogin.setChecked(false);
                        alRegister.setChecked(true);
                        break;
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @OnClick({R.id.al_goBack, R.id.al_login, R.id.al_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.al_goBack:
                finish();
                break;
            case R.id.al_register:
                // setCurrentItem fires onPageSelected, which updates both radio states; setChecked
                // there does not call this click handler again, so the two handlers never loop.
                alViewPager.setCurrentItem(1);
                break;
            case R.id.al_login:
                alViewPager.setCurrentItem(0);
                break;
        }
    }
}
