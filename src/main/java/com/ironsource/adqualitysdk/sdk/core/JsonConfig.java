/*
 * Holds five settings read once from a JSONObject in the constructor, four strings and one
 * boolean, each looked up under a key built by decode. The getters then return them unchanged.
 * With a null object, every string stays null and enabled stays false. With an object present,
 * optString gives an empty string for a missing key and optBoolean gives false. decode picks its
 * input source by the two static flags and maps characters through a static table under a shared
 * lock.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import org.json.JSONObject;

public final class JsonConfig {
    // Counters driving the opaque branch checks
    private static int flowCounter = 1;
    private static int flowState = 0;
    /**
     * Subtracted from every table entry that decode reads.
     */
    private static int charOffset = 234;
    private static char[] charTable = {};
    /**
     * decodeFromBytes and decodeFromChars choose which argument decode reads, in that order of
     * priority.
     */
    private static boolean decodeFromBytes = true;
    private static boolean decodeFromChars = true;

    private String title;
    private String description;
    private String url;
    private boolean enabled;
    private String label;

    public JsonConfig(JSONObject jSONObject) {
        if (jSONObject != null) {
            // The Android calls here each add a fixed amount to 127 to form decode's offset
            // argument.
            this.title = jSONObject.optString(decode(127 - TextUtils.getCapsMode("", 0, 0), null, null, "").intern());
            this.description = jSONObject.optString(decode((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 127, null, null, "").intern());
            this.url = jSONObject.optString(decode(127 - Color.alpha(0), null, null, "").intern());
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            // The sign of the fraction (1, 0 or -1) is subtracted from 127 to form the decode
            // offset.
            this.label = jSONObject.optString(decode(127 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), null, null, "").intern());
            this.enabled = jSONObject.optBoolean(decode(TextUtils.lastIndexOf("", '0') + 128, null, null, "").intern());
        }
    }

    /**
     * Null when the constructor got no JSON object, and an empty string when the key was missing.
     */
    public final String getTitle() {
        int i = flowState + 23;
        int i1 = flowCounter = i % 128;
        int i2 = i % 2;
        String str = this.title;
        int i3 = i1 + 63;
        flowState = i3 % 128;
        if ((i3 % 2 != 0 ? 59 : 56) != 56) {
            try {
                int length = ((Object[]) null).length;
                return str;
            } catch (Throwable e) {
                throw e;
            }
        }
        return str;
    }

    public final String getDescription() {
        int i = flowCounter + 113;
        int i1 = i % 128;
        flowState = i1;
        String str;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            str = this.description;
        } else {
            str = this.description;
            try {
                int i2 = 22 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        i1 += 65;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        return str;
    }

    /**
     * Like the other string getters, this is null when no JSON object was given and an empty
     * string for a missing key.
     */
    public final String getUrl() {
        int i = flowState + 87;
        flowCounter = i % 128;
        String str;
        if ((i % 2 == 0 ? 44 : 10) != 10) {
            str = this.url;
            try {
                ((JsonConfig) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            str = this.url;
        }
        int i1 = flowCounter + 63;
        flowState = i1 % 128;
        if ((i1 % 2 != 0 ? 60 : 63) != 63) {
            try {
                int i2 = 22 / 0;
                return str;
            } catch (Throwable e) {
                throw e;
            }
        }
        return str;
    }

    public final String getLabel() {
        int i = flowState;
        int i1 = i + 73;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        String str = this.label;
        int i3 = i + 19;
        flowCounter = i3 % 128;
        if ((i3 % 2 == 0 ? 62 : 73) != 73) {
            try {
                ((JsonConfig) null).superHashCode();
                return str;
            } catch (Throwable e) {
                throw e;
            }
        }
        return str;
    }

    /**
     * False both for a missing key and when no JSON object was given.
     */
    public final boolean isEnabled() {
        int i = flowCounter + 33;
        int i1 = flowState = i % 128;
        int i2 = i % 2;
        boolean z = this.enabled;
        int i3 = i1 + 47;
        flowCounter = i3 % 128;
        if ((i3 % 2 == 0 ? 58 : 78) != 58) {
            return z;
        }
        try {
            int i4 = 49 / 0;
            return z;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes an obfuscated string by looking its characters up in the character table
    private static String decode(int i, String str, int[] iArr, String str2) {
        // Empty input returns at once, before any encoding or locking.
        if (str2.isEmpty()) return "";
        try {
            // ISO-8859-1 turns each char into one byte. Java bytes are signed, so a char such as
            // 0xE9 becomes -23 before the offset is added.
            byte[] bytes = (byte[]) (str2 != null ? str2.getBytes("ISO-8859-1") : str2);
            char[] charArray = (char[]) (str != null ? str.toCharArray() : str);
            String decoded;
            synchronized (CounterState.lock) {
                char[] cArr = charTable;
                int i2 = charOffset;
                // The first enabled source wins: bytes, then chars, then the int array. The
                // arguments not chosen may be null.
                if (decodeFromBytes) {
                    int length = bytes.length;
                    CounterState.length = length;
                    char[] cArr2 = new char[length];
                    CounterState.index = 0;
                    while (CounterState.index < CounterState.length) {
                        // Output position k reads input position length-1-k, so the text comes out
                        // reversed. For example, with length 3, k = 0 reads the last input item.
                        // That item plus i indexes the table, and charOffset is subtracted.
                        cArr2[CounterState.index] = (char) (cArr[bytes[(CounterState.length - 1) - CounterState.index] + i] - i2);
                        CounterState.index++;
                    }
                    decoded = new String(cArr2);
                } else if (decodeFromChars) {
                    int length2 = charArray.length;
                    CounterState.length = length2;
                    char[] cArr3 = new char[length2];
                    CounterState.index = 0;
                    while (CounterState.index < CounterState.length) {
                        // The char and int branches subtract i instead of adding it.
                        cArr3[CounterState.index] = (char) (cArr[charArray[(CounterState.length - 1) - CounterState.index] - i] - i2);
                        CounterState.index++;
                    }
                    decoded = new String(cArr3);
                } else {
                    int length3 = iArr.length;
                    CounterState.length = length3;
                    char[] cArr4 = new char[length3];
                    CounterState.index = 0;
                    while (CounterState.index < CounterState.length) {
                        cArr4[CounterState.index] = (char) (cArr[iArr[(CounterState.length - 1) - CounterState.index] - i] - i2);
                        CounterState.index++;
                    }
                    decoded = new String(cArr4);
                }
            }
            return decoded;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast is unchecked, so the original throwable propagates as is.
        // The declared return type lets callers write throw in front of the call.
        throw (T) thrown;
    }

    /**
     * Returns Object's hashCode for this instance.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
