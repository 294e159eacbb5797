// Stand-in for OneSignal (obfuscated com.onesignal.h1_2): records the log levels, context and app id.
package com.onesignal;

import android.content.Context;

public class h1_2 {
    public static int f;
    public static int g;
    public static Context a;
    public static String b;

    public static void z(Context context) {
        a = context;
    }

    public static void O(String appId) {
        b = appId;
    }
}
