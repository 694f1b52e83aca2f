/*
 * Opens screens directly from intents and checks that each one shows what the mock backend
 * answers. It then checks that failed loads end the loading state and that a failed load-more asks
 * for the same page again. setUp calls the static BaseActivity.hideLoading, so each test starts
 * with no loading shown. The helpers read a view's text, read the first row of a list once it has
 * filled, drag the refresh layout around a list, and read the page query parameter of a path's
 * latest request.
 */
package com.ralviren.melon.nintyseven.activity;

import static com.ralviren.melon.nintyseven.UiSteps.loading;
import static com.ralviren.melon.nintyseven.UiSteps.layout;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.ralviren.melon.nintyseven.MockBackend;
import com.ralviren.melon.nintyseven.R;
import com.ralviren.melon.nintyseven.UiSteps;
import com.ralviren.melon.nintyseven.base.BaseActivity;
import com.ralviren.melon.nintyseven.bean.VideoNewBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UnreachedScreensTest {

    /**
     * One record carrying the fields the row layouts here read: title for titles, money for the
     * shop's sell text, unitNet for the fund row; ROWS wraps it as a one-element success list.
     */
    private static final String ROW = "{\"id\":\"1\",\"title\":\"行一\",\"money\":\"99\",\"date\":\"2020-01-02\","
            + "\"unitNet\":\"1.05\",\"totalNet\":\"2.1\",\"netRate\":\"-0.5%\"}";
    private static final String ROWS = "{\"code\":\"200\",\"data\":[" + ROW + "]}";
    private MockBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new MockBackend();
        BaseActivity.hideLoading();
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The text of view `id` in the first row of the list `listId`, once the answer has arrived. */
    private static String firstRow(Activity screen, int listId, int id) {
        RecyclerView rv = screen.findViewById(listId);
        // Waits for the answer, then lays the list out: a RecyclerView has no child views until
        // laid out, so getChildAt(0) would be null.
        MockBackend.waitFor(() -> rv.getAdapter().getItemCount() > 0);
        layout(rv);
        return ((TextView) rv.getChildAt(0).findViewById(id)).getText().toString();
    }

    /** A finger drag on the refresh layout around the list `listId` (fromY > toY: up, to load more). */
    private static void drag(Activity screen, int listId, float fromY, float toY) {
        // The list's parent is taken as the refresh layout, so the layout must keep the list as
        // its direct child.
        UiSteps.drag((View) screen.findViewById(listId).getParent(), fromY, toY);
    }

    private String page(String path) {
        return backend.last(path).getRequestUrl().queryParameter("page");
    }

    @Test
    public void eachScreenOpensAndShowsItsContent() {
        assertEquals("登录", text(open(ChooseLoginOrRegister.class, null), R.id.activity_lor_dl));
        // Main3Activity only has to give its content root exactly one child view.
        assertEquals(1, ((ViewGroup) open(Main3Activity.class, null).findViewById(android.R.id.content)).getChildCount());

        LoginActivity2 login2 = open(LoginActivity2.class, null);
        // The login side of the toggle starts checked, with two pages behind it.
        assertTrue(((CompoundButton) login2.findViewById(R.id.al_login)).isChecked());
        assertEquals(2, ((ViewPager) login2.findViewById(R.id.al_viewPager)).getAdapter().getCount());

        LoginOrRegisterActivity lor = open(LoginOrRegisterActivity.class, null);
        assertEquals("注册", ((TabLayout) lor.findViewById(R.id.dlzc_tb)).getTabAt(1).getText());
        assertEquals("继续。您同意我们的 个人协议 和 隐私政策", lor.register_xt_tv.getText().toString());
        // its 登录 tab: a dropped connection, then a refused login, each end the loading
        BaseActivity.hideLoading();
        layout(lor);
        UiSteps.click(lor.register_xy_cb);
        ((EditText) lor.findViewById(R.id.login_name)).setText("13800001234");
        ((EditText) lor.findViewById(R.id.login_password)).setText("secret1");
        // No answer is set for the login path yet, so this first attempt must end in the network
        // toast.
        UiSteps.click(lor.findViewById(R.id.login_loginBtn));
        MockBackend.waitFor(() -> "网络好像有点问题，请检查！".equals(ShadowToast.getTextOfLatestToast()));
        // Whatever dialog the attempt opened last must be closed once the attempt fails.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // An answer with code "400" is shown to the user as its msg in a toast.
        backend.answer("/api/user/login", "{\"code\":\"400\",\"msg\":\"密码错误\"}");
        UiSteps.click(lor.findViewById(R.id.login_loginBtn));
        MockBackend.waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        VideoNewBean.ArticleBean article = new VideoNewBean.ArticleBean();
        article.setTitle("图一");
        article.setIntroduction("说明");
        // ImageDetail takes the bean from the "bean" extra and shows its title.
        assertEquals("图一", text(open(ImageDetail.class, new Intent().putExtra("bean", article)), R.id.detail_title));

        backend.answer("/api/cailuzichan/getJijinDetails", "{\"code\":\"200\",\"data\":{\"title\":\"稳健一号\","
                + "\"jjdm\":\"001\",\"jjjc\":\"稳健\",\"jjlx\":\"混合型\",\"jjqc\":\"稳健一号混合\",\"tzlx\":\"开放式\","
                + "\"jjjl\":\"张三\",\"clrq\":\"2020-01-02\",\"clgm\":\"10亿\",\"tzmb\":\"长期增值\"}}");
        ContentActivity content = open(ContentActivity.class, new Intent().putExtra("code", "001"));
        // Waits on the title because it is filled from the answer; the nine fields below, joined
        // with "|" in this order, must each show the matching answer value.
        MockBackend.waitFor(() -> "稳健一号".equals(text(content, R.id.title_name)));
        assertEquals("001|稳健|混合型|稳健一号混合|开放式|张三|2020-01-02|10亿|长期增值", String.join("|",
                text(content, R.id.jjdm_tv), text(content, R.id.jjjc_tv), text(content, R.id.jjlx_tv),
                text(content, R.id.jjqc_tv), text(content, R.id.tzlx_tv), text(content, R.id.jjjl_tv),
                text(content, R.id.clrq_tv), text(content, R.id.clgm_tv), text(content, R.id.tzmb_tv)));

        backend.answer("/api/mixed/getfirstListss", "{\"code\":\"200\",\"data\":[{\"title\":\"核心团队\",\"list\":[" + ROW + "]}]}");
        // type "1" gives the title "团队介绍", and the list shows each group's title from the nested
        // answer.
        InformationLive live = open(InformationLive.class, new Intent().putExtra("type", "1"));
        assertEquals("团队介绍", text(live, R.id.title_name));
        assertEquals("核心团队", firstRow(live, R.id.ej_khpj, R.id.item_jjfa_title2));

        backend.answer("/api/mendian/getStockList", ROWS);
        // With type "2" this screen loads from the store list path.
        MoreVideoActivity video = open(MoreVideoActivity.class, new Intent().putExtra("type", "2").putExtra("title", "门店"));
        assertEquals("行一", firstRow(video, R.id.ej_khpj, R.id.item_first_three_rl2_title));

        backend.answer("/api/Getsn/getFundDetail", ROWS);
        NewsDetailActivity fund = open(NewsDetailActivity.class,
                new Intent().putExtra("title", "净值").putExtra("url", "http://f.example/f1?a=1&b=2"));
        assertEquals("1.05", firstRow(fund, R.id.ej_khpj, R.id.item_rl4_dwjz));
        // The url extra, with its own "?" and "&", must come back whole as the "url" query
        // parameter, so it has to be encoded when sent.
        assertEquals("http://f.example/f1?a=1&b=2", backend.last("/api/Getsn/getFundDetail").getRequestUrl().queryParameter("url"));

        backend.answer("/api/gushi/storyList", ROWS);
        MoreChannelActivity channel = open(MoreChannelActivity.class,
                new Intent().putExtra("url", "gs").putExtra("title", "故事").putExtra("type", "2"));
        assertEquals("行一", firstRow(channel, R.id.ej_recycler, R.id.item_first_three_rl2_title));

        backend.answer("/api/Store/getShopDetails", ROWS);
        StoreActivity store = open(StoreActivity.class, new Intent().putExtra("url", "s1"));
        // The shop grid shows money "99" in its sell view.
        assertEquals("99", firstRow(store, R.id.store_activity, R.id.sell));
        RecyclerView strip = store.findViewById(R.id.recyclerView);
        layout(strip);
        // The second strip item ends before the strip's right edge, so at least two items fit
        // across.
        assertTrue(strip.getChildAt(1).getRight() < strip.getWidth());
        View cell = ((RecyclerView) store.findViewById(R.id.store_activity)).getChildAt(0);
        // Inside a grid cell the sell text sits below the image.
        assertTrue(cell.findViewById(R.id.sell).getTop() > cell.findViewById(R.id.img).getBottom());
    }

    @Test
    public void failedLoadsEndAndLoadMoreAsksForThePageAgain() {
        String stock = "/api/mendian/getStockList", author = "/api/mendian/getAuthor";
        String story = "/api/gushi/storyList", shop = "/api/Store/getShopDetails";
        open(NewsDetailActivity.class, new Intent().putExtra("url", "f1"));
        // No path has an answer yet, so each first load fails; the check is that the loading ends.
        MockBackend.waitFor(() -> !loading());
        MoreVideoActivity video = open(MoreVideoActivity.class, new Intent().putExtra("type", "2"));
        MockBackend.waitFor(() -> !loading());
        // A drag from y 600 to 100 goes upward and asks for the next page; its failure shows the
        // timeout toast.
        drag(video, R.id.ej_khpj, 600, 100);
        MockBackend.waitFor(() -> "网络连接超时,请稍后重试！".equals(ShadowToast.getTextOfLatestToast()));
        backend.answer(stock, ROWS);
        // After the failed load-more, the retry asks for page "2" again and fills the one row, so
        // a failure does not move the page on.
        drag(video, R.id.ej_khpj, 600, 100);
        MockBackend.waitFor(() -> ((RecyclerView) video.findViewById(R.id.ej_khpj)).getAdapter().getItemCount() == 1);
        assertEquals("2", page(stock));

        backend.answer(author, ROWS);
        // type "1" loads from the author path; the upward drag after its one row is checked at the
        // end.
        MoreVideoActivity authors = open(MoreVideoActivity.class, new Intent().putExtra("type", "1"));
        RecyclerView authorList = authors.findViewById(R.id.ej_khpj);
        MockBackend.waitFor(() -> authorList.getAdapter().getItemCount() == 1);
        drag(authors, R.id.ej_khpj, 600, 100);

        MoreChannelActivity channel = open(MoreChannelActivity.class, new Intent().putExtra("url", "gs").putExtra("type", "2"));
        MockBackend.waitFor(() -> !loading());
        drag(channel, R.id.ej_recycler, 600, 100);
        // This screen's failed load-more shows a toast of its own.
        MockBackend.waitFor(() -> "稍后再试！".equals(ShadowToast.getTextOfLatestToast()));
        backend.answer(story, ROWS);
        drag(channel, R.id.ej_recycler, 600, 100);
        MockBackend.waitFor(() -> ((RecyclerView) channel.findViewById(R.id.ej_recycler)).getAdapter().getItemCount() == 1);
        assertEquals("2", page(story));

        // A code "500" answer fails without dropping the connection.
        backend.answer(shop, "{\"code\":\"500\"}");
        StoreActivity store = open(StoreActivity.class, new Intent().putExtra("url", "s1"));
        drag(store, R.id.store_activity, 600, 100);
        // Waits until a page "2" request for the shop has gone out, so the load-more is under way.
        MockBackend.waitFor(() -> backend.requests.stream().anyMatch(r -> "2".equals(r.getRequestUrl().queryParameter("page"))
                && shop.equals(r.getRequestUrl().encodedPath())));
        // Once answered, the loop below keeps dragging until the retry lands, which must again be
        // page 2.
        backend.answer(shop, ROWS);
        RecyclerView grid = store.findViewById(R.id.store_activity);
        MockBackend.waitFor(() -> { // drags are ignored until the failed load-more has ended
            if (grid.getAdapter().getItemCount() == 1) return true;
            drag(store, R.id.store_activity, 600, 100);
            return false;
        });
        assertEquals("2", page(shop));
        RecyclerView strip = store.findViewById(R.id.recyclerView);
        layout(strip);
        // Clicking the second strip item starts a load, and waiting on the loading checks that it
        // ends.
        UiSteps.click(strip.getChildAt(1));
        MockBackend.waitFor(() -> !loading());

        // The drag on the author list sent no second request and left its one row as it was.
        assertEquals(1, backend.count(author));
        assertEquals(1, authorList.getAdapter().getItemCount());
    }
}
