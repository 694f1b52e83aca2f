/*
 * Builds a tabbed screen whose tabs and pages depend on the "type" extra. Each branch pairs a
 * title array with a key array and creates one fragment per title, then hands both to
 * TabPagerAdapter. The pager gets the adapter first and the tab layout is attached last, so the
 * tabs are built from pages already present. The "name" extra becomes the header text.
 */
package com.ralviren.melon.nintyseven.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralviren.melon.nintyseven.R;
import com.ralviren.melon.nintyseven.adapter.TabPagerAdapter;
import com.ralviren.melon.nintyseven.fragment.FirstItemFragment;
import com.ralviren.melon.nintyseven.fragment.FirstItemThree;
import com.ralviren.melon.nintyseven.fragment.VpMainFragment;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class AllStoreActivity extends FragmentActivity {
    @Bind(R.id.title_name)
    TextView titleName;
    @Bind(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @Bind(R.id.viewpager)
    ViewPager viewpager;

    String type;
    String name;


    /**
     * Each title array is read by index alongside the key array below it, so both must keep the
     * same length and order. For example, sortTitles[1] labels the page built from sortKeys[1],
     * "score".
     */
    private String[] sortTitles = {"价格", "评分", "热门"};
    private String[] sortKeys = {"money", "score", "casenum"};
    private String[] hotPriceTitles = {"热门", "价格"};
    private String[] hotPriceKeys = {"casenum", "money"};
    private String[] signCategoryTitles = {"道路交通标志", "道路交通标线", "其他标志标识"};
    /**
     * signNames and signCodes are two-level and parallel to signCategoryTitles. Row i holds the
     * sub-item names and codes handed to the fragment for category i, and the inner rows must also
     * match in length.
     */
    private String[][] signNames = {{"警告标志", "禁令标志", "指示标志", "指路标志", "旅游区标志", "其他标志"}, {"指示标线", "禁止标线", "警告标线", "其他标线"}, {"交警手势图解", "车内功能键", "交通事故责任认定", "汽车仪表盘指示灯"}};
    private String[][] signCodes = {{"jinggaobiaozhi", "jinlingbiaozhi", "zhishibiaozhi", "zhilubiaozhi", "lvyoubiaozhi", "qitabiaozhi"}, {"zhishibiaoxian", "jinzhibiaoxian", "jinggaobiaoxian", "qitabiaoxian"}, {"jiaojingshoushi", "cheneianjian", "jiaotongshigu", "yibiaopandeng"}};
    private String[] newsCategoryTitles = {"热点", "驾考动态", "学车报名流程", "学车知识", "经验交流"};
    private String[] newsCategoryKeys = {"zuixin", "dongtai", "liucheng", "zhishi", "jiaoliu"};

    TabPagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store);
        ButterKnife.bind(this);
        name = getIntent().getStringExtra("name");
        type = getIntent().getStringExtra("type");
        setupTabs();
    }

    private void setupTabs() {
        titleName.setText(name);
        List<Fragment> fragments = new ArrayList<>();
        if (TextUtils.equals(type,"1")) {
            for (int i = 0; i < sortTitles.length; i++) {
                fragments.add(VpMainFragment.newInstance(sortKeys[i]));
            }
            pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, sortTitles);
        } else if (TextUtils.equals(type,"2")) {
            for (int i = 0; i < hotPriceTitles.length; i++) {
                // Each hot/price page is a FirstItemThree with first argument "4" plus its sort
                // key.
                fragments.add(FirstItemThree.newInstance("4",hotPriceKeys[i]));
            }
            pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, hotPriceTitles);
        } else if (TextUtils.equals(type,"3")) {//标志标识
            for (int i = 0; i < signCategoryTitles.length; i++) {
                // Example: for i = 1 the second tab gets signNames[1] and signCodes[1], four names
                // with four codes.
                fragments.add(FirstItemFragment.newInstance(signNames[i], signCodes[i]));
            }
            pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, signCategoryTitles);
        } else if (TextUtils.equals(type,"4")) {//资讯
            for (int i = 0; i < newsCategoryTitles.length; i++) {
                // The news tabs reuse FirstItemThree with first argument "2"; five categories give
                // five pages.
                fragments.add(FirstItemThree.newInstance("2",newsCategoryKeys[i]));
            }
            pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, newsCategoryTitles);
        }
        viewpager.setAdapter(pagerAdapter);
        // The tab layout takes its tabs from the pager's adapter, so this call must follow
        // setAdapter.
        tabLayout.setViewPager(viewpager);
    }
    @OnClick(R.id.title_back)
    public void onViewClicked(View view) {
        if(view.getId() == R.id.title_back){
            AllStoreActivity.this.finish();
        }
    }

}
