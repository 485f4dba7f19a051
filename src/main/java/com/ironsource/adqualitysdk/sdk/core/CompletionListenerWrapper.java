/*
 * Wraps a MediaPlayer.OnCompletionListener so that a CompletionCallback runs on each completion
 * before the wrapped listener. A throwing callback is caught and reported through ErrorLog.report,
 * with tag and message produced by decode, and the wrapped listener still runs afterwards when it
 * is not null. decode shifts, rotates and optionally reverses chars under the DecodeCounters lock,
 * because its loop counters are shared static fields.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.graphics.ImageFormat;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

public final class CompletionListenerWrapper extends ValueHolder<MediaPlayer.OnCompletionListener> implements MediaPlayer.OnCompletionListener {

    private static int charShift = 195;
    private static int counter2 = 1;
    private static int counter1;

    private CompletionCallback callback;

    public interface CompletionCallback {
        void dispatch(CompletionListenerWrapper listenerWrapper, MediaPlayer mediaPlayer);
    }

    public CompletionListenerWrapper(MediaPlayer.OnCompletionListener delegate, CompletionCallback callback) {
        super(delegate);
        this.callback = callback;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // counter1 becomes (counter2 + 77) mod 128, e.g. 78 when counter2 is 1.
        int next = counter2 + 77;
        counter1 = next % 128;
        int parity = next % 2;
        try {
            callback.dispatch(this, mediaPlayer);
            int after = counter2 + 107;
            counter1 = after % 128;
            int afterParity = after % 2;
        } catch (Throwable e) {
            String tag = decode(false, "", 298 - View.MeasureSpec.getSize(0),
                    ImageFormat.getBitsPerPixel(0) + 27, 29 - TextUtils.indexOf("", "", 0, 0)).intern();
            int shift = 292 - TextUtils.getOffsetAfter("", 0);
            int rotation = ImageFormat.getBitsPerPixel(0) + 6;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            ErrorLog.report(tag, decode(true, "", shift, rotation,
                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 32).intern(), e, false);
        }
        if (getValue() != null) {
            getValue().onCompletion(mediaPlayer);
        }
    }

    // Decodes an obfuscated string constant: shifts each char, rotates, then optionally reverses.
    private static String decode(boolean reverse, String str, int shift, int rotation, int length) {
        if (str.isEmpty()) return "";
        char[] cArr = (char[]) (str != null ? str.toCharArray() : str);
        String result;
        synchronized (DecodeCounters.lock) {
            // length must not exceed the input length, since the loop reads the input up to index
            // length-1.
            char[] cArr2 = new char[length];
            DecodeCounters.current = 0;
            while (DecodeCounters.current < length) {
                DecodeCounters.previous = cArr[DecodeCounters.current];
                // Each char is moved by shift minus charShift; e.g. 'A' (65) with shift 298
                // becomes 65 + 298 - 195 = 168.
                cArr2[DecodeCounters.current] = (char) (DecodeCounters.previous + shift);
                cArr2[DecodeCounters.current] -= charShift;
                DecodeCounters.current++;
            }
            // Rotates left by rotation, so the first rotation chars move to the end; e.g. abcde
            // with rotation 2 becomes cdeab. A rotation above length makes arraycopy throw.
            if (rotation > 0) {
                DecodeCounters.position = rotation;
                char[] cArr3 = new char[length];
                System.arraycopy(cArr2, 0, cArr3, 0, length);
                System.arraycopy(cArr3, 0, cArr2, length - DecodeCounters.position, DecodeCounters.position);
                System.arraycopy(cArr3, DecodeCounters.position, cArr2, 0, length - DecodeCounters.position);
            }
            // Reversal comes after rotation, so cdeab would become baedc.
            if (reverse) {
                char[] cArr4 = new char[length];
                DecodeCounters.current = 0;
                while (DecodeCounters.current < length) {
                    cArr4[DecodeCounters.current] = cArr2[length - DecodeCounters.current - 1];
                    DecodeCounters.current++;
                }
                cArr2 = cArr4;
            }
            result = new String(cArr2);
        }
        return result;
    }
}
