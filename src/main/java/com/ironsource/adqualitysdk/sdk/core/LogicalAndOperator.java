/*
 * Logical AND over two expressions, each converted with asBoolean. getSymbol calls decryptString,
 * which reads parameters from params. It copies a slice of encodedChars, optionally delta-unpacks
 * the slice using the bytes of data, and then rotates, reverses and shifts it. Its index lives in
 * static DeltaCipher fields under that class's lock.
 */
package com.ironsource.adqualitysdk.sdk.core;

public final class LogicalAndOperator extends BinaryExpression {
    private static char[] encodedChars = {'\u0013', '&'};

    public LogicalAndOperator(Expression first, Expression second, SourcePosition position) {
        super(first, second, position);
    }

    @Override
    public final Result evaluate(Scope scope, BridgeContext tracker) {
        // Java's && short-circuits, so when the first operand is false the second is never
        // resolved and its side effects do not run.
        return new Result(getFirst().resolve(scope, tracker).asBoolean() && getSecond().resolve(scope, tracker).asBoolean());
    }

    @Override
    public final String getSymbol() {
        return decryptString(new int[0], "\0\0", false).intern();
    }

    // Decodes an obfuscated string constant.
    private static String decryptString(int[] params, String data, boolean reverse) {
        // params must hold offset, length, delta and rotation in that order; an empty array yields
        // an empty string.
        if (params.length == 0) return "";
        try {
            // getBytes with a named charset declares a checked exception, which the catch below
            // rethrows unchanged.
            byte[] bits = data != null ? data.getBytes("ISO-8859-1") : null;
            String decoded;
            synchronized (DeltaCipher.lock) {
                int offset = params[0];
                int length = params[1];
                int delta = params[2];
                int rotation = params[3];
                char[] chars = new char[length];
                // The working chars are the length chars of encodedChars starting at offset.
                System.arraycopy(encodedChars, offset, chars, 0, length);
                if (bits != null) {
                    char[] unpacked = new char[length];
                    DeltaCipher.index = 0;
                    char previous = 0;
                    while (DeltaCipher.index < length) {
                        if (bits[DeltaCipher.index] == 1) {
                            // Each char is doubled, the data byte is added when it equals 1, and
                            // the previous output is subtracted. For example, inputs 3 and 5 with
                            // bits 1 and 0 give 7 - 0 = 7, then 10 - 7 = 3.
                            unpacked[DeltaCipher.index] = (char) ((chars[DeltaCipher.index] << 1) + 1 - previous);
                        } else {
                            unpacked[DeltaCipher.index] = (char) ((chars[DeltaCipher.index] << 1) - previous);
                        }
                        previous = unpacked[DeltaCipher.index];
                        DeltaCipher.index++;
                    }
                    chars = unpacked;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    System.arraycopy(copy, 0, chars, length - rotation, rotation);
                    System.arraycopy(copy, rotation, chars, 0, length - rotation);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    DeltaCipher.index = 0;
                    while (DeltaCipher.index < length) {
                        reversed[DeltaCipher.index] = chars[(length - DeltaCipher.index) - 1];
                        DeltaCipher.index++;
                    }
                    chars = reversed;
                }
                // The shift is subtracted only when delta is positive.
                if (delta > 0) {
                    DeltaCipher.index = 0;
                    while (DeltaCipher.index < length) {
                        chars[DeltaCipher.index] = (char) (chars[DeltaCipher.index] - params[2]);
                        DeltaCipher.index++;
                    }
                }
                decoded = new String(chars);
            }
            return decoded;
        } catch (Throwable thrown) {
            // Wrapping in sneakyThrow lets a checked Throwable escape a method that declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original Throwable is thrown as-is. The declared
        // RuntimeException return only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
