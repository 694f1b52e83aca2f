/*
 * Titled screen with three swipeable tabs. setupViews builds one fragment per tab and hands the
 * fragments and tabTitles to a TabPagerAdapter on the ViewPager. It then links the tab strip to
 * that pager. The back button finishes the activity.
 */
package com.ralviren.melon.nintyseven.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralviren.melon.nintyseven.R;
import com.ralviren.melon.nintyseven.adapter.TabPagerAdapter;
import com.ralviren.melon.nintyseven.fragment.FirstItemThree;
import com.ralviren.melon.nintyseven.fragment.VpMainFragment;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class NewMainActivity extends FragmentActivity {

    @Bind(R.id.title_name)
    TextView titleName;
    @Bind(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @Bind(R.id.viewpager)
    ViewPager viewpager;
    /**
     * These titles go to TabPagerAdapter together with fragmentList, so keep their order and count
     * in step with the fragments added in setupViews.
     */
    private String[] tabTitles = {"驾校", "陪练", "资讯"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_new);
        ButterKnife.bind(this);
        setupViews();
    }

    private void setupViews() {
        titleName.setText("收藏");
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(VpMainFragment.newInstance("collage"));
        // The last two tabs both use FirstItemThree with type "4" and differ only in the second
        // argument.
        fragmentList.add(FirstItemThree.newInstance("4", "collage"));
        fragmentList.add(FirstItemThree.newInstance("4", "collage1"));
        TabPagerAdapter mAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragmentList, tabTitles);
        viewpager.setAdapter(mAdapter);
        // The adapter is set first because the tab layout reads its pages from the pager's
        // adapter.
        tabLayout.setViewPager(viewpager);
    }

    @OnClick(R.id.title_back)
    public void onViewClicked() {
        finish();
    }
}
