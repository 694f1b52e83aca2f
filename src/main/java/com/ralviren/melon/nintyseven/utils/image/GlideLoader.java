package com.ralviren.melon.nintyseven.utils.image;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.d.d.a.d;
import com.bumptech.glide.g.b.g;
import com.bumptech.glide.g_2;
import com.ralviren.melon.nintyseven.R;

/**
 * glide封装加载类
 */

public class GlideLoader {

    /**
     * 图片加载
     *
     * @param activity
     * @param transformation 图片变换效果
     * @param path           图片地址
     * @param imageView
     * @param defaultRes     默认图片资源
     */
    public static void loadImage(Activity activity, d transformation, String path,
                                 ImageView imageView, int defaultRes) {
        // A null path is replaced by an empty string before it reaches the loader.
        if (path == null)
            path = "";
        // No load starts for a finishing Activity; only g_2.a(imageView) is called.
        if (!activity.isFinishing()) {
            // The two branches differ in one step only: .a(0) without a transformation,
            // .a(transformation) with one.
            if (transformation == null) {
                g_2
                        .a(activity)
                        .a(path).a().e(defaultRes)
                        //缓存原始图像
                        .a(com.bumptech.glide.d.b.b_2.SOURCE)
                        .a(0)
                        .a(new com.bumptech.glide.g.b.d(imageView) {

                            // This override only forwards to the superclass, so the target behaves
                            // like the plain one.
                            @Override
                            public void a(com.bumptech.glide.d.d.b.b_2 bitmap, com.bumptech.glide.g.a.c transition) {
                                super.a(bitmap, transition);
                            }

                        });
            } else {
                g_2
                        .a(activity)
                        .a(path).a().e(defaultRes)
                        //缓存原始图像
                        .a(com.bumptech.glide.d.b.b_2.SOURCE)
                        //图片变换效果
                        .a(transformation)
                        .a(new com.bumptech.glide.g.b.d(imageView) {

                            @Override
                            public void a(com.bumptech.glide.d.d.b.b_2 bitmap, com.bumptech.glide.g.a.c transition) {
                                super.a(bitmap, transition);
                            }

                        });
            }
        } else {
            g_2.a(imageView);
        }
    }

    /**
     * 图片加载
     *
     * @param context
     * @param transformation 图片变换效果
     * @param path           图片地址
     * @param imageView
     * @param defaultRes     默认图片资源
     */
    public static void loadImageWithContext(Context context, d transformation, String path,
                                            ImageView imageView, int defaultRes) {
        if (path == null)
            path = "";
        // This mirrors loadImage but checks the Context for null instead of checking for a
        // finishing Activity. The image goes straight into imageView.
        if (context != null) {
            if (transformation == null) {
                g_2
                        .b(context)
                        .a(path).a().e(defaultRes)
                        //缓存原始图像
                        .a(com.bumptech.glide.d.b.b_2.SOURCE)
                        .a(0)
                        .a(imageView);
            } else {
                g_2
                        .b(context)
                        .a(path)
                        .a().e(defaultRes)
                        //缓存原始图像
                        .a(com.bumptech.glide.d.b.b_2.SOURCE)
                        //图片变换效果
                        .a(transformation)
                        .a(imageView);
            }
        } else {
            g_2.a(imageView);
        }
    }

    /**
     * 加载图片并设为背景
     *
     * @param context
     * @param path    图片地址
     */
    public static void loadBackground(Context context, String path, View bcImageView) {
        // Unlike the other loaders, path is not checked for null. The result becomes the view's
        // background, not its image content.
        g_2
                .b(context)
                .a(path).h()
                .a(R.mipmap.find_hot_item_default_bg)
                .a(com.bumptech.glide.d.b.b_2.ALL)
                .a(new g<Bitmap>(Integer.MIN_VALUE, Integer.MIN_VALUE) {
                    @Override
                    public void a(Bitmap resource, com.bumptech.glide.g.a.c<? super Bitmap> transition) {
                        // setBackgroundDrawable is deprecated in favour of setBackground but sets
                        // the same background.
                        bcImageView.setBackgroundDrawable(new BitmapDrawable(resource));
                    }
                });
    }
}
