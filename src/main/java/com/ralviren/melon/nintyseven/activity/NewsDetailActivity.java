/*
 * Shows a detail list for one item. onCreate reads the title and url extras, shows a loading
 * indicator, starts a GET request under request code 10001, then builds the list over newsList.
 * The reply comes back through the ItemListener callbacks add and remove, and both hide the
 * loading indicator. add refills newsList with the returned beans and refreshes the adapter.
 */
package com.ralviren.melon.nintyseven.activity;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralviren.melon.nintyseven.R;
import com.ralviren.melon.nintyseven.adapter.NewsDetailAdapter;
import com.ralviren.melon.nintyseven.base.BaseActivity;
import com.ralviren.melon.nintyseven.bean.NewsBean;
import com.ralviren.melon.nintyseven.listener.ItemListener;
import com.ralviren.melon.nintyseven.network.ApiDispatcher;
import com.ralviren.melon.nintyseven.network.CallBackResult;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class NewsDetailActivity extends BaseActivity implements ItemListener {
    @Bind(R.id.title_name)
    TextView title_name;
    @Bind(R.id.ej_khpj)
    RecyclerView ejKhpj;
    @Bind(R.id.ej_refresh)
    SmartRefreshLayout ejRefresh;


    private NewsDetailAdapter adapter;
    /**
     * The adapter built in initView is given this same list. add clears and refills it in place
     * instead of assigning a new one, so notifyDataSetChanged shows the new rows.
     */
    private List<NewsBean> newsList = new ArrayList<>();

    String url;
    String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newsdetail);
        ButterKnife.bind(this);

        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");

        showLoading(this);
        loadDetail();
        initView();

    }

    private void initView() {
        title_name.setText(title);
        adapter = new NewsDetailAdapter(this, newsList,"4");
        ejKhpj.setLayoutManager(new LinearLayoutManager(this));
        ejKhpj.setAdapter(adapter);

    }

    @OnClick(R.id.title_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.title_back) {
            finish();
        }
    }


    private void loadDetail() {
        // Uri.encode percent-encodes the url extra so its own ? and & characters stay inside the
        // single url query parameter. 10001 is the request code that add checks before using a
        // payload.
        ApiDispatcher.getInstance().requestGet(this, this, "http://server.example/api/Getsn/getFundDetail?url=" + Uri.encode(url), 10001, 1, 1);
    }


    @Override
    public void remove(CallBackResult result) {
        hideLoading();
    }

    @Override
    public void add(CallBackResult result) {
        // Every reply hides the loading indicator; other request codes and null payloads are
        // ignored.
        hideLoading();
        if (result.payload != null && result.requestAction == 10001) {
            List<NewsBean> beans = (List<NewsBean>) result.payload;
            newsList.clear();
            newsList.addAll(beans);
            adapter.notifyDataSetChanged();
        }
    }
}
