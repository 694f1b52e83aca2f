/*
 * Drives the first tab: two lists of NewsBean items filled from two GET requests, plus a set of
 * shortcut views. createView binds the recyclers and gives each one a FirstItemThreeAdapter over
 * its own list. lazyLoad then shows a loading indicator and sends both requests with this fragment
 * as the listener. add routes each response by its request action code into rdList or tkList and
 * pushes it to the matching adapter. Taps open search or the store list with a type and a title,
 * or post a jump_more event.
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

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralviren.melon.nintyseven.R;
import com.ralviren.melon.nintyseven.activity.AllStoreActivity;
import com.ralviren.melon.nintyseven.activity.SearchActivity;
import com.ralviren.melon.nintyseven.adapter.FirstItemThreeAdapter;
import com.ralviren.melon.nintyseven.network.ApiDispatcher;
import com.ralviren.melon.nintyseven.network.CallBackResult;
import com.ralviren.melon.nintyseven.base.BaseFragment;
import com.ralviren.melon.nintyseven.bean.NewsBean;
import com.ralviren.melon.nintyseven.bean.RefreshBean;
import com.ralviren.melon.nintyseven.listener.ItemListener;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * As an ItemListener, add receives results that carry data and remove receives failed requests,
 * for both requests sent from lazyLoad.
 */
public class FirstFragment extends BaseFragment implements ItemListener {

    @Bind(R.id.first_recycler_tk)
    RecyclerView firstRecyclerTk;
    @Bind(R.id.first_recycler_rd)
    RecyclerView firstRecyclerRd;
    Context context;
    /**
     * tkAdapter backs firstRecyclerTk with tkList and tag "1", and rdAdapter backs firstRecyclerRd
     * with rdList and tag "2".
     */
    FirstItemThreeAdapter tkAdapter, rdAdapter;
    /**
     * The lists are created once and refilled in place, so each adapter is always given the same
     * instance.
     */
    List<NewsBean> tkList = new ArrayList<>();
    List<NewsBean> rdList = new ArrayList<>();

    @Override
    protected void lazyLoad() {
        // One loading indicator covers both requests. Only the 10001 response or a failed request
        // hides it, so the news response alone never does.
        showLoading(context);
        loadNews();
        loadSimulationQuestions();
    }

    private void loadNews() {
        // This asks for the first page of 15 items; its response carries action 10006 and ends up
        // in rdList.
        String url = "http://backend.example/api/Gonggong/getList?type=zuixin&belongto=jiakao&page=1&size=15";
        ApiDispatcher.getInstance().requestGet(context, this, url, 10006, 1, 1);
    }

    private void loadSimulationQuestions() {
        // Action 10001 routes this response into tkList, and it is the response that hides the
        // shared indicator.
        String url = "http://backend.example/api/jiakao/simulationQuestionList?can=1";
        ApiDispatcher.getInstance().requestGet(context, this, url, 10001, 1, 1);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_one, null);
        ButterKnife.bind(this, view);
        context = getActivity();
        setupRecyclers();
        return view;
    }

    private void setupRecyclers() {
        tkAdapter = new FirstItemThreeAdapter(tkList, context, "1");
        firstRecyclerTk.setLayoutManager(new LinearLayoutManager(context));
        firstRecyclerTk.setAdapter(tkAdapter);

        rdAdapter = new FirstItemThreeAdapter(rdList, context, "2");
        firstRecyclerRd.setLayoutManager(new LinearLayoutManager(context));
        firstRecyclerRd.setAdapter(rdAdapter);
    }

    @Override
    public void add(CallBackResult callBackResult) {
        // A result with a null payload is dropped before any list is touched, so the previous
        // contents stay on screen.
        if (callBackResult.payload == null) return;
        if (callBackResult.requestAction == 10006) {
            // The payload is cast without a check, so the dispatcher must deliver a List of
            // NewsBean for both action codes.
            List<NewsBean> data = (List<NewsBean>) callBackResult.payload;
            // Clearing before addAll replaces the contents, so a repeated response never adds
            // duplicates.
            rdList.clear();
            rdList.addAll(data);
            rdAdapter.setNewsList(rdList);
        } else if (callBackResult.requestAction == 10001) {
            List<NewsBean> data = (List<NewsBean>) callBackResult.payload;
            tkList.clear();
            tkList.addAll(data);
            tkAdapter.setNewsList(tkList);
            hideLoading();
        }
    }

    @Override
    public void remove(CallBackResult callBackResult) {
        // Not retried.
        hideLoading();
    }

    /**
     * The ids here are the seven that the binder wires to this method; an id without a case below
     * does nothing.
     */
    @OnClick({R.id.first_search, R.id.first_icon_1,R.id.first_icon_2, R.id.first_icon_3, R.id.first_icon_4, R.id.first_tv_zb,R.id.first_iv_ph})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.first_search://搜索
                startActivity(new Intent(context, SearchActivity.class));
                break;
            case R.id.first_icon_1://找驾校
                intent = new Intent(context, AllStoreActivity.class);
                startActivity(intent.putExtra("type", "1").putExtra("name","找驾校"));
                break;
            case R.id.first_icon_2://找陪练
                intent = new Intent(context, AllStoreActivity.class);
                startActivity(intent.putExtra("type", "2").putExtra("name","找陪练"));
                break;
            case R.id.first_icon_3://标志图解
                intent = new Intent(context, AllStoreActivity.class);
                startActivity(intent.putExtra("type", "3").putExtra("name","懂标志"));
                break;
            // first_icon_4 and first_iv_ph share one case, so both open the store list with type 4
            // and the same title.
            case R.id.first_icon_4:
            case R.id.first_iv_ph:
                intent = new Intent(context, AllStoreActivity.class);
                startActivity(intent.putExtra("type", "4").putExtra("name","看资讯"));
                break;
            case R.id.first_tv_zb:
                // This fragment does not subscribe itself, so the event has an effect only through
                // other registered subscribers.
                EventBus.getDefault().post(new RefreshBean("jump_more"));
                break;
        }
    }
}
