/*
 * A full-screen popup showing a five-column grid of store titles. showBanners feeds the
 * AdapterstoreTitle; tapping a grid item passes its position to the listener and closes the popup,
 * while tapping the rl view closes it with no selection. setListener must be called before an item
 * can be tapped, since the adapter callback uses the listener without checking it.
 */
package com.ralviren.melon.nintyseven.View;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

import com.ralviren.melon.nintyseven.R;
import com.ralviren.melon.nintyseven.adapter.AdapterstoreTitle;
import com.ralviren.melon.nintyseven.bean.BannerBean;

import java.util.List;

public class StoreTitlePopupWindow extends PopupWindow {

    public interface OnStoreTitleSelectedListener {
        void onSelected(int index);
    }

    private Context context;

    RecyclerView recyclerView;
    AdapterstoreTitle adapter;
    private OnStoreTitleSelectedListener listener;

    public StoreTitlePopupWindow(Context context) {
        super(context);
        this.context = context;

        View view = LayoutInflater.from(context).inflate(R.layout.popup_menu, null);
        ButterKnife.bind(this, view);

        setContentView(view);
        // MATCH_PARENT in both directions lets the popup fill the window it is shown in.
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        recyclerView = (RecyclerView) view.findViewById(R.id.pp_recycler);


        adapter = new AdapterstoreTitle();
        // Five cells per row, numbered across and then down, so position 7 is the third cell of
        // the second row.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 5));
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(true);
        
        adapter.setListener(new AdapterstoreTitle.OnTitleSelectListener() {
            @Override
            public void onSelect(int position) {
                // The listener is told first and the popup closes afterwards, so the callback runs
                // while the popup is still showing.
                listener.onSelected(position);
                dismiss();
            }
        });

        view.findViewById(R.id.rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
    }

    /**
     * Replaces the adapter's banners first, then sets the row count to itemCount. The count
     * is passed as given, with no range check.
     */
    public void showBanners(List<BannerBean> banners, int itemCount) {
        adapter.setBanners(banners);
        adapter.setItemCount(itemCount);
    }

    public void setListener(OnStoreTitleSelectedListener listener) {
        this.listener = listener;
    }
}
