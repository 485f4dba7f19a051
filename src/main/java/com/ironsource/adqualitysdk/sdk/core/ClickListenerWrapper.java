/*
 * Wraps a View.OnClickListener so that a ClickCallback sees each click before the wrapped listener
 * does. onClick first passes itself and the view to the callback. Anything the callback throws is
 * caught and sent to ErrorLog.report, with a tag and message built by decode, so a failing
 * callback never stops the wrapped listener from running. The wrapped listener, held by
 * ValueHolder, then runs only when it is not null, and anything it throws reaches the caller.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.text.TextUtils;
import android.view.View;

public final class ClickListenerWrapper extends ValueHolder<View.OnClickListener> implements View.OnClickListener {

    private static int counter1;
    private static int counter2 = 1;
    private static boolean useBytes = true;
    private static int charOffset = 291;
    private static boolean useChars = true;
    private static char[] charTable = {};

    /**
     * Receives every click first; if it is null, the resulting NullPointerException is caught and
     * reported like any other callback failure.
     */
    private ClickCallback callback;

    public interface ClickCallback {
        void dispatch(ClickListenerWrapper listenerWrapper, View view);
    }

    public ClickListenerWrapper(View.OnClickListener delegate, ClickCallback callback) {
        super(delegate);
        this.callback = callback;
    }

    @Override
    public final void onClick(final View view) {
        // counter1 becomes (counter2 + 81) mod 128; with counter2 at its initial 1, that is 82.
        int next = counter2 + 81;
        counter1 = next % 128;
        int parity = next % 2;
        try {
            callback.dispatch(this, view);
        } catch (Throwable e) {
            ErrorLog.report(decode(127 - TextUtils.getOffsetAfter("", 0), null, null, "").intern(),
                    decode((android.os.Process.getThreadPriority(0) + 20 >> 6) + 127, null, null, "").intern(), e, false);
        }
        // This runs after the callback whether or not the callback threw.
        if (getValue() != null) {
            getValue().onClick(view);
            int after = counter2 + 113;
            counter1 = after % 128;
            int afterParity = after % 2;
        }
    }

    // Decodes an obfuscated string constant through the character table, reading the input backwards.
    private static String decode(int offset, String chars, int[] codes, String bytes) {
        // Empty input returns before the encoding, the lock or the table are touched.
        if (bytes.isEmpty()) return "";
        try {
            byte[] in2 = (byte[]) (bytes != null ? bytes.getBytes("ISO-8859-1") : bytes);
            char[] in = (char[]) (chars != null ? chars.toCharArray() : chars);
            String str2;
            synchronized (CounterState.lock) {
                char[] cArr2 = charTable;
                int i3 = charOffset;
                // Only one input is used: bytes while useBytes is set, else chars while useChars
                // is set, else codes.
                if (useBytes) {
                    char[] cArr3 = new char[CounterState.sharedCount = in2.length];
                    CounterState.sharedIndex = 0;
                    while (CounterState.sharedIndex < CounterState.sharedCount) {
                        // Output slot i reads input slot length-1-i, so the result comes out
                        // reversed; e.g. with three input bytes, slot 0 reads byte 2. Byte plus
                        // offset indexes charTable, and charOffset is subtracted from the entry.
                        cArr3[CounterState.sharedIndex] = (char) (cArr2[in2[CounterState.sharedCount - 1 - CounterState.sharedIndex] + offset] - i3);
                        CounterState.sharedIndex++;
                    }
                    return new String(cArr3);
                }
                if (useChars) {
                    char[] cArr4 = new char[CounterState.sharedCount = in.length];
                    CounterState.sharedIndex = 0;
                    while (CounterState.sharedIndex < CounterState.sharedCount) {
                        cArr4[CounterState.sharedIndex] = (char) (cArr2[in[CounterState.sharedCount - 1 - CounterState.sharedIndex] - offset] - i3);
                        CounterState.sharedIndex++;
                    }
                    return new String(cArr4);
                }
                char[] cArr5 = new char[CounterState.sharedCount = codes.length];
                CounterState.sharedIndex = 0;
                while (CounterState.sharedIndex < CounterState.sharedCount) {
                    cArr5[CounterState.sharedIndex] = (char) (cArr2[codes[CounterState.sharedCount - 1 - CounterState.sharedIndex] - offset] - i3);
                    CounterState.sharedIndex++;
                }
                str2 = new String(cArr5);
            }
            return str2;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged
        // without being declared; the RuntimeException return type lets callers write throw
        // rethrow(x).
        throw (T) thrown;
    }
}
