/*
 * Checks the favourites screen, NewMainActivity, whose pager shows school, instructor and news
 * favourites on pages 0 to 2. Each page requests favoritesList with its own type and the stored
 * uid, so each answer is registered just before its page is shown, and type() then reads the type
 * of the last request. row builds a one-item reply with the given title.
 */
package com.ralviren.melon.nintyseven.activity;

import static com.ralviren.melon.nintyseven.activity.FindInstructorTest.list;
import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;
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
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {

    private static final String LIST = "/api/Gonggong/favoritesList";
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
     * One favourite with id 1 and the given title; the same body shape serves both the school page
     * and the instructor page.
     */
    private static String row(String title) {
        return "{\"code\":\"200\",\"data\":[{\"id\":\"1\",\"title\":\"" + title + "\",\"money\":\"90\",\"score\":1}]}";
    }

    private String type() {
        return backend.last(LIST).getRequestUrl().queryParameter("type");
    }

    @Test
    public void showsSchoolInstructorAndNewsFavourites() {
        PrefsManager.getInstance().putString(PrefKey.LOGINSTATE, "true");
        PrefsManager.getInstance().putString(PrefKey.USERID, "5");
        backend.answer(LIST, row("阳光驾校"));
        NewMainActivity favourites = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        ViewPager pager = favourites.findViewById(R.id.viewpager);
        TextView school = list(pager.getChildAt(0)).getChildAt(0).findViewById(R.id.item_first_three_rl1_title);
        assertEquals("阳光驾校", school.getText().toString());
        // belongto is jiakao and uid comes from USERID 5.
        assertEquals("type=jiaxiao&belongto=jiakao&uid=5", backend.last(LIST).getRequestUrl().query());

        backend.answer(LIST, row("王教练"));
        // Moving to page 1 makes its request, which gets the answer registered just before.
        pager.setCurrentItem(1);
        TextView coach = list(pager.getChildAt(1)).getChildAt(0).findViewById(R.id.item_first_three_cv4_name);
        assertEquals("王教练", coach.getText().toString());
        assertEquals("peilian", type());

        backend.answer(LIST, "{\"code\":\"200\",\"data\":[]}");
        pager.setCurrentItem(2);
        // An empty news list shows a toast instead of rows.
        MockBackend.waitFor(() -> "暂无收藏的资讯数据~".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("news", type());
    }
}
