/*
 * Shows a paged home list with pull-to-refresh and load-more, asking the server for the list of
 * the type found in its arguments. createView binds the views and reads the arguments, and
 * lazyLoad shows a loader and loads the first page. The swipe listeners reload page 1 or ask for
 * the next page. Replies arrive in add or remove under action 100005, with a refresh flag of 0 to
 * replace the list and 1 to extend it. mPage is shared by the listeners and remove.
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

public class FirstItemTwoFragment extends BaseFragment implements ItemListener {

    @Bind(R.id.fragment_first_item_refresh)
    SmartRefreshLayout fragmentFirstItemRefresh;
    @Bind(R.id.fragment_first_item_recycler_all)
    RecyclerView fragmentFirstItemRecyclerAll;
    Context mContext;
    String mType, mBannerType;
    FirstItemThreeAdapter mHomeAdapter;
    FirstItemThreeAdapter mFavoriteAdapter;
    /**
     * Page number sent by loadData; it starts at 1 and is set back to 1 on each pull-to-refresh.
     */
    int mPage = 1;
    List <NewsBean> mFavoriteList = new ArrayList<>();
    List <NewsBean> mHomeList = new ArrayList<>();
    private boolean mIsShow;

    @Override
    protected void lazyLoad() {
        showLoading(mContext);
        loadData(0);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the same layout as FirstItemThree, so the same two view ids are bound.
        View view = inflater.inflate(R.layout.fragment_first_itemtwo, null);
        ButterKnife.bind(this, view);
        mContext = getActivity();
        mType = getArguments().getString("type");
        mBannerType = getArguments().getString("banner_type");
        // Falls back to false when the argument is absent.
        mIsShow = getArguments().getBoolean("isShow", false);
        initView();
        return view;
    }

    private void initView() {

        // The adapter is given mHomeList itself, so add fills that list in place and then notifies
        // the adapter.
        mHomeAdapter = new FirstItemThreeAdapter(mHomeList, mContext, "5");
        fragmentFirstItemRecyclerAll.setLayoutManager(new LinearLayoutManager(mContext));
        fragmentFirstItemRecyclerAll.setAdapter(mHomeAdapter);


        fragmentFirstItemRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                loadData(0);
            }
        });
        fragmentFirstItemRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // mPage is lowered again only if the request fails, not on an empty page, so each
                // further load-more after an empty page asks for the next page number.
                mPage++;
                loadData(1);
            }
        });
    }

    private void loadData(int refresh) {

        // The refresh flag comes back in the result, which tells add and remove which spinner to
        // close; each page holds 10 items.
        ApiDispatcher.getInstance().requestGet(mContext, this, "http://api.example/api/mendian/getHomeList" + "?type=" + mType + "&page=" + mPage + "&size=10", 100005, 1, refresh);
    }

    @Override
    public void add(CallBackResult result) {
        if (null == result.payload)
            return;
        if (result.requestAction == 100005) {
            List <NewsBean> newsList = (List <NewsBean>) result.payload;
            // A flag of 0 clears the list first, so the new items replace what was shown;
            // otherwise the page is added to the end.
            if (result.refresh == 0) {
                mHomeList.clear();
                fragmentFirstItemRefresh.finishRefresh();
            } else {
                fragmentFirstItemRefresh.finishLoadmore();
            }
            mHomeList.addAll(newsList);
            mHomeAdapter.notifyDataSetChanged();
            // The loader is hidden after both a first load and a load-more, not only after the
            // first load.
            hideLoading();
        } else if(result.requestAction == 10001){
            List <NewsBean> newsList = (List <NewsBean>) result.payload;
            mFavoriteList.clear();
            mFavoriteList.addAll(newsList);
            mFavoriteAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void remove(CallBackResult result) {
        // Only home-list failures are handled. A failed load is not retried: pulling or loading
        // more again asks for the same page.
        if (result.requestAction == 100005) {
            hideLoading();
            // A failed refresh leaves mPage alone. A failed load-more lowers it, for example from
            // 3 to 2, so the next load-more asks for page 3 again.
            if (result.refresh == 0) {
                fragmentFirstItemRefresh.finishRefresh();
            } else {
                mPage--;
                fragmentFirstItemRefresh.finishLoadmore();
            }
        }
    }
}
