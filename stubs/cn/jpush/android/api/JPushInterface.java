// Stand-in for the JPush push-service SDK (not served): there is no push service here, so the
// lifecycle hooks the app calls do nothing.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
