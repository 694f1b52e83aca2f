/*
 * Chooses how to send each request and starts it. RequestTask builds a CallBackResult with the
 * action, refresh flag and address. It then calls HttpHelper: form POST when params is non-empty,
 * readXml for addresses ending in ".txt", and GET otherwise. The shared instance is held through a
 * SoftReference and rebuilt with the caller's Context whenever the garbage collector has cleared
 * it. execute returns once HttpHelper has queued the call, and the ItemListener hears later.
 */
package com.ralviren.melon.nintyseven.network;

import android.content.Context;
import android.text.TextUtils;

import com.ralviren.melon.nintyseven.listener.ItemListener;
import com.ralviren.melon.nintyseven.utils.Logger;

import java.lang.ref.SoftReference;
import java.util.Map;

public class RequestSender {
	private Context context;
	private static SoftReference<RequestSender> instance;

	/**
	 * synchronized, so two threads cannot both find the reference cleared and each build a sender.
	 * Later callers' contexts are ignored until the reference is cleared again.
	 */
	public static synchronized RequestSender getInstance(Context context) {
		RequestSender requestSender = instance == null ? null : instance.get();
		if (requestSender == null) {
			requestSender = new RequestSender(context);
			instance = new SoftReference<RequestSender>(requestSender);
		}

		return requestSender;
	}

	private RequestSender(Context context) {
		this.context = context;
	}

	// 异步请求访问
	public void send(int action, String urlStr, ItemListener callback, Map<String, String> params, int refresh) {
		// Null or empty addresses are dropped without any call to the listener.
		if (TextUtils.isEmpty(urlStr))
			return;
		new RequestTask(action, callback, params, refresh).execute(urlStr);
	}

	class RequestTask {
		String url = null;
		String content;
		ItemListener callback;
		int refresh;
		int action;
		Map<String, String> params;

		public RequestTask( int action,  ItemListener callback, Map<String, String> params, int refresh) {
			this.callback = callback;
			this.refresh = refresh;
			this.action = action;
			this.params = params;
		}

		public void execute(String... urls) {
			if (urls != null && urls.length > 0)
				url = urls[0];
			// Each request gets its own CallBackResult, so concurrent requests do not share state.
			CallBackResult result = new CallBackResult();
			result.requestAction = action;
			result.refresh = refresh;
			result.url = url;
			String goresult = "";
			Logger.logVerbose("MarketSourse", "head:");

			// Example: action 10009 with loginParams goes to postRequest, while action 10010 with
			// a null or empty map falls through to the GET branch.
			if (null != this.params && this.params.size() > 0) {
				Logger.logVerbose("MarketSourse", "post:" + this.params);
				goresult = HttpHelper.postRequest(context, url, this.params, callback, result);
				Logger.logVerbose("MarketSourse", "postresult:" + goresult);

			}else if (null != content && "".equals(content)){
					goresult = HttpHelper.postStringRequest(url, content, callback, result);
			}else{
				// url is non-null here because send rejects empty addresses before execute runs.
				if (url.endsWith(".txt")){
					goresult = HttpHelper.readXml(url, callback, result);
					Logger.logVerbose("MarketSourse", "xml:" + goresult);
				}else{
					goresult = HttpHelper.getRequest(url, callback, result);
					Logger.logVerbose("MarketSourse", "getresult:" + goresult);
				}

			}

			// The HTTP call completes asynchronously, so this log runs before the response has
			// been parsed into result.
			Logger.logVerbose("MarketSourse", "result:" + result.payload);
			Logger.logVerbose("MarketSourse", "url:" + url);

		}
	};

}
