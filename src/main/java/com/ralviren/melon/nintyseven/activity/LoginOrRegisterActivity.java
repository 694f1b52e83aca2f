/*
 * Presents login and registration as two tabs over one pager, with a shared agreement line and
 * checkbox below them. initView builds the pager, links the tabs to it, composes the agreement
 * sentence with two tappable links, and turns checkbox changes into EventBus messages. The
 * activity also listens on EventBus for RefreshBean and closes when a successful login posts
 * RefreshClass. It registers with EventBus in onCreate and unregisters in onDestroy.
 */
package com.ralviren.melon.nintyseven.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralviren.melon.nintyseven.R;
import com.ralviren.melon.nintyseven.adapter.TabPagerAdapter;
import com.ralviren.melon.nintyseven.base.AppConfig;
import com.ralviren.melon.nintyseven.bean.RefreshBean;
import com.ralviren.melon.nintyseven.fragment.LoginFragment;
import com.ralviren.melon.nintyseven.fragment.RegisterFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginOrRegisterActivity extends FragmentActivity {

    @Bind(R.id.dlzc_vp)
    ViewPager dlzcVp;
    @Bind(R.id.dlzc_tb)
    TabLayout dlzcTb;
    @Bind(R.id.register_xt_tv)
    TextView register_xt_tv;
    @Bind(R.id.register_xy_cb)
    CheckBox register_xy_cb;

    /**
     * Tab titles follow the order of the fragments list: index 0 is the login page and index 1 the
     * register page.
     */
    String[] titles = {"登录", "注册"};

    List<Fragment> fragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loginorregister);
        ButterKnife.bind(this);
        initView();
        EventBus.getDefault().register(this);
    }



    private void initView() {
        fragments = new ArrayList<>();
        fragments.add(LoginFragment.newInstance());
        fragments.add(RegisterFragment.newInstance());
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, titles);
        dlzcVp.setAdapter(adapter);
        // Must follow setAdapter, so the tab layout can build one tab for each page from the
        // adapter.
        dlzcTb.setupWithViewPager(dlzcVp);
        SpannableString prefixText = new SpannableString("继续。您同意我们的");
        SpannableString agreementText = new SpannableString(" 个人协议 ");
        // The span covers the whole piece, including its padding spaces, so taps on those spaces
        // also open the agreement; EXCLUSIVE_EXCLUSIVE keeps text added at its edges out of the
        // span.
        agreementText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(new Intent(LoginOrRegisterActivity.this, AdvOpenActivity.class)
                        .putExtra("Content", "用户协议")
                        .putExtra("type", "5")
                        .putExtra("adv_url", AppConfig.userAgreementUrl));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Replaces the default link styling after super applies it: the link is painted
                // white and drawn without an underline.
                super.updateDrawState(ds);
                //去掉下划线且颜色改变
                ds.setColor(Color.parseColor("#ffffff"));
                ds.setUnderlineText(false);
            }
        }, 0, agreementText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString joinText = new SpannableString("和");
        SpannableString privacyText = new SpannableString(" 隐私政策");
        // Follows the same pattern as the agreement span. Only the title extra and the AppConfig
        // URL differ; both links open AdvOpenActivity with type "5".
        privacyText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(new Intent(LoginOrRegisterActivity.this, AdvOpenActivity.class)
                        .putExtra("Content", "隐私政策")
                        .putExtra("type", "5")
                        .putExtra("adv_url", AppConfig.privacyPolicyUrl));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                //去掉下划线且颜色改变
                ds.setColor(Color.parseColor("#ffffff"));
                ds.setUnderlineText(false);
            }
        }, 0, privacyText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Appending in this order builds one sentence with both links in place, and the spans come
        // along with each SpannableString.
        register_xt_tv.append(prefixText);
        register_xt_tv.append(agreementText);
        register_xt_tv.append(joinText);
        register_xt_tv.append(privacyText);

        register_xt_tv.setHighlightColor(getResources().getColor(R.color.transparent));
        // LinkMovementMethod routes touches to the ClickableSpans, so without it the links would
        // not respond; the transparent highlight set above hides the tint a tap would otherwise
        // leave.
        register_xt_tv.setMovementMethod(LinkMovementMethod.getInstance());

        register_xy_cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each change posts agree or no_agree. This activity also receives these events in
                // OnEvent, but ignores them because only RefreshClass matches there.
                if (isChecked) {
                    EventBus.getDefault().post(new RefreshBean("agree"));
                } else {
                    EventBus.getDefault().post(new RefreshBean("no_agree"));
                }
            }
        });
    }

    @OnClick({R.id.dlzc_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dlzc_back:
                finish();
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnEvent(RefreshBean event) {
        // ThreadMode.MAIN delivers this on the main thread whichever thread posted, so finish is
        // called from the UI thread; RefreshClass is posted by LoginActivity after a successful
        // login.
        if (event.getSource().equals("RefreshClass")) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so EventBus keeps no reference to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
