/*
 * Builds a tabbed page. One CategoryFragment is created for each entry of titles and placed in a
 * pager adapter owned by this fragment's child fragment manager, and the tab bar is linked to the
 * pager. Two header buttons open either a reused dialog or the search screen.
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

public class ThirdFragment extends BaseFragment {
    @Bind(R.id.four_tb)
    TabLayout fourTb;
    @Bind(R.id.four_vp)
    ViewPager fourVp;

    String[] titles = new String[]{"集团要闻", "党组声音", "国资动态", "一线动态", "国际合作"};
    String[] channelIds = new String[]{"n2014789/n2014804", "n2014789/n2014799", "n2014789/n2014794",
            "n2014789/n2014809", "n2014789/n2014814"};

    DialogFour moreDialog;
    Context context;

    /**
     * Pages are built in createView, so nothing is left for lazy loading.
     */
    @Override
    protected void lazyLoad() {}

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating against container without attaching keeps the root's layout parameters while
        // letting the framework add the view itself.
        View view = inflater.inflate(R.layout.fragment_three, container, false);
        ButterKnife.bind(this, view);
        context = getActivity();
        setupPager();
        return view;
    }

    private void setupPager() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        // The page count follows titles.length, five here, so each tab label has one page.
        for (int i = 0; i < titles.length; i++) {
            fragments.add(CategoryFragment.newInstance());
        }
        // The child fragment manager ties the pages' lifecycle to this fragment rather than to the
        // activity.
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager(), fragments, titles);
        fourVp.setAdapter(adapter);
        fourTb.setupWithViewPager(fourVp);
    }

    @OnClick({R.id.four_me, R.id.four_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.four_me:
                // The dialog is created on the first tap and reused afterwards; its login state is
                // refreshed before every show.
                if(moreDialog == null) {
                    moreDialog = new DialogFour(context);
                }
                moreDialog.refreshLoginState();
                moreDialog.show();
                break;
            case R.id.four_search:
                startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
        }
    }
}
