/*
 * Holds one session's identifiers, its state, a de-duplicated tag list and a JSON object of extra
 * string values, and exposes them by name through invoke. invoke turns a method name into an
 * action number and then calls a private getter, setter or builder. Every accessor also advances
 * the static counters guardIndex and guardCount modulo 128, and their parity picks which branch
 * runs, so these counters are shared by every instance. toJson assembles a new JSONObject from the
 * fields, and hasContent reports whether any identifier or tag is set. The two static decoders
 * rebuild the compared names while holding the lock of BlockCipher or CharPermuter, so the static
 * scratch fields of those classes are used by one thread at a time.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Of the members declared here, only invoke is public, so the names it compares are the only way
 * in from outside.
 */
public class SessionPayload extends AbstractInvoker implements EventHandler {
    /**
     * Used only by decryptWithOffset, both as the argument to CharPermuter.permute and as the
     * per-position multiplier in its unmasking loop.
     */
    private static long xorKeyA = 5651558226874805757L;
    /**
     * Used only by decrypt, where it is XORed into every output char together with xorKeyC and
     * xorKeyChar.
     */
    private static long xorKeyB = -433540727389042911L;
    private static char xorKeyChar;
    private static int xorKeyC;
    // Rolling counters that drive the guard branches below.
    private static int guardIndex = 1;
    /**
     * Starts at 0 while guardIndex starts at 1. For example, getSessionId called with guardCount 0
     * sets guardIndex to 85 and guardCount to (85 + 57) % 128 = 14, and because 142 is even it
     * takes the plain return.
     */
    private static int guardCount = 0;


    /**
     * Set from an integer through SessionState.fromValue and read back with getValue(); toJson
     * writes it only when sessionId is also non-null.
     */
    private SessionState state;

    /**
     * Written by toJson under JsonKeys.DEVICE_ID when non-null, and kept apart from the DEVICE_ID
     * entry that setPlatform stores inside json.
     */
    private String deviceId;

    /**
     * Holds extra values keyed by JsonKeys constants. getExtras hands out this same instance, and
     * toJson serializes it to a single string under EXTRAS, so changes made from outside show up
     * in the next toJson.
     */
    private final JSONObject json = new JSONObject();

    /**
     * Kept in insertion order with no empty or repeated entries, because addTag is the only method
     * here that adds to it. getTags returns this same list, though, so a caller can still change
     * it directly.
     */
    private final List<String> tags = new ArrayList();

    /**
     * toJson writes this only when state is also non-null; hasContent treats null and empty the
     * same.
     */
    private String sessionId;

    /**
     * Emitted by toJson under JsonKeys.USER_ID and counted by hasContent when non-empty; this is
     * separate from the USER_ID entry inside json.
     */
    private String userId;

    /**
     * Returns the field as stored, possibly null, after advancing the shared counters.
     */
    private String getSessionId() {
        int step = guardCount + 85;
        // The new guardIndex doubles as the base for the next guardCount.
        int index = guardIndex = step % 128;
        int parity = step % 2;
        String value = this.sessionId;
        int nextStep = index + 57;
        guardCount = nextStep % 128;
        if ((nextStep % 2 != 0 ? 50 : 57) != 57) {
            try {
                ((SessionPayload) null).superHashCode();
                return value;
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    /**
     * Stores the identifier without checks. A null value keeps both it and the state out of
     * toJson, while an empty string is still written there whenever a state is set.
     */
    private void setSessionId(String sessionId) {
        int step = guardIndex + 19;
        guardCount = step % 128;
        int marker = step % 2 != 0 ? 13 : 91;
        this.sessionId = sessionId;
        if (marker != 91) {
            try {
                ((SessionPayload) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = guardIndex + 81;
        guardCount = nextStep % 128;
        int parity = nextStep % 2;
    }

    /**
     * Returns the current SessionState or null; case 2 of invoke checks for null before calling
     * getValue on it.
     */
    private SessionState getState() {
        int count = guardCount;
        int step = count + 3;
        guardIndex = step % 128;
        SessionState value;
        if ((step % 2 == 0 ? 42 : 68) != 42) {
            value = this.state;
        } else {
            value = this.state;
            try {
                int trap = 17 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        count += 117;
        guardIndex = count % 128;
        int parity = count % 2;
        return value;
    }

    /**
     * Replaces the state that toJson pairs with sessionId.
     */
    private void setState(SessionState state) {
        int step = guardIndex + 55;
        guardCount = step % 128;
        int marker = step % 2 != 0 ? 34 : 15;
        this.state = state;
        if (marker == 34) {
            try {
                int trap = 22 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Returns the stored user id, which may be null; it never reads json, unlike getAuthToken.
     */
    private String getUserId() {
        int step = guardCount + 13;
        int index = guardIndex = step % 128;
        int parity = step % 2;
        String value = this.userId;
        int nextStep = index + 113;
        guardCount = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : 0) != 0) {
            try {
                ((SessionPayload) null).superHashCode();
                return value;
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    /**
     * Stores the user id that toJson and hasContent read.
     */
    private void setUserId(String userId) {
        int count = guardCount;
        int step = count + 121;
        guardIndex = step % 128;
        int fallback = 2;
        int marker = step % 2 == 0 ? 78 : 96;
        this.userId = userId;
        if (marker != 96) {
            try {
                int trap = 41 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        count += 125;
        guardIndex = count % 128;
        if ((count % 2 != 0 ? 88 : fallback) != 88) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Returns the field itself, not the DEVICE_ID entry in json that getPlatform reads.
     */
    private String getDeviceId() {
        int count = guardCount;
        int step = count + 59;
        guardIndex = step % 128;
        int parity = step % 2;
        String value = this.deviceId;
        int nextStep = count + 81;
        guardIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return value;
    }

    /**
     * Replaces the field that toJson writes under DEVICE_ID and that hasContent checks.
     */
    private void setDeviceId(String deviceId) {
        int step = guardCount + 103;
        int index = guardIndex = step % 128;
        int parity = step % 2;
        this.deviceId = deviceId;
        int nextStep = index + 105;
        guardCount = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Returns the live list rather than a copy, so callers see later additions and their own edits
     * reach toJson.
     */
    private List<String> getTags() {
        int step = guardCount + 121;
        guardIndex = step % 128;
        List<String> value;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            value = this.tags;
        } else {
            value = this.tags;
            try {
                ((SessionPayload) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    /**
     * Ignores null and empty tags, since TextUtils.isEmpty covers both, and ignores tags already
     * present. Adding "a", "b", "a" therefore leaves ["a", "b"]. The contains check is a linear
     * scan, which keeps order at the cost of O(n) work per add.
     */
    private void addTag(String tag) {
        int step = guardIndex + 91;
        guardCount = step % 128;
        int parity = step % 2;
        int one = 1;
        if (parity != 0) {
            boolean empty = TextUtils.isEmpty(tag);
            try {
                ((SessionPayload) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
            if (empty) {
                return;
            }
        } else if ((!TextUtils.isEmpty(tag) ? 1 : 0) == 0) {
            return;
        }
        // A hit in contains maps to one and skips the add; only a miss appends the tag and
        // advances the counters.
        if ((!this.tags.contains(tag) ? 0 : one) == 0) {
            this.tags.add(tag);
            int nextStep = guardCount + 37;
            guardIndex = nextStep % 128;
            int nextParity = nextStep % 2;
        }
    }

    /**
     * Passes each element through addTag, so the same empty and duplicate filtering applies. The
     * list must be non-null because its iterator is taken at once. Given ["x", "", "x", "y"], the
     * stored tags gain only "x" and "y".
     */
    private void addTags(List<String> tags) {
        Iterator<String> iterator = tags.iterator();
        while (true) {
            boolean hasNext = iterator.hasNext();
            int one = 1;
            // Each element takes a continue path, so the loop leaves only through the end-of-list
            // code below.
            if ((hasNext ? 0 : 1) != 1) {
                int step = guardCount + 51;
                guardIndex = step % 128;
                if ((step % 2 == 0 ? 30 : 86) != 30) {
                    this.addTag(iterator.next());
                    continue;
                }
                this.addTag(iterator.next());
                try {
                    ((SessionPayload) null).superHashCode();
                    continue;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int endStep = guardCount + 93;
            guardIndex = endStep % 128;
            if ((endStep % 2 != 0 ? 0 : one) != 0) {
                try {
                    int trap = 14 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return;
        }
    }

    /**
     * Reads JsonKeys.SESSION_ID from json, not the sessionId field; optString yields an empty
     * string rather than null when the key is missing.
     */
    private String getJsonSessionId() {
        int step = guardIndex + 89;
        guardCount = step % 128;
        int parity = step % 2;
        String value = this.json.optString(JsonKeys.SESSION_ID);
        int nextStep = guardIndex + 77;
        guardCount = nextStep % 128;
        if ((nextStep % 2 != 0 ? 67 : 0) != 0) {
            try {
                ((SessionPayload) null).superHashCode();
                return value;
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    /**
     * Puts the value into json under SESSION_ID; org.json removes the key when the value is null.
     * A JSONException is swallowed and leaves json unchanged.
     */
    private void setJsonSessionId(String sessionId) {
        int step = guardCount + 99;
        guardIndex = step % 128;
        int marker = step % 2 == 0 ? 73 : 25;
        try {
            // Both parity branches store the same entry.
            if (marker == 25) {
                this.json.put(JsonKeys.SESSION_ID, sessionId);
                return;
            }
            this.json.put(JsonKeys.SESSION_ID, sessionId);
        } catch (JSONException e) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Reads the USER_ID entry of json, which setAuthToken writes, and returns "" when it is
     * absent; the userId field is not involved.
     */
    private String getAuthToken() {
        int step = guardIndex + 123;
        guardCount = step % 128;
        int parity = step % 2;
        String value = this.json.optString(JsonKeys.USER_ID);
        int nextStep = guardCount + 67;
        guardIndex = nextStep % 128;
        if ((nextStep % 2 == 0 ? 41 : 64) != 64) {
            try {
                int trap = 57 / 0;
                return value;
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    /**
     * Stores the value in json under JsonKeys.USER_ID. A JSONException returns early and skips the
     * second counter update.
     */
    private void setAuthToken(String authToken) {
        int step = guardCount + 7;
        guardIndex = step % 128;
        int parity = step % 2;
        try {
            this.json.put(JsonKeys.USER_ID, authToken);
        } catch (JSONException e) {
            return;
        }
        int nextStep = guardCount + 71;
        guardIndex = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Reads JsonKeys.DEVICE_ID from json as a String, although the declared return type is Object;
     * an absent key gives "".
     */
    private Object getPlatform() {
        int step = guardCount + 99;
        guardIndex = step % 128;
        String value;
        if ((step % 2 == 0 ? 72 : 43) != 43) {
            value = this.json.optString(JsonKeys.DEVICE_ID);
            try {
                int trap = 89 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            value = this.json.optString(JsonKeys.DEVICE_ID);
        }
        int nextStep = guardCount + 95;
        guardIndex = nextStep % 128;
        int parity = nextStep % 2;
        return value;
    }

    /**
     * Writes the DEVICE_ID entry of json that getPlatform reads, leaving the deviceId field alone.
     */
    private void setPlatform(String platform) {
        int step = guardIndex + 99;
        guardCount = step % 128;
        int marker = step % 2 != 0 ? 0 : 1;
        try {
            if (marker == 1) {
                this.json.put(JsonKeys.DEVICE_ID, platform);
                return;
            }
            this.json.put(JsonKeys.DEVICE_ID, platform);
        } catch (JSONException e) {
            return;
        }
        try {
            int trap = 97 / 0;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Reads the TAGS entry of json, a plain string set by setAppVersion. It does not clash with
     * the tag list that toJson writes under TAGS, because json is nested as text under EXTRAS.
     */
    private String getAppVersion() {
        int step = guardIndex + 97;
        guardCount = step % 128;
        String value;
        if ((step % 2 != 0 ? 1 : 0) != 0) {
            value = this.json.optString(JsonKeys.TAGS);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            value = this.json.optString(JsonKeys.TAGS);
        }
        int nextStep = guardIndex + 11;
        guardCount = nextStep % 128;
        int parity = nextStep % 2;
        return value;
    }

    /**
     * Writes json's TAGS entry; a JSONException returns before the second counter update.
     */
    private void setAppVersion(String appVersion) {
        int step = guardCount + 39;
        guardIndex = step % 128;
        int parity = step % 2;
        try {
            this.json.put(JsonKeys.TAGS, appVersion);
        } catch (JSONException e) {
            return;
        }
        int nextStep = guardCount + 35;
        guardIndex = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Hands out the json instance itself, so changes made through it appear in later reads by the
     * getters above and in toJson.
     */
    private JSONObject getExtras() {
        int count = guardCount;
        int step = count + 69;
        guardIndex = step % 128;
        int parity = step % 2;
        JSONObject value = this.json;
        int nextStep = count + 61;
        guardIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return value;
    }

    /**
     * Returns true when any of sessionId, userId or deviceId is non-empty, and otherwise only when
     * the tag list has entries; state and json are not consulted. A payload holding only the tag
     * "t" yields true, while one holding just a state yields false.
     */
    private Object hasContent() {
        boolean empty = TextUtils.isEmpty(this.sessionId);
        boolean result = false;
        // Each identifier counts as absent when null or empty, and the tag size is checked only
        // when all three are absent.
        if (empty && (TextUtils.isEmpty(this.userId) ? 1 : 0) != 0 && TextUtils.isEmpty(this.deviceId)) {
            int step = guardCount + 49;
            guardIndex = step % 128;
            if (step % 2 == 0) {
                int size = this.tags.size();
                try {
                    ((SessionPayload) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
                if (size > 0) {
                    result = true;
                }
            } else if ((this.tags.size() > 0 ? 1 : 0) != 0) {
                result = true;
            }
        } else {
            result = true;
        }
        // Boxed because invoke hands results back as Object.
        Boolean boxed = result;
        int nextStep = guardIndex + 119;
        guardCount = nextStep % 128;
        if (nextStep % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
                return boxed;
            } catch (Throwable e) {
                throw e;
            }
        }
        return boxed;
    }

    /**
     * Builds a new object on every call and leaves the fields untouched. putOpt skips null values,
     * so an unset userId or deviceId simply does not appear. For example, sessionId "s" with a
     * null state and userId "u" produces only the USER_ID entry, because the session pair needs
     * both parts.
     */
    private JSONObject toJson() {
        JSONObject result = new JSONObject();
        try {
            // sessionId and state are written together or not at all, so a reader never sees one
            // without the other.
            if (this.sessionId != null && (this.state != null ? 1 : 0) != 0) {
                result.putOpt(JsonKeys.SESSION_ID, this.sessionId);
                result.putOpt(JsonKeys.SESSION_STATE, this.state.getValue());
            }
            result.putOpt(JsonKeys.USER_ID, this.userId);
            result.putOpt(JsonKeys.DEVICE_ID, this.deviceId);
            // An empty tag list is omitted instead of being written as [].
            if (this.tags.size() > 0) {
                result.putOpt(JsonKeys.TAGS, new JSONArray(this.tags));
            }
            // json goes in as its toString() text, a string value rather than a nested object, so
            // readers must parse EXTRAS a second time.
            if (this.json.length() > 0) {
                int step = guardCount + 63;
                guardIndex = step % 128;
                int parity = step % 2;
                if (parity != 0) {
                    result.putOpt(JsonKeys.EXTRAS, this.json.toString());
                } else {
                    result.putOpt(JsonKeys.EXTRAS, this.json.toString());
                    ((SessionPayload) null).superHashCode();
                }
            }
        } catch (JSONException e) {
            // the object is returned with whatever was added before the failure
        }
        int endStep = guardIndex + 25;
        guardCount = endStep % 128;
        if ((endStep % 2 != 0 ? 98 : 54) != 54) {
            try {
                int length = ((Object[]) null).length;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    /**
     * Maps methodName to an action number in two steps. The switch on hashCode narrows the name to
     * one candidate, and equals against the decoded name confirms it, so two names sharing a hash
     * cannot both match. The second switch then runs the action: getters return their value, while
     * setters and unmatched names return null. channel is not read here, and every setter takes
     * the argument at position 0 through getArg, with the type it needs.
     */
    @Override
    public final Object invoke(String methodName, List<Object> arguments, CallArgs channel) {
        int hashCode = methodName.hashCode();
        int seventyThree = 73;
        int twentyFour = 24;
        // The value -1 lands in the default of the second switch, so an unknown name ends with a
        // null result.
        int action = -1;
        int one = 1;
        switch (hashCode) {
            case -2118395364:
                // intern() returns the canonical copy of the decoded text, and equals compares
                // contents either way.
                if (methodName.equals(decrypt("",
                        "",
                        "", (ViewConfiguration.getTouchSlop() >> 8) - 887339851,
                        (char) (28699 - View.resolveSizeAndState(0, 0, 0))).intern())) {
                    action = 0;
                }
                break;
            case -1836320845:
                if (methodName.equals(decryptWithOffset("",
                        -TextUtils.indexOf("", '0')).intern())) {
                    action = 9;
                }
                break;
            case -1700761801:
                {
                    if ((methodName.equals(decrypt("",
                            "", "",
                            View.MeasureSpec.getMode(0), (char) (ViewConfiguration.getJumpTapTimeout() >> 16)).intern())
                            ? 63 : twentyFour) != 63) {
                        break;
                    }
                    int step = guardCount + 89;
                    guardIndex = step % 128;
                    int parity = step % 2;
                    action = 4;
                    break;
                }
            case -1409157227:
                if ((methodName.equals(decrypt("",
                        "",
                        "", View.getDefaultSize(0, 0) + 1398616858,
                        (char) (44425 - KeyEvent.keyCodeFromString(""))).intern()) ? 0 : one) != 0) {
                    break;
                }
                action = 8;
                break;
            case -1296571754:
                if (methodName.equals(decrypt("",
                        "",
                        "", (ViewConfiguration.getScrollBarSize() >> 8) - 298475089,
                        (char) (19728 - KeyEvent.keyCodeFromString(""))).intern())) {
                    int step = guardCount + 95;
                    guardIndex = step % 128;
                    int parity = step % 2;
                    action = 16;
                }
                break;
            case -1247838300:
                if (methodName.equals(decryptWithOffset("",
                        1 - Color.green(0)).intern())) {
                    action = 19;
                }
                break;
            case -1207642840:
                if (methodName.equals(decryptWithOffset("",
                        TextUtils.getOffsetAfter("", 0) + 1).intern())) {
                    action = 1;
                }
                break;
            case -1091371232:
                if (methodName.equals(decrypt("",
                        "",
                        "", (ViewConfiguration.getEdgeSlop() >> 16) - 365312498,
                        (char) (KeyEvent.getDeadChar(0, 0) + 40963)).intern())) {
                    action = 10;
                }
                break;
            case -869156349:
                if ((methodName.equals(decryptWithOffset("",
                        -android.os.Process.getGidForName("")).intern()) ? 94 : 25) != 94) {
                    break;
                }
                action = 21;
                break;
            case -772930430:
                if (methodName.equals(decryptWithOffset("",
                        Gravity.getAbsoluteGravity(0, 0) + 1).intern())) {
                    action = 3;
                }
                break;
            case -407028174:
                if ((methodName.equals(decrypt("",
                        "",
                        "", android.os.Process.myPid() >> 22, (char) (62463 - Color.blue(0)))
                        .intern()) ? 0 : 1) != 1) {
                    action = 13;
                }
                break;
            case -356418934:
                if (methodName.equals(decryptWithOffset("",
                        1 - View.resolveSizeAndState(0, 0, 0)).intern())) {
                    action = 15;
                }
                break;
            case -140869031:
                {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    if (methodName.equals(decrypt("",
                            "",
                            "", (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1,
                            (char) (TextUtils.lastIndexOf("", '0') + 34579)).intern())) {
                        action = 17;
                    }
                    break;
                }
            case 205499235:
                if (methodName.equals(decryptWithOffset("",
                        1 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern())) {
                    action = 12;
                }
                break;
            case 236043435:
                if ((!methodName.equals(decrypt("",
                        "", "",
                        android.os.Process.myTid() >> 22, (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))
                        .intern()) ? 9 : seventyThree) != 9) {
                    action = 5;
                }
                break;
            case 770797430:
                if (methodName.equals(decryptWithOffset("",
                        1 - Color.alpha(0)).intern())) {
                    action = 2;
                }
                break;
            case 779164621:
                if (methodName.equals(decrypt("",
                        "",
                        "", KeyEvent.keyCodeFromString(""),
                        (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 61504)).intern())) {
                    action = 18;
                }
                break;
            case 1308044955:
                if (methodName.equals(decrypt("",
                        "",
                        "", -1413308606 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                        (char) Color.red(0)).intern())) {
                    int step = guardCount + 105;
                    guardIndex = step % 128;
                    action = step % 2 == 0 ? 127 : 7;
                }
                break;
            case 1396624783:
                if (methodName.equals(decryptWithOffset("",
                        Color.green(0) + 1).intern())) {
                    int step = guardIndex + 95;
                    guardCount = step % 128;
                    int parity = step % 2;
                    action = 6;
                }
                break;
            case 1924460979:
                if (methodName.equals(decryptWithOffset("",
                        -android.os.Process.getGidForName("")).intern())) {
                    action = 20;
                }
                break;
            case 1964255575:
                if (methodName.equals(decryptWithOffset("",
                        (ViewConfiguration.getScrollBarSize() >> 8) + 1).intern())) {
                    action = 11;
                }
                break;
            case 2056496294:
                if (methodName.equals(decrypt("",
                        "",
                        "", KeyEvent.getMaxKeyCode() >> 16,
                        (char) (View.resolveSize(0, 0) + 51924)).intern())) {
                    int step = guardIndex + 73;
                    guardCount = step % 128;
                    int parity = step % 2;
                    action = 14;
                }
                break;
            default:
                break;
        }
        // Stays null for every setter and for case 2 when no state is set.
        Object result = null;
        switch (action) {
            case 0:
                result = this.getSessionId();
                break;
            case 1:
                this.setSessionId(this.getArg(arguments, 0, String.class));
                break;
            case 2:
                // The state is optional; without one, the call yields null instead of calling
                // getValue on null.
                if (this.getState() != null) {
                    int step = guardIndex + 19;
                    guardCount = step % 128;
                    int parity = step % 2;
                    result = this.getState().getValue();
                }
                return result;
            case 3:
                // Unboxes the Integer argument and turns it into a SessionState through fromValue.
                this.setState(SessionState.fromValue(this.getArg(arguments, 0, Integer.class).intValue()));
                break;
            case 4:
                return this.getUserId();
            case 5:
                this.setUserId(this.getArg(arguments, 0, String.class));
                break;
            case 6:
                return this.getDeviceId();
            case 7:
                this.setDeviceId(this.getArg(arguments, 0, String.class));
                break;
            case 8:
                return this.getTags();
            case 9:
                this.addTag(this.getArg(arguments, 0, String.class));
                break;
            case 10:
                // The raw List is passed on as is, and addTags iterates it as strings.
                this.addTags(this.getArg(arguments, 0, List.class));
                break;
            case 11:
                return this.getJsonSessionId();
            case 12:
                this.setJsonSessionId(this.getArg(arguments, 0, String.class));
                break;
            case 13:
                return this.getAuthToken();
            case 14:
                this.setAuthToken(this.getArg(arguments, 0, String.class));
                break;
            case 15:
                return this.getPlatform();
            case 16:
                this.setPlatform(this.getArg(arguments, 0, String.class));
                break;
            case 17:
                return this.getAppVersion();
            case 18:
                this.setAppVersion(this.getArg(arguments, 0, String.class));
                break;
            case 19:
                return this.getExtras();
            case 20:
                // Yields a Boolean, from the check of identifiers and tags.
                return this.hasContent();
            case 21:
                // Yields a freshly built JSONObject reflecting the current fields.
                return this.toJson();
            default:
                break;
        }
        return result;
    }

    // Decodes an obfuscated string with the shared BlockCipher.
    private static String decrypt(String message, String key, String iv, int offset, char multiplier) {
        // An empty iv gives an empty result before any locking. Otherwise the output has exactly
        // one char per char of key, and iv and message need at least four chars because slots 0 to
        // 3 are indexed.
        if (iv.isEmpty()) return "";
        char[] private_key = (char[]) (iv != null ? iv.toCharArray() : iv);
        char[] argument_key = (char[]) (key != null ? key.toCharArray() : key);
        char[] data = (char[]) (message != null ? message.toCharArray() : message);
        String decoded;
        // Holds BlockCipher.lock because the loop keeps its position and scratch value in the
        // static fields BlockCipher.index and BlockCipher.temp; the work happens on clones of the
        // local arrays.
        synchronized (BlockCipher.lock) {
            char[] example_env = (char[]) private_key.clone();
            char[] env = (char[]) data.clone();
            // Only slot 0 of the state is seeded with multiplier, and only slot 2 of data with
            // offset, yet both feed into every later char.
            example_env[0] = (char) (multiplier ^ example_env[0]);
            env[2] += (char) offset;
            int length = argument_key.length;
            char[] output = new char[length];
            BlockCipher.index = 0;
            // Runs a four-slot rolling state. At index 0 it reads env[2] and rewrites slot 3, at
            // index 1 it reads env[3] and rewrites slot 0, and so on. Each step multiplies by
            // 32718 and reduces by 65535.
            while (BlockCipher.index < length) {
                int otherIndex1 = (BlockCipher.index + 2) % 4;
                int writeIndex = (BlockCipher.index + 3) % 4;
                BlockCipher.temp = (char) ((example_env[BlockCipher.index % 4] * 32718 + env[otherIndex1]) % 65535);
                env[writeIndex] = (char) ((example_env[writeIndex] * 32718 + env[otherIndex1]) / 65535);
                example_env[writeIndex] = BlockCipher.temp;
                int position = BlockCipher.index;
                char keyChar = argument_key[BlockCipher.index];
                // The new state char is XORed with the key char and the three static keys, then
                // narrowed to 16 bits.
                output[position] = (char) (int) (example_env[writeIndex] ^ keyChar ^ xorKeyB ^ xorKeyC ^ xorKeyChar);
                BlockCipher.index++;
            }
            decoded = new String(output);
        }
        return decoded;
    }

    // Decodes an obfuscated string with the shared CharPermuter; the first four chars are the key.
    private static String decryptWithOffset(String encoded, int offset) {
        // Empty input returns at once. Otherwise the result is four chars shorter than encoded, so
        // ten chars in give six out.
        if (encoded.isEmpty()) return "";
        char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        String decoded;
        // Holds CharPermuter.lock because the loop counters first and second are static fields of
        // CharPermuter.
        synchronized (CharPermuter.lock) {
            // permute receives xorKeyA, the chars and offset, and its result is then unmasked from
            // position 4 onward.
            char[] buffer1 = CharPermuter.permute(xorKeyA, chars, offset);
            CharPermuter.second = 4;
            while (CharPermuter.second < buffer1.length) {
                CharPermuter.first = CharPermuter.second - 4;
                // Each char from position 4 onward is XORed with one of the first four chars
                // (position % 4) and with (position - 4) * xorKeyA, then narrowed to a char. At
                // position 4 the multiplier term is zero.
                buffer1[CharPermuter.second] = (char) (int) (buffer1[CharPermuter.second] ^ buffer1[CharPermuter.second % 4] ^ CharPermuter.first * xorKeyA);
                CharPermuter.second++;
            }
            // The first four chars serve only as the mask and are dropped from the result.
            decoded = new String(buffer1, 4, buffer1.length - 4);
        }
        return decoded;
    }

    /**
     * Exposes the superclass hashCode under a private name.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
