/*
 * Shows a list of titles together with a three-column grid of items for the selected channel.
 * newInstance stores parallel title and channel arrays in the arguments; createView reads them,
 * selects channels[0] and sets up both recyclers, and lazyLoad then fetches that channel. Choosing
 * a title switches currentChannel to the channel at the same index and fetches again. add passes a
 * list to the grid adapter only when the response URL still names the current channel, and a
 * failure just hides the indicator.
 */
package com.ralviren.melon.nintyseven.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralviren.melon.nintyseven.R;
import com.ralviren.melon.nintyseven.adapter.AdapterHonorImg;
import com.ralviren.melon.nintyseven.adapter.AdapterHonorText;
import com.ralviren.melon.nintyseven.network.ApiDispatcher;
import com.ralviren.melon.nintyseven.network.CallBackResult;
import com.ralviren.melon.nintyseven.base.BaseFragment;
import com.ralviren.melon.nintyseven.listener.ItemListener;

import java.util.List;

public class FirstItemFragment extends BaseFragment implements ItemListener {

    @Bind(R.id.first_item_title_recycler)
    RecyclerView firstItemTitleRecycler;
    @Bind(R.id.first_item_recycler)
    RecyclerView firstItemRecycler;
    Context context;
    /**
     * The two arrays are parallel: position i in the title list selects channels[i]. Both arrays
     * need the same length and at least one entry, since createView reads channels[0].
     */
    String[] titles, channels;
    AdapterHonorText titleAdapter;
    AdapterHonorImg imageAdapter;
    /**
     * currentChannel is used both to build the request URL and to match responses; createView sets
     * it to channels[0].
     */
    String currentChannel = "";

    @Override
    protected void lazyLoad() {
        showLoading(context);
        loadHonorList();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_first_item, null);
        ButterKnife.bind(this, view);
        context = getActivity();
        titles = getArguments().getStringArray("name");
        channels = getArguments().getStringArray("channel");
        currentChannel = channels[0];
        setupRecyclers();
        return view;
    }

    public static FirstItemFragment newInstance(String[] titles,String[] channels) {
        Bundle args = new Bundle();
        args.putStringArray("name", titles);
        args.putStringArray("channel",channels);
        FirstItemFragment fragment = new FirstItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void loadHonorList() {
        // The channel is followed by '&', which add relies on to match the whole value: channel
        // abc yields a URL containing type=abc&. size=99 requests up to 99 items in a single page.
        String url = "http://backend.example/api/Gonggong/getList?type="+currentChannel+"&belongto=jiakao&page=1&size=99";
        // Every channel is requested with the same action 10001, so the action alone cannot tell
        // channels apart and add also checks the URL.
        ApiDispatcher.getInstance().requestGet(context, this, url, 10001, 1, 1);
    }

    private void setupRecyclers() {
        titleAdapter = new AdapterHonorText();
        firstItemTitleRecycler.setLayoutManager(new LinearLayoutManager(context));
        firstItemTitleRecycler.setAdapter(titleAdapter);
        titleAdapter.setTypes(titles);
        titleAdapter.setListener(new AdapterHonorText.OnTextSelectListener(){
            @Override
            public void onItemSelected(int position) {
                // Switching titles reloads the grid. The new response replaces the previous items,
                // and a late response for an earlier title is dropped.
                currentChannel = channels[position];
                showLoading(context);
                loadHonorList();
            }
        });

        imageAdapter = new AdapterHonorImg();
        // The items are laid out in a grid of 3 columns, while the titles use a vertical linear
        // list.
        firstItemRecycler.setLayoutManager(new GridLayoutManager(context, 3));
        firstItemRecycler.setAdapter(imageAdapter);
    }

    @Override
    public void add(CallBackResult callBackResult) {
        if(callBackResult.payload == null) return;
        // An answer for a channel picked before the current one is dropped.
        if(callBackResult.requestAction == 10001 && callBackResult.url.contains("type="+currentChannel+"&")){
            List list = (List) callBackResult.payload;
            // The raw List is passed through unchecked, so its element type must be what
            // AdapterHonorImg expects.
            imageAdapter.setNews(list);
            hideLoading();
        }
    }

    @Override
    public void remove(CallBackResult callBackResult) {
        // Not retried: picking the title again reloads it.
        hideLoading();
    }
}
