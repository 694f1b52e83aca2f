// Stand-in for the okhttputils library (not served): builds a POST with a form body from params.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.request.RequestCall;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;

public class PostFormBuilder extends OkHttpRequestBuilder<PostFormBuilder> {

    private Map<String, String> params;

    public PostFormBuilder params(Map<String, String> params) {
        this.params = params;
        return this;
    }

    @Override
    public RequestCall build() {
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            // The library hands null values on to FormBody, which throws.
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // A missing value (e.g. an unset preference) is sent as an empty field.
                form.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
            }
        }
        Request request = new Request.Builder().url(OkHttpUtils.serverUrl(url)).post(form.build()).build();
        return new RequestCall(request);
    }
}
