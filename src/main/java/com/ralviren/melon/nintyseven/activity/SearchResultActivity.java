/*
 * Lists stored news whose titles contain a search term passed in the launching intent. onCreate
 * inflates the list layout, binds views, shows the progress bar and fetches the application's
 * DaoSession before querying, so the session is set before loadSearchResults uses it. The query
 * runs synchronously on the calling thread, and the list is filled once with its result.
 */
package com.ralviren.melon.nintyseven.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralviren.melon.nintyseven.R;
import com.ralviren.melon.nintyseven.adapter.searchResultAdapter;
import com.ralviren.melon.nintyseven.base.BaseActivity;
import com.ralviren.melon.nintyseven.base.MyApplication;
import com.ralviren.melon.nintyseven.bean.dao.News;
import com.ralviren.melon.nintyseven.greendao.DaoSession;
import com.ralviren.melon.nintyseven.greendao.NewsDao;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class SearchResultActivity extends BaseActivity {

    @Bind(R.id.title_name)
    TextView titleName;
    @Bind(R.id.live_recycle)
    RecyclerView liveRecycle;
    @Bind(R.id.all_progress)
    ProgressBar allProgress;
    @Bind(R.id.all_load_fail_rl)
    RelativeLayout allLoadFailRl;
    @Bind(R.id.live_refresh)
    SmartRefreshLayout liveRefresh;
    String searchTitle;

    DaoSession daoSession;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_recycle);
        ButterKnife.bind(this);
        allProgress.setVisibility(View.VISIBLE);

        daoSession=MyApplication.getInstance().getDaoSession();

        loadSearchResults();
    }

    private void loadSearchResults() {
        searchTitle=getIntent().getStringExtra("searchTitle");
        titleName.setText(searchTitle);
        // The term is wrapped as a LIKE pattern, so a search for tea becomes %tea% and matches any
        // title containing it; a missing extra leaves searchTitle null, which concatenates to
        // %null%.
        List<News> newsList=daoSession.queryBuilder(News.class).where(NewsDao.Properties.Title.like("%"+searchTitle+"%")).list();
        liveRecycle.setLayoutManager(new LinearLayoutManager(this));
        liveRecycle.setAdapter(new searchResultAdapter(this, this, newsList));
        allProgress.setVisibility(View.GONE);
    }

    @OnClick({R.id.title_back, R.id.all_load_fail})
    public void onViewClicked(View view) {
        // Only the back id has a case, and it closes the screen; a click on the load-fail view
        // matches no case and does nothing.
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;

        }
    }
}
