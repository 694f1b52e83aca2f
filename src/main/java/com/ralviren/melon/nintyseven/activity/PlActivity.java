/*
 * Shows a list of items for one subject type and car type. onCreate reads the title, cartype and
 * subject_type extras, shows a loading indicator, sets up the list with a ThirdAdapter, then
 * requests the list under request code 10015. The reply arrives through the ItemListener
 * callbacks, and both hide the loading indicator. add hands a matching non-null payload to the
 * adapter through setBeans.
 */
package com.ralviren.melon.nintyseven.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralviren.melon.nintyseven.R;
import com.ralviren.melon.nintyseven.adapter.ThirdAdapter;
import com.ralviren.melon.nintyseven.base.BaseActivity;
import com.ralviren.melon.nintyseven.listener.ItemListener;
import com.ralviren.melon.nintyseven.network.ApiDispatcher;
import com.ralviren.melon.nintyseven.network.CallBackResult;

import java.util.List;

public class PlActivity extends BaseActivity implements ItemListener {
    @Bind(R.id.title_name)
    TextView titleName;
    @Bind(R.id.pl_recycler)
    RecyclerView plRecycler;

    ThirdAdapter adapter;
    String carType;
    String subjectType;
    String title;

    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_pl);
        ButterKnife.bind(this);

        context=this;
        title = getIntent().getStringExtra("title");
        carType = getIntent().getStringExtra("cartype");
        subjectType = getIntent().getStringExtra("subject_type");

        showLoading(context);
        // initView runs before loadList, so the adapter already exists when add passes it a reply.
        initView();
        loadList();
    }



    private void loadList() {
        // Both extras are appended to the query string as they are. 10015 is the request code that
        // add compares against.
        ApiDispatcher.getInstance().requestGet(this, this, "http://server.example/api/jiakao/specialItemList?subject_type=" + subjectType + "&cartype=" + carType, 10015, 1, 1);
    }


    private void initView() {
        titleName.setText(title);
        adapter = new ThirdAdapter(context);
        plRecycler.setLayoutManager(new LinearLayoutManager(context));
        plRecycler.setAdapter(adapter);
        // The adapter receives the same title and types that are sent with the list request.
        adapter.setTabInfo(title,carType,subjectType);
    }

    @OnClick(R.id.title_back)
    public void onViewClicked() {
        finish();
    }

    // request failed: the loading indicator is hidden and nothing is requested again
    @Override
    public void remove(CallBackResult result) {
        hideLoading();
    }

    @Override
    public void add(CallBackResult result) {
        // Every reply hides the loading indicator; only a non-null payload for 10015 is shown.
        hideLoading();
        if (result.payload != null && result.requestAction == 10015) {
            List beans = (List) result.payload;
            adapter.setBeans(beans);
        }

    }
}
