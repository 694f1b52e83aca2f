/*
 * Shows a single unpaged list whose endpoint and layout depend on the "type" argument. A type of
 * "1" requests the problem list, and any other value requests the manual list. "2" gets a
 * three-column grid, and any other value gets a vertical list. lazyLoad shows loading and sends
 * one request tagged 10006. add() replaces newsList and passes it to adapter.setNews.
 */
package com.ralviren.melon.nintyseven.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralviren.melon.nintyseven.R;
import com.ralviren.melon.nintyseven.adapter.AdapterStore;
import com.ralviren.melon.nintyseven.base.BaseFragment;
import com.ralviren.melon.nintyseven.bean.NewsBean;
import com.ralviren.melon.nintyseven.listener.ItemListener;
import com.ralviren.melon.nintyseven.network.ApiDispatcher;
import com.ralviren.melon.nintyseven.network.CallBackResult;

import java.util.ArrayList;
import java.util.List;

public class FragmentBaseStore extends BaseFragment implements ItemListener {

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.time_out)
    TextView timeOut;
    @Bind(R.id.progress_bar)
    ProgressBar progressBar;


    Context context;
    /**
     * Holds the "channel" argument, sent as the type query value to either endpoint.
     */
    String channel;
    /**
     * Holds the "type" argument. It selects the endpoint, the layout and the adapter's own mode.
     */
    String storeType;
    private AdapterStore adapter;
    List<NewsBean> newsList = new ArrayList<>();


    @Override
    protected void lazyLoad() {
        showLoading(context);
        requestList();
    }

    private void requestList() {
        // TextUtils.equals accepts null, so a missing "type" argument falls through to the manual
        // list.
        if (TextUtils.equals("1", storeType))
            ApiDispatcher.getInstance().requestGet(context, this, "http://service.example/api/mendian/getProblemList?type=" + channel, 10006, 1, 1);
        else ApiDispatcher.getInstance().requestGet(context, this, "http://service.example/api/mendian/getManualList?type=" + channel, 10006, 1, 1);
    }


    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_base, container, false);
        ButterKnife.bind(this, view);
        context = getActivity();
        channel = getArguments().getString("channel");
        storeType = getArguments().getString("type");
        setupAdapter();
        return view;
    }


    private void setupAdapter() {
        // Builds the adapter and sets the layout only while adapter is null, which is the first
        // call for this fragment instance.
        if (adapter == null) {
            adapter = new AdapterStore(storeType);
            // Example: type "2" gives a 3-column grid, while "1" or null gives a single vertical
            // list.
            if (TextUtils.equals("2", storeType))
                recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
            else recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void add(CallBackResult result) {
        // 10006 matches the tag that requestList sends. Results with any other tag or with no
        // payload are ignored.
        if (result.payload != null && result.requestAction == 10006) {
            List<NewsBean> list = (List<NewsBean>) result.payload;
            // Clearing before addAll means each successful reply replaces the list instead of
            // adding to it.
            newsList.clear();
            newsList.addAll(list);
            adapter.setNews(newsList);
            hideLoading();
        }
    }

    @Override
    public void remove(CallBackResult result) {
        // A failure sends no new request.
        hideLoading();
    }
}
