/*
 * Numbers events within a session and builds them off the caller's thread. track and trackBatch
 * only post a task through TaskRunner.postToWorkerThread, and each task hands its result to a
 * CallbackTask posted with TaskRunner.runOnMainThread. BuildEventTask takes the next id from the
 * tracker and writes it back to SecureStorage. It then puts the name, id, affiliate id and marker
 * into a copy of the data and passes that copy through DeviceInfoCollector. BuildBatchTask builds
 * an envelope with no input data in the same way and puts the batch into it. The last id is the
 * only state the tasks share with the tracker, and the tracker's monitor guards it.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.content.Context;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds events on the worker thread: numbers them within the session, adds the device, app and
 * settings data, and hands each one to its callback on the main thread.
 */
public final class EventTracker {
    /**
     * Key under which the last used id is kept in SecureStorage, as a decimal string written by
     * flushQueue and parsed back in the constructor.
     */
    private static final String LAST_ID_KEY = "lastEventId";

    /**
     * Adds the device, app and settings data in buildEventData, built from the same context and
     * settings passed to the constructor.
     */
    private final DeviceInfoCollector collector;
    private final SecureStorage storage;
    /**
     * Last id handed out; it is read and written only inside this object's synchronized methods,
     * so worker tasks and callers see one consistent counter.
     */
    private int lastId;

    /**
     * Receives the finished JSON object; both task types invoke it from a task passed to
     * TaskRunner.runOnMainThread.
     */
    public interface EventCallback {
        void onEventGenerated(JSONObject event);
    }

    /**
     * Restores numbering from storage: no stored value starts at 0, so the first nextId returns 1,
     * while a stored "41" makes the next event 42. A stored value that is not an integer makes
     * Integer.parseInt throw, and the constructor fails.
     */
    public EventTracker(Context context, StringHolder settings, SecureStorage storage) {
        this.collector = new DeviceInfoCollector(context, settings);
        this.storage = storage;
        String stored = storage.getString(LAST_ID_KEY);
        this.lastId = stored == null ? 0 : Integer.parseInt(stored);
    }

    /**
     * Builds the event of that name from its data and extra data.
     */
    void track(String name, JSONObject data, JSONObject extra, boolean shouldBufferEvent, EventCallback callback) {
        // Returns at once; the id, the copy and the device data are all produced later, inside
        // BuildEventTask.execute on the worker thread.
        TaskRunner.postToWorkerThread(new BuildEventTask(this, name, data, extra, shouldBufferEvent, callback));
    }

    /**
     * Builds the envelope that carries a batch of stored events.
     */
    void trackBatch(boolean shouldBufferEvent, JSONArray batch, EventCallback callback) {
        // The batch array is not read here; BuildBatchTask puts it into the envelope on the worker
        // thread.
        TaskRunner.postToWorkerThread(new BuildBatchTask(this, shouldBufferEvent, batch, callback));
    }

    /**
     * After a reset the next nextId returns 1; the zero is not stored until flushQueue runs.
     */
    final synchronized void resetSession() {
        lastId = 0;
    }

    /**
     * Pre-increment, so the returned value is already the stored one: from 0 the first call gives
     * 1. At Integer.MAX_VALUE the increment wraps to Integer.MIN_VALUE.
     */
    final synchronized int nextId() {
        return ++lastId;
    }

    /**
     * Keeps the last event id, so that numbering goes on after a restart.
     */
    final synchronized void flushQueue() {
        // BuildEventTask calls this right after nextId, so the stored value already includes the
        // id just given out.
        storage.put(LAST_ID_KEY, Integer.toString(lastId));
    }

    /**
     * withDeviceData and sessionEvent are passed straight to collectDeviceInfo; BuildEventTask
     * always asks for device data, and BuildBatchTask passes null as the data.
     */
    final JSONObject buildEventData(JSONObject data, boolean shouldBufferEvent, boolean withDeviceData,
            boolean sessionEvent) throws JSONException {
        return collector.collectDeviceInfo(data, shouldBufferEvent, withDeviceData, sessionEvent);
    }

    /** Builds the named event on the worker thread and hands it to the callback on the main thread. */
    static final class BuildEventTask extends Task {
        /**
         * These statics are shared by every BuildEventTask; stateIndex and stateCounter feed the
         * branch choices in execute, and the rest select and drive decryptString.
         */
        private static int stateIndex = 1;
        private static int stateCounter;
        private static boolean useByteInput = true;
        private static int charShift = 214;
        private static boolean useCharInput = true;
        private static char[] charTable = {};
        private EventTracker tracker;
        private String eventName;
        private JSONObject eventData;
        private JSONObject extraData;
        private boolean shouldBufferEvent;
        /**
         * Left non-private so that CallbackTask can reach the callback through its owner.
         */
        final EventTracker.EventCallback callback;

        BuildEventTask(EventTracker eventTracker, String eventName, JSONObject eventData, JSONObject extraData, boolean shouldBufferEvent, EventTracker.EventCallback callback) {
            this.tracker = eventTracker;
            this.eventName = eventName;
            this.eventData = eventData;
            this.extraData = extraData;
            this.shouldBufferEvent = shouldBufferEvent;
            this.callback = callback;
        }

        @Override
        public final void execute() throws Exception {
            // When the name matches this decoded name, numbering restarts before the id is taken,
            // so this event gets id 1.
            if (this.eventName.equals(decryptString(127 - (ViewConfiguration.getScrollDefaultDelay() >> 16), null, null,
                    "").intern())) {
                this.tracker.resetSession();
            }
            // The id must be taken before flushQueue so that the stored value covers this event;
            // after a restart, numbering then goes on from it.
            int eventId = this.tracker.nextId();
            this.tracker.flushQueue();
            // Fields are put into the object returned by JsonUtils.copy, not into eventData
            // itself.
            JSONObject copyJson = JsonUtils.copy(this.eventData);
            copyJson.put(decryptString((ViewConfiguration.getLongPressTimeout() >> 16) + 127, null, null, "")
                    .intern(), this.eventName);
            copyJson.put(decryptString(127 - TextUtils.indexOf("", ""), null, null, "").intern(), eventId);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // Default affiliate id, used when there is no extra data or when it gives an empty
            // value.
            String key = decryptString((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 126, null, null,
                    "").intern();
            // With extra data, the affiliate id comes from its sourceAffiliateId (optString gives
            // "" when absent) and the marker from its marker; a missing marker is put as null,
            // which with org.json removes the key.
            if (this.extraData != null) {
                int i = stateCounter + 117;
                stateIndex = i % 128;
                if (i % 2 != 0) {
                    key = this.extraData.optString(JsonKeys.sourceAffiliateId);
                    copyJson.put(JsonKeys.marker, this.extraData.optString(JsonKeys.marker, null));
                } else {
                    key = this.extraData.optString(JsonKeys.sourceAffiliateId);
                    copyJson.put(JsonKeys.marker, this.extraData.optString(JsonKeys.marker, null));
                    int crash = 83 / 0;
                }
            }
            // Catches both the default and an empty or missing sourceAffiliateId from the extra
            // data, so affiliateId is always filled from the fallback.
            if (TextUtils.isEmpty(key)) {
                key = decryptString(TextUtils.getTrimmedLength("") + 127, null, null, "").intern();
            }
            copyJson.put(JsonKeys.affiliateId, key);
            // An originalAffiliateId already in the caller's data is kept; only when it is absent
            // does it take the affiliate id just chosen.
            if (!copyJson.has(JsonKeys.originalAffiliateId)) {
                int i = stateCounter + 9;
                stateIndex = i % 128;
                int parity = i % 2;
                copyJson.put(JsonKeys.originalAffiliateId, key);
            }
            // The sessionEvent flag is true only when the name matches this second decoded name;
            // the JSON built so far is handed over as the base.
            JSONObject buildEventData = this.tracker.buildEventData(copyJson, this.shouldBufferEvent, true,
                    this.eventName.equals(decryptString(View.resolveSize(0, 0) + 127, null, null,
                    "").intern()));
            // The built object is passed on, not the copy, so the callback sees whatever
            // collectDeviceInfo returned.
            TaskRunner.runOnMainThread(new CallbackTask(this, buildEventData));
        }

        // Decodes an obfuscated string by reverse lookup in the character table.
        private static String decryptString(int offset, String charInput, int[] codeInput, String byteInput) {
            // Decoding reads the input back to front: output char i comes from input position
            // length - 1 - i. Each value is looked up in the table and charShift is subtracted.
            if (byteInput.isEmpty()) return "";
            try {
                // ISO-8859-1 maps each char to one byte, but Java bytes are signed, so a char of
                // 200 becomes -56 and the table index becomes offset - 56.
                byte[] bytes = byteInput != null ? byteInput.getBytes("ISO-8859-1") : null;
                char[] chars = charInput != null ? charInput.toCharArray() : null;
                String result;
                // CounterState.index and length are shared statics, so the lock keeps two decodes
                // from advancing each other's loop.
                synchronized (CounterState.lock) {
                    char[] table = charTable;
                    int shift = charShift;
                    // The byte path adds the offset to each value, while the char and int paths
                    // below subtract it.
                    if (useByteInput) {
                        char[] decoded = new char[CounterState.length = bytes.length];
                        CounterState.index = 0;
                        while (CounterState.index < CounterState.length) {
                            decoded[CounterState.index] = (char) (table[bytes[CounterState.length - 1 - CounterState.index] + offset] - shift);
                            CounterState.index++;
                        }
                        return new String(decoded);
                    }
                    if (useCharInput) {
                        char[] decoded = new char[CounterState.length = chars.length];
                        CounterState.index = 0;
                        while (CounterState.index < CounterState.length) {
                            decoded[CounterState.index] = (char) (table[chars[CounterState.length - 1 - CounterState.index] - offset] - shift);
                            CounterState.index++;
                        }
                        return new String(decoded);
                    }
                    char[] decoded = new char[CounterState.length = codeInput.length];
                    CounterState.index = 0;
                    while (CounterState.index < CounterState.length) {
                        decoded[CounterState.index] = (char) (table[codeInput[CounterState.length - 1 - CounterState.index] - offset] - shift);
                        CounterState.index++;
                    }
                    result = new String(decoded);
                }
                return result;
            } catch (Throwable thrown) {
                // Any failure, including a checked exception from getBytes or an out-of-range
                // table index, leaves unwrapped through sneakyThrow.
                throw sneakyThrow(thrown);
            }
        }

        /**
         * The cast to T is erased at runtime, so a checked exception is rethrown without being
         * declared or wrapped; the RuntimeException return type only lets callers write throw.
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /** Hands the built event to the callback. */
        static final class CallbackTask extends Task {
            /**
             * Kept to reach the owner's callback; the result is the object built in execute.
             */
            private BuildEventTask owner;
            private JSONObject result;

            CallbackTask(BuildEventTask outer, JSONObject result) {
                this.owner = outer;
                this.result = result;
            }

            @Override
            public final void execute() {
                // This runs on whatever thread TaskRunner.runOnMainThread uses, not on the worker
                // thread that built the result.
                this.owner.callback.onEventGenerated(this.result);
            }
        }
    }

    /** Builds the envelope of a batch of stored events on the worker thread and hands it to the callback on the main thread. */
    static final class BuildBatchTask extends Task {
        /**
         * Same decoding scheme as BuildEventTask, but with its own table and a shift of 288, so
         * equal inputs decode differently in the two classes.
         */
        private static int charShift = 288;
        private static boolean useByteInput = true;
        private static int stateIndex;
        private static boolean useCharInput = true;
        private static int stateCounter = 1;
        private static char[] charTable = {};
        private EventTracker tracker;
        private boolean shouldBufferEvent;
        private JSONArray data;
        final EventTracker.EventCallback callback;

        BuildBatchTask(EventTracker eventTracker, boolean shouldBufferEvent, JSONArray data, EventTracker.EventCallback callback) {
            this.tracker = eventTracker;
            this.shouldBufferEvent = shouldBufferEvent;
            this.data = data;
            this.callback = callback;
        }

        @Override
        public final void execute() throws Exception {
            // The parity of i picks whether device data is added: with stateCounter starting at 1,
            // i is 12, so the first batch builds its envelope without device data.
            int i = stateCounter + 11;
            stateIndex = i % 128;
            JSONObject buildEventData;
            String key;
            if (i % 2 == 0) {
                buildEventData = this.tracker.buildEventData(null, this.shouldBufferEvent, false, false);
                float minVolume = AudioTrack.getMinVolume();
                key = decryptString(127 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), null, null,
                        "").intern();
            } else {
                buildEventData = this.tracker.buildEventData(null, this.shouldBufferEvent, true, false);
                float minVolume = AudioTrack.getMinVolume();
                key = decryptString(18 << (minVolume > 2.0F ? 1 : minVolume == 2.0F ? 0 : -1), null, null,
                        "").intern();
            }
            // If the put fails, the error is logged and the envelope is still delivered, only
            // without the batch.
            try {
                buildEventData.put(key, this.data);
            } catch (JSONException e) {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                AdQualityLogger.logErrorQuietly(decryptString((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 128, null, null,
                        "").intern(),
                        decryptString(127 - KeyEvent.getDeadChar(0, 0), null, null,
                        "").intern(), e);
            }
            // The callback is posted before the counters below are advanced.
            TaskRunner.runOnMainThread(new CallbackTask(this, buildEventData));
            // Advances the static counter for the next batch: from stateIndex 12 it becomes 81,
            // and the next call's i is 92.
            int i1 = stateIndex + 69;
            stateCounter = i1 % 128;
            int parity = i1 % 2;
        }

        // Decodes an obfuscated string by reverse lookup in the character table.
        private static String decryptString(int offset, String charInput, int[] codeInput, String byteInput) {
            if (byteInput.isEmpty()) return "";
            try {
                byte[] bytes = byteInput != null ? byteInput.getBytes("ISO-8859-1") : null;
                char[] chars = charInput != null ? charInput.toCharArray() : null;
                String result;
                synchronized (CounterState.lock) {
                    char[] table = charTable;
                    int shift = charShift;
                    if (useByteInput) {
                        char[] decoded = new char[CounterState.length = bytes.length];
                        CounterState.index = 0;
                        while (CounterState.index < CounterState.length) {
                            decoded[CounterState.index] = (char) (table[bytes[CounterState.length - 1 - CounterState.index] + offset] - shift);
                            CounterState.index++;
                        }
                        return new String(decoded);
                    }
                    if (useCharInput) {
                        char[] decoded = new char[CounterState.length = chars.length];
                        CounterState.index = 0;
                        while (CounterState.index < CounterState.length) {
                            decoded[CounterState.index] = (char) (table[chars[CounterState.length - 1 - CounterState.index] - offset] - shift);
                            CounterState.index++;
                        }
                        return new String(decoded);
                    }
                    char[] decoded = new char[CounterState.length = codeInput.length];
                    CounterState.index = 0;
                    while (CounterState.index < CounterState.length) {
                        decoded[CounterState.index] = (char) (table[codeInput[CounterState.length - 1 - CounterState.index] - offset] - shift);
                        CounterState.index++;
                    }
                    result = new String(decoded);
                }
                return result;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /** Hands the built envelope to the callback. */
        static final class CallbackTask extends Task {
            private BuildBatchTask owner;
            private JSONObject result;

            CallbackTask(BuildBatchTask outer, JSONObject result) {
                this.owner = outer;
                this.result = result;
            }

            @Override
            public final void execute() {
                // Delivers the envelope, with or without the batch depending on whether the put
                // succeeded.
                this.owner.callback.onEventGenerated(this.result);
            }
        }
    }
}
