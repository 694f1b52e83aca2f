/*
 * Exam screen that shows one question page at a time in a pager and adds pages as the user moves
 * forward. Page n sits at pager index n - 1: currentIndex is the page on screen and maxIndex is
 * the number of pages made so far. Each new page is an Exam1Fragment for the next courseId. Right
 * and wrong counts arrive as RefreshBean events on EventBus, which is registered in onCreate and
 * unregistered in onDestroy.
 */
package com.ralviren.melon.nintyseven.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralviren.melon.nintyseven.R;
import com.ralviren.melon.nintyseven.View.NoScrollViewPager;
import com.ralviren.melon.nintyseven.adapter.DynamicPagerAdapter;
import com.ralviren.melon.nintyseven.bean.RefreshBean;
import com.ralviren.melon.nintyseven.fragment.Exam1Fragment;
import com.ralviren.melon.nintyseven.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Exam1Activity extends FragmentActivity {
    @Bind(R.id.title_name)
    TextView titleName;
    @Bind(R.id.exam_previous)
    TextView examPrevious;
    @Bind(R.id.exam_next)
    TextView examNext;
    @Bind(R.id.exam_vp)
    NoScrollViewPager examVp;
    @Bind(R.id.exam_right)
    TextView examRight;
    @Bind(R.id.exam_wrong)
    TextView examWrong;
    String carType;

    /**
     * Pages are counted from 1, and currentIndex never goes above maxIndex.
     */
    int currentIndex = 1, maxIndex = 1, rightCount = 0, wrongCount = 0;
    String title;
    List<Fragment> fragments;
    DynamicPagerAdapter adapter;
    int courseId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam1);
        ButterKnife.bind(this);
        title = getIntent().getStringExtra("title");
        carType = getIntent().getStringExtra("cartype");
        // The "id" extra must be a numeric string, otherwise parseInt throws and the screen fails
        // to open.
        courseId = Integer.parseInt(getIntent().getStringExtra("id"));
        EventBus.getDefault().register(this);
        initViews();
    }

    private void initViews() {
        titleName.setText(title);
        examPrevious.setSelected(false);
        examNext.setSelected(true);

        fragments = new ArrayList<>();
        // The first page uses the course id from the intent and is numbered 1.
        fragments.add(Exam1Fragment.newInstance("" + courseId, carType, "" + currentIndex));
        adapter = new DynamicPagerAdapter(getSupportFragmentManager(), fragments);
        examVp.setAdapter(adapter);
        examVp.setNoScroll(true);

    }

    @OnClick({R.id.title_back, R.id.exam_previous, R.id.exam_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.exam_previous:
                if (currentIndex == 1) {
                    ToastUtils.showToast("已是第一题");
                    return;
                } else {
                    currentIndex--;
                }
                // The selected state of previous shows whether an earlier page exists.
                if (currentIndex == 1) {
                    examPrevious.setSelected(false);
                } else {
                    examPrevious.setSelected(true);
                }
                examVp.setCurrentItem(currentIndex - 1);
                break;
            case R.id.exam_next:
                if (currentIndex != maxIndex) {
                    currentIndex++;
                } else {
                    // At the last page made, next creates a new one. For example, from page 2 of 2
                    // with courseId 7, currentIndex and maxIndex become 3, courseId becomes 8, and
                    // page 3 is added and shown at index 2. No upper limit is checked.
                    currentIndex++;
                    courseId++;
                    maxIndex++;
                    Exam1Fragment item = Exam1Fragment.newInstance("" + courseId, carType, "" + maxIndex);
                    fragments.add(item);
                    adapter.addFragment(item);
                }
                examPrevious.setSelected(true);
                examVp.setCurrentItem(currentIndex - 1);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshBean event) {
        // Sources other than the two answer results are ignored; ThreadMode.MAIN delivers on the
        // UI thread, where the setText calls must run.
        if (TextUtils.equals(event.getSource(), "answer_result_right")) {
            rightCount++;
            examRight.setText(rightCount + "");
        } else if (TextUtils.equals(event.getSource(), "answer_result_wrong")) {
            wrongCount++;
            examWrong.setText(wrongCount + "");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
