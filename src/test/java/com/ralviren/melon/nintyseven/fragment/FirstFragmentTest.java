/*
 * Opens MainActivity with answers for the news list and the exam list, then waits for both home
 * lists to fill. It checks the news request's query and that clicking a row in each list opens its
 * detail screen with that row's data.
 */
package com.ralviren.melon.nintyseven.fragment;

import static com.ralviren.melon.nintyseven.UiSteps.click;
import static com.ralviren.melon.nintyseven.UiSteps.next;
import static com.ralviren.melon.nintyseven.UiSteps.row;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ralviren.melon.nintyseven.MockBackend;
import com.ralviren.melon.nintyseven.R;
import com.ralviren.melon.nintyseven.activity.AllNewsDetailsActivity;
import com.ralviren.melon.nintyseven.activity.ExamActivity;
import com.ralviren.melon.nintyseven.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FirstFragmentTest {

    private MockBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new MockBackend()
                .answer("/api/Gonggong/getList", "{\"code\":\"200\",\"data\":[{\"id\":\"7\",\"title\":\"新规\",\"introduce\":\"简介\",\"time\":\"2024\"}]}")
                .answer("/api/jiakao/simulationQuestionList", "{\"code\":\"200\",\"data\":[{\"title\":\"模拟一\",\"url\":\"u1\"}]}");
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
    }

    @Test
    public void homeListsOpenNewsAndExam() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView rd = main.findViewById(R.id.first_recycler_rd);
        RecyclerView tk = main.findViewById(R.id.first_recycler_tk);
        MockBackend.waitFor(() -> rd.getAdapter().getItemCount() == 1 && tk.getAdapter().getItemCount() == 1);
        // The whole query string is compared, so the parameters must appear in this order with
        // these values.
        assertEquals("type=zuixin&belongto=jiakao&page=1&size=15", backend.last("/api/Gonggong/getList").getRequestUrl().query());

        View news = row(rd, 0);
        assertEquals("新规", ((TextView) news.findViewById(R.id.item_first_three_rl2_title)).getText().toString());
        click(news);
        Intent detail = next(main, AllNewsDetailsActivity.class);
        // The detail extra is the getDetails URL built with the row's id "7".
        assertEquals("http://news.example/api/Gonggong/getDetails?id=7", detail.getStringExtra("news_detail"));

        View exam = row(tk, 0);
        assertEquals("模拟一", ((TextView) exam.findViewById(R.id.item_first_three_rl1_author)).getText().toString());
        // An exam row passes its title and url to ExamActivity as extras.
        click(exam);
        Intent paper = next(main, ExamActivity.class);
        assertEquals("模拟一", paper.getStringExtra("title"));
        assertEquals("u1", paper.getStringExtra("url"));
    }
}
