/*
 * Holds three per-instance labels and builds tracking keys from them. Each label comes from
 * decryptLabel when an instance is built, and the static block has already set xorKey through
 * initKey, so every instance decode sees the key. buildKey joins the first label, a separator
 * label and the caller's payload, and the getters return the stored labels. The decode works
 * through static scratch fields in CharPermuter and holds its lock throughout.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

public final class TrackingLabels {
    /**
     * xorKey stays 0 until initKey runs, so any decode must come after that call.
     */
    private static long xorKey;
    private static int stateCounter;
    private static int stateIndex;
    private String advId = decryptLabel("",
            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1).intern();
    /**
     * Color.argb(0, 0, 0, 0) packs to 0, so the seed here is 1; Color.blue(0) is also 0, giving 1
     * for subId below.
     */
    private String appId = decryptLabel("",
            1 - Color.argb(0, 0, 0, 0)).intern();
    private String subId = decryptLabel("",
            1 - Color.blue(0)).intern();

    static {
        stateIndex = 1;
        initKey();
        // The decoded result is interned but not kept.
        decryptLabel("",
                -(byte) KeyEvent.getModifierMetaStateMask()).intern();
        int i = stateCounter + 57;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            int crash = 12 / 0;
        }
    }

    /**
     * A null advId becomes an empty prefix and a null payload an empty suffix, so no null reaches
     * append; the middle part uses seed 1 - (pid >> 22), which is 1 whenever the pid is below
     * 4194304.
     */
    public final String buildKey(String payload) {
        StringBuilder key = new StringBuilder();
        String prefix = this.advId;
        if (prefix != null) {
            // Only the counters change in this branch; prefix keeps the advId value.
            int i = stateCounter;
            int i1 = i + 27;
            stateIndex = i1 % 128;
            if (i1 % 2 == 0) {
                int crash = 11 / 0;
            }
            i += 109;
            stateIndex = i % 128;
            int parity = i % 2;
        } else {
            prefix = "";
        }
        return key.append(prefix)
                .append(decryptLabel("", 1 - (android.os.Process.myPid() >> 22)).intern())
                .append(payload == null ? "" : payload).toString();
    }

    /**
     * Returns the advId decoded at construction; the counters are updated modulo 128 as a side
     * effect.
     */
    public final String getAdvId() {
        int i = stateIndex;
        int i1 = i + 5;
        stateCounter = i1 % 128;
        String value;
        if (i1 % 2 != 0) {
            value = this.advId;
            int crash = 25 / 0;
        } else {
            value = this.advId;
        }
        i += 85;
        stateCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return value;
    }

    public final String getAppId() {
        int i = stateIndex + 13;
        int i1 = stateCounter = i % 128;
        int parity = i % 2;
        String value = this.appId;
        int i2 = i1 + 73;
        stateIndex = i2 % 128;
        int parity2 = i2 % 2;
        return value;
    }

    public final String getSubId() {
        int i = stateIndex + 103;
        int i1 = i % 128;
        stateCounter = i1;
        String value;
        if (i % 2 == 0) {
            value = this.subId;
        } else {
            value = this.subId;
            int crash = 44 / 0;
        }
        i1 += 111;
        stateIndex = i1 % 128;
        if (i1 % 2 != 0) {
            return value;
        }
        throw null;
    }

    /**
     * CharPermuter.prepare turns the input into a working array whose first four chars act as a
     * key block; from position 4 on, each char is XORed with block char index % 4 and with (index
     * - 4) * xorKey, and only the chars after the block form the result. Empty input returns
     * before the lock.
     */
    private static String decryptLabel(String encryptedString, int i) {
        if (encryptedString.isEmpty()) return "";
        char[] charArray = encryptedString != null ? encryptedString.toCharArray() : null;
        String str;
        synchronized (CharPermuter.lock) {
            char[] decoded = CharPermuter.prepare(xorKey, charArray, i);
            CharPermuter.index = 4;
            while (CharPermuter.index < decoded.length) {
                CharPermuter.offset = CharPermuter.index - 4;
                decoded[CharPermuter.index] = (char) (int) (decoded[CharPermuter.index] ^ decoded[CharPermuter.index % 4] ^ CharPermuter.offset * xorKey);
                CharPermuter.index++;
            }
            str = new String(decoded, 4, decoded.length - 4);
        }
        return str;
    }

    /**
     * Must run before the first decryptLabel call, which is why the static block calls it first.
     */
    static void initKey() {
        xorKey = -6388965023296529743L;
    }
}
