/*
 * Static helpers that run an AsyncTask, read the wall clock and the time since boot, decrypt a
 * Base64 payload with a password-derived key, merge lists without duplicates, and build strings
 * through decodeString. decryptBase64Aes is the main path: it calls hexToBytes for the IV and
 * salt, gets its algorithm and charset names from decodeString, and streams the payload through a
 * Cipher. decodeString reads shared static fields and the counters in CounterState, so it
 * serializes on CounterState.lock.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;

public class AppUtils {
    /**
     * Together with decodeKey, decodeFromBytes and decodeTable, this selects how decodeString
     * reads its input; decodeFromBytes is checked first, so this flag matters only when that one
     * is false.
     */
    private static boolean decodeFromChars = true;
    /**
     * decodeString subtracts this value from each table entry it picks.
     */
    private static int decodeKey = 79;
    private static boolean decodeFromBytes = true;
    private static char[] decodeTable = {};

    @SuppressLint("NewApi")
    public static void executeTask(AsyncTask<Object, Object, Object> task, Object... params) {
        // From API 11 the task goes to the shared thread pool explicitly, so it runs in parallel
        // instead of queueing on the default serial executor; older versions only offer execute().
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
        }
        else {
            task.execute(params);
        }
    }


    /**
     * Wall-clock time, which jumps if the device clock is changed; use getElapsedRealtime for
     * durations.
     */
    public static long getCalendarTimeMillis(){
        return Calendar.getInstance().getTimeInMillis();
    }


    /**
     * Milliseconds since boot, counting deep sleep; it never goes backwards, so it suits measuring
     * intervals.
     */
    public static long getElapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    /**
     * Returns the decrypted text, or an empty or partial string when a step fails, because errors
     * are reported through ErrorLog and not thrown. The key comes from a PBEKeySpec of key and the
     * hex salt, with 1 iteration and a 256-bit length, passed to the factory that decodeString
     * names.
     */
    public static String decryptBase64Aes(String encryptedText, String key, String iv, String salt) {
        final StringBuilder sb = new StringBuilder();
        try {
            // A payload shorter than 16 bytes makes the copyOfRange below throw, and the outer
            // catch reports it.
            final byte[] data = Base64.decode(encryptedText.getBytes(), Base64.DEFAULT);
            // skip the 16-byte prefix of the payload
            final byte[] payload = Arrays.copyOfRange(data, 16, data.length);
            CipherInputStream stream = null;
            try {
                // iv and salt must be hex of even length; an odd length throws inside hexToBytes
                // and lands in the inner catch.
                final byte[] decodeIv = hexToBytes(iv);
                final byte[] decodeSalt = hexToBytes(salt);

                final Cipher decodeCipher = Cipher.getInstance(decodeString(TextUtils.indexOf("", "") + 127, null, null,
                        "").intern());
                final PBEKeySpec keySpec = new PBEKeySpec(key.toCharArray(), decodeSalt, 1, 256);
                final SecretKeyFactory factory = SecretKeyFactory.getInstance(
                        decodeString((ViewConfiguration.getWindowTouchSlop() >> 8) + 127, null, null, "").intern(),
                        decodeString(127 - TextUtils.getCapsMode("", 0, 0), null, null, "").intern());

                // Only the first getBlockSize() bytes of the IV are used, so iv needs at least
                // twice that many hex digits; a shorter one throws here.
                decodeCipher.init(Cipher.DECRYPT_MODE,
                        factory.generateSecret(keySpec),
                        new IvParameterSpec(decodeIv, 0, decodeCipher.getBlockSize()));

                stream = new CipherInputStream(new ByteArrayInputStream(payload), decodeCipher);
                decodeString((ViewConfiguration.getKeyRepeatDelay() >> 16) + 127, null, null, "").intern();

                final int bufferSize = 8192;
                byte[] buffer = new byte[bufferSize];
                int length;
                // read returns -1 at end of stream; each chunk of up to 8192 decrypted bytes
                // becomes text in the charset that decodeString names and is appended in order.
                while ((length = stream.read(buffer)) >= 0) {
                    sb.append(new String(buffer, 0, length,
                            decodeString(View.MeasureSpec.getMode(0) + 127, null, null, "").intern()));
                }
            } catch (Throwable e) {
                // Failures after the stream is built keep any chunks already appended, so the
                // caller may receive a partial result.
                ErrorLog.report(decodeString(127 - (ViewConfiguration.getPressedStateDuration() >> 16), null, null,
                        "").intern(), decodeString(TextUtils.indexOf("", '0') + 128, null, null,
                        "").intern(), e, false);
            } finally {
                try {
                    // stream is still null when setup failed before it was built; close errors are
                    // ignored so they never replace the earlier outcome.
                    if(stream != null){
                        stream.close();
                    }
                }catch (Throwable closeTr) {
                    // nothing
                }
            }
        } catch (Throwable e) {
            // Catches failures outside the inner block, such as invalid Base64 or a payload
            // shorter than the prefix; sb is then empty.
            ErrorLog.report(decodeString(127 - (android.os.Process.getThreadPriority(0) + 20 >> 6), null, null,
                    "").intern(), decodeString((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 127, null, null,
                    "").intern(), e, false);
        }

        return sb.toString();
    }

    /**
     * Turns each pair of hex digits into one byte, high digit first: "0a" gives 10 and "ff" gives
     * 255, stored as -1. The array length s/2 rounds down, and an odd length throws when
     * charAt(i+1) runs past the end.
     */
    private static byte[] hexToBytes(String str) {
        int s = str.length();
        byte[] hexInBytes = new byte[s / 2];
        for (int i = 0; i < s; i += 2) {
            hexInBytes[i / 2] = (byte) ((Character.digit(str.charAt(i), 16) << 4)
                    + Character.digit(str.charAt(i+1), 16));
        }
        return hexInBytes;
    }
    /**
     * Returns the union of both lists with duplicates dropped by equals and hashCode, in HashSet
     * order rather than input order. list2 may be null, but list1 may not, because the HashSet
     * constructor throws on null. Example: [a, b] and [b, c] give a, b and c in some order.
     */
    public static List mergeUnique(List list1, List list2) {
        Set set = new HashSet(list1);
        if (list2 != null) {
            set.addAll(list2);
        }

        return new ArrayList(set);
    }

    // Builds a string by reading the given codes in reverse order through the lookup table
    private static String decodeString(int offset, String chars, int[] codes, String bytesText) {
        if (bytesText.isEmpty()) return "";
        try {
            // ISO-8859-1 maps each char below 256 to one byte, so the byte count equals the string
            // length.
            byte[] bytes = bytesText != null ? bytesText.getBytes("ISO-8859-1") : null;
            char[] charArray = chars != null ? chars.toCharArray() : null;
            // CounterState.index and CounterState.length are shared static loop counters, so the
            // lock keeps concurrent calls from overwriting each other's position.
            synchronized (CounterState.lock) {
                char[] table = decodeTable;
                int shift = decodeKey;
                // Output position i reads source element length-1-i. Bytes mode adds offset to
                // form the table index, while chars and codes modes subtract it; shift is then
                // subtracted from the entry. Example: with three bytes b0, b1, b2, result[0] is
                // table[b2 + offset] - shift.
                if (decodeFromBytes) {
                    char[] result = new char[CounterState.length = bytes.length];
                    CounterState.index = 0;
                    while (CounterState.index < CounterState.length) {
                        result[CounterState.index] = (char) (table[bytes[CounterState.length - 1 - CounterState.index] + offset] - shift);
                        CounterState.index++;
                    }
                    return new String(result);
                }
                if (decodeFromChars) {
                    char[] result = new char[CounterState.length = charArray.length];
                    CounterState.index = 0;
                    while (CounterState.index < CounterState.length) {
                        result[CounterState.index] = (char) (table[charArray[CounterState.length - 1 - CounterState.index] - offset] - shift);
                        CounterState.index++;
                    }
                    return new String(result);
                }
                char[] result = new char[CounterState.length = codes.length];
                CounterState.index = 0;
                while (CounterState.index < CounterState.length) {
                    result[CounterState.index] = (char) (table[codes[CounterState.length - 1 - CounterState.index] - offset] - shift);
                    CounterState.index++;
                }
                return new String(result);
            }
        } catch (Throwable t) {
            // getBytes declares UnsupportedEncodingException; sneakyThrow rethrows any caught
            // Throwable unchanged, without wrapping it and without a throws clause.
            throw sneakyThrow(t);
        }
    }

    /**
     * The cast to T is erased at runtime, so the original exception escapes as is; the
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
