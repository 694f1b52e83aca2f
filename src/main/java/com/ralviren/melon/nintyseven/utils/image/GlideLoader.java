/*
 * Wraps common Glide calls for filling views with images. loadImage and loadImageWithContext both
 * center-crop the image, show defaultRes on error, cache the source on disk and apply an optional
 * BitmapTransformation such as RoundedTransform. The first is bound to an Activity and skips
 * loading once it is finishing; the second takes any Context and skips a null one. loadBackground
 * loads a full-size bitmap and sets it as a view's background rather than its image.
 */
package com.ralviren.melon.nintyseven.utils.image;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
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
    public static void loadImage(Activity activity, BitmapTransformation transformation, String path,
                                 ImageView imageView, int defaultRes) {
        if (path == null)
            path = "";
        // No load starts for a finishing Activity; only Glide.clear(imageView) is called.
        if (!activity.isFinishing()) {
            // The two branches differ in one step only: .placeholder(0) without a transformation,
            // .transform(transformation) with one.
            if (transformation == null) {
                Glide
                        .with(activity)
                        .load(path).centerCrop().error(defaultRes)
                        //缓存原始图像
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .placeholder(0)
                        .into(new GlideDrawableImageViewTarget(imageView) {

                            @Override
                            public void onResourceReady(GlideDrawable resource, GlideAnimation transition) {
                                super.onResourceReady(resource, transition);
                            }

                        });
            } else {
                Glide
                        .with(activity)
                        .load(path).centerCrop().error(defaultRes)
                        //缓存原始图像
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        //图片变换效果
                        .transform(transformation)
                        .into(new GlideDrawableImageViewTarget(imageView) {

                            @Override
                            public void onResourceReady(GlideDrawable resource, GlideAnimation transition) {
                                super.onResourceReady(resource, transition);
                            }

                        });
            }
        } else {
            Glide.clear(imageView);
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
    public static void loadImageWithContext(Context context, BitmapTransformation transformation, String path,
                                            ImageView imageView, int defaultRes) {
        // A null path becomes an empty string, as in loadImage, so load always receives a string
        // model.
        if (path == null)
            path = "";
        // A null context skips the load and only has Glide clear any request it holds for
        // imageView.
        if (context != null) {
            if (transformation == null) {
                Glide
                        .with(context)
                        .load(path).centerCrop().error(defaultRes)
                        //缓存原始图像
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .placeholder(0)
                        .into(imageView);
            } else {
                Glide
                        .with(context)
                        .load(path)
                        .centerCrop().error(defaultRes)
                        //缓存原始图像
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        //图片变换效果
                        .transform(transformation)
                        .into(imageView);
            }
        } else {
            Glide.clear(imageView);
        }
    }

    /**
     * 加载图片并设为背景
     *
     * @param context
     * @param path    图片地址
     */
    public static void loadBackground(Context context, String path, View bcImageView) {
        // The placeholder find_hot_item_default_bg shows while loading; DiskCacheStrategy.ALL
        // caches both the source and the decoded result.
        Glide
                .with(context)
                .load(path).asBitmap()
                .placeholder(R.mipmap.find_hot_item_default_bg)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(new SimpleTarget<Bitmap>(Integer.MIN_VALUE, Integer.MIN_VALUE) {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> transition) {
                        // The bitmap is wrapped in a BitmapDrawable and set as the background, so
                        // it is stretched to the view's bounds rather than center-cropped.
                        bcImageView.setBackgroundDrawable(new BitmapDrawable(resource));
                    }
                });
    }
}
