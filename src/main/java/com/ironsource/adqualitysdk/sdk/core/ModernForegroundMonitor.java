/*
 * Decides foreground state on API 23 and later from two checks. The screen must be interactive,
 * and the process importance must be foreground. A screen that is switched off therefore counts as
 * background even while the app is showing.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.app.ActivityManager;
import android.content.Context;
import android.os.PowerManager;

/**
 * ForegroundMonitor for API 23 and later: the screen is interactive and the process is of foreground importance.
 */
final class ModernForegroundMonitor extends ForegroundMonitor {

    ModernForegroundMonitor(Context context, ActivityStateListener listener) {
        super(context, listener);
    }

    @Override
    boolean isForeground() {
        PowerManager power = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        // getMyMemoryState fills the given object with the calling process's state, including
        // importance.
        ActivityManager.getMyMemoryState(info);
        return power.isInteractive()
                && info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
    }
}
