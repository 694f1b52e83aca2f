/*
 * Paged, pull-to-refresh list for a single channel fixed at creation. The first visible showing
 * loads with the dialog up; pull-down reloads page 1, pull-up asks for the next page, all through
 * ApiDispatcher, which answers through the add and remove callbacks. The refresh flag sent with
 * each request comes back in the result, picks which spinner to finish and is handed on to the
 * adapter with the rows.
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
import com.ralviren.melon.nintyseven.adapter.AdapterFour2;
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

import java.util.List;

/**
 * 驾校列表：按 channel 排序（money / score / casenum），channel 为 "collage" 时是收藏的驾校
 */
public class VpMainFragment extends BaseFragment implements ItemListener {

    @Bind(R.id.fragment_first_item_refresh)
    SmartRefreshLayout fragmentFirstItemRefresh;
    @Bind(R.id.fragment_first_item_recycler_all)
    RecyclerView fragmentFirstItemRecyclerAll;
    Context mContext;
    String mChannel;
    AdapterFour2 mAdapter;
    /**
     * Page sent with sorted requests; it starts at 1, moves before each request and moves back
     * when a load-more fails or returns no rows.
     */
    int mPage = 1;

    @Override
    protected void lazyLoad() {
        // Only this first load shows the dialog; pull-down relies on the layout's own header.
        showLoading(mContext);
        loadData(0);
    }

    private void loadData(int refresh) {
        // The favourites channel asks by the stored user id, an empty string when none is saved,
        // and sends no page number.
        if (TextUtils.equals(mChannel, "collage")) {
            ApiDispatcher.getInstance().requestGet(mContext, this, "http://api.example/api/Gonggong/favoritesList" + "?type=" + "jiaxiao" + "&belongto=jiakao&uid=" + PrefsManager.getInstance().getString(PrefsManager.PrefKey.USERID, ""), 10001, 1, refresh);
        } else {
            // Example: channel "score" on page 2 asks for order=score, ascending, page=2, ten rows
            // per page.
            ApiDispatcher.getInstance().requestGet(mContext, this, "http://api.example/api/jiakao/getJXList" + "?order=" + mChannel + "&bys=asc&page=" + mPage + "&size=10", 10001, 1, refresh);
        }
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_first_itemtwo, null);
        ButterKnife.bind(this, view);
        mContext = getActivity();
        // Needs the arguments set by newInstance; without them getArguments() returns null.
        mChannel = getArguments().getString("channel");
        mAdapter = new AdapterFour2(mContext, mChannel);
        fragmentFirstItemRecyclerAll.setAdapter(mAdapter);
        fragmentFirstItemRecyclerAll.setLayoutManager(new LinearLayoutManager(mContext));
        fragmentFirstItemRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset before reloading, so the next load-more asks for page 2.
                mPage = 1;
                loadData(0);
            }
        });
        fragmentFirstItemRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Advanced before the request so the request carries the new page; add or remove
                // steps it back when nothing comes.
                mPage++;
                loadData(1);
            }
        });
        return view;
    }

    public static VpMainFragment newInstance(String channel) {
        Bundle args = new Bundle();
        args.putString("channel", channel);
        VpMainFragment fragment = new VpMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void add(CallBackResult result) {
        // Results with no payload or another request code are ignored.
        if (null == result.payload || result.requestAction != 10001) {
            return;
        }
        List<NewsBean> newsList = (List<NewsBean>) result.payload;
        // refresh 0 means the first load or a pull-down: close the dialog and header, and show a
        // hint when the favourites list is empty.
        if (result.refresh == 0) {
            hideLoading();
            fragmentFirstItemRefresh.finishRefresh();
            if (TextUtils.equals(mChannel, "collage") && newsList.size() == 0) {
                ToastUtils.show("暂无收藏的驾校数据~");
            }
        } else {
            if (newsList.size() == 0) {
                // An empty page marks the end; for example, if page 3 comes back empty, mPage
                // returns to 2, so the next pull-up asks for 3 again.
                mPage--;
                ToastUtils.show("暂无更多数据");
            }
            fragmentFirstItemRefresh.finishLoadmore();
        }
        // The flag tells the adapter how to merge the rows; an empty list is still passed on.
        mAdapter.appendNews(newsList, result.refresh);
    }

    @Override
    public void remove(CallBackResult result) {
        hideLoading();
        // A failed load-more gives back its page step, so the same page is asked for next time.
        if (result.refresh == 0) {
            fragmentFirstItemRefresh.finishRefresh();
        } else {
            mPage--;
            fragmentFirstItemRefresh.finishLoadmore();
        }
    }
}
