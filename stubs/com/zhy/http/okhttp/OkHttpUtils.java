// Stand-in for the okhttputils library (com.zhy:okhttputils, not served): the entry points the app
// calls, handing each request on to okhttp3. When the Java system property "app.server" is set
// (e.g. http://127.0.0.1:8080), every request goes to that scheme, host and port instead, keeping
// its own path and query.
package com.zhy.http.okhttp;

import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.builder.PostStringBuilder;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public class OkHttpUtils {

    private static OkHttpClient client;

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }

    public static PostStringBuilder postString() {
        return new PostStringBuilder();
    }

    public static synchronized OkHttpClient getOkHttpClient() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    /** The url itself, or the same path and query on the "app.server" host when that is set. */
    public static HttpUrl serverUrl(String url) {
        HttpUrl target = HttpUrl.get(url);
        String server = System.getProperty("app.server");
        if (server == null || server.length() == 0) {
            return target;
        }
        // The library has no such redirect. A server value without a scheme makes HttpUrl.get
        // throw.
        HttpUrl base = HttpUrl.get(server);
        return target.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
    }
}
