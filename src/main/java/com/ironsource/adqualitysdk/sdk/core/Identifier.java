/*
 * Expression node naming a variable. evaluate looks the name up in the scope, falls back to a
 * field of the bridge context when that throws, and otherwise logs and yields a null result.
 * Equality and hashing use the name text alone, so identifiers with the same text at different
 * positions are equal. Every method also advances the static counters counterA and counterB, whose
 * parity picks the branch taken. decodeChars holds CounterState.lock while it uses CounterState's
 * shared index fields.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.graphics.Color;

public final class Identifier extends Expression {

    private String text;

    public Identifier(String str, SourcePosition position) {
        super(position);
        this.text = KeyNormalizer.intern(str);
    }

    public final String getText() {
        int step = (counterB + 61) % 128;
        counterA = step;
        boolean parity = step % 2 == 0;
        String str = this.text;
        counterB = (step + 33) % 128;
        return str;
    }

    @Override
    public final Result evaluate(Scope scope, BridgeContext bridgeContext) {
        try {
            // Any exception from scope.get, not only an unknown name, sends control to the bridge
            // fallback.
            return new Result(scope.get(getText()));
        } catch (Exception e) {
            // The bridge is asked only after the scope lookup fails, so a scope variable hides a
            // bridge field of the same name.
            ScriptFunction field = bridgeContext.findField(getText());
            if (field != null) {
                Result result = new Result(field);
                int step = (counterA + 33) % 128;
                counterB = step;
                if (step % 2 != 0) {
                    Object none = null;
                    none.hashCode();
                }
                return result;
            }
            // When neither source knows the name, the identifier and its path are logged with the
            // original exception, and evaluation continues with a null value instead of throwing.
            SdkLogger.logError(bridgeContext.getLogTag(), new StringBuilder(decodeChars(Color.blue(0) + 127, null, null, "").intern()).append(this).append(toPathString()).toString(), e);
            return new Result(null);
        }
    }

    @Override
    public final String toString() {
        int step = (counterB + 97) % 128;
        counterA = step;
        String result;
        if (step % 2 != 0) {
            result = getText();
        } else {
            int i = 0;
            result = getText();
            int quotient = 71 / i;
        }
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        int step = (counterB + 5) % 128;
        counterA = step;
        if (this != obj) {
            if (obj != null) {
                int nextStep = (counterA + 47) % 128;
                counterB = nextStep;
                // Comparing getClass rather than using instanceof keeps equals symmetric; two
                // identifiers are equal exactly when their texts are.
                if (getClass() == obj.getClass()) {
                    return this.text.equals(((Identifier) obj).text);
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null text hashes to 0. Otherwise the String hash is used, which agrees with equals
        // comparing text.
        if ((this.text != null ? ':' : 'E') != ':') {
            int step = (counterB + 21) % 128;
            counterA = step;
            return 0;
        }
        int step = (counterB + 39) % 128;
        counterA = step;
        boolean parity = step % 2 == 0;
        int hashCode = this.text.hashCode();
        int nextStep = (counterA + 31) % 128;
        counterB = nextStep;
        if (nextStep % 2 == 0) {
            return hashCode;
        }
        Object none = null;
        none.hashCode();
        return hashCode;
    }
    private static boolean flagA = true;
    // Rolling counters; their parity picks guard branches, some of which throw.
    private static int counterB = 0;
    private static boolean flagB = true;
    private static int counterA = 1;
    /**
     * Subtracted from every table lookup in decodeChars.
     */
    private static int keyLength = 46;
    private static char[] decodeTable = {};

    // Decodes by reading the key bytes, chars or codes backwards through decodeTable.
    private static String decodeChars(int offset, String encoded, int[] codes, String key) {
        // An empty key returns at once, without taking the lock.
        if (key.isEmpty()) return "";
        try {
            byte[] keyBytes = key != null ? key.getBytes("ISO-8859-1") : null;
            char[] encodedChars = encoded != null ? encoded.toCharArray() : null;
            synchronized (CounterState.lock) {
                char[] table = decodeTable;
                int shift = keyLength;
                // flagB selects byte input and flagA char input; otherwise the int codes are used.
                // The byte path indexes offset + byte, while the other two subtract offset.
                if(flagB) {
                    CounterState.sharedCount = keyBytes.length;
                    char[] result = new char[CounterState.sharedCount];
                    // Output is reversed: result[i] reads input entry count - 1 - i.
                    for(CounterState.sharedIndex = 0; CounterState.sharedIndex < CounterState.sharedCount; ++CounterState.sharedIndex) {
                        result[CounterState.sharedIndex] = ((char)(table[offset + keyBytes[CounterState.sharedCount - 1 - CounterState.sharedIndex]] - shift));
                    }
                    return new String(result);
                }
                if(flagA) {
                    CounterState.sharedCount = encodedChars.length;
                    char[] result = new char[CounterState.sharedCount];
                    for(CounterState.sharedIndex = 0; CounterState.sharedIndex < CounterState.sharedCount; ++CounterState.sharedIndex) {
                        result[CounterState.sharedIndex] = ((char)(table[encodedChars[CounterState.sharedCount - 1 - CounterState.sharedIndex] - offset] - shift));
                    }
                    return new String(result);
                }
                CounterState.sharedCount = codes.length;
                char[] result = new char[CounterState.sharedCount];
                for(CounterState.sharedIndex = 0; CounterState.sharedIndex < CounterState.sharedCount; ++CounterState.sharedIndex) {
                    result[CounterState.sharedIndex] = ((char)(table[codes[CounterState.sharedCount - 1 - CounterState.sharedIndex] - offset] - shift));
                }
                return new String(result);
            }
        } catch (Throwable thrown) {
            // The throwable, including a checked UnsupportedEncodingException from getBytes,
            // reaches the caller unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
