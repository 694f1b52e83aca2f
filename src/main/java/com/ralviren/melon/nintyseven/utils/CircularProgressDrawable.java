/*
 * Draws a 270-degree arc that turns as a loading indicator. A ValueAnimator runs angle from 0 to
 * 360 once per second, linearly and without end. Each update stores the angle and invalidates the
 * drawable, and draw then paints the arc starting at that angle. start and stop only run or cancel
 * the animator, so the arc stays still until start is called.
 */
package com.ralviren.melon.nintyseven.utils;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

/**
 * 旋转的圆弧（加载中）
 */
public class CircularProgressDrawable extends Drawable implements Animatable {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final float borderWidth;
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 360f);
    /**
     * Written by the animator's update callback and read by draw. This value is the only thing
     * that changes between frames.
     */
    private float angle;

    public CircularProgressDrawable(int color, float borderWidth) {
        this.borderWidth = borderWidth;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(borderWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(color);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                angle = (float) animation.getAnimatedValue();
                // invalidateSelf asks the drawable's callback to redraw, so each animation frame
                // leads to one draw call.
                invalidateSelf();
            }
        });
    }

    @Override
    public void draw(Canvas canvas) {
        oval.set(getBounds());
        // The oval is inset by the full stroke width while the stroke is centred on its edge. For
        // example, bounds 0..100 with a width of 8 give an oval of 8..92 and a stroke covering
        // 4..96, which leaves a margin of half a stroke.
        oval.inset(borderWidth, borderWidth);
        canvas.drawArc(oval, angle, 270f, false, paint);
    }

    @Override
    public void start() {
        animator.start();
    }

    @Override
    public void stop() {
        animator.cancel();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // TRANSLUCENT, because only the arc is painted and the rest of the bounds stays
        // see-through.
        return PixelFormat.TRANSLUCENT;
    }
}
