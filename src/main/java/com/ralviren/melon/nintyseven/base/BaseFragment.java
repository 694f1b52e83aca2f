/*
 * Base for lazily loaded pages. The view is built once per instance, and lazyLoad runs a single
 * time, on whichever of onViewCreated or setUserVisibleHint first finds both a view and a visible
 * page. Subclasses supply createView and lazyLoad, and loading calls go to the static dialog in
 * BaseActivity. A static factory turns a bottom-tab tag into its page.
 */
package com.ralviren.melon.nintyseven.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralviren.melon.nintyseven.R;
import com.ralviren.melon.nintyseven.fragment.FirstFragment;
import com.ralviren.melon.nintyseven.fragment.FragmentFive2;
import com.ralviren.melon.nintyseven.fragment.FragmentFour2;
import com.ralviren.melon.nintyseven.fragment.SecondFragment;
import com.ralviren.melon.nintyseven.fragment.ThirdFragment;

public abstract class BaseFragment extends Fragment {

    // lazyLoad runs once per instance, when the view exists and the page is visible
    private boolean loaded;
    // the view is made once; a pager or tab that shows the page again gets it back as it was left
    private View view;

    protected abstract View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected abstract void lazyLoad();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Because the cached view is reused, createView and any binding it does run only on the
        // first call.
        if (view == null) {
            view = createView(inflater, container, savedInstanceState);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadOnce();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // A pager can set the hint before the view exists; loadOnce then does nothing and
        // onViewCreated tries again.
        super.setUserVisibleHint(isVisibleToUser);
        loadOnce();
    }

    private void loadOnce() {
        // Example: a true hint before creation does nothing, onViewCreated then finds a view and
        // loads, and a later true hint sees loaded set and skips.
        if (!loaded && getUserVisibleHint() && getView() != null) {
            loaded = true;
            lazyLoad();
        }
    }

    public void showLoading(Context context) {
        BaseActivity.showLoading(context);
    }

    public void hideLoading() {
        BaseActivity.hideLoading();
    }

    /**
     * 底部标签对应的页面
     */
    public static Fragment createFragment(Context context, String tag) {
        // The tag is compared with string resources, and a match builds a new page instance on
        // every call.
        if (TextUtils.equals(tag, context.getString(R.string.first_fragment))) {
            return new FirstFragment();
        } else if (TextUtils.equals(tag, context.getString(R.string.second_fragment))) {
            return new SecondFragment();
        } else if (TextUtils.equals(tag, context.getString(R.string.third_fragment))) {
            return new FragmentFour2();
        } else if (TextUtils.equals(tag, context.getString(R.string.fourth_fragment))) {
            return new ThirdFragment();
        } else if (TextUtils.equals(tag, context.getString(R.string.five_fragment))) {
            return new FragmentFive2();
        }
        // Any other tag, including null, gives null.
        return null;
    }
}
