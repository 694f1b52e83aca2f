/*
 * Supplies a RecyclerView with rows inflated from item_author_5, one row per entry in beans. The
 * holder binds its views through ButterKnife when it is created, and binding a position writes no
 * data into the row.
 */
package com.ralviren.melon.nintyseven.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.ralviren.melon.nintyseven.R;
import com.ralviren.melon.nintyseven.bean.JFBBean;

import java.util.ArrayList;
import java.util.List;

public class AuthorAdapter extends RecyclerView.Adapter<AuthorAdapter.AuthorViewHolder> {
    private Context context;

    List<JFBBean> beans = new ArrayList<>();


    @Override
    public AuthorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is read from the parent on every create, stored in the field, and passed to
        // the new holder.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_author_5, parent, false);
        return new AuthorViewHolder(view, context);
    }

    @Override
    public void onBindViewHolder(AuthorViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // Returns 0 when beans is null; otherwise one row per bean.
        return beans == null ? 0 : beans.size();
    }

    class AuthorViewHolder extends RecyclerView.ViewHolder {


        public AuthorViewHolder(View itemView, Context context) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
