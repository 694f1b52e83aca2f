/*
 * Shows a grid of NewsBean items whose source depends on the type extra: type "2" loads the paged
 * stock list, and any other type loads the author list. onCreate builds the views before the first
 * request. ApiDispatcher answers through add or remove, where result.refresh is 0 for a refresh
 * and 1 for a load-more. page is shared by the listeners and callbacks: load-more raises it before
 * asking, and an empty or failed load-more lowers it again.
 */
package com.ralviren.melon.nintyseven.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralviren.melon.nintyseven.R;
import com.ralviren.melon.nintyseven.adapter.FirstItemThreeAdapter;
import com.ralviren.melon.nintyseven.base.BaseActivity;
import com.ralviren.melon.nintyseven.bean.NewsBean;
import com.ralviren.melon.nintyseven.listener.ItemListener;
import com.ralviren.melon.nintyseven.network.ApiDispatcher;
import com.ralviren.melon.nintyseven.network.CallBackResult;
import com.ralviren.melon.nintyseven.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MoreVideoActivity extends BaseActivity implements ItemListener {

    private GridLayoutManager layoutManager;
    private FirstItemThreeAdapter adapter;
    @Bind(R.id.ej_khpj)
    RecyclerView ejKhpj;
    @Bind(R.id.ej_refresh)
    SmartRefreshLayout ej_refresh;
    @Bind(R.id.title_name)
    TextView titleName;
    int page = 1;
    String type,title;
    private List<NewsBean> newsList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newsdetail);
        ButterKnife.bind(this);
        newsList = new ArrayList<>();
        type = getIntent().getStringExtra("type");
        title = getIntent().getStringExtra("title");
        showLoading(this);
        // setupViews runs before loadData, so the adapter exists before any reply reaches add.
        setupViews();
        loadData(0);
    }

    private void setupViews() {
        titleName.setText(title);
        // Type "2" gets two columns and keeps load-more; every other type, null included, gets
        // three columns.
        if (TextUtils.equals("2", type)) {
            layoutManager = new GridLayoutManager(this, 2);//创建布局管理
        } else {
            layoutManager = new GridLayoutManager(this, 3);//创建布局管理
            // the author list has no pages, so it has no load-more
            ej_refresh.setEnableLoadmore(false);
        }
        ejKhpj.setLayoutManager(layoutManager);
        adapter = new FirstItemThreeAdapter(newsList, this, type);
        ejKhpj.setAdapter(adapter);
        adapter.notifyItemChanged(2);
        ej_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                loadData(0);
            }
        });
        ej_refresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                page++;
                loadData(1);
            }
        });
    }

    private void loadData(int refreshType) {
        if (TextUtils.equals("2", type)) {
            // Only the stock list request carries page; for example, after two load-mores it asks
            // for page=3.
            String url = "http://api.example/api/mendian/getStockList?page=" + page;
            ApiDispatcher.getInstance().requestGet(MoreVideoActivity.this, MoreVideoActivity.this, url, 10001, 1, refreshType);
        }else{
            String url = "http://api.example/api/mendian/getAuthor";
            ApiDispatcher.getInstance().requestGet(MoreVideoActivity.this, MoreVideoActivity.this, url, 10001, 1, refreshType);
        }
    }
    @Override
    public void add(CallBackResult result) {
        if (result.requestAction == 10001 && result.payload != null) {
            // A refresh reply clears and refills the list even when the payload is empty, so an
            // empty refresh leaves an empty grid.
            if(result.refresh==0) {
                List<NewsBean> newsBeans = (List<NewsBean>) result.payload;
                newsList.clear();
                newsList.addAll(newsBeans);
                adapter.notifyDataSetChanged();
                ej_refresh.finishRefresh();
            }else{
                List<NewsBean> newsBeans = (List<NewsBean>) result.payload;
                // An empty load-more page undoes the page++ from the listener. For example, page
                // goes from 1 to 2, the empty reply sets it back to 1, and the next load-more asks
                // for page 2 again.
                if (newsBeans.size() > 0) {
                    newsList.addAll(newsBeans);
                    adapter.notifyDataSetChanged();
                } else {
                    page--;
                    ToastUtils.show("暂无更多数据！");
                }
                ej_refresh.finishLoadmore();
            }
        } else {
            remove(result);
        }
        // hideLoading runs after every reply, so the first reply of any kind clears the loading
        // view shown in onCreate.
        hideLoading();
    }

    @Override
    public void remove(CallBackResult result) {
        hideLoading();
        // A failed refresh ends the refresh; a failed load-more rolls page back and ends load-more
        // with a timeout toast.
        if (result.refresh == 0) {
            ej_refresh.finishRefresh();
        }else{
            page--;
            ej_refresh.finishLoadmore();
            ToastUtils.show("网络连接超时,请稍后重试！");
        }
    }
}
