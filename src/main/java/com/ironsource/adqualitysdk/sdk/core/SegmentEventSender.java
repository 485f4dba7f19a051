/*
 * Turns an ad-quality segment into a JSON payload and hands it to an EventManager as a tracked
 * event. sendSegment builds the payload with buildSegmentJson, derives the event name through
 * decryptKey, and passes both to trackEvent. decryptKey works through static scratch fields in
 * SharedState, so it holds SharedState.LOCK for the whole decode.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.ISAdQualitySegment;

import org.json.JSONException;
import org.json.JSONObject;

public final class SegmentEventSender {
    /**
     * stateCounter and stateIndex are rewritten modulo 128 by the methods below; neither feeds
     * into the payload or the event name.
     */
    private static int stateCounter;
    private static long xorKey = 1171896729141759016L;
    private static int stateIndex = 1;
    /**
     * Receives every event built here; it is set once, in the constructor.
     */
    private final EventManager eventSender;

    public SegmentEventSender(EventManager eventManager) {
        this.eventSender = eventManager;
    }

    public final void sendSegment(ISAdQualitySegment segment) {
        int i = stateCounter + 121;
        stateIndex = i % 128;
        int parity = i % 2;
        // Thread priorities run from -20 to 19, so priority plus 20 is 0 to 39 and shifting right
        // by 6 yields 0, making the seed 35069.
        this.eventSender.trackEvent(decryptKey("",
                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 35069).intern(), buildSegmentJson(segment));
        int i2 = stateCounter + 25;
        stateIndex = i2 % 128;
        if (i2 % 2 == 0) {
            int crash = 79 / 0;
        }
    }

    private static JSONObject buildSegmentJson(ISAdQualitySegment segment) {
        // Custom data is copied in first, so a named field put below overwrites any custom entry
        // under the same key.
        JSONObject segmentJson = new JSONObject(segment.getCustomData());
        try {
            if (!TextUtils.isEmpty(segment.getName())) {
                segmentJson.put(decryptKey("", (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 42131).intern(), segment.getName());
            }
            // -1 marks an unset age, and the same holds for level below, so only real values are
            // written; an age of 0 is still sent.
            if (segment.getAge() != -1) {
                int i = stateIndex + 81;
                stateCounter = i % 128;
                int parity = i % 2;
                segmentJson.put(decryptKey("", MotionEvent.axisFromString("") + 8762).intern(), segment.getAge());
            }
            if (!TextUtils.isEmpty(segment.getGender())) {
                long uptimeMillis = SystemClock.uptimeMillis();
                // For any positive uptime the sign term is 1, so the seed becomes 54277.
                segmentJson.put(decryptKey("", (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 54276).intern(), segment.getGender());
            }
            if (!(segment.getLevel() == -1)) {
                segmentJson.put(decryptKey("", 55201 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern(), segment.getLevel());
                int i = stateCounter + 75;
                stateIndex = i % 128;
                int parity = i % 2;
            }
            if (segment.getIsPaying() != null) {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                segmentJson.put(decryptKey("", 55002 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)).intern(), segment.getIsPaying().get());
            }
            // A creation date of 0 counts as unset and is skipped.
            if (segment.getUserCreationDate() != 0L) {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                segmentJson.put(decryptKey("", 56468 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)).intern(), segment.getUserCreationDate());
            }
        } catch (JSONException e) {
        }
        // If a put throws, the entries added before it stay, and the partly filled object is still
        // returned.
        return segmentJson;
    }

    /**
     * Empty input returns at once, without taking the lock; otherwise each char is XORed with its
     * index times the seed i and with xorKey, and the low 16 bits form the result char.
     */
    private static String decryptKey(String encryptedString, int i) {
        if (encryptedString.isEmpty()) return "";
        char[] charArray = encryptedString != null ? encryptedString.toCharArray() : null;
        String str;
        synchronized (SharedState.LOCK) {
            // Seed and index live in SharedState, so the lock stops a concurrent decode from
            // changing them mid-loop.
            SharedState.seed = i;
            char[] decoded = new char[charArray.length];
            SharedState.index = 0;
            while (SharedState.index < charArray.length) {
                decoded[SharedState.index] = (char) (int) (charArray[SharedState.index] ^ SharedState.index * SharedState.seed ^ xorKey);
                SharedState.index++;
            }
            str = new String(decoded);
        }
        return str;
    }
}
