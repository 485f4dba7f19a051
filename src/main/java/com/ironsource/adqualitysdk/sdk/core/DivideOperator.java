/*
 * Division operator. ArithmeticOperator.evaluate resolves both operands, and applyArithmetic then
 * picks the result type from the operands' runtime classes. getSymbol builds its text by passing
 * platform-derived arguments to decryptString. That loop keeps its running index and state in
 * static MultiplyCipher fields and holds MultiplyCipher.lock while it runs.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.media.AudioTrack;
import android.view.ViewConfiguration;

public final class DivideOperator extends ArithmeticOperator {
    private static char maskChar = '\u61db';
    private static int maskInt;
    private static long maskLong;

    public DivideOperator(Expression first, Expression second, SourcePosition position) {
        super(first, second, position);
    }

    @Override
    public final Number applyArithmetic(Number number, Number number2) {
        // Double wins over Long, and Long wins over Integer: 7 / 2 gives Integer 3, 7 / 2.0 gives
        // Double 3.5, and 7L / 2 gives Long 3. Any other Number type, such as a Float, falls
        // through to int division, so 7.5f / 2 gives 3. Integer or Long division by zero throws
        // ArithmeticException, while Double division by zero gives Infinity or NaN.
        return ((number instanceof Double) || (number2 instanceof Double)) ? (Number) Double.valueOf(number.doubleValue() / number2.doubleValue()) : ((number instanceof Long) || (number2 instanceof Long)) ? (Number) Long.valueOf(number.longValue() / number2.longValue()) : (Number) Integer.valueOf(number.intValue() / number2.intValue());
    }

    @Override
    public final String getSymbol() {
        int increment = (ViewConfiguration.getTouchSlop() >> 8) + 313287070;
        float maxVolume = AudioTrack.getMaxVolume();
        return decryptString("\0\0\0\0", "", "", increment, (char) (17631 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))).intern();
    }

    // Decodes an obfuscated string constant.
    private static String decryptString(String seedText, String data, String keyText, int increment, char keyMask) {
        if (keyText.isEmpty()) return "";
        char[] keyChars = keyText != null ? keyText.toCharArray() : null;
        char[] dataChars = data != null ? data.toCharArray() : null;
        char[] seedChars = seedText != null ? seedText.toCharArray() : null;
        // The index and state used below are static fields of MultiplyCipher, so concurrent
        // callers would overwrite each other's progress without this lock.
        synchronized (MultiplyCipher.lock) {
            char[] key = (char[]) keyChars.clone();
            char[] state = (char[]) seedChars.clone();
            key[0] = (char) (keyMask ^ key[0]);
            state[2] = (char) (state[2] + increment);
            int length = dataChars.length;
            char[] result = new char[length];
            MultiplyCipher.index = 0;
            while (MultiplyCipher.index < length) {
                int next = (MultiplyCipher.index + 2) % 4;
                int target = (MultiplyCipher.index + 3) % 4;
                // Each step mixes the current key char with a state char and stores the new value
                // back into the key at (index + 3) % 4. That value is then XORed with the input
                // char and the three static mask fields to give one output char.
                MultiplyCipher.state = (char) (((key[MultiplyCipher.index % 4] * 32718) + ((int) state[next])) % 65535);
                state[target] = (char) (((key[target] * 32718) + ((int) state[next])) / 65535);
                key[target] = MultiplyCipher.state;
                result[MultiplyCipher.index] = (char) (int) (key[target] ^ dataChars[MultiplyCipher.index] ^ maskLong ^ maskInt ^ maskChar);
                MultiplyCipher.index++;
            }
            return new String(result);
        }
    }
}
