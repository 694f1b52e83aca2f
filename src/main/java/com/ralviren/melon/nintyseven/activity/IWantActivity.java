/*
 * Shows a detail page for one item whose id arrives in the "type" intent extra, and lets a
 * logged-in user add that item to favorites or remove it. onCreate binds the views and sends the
 * detail request, and the dispatcher reports results back through the ItemListener methods add and
 * remove. requestAction tells which request answered. A detail answer fills the header, label
 * chips, score stars and a tabbed pager, while a favorite answer flips the favorite flag and the
 * selected state of the star view. That flag is shared by bindDetails, toggleFavorite and add, and
 * it decides which favorite endpoint is called next.
 */
package com.ralviren.melon.nintyseven.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralviren.melon.nintyseven.R;
import com.ralviren.melon.nintyseven.adapter.TabPagerAdapter;
import com.ralviren.melon.nintyseven.base.BaseActivity;
import com.ralviren.melon.nintyseven.bean.DcBean;
import com.ralviren.melon.nintyseven.fragment.FirstItemThree;
import com.ralviren.melon.nintyseven.fragment.FragmentAuthorOne;
import com.ralviren.melon.nintyseven.listener.ItemListener;
import com.ralviren.melon.nintyseven.network.ApiDispatcher;
import com.ralviren.melon.nintyseven.network.CallBackResult;
import com.ralviren.melon.nintyseven.utils.LoginUtils;
import com.ralviren.melon.nintyseven.utils.PrefsManager;
import com.ralviren.melon.nintyseven.utils.ToastUtils;
import com.ralviren.melon.nintyseven.utils.image.GlideLoader;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class IWantActivity extends FragmentActivity implements ItemListener {
    @Bind(R.id.want_img)
    ImageView wantImg;
    @Bind(R.id.want_more)
    ImageView want_more;
    @Bind(R.id.want_name)
    TextView wantName;
    @Bind(R.id.want_rq)
    TextView wantRq;
    @Bind(R.id.want_pj)
    LinearLayout wantPj;
    @Bind(R.id.want_price)
    TextView wantPrice;
    @Bind(R.id.want_address)
    TextView wantAddress;
    @Bind(R.id.want_zsfw)
    LinearLayout wantZsfw;
    @Bind(R.id.want_tb)
    SlidingTabLayout wantTb;
    @Bind(R.id.want_vp)
    ViewPager wantVp;
    @Bind(R.id.all_progress_ll)
    LinearLayout allProgressLl;
    String itemId;
    /**
     * The three titles go with the three-page pager. The two-entry list is used when the first
     * page has no content, so the title count always matches the fragment count.
     */
    String[] tabTitles = new String[]{"课程信息", "驾校简介", "学员点评"};
    String[] shortTabTitles = new String[]{"驾校简介", "学员点评"};
    /**
     * Mirrors the server's favorite state. bindDetails sets it from is_favorites, and it is
     * flipped only after a successful favorite request, not when the user clicks.
     */
    boolean favorite = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The translucent status flag lets the header image draw behind the system status bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_want);
        // Binding must follow setContentView, because the binder looks up views in the inflated
        // layout.
        ButterKnife.bind(this);
        // itemId is reused by the detail request, both favorite requests and the reviews fragment.
        itemId = getIntent().getStringExtra("type");
        loadDetails();
    }

    private void loadDetails() {
        // Request code 10014 routes the answer to the detail branch of add. The user id falls back
        // to an empty string when none is stored, so the request is still sent for a logged-out
        // user.
        ApiDispatcher.getInstance().requestGet(this, this, "http://server.example/api/jiakao/getDetails?id=" + itemId + "&uid=" + PrefsManager.getInstance().getString(PrefsManager.PrefKey.USERID, ""), 10014, 2, 1);

    }

    /**
     * Both ids go through this one method: want_back closes the screen and want_more toggles the
     * favorite.
     */
    @OnClick({R.id.want_back, R.id.want_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.want_back:
                finish();
                break;
            case R.id.want_more:
                // The loading dialog is shown before the request and hidden by whichever of add or
                // remove receives the 10007 answer.
                if (LoginUtils.isLoggedIn()) {
                    BaseActivity.showLoading(this);
                    toggleFavorite();
                } else {
                    ToastUtils.show("请先登录！");
                }
                break;
        }
    }

    /**
     * Picks the endpoint from the current flag: if favorite is true the item is removed, otherwise
     * it is added. Both use code 10007, so add cannot tell which one succeeded and simply inverts
     * the flag.
     */
    private void toggleFavorite() {
        if (favorite) {
            ApiDispatcher.getInstance().requestGet(this, this, "http://server.example/api/Gonggong/delFavorites?type=jiaxiao&belongto=jiakao&uid=" + PrefsManager.getInstance().getString(PrefsManager.PrefKey.USERID, "") + "&faid=" + itemId, 10007, 2, 1);

        } else {
            ApiDispatcher.getInstance().requestGet(this, this, "http://server.example/api/Gonggong/addFavorites?type=jiaxiao&belongto=jiakao&uid=" + PrefsManager.getInstance().getString(PrefsManager.PrefKey.USERID, "") + "&faid=" + itemId, 10007, 2, 1);
        }
    }

    // 10014: detail request, 10007: favorite add/remove request
    @Override
    public void add(CallBackResult result) {
        // When success is false, whatever the request code, the error text is shown and the
        // loading dialog is hidden.
        if (result.success) {
            // The null-payload check applies only to the detail branch; a 10007 answer is accepted
            // without a payload.
            if (result.payload != null && result.requestAction == 10014) {
                DcBean data = (DcBean) result.payload;
                bindDetails(data);
            } else if (result.requestAction == 10007) {
                // Works as favorite = !favorite. For example, a successful removal turns true into
                // false and the star loses its selected state.
                if (favorite) {
                    favorite = false;
                } else {
                    favorite = true;
                }
                want_more.setSelected(favorite);
                BaseActivity.hideLoading();
            }
        } else {
            ToastUtils.show(result.errInfo);
            BaseActivity.hideLoading();
        }
    }

    /**
     * Fills every header view from the detail bean and then builds the tab pages.
     */
    private void bindDetails(DcBean data) {
        GlideLoader.loadBackground(IWantActivity.this, data.getImg(), wantImg);
        wantName.setText(data.getTitle());
        wantRq.setText(data.getCasenum());
        wantPrice.setText("￥" + data.getMoney());
        wantAddress.setText(data.getCity());
        // Any non-zero is_favorites counts as favorited.
        favorite = data.getIs_favorites() != 0;
        want_more.setSelected(favorite);
        // Each label becomes a small gray text chip appended to wantZsfw with an 8-pixel left
        // margin. Padding and margins here are raw pixels, while the text size of 11 is in sp.
        for (int i = 0; i < data.getLabels().size(); i++) {
            TextView textView = new TextView(IWantActivity.this);
            textView.setBackgroundResource(R.drawable.bg_head);
            textView.setTextColor(Color.parseColor("#888888"));
            textView.setTextSize(11);
            textView.setText(data.getLabels().get(i));
            textView.setPadding(3, 1, 3, 1);
            LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layout.setMargins(8, 0, 0, 0);
            wantZsfw.addView(textView, layout);
        }

        // Adds one star image per score point: a score of 4 adds four stars, and a score of zero
        // or less adds none.
        for (int i = 0; i < data.getScore(); i++) {
            ImageView imageView = new ImageView(IWantActivity.this);
            imageView.setBackgroundResource(R.mipmap.pingjiaxing);
            LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layout.setMargins(6, 0, 0, 0);
            wantPj.addView(imageView, layout);
        }
        List<Fragment> fragments = new ArrayList<>();
        TabPagerAdapter tabAdapter;
        // A null or empty content drops the first page. The pager then holds content1 and the
        // reviews list under the two short titles, instead of three pages under three titles.
        if (data.getContent() == null || data.getContent().isEmpty()) {
            fragments.add(FragmentAuthorOne.newInstance(data.getContent1()));
            fragments.add(FirstItemThree.newInstance("3", itemId));
            tabAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, shortTabTitles);
        } else {
            fragments.add(FragmentAuthorOne.newInstance(data.getContent()));
            fragments.add(FragmentAuthorOne.newInstance(data.getContent1()));
            fragments.add(FirstItemThree.newInstance("3", itemId));
            tabAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        }
        wantVp.setAdapter(tabAdapter);
        // setViewPager must come after setAdapter, because the tab strip reads its tabs from the
        // pager's adapter.
        wantTb.setViewPager(wantVp);
        // The full-screen progress overlay is hidden only here, or in remove when the detail
        // request fails.
        allProgressLl.setVisibility(View.GONE);
    }

    /**
     * A failed detail request only hides the overlay and shows no message. Any other failure,
     * which here means the favorite request, shows the error and hides the loading dialog.
     */
    @Override
    public void remove(CallBackResult result) {
        if (result.requestAction == 10014) {
            allProgressLl.setVisibility(View.GONE);
        } else {
            ToastUtils.show(result.errInfo);
            BaseActivity.hideLoading();
        }


    }

}
