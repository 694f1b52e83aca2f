/*
 * Checks the browsing history: news opened from the home list are recorded in the HistoryView
 * table through the application's DAO session, and the history screen lists them and opens an
 * entry again. setUp answers the home list with two items, ids 7 and 8, and builds the
 * MainActivity each test uses.
 */
package com.ralviren.melon.nintyseven.activity;

import static com.ralviren.melon.nintyseven.UiSteps.click;
import static com.ralviren.melon.nintyseven.UiSteps.next;
import static com.ralviren.melon.nintyseven.UiSteps.row;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ralviren.melon.nintyseven.MockBackend;
import com.ralviren.melon.nintyseven.R;
import com.ralviren.melon.nintyseven.base.MyApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AuthorActivityTest {

    private MockBackend backend;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        backend = new MockBackend().answer("/api/jiakao/simulationQuestionList", "{\"code\":\"200\",\"data\":[]}")
                .answer("/api/Gonggong/getList", "{\"code\":\"200\",\"data\":[{\"id\":\"7\",\"title\":\"新规\"},{\"id\":\"8\",\"title\":\"考试\"}]}");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
    }

    /** Me tab, 浏览记录. */
    private AuthorActivity openHistory() {
        // The me tab's fragment view sits in main's view tree, so me_ls is found through main.
        click(main.findViewById(R.id.re_five));
        click(main.findViewById(R.id.me_ls));
        return Robolectric.buildActivity(AuthorActivity.class, next(main, AuthorActivity.class)).setup().get();
    }

    @Test
    public void openedNewsListedOnceAndReopened() {
        RecyclerView rd = main.findViewById(R.id.first_recycler_rd);
        MockBackend.waitFor(() -> rd.getAdapter().getItemCount() == 2);
        // Opening id 7 twice still leaves only two stored entries; each next call pops the started
        // intent and checks that it is the detail screen.
        for (int position : new int[] {0, 1, 0}) {
            click(row(rd, position));
            next(main, AllNewsDetailsActivity.class);
        }
        assertEquals(2, MyApplication.getInstance().getDaoSession().getHistoryViewDao().count());

        AuthorActivity history = openHistory();
        RecyclerView list = history.findViewById(R.id.zj_detail_recycler);
        assertEquals(2, list.getAdapter().getItemCount());
        // Row 1 holds the second item, 考试, whose id is 8.
        View second = row(list, 1);
        assertEquals("考试", ((TextView) second.findViewById(R.id.item_first_three_rl2_title)).getText().toString());
        click(second);
        // The extra handed to the detail screen is the full getDetails URL for id 8.
        assertEquals("http://news.example/api/Gonggong/getDetails?id=8",
                next(history, AllNewsDetailsActivity.class).getStringExtra("news_detail"));
    }

    @Test
    public void emptyHistoryShowsNoData() {
        AuthorActivity history = openHistory();
        // With nothing viewed, the no_data view is shown.
        assertEquals(View.VISIBLE, history.findViewById(R.id.no_data).getVisibility());
    }
}
