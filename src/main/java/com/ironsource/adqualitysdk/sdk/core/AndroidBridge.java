/*
 * Exposes Android operations to callers that pass arguments as an untyped List, pulling each
 * positional argument with arg(list, index, type) and forwarding to ReflectionBridge, ViewScanner
 * or AppUtils. Receiver registration and unregistration both resolve their target through
 * ReflectionBridge.invokeWithContext on the given Context, so both should get the same context.
 * Side-effect methods return null.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.util.Pair;
import android.widget.VideoView;

import java.util.List;

public final class AndroidBridge extends AbstractInvoker {

    public static Object getContextInfo(List<Object> list) {
        Context context = arg(list, 0, Context.class);
        return ReflectionBridge.invokeWithContext(context);
    }

    @SuppressWarnings("unused")
    public static Object registerReceiver(List<Object> list) {
        Context context = arg(list, 0, Context.class);
        BroadcastReceiver broadcastReceiver = arg(list, 1, BroadcastReceiver.class);
        IntentFilter intentFilter = arg(list, 2, IntentFilter.class);
        // Argument order is fixed: index 0 context, 1 receiver, 2 filter.
        ReflectionBridge.registerReceiver(ReflectionBridge.invokeWithContext(context), broadcastReceiver, intentFilter);
        return null;
    }

    @SuppressWarnings("unused")
    public static Object unregisterReceiver(List<Object> list) {
        Context context = arg(list, 0, Context.class);
        BroadcastReceiver broadcastReceiver = arg(list, 1, BroadcastReceiver.class);
        ReflectionBridge.unregisterReceiver(ReflectionBridge.invokeWithContext(context), broadcastReceiver);
        return null;
    }

    @SuppressWarnings("unused")
    public static Object getPairFirst(List<Object> list) {
        // The raw Pair type makes first and second come back as plain Object.
        Pair pair = arg(list, 0, Pair.class);
        return pair.first;
    }

    @SuppressWarnings("unused")
    public static Object getPairSecond(List<Object> list) {
        Pair pair = arg(list, 0, Pair.class);
        return pair.second;
    }

    @SuppressWarnings("unused")
    public static Object getVideoViewInfo(List<Object> list) {
        VideoView videoView = arg(list, 0, VideoView.class);
        return ViewScanner.findMediaPlayer(videoView);
    }

    /**
     * Takes no argument list and returns AppUtils.getElapsedRealtime unchanged, whatever its unit.
     */
    @SuppressWarnings("unused")
    public static long getNanoTime() {
        return AppUtils.getElapsedRealtime();
    }
}
