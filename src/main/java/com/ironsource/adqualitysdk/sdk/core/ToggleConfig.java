/*
 * Reads one setting from a JSON object into an enabled flag, a forced flag and an interned string
 * value, all read once in the constructor and returned unchanged by the getters. Each getter moves
 * the static counters flowOffset and flowCounter, which are shared by all instances; the branches
 * differ only in flow and read the same field.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.text.TextUtils;

import org.json.JSONObject;

public final class ToggleConfig {
    // Control-flow state shared by the accessors below.
    private static int flowCounter = 1;
    private static int flowOffset;
    private static long cipherKey = -1689797386592086787L;
    private boolean enabled;
    private boolean forced;
    private String value;

    /**
     * settingJson must not be null; missing boolean keys give false.
     */
    public ToggleConfig(JSONObject settingJson) {
        enabled = settingJson.optBoolean(ToggleConfig.decryptString("", 36691 + TextUtils.getOffsetAfter("", 0)).intern());
        forced = settingJson.optBoolean(ToggleConfig.decryptString("", 21313 - (android.os.Process.myTid() >> 22)).intern());
        // The value is interned, so equal setting values share one String instance.
        value = KeyNormalizer.intern(settingJson.optString(ToggleConfig.decryptString("", 59982 + TextUtils.indexOf("", '0')).intern()));
    }

    public final boolean isEnabled() {
        int i = flowOffset + 3;
        // Stores the new flowCounter and keeps it in i1, which is then used to compute flowOffset.
        int i1 = flowCounter = i % 128;
        int i2 = i % 2;
        boolean z = enabled;
        int i3 = i1 + 115;
        flowOffset = i3 % 128;
        if ((i3 % 2 != 0 ? 18 : 4) != 4) {
            try {
                ((ToggleConfig) null).baseHashCode();
                return z;
            } catch (Throwable e) {
                throw e;
            }
        }
        return z;
    }

    public final boolean isForced() {
        int i = flowCounter + 39;
        flowOffset = i % 128;
        boolean z;
        if ((i % 2 != 0 ? 1 : 0) != 0) {
            z = forced;
            try {
                ((ToggleConfig) null).baseHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            z = forced;
        }
        return z;
    }

    public final String getValue() {
        int i = flowOffset + 53;
        int i1 = flowCounter = i % 128;
        int i2 = i % 2;
        String str = value;
        int i3 = i1 + 93;
        flowOffset = i3 % 128;
        if ((i3 % 2 != 0 ? 94 : 69) != 94) {
            return str;
        }
        try {
            int i4 = 12 / 0;
            return str;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes an obfuscated string constant.
    private static String decryptString(String text, int i) {
        // Empty text returns at once, without taking the lock.
        if (text.isEmpty()) return "";
        char[] charArray = (char[]) (text != null ? text.toCharArray() : text);
        String intern;
        // SharedState.sequence and generation are static and shared with other callers, so they
        // are only written while this lock is held.
        synchronized (SharedState.LOCK) {
            SharedState.sequence = i;
            char[] cArr = new char[charArray.length];
            SharedState.generation = 0;
            while (SharedState.generation < charArray.length) {
                // Each char is XORed with index times sequence and with cipherKey; casting to char
                // keeps only the low 16 bits. Example: at index 0 only cipherKey affects the char.
                cArr[SharedState.generation] = (char) (int) (charArray[SharedState.generation] ^ SharedState.generation * SharedState.sequence ^ cipherKey);
                SharedState.generation++;
            }
            intern = new String(cArr);
        }
        return intern;
    }

    // Called on a null reference by the flow guards so that it throws.
    private int baseHashCode() {
        // Returns Object's identity hash code for this instance.
        return super.hashCode();
    }
}
