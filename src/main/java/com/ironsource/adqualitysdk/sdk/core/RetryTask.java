/*
 * ScheduleCallback posts this task on the manager's handler, and run calls EventManager.flush. If
 * the flush throws, run logs the throwable with two decoded strings and calls flushFailed, so the
 * failure goes back to the manager instead of propagating on the handler's thread. decode copies a
 * slice of a static char table. It then applies, in order, an optional bit-driven difference step,
 * a rotation, a reversal and a subtraction.
 */
package com.ironsource.adqualitysdk.sdk.core;

final class RetryTask extends Task {

    private static int branchCounter = 1;
    private static int branchSeed;
    private static char[] cipherTable = {};
    private ScheduleCallback owner;

    RetryTask(ScheduleCallback scheduleCallback) {
        this.owner = scheduleCallback;
    }

    @Override
    public final void run() {
        int step = branchSeed + 101;
        branchCounter = step % 128;
        int parity = step % 2;
        try {
            EventManager.flush(this.owner.manager);
        } catch (Throwable th) {
            AdQualityLogger.logErrorWithThrowable(decode(true, new int[]{}, "").intern(), decode(true, new int[]{}, "").intern(), th);
            // The manager learns of the failure only after it has been logged.
            EventManager.flushFailed(this.owner.manager);
            return;
        }
        int next = branchSeed + 23;
        branchCounter = next % 128;
        if ((next % 2 == 0 ? 64 : 79) != 79) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    // Decodes an obfuscated string literal from the cipher table.
    private static String decode(boolean reverse, int[] params, String mask) {
        // params must hold offset, length, shift and rotation in that order; an empty array
        // returns before any of them is read.
        if (params.length == 0) return "";
        try {
            byte[] bits = mask != null ? mask.getBytes("ISO-8859-1") : null;
            String result;
            synchronized (BitCipherState.lock) {
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] table = cipherTable;
                char[] chars = new char[length];
                // The slice runs from offset to offset+length of the table, so both must fit
                // inside it.
                System.arraycopy(table, offset, chars, 0, length);
                if (bits != null) {
                    char[] decoded = new char[length];
                    BitCipherState.index = 0;
                    char previous = '\0';
                    while (BitCipherState.index < length) {
                        // bits needs at least length entries. Each char becomes 2*c + bit minus
                        // the previous decoded char: chars {3,5} with bits {1,0} give 7, then
                        // 10-7=3.
                        if (bits[BitCipherState.index] == 1) {
                            decoded[BitCipherState.index] = (char) ((chars[BitCipherState.index] << 1) + 1 - previous);
                        } else {
                            decoded[BitCipherState.index] = (char) ((chars[BitCipherState.index] << 1) - previous);
                        }
                        previous = decoded[BitCipherState.index];
                        BitCipherState.index++;
                    }
                    chars = decoded;
                }
                // The first rotation chars move to the end and the rest move to the front, so
                // "abcde" with rotation 2 becomes "cdeab".
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                // Reversal is applied after the rotation, so changing the order of these steps
                // changes the result.
                if (reverse) {
                    char[] reversed = new char[length];
                    BitCipherState.index = 0;
                    while (BitCipherState.index < length) {
                        reversed[BitCipherState.index] = chars[length - BitCipherState.index - 1];
                        BitCipherState.index++;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    BitCipherState.index = 0;
                    while (BitCipherState.index < length) {
                        // params[2] is the same value as shift.
                        chars[BitCipherState.index] = (char) (chars[BitCipherState.index] - params[2]);
                        BitCipherState.index++;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable thrown) {
            // Checked exceptions from getBytes are passed on unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
