/*
 * Script-callable entry points turn their argument list into a Task and hand it to TaskRunner, on
 * the main thread or a worker thread, run directly, posted, or posted after a delay. buildTask
 * either reuses a Task passed as the first argument or wraps a ScriptFunction and an argument list
 * in a ChainedTask. readLongArg supplies the delay. decodeString produces the logged error text by
 * running a Feistel block decode under BlockCipher.lock.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.view.View;

import java.util.List;

public final class ScriptCallHandler extends AbstractInvoker {
    /**
     * If args[0] is already a Task, it is returned unchanged. Otherwise args[0] must be a
     * ScriptFunction, and the handler's list comes from index 2 when there are more than two args,
     * else index 1, so a middle delay argument is skipped. For example, (fn, 500, list) uses index
     * 2, and (fn, list) uses index 1.
     */
    public final Task buildTask(BridgeContext requestTag, List<Object> args, Scope nameSpace) {
        List list;
        ScriptFunction objectMap;
        try {
            if (hasArg(args, 0, Task.class)) {
                return getArg(args, 0, Task.class);
            }

            objectMap = getArg(args, 0, ScriptFunction.class);
            if (args.size() > 2) {
                list = getList(args, 2);
            } else {
                list = getList(args, 1);
            }
            ScriptFunction objectMap2 = objectMap;
            return new ChainedTask(list, objectMap2, nameSpace, requestTag);
        } catch (Exception e) {
            SdkLogger.logError(requestTag.getTag(), decodeString(new int[]{}, 30 - View.getDefaultSize(0, 0)).intern(), e);
            return null;
        }
    }

    public final Object runTask(BridgeContext requestTag, List<Object> args, Scope nameSpace) {
        TaskRunner.runOnMainThread(buildTask(requestTag, args, nameSpace));
        return null;
    }

    public final Object runSilently(BridgeContext requestTag, List<Object> args, Scope nameSpace) {
        TaskRunner.postToMainThread(buildTask(requestTag, args, nameSpace));
        return null;
    }

    public final Object runWithDelay(BridgeContext requestTag, List<Object> args, Scope nameSpace) {
        // The delay in milliseconds comes from readLongArg, so a missing Integer delay means a
        // delay of 0.
        TaskRunner.postDelayedOnMainThread(buildTask(requestTag, args, nameSpace), readLongArg(args));
        return null;
    }

    public final Object runOnce(BridgeContext requestTag, List<Object> args, Scope nameSpace) {
        TaskRunner.runOnWorkerThread(buildTask(requestTag, args, nameSpace));
        return null;
    }

    public final Object runQueued(BridgeContext requestTag, List<Object> args, Scope nameSpace) {
        TaskRunner.postToWorkerThread(buildTask(requestTag, args, nameSpace));
        return null;
    }

    public final Object runWithValue(BridgeContext requestTag, List<Object> args, Scope nameSpace) {
        TaskRunner.postDelayedToWorkerThread(buildTask(requestTag, args, nameSpace), readLongArg(args));
        return null;
    }

    /**
     * Takes index 1 when it is an Integer, otherwise index 2 when more than two args exist,
     * otherwise 0. For example, (fn, 250, list) gives 250, and (fn, list) gives 0. The Integer is
     * widened to long.
     */
    private static long readLongArg(List<Object> args) {
        if ((args.size() > 1)) {
            if (hasArg(args, 1, Integer.class)) {
                return getArg(args, 1, Integer.class);
            }
        }

        if ((args.size() > 2)) {
            return getArg(args, 2, Integer.class);
        }
        return 0;
    }
    private static int[] roundKeys = {};

    // Decrypts the packed blocks with a 16-round Feistel cipher keyed by roundKeys.
    private static String decodeString(int[] keys, int bytesSize) {
        if (keys.length == 0) return "";
        String string;
        synchronized (BlockCipher.lock) {
            char block[] = new char[4];
            char decoded[] = new char[keys.length << 1];
            // The clone keeps the in-place reversals off the static array. Reversing before and
            // after each block gives every block the same working key order.
            int internal[] = roundKeys.clone();
            BlockCipher.blockIndex = 0;
            while (BlockCipher.blockIndex < keys.length) {
                block[0] = (char) (keys[BlockCipher.blockIndex] >> 16);
                block[1] = (char) keys[BlockCipher.blockIndex];
                block[2] = (char) (keys[BlockCipher.blockIndex + 1] >> 16);
                block[3] = (char) keys[BlockCipher.blockIndex + 1];
                // Shifting the high char left 16 and adding the low char rebuilds the original int
                // from its two 16-bit halves.
                BlockCipher.leftHalf = (block[0] << 16) + block[1];
                BlockCipher.rightHalf = (block[2] << 16) + block[3];
                BlockCipher.reverseArray(internal);
                // Each round XORs the left half with a round key, mixes it into the right half
                // through mixWord, then swaps the halves. The swap after the loop undoes the last
                // round's swap before the final XOR with entries 16 and 17, so internal needs at
                // least 18 entries.
                for (int i = 0; i < 16; i++) {
                    BlockCipher.leftHalf ^= internal[i];
                    BlockCipher.rightHalf ^= BlockCipher.mixWord(BlockCipher.leftHalf);
                    int tempLeft = BlockCipher.leftHalf;
                    BlockCipher.leftHalf = BlockCipher.rightHalf;
                    BlockCipher.rightHalf = tempLeft;
                }
                int tempLeft = BlockCipher.leftHalf;
                BlockCipher.leftHalf = BlockCipher.rightHalf;
                BlockCipher.rightHalf = tempLeft;
                BlockCipher.rightHalf ^= internal[16];
                BlockCipher.leftHalf ^= internal[16 + 1];
                block[0] = (char) (BlockCipher.leftHalf >>> 16);
                block[1] = (char) BlockCipher.leftHalf;
                block[2] = (char) (BlockCipher.rightHalf >>> 16);
                block[3] = (char) BlockCipher.rightHalf;
                BlockCipher.reverseArray(internal);
                // Block index i fills chars 2i to 2i+3, so successive blocks fill decoded in order
                // with no gaps.
                decoded[BlockCipher.blockIndex << 1] = block[0];
                decoded[(BlockCipher.blockIndex << 1) + 1] = block[1];
                decoded[(BlockCipher.blockIndex << 1) + 2] = block[2];
                decoded[(BlockCipher.blockIndex << 1) + 3] = block[3];
                BlockCipher.blockIndex += 2;
            }
            string = new String(decoded, 0, bytesSize);
        }
        return string;
    }
}
