// Stand-in for the Tencent X5 browser SDK (not served): the progress callback the app overrides.
// The X5 WebView calls it from android.webkit's events, passing itself as the view.
package com.tencent.smtt.sdk;

public class WebChromeClient {

    public void onProgressChanged(WebView view, int newProgress) {
    }
}
