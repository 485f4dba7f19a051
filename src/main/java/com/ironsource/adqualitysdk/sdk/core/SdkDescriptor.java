/*
 * Describes one ad network integration to the SDK core through AdNetworkInfo. The target class is
 * IronSource.class. The class name, the two credential strings, the adapter's constructor argument
 * and the config key are each produced by decode from packed int arrays and then interned. Each
 * getter also steps the static counters modulo 128, and getTargetClassName picks between two
 * decode lengths by a counter's parity.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.ironsource.mediationsdk.IronSource;

public final class SdkDescriptor implements AdNetworkInfo {

    private static int counter2 = 1;
    private static int counter1;
    private static int[] keySchedule = {};

    @Override
    public final String getTargetClassName() {
        int next = counter1 + 15;
        counter2 = next % 128;
        // An odd counter1 + 15 selects the first decode length and an even one the second; e.g.
        // counter1 at 0 gives 15, which is odd.
        String className = ((next % 2 == 0 ? 64 : 99) != 64
                ? decode(new int[]{}, 38 - TextUtils.getOffsetBefore("", 0))
                : decode(new int[]{}, 118 >>> TextUtils.getOffsetBefore("", 1)))
                .intern();
        int after = counter1 + 77;
        counter2 = after % 128;
        if ((after % 2 == 0 ? 25 : 23) != 23) {
            try {
                ((SdkDescriptor) null).superHashCode();
                return className;
            } catch (Throwable e) {
                throw e;
            }
        }
        return className;
    }

    @Override
    public final Class getTargetClass() {
        // Both steps start from the same captured counter1, so counter2 ends as (counter1 + 65)
        // mod 128.
        int base = counter1;
        int first = base + 13;
        counter2 = first % 128;
        int firstParity = first % 2;
        int second = base + 65;
        counter2 = second % 128;
        int secondParity = second % 2;
        return IronSource.class;
    }

    @Override
    public final Request.ProviderCredentials getCredentials() {
        Request.ProviderCredentials credentials = new Request.ProviderCredentials(
                decode(new int[]{}, AndroidCharacter.getMirror('0') - 27).intern(),
                decode(new int[]{}, 2 - MotionEvent.axisFromString("")).intern()
        );
        int next = counter1 + 3;
        counter2 = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            try {
                int unused = 94 / 0;
                return credentials;
            } catch (Throwable e) {
                throw e;
            }
        }
        return credentials;
    }

    @Override
    public final AdapterBase getAdapter() {
        // The adapter is a MediationBridge built around one decoded string.
        MediationBridge bridge = new MediationBridge(
                decode(new int[]{}, 10 - View.combineMeasuredStates(0, 0)).intern()
        );
        int next = counter2 + 93;
        counter1 = next % 128;
        if ((next % 2 != 0 ? 21 : 66) != 66) {
            try {
                int length = ((Object[]) null).length;
                return bridge;
            } catch (Throwable e) {
                throw e;
            }
        }
        return bridge;
    }

    @Override
    public final String getConfigKey() {
        int next = counter2 + 13;
        counter1 = next % 128;
        int parity = next % 2;
        String configKey = decode(new int[]{}, (ViewConfiguration.getEdgeSlop() >> 16) + 10).intern();
        int after = counter1 + 77;
        counter2 = after % 128;
        if ((after % 2 == 0 ? 1 : 0) != 1) {
            return configKey;
        }
        try {
            int length = ((Object[]) null).length;
            return configKey;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes an obfuscated string constant from its packed block form.
    private static String decode(int[] in, int nr) {
        // Empty input returns before the key schedule is cloned or read.
        if (in.length == 0) return "";
        String result;
        synchronized (BlockCipher.lock) {
            char[] block = new char[4];
            // Each int carries two 16-bit chars, so the output holds twice as many chars as there
            // are ints; in.length must be even because every step reads a pair.
            char[] cArr = new char[in.length << 1];
            // Working on a clone leaves the static schedule unchanged while the keys are reversed.
            int[] keys = (int[]) keySchedule.clone();
            BlockCipher.index = 0;
            while (BlockCipher.index < in.length) {
                block[0] = (char) (in[BlockCipher.index] >> 16);
                block[1] = (char) in[BlockCipher.index];
                block[2] = (char) (in[BlockCipher.index + 1] >> 16);
                block[3] = (char) in[BlockCipher.index + 1];
                // Two ints form a 64-bit block split into halves; e.g. 0x00410042 gives the chars
                // 0x0041 and 0x0042 and a leftHalf of 0x00410042.
                BlockCipher.leftHalf = (block[0] << 16) + block[1];
                BlockCipher.rightHalf = (block[2] << 16) + block[3];
                // Keys are reversed before the rounds and again after them, so every block starts
                // from the same order; the schedule needs at least 18 entries.
                BlockCipher.reverseArray(keys);
                for (int round = 0; round < 16; round++) {
                    // Each round xors the left half with the round key, mixes it into the right
                    // half, then swaps the halves.
                    BlockCipher.rightHalf = BlockCipher.mixWord(BlockCipher.leftHalf ^= keys[round]) ^ BlockCipher.rightHalf;
                    int swap = BlockCipher.leftHalf;
                    BlockCipher.leftHalf = BlockCipher.rightHalf;
                    BlockCipher.rightHalf = swap;
                }
                // Undoes the last round's swap before the final two key xors.
                int last = BlockCipher.leftHalf;
                BlockCipher.leftHalf = BlockCipher.rightHalf;
                BlockCipher.rightHalf = last;
                BlockCipher.rightHalf = last ^ keys[16];
                BlockCipher.leftHalf ^= keys[17];
                int leftCopy = BlockCipher.leftHalf;
                int rightCopy = BlockCipher.rightHalf;
                block[0] = (char) (BlockCipher.leftHalf >>> 16);
                block[1] = (char) BlockCipher.leftHalf;
                block[2] = (char) (BlockCipher.rightHalf >>> 16);
                block[3] = (char) BlockCipher.rightHalf;
                BlockCipher.reverseArray(keys);
                // The block at input index i fills output slots 2i to 2i+3; e.g. i = 2 fills slots
                // 4 to 7.
                cArr[BlockCipher.index << 1] = block[0];
                cArr[(BlockCipher.index << 1) + 1] = block[1];
                cArr[(BlockCipher.index << 1) + 2] = block[2];
                cArr[(BlockCipher.index << 1) + 3] = block[3];
                BlockCipher.index += 2;
            }
            // Only the first nr chars are kept, so nr must not exceed twice in.length.
            result = new String(cArr, 0, nr);
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
