/*
 * Builds a JSON object of app, device and activity details. collectDeviceInfo starts from the
 * result of JsonUtils.copy on the caller's object, or on an empty one when null, and adds the
 * holder's token and, if non-empty, its label. When z2 is true it also adds key, active state,
 * time-zone offset, SDK version, app id, model, maker, activity name and state and the z flag,
 * then lets AppIdProvider and ActivityHelper write more fields into the same object. Every key
 * comes from unscramble or decipher, each of which locks shared static state while it decodes.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfoCollector {

    private static int controlId = 1;
    private static int controlCount;
    /**
     * Source table for unscramble: params[0] and params[1] pick the offset and length of the slice
     * it copies.
     */
    private static char[] controlString = {};
    /**
     * Key words for decipher's rounds: teaKey0 and teaKey1 mix terms derived from pair[0] into
     * pair[1], and teaKey2 and teaKey3 do the reverse.
     */
    private static char teaKey0 = '\u4029';
    private static char teaKey3 = '\u71a9';
    private static char teaKey1 = '\u4c6f';
    private static char teaKey2 = '\ua958';

    private Context context;
    private StringHolder provider;

    public DeviceInfoCollector(Context context, StringHolder stringHolder) {
        this.context = context;
        this.provider = stringHolder;
        // The HookProbe is built and not kept, so any effect it has comes from its constructor.
        new HookProbe(context);
    }

    /**
     * z is stored as a boolean, z2 turns on the extended block, and z3 is passed to the second
     * addActivityData overload; a JSONException from put ends the call.
     */
    public JSONObject collectDeviceInfo(JSONObject jSONObject, boolean z, boolean z2, boolean z3) throws JSONException {
        JSONObject normalize = JsonUtils.copy(jSONObject == null ? new JSONObject() : jSONObject);
        normalize.put(unscramble(new int[]{}, "", true).intern(), this.provider.getToken());
        String label = this.provider.getLabel();
        if (!TextUtils.isEmpty(label)) {
            normalize.put(decipher("", (ViewConfiguration.getTouchSlop() >> 8) + 4).intern(), label);
        }
        if (z2) {
            int i3 = controlId + 15;
            controlCount = i3 % 128;
            int parity = i3 % 2;
            normalize.put(decipher("", (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 3).intern(), this.provider.getKey());
            normalize.put(decipher("", ExpandableListView.getPackedPositionGroup(0L) + 2).intern(), this.provider.isActive());
            // The raw offset in milliseconds divided by 3,600,000 gives hours as a double, for
            // example 19,800,000 ms gives 5.5; daylight saving is not included in a raw offset.
            normalize.put(decipher("", TextUtils.indexOf("", "", 0, 0) + 2).intern(), ((double) Calendar.getInstance().getTimeZone().getRawOffset()) / 3600000.0d);
            normalize.put(unscramble(new int[]{}, "", true).intern(), IronSourceAdQuality.getSDKVersion());
            normalize.put(decipher("", 1 - ExpandableListView.getPackedPositionGroup(0L)).intern(), AppIdProvider.getAppId());
            normalize.put(decipher("", (android.os.Process.getThreadPriority(0) + 20 >> 6) + 5).intern(), Build.MODEL);
            normalize.put(unscramble(new int[]{}, "", false).intern(), Build.MANUFACTURER);
            // Here the value is itself a decoded constant, not a device reading.
            normalize.put(decipher("", Gravity.getAbsoluteGravity(0, 0) + 8).intern(),
                    decipher("", (ViewConfiguration.getEdgeSlop() >> 16) + 7).intern());
            normalize.put(decipher("", Color.green(0) + 3).intern(), ActivityHelper.getActivityName());
            normalize.put(unscramble(new int[]{}, "", true).intern(), ActivityHelper.getActivityState(this.context));
            // The helpers run after the fixed fields, so if they put an existing key,
            // JSONObject.put replaces the earlier value.
            AppIdProvider.addAppData(this.context, normalize);
            ActivityHelper.addActivityData(this.context, normalize);
            ActivityHelper.addActivityData(this.context, normalize, z3);
            ActivityHelper.addStateData(normalize);
            ActivityHelper.addExtraData(normalize);
            normalize.put(decipher("", 4 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern(), z);
            ActivityHelper.addHistoryData(this.context, normalize);
            ActivityHelper.addSessionData(this.context, normalize);
            ActivityHelper.addFlags(normalize);
        }
        int i4 = controlCount + 69;
        controlId = i4 % 128;
        int parity = i4 % 2;

        // Without z2 the result holds only the token and, if present, the label, on top of what
        // the copy returned.
        return normalize;
    }

    /**
     * Hands back the StringHolder stored by the constructor.
     */
    public final StringHolder getProvider() {
        int i = controlCount + 25;
        controlId = i % 128;
        StringHolder stringHolder = this.provider;
        if (i % 2 == 0) {
            throw null;
        }
        int i2 = controlId + 15;
        controlCount = i2 % 128;
        int i3 = i2 % 2;
        return stringHolder;
    }

    // Decodes an obfuscated string constant from the shared character table.
    private static String unscramble(int[] params, String bits, boolean reverse) {
        // Empty params returns an empty string before the table is touched.
        if (params.length == 0) return "";
        try {
            // Each ISO-8859-1 byte of bits is a per-character flag, so flag i lines up with
            // character i.
            byte[] flags = bits != null ? bits.getBytes("ISO-8859-1") : null;
            String str;
            // The lock is needed because the loop index lives in the static
            // ArrayCipherState.array_len_2.
            synchronized (ArrayCipherState.lock) {
                int offset = params[0];
                int length = params[1];
                int delta = params[2];
                int rotation = params[3];
                char[] table = controlString;
                char[] result = new char[length];
                // params must hold at least four values and the slice must fit inside the table,
                // otherwise arraycopy throws.
                System.arraycopy(table, offset, result, 0, length);
                if (flags != null) {
                    char[] temp = new char[length];
                    ArrayCipherState.array_len_2 = 0;
                    char previous = 0;
                    // Each output is twice the input plus the flag bit minus the previous output,
                    // for example input 5, flag 1 and previous 3 give 11 - 3 = 8.
                    while (ArrayCipherState.array_len_2 < length) {
                        if (flags[ArrayCipherState.array_len_2] == 1) {
                            temp[ArrayCipherState.array_len_2] = (char) (((result[ArrayCipherState.array_len_2] << 1) + 1) - previous);
                        } else {
                            temp[ArrayCipherState.array_len_2] = (char) ((result[ArrayCipherState.array_len_2] << 1) - previous);
                        }
                        previous = temp[ArrayCipherState.array_len_2];
                        ArrayCipherState.array_len_2++;
                    }
                    result = temp;
                }
                // Rotates left by rotation: with length 5 and rotation 2, split is 3, so "abcde"
                // becomes "cdeab".
                if (rotation > 0) {
                    char[] temp = new char[length];
                    System.arraycopy(result, 0, temp, 0, length);
                    int split = length - rotation;
                    System.arraycopy(temp, 0, result, split, rotation);
                    System.arraycopy(temp, rotation, result, 0, split);
                }
                if (reverse) {
                    char[] temp = new char[length];
                    ArrayCipherState.array_len_2 = 0;
                    while (ArrayCipherState.array_len_2 < length) {
                        temp[ArrayCipherState.array_len_2] = result[(length - ArrayCipherState.array_len_2) - 1];
                        ArrayCipherState.array_len_2++;
                    }
                    result = temp;
                }
                // Subtracts delta from every character, and the cast to char wraps the result
                // modulo 65536.
                if (delta > 0) {
                    ArrayCipherState.array_len_2 = 0;
                    while (ArrayCipherState.array_len_2 < length) {
                        result[ArrayCipherState.array_len_2] = (char) (result[ArrayCipherState.array_len_2] - params[2]);
                        ArrayCipherState.array_len_2++;
                    }
                }
                str = new String(result);
            }
            return str;
        } catch (Throwable th) {
            // The original throwable, such as an encoding or index exception, is rethrown as it
            // is, without wrapping.
            throw sneakyThrow(th);
        }
    }

    // Decodes an obfuscated string constant, two characters at a time.
    private static String decipher(String data, int length) {
        // Empty data returns an empty string before any decoding.
        if (data.isEmpty()) return "";
        char[] chars = data != null ? data.toCharArray() : null;
        String str;
        // The lock guards the static PairCipherState.index that the loop shares.
        synchronized (PairCipherState.lock) {
            char[] result = new char[chars.length];
            PairCipherState.index = 0;
            char[] pair = new char[2];
            // Works on two characters at a time, so data of odd length reads past its end and
            // throws.
            while (PairCipherState.index < chars.length) {
                pair[0] = chars[PairCipherState.index];
                pair[1] = chars[PairCipherState.index + 1];
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds; each round
                // computes in int, and the compound assignment cuts the result back to 16 bits.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    pair[1] -= pair[0] + sum ^ (pair[0] << 4) + teaKey0 ^ (pair[0] >>> 5) + teaKey1;
                    pair[0] -= pair[1] + sum ^ (pair[1] << 4) + teaKey2 ^ (pair[1] >>> 5) + teaKey3;
                    sum -= 40503;
                }
                result[PairCipherState.index] = pair[0];
                result[PairCipherState.index + 1] = pair[1];
                PairCipherState.index += 2;
            }
            // Keeps the first length characters; a length greater than data's length throws.
            str = new String(result, 0, length);
        }
        return str;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the throwable leaves as it is, and the
        // RuntimeException return type lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
