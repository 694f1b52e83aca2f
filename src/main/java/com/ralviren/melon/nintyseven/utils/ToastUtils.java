/*
 * Shows short toasts. Every overload ends in show(Context, String), and the overloads without a
 * context use AppConfig.application.
 */
package com.ralviren.melon.nintyseven.utils;

import android.content.Context;
import android.widget.Toast;

import com.ralviren.melon.nintyseven.base.AppConfig;

/**
 * 吐司提示
 */
public class ToastUtils {

    public static void show(String msg) {
        show(AppConfig.application, msg);
    }

    public static void show(Context context, String msg) {
        // All overloads use LENGTH_SHORT; none offers a longer duration.
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(String msg) {
        show(msg);
    }

    public static void showToast(Context context, String msg) {
        show(context, msg);
    }

    public static void showIn(Context context, String msg) {
        show(context, msg);
    }
}
