/*
 * Browses store items in a three-column grid, filtered by a category chosen from a horizontal
 * strip of titles. Every load goes through loadShopDetails, which builds a GET request from the
 * current page, url, gatherId and boardId and passes this activity to ApiDispatcher; add and
 * remove then handle the outcome. Category picks and pull-to-refresh reset page to 1 and replace
 * the list, while load-more advances page and appends. newsList is the one list shared by both
 * paths and is handed to the grid adapter after each success.
 */
package com.ralviren.melon.nintyseven.activity;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralviren.melon.nintyseven.R;
import com.ralviren.melon.nintyseven.adapter.AdapterbaseStore2;
import com.ralviren.melon.nintyseven.adapter.AdapterstoreTitle2;
import com.ralviren.melon.nintyseven.network.ApiDispatcher;
import com.ralviren.melon.nintyseven.network.CallBackResult;
import com.ralviren.melon.nintyseven.base.BaseActivity;
import com.ralviren.melon.nintyseven.bean.NewsBean;
import com.ralviren.melon.nintyseven.listener.ItemListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class StoreActivity extends BaseActivity implements ItemListener{


    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.title_name)
    TextView titleName;
    @Bind(R.id.store_activity)
    RecyclerView storeActivity;
    @Bind(R.id.store_refresh)
    SmartRefreshLayout storeRefresh;

    private AdapterstoreTitle2 titleAdapter;//分类
    private AdapterbaseStore2 storeAdapter;
    private final String[] categoryTitles = {"所有藏品", "陶器瓷器", "中国书画", "玉器玉雕", "铜器铜雕",};

    /**
     * These arrays are parallel to categoryTitles and indexed by strip position, which must be 0
     * to 4: position 0 gives an empty gatherId and boardId 1, and position 2 gives gatherId 2 and
     * an empty boardId.
     */
    private final String[] gatherIds ={
            "",
            "1",
            "2",
            "3",
            "4"
    };
    private final String[] boardIds ={
            "1",
            "",
            "",
            "",
            ""
    };
    /**
     * page starts at 1 and is set back to 1 whenever the list is replaced. Only the append path
     * increments it, and a failed append sets it back.
     */
    int page = 1;
    String url = "";
    /**
     * These start equal to category 0's entries, so the first load in onCreate requests the same
     * data as tapping the first title.
     */
    String boardId = "1";
    String gatherId = "";
    List<NewsBean> newsList = new ArrayList<>();
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_store);
        ButterKnife.bind(this);

        url = getIntent().getStringExtra("url");

        context = this;
        setupViews();


        loadShopDetails(0);
    }

    private void setupViews() {
        titleName.setText("藏品分类");
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        titleAdapter = new AdapterstoreTitle2();
        recyclerView.setAdapter(titleAdapter);
        titleAdapter.setListener(new AdapterstoreTitle2.OnTypeSelectListener() {
            @Override
            public void onSelect(int position) {
                // page is reset before the new ids are read, so the new category starts at its
                // first page; hideLoading in add or remove dismisses the indicator.
                showLoading(context);
                page = 1;
                gatherId = gatherIds[position];
                boardId = boardIds[position];
                loadShopDetails(0);
            }
        });

        storeAdapter = new AdapterbaseStore2();
        storeActivity.setLayoutManager(new GridLayoutManager(context,3));
        storeActivity.setAdapter(storeAdapter);

        storeRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                loadShopDetails(0);
            }
        });
        storeRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // page is raised before the URL is built, so a load-more from page 1 puts page=2
                // into the request.
                page++;
                loadShopDetails(1);
            }
        });
    }

    // refresh: 0 replaces the list, 1 appends the next page
    private void loadShopDetails(int refresh) {
        // Only url goes through Uri.encode; the ids come from the fixed arrays. 10001 is the
        // action code that add matches on, and the callbacks branch on result.refresh with the
        // same 0 and 1 meaning.
        ApiDispatcher.getInstance().requestGet(context, this, "http://api.example/api/Store/getShopDetails?page=" + page + "&url=" + Uri.encode(url) + "&gatherId=" + gatherId + "&boardId=" + boardId, 10001, 2, refresh);
    }

    @Override
    public void add(CallBackResult result) {
        // A null payload is handled as a failed request and leaves the list untouched.
        if(result.payload==null) {
            remove(result);
            return;
        }
        switch (result.requestAction){
            case 10001:
                // The payload is cast without a check, so for action 10001 it must be a list of
                // NewsBean.
                List<NewsBean> newscatalog = (List<NewsBean>) result.payload;
                if (result.refresh == 0) {
                    // Clearing only on a replace keeps earlier pages when appending; the matching
                    // finish call stops whichever indicator started the load.
                    newsList.clear();
                    storeRefresh.finishRefresh();
                }else {
                    storeRefresh.finishLoadmore();
                }
                newsList.addAll(newscatalog);
                storeAdapter.setNews(newsList);
                hideLoading();
                break;
        }
    }

    @Override
    public void remove(CallBackResult result) {
        // A failed refresh ends the refresh; a failed load-more rolls page back and ends load-more.
        hideLoading();
        if (result.refresh == 0) {
            storeRefresh.finishRefresh();
        } else {
            page--;
            storeRefresh.finishLoadmore();
        }
    }

    @OnClick(R.id.title_back)
    public void onViewClicked() {
        StoreActivity.this.finish();
    }
}
