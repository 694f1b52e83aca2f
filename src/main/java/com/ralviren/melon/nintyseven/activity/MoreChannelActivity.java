/*
 * Shows a list of NewsBean items for the channel passed in the launch intent, with pull-to-refresh
 * and load-more. onCreate reads the url, title and type extras, starts the first request and
 * builds the views. ApiDispatcher answers through add on success or remove on failure, and
 * result.refresh tells whether the reply belongs to a refresh (0) or a load-more (1). page and
 * newsList are shared by the listeners and those callbacks.
 */
package com.ralviren.melon.nintyseven.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralviren.melon.nintyseven.R;
import com.ralviren.melon.nintyseven.adapter.FirstItemThreeAdapter;
import com.ralviren.melon.nintyseven.base.BaseActivity;
import com.ralviren.melon.nintyseven.bean.NewsBean;
import com.ralviren.melon.nintyseven.listener.ItemListener;
import com.ralviren.melon.nintyseven.network.ApiDispatcher;
import com.ralviren.melon.nintyseven.network.CallBackResult;
import com.ralviren.melon.nintyseven.utils.LoginUtils;
import com.ralviren.melon.nintyseven.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MoreChannelActivity extends BaseActivity implements ItemListener {

    @Bind(R.id.ej_recycler)
    RecyclerView ejRecycler;
    @Bind(R.id.title_name)
    TextView titleName;
    @Bind(R.id.refresh)
    SmartRefreshLayout refresh;
     FirstItemThreeAdapter adapter;
    int page = 1;//默认第一页
    List<NewsBean> newsList = new ArrayList<>();
    /**
     * url holds the value placed after type= in the query string, not a full address; type picks
     * both the request path and the layout.
     */
    String url, title, type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_morechannel);
        ButterKnife.bind(this);
        showLoading(this);
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        type = getIntent().getStringExtra("type");
        // The first load is sent as a refresh (0), so its reply clears the list and hides the
        // loading view shown just above.
        loadData(0);
        setupViews();
    }

    private void loadData(int refreshType) {
        // Type "1" goes to the intelligent endpoint, and any other type, null included, goes to
        // storyList with the current page. Both use action 10001, which add checks to route the
        // reply.
        if (TextUtils.equals("1", type)) {
            // this list is requested without a page number
            String channel_url = "http://api.example/api/gushi/intelligent?type=" + url + "&size=10";
            ApiDispatcher.getInstance().requestGet(MoreChannelActivity.this, MoreChannelActivity.this, channel_url, 10001, 1, refreshType);
        } else {
            String channel_url = "http://api.example/api/gushi/storyList?type=" + url + "&page=" + page + "&size=10";
            ApiDispatcher.getInstance().requestGet(MoreChannelActivity.this, MoreChannelActivity.this, channel_url, 10001, 1, refreshType);
        }
    }

    private void setupViews() {
        titleName.setText(title);
        adapter = new FirstItemThreeAdapter(newsList, this, type);
        // Types 5, 6 and 1 get a two-column grid; every other type, including a missing extra,
        // gets a single-column list.
        if (TextUtils.equals("5", type) || TextUtils.equals("6", type) || TextUtils.equals("1", type)) {
            ejRecycler.setLayoutManager(new GridLayoutManager(MoreChannelActivity.this, 2));
        } else {
            ejRecycler.setLayoutManager(new LinearLayoutManager(this));
        }
        ejRecycler.setAdapter(adapter);
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                loadData(0);
            }
        });
        refresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // page is advanced before the request so the URL carries the next page. For
                // example, from page 1 a load-more asks for page=2, and a failed reply brings page
                // back to 1 in remove.
                page++;
                loadData(1);
            }
        });
    }

    @Override
    public void add(CallBackResult result) {
        // A result with a null payload is handled as a failed request.
        if (result.requestAction == 10001 && result.payload != null) {
            List<NewsBean> newsBeans = (List<NewsBean>) result.payload;
            // A refresh reply replaces the list because clear runs before addAll, so a first page
            // of 10 items leaves exactly those 10. A load-more reply is appended to what is
            // already there.
            if (result.refresh == 0) {//刷新
                newsList.clear();
                hideLoading();
                refresh.finishRefresh();
            } else {
                refresh.finishLoadmore();
            }
            newsList.addAll(newsBeans);
            adapter.notifyDataSetChanged();
        } else {
            remove(result);
        }
    }

    @Override
    public void remove(CallBackResult result) {
        // A failed refresh hides the loading view and ends the refresh. A failed load-more rolls
        // page back, ends loading and shows a toast.
        if(result.refresh==0) {
            hideLoading();
            refresh.finishRefresh();
        }else{
            page--;
            refresh.finishLoadmore();
            ToastUtils.show("稍后再试！");
        }
    }

    @OnClick({R.id.ej_kf, R.id.title_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.ej_kf:
                // The ej_kf view opens the chat URI only when LoginUtils.isQqInstalled returns
                // true; otherwise it shows a short toast asking the user to install the client.
                if (LoginUtils.isQqInstalled(this)) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=123456789&version=1")));
                } else {
                    Toast.makeText(MoreChannelActivity.this, "请安装QQ客户端", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
