/*
 * Shows one list of news items with pull-to-refresh and load-more, and the type and channel given
 * to newInstance decide which request is sent. createView binds the views and reads the arguments.
 * lazyLoad shows a loader and sends the first request, and the swipe listeners call loadData with
 * a refresh flag of 0 or 1. Replies arrive in add or remove, which read that flag back to replace
 * or extend the list and close the matching spinner. mPage is shared by the listeners and both
 * callbacks.
 */
package com.ralviren.melon.nintyseven.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.ralviren.melon.nintyseven.utils.PrefsManager;
import com.ralviren.melon.nintyseven.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class FirstItemThree extends BaseFragment implements ItemListener {

    @Bind(R.id.fragment_first_item_refresh)
    SmartRefreshLayout fragmentFirstItemRefresh;
    @Bind(R.id.fragment_first_item_recycler_all)
    RecyclerView fragmentFirstItemRecyclerAll;
    Context mContext;
    String mType, mChannel;
    FirstItemThreeAdapter mAdapter;
    /**
     * Page number sent by the type "4" and type "2" requests; it starts at 1.
     */
    int mPage = 1;
    /**
     * The adapter is given this same list object, so add changes it in place and then notifies the
     * adapter.
     */
    List<NewsBean> mNewsList = new ArrayList<>();

    @Override
    protected void lazyLoad() {
        showLoading(mContext);
        // A flag of 0 marks a first load, so add clears the list, hides the loader and finishes
        // the refresh.
        loadData(0);
    }

    // Favorite lists are picked by channel, all other lists by type
    private void loadData(int refresh) {
        if (TextUtils.equals(mChannel, "collage")) {
            // Every request uses action 10001, which is the only action add accepts, and passes
            // the refresh flag on so it comes back in the result.
            ApiDispatcher.getInstance().requestGet(mContext, this, "http://api.example/api/Gonggong/favoritesList" + "?type=" + "peilian" + "&belongto=jiakao&uid=" + PrefsManager.getInstance().getString(PrefsManager.PrefKey.USERID, ""), 10001, 1, refresh);
        } else if (TextUtils.equals(mChannel, "collage1")) {
            ApiDispatcher.getInstance().requestGet(mContext, this, "http://api.example/api/Gonggong/favoritesList" + "?type=" + "news" + "&belongto=jiakao&uid=" + PrefsManager.getInstance().getString(PrefsManager.PrefKey.USERID, ""), 10001, 1, refresh);
        } else if (TextUtils.equals(mType, "3")) {
            // This request carries no page parameter, and initView turns load-more off for type
            // "3".
            ApiDispatcher.getInstance().requestGet(mContext, this, "http://api.example/api/jiakao/getReply" + "?id=" + mChannel, 10001, 1, refresh);
        } else if (TextUtils.equals(mType, "4")) {
            // Type "4" asks for 10 items a page, and type "2" below asks for 15.
            ApiDispatcher.getInstance().requestGet(mContext, this, "http://api.example/api/jiakao/getPLList" + "?order=" + mChannel + "&bys=asc&page=" + mPage + "&size=10", 10001, 1, refresh);
        } else if (TextUtils.equals(mType, "2")) {
            ApiDispatcher.getInstance().requestGet(mContext, this, "http://api.example/api/Gonggong/getList" + "?type=" + mChannel + "&belongto=jiakao&page=" + mPage + "&size=15", 10001, 1, refresh);
        }
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_first_itemtwo, null);
        // Binding has to come before initView, which uses the two bound views.
        ButterKnife.bind(this, view);
        mContext = getActivity();
        // Needs the arguments Bundle that newInstance sets; mType and mChannel are read here
        // before initView uses mType.
        mType = getArguments().getString("type");
        mChannel = getArguments().getString("channel");
        initView();
        return view;
    }

    private void initView() {

        if (TextUtils.equals(mType, "3")) {
            fragmentFirstItemRefresh.setEnableLoadmore(false);
        }
        mAdapter = new FirstItemThreeAdapter(mNewsList, mContext, mType);
        fragmentFirstItemRecyclerAll.setAdapter(mAdapter);
        fragmentFirstItemRecyclerAll.setLayoutManager(new LinearLayoutManager(mContext));
        fragmentFirstItemRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting mPage before loadData makes the paged requests ask for page 1 again.
                mPage = 1;
                loadData(0);
            }
        });
        fragmentFirstItemRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Raised before the request and lowered again if the page comes back empty or
                // fails, so a later attempt asks for the same page.
                mPage++;
                loadData(1);
            }
        });
    }

    public static FirstItemThree newInstance(String type, String channel) {
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("channel", channel);
        FirstItemThree fragment = new FirstItemThree();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void add(CallBackResult result) {
        if (null == result.payload || result.requestAction != 10001) {
            return;
        }
        // The payload is cast without a check, so it has to be a list of NewsBean.
        List <NewsBean> newsList = (List<NewsBean>) result.payload;
        // A flag of 0 means a first load or a refresh, so the old items are cleared and the new
        // ones replace them.
        if (result.refresh == 0) {
            mNewsList.clear();
            hideLoading();
            fragmentFirstItemRefresh.finishRefresh();
            // When a favorites list comes back empty, a toast tells which kind of favorites is
            // empty.
            if (TextUtils.equals(mChannel, "collage") && newsList.size() == 0) {
                //暂时没有收藏的陪练
                ToastUtils.show("暂无收藏的陪练数据~");
            }else if(TextUtils.equals(mChannel, "collage1") && newsList.size() == 0){
                //暂时没有收藏的新闻资讯
                ToastUtils.show("暂无收藏的资讯数据~");
            }
        } else {
            // Example: with page 2 shown, load-more asks for page 3; if page 3 is empty, mPage
            // falls back to 2, so the next load-more asks for page 3 again.
            if (newsList.size() == 0) {
                mPage--;
                ToastUtils.show("暂无更多数据");
            }
            fragmentFirstItemRefresh.finishLoadmore();
        }
        // This runs in both cases; after an empty page nothing is added, but the adapter is still
        // notified.
        mNewsList.addAll(newsList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void remove(CallBackResult result) {
        // A failed load is not retried: pulling or loading more again asks for the same page.
        hideLoading();
        // A failed refresh leaves mPage as it is, since only load-more raised it.
        if (result.refresh == 0) {
            fragmentFirstItemRefresh.finishRefresh();
        } else {
            mPage--;
            fragmentFirstItemRefresh.finishLoadmore();
        }
    }
}
