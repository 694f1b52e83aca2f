// Stand-in for the okhttputils library (not served): the callback the app subclasses.
// onResponse receives the response body as a String; onError receives okhttp's call and the failure.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;

public abstract class StringCallback {

    public abstract void onResponse(Object response);

    public abstract void onError(Call call, Exception e);
}
