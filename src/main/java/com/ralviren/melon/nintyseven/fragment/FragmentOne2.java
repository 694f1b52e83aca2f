/*
 * Shows a screen made of an expandable set of shortcut icons and three news lists. createView
 * binds the views, then gives each list an adapter and a vertical layout manager; lazyLoad sends
 * three GET requests whose answers come back through add(), where the request code in each answer
 * chooses which list is refilled. Every clickable control reaches onViewClicked, which toggles the
 * extra icon rows, opens a web page, opens a longer listing, opens search, or posts an event on
 * the default EventBus.
 */
package com.ralviren.melon.nintyseven.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralviren.melon.nintyseven.R;
import com.ralviren.melon.nintyseven.activity.AdvOpenActivity;
import com.ralviren.melon.nintyseven.activity.MoreChannelActivity;
import com.ralviren.melon.nintyseven.activity.SearchActivity;
import com.ralviren.melon.nintyseven.adapter.FirstItemThreeAdapter;
import com.ralviren.melon.nintyseven.base.BaseFragment;
import com.ralviren.melon.nintyseven.bean.NewsBean;
import com.ralviren.melon.nintyseven.bean.RefreshBean;
import com.ralviren.melon.nintyseven.listener.ItemListener;
import com.ralviren.melon.nintyseven.network.ApiDispatcher;
import com.ralviren.melon.nintyseven.network.CallBackResult;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * As an ItemListener the fragment receives request results through add() and remove(), and here
 * remove() does nothing.
 */
public class FragmentOne2 extends BaseFragment implements ItemListener{
    @Bind(R.id.first_one_2_rl_ll1_icon6)
    TextView firstOne2RlLl1Icon6;
    @Bind(R.id.first_one_2_rl_ll1_more)
    TextView firstOne2RlLl1More;
    @Bind(R.id.first_one_2_rl_ll3)
    LinearLayout firstOne2RlLl3;
    @Bind(R.id.first_one_2_rl_ll4)
    LinearLayout firstOne2RlLl4;
    @Bind(R.id.first_one_2_rl_tzqy_recycler)
    RecyclerView firstOne2RlTzqyRecycler;
    @Bind(R.id.first_one_2_rl_gsxw_recycler)
    RecyclerView firstOne2RlGsxwRecycler;
    @Bind(R.id.first_one_2_rl_head)
    RelativeLayout firstOne2RlHead;
    @Bind(R.id.first_one_2_rl_byhtz_recycler)
    RecyclerView firstOne2RlByhtzRecycler;
    /**
     * Each list object is created once and refilled in place by add(), which then notifies the
     * adapter built over it in initAdapters, so these fields are never reassigned.
     */
    List<NewsBean> tzqyItems = new ArrayList<>();
    List<NewsBean> byhtzItems = new ArrayList<>();
    List<NewsBean> gsxwItems = new ArrayList<>();
    /**
     * Holds the hosting activity from createView; adapters, layout managers, requests and Intents
     * all use it, so it is null until createView has run.
     */
    Context context;
    FirstItemThreeAdapter tzqyAdapter;
    FirstItemThreeAdapter byhtzAdapter;
    FirstItemThreeAdapter gsxwAdapter;

    /**
     * Sends the three requests. Unlike FragmentTwo2 it shows no loading view first, yet add()
     * still calls hideLoading when the 10001 answer arrives.
     */
    @Override
    protected void lazyLoad() {
        requestData();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the view is returned here instead of being added to container.
        View view = inflater.inflate(R.layout.fragment_one_2, container, false);
        // bind must run before initAdapters, which calls methods on the bound RecyclerViews and
        // would throw a NullPointerException if they were still null.
        ButterKnife.bind(this, view);
        context = getActivity();
        initAdapters();
        return view;
    }
    private void initAdapters(){
        // The string argument is a mode for the adapter; this list gets "2" and the other two get
        // "1", the same values their "more" controls send as the "type" extra.
        tzqyAdapter = new FirstItemThreeAdapter(tzqyItems,context,"2");
        firstOne2RlTzqyRecycler.setLayoutManager(new LinearLayoutManager(context));
        firstOne2RlTzqyRecycler.setAdapter(tzqyAdapter);

        byhtzAdapter = new FirstItemThreeAdapter(byhtzItems,context,"1");
        firstOne2RlByhtzRecycler.setLayoutManager(new LinearLayoutManager(context));
        firstOne2RlByhtzRecycler.setAdapter(byhtzAdapter);


        gsxwAdapter = new FirstItemThreeAdapter(gsxwItems,context,"1");
        firstOne2RlGsxwRecycler.setLayoutManager(new LinearLayoutManager(context));
        firstOne2RlGsxwRecycler.setAdapter(gsxwAdapter);

    }
    /**
     * All three requests go out together, so answers can arrive in any order; add() routes each
     * one on its own code.
     */
    private void requestData() {
        // the request codes pick the list that the answer fills in add()
        ApiDispatcher.getInstance().requestGet(context,this,"http://api.example/api/shengtai/getHomeOrTZ?type=1",10001, 1,1);
        ApiDispatcher.getInstance().requestGet(context,this,"http://api.example/api/shengtai/getHomeOrTZ?type=2",10006, 1,1);
        ApiDispatcher.getInstance().requestGet(context,this,"http://api.example/api/shengtai/getCompanyList",100005, 1,1);
    }

    @Override
    public void add(CallBackResult result) {
        // Each branch needs a payload and one code: 100005 refills tzqyItems, 10006 byhtzItems and
        // 10001 gsxwItems. An answer with a null payload or any other code passes every branch and
        // changes nothing, and the payload is cast unchecked, so it must be a List of NewsBean.
        if (result.payload !=null && result.requestAction==100005){
            List<NewsBean> newsList = (List<NewsBean>) result.payload;
            // Clearing before addAll makes a repeated answer replace the list: 5 old items plus a
            // 3-item answer leaves 3, not 8. setMode(3) is applied on every refill, before the
            // redraw.
            tzqyItems.clear();
            tzqyItems.addAll(newsList);
            tzqyAdapter.setMode(3);
            tzqyAdapter.notifyDataSetChanged();
        }else if (result.payload !=null && result.requestAction==10006){
            List<NewsBean> newsList = (List<NewsBean>) result.payload;
            byhtzItems.clear();
            byhtzItems.addAll(newsList);
            byhtzAdapter.setMode(3);
            byhtzAdapter.notifyDataSetChanged();
        }else if (result.payload !=null && result.requestAction==10001){
            List<NewsBean> newsList = (List<NewsBean>) result.payload;
            gsxwItems.clear();
            gsxwItems.addAll(newsList);
            gsxwAdapter.setMode(3);
            gsxwAdapter.notifyDataSetChanged();
            // Only this branch calls hideLoading; answers for the other two codes never do.
            hideLoading();
        }
    }

    /**
     * Left empty, so results delivered here change neither the lists nor the loading view.
     */
    @Override
    public void remove(CallBackResult result) {

    }

    @OnClick({R.id.first_one_2_rl_ll1_icon1, R.id.first_one_2_rl_ll1_icon2, R.id.first_one_2_rl_ll1_icon3, R.id.first_one_2_rl_ll1_icon4, R.id.first_one_2_rl_ll1_icon5, R.id.first_one_2_rl_ll1_icon6, R.id.first_one_2_rl_ll1_icon7, R.id.first_one_2_rl_ll1_icon8, R.id.first_one_2_rl_ll1_icon9, R.id.first_one_2_rl_ll1_icon10, R.id.first_one_2_rl_ll1_icon11, R.id.first_one_2_rl_ll1_more,R.id.first_one_2_rl_ll1_fewer,R.id.first_one_2_rl_tzqy_more,R.id.first_one_2_rl_byhtz_more,R.id.first_one_2_rl_gsxw_more,R.id.fragment_two_2_search,R.id.first_one_2_me})
    public void onViewClicked(View view) {
        // All eighteen bound click ids share this handler; with no default case, any other id is
        // ignored.
        switch (view.getId()) {
            // Expanding selects the header, shows the two extra rows and the sixth icon, and hides
            // the expand control. The collapse case undoes exactly these five changes, so an edit
            // to one case should be mirrored in the other.
            case R.id.first_one_2_rl_ll1_more:
                firstOne2RlHead.setSelected(true);
                firstOne2RlLl3.setVisibility(View.VISIBLE);
                firstOne2RlLl4.setVisibility(View.VISIBLE);
                firstOne2RlLl1More.setVisibility(View.GONE);
                firstOne2RlLl1Icon6.setVisibility(View.VISIBLE);
                break;
            case R.id.first_one_2_rl_ll1_fewer:
                firstOne2RlHead.setSelected(false);
                firstOne2RlLl3.setVisibility(View.GONE);
                firstOne2RlLl4.setVisibility(View.GONE);
                firstOne2RlLl1More.setVisibility(View.VISIBLE);
                firstOne2RlLl1Icon6.setVisibility(View.GONE);
                break;
            // Each icon case calls openAdvert with a fixed title and a fixed page address; nothing
            // here comes from server data.
            case R.id.first_one_2_rl_ll1_icon1:
                openAdvert("安信证券","http://api.example/public/static/shengtai/anxinzhengquan.html");
                break;
            case R.id.first_one_2_rl_ll1_icon2:
                openAdvert("国投资本控股","http://api.example/public/static/shengtai/guotoukonggu.html");
                break;
            case R.id.first_one_2_rl_ll1_icon3:
                openAdvert("国投泰康信托","http://api.example/public/static/shengtai/taikangxintuo.html");
                break;
            case R.id.first_one_2_rl_ll1_icon4:
                openAdvert("国投安信期货","http://api.example/public/static/shengtai/guotouanxin.html");
                break;
            case R.id.first_one_2_rl_ll1_icon5:
                openAdvert("安信国际","http://api.example/public/static/shengtai/anxinguoji.html");
                break;
            case R.id.first_one_2_rl_ll1_icon6:
                openAdvert("国投瑞银","http://api.example/public/static/shengtai/guotouruiyin.html");
                break;
            case R.id.first_one_2_rl_ll1_icon7:
                openAdvert("锦泰财险","http://api.example/public/static/shengtai/jintaicaixian.html");
                break;
            case R.id.first_one_2_rl_ll1_icon8:
                openAdvert("国投财务","http://api.example/public/static/shengtai/guotoucaiwu.html");
                break;
            case R.id.first_one_2_rl_ll1_icon9:
                openAdvert("中投保","http://api.example/public/static/shengtai/zhongtoubao.html");
                break;
            case R.id.first_one_2_rl_ll1_icon10:
                openAdvert("渤海银行","http://api.example/public/static/shengtai/bohaiyinhang.html");
                break;
            case R.id.first_one_2_rl_ll1_icon11:
                openAdvert("国投创丰","http://api.example/public/static/shengtai/jintaicaixian.html");
                break;
            // The three "more" cases open MoreChannelActivity and differ only in their extras:
            // "url"/"type" are "2"/"2", "2"/"1" and "1"/"1" for the three lists, plus a title
            // string.
            case R.id.first_one_2_rl_tzqy_more:
                startActivity(new Intent(context, MoreChannelActivity.class)
                        .putExtra("url","2")
                        .putExtra("title", "投资企业")
                        .putExtra("type","2"));
                break;
            case R.id.first_one_2_rl_byhtz_more:
                startActivity(new Intent(context, MoreChannelActivity.class)
                        .putExtra("url","2")
                        .putExtra("title", "冰岩话投资")
                        .putExtra("type","1"));
                break;
            case R.id.first_one_2_rl_gsxw_more:
                startActivity(new Intent(context, MoreChannelActivity.class)
                        .putExtra("url","1")
                        .putExtra("title", "公司新闻")
                        .putExtra("type","1"));
                break;
            case R.id.fragment_two_2_search:
                startActivity(new Intent(context, SearchActivity.class));
                break;
            // The fragment does not navigate here: it posts a RefreshBean carrying "jump_me" on
            // the default EventBus, and whatever subscriber is registered for that event acts on
            // it.
            case R.id.first_one_2_me:
                EventBus.getDefault().post(new RefreshBean("jump_me"));
                break;

        }
    }

    /**
     * Opens AdvOpenActivity with the title under "Content", a fixed "type" of "5" and the page
     * under "adv_url"; these keys must match the ones that activity reads.
     */
    private void openAdvert(String title,String url) {
        startActivity(new Intent(context, AdvOpenActivity.class)
                .putExtra("Content",title)
                .putExtra("type","5")
                .putExtra("adv_url", url));
    }
}
