/*
 * Holds a session id made at construction and returns a string read from the section's JSON under
 * a decoded key, falling back to that id. decodeString runs a keyed stream over four-slot key and
 * seed arrays under a shared lock. Static counters indexA and indexB move on each readString call
 * and choose how the decode arguments are computed.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.UUID;

import org.json.JSONObject;

public final class SessionInfo extends ConfigSection {
    private final String sessionId;
    private static int indexA;
    private static int indexB;
    private static char mask;
    private static int offset;
    private static long salt;

    static {
        indexA = 1;
        indexB = 0;
        salt = -7566968921825649807L;
    }

    public SessionInfo(ConfigSource source) {
        // The id is a decoded prefix followed by a random UUID from which every occurrence of a
        // decoded substring is removed.
        this.sessionId = decodeString("", "", "",
                (ViewConfiguration.getEdgeSlop() >> 16) - 561526196, (char) (Color.argb(0, 0, 0, 0) + 26437)).intern()
                + UUID.randomUUID().toString().replace(decodeString("", "", "", -1909440619 - Color.red(0),
                (char) ((ViewConfiguration.getTapTimeout() >> 16) + 24754)).intern(), "");
        initialize(source);
    }

    public final String readString() {
        int i = indexB + 121;
        indexA = i % 128;
        JSONObject object;
        int shift;
        int keyMask;
        // The parity of indexB + 121 picks which pair of expressions supplies shift and keyMask;
        // for indexB 0 the sum is 121, which is odd, so the second pair is used.
        if (i % 2 == 0) {
            object = getJsonObject();
            shift = 163684513 / ExpandableListView.getPackedPositionChild(1L);
            keyMask = 9027 >> KeyEvent.getMaxKeyCode() * 67;
        } else {
            object = getJsonObject();
            shift = 163684513 - ExpandableListView.getPackedPositionChild(0L);
            keyMask = 27113 - (KeyEvent.getMaxKeyCode() >> 16);
        }

        String result = object.optString(decodeString("", "", "", shift, (char) keyMask).intern(), this.sessionId);

        int next = indexB + 89;
        indexA = next % 128;
        if (next % 2 == 0) {
            int trap = 43 / 0;
        }

        return result;
    }

    // Decodes an obfuscated string constant with a rolling key stream.
    private static String decodeString(String seedText, String encodedText, String keyText, int shift, char keyMask) {
        if (keyText.isEmpty()) return "";
        char[] key = keyText != null ? keyText.toCharArray() : null;
        char[] encoded = encodedText != null ? encodedText.toCharArray() : null;
        char[] seeds = seedText != null ? seedText.toCharArray() : null;
        synchronized (StreamDecoderState.lock) {
            // Working copies keep the input arrays unchanged; keyText and seedText each need at
            // least four characters because the indexes run modulo 4.
            char[] keys = key.clone();
            char[] state = seeds.clone();
            keys[0] = (char) (keyMask ^ keys[0]);
            state[2] += (char) shift;
            int length = encoded.length;
            char[] result = new char[length];
            int index = 0;
            while (index < length) {
                // For index 0, source is 2 and target is 3; index 1 gives 3 and 0, so each step
                // reads the state slot the previous step wrote.
                int source = (index + 2) % 4;
                int target = (index + 3) % 4;
                char next = (char) ((keys[index % 4] * 32718 + state[source]) % 65535);
                state[target] = (char) ((keys[target] * 32718 + state[source]) / 65535);
                keys[target] = next;
                // The long salt is XORed in, and the cast keeps only the low 16 bits.
                result[index] = (char) (keys[target] ^ encoded[index] ^ salt ^ offset ^ mask);
                index++;
            }
            return new String(result);
        }
    }
}
