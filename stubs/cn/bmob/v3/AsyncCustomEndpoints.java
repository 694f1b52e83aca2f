// Stand-in for the Bmob cloud SDK (not served): calls a cloud function by POSTing its params as JSON
// ("{}" when null) to <app.server>/functions/<name>, off the main thread, and hands the response body
// (a String) or a BmobException to the listener on the main thread. Without the Java system property
// "app.server" the cloud can't be reached, and a non-2xx answer or a transport failure is an error.
package cn.bmob.v3;

import android.os.Handler;
import android.os.Looper;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.CloudCodeListener;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class AsyncCustomEndpoints {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public void callEndpoint(String cloudCodeName, org.json.JSONObject params, final CloudCodeListener listener) {
        String server = System.getProperty("app.server");
        if (server == null || server.length() == 0) {
            answer(listener, null, new BmobException("the Bmob cloud can't be reached"));
            return;
        }
        HttpUrl url = HttpUrl.get(server).newBuilder()
                .encodedPath("/functions/")
                .addPathSegment(String.valueOf(cloudCodeName))
                .build();
        Request.Builder request = new Request.Builder()
                .url(url)
                .post(RequestBody.create(JSON, params == null ? "{}" : params.toString()));
        if (Bmob.applicationId != null) {
            request.header("X-Bmob-Application-Id", Bmob.applicationId);
        }
        CLIENT.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                answer(listener, null, new BmobException(e.toString()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    String body = response.body().string();
                    if (response.isSuccessful()) {
                        answer(listener, body, null);
                    } else {
                        answer(listener, null, new BmobException("HTTP " + response.code() + ": " + body));
                    }
                } catch (IOException e) {
                    answer(listener, null, new BmobException(e.toString()));
                } finally {
                    response.close();
                }
            }
        });
    }

    private static void answer(final CloudCodeListener listener, final Object result, final BmobException e) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.done(result, e);
            }
        });
    }
}
