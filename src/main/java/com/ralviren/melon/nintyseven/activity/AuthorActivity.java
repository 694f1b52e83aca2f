/*
 * Lists the locally stored browsing history. onCreate binds the views, then loadHistory reads
 * every HistoryView row through the application's greenDAO session and either shows the
 * empty-state text or fills a vertical list. Nothing comes from the network and the rows are read
 * once, so rows added later appear only when the screen is reopened.
 */
package com.ralviren.melon.nintyseven.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralviren.melon.nintyseven.R;
import com.ralviren.melon.nintyseven.adapter.AdapterFT;
import com.ralviren.melon.nintyseven.base.MyApplication;
import com.ralviren.melon.nintyseven.bean.dao.HistoryView;
import com.ralviren.melon.nintyseven.greendao.DaoSession;
import com.ralviren.melon.nintyseven.greendao.HistoryViewDao;

import java.util.List;

public class AuthorActivity extends FragmentActivity {
    @Bind(R.id.title_name)
    TextView titleName;
    @Bind(R.id.zj_detail_recycler)
    RecyclerView zjDetailRecycler;
    @Bind(R.id.no_data)
    TextView no_data;
    AdapterFT adapter;
    DaoSession daoSession;
    HistoryViewDao historyViewDao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_author);
        ButterKnife.bind(this);
        loadHistory();
    }

    private void loadHistory() {
        titleName.setText("浏览记录");
        daoSession = MyApplication.getInstance().getDaoSession();
        historyViewDao = daoSession.getHistoryViewDao();
        // queryBuilder().list() with no conditions returns all rows in one query.
        List<HistoryView> list = historyViewDao.queryBuilder().list();
        // With no rows the recycler gets no adapter or layout manager, and only the no_data text
        // is shown.
        if (list.size() == 0) {
            no_data.setVisibility(View.VISIBLE);
        } else {
            adapter = new AdapterFT();
            zjDetailRecycler.setLayoutManager(new LinearLayoutManager(this));
            zjDetailRecycler.setAdapter(adapter);
            adapter.setHistoryList(list);
        }
    }

    @OnClick(R.id.title_back)
    public void onViewClicked() {
        AuthorActivity.this.finish();
    }
}
