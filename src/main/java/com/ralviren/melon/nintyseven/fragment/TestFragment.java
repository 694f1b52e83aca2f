/*
 * Drives a practice home screen. Four vehicle-type buttons rewrite the two exam headings and
 * descriptions and set vehicleTypeName and carType. Six practice buttons then open chapter,
 * sequential or topic practice activities whose title and extras come from that state. On lazy
 * load it shows a loading indicator and asks ApiDispatcher for a list, passing itself as the
 * listener; add copies a matching result into introList and refreshes the horizontal recycler,
 * while remove only hides the indicator. createView must run first, because it sets context and
 * adapter, which the request and add use.
 */
package com.ralviren.melon.nintyseven.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralviren.melon.nintyseven.R;
import com.ralviren.melon.nintyseven.activity.Exam1Activity;
import com.ralviren.melon.nintyseven.activity.ExamChapterActivity;
import com.ralviren.melon.nintyseven.activity.PlActivity;
import com.ralviren.melon.nintyseven.adapter.InformationLiveAdapter;
import com.ralviren.melon.nintyseven.base.BaseFragment;
import com.ralviren.melon.nintyseven.bean.AuthorIntroBean;
import com.ralviren.melon.nintyseven.listener.ItemListener;
import com.ralviren.melon.nintyseven.network.ApiDispatcher;
import com.ralviren.melon.nintyseven.network.CallBackResult;

import java.util.ArrayList;
import java.util.List;

public class TestFragment extends BaseFragment implements ItemListener {

    @Bind(R.id.first_zd_title1)
    TextView firstZdTitle1;
    @Bind(R.id.first_zd_introduce1)
    TextView firstZdIntroduce1;
    @Bind(R.id.first_zd_title2)
    TextView firstZdTitle2;
    @Bind(R.id.first_zd_introduce2)
    TextView firstZdIntroduce2;
    @Bind(R.id.first_zd_recycler)
    RecyclerView firstZdRecycler;


    /**
     * These defaults match what the first vehicle button sets, so the practice buttons work before
     * any vehicle button is pressed.
     */
    String vehicleTypeName = "小车";
    String carType ="xc";
    Context context;
    InformationLiveAdapter adapter;
    /**
     * add clears and refills this same list object before notifying the adapter, rather than
     * assigning a new list.
     */
    List<AuthorIntroBean> introList = new ArrayList<>();

    @Override
    protected void lazyLoad() {
        // The loading indicator stays up until add() gets a non-null payload for request 10020, or
        // the request fails.
        showLoading(context);
        requestTestList();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the root element's layout parameters from the XML are
        // not applied.
        View view = inflater.inflate(R.layout.fragment_first_zd, null);
        ButterKnife.bind(this, view);
        // context stays null until this point; the adapter, the request and every practice intent
        // take it from here.
        context = getActivity();
        // Must follow bind, because setupRecycler dereferences the bound recycler field.
        setupRecycler();
        return view;
    }

    private void setupRecycler() {

        adapter = new InformationLiveAdapter(introList, context);

        // Items scroll horizontally, in normal, not reversed, order.
        firstZdRecycler.setLayoutManager(new LinearLayoutManager(context,
                LinearLayoutManager.HORIZONTAL, false));
        firstZdRecycler.setAdapter(adapter);
    }

    private void requestTestList() {

        // 10020 is the request action that add checks for, and this fragment receives the outcome
        // through add or remove.
        ApiDispatcher.getInstance().requestGet(
                context,
                this,
                "http://exam-api.example/api/jiakao/kaoshi?can=0",
                10020,
                1,
                1);
    }


    /**
     * Arguments start as an empty Bundle; nothing in this class reads them.
     */
    public static TestFragment newInstance() {
        Bundle args = new Bundle();
        TestFragment fragment = new TestFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick({R.id.first_zd_rb1, R.id.first_zd_rb2, R.id.first_zd_rb3, R.id.first_zd_rb4,
            R.id.first_zd_k1_zj, R.id.first_zd_k1_sx, R.id.first_zd_k1_zx,
            R.id.first_zd_k4_zj, R.id.first_zd_k4_sx, R.id.first_zd_k4_zx,
            R.id.first_zb_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each vehicle branch updates all four texts and both state fields together. For
            // example, after the second button vehicleTypeName is "货车" and carType is "hc", so a
            // later subject-one chapter tap opens with title "货车科目一章节练习" and cartype "hc".
            case R.id.first_zd_rb1:
                firstZdTitle1.setText("2020小车理论考试 科目一");
                firstZdIntroduce1.setText("驾照类型: C1、C2");
                firstZdTitle2.setText("2020小车安全文明考试 科目四");
                firstZdIntroduce2.setText("驾照类型: C1、C2");
                vehicleTypeName = "小车";
                carType = "xc";
                break;
            case R.id.first_zd_rb2:
                firstZdTitle1.setText("2020货车理论考试 科目一");
                firstZdIntroduce1.setText("驾照类型: A2、B2");
                firstZdTitle2.setText("2020货车安全文明考试 科目四");
                firstZdIntroduce2.setText("驾照类型: A2、B2");
                vehicleTypeName = "货车";
                carType = "hc";
                break;
            case R.id.first_zd_rb3:
                firstZdTitle1.setText("2020客车理论考试 科目一");
                firstZdIntroduce1.setText("驾照类型: A1、A3、B1");
                firstZdTitle2.setText("2020客车安全文明考试 科目四");
                firstZdIntroduce2.setText("驾照类型: A1、A3、B1");
                vehicleTypeName = "客车";
                carType = "kc";
                break;
            case R.id.first_zd_rb4:
                firstZdTitle1.setText("2020摩托车理论考试 科目一");
                firstZdIntroduce1.setText("驾照类型: D、E、F");
                firstZdTitle2.setText("2020摩托车安全文明考试 科目四");
                firstZdIntroduce2.setText("驾照类型: D、E、F");
                vehicleTypeName = "摩托车";
                carType = "mtc";
                break;

            // Subject-one buttons differ from their subject-four counterparts only in the title
            // text and in subject_type "keyi" versus "kesi", or, for sequential practice, in a
            // separate id table.
            case R.id.first_zd_k1_zj:
                startActivity(new Intent(context, ExamChapterActivity.class)
                        .putExtra("title", vehicleTypeName+"科目一章节练习")
                        .putExtra("subject_type", "keyi")
                        .putExtra("cartype",carType));
                break;
            case R.id.first_zd_k1_sx:
                // The id is picked from carType. Each of the four values the vehicle buttons set
                // has an entry, and any other carType would send an empty id.
                String kyExamId = "";
                switch (carType){
                    case "xc":
                        kyExamId = "1";
                        break;
                    case "hc":
                        kyExamId = "2436";
                        break;
                    case "kc":
                        kyExamId = "4942";
                        break;
                    case "mtc":
                        kyExamId = "7672";
                        break;
                }
                startActivity(new Intent(context, Exam1Activity.class)
                        .putExtra("title", vehicleTypeName+"科目一顺序练习")
                        .putExtra("id", kyExamId)
                        .putExtra("cartype",carType));
                break;
            case R.id.first_zd_k1_zx:
                startActivity(new Intent(context, PlActivity.class)
                        .putExtra("title", vehicleTypeName+"科目一专项练习")
                        .putExtra("subject_type", "keyi")
                        .putExtra("cartype",carType));
                break;

            case R.id.first_zd_k4_zj:
                startActivity(new Intent(context, ExamChapterActivity.class)
                        .putExtra("title", vehicleTypeName+"科目四章节练习")
                        .putExtra("subject_type", "kesi")
                        .putExtra("cartype",carType));
                break;
            case R.id.first_zd_k4_sx:
                // Same lookup as for subject one, with a separate id for each vehicle type.
                String ksExamId = "";
                switch (carType){
                    case "xc":
                        ksExamId = "1311";
                        break;
                    case "hc":
                        ksExamId = "3817";
                        break;
                    case "kc":
                        ksExamId = "6315";
                        break;
                    case "mtc":
                        ksExamId = "8240";
                        break;
                }
                startActivity(new Intent(context, Exam1Activity.class)
                        .putExtra("title", vehicleTypeName+"科目四顺序练习")
                        .putExtra("id", ksExamId)
                        .putExtra("cartype",carType));
                break;
            case R.id.first_zd_k4_zx:
                startActivity(new Intent(context, PlActivity.class)
                        .putExtra("title", vehicleTypeName+"科目四专项练习")
                        .putExtra("subject_type", "kesi")
                        .putExtra("cartype",carType));
                break;

            // Bound for clicks but has no action.
            case R.id.first_zb_more:
                break;
        }
    }

    @Override
    public void add(CallBackResult result) {
        if (result.payload != null && result.requestAction == 10020) {
            // Relies on the dispatcher delivering a List of AuthorIntroBean for action 10020; the
            // cast is unchecked.
            List<AuthorIntroBean> mlist =  (List<AuthorIntroBean>) result.payload;
            // Clearing before adding means a repeated response replaces the shown items instead of
            // appending duplicates.
            introList.clear();
            introList.addAll(mlist);
            adapter.notifyDataSetChanged();
            hideLoading();
        }
    }

    /**
     * Runs for any failed request without checking requestAction, and only hides the indicator,
     * leaving introList as it was.
     */
    @Override
    public void remove(CallBackResult result) {
        // Not retried.
        hideLoading();
    }
}
