package com.ironsource.adqualitysdk.sdk.core;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import org.json.JSONObject;

final class EventTracker$1 extends Task {
    private static int stateIndex = 1;
    private static int stateCounter;
    private static boolean useByteInput = true;
    private static int charShift = 214;
    private static boolean useCharInput = true;
    private static char[] charTable = {};
    private EventTracker this$0;
    private String val$eventName;
    private JSONObject val$eventData;
    private JSONObject extraData;
    private boolean val$shouldBufferEvent;
    final EventTracker.EventCallback callback;

    EventTracker$1(EventTracker eventTracker, String eventName, JSONObject eventData, JSONObject extraData, boolean shouldBufferEvent, EventTracker.EventCallback callback) {
        this.this$0 = eventTracker;
        this.val$eventName = eventName;
        this.val$eventData = eventData;
        this.extraData = extraData;
        this.val$shouldBufferEvent = shouldBufferEvent;
        this.callback = callback;
    }

    @Override
    public final void execute() throws Exception {
        if (this.val$eventName.equals(decryptString(127 - (ViewConfiguration.getScrollDefaultDelay() >> 16), null, null,
                "").intern())) {
            this.this$0.resetSession();
        }
        int eventId = this.this$0.nextId();
        this.this$0.flushQueue();
        JSONObject copyJson = JsonUtils.copy(this.val$eventData);
        copyJson.put(decryptString((ViewConfiguration.getLongPressTimeout() >> 16) + 127, null, null, "")
                .intern(), this.val$eventName);
        copyJson.put(decryptString(127 - TextUtils.indexOf("", ""), null, null, "").intern(), eventId);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        String key = decryptString((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 126, null, null,
                "").intern();
        JSONObject extra = this.extraData;
        if (extra != null) {
            int i = stateCounter + 117;
            stateIndex = i % 128;
            if (i % 2 != 0) {
                key = extra.optString(JsonKeys.sourceAffiliateId);
                copyJson.put(JsonKeys.marker, this.extraData.optString(JsonKeys.marker, null));
            } else {
                key = extra.optString(JsonKeys.sourceAffiliateId);
                copyJson.put(JsonKeys.marker, this.extraData.optString(JsonKeys.marker, null));
                int crash = 83 / 0;
            }
        }
        if (TextUtils.isEmpty(key)) {
            key = decryptString(TextUtils.getTrimmedLength("") + 127, null, null, "").intern();
        }
        copyJson.put(JsonKeys.affiliateId, key);
        if (!copyJson.has(JsonKeys.originalAffiliateId)) {
            int i = stateCounter + 9;
            stateIndex = i % 128;
            int parity = i % 2;
            copyJson.put(JsonKeys.originalAffiliateId, key);
        }
        JSONObject buildEventData = this.this$0.buildEventData(copyJson, this.val$shouldBufferEvent, true,
                this.val$eventName.equals(decryptString(View.resolveSize(0, 0) + 127, null, null,
                "").intern()));
        TaskRunner.runOnMainThread(new EventTracker$1$1(this, buildEventData));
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
}
