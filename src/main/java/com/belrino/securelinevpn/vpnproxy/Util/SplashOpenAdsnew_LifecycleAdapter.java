/*
 * Turns the process ON_START event into a call to SplashOpenAdsnew.onMoveToForeground; other
 * events and the on-any pass are ignored.
 */
package com.belrino.securelinevpn.vpnproxy.Util;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class SplashOpenAdsnew_LifecycleAdapter implements GeneratedAdapter {
    public final SplashOpenAdsnew splashOpenAds;

    public SplashOpenAdsnew_LifecycleAdapter(SplashOpenAdsnew splashOpenAds) {
        this.splashOpenAds = splashOpenAds;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // A present logger approves the method name once per dispatch, which prevents a
            // duplicate call; without one the call always runs.
            if (!hasLogger || logger.approveCall("onMoveToForeground", 1)) {
                splashOpenAds.onMoveToForeground();
            }
            return;
        }
    }
}
