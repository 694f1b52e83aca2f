/*
 * Draws a rounded box with a blurred shadow, set up from XML attributes. The constructor reads the
 * colours and sizes once. onDraw paints the shape blurred in the shadow colour first, then the
 * same shape unblurred in the fill colour, so only the blur halo stays visible around the fill.
 */
package com.ralviren.melon.nintyseven.View;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.ralviren.melon.nintyseven.R;

public class ShadowView extends View {

    private float shadowWidth;
    private float shadowHeight;
    private float cornerRadius;
    private float blurRadius;
    private int shadowColor;
    private int fillColor;
    private Paint paint;

    public ShadowView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Software layering is needed because BlurMaskFilter is not applied under hardware
        // acceleration.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        paint = new Paint();

        TypedArray typedAttrs = context.obtainStyledAttributes(attrs, R.styleable.ShadowView);
        if (typedAttrs != null) {
            // Missing attributes default to 0, which means a transparent colour or a zero size.
            fillColor = typedAttrs.getColor(R.styleable.ShadowView_sv_bgColor, 0);
            shadowColor = typedAttrs.getColor(R.styleable.ShadowView_sv_shadowColor, 0);
            blurRadius = typedAttrs.getDimension(R.styleable.ShadowView_sv_shadowBlur, 0);
            shadowWidth = typedAttrs.getDimension(R.styleable.ShadowView_sv_shadowWidth, 0);
            shadowHeight = typedAttrs.getDimension(R.styleable.ShadowView_sv_shadowHeight, 0);
            cornerRadius = typedAttrs.getDimension(R.styleable.ShadowView_sv_cornerRadius, 0);
        }
        typedAttrs.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        paint.setColor(shadowColor);
        paint.setMaskFilter(new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.SOLID));
        // The box is shifted right and down by blurRadius so the outward blur is not cut at the
        // left and top edges; blur 8 with size 100 by 50 gives the box 8,8 to 108,58.
        canvas.drawRoundRect(new RectF(blurRadius, blurRadius, shadowWidth + blurRadius, shadowHeight + blurRadius), cornerRadius, cornerRadius, paint);

        paint.setMaskFilter(null);
        paint.setColor(fillColor);

        canvas.drawRoundRect(new RectF(blurRadius, blurRadius, shadowWidth + blurRadius, shadowHeight + blurRadius), cornerRadius, cornerRadius, paint);
    }
}
