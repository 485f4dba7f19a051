/*
 * Pairs a JSONObject payload with a string id, which is a random UUID unless one is given. toJson
 * wraps the payload and id in a new object under two keys that decodeTable produces. fromStored
 * reads both back by computing the same keys the same way, so the arguments of the two sets of
 * decodeTable calls must stay identical.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonRecord {
    private JSONObject data;
    private String id;
    private static int typeIndex = 1;
    private static int stateIndex = 0;
    private static char[] table = {};
    private static long key = 4635860560496587572L;

    /**
     * Each record built this way gets a new random UUID, so two records made from the same JSON
     * still have different ids.
     */
    JsonRecord(JSONObject json) {
        this(json, UUID.randomUUID().toString());
    }

    JsonRecord(JSONObject json, String id) {
        this.data = json;
        this.id = id;
    }

    public final JSONObject getData() {
        int temp = typeIndex;
        stateIndex = (temp + 39) % 128;
        if ((temp + 39) % 2 != 0) {
            JSONObject temporary = this.data;
            Object object = null;
            object.getClass();
            return temporary;
        } else {
            return this.data;
        }
    }

    public final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put(decodeTable(TextUtils.indexOf("", "", 0), (char) (AndroidCharacter.getMirror('0') - 48), 7 - (byte) KeyEvent.getModifierMetaStateMask()).intern(), this.data);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        float minVolume = AudioTrack.getMinVolume();
        // The sign of the CPU time and the sign of the minimum volume feed the key arguments.
        // fromStored repeats the same expressions, so it looks up the same key.
        json.put(decodeTable(9 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), 4 - View.resolveSize(0, 0)).intern(), this.id);
        int temp = typeIndex;
        stateIndex = (temp + 35) % 128;
        if ((temp + 35) % 2 == 0) {
            return json;
        } else {
            Object object = null;
            object.getClass();
            return json;
        }
    }

    // Reads back a record that toJson() wrote, under the same keys.
    static JsonRecord fromStored(JSONObject json) {
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        float minVolume = AudioTrack.getMinVolume();
        // The opt lookups do not throw when a key is absent. They return a null payload or a
        // default id instead.
        return new JsonRecord(json.optJSONObject(decodeTable(TextUtils.indexOf("", "", 0), (char) (AndroidCharacter.getMirror('0') - 48), 7 - (byte) KeyEvent.getModifierMetaStateMask()).intern()),
                json.optString(decodeTable(9 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), 4 - View.resolveSize(0, 0)).intern()));
    }

    public final String getId() {
        int temp = typeIndex;
        stateIndex = (temp + 111) % 128;
        String getIdResult = this.id;
        int temp1 = stateIndex;
        typeIndex = (temp1 + 57) % 128;
        int modulo = (stateIndex + 57) % 2;
        return getIdResult;
    }

    // Decodes an encoded string constant from the lookup table.
    private static String decodeTable(int start, char mask, int length) {
        if (table.length == 0) return "";
        String result;
        // The lock is needed because CounterState.index is a shared static loop counter that other
        // decoders also use. Without the lock, concurrent decodes would corrupt each other's
        // position.
        synchronized (CounterState.lock) {
            char[] out = new char[length];
            CounterState.index = 0;
            while (CounterState.index < length) {
                // Each output char is table[start + i] XOR (i * key) XOR mask, cut to 16 bits. At
                // i = 0 the key term is zero, so the first char is just table[start] ^ mask.
                out[CounterState.index] = (char) (int) (table[CounterState.index + start] ^ CounterState.index * key ^ mask);
                CounterState.index++;
            }
            result = new String(out);
        }
        return result;
    }
}
