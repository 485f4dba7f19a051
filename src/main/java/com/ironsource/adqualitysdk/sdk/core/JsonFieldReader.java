/*
 * Turns one JSON field into a processed script result. The field's text is wrapped in decoded
 * affixes when the raw value is a JSON string, parsed by ScriptParser using the Store's key, and
 * handed to a ResponseProcessor. Any failure is logged with the key and raw value, and the method
 * returns null. decodeText rebuilds text from slices of the static charBuffer. It runs under
 * ArrayDecodeState.lock because it steps through the shared ArrayDecodeState.counter.
 */
package com.ironsource.adqualitysdk.sdk.core;

import java.util.List;

import org.json.JSONObject;

final class JsonFieldReader implements JsonUtils.JsonObjectMapper<Object> {

    private Store store;

    JsonFieldReader(Store store) {
        this.store = store;
    }

    @Override
    public final Object map(JSONObject json, String key) {
        String val;
        try {
            // optString gives a string form for any value type, while the opt check below limits
            // wrapping to values that are real JSON strings.
            val = json.optString(key);
            if (json.opt(key) instanceof String) {
                val = decodeText(new int[]{}, "", false).intern() + val + decodeText(new int[]{}, "", false).intern();
            }
            // The same store key feeds both the parser and the ResponseProcessor, and is used
            // again as the log tag on failure.
            String str = store.getKey();
            List<ParsedNode> list = ScriptParser.parse(str, val, val);
            return new ResponseProcessor(str, val).process(list);

        } catch (Throwable exception) {
            SdkLogger.logError(store.getKey(), decodeText(new int[]{}, "", false).intern() + key + decodeText(new int[]{}, "", false).intern() + json.optString(key), exception);
            return null;

        }
    }

    private static char[] charBuffer;

    static {
        charBuffer = new char[]{};
    }

    /**
     * shifts packs four ints: start offset into charBuffer, slice length, a per-character
     * subtraction, and a left-rotation amount. The steps run in a fixed order: copy, undo the
     * key-driven delta, rotate, optionally reverse when the boolean flag is set, then subtract.
     */
    private static String decodeText(int[] shifts, String str1, boolean obfuscationEnabled) {
        if (shifts.length == 0) return "";
        try {
            // A null str1 gives null keyBytes, which skips the delta step below.
            byte[] keyBytes = (byte[]) (str1 != null ? str1.getBytes("ISO-8859-1") : str1);
            String result;
            synchronized (ArrayDecodeState.lock) {
                int shiftOffset = shifts[0];
                int dataLength = shifts[1];
                int charOffset = shifts[2];
                int leftRotateAmount = shifts[3];

                // Copy the encoded slice out of the buffer
                char[] characterBuffer = charBuffer;
                int KL = dataLength;
                char[] resultBuffer = new char[KL];
                System.arraycopy(characterBuffer, shiftOffset, resultBuffer, 0, KL);

                // Undo the delta encoding driven by the key bytes
                if (keyBytes != null) {
                    char[] processedBuffer = new char[KL];
                    ArrayDecodeState.counter = 0;
                    char previousChar = 0;

                    // Each output char is twice the input char, plus one when the matching key
                    // byte is 1, minus the previous output char. For example, input 5 with key 1
                    // and previous 3 gives 10+1-3 = 8. keyBytes must hold at least KL bytes.
                    while (ArrayDecodeState.counter < KL) {
                        int key = keyBytes[ArrayDecodeState.counter];

                        if (key == 1) {
                            processedBuffer[ArrayDecodeState.counter] = (char) ((resultBuffer[ArrayDecodeState.counter] << 1) + 1 - previousChar);
                        } else {
                            processedBuffer[ArrayDecodeState.counter] = (char) ((resultBuffer[ArrayDecodeState.counter] << 1) - previousChar);
                        }

                        previousChar = processedBuffer[ArrayDecodeState.counter];
                        ArrayDecodeState.counter = ArrayDecodeState.counter + 1;

                    }
                    resultBuffer = processedBuffer;
                }

                // Rotates left by leftRotateAmount; with length 5 and amount 2, "abcde" becomes
                // "cdeab".
                if (leftRotateAmount > 0) {
                    char[] rotatedBuffer = new char[KL];
                    System.arraycopy(resultBuffer, 0, rotatedBuffer, 0, KL);
                    System.arraycopy(rotatedBuffer, 0, resultBuffer, KL - leftRotateAmount, leftRotateAmount);
                    System.arraycopy(rotatedBuffer, leftRotateAmount, resultBuffer, 0, KL - leftRotateAmount);
                }

                // Reverse the characters
                if (obfuscationEnabled) {
                    char[] reversedBuffer = new char[KL];
                    ArrayDecodeState.counter = 0;

                    while (ArrayDecodeState.counter < KL) {
                        reversedBuffer[ArrayDecodeState.counter] = resultBuffer[KL - ArrayDecodeState.counter - 1];
                        ArrayDecodeState.counter = ArrayDecodeState.counter + 1;

                    }
                    resultBuffer = reversedBuffer;
                }

                // Shift every character down
                if (charOffset > 0) {
                    ArrayDecodeState.counter = 0;

                    while (ArrayDecodeState.counter < KL) {
                        // shifts[2] is the same value held in charOffset.
                        resultBuffer[ArrayDecodeState.counter] = (char) (resultBuffer[ArrayDecodeState.counter] - shifts[2]);
                        ArrayDecodeState.counter = ArrayDecodeState.counter + 1;

                    }
                }
                result = new String(resultBuffer);
            }
            return result;
        } catch (Throwable th) {
            // Rethrows checked exceptions, such as the encoding exception from getBytes, without
            // declaring them.
            throw sneakyThrow(th);
        }
    }

    /**
     * Because generics are erased, the unchecked cast lets any Throwable escape from a method that
     * declares no checked exception. The RuntimeException return type only lets callers write
     * "throw sneakyThrow(th)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
