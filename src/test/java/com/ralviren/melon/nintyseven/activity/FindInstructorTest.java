/*
 * Covers the find-an-instructor flow. The store screen, opened with type 2, lists instructor rows
 * from a list endpoint, each sorted tab asking with its own order parameter, and a row opens the
 * detail screen. The detail loads by instructor id and user id, and its star toggles a favourite
 * through add and delete endpoints, refusing while logged out. Replies are set per path on a mock
 * backend before each screen is built, and the recorded requests are checked for their queries.
 * Two tests leave paths unanswered to check that failed loads still close the loading dialog.
 */
package com.ralviren.melon.nintyseven.activity;

import static com.ralviren.melon.nintyseven.UiSteps.loading;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralviren.melon.nintyseven.MockBackend;
import com.ralviren.melon.nintyseven.UiSteps;
import com.ralviren.melon.nintyseven.R;
import com.ralviren.melon.nintyseven.View.LoadingDialog;
import com.ralviren.melon.nintyseven.base.BaseActivity;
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
public class FindInstructorTest {

    /**
     * One row with score 3, so its star strip is expected to hold three children; its id 7 becomes
     * the detail's id and the favourite's faid.
     */
    private static final String ROWS = "{\"code\":\"200\",\"data\":[{\"id\":\"7\",\"title\":\"王教练\","
            + "\"labels\":\"C1\",\"labels2\":\"十年教龄\",\"money\":\"80\",\"score\":3}]}";
    private static final String OK = "{\"code\":\"200\",\"msg\":\"ok\"}";
    private MockBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new MockBackend();
        // Hides loading left from earlier so the dialog checks see only this test's screen.
        BaseActivity.hideLoading();
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
    }

    /** The page's list, once it shows a row; laid out so its rows can be clicked. */
    static RecyclerView list(View page) {
        RecyclerView rv = page.findViewById(R.id.fragment_first_item_recycler_all);
        MockBackend.waitFor(() -> rv.getAdapter().getItemCount() > 0);
        UiSteps.layout(rv);
        return rv;
    }

    @Test
    public void listsOpenDetailAndFavourite() {
        // Logged in as user 5, so the detail and favourite queries below carry uid=5.
        PrefsManager.getInstance().putString(PrefKey.LOGINSTATE, "true");
        PrefsManager.getInstance().putString(PrefKey.USERID, "5");
        backend.answer("/api/jiakao/getPLList", ROWS);
        AllStoreActivity store = Robolectric.buildActivity(AllStoreActivity.class,
                new Intent().putExtra("type", "2").putExtra("name", "找陪练")).setup().get();
        ViewPager pager = store.findViewById(R.id.viewpager);
        RecyclerView rv = list(pager.getChildAt(0));
        View row = rv.getChildAt(0);
        assertEquals("王教练", ((TextView) row.findViewById(R.id.item_first_three_cv4_name)).getText().toString());
        assertEquals("￥80/小时", ((TextView) row.findViewById(R.id.item_first_three_cv4_price)).getText().toString());
        assertEquals(3, ((LinearLayout) row.findViewById(R.id.item_first_three_cv4_ll)).getChildCount());
        // The first tab asks with order casenum; selecting the second tab is expected to ask again
        // with order money.
        assertEquals("casenum", backend.last("/api/jiakao/getPLList").getRequestUrl().queryParameter("order"));
        pager.setCurrentItem(1);
        MockBackend.waitFor(() -> "money".equals(backend.last("/api/jiakao/getPLList").getRequestUrl().queryParameter("order")));

        UiSteps.click(row.findViewById(R.id.item_first_all_rl));
        // The row click starts the detail screen; its intent, carrying the row's id, is reused
        // below to build that screen.
        Intent next = shadowOf(store).getNextStartedActivity();
        assertEquals(MessageActivity.class.getName(), next.getComponent().getClassName());
        // Replies are set before the detail is built because it requests as it is created; the
        // content is HTML and the score is 2.
        backend.answer("/api/jiakao/plDetails", "{\"code\":\"200\",\"data\":{\"title\":\"王教练\",\"money\":\"80\","
                + "\"city\":\"杭州\",\"content\":\"<b>耐心</b>\",\"score\":2,\"is_favorites\":0}}");
        backend.answer("/api/Gonggong/addFavorites", OK).answer("/api/Gonggong/delFavorites", OK);
        MessageActivity detail = Robolectric.buildActivity(MessageActivity.class, next).setup().get();
        TextView address = detail.findViewById(R.id.message_address);
        MockBackend.waitFor(() -> "杭州".equals(address.getText().toString()));
        assertEquals("id=7&uid=5", backend.last("/api/jiakao/plDetails").getRequestUrl().query());
        // The HTML tags are stripped when shown, leaving only the text.
        assertEquals("耐心", ((TextView) detail.findViewById(R.id.message_content)).getText().toString());
        View star = detail.findViewById(R.id.title_more);
        UiSteps.click(star);
        // Selection follows a successful add, and no loading dialog is expected to stay up after
        // it.
        MockBackend.waitFor(star::isSelected);
        assertFalse(loading());
        assertEquals("type=peilian&belongto=jiakao&uid=5&faid=7",
                backend.last("/api/Gonggong/addFavorites").getRequestUrl().query());
        UiSteps.click(star);
        MockBackend.waitFor(() -> !star.isSelected());
        // A second click on the selected star calls the delete path with the same faid, 7.
        assertEquals("7", backend.last("/api/Gonggong/delFavorites").getRequestUrl().queryParameter("faid"));

        // Logged out: the star click is refused with a toast and the star stays unselected.
        PrefsManager.getInstance().putString(PrefKey.LOGINSTATE, "false");
        UiSteps.click(star);
        assertEquals("请先登录！", ShadowToast.getTextOfLatestToast());
        assertFalse(star.isSelected());

        // a refresh binds the row again: it shows the new score's stars only
        backend.answer("/api/jiakao/getPLList", ROWS.replace("王教练", "李教练").replace("\"score\":3", "\"score\":2"));
        // A downward drag from y 100 to 600 on the list's parent pulls to refresh.
        UiSteps.drag((View) rv.getParent(), 100, 600);
        MockBackend.waitFor(() -> {
            // Laid out on each poll, because the rebound row only shows among the children after a
            // layout pass.
            UiSteps.layout(rv);
            return "李教练".equals(((TextView) rv.getChildAt(0).findViewById(R.id.item_first_three_cv4_name)).getText().toString());
        });
        // Three stars before and two now: a strip that kept its old children would hold five.
        assertEquals(2, ((LinearLayout) rv.getChildAt(0).findViewById(R.id.item_first_three_cv4_ll)).getChildCount());
    }

    @Test
    public void failedListLoadHidesLoading() {
        BaseActivity.hideLoading();
        // No reply is set for the list path, so the load is expected to fail; the loading dialog
        // must still close.
        UiSteps.layout(Robolectric.buildActivity(AllStoreActivity.class,
                new Intent().putExtra("type", "2").putExtra("name", "找陪练")).setup().get());
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoadingDialog);
        MockBackend.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // Even the failed load asked with the default order, casenum.
        assertEquals("casenum", backend.last("/api/jiakao/getPLList").getRequestUrl().queryParameter("order"));
    }

    @Test
    public void failedDetailAndFavouriteHideLoading() {
        PrefsManager.getInstance().putString(PrefKey.LOGINSTATE, "true");
        MessageActivity detail = Robolectric.buildActivity(MessageActivity.class,
                new Intent().putExtra("id", "7")).setup().get();
        // No reply for the detail path either; the test waits for the loading to end after that
        // failure.
        MockBackend.waitFor(() -> !loading());
        // Exactly one request is recorded, so the failed detail is not asked for again.
        assertEquals(1, backend.requests.size());
        View star = detail.findViewById(R.id.title_more);
        UiSteps.click(star);
        MockBackend.waitFor(() -> !loading());
        // The favourite request fails too, giving the network-error toast while the star stays
        // unselected.
        assertEquals("网络好像有点问题，请检查！", ShadowToast.getTextOfLatestToast());
        assertFalse(star.isSelected());
    }
}
