/*
 * Shows one driving-test question fetched by question number and vehicle type, and grades the
 * user's answer on the device. newInstance stores the number, vehicle type and display index as
 * arguments, and createView binds the views, reads those arguments and configures the web view.
 * lazyLoad shows a loading indicator and sends the request; the dispatcher reports back through
 * add, which stores the ExamBean and fills the views according to the question type. Clicks go
 * through onViewClicked to single-choice or multiple-choice grading, which shows the result, posts
 * a RefreshBean of right or wrong on EventBus and disables the inputs. Grading and the analysis
 * read exam, so they depend on add having stored it first.
 */
package com.ralviren.melon.nintyseven.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralviren.melon.nintyseven.R;
import com.ralviren.melon.nintyseven.base.BaseFragment;
import com.ralviren.melon.nintyseven.bean.ExamBean;
import com.ralviren.melon.nintyseven.bean.RefreshBean;
import com.ralviren.melon.nintyseven.listener.ItemListener;
import com.ralviren.melon.nintyseven.network.ApiDispatcher;
import com.ralviren.melon.nintyseven.network.CallBackResult;
import com.ralviren.melon.nintyseven.utils.image.GlideLoader;
import com.ralviren.melon.nintyseven.utils.image.RoundedTransform;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import org.greenrobot.eventbus.EventBus;

/**
 * Passed as the listener to ApiDispatcher, which reports results through add and remove.
 */
public class Exam1Fragment extends BaseFragment implements ItemListener {

    @Bind(R.id.fragment_exam_title_num)
    TextView fragmentExamTitleNum;
    @Bind(R.id.fragment_exam_title_type)
    TextView fragmentExamTitleType;
    @Bind(R.id.fragment_exam_title)
    TextView fragmentExamTitle;
    @Bind(R.id.fragment_exam_img)
    ImageView fragmentExamImg;
    @Bind(R.id.fragment_exam_video)
    WebView fragmentExamVideo;
    @Bind(R.id.fragment_exam_rg)
    RadioGroup fragmentExamRg;
    @Bind(R.id.check_a)
    CheckBox checkA;
    @Bind(R.id.check_b)
    CheckBox checkB;
    @Bind(R.id.check_c)
    CheckBox checkC;
    @Bind(R.id.check_d)
    CheckBox checkD;
    @Bind(R.id.answer_answer)
    TextView answerAnswer;
    @Bind(R.id.answer_right)
    TextView answerRight;
    @Bind(R.id.answer_jx)
    TextView answerJx;
    @Bind(R.id.answer_jx_content)
    TextView answerJxContent;
    @Bind(R.id.answer_jx_rl)
    RelativeLayout answerJxRl;
    @Bind(R.id.fragment_exam_check_rl)
    RelativeLayout fragmentExamCheckRl;
    @Bind(R.id.rb_a)
    RadioButton rbA;
    @Bind(R.id.rb_b)
    RadioButton rbB;
    @Bind(R.id.rb_c)
    RadioButton rbC;
    @Bind(R.id.rb_d)
    RadioButton rbD;
    String index;//第几题（题号）
    String questionNum;//题目编号
    String carType;//车型
    /**
     * Null until add receives action 10025; every click branch reads it.
     */
    ExamBean exam;
    /**
     * The host activity, set in createView and used for the loading indicator, the request and
     * image loading.
     */
    Context context;

    @Override
    protected void lazyLoad() {
        // The indicator shown here is hidden only by bindExam on success or by remove.
        showLoading(context);
        loadQuestions();
    }


    /**
     * 获取题库
     */
    private void loadQuestions() {
        String url = "http://exam-server.example/api/jiakao/questionBankList?id=" + questionNum +
                "&cartype=" + carType;
        // 10025 is the action code that add checks to recognise this response; the other numbers
        // are passed to the dispatcher as given.
        ApiDispatcher.getInstance().requestGet(context, this, url, 10025, 1, 1);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_exam1, null);
        // Binding must come before initWebView, which reads fragmentExamVideo.
        ButterKnife.bind(this, v);
        context = getActivity();
        // Assumes the fragment was built by newInstance; without arguments getArguments returns
        // null and these reads throw.
        questionNum = getArguments().getString("num");
        carType = getArguments().getString("cartype");
        index = getArguments().getString("index");
        initWebView();
        return v;
    }

    private void initWebView() {
        //设置页面支持JS及缓存
        WebSettings webSettings = fragmentExamVideo.getSettings();
        // Scripts and DOM storage are enabled for the video page that bindExam loads into this
        // view.
        webSettings.setSupportMultipleWindows(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(false);
    }

    /**
     * The keys match those read in createView, and the arguments bundle is kept by Android across
     * fragment recreation.
     */
    public static Exam1Fragment newInstance(String num, String cartype, String index) {
        Bundle args = new Bundle();
        args.putString("num", num);
        args.putString("cartype", cartype);
        args.putString("index", index);
        Exam1Fragment fragment = new Exam1Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void add(CallBackResult result) {
        // A result with no payload or another action code is ignored, and here the loading
        // indicator is only hidden once bindExam runs.
        if (result.payload != null) {
            if (result.requestAction == 10025) {
                // The cast relies on the dispatcher having parsed the response for action 10025
                // into an ExamBean.
                exam = (ExamBean) result.payload;
                bindExam();
            }
        }
    }

    private void bindExam() {
        //题干
        fragmentExamTitle.setText(exam.getQuestion());
        //题图
        if (exam.getImg() != null && !exam.getImg().isEmpty()) {
            // An image path ending in .mov switches to video: the picture is hidden and the path
            // is appended to the player page, so img q1.mov loads video.html?video=q1.mov.
            if (exam.getImg().endsWith(".mov")) {
                fragmentExamImg.setVisibility(View.GONE);
                fragmentExamVideo.setVisibility(View.VISIBLE);
                fragmentExamVideo.loadUrl("http://exam-server.example/public/static/jiakao/video.html?video=" + exam.getImg());

            } else {
                GlideLoader.loadImageWithContext(context, new RoundedTransform(context, 5), exam
                        .getImg(), fragmentExamImg, R.mipmap.ic_app);
            }
        } else {
            // With no image path, both the picture and the video view are hidden.
            fragmentExamImg.setVisibility(View.GONE);
            fragmentExamVideo.setVisibility(View.GONE);
        }
        // The display index is shown with a dot, so index 3 appears as 3.
        fragmentExamTitleNum.setText(index + ".");
        //题型（对应选项）
        if (TextUtils.equals(exam.getType(), "单选")) {
            fragmentExamTitleType.setBackgroundResource(R.drawable.bg_srore_line);
            fragmentExamRg.setVisibility(View.VISIBLE);
            fragmentExamCheckRl.setVisibility(View.GONE);
            rbA.setText("A  " + exam.getA());
            rbB.setText("B  " + exam.getB());
            rbC.setText("C  " + exam.getC());
            rbD.setText("D  " + exam.getD());
        } else if (TextUtils.equals(exam.getType(), "判断")) {
            fragmentExamTitleType.setBackgroundResource(R.drawable.bg_srore_line);
            fragmentExamRg.setVisibility(View.VISIBLE);
            fragmentExamCheckRl.setVisibility(View.GONE);
            rbA.setText("A  " + exam.getA());
            rbB.setText("B  " + exam.getB());
            // Judgement questions use only options A and B, so C and D are hidden.
            rbC.setVisibility(View.GONE);
            rbD.setVisibility(View.GONE);
        } else {
            fragmentExamRg.setVisibility(View.GONE);
            fragmentExamCheckRl.setVisibility(View.VISIBLE);
            fragmentExamTitleType.setBackgroundResource(R.drawable.bg_store);
            checkA.setText("A  " + exam.getA());
            checkB.setText("B  " + exam.getB());
            checkC.setText("C  " + exam.getC());
            checkD.setText("D  " + exam.getD());
        }
        fragmentExamTitleType.setText(exam.getType());
        hideLoading();
    }

    @Override
    public void remove(CallBackResult result) {
        // On failure the indicator is hidden but no views are filled, and exam stays null.
        hideLoading();
    }

    @OnClick({R.id.answer_jx, R.id.check_submit, R.id.rb_a, R.id.rb_b, R.id.rb_c, R.id.rb_d})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //解析
            case R.id.answer_jx:
                answerJxRl.setVisibility(View.VISIBLE);
                answerJxContent.setText(exam.getBestanswer());
                break;
            //多选确定提交
            case R.id.check_submit:
                submitMultiAnswer();
                break;
            //单选or判断
            case R.id.rb_a:
                // Radio buttons A to D map to 1 to 4, the numbering exam.getAnswer uses.
                checkSingleAnswer(1);
                break;
            case R.id.rb_b:
                checkSingleAnswer(2);
                break;
            case R.id.rb_c:
                checkSingleAnswer(3);
                break;
            case R.id.rb_d:
                checkSingleAnswer(4);
                break;
        }
    }

    /**
     * 提交多选答案
     */
    private void submitMultiAnswer() {
        // Digits are appended in A to D order, so checking A and C gives 13, which then matches a
        // stored answer of 13 compared as an int.
        String select = "";
        if (checkA.isChecked()) {
            select += "1";
        }
        if (checkB.isChecked()) {
            select += "2";
        }
        if (checkC.isChecked()) {
            select += "3";
        }
        if (checkD.isChecked()) {
            select += "4";
        }
        //未选择任何选项
        if (select.isEmpty()) {
            // Returns without grading or disabling anything, so the user can still pick options
            // and submit again.
            return;
        }
        int intSelect = Integer.parseInt(select);
        if (exam.getAnswer() == intSelect) {
            answerAnswer.setVisibility(View.VISIBLE);
            answerAnswer.setText("您答对了！");
            answerAnswer.setTextColor(Color.parseColor("#00D850"));
            // The right or wrong event is posted to EventBus subscribers.
            EventBus.getDefault().post(new RefreshBean("answer_result_right"));
        } else {
            //正确答案的每位数字（1-4）对应选项字母（A-D）
            StringBuilder rightAnswer = new StringBuilder();
            // Each digit of the answer becomes a letter by offset from 1; for answer 24, the
            // digits 2 and 4 give B and D, shown as BD.
            for (char digit : String.valueOf(exam.getAnswer()).toCharArray()) {
                rightAnswer.append((char) ('A' + (digit - '1')));
            }
            answerAnswer.setVisibility(View.VISIBLE);
            answerAnswer.setText("您答错了！");
            answerAnswer.setTextColor(Color.parseColor("#EE5752"));
            answerRight.setText("正确答案:" + rightAnswer);
            EventBus.getDefault().post(new RefreshBean("answer_result_wrong"));
        }
        // Disabling the boxes and the submit button keeps the shown result from changing after
        // grading.
        checkA.setEnabled(false);
        checkB.setEnabled(false);
        checkC.setEnabled(false);
        checkD.setEnabled(false);
        fragmentExamCheckRl.findViewById(R.id.check_submit).setEnabled(false);
    }

    /**
     * 提交单选或判断题答案
     *
     * @param choice 所选选项（1-4）
     */
    private void checkSingleAnswer(int choice) {
        int answerInt = exam.getAnswer();
        if (answerInt == choice) {
            answerAnswer.setVisibility(View.VISIBLE);
            answerAnswer.setText("您答对了！");
            answerAnswer.setTextColor(Color.parseColor("#00D850"));
            EventBus.getDefault().post(new RefreshBean("answer_result_right"));
        } else {
            String answer = "";
            // An answer outside 1 to 4 leaves the letter empty, so only the label is shown.
            switch (exam.getAnswer()) {
                case 1:
                    answer = "A";
                    break;
                case 2:
                    answer = "B";
                    break;
                case 3:
                    answer = "C";
                    break;
                case 4:
                    answer = "D";
                    break;
            }
            answerAnswer.setVisibility(View.VISIBLE);
            answerAnswer.setText("您答错了！");
            answerAnswer.setTextColor(Color.parseColor("#EE5752"));
            answerRight.setText("正确答案:" + answer);
            EventBus.getDefault().post(new RefreshBean("answer_result_wrong"));
        }
        // Disabling every child of the radio group lets only the first choice be graded.
        for (int i = 0; i < fragmentExamRg.getChildCount(); i++) {
            fragmentExamRg.getChildAt(i).setEnabled(false);
        }
    }
}
