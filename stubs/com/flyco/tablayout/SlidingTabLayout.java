// Stand-in for the FlycoTabLayout library (not served): the design library's TabLayout under the
// name the app uses; setViewPager makes one tab per page title of the pager's adapter and keeps
// the selected tab and the pager's page in step.
package com.flyco.tablayout;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class SlidingTabLayout extends TabLayout {

    public SlidingTabLayout(Context context) {
        super(context);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A null pager is accepted here; Flyco's setViewPager throws IllegalStateException.
     */
    public void setViewPager(ViewPager viewPager) {
        setupWithViewPager(viewPager);
    }
}
