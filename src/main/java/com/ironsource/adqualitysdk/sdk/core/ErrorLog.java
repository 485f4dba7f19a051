/*
 * Every overload logs through AdQualityLogger first and then, unless told not to, passes to send.
 * send needs a key: callers give one, or it is the tag plus the hex hash of the message. Sent keys
 * live in a static set that is never cleared, so each key reaches the server at most once per
 * process.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.util.Log;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The SDK's error log: prints an error through AdQualityLogger and sends it, once per key, to the
 * server as an event (once the SDK has an EventManager).
 */
public final class ErrorLog {
    private static final String EVENT = "sdk_error";
    private static final Set<String> sent = new HashSet<>();

    private ErrorLog() {
    }

    /** @param print print even when AdQualityLogger is not enabled, if the log level allows errors */
    public static void report(String tag, String msg, Throwable t, boolean print) {
        report(tag, msg, t, print, true, true);
    }

    public static void report(String tag, String msg, Throwable t, boolean print, boolean send, boolean withStack) {
        AdQualityLogger.logErrorFull(tag, msg, t, print);
        if (send) {
            // For example tag Net and message timeout give Net followed by the hex of
            // "timeout".hashCode(); a null message hashes as "null".
            send(tag, msg, tag + Integer.toHexString(String.valueOf(msg).hashCode()),
                    withStack ? stackTraceOf(t) : null, null);
        }
    }

    public static void report(String tag, String msg, String key, Throwable t) {
        report(tag, msg, key, t, null, true);
    }

    public static void report(String tag, String msg, String key, Throwable t, JSONObject data, boolean print) {
        AdQualityLogger.logErrorFull(tag, msg, t, print);
        send(tag, msg, key, stackTraceOf(t), data);
    }

    /** An error reported by a script in a WebView, with its own key and stack. */
    public static void reportEvent(String tag, String msg, String key, String stack) {
        AdQualityLogger.logErrorFull(tag, msg, null, false);
        send(tag, msg, key, stack, null);
    }

    public static String stackTraceOf(Throwable t) {
        return Log.getStackTraceString(t);
    }

    private static void send(String tag, String msg, String key, String stack, JSONObject data) {
        EventManager eventManager = LogSettings.getEventManager(LogSettings.getInstance());
        // Returning before the key is recorded means an error reported before the EventManager
        // exists can still be sent on a later report.
        if (eventManager == null) {
            return;
        }
        synchronized (sent) {
            // add is false for a key already present, which ends the call.
            if (!sent.add(key)) {
                return;
            }
        }
        JSONObject json = new JSONObject();
        try {
            // putOpt skips a null stack or data, so those keys are left out.
            json.put("tag", tag).put("message", msg).put("key", key).putOpt("stack", stack).putOpt("data", data);
        } catch (JSONException e) {
            // only null or non-finite values are refused, and none is put here
        }
        eventManager.trackEvent(EVENT, json);
    }
}
