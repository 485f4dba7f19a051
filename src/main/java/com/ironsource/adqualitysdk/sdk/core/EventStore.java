package com.ironsource.adqualitysdk.sdk.core;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.UnsupportedEncodingException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventStore {
    private final String prefix;
    private final int limit;
    private final String suffix;
    final SecureStorage executor;
    static int stateA = 1;
    static int stateB;
    private static char gridSize = '\u0004';
    private static char[] gridChars = {};

    public interface ListCallback {
        void onItems(List<JsonRecord> list);
    }

    public interface CountCallback {
        void onCount(int count);
    }

    public static JsonRecord fromJson(JSONObject json) {
        JsonRecord result = new JsonRecord(json);
        int temp = stateA;
        stateB = (temp + 121) % 128;
        int modulo = (stateA + 121) % 2;
        return result;
    }

    public EventStore(String id, String tokenPrefix, SecureStorage executor) {
        this(id, tokenPrefix, executor, (byte) 0);
    }

    private EventStore(String id, String tokenPrefix, SecureStorage executor, byte unused) {
        this.prefix = tokenPrefix;
        this.limit = 10000;
        this.suffix = id;
        this.executor = executor;
    }

    public final void fetchItems(final int limit, final EventStore.ListCallback callback) {
        SecureStorage.getWorkerHandler().post(new FetchItemsTask(this, limit, callback));
        int temp = stateB;
        stateA = (temp + 3) % 128;
        int modulo = (stateB + 3) % 2;
    }

    public final void fetchCount(final EventStore.CountCallback callback) {
        SecureStorage.getWorkerHandler().post(new Task() {
            private static long xorKey = 7373052357492187717L;
            private static int countA = 1;
            private static int countB;

            @Override
            public final void execute() {
                final int count = EventStore.this.executor.getInt(EventStore.this.withPrefix(decodeXor("", KeyEvent.keyCodeFromString("") + 1).intern()));
                TaskRunner.runOnMainThread(new Task() {
                    @Override
                    public final void execute() {
                        callback.onCount(count);
                    }
                });
                int temp = countB;
                countA = (temp + 31) % 128;
                if ((temp + 31) % 2 == 0) {
                    int failure = 18 / 0;
                }
            }

            // Decodes an encoded string constant.
            private static String decodeXor(String text, int mode) {
                if (text.isEmpty()) return "";
                char[] chars = text != null ? text.toCharArray() : null;
                String result;
                synchronized (CharPermuter.lock) {
                    char[] out = CharPermuter.unpack(xorKey, chars, mode);
                    CharPermuter.index = 4;
                    while (CharPermuter.index < out.length) {
                        CharPermuter.offset = CharPermuter.index - 4;
                        out[CharPermuter.index] = (char) (int) (out[CharPermuter.index] ^ out[CharPermuter.index % 4] ^ CharPermuter.offset * xorKey);
                        CharPermuter.index++;
                    }
                    result = new String(out, 4, out.length - 4);
                }
                return result;
            }
        });
        int temp = stateA;
        stateB = (temp + 23) % 128;
        int modulo = (stateA + 23) % 2;
    }

    public final void send(final JsonRecord record, final Runnable callback) {
        SecureStorage.getWorkerHandler().post(new Task() {
            private static boolean useBytes = true;
            private static int countB;
            private static boolean useChars = true;
            private static int countA = 1;
            private static int charOffset = 188;
            private static char[] table = {};

            @Override
            public final void execute() throws UnsupportedEncodingException {
                if (EventStore.this.executor.getInt(EventStore.this.withPrefix(decodeReversed(127 - (ViewConfiguration.getTapTimeout() >> 16), null, null, "").intern())) <= EventStore.this.limit) {
                    final String eventKey = EventStore.this.buildKey(record);
                    if (TextUtils.isEmpty(eventKey)) {
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        AdQualityLogger.logErrorWithTag(EventStore.this.fullKey(), decodeReversed(127 - View.resolveSize(0, 0), null, null, "").intern(), decodeReversed(126 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1), null, null, "").intern(), true);
                        int temp = countA;
                        countB = (temp + 19) % 128;
                        return;
                    }
                    String jsonString;
                    try {
                        JSONObject json = record.toJson();
                        jsonString = json.toString();
                    } catch (JSONException e) {
                        return;
                    }

                    AdQualityLogger.logDebugInternal(EventStore.this.fullKey(), decodeReversed(127 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), null, null, "").intern(), decodeReversed(127 - (android.os.Process.myTid() >> 22), null, null, "").intern(), jsonString, true);
                    EventStore.this.executor.put(eventKey, jsonString);
                }
                if (callback != null) {
                    TaskRunner.runOnMainThread(callback);
                    int temp = countA;
                    countB = (temp + 61) % 128;
                }
                int temp = countA;
                countB = (temp + 95) % 128;
            }

            // Decodes an encoded string constant.
            private static String decodeReversed(int shift, String chars, int[] codes, String bytes) throws UnsupportedEncodingException {
                if (bytes.isEmpty()) return "";
                byte[] byteData = bytes != null ? bytes.getBytes("ISO-8859-1") : null;
                char[] charData = chars != null ? chars.toCharArray() : null;
                String result;
                synchronized (CounterState.lock) {
                    char[] source = table;
                    int offset = charOffset;
                    if (useBytes) {
                        char[] out = new char[CounterState.length = byteData.length];
                        CounterState.index = 0;
                        while (CounterState.index < CounterState.length) {
                            out[CounterState.index] = (char) (source[byteData[CounterState.length - 1 - CounterState.index] + shift] - offset);
                            CounterState.index++;
                        }
                        return new String(out);
                    }
                    if (useChars) {
                        char[] out = new char[CounterState.length = charData.length];
                        CounterState.index = 0;
                        while (CounterState.index < CounterState.length) {
                            out[CounterState.index] = (char) (source[charData[CounterState.length - 1 - CounterState.index] - shift] - offset);
                            CounterState.index++;
                        }
                        return new String(out);
                    }
                    char[] out = new char[CounterState.length = codes.length];
                    CounterState.index = 0;
                    while (CounterState.index < CounterState.length) {
                        out[CounterState.index] = (char) (source[codes[CounterState.length - 1 - CounterState.index] - shift] - offset);
                        CounterState.index++;
                    }
                    result = new String(out);
                }
                return result;
            }
        });
        int temp = stateB;
        stateA = (temp + 73) % 128;
        int modulo = (stateB + 73) % 2;
        if (modulo == 0) {
            Object o = null;
            o.getClass();
        }
    }

    public final void store(JsonRecord jsonRecord) {
        final JsonRecord jr = jsonRecord;
        SecureStorage.getWorkerHandler().post(new Task() {
            @Override
            public final void execute() {
                EventStore.this.executor.remove(EventStore.this.buildKey(jr));
            }
        });
        int temp = stateB;
        stateA = (temp + 61) % 128;
        int modulo = (stateB + 61) % 2;
        if (modulo == 0) {
            Object o = null;
            o.getClass();
        }
    }

    private String buildKey(JsonRecord jsonRecord) {
        int temp = stateA;
        stateB = (temp + 5) % 128;
        int modulo = (stateA + 5) % 2;
        String varResult = withPrefix(jsonRecord.getId());
        int temp1 = stateB;
        stateA = (temp1 + 1) % 128;
        int modulo1 = (stateB + 1) % 2;
        if (modulo1 == 0) {
            Object o = null;
            o.getClass();
        }

        return varResult;
    }

    final String withPrefix(String id) {
        String withPrefixResult = this.prefix + id;

        int temp = stateA + 41;
        stateB = temp % 128;
        if (temp % 2 == 0) {
            return withPrefixResult;
        } else {
            Object object = null;
            object.getClass();
            return withPrefixResult;
        }
    }

    final String fullKey() {
        String fullKey = decodePair("", 14 - TextUtils.getTrimmedLength(""), (byte) (89 - (ViewConfiguration.getJumpTapTimeout() >> 16))).intern() + this.suffix + decodePair("", 1 - TextUtils.indexOf("", "", 0, 0), (byte) (43 - (android.os.Process.myTid() >> 22))).intern();
        int temp = stateB;
        stateA = (temp + 93) % 128;
        int modulo = (stateB + 93) % 2;
        return fullKey;
    }

    // Decodes an encoded string constant by character pairs over a grid.
    private static String decodePair(String text, int length, byte shift) {
        if (text.isEmpty()) return "";
        char[] chars = text != null ? text.toCharArray() : null;
        String result;
        synchronized (PairCipherState.lock) {
            char[] grid = gridChars;
            char size = gridSize;
            char[] out = new char[length];
            if (length % 2 != 0) {
                length--;
                out[length] = (char) (chars[length] - shift);
            }

            if (length > 1) {
                PairCipherState.index = 0;

                while (PairCipherState.index < length) {
                    PairCipherState.charA = chars[PairCipherState.index];
                    PairCipherState.charB = chars[PairCipherState.index + 1];
                    if (PairCipherState.charA == PairCipherState.charB) {
                        out[PairCipherState.index] = (char) (PairCipherState.charA - shift);
                        out[PairCipherState.index + 1] = (char) (PairCipherState.charB - shift);
                    } else {
                        PairCipherState.rowA = PairCipherState.charA / size;
                        PairCipherState.colA = PairCipherState.charA % size;
                        PairCipherState.rowB = PairCipherState.charB / size;
                        PairCipherState.colB = PairCipherState.charB % size;
                        if (PairCipherState.colA == PairCipherState.colB) {
                            PairCipherState.rowA = (PairCipherState.rowA + size - 1) % size;
                            PairCipherState.rowB = (PairCipherState.rowB + size - 1) % size;
                            int first = PairCipherState.rowA * size + PairCipherState.colA;
                            int second = PairCipherState.rowB * size + PairCipherState.colB;
                            out[PairCipherState.index] = grid[first];
                            out[PairCipherState.index + 1] = grid[second];
                        } else if (PairCipherState.rowA == PairCipherState.rowB) {
                            PairCipherState.colA = (PairCipherState.colA + size - 1) % size;
                            PairCipherState.colB = (PairCipherState.colB + size - 1) % size;
                            int first = PairCipherState.rowA * size + PairCipherState.colA;
                            int second = PairCipherState.rowB * size + PairCipherState.colB;
                            out[PairCipherState.index] = grid[first];
                            out[PairCipherState.index + 1] = grid[second];
                        } else {
                            int first = PairCipherState.rowA * size + PairCipherState.colB;
                            int second = PairCipherState.rowB * size + PairCipherState.colA;
                            out[PairCipherState.index] = grid[first];
                            out[PairCipherState.index + 1] = grid[second];
                        }
                    }

                    PairCipherState.index += 2;
                }
            }

            result = new String(out);
        }
        return result;
    }
}
