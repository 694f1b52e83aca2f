/*
 * Shows saved search history from the greenDAO session and starts a search when Enter is pressed.
 * onCreate takes the session from the application, and initSearch loads every History row into a
 * RecyclerView adapter, then wires the input field. Each search writes a History row, reloads all
 * rows and hands the new list to the adapter before opening SearchResultActivity. Clearing history
 * deletes every row and reloads the same way, so the adapter gets a fresh list from the database
 * each time.
 */
package com.ralviren.melon.nintyseven.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralviren.melon.nintyseven.R;
import com.ralviren.melon.nintyseven.adapter.HistoryAdapter;
import com.ralviren.melon.nintyseven.base.BaseActivity;
import com.ralviren.melon.nintyseven.base.MyApplication;
import com.ralviren.melon.nintyseven.bean.dao.History;
import com.ralviren.melon.nintyseven.greendao.DaoSession;
import com.ralviren.melon.nintyseven.utils.ToastUtils;

import java.util.List;

public class SearchActivity extends BaseActivity {

    @Bind(R.id.search_ec)
    EditText searchEc;
    @Bind(R.id.search_clear)
    ImageView searchClear;
    @Bind(R.id.search_clear_history)
    TextView searchClearHistory;
    @Bind(R.id.search_history_rl)
    RelativeLayout searchHistoryRl;
    @Bind(R.id.search_history_recycler)
    RecyclerView searchHistoryRecycler;
    Context context;
    HistoryAdapter historyAdapter;
    /***
     * 搜索历史
     */
    List<History> historyList;
    DaoSession daoSession;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        context = this;

        // daoSession must be set before initSearch, which loads from it straight away.
        daoSession = MyApplication.getInstance().getDaoSession();
        initSearch();
    }

    /***
     * 显示列表
     */
    private void initSearch() {
        historyList = daoSession.loadAll(History.class);
        searchHistoryRecycler.setLayoutManager(new LinearLayoutManager(context));
        historyAdapter = new HistoryAdapter(historyList, context);
        searchHistoryRecycler.setAdapter(historyAdapter);
        // An empty history hides the whole history section. It is shown again on the first saved
        // search.
        if (historyList.size() == 0) {
            searchHistoryRl.setVisibility(View.GONE);
        }

        searchEc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // INVISIBLE rather than GONE keeps the clear button's space reserved while the
                // field is empty.
                if (searchEc.getText().toString().length() == 0) {
                    searchClear.setVisibility(View.INVISIBLE);
                } else {
                    searchClear.setVisibility(View.VISIBLE);
                }
            }
        });
        searchEc.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the ACTION_DOWN of Enter is handled, so one key press, which also sends
                // ACTION_UP, searches once.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (searchEc.getText().toString().trim().length() != 0) {
                        History history = new History();
                        history.setSearchName(searchEc.getText().toString().trim());
                        // insertOrReplace writes the trimmed text. Whether a repeated search
                        // replaces an earlier row depends on History's key.
                        daoSession.insertOrReplace(history);
                        searchHistoryRl.setVisibility(View.VISIBLE);
                        historyList = daoSession.loadAll(History.class);
                        historyAdapter.setHistories(historyList);
                        startActivity(new Intent(context, SearchResultActivity.class)
                                .putExtra("searchTitle", searchEc.getText().toString().trim()));
                    } else {
                        ToastUtils.show("请输入需要搜索的内容");
                    }
                }
                // Returning false lets the EditText also process the key.
                return false;
            }
        });
    }

    @OnClick({R.id.search_back, R.id.search_clear,R.id.search_clear_history})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_clear_history:
                // Deletes every History row, so the reload that follows passes an empty list to
                // the adapter.
                daoSession.deleteAll(History.class);
                historyList = daoSession.loadAll(History.class);
                historyAdapter.setHistories(historyList);
                break;
            case R.id.search_clear:
                // Emptying the text fires afterTextChanged, which hides the clear button again.
                searchEc.setText("");
                break;
            case R.id.search_back:
                finish();
                break;
        }
    }

}
