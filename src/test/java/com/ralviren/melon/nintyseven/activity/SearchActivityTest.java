/*
 * Covers search. Submitting a query with Enter stores it as history and starts the result screen,
 * which lists news rows from the app's local database whose titles match. A history row repeats
 * the search, the clear button empties the field, and clear history empties both the list and the
 * table. setUp reaches the search screen the way a user would, through the main screen's search
 * button, with the main screen's two list paths answered empty.
 */
package com.ralviren.melon.nintyseven.activity;

import static com.ralviren.melon.nintyseven.UiSteps.click;
import static com.ralviren.melon.nintyseven.UiSteps.next;
import static com.ralviren.melon.nintyseven.UiSteps.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ralviren.melon.nintyseven.MockBackend;
import com.ralviren.melon.nintyseven.R;
import com.ralviren.melon.nintyseven.base.MyApplication;
import com.ralviren.melon.nintyseven.bean.dao.News;
import com.ralviren.melon.nintyseven.greendao.DaoSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    private MockBackend backend;
    private SearchActivity search;
    private EditText field;

    @Before
    public void setUp() throws Exception {
        // Only the paths the main screen loads on start are answered; the results below come from
        // rows inserted in the local database.
        backend = new MockBackend().answer("/api/jiakao/simulationQuestionList", "{\"code\":\"200\",\"data\":[]}")
                .answer("/api/Gonggong/getList", "{\"code\":\"200\",\"data\":[]}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.first_search));
        search = Robolectric.buildActivity(SearchActivity.class, next(main, SearchActivity.class)).setup().get();
        field = search.findViewById(R.id.search_ec);
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
    }

    private void enter(String text) {
        field.setText(text);
        // Submits with the Enter key's down event, as the keyboard would.
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    @Test
    public void queryStoredListedAndFindsLocalNews() {
        // The app-wide session; rows inserted here are the ones the result screen searches.
        DaoSession dao = MyApplication.getInstance().getDaoSession();
        dao.getNewsDao().insert(new News(null, "2024-05-01", "科目一新规", "交管", "", "a1"));
        dao.getNewsDao().insert(new News(null, "2024-05-02", "夜间驾驶", "交管", "", "a2"));
        View clear = search.findViewById(R.id.search_clear);

        // The query appears in only one of the two inserted titles.
        enter("新规");
        assertEquals(View.VISIBLE, clear.getVisibility());
        // The query is saved as the first row of the history table.
        assertEquals("新规", dao.getHistoryDao().loadAll().get(0).getSearchName());
        Intent found = next(search, SearchResultActivity.class);
        assertEquals("新规", found.getStringExtra("searchTitle"));
        SearchResultActivity results = Robolectric.buildActivity(SearchResultActivity.class, found).setup().get();
        RecyclerView list = results.findViewById(R.id.live_recycle);
        // Only the first inserted title contains the query, so one row is listed.
        assertEquals(1, list.getAdapter().getItemCount());
        View news = row(list, 0);
        assertEquals("科目一新规", ((TextView) news.findViewById(R.id.item_title)).getText().toString());
        click(news);
        // The detail address carries the last value given to that News row, a1, as its id.
        assertEquals("http://news.example/api/mixed/art?id=a1",
                next(results, AllNewsDetailsActivity.class).getStringExtra("news_detail"));

        RecyclerView history = search.findViewById(R.id.search_history_recycler);
        // Row 0 of the history list is the saved query.
        View again = row(history, 0).findViewById(R.id.history_item);
        assertEquals("新规", ((TextView) again).getText().toString());
        click(again);
        assertEquals("新规", next(search, SearchResultActivity.class).getStringExtra("searchTitle"));

        click(clear);
        assertEquals("", field.getText().toString());
        // Cleared field hides the button as INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, clear.getVisibility());
        click(search.findViewById(R.id.search_clear_history));
        assertEquals(0, history.getAdapter().getItemCount());
        // Clearing history empties both the adapter and the table.
        assertEquals(0, dao.getHistoryDao().count());
    }

    @Test
    public void emptyQueryToasts() {
        // Whitespace only is refused: a toast, no history row and no started screen.
        enter("  ");
        assertEquals("请输入需要搜索的内容", ShadowToast.getTextOfLatestToast());
        assertEquals(0, MyApplication.getInstance().getDaoSession().getHistoryDao().count());
        assertNull(shadowOf(search).getNextStartedActivity());
    }
}
