/*
 * Shows a list of chapters for the subject type and car type passed in the starting intent.
 * onCreate reads the extras, shows the loading indicator, sets up the RecyclerView with an adapter
 * over the chapters list, and then sends a GET. add refills that same list, tells the adapter to
 * redraw, passes it the exam info and hides the indicator.
 */
package com.ralviren.melon.nintyseven.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralviren.melon.nintyseven.R;
import com.ralviren.melon.nintyseven.adapter.FirstItemThreeAdapter;
import com.ralviren.melon.nintyseven.base.BaseActivity;
import com.ralviren.melon.nintyseven.bean.NewsBean;
import com.ralviren.melon.nintyseven.listener.ItemListener;
import com.ralviren.melon.nintyseven.network.ApiDispatcher;
import com.ralviren.melon.nintyseven.network.CallBackResult;

import java.util.ArrayList;
import java.util.List;

public class ExamChapterActivity extends BaseActivity implements ItemListener {
    String chapterTitle, cartype, subjectType;
    FirstItemThreeAdapter chapterAdapter;
    /**
     * The adapter holds this list object, so it is refilled in place rather than replaced.
     */
    List<NewsBean> chapters = new ArrayList<>();
    @Bind(R.id.title_name)
    TextView titleName;
    @Bind(R.id.activity_exam_chapter_recycler)
    RecyclerView activityExamChapterRecycler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_chapter);
        ButterKnife.bind(this);
        chapterTitle = getIntent().getStringExtra("title");
        cartype = getIntent().getStringExtra("cartype");
        subjectType = getIntent().getStringExtra("subject_type");
        showLoading(ExamChapterActivity.this);
        initViews();
        loadChapters();
    }

    private void initViews() {
        titleName.setText(chapterTitle);
        // The adapter is created before the request so that add always has one to notify.
        chapterAdapter = new FirstItemThreeAdapter(chapters, this, "11");
        activityExamChapterRecycler.setLayoutManager(new LinearLayoutManager(ExamChapterActivity.this));
        activityExamChapterRecycler.setAdapter(chapterAdapter);
    }

    private void loadChapters() {
        // requestAction 10001 tags this request so add can recognise its reply.
        ApiDispatcher.getInstance().requestGet(ExamChapterActivity.this, this, "http://exam-api.example/api/jiakao/chapterList?subject_type=" + subjectType + "&cartype=" + cartype, 10001, 1, 1);
    }

    @OnClick(R.id.title_back)
    public void onViewClicked() {
    }

    @Override
    public void add(CallBackResult callBackResult) {
        // Only a non-null payload for action 10001 is taken, and the cast assumes a List of
        // NewsBean for that action.
        if (callBackResult.payload != null && callBackResult.requestAction == 10001) {
            List<NewsBean> list = (List<NewsBean>) callBackResult.payload;
            this.chapters.clear();
            this.chapters.addAll(list);
            chapterAdapter.notifyDataSetChanged();
            // Called after the list is refreshed, with the chapter title and car type from the
            // intent.
            chapterAdapter.setExamInfo(chapterTitle, cartype);
            BaseActivity.hideLoading();
        }
    }

    @Override
    public void remove(CallBackResult callBackResult) {

    }

}
