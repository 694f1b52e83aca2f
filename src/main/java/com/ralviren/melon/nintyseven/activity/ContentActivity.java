/*
 * Shows the detail record for one item code. onCreate reads the "code" extra, shows the loader and
 * sends a GET through ApiDispatcher with this activity as the ItemListener. The reply comes back
 * through add, which casts the payload of request 10014 to DcBean and fills the ten TextViews, or
 * through remove, which only hides the loader.
 */
package com.ralviren.melon.nintyseven.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralviren.melon.nintyseven.R;
import com.ralviren.melon.nintyseven.bean.DcBean;
import com.ralviren.melon.nintyseven.base.BaseActivity;
import com.ralviren.melon.nintyseven.listener.ItemListener;
import com.ralviren.melon.nintyseven.network.ApiDispatcher;
import com.ralviren.melon.nintyseven.network.CallBackResult;

public class ContentActivity extends BaseActivity implements ItemListener {
    @Bind(R.id.title_name)
    TextView titleName;
    @Bind(R.id.jjdm_tv)
    TextView jjdmTv;
    @Bind(R.id.jjjc_tv)
    TextView jjjcTv;
    @Bind(R.id.jjlx_tv)
    TextView jjlxTv;
    @Bind(R.id.jjqc_tv)
    TextView jjqcTv;
    @Bind(R.id.tzlx_tv)
    TextView tzlxTv;
    @Bind(R.id.jjjl_tv)
    TextView jjjlTv;
    @Bind(R.id.clrq_tv)
    TextView clrqTv;
    @Bind(R.id.clgm_tv)
    TextView clgmTv;
    @Bind(R.id.tzmb_tv)
    TextView tzmbTv;
    /**
     * Read from the "code" extra and appended to the request URL unchanged; it stays null when
     * there is no intent or no such extra.
     */
    String productCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content);
        ButterKnife.bind(this);
        if (getIntent() != null) {
            productCode = getIntent().getStringExtra("code");
        }
        // The loader is shown before the request, and showDetails() or remove() hides it.
        showLoading(this);
        loadDetails();
    }

    private void loadDetails() {
        // 10014 is the requestAction that add checks to recognise this reply.
        ApiDispatcher.getInstance().requestGet(this, this, "http://backend.example/api/cailuzichan/getJijinDetails?code=" + productCode, 10014, 2, 1);
    }

    @OnClick(R.id.title_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void add(CallBackResult result) {
        if (result.payload != null) {
            // Results are told apart by requestAction, so the cast to DcBean depends on this id
            // matching the request.
            if (result.requestAction == 10014) {
                showDetails((DcBean) result.payload);
            }
        }
    }

    /**
     * Copies ten getter values onto their TextViews, then hides the loader that onCreate showed.
     */
    private void showDetails(DcBean detail) {
        titleName.setText(detail.getTitle());
        jjdmTv.setText(detail.getJjdm());
        jjjcTv.setText(detail.getJjjc());
        jjlxTv.setText(detail.getJjlx());
        jjqcTv.setText(detail.getJjqc());
        tzlxTv.setText(detail.getTzlx());
        jjjlTv.setText(detail.getJjjl());
        clrqTv.setText(detail.getClrq());
        clgmTv.setText(detail.getClgm());
        tzmbTv.setText(detail.getTzmb());
        hideLoading();
    }

    /**
     * Ends the loading state on this path and leaves the detail views unfilled.
     */
    @Override
    public void remove(CallBackResult result) {
        hideLoading();
    }
}
