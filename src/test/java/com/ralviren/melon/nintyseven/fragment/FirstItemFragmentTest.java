/*
 * Follows the home screen's third icon to AllStoreActivity and checks its category tabs. Each tab
 * page has a list of titles on the left and a grid of items, and picking a title reloads the grid
 * with that title's type sent as the "type" query parameter. The test then swaps the dispatcher to
 * check two cases: a late answer to an earlier pick does not replace the grid, and a dropped
 * connection ends the loading.
 */
package com.ralviren.melon.nintyseven.fragment;

import static com.ralviren.melon.nintyseven.UiSteps.click;
import static com.ralviren.melon.nintyseven.UiSteps.next;
import static com.ralviren.melon.nintyseven.UiSteps.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ralviren.melon.nintyseven.MockBackend;
import com.ralviren.melon.nintyseven.R;
import com.ralviren.melon.nintyseven.UiSteps;
import com.ralviren.melon.nintyseven.activity.AllNewsDetailsActivity;
import com.ralviren.melon.nintyseven.activity.AllStoreActivity;
import com.ralviren.melon.nintyseven.activity.MainActivity;
import com.ralviren.melon.nintyseven.adapter.TabPagerAdapter;

import com.zhy.http.okhttp.OkHttpUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FirstItemFragmentTest {

    private static final String LIST = "/api/Gonggong/getList";
    private MockBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new MockBackend().answer("/api/jiakao/simulationQuestionList", "{\"code\":\"200\",\"data\":[]}")
                .answer(LIST, "{\"code\":\"200\",\"data\":[{\"id\":\"1\",\"title\":\"注意行人\"}]}");
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
    }

    /**
     * Used after each pick to check which category the latest list request asked for.
     */
    private String type() {
        return backend.last(LIST).getRequestUrl().queryParameter("type");
    }

    @Test
    public void signCategoriesPickAndOpenItem() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.first_icon_3));
        // next returns the intent main started, and that intent is used to build the screen.
        AllStoreActivity store = Robolectric.buildActivity(AllStoreActivity.class, next(main, AllStoreActivity.class)).setup().get();
        UiSteps.layout(store);
        TabLayout tabs = store.findViewById(R.id.tabLayout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("其他标志标识", tabs.getTabAt(2).getText().toString());
        TabPagerAdapter pages = (TabPagerAdapter) ((ViewPager) store.findViewById(R.id.viewpager)).getAdapter();
        // The first tab's fragment is taken from the adapter so its grid can be watched.
        RecyclerView grid = pages.getItem(0).getView().findViewById(R.id.first_item_recycler);
        MockBackend.waitFor(() -> grid.getAdapter().getItemCount() == 1);
        assertEquals("jinggaobiaozhi", type());

        // 道路交通标线: the left list's second entry, 禁止标线, loads its own items
        tabs.getTabAt(1).select();
        UiSteps.layout(store);
        View tab = pages.getItem(1).getView();
        RecyclerView lines = tab.findViewById(R.id.first_item_recycler);
        MockBackend.waitFor(() -> lines.getAdapter().getItemCount() == 1);
        assertEquals("zhishibiaoxian", type());
        // Set before the click so the pick below gets the two-item answer.
        backend.answer(LIST, "{\"code\":\"200\",\"data\":[{\"id\":\"2\",\"title\":\"禁止跨越\"},{\"id\":\"3\",\"title\":\"禁止停车\"}]}");
        View second = row(tab.findViewById(R.id.first_item_title_recycler), 1);
        assertEquals("禁止标线", ((TextView) second.findViewById(R.id.text)).getText().toString());
        click(second);
        MockBackend.waitFor(() -> lines.getAdapter().getItemCount() == 2);
        assertEquals("jinzhibiaoxian", type());
        // Clicking the entry that is already picked leaves both its text and its row selected.
        click(second);
        assertTrue(second.findViewById(R.id.text).isSelected() && second.findViewById(R.id.rl).isSelected());

        View item = row(lines, 1);
        assertEquals("禁止停车", ((TextView) item.findViewById(R.id.item_tv)).getText().toString());
        click(item);
        // The item click passes its title, and a getDetails URL with its id "3", as extras.
        Intent detail = next(store, AllNewsDetailsActivity.class);
        assertEquals("禁止停车", detail.getStringExtra("title"));
        assertEquals("http://server.example/api/Gonggong/getDetails?id=3", detail.getStringExtra("news_detail"));

        // 警告标线's answer comes late, after 其他标线 was picked: the grid keeps 其他标线's items.
        // 指示标线's load fails (connection dropped): the loading ends.
        backend.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Recording here keeps type() working now that the default dispatcher is replaced.
                backend.requests.add(request);
                String type = request.getRequestUrl().queryParameter("type");
                if ("jinggaobiaoxian".equals(type)) {
                    // This answer's headers are held back 300 ms, so it arrives after the answer
                    // to the next pick.
                    return new MockResponse().setHeadersDelay(300, TimeUnit.MILLISECONDS)
                            .setBody("{\"code\":\"200\",\"data\":[{\"id\":\"4\",\"title\":\"注意危险\"}]}");
                }
                return "qitabiaoxian".equals(type)
                        ? new MockResponse().setBody("{\"code\":\"200\",\"data\":[{\"id\":\"5\",\"title\":\"导向箭头\"}]}")
                        : new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST);
            }
        });
        RecyclerView titles = tab.findViewById(R.id.first_item_title_recycler);
        // Picks the third entry and straight after it the fourth, so both requests are in flight
        // together.
        click(row(titles, 2));
        click(row(titles, 3));
        // Waits for both calls to finish, then idles the main looper so the late answer's callback
        // has run before the grid is read.
        MockBackend.waitFor(() -> OkHttpUtils.getOkHttpClient().dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("导向箭头", ((TextView) row(lines, 0).findViewById(R.id.item_tv)).getText().toString());

        // The first entry's request is dropped; the check is that the loading ends, and type()
        // confirms which entry was asked for.
        click(row(titles, 0));
        MockBackend.waitFor(() -> !UiSteps.loading());
        assertEquals("zhishibiaoxian", type());
    }
}
