/*
 * Shows a tab strip over a pager, plus two header buttons. createView binds the views, then
 * initTabs gives the pager a TabPagerAdapter built from the child fragment manager, a fragment
 * list and the titles array, and links the tabs to the pager. The buttons open a reused DialogFour
 * or the search screen.
 */
package com.ralviren.melon.nintyseven.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralviren.melon.nintyseven.R;
import com.ralviren.melon.nintyseven.View.DialogFour;
import com.ralviren.melon.nintyseven.activity.SearchActivity;
import com.ralviren.melon.nintyseven.adapter.TabPagerAdapter;
import com.ralviren.melon.nintyseven.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class FourFragment extends BaseFragment {

    @Bind(R.id.five_tb)
    TabLayout fiveTb;
    @Bind(R.id.five_vp)
    ViewPager fiveVp;
    DialogFour meDialog;
    Context context;


    /**
     * urls keeps one entry per title, at the same index.
     */
    String [] titles = new String[]{"航天科普","航天图书","视觉航天","特色活动"};
    String [] urls = new String[]{"","n148/n278","n148/n2020942","n148/n2020947"};
    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_four, null);
        ButterKnife.bind(this, view);
        context = getActivity();
        // Runs after ButterKnife.bind because it needs fiveVp and fiveTb already filled.
        initTabs();
       return  view;
    }




    /**
     * The list ends with one fragment while titles holds four; how the two counts are reconciled
     * is left to TabPagerAdapter.
     */
    private void initTabs() {
        List<Fragment> fragments = new ArrayList<>();
        for(int i = 0;i<titles.length;i++){
            // only the first tab gets a page
            if(i==0){
                fragments.add(CategoryFragment.newInstance());
            }
        }
        // getChildFragmentManager ties the page fragments to this fragment instead of the
        // activity.
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager(), fragments, titles);
        adapter.removeExistingFragments(fiveVp);
        fiveVp.setAdapter(adapter);
        // setupWithViewPager builds the tabs from the adapter's page titles and keeps tab
        // selection and swipes in step.
        fiveTb.setupWithViewPager(fiveVp);
    }
    @Override
    protected void lazyLoad() {
    }
    @OnClick({R.id.five_me, R.id.five_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.five_me:
                // Built once and reused; refreshLoginState runs on every open so the content is
                // current.
                if (meDialog == null) {
                    meDialog = new DialogFour(context);
                }
                meDialog.refreshLoginState();
                meDialog.show();
                break;
            case R.id.five_search:
                startActivity(new Intent(context, SearchActivity.class));

                break;
        }
    }

}
