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
    private static int[] subkeys = {};

    public static String sign(String data) {
        String signature;
        try {
            Mac mac = Mac.getInstance(new String(new char[]{}));
            mac.init(new SecretKeySpec(decipher(new int[]{}, KeyEvent.getDeadChar(0, 0) + 34)
                    .intern()
                    .getBytes(decipher(new int[]{},
                    5 - TextUtils.indexOf("", "", 0)).intern()), mac.getAlgorithm()));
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
        String str;
        synchronized (BlockCipherState.lock) {
            char[] block = new char[4];
            char[] result = new char[data.length << 1];
            int[] keys = subkeys.clone();
            BlockCipherState.index = 0;
            while (BlockCipherState.index < data.length) {
                block[0] = (char) (data[BlockCipherState.index] >> 16);
                block[1] = (char) data[BlockCipherState.index];
                block[2] = (char) (data[BlockCipherState.index + 1] >> 16);
                block[3] = (char) data[BlockCipherState.index + 1];
                BlockCipherState.left = (block[0] << 16) + block[1];
                BlockCipherState.right = (block[2] << 16) + block[3];
                BlockCipherState.reorderKeys(keys);
                for (int round = 0; round < 16; round++) {
                    BlockCipherState.right = BlockCipherState.roundFunction(BlockCipherState.left ^= keys[round]) ^ BlockCipherState.right;
                    int swap = BlockCipherState.left;
                    BlockCipherState.left = BlockCipherState.right;
                    BlockCipherState.right = swap;
                }
                int swap = BlockCipherState.left;
                BlockCipherState.left = BlockCipherState.right;
                BlockCipherState.right = swap;
                BlockCipherState.right = swap ^ keys[16];
                BlockCipherState.left ^= keys[17];
                int leftCopy = BlockCipherState.left;
                int rightCopy = BlockCipherState.right;
                block[0] = (char) (BlockCipherState.left >>> 16);
                block[1] = (char) BlockCipherState.left;
                block[2] = (char) (BlockCipherState.right >>> 16);
                block[3] = (char) BlockCipherState.right;
                BlockCipherState.reorderKeys(keys);
                result[BlockCipherState.index << 1] = block[0];
                result[(BlockCipherState.index << 1) + 1] = block[1];
                result[(BlockCipherState.index << 1) + 2] = block[2];
                result[(BlockCipherState.index << 1) + 3] = block[3];
                BlockCipherState.index += 2;
            }
            str = new String(result, 0, length);
        }
        return str;
    }
}
