// Stand-in for the okhttputils library (not served): builds a GET request.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.Request;

public class GetBuilder extends OkHttpRequestBuilder<GetBuilder> {

    @Override
    public RequestCall build() {
        Request request = new Request.Builder().url(OkHttpUtils.serverUrl(url)).get().build();
        return new RequestCall(request);
    }
}
