/*
 * An ImageView that, when it has a drawable, takes the offered width and sets its height so the
 * drawable's aspect ratio is kept; without a drawable it measures like a plain ImageView.
 */
package com.ralviren.melon.nintyseven.View;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class ResizableImageView extends ImageView {
    public ResizableImageView(Context context) {
        super(context);
    }

    public ResizableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable d = getDrawable();

        if (d != null) {
            // ceil not round
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // For example, a width of 1000 with a 300 by 200 drawable gives 666.67, which is
            // measured as 667.
            int height = (int) Math.ceil((float) width * (float) d.getIntrinsicHeight() / (float) d.getIntrinsicWidth());

            setMeasuredDimension(width, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
