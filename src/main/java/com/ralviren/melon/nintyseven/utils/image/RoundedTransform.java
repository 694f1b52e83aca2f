/*
 * A Glide bitmap transformation that redraws an image into a bitmap of the same size with rounded
 * corners. The radius is set once in the constructor from a dp value, 4 by default, and getId
 * folds it into Glide's cache key.
 */
package com.ralviren.melon.nintyseven.utils.image;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * 圆角矩形框
 */
public class RoundedTransform extends BitmapTransformation {

    private float radius = 0f;

    public RoundedTransform(final Context context) {
        this(context, 4);
    }

    public RoundedTransform(final Context context, final int dp) {
        super(context);
        // Converts dp to pixels with the system display density; for example, density 2.0 and the
        // default 4 dp give 8 px.
        radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are ignored, so the result has the source's size.
        return toRoundedBitmap(pool, toTransform);
    }

    private Bitmap toRoundedBitmap(BitmapPool pool, final Bitmap source) {
        if (source == null)
            return null;
        Bitmap result = pool.get(source.getWidth(),
                source.getHeight(), Bitmap.Config.ARGB_8888);
        // Falls back to a new ARGB_8888 bitmap of the same size when pool.get returns null.
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(),
                    source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The shader paints the source's own pixels inside the rounded rectangle; nothing is drawn
        // outside it.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP,
                Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

    @Override
    public String getId() {
        // For an 8 px radius, the id ends in "RoundedTransform8", so cached images with different
        // radii do not collide; radii that round to the same integer share an id.
        return getClass().getName() + Math.round(radius);
    }

}
