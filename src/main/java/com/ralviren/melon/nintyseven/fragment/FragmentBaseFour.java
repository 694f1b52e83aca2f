/*
 * Shows a paged news list for the "channel" category, with pull-to-refresh, load-more and
 * tap-to-retry. createView reads the category, builds the adapter and wires the listeners.
 * lazyLoad sends the first request without calling showLoading. requestPage builds the URL from
 * category and pageNumber, with flag 0 for a first load, a refresh or a retry and 1 for load-more.
 * add() clears newsList on 0, appends the page in both cases, and passes the whole list to the
 * adapter. remove() shows timeOut on 0 and steps pageNumber back on 1.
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
import com.ralviren.melon.nintyseven.adapter.AdapterFour2;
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

public class FragmentBaseFour extends BaseFragment implements ItemListener {


    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.time_out)
    TextView timeOut;
    @Bind(R.id.progress_bar)
    ProgressBar progressBar;
    @Bind(R.id.refresh)
    SmartRefreshLayout refresh;

    private Context context;
    /**
     * Created in createView before setupViews runs, because setupViews attaches it to the
     * RecyclerView.
     */
    private AdapterFour2 adapter;
    /**
     * A refresh resets this to 1, a load-more raises it before the request, and a failed load-more
     * lowers it again.
     */
    int pageNumber = 1;
    List<NewsBean> newsList = new ArrayList<>();
    /**
     * Holds the "channel" argument. It is both the type query value and the second argument to the
     * adapter.
     */
    String category;


    private void setupViews() {
        // A vertical list that is not reversed, so the first item in newsList appears at the top.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNumber = 1;
                requestPage(0);
            }
        });
        refresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                pageNumber++;
                requestPage(1);
            }
        });
    }


    @Override
    protected void lazyLoad() {
        requestPage(0);
    }

    private void requestPage(int refresh) {
        // Example: with category "b" and pageNumber 2, the URL ends in type=b&page=2. Tag 10001 is
        // checked in add().
        ApiDispatcher.getInstance().requestGet(context, this, "http://service.example/api/Studio/getZixun?type=" + category + "&page=" + pageNumber, 10001, 2, refresh);
    }


    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_base, container, false);
        ButterKnife.bind(this, view);
        context = getContext();
        category = getArguments().getString("channel");
        // Must come before setupViews. Otherwise setAdapter would receive null.
        adapter = new AdapterFour2(context, category);
        setupViews();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.time_out)
    public void onViewClicked() {
        // Hides the empty-state text and shows progressBar before resending the current page as a
        // flag-0 request.
        timeOut.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        requestPage(0);
    }

    @Override
    public void add(CallBackResult result) {
        if (result.payload != null && result.requestAction == 10001) {
            List<NewsBean> list = (List<NewsBean>) result.payload;
            // On 0 the list is cleared first, so the addAll below replaces the contents. On 1 it
            // appends. Example: 10 items plus a 10-item load-more page gives 20.
            if (result.refresh == 0) {
                newsList.clear();
                progressBar.setVisibility(View.GONE);
                refresh.finishRefresh();
            } else {
                refresh.finishLoadmore();
            }
            newsList.addAll(list);
            // The full accumulated list is passed each time, not just the new page, along with 0.
            adapter.appendNews(newsList, 0);
        }
    }

    @Override
    public void remove(CallBackResult result) {
        // A failed load-more gives no visible sign; the next one asks for the same page.
        if (result.refresh == 0) {
            // Shows the tappable empty-state text so the user can retry through onViewClicked.
            timeOut.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            refresh.finishRefresh();
        } else {
            pageNumber--;
            refresh.finishLoadmore();
        }
    }

}
