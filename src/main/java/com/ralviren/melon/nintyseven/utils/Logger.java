/*
 * Offers four static calls that take a tag and a message; ResponseParser calls logRequest, and
 * each call returns at once.
 */
package com.ralviren.melon.nintyseven.utils;

/**
 * 日志工具，所有方法均为空实现，不输出任何内容
 */
public class Logger {
    public static void logVerbose(String tag, String msg) {
    }

    public static void logDebug(String tag, String msg) {
    }

    public static void logInfo(String tag, String msg) {
    }

    public static void logRequest(String tag, String msg) {
    }

}
