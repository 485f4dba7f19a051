/*
 * As a thread's uncaught-exception handler, uncaughtException reports the crash to ErrorLog with
 * three strings built by decode plus the throwable, shuts the event manager down, and then passes
 * the same thread and throwable to the previous handler that EventManager keeps. Because the
 * earlier handler is still called, the platform's usual crash handling runs after this one. decode
 * runs a multiply-with-carry stream over four-char state and carry arrays, and it takes a lock
 * because its position lives in static fields of BlockCipher.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

final class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static int branchCounter = 1;
    private static char cipherKeyChar = '\u8fc2';
    private static int cipherKeyInt;
    private static long cipherKeyLong;
    private static int branchState;
    /**
     * The manager supplies both the shutdown step and the previous handler that the crash is
     * handed on to.
     */
    private EventManager manager;

    CrashHandler(EventManager eventManager) {
        this.manager = eventManager;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        int step = branchCounter + 109;
        branchState = step % 128;
        int parity = step % 2;
        // The report comes before shutdown and delegation, because the default handler usually
        // ends the process and nothing after it would run.
        ErrorLog.report(decode(KeyEvent.normalizeMetaState(0) - 1690429184, "\0\0\0\0", "", (char) Color.blue(0), "").intern(), decode(ViewConfiguration.getTapTimeout() >> 16, "\0\0\0\0", "", (char) (46648 - TextUtils.lastIndexOf("", '0', 0, 0)), "").intern(), decode(TextUtils.indexOf("", "", 0, 0) + 374901855, "\0\0\0\0", "", (char) TextUtils.indexOf("", ""), "").intern(), th);
        this.manager.shutdown();
        // Delegating keeps the handler chain intact: without it, the handler installed earlier
        // would never see the crash.
        EventManager.getPreviousHandler(this.manager).uncaughtException(thread, th);
        int next = branchState + 45;
        branchCounter = next % 128;
        int nextParity = next % 2;
    }

    // Decodes an obfuscated string literal with a keyed stream cipher.
    private static String decode(int seed, String carrySeed, String stateSeed, char mask, String data) {
        if (stateSeed.isEmpty()) return "";
        char[] input = data != null ? data.toCharArray() : null;
        char[] stateChars = stateSeed != null ? stateSeed.toCharArray() : null;
        char[] carryChars = carrySeed != null ? carrySeed.toCharArray() : null;
        String result;
        // BlockCipher.index and BlockCipher.current are static and shared, so the lock keeps two
        // threads from overwriting each other's position mid-decode.
        synchronized (BlockCipher.lock) {
            // Both arrays are cloned so the seed arrays passed in are left unchanged; each needs
            // at least four chars, since every index is taken mod 4.
            char[] state = stateChars.clone();
            char[] carry = carryChars.clone();
            state[0] = (char) (mask ^ state[0]);
            carry[2] += (char) seed;
            int length = input.length;
            char[] output = new char[length];
            BlockCipher.index = 0;
            while (BlockCipher.index < length) {
                int next = (BlockCipher.index + 2) % 4;
                int last = (BlockCipher.index + 3) % 4;
                // Multiply-with-carry step: the new value is (state*32718 + carry) mod 65535, and
                // the carry is the quotient. For example, state 2 and carry 5 give 65441 with
                // carry 0.
                BlockCipher.current = (char) ((state[BlockCipher.index % 4] * 32718 + carry[next]) % 65535);
                carry[last] = (char) ((state[last] * 32718 + carry[next]) / 65535);
                state[last] = BlockCipher.current;
                int position = BlockCipher.index;
                char value = input[BlockCipher.index];
                // Each output char is the new state value XORed with the input char and the three
                // static key fields.
                output[position] = (char) (int) (state[last] ^ value ^ cipherKeyLong ^ cipherKeyInt ^ cipherKeyChar);
                BlockCipher.index++;
            }
            result = new String(output);
        }
        return result;
    }
}
