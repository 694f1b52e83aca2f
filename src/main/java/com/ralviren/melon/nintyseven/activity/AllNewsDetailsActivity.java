/*
 * Shows one news article. onCreate reads the article URL, type, id and title from the intent and
 * requests the article, and the network layer answers through add on success or remove on failure.
 * The type picks both the request URL and how add parses the reply. The favourite icon sends add
 * or remove requests, and isFavorite flips only after a successful 10007 reply, which keeps the
 * icon in step with the server.
 */
package com.ralviren.melon.nintyseven.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralviren.melon.nintyseven.R;
import com.ralviren.melon.nintyseven.base.BaseActivity;
import com.ralviren.melon.nintyseven.listener.ItemListener;
import com.ralviren.melon.nintyseven.network.ApiDispatcher;
import com.ralviren.melon.nintyseven.network.CallBackResult;
import com.ralviren.melon.nintyseven.utils.HtmlImageGetter;
import com.ralviren.melon.nintyseven.utils.LoginUtils;
import com.ralviren.melon.nintyseven.utils.PrefsManager;
import com.ralviren.melon.nintyseven.utils.ToastUtils;

public class AllNewsDetailsActivity extends BaseActivity implements View.OnClickListener, ItemListener {

    /**
     * newsDetail is the article URL. For type "1" or "3" the reply carries HTML directly in data;
     * for type "2" data is an object with content, dianping and isfavorites. id is the favourite
     * target.
     */
    String newsDetail, type, id;
    @Bind(R.id.news_detail_title)
    TextView news_detail_title;
    @Bind(R.id.news_details_tv)
    TextView news_details_tv;
    @Bind(R.id.title_name)
    TextView title_name;
    @Bind(R.id.all_load_fail_rl)
    RelativeLayout load_fail_rl;
    @Bind(R.id.title_more)
    ImageView titleMore;
    @Bind(R.id.news_details_dp)
    TextView news_details_dp;
    Context context;
    /**
     * Decides which endpoint toggleFavorite calls. It is set by a type "2" load and flipped after
     * each successful toggle.
     */
    boolean isFavorite = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_allnews_details);
        ButterKnife.bind(this);
        showLoading(this);
        context = this;
        initData();
        loadData();
    }

    private void initData() {
        newsDetail = getIntent().getStringExtra("news_detail");
        type = getIntent().getStringExtra("type");
        id = getIntent().getStringExtra("id");
        titleMore.setVisibility(View.VISIBLE);
        if (getIntent().getStringExtra("title") != null) {
            title_name.setText(getIntent().getStringExtra("title"));
        } else {
            title_name.setText("资讯详情");
        }
    }


    private void loadData() {
        // Type "2" appends the stored user id (empty when none is saved) so the reply can report
        // this user's favourite state. Any other type sends no request.
        if (type.equals("1") || type.equals("3")) {
            ApiDispatcher.getInstance().requestGet(context, this, newsDetail, 10002, 1, 0);
        } else if (type.equals("2")) {
            ApiDispatcher.getInstance().requestGet(context, this, newsDetail + "&uid=" + PrefsManager.getInstance().getString(PrefsManager.PrefKey.USERID, ""), 10002, 1, 0);
        }
    }

    @OnClick({R.id.title_back, R.id.all_load_fail, R.id.title_more})
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.title_back) {
            AllNewsDetailsActivity.this.finish();
        } else if (view.getId() == R.id.all_load_fail) {
            showLoading(this);
            loadData();
            load_fail_rl.setVisibility(View.GONE);
        } else if (view.getId() == R.id.title_more) {
            // Logged-in users start a favourite toggle; everyone else is sent to RegisterActivity.
            if (LoginUtils.isLoggedIn()) {
                showLoading(context);
                if (LoginUtils.isLoggedIn()) {
                    toggleFavorite();
                } else {
                    ToastUtils.showToast("请先登录！");
                }
            } else {
                Intent intent = new Intent(context, RegisterActivity.class);
                startActivity(intent);
            }
        }
    }

    private void toggleFavorite() {
        // Example: after a type "2" load with isfavorites=1, isFavorite is true, so this calls the
        // remove-favourite endpoint with the user id and faid=id. Both branches use action 10007,
        // so add can recognise the reply and flip the flag.
        if (isFavorite) {
            ApiDispatcher.getInstance().requestGet(this, this, "http://api.example/api/Gonggong/delFavorites?type=news&belongto=jiakao&uid=" + PrefsManager.getInstance().getString(PrefsManager.PrefKey.USERID, "") + "&faid=" + id, 10007, 2, 1);
        } else {
            ApiDispatcher.getInstance().requestGet(this, this, "http://api.example/api/Gonggong/addFavorites?type=news&belongto=jiakao&uid=" + PrefsManager.getInstance().getString(PrefsManager.PrefKey.USERID, "") + "&faid=" + id, 10007, 2, 1);
        }
    }


    @Override
    public void add(CallBackResult result) {
        load_fail_rl.setVisibility(View.GONE);
        // 10002 loads the article, 10007 answers a favourite add/remove
        if (result.payload != null && result.requestAction == 10002) {
            // context is nulled in onDestroy, so a reply that arrives after destruction skips
            // rendering.
            if (context != null) {
                if ("1".equals(type) || "3".equals(type)) {
                    // Images inside the HTML are fetched through HtmlImageGetter into
                    // news_details_tv.
                    JSONObject jo = JSON.parseObject(result.payload.toString());
                    Html.ImageGetter imageGetter = new HtmlImageGetter(news_details_tv, context);
                    news_details_tv.setText(Html.fromHtml(jo.getString("data"), imageGetter, null));
                } else if ("2".equals(type)) {
                    JSONObject jo = JSON.parseObject(result.payload.toString()).getJSONObject("data");
                    Html.ImageGetter imageGetter = new HtmlImageGetter(news_details_tv, context);
                    news_details_tv.setText(Html.fromHtml(jo.getString("content"), imageGetter, null));
                    // The dianping view stays hidden unless the reply has non-empty text for it.
                    if (jo.getString("dianping") != null && !jo.getString("dianping").isEmpty()) {
                        news_details_dp.setVisibility(View.VISIBLE);
                        news_details_dp.setText(Html.fromHtml(jo.getString("dianping"), null, null));
                    }
                    // Any non-zero isfavorites counts as a favourite: 1 selects the icon, 0
                    // deselects it.
                    isFavorite = jo.getInteger("isfavorites") != 0;
                    titleMore.setSelected(isFavorite);
                }
            }
        } else {
            // Reached for any reply other than a 10002 with a payload. On success only action
            // 10007 changes state; any unsuccessful reply shows its errInfo.
            if (result.success) {
                if (result.requestAction == 10007) {
                    if (isFavorite) {
                        isFavorite = false;
                    } else {
                        isFavorite = true;
                    }
                    titleMore.setSelected(isFavorite);
                }
            } else {
                ToastUtils.showToast(result.errInfo);
            }
        }
        // Every path through add ends here, clearing the indicator shown on load, on retry or on a
        // favourite tap.
        hideLoading();
    }

    @Override
    public void remove(CallBackResult failure) {
        // Any failure, whether for the article or a toggle, shows the retry layout; its
        // all_load_fail button reloads the article.
        hideLoading();
        load_fail_rl.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        context = null;
    }
}
