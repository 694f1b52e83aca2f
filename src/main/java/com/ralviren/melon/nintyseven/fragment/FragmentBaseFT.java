/*
 * Shows a paged news list with pull-to-refresh and load-more. Every request goes through
 * requestPage, which builds the URL from pageNumber and the "channel" argument. Its flag is 0 for
 * the first load, a refresh or a retry, and 1 for load-more. add() replaces newsList on flag 0 and
 * appends to it on 1. remove() shows the tappable timeOut text on 0 and steps pageNumber back on
 * 1. pageNumber and newsList are shared between the listeners and the callbacks.
 */
package com.ralviren.melon.nintyseven.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralviren.melon.nintyseven.R;
import com.ralviren.melon.nintyseven.adapter.FirstItemThreeAdapter;
import com.ralviren.melon.nintyseven.base.BaseFragment;
import com.ralviren.melon.nintyseven.bean.NewsBean;
import com.ralviren.melon.nintyseven.listener.ItemListener;
import com.ralviren.melon.nintyseven.network.ApiDispatcher;
import com.ralviren.melon.nintyseven.network.CallBackResult;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class FragmentBaseFT extends BaseFragment implements ItemListener {

    @Bind(R.id.fl_recyclerView)
    RecyclerView flRecyclerView;
    @Bind(R.id.time_out)
    TextView timeOut;
    @Bind(R.id.progress_bar)
    ProgressBar progressBar;
    @Bind(R.id.fl_refresh)
    SmartRefreshLayout flRefresh;

    /**
     * Holds the "channel" argument, which is sent as the type query parameter.
     */
    private String channelType;
    Context context;

    private FirstItemThreeAdapter itemAdapter;
    /**
     * Page counter that starts at 1. A refresh resets it to 1, and a load-more increments it
     * before sending its request.
     */
    int pageNumber = 1;
    /**
     * This same list object is handed to the adapter and then changed in place, so it must not be
     * reassigned.
     */
    List<NewsBean> newsList = new ArrayList<>();

    @Override
    protected void lazyLoad() {
        showLoading(context);
        requestPage(0);

    }

    private void requestPage(int flag) {
        // Example: with pageNumber 3 and channel "a", the URL ends in page=3&type=a. The code
        // 10001 is matched in add(), and flag becomes the 0/1 split that add() and remove() read
        // back from result.refresh.
        ApiDispatcher.getInstance().requestGet(context, this, "http://service.example/api/portal/getNewsList?page=" + pageNumber + "&type=" + channelType, 10001, 2, flag);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_base_fragmenttwo2, container, false);
        ButterKnife.bind(this, view);
        context = getActivity();
        channelType = getArguments().getString("channel");
        setupViews();
        return view;
    }

    private void setupViews() {
        itemAdapter = new FirstItemThreeAdapter(newsList, context, "6");
        flRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        flRecyclerView.setAdapter(itemAdapter);
        flRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The counter is reset before the request is sent, so the request asks for page 1.
                pageNumber = 1;
                requestPage(0);
            }
        });
        flRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The number is rolled back if this request fails, so the next load-more asks for
                // the same page.
                pageNumber++;
                requestPage(1);
            }
        });
    }

    @OnClick(R.id.time_out)
    public void onViewClicked(View view) {
        // Guards on the id even though this handler is bound only to time_out.
        if (view.getId() == R.id.time_out) {
            timeOut.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            // The retry is sent as a flag-0 request, so a successful reply replaces the list and
            // hides progressBar and the loading state.
            requestPage(0);
        }
    }

    @Override
    public void add(CallBackResult result) {
        if (result.payload != null && result.requestAction == 10001) {
            List<NewsBean> list = (List<NewsBean>) result.payload;
            // 0 marks a first load, a refresh or a retry. Any other value is treated as load-more.
            if (result.refresh == 0) {
                //下拉刷新
                newsList.clear();
                newsList.addAll(list);
                itemAdapter.notifyDataSetChanged();
                // Clears both indicators, the inline progressBar and the shared loading state from
                // showLoading.
                progressBar.setVisibility(View.GONE);
                flRefresh.finishRefresh();
                hideLoading();

            } else {
                // Load-more adds the new page after the existing items and leaves progressBar and
                // the loading state unchanged.
                newsList.addAll(list);
                itemAdapter.notifyDataSetChanged();
                flRefresh.finishLoadmore();
            }
        }
    }

    @Override
    public void remove(CallBackResult result) {
        if (result.refresh == 0) {
            //下拉刷新
            progressBar.setVisibility(View.GONE);
            timeOut.setVisibility(View.VISIBLE);
            // The refresh animation is finished on failure as well, so the header does not stay
            // stuck open.
            flRefresh.finishRefresh();
            hideLoading();
        } else {
            pageNumber--;
            flRefresh.finishLoadmore();
        }
    }


}
