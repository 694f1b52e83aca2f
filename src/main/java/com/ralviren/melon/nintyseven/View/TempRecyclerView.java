package com.ralviren.melon.nintyseven.View;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.ralviren.melon.nintyseven.adapter.FirstItemThreeAdapter;

public class TempRecyclerView extends RecyclerView {
    LinearLayoutManager layoutManager;
    private FirstItemThreeAdapter adapter;
    int firstVisiblePosition;
    View firstVisibleView;

    public TempRecyclerView(Context context) {
        this(context, null);
    }

    public TempRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);
        // Any layout manager that is not a LinearLayoutManager or a subclass of it throws
        // ClassCastException here.
        this.layoutManager = (LinearLayoutManager) layout;
    }

    private void init() {
    }


    /**
     * Both this and setLayoutManager must be called before onScrollStateChanged receives
     * SCROLL_STATE_IDLE, since that branch uses both fields.
     */
    public void setAdapters(FirstItemThreeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // When the scrolling stops, the position from layoutManager.findFirstVisibleItemPosition() becomes the adapter's selected
        // index.
        if (state == SCROLL_STATE_IDLE) {
            firstVisiblePosition =layoutManager.findFirstVisibleItemPosition();
            adapter.setSelectedIndex(firstVisiblePosition);
            firstVisibleView=layoutManager.findViewByPosition(firstVisiblePosition+1);
        }
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
    }

    @Override
    public boolean fling(int dx, int dy) {

        // dy is always replaced with 0 before it is passed to super.fling.
        return super.fling(dx,0);
    }


}
