package com.ralviren.melon.nintyseven.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.view.ViewGroup;

import java.util.List;

/**
 * Pages come from a fixed fragment list. Tab titles are optional.
 */
public class TabPagerAdapter extends FragmentPagerAdapter {

    private FragmentManager fragmentManager;
    private FragmentTransaction transaction;

    private List<Fragment> fragments;

    private String[] titles;

    public TabPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
        this.fragmentManager = fm;

        fragmentManager.beginTransaction().commitAllowingStateLoss();
    }

    public TabPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
        this.fragmentManager = fm;

        fragmentManager.beginTransaction().commitAllowingStateLoss();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Without titles every tab label is empty. With titles, the array must be at least as long
        // as the fragment list.
        return titles == null ? "" : titles[position];
    }

    // Finds the fragments already created for this container's pages by their pager tags
    // and removes them in one transaction
    public void removeExistingFragments(ViewGroup container) {
        // A transaction is created lazily and kept in the field until it is committed; a committed
        // one can't be used again, so the next call begins a new one.
        if (transaction == null) {
            transaction = fragmentManager.beginTransaction();
        }

        for (int index = 0; index < fragments.size(); index++) {
            // Ids equal positions, so each tag matches the one built for that page in this
            // container.
            long itemId = getItemId(index);

            String fragmentTag = makeFragmentTag(container.getId(), itemId);
            Fragment fragment = fragmentManager.findFragmentByTag(fragmentTag);
            if (fragment != null) {
                transaction.remove(fragment);
            }
        }

        transaction.commitAllowingStateLoss();
        transaction = null;
    }

    /**
     * Uses the "android:switcher:<containerId>:<itemId>" form that FragmentPagerAdapter tags its
     * fragments with. For example, container 7 and item 2 give "android:switcher:7:2".
     */
    private static String makeFragmentTag(int containerId, long itemId) {
        return "android:switcher:" + containerId + ":" + itemId;
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as the stable id, so reordering the list would pair a page with another
        // page's existing fragment.
        return position;
    }
}
