/*
 * Shows two lists, a horizontal strip and a three-column grid, filled from two GET requests.
 * createView binds the views and builds both adapters; lazyLoad shows a loading view and sends the
 * requests. Their answers return through add(), where code 10001 feeds the strip and 10006 the
 * grid, and the loading view is removed by the 10006 answer or by any call to remove().
 */
package com.ralviren.melon.nintyseven.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralviren.melon.nintyseven.R;
import com.ralviren.melon.nintyseven.adapter.FirstItemThreeAdapter;
import com.ralviren.melon.nintyseven.base.BaseFragment;
import com.ralviren.melon.nintyseven.bean.NewsBean;
import com.ralviren.melon.nintyseven.listener.ItemListener;
import com.ralviren.melon.nintyseven.network.ApiDispatcher;
import com.ralviren.melon.nintyseven.network.CallBackResult;

import java.util.ArrayList;
import java.util.List;

public class FragmentTwo2 extends BaseFragment implements ItemListener{
    @Bind(R.id.fragment_two_2_bgfq_recycler)
    RecyclerView fragmentTwo2BgfqRecycler;
    @Bind(R.id.fragment_two_2_team_recycler)
    RecyclerView fragmentTwo2TeamRecycler;
    /**
     * add() appends each answer without clearing, so these lists hold every batch received while
     * this fragment instance exists.
     */
    List<NewsBean> bgfqItems = new ArrayList<>();
    List<NewsBean> teamItems = new ArrayList<>();
    /**
     * The hosting activity, set in createView; showLoading and the requests in lazyLoad use it, so
     * lazyLoad depends on createView having run first.
     */
    Context context;
    FirstItemThreeAdapter bgfqAdapter ;
    FirstItemThreeAdapter teamAdapter ;

    @Override
    protected void lazyLoad() {
        // The loading view is shown before either request is sent.
        showLoading(context);
        requestData();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_two2, container, false);
        ButterKnife.bind(this, view);
        context = getActivity();
        initAdapters();
        return view;
    }
    /**
     * Both requests are sent together and may answer in either order; codes 10001 and 10006 are
     * what add() matches on.
     */
    private void requestData() {
        ApiDispatcher.getInstance().requestGet(context,this,"http://api.example/api/shengtai/getBanGongList",10001, 2,1);
        ApiDispatcher.getInstance().requestGet(context,this,"http://api.example/api/shengtai/getTeam",10006, 2,1);
    }
    private void initAdapters(){
        bgfqAdapter = new FirstItemThreeAdapter(bgfqItems,context,"3");
        // Items in the first list sit in one row and scroll sideways, in normal rather than
        // reversed order.
        fragmentTwo2BgfqRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        fragmentTwo2BgfqRecycler.setAdapter(bgfqAdapter);
        teamAdapter = new FirstItemThreeAdapter(teamItems,context,"4");
        // The grid puts three items in each row: 7 items fill rows of 3, 3 and 1.
        fragmentTwo2TeamRecycler.setLayoutManager(new GridLayoutManager(context,3));
        fragmentTwo2TeamRecycler.setAdapter(teamAdapter);

    }
    @Override
    public void add(CallBackResult result) {
        // The payload is cast unchecked to a List of NewsBean; a 10001 answer without a payload is
        // dropped and leaves loading untouched.
        if (result.payload != null) {
            if (result.requestAction == 10001) {
                List<NewsBean> newsList = (List<NewsBean>) result.payload;
                bgfqItems.addAll(newsList);
                bgfqAdapter.notifyDataSetChanged();
            }else if (result.requestAction == 10006) {
                List<NewsBean> newsList = (List<NewsBean>) result.payload;
                teamItems.addAll(newsList);
                teamAdapter.notifyDataSetChanged();
                // Loading is hidden when the team answer arrives, with or without a payload, or
                // when a request fails.
                hideLoading();
            }
        } else if (result.requestAction == 10006) {
            hideLoading();
        }
    }

    @Override
    public void remove(CallBackResult result) {
        hideLoading();
    }
}
