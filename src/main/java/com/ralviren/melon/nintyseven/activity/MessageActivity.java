/*
 * Shows a detail screen for one item, identified by the "id" extra. A GET request with action
 * 10014 loads the data and showDetail fills the views. A logged-in user can toggle a favorite
 * through action 10007. Replies arrive through the ItemListener callbacks add, on success, and
 * remove, on failure, each of which hides the loading indicator. isFavorite is first taken from
 * the detail, then flipped only when a 10007 request succeeds, and it drives the selected state of
 * title_more.
 */
package com.ralviren.melon.nintyseven.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralviren.melon.nintyseven.R;
import com.ralviren.melon.nintyseven.base.BaseActivity;
import com.ralviren.melon.nintyseven.bean.DcBean;
import com.ralviren.melon.nintyseven.listener.ItemListener;
import com.ralviren.melon.nintyseven.network.ApiDispatcher;
import com.ralviren.melon.nintyseven.network.CallBackResult;
import com.ralviren.melon.nintyseven.utils.LoginUtils;
import com.ralviren.melon.nintyseven.utils.PrefsManager;
import com.ralviren.melon.nintyseven.utils.ToastUtils;
import com.ralviren.melon.nintyseven.utils.image.GlideLoader;
import com.ralviren.melon.nintyseven.utils.image.RoundedTransform;

public class MessageActivity extends BaseActivity implements ItemListener {

    @Bind(R.id.title_name)
    TextView titleName;
    @Bind(R.id.title_more)
    ImageView title_more;
    @Bind(R.id.item_first_three_cv4_img)
    ImageView itemFirstThreeCv4Img;
    @Bind(R.id.item_first_three_cv4_name)
    TextView itemFirstThreeCv4Name;
    @Bind(R.id.item_first_three_cv4_labels1)
    TextView itemFirstThreeCv4Labels1;
    @Bind(R.id.item_first_three_cv4_labels2)
    TextView itemFirstThreeCv4Labels2;
    @Bind(R.id.item_first_three_cv4_ll)
    LinearLayout itemFirstThreeCv4Ll;
    @Bind(R.id.message_price)
    TextView messagePrice;
    @Bind(R.id.message_time)
    TextView messageTime;
    @Bind(R.id.message_address)
    TextView messageAddress;
    @Bind(R.id.message_content)
    TextView messageContent;
    /**
     * Read from the intent in onCreate. If the extra is missing it stays null, and string
     * concatenation puts "null" into the request URLs.
     */
    String messageId;
    boolean isFavorite = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        ButterKnife.bind(this);
        // The id must be read before loadDetail, which builds the request from it.
        messageId = getIntent().getStringExtra("id");
        titleName.setText("陪练详情");
        title_more.setVisibility(View.VISIBLE);
        // The loading indicator is shown before the request and is hidden in add or remove when
        // the reply arrives.
        showLoading(this);
        loadDetail();
    }

    private void loadDetail() {
        // Action 10014 tags the reply so add and remove can recognise it. The user id falls back
        // to an empty string when none is stored.
        ApiDispatcher.getInstance().requestGet(this, this, "http://service.example/api/jiakao/plDetails?id=" +
                        messageId + "&uid=" + PrefsManager.getInstance().getString(PrefsManager.PrefKey.USERID, ""),
                10014, 2, 1);
    }

    private void toggleFavorite() {
        // The current isFavorite picks the delete or the add endpoint. Both use action 10007, so
        // add tells the outcome apart by this flag, not by the reply.
        if (isFavorite) {
            ApiDispatcher.getInstance().requestGet(this, this, "http://service.example/api/Gonggong/delFavorites?type=peilian&belongto=jiakao&uid="
                    + PrefsManager.getInstance().getString(PrefsManager.PrefKey.USERID, "") + "&faid=" + messageId, 10007, 2, 1);
        } else {
            ApiDispatcher.getInstance().requestGet(this, this, "http://service.example/api/Gonggong/addFavorites?type=peilian&belongto=jiakao&uid="
                    + PrefsManager.getInstance().getString(PrefsManager.PrefKey.USERID, "") + "&faid=" + messageId, 10007, 2, 1);

        }
    }

    @OnClick({R.id.title_back, R.id.title_more})
    public void onClick(View v) {
        if (v.getId() == R.id.title_back) {
            finish();
        } else if (v.getId() == R.id.title_more) {
            // Without a login the request is not sent, and the loading indicator is not shown
            // either.
            if (LoginUtils.isLoggedIn()) {
                showLoading(this);
                toggleFavorite();
            } else {
                ToastUtils.show("请先登录！");
            }
        }
    }

    @OnClick(R.id.title_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void add(CallBackResult result) {
        // The indicator is hidden before the result is checked, so it also goes away for an
        // unsuccessful reply.
        hideLoading();
        if (result.success) {
            // A 10014 reply with a null payload leaves the screen unfilled and reports nothing.
            if (result.requestAction == 10014 && result.payload != null) {
                DcBean bean = (DcBean) result.payload;
                showDetail(bean);
            } else if (result.requestAction == 10007) {
                // For example, with isFavorite false the request went to addFavorites. On success
                // the flag becomes true, and title_more shows as selected.
                if (isFavorite) {
                    isFavorite = false;
                } else {
                    isFavorite = true;
                }
                title_more.setSelected(isFavorite);
            }
        }
    }

    @Override
    public void remove(CallBackResult result) {
        // Both branches hide the indicator, but only failures other than 10014, such as a favorite
        // toggle, show the network toast.
        if (result.requestAction == 10014) {
            hideLoading();
        } else {
            hideLoading();
            ToastUtils.show("网络好像有点问题，请检查！");
        }
    }

    private void showDetail(DcBean bean) {
        // Glide loads the image with a rounded transform and uses the app icon as placeholder.
        GlideLoader.loadImage(this, new RoundedTransform(this, 3), bean.getImg(), itemFirstThreeCv4Img, R.mipmap.ic_app);

        itemFirstThreeCv4Name.setText(bean.getTitle());
        itemFirstThreeCv4Labels1.setText(bean.getLabels1());
        itemFirstThreeCv4Labels2.setText(bean.getLabels2());
        // For example, a money value of 50 is shown as "￥50/小时".
        messagePrice.setText("￥" + bean.getMoney() + "/小时");
        messageTime.setText(bean.getTime());
        messageAddress.setText(bean.getCity());
        messageContent.setText(Html.fromHtml(bean.getContent(), null, null));
        // One star image is appended per score point, so a score of 4 adds four stars. Existing
        // children of the layout are not removed first.
        for (int i = 0; i < bean.getScore(); i++) {
            ImageView img = new ImageView(this);
            img.setBackgroundResource(R.mipmap.pingjiaxing);
            img.setPadding(6, 0, 0, 0);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            itemFirstThreeCv4Ll.addView(img, params);
        }
        // Any nonzero is_favorites counts as favorited, which sets the starting state for
        // toggleFavorite.
        isFavorite = bean.getIs_favorites() != 0;
        title_more.setSelected(isFavorite);
        hideLoading();
    }
}
