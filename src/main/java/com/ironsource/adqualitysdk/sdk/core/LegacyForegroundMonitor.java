/*
 * isForeground first rejects a screen that is off. It then scans the running app processes for
 * this process's pid and answers by that entry's importance alone. A null process list, or one
 * without this pid, counts as background. context comes from ForegroundMonitor.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.app.ActivityManager;
import android.content.Context;
import android.os.PowerManager;
import android.os.Process;

import java.util.List;

/**
 * ForegroundMonitor before API 23: the screen is on and the process is listed as of foreground importance.
 */
final class LegacyForegroundMonitor extends ForegroundMonitor {

    LegacyForegroundMonitor(Context context, ActivityStateListener listener) {
        super(context, listener);
    }

    @Override
    @SuppressWarnings("deprecation")
    boolean isForeground() {
        PowerManager power = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // The screen check comes first, so a process of foreground importance still counts as
        // background while the screen is off.
        if (!power.isScreenOn()) {
            return false;
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == Process.myPid()) {
                    // Only IMPORTANCE_FOREGROUND counts; visible or service importance returns
                    // false.
                    return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                }
            }
        }
        return false;
    }
}
