/*
 * Exam screen for one question topic whose question ids come from the server. onCreate shows the
 * loader and sends a GET with subject type, car type and topic id, and add fills subjectIds and
 * puts page 1 into the pager. Each press of next on the last page creates the Exam1Fragment for
 * the next id until the list runs out, while previous moves back through pages already made. Right
 * and wrong counts arrive as RefreshBean events on EventBus between onCreate and onDestroy.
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
import com.ralviren.melon.nintyseven.base.BaseActivity;
import com.ralviren.melon.nintyseven.bean.RefreshBean;
import com.ralviren.melon.nintyseven.bean.ShopBean;
import com.ralviren.melon.nintyseven.fragment.Exam1Fragment;
import com.ralviren.melon.nintyseven.listener.ItemListener;
import com.ralviren.melon.nintyseven.network.ApiDispatcher;
import com.ralviren.melon.nintyseven.network.CallBackResult;
import com.ralviren.melon.nintyseven.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Exam2Activity extends FragmentActivity implements ItemListener {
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
    String title;
    String carType;
    int currentIndex = 1, maxIndex = 1, rightCount = 0, wrongCount = 0;
    String subjectType;
    List<Fragment> fragments;
    DynamicPagerAdapter adapter;
    /**
     * Question ids in order from the 10019 reply; page n shows subjectIds.get(n - 1), and the list
     * stays empty until that reply arrives.
     */
    List<Integer> subjectIds = new ArrayList<>();
    int typeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam1);
        ButterKnife.bind(this);
        title = getIntent().getStringExtra("title");
        carType = getIntent().getStringExtra("cartype");
        subjectType = getIntent().getStringExtra("subject_type");
        // The "id" extra is the topic sent as type=; it must parse as an int or onCreate throws.
        typeId = Integer.parseInt(getIntent().getStringExtra("id"));
        EventBus.getDefault().register(this);
        BaseActivity.showLoading(this);
        requestSubjects();
        initViews();
    }

    private void requestSubjects() {
        // 10019 is the requestAction that add looks for.
        ApiDispatcher.getInstance().requestGet(this, this, "http://backend.example/api/jiakao/specialItem?subject_type=" + subjectType + "&cartype=" + carType + "&type=" + typeId, 10019, 1, 1);
    }

    private void initViews() {
        titleName.setText(title);
        examPrevious.setSelected(false);
        examNext.setSelected(true);

        // Empty until the reply arrives; no adapter is set here, so the pager has none until add
        // runs.
        fragments = new ArrayList<>();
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
                if (currentIndex == 1) {
                    examPrevious.setSelected(false);
                } else {
                    examPrevious.setSelected(true);
                }
                examVp.setCurrentItem(currentIndex - 1);
                break;
            // Before the reply, subjectIds is empty, so next reaches the toast branch and previous
            // stops at page 1; neither path touches the adapter, which is still null.
            case R.id.exam_next:
                if (currentIndex != maxIndex) {
                    currentIndex++;
                } else if (maxIndex >= subjectIds.size()) {
                    // The last id already has its page, or no ids have come, so "next" stays there.
                    ToastUtils.showToast("已是最后一题");
                    return;
                } else {
                    // Example with ids [31, 45, 52]: from page 1 of 1, next makes page 2 with id
                    // 45 at index 1; from page 3 of 3, maxIndex 3 is not below size 3, so the
                    // branch above stops it.
                    currentIndex++;
                    maxIndex++;
                    Exam1Fragment item = Exam1Fragment.newInstance("" + subjectIds.get(maxIndex - 1), carType, "" + maxIndex);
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

    @Override
    public void add(CallBackResult result) {
        // Any other requestAction is ignored, and a null payload leaves the screen unchanged.
        if (result.requestAction == 10019) {
            if (result.payload != null) {
                ShopBean typeBean = (ShopBean) result.payload;
                // Clearing before addAll makes a later reply replace the ids instead of adding to
                // them.
                subjectIds.clear();
                subjectIds.addAll(typeBean.getData());
                // maxIndex and currentIndex are both 1 here, so this is page 1 with the first id;
                // a topic with no ids gets no page.
                if (!subjectIds.isEmpty())
                    fragments.add(Exam1Fragment.newInstance("" + subjectIds.get(maxIndex - 1), carType, "" + currentIndex));
                // A fresh adapter over fragments is set on every reply, and setNoScroll(true) is
                // applied to the pager again.
                adapter = new DynamicPagerAdapter(getSupportFragmentManager(), fragments);
                examVp.setAdapter(adapter);
                examVp.setNoScroll(true);
                BaseActivity.hideLoading();
            }
        }
    }

    @Override
    public void remove(CallBackResult result) {
        // The failure path only hides the loader; subjectIds stays empty, so next and previous
        // both end in a toast.
        BaseActivity.hideLoading();
    }
}
