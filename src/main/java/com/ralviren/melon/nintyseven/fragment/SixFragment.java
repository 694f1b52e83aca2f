/*
 * Loads a single response and splits it across three vertical lists. createView binds three
 * RecyclerViews and gives each its own adapter over its own list. lazyLoad shows loading and sends
 * one GET with this fragment as the listener. add takes the first three entries of the result,
 * copies each entry's inner list into the matching list, and then refreshes all three adapters.
 */
package com.ralviren.melon.nintyseven.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralviren.melon.nintyseven.R;
import com.ralviren.melon.nintyseven.adapter.FirstItemThreeAdapter;
import com.ralviren.melon.nintyseven.base.BaseFragment;
import com.ralviren.melon.nintyseven.bean.AuthorIntroBean;
import com.ralviren.melon.nintyseven.bean.NewsBean;
import com.ralviren.melon.nintyseven.listener.ItemListener;
import com.ralviren.melon.nintyseven.network.ApiDispatcher;
import com.ralviren.melon.nintyseven.network.CallBackResult;

import java.util.ArrayList;
import java.util.List;

public class SixFragment extends BaseFragment implements ItemListener {

    @Bind(R.id.show_k1_recycler)
    RecyclerView showK1Recycler;
    @Bind(R.id.show_k2_recycler)
    RecyclerView showK2Recycler;
    @Bind(R.id.show_k3_recycler)
    RecyclerView showK3Recycler;
    Context context;
    FirstItemThreeAdapter firstAdapter;
    FirstItemThreeAdapter secondAdapter;
    FirstItemThreeAdapter thirdAdapter;
    /**
     * Each list belongs to one adapter from initRecyclers. It is refilled in place and never
     * reassigned, so its adapter keeps seeing the current rows.
     */
    List<NewsBean> firstList = new ArrayList<>();
    List<NewsBean> secondList = new ArrayList<>();
    List<NewsBean> thirdList = new ArrayList<>();

    @Override
    protected void lazyLoad() {
        // Loading is hidden after a result with action 10020 and a non-null payload, or a failure.
        showLoading(context);
        requestData();
    }

    private void requestData() {
        String url = "http://exam-server.example/api/jiakao/tiku?type=jingxuan";
        // The result comes back through add or remove on this fragment, tagged with action 10020.
        ApiDispatcher.getInstance().requestGet(context,
                this, url, 10020, 1, 1);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fgment_six, null);
        ButterKnife.bind(this, inflate);
        context = getActivity();

        initRecyclers();
        return inflate;
    }

    public static SixFragment newInstance() {
        Bundle args = new Bundle();
        SixFragment fragment = new SixFragment();
        fragment.setArguments(args);
        return fragment;
    }

    //riecleview初始化
    private void initRecyclers() {
        // The three adapters differ only in the list they hold. Each RecyclerView gets its own
        // LinearLayoutManager, because a layout manager can be attached to only one RecyclerView
        // at a time.
        firstAdapter = new FirstItemThreeAdapter(firstList, context, "1");
        LinearLayoutManager firLinear = new LinearLayoutManager(context);
        showK1Recycler.setLayoutManager(firLinear);
        showK1Recycler.setAdapter(firstAdapter);

        secondAdapter = new FirstItemThreeAdapter(secondList, context, "1");
        LinearLayoutManager firLinear2 = new LinearLayoutManager(context);
        showK2Recycler.setLayoutManager(firLinear2);
        showK2Recycler.setAdapter(secondAdapter);

        thirdAdapter = new FirstItemThreeAdapter(thirdList, context, "1");
        LinearLayoutManager firLinear3 = new LinearLayoutManager(context);
        showK3Recycler.setLayoutManager(firLinear3);
        showK3Recycler.setAdapter(thirdAdapter);
    }


    //接口回调 添加
    @Override
    public void add(CallBackResult data) {
        if (data.payload != null) {
            if (data.requestAction == 10020) {
                // The payload must hold at least three entries. With fewer, get(2) throws
                // IndexOutOfBoundsException before the adapters are notified or loading is hidden.
                List<AuthorIntroBean> feedbackBeans = (List<AuthorIntroBean>) data.payload;
                firstList.clear();
                secondList.clear();
                thirdList.clear();

                // Entry 0 fills the first list, entry 1 the second and entry 2 the third. Entries
                // past index 2 are ignored, so a four-entry payload still fills only three lists.
                firstList.addAll(feedbackBeans.get(0). getList());
                secondList.addAll(feedbackBeans.get(1).getList());
                thirdList.addAll(feedbackBeans.get(2).getList());
                firstAdapter.notifyDataSetChanged();
                secondAdapter.notifyDataSetChanged();
                thirdAdapter.notifyDataSetChanged();
                hideLoading();
            }
        }
    }

    /**
     * A remove result triggers no reload here.
     */
    @Override
    public void remove(CallBackResult data) {
        hideLoading();
    }
}
