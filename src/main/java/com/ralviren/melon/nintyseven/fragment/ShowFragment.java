/*
 * Loads one list from the server and shows it in a single vertical RecyclerView. createView binds
 * the recycler and wires it to an adapter over feedList. lazyLoad shows a loading indicator and
 * issues a GET through ApiDispatcher with this fragment as the listener, and add or remove later
 * receives the result. The adapter keeps the same list instance throughout, so results are copied
 * into that list rather than replacing it.
 */
package com.ralviren.melon.nintyseven.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralviren.melon.nintyseven.R;
import com.ralviren.melon.nintyseven.adapter.PlFeedbackAdapter;
import com.ralviren.melon.nintyseven.base.BaseFragment;
import com.ralviren.melon.nintyseven.bean.AuthorIntroBean;
import com.ralviren.melon.nintyseven.listener.ItemListener;
import com.ralviren.melon.nintyseven.network.ApiDispatcher;
import com.ralviren.melon.nintyseven.network.CallBackResult;

import java.util.ArrayList;
import java.util.List;

public class ShowFragment extends BaseFragment implements ItemListener {
    @Bind(R.id.show_k1_recycler)
    RecyclerView showK1Recycler;
    Context context;
    List<AuthorIntroBean> feedList = new ArrayList<>();
    PlFeedbackAdapter feedbackAdapter;

    @Override
    protected void lazyLoad() {
        // Loading is shown before the request. It is hidden in add, when a result with action
        // 10020 and a payload arrives, or in remove.
        showLoading(context);
        requestData();
    }

    private void requestData() {
        String url = "http://exam-server.example/api/jiakao/tiku?type=jiakao";
        // Action 10020 tags the request so that add can recognise its result, and this fragment is
        // passed as the listener that receives add or remove.
        ApiDispatcher.getInstance().requestGet(context,
                this, url, 10020, 1, 1);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_show, container, false);
        ButterKnife.bind(this, inflate);
        context = getActivity();

        initRecycler();
        return inflate;
    }

    public static ShowFragment newInstance() {
        Bundle args = new Bundle();
        ShowFragment fragment = new ShowFragment();
        fragment.setArguments(args);
        return fragment;
    }

    //riecleview初始化
    private void initRecycler() {
        // The adapter holds feedList itself. initRecycler must therefore run before any result
        // reaches add, which calls feedbackAdapter.
        feedbackAdapter = new PlFeedbackAdapter(feedList, context);
        LinearLayoutManager firLinear = new LinearLayoutManager(context);
        showK1Recycler.setLayoutManager(firLinear);
        showK1Recycler.setAdapter(feedbackAdapter);
    }


    //接口回调  添加
    @Override
    public void add(CallBackResult data) {
        if (data.requestAction == 10020 && data.payload != null) {
            List<AuthorIntroBean> feedbackBeans = (List<AuthorIntroBean>) data.payload;
            // Clearing and then adding replaces the rows in place. For example, 5 old rows and 3
            // new ones leave 3 rows, and notifyDataSetChanged then redraws the whole list.
            feedList.clear();
            feedList.addAll(feedbackBeans);
            feedbackAdapter.notifyDataSetChanged();
            hideLoading();
        }
    }

    @Override
    public void remove(CallBackResult data) {
        // Not retried.
        hideLoading();
    }

}
