/*
 * Shows a tab strip over a pager whose set of pages depends on the item picked from a drop-down
 * menu. createView binds the views, keeps the activity as context and builds the menu. lazyLoad
 * and each menu pick call setupPager, which rebuilds the pager's fragments and titles from
 * selectedIndex and relinks the tabs. Clicks on three header views open search, a dialog or the
 * menu.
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
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralviren.melon.nintyseven.R;
import com.ralviren.melon.nintyseven.View.DialogFour;
import com.ralviren.melon.nintyseven.View.MenuPopupWindow2;
import com.ralviren.melon.nintyseven.activity.SearchActivity;
import com.ralviren.melon.nintyseven.adapter.TabPagerAdapter;
import com.ralviren.melon.nintyseven.base.BaseFragment;

import java.util.ArrayList;

public class SecondFragment extends BaseFragment {
    @Bind(R.id.second_more)
    TextView secondMore;
    @Bind(R.id.second_tb)
    TabLayout secondTb;
    @Bind(R.id.second_vp)
    ViewPager secondVp;

    /**
     * Each title array sets the tab labels and the page count for one menu index. tabTypes and
     * newsTypes are read at the same index as tabTitles and newsTitles, so each must be at least
     * as long as its title array.
     */
    String[] tabTitles = new String[]{"集团简介", "董事会", "领导成员", "历届领导"};
    String[] tabTypes = new String[]{"", "dongshi", "lingdao", "lijie"};
    String[] tabIds = new String[]{"", "2", "2", "3"};
    String[] categoryTitles = new String[]{"大家风范", "技能精英", "职业经理人", "明星班组", "院士专家"};
    String[] categoryPaths = new String[]{"n2014703/n2014718/n2715917",
            "n2014703/n2014718/n2014757", "n2014703/n2014718/n2014762",
            "n2014703/n2014718/n2014767", "n2014703/n2014718/n2014752"};
    String[] categoryLevels = new String[]{"4", "4", "4", "4", "5"};
    String[] newsTitles = new String[]{"科技创新", "产学研动态"};
    String[] newsTypes = new String[]{"", "6"};
    String[] meetingTitles = new String[]{"重大事项", "经营管理", "重大人事信息", "社会责任"};
    String[] meetingPaths = new String[]{"n1995122/n1996785", "n1995122/n1996790",
            "n1995122/n1996795", "n1995122/n1996800"};

    DialogFour dialog;
    MenuPopupWindow2 mPopup;
    /**
     * Holds the index of the last menu item chosen. It stays 0 until the menu reports another
     * pick, so the first load shows the tabTitles set.
     */
    int selectedIndex = 0;
    Context context;

    @Override
    protected void lazyLoad() {
        setupPager();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_two, null);
        ButterKnife.bind(this, view);
        // context must be assigned before initMenu runs, because the popup is built with it.
        context = getActivity();
        initMenu();
        return view;
    }

    private void initMenu() {
        mPopup = new MenuPopupWindow2(context);
        mPopup.setListener(new MenuPopupWindow2.OnMenuItemSelectedListener() {
            @Override
            public void onItemSelected(int index, String title) {
                // A pick stores its index and shows its title in the header. It then clears the
                // selected state that was set when the menu opened, and rebuilds the pager.
                selectedIndex = index;
                secondMore.setText(title);
                secondMore.setSelected(false);
                setupPager();
            }
        });
    }

    /**
     * Builds a fresh list of CategoryFragment pages, one per title in the set chosen by
     * selectedIndex. For example, index 1 gives five pages titled from categoryTitles, and index 3
     * gives two pages from newsTitles.
     */
    private void setupPager() {
        String[] titles = null;
        ArrayList<Fragment> fragments = new ArrayList<>();
        switch (selectedIndex) {
            case 0:
                titles = tabTitles;
                for (int i = 0; i < tabTitles.length; i++) {
                    tabTypes[i].isEmpty();
                    fragments.add(CategoryFragment.newInstance());
                }
                break;
            case 1:
                titles = categoryTitles;
                for (int i = 0; i < categoryTitles.length; i++) {
                    fragments.add(CategoryFragment.newInstance());
                }
                break;
            case 3:
                titles = newsTitles;
                for (int i = 0; i < newsTitles.length; i++) {
                    newsTypes[i].isEmpty();
                    fragments.add(CategoryFragment.newInstance());
                }
                break;
            case 4:
                titles = meetingTitles;
                for (int i = 0; i < meetingTitles.length; i++) {
                    fragments.add(CategoryFragment.newInstance());
                }
                break;
        }

        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager(),fragments, titles);
        adapter.removeExistingFragments(secondVp);
        secondVp.setAdapter(adapter);
        // Runs after setAdapter so the tabs are built from the new adapter's page titles rather
        // than the old ones.
        secondTb.setupWithViewPager(secondVp);
    }

    @OnClick({R.id.second_more, R.id.second_me, R.id.second_search})
    public void onViewClicked(View v) {
        // One handler serves three views, told apart by their ids.
        switch (v.getId()) {
            case R.id.second_search:
                startActivity(new Intent(context, SearchActivity.class));
                break;
            case R.id.second_me:
                // The dialog is created on first use and then reused. Its login state is refreshed
                // before each show, so it reflects changes made since it was last shown.
                if (dialog == null) {
                    dialog = new DialogFour(context);
                }
                dialog.refreshLoginState();
                dialog.show();
                break;
            case R.id.second_more:
                // The header stays marked selected while the menu is open, and the menu listener
                // clears the mark on a pick.
                mPopup.showAsDropDown(secondMore);
                secondMore.setSelected(true);
                break;
        }
    }
}
