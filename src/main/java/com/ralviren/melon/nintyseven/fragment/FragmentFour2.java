/*
 * Shows three pages under a sliding tab strip. createView binds the views, builds a pager adapter
 * over TestFragment, ShowFragment and SixFragment, and then links the tab strip to the pager. Tab
 * titles are taken from titles by position, so the order of titles must match the order in which
 * the fragments are added.
 */
package com.ralviren.melon.nintyseven.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralviren.melon.nintyseven.R;
import com.ralviren.melon.nintyseven.adapter.TabPagerAdapter;
import com.ralviren.melon.nintyseven.base.BaseFragment;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class FragmentFour2 extends BaseFragment {
    String[] titles = new String[]{"模拟考试", "驾考题库", "精选试题"};
    @Bind(R.id.four_tb)
    SlidingTabLayout fourTb;
    @Bind(R.id.four_vp)
    ViewPager fourVp;
    Context context;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_four2, container, false);
        ButterKnife.bind(this, view);
        context = getActivity();
        initTabs();
        return view;
    }

    private void initTabs() {
        List<Fragment> list = new ArrayList<>();
        list.add(TestFragment.newInstance());
        list.add(ShowFragment.newInstance());
        list.add(SixFragment.newInstance());
        // The child fragment manager is used because the pages are nested inside this fragment and
        // follow its lifecycle.
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager(), list, titles);
        fourVp.setAdapter(adapter);
        // The strip builds its tabs from the pager's adapter, so the adapter has to be set on the
        // pager before this call.
        fourTb.setViewPager(fourVp);
    }

    /**
     * Nothing is loaded lazily here; all setup happens in createView.
     */
    @Override
    protected void lazyLoad() {
    }
}
