/*
 * Connects each view field of the adapter's row holder to its view in the inflated row layout, and
 * clears those fields again. bind looks up every id in the source view through the finder,
 * requires the view to exist, casts it to the field's declared type and stores it on the target.
 * unbind sets the same twenty-nine fields back to null. The holder's constructor reaches bind
 * through ButterKnife.bind, so every field is set before onBindViewHolder first touches a holder.
 * The fields assigned here must match the holder's @Bind fields one for one.
 */
package com.ralviren.melon.nintyseven.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralviren.melon.nintyseven.R;

/**
 * The binder is generic in T, so the same binder serves the holder type or any subclass of it. The
 * holder class and its fields have package access, so this class has to stay in the adapter's
 * package to reach them.
 */
public class FirstItemThreeAdapter$FirstItemThreeViewHoler$$ViewBinder<T extends FirstItemThreeAdapter.FirstItemThreeViewHoler> implements ButterKnife.ViewBinder<T> {
    /**
     * source is the row view handed to ButterKnife.bind. findRequiredView looks up each id inside
     * it and fails at once, naming the quoted field description, if the layout lacks that id. Then
     * a renamed or removed id in item_first_three breaks holder creation instead of leaving a null
     * field. castView then checks the found view against the field's type.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // These are the two text views of the first section. onBindViewHolder writes to them for
        // types 1, 22, 222, 6, 7, 8, 11 and 111, so both must resolve in every row.
        target.itemFirstThreeRl1Title = finder.<TextView>castView(finder.findRequiredView(source, R.id.item_first_three_rl1_title, "field 'itemFirstThreeRl1Title'"), R.id.item_first_three_rl1_title, "field 'itemFirstThreeRl1Title'");
        target.itemFirstThreeRl1Author = finder.<TextView>castView(finder.findRequiredView(source, R.id.item_first_three_rl1_author, "field 'itemFirstThreeRl1Author'"), R.id.item_first_three_rl1_author, "field 'itemFirstThreeRl1Author'");

        // This is the container of the first section. onBindViewHolder switches sections by
        // setting visibility on this container and on the Rl2, Rl3, Cv4 and Rl5 containers, not on
        // their children.
        target.itemFirstThreeRl1 = finder.<RelativeLayout>castView(finder.findRequiredView(source, R.id.item_first_three_rl1, "field 'itemFirstThreeRl1'"), R.id.item_first_three_rl1, "field 'itemFirstThreeRl1'");

        // Second section: one image and four text views, filled only for item type 2.
        target.itemFirstThreeRl2Img = finder.<ImageView>castView(finder.findRequiredView(source, R.id.item_first_three_rl2_img, "field 'itemFirstThreeRl2Img'"), R.id.item_first_three_rl2_img, "field 'itemFirstThreeRl2Img'");
        target.itemFirstThreeRl2Title = finder.<TextView>castView(finder.findRequiredView(source, R.id.item_first_three_rl2_title, "field 'itemFirstThreeRl2Title'"), R.id.item_first_three_rl2_title, "field 'itemFirstThreeRl2Title'");
        target.itemFirstThreeRl2Content = finder.<TextView>castView(finder.findRequiredView(source, R.id.item_first_three_rl2_content, "field 'itemFirstThreeRl2Content'"), R.id.item_first_three_rl2_content, "field 'itemFirstThreeRl2Content'");
        target.itemFirstThreeRl2Labels = finder.<TextView>castView(finder.findRequiredView(source, R.id.item_first_three_rl2_labels, "field 'itemFirstThreeRl2Labels'"), R.id.item_first_three_rl2_labels, "field 'itemFirstThreeRl2Labels'");
        target.itemFirstThreeRl2Time = finder.<TextView>castView(finder.findRequiredView(source, R.id.item_first_three_rl2_time, "field 'itemFirstThreeRl2Time'"), R.id.item_first_three_rl2_time, "field 'itemFirstThreeRl2Time'");

        target.itemFirstThreeRl2 = finder.<RelativeLayout>castView(finder.findRequiredView(source, R.id.item_first_three_rl2, "field 'itemFirstThreeRl2'"), R.id.item_first_three_rl2, "field 'itemFirstThreeRl2'");

        // Third section: an image, an inner layout, and the name, time and content text views
        // filled for item type 3.
        target.itemFirstThreeRl3Img = finder.<ImageView>castView(finder.findRequiredView(source, R.id.item_first_three_rl3_img, "field 'itemFirstThreeRl3Img'"), R.id.item_first_three_rl3_img, "field 'itemFirstThreeRl3Img'");
        target.itemFirstThreeRl3Rl = finder.<RelativeLayout>castView(finder.findRequiredView(source, R.id.item_first_three_rl3_rl, "field 'itemFirstThreeRl3Rl'"), R.id.item_first_three_rl3_rl, "field 'itemFirstThreeRl3Rl'");
        target.itemFirstThreeRl3Name = finder.<TextView>castView(finder.findRequiredView(source, R.id.item_first_three_rl3_name, "field 'itemFirstThreeRl3Name'"), R.id.item_first_three_rl3_name, "field 'itemFirstThreeRl3Name'");
        target.itemFirstThreeRl3Time = finder.<TextView>castView(finder.findRequiredView(source, R.id.item_first_three_rl3_time, "field 'itemFirstThreeRl3Time'"), R.id.item_first_three_rl3_time, "field 'itemFirstThreeRl3Time'");
        target.itemFirstThreeRl3Content = finder.<TextView>castView(finder.findRequiredView(source, R.id.item_first_three_rl3_content, "field 'itemFirstThreeRl3Content'"), R.id.item_first_three_rl3_content, "field 'itemFirstThreeRl3Content'");

        target.itemFirstThreeRl3 = finder.<RelativeLayout>castView(finder.findRequiredView(source, R.id.item_first_three_rl3, "field 'itemFirstThreeRl3'"), R.id.item_first_three_rl3, "field 'itemFirstThreeRl3'");

        // Fourth section. Cv4Ll is cast to LinearLayout because the adapter clears it and then
        // adds one ImageView per score point to it with LinearLayout.LayoutParams. A different
        // view type in the layout would fail here, not later.
        target.itemFirstThreeCv4Img = finder.<ImageView>castView(finder.findRequiredView(source, R.id.item_first_three_cv4_img, "field 'itemFirstThreeCv4Img'"), R.id.item_first_three_cv4_img, "field 'itemFirstThreeCv4Img'");
        target.itemFirstThreeCv4Name = finder.<TextView>castView(finder.findRequiredView(source, R.id.item_first_three_cv4_name, "field 'itemFirstThreeCv4Name'"), R.id.item_first_three_cv4_name, "field 'itemFirstThreeCv4Name'");
        target.itemFirstThreeCv4Labels1 = finder.<TextView>castView(finder.findRequiredView(source, R.id.item_first_three_cv4_labels1, "field 'itemFirstThreeCv4Labels1'"), R.id.item_first_three_cv4_labels1, "field 'itemFirstThreeCv4Labels1'");
        target.itemFirstThreeCv4Labels2 = finder.<TextView>castView(finder.findRequiredView(source, R.id.item_first_three_cv4_labels2, "field 'itemFirstThreeCv4Labels2'"), R.id.item_first_three_cv4_labels2, "field 'itemFirstThreeCv4Labels2'");
        target.itemFirstThreeCv4Pj = finder.<TextView>castView(finder.findRequiredView(source, R.id.item_first_three_cv4_pj, "field 'itemFirstThreeCv4Pj'"), R.id.item_first_three_cv4_pj, "field 'itemFirstThreeCv4Pj'");
        target.itemFirstThreeCv4Ll = finder.<LinearLayout>castView(finder.findRequiredView(source, R.id.item_first_three_cv4_ll, "field 'itemFirstThreeCv4Ll'"), R.id.item_first_three_cv4_ll, "field 'itemFirstThreeCv4Ll'");
        target.itemFirstThreeCv4Price = finder.<TextView>castView(finder.findRequiredView(source, R.id.item_first_three_cv4_price, "field 'itemFirstThreeCv4Price'"), R.id.item_first_three_cv4_price, "field 'itemFirstThreeCv4Price'");

        target.itemFirstThreeCv4 = finder.<RelativeLayout>castView(finder.findRequiredView(source, R.id.item_first_three_cv4, "field 'itemFirstThreeCv4'"), R.id.item_first_three_cv4, "field 'itemFirstThreeCv4'");

        // These are the fifth and sixth section views. itemFirstAllRl is the row-wide layout that
        // receives every click listener the adapter sets.
        target.itemFirstThreeRl5Title = finder.<TextView>castView(finder.findRequiredView(source, R.id.item_first_three_rl5_title, "field 'itemFirstThreeRl5Title'"), R.id.item_first_three_rl5_title, "field 'itemFirstThreeRl5Title'");
        target.itemFirstThreeRl5Author = finder.<TextView>castView(finder.findRequiredView(source, R.id.item_first_three_rl5_author, "field 'itemFirstThreeRl5Author'"), R.id.item_first_three_rl5_author, "field 'itemFirstThreeRl5Author'");
        target.itemFirstThreeRl5 = finder.<RelativeLayout>castView(finder.findRequiredView(source, R.id.item_first_three_rl5, "field 'itemFirstThreeRl5'"), R.id.item_first_three_rl5, "field 'itemFirstThreeRl5'");
        target.itemFirstThreeRl6Img = finder.<ImageView>castView(finder.findRequiredView(source, R.id.item_first_three_rl6_img, "field 'itemFirstThreeRl6Img'"), R.id.item_first_three_rl6_img, "field 'itemFirstThreeRl6Img'");
        target.itemFirstThreeRl6 = finder.<RelativeLayout>castView(finder.findRequiredView(source, R.id.item_first_three_rl6, "field 'itemFirstThreeRl6'"), R.id.item_first_three_rl6, "field 'itemFirstThreeRl6'");
        target.itemFirstAllRl = finder.<RelativeLayout>castView(finder.findRequiredView(source, R.id.item_first_all_rl, "field 'itemFirstAllRl'"), R.id.item_first_all_rl, "field 'itemFirstAllRl'");

    }

    /**
     * Drops every reference that bind stored, in the same field order. Afterwards each holder
     * field is null and must not be read until bind runs again.
     */
    @Override
    public void unbind(T target) {
        target.itemFirstThreeRl1Title = null;
        target.itemFirstThreeRl1Author = null;
        target.itemFirstThreeRl1 = null;
        target.itemFirstThreeRl2Img = null;
        target.itemFirstThreeRl2Title = null;
        target.itemFirstThreeRl2Content = null;
        target.itemFirstThreeRl2Labels = null;
        target.itemFirstThreeRl2Time = null;
        target.itemFirstThreeRl2 = null;
        target.itemFirstThreeRl3Img = null;
        target.itemFirstThreeRl3Rl = null;
        target.itemFirstThreeRl3Name = null;
        target.itemFirstThreeRl3Time = null;
        target.itemFirstThreeRl3Content = null;
        target.itemFirstThreeRl3 = null;
        target.itemFirstThreeCv4Img = null;
        target.itemFirstThreeCv4Name = null;
        target.itemFirstThreeCv4Labels1 = null;
        target.itemFirstThreeCv4Labels2 = null;
        target.itemFirstThreeCv4Pj = null;
        target.itemFirstThreeCv4Ll = null;
        target.itemFirstThreeCv4Price = null;
        target.itemFirstThreeCv4 = null;
        target.itemFirstThreeRl5Title = null;
        target.itemFirstThreeRl5Author = null;
        target.itemFirstThreeRl5 = null;
        target.itemFirstThreeRl6Img = null;
        target.itemFirstThreeRl6 = null;
        target.itemFirstAllRl = null;
    }
}
