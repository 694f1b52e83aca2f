/*
 * Static helpers that read the login flag from PrefsManager, ask the package manager whether the
 * QQ client is installed, and read application meta-data from the manifest.
 */
package com.ralviren.melon.nintyseven.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * 登录状态、QQ 客户端与清单配置
 */
public class LoginUtils {

    // only the exact string "true" counts as logged in
    public static boolean isLoggedIn() {
        // A missing key gives the default, which is not "true", so a missing key counts as logged
        // out.
        return "true".equals(PrefsManager.getInstance().getString(PrefsManager.PrefKey.LOGINSTATE, ""));
    }

    public static boolean isQqInstalled(Context context) {
        try {
            // Flag 0 asks for no extra package details; only whether the lookup throws matters.
            context.getPackageManager().getPackageInfo("com.tencent.mobileqq", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 读取 AndroidManifest.xml 中 application 的 meta-data
     */
    public static String getConfig(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            // An empty string comes back only when the package lookup fails. A key absent from the
            // meta-data gives null from Bundle.getString.
            return "";
        }
    }
}
