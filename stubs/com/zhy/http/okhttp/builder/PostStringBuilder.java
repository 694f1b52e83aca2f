// Stand-in for the okhttputils library (not served): builds a POST whose body is the given text.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostStringBuilder extends OkHttpRequestBuilder<PostStringBuilder> {

    private static final MediaType TEXT = MediaType.parse("text/plain; charset=utf-8");

    private String content;

    public PostStringBuilder content(String content) {
        this.content = content;
        return this;
    }

    @Override
    public RequestCall build() {
        // Null content becomes an empty body in this stub; okhttputils throws instead.
        RequestBody body = RequestBody.create(TEXT, content == null ? "" : content);
        Request request = new Request.Builder().url(OkHttpUtils.serverUrl(url)).post(body).build();
        return new RequestCall(request);
    }
}
