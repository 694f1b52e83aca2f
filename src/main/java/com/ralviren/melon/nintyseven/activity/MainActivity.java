/*
 * Hosts a bottom bar of five tabs that share one fragment container. A tap on a tab layout or an
 * EventBus RefreshBean clears all tab highlights, selects one, and calls prepareFragment. That
 * begins a transaction, and switchToTab then detaches the fragment named by currentFragmentTag and
 * attaches or adds the target before committing. Startup also shows a privacy dialog that loops
 * until the user agrees or the activity finishes. Back exits only on a second press within two
 * seconds.
 */
package com.ralviren.melon.nintyseven.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jzvd.JzvdStd;

import com.ralviren.melon.nintyseven.R;
import com.ralviren.melon.nintyseven.View.PrivacyDialog;
import com.ralviren.melon.nintyseven.base.BaseActivity;
import com.ralviren.melon.nintyseven.base.BaseFragment;
import com.ralviren.melon.nintyseven.bean.RefreshBean;
import com.ralviren.melon.nintyseven.fragment.FirstFragment;
import com.ralviren.melon.nintyseven.fragment.FragmentFive2;
import com.ralviren.melon.nintyseven.fragment.FragmentFour2;
import com.ralviren.melon.nintyseven.fragment.SecondFragment;
import com.ralviren.melon.nintyseven.fragment.ThirdFragment;
import com.ralviren.melon.nintyseven.utils.ToastUtils;
import com.zhy.android.percent.support.PercentRelativeLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends FragmentActivity {
    /**
     * Static tag of the fragment being shown. It outlives this activity instance, and switchToTab
     * reads it to decide what to detach and whether to skip a repeat selection.
     */
    public static String currentFragmentTag;

    /**
     * Static flag that arms the double-press exit. It is set by the first back press and cleared
     * by exitHandler two seconds later.
     */
    private static boolean exitPending;
    @Bind(R.id.re_one)
    PercentRelativeLayout reOne;
    @Bind(R.id.re_two)
    PercentRelativeLayout reTwo;
    @Bind(R.id.re_three)
    PercentRelativeLayout reThree;
    @Bind(R.id.re_five)
    PercentRelativeLayout reFive;
    @Bind(R.id.re_four)
    PercentRelativeLayout reFour;
    private FragmentManager fragmentManager;

    /**
     * Pending transaction shared by the helper methods. ensureTransaction creates it lazily,
     * detachFragment and showFragment queue operations on it, and commitPendingTransaction commits
     * it and resets it to null.
     */
    private FragmentTransaction fragmentTransaction;

    public FirstFragment firstFragment;
    private SecondFragment secondFragment;
    /**
     * Mapping is by field, not class name: the third_fragment tag creates a FragmentFour2, and the
     * fourth_fragment tag creates a ThirdFragment.
     */
    private FragmentFour2 thirdFragment;
    private ThirdFragment fourthFragment;
    private FragmentFive2 fifthFragment;

    /**
     * One dialog instance is reused for both the guide and the refusal prompt; each show call
     * replaces its content and listener.
     */
    PrivacyDialog policyDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, and the fragment manager must be set
        // before initTabs, which uses both the bound views and the manager.
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        fragmentManager = this.getSupportFragmentManager();
        initTabs();

        // Registration is paired with unregister in onDestroy so that events stop reaching a
        // destroyed activity.
        EventBus.getDefault().register(this);
        policyDialog = new PrivacyDialog(this);
        showPolicyDialog();
    }

    private void showPolicyDialog() {
        policyDialog.setContent("个人信息保护指引", "1", "同意", "不同意", 1);
        // Agreeing only dismisses the dialog; refusing opens the second prompt instead of closing
        // the app at once.
        policyDialog.setListener(new PrivacyDialog.OnPrivacyChoiceListener() {
            @Override
            public void onConfirm() {
                policyDialog.dismiss();
            }

            @Override
            public void onCancel() {
                showRefusePolicyDialog();
            }
        });
        policyDialog.show();
    }

    private void showRefusePolicyDialog() {
        policyDialog.setContent("您同意后我们才能为您提供服务", "如果你不同意，我们可能无法为你提供服务,软件将会退出", "再次查看", "不同意", 2);
        // "再次查看" returns to the guide and "不同意" finishes the activity, so the user keeps moving
        // between the two prompts until one of these exits.
        policyDialog.setListener(new PrivacyDialog.OnPrivacyChoiceListener() {
            @Override
            public void onConfirm() {
                showPolicyDialog();
            }

            @Override
            public void onCancel() {
                finish();
            }
        });
        policyDialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // JPush is told about resume and pause so that its own lifecycle tracking follows this
        // activity.
        JPushInterface.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        JPushInterface.onPause(this);
    }

    private void initTabs() {
        resetTabs();
        fragmentTransaction = fragmentManager.beginTransaction();
        // firstFragment is an instance field that is still null in a fresh onCreate, so this
        // branch adds the first tab and highlights it.
        if (firstFragment == null) {
            //当fragment为空，才创建并添加到界面上
            reOne.setSelected(true);
            firstFragment = new FirstFragment();
            fragmentTransaction.add(R.id.fragment_container, firstFragment, getString(R.string.first_fragment));
            commitPendingTransaction();
        }
        currentFragmentTag = getString(R.string.first_fragment);
    }

    private void commitPendingTransaction() {
        // An empty transaction is not committed and stays in the field. Only a real commit resets
        // it, so the next ensureTransaction starts a new one.
        if (fragmentTransaction != null && !fragmentTransaction.isEmpty()) {
            fragmentTransaction.commit();
            fragmentTransaction = null;
        }
    }

    private void detachFragment(Fragment fragment) {
        // Null or already-detached fragments are skipped, so detaching twice queues nothing.
        if (fragment != null && !fragment.isDetached()) {
            Log.d("detachFragment-->", fragment.getTag() + "message!");
            ensureTransaction();
            fragmentTransaction.detach(fragment);
        }
    }

    private FragmentTransaction ensureTransaction() {
        // The fade transition is applied only when this method creates the transaction. A
        // transaction begun elsewhere, as in prepareFragment, is reused without it.
        if (fragmentTransaction == null) {
            fragmentTransaction = fragmentManager.beginTransaction();
            // fade transition
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        }
        return fragmentTransaction;
    }

    /**
     * 显示fragment
     */
    private void showFragment(int containerViewId, Fragment fragment, String fragmentTag) {

        if (fragment != null) {
            // A detached fragment is reattached with its existing state, a fragment never added is
            // added under its tag, and one that is already attached needs no operation.
            if (fragment.isDetached()) {
                ensureTransaction();
                fragmentTransaction.attach(fragment);
            } else if (!fragment.isAdded()) {
                ensureTransaction();
                fragmentTransaction.add(containerViewId, fragment, fragmentTag);
            }

            currentFragmentTag = fragmentTag;
        }
    }

    private void resetTabs() {
        // Every tab is cleared so that exactly one is highlighted after the caller selects its
        // tab.
        reOne.setSelected(false);
        reTwo.setSelected(false);
        reThree.setSelected(false);
        reFour.setSelected(false);
        reFive.setSelected(false);
    }

    public Fragment findFragment(String fragmentTag) {
        // The manager is searched first so an existing instance is reused. Only when no fragment
        // has that tag does BaseFragment.createFragment supply one.
        Fragment fragment = fragmentManager.findFragmentByTag(fragmentTag);

        if (fragment == null) {
            fragment = BaseFragment.createFragment(getApplicationContext(), fragmentTag);
        }

        return fragment;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The video player gets the first chance at back. If it consumes the press, the exit
            // logic does not run.
            if (JzvdStd.backPress()) {
                return true;
            } else {
                handleBackPress();
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    Handler exitHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The delayed message fires two seconds after the first back press and disarms the
            // exit, so a later press starts over with a toast.
            exitPending = false;
        }
    };

    /**
     * 按两次返回退出
     */
    private void handleBackPress() {
        // For example, a press at 0 s arms the flag and a press at 1.5 s finishes and exits the
        // process. A second press at 2.5 s finds the flag already cleared and shows the toast
        // again.
        if (!exitPending) {
            exitPending = true;
            Toast.makeText(getApplicationContext(), "再按一次退出程序",
                    Toast.LENGTH_SHORT).show();
            exitHandler.sendEmptyMessageDelayed(0, 2000);
        } else {
            finish();
            System.exit(0);
        }
    }

    public void prepareFragment(String fragmentTag) {
        // This starts a fresh transaction, replacing any pending one. The branches only create the
        // matching field lazily, and the fragment that is shown comes from findFragment by tag
        // inside switchToTab.
        fragmentTransaction = fragmentManager.beginTransaction();
        if (TextUtils.equals(fragmentTag, getString(R.string.first_fragment))) {
            if (firstFragment == null) {
                firstFragment = new FirstFragment();
            }
        } else if (TextUtils.equals(fragmentTag, getString(R.string.second_fragment))) {
            if (secondFragment == null) {
                secondFragment = new SecondFragment();
            }
        } else if (TextUtils.equals(fragmentTag, getString(R.string.third_fragment))) {
            if (thirdFragment == null) {
                thirdFragment = new FragmentFour2();
            }
        } else if (TextUtils.equals(fragmentTag, getString(R.string.fourth_fragment))) {
            if (fourthFragment == null) {
                fourthFragment = new ThirdFragment();
            }
        } else if (TextUtils.equals(fragmentTag, getString(R.string.five_fragment))) {
            if (fifthFragment == null) {
                fifthFragment = new FragmentFive2();
            }
        }
        switchToTab(fragmentTag);
    }

    public void switchToTab(String fragmentTag) {
        // Reselecting the current tab returns here, so nothing is detached or committed.
        if (TextUtils.equals(fragmentTag, currentFragmentTag)) {
            return;
        }
        if (currentFragmentTag != null) {
            detachFragment(findFragment(currentFragmentTag));
        }
        // The tag is updated before showFragment, which sets it again only when the fragment is
        // non-null.
        currentFragmentTag = fragmentTag;
        showFragment(R.id.fragment_container, findFragment(fragmentTag), fragmentTag);
        commitPendingTransaction();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshBean event) {
        // Delivered on the main thread because of ThreadMode.MAIN, so the views can be touched
        // here. Sources other than the three handled ones are ignored without resetting the tabs.
        if (TextUtils.equals("jump_xw", event.getSource())) {
            resetTabs();
            reOne.setSelected(true);
            prepareFragment(getString(R.string.first_fragment));
        } else if (TextUtils.equals("jump_me", event.getSource())) {
            resetTabs();
            reFive.setSelected(true);
            prepareFragment(getString(R.string.five_fragment));
        } else if (TextUtils.equals("jump_more", event.getSource())) {
            resetTabs();
            // "jump_more" selects the third tab layout and the third_fragment tag.
            reThree.setSelected(true);
            prepareFragment(getString(R.string.third_fragment));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.re_one, R.id.re_two, R.id.re_three, R.id.re_five, R.id.re_four})
    public void onViewClicked(View view) {
        resetTabs();
        // The ids re_five and re_four map to the five_fragment and fourth_fragment tags
        // respectively, which matches the field names rather than the position in the bar.
        switch (view.getId()) {
            case R.id.re_one:
                reOne.setSelected(true);
                prepareFragment(getString(R.string.first_fragment));
                break;
            case R.id.re_two:
                reTwo.setSelected(true);
                prepareFragment(getString(R.string.second_fragment));
                break;
            case R.id.re_three:
                reThree.setSelected(true);
                prepareFragment(getString(R.string.third_fragment));
                break;
            case R.id.re_five:
                reFive.setSelected(true);
                prepareFragment(getString(R.string.five_fragment));
                break;
            case R.id.re_four:
                reFour.setSelected(true);
                prepareFragment(getString(R.string.fourth_fragment));
                break;
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler updateHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The shared loading indicator is hidden for every message. what 1 and 2 add a toast,
            // and any other value only hides the indicator.
            BaseActivity.hideLoading();
            if (msg.what == 1) {
                ToastUtils.showToast(MainActivity.this, "已是最新版本！");
            } else if (msg.what == 2) {
                ToastUtils.showToast(MainActivity.this, "已清除缓存！");
            }
        }
    };
}
