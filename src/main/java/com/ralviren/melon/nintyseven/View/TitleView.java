/*
 * A title bar that inflates its own layout when created from XML, binds its parts with ButterKnife
 * and handles clicks. Either search view opens SearchActivity, and view_title_gr posts a
 * RefreshBean carrying "jump_wd" on the default EventBus for whichever subscribers listen for it.
 */
package com.ralviren.melon.nintyseven.View;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralviren.melon.nintyseven.R;
import com.ralviren.melon.nintyseven.activity.SearchActivity;
import com.ralviren.melon.nintyseven.bean.RefreshBean;

public class TitleView extends RelativeLayout {
    @Bind(R.id.view_title_img)
    ImageView viewTitleImg;
    @Bind(R.id.title_view_one)
    RelativeLayout titleViewOne;
    @Bind(R.id.title_view_name2)
    TextView titleViewName2;
    @Bind(R.id.title_view_two)
    RelativeLayout titleViewTwo;
    Context context;


    public TitleView(Context context) {
        // This constructor neither inflates nor binds, so the layout is absent and the four bound
        // fields stay null; only the XML constructor builds the bar.
        super(context);
        this.context = context;
    }

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // attachToRoot true adds the inflated layout as a child of this RelativeLayout, so view is
        // this TitleView itself.
        View view = LayoutInflater.from(context).inflate(R.layout.view_title, this, true);
        ButterKnife.bind(this, view);
    }


    @OnClick({R.id.view_search, R.id.view_search1, R.id.view_title_gr})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_search:
            case R.id.view_search1:
                Intent intent = new Intent(context, SearchActivity.class);
                context.startActivity(intent);
                break;
            case R.id.view_title_gr:
                org.greenrobot.eventbus.EventBus.getDefault().post(new RefreshBean("jump_wd"));
                break;


        }
    }
}
