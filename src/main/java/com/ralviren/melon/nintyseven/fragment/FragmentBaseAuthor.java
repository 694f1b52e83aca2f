/*
 * Shows one of four studio lists, chosen by the "type" argument. createView binds the views and
 * reads "type" and "channel", and setupRecyclerView picks an adapter and layout for that type.
 * lazyLoad then posts a title on EventBus, builds the matching URL and sends one GET tagged 10001.
 * add() passes the returned list to that type's adapter, and remove() shows the empty-data text.
 * channelType drives three separate switches, so a new type has to be added to each one. lazyLoad
 * reads context, channelType and queryParam, which are set in createView, so createView has to run
 * first.
 */
package com.ralviren.melon.nintyseven.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralviren.melon.nintyseven.R;
import com.ralviren.melon.nintyseven.adapter.AdapterAutherFour;
import com.ralviren.melon.nintyseven.adapter.AdapterAutherThree;
import com.ralviren.melon.nintyseven.adapter.AdapterAutherTwo;
import com.ralviren.melon.nintyseven.adapter.AuthorAdapter;
import com.ralviren.melon.nintyseven.base.BaseFragment;
import com.ralviren.melon.nintyseven.bean.RefreshBean;
import com.ralviren.melon.nintyseven.listener.ItemListener;
import com.ralviren.melon.nintyseven.network.ApiDispatcher;
import com.ralviren.melon.nintyseven.network.CallBackResult;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

@SuppressLint("ValidFragment")
public class FragmentBaseAuthor extends BaseFragment implements ItemListener {

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.time_out)
    TextView timeOut;
    @Bind(R.id.progress_bar)
    ProgressBar progressBar;

    /**
     * Holds the "type" argument, expected to be 2 to 5. It selects the adapter, the URL and the
     * branch taken in add().
     */
    private int channelType;
    /**
     * setupRecyclerView creates only the adapter for the current type, so the other three adapter
     * fields stay null.
     */
    private AdapterAutherTwo adapterTwo;
    private AdapterAutherThree adapterThree;
    private AdapterAutherFour adapterFour;
    private AuthorAdapter adapterGeneric;
    Context context;
    /**
     * Holds the "channel" argument, which is appended as-is to the end of the request URL.
     */
    String queryParam;
    String url;



    @Override
    protected void lazyLoad() {
        showLoading(context);
        // A type outside 2 to 5 matches no case, so url keeps its earlier value (null on the first
        // call), and that value is what requestUrl receives.
        switch (channelType) {
            case 2:
                // Subscribers to RefreshBean on the default EventBus receive this type's title
                // together with the code 10001.
                EventBus.getDefault().post(new RefreshBean("荣誉堂", 10001));
                url = "http://service.example/api/Studio/getAward?award=" + queryParam;
                break;

            case 3:
                EventBus.getDefault().post(new RefreshBean("作品", 10001));
                url = "http://service.example/api/Studio/getWorkslist?workslist=" + queryParam;
                break;

            case 4:
                EventBus.getDefault().post(new RefreshBean("资讯", 10001));
                url = "http://service.example/api/Studio/getNewslist?newslist=" + queryParam;
                break;

            case 5:
                EventBus.getDefault().post(new RefreshBean("画册", 10001));
                url = "http://service.example/api/Studio/getPhoto?photo=" + queryParam;
                break;
        }
        requestUrl(url);
    }

    private void requestUrl(String url) {
        // 10001 is the action code that add() checks against result.requestAction. Results that
        // carry any other code are ignored.
        ApiDispatcher.getInstance().requestGet(context, this, url, 10001, 1, 1);
    }


    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_base, container, false);
        ButterKnife.bind(this, view);
        // The host activity is stored here for later use by showLoading, the layout managers and
        // requestGet.
        context = getActivity();
        // The arguments must hold "type" (2 to 5) and "channel".
        channelType = getArguments().getInt("type");
        queryParam = getArguments().getString("channel");
        setupRecyclerView();
        return view;
    }


    /**
     * Types 2, 3 and 5 get a two-column grid, and type 4 gets a single vertical list. Any other
     * type leaves the RecyclerView with no layout manager and no adapter.
     */
    private void setupRecyclerView() {
        switch (channelType) {
            case 2:
                adapterTwo = new AdapterAutherTwo();
                recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
                recyclerView.setAdapter(adapterTwo);
                break;

            case 3:
                adapterThree = new AdapterAutherThree();
                recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
                recyclerView.setAdapter(adapterThree);
                break;

            case 4:
                adapterFour = new AdapterAutherFour();
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
                recyclerView.setAdapter(adapterFour);
                break;


            case 5:
                adapterGeneric = new AuthorAdapter();
                recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
                recyclerView.setAdapter(adapterGeneric);
                break;
        }

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the superclass teardown. It nulls recyclerView, timeOut and progressBar, so
        // callbacks that arrive later must not touch them.
        ButterKnife.unbind(this);
    }

    @Override
    public void add(CallBackResult result) {
        // If the payload is null or the action code differs, nothing happens, and the loading
        // indicator set by lazyLoad stays on screen.
        if (result.payload != null && result.requestAction == 10001) {
            List list = (List) result.payload;
            switch (channelType) {
                case 2:
                    adapterTwo.addNews(list);
                    break;

                case 3:
                    adapterThree.addNews(list);
                    break;

                case 4:
                    adapterFour.addNews(list);
                    break;
            }
           // Runs for every matching result, including when channelType matched no branch in the
           // switch above.
           hideLoading();
        }
    }

    @Override
    public void remove(CallBackResult result) {
        // timeOut has no click handler in this fragment, so once the empty-data text appears,
        // nothing here sends the request again.
        hideLoading();
        timeOut.setVisibility(View.VISIBLE);
        timeOut.setText("暂无数据");

    }

}
