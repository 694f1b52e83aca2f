package com.ralviren.melon.nintyseven.fragment;

import static com.ralviren.melon.nintyseven.UiSteps.click;
import static com.ralviren.melon.nintyseven.UiSteps.next;
import static com.ralviren.melon.nintyseven.UiSteps.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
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

    private String type() {
        return backend.last(LIST).getRequestUrl().queryParameter("type");
    }

    @Test
    public void signCategoriesPickAndOpenItem() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.first_icon_3));
        AllStoreActivity store = Robolectric.buildActivity(AllStoreActivity.class, next(main, AllStoreActivity.class)).setup().get();
        UiSteps.layout(store);
        TabLayout tabs = store.findViewById(R.id.tabLayout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("其他标志标识", tabs.getTabAt(2).getText().toString());
        TabPagerAdapter pages = (TabPagerAdapter) ((ViewPager) store.findViewById(R.id.viewpager)).getAdapter();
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
        backend.answer(LIST, "{\"code\":\"200\",\"data\":[{\"id\":\"2\",\"title\":\"禁止跨越\"},{\"id\":\"3\",\"title\":\"禁止停车\"}]}");
        View second = row(tab.findViewById(R.id.first_item_title_recycler), 1);
        assertEquals("禁止标线", ((TextView) second.findViewById(R.id.text)).getText().toString());
        click(second);
        MockBackend.waitFor(() -> lines.getAdapter().getItemCount() == 2);
        assertEquals("jinzhibiaoxian", type());
        click(second);
        assertTrue(second.findViewById(R.id.text).isSelected() && second.findViewById(R.id.rl).isSelected());

        View item = row(lines, 1);
        assertEquals("禁止停车", ((TextView) item.findViewById(R.id.item_tv)).getText().toString());
        click(item);
        Intent detail = next(store, AllNewsDetailsActivity.class);
        assertEquals("禁止停车", detail.getStringExtra("title"));
        assertEquals("http://server.example/api/Gonggong/getDetails?id=3", detail.getStringExtra("news_detail"));
    }
}
