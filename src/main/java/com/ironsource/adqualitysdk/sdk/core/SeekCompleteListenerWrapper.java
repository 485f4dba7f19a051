/*
 * Wraps a MediaPlayer.OnSeekCompleteListener so that a SeekCompleteCallback runs on each seek
 * completion before the wrapped listener. A throwing callback is caught and reported through
 * ErrorLog.report, and the wrapped listener still runs when it is not null. The report strings
 * come from decode, a keystream built over four rotating char slots and xored with the data under
 * the CipherState lock.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.media.MediaPlayer;
import android.view.Gravity;
import android.view.ViewConfiguration;

public final class SeekCompleteListenerWrapper extends ValueHolder<MediaPlayer.OnSeekCompleteListener> implements MediaPlayer.OnSeekCompleteListener {

    private static int counter2 = 1;
    private static int maskInt;
    private static char maskChar = '\udf76';
    private static long maskLong;
    private static int counter1;

    private SeekCompleteCallback callback;

    public interface SeekCompleteCallback {
        void dispatch(SeekCompleteListenerWrapper listenerWrapper, MediaPlayer mediaPlayer);
    }

    public SeekCompleteListenerWrapper(MediaPlayer.OnSeekCompleteListener delegate, SeekCompleteCallback callback) {
        super(delegate);
        this.callback = callback;
    }

    @Override
    public final void onSeekComplete(MediaPlayer mediaPlayer) {
        // counter2 becomes (counter1 + 35) mod 128, e.g. 35 from the initial counter1 of 0.
        int next = counter1 + 35;
        counter2 = next % 128;
        int parity = next % 2;
        try {
            callback.dispatch(this, mediaPlayer);
        } catch (Throwable e) {
            int tidSeed = (android.os.Process.myTid() >> 22) - 557687386;
            long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            char max = (char) (42922 - (keyTimeout >= 0 ? (keyTimeout == 0 ? 0 : 1) : -1));
            ErrorLog.report(decode("\0\0\0\0", "", "", tidSeed, max).intern(),
                    decode("\0\0\0\0", "", "", Gravity.getAbsoluteGravity(0, 0) - 1562728547,
                            (char) (ViewConfiguration.getTouchSlop() >> 8)).intern(), e, false);
        }
        if (getValue() != null) {
            // Here the counters are stepped before the wrapped listener is called.
            int after = counter1 + 21;
            counter2 = after % 128;
            int afterParity = after % 2;
            getValue().onSeekComplete(mediaPlayer);
        }
    }

    // Decodes an obfuscated string constant.
    private static String decode(String state, String data, String seed, int shift, char mask) {
        // An empty seed returns early; otherwise seed and state each need at least four chars,
        // because slots 0 to 3 are indexed.
        if (seed.isEmpty()) return "";
        char[] seedChars = (char[]) (seed != null ? seed.toCharArray() : seed);
        char[] dataChars = (char[]) (data != null ? data.toCharArray() : data);
        char[] stateChars = (char[]) (state != null ? state.toCharArray() : state);
        String result;
        synchronized (CipherState.lock) {
            // The clones keep the caller's arrays unchanged while mask is xored into seed slot 0
            // and shift is added to state slot 2.
            char[] cArr = (char[]) seedChars.clone();
            char[] cArr2 = (char[]) stateChars.clone();
            cArr[0] = (char) (mask ^ cArr[0]);
            cArr2[2] += (char) shift;
            int length = dataChars.length;
            char[] cArr3 = new char[length];
            CipherState.index = 0;
            while (CipherState.index < length) {
                // Slots rotate with the index: i = 0 reads state slot 2 and writes slot 3, while i
                // = 1 reads slot 3 and writes slot 0.
                int sourceSlot = (CipherState.index + 2) % 4;
                int targetSlot = (CipherState.index + 3) % 4;
                // The new seed value is a multiply-add modulo 65535, and the quotient of the
                // target slot's multiply-add goes into the state.
                CipherState.temp = (char) ((cArr[CipherState.index % 4] * 32718 + cArr2[sourceSlot]) % 65535);
                cArr2[targetSlot] = (char) ((cArr[targetSlot] * 32718 + cArr2[sourceSlot]) / 65535);
                cArr[targetSlot] = CipherState.temp;
                int position = CipherState.index;
                char current = dataChars[CipherState.index];
                // Each data char yields one output char: the updated seed slot xored with the data
                // char and the three static masks.
                cArr3[position] = (char) (int) (cArr[targetSlot] ^ current ^ maskLong ^ maskInt ^ maskChar);
                CipherState.index++;
            }
            result = new String(cArr3);
        }
        return result;
    }
}
