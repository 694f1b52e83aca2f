/*
 * Builds request addresses and parameter maps, and runs asynchronous GET, form POST and
 * string-body POST calls through OkHttpUtils with a 10-second connect timeout. Each call method
 * returns "" at once, and the outcome arrives later on the callback. A response body goes through
 * ResponseParser.handleResponse into the shared CallBackResult, and the return value is passed to
 * listener.add. A network error marks the result with tag -1 and success false and passes it to
 * listener.remove.
 */
package com.ralviren.melon.nintyseven.network;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import okhttp3.Call;
import com.ralviren.melon.nintyseven.base.AppConfig;
import com.ralviren.melon.nintyseven.listener.ItemListener;
import com.ralviren.melon.nintyseven.utils.Logger;
import com.ralviren.melon.nintyseven.utils.PrefsManager;
import com.ralviren.melon.nintyseven.utils.ResponseParser;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

public class HttpHelper {

	/**
	 * 解决业务本身的字符串拼接
	 * 
	 * @param urlType
	 * @param service
	 * 
	 * @return
	 */
	public static String buildUrl(int urlType, String service) {
		 // No separator is added, so service must begin with "/"; every path in ApiDispatcher
		 // does.
		 return baseUrl(urlType) + service ;
	}


	/**
	 * Unknown urlType values, including 0, fall back to the same base as type 2.
	 */
	public static String baseUrl(int urlType) {
		/**
		 * 判断baseurl的类型
		 */
		switch (urlType) {
			case 1:
				return "https://www.api-one.example";
			case 2:
					return "https://api-two.example";
			case 3:
				return "https://api-three.example";
			default:
				return "https://api-two.example";
		}
	}





	public static Map<String, String> smsParams(String mobile, String bizType) {
		Map<String, String> params = new HashMap<>();
		params.put( "mobile", mobile);
		// The app id goes under the key "mode" here and in registerParams, but under "type" in
		// loginParams and feedbackParams.
		params.put( "mode", AppConfig.appId);
		params.put( "uid", "YOUR_SMS_UID");
		params.put( "key", "YOUR_SMS_KEY");
		return params;
	}

	/**
	 * 注册
	 * @param mobile 手机号
	 * @param code 验证码
	 * @param password 密码
	 * @return
	 */
	public static Map<String, String> registerParams(String mobile, String code, String password) {
		Map<String, String> params = new HashMap<String, String>();
		params.put( "mobile", mobile);
		params.put( "code", code);
		params.put( "mode", AppConfig.appId);
		params.put( "password", password);
		Log.e("TAG", "----------mode: " + AppConfig.appId + "\t\tmobile:" + mobile);
		return params;
	}


	/**
	 * 登录
	 * @param phone 手机号
	 * @param pwd 密码
	 * @return
	 */
	public static Map<String, String> loginParams(String phone, String pwd) {
		Map<String, String> params = new HashMap<String, String>();
		params.put( "phone", phone);
		params.put( "pwd", pwd);
		params.put( "type", AppConfig.appId);
		return params;
	}

	/**
	 * @param appid 应用id
	 * @return
	 */
	public static Map<String, String> appIdParams(String appid) {
		Map<String, String> params = new HashMap<String, String>();
		params.put( "appid", appid);
		return params;
	}



	/**
	 * 更改用户密码
	 *@param newPwd 新密码
	 * @param oldPwd 旧密码
	 * @return
	 */
	public static Map<String, String> changePwdParams( String newPwd, String oldPwd) {
		Map<String, String> params = new HashMap<String, String>();
		// Reads the token saved in PrefsManager at call time. If none is stored, the empty string
		// is sent.
		params.put( "token", PrefsManager.getInstance().getString(PrefsManager.PrefKey.USERTOKEN, ""));
		params.put( "old_pwd", oldPwd);
		params.put( "pwd", newPwd);
		return params;
	}


	/**
	 * 意见反馈
	 *@param content 反馈内容
	 * @return
	 */
	public static Map<String, String> feedbackParams( String content) {
		Map<String, String> params = new HashMap<String, String>();
		// Both userid and token default to the empty string when nothing is stored.
		params.put( "userid", PrefsManager.getInstance().getString(PrefsManager.PrefKey.USERID, ""));
		params.put( "token", PrefsManager.getInstance().getString(PrefsManager.PrefKey.USERTOKEN, ""));
		params.put( "content", content);
		params.put( "type", AppConfig.appId);
		params.put( "by", "examplepublisher");
		return params;
	}




	public static  String getRequest(final String url,   final ItemListener listener, final CallBackResult result) {


		OkHttpUtils
				.get()
				.url(url)
				.build()
				.connTimeOut(10 * 1000)
				.execute(new StringCallback() {

					@Override
					public void  onResponse(Object response) {
						// The callback receives the body as Object; the cast relies on
						// StringCallback delivering it as a String.
						handleBody((String) response);
					}

					@Override
					public void onError(Call call, Exception e) {
						// The same result object goes to remove with tag -1 and success false;
						// payload is left unset on this path.
						result.tag = -1;
						result.url = url;
						result.success = false;
						listener.remove(result);
						Logger.logVerbose("httpUtil", "onError e = " + e.getMessage());

					}

					public void handleBody(String body) {
						Logger.logVerbose("httpUtil", "Getresponse= " + body);
						// The parser receives the result whose requestAction was set in
						// RequestTask, and whatever it returns is given to listener.add.
						listener.add(ResponseParser.handleResponse(result, result.requestAction, body));
			}
		});

		return "";
	}


	/**
	 * 请求访问http
	 * 
	 * @param url
	 * @param jsonstr
	 *
	 * @param listener
	 * @param result
	 * @return
	 */
	public static  String postStringRequest(final String url,final String jsonstr, final ItemListener listener, final CallBackResult result) {


		// jsonstr is sent unchanged as the whole request body.
		OkHttpUtils.postString()
				.url(url)
				.content(jsonstr)
				.build()
				.connTimeOut(10 * 1000)
				.execute(new StringCallback() {

					@Override
					public void  onResponse(Object response) {
						handleBody((String) response);
					}

					@Override
					public void onError(Call call, Exception e) {
						result.tag = -1;
						result.url = url;
						result.success = false;
						listener.remove(result);
						Logger.logVerbose("httpUtil", "onError e = " + e.getMessage());

					}

					public void handleBody(String body) {
						// Unlike the GET and form POST paths, the response body is not logged
						// here.
						listener.add(ResponseParser.handleResponse(result, result.requestAction, body));
					}
				});

		return "";
	}


	public static String readXml(final String url,   final ItemListener listener, final CallBackResult result){

		return "";
	}




	/**
	 * 请求访问http
	 *
	 * @param url
	 * @param post
	 *
	 * @param listener
	 * @param result
	 * @return
	 */
	public static String postRequest(final Context context, final String url, final Map<String, String> post, final ItemListener listener, final CallBackResult result) {

		Logger.logVerbose("httpUtil", "post = " + post);
		// The params are logged both as a map and as a fastjson string; the JSON form is only
		// logged and is not sent.
		Logger.logVerbose("httpUtil", "json = " + JSON.toJSONString(post));

		// post().params sends the map as form fields.
		OkHttpUtils.post()
				.url(url)
				.params(post)
				.build()
				.connTimeOut(10 * 1000)
				.execute(new StringCallback() {

					@Override
					public void  onResponse(Object response) {
						handleBody((String) response);
					}

					@Override
					public void onError(Call call, Exception e) {
						result.tag = -1;
						result.url = url;
						result.success = false;
						listener.remove(result);
						Logger.logVerbose("httpUtil", "onError e = " + e.getMessage());

					}

					public void handleBody(String body) {

						Logger.logVerbose("httpUtil", result.requestAction+":::Postresponse= " + body);
								listener.add(ResponseParser.handleResponse(result, result.requestAction, body));

					}
				});

		return "";
	}



}
