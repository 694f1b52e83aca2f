/*
 * Shows one of two fixed lists of entries in a RecyclerView, choosing the title and the request by
 * whether the "type" extra equals "1". onCreate shows the loading dialog, sets up the adapter over
 * the items list and requests page 0. add then replaces the items with the answer and refreshes
 * the adapter. remove shows the failure panel, whose retry view sends the same request again.
 */
package com.ralviren.melon.nintyseven.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralviren.melon.nintyseven.R;
import com.ralviren.melon.nintyseven.adapter.JJFAAdapter;
import com.ralviren.melon.nintyseven.base.BaseActivity;
import com.ralviren.melon.nintyseven.bean.InformationLiveBean;
import com.ralviren.melon.nintyseven.listener.ItemListener;
import com.ralviren.melon.nintyseven.network.ApiDispatcher;
import com.ralviren.melon.nintyseven.network.CallBackResult;

import java.util.ArrayList;
import java.util.List;

public class InformationLive extends BaseActivity implements View.OnClickListener, ItemListener {
    @Bind(R.id.title_name)
    TextView titleName;
    Context context;
    String type;
    private LinearLayoutManager layoutManager;
    private JJFAAdapter adapter;
    /**
     * add fills this list in place and then calls notifyDataSetChanged, so the list handed to the
     * adapter in setupViews is updated rather than replaced.
     */
    private List<InformationLiveBean> items = new ArrayList<>();
    @Bind(R.id.all_progress)
    ProgressBar allProgress;
    @Bind(R.id.all_load_fail_rl)
    RelativeLayout allLoadFailRl;
    @Bind(R.id.ej_khpj)
    RecyclerView ejKhpj;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newsdetail);
        ButterKnife.bind(this);
        showLoading(InformationLive.this);
        context = this;
        type = getIntent().getStringExtra("type");
        setupViews();
        loadPage(0);
    }

    private void setupViews() {
        // TextUtils.equals accepts null, so a missing extra selects the second title and the
        // second request.
        if (TextUtils.equals("1", type)) {
            titleName.setText("团队介绍");
        } else {
            titleName.setText("成功案例");
        }
        layoutManager = new LinearLayoutManager(context);
        ejKhpj.setLayoutManager(layoutManager);
        adapter = new JJFAAdapter(context, items);
        ejKhpj.setAdapter(adapter);
    }

    @Override
    @OnClick({R.id.title_back, R.id.all_load_fail})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.all_load_fail:
                // Retry shows the loading dialog again and reloads page 0, which replaces whatever
                // list is currently shown.
                showLoading(InformationLive.this);
                loadPage(0);
                break;
        }
    }

    /**
     * Both branches use code 10003, so add handles them the same way; page is passed through to
     * the dispatcher unchanged.
     */
    private void loadPage(int page) {
        if (TextUtils.equals("1", type)) {
            ApiDispatcher.getInstance().requestGet(context, this, "http://server.example/api/mixed/getfirstListss?by=cindafund&sub_channel=tdjs", 10003, 1, page);
        } else {
            ApiDispatcher.getInstance().requestGet(context, this, "http://server.example/api/mixed/getotherss?by=cindafund&sub_channel=cgal", 10003, 1, page);
        }
    }

    @Override
    public void add(CallBackResult result) {
        // The loading views are hidden before any check, so even an answer with another code or an
        // empty payload clears them.
        hideLoading();
        allProgress.setVisibility(View.GONE);
        allLoadFailRl.setVisibility(View.GONE);
        // A null payload leaves the current list as it is.
        if (result.requestAction == 10003 && result.payload != null) {
            @SuppressWarnings("unchecked")
            List<InformationLiveBean> data = (List<InformationLiveBean>) result.payload;
            // Clearing before addAll makes each answer replace the list instead of appending to
            // it, so a retry does not duplicate entries.
            items.clear();
            items.addAll(data);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void remove(CallBackResult result) {
        // Only the failure panel is shown here; the progress bar keeps its current visibility.
        allLoadFailRl.setVisibility(View.VISIBLE);
        hideLoading();
    }

    /**
     * Runs after onClick for the same two ids; neither case performs an action, so the screen's
     * behavior comes from onClick.
     */
    @OnClick({R.id.title_back, R.id.all_load_fail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                break;
            case R.id.all_load_fail:
                break;
        }
    }
}
