/*
 * A comparison node over two Expressions: isSatisfied tests an int against zero, and getSymbol
 * builds its display text at run time. getSymbol turns platform readings into five arguments and
 * hands them to decode. decode rebuilds the string from the static tables here while holding
 * DeltaDecoder's lock. The static counters are shared by both methods and rewritten on each call.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.graphics.PointF;
import android.media.AudioTrack;
import android.view.ViewConfiguration;

public final class LessOrEqualOperator extends BaseOperator {
    private static int counterC = 1;
    private static int counterD;
    /**
     * Added to the lengthDelta argument in decode to give the character count; only the sum
     * matters.
     */
    private static int lengthOffset = 124;
    /**
     * Added to the index argument before every table read, so callers pass indices relative to it.
     */
    private static int tableBase = 331555081;
    private static short[] shortTable;
    /**
     * Added to charStart to form the first character; the char cast keeps only the low 16 bits of
     * the sum.
     */
    private static int charBase = -831842816;
    /**
     * Read first in decode on every access; while it is non-null, shortTable is never consulted.
     */
    private static byte[] byteTable = {1, 0};

    public LessOrEqualOperator(Expression expression, Expression expression2, SourcePosition position) {
        super(expression, expression2, position);
    }

    /**
     * Returns true only for zero or a negative argument.
     */
    @Override
    final boolean isSatisfied(int n) {
        if ((n <= 0 ? 0 : 1) != 0) {
            int n2 = counterC + 37;
            counterD = n2 % 128;
            if ((n2 % 2 != 0 ? 29 : 32) != 29) {
                return false;
            }
            try {
                ((LessOrEqualOperator) null).superHashCode();
                return false;
            } catch (Throwable e) {
                throw e;
            }
        }
        int n2 = counterC + 13;
        counterD = n2 % 128;
        return true;
    }

    @Override
    public final String getSymbol() {
        int n = counterC + 89;
        counterD = n % 128;
        // For timeouts below 65536 ms the right shift by 16 yields 0, so the platform value only
        // matters above that.
        int n2 = 831842876 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        // The negated tableBase cancels against tableBase in decode, so the effective table index
        // is minus the shifted timeout: 0 for any timeout under 65536 ms.
        int n3 = -331555081 - (ViewConfiguration.getLongPressTimeout() >> 16);
        float minVolume = AudioTrack.getMinVolume();
        // The signum of the minimum volume minus 122 is later added to lengthOffset (124); a
        // signum of 0 gives a length of 2.
        int n4 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) - 122;
        // Thread priorities run from -20 to 19, so adding 20 gives 0..39 and the shift by 6 yields
        // a mask of 0.
        byte by = (byte) (android.os.Process.getThreadPriority(0) + 20 >> 6);
        // PointF.length(0, 0) is 0, so the shift passed to decode is its signum, 0.
        float length = PointF.length(0.0F, 0.0F);
        // intern returns the canonical copy, so repeated calls hand back the same String instance.
        String s = decode(n2, n3, n4, by, (short) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)).intern();
        int n5 = counterD + 81;
        counterC = n5 % 128;
        return s;
    }

    // Decodes an obfuscated string constant from the byte or short table.
    private static String decode(int charStart, int index, int lengthDelta, byte mask, short shift) {
        if (byteTable.length == 0) return "";
        String result;
        // DeltaDecoder keeps the loop state in static fields, so the lock must span the whole
        // decode.
        synchronized (DeltaDecoder.lock) {
            StringBuilder builder = new StringBuilder();
            int offset = lengthOffset;
            int length = lengthDelta + offset;
            int fromTable;
            // A computed length of -1 means the real length is read from the table at tableBase +
            // index.
            if (length == -1) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if (fromTable != 0) {
                byte[] bytes = byteTable;
                // A null byteTable switches every read, here and in the loop, to shortTable.
                if (bytes != null) {
                    length = (byte) (bytes[tableBase + index] + offset);
                } else {
                    length = (short) (shortTable[tableBase + index] + offset);
                }
            }
            // A length of 0 or less yields an empty string.
            if (length > 0) {
                // Table reads run backwards from this start index, one entry per character after
                // the first.
                DeltaDecoder.sharedIntB = index + length - 2 + tableBase + (fromTable != 0 ? 1 : 0);
                DeltaDecoder.sharedByte = mask;
                // The first character comes from charStart and charBase alone, not from the table.
                DeltaDecoder.sharedCharB = (char) (charStart + charBase);
                builder.append(DeltaDecoder.sharedCharB);
                DeltaDecoder.sharedCharA = DeltaDecoder.sharedCharB;
                DeltaDecoder.sharedInt2 = 1;
                // Runs length - 1 times, so a length of 1 gives only the first character.
                while (DeltaDecoder.sharedInt2 < length) {
                    byte[] bytes = byteTable;
                    if (bytes != null) {
                        // The post-decrement walks the table from sharedIntB downwards, one entry
                        // per pass.
                        byte value = bytes[DeltaDecoder.sharedIntB--];
                        // Each character is the previous one plus the masked delta; the char cast
                        // wraps the sum modulo 65536.
                        DeltaDecoder.sharedCharB = (char) (DeltaDecoder.sharedCharA + ((byte) (value + shift) ^ DeltaDecoder.sharedByte));
                    } else {
                        short value = shortTable[DeltaDecoder.sharedIntB--];
                        DeltaDecoder.sharedCharB = (char) (DeltaDecoder.sharedCharA + ((short) (value + shift) ^ DeltaDecoder.sharedByte));
                    }
                    builder.append(DeltaDecoder.sharedCharB);
                    DeltaDecoder.sharedCharA = DeltaDecoder.sharedCharB;
                    DeltaDecoder.sharedInt2++;
                }
            }
            // Built inside the lock because the loop state lives in DeltaDecoder's statics.
            result = builder.toString();
        }
        return result;
    }

    /**
     * Calls BaseOperator's hashCode directly, skipping dynamic dispatch to any override in this
     * class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
