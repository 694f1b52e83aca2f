// Stand-in for the Tencent X5 browser SDK (not served): the request handed to
// WebViewClient.onReceivedError. The app only passes it on, so it has no members.
package com.tencent.smtt.export.external.interfaces;

public interface WebResourceRequest {
}
