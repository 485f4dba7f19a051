package com.ironsource.adqualitysdk.sdk.core;

import android.media.AudioTrack;
import android.view.KeyEvent;
import android.widget.ExpandableListView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class EventTracker$3 extends Task {
    private static int charShift = 288;
    private static boolean useByteInput = true;
    private static int stateIndex;
    private static boolean useCharInput = true;
    private static int stateCounter = 1;
    private static char[] charTable = {};
    private EventTracker this$0;
    private boolean val$shouldBufferEvent;
    private JSONArray data;
    final EventTracker.EventCallback callback;

    EventTracker$3(EventTracker eventTracker, boolean shouldBufferEvent, JSONArray data, EventTracker.EventCallback callback) {
        this.this$0 = eventTracker;
        this.val$shouldBufferEvent = shouldBufferEvent;
        this.data = data;
        this.callback = callback;
    }

    @Override
    public final void execute() throws Exception {
        int i = stateCounter + 11;
        stateIndex = i % 128;
        JSONObject buildEventData;
        String key;
        if (i % 2 == 0) {
            buildEventData = this.this$0.buildEventData(null, this.val$shouldBufferEvent, false, false);
            float minVolume = AudioTrack.getMinVolume();
            key = decryptString(127 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), null, null,
                    "").intern();
        } else {
            buildEventData = this.this$0.buildEventData(null, this.val$shouldBufferEvent, true, false);
            float minVolume = AudioTrack.getMinVolume();
            key = decryptString(18 << (minVolume > 2.0F ? 1 : minVolume == 2.0F ? 0 : -1), null, null,
                    "").intern();
        }
        try {
            buildEventData.put(key, this.data);
        } catch (JSONException e) {
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            AdQualityLogger.logErrorQuietly(decryptString((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 128, null, null,
                    "").intern(),
                    decryptString(127 - KeyEvent.getDeadChar(0, 0), null, null,
                    "").intern(), e);
        }
        TaskRunner.runOnMainThread(new EventTracker$3$4(this, buildEventData));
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
}
