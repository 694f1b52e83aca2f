/*
 * Lets the user type text and submit it either as a message or as a post, chosen by the "type"
 * intent extra. configureUi sets the hint, button label and title from that extra. onClick trims
 * the input and refuses empty text with a toast. For type "1", submitHandler completes the action
 * after a delay. Otherwise submitFeedback posts the text, and the reply returns through add or
 * remove.
 */
package com.ralviren.melon.nintyseven.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralviren.melon.nintyseven.R;
import com.ralviren.melon.nintyseven.base.BaseActivity;
import com.ralviren.melon.nintyseven.listener.ItemListener;
import com.ralviren.melon.nintyseven.network.ApiDispatcher;
import com.ralviren.melon.nintyseven.network.CallBackResult;
import com.ralviren.melon.nintyseven.network.HttpHelper;

import java.util.Map;

public class FeedBackActivity extends BaseActivity implements View.OnClickListener,ItemListener {

	@Bind(R.id.feedback_edit) EditText feedback_edit; // 意见编辑框
	@Bind(R.id.title_name) TextView title_name;
	@Bind(R.id.feedback_btn) Button feedback_btn; //提交按钮

	String type; // "1": 在线留言 其他：发布

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.feedback);
		ButterKnife.bind(this);
		type = getIntent().getStringExtra("type");
		configureUi();
	}

	// 根据type显示不同的UI
	private void configureUi() {
		// A missing extra takes the post branch, since "1".equals(null) is false.
		if ("1".equals(type)){ // 在线留言
			feedback_edit.setHint("您想留言的内容...");
			feedback_btn.setText("提交");
			title_name.setText("在线留言");
		} else { // 发布
			feedback_edit.setHint("请输入发布内容...");
			feedback_btn.setText("立即发布");
			title_name.setText("发布");
		}
	}

	private void submitFeedback(String content){
		// HttpHelper builds the form fields from the content, and action 10023 is the tag add
		// checks for.
		Map<String, String> data = HttpHelper.feedbackParams(content);
		ApiDispatcher.getInstance().requestPost(this, data, "http://exam-api.example/api/comment/add", this, 10023, 0);
	}



	@OnClick({R.id.title_back, R.id.feedback_btn})
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_back:
			finish();
			break;
		case R.id.feedback_btn: // 提交按钮
			// Trimmed, so text made only of spaces counts as empty.
			String edit_value = feedback_edit.getText().toString().trim();
			if ("1".equals(type)){ // 在线留言
				if (edit_value.length() == 0) { // 未输入内容
					showToast("请输入您要反馈的内容");
				} else { // 请求
					showLoading(this);
					// No request is sent on this path; submitHandler handles the what = 1 message
					// two seconds later.
					submitHandler.sendEmptyMessageDelayed(1, 2000);
				}
			} else { // 发布
				if (edit_value.length() == 0) { // 未输入内容
					showToast("请输入您要发布的内容");
				} else { // 请求
					showLoading(this);
					submitFeedback(edit_value);
				}
			}
			break;
		default:
			break;
		}
	}


	/**
	 * Each message, whatever its what, hides the loading indicator, shows the success toast and
	 * empties the edit box. The screen stays open.
	 */
	private Handler submitHandler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			hideLoading();
			showToast("提交成功！");
			feedback_edit.setText("");
		}
	};

	@Override
	public void add(CallBackResult callBackResult) {
		// On success it broadcasts the action "RefreshClass" and closes the screen; otherwise it
		// shows the server's message and leaves the typed text in place.
		if (callBackResult.requestAction==10023) {
			hideLoading();
			if (callBackResult.success) {
				showToast("发布成功！");
				Intent intent = new Intent();
				intent.setAction("RefreshClass");
				sendBroadcast(intent);
				finish();
			} else {
				showToast(callBackResult.errInfo);
			}
		}
	}

	/**
	 * Called for a failed request: it hides the indicator and asks the user to check the network.
	 * The typed text is kept.
	 */
	@Override
	public void remove(CallBackResult callBackResult) {
		hideLoading();
		showToast("发布失败，请检查网络后重试");
	}

}
