/*
 * Wraps a MediaPlayer.OnPreparedListener so that a PreparedCallback runs before the wrapped
 * listener on each prepare. A throwing callback is caught and reported through ErrorLog.report,
 * and the wrapped listener still runs if it is not null. The report strings come from decode,
 * which rebuilds each char as a running sum over entries of byteTable read backwards. It holds the
 * CharState lock because its loop state lives in shared static fields.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

public final class PreparedListenerWrapper extends ValueHolder<MediaPlayer.OnPreparedListener> implements MediaPlayer.OnPreparedListener {

    private static int counter1;
    private static short[] shortTable;
    private static int counter2 = 1;
    private static int charBase = -1249680089;
    private static int lengthOffset = 92;
    private static int indexOffset = 2108248051;
    private static byte[] byteTable = {};

    private PreparedCallback callback;

    public interface PreparedCallback {
        void dispatch(PreparedListenerWrapper listenerWrapper, MediaPlayer mediaPlayer);
    }

    public PreparedListenerWrapper(MediaPlayer.OnPreparedListener delegate, PreparedCallback callback) {
        super(delegate);
        this.callback = callback;
    }

    @Override
    public final void onPrepared(final MediaPlayer mediaPlayer) {
        // The callback's failures are reported here, never rethrown.
        try {
            callback.dispatch(this, mediaPlayer);
            int next = counter2 + 113;
            counter1 = next % 128;
            int parity = next % 2;
        } catch (Throwable e) {
            int charSeed = 1249680168 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
            ErrorLog.report(decode(charSeed, (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) - 2108248052,
                    TextUtils.indexOf("", "", 0, 0) - 93, (byte) (android.os.Process.myPid() >> 22),
                    (short) (-121 - TextUtils.indexOf("", ""))).intern(),
                    decode(Color.argb(0, 0, 0, 0) + 1249680158, Color.green(0) - 2108248024,
                    -93 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                    (byte) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                    (short) (28 - (ViewConfiguration.getKeyRepeatTimeout() >> 16))).intern(), e, false);
        }
        if (getValue() != null) {
            getValue().onPrepared(mediaPlayer);
            // In this step counter2 is derived from counter1, the opposite direction from the
            // other updates.
            int next = counter1 + 37;
            counter2 = next % 128;
            int parity = next % 2;
        }
        int next = counter2 + 41;
        counter1 = next % 128;
        int parity = next % 2;
    }

    // Decodes an obfuscated string constant from the byte or short table.
    private static String decode(int charSeed, int indexSeed, int lengthSeed, byte xorByte, short addend) {
        // While byteTable is empty nothing is decoded, so shortTable is not read.
        if (byteTable.length == 0) return "";
        String str3;
        synchronized (CharState.lock) {
            StringBuilder append = new StringBuilder();
            int base = lengthOffset;
            // count is lengthSeed + 92; e.g. a lengthSeed of -93 gives -1, which means the length
            // is read from the table instead.
            int count = lengthSeed + base;
            boolean lengthFromTable = count == -1;
            if (lengthFromTable) {
                byte[] table = byteTable;
                if (table != null) {
                    // The stored length gets the same base added and is truncated to a byte.
                    count = (byte) (table[indexOffset + indexSeed] + base);
                } else {
                    count = (short) (shortTable[indexOffset + indexSeed] + base);
                }
            }
            // A count of zero or below yields an empty string.
            if (count > 0) {
                // Start index for reading backwards. E.g. with indexSeed + indexOffset = 0 and
                // count 5, entries 3, 2, 1, 0 are read; when the length came from index 0, the
                // extra 1 shifts reading to 4 down to 1.
                CharState.sharedIntB = indexSeed + count - 2 + indexOffset + (lengthFromTable ? 1 : 0);
                CharState.sharedByte = xorByte;
                // The first char comes straight from charSeed + charBase, so only count-1 chars
                // use the table.
                CharState.sharedCharB = (char) (charSeed + charBase);
                append.append(CharState.sharedCharB);
                CharState.sharedCharA = CharState.sharedCharB;
                CharState.sharedInt = 1;
                while (CharState.sharedInt < count) {
                    byte[] table = byteTable;
                    if (table != null) {
                        byte current = table[CharState.sharedIntB--];
                        // Each later char is the previous one plus (entry + addend, as a byte) xor
                        // xorByte; e.g. previous 100, entry 5, addend 3 and xorByte 0 give 108.
                        CharState.sharedCharB = (char) (CharState.sharedCharA + ((byte) (current + addend) ^ CharState.sharedByte));
                    } else {
                        short current = shortTable[CharState.sharedIntB--];
                        CharState.sharedCharB = (char) (CharState.sharedCharA + ((short) (current + addend) ^ CharState.sharedByte));
                    }
                    append.append(CharState.sharedCharB);
                    CharState.sharedCharA = CharState.sharedCharB;
                    CharState.sharedInt++;
                }
            }
            str3 = append.toString();
        }
        return str3;
    }
}
