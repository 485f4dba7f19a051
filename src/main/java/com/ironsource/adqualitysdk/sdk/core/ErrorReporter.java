/*
 * Passes an error raised by a script call to ErrorLog, under the tracker's tag. The log key is the
 * tag, then a constant string from buildName, then the hex hash of the message. The arguments are
 * read by position: message, throwable, then an optional JSONObject and/or Boolean flag.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.text.TextUtils;
import android.view.KeyEvent;

import java.util.List;

import org.json.JSONObject;

public final class ErrorReporter extends AbstractInvoker {
    private static int intKey;
    private static char charKey = '\u3203';
    private static long longKey;

    /**
     * Expects the message at index 0 and the throwable at index 1. The message must be non-null
     * because its hashCode is taken. Always returns null.
     */
    public static Object report(BridgeContext tracker, List<Object> args) {
        String message = getArg(args, 0, String.class);
        // The message hash is written in hex, so the message "a" (hashCode 97) ends the key with
        // "61".
        String key = tracker.getTag() + buildName("\0\0\0\0", "", "", (byte) KeyEvent.getModifierMetaStateMask() + 1267030768, (char) (TextUtils.getOffsetBefore("", 0) + 295)).intern() + Integer.toHexString(message.hashCode());
        Throwable throwable = getArg(args, 1, Throwable.class);
        boolean noTouch = false;

        // Index 2 may hold either extra data as a JSONObject or the noTouch flag. A Boolean at
        // index 3 is read only when index 2 held a JSONObject.
        if (args.size() > 2) {
            JSONObject data = null;
            if (hasArg(args, 2, JSONObject.class)) {
                data = getArg(args, 2, JSONObject.class);
                if (args.size() > 3 && hasArg(args, 3, Boolean.class)) {
                    noTouch = getArg(args, 3, Boolean.class);
                }
            } else if (hasArg(args, 2, Boolean.class)) {
                noTouch = getArg(args, 2, Boolean.class);
            }
            ErrorLog.report(tracker.getTag(), message, key, throwable, data, noTouch);
        } else {
            // With exactly two arguments, no data is sent and noTouch stays false.
            ErrorLog.report(tracker.getTag(), message, key, throwable, null, false);
        }

        return null;
    }

    // Decodes an obfuscated string constant.
    private static String buildName(String state, String data, String seed, int offset, char mask) {
        if (seed.isEmpty()) return "";
        char[] seedChars = seed != null ? seed.toCharArray() : null;
        char[] dataChars = data != null ? data.toCharArray() : null;
        char[] stateChars = state != null ? state.toCharArray() : null;
        String result;
        // The loop counter and the current value live in shared static fields, so the lock stops
        // concurrent calls from corrupting each other's position.
        synchronized (StreamCipherState.lock) {
            char[] seedCopy = seedChars.clone();
            char[] stateCopy = stateChars.clone();
            seedCopy[0] = (char) (mask ^ seedCopy[0]);
            stateCopy[2] += (char) offset;
            int length = dataChars.length;
            char[] output = new char[length];
            StreamCipherState.index = 0;
            while (StreamCipherState.index < length) {
                int nextSlot = (StreamCipherState.index + 2) % 4;
                int slot = (StreamCipherState.index + 3) % 4;
                StreamCipherState.value = (char) ((seedCopy[StreamCipherState.index % 4] * 32718 + stateCopy[nextSlot]) % 65535);
                stateCopy[slot] = (char) ((seedCopy[slot] * 32718 + stateCopy[nextSlot]) / 65535);
                seedCopy[slot] = StreamCipherState.value;
                int position = StreamCipherState.index;
                char current = dataChars[StreamCipherState.index];
                output[position] = (char) (int) (seedCopy[slot] ^ current ^ longKey ^ intKey ^ charKey);
                StreamCipherState.index++;
            }
            result = new String(output);
        }
        return result;
    }
}
