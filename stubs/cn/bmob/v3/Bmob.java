// Stand-in for the Bmob cloud SDK (not served): initialize keeps the application key, which
// AsyncCustomEndpoints sends with each cloud-function call.
package cn.bmob.v3;

import android.content.Context;

public class Bmob {

    static String applicationId;

    public static void initialize(Context context, String applicationId) {
        Bmob.applicationId = applicationId;
    }
}
