/*
 * Shows a three-column grid of stores fetched from a shop API, filtered by the type, channel and
 * level strings passed in the fragment arguments. createView reads the arguments and builds the
 * grid. lazyLoad registers for EventBus events and sends the first request, and the network layer
 * later calls add on success or remove on failure. A RefreshBean with code 10002 swaps the channel
 * and reloads. Tapping the time-out label shown after a failure retries with the current filters.
 */
package com.ralviren.melon.nintyseven.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralviren.melon.nintyseven.R;
import com.ralviren.melon.nintyseven.adapter.AdapterbaseStore;
import com.ralviren.melon.nintyseven.bean.NewsBean;
import com.ralviren.melon.nintyseven.bean.RefreshBean;
import com.ralviren.melon.nintyseven.base.BaseFragment;
import com.ralviren.melon.nintyseven.listener.ItemListener;
import com.ralviren.melon.nintyseven.network.ApiDispatcher;
import com.ralviren.melon.nintyseven.network.CallBackResult;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragmentBaseStore2 extends BaseFragment implements ItemListener {
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.time_out)
    TextView timeOut;
    @Bind(R.id.progress_bar)
    ProgressBar progressBar;
    private AdapterbaseStore adapter;
    /**
     * Owned by this fragment and handed to the adapter; each successful response replaces its
     * contents.
     */
    List<NewsBean> stores;
    /**
     * Filled from the fragment arguments in createView; channel can later be replaced by a refresh
     * event, and every later request uses the new value.
     */
    String channel, type, level;
    Context context;

    public FragmentBaseStore2() {
        stores = new ArrayList<>();
    }

    @Override
    protected void lazyLoad() {
        EventBus.getDefault().register(this);
        progressBar.setVisibility(View.VISIBLE);
        loadStores();
    }

    /**
     * The URL always asks for page 1. With type "3", channel "a" and level "1" it ends in
     * "boardId=3&shopType=a&page=1&level=1". The action code 10001 comes back in the result, which
     * is how add recognises this response.
     */
    private void loadStores() {
        ApiDispatcher.getInstance()
                .requestGet(context, this, "http://shop.example/api/store/getAllShop?boardId=" + type + "&shopType=" + channel + "&page=1&level=" + level, 10001, 2, 1);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_base, container, false);
        ButterKnife.bind(this, view);
        context = getActivity();
        // getArguments() must be non-null here or this throws NullPointerException; a missing key
        // leaves the field null, which then appears in the URL as the text "null".
        type = getArguments().getString("type");
        channel = getArguments().getString("channel");
        level = getArguments().getString("level");
        initRecycler();
        return view;
    }

    private void initRecycler() {
        adapter = new AdapterbaseStore();
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        ButterKnife.unbind(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshBean event) {
        if (event.getRes() == 10002) {
            progressBar.setVisibility(View.VISIBLE);
            channel = event.getSource();
            loadStores();
        }
    }

    @Override
    public void add(CallBackResult result) {
        // Results with a null payload or another action code are ignored, and the progress bar
        // then stays visible.
        if (result.payload != null && result.requestAction == 10001) {
            List<NewsBean> list = (List<NewsBean>) result.payload;
            // Clearing before addAll replaces the list rather than appending, which matches the
            // request always fetching page 1.
            stores.clear();
            stores.addAll(list);
            adapter.setNews(stores);
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void remove(CallBackResult result) {
        // On failure the spinner is swapped for the time-out label, which doubles as the retry
        // button.
        progressBar.setVisibility(View.GONE);
        timeOut.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.time_out)
    public void onViewClicked() {
        // The label is hidden and the spinner shown again before the new request, so the failure
        // state doesn't linger while loading.
        progressBar.setVisibility(View.VISIBLE);
        timeOut.setVisibility(View.GONE);
        loadStores();
    }
}
