/*
 * Covers the news detail screen reached from the home list: the article request carries the news
 * id, the HTML reply is shown as text, and the title-bar star adds and removes a favourite for the
 * stored user. openNews walks from MainActivity's list row to a built AllNewsDetailsActivity and
 * returns once the article text has arrived. A favourite tap with no backend answer shows the
 * failure view, whose retry fetches the article again. When logged out, the star opens the
 * register screen instead of sending a request.
 */
package com.ralviren.melon.nintyseven.activity;

import static com.ralviren.melon.nintyseven.UiSteps.click;
import static com.ralviren.melon.nintyseven.UiSteps.next;
import static com.ralviren.melon.nintyseven.UiSteps.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ralviren.melon.nintyseven.MockBackend;
import com.ralviren.melon.nintyseven.R;
import com.ralviren.melon.nintyseven.utils.PrefsManager;
import com.ralviren.melon.nintyseven.utils.PrefsManager.PrefKey;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AllNewsDetailsActivityTest {

    private static final String OK = "{\"code\":\"200\",\"msg\":\"ok\"}";
    private MockBackend backend;

    @Before
    public void setUp() throws Exception {
        // A single news item with id 7, which the tests expect both in the details query and as
        // faid; the details body is HTML.
        backend = new MockBackend().answer("/api/jiakao/simulationQuestionList", "{\"code\":\"200\",\"data\":[]}")
                .answer("/api/Gonggong/getList", "{\"code\":\"200\",\"data\":[{\"id\":\"7\",\"title\":\"新规\"}]}")
                .answer("/api/Gonggong/getDetails", "{\"code\":\"200\",\"data\":\"<p>第一段<b>加粗</b></p>\"}");
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
    }

    /** Home tab, first news row, and the detail screen it opens, with its article shown. */
    static AllNewsDetailsActivity openNews(int position) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView rd = main.findViewById(R.id.first_recycler_rd);
        // The list fills only after its getList reply, so the row exists once the adapter holds
        // more than position items.
        MockBackend.waitFor(() -> rd.getAdapter().getItemCount() > position);
        click(row(rd, position));
        AllNewsDetailsActivity detail = Robolectric.buildActivity(AllNewsDetailsActivity.class,
                next(main, AllNewsDetailsActivity.class)).setup().get();
        TextView body = detail.findViewById(R.id.news_details_tv);
        // Waits for the getDetails reply to fill the body before the screen is returned.
        MockBackend.waitFor(() -> body.getText().length() > 0);
        return detail;
    }

    @Test
    public void articleShownAndFavouriteToggles() {
        PrefsManager.getInstance().putString(PrefKey.LOGINSTATE, "true");
        PrefsManager.getInstance().putString(PrefKey.USERID, "u9");
        AllNewsDetailsActivity detail = openNews(0);
        assertEquals("id=7", backend.last("/api/Gonggong/getDetails").getRequestUrl().query());
        // The tags are dropped, so only the text of both parts remains.
        assertEquals("第一段加粗", ((TextView) detail.findViewById(R.id.news_details_tv)).getText().toString().trim());

        View star = detail.findViewById(R.id.title_more);
        View failed = detail.findViewById(R.id.all_load_fail_rl);
        click(star); // addFavorites has no answer yet: the request breaks off
        // Captured right after the tap; the test expects this loading dialog to be dismissed once
        // the request fails.
        Dialog loading = ShadowDialog.getLatestDialog();
        MockBackend.waitFor(() -> failed.getVisibility() == View.VISIBLE);
        assertFalse(loading.isShowing());
        // The failed favourite request did not fetch the article again; only the retry button
        // does, which raises the count to 2.
        assertEquals(1, backend.count("/api/Gonggong/getDetails"));
        click(detail.findViewById(R.id.all_load_fail));
        MockBackend.waitFor(() -> backend.count("/api/Gonggong/getDetails") == 2);

        backend.answer("/api/Gonggong/addFavorites", OK).answer("/api/Gonggong/delFavorites", OK);
        click(star);
        MockBackend.waitFor(star::isSelected);
        // uid comes from USERID in the preferences and faid from the news id 7.
        assertEquals("type=news&belongto=jiakao&uid=u9&faid=7", backend.last("/api/Gonggong/addFavorites").getRequestUrl().query());
        click(star);
        MockBackend.waitFor(() -> !star.isSelected());
        assertEquals("type=news&belongto=jiakao&uid=u9&faid=7", backend.last("/api/Gonggong/delFavorites").getRequestUrl().query());

        backend.answer("/api/Gonggong/addFavorites", "{\"code\":\"400\",\"msg\":\"收藏失败\"}");
        click(star);
        MockBackend.waitFor(() -> "收藏失败".equals(ShadowToast.getTextOfLatestToast()));
        // A refused add toasts the reply's msg and leaves the star unselected.
        assertFalse(star.isSelected());
    }

    @Test
    public void favouriteLoggedOutOpensRegister() {
        PrefsManager.getInstance().putString(PrefKey.LOGINSTATE, "false");
        AllNewsDetailsActivity detail = openNews(0);
        click(detail.findViewById(R.id.title_more));
        next(detail, RegisterActivity.class);
        assertNull(backend.last("/api/Gonggong/addFavorites"));
    }
}
