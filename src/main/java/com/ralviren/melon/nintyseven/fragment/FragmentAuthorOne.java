/*
 * Renders an HTML string, passed through newInstance, as styled text in one TextView. newInstance
 * stores it under "about", and createView reads it back and shows it.
 */
package com.ralviren.melon.nintyseven.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralviren.melon.nintyseven.R;
import com.ralviren.melon.nintyseven.base.BaseFragment;

public class FragmentAuthorOne extends BaseFragment {
    @Bind(R.id.tv)
    TextView tv;
    Context context;
   String aboutHtml;
    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // container with attachToRoot false gives the root its parent's layout params and leaves
        // adding the view to the fragment manager.
        View v = inflater.inflate(R.layout.fragment_author_one, container, false);
        ButterKnife.bind(this, v);
        context = getActivity();
        // getArguments() is null unless arguments were set, as newInstance does.
        aboutHtml = getArguments().getString("about");
        showHtmlText();
        return v;
    }

    public static FragmentAuthorOne newInstance(String about) {
        Bundle args = new Bundle();
        args.putString("about",about);
        FragmentAuthorOne instance = new FragmentAuthorOne();
        instance.setArguments(args);
        return instance;
    }

    private void showHtmlText() {
        // Passing null for the image getter and tag handler leaves img and unknown tags to the
        // platform defaults.
        tv.setText(Html.fromHtml(aboutHtml,null,null));
    }

    @Override
    protected void lazyLoad() {

    }
}
