/*
 * Covers the main screen: the privacy notice shown on start, the five bottom tabs and the fragment
 * each shows, the back-press exit toast, and the menus, search buttons and personal dialog on the
 * second and fourth tabs. Two public static helpers do the setup. open answers the four lists the
 * tabs load with empty data and waits for loading to end. tab clicks a bottom tab and returns the
 * single visible fragment. setUp starts each test logged out, so the personal dialog begins in its
 * not-logged-in state. Screens started by clicks are read from Robolectric's record of started
 * intents rather than built.
 */
package com.ralviren.melon.nintyseven.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.ralviren.melon.nintyseven.UiSteps.click;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralviren.melon.nintyseven.MockBackend;
import com.ralviren.melon.nintyseven.R;
import com.ralviren.melon.nintyseven.UiSteps;
import com.ralviren.melon.nintyseven.View.DialogFour;
import com.ralviren.melon.nintyseven.base.AppConfig;
import com.ralviren.melon.nintyseven.base.BaseActivity;
import com.ralviren.melon.nintyseven.fragment.FirstFragment;
import com.ralviren.melon.nintyseven.fragment.FragmentFive2;
import com.ralviren.melon.nintyseven.fragment.FragmentFour2;
import com.ralviren.melon.nintyseven.fragment.SecondFragment;
import com.ralviren.melon.nintyseven.fragment.ThirdFragment;
import com.ralviren.melon.nintyseven.utils.PrefsManager;
import com.ralviren.melon.nintyseven.utils.PrefsManager.PrefKey;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Success reply with an empty data list, given to every list path the main screen loads.
     */
    private static final String EMPTY = "{\"code\":\"200\",\"msg\":\"ok\",\"data\":[]}";
    private MockBackend backend;
    private MainActivity main;

    /** Opens the main screen, its tabs' lists answered empty, and waits until the home tab's loading ends. */
    public static MainActivity open(MockBackend backend) {
        // Hides loading left from earlier so the wait below ends on this screen's own loading.
        BaseActivity.hideLoading();
        for (String path : new String[]{"/api/Gonggong/getList", "/api/jiakao/simulationQuestionList",
                "/api/jiakao/kaoshi", "/api/jiakao/tiku"}) {
            backend.answer(path, EMPTY);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MockBackend.waitFor(() -> !UiSteps.loading());
        return main;
    }

    /** Clicks a bottom tab and gives the one fragment now shown. */
    public static Fragment tab(MainActivity main, int tabId) {
        click(main.findViewById(tabId));
        Fragment shown = null;
        // Every fragment the manager holds is checked; assertNull fails the test if a second one
        // is visible, and null is returned if none is.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                assertNull(shown);
                shown = f;
            }
        }
        return shown;
    }

    @Before
    public void setUp() throws Exception {
        backend = new MockBackend();
        // Logged out before the screen is built, so the personal dialog opens in its not-logged-in
        // state.
        PrefsManager.getInstance().putString(PrefKey.LOGINSTATE, "false");
        main = open(backend);
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
    }

    private String opened() {
        // getNextStartedActivity takes the intent off Robolectric's queue, so each call sees a
        // newer one; the short name begins with a dot, as in .activity.SearchActivity.
        Intent next = shadowOf(main).getNextStartedActivity();
        return next == null ? null : next.getComponent().getShortClassName();
    }

    private static String tabTitles(TabLayout tabs) {
        StringBuilder titles = new StringBuilder();
        // Joins the tab texts with a space each; trim drops the one left at the end.
        for (int i = 0; i < tabs.getTabCount(); i++) titles.append(tabs.getTabAt(i).getText()).append(' ');
        return titles.toString().trim();
    }

    @Test
    public void privacyNoticeLinksRefusalAndSecondRefusalFinishes() {
        // The policy dialog is read from the activity's field; it is already showing once the
        // screen is set up.
        Dialog dialog = main.policyDialog;
        TextView title = dialog.findViewById(R.id.title), msg = dialog.findViewById(R.id.msg);
        assertEquals("个人信息保护指引", title.getText().toString());
        // Two clickable spans: the first opens the user agreement and the second the privacy
        // policy, each passed as the adv_url extra.
        ClickableSpan[] links = ((Spanned) msg.getText()).getSpans(0, msg.length(), ClickableSpan.class);
        links[0].onClick(msg);
        assertEquals(AppConfig.userAgreementUrl, shadowOf(main).getNextStartedActivity().getStringExtra("adv_url"));
        links[1].onClick(msg);
        assertEquals(AppConfig.privacyPolicyUrl, shadowOf(main).getNextStartedActivity().getStringExtra("adv_url"));

        click(dialog.findViewById(R.id.dontty)); // 不同意
        // One refusal replaces the message with the exit warning instead of closing the screen.
        assertEquals("如果你不同意，我们可能无法为你提供服务,软件将会退出", msg.getText().toString());
        click(dialog.findViewById(R.id.ty)); // 再次查看
        assertEquals("个人信息保护指引", title.getText().toString());
        assertTrue(msg.getText().toString().startsWith("亲爱的用户"));
        click(dialog.findViewById(R.id.dontty));
        // A refusal after looking again only brings back the warning; a refusal made while the
        // warning shows finishes the screen.
        assertFalse(main.isFinishing());
        click(dialog.findViewById(R.id.dontty)); // 不同意 again
        assertTrue(main.isFinishing());
    }

    @Test
    public void tabsShowTheirFragmentsJumpMoreAndBackToast() {
        click(main.policyDialog.findViewById(R.id.ty)); // 同意
        assertFalse(main.policyDialog.isShowing());

        // Tabs paired with the fragments they should show. The ids do not follow the class names:
        // re_three shows FragmentFour2 and re_four shows ThirdFragment. re_one comes last so the
        // home tab is shown for the jump below.
        int[] tabs = {R.id.re_two, R.id.re_three, R.id.re_four, R.id.re_five, R.id.re_one};
        Class<?>[] pages = {SecondFragment.class, FragmentFour2.class, ThirdFragment.class, FragmentFive2.class, FirstFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            assertEquals(pages[i], tab(main, tabs[i]).getClass());
            // After each click only the clicked tab is selected.
            for (int other : tabs) assertEquals(other == tabs[i], main.findViewById(other).isSelected());
        }

        click(main.firstFragment.getView().findViewById(R.id.first_tv_zb)); // "jump_more"
        // Idles the main looper so pending work from the click runs before the container is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(FragmentFour2.class, main.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getClass());
        // The jump also moves the selection from the home tab to re_three.
        assertTrue(main.findViewById(R.id.re_three).isSelected());
        assertFalse(main.findViewById(R.id.re_one).isSelected());

        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)); // once only
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the exit window closes
    }

    @Test
    public void tabsTwoAndFourTitlesMenuSearchAndMeDialog() {
        View two = tab(main, R.id.re_two).getView();
        assertEquals("集团简介 董事会 领导成员 历届领导", tabTitles(two.findViewById(R.id.second_tb)));
        click(two.findViewById(R.id.second_more));
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        // Picking the second menu entry closes the menu, relabels the more button and swaps the
        // tab titles.
        click(menu.getContentView().findViewById(R.id.r_two));
        assertFalse(menu.isShowing());
        assertEquals("航天人才", ((TextView) two.findViewById(R.id.second_more)).getText().toString());
        assertEquals("大家风范 技能精英 职业经理人 明星班组 院士专家", tabTitles(two.findViewById(R.id.second_tb)));
        click(two.findViewById(R.id.second_search));
        assertEquals(".activity.SearchActivity", opened());
        click(two.findViewById(R.id.second_me));
        // On the second tab the me button opens a DialogFour.
        assertTrue(ShadowDialog.getLatestDialog() instanceof DialogFour && ShadowDialog.getLatestDialog().isShowing());

        View four = tab(main, R.id.re_four).getView();
        assertEquals("集团要闻 党组声音 国资动态 一线动态 国际合作", tabTitles(four.findViewById(R.id.four_tb)));
        click(four.findViewById(R.id.four_search));
        assertEquals(".activity.SearchActivity", opened());
        click(four.findViewById(R.id.four_me));
        // The same dialog instance shows again on each later click of four_me, which the name
        // checks below rely on.
        Dialog me = ShadowDialog.getLatestDialog();
        assertEquals("未登录", ((TextView) me.findViewById(R.id.me_name)).getText().toString());
        // Items paired with the screen each should start while logged out: me_name, me_change and
        // me_login_out lead to LoginActivity, and the two policy items to AdvOpenActivity.
        int[] items = {R.id.me_name, R.id.me_yjfk, R.id.me_about_us, R.id.me_yh, R.id.me_ys, R.id.me_change, R.id.me_login_out};
        String[] screens = {"LoginActivity", "FeedBackActivity", "AboutActivity", "AdvOpenActivity", "AdvOpenActivity",
                "LoginActivity", "LoginActivity"};
        for (int i = 0; i < items.length; i++) {
            click(four.findViewById(R.id.four_me)); // the log-in items close it
            click(me.findViewById(items[i]));
            // The screen name is the failure message, naming the item whose click started the
            // wrong screen.
            assertEquals(screens[i], ".activity." + screens[i], opened());
        }
        // While logged out me_xh only gives the log-in toast.
        click(me.findViewById(R.id.me_xh));
        assertEquals("请先登录！", ShadowToast.getTextOfLatestToast());
        // Settings while logged out starts the login screen and closes the dialog.
        click(me.findViewById(R.id.me_setting));
        assertEquals(".activity.LoginActivity", opened());
        assertFalse(me.isShowing());

        // Logs in through the stored preferences; reopening the dialog reads the name from them.
        PrefsManager.getInstance().putString(PrefKey.LOGINSTATE, "true");
        PrefsManager.getInstance().putString(PrefKey.USERNAME, "小王");
        PrefsManager.getInstance().putString(PrefKey.USERID, "7");
        click(four.findViewById(R.id.four_me));
        assertEquals("小王", ((TextView) me.findViewById(R.id.me_name)).getText().toString());
        // Logged in, settings opens SettingActivity and the change item opens ChangePwdActivity
        // instead of the login screen.
        click(me.findViewById(R.id.me_setting));
        assertEquals(".activity.SettingActivity", opened());
        click(me.findViewById(R.id.me_change));
        assertEquals(".activity.ChangePwdActivity", opened());
        click(me.findViewById(R.id.me_login_out)); // 退出登录
        assertEquals(".activity.LoginActivity", opened());
        assertEquals("未登录", ((TextView) me.findViewById(R.id.me_name)).getText().toString());
        // Logging out writes false to the login state and empties the user id.
        assertEquals("false", PrefsManager.getInstance().getString(PrefKey.LOGINSTATE, ""));
        assertEquals("", PrefsManager.getInstance().getString(PrefKey.USERID, ""));
        // The return button closes the dialog.
        click(me.findViewById(R.id.me_return));
        assertFalse(me.isShowing());
    }
}
