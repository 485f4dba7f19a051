/*
 * Computes a keyed MAC over a string after two patterns are removed, and returns the encoded
 * digest, or null after logging any exception. The algorithm name, key, charset names and patterns
 * are constants; decipher decodes all but the algorithm name with a 16-round Feistel network over
 * int pairs and the subkeys table.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class SignatureHelper {

    private static int controlCount;
    private static int controlId = 1;
    /**
     * Needs at least 18 entries: keys 0 to 15 feed the rounds, and 16 and 17 are XORed in at the
     * end.
     */
    private static int[] subkeys = {};

    /**
     * A null data throws NullPointerException at replaceAll, which the catch turns into a logged
     * null result.
     */
    public static String sign(String data) {
        String signature;
        try {
            Mac mac = Mac.getInstance(new String(new char[]{}));
            // The key bytes use a decoded charset, and the key spec takes the MAC's own algorithm
            // name.
            mac.init(new SecretKeySpec(decipher(new int[]{}, KeyEvent.getDeadChar(0, 0) + 34)
                    .intern()
                    .getBytes(decipher(new int[]{},
                    5 - TextUtils.indexOf("", "", 0)).intern()), mac.getAlgorithm()));
            // Both replaceAll calls treat their patterns as regular expressions and strip the
            // matches before the bytes are signed.
            signature = ByteEncoder.encode(mac.doFinal(data.replaceAll(decipher(new int[]{}, View.resolveSize(0, 0) + 1)
                    .intern(), "")
                    .replaceAll(decipher(new int[]{}, 1 - Gravity.getAbsoluteGravity(0, 0)).intern(),
                    "")
                    .getBytes(decipher(new int[]{},
                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 5).intern())));
        } catch (Exception e) {
            SdkLogger.log(decipher(new int[]{}, View.resolveSize(0, 0) + 9).intern(),
                    decipher(new int[]{}, 7 - Color.blue(0)).intern() + e.getLocalizedMessage());
            return null;
        }
        int i = controlId + 1;
        controlCount = i % 128;
        int parity = i % 2;
        return signature;
    }

    // Decodes an obfuscated string constant with a 16-round Feistel network.
    private static String decipher(int[] data, int length) {
        if (data.length == 0) return "";
        String str;
        synchronized (BlockCipher.lock) {
            char[] block = new char[4];
            char[] result = new char[data.length << 1];
            // The clone keeps the reversals from altering the static subkeys.
            int[] keys = subkeys.clone();
            BlockCipher.index = 0;
            while (BlockCipher.index < data.length) {
                // Each pair of ints is one 64-bit block split into 32-bit halves, so data of odd
                // length throws.
                block[0] = (char) (data[BlockCipher.index] >> 16);
                block[1] = (char) data[BlockCipher.index];
                block[2] = (char) (data[BlockCipher.index + 1] >> 16);
                block[3] = (char) data[BlockCipher.index + 1];
                BlockCipher.left = (block[0] << 16) + block[1];
                BlockCipher.right = (block[2] << 16) + block[3];
                // Reversing the keys runs the network backwards; the second reversal restores
                // their order for the next block.
                BlockCipher.reverseArray(keys);
                for (int round = 0; round < 16; round++) {
                    BlockCipher.right = BlockCipher.mixWord(BlockCipher.left ^= keys[round]) ^ BlockCipher.right;
                    int swap = BlockCipher.left;
                    BlockCipher.left = BlockCipher.right;
                    BlockCipher.right = swap;
                }
                // Undoes the last swap, then XORs keys 16 and 17 into the halves.
                int swap = BlockCipher.left;
                BlockCipher.left = BlockCipher.right;
                BlockCipher.right = swap;
                BlockCipher.right = swap ^ keys[16];
                BlockCipher.left ^= keys[17];
                int leftCopy = BlockCipher.left;
                int rightCopy = BlockCipher.right;
                block[0] = (char) (BlockCipher.left >>> 16);
                block[1] = (char) BlockCipher.left;
                block[2] = (char) (BlockCipher.right >>> 16);
                block[3] = (char) BlockCipher.right;
                BlockCipher.reverseArray(keys);
                // Block n writes four characters starting at index 2n.
                result[BlockCipher.index << 1] = block[0];
                result[(BlockCipher.index << 1) + 1] = block[1];
                result[(BlockCipher.index << 1) + 2] = block[2];
                result[(BlockCipher.index << 1) + 3] = block[3];
                BlockCipher.index += 2;
            }
            // Keeps the first length characters of the decoded output.
            str = new String(result, 0, length);
        }
        return str;
    }
}
