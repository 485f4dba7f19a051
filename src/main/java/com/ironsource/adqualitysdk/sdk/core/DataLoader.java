/*
 * Wraps a JSON object and key as a result source and starts one background LoadTask per request,
 * unless the loader has been released. All tasks started by this loader share one
 * NetworkChangeReceiver: they read connectivity from it and register retry callbacks on it.
 * release() unregisters that receiver and sets the closed flag, after which execute only logs an
 * error. The static initializer sets up the decode tables before it builds the shared log tag that
 * the tasks also use.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import org.json.JSONObject;

public final class DataLoader {

    private boolean closed;
    NetworkChangeReceiver storage;

    public DataLoader(Context context){
        this.closed = false;
        storage = new NetworkChangeReceiver(context.getApplicationContext());
    }

    public final NetworkChangeReceiver getStorage(){
        return storage;
    }

    /**
     * CompletionCallback retries also go through execute, so once this has run they are refused as
     * well.
     */
    public final void release(){
        storage.unregister();
        closed = true;
    }

    /**
     * A null or empty key is only logged. The listener gets no callback in that case.
     */
    public final void submit(String key, JSONObject json, EntryListener listener) {
        if (!TextUtils.isEmpty(key))
        {
            // JsonSource waits to convert the JSON until the task calls get() in the background.
            ResultSource resultSource = new JsonSource(json, key);
            execute(listener, resultSource);
        } else {
            AdQualityLogger.logVerbose(logTag, decode(ExpandableListView.getPackedPositionType(0L) - 1517453410,
                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 636106580,
                    TextUtils.getOffsetAfter("", 0) - 1,
                    (byte) (View.resolveSizeAndState(0, 0, 0) - 81),
                    (short) TextUtils.getOffsetAfter("", 0)).intern());
        }
    }

    /**
     * Each call gets a new LoadTask bound to this loader so the task can reach the shared
     * receiver. This method is package-private because CompletionCallback calls back into it.
     */
    final void execute(EntryListener listener, ResultSource source) {
        if (!this.closed) {
            AppUtils.executeTask(new LoadTask(this), listener, source);
        } else {
            AdQualityLogger.logErrorMessage(logTag, decode(Long.signum(SystemClock.elapsedRealtime()) - 1517453413,
                    Long.signum(ViewConfiguration.getZoomControlsTimeout()) + 636106656,
                    ImageFormat.getBitsPerPixel(0),
                    (byte) (-80 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                    (short) (-1 - TextUtils.lastIndexOf("", '0', 0, 0))).intern());
        }
    }

    interface ResultSource {
        CacheEntry get();
    }

    static String logTag;
    private static int base;
    private static byte[] byteKeys;
    private static short[] shortData;
    private static int xorSeed;
    private static int offset;
    static {
        // Must run before logTag is built, because decode reads the tables this sets.
        initDecoder();
        logTag = decode(Color.red(0) - 1517453417,
                636106720 - (ViewConfiguration.getScrollBarSize() >> 8),
                -1 - (KeyEvent.getMaxKeyCode() >> 16),
                (byte) (78 - View.resolveSize(0, 0)),
                (short) (Long.signum(android.os.Process.getElapsedCpuTime()) - 1)).intern();
    }

    // Rebuilds an obfuscated string from the key tables, each char relative to the previous one
    private static String decode(int length, int step, int charSeed, byte secondKey, short initialKey) {
        // An empty byte table returns an empty string. Otherwise all the work runs under
        // CharState.lock, because the counters and the running char are shared static fields.
        if (byteKeys.length == 0) return "";
        synchronized (CharState.lock) {
            StringBuilder sb = new StringBuilder();
            // The char count is offset plus charSeed. When that sum is -1, the count is read from
            // the table at step plus base instead.
            int accumulator = offset + charSeed;
            boolean isMinusOne = false;
            if (accumulator == -1) isMinusOne = true;
            if (isMinusOne) {
                if (byteKeys != null) {
                    accumulator = (byte)(offset + byteKeys[step + base]);
                } else {
                    accumulator = (short)(offset + shortData[step + base]);
                }
            }
            if (accumulator > 0) {
                // Chars after the first are read backwards from this index. The start is one
                // position further along when the count came from the table.
                int baseIndex = base + step + accumulator;
                CharState.sharedIntB = baseIndex - 2 + (isMinusOne ? 1 : 0);
                CharState.sharedByte = secondKey;
                // The first char is xorSeed plus length. Each later char adds ((table byte +
                // initialKey) XOR secondKey) to the previous char, so one wrong entry shifts every
                // char after it.
                CharState.sharedCharB = (char)(xorSeed + length);
                sb.append(CharState.sharedCharB);
                CharState.sharedCharA = CharState.sharedCharB;
                CharState.sharedInt = 1;
                while (CharState.sharedInt < accumulator) {
                    if (byteKeys != null) {
                        byte b = byteKeys[CharState.sharedIntB--];
                        CharState.sharedCharB = (char)(CharState.sharedCharA + (byte)((b + initialKey) ^ CharState.sharedByte));
                    } else {
                        short s = shortData[CharState.sharedIntB--];
                        CharState.sharedCharB = (char)(CharState.sharedCharA + (short)((s + initialKey) ^ CharState.sharedByte));
                    }
                    sb.append(CharState.sharedCharB);
                    CharState.sharedCharA = CharState.sharedCharB;
                    CharState.sharedInt++;
                }
            }
            return sb.toString();
        }
    }
    /**
     * Sets the table position, offset and seed that decode combines with its arguments.
     */
    static void initDecoder() {
        base = -636106580;
        offset = 0;
        xorSeed = 1517453495;
        byteKeys = new byte[0];
    }
}
