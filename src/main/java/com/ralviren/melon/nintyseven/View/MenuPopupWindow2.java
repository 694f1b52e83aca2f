/*
 * A small focusable popup menu of five fixed entries. The constructor inflates the layout and lets
 * ButterKnife attach click handlers. onViewClicked maps the clicked row to an index from 0 to 4
 * plus a fixed title, reports both to the listener, and then dismisses the popup. setListener must
 * be called before any row is clicked, since the handler calls the listener without checking it.
 */
package com.ralviren.melon.nintyseven.View;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralviren.melon.nintyseven.R;

public class MenuPopupWindow2 extends PopupWindow {

    public interface OnMenuItemSelectedListener {
        void onItemSelected(int index, String title);
    }

    private Context context;

    private OnMenuItemSelectedListener listener;

    public MenuPopupWindow2(Context context) {
        super(context);
        this.context = context;

        View view = LayoutInflater.from(context).inflate(R.layout.pp_menu2, null);
        ButterKnife.bind(this, view);

        setContentView(view);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Outside touch together with the non-null transparent background lets a tap outside the
        // popup dismiss it; focusable lets it receive key events such as back.
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
    }

    @OnClick({R.id.r_one, R.id.r_two, R.id.r_three, R.id.r_four, R.id.r_five})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.r_one:
                listener.onItemSelected(0, "集团概况");
                break;
            case R.id.r_two:
                listener.onItemSelected(1, "航天人才");
                break;
            case R.id.r_three:
                listener.onItemSelected(2, "成员单位");
                break;
            case R.id.r_four:
                listener.onItemSelected(3, "科技创新");
                break;
            case R.id.r_five:
                listener.onItemSelected(4, "信息公开");
                break;
        }

        // Dismissal follows the callback on every click, so the listener runs while the popup is
        // still showing.
        dismiss();
    }

    public void setListener(OnMenuItemSelectedListener listener) {
        this.listener = listener;
    }
}
