/*
 * Covers the find-a-school flow. The store screen, opened with type 1, lists schools sorted by
 * price. Pulling down refreshes the list and pulling up loads the next page, until an empty page
 * ends paging with a toast. A row opens the school detail screen, which is built twice from the
 * same intent: first with its detail path unanswered, then with replies for the details and the
 * reply list. The instructor test's list helper is reused to wait for and lay out the first page.
 */
package com.ralviren.melon.nintyseven.activity;

import static com.ralviren.melon.nintyseven.UiSteps.layout;
import static com.ralviren.melon.nintyseven.activity.FindInstructorTest.list;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralviren.melon.nintyseven.MockBackend;
import com.ralviren.melon.nintyseven.UiSteps;
import com.ralviren.melon.nintyseven.R;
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
public class FindSchoolTest {

    /**
     * Path of the list endpoint, used both to set replies and to read back the last request sent
     * to it.
     */
    private static final String LIST = "/api/jiakao/getJXList";
    private MockBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new MockBackend();
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
    }

    /**
     * Builds a one-row list reply for the given title; id 3 and score 4 are fixed, so every reply
     * here binds four stars and opens id 3.
     */
    private static String rows(String title) {
        return "{\"code\":\"200\",\"data\":[{\"id\":\"3\",\"title\":\"" + title
                + "\",\"casenum\":\"500人报名\",\"money\":\"3000\",\"score\":4}]}";
    }

    /**
     * Lays the list out first so the row at the given index is a bound child.
     */
    private static String title(RecyclerView rv, int row) {
        layout(rv);
        return ((TextView) rv.getChildAt(row).findViewById(R.id.item_first_three_rl1_title)).getText().toString();
    }

    @Test
    public void sortedListsPageAndOpenSchool() {
        backend.answer(LIST, rows("阳光驾校"));
        AllStoreActivity store = Robolectric.buildActivity(AllStoreActivity.class,
                new Intent().putExtra("type", "1").putExtra("name", "找驾校")).setup().get();
        ViewPager pager = store.findViewById(R.id.viewpager);
        // Page 1 of the pager is the score tab; page 0, shown first, is the one whose request
        // below sorts by money.
        assertEquals("评分", pager.getAdapter().getPageTitle(1));
        RecyclerView rv = list(pager.getChildAt(0));
        View row = rv.getChildAt(0);
        assertEquals("阳光驾校", title(rv, 0));
        assertEquals("￥3000", ((TextView) row.findViewById(R.id.item_first_three_rl1_price)).getText().toString());
        assertEquals("500人报名", ((TextView) row.findViewById(R.id.item_first_three_rl1_rq)).getText().toString());
        assertEquals(4, ((LinearLayout) row.findViewById(R.id.item_first_three_rl1_pj)).getChildCount());
        // First page: order money ascending, page 1, ten rows per page.
        assertEquals("order=money&bys=asc&page=1&size=10", backend.last(LIST).getRequestUrl().query());

        View refresh = (View) rv.getParent();
        backend.answer(LIST, rows("新驾校"));
        // Dragging down from 100 to 600 refreshes and replaces the list, so the count stays 1
        // rather than growing to 2.
        UiSteps.drag(refresh, 100, 600);
        MockBackend.waitFor(() -> "新驾校".equals(title(rv, 0)));
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals(4, ((LinearLayout) rv.getChildAt(0).findViewById(R.id.item_first_three_rl1_pj)).getChildCount());
        backend.answer(LIST, rows("二号驾校"));
        // Dragging up from 600 to 100 loads more: page 2 is requested and its row is appended
        // after the first, giving two rows.
        UiSteps.drag(refresh, 600, 100);
        MockBackend.waitFor(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals("二号驾校", title(rv, 1));
        assertEquals("2", backend.last(LIST).getRequestUrl().queryParameter("page"));
        // An empty page ends paging with the no-more-data toast.
        backend.answer(LIST, "{\"code\":\"200\",\"data\":[]}");
        UiSteps.drag(refresh, 600, 100);
        MockBackend.waitFor(() -> "暂无更多数据".equals(ShadowToast.getTextOfLatestToast()));

        UiSteps.click(rv.getChildAt(0));
        Intent next = shadowOf(store).getNextStartedActivity();
        // A row click passes type 3 to the detail screen.
        assertEquals("3", next.getStringExtra("type"));
        // the detail's request breaks off: the cover lifts instead of the request being sent again
        IWantActivity failed = Robolectric.buildActivity(IWantActivity.class, next).setup().get();
        // With no reply for the detail path the request fails; the test waits for the progress
        // cover to be gone.
        MockBackend.waitFor(() -> failed.findViewById(R.id.all_progress_ll).getVisibility() == View.GONE);
        backend.answer("/api/jiakao/getDetails", "{\"code\":\"200\",\"data\":{\"title\":\"新驾校\",\"money\":\"3000\","
                + "\"city\":\"杭州\",\"labels\":[\"接送\",\"包过\"],\"score\":4,\"content\":\"<p>C1</p>\",\"content1\":\"简介\"}}");
        backend.answer("/api/jiakao/getReply", "{\"code\":\"200\",\"data\":[]}");
        // Built again from the same intent, now that the details and replies paths are answered.
        IWantActivity school = Robolectric.buildActivity(IWantActivity.class, next).setup().get();
        TextView name = school.findViewById(R.id.want_name);
        MockBackend.waitFor(() -> "新驾校".equals(name.getText().toString()));
        assertEquals("3", backend.last("/api/jiakao/getDetails").getRequestUrl().queryParameter("id"));
        assertEquals("杭州", ((TextView) school.findViewById(R.id.want_address)).getText().toString());
        // Two labels give two children in the services strip.
        assertEquals(2, ((LinearLayout) school.findViewById(R.id.want_zsfw)).getChildCount());
        assertEquals(3, ((ViewPager) school.findViewById(R.id.want_vp)).getAdapter().getCount());
        assertEquals(View.GONE, school.findViewById(R.id.all_progress_ll).getVisibility());

        // a refused favourite shows the server's message and hides the loading
        PrefsManager.getInstance().putString(PrefKey.LOGINSTATE, "true");
        // Code 400 is a refusal, and its msg is expected as the toast.
        backend.answer("/api/Gonggong/addFavorites", "{\"code\":\"400\",\"msg\":\"收藏失败\"}");
        // Cleared before the click, so the latest dialog read just after is the one the click
        // shows.
        BaseActivity.hideLoading();
        UiSteps.click(school.findViewById(R.id.want_more));
        Dialog loading = ShadowDialog.getLatestDialog();
        MockBackend.waitFor(() -> "收藏失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(loading.isShowing());
        assertFalse(school.findViewById(R.id.want_more).isSelected());
    }
}
