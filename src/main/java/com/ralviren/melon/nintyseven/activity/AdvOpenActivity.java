/*
 * Loads the address from the "adv_url" intent extra into an smtt web view and keeps the title bar
 * in step with the page. BaseActivity's loading indicator is shown in onCreate and hidden once
 * progress passes 70 or a page finishes. The string extra "type" changes behaviour: "3" hides the
 * title bar, and "4" makes both the back view and the back key step back through web history
 * before closing. Links using four app schemes are handed to other apps by intent; every other
 * link loads in the same view.
 */
package com.ralviren.melon.nintyseven.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralviren.melon.nintyseven.R;
import com.ralviren.melon.nintyseven.base.BaseActivity;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class AdvOpenActivity extends BaseActivity {
	Context context;
	@Bind(R.id.webView)
	WebView webView;

	@Bind(R.id.title_name)
	TextView title;
	@Bind(R.id.title_head)
	RelativeLayout title_head;

	private String url = "";
	String contentTitle;
	String type;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_adv_open);
		ButterKnife.bind(this);
		showLoading(this);
		this.context = this;
		setupViews();
	}

	private void setupViews() {

		// The "Content" extra is the fallback title. onPageFinished shows it when the page title
		// is empty or blank, and keeps it over the page title whenever it is non-empty.
		contentTitle = getIntent().getStringExtra("Content");
		type = getIntent().getStringExtra("type");

		// "type" is optional, so the null check must come first; a missing extra leaves the title
		// bar visible.
		if (type != null && type.equals("3")) {
			title_head.setVisibility(View.GONE);
		}
		if (!TextUtils.isEmpty(contentTitle))
			title.setText(contentTitle);

		url = getIntent().getStringExtra("adv_url");

		WebSettings ws = webView.getSettings();
		ws.setSupportMultipleWindows(true);
		ws.setJavaScriptEnabled(true);
		// JavaScript runs and DOM storage is on, but pages cannot open new windows on their own
		// because automatic window opening is off.
		ws.setJavaScriptCanOpenWindowsAutomatically(false);
		ws.setDomStorageEnabled(true);
		ws.setUseWideViewPort(false);
        ws.setDomStorageEnabled(true);
        ws.setDatabaseEnabled(true);
        webView.loadUrl(url);
		Log.e("TAG", "------------协议： " + url);
		// Sets the window's hardware-acceleration flag so the web view can draw with the GPU.
		enableHardwareAcceleration();
		webView.setWebViewClient(new AdvWebViewClient());
		webView.setWebChromeClient(new WebChromeClient() {
			/**
			 * 显示加载的进度，消失加载的等待框
			 */
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				super.onProgressChanged(view, newProgress);
				// Hides the indicator as soon as progress exceeds 70, before the page is complete;
				// onPageFinished hides it again at the end.
				if (newProgress > 70) {
					hideLoading();
				} else if (newProgress == 100) {
					hideLoading();
				}
			}

		});
	}


	@OnClick({R.id.title_back})
	public void onClick(View view) {
		switch (view.getId()){
			case R.id.title_back:
				// Only type "4" pages step back in history. For any other type, including a
				// missing extra, the back view closes the screen.
				if (type != null && type.equals("4")) {
					if (webView.canGoBack()){
						webView.goBack();
					}else{
						finish();
					}
				}else{
					finish();
				}
				break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// With type "4" and history present, goBack runs and the method falls through to
			// return false without calling super, so the activity's own back handling is not
			// started. In every other back case, super handles the key, which closes the screen.
			if (type != null && type.equals("4")) {


				if (webView.canGoBack()) {
					webView.goBack();
				} else {
					return super.onKeyDown(keyCode, event);
				}
			}else{
				return super.onKeyDown(keyCode, event);
			}
		}

		// Keys other than back return false without calling super, so they are reported as
		// unhandled.
		return false;

	}

	// 开启窗口硬件加速
	private void enableHardwareAcceleration() {
		try {
            // Build.VERSION.SDK is the API level as a string; 11 is the first level with
            // FLAG_HARDWARE_ACCELERATED. Any parse error lands in the empty catch and leaves the
            // window flags unchanged.
            int currentapiVersion = Integer.parseInt(Build.VERSION.SDK);
            if(currentapiVersion >= 11){
                getWindow().setFlags(
                        android.view.WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                        android.view.WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        }catch(Exception e){
        }
	}

	private class AdvWebViewClient extends WebViewClient {

		@Override
		public void onReceivedError(WebView view, WebResourceRequest request,
				WebResourceError error) {
			super.onReceivedError(view, request, error);
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view,
				String url) {
			try {
				// Links with these schemes are started as VIEW intents for another app to handle,
				// and the page itself is not loaded. Returning true tells the web view the URL was
				// dealt with.
				if (url.startsWith("weixin://") //微信
						|| url.startsWith("alipays://") //支付宝
						|| url.startsWith("intent://")
						||url.startsWith("mqqapi://")) //手Q
				{
					Intent intent = new Intent();
					intent.setAction("android.intent.action.VIEW");
					Uri content_url = Uri.parse(url);
					intent.setData(content_url);
					if (url.startsWith("intent://")) {
						// An intent link carries its app and address in its fragment; like a browser, it
						// may only open an activity that takes browsable links.
						intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
						intent.addCategory(Intent.CATEGORY_BROWSABLE);
						// Clearing the explicit component and selector makes the system resolve
						// the target from action, data and categories alone, so the link cannot
						// name an exact activity and skip the browsable filter.
						intent.setComponent(null);
						intent.setSelector(null);
					}
					startActivity(intent);
					return true;
				}
			} catch (Exception e) {
				// A malformed intent URI, or startActivity finding no app to handle the intent,
				// ends here. Returning false lets the web view try to load the URL itself.
				return false;
			}

			// Every other URL loads in this same view and is reported as handled, so links never
			// open an outside browser.
			view.loadUrl(url);
			return true;
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			hideLoading();
			// Example: with "Content" set to "Notice", a page titled "News" keeps "Notice"; with
			// no extra, "News" is shown; an empty or about:blank title always falls back to the
			// extra.
			if (TextUtils.isEmpty(view.getTitle()) || view.getTitle().contains("about:blank")) {
				title.setText(contentTitle);
			} else if (TextUtils.isEmpty(contentTitle)) {
				title.setText(view.getTitle());
			}
			super.onPageFinished(view, url);

		}



	}

}
