/*
 * Holds the push SDK app key as a mutable static string.
 */
package com.ralviren.melon.nintyseven.base;

public class Constants {
    public static String jpushAppKey = "YOUR_JPUSH_APPKEY";
}
