/*
 * Opens MainActivity as a logged-in user and clicks through the "me" tab, checking which screen
 * each item starts. The login keys are written to preferences before the activity is built. After
 * logout, the items that need a login start RegisterActivity and the rest keep their own screens.
 * A second test checks the contact item, which needs a given package installed, and the
 * clear-cache item, which shows a loading dialog for a while before a toast.
 */
package com.ralviren.melon.nintyseven.fragment;

import static com.ralviren.melon.nintyseven.UiSteps.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.ralviren.melon.nintyseven.MockBackend;
import com.ralviren.melon.nintyseven.R;
import com.ralviren.melon.nintyseven.View.LoadingDialog;
import com.ralviren.melon.nintyseven.View.PrivacyDialog;
import com.ralviren.melon.nintyseven.activity.MainActivity;
import com.ralviren.melon.nintyseven.activity.MainActivityTest;
import com.ralviren.melon.nintyseven.base.AppConfig;
import com.ralviren.melon.nintyseven.utils.PrefsManager;
import com.ralviren.melon.nintyseven.utils.PrefsManager.PrefKey;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MeTabTest {

    private MockBackend backend;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        backend = new MockBackend();
        // These writes must come before open so the tab reads a logged-in user named "小王".
        PrefsManager.getInstance().putString(PrefKey.LOGINSTATE, "true");
        PrefsManager.getInstance().putString(PrefKey.USERNAME, "小王");
        PrefsManager.getInstance().putString(PrefKey.USERID, "7");
        main = MainActivityTest.open(backend);
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
    }

    private Intent next() {
        // getNextStartedActivity removes the intent it returns, so each click is checked only
        // against what it started; null means nothing started.
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * Clicks each item in turn and expects screens[i]; for example, "SettingActivity" must start
     * ".activity.SettingActivity". If nothing started, the null comparison fails with that name as
     * the message.
     */
    private void opens(View me, int[] items, String[] screens) {
        for (int i = 0; i < items.length; i++) {
            click(me.findViewById(items[i]));
            Intent next = next();
            assertEquals(screens[i], ".activity." + screens[i], next == null ? null : next.getComponent().getShortClassName());
        }
    }

    @Test
    public void meItemsLoggedInAndLoggedOut() {
        View me = MainActivityTest.tab(main, R.id.re_five).getView();
        TextView name = me.findViewById(R.id.me_name);
        assertEquals("小王", name.getText().toString());
        // Tapping the name while logged in starts nothing.
        click(name);
        assertNull(next());
        opens(me, new int[]{R.id.me_sc, R.id.me_setting, R.id.me_change, R.id.me_cz},
                new String[]{"NewMainActivity", "SettingActivity", "ChangePwdActivity", "AllStoreActivity"});
        click(me.findViewById(R.id.me_xh));
        Dialog close = ShadowDialog.getLatestDialog();
        assertTrue(close instanceof PrivacyDialog && close.isShowing());
        assertEquals("销户", ((TextView) close.findViewById(R.id.title)).getText().toString());
        click(close.findViewById(R.id.dontty)); // 再想想
        assertFalse(close.isShowing());
        opens(me, new int[]{R.id.me_login_out}, new String[]{"RegisterActivity"});
        // After logout the name view shows the login prompt.
        assertEquals("登录 | 注册", name.getText().toString());

        opens(me, new int[]{R.id.me_name, R.id.me_sc, R.id.me_setting, R.id.me_change, R.id.me_xh, R.id.me_cz,
                        R.id.me_yjfk, R.id.me_about_us, R.id.me_ls, R.id.me_more, R.id.me_yh, R.id.me_ys},
                new String[]{"RegisterActivity", "RegisterActivity", "RegisterActivity", "RegisterActivity", "RegisterActivity",
                        "RegisterActivity", "FeedBackActivity", "AboutActivity", "AuthorActivity", "MoreSettingActivity",
                        "AdvOpenActivity", "AdvOpenActivity"});
        click(me.findViewById(R.id.me_yjfk));
        // The feedback screen gets type "1".
        assertEquals("1", next().getStringExtra("type"));
        click(me.findViewById(R.id.me_ys));
        // The privacy item opens the web screen with the configured privacy URL as adv_url.
        assertEquals(AppConfig.privacyPolicyUrl, next().getStringExtra("adv_url"));
        click(me.findViewById(R.id.me_login_out));
        // Logging out while already logged out only shows a toast.
        assertEquals("请先登录！", ShadowToast.getTextOfLatestToast());
        assertNull(next());
    }

    @Test
    public void contactByQqAndClearCache() {
        View me = MainActivityTest.tab(main, R.id.re_five).getView();
        click(me.findViewById(R.id.me_lxkf));
        // Without the package installed, the item only shows a toast and starts nothing.
        assertEquals("请安装QQ客户端", ShadowToast.getTextOfLatestToast());
        assertNull(next());

        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        qq.applicationInfo = new ApplicationInfo();
        qq.applicationInfo.packageName = qq.packageName;
        // Registers the package with the shadow package manager, so the item now finds it.
        shadowOf(main.getPackageManager()).installPackage(qq);
        click(me.findViewById(R.id.me_lxkf));
        Intent chat = next();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        // With the package present, the item starts an ACTION_VIEW intent on a chat URI with the
        // prefix checked here.
        assertTrue(chat.getDataString().startsWith("mqqwpa://im/chat?chat_type=wpa&uin="));

        me.findViewById(R.id.me_qchc).performClick(); // no idle: the spinner's frames run the clock on
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof LoadingDialog && loading.isShowing());
        // Advancing the main looper's clock by 1500 ms is enough for the dialog to close and the
        // toast to appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertFalse(loading.isShowing());
        assertEquals("已清除缓存！", ShadowToast.getTextOfLatestToast());
    }
}
