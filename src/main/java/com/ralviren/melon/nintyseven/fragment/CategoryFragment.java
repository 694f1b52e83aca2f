/*
 * A fragment with no view of its own, so its page shows nothing; newInstance returns a fresh
 * instance with no arguments.
 */
package com.ralviren.melon.nintyseven.fragment;

import android.support.v4.app.Fragment;

/**
 * 分类页（FourFragment、SecondFragment、ThirdFragment 的分页用到，页面为空）
 */
public class CategoryFragment extends Fragment {

    public static CategoryFragment newInstance() {
        return new CategoryFragment();
    }
}
