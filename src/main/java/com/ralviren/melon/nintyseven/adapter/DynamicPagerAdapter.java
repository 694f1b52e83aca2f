/*
 * Feeds a ViewPager with fragments from a list that can grow at runtime. Each fragment gets a
 * stable numeric id when it is added. getItemId reports that id, and getItemPosition reports the
 * fragment's current index, so that notifyDataSetChanged after an add keeps existing pages and
 * drops any that are no longer listed.
 */
package com.ralviren.melon.nintyseven.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class DynamicPagerAdapter extends FragmentPagerAdapter {

    private FragmentManager fragmentManager;

    private List<Fragment> fragments;
    /**
     * Parallel to fragments: the entry at index i is the id of the fragment at index i, so both
     * lists must always be appended together.
     */
    private List<Integer> itemIds;
    private List<String> titles;

    /**
     * Only ever grows, so an id is never handed out twice; for example, two constructor fragments
     * get 0 and 1, and the next addFragment gets 2.
     */
    private int nextItemId;

    public DynamicPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);

        this.fragments = new ArrayList<>();
        this.itemIds = new ArrayList<>();
        this.titles = new ArrayList<>();

        this.nextItemId = 0;

        this.fragmentManager = fm;

        // The caller's list is copied element by element, so later changes to that list do not
        // reach the adapter.
        for (Fragment fragment : fragments) {
            this.fragments.add(fragment);
            this.itemIds.add(nextItemId++);
        }
    }

    /**
     * Appends the fragment with a fresh id, then notifies so the pager asks for the new count and
     * re-checks each page's position.
     */
    public void addFragment(Fragment fragment) {
        this.fragments.add(fragment);
        this.itemIds.add(nextItemId++);

        notifyDataSetChanged();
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
        // Returns an empty string when titles is null or the position is past its end, instead of
        // throwing.
        return titles == null || position >= titles.size() ? "" : titles.get(position);
    }

    /**
     * For a listed fragment this returns its index, so the page stays. For an unlisted one it
     * returns POSITION_NONE, so the pager removes it. Non-fragment objects get the base class
     * answer.
     */
    @Override
    public int getItemPosition(Object object) {
        if (object instanceof Fragment) {
            if (fragments.contains(object)) {
                return fragments.indexOf(object);
            } else {
                return POSITION_NONE;
            }
        } else {
            return super.getItemPosition(object);
        }
    }

    /**
     * FragmentPagerAdapter builds each fragment's tag from this id, so the stable id lets a
     * fragment be found again after pages shift.
     */
    @Override
    public long getItemId(int position) {
        return itemIds.get(position);
    }
}
