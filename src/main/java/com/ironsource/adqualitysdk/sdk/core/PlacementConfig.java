/*
 * Turns one placement's JSON configuration into a set of typed values that are read once in the
 * constructor and handed back by plain getters. The constructor reads a type string, an active
 * flag, a string list, a list of AdContentInfo, and two maps keyed by JSON field name that hold
 * ToggleConfig and ScriptFunction values, interning strings through KeyNormalizer. A null result
 * from JsonUtils is replaced by an empty ArrayList or HashMap through toNonNullList and
 * toNonNullMap. The static counters flowOffset and flowCounter are shared by all instances and
 * changed on every accessor call, and each branch they choose reads the same field.
 */
package com.ironsource.adqualitysdk.sdk.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PlacementConfig {
    // Control-flow state shared by the accessors below.
    private static int flowOffset;
    private static int flowCounter = 1;
    /**
     * Table that decodeString copies from, using the start and length taken from its params.
     */
    private static char[] cipherChars = {};
    private String placement;
    private String type;
    private boolean active;
    private List<String> tags;
    private List<AdContentInfo> items;
    private Map<String, ToggleConfig> settings;
    private Map<String, ScriptFunction> rules;

    /**
     * configJson must not be null, since every field is read through it; networkName is used only
     * by each ScriptFunction built for rules.
     */
    public PlacementConfig(final String networkName, String placement, JSONObject configJson) {
        this.placement = KeyNormalizer.intern(placement);
        type = KeyNormalizer.intern(configJson.optString(decodeString(new int[]{}, "", true).intern()));
        // optBoolean gives false when the key is missing or not a boolean.
        active = configJson.optBoolean(decodeString(new int[]{}, "", false).intern());
        // Each array entry is read as a string and interned, so equal tag strings share one
        // instance.
        tags = toNonNullList(JsonUtils.mapArray(configJson.optJSONArray(decodeString(new int[]{}, "", true).intern()), new JsonUtils.JsonArrayMapper() {
            @Override
            public final Object map(JSONArray jsonArray, int index) {
                return KeyNormalizer.intern(jsonArray.optString(index));
            }
        }));
        // optJSONObject yields null for an entry that is not an object, and AdContentInfo receives
        // that null as it is.
        items = toNonNullList(JsonUtils.mapArray(configJson.optJSONArray(decodeString(new int[]{}, "", false).intern()), new JsonUtils.JsonArrayMapper() {
            @Override
            public final Object map(JSONArray jsonArray, int index) {
                return new AdContentInfo(jsonArray.optJSONObject(index));
            }
        }));
        // Each key of the nested object becomes a map key, and its value object becomes a
        // ToggleConfig.
        settings = toNonNullMap(JsonUtils.mapObject(configJson.optJSONObject(decodeString(new int[]{}, "", false).intern()), new JsonUtils.JsonObjectMapper() {
            @Override
            public final Object map(JSONObject jSONObject, String key) {
                return new ToggleConfig(jSONObject.optJSONObject(key));
            }
        }));

        // Each ScriptFunction also receives its own key and the network name, so a rule knows
        // which key it was stored under.
        rules = toNonNullMap(JsonUtils.mapObject(configJson.optJSONObject(decodeString(new int[]{}, "", false).intern()), new JsonUtils.JsonObjectMapper() {
            @Override
            public final Object map(JSONObject jSONObject, String key) {
                return new ScriptFunction(networkName, key, jSONObject.optJSONObject(key));
            }
        }));
    }

    /**
     * Returns the list it was given, or a new empty ArrayList when that list is null. Example:
     * with flowCounter 1, i1 is 84 and even, so the else-if path runs; a null list then breaks to
     * the new ArrayList, and a non-null list is returned.
     */
    private static <T> List<T> toNonNullList(List<T> list) {
        int i = flowCounter;
        int i1 = i + 83;
        flowOffset = i1 % 128;
        int i2 = i1 % 2;
        int i3 = 0;
        nonNullCase: {
            if (i2 != 0) {
                int i4;
                try {
                    int i5 = 94 / 0;
                    i4 = list != null ? 40 : 42;
                } catch (Throwable e) {
                    throw e;
                }
                if (i4 == 42) {
                    break nonNullCase;
                }
            } else if ((list == null ? 1 : i3) == 1) {
                break nonNullCase;
            }
            int i4 = i + 57;
            flowOffset = i4 % 128;
            int i5 = i4 % 2;
            i += 123;
            flowOffset = i % 128;
            int i6 = i % 2;
            return list;
        }
        // A new list is made on each call, so no two configs share an empty list.
        ArrayList<T> arrayList = new ArrayList<>();
        int i4 = flowCounter + 53;
        flowOffset = i4 % 128;
        int i5 = i4 % 2;
        return arrayList;
    }

    /**
     * Gives back the map unchanged when it is non-null, or otherwise a new empty HashMap. Example:
     * with flowOffset 0, i1 is 81 and odd, so the first branch runs and returns a non-null map at
     * once.
     */
    private static <K, V> Map<K, V> toNonNullMap(Map<K, V> map) {
        int i = flowOffset;
        int i1 = i + 81;
        flowCounter = i1 % 128;
        if ((i1 % 2 == 0 ? 0 : 1) != 0) {
            if (map != null) {
                i += 35;
                flowCounter = i % 128;
                int i2 = i % 2;
                return map;
            }
        } else {
            int i2;
            try {
                int length = ((Object[]) null).length;
                i2 = map != null ? 94 : 51;
            } catch (Throwable e) {
                throw e;
            }
            if (i2 == 94) {
                i += 35;
                flowCounter = i % 128;
                int i3 = i % 2;
                return map;
            }
        }
        // Reached only when the map was null; a fresh map is made on each call.
        HashMap<K, V> hashMap = new HashMap<>();
        int i2 = flowCounter + 107;
        flowOffset = i2 % 128;
        int i3 = i2 % 2;
        return hashMap;
    }

    /**
     * Returns the interned placement name that was passed to the constructor; the counters change,
     * but both branches read the same field.
     */
    public final String getPlacement() {
        int i = flowCounter + 65;
        flowOffset = i % 128;
        String str;
        if ((i % 2 != 0 ? 0 : 1) != 1) {
            str = placement;
            try {
                ((PlacementConfig) null).baseHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            str = placement;
        }
        int i1 = flowOffset + 87;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        return str;
    }

    /**
     * Returns the interned type string read in the constructor; both branches set str from the
     * same field.
     */
    public final String getType() {
        int i = flowCounter + 3;
        int i1 = i % 128;
        flowOffset = i1;
        int i2 = i % 2 != 0 ? 96 : 87;
        int i3 = 0;
        String str;
        if (i2 != 96) {
            str = type;
        } else {
            str = type;
            try {
                int i4 = 71 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        i1 += 25;
        flowCounter = i1 % 128;
        if ((i1 % 2 != 0 ? 1 : i3) != 1) {
            try {
                int length = ((Object[]) null).length;
                return str;
            } catch (Throwable e) {
                throw e;
            }
        }
        return str;
    }

    /**
     * Returns the active flag read in the constructor; the counters are advanced twice on each
     * call.
     */
    public final boolean isActive() {
        int i = flowOffset;
        int i1 = i + 39;
        flowCounter = i1 % 128;
        boolean z;
        if ((i1 % 2 == 0 ? 0 : 1) != 0) {
            z = active;
        } else {
            z = active;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        i += 21;
        flowCounter = i % 128;
        if ((i % 2 == 0 ? 99 : 8) != 8) {
            try {
                int i2 = 79 / 0;
                return z;
            } catch (Throwable e) {
                throw e;
            }
        }
        return z;
    }

    /**
     * Has no branch: it moves flowCounter and then flowOffset. Example: with flowOffset 0,
     * flowCounter becomes 49 and flowOffset becomes 120.
     */
    public final List<String> getTags() {
        int i = flowOffset + 49;
        // The chained assignment stores the new flowCounter and also keeps it in i1 for the next
        // step.
        int i1 = flowCounter = i % 128;
        int i2 = i % 2;
        List<String> list = tags;
        int i3 = i1 + 71;
        flowOffset = i3 % 128;
        int i4 = i3 % 2;
        return list;
    }

    /**
     * Returns the stored rules map itself, not a copy, so a caller that changes it changes this
     * config.
     */
    public final Map<String, ScriptFunction> getRules() {
        int i = flowOffset + 87;
        flowCounter = i % 128;
        Map<String, ScriptFunction> map;
        if ((i % 2 == 0 ? 91 : 66) != 91) {
            map = rules;
        } else {
            map = rules;
            try {
                int i1 = 80 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return map;
    }

    /**
     * Returns the stored item list itself, so changes made through it are seen by every later
     * caller.
     */
    public final List<AdContentInfo> getItems() {
        int i = flowOffset + 63;
        int i1 = flowCounter = i % 128;
        int i2 = i % 2;
        List<AdContentInfo> list = items;
        int i3 = i1 + 115;
        flowOffset = i3 % 128;
        if ((i3 % 2 != 0 ? 0 : 1) != 1) {
            try {
                ((PlacementConfig) null).baseHashCode();
                return list;
            } catch (Throwable e) {
                throw e;
            }
        }
        return list;
    }

    /**
     * Returns the stored settings map itself, keyed by the JSON field names that were read in the
     * constructor.
     */
    public final Map<String, ToggleConfig> getSettings() {
        int i = flowOffset + 101;
        flowCounter = i % 128;
        Map<String, ToggleConfig> map;
        if ((i % 2 == 0 ? 81 : 38) != 81) {
            map = settings;
        } else {
            map = settings;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return map;
    }

    // Decodes an obfuscated string constant.
    private static String decodeString(int[] params, String text, boolean reverse) {
        // With an empty params array the method returns before taking the lock or reading
        // cipherChars.
        if (params.length == 0) return "";
        try {
            // ISO-8859-1 maps each char to one byte; a byte equal to 1 is used as a set flag in
            // the loop below.
            byte[] bits = (byte[]) (text != null ? text.getBytes("ISO-8859-1") : text);
            String decoded;
            // ShiftDecoderState.index is shared static state, so every loop that uses it must run
            // under this lock.
            synchronized (ShiftDecoderState.LOCK) {
                // params must hold at least four entries: start, length, offset and rotation, in
                // that order.
                int start = params[0];
                int length = params[1];
                int offset = params[2];
                int rotation = params[3];
                char[] source = cipherChars;
                char[] chars = new char[length];
                System.arraycopy(source, start, chars, 0, length);
                if (bits != null) {
                    char[] unpacked = new char[length];
                    ShiftDecoderState.index = 0;
                    char previous = '\0';
                    // Each char is doubled, plus one if its flag byte is 1, minus the previous
                    // result. Example: chars {3, 4} and flags {1, 0} give 7 - 0 = 7, then 8 - 7 =
                    // 1.
                    while (ShiftDecoderState.index < length) {
                        if (bits[ShiftDecoderState.index] == 1) {
                            unpacked[ShiftDecoderState.index] = (char) ((chars[ShiftDecoderState.index] << 1) + 1 - previous);
                        } else {
                            unpacked[ShiftDecoderState.index] = (char) ((chars[ShiftDecoderState.index] << 1) - previous);
                        }
                        previous = unpacked[ShiftDecoderState.index];
                        ShiftDecoderState.index++;
                    }
                    chars = unpacked;
                }
                // Rotates left by rotation places. Example: with length 5 and rotation 2, split is
                // 3, copy[2..4] moves to positions 0..2 and copy[0..1] moves to positions 3..4.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                // Reversal runs after the rotation, so the order of these steps changes the
                // result.
                if (reverse) {
                    char[] reversed = new char[length];
                    ShiftDecoderState.index = 0;
                    while (ShiftDecoderState.index < length) {
                        reversed[ShiftDecoderState.index] = chars[length - ShiftDecoderState.index - 1];
                        ShiftDecoderState.index++;
                    }
                    chars = reversed;
                }
                // params[2] is the same value as offset, and it is subtracted from every char.
                if (offset > 0) {
                    ShiftDecoderState.index = 0;
                    while (ShiftDecoderState.index < length) {
                        chars[ShiftDecoderState.index] = (char) (chars[ShiftDecoderState.index] - params[2]);
                        ShiftDecoderState.index++;
                    }
                }
                decoded = new String(chars);
            }
            return decoded;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is; the return type
        // only lets a caller write throw in front of the call.
        throw (T) thrown;
    }

    // Called on a null reference by the flow guards so that it throws.
    private int baseHashCode() {
        // Returns Object's identity hash code for this instance.
        return super.hashCode();
    }
}
