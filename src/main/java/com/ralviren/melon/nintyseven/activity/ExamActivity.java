/*
 * Loads a list of exam questions from the server, shows one ExamFragment per question in examVp,
 * and runs a countdown clock kept as four separate digits. The arrow buttons and the answer-card
 * popup change page while keeping currentQuestion, the index label and the arrow states in step.
 * Answers arrive as EventBus RefreshBean events and are stored per question in answerResults. The
 * submit button counts these into a score, and timerHandler triggers that same submit when the
 * clock reaches 00:00. The clock starts only after the questions arrive and is stopped in
 * onDestroy.
 */
package com.ralviren.melon.nintyseven.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralviren.melon.nintyseven.R;
import com.ralviren.melon.nintyseven.View.NoScrollViewPager;
import com.ralviren.melon.nintyseven.View.StoreTitlePopupWindow;
import com.ralviren.melon.nintyseven.adapter.TabPagerAdapter;
import com.ralviren.melon.nintyseven.base.BaseActivity;
import com.ralviren.melon.nintyseven.bean.BannerBean;
import com.ralviren.melon.nintyseven.bean.ExamBean;
import com.ralviren.melon.nintyseven.bean.RefreshBean;
import com.ralviren.melon.nintyseven.fragment.ExamFragment;
import com.ralviren.melon.nintyseven.listener.ItemListener;
import com.ralviren.melon.nintyseven.network.ApiDispatcher;
import com.ralviren.melon.nintyseven.network.CallBackResult;
import com.ralviren.melon.nintyseven.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExamActivity extends FragmentActivity implements ItemListener {
    /**
     * Both values come from the starting intent; url is appended to the question request.
     */
    String title, url;
    /**
     * Counts from 1, while the pager page and the answerResults index are both currentQuestion -
     * 1.
     */
    int currentQuestion = 1; //当前第几题
    int minuteOnes; //倒计时分钟的个位数字
    /**
     * Each digit is written to its own TextView (examTime1..4), so each must stay in 0-9, and tens
     * of seconds in 0-5.
     */
    int secondTens = 0; //倒计时秒十位,归零后重置为5
    int secondOnes = 0; //倒计时秒个位，归零后重置为9
    /**
     * Filled by the submit press, then shown on examRight and examWrong once the result panel is
     * closed.
     */
    int rightCount = 0, wrongCount = 0; //答对个数，答错个数
    int minuteTens; //倒计时分钟的十位数字
    @Bind(R.id.exam_time1)
    TextView examTime1;
    @Bind(R.id.exam_time2)
    TextView examTime2;
    @Bind(R.id.exam_time3)
    TextView examTime3;
    @Bind(R.id.exam_time4)
    TextView examTime4;
    @Bind(R.id.exam_previous)
    TextView examPrevious;
    @Bind(R.id.exam_next)
    TextView examNext;
    @Bind(R.id.exam_total)
    TextView examTotal;
    @Bind(R.id.exam_index)
    TextView examIndex;
    @Bind(R.id.exam_vp)
    NoScrollViewPager examVp;
    @Bind(R.id.exam_right)
    TextView examRight;
    @Bind(R.id.exam_wrong)
    TextView examWrong;
    @Bind(R.id.exam_result_score)
    TextView examResultScore;
    @Bind(R.id.exam_result)
    RelativeLayout examResult;
    /**
     * Created in setupViews and dropped down under the title on exam_right or exam_wrong.
     */
    StoreTitlePopupWindow answerCardPopup;
    @Bind(R.id.title_name)
    TextView titleName;
    /**
     * Each message takes one second off the clock. From 30:00, secondOnes goes 0 -> 9, secondTens
     * 0 -> 5, minuteOnes 0 -> 9 and minuteTens 3 -> 2, giving 29:59. From 45:00 only minuteOnes
     * moves, 5 -> 4, giving 44:59.
     */
    @SuppressLint("HandlerLeak")
    Handler timerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (minuteTens == 0 && minuteOnes == 0 && secondTens == 0 && secondOnes == 0) {
                // Time is up: the clock stays at 00:00 and the paper is handed in as 交卷 does.
                onViewClicked(findViewById(R.id.exam_submit));
                return;
            }
            // A digit at 0 wraps to its maximum and borrows one from the next digit up. Only the
            // digits that change are redrawn.
            if (secondOnes == 0) {
                secondOnes = 9;
                examTime4.setText(secondOnes + "");
                if (secondTens == 0) {
                    secondTens = 5;
                    examTime3.setText(secondTens + "");
                    if (minuteOnes == 0) {
                        minuteOnes = 9;
                        examTime2.setText(minuteOnes + "");
                        minuteTens--;
                        examTime1.setText(minuteTens + "");
                    } else {
                        minuteOnes--;
                        examTime2.setText(minuteOnes + "");
                    }
                } else {
                    secondTens--;
                    examTime3.setText(secondTens + "");
                }
            } else {
                secondOnes--;
                examTime4.setText(secondOnes + "");
            }
            // Reschedules itself with what = 1 until time is up. onDestroy removes what = 1 to end the loop.
            timerHandler.sendEmptyMessageDelayed(1, 1000);

        }
    };
    /**
     * Questions in pager order. Its size drives the last-question checks and the total passed to
     * the answer card.
     */
    List<ExamBean> exams = new ArrayList<>();
    /**
     * Holds one entry per question position up to the furthest one answered, so it can be shorter
     * than exams.
     */
    List<BannerBean> answerResults = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam);
        // Fields must be bound here, before setupViews reads titleName and the arrows.
        ButterKnife.bind(this);
        // Hidden in showExams once the question list arrives, or in remove if the request fails.
        BaseActivity.showLoading(this);
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        // Paired with unregister in onDestroy; while registered, onEvent receives RefreshBean
        // posts.
        EventBus.getDefault().register(this);
        setupViews();
        loadExamData();

    }

    private void loadExamData() {
        // requestAction 10024 tags this request, and its reply comes back through add or remove.
        ApiDispatcher.getInstance().requestGet(this, this, "http://exam-api.example/api/jiakao/simulationQuestion?url=" + url, 10024, 1, 1);
    }


    private void setupViews() {
        titleName.setText(title);
        // At question 1, previous starts unselected and next selected. Selection marks an arrow
        // that can still move.
        examPrevious.setSelected(false);
        examNext.setSelected(true);
        answerCardPopup = new StoreTitlePopupWindow(this);
        // The answer card moves to the picked question the way the arrows do: page, currentQuestion,
        // the index label and the arrow states.
        answerCardPopup.setListener(new StoreTitlePopupWindow.OnStoreTitleSelectedListener() {
            @Override
            public void onSelected(int position) {
                // For example, position 0 gives question 1 and deselects previous; with 50
                // questions, position 49 gives 50 and deselects next.
                currentQuestion = position + 1;
                examPrevious.setSelected(currentQuestion != 1);
                examNext.setSelected(currentQuestion != exams.size());
                examVp.setCurrentItem(position);
                examIndex.setText(currentQuestion + "/");
            }
        });
    }

    @OnClick({R.id.title_back, R.id.exam_previous, R.id.exam_next, R.id.exam_right, R.id.exam_wrong, R.id.exam_submit, R.id.exam_result_back})
    public void onViewClicked(View view) {
        // Each case is keyed by a view id the ViewBinder routes here. timerHandler also calls this
        // with exam_submit when time runs out.
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.exam_previous:
                // At question 1 only a toast appears. Otherwise the page steps back one, e.g. from
                // 2 to 1, which deselects previous. Next is marked selected either way.
                if (currentQuestion == 1) {
                    ToastUtils.show("已是第一题");
                } else {
                    currentQuestion--;
                    if (currentQuestion == 1) {
                        examPrevious.setSelected(false);
                    } else {
                        examPrevious.setSelected(true);
                    }
                    examVp.setCurrentItem(currentQuestion - 1);
                    examIndex.setText(currentQuestion + "/");
                }
                examNext.setSelected(true);
                break;
            case R.id.exam_next:
                // Mirrors previous: at the last question only a toast appears. Otherwise the page
                // steps forward one, e.g. from 49 to 50 of 50, which deselects next. Previous is
                // marked selected either way.
                if (currentQuestion == exams.size()) {
                    ToastUtils.show("已是最后一题");
                } else {
                    currentQuestion++;
                    if (currentQuestion == exams.size()) {
                        examNext.setSelected(false);
                    } else {
                        examNext.setSelected(true);
                    }
                    examVp.setCurrentItem(currentQuestion - 1);
                    examIndex.setText(currentQuestion + "/");
                }
                examPrevious.setSelected(true);

                break;
            case R.id.exam_right:
            case R.id.exam_wrong:
                // The card gets the recorded results and the question count, and drops down below
                // the title text.
                answerCardPopup.showBanners(answerResults,exams.size());
                answerCardPopup.showAsDropDown(titleName);
                break;
            case R.id.exam_submit:
                examResult.setVisibility(View.VISIBLE);
                // Only questions with an entry in answerResults are counted, afresh on each press:
                // 1 is right, anything else is wrong. The score shown is the right count.
                rightCount = 0;
                wrongCount = 0;
                for (int i = 0; i < answerResults.size(); i++) {
                    if (answerResults.get(i).getAnswer() == 1) {//答对了
                        rightCount++;
                    } else { //答错了
                        wrongCount++;
                    }
                }
                examResultScore.setText(rightCount + "");
                break;
            case R.id.exam_result_back:
                examResult.setVisibility(View.GONE);
                // Posts a RefreshBean that this activity's own onEvent receives, which reveals
                // examRight and examWrong with the counts from the last submit.
                EventBus.getDefault().post(new RefreshBean("answer_answer"));
                break;
        }
    }

    @Override
    public void add(CallBackResult callBackResult) {
        // Only a non-null payload for action 10024 is used, and the cast assumes a List of
        // ExamBean for that action. The local list shadows the field. The field is refilled in
        // place, so code holding it sees the new questions.
        if (callBackResult.payload != null && callBackResult.requestAction == 10024) {
            List<ExamBean> exams = (List<ExamBean>) callBackResult.payload;
            this.exams.clear();
            this.exams.addAll(exams);
            showExams(exams);
        }
    }

    private void showExams(List<ExamBean> exams) {
        // Exactly 50 questions get 30 minutes and any other count gets 45. The seconds digits keep
        // their starting 0, so the clock shows 30:00 or 45:00.
        if (exams.size() == 50) {
            minuteTens = 3;
            minuteOnes = 0;

        } else {
            minuteTens = 4;
            minuteOnes = 5;

        }
        examTime1.setText(minuteTens + "");
        examTime2.setText(minuteOnes + "");
        examTime3.setText(secondTens + "");
        examTime4.setText(secondOnes + "");
        examTotal.setText(exams.size() + "");
        examIndex.setText("1/");
        // Fragments are numbered from "1", in step with currentQuestion.
        List<Fragment> list = new ArrayList<>();
        for (int i = 0; i < exams.size(); i++) {
            list.add(ExamFragment.newInstance(exams.get(i), String.valueOf(i + 1)));
        }
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), list);
        examVp.setAdapter(adapter);
        examVp.setNoScroll(true);
        // The first tick comes a second from now; after that the handler reschedules itself.
        timerHandler.sendEmptyMessageDelayed(1, 1000);
        BaseActivity.hideLoading();
    }

    @Override
    public void remove(CallBackResult callBackResult) {
        // A failure hides the loading indicator; the request is not sent again.
        BaseActivity.hideLoading();
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so answerResults and the views change
     * only there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshBean refreshBean) {
        // Source "answer" records the current question's answer; "answer_answer" shows the right
        // and wrong counts.
        if (TextUtils.equals(refreshBean.getSource(), "answer")) {
            // Earlier questions left unanswered get an entry of 0 (wrong), so each answer sits at
            // its own question's place.
            while (answerResults.size() < currentQuestion) {
                answerResults.add(new BannerBean(0));
            }
            // Answering a question again replaces its entry. BannerBean(1) means right and 0 means
            // wrong, matching the check under exam_submit.
            if (refreshBean.getRes() == exams.get(currentQuestion - 1).getAnswer()) { //答对了。
                answerResults.set(currentQuestion - 1, new BannerBean(1));
            } else {
                answerResults.set(currentQuestion - 1, new BannerBean(0));
            }
        } else if (TextUtils.equals(refreshBean.getSource(), "answer_answer")) {
            // Counts come from the last submit press; before any submit, both read 0.
            examRight.setVisibility(View.VISIBLE);
            examWrong.setVisibility(View.VISIBLE);
            examRight.setText(rightCount + "");
            examWrong.setText(wrongCount + "");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each tick schedules the next, so once pending what = 1 messages are removed, no further
        // tick runs.
        timerHandler.removeMessages(1);
        EventBus.getDefault().unregister(this);
    }
}
