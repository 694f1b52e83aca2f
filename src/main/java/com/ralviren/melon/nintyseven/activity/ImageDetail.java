/*
 * Displays one article passed as a serialized object in the "bean" intent extra. onCreate binds
 * the views and reads the article, then bindArticle copies the article's title, introduction and
 * image into those views under a fixed page title.
 */
package com.ralviren.melon.nintyseven.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralviren.melon.nintyseven.R;
import com.ralviren.melon.nintyseven.base.BaseActivity;
import com.ralviren.melon.nintyseven.bean.VideoNewBean;
import com.ralviren.melon.nintyseven.utils.image.GlideLoader;

public class ImageDetail extends BaseActivity {
    @Bind(R.id.title_name)
    TextView titleName;
    @Bind(R.id.detail_title)
    TextView detailTitle;
    @Bind(R.id.detail_img)
    ImageView detailImg;
    @Bind(R.id.detail_content)
    TextView detailContent;
    VideoNewBean.ArticleBean article;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_img_detail);
        ButterKnife.bind(this);
        // The extra must hold an ArticleBean or the cast throws, and bindArticle also needs it to
        // be non-null.
        article= (VideoNewBean.ArticleBean) getIntent().getSerializableExtra("bean");
        bindArticle();
    }

    private void bindArticle() {
        titleName.setText("详情");
        detailTitle.setText(article.getTitle());
        detailContent.setText(article.getIntroduction());
        // The image is loaded into detailImg as its background rather than as its image content.
        GlideLoader.loadBackground(this,article.getImg(),detailImg);

    }

    @OnClick(R.id.title_back)
    public void onViewClicked() {
       finish();
    }
}
