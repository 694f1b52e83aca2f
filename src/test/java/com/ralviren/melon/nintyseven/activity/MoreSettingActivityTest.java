/*
 * Walks the settings screen while logged out. Each item starts its screen, and clearing the cache
 * shows a loading dialog that closes after a delay with a toast. The last started intent, for the
 * user agreement, builds the web page screen. Its web view must load the agreement address and
 * hand intent: links to the app they name. The about screen's title and version text close the
 * test.
 */
package com.ralviren.melon.nintyseven.activity;

import static com.ralviren.melon.nintyseven.UiSteps.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.ralviren.melon.nintyseven.R;
import com.ralviren.melon.nintyseven.View.LoadingDialog;
import com.ralviren.melon.nintyseven.base.AppConfig;
import com.ralviren.melon.nintyseven.base.BaseActivity;
import com.ralviren.melon.nintyseven.utils.PrefsManager;
import com.ralviren.melon.nintyseven.utils.PrefsManager.PrefKey;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MoreSettingActivityTest {

    /**
     * Reads a TextView's text by id from any activity.
     */
    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void itemsAgreementPagesAndAbout() {
        // Hides loading left from earlier so the dialog read after the clear-cache click is this
        // one.
        BaseActivity.hideLoading();
        PrefsManager.getInstance().putString(PrefKey.LOGINSTATE, "false");
        MoreSettingActivity more = Robolectric.buildActivity(MoreSettingActivity.class).setup().get();
        assertEquals("设置", text(more, R.id.title_name));
        // Items paired with the screens they start; the last, me_yh, leaves next holding the user
        // agreement intent used below.
        int[] items = {R.id.me_person, R.id.me_fk, R.id.me_xh, R.id.me_ys, R.id.me_yh};
        String[] screens = {"SettingActivity", "FeedBackActivity", "RegisterActivity", "AdvOpenActivity", "AdvOpenActivity"};
        Intent next = null;
        for (int i = 0; i < items.length; i++) {
            click(more.findViewById(items[i]));
            // Read on every round so no earlier intent is left queued for the next check.
            next = shadowOf(more).getNextStartedActivity();
            assertEquals(".activity." + screens[i], next.getComponent().getShortClassName());
        }
        more.findViewById(R.id.me_qc).performClick(); // no idle: the spinner's frames run the clock on
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof LoadingDialog && loading.isShowing());
        // 1.5 seconds of looper time is enough for the delayed close and the toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertFalse(loading.isShowing());
        assertEquals("已清除缓存！", ShadowToast.getTextOfLatestToast());

        AdvOpenActivity page = Robolectric.buildActivity(AdvOpenActivity.class, next).setup().get(); // 用户协议
        assertEquals("用户协议", text(page, R.id.title_name));
        // The web view is the first child of the webView container, not the container itself.
        WebView web = (WebView) ((ViewGroup) page.findViewById(R.id.webView)).getChildAt(0);
        assertEquals(AppConfig.userAgreementUrl, shadowOf(web).getLastLoadedUrl());
        // a link to an app (intent: scheme) opens it with the link's own address
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "intent://chat/1#Intent;scheme=mqq;package=com.tencent.mobileqq;end");
        // The started intent's data is the link rebuilt with the scheme named inside it, and its
        // package is also taken from the link.
        Intent app = shadowOf(page).getNextStartedActivity();
        assertEquals("mqq://chat/1", app.getDataString());
        assertEquals("com.tencent.mobileqq", app.getPackage());

        AboutActivity about = Robolectric.buildActivity(AboutActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AboutActivity.class)).setup().get();
        assertEquals("关于我们", text(about, R.id.title_name));
        // The about screen shows the version as this fixed text.
        assertEquals("Version: 1.0", text(about, R.id.version));
    }
}
