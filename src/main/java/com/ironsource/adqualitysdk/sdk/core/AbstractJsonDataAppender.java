/*
 * Wraps a JsonDataHandler so that every callback first completes the JSON payload with an encoded
 * key and a timestamp when they are absent, logs a debug entry, and then forwards the same object
 * to the configured delegate. When no delegate is set, callbacks reach a no-op handler, so events
 * arriving before setDelegate do nothing beyond filling and logging. Subclasses supply encodeKey,
 * which runs only when the payload lacks that key. Log labels are rebuilt at call time by two
 * static decoders, which take locks because they work through shared static fields.
 */
package com.ironsource.adqualitysdk.sdk.core;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AbstractJsonDataAppender<K, T> implements JsonDataHandler<K, T> {
    private static int[] blockKey = {};
    private static char[] encodedChars = {};
    private static long xorKey = -4296794467147448711L;
    /**
     * Set through setDelegate. While it is null, callbacks go to defaultDelegate.
     */
    private JsonDataHandler<K, T> delegate;
    // Used whenever no delegate has been set
    private JsonDataHandler<K, T> defaultDelegate = new JsonDataHandler<K, T>() {
        @Override
        public void onReady(JSONObject data, K view, T owner) {
        }

        @Override
        public void onHidden(JSONObject data, K view, T owner) {
        }

        @Override
        public void onReady(JSONObject data, K view, Object extra, T owner) {
        }

        @Override
        public void onClicked(JSONObject data, K view, Object extra, T owner) {
        }

        @Override
        public void onChanged(JSONObject data, K view, Object extra, T owner) {
        }

        @Override
        public void onChanged(JSONObject data, K view, T owner) {
        }

        @Override
        public void onClicked(JSONObject data, K view, T owner) {
        }

        @Override
        public void onShown(JSONObject data, K view, T owner) {
        }
    };

    public AbstractJsonDataAppender() {
    }

    public final void setDelegate(JsonDataHandler<K, T> delegate) {
        this.delegate = delegate;
    }

    /**
     * The delegate is resolved on every callback, so a delegate that is set or cleared later takes
     * effect on the next event.
     */
    final JsonDataHandler<K, T> getDelegate() {
        return this.delegate != null ? this.delegate : this.defaultDelegate;
    }

    /**
     * Unlike most callbacks here, this one and onHidden are not final, so a subclass may override
     * them. An override that skips this body also skips field filling and logging.
     */
    @Override
    public void onReady(JSONObject data, K view, T owner) {
        // Precondition: data must be non-null, because ensureBaseFields calls data.has on it. The
        // object returned is the same instance, now possibly carrying the two extra keys.
        data = this.ensureBaseFields(data, owner);
        this.logEntry(decodeBlocks(new int[]{}, 13).intern(), data);
        this.getDelegate().onReady(data, view, owner);
    }

    @Override
    public void onHidden(JSONObject data, K view, T owner) {
        data = this.ensureBaseFields(data, owner);
        this.logEntry(decodeChars(0, (char) 0, 19).intern(), data);
        this.getDelegate().onHidden(data, view, owner);
    }

    @Override
    public final void onClicked(JSONObject data, K view, Object extra, T owner) {
        data = this.ensureBaseFields(data, owner);
        this.logEntry(decodeChars(19, (char) 0, 11).intern(), data);
        this.getDelegate().onClicked(data, view, extra, owner);
    }

    @Override
    public final void onChanged(JSONObject data, K view, Object extra, T owner) {
        data = this.ensureBaseFields(data, owner);
        this.logEntry(decodeChars(30, (char) 0, 19).intern(), data);
        this.getDelegate().onChanged(data, view, extra, owner);
    }

    @Override
    public final void onChanged(JSONObject data, K view, T owner) {
        data = this.ensureBaseFields(data, owner);
        this.logEntry(decodeBlocks(new int[]{}, 9).intern(), data);
        this.getDelegate().onChanged(data, view, owner);
    }

    @Override
    public final void onClicked(JSONObject data, K view, T owner) {
        data = this.ensureBaseFields(data, owner);
        this.logEntry(decodeChars(49, (char) 40588, 14).intern(), data);
        this.getDelegate().onClicked(data, view, owner);
    }

    @Override
    public final void onReady(JSONObject data, K view, Object extra, T owner) {
        data = this.ensureBaseFields(data, owner);
        this.logEntry(decodeChars(63, (char) 1846, 10).intern(), data);
        this.getDelegate().onReady(data, view, extra, owner);
    }

    @Override
    public final void onShown(JSONObject data, K view, T owner) {
        data = this.ensureBaseFields(data, owner);
        this.logEntry(decodeChars(73, (char) 31185, 13).intern(), data);
        this.getDelegate().onShown(data, view, owner);
    }

    /**
     * Called only when the payload lacks JsonKeys.ENCODED_KEY, and its result is stored as that
     * key's value.
     */
    protected abstract String encodeKey(T owner);

    /**
     * The logged message is the runtime class name, then a separator, then the event label, so
     * subclass names appear in the log.
     */
    private void logEntry(String description, JSONObject data) {
        AdQualityLogger.logDebugValue(decodeChars(86, (char) 0, 14).intern(), this.getClass().getName() + decodeBlocks(new int[]{}, 3).intern() + description, data);
    }

    /**
     * Mutates and returns the given object. Existing values are never overwritten, so a timestamp
     * set by the caller survives. If put throws JSONException, the error is logged quietly and the
     * partly filled object still goes to the delegate, for example with the key added but no
     * timestamp.
     */
    private JSONObject ensureBaseFields(JSONObject data, T owner) {
        try {
            if(!data.has(JsonKeys.ENCODED_KEY)) {
                data.put(JsonKeys.ENCODED_KEY, this.encodeKey(owner));
            }

            if(!data.has(JsonKeys.TIMESTAMP)) {
                data.put(JsonKeys.TIMESTAMP, AppUtils.getCalendarTimeMillis());
            }
        } catch (JSONException e) {
            AdQualityLogger.logErrorQuietly(decodeChars(86, (char) 0, 14).intern(), decodeChars(100, (char) 0, 25).intern(), e);
        }

        return data;
    }

    // Restores a string stored as pairs of packed int blocks
    private static String decodeBlocks(int[] data, int length) {
        // Each pair of ints holds four 16-bit chars. The index advances by two per block and
        // writes four chars starting at index times two, so index 2 fills out[4] to out[7]. The
        // result keeps only the first length chars.
        if (data.length == 0) return "";
        String result;
        // The lock is needed because index, left and right are static fields of BlockCipher shared
        // by every caller.
        synchronized (BlockCipher.lock) {
            char[] block = new char[4];
            char[] out = new char[data.length << 1];
            // The key array is cloned so the in-place reversals below never reorder the static
            // schedule. Reversing before and after each block returns keys to its starting order.
            int[] keys = blockKey.clone();
            BlockCipher.index = 0;
            while (BlockCipher.index < data.length) {
                block[0] = (char) (data[BlockCipher.index] >> 16);
                block[1] = (char) data[BlockCipher.index];
                block[2] = (char) (data[BlockCipher.index + 1] >> 16);
                block[3] = (char) data[BlockCipher.index + 1];
                BlockCipher.left = (block[0] << 16) + block[1];
                BlockCipher.right = (block[2] << 16) + block[3];
                BlockCipher.reverseArray(keys);
                // Sixteen rounds run per block: left is xored with the round key, mixed by mixWord
                // into right, and then the two halves swap.
                for (int round = 0; round < 16; round++) {
                    BlockCipher.right = BlockCipher.mixWord(BlockCipher.left ^= keys[round]) ^ BlockCipher.right;
                    int swap = BlockCipher.left;
                    BlockCipher.left = BlockCipher.right;
                    BlockCipher.right = swap;
                }
                // This undoes the last round's swap, then xors the halves with keys[16] and
                // keys[17] before splitting them back into chars.
                int swap = BlockCipher.left;
                BlockCipher.left = BlockCipher.right;
                BlockCipher.right = swap;
                BlockCipher.right = swap ^ keys[16];
                BlockCipher.left ^= keys[17];
                block[0] = (char) (BlockCipher.left >>> 16);
                block[1] = (char) BlockCipher.left;
                block[2] = (char) (BlockCipher.right >>> 16);
                block[3] = (char) BlockCipher.right;
                BlockCipher.reverseArray(keys);
                out[BlockCipher.index << 1] = block[0];
                out[(BlockCipher.index << 1) + 1] = block[1];
                out[(BlockCipher.index << 1) + 2] = block[2];
                out[(BlockCipher.index << 1) + 3] = block[3];
                BlockCipher.index += 2;
            }
            result = new String(out, 0, length);
        }
        return result;
    }

    // Restores a string from the shared character pool using a position-dependent XOR mask
    private static String decodeChars(int offset, char mask, int length) {
        if (encodedChars.length == 0) return "";
        String result;
        // The lock is needed because CharPermuter.index is shared static state used as the loop
        // counter.
        synchronized (CharPermuter.lock) {
            char[] out = new char[length];
            CharPermuter.index = 0;
            while (CharPermuter.index < length) {
                // Output char i is encodedChars[offset + i] xored with i times xorKey and with
                // mask, then truncated to 16 bits. For example, offset 19 with length 11 reads
                // positions 19 to 29.
                out[CharPermuter.index] = (char) (encodedChars[CharPermuter.index + offset] ^ CharPermuter.index * xorKey ^ mask);
                CharPermuter.index++;
            }
            result = new String(out);
        }
        return result;
    }
}
