/*
 * Supplies images for Html.fromHtml text in a TextView. Each img source gets an empty placeholder
 * drawable at once while Glide loads the bitmap in the background. When the bitmap arrives, its
 * width is capped at the TextView's width and the bitmap is stored in that placeholder. The
 * TextView's text is then set again so the image span is laid out with its new bounds.
 */
package com.ralviren.melon.nintyseven.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

/**
 * 实现富文本自适应宽度和设置读取网络图片的逻辑类
 */
public class HtmlImageGetter implements Html.ImageGetter {
    Context context;
    TextView textView;

    public HtmlImageGetter(TextView textView, Context context) {
        this.context = context;
        this.textView = textView;
    }

    @Override
    public Drawable getDrawable(String source) {
        // This instance is returned right away with empty bounds, and the Glide callback below
        // fills it later, so it must be the same object that Html receives.
        ResizableDrawable drawable = new ResizableDrawable();

        Glide.with(context)
                .load(source)
                .asBitmap()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(final Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                        // Images wider than the TextView are scaled down to its width, keeping the
                        // aspect ratio. For example, 1200x800 in a 600 px wide view becomes
                        // 600x400. Narrower images, and any image while the view has no width yet,
                        // keep their size.
                        float textWidth = textView.getWidth();
                        if (textWidth > 0 && bitmap.getWidth() > textWidth) {
                            float imageWidth = bitmap.getWidth();
                            float imageHeight = bitmap.getHeight();
                            float ratio = textWidth / imageWidth;
                            int newWidth = (int) (imageWidth * ratio);
                            int newHeight = (int) (imageHeight * ratio);
                            drawable.setBounds(0, 0, newWidth, newHeight);
                            drawable.setBitmap2(HtmlImageGetter.scaleBitmap(bitmap, newWidth, newHeight));
                        } else {
                            drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                            drawable.setBitmap2(bitmap);
                        }
                        // Redraws the view and resets the same text so the TextView measures the
                        // image span again; without this, the image keeps the empty bounds it had
                        // when it was returned.
                        textView.invalidate();
                        textView.setText(textView.getText());
                    }
                });

        return drawable;
    }

    /**
     * Draws the loaded bitmap after whatever the base BitmapDrawable draws, centred horizontally
     * at the top edge; for example, a 600 px canvas and a 400 px bitmap give left 100.
     */
    private class ResizableDrawable extends BitmapDrawable {
        private Bitmap bitmap;

        @Override
        public void draw(Canvas canvas) {
            super.draw(canvas);
            if (bitmap != null) {
                int left = (canvas.getWidth() - bitmap.getWidth()) / 2;
                canvas.drawBitmap(bitmap, left, 0, getPaint());
            }
        }

        void setBitmap2(Bitmap bitmap) {
            this.bitmap = bitmap;
        }
    }

    /**
     * Builds a new bitmap of the requested size from per-axis scale factors, with filtering on;
     * for example, 1200x800 to 600x400 gives 0.5 on both axes.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int newWidth, int newHeight) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float scaleWidth = (float) newWidth / width;
        float scaleHeight = (float) newHeight / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }
}
