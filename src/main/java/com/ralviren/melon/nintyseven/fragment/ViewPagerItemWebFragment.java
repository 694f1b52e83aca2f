/*
 * Shows one web page, taken from the "url" argument, in the SDK's WebView with scripts, DOM
 * storage and the database enabled. A progress overlay appears at setup, and the chrome client
 * hides it once loading reports 90 or 100 percent.
 */
package com.ralviren.melon.nintyseven.fragment;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralviren.melon.nintyseven.R;
import com.ralviren.melon.nintyseven.base.BaseFragment;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

@SuppressLint("ValidFragment")
public class ViewPagerItemWebFragment extends BaseFragment {

    @Bind(R.id.webView)
    WebView webView;
    @Bind(R.id.all_progress)
    LinearLayout allProgress;

    String url;

    @Override
    protected void lazyLoad() {}


    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vpitem_web, null);
        ButterKnife.bind(this, view);
        // Requires arguments that carry "url"; a fragment created without arguments throws here.
        url = getArguments().getString("url");
        setupWebView();
        return view;
    }

    private void setupWebView() {

        // The overlay is visible from the start, and only the progress callback below hides it
        // again.
        allProgress.setVisibility(View.VISIBLE);

        WebSettings ws = webView.getSettings();
        ws.setSupportMultipleWindows(true);
        ws.setJavaScriptEnabled(true);
        ws.setJavaScriptCanOpenWindowsAutomatically(true);
        ws.setDomStorageEnabled(true);
        ws.setUseWideViewPort(true);
        // Sets the flag on the hosting activity's window, so it affects that whole window and not
        // just this view.
        enableHardwareAcceleration();
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.loadUrl(url);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Either value hides the overlay, so a load that jumps from 80 straight to 100
                // still clears it.
                if (newProgress == 100) {
                    //隐藏进度条
                    allProgress.setVisibility(View.GONE);
                } else if (newProgress == 90) {
                    //隐藏进度条
                    allProgress.setVisibility(View.GONE);
                }
            }
        });
        // Turning nested scrolling off stops the web view from sharing its scrolls with a
        // scrolling parent.
        webView.setNestedScrollingEnabled(false);
    }



    private void enableHardwareAcceleration() {
        try {

            // Build.VERSION.SDK is a string and is parsed here. Any exception, such as one from a
            // missing activity, is swallowed and the window flags stay unchanged.
            if (Integer.parseInt(Build.VERSION.SDK) >= Build.VERSION_CODES.HONEYCOMB) {
                getActivity().getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, android.view.WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception e) {
        }
    }
}
