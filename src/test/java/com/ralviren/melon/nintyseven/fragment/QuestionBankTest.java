/*
 * Drives the app's question-practice screens end to end under Robolectric. Each test gives
 * MockBackend JSON answers for API paths, builds MainActivity or an exam activity, taps views, and
 * checks three things: the intents started, the query strings the app sent, and the text shown.
 * Robolectric does not launch started activities, so a test reads each intent with next() and
 * builds the target activity from it. Network answers arrive asynchronously, so steps wait with
 * MockBackend.waitFor until the view they need exists or shows the expected text.
 */
package com.ralviren.melon.nintyseven.fragment;

import static com.ralviren.melon.nintyseven.UiSteps.loading;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralviren.melon.nintyseven.MockBackend;
import com.ralviren.melon.nintyseven.R;
import com.ralviren.melon.nintyseven.UiSteps;
import com.ralviren.melon.nintyseven.activity.Exam1Activity;
import com.ralviren.melon.nintyseven.activity.Exam2Activity;
import com.ralviren.melon.nintyseven.activity.ExamActivity;
import com.ralviren.melon.nintyseven.activity.ExamChapterActivity;
import com.ralviren.melon.nintyseven.activity.MainActivity;
import com.ralviren.melon.nintyseven.activity.PlActivity;
import com.ralviren.melon.nintyseven.base.BaseActivity;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class QuestionBankTest {

    /**
     * Success body whose data list is empty, so a screen asking one of these paths gets nothing to
     * show.
     */
    static final String EMPTY = "{\"code\":\"200\",\"data\":[]}";
    MockBackend backend;

    @Before
    public void setUp() throws Exception {
        // A new backend for each test, so answers and recorded requests never leak from one test
        // to the next.
        backend = new MockBackend();
        // hideLoading is static, so the loading state is cleared here before the test starts.
        BaseActivity.hideLoading();
        // Default empty answers; a test may call answer again on the same path, and the later body
        // is the one served, as the kaoshi override in vehicleChoiceAndPaperList relies on.
        backend.answer("/api/Gonggong/getList", EMPTY).answer("/api/jiakao/simulationQuestionList", EMPTY)
                .answer("/api/jiakao/kaoshi", EMPTY);
    }

    @After
    public void tearDown() throws Exception {
        // Shuts down the server this test started.
        backend.shutdown();
    }

    /** Lays the window out, then finds the view showing this text. */
    static View find(Activity activity, String text) {
        // Robolectric does not lay out the window by itself, and isShown and child positions need
        // a laid-out tree.
        View root = activity.getWindow().getDecorView();
        // Fixed size of 1080 by 4000 pixels, tall enough that rows of a short list are all laid
        // out and none is scrolled off.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        return find(root, text);
    }

    /**
     * Depth-first search in child order that returns the first shown TextView whose text equals
     * the given string, or null when none matches.
     */
    static View find(View view, String text) {
        // contentEquals compares against any CharSequence, so styled text still matches. isShown
        // also rejects views hidden through a parent, such as another tab's page.
        if (view.isShown() && view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the list row that shows this text. */
    static void clickRow(Activity activity, String text) {
        // The row is taken to exist; a null from find would fail on the next line.
        View view = find(activity, text);
        while (view.getId() != R.id.item_first_all_rl) view = (View) view.getParent();
        click(view);
    }

    static void click(View view) {
        UiSteps.click(view);
    }

    static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /**
     * Robolectric queues the intents of started activities, and getNextStartedActivity removes the
     * oldest, so successive calls return them in start order.
     */
    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    static MainActivity openTab3() {
        // setup runs create, start and resume, and leaves the home screen showing.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.re_three);
        // The third tab's views only exist once the click is handled and the tab is built, so the
        // test waits for one of them.
        MockBackend.waitFor(() -> main.findViewById(R.id.first_zd_rb1) != null);
        return main;
    }

    @Test
    public void vehicleChoiceAndPaperList() {
        // One group with one paper, used later to check that the paper row opens ExamActivity.
        backend.answer("/api/jiakao/kaoshi", "{\"code\":\"200\",\"data\":[{\"title\":\"科目一模拟\","
                + "\"list\":[{\"title\":\"试卷甲\",\"url\":\"p1\"}]}]}");
        MainActivity main = openTab3();
        click(main, R.id.first_zd_k4_sx);
        Intent sx = next(main);
        assertEquals(Exam1Activity.class.getName(), sx.getComponent().getClassName());
        assertEquals("小车科目四顺序练习", sx.getStringExtra("title"));
        assertEquals("1311", sx.getStringExtra("id"));

        // Switching to the second vehicle button changes the headings and the extras of the
        // practice buttons; cartype becomes "hc" where the first choice sends "xc".
        click(main, R.id.first_zd_rb2);
        assertEquals("2020货车理论考试 科目一", text(main.getWindow().getDecorView(), R.id.first_zd_title1));
        click(main, R.id.first_zd_k1_sx);
        sx = next(main);
        assertEquals("2436", sx.getStringExtra("id"));
        assertEquals("hc", sx.getStringExtra("cartype"));

        // The paper list comes from the kaoshi answer, so the test waits for its row before the
        // group title is checked.
        MockBackend.waitFor(() -> find(main, "试卷甲") != null);
        assertNotNull(find(main, "科目一模拟"));
        // Leaving for tab one and returning must keep the paper row clickable.
        click(main, R.id.re_one);
        click(main, R.id.re_three);
        clickRow(main, "试卷甲");
        Intent exam = next(main);
        assertEquals(ExamActivity.class.getName(), exam.getComponent().getClassName());
        assertEquals("p1", exam.getStringExtra("url"));
    }

    @Test
    public void chapterPractice() {
        backend.answer("/api/jiakao/chapterList", "{\"code\":\"200\",\"data\":[{\"id\":\"12\",\"title\":\"道路通行\"}]}");
        MainActivity main = openTab3();
        click(main, R.id.first_zd_k1_zj);
        // The chapter screen is built from the intent the button started, so it receives the same
        // extras.
        ExamChapterActivity chapters = Robolectric.buildActivity(ExamChapterActivity.class, next(main)).setup().get();
        MockBackend.waitFor(() -> find(chapters, "道路通行") != null);
        // The chapter request carries the subject and car type taken from the button's extras.
        assertEquals("subject_type=keyi&cartype=xc", backend.last("/api/jiakao/chapterList").getRequestUrl().query());
        assertEquals("小车科目一章节练习", ((TextView) chapters.findViewById(R.id.title_name)).getText().toString());
        // A chapter row opens practice with the chapter id as id, and its title appended to the
        // screen title in parentheses.
        clickRow(chapters, "道路通行");
        Intent practice = next(chapters);
        assertEquals(Exam1Activity.class.getName(), practice.getComponent().getClassName());
        assertEquals("小车科目一章节练习(道路通行)", practice.getStringExtra("title"));
        assertEquals("12", practice.getStringExtra("id"));
        assertEquals("xc", practice.getStringExtra("cartype"));
    }

    /**
     * Path that returns one question per request; the query's id selects it.
     */
    static final String BANK = "/api/jiakao/questionBankList";

    /**
     * Builds one question with options A to D. answer gives the right option numbers counting from
     * 1: 3 gives C, and 24 gives B and D.
     */
    static String question(String type, int answer) {
        return "{\"code\":\"200\",\"data\":{\"question\":\"" + type + "题\",\"type\":\"" + type
                + "\",\"a\":\"甲\",\"b\":\"乙\",\"c\":\"丙\",\"d\":\"丁\",\"answer\":" + answer
                + ",\"bestanswer\":\"解析" + type + "\"}}";
    }

    /** The view of the page the pager shows. */
    static View page(FragmentActivity activity) {
        // The pager keeps neighbouring pages alive too; only the page on screen has its
        // user-visible hint set, which picks it out among them.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getUserVisibleHint() && f.getView() != null) return f.getView();
        }
        return null;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static View shownPage(FragmentActivity activity, String question) {
        // Each page loads its question after it is shown, so the test waits until the visible page
        // holds the expected title.
        MockBackend.waitFor(() -> page(activity) != null && question.equals(text(page(activity), R.id.fragment_exam_title)));
        return page(activity);
    }

    @Test
    public void questionByQuestion() {
        // Answer 3: picking A below is wrong, and the shown right answer is C.
        backend.answer(BANK, question("单选", 3));
        MainActivity main = openTab3();
        click(main, R.id.first_zd_k1_sx);
        Exam1Activity exam = Robolectric.buildActivity(Exam1Activity.class, next(main)).setup().get();
        View p = shownPage(exam, "单选题");
        // The first request asks for id 1; each step forward asks for the next id (2 below).
        assertEquals("id=1&cartype=xc", backend.last(BANK).getRequestUrl().query());
        assertEquals("1.", text(p, R.id.fragment_exam_title_num));
        assertEquals("D  丁", text(p, R.id.rb_d));
        click(p.findViewById(R.id.rb_a));
        assertEquals("您答错了！", text(p, R.id.answer_answer));
        assertEquals("正确答案:C", text(p, R.id.answer_right));
        // The wrong count lives on the activity's bar, not on the page, so it is read from the
        // decor view.
        assertEquals("1", text(exam.getWindow().getDecorView(), R.id.exam_wrong));
        // After one answer the options are disabled, so the question can't be answered again.
        assertFalse(p.findViewById(R.id.rb_c).isEnabled());
        click(exam, R.id.exam_previous);
        assertEquals("已是第一题", ShadowToast.getTextOfLatestToast());

        // The next body is set before the click, since the next page requests its question once
        // shown.
        backend.answer(BANK, question("判断", 1));
        click(exam, R.id.exam_next);
        p = shownPage(exam, "判断题");
        assertEquals("id=2&cartype=xc", backend.last(BANK).getRequestUrl().query());
        assertEquals("2.", text(p, R.id.fragment_exam_title_num));
        // A judgment question hides options C and D; answer 1 makes A correct.
        assertEquals(View.GONE, p.findViewById(R.id.rb_c).getVisibility());
        click(p.findViewById(R.id.rb_a));
        assertEquals("您答对了！", text(p, R.id.answer_answer));
        assertEquals("1", text(exam.getWindow().getDecorView(), R.id.exam_right));

        backend.answer(BANK, question("多选", 24));
        click(exam, R.id.exam_next);
        p = shownPage(exam, "多选题");
        // Multiple choice is only judged on submit: A and D against the right B and D is wrong,
        // raising the wrong count to 2.
        click(p.findViewById(R.id.check_a));
        click(p.findViewById(R.id.check_d));
        click(p.findViewById(R.id.check_submit));
        assertEquals("您答错了！", text(p, R.id.answer_answer));
        assertEquals("正确答案:BD", text(p, R.id.answer_right));
        assertEquals("2", text(exam.getWindow().getDecorView(), R.id.exam_wrong));
        click(p.findViewById(R.id.answer_jx));
        assertEquals("解析多选", text(p, R.id.answer_jx_content));

        // Going back two pages shows the first question with its earlier result still on it.
        click(exam, R.id.exam_previous);
        click(exam, R.id.exam_previous);
        p = shownPage(exam, "单选题");
        assertEquals("您答错了！", text(p, R.id.answer_answer));
    }

    /**
     * Builds one exam question with three options whose title names the right option number:
     * exam(2, "B") is titled 第2题, has answer B and explanation 因为B.
     */
    static String exam(int answer, String answers) {
        return "{\"title\":\"第" + answer + "题\",\"type\":\"单选\",\"answer\":" + answer + ",\"answers\":\"" + answers
                + "\",\"jiexi\":\"因为" + answers + "\",\"list\":[{\"value\":\"A 甲\"},{\"value\":\"B 乙\"},{\"value\":\"C 丙\"}]}";
    }

    static void pick(View page, int option) {
        // Option index counts from 0 among the radio group's children: 0 picks A, 1 B, 2 C.
        click(((ViewGroup) page.findViewById(R.id.fragment_exam_rg)).getChildAt(option));
    }

    /** Seconds left on the exam clock (m m : s s). */
    static int clock(View root) {
        // The four digit views are joined two by two: 4, 4, 5 and 9 give 44 * 60 + 59 = 2699
        // seconds.
        return Integer.parseInt(text(root, R.id.exam_time1) + text(root, R.id.exam_time2)) * 60
                + Integer.parseInt(text(root, R.id.exam_time3) + text(root, R.id.exam_time4));
    }

    @Test
    public void mockExam() {
        // Three questions in the order 2, 1, 3, each titled after its right option number.
        backend.answer("/api/jiakao/simulationQuestion", "{\"code\":\"200\",\"data\":[" + exam(2, "B") + ","
                + exam(1, "A") + "," + exam(3, "C") + "]}");
        Intent intent = new Intent().putExtra("title", "试卷甲").putExtra("url", "p1");
        ExamActivity exam = Robolectric.buildActivity(ExamActivity.class, intent).setup().get();
        View root = exam.getWindow().getDecorView();
        View p = shownPage(exam, "第2题");
        assertEquals("url=p1", backend.last("/api/jiakao/simulationQuestion").getRequestUrl().query());
        assertEquals("1/3", text(root, R.id.exam_index) + text(root, R.id.exam_total));
        int left = clock(root);
        // A three-question paper starts its clock at 45 minutes, and a second may already have
        // passed.
        assertTrue(left > 44 * 60 && left <= 45 * 60);
        // Running the main looper for one second ticks the countdown once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(left - 1, clock(root));

        click(exam, R.id.exam_next); // skips question 1
        // Option C on 第1题 is wrong (its answer is A); option C on 第3题 below is right.
        pick(shownPage(exam, "第1题"), 2);
        click(exam, R.id.exam_next);
        p = shownPage(exam, "第3题");
        pick(p, 2);
        click(exam, R.id.exam_next);
        // Next on the last question stays put, and the index stays at 3.
        assertEquals("已是最后一题", ShadowToast.getTextOfLatestToast());
        assertEquals("3/", text(root, R.id.exam_index));

        // the answer card jumps back to question 1, which is then answered there
        click(exam, R.id.exam_wrong);
        // The answer card opens as a popup window, which Robolectric records on the application
        // rather than the activity.
        View card = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        UiSteps.layout(card);
        ViewGroup numbers = card.findViewById(R.id.pp_recycler);
        assertEquals(3, numbers.getChildCount());
        // A selected number marks an answered question: 第2题 was skipped, and 第3题 was answered.
        assertFalse(numbers.getChildAt(0).findViewById(R.id.item_tv).isSelected());
        assertTrue(numbers.getChildAt(2).findViewById(R.id.item_tv).isSelected());
        click(numbers.getChildAt(0));
        assertEquals("1/", text(root, R.id.exam_index));
        assertFalse(exam.findViewById(R.id.exam_previous).isSelected());
        assertTrue(exam.findViewById(R.id.exam_next).isSelected());
        // 第2题 is answered B, which is right; with C on 第3题 that makes two right answers and one
        // wrong.
        pick(shownPage(exam, "第2题"), 1);
        click(exam, R.id.exam_next);
        shownPage(exam, "第1题");
        assertEquals("2/", text(root, R.id.exam_index));

        click(exam, R.id.exam_submit);
        assertEquals(View.VISIBLE, exam.findViewById(R.id.exam_result).getVisibility());
        // Score 2 matches the two right answers; back from the result, right and wrong are read
        // together as "21".
        assertEquals("2", text(root, R.id.exam_result_score));
        click(exam, R.id.exam_result_back);
        assertEquals("21", text(root, R.id.exam_right) + text(root, R.id.exam_wrong));
        // Handing in again from the review must not change the score or the counts.
        click(exam, R.id.exam_submit); // again, from the review
        assertEquals("2", text(root, R.id.exam_result_score));
        click(exam, R.id.exam_result_back);
        assertEquals("21", text(root, R.id.exam_right) + text(root, R.id.exam_wrong));
        // p is still the page of 第3题, answered right, so the right-answer line stays hidden.
        assertEquals("您的答案：C", text(p, R.id.answer_my));
        assertEquals(View.GONE, p.findViewById(R.id.answer_right).getVisibility());

        // In review the card numbers follow paper order: item 1 is 第1题 with the wrong C, and item
        // 0 is 第2题.
        click(numbers.getChildAt(1));
        p = shownPage(exam, "第1题");
        assertEquals("您的答案：C", text(p, R.id.answer_my));
        assertEquals("正确答案:A", text(p, R.id.answer_right));
        click(p.findViewById(R.id.answer_jx));
        assertEquals("因为A", text(p, R.id.answer_jx_content));
        click(numbers.getChildAt(0));
        assertEquals("您的答案：B", text(shownPage(exam, "第2题"), R.id.answer_my));
    }

    @Test
    public void specialTopicPractice() {
        MainActivity main = openTab3();
        // The first tab load must settle before the topic button is tapped.
        MockBackend.waitFor(() -> !loading());
        click(main, R.id.first_zd_k4_zx);
        Intent list = next(main);
        // This first build runs before specialItemList has an answer and only waits for loading to
        // end; the build after answer() is the one checked.
        Robolectric.buildActivity(PlActivity.class, list).setup();
        MockBackend.waitFor(() -> !loading());
        backend.answer("/api/jiakao/specialItemList", "{\"code\":\"200\",\"data\":[{\"title\":\"标志专项\","
                + "\"list\":[{\"key\":\"7\",\"value\":\"交通标志\"}]},{\"title\":\"新增专项\"}]}");
        PlActivity topics = Robolectric.buildActivity(PlActivity.class, list).setup().get();
        MockBackend.waitFor(() -> find(topics, "交通标志") != null);
        assertNotNull(find(topics, "标志专项"));
        assertNotNull(find(topics, "新增专项"));
        // The query takes subject kesi and car type xc from the button's extras.
        assertEquals("subject_type=kesi&cartype=xc", backend.last("/api/jiakao/specialItemList").getRequestUrl().query());
        clickRow(topics, "交通标志");
        Intent intent = next(topics);
        assertEquals("小车科目四专项练习(交通标志)", intent.getStringExtra("title"));

        // the ids' request breaks off: the loading hides, and 下一题 stays put with no ids
        Exam2Activity none = Robolectric.buildActivity(Exam2Activity.class, intent).setup().get();
        Dialog loading = ShadowDialog.getLatestDialog();
        MockBackend.waitFor(() -> !loading.isShowing());
        click(none, R.id.exam_next);
        assertEquals("已是最后一题", ShadowToast.getTextOfLatestToast());
        // a topic with no questions: the loading hides, and 下一题 stays put too
        backend.answer("/api/jiakao/specialItem", "{\"code\":\"200\",\"data\":[]}");
        Exam2Activity empty = Robolectric.buildActivity(Exam2Activity.class, intent).setup().get();
        Dialog emptyLoading = ShadowDialog.getLatestDialog();
        MockBackend.waitFor(() -> !emptyLoading.isShowing());
        // Without a reset the toast from the previous screen would already satisfy the next
        // assertion.
        ShadowToast.reset();
        click(empty, R.id.exam_next);
        assertEquals("已是最后一题", ShadowToast.getTextOfLatestToast());

        // Two question ids: the first page asks the bank for 101, and the next page asks for 205.
        backend.answer("/api/jiakao/specialItem", "{\"code\":\"200\",\"data\":[101,205]}");
        backend.answer(BANK, question("多选", 24));
        Exam2Activity exam = Robolectric.buildActivity(Exam2Activity.class, intent).setup().get();
        View p = shownPage(exam, "多选题");
        assertEquals("subject_type=kesi&cartype=xc&type=7", backend.last("/api/jiakao/specialItem").getRequestUrl().query());
        assertEquals("id=101&cartype=xc", backend.last(BANK).getRequestUrl().query());
        // Submitting with nothing checked judges nothing, and the result line stays hidden.
        click(p.findViewById(R.id.check_submit));
        assertEquals(View.GONE, p.findViewById(R.id.answer_answer).getVisibility());
        click(p.findViewById(R.id.check_b));
        click(p.findViewById(R.id.check_d));
        click(p.findViewById(R.id.check_submit));
        assertEquals("您答对了！", text(p, R.id.answer_answer));
        assertEquals("1", text(exam.getWindow().getDecorView(), R.id.exam_right));
        // Once judged, both the choices and the submit button are disabled.
        assertFalse(p.findViewById(R.id.check_a).isEnabled());
        assertFalse(p.findViewById(R.id.check_submit).isEnabled());

        backend.answer(BANK, question("单选", 1));
        click(exam, R.id.exam_next);
        assertEquals("2.", text(shownPage(exam, "单选题"), R.id.fragment_exam_title_num));
        assertEquals("id=205&cartype=xc", backend.last(BANK).getRequestUrl().query());
        click(exam, R.id.exam_next);
        assertEquals("已是最后一题", ShadowToast.getTextOfLatestToast());
        // Next at the last id toasts and keeps the same page.
        assertEquals("单选题", text(page(exam), R.id.fragment_exam_title));
        click(exam, R.id.exam_previous);
        shownPage(exam, "多选题");
        click(exam, R.id.exam_previous);
        assertEquals("已是第一题", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void questionBankAndSelectedTabs() {
        backend.answer("/api/jiakao/tiku", "{\"code\":\"200\",\"data\":[{\"title\":\"科一题库\",\"list\":[{\"title\":\"卷A\"}]},"
                + "{\"title\":\"科四题库\",\"list\":[{\"title\":\"卷B\",\"url\":\"b\"}]}]}");
        MainActivity main = openTab3();
        // The tab is clicked through the parent of its label, which holds the click.
        click((View) find(main, "驾考题库").getParent());
        MockBackend.waitFor(() -> find(main, "卷B") != null);
        assertEquals("type=jiakao", backend.last("/api/jiakao/tiku").getRequestUrl().query());
        assertNotNull(find(main, "科四题库"));
        // The badge beside the title of 卷B must use the reg_bg drawable.
        View badge = ((ViewGroup) find(main, "卷B").getParent()).findViewById(R.id.item_first_three_rl1_title);
        assertEquals(R.drawable.reg_bg, shadowOf(badge.getBackground()).getCreatedFromResId());
        clickRow(main, "卷B");
        assertEquals("b", next(main).getStringExtra("url"));

        backend.answer("/api/jiakao/tiku", "{\"code\":\"200\",\"data\":[{\"list\":[{\"title\":\"精一\"}]},"
                + "{\"list\":[{\"title\":\"精二\"}]},{\"list\":[{\"title\":\"精三\",\"url\":\"c\"}]}]}");
        // Groups without titles still list their papers; 精三 is in the third group and carries url
        // c.
        click((View) find(main, "精选试题").getParent());
        MockBackend.waitFor(() -> find(main, "精三") != null);
        assertEquals("type=jingxuan", backend.last("/api/jiakao/tiku").getRequestUrl().query());
        assertNotNull(find(main, "精一"));
        clickRow(main, "精三");
        Intent exam = next(main);
        assertEquals(ExamActivity.class.getName(), exam.getComponent().getClassName());
        assertEquals("c", exam.getStringExtra("url"));
    }

    @Test
    public void examLoadFailureIsNotResentAndFiftyQuestionsEndAfterThirtyMinutes() {
        // Fifty copies of one question, all answered B.
        StringBuilder fifty = new StringBuilder("{\"code\":\"200\",\"data\":[" + exam(2, "B"));
        for (int i = 1; i < 50; i++) fifty.append(",").append(exam(2, "B"));
        String body = fifty.append("]}").toString();
        // the first answer breaks off in the body: a transport error, so the app's remove() runs
        backend.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                MockResponse response = new MockResponse().setBody(body);
                // The request count already includes the request being served, so a value of 1
                // means the first request: only it breaks off.
                return backend.server.getRequestCount() == 1
                        ? response.setSocketPolicy(SocketPolicy.DISCONNECT_DURING_RESPONSE_BODY) : response;
            }
        });
        Intent intent = new Intent().putExtra("title", "试卷甲").putExtra("url", "p1");
        Robolectric.buildActivity(ExamActivity.class, intent).setup();
        Dialog loading = ShadowDialog.getLatestDialog();
        MockBackend.waitFor(() -> !loading.isShowing());
        // After the failure the loading dialog closes and no second request is sent.
        assertEquals(1, backend.server.getRequestCount());

        ExamActivity exam = Robolectric.buildActivity(ExamActivity.class, intent).setup().get(); // opened again
        View p = shownPage(exam, "第2题");
        View root = exam.getWindow().getDecorView();
        // Opening the screen again sends one new request, which gets the full body.
        assertEquals(2, backend.server.getRequestCount());
        assertEquals("50", text(root, R.id.exam_total));
        // Fifty questions start the clock at 30 minutes, where the three-question paper got 45.
        assertTrue(clock(root) > 29 * 60 && clock(root) <= 30 * 60);

        click(exam, R.id.exam_submit);
        // Handing in with nothing answered scores 0, and each question then reads as unanswered.
        assertEquals("0", text(root, R.id.exam_result_score));
        click(exam, R.id.exam_result_back);
        assertEquals("您的答案：没有答案", text(p, R.id.answer_my));
        // time runs out: the clock stops at 00:00 and the paper is handed in
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(31));
        assertEquals(0, clock(root));
        assertEquals(View.VISIBLE, exam.findViewById(R.id.exam_result).getVisibility());
    }
}
