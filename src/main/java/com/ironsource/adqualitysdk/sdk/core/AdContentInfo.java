/*
 * Parses one ad's content description from a JSONObject into read-only fields: tracking URL, ad
 * type, extra data, domain list, title and description. The constructor looks up each field by a
 * key built by the private decodeText and interns string values through KeyNormalizer. It converts
 * the ad-type string to an ISAdQualityAdType through fromInt. The getters return the stored
 * objects directly.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class AdContentInfo {
    private String trackingUrl;
    /**
     * Stays UNKNOWN when the type value is missing or empty.
     */
    private ISAdQualityAdType adType = ISAdQualityAdType.UNKNOWN;
    private JSONObject extraData;
    private List<String> domains;
    private String title;
    private String description;

    public AdContentInfo(JSONObject data) {
        // optString never returns null for a missing key, so these lookups do not throw when a
        // field is absent.
        trackingUrl = KeyNormalizer.intern(data.optString(decodeText(127 - (TextUtils.getOffsetAfter("", 0)), null, null, "").intern()));
        String adTypeStr = KeyNormalizer.intern(data.optString(decodeText(127 + (ViewConfiguration.getFadingEdgeLength() >> 16), null, null, "").intern()));
        if ((!TextUtils.isEmpty(adTypeStr))) {
            // Integer.parseInt throws NumberFormatException on non-numeric text, and that
            // exception escapes the constructor; numeric codes outside the enum become UNKNOWN
            // through fromInt.
            adType = ISAdQualityAdType.fromInt(Integer.parseInt(adTypeStr));
        }
        float minVolume = AudioTrack.getMinVolume();
        // optJSONObject returns null when the key is missing or holds something other than an
        // object, so extraData may be null.
        extraData = data.optJSONObject(decodeText(127 + (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), null, null, "").intern());
        // JsonUtils.readList is given a fresh empty ArrayList along with the source object and
        // key.
        domains = JsonUtils.readList(data, decodeText(127 + (ViewConfiguration.getMaximumFlingVelocity() >> 16), null, null, "").intern(), new ArrayList<String>());
        title = KeyNormalizer.intern(data.optString(decodeText(127 + (Color.blue(0)), null, null, "").intern()));
        description = KeyNormalizer.intern(data.optString(decodeText(127 + (TextUtils.getCapsMode("", 0, 0)), null, null, "").intern()));
    }

    public final String getTrackingUrl() {
        return trackingUrl;
    }

    public final ISAdQualityAdType getAdType() {
        return adType;
    }

    public final JSONObject getExtraData() {
        return extraData;
    }

    public final List<String> getDomains() {
        return domains;
    }

    public final String getTitle() {
        return title;
    }

    public final String getDescription() {
        return description;
    }
    /**
     * Settings for decodeText: isShift picks the branch, byteArray is the lookup table, and
     * multiplier is subtracted from every char looked up.
     */
    private static boolean isReverse = true;
    private static boolean isShift = true;
    private static int multiplier = 145;
    private static char[] byteArray = new char[]{};

    // Maps each index (read back to front) through the character table and subtracts the multiplier.
    private static String decodeText(int arg1, String arg2, int[] arg3, String arg4) {
        // An empty fourth argument returns at once, without taking the lock.
        if (arg4.isEmpty()) return "";
        try {
            // ISO-8859-1 maps each char to one byte, so the indices come from the low 8 bits; in
            // Java, byte values above 127 become negative.
            byte[] xorKey = (byte[]) (arg4 != null ? arg4.getBytes("ISO-8859-1") : arg4);
            char[] data = (char[]) (arg2 != null ? arg2.toCharArray() : arg2);
            String result;
            // CounterState.sharedCount and sharedIndex are static, so the lock stops concurrent
            // decodes from overwriting each other's loop state.
            synchronized (CounterState.lock) {
                char[] byteString = byteArray;
                int modifier = multiplier;
                // With isShift true, its initial value, only this branch runs. Output char i is
                // byteArray[bytes[n-1-i] + arg1] minus multiplier, so the bytes are read back to
                // front; with 3 bytes, output 0 uses bytes[2].
                if (isShift) {
                    char[] output = new char[CounterState.sharedCount = xorKey.length];
                    CounterState.sharedIndex = 0;
                    while (CounterState.sharedIndex < CounterState.sharedCount) {
                        output[CounterState.sharedIndex] = (char) (byteString[xorKey[CounterState.sharedCount - 1 - CounterState.sharedIndex] + arg1] - modifier);
                        ++CounterState.sharedIndex;
                    }
                    return new String(output);
                } else {
                    // The other branches take their indices from arg2's chars or from arg3's ints,
                    // and subtract arg1 instead of adding it.
                    if (isReverse) {
                        char[] output = new char[CounterState.sharedCount = data.length];
                        CounterState.sharedIndex = 0;
                        while (CounterState.sharedIndex < CounterState.sharedCount) {
                            output[CounterState.sharedIndex] = (char) (byteString[data[CounterState.sharedCount - 1 - CounterState.sharedIndex] - arg1] - modifier);
                            ++CounterState.sharedIndex;
                        }
                        return new String(output);
                    } else {
                        char[] output = new char[CounterState.sharedCount = arg3.length];
                        CounterState.sharedIndex = 0;
                        while (CounterState.sharedIndex < CounterState.sharedCount) {
                            output[CounterState.sharedIndex] = (char) (byteString[arg3[CounterState.sharedCount - 1 - CounterState.sharedIndex] - arg1] - modifier);
                            ++CounterState.sharedIndex;
                        }
                        result = new String(output);
                    }
                }
            }
            return result;
        } catch (Throwable th) {
            // Any failure, such as a table index out of range, is rethrown as it is, without
            // wrapping.
            throw sneakyThrow(th);
        }
    }

    /**
     * Declared to return RuntimeException so callers can write throw sneakyThrow(th); it always
     * throws.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
