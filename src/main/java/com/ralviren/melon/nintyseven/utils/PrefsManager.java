/*
 * Stores user and app state in one private SharedPreferences file, keyed by the strings held by
 * the PrefKey enum. A single instance, created on the first getInstance call from
 * AppConfig.application, holds the prefs and one Editor made once and then reused. Each write goes
 * through that Editor and is committed at once.
 */
package com.ralviren.melon.nintyseven.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralviren.melon.nintyseven.base.AppConfig;

/**
 * 本地缓存管理
 */

public class PrefsManager {

    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;
    private static PrefsManager instance;

    /**
     * 缓存key枚举 SP key
     */
    public enum PrefKey {
        // 登录状态
        LOGINSTATE("loginState"),
        // 用户名
        USERNAME("userName"),
        // 用户电话
        USERTEL("userTel"),
        // 用户登录token
        USERTOKEN("userToken"),
        // 用户id
        USERID("userId"),
        // 我的收藏数量
        SCNUM("scNum"),
        // 我的发表数量
        FBNUM("fbNum"),
        // 关注列表
        GZLIST("gz_list"),
        // 用户性别
        USERSEX("sex"),
        // 登录时间
        LOGINTIME("logo_time"),
        // 引导页状态
        GUIDESTATE("guide_activity"),
        // 是否第一次打开app
        ISFIRST("is_first"),
        // 备用地址
        ALTERNATEURL("alternate_url");

        /**
         * This is the key actually stored in the file; for example, USERSEX is saved under "sex",
         * so values written under an old text are not found after this text changes.
         */
        String text;

        PrefKey(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }
    }

    /**
     * 获得实例，所有访问必须先经过此方法
     *
     * @return {@link PrefsManager}
     */
    public static PrefsManager getInstance() {
        if (instance == null) {
            instance = new PrefsManager(AppConfig.application);
        }
        return instance;
    }

    private PrefsManager(Context context) {
        prefs = context.getSharedPreferences("hrx_lott", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    /**
     * 移除枚举对应键值
     *
     * @param key
     */
    public void remove(PrefKey key) {
        editor.remove(key.getText());
        editor.commit();
    }

    public void putString(PrefKey k, String v) {
        editor.putString(k.getText(), v);
        editor.commit();
    }

    public String getString(PrefKey k, String defaultValue) {
        // Returns defaultValue when nothing is stored under the key.
        return prefs.getString(k.getText(), defaultValue);
    }
}
