/*
 * setUp follows the fourth home icon to AllStoreActivity, which has five tabs and a list already
 * filled from page 1. The tests then check paging on that list: a downward drag reloads page 1 and
 * replaces the rows, while an upward drag asks for the next page and appends it. An empty page
 * shows a toast and does not move the page on, and a load-more whose connection drops is asked for
 * again under the same page number. The page parameter is read as the third "&" part, which relies
 * on the parameter order asserted in setUp.
 */
package com.ralviren.melon.nintyseven.fragment;

import static com.ralviren.melon.nintyseven.UiSteps.click;
import static com.ralviren.melon.nintyseven.UiSteps.next;
import static com.ralviren.melon.nintyseven.UiSteps.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ralviren.melon.nintyseven.MockBackend;
import com.ralviren.melon.nintyseven.R;
import com.ralviren.melon.nintyseven.UiSteps;
import com.ralviren.melon.nintyseven.activity.AllStoreActivity;
import com.ralviren.melon.nintyseven.activity.MainActivity;

import com.zhy.http.okhttp.OkHttpUtils;

import java.util.concurrent.atomic.AtomicBoolean;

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
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FirstItemThreeTest {

    private static final String LIST = "/api/Gonggong/getList";
    private MockBackend backend;
    private View refresh;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        backend = new MockBackend().answer("/api/jiakao/simulationQuestionList", "{\"code\":\"200\",\"data\":[]}")
                .answer(LIST, page("一"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.first_icon_4));
        AllStoreActivity store = Robolectric.buildActivity(AllStoreActivity.class, next(main, AllStoreActivity.class)).setup().get();
        UiSteps.layout(store);
        TabLayout tabs = store.findViewById(R.id.tabLayout);
        assertEquals(5, tabs.getTabCount());
        assertEquals("经验交流", tabs.getTabAt(4).getText().toString());
        refresh = store.findViewById(R.id.fragment_first_item_refresh);
        list = store.findViewById(R.id.fragment_first_item_recycler_all);
        MockBackend.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("type=zuixin&belongto=jiakao&page=1&size=15", backend.last(LIST).getRequestUrl().query());
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
    }

    /**
     * Builds a success answer listing the titles: page("二", "三") gives data
     * [{"title":"二"},{"title":"三"}] and page() an empty data array; the length check keeps a comma
     * off the front.
     */
    private static String page(String... titles) {
        StringBuilder data = new StringBuilder();
        for (String t : titles) data.append(data.length() == 0 ? "" : ",").append("{\"title\":\"").append(t).append("\"}");
        return "{\"code\":\"200\",\"data\":[" + data + "]}";
    }

    /** A finger drag on the refresh layout, by dy pixels (positive: down). */
    private void drag(int dy) {
        // drag(400) moves the finger from y 600 to 1000, and drag(-400) from 600 to 200.
        UiSteps.drag(refresh, 600, 600 + dy);
    }

    private String title(int position) {
        return ((TextView) row(list, position).findViewById(R.id.item_first_three_rl2_title)).getText().toString();
    }

    @Test
    public void pullReplacesAndLoadMoreAppends() {
        backend.answer(LIST, page("二", "三"));
        drag(400);
        // The two new rows replace the one from setUp rather than being added to it.
        MockBackend.waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("page=1", backend.last(LIST).getRequestUrl().query().split("&")[2]);
        assertEquals("二", title(0));

        backend.answer(LIST, page("四"));
        drag(-400);
        // The load-more adds its one row after the two, so it lands at position 2.
        MockBackend.waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("page=2", backend.last(LIST).getRequestUrl().query().split("&")[2]);
        assertEquals("四", title(2));
    }

    @Test
    public void emptyPageToastsAndKeepsPageNumber() {
        backend.answer(LIST, page());
        drag(-400);
        MockBackend.waitFor(() -> "暂无更多数据".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, list.getAdapter().getItemCount());

        backend.answer(LIST, page("二"));
        // The empty answer did not use up page 2: the next load-more asks for it again.
        drag(-400);
        MockBackend.waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("page=2", backend.last(LIST).getRequestUrl().query().split("&")[2]);

        // a load-more that fails (connection dropped) is asked for again under the same page
        AtomicBoolean down = new AtomicBoolean(true);
        // Records each request itself because this replaces the server's dispatcher, and answers
        // according to the down flag.
        backend.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                backend.requests.add(request);
                return down.get() ? new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST)
                        : new MockResponse().setBody(page("三"));
            }
        });
        // Counting requests first lets the wait tell the new request from the earlier ones.
        int sent = backend.requests.size();
        drag(-400);
        MockBackend.waitFor(() -> backend.requests.size() > sent
                && OkHttpUtils.getOkHttpClient().dispatcher().runningCallsCount() == 0);
        // Idles the main looper so the failure's callback has run before the next drag.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("page=3", backend.last(LIST).getRequestUrl().query().split("&")[2]);
        down.set(false);
        drag(-400);
        MockBackend.waitFor(() -> list.getAdapter().getItemCount() == 3);
        // The retry after the failure asks for page 3 again and appends the third row.
        assertEquals("page=3", backend.last(LIST).getRequestUrl().query().split("&")[2]);
    }
}
