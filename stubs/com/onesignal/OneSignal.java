// Stand-in for OneSignal push (its SDK needs Play services, which are not served here): records the log levels,
// context and app id.
package com.onesignal;

import android.content.Context;

public class OneSignal {
    public static int visualLogLevel;
    public static int logCatLevel;
    public static Context appContext;
    public static String appId;

    public static void initWithContext(Context context) {
        appContext = context;
    }

    public static void setAppId(String id) {
        appId = id;
    }
}
