package com.ralviren.melon.nintyseven.base;

import android.app.Application;

/**
 * 应用配置
 */
public class AppConfig {
    // set by MyApplication.onCreate, before the first PrefsManager.getInstance()
    public static Application application;
    // 应用id（注册、登录、反馈时上传）
    public static String appId = "YOUR_APP_ID";
    // 隐私政策
    public static String privacyPolicyUrl = "http://api.example/privacy.html";
    // 用户协议
    public static String userAgreementUrl = "http://api.example/agreement.html";
}
