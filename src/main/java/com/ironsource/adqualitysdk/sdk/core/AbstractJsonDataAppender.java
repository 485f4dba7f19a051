package com.ironsource.adqualitysdk.sdk.core;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AbstractJsonDataAppender<K, T> implements JsonDataHandler<K, T> {
    private static int[] blockKey = {};
    private static char[] encodedChars = {};
    private static long xorKey = -4296794467147448711L;
    private JsonDataHandler<K, T> delegate;
    // Used whenever no delegate has been set
    private JsonDataHandler<K, T> defaultDelegate = new JsonDataHandler<K, T>() {
        @Override
        public void onReady(JSONObject data, K info, T fallback) {
        }

        @Override
        public void onHidden(JSONObject data, K info, T fallback) {
        }

        @Override
        public void onReady(JSONObject data, K info, Object isLocationEnabled, T fallback) {
        }

        @Override
        public void onClicked(JSONObject data, K info, Object isLAT, T fallback) {
        }

        @Override
        public void onChanged(JSONObject data, K info, Object didTrackOption, T fallback) {
        }

        @Override
        public void onChanged(JSONObject data, K info, T fallback) {
        }

        @Override
        public void onClicked(JSONObject data, K info, T fallback) {
        }

        @Override
        public void onShown(JSONObject data, K info, T fallback) {
        }
    };

    public AbstractJsonDataAppender() {
    }

    public final void setDelegate(JsonDataHandler<K, T> delegate) {
        this.delegate = delegate;
    }

    final JsonDataHandler<K, T> getDelegate() {
        return this.delegate != null ? this.delegate : this.defaultDelegate;
    }

    @Override
    public void onReady(JSONObject data, K info, T fallback) {
        data = this.ensureBaseFields(data, fallback);
        this.logEntry(decodeBlocks(new int[]{}, 13).intern(), data);
        this.getDelegate().onReady(data, info, fallback);
    }

    @Override
    public void onHidden(JSONObject data, K info, T fallback) {
        data = this.ensureBaseFields(data, fallback);
        this.logEntry(decodeChars(0, (char) 0, 19).intern(), data);
        this.getDelegate().onHidden(data, info, fallback);
    }

    @Override
    public final void onClicked(JSONObject data, K info, Object locationEnabled, T fallback) {
        data = this.ensureBaseFields(data, fallback);
        this.logEntry(decodeChars(19, (char) 0, 11).intern(), data);
        this.getDelegate().onClicked(data, info, locationEnabled, fallback);
    }

    @Override
    public final void onChanged(JSONObject data, K info, Object didTrackOption, T fallback) {
        data = this.ensureBaseFields(data, fallback);
        this.logEntry(decodeChars(30, (char) 0, 19).intern(), data);
        this.getDelegate().onChanged(data, info, didTrackOption, fallback);
    }

    @Override
    public final void onChanged(JSONObject data, K info, T fallback) {
        JSONObject data1 = this.ensureBaseFields(data, fallback);
        this.logEntry(decodeBlocks(new int[]{}, 9).intern(), data1);
        this.getDelegate().onChanged(data1, info, fallback);
    }

    @Override
    public final void onClicked(JSONObject data, K info, T fallback) {
        data = this.ensureBaseFields(data, fallback);
        this.logEntry(decodeChars(49, (char) 40588, 14).intern(), data);
        this.getDelegate().onClicked(data, info, fallback);
    }

    @Override
    public final void onReady(JSONObject data, K info, Object didTrackOption, T fallback) {
        data = this.ensureBaseFields(data, fallback);
        this.logEntry(decodeChars(63, (char) 1846, 10).intern(), data);
        this.getDelegate().onReady(data, info, didTrackOption, fallback);
    }

    @Override
    public final void onShown(JSONObject data, K info, T fallback) {
        data = this.ensureBaseFields(data, fallback);
        this.logEntry(decodeChars(73, (char) 31185, 13).intern(), data);
        this.getDelegate().onShown(data, info, fallback);
    }

    protected abstract String encodeKey(T var1);

    private void logEntry(String description, JSONObject data) {
        AdQualityLogger.logDebugValue(decodeChars(86, (char) 0, 14).intern(), this.getClass().getName() + decodeBlocks(new int[]{}, 3).intern() + description, data);
    }

    private JSONObject ensureBaseFields(JSONObject data, T fallback) {
        try {
            if(!data.has(JsonKeys.ENCODED_KEY)) {
                data.put(JsonKeys.ENCODED_KEY, this.encodeKey(fallback));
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
        String result;
        synchronized (BlockCipherState.lock) {
            char[] block = new char[4];
            char[] out = new char[data.length << 1];
            int[] keys = blockKey.clone();
            BlockCipherState.index = 0;
            while (BlockCipherState.index < data.length) {
                block[0] = (char) (data[BlockCipherState.index] >> 16);
                block[1] = (char) data[BlockCipherState.index];
                block[2] = (char) (data[BlockCipherState.index + 1] >> 16);
                block[3] = (char) data[BlockCipherState.index + 1];
                BlockCipherState.left = (block[0] << 16) + block[1];
                BlockCipherState.right = (block[2] << 16) + block[3];
                BlockCipherState.permuteKeys(keys);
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
                block[0] = (char) (BlockCipherState.left >>> 16);
                block[1] = (char) BlockCipherState.left;
                block[2] = (char) (BlockCipherState.right >>> 16);
                block[3] = (char) BlockCipherState.right;
                BlockCipherState.permuteKeys(keys);
                out[BlockCipherState.index << 1] = block[0];
                out[(BlockCipherState.index << 1) + 1] = block[1];
                out[(BlockCipherState.index << 1) + 2] = block[2];
                out[(BlockCipherState.index << 1) + 3] = block[3];
                BlockCipherState.index += 2;
            }
            result = new String(out, 0, length);
        }
        return result;
    }

    // Restores a string from the shared character pool using a position-dependent XOR mask
    private static String decodeChars(int offset, char mask, int length) {
        String result;
        synchronized (XorCipherState.lock) {
            char[] out = new char[length];
            XorCipherState.index = 0;
            while (XorCipherState.index < length) {
                out[XorCipherState.index] = (char) (encodedChars[XorCipherState.index + offset] ^ XorCipherState.index * xorKey ^ mask);
                XorCipherState.index++;
            }
            result = new String(out);
        }
        return result;
    }
}
