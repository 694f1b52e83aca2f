/*
 * Shows one of three screens in a single layout, chosen by the intent's int extra "type". Type 1
 * shows an app-info block with the installed version. Type 3 loads the "content" extra as an image
 * address through Glide. Any other value shows "content" as text. onCreate must set the layout and
 * bind the views before setupContent runs, because setupContent writes to the bound fields.
 */
package com.ralviren.melon.nintyseven.activity;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ralviren.melon.nintyseven.R;
import com.ralviren.melon.nintyseven.base.BaseActivity;

public class AboutActivity extends BaseActivity implements View.OnClickListener{
	@Bind(R.id.title_name)
	TextView title_name;
	@Bind(R.id.version)
	TextView version;
	@Bind(R.id.about_ll1)
	LinearLayout aboutLl1;
	@Bind(R.id.tv2)
	TextView tv2;
	@Bind(R.id.img_wx)
	ImageView img_wx;
	String title;
	String content;
	int type;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
		ButterKnife.bind(this);
		setupContent();
	}

	private void setupContent() {
		title = getIntent().getStringExtra("title");
		content = getIntent().getStringExtra("content");
		// A missing "type" extra falls back to 1, so a bare launch shows the app-info block.
		type = getIntent().getIntExtra("type", 1);

		if (type == 1){
			title_name.setText("关于我们");
			version.setText("Version: " + getVersionName(this));
			aboutLl1.setVisibility(View.VISIBLE);
			tv2.setVisibility(View.GONE);
			img_wx.setVisibility(View.GONE);
		}else if(type == 3){
			title_name.setText(title);
			aboutLl1.setVisibility(View.GONE);
			tv2.setVisibility(View.GONE);
			img_wx.setVisibility(View.VISIBLE);
			// Glide loads asynchronously and is tied to this activity's lifecycle, so the image
			// may appear after onCreate has returned.
			Glide.with(this)
					.load(content)
					.into(img_wx);
		}else{
			title_name.setText(title);
			aboutLl1.setVisibility(View.GONE);
			tv2.setVisibility(View.VISIBLE);
			tv2.setText(content);
		}


	}
	/**
	 * Looks up the package by the literal name given and reports that package's version. If that
	 * package is not installed, the exception is printed and the empty string is returned, so the
	 * screen reads "Version: " with nothing after it.
	 */
	public static String getVersionName(Context context) {
		String versionName = "";
		try {
			PackageManager pm = context.getApplicationContext().getPackageManager();
			PackageInfo pi = pm.getPackageInfo("com.ralviren.melon.nintyseven", 0);
			versionName = pi.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return versionName;
	}

	@Override
	@OnClick({R.id.title_back})
	public void onClick(View view) {
		finish();
	}

}
