/*
 * Shows one exam question and checks the answer the user picks. createView inflates and binds the
 * layout, reads the ExamBean and the question number from the arguments, and installs the choice
 * listener. lazyLoad later registers with EventBus and fills in the title, the media, the type
 * badge and one radio button per option. Picking an option stores it in selectedChoice and posts
 * an answer event, and an incoming answer_answer event shows the result panel by comparing that
 * choice with the bean's answer. onViewClicked opens the explanation, and onDestroy unregisters
 * from EventBus.
 */
package com.ralviren.melon.nintyseven.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.ralviren.melon.nintyseven.utils.image.GlideLoader;
import com.ralviren.melon.nintyseven.utils.image.RoundedTransform;
import com.tencent.smtt.sdk.WebView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExamFragment extends BaseFragment {

    @Bind(R.id.fragment_exam_title)
    TextView fragmentExamTitle;
    @Bind(R.id.fragment_exam_img)
    ImageView fragmentExamImg;
    @Bind(R.id.fragment_exam_video)
    WebView fragmentExamVideo;
    @Bind(R.id.fragment_exam_rg)
    RadioGroup fragmentExamRg;
    @Bind(R.id.fragment_exam_title_num)
    TextView fragmentExamTitleNum;
    @Bind(R.id.fragment_exam_title_type)
    TextView fragmentExamTitleType;
    @Bind(R.id.answer_my)
    TextView answerMy;
    @Bind(R.id.answer_answer)
    ImageView answerAnswer;
    @Bind(R.id.answer_right)
    TextView answerRight;
    @Bind(R.id.answer_jx)
    TextView answerJx;
    @Bind(R.id.answer_rl)
    RelativeLayout answerRl;
    @Bind(R.id.answer_jx_content)
    TextView answerJxContent;
    @Bind(R.id.answer_jx_rl)
    RelativeLayout answerJxRl;
    /**
     * This is the hosting activity, set in createView; the loading indicator, the radio buttons
     * and the Glide load all use it.
     */
    Context context;
    // 记录当前点击的内容
    int selectedChoice = 0;
    // 记录之前选中的按钮
    int previousIndex = -1;
    /**
     * examBean is read from the arguments in createView; showExam and onEvent dereference it, so
     * it must be non-null by then.
     */
    ExamBean examBean;
    String num;

    @Override
    protected void lazyLoad() {
        // Registration pairs with the unregister in onDestroy(). EventBus throws if the same subscriber
        // registers twice, so lazyLoad must not run again before onDestroy().
        EventBus.getDefault().register(this);
        showLoading(context);
        showExam();
    }

    /**
     * Must run after createView so the views, examBean and num are set. Buttons are appended to
     * the group, so a second call on the same group would duplicate every option.
     */
    private void showExam() {
        fragmentExamTitle.setText(examBean.getTitle());
        if(examBean.getImg() != null && !examBean.getImg().isEmpty()){
            // A link ending in .mov is played by loading a page in the WebView with the link as
            // its query value, and the image is hidden. Any other non-empty link goes through
            // Glide into the image view with a RoundedTransform of 5 and R.mipmap.ic_app passed
            // along.
            if(examBean.getImg().endsWith(".mov")){
                fragmentExamImg.setVisibility(View.GONE);
                fragmentExamVideo.setVisibility(View.VISIBLE);
                fragmentExamVideo.loadUrl(String.format("http://backend.example/public/static/jiakao/video.html?video=%s",examBean.getImg()));
            }else{
                GlideLoader.loadImageWithContext(context,new RoundedTransform(context,5),examBean.getImg(),fragmentExamImg,R.mipmap.ic_app);
            }
        }else{
            // A null or empty img hides both media views, so the question shows text only.
            fragmentExamImg.setVisibility(View.GONE);
            fragmentExamVideo.setVisibility(View.GONE);
        }
        // The number is shown with a trailing dot, e.g. num "3" is displayed as "3.".
        fragmentExamTitleNum.setText(num + ".");
        // Only a type exactly equal to 单选 gets bg_srore_line; every other type, including null,
        // which TextUtils.equals handles, gets bg_store.
        if(TextUtils.equals(examBean.getType(),"单选")){
            fragmentExamTitleType.setBackgroundResource(R.drawable.bg_srore_line);
        }else{
            fragmentExamTitleType.setBackgroundResource(R.drawable.bg_store);
        }
        fragmentExamTitleType.setText(examBean.getType());
        // Each option's id is its list index starting at 0, so the id equals the child position
        // the checked listener looks up; for example, the third option has id 2 and is child 2.
        for (int i = 0; i < examBean.getList().size(); i++) {
            RadioButton radioButton = new RadioButton(context);
            // Removing the button drawable hides the round indicator, which leaves the bg_title2
            // background and the text colour to mark the choice.
            radioButton.setButtonDrawable(null);
            radioButton.setBackgroundResource(R.drawable.bg_title2);
            radioButton.setText(examBean.getList().get(i).getValue());
            radioButton.setTextColor(Color.parseColor("#888888"));
            radioButton.setTextSize(13);
            radioButton.setId(i);
            // setPadding and setMargins take pixels, while setTextSize(13) is in scaled pixels, so
            // spacing does not scale with screen density.
            radioButton.setPadding(23, 12, 10, 12);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, 25, 0, 0);
            fragmentExamRg.addView(radioButton, lp);
        }
        // This closes the indicator that lazyLoad opened just before calling showExam.
        hideLoading();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null root means the root element's layout_ attributes are not applied
        // when the view is inflated.
        View view = inflater.inflate(R.layout.fragment_exam, null);
        ButterKnife.bind(this, view);
        context = getActivity();
        // The arguments come from newInstance; a fragment built any other way has none, and this
        // line then throws.
        examBean = (ExamBean) getArguments().getSerializable("examBean");
        num = getArguments().getString("num");
        // The listener is attached before lazyLoad adds any buttons, so even the first selection
        // is seen.
        setAnswerListener();
        return view;
    }

    private void setAnswerListener() {
        fragmentExamRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                //根据ID获取RadioButton的实例
                RadioButton rb = (RadioButton) group.getChildAt(checkedId);
                // The new choice turns white and the previous one goes back to grey; because
                // previousIndex starts at -1, the first pick has nothing to restore.
                rb.setTextColor(Color.parseColor("#FFFFFF"));
                if (previousIndex != -1) {
                    ((RadioButton) group.getChildAt(previousIndex)).setTextColor(Color.parseColor("#888888"));
                }
                previousIndex = checkedId;
                // The posted value and selectedChoice are 1-based. Checking the first option (id
                // 0) posts and stores 1, so a selectedChoice of 0 means nothing has been chosen
                // yet.
                EventBus.getDefault().post(new RefreshBean("answer", checkedId + 1));
                selectedChoice = checkedId + 1;
            }
        });
    }

    /**
     * 获取ExamFragment的一个实例
     */
    public static ExamFragment newInstance(ExamBean examBean, String num) {
        Bundle args = new Bundle();
        args.putSerializable("examBean", examBean);
        args.putString("num", num);
        ExamFragment fragment = new ExamFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * This runs on the main thread because it updates views. It reacts only to events whose source
     * is answer_answer, so the answer events this fragment posts itself pass through unused.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final RefreshBean event) {
        if (TextUtils.equals(event.getSource(), "answer_answer")) {
            answerRl.setVisibility(View.VISIBLE);
            // With no choice made, the panel reports no answer, shows the wrong icon and gives the
            // correct answer from getAnswers.
            if (selectedChoice == 0) {
                answerMy.setText("您的答案：没有答案");
                answerAnswer.setBackgroundResource(R.mipmap.icon_wrong);
                answerRight.setText("正确答案:" + examBean.getAnswers());
            } else {
                String right = "";
                // Choices 1 to 4 map to A to D; a choice above 4 matches no case and leaves right
                // empty.
                switch (selectedChoice) {
                    case 1:
                        right = "A";
                        break;
                    case 2:
                        right = "B";
                        break;
                    case 3:
                        right = "C";
                        break;
                    case 4:
                        right = "D";
                        break;
                }
                // getAnswer is compared with the 1-based choice: an answer of 3 matches the third
                // option, shown as C. A match hides the correct-answer line, and a mismatch fills
                // it from getAnswers.
                if (selectedChoice == examBean.getAnswer()) {//答对了
                    answerMy.setText("您的答案：" + right);
                    answerAnswer.setBackgroundResource(R.mipmap.icon_right);
                    answerRight.setVisibility(View.GONE);
                } else {//答错了
                    answerMy.setText("您的答案：" + right);
                    answerAnswer.setBackgroundResource(R.mipmap.icon_wrong);
                    answerRight.setText("正确答案:" + examBean.getAnswers());
                }

            }
        }
    }

    /**
     * The binder's listener on answer_jx calls this method; it shows the explanation panel and
     * fills it from getJiexi.
     */
    @OnClick(R.id.answer_jx)
    public void onViewClicked() {
        answerJxRl.setVisibility(View.VISIBLE);
        answerJxContent.setText(examBean.getJiexi());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This pairs with the register call in lazyLoad, so the fragment stops receiving
        // answer_answer events once it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
