/*
 * Keeps a growing report made of five string lists, two InfoCode values and a JSON object of
 * scalar settings, and gives access to all of it through invoke. invoke matches a command name
 * first by its hash and then by equality against a string built by decodeXor or decodeRotate. It
 * turns the match into an index and calls the private accessor for that index. The add methods
 * route through addIfAbsent, so each list stays free of empty and repeated entries. buildJson
 * later gathers every non-empty part into one object, and hasData reports whether any of three
 * lists holds entries. Most methods also advance the shared static counters stateA and stateB.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommandDispatcher extends AbstractInvoker implements EventHandler {
    /**
     * keyA, keyC, keyD and keyB are the four key chars mixed into every decodeRotate round;
     * nothing in this class assigns them after initialization.
     */
    private static char keyA = '\u598a';
    /**
     * stateB and stateA are shared counters: most methods add a constant to one of them and store
     * the sum modulo 128 in the other, so both stay within 0..127. For example, starting from
     * stateB = 1, addIfAbsent computes 1 + 89 = 90 and sets stateA to 90.
     */
    private static int stateB = 1;
    private static char keyC = '\u24ca';
    private static char keyD = '\ucab5';
    /**
     * Subtracted from every char in decodeXor after the per-call offset a is added, so the net
     * shift applied to a char is a - 43.
     */
    private static int shiftOffset = 43;
    private static int stateA;
    private static char keyB = '\u7248';

    /**
     * Each of the five lists grows in this class only through addIfAbsent, so none gains null,
     * empty or repeated strings, and entries keep the order in which they first arrived.
     */
    private final List<String> urls = new ArrayList<>();
    private final List<String> names = new ArrayList<>();
    private final List<String> tags = new ArrayList<>();
    private final List<String> hosts = new ArrayList<>();
    private final List<String> labels = new ArrayList<>();

    /**
     * userInfo and sessionInfo start null and are replaced only by non-null values in their
     * setters, so once set they cannot be cleared through invoke.
     */
    private InfoCode userInfo;
    private InfoCode sessionInfo;
    /**
     * Holds the scalar settings that the set methods write under JsonKeys entries; buildJson
     * embeds it as text, and setJson swaps in whatever JsonUtils.copy returns.
     */
    private JSONObject json = new JSONObject();

    /**
     * Appends str only when list is non-null, str is neither null nor empty (TextUtils.isEmpty
     * covers both), and list does not already contain it. The contains check is a linear scan, so
     * adding n distinct strings costs O(n²) comparisons in total.
     */
    private static void addIfAbsent(String str, final List<String> list) {
        if (null != list) {
            final int i = stateB + 89;
            stateA = i % 128;
            final int h = i % 2;
            if (!TextUtils.isEmpty(str)) {
                final int j = stateA + 65;
                stateB = j % 128;
                final int k = j % 2;
                if (!list.contains(str)) {
                    final int l = stateA + 5;
                    stateB = l % 128;
                    final int m = l % 2;
                    list.add(str);
                }
            }
        }
    }

    /**
     * Passes each element of source through addIfAbsent, so the same filtering applies per element
     * and new entries are appended after the existing ones; a null source returns without touching
     * target. Repeats inside source also collapse: source [x, y, x] into an empty target yields
     * [x, y].
     */
    private static void addAllIfAbsent(List<String> source, final List<String> target) {
        final int i = stateA + 67;
        stateB = i % 128;
        if (i % 2 != 0) {
            if (null == source) {
                return;
            }
        } else {
            int length = ((Object[]) null).length;
            if (null == source) {
                return;
            }
        }
        // The counter update here runs once per call, not once per element; the loop below updates
        // the counters again on every element.
        final Iterator<String> iterator = source.iterator();
        final int j = stateA + 33;
        stateB = j % 128;
        final int k = j % 2;
        while (iterator.hasNext()) {
            final int l = stateA + 39;
            stateB = l % 128;
            if (l % 2 == 0) {
                addIfAbsent(iterator.next(), target);
                int length = ((Object[]) null).length;
                continue;
            }
            addIfAbsent(iterator.next(), target);
        }
    }

    /**
     * Returns a boxed Boolean: true when urls, names or labels has at least one entry. tags,
     * hosts, the InfoCode fields and json are not consulted, so a report holding only tags yields
     * false.
     */
    private Object hasData() {
        final int i = stateA + 113;
        stateB = i % 128;
        final boolean hasUrls;
        if (i % 2 == 0) {
            final int size = urls.size();
            int length = ((Object[]) null).length;
            hasUrls = size > 0;
        } else {
            hasUrls = urls.size() > 0;
        }
        if (!hasUrls && names.size() <= 0 && labels.size() <= 0) {
            return false;
        }
        final int j = stateA + 125;
        stateB = j % 128;
        final int k = j % 2;
        return true;
    }

    /**
     * Assembles a new JSONObject from the current state. Each InfoCode goes in through its toJson,
     * each non-empty list goes in as a JSONArray built from it, and json, when it has any key,
     * goes in as its toString text under JsonKeys.DATA rather than as a nested object. Absent or
     * empty parts get no key at all.
     */
    private JSONObject buildJson() {
        final JSONObject data = new JSONObject();
        try {
            if (null != userInfo) {
                final int g = stateB + 89;
                stateA = g % 128;
                int i = g % 2;
                data.put(JsonKeys.USER_INFO, userInfo.toJson());
            }
            if (null != sessionInfo) {
                data.put(JsonKeys.SESSION_INFO, sessionInfo.toJson());
            }
            // A list that is empty when buildJson runs is left out entirely, rather than written
            // as an empty array.
            if (urls.size() > 0) {
                data.put(JsonKeys.URLS, new JSONArray(urls));
            }
            if (names.size() > 0) {
                data.put(JsonKeys.NAMES, new JSONArray(names));
            }
            if (tags.size() > 0) {
                data.put(JsonKeys.TAGS, new JSONArray(tags));
            }
            if (hosts.size() > 0) {
                data.put(JsonKeys.HOSTS, new JSONArray(hosts));
                final int i = stateB + 117;
                stateA = i % 128;
                int g = i % 2;
            }
            if (labels.size() > 0) {
                data.put(JsonKeys.LABELS, new JSONArray(labels));
            }
            if (json.length() > 0) {
                final int j = stateA + 105;
                stateB = j % 128;
                int d = j % 2;
                // Stored as text, so a reader must parse the DATA value again to reach the scalar
                // settings inside it.
                data.putOpt(JsonKeys.DATA, json.toString());
                final int j2 = stateA + 17;
                stateB = j2 % 128;
                int e = j2 % 2;
            }
        } catch (JSONException ex) {
            // Both paths return data; a JSONException only stops the remaining puts, so callers
            // cannot tell a partial object from a complete one.
            return data;
        }
        return data;
    }

    /**
     * Returns the urls field itself, not a copy. An invoke caller that changes the returned list
     * therefore changes what hasData and buildJson see later, and bypasses the filtering in
     * addIfAbsent.
     */
    private List<String> getUrls() {
        int i = stateA;
        final int j = i + 85;
        stateB = j % 128;
        final List<String> list;
        if (j % 2 != 0) {
            list = urls;
        } else {
            list = urls;
            int length = ((Object[]) null).length;
        }
        i += 111;
        stateB = i % 128;
        if (i % 2 != 0) {
            return list;
        }
        int k = 13 / 0;
        return list;
    }

    /**
     * Like getUrls, hands out the live names list, so outside changes to it reach buildJson and
     * hasData.
     */
    private List<String> getNames() {
        final int i = stateB + 83;
        int j = i % 128;
        stateA = j;
        final List<String> list;
        if (i % 2 == 0) {
            list = names;
        } else {
            list = names;
            int length = ((Object[]) null).length;
        }
        j += 55;
        stateB = j % 128;
        final int k = j % 2;
        return list;
    }

    /**
     * Hands out the live tags list; tags only ever reach output through buildJson, since hasData
     * ignores them.
     */
    private List<String> getTags() {
        final int a = stateA;
        final int i = a + 17;
        stateB = i % 128;
        final int h = i % 2;
        final List<String> list = tags;
        final int j = a + 91;
        stateB = j % 128;
        if (j % 2 != 0) {
            return list;
        }
        int k = 43 / 0;
        return list;
    }

    /**
     * Hands out the live hosts list, which hasData also ignores.
     */
    private List<String> getHosts() {
        int b = stateB;
        final int i = b + 11;
        stateA = i % 128;
        final List<String> list;
        if (i % 2 != 0) {
            list = hosts;
            int length = ((Object[]) null).length;
        } else {
            list = hosts;
        }
        b += 9;
        stateA = b % 128;
        final int k = b % 2;
        return list;
    }

    /**
     * Hands out the live labels list, one of the three lists hasData checks.
     */
    private List<String> getLabels() {
        final int i = stateB + 79;
        final int a = stateA = i % 128;
        final int h = i % 2;
        final List<String> list = labels;
        final int j = a + 11;
        stateB = j % 128;
        if (j % 2 != 0) {
            return list;
        }
        ((CommandDispatcher) null).superHashCode();
        return list;
    }

    /**
     * Returns the current userInfo, which stays null until setUserInfo has received a non-null
     * value.
     */
    private InfoCode getUserInfo() {
        final int i = stateA + 75;
        final int b = stateB = i % 128;
        final int h = i % 2;
        final InfoCode info = userInfo;
        final int j = b + 67;
        stateA = j % 128;
        if (j % 2 == 0) {
            return info;
        }
        int k = 94 / 0;
        return info;
    }

    /**
     * Returns the current sessionInfo, which stays null until setSessionInfo has received a
     * non-null value.
     */
    private InfoCode getSessionInfo() {
        final int i = stateB + 11;
        stateA = i % 128;
        final InfoCode info;
        if (i % 2 == 0) {
            info = sessionInfo;
        } else {
            info = sessionInfo;
            int length = ((Object[]) null).length;
        }
        return info;
    }

    /**
     * Adds one URL through addIfAbsent, so a null, empty or already present value leaves urls
     * unchanged.
     */
    private void addUrl(String url) {
        final int i = stateB + 113;
        stateA = i % 128;
        final int g = i % 2;
        if (g != 0) {
            addIfAbsent(url, urls);
            ((CommandDispatcher) null).superHashCode();
        } else {
            addIfAbsent(url, urls);
        }
        final int j = stateB + 121;
        stateA = j % 128;
        if (j % 2 == 0) {
            return;
        }
        ((CommandDispatcher) null).superHashCode();
    }

    /**
     * The parameter shadows the urls field, hence this.urls as the target; the incoming elements
     * are filtered one by one through addAllIfAbsent.
     */
    private void addAllUrls(List<String> urls) {
        final int i = stateA + 109;
        stateB = i % 128;
        if (i % 2 == 0) {
            addAllIfAbsent(urls, this.urls);
            int length = ((Object[]) null).length;
        } else {
            addAllIfAbsent(urls, this.urls);
        }
        final int j = stateB + 59;
        stateA = j % 128;
        final int k = j % 2;
    }

    /**
     * Adds one entry to names under the same null, empty and duplicate rules as addIfAbsent.
     */
    private void addName(String name) {
        final int i = stateB + 25;
        stateA = i % 128;
        final int h = i % 2;
        addIfAbsent(name, names);
        final int j = stateA + 89;
        stateB = j % 128;
        final int k = j % 2;
    }

    /**
     * Merges a whole list into names, keeping existing order and skipping entries already present.
     */
    private void addAllNames(List<String> arg0) {
        final int i = stateB + 93;
        stateA = i % 128;
        final int h = i % 2;
        addAllIfAbsent(arg0, names);
        final int j = stateA + 47;
        stateB = j % 128;
        if (j % 2 == 0) {
            ((CommandDispatcher) null).superHashCode();
        }
    }

    /**
     * Adds one entry to tags through addIfAbsent.
     */
    private void addTag(String tag) {
        final int i = stateA + 21;
        stateB = i % 128;
        final int h = i % 2;
        addIfAbsent(tag, tags);
        final int j = stateA + 33;
        stateB = j % 128;
        final int k = j % 2;
    }

    /**
     * Merges a list into tags element by element; a null list leaves tags unchanged.
     */
    private void addAllTags(List<String> arg0) {
        final int i = stateB + 67;
        stateA = i % 128;
        if (i % 2 != 0) {
            addAllIfAbsent(arg0, tags);
            int length = ((Object[]) null).length;
        } else {
            addAllIfAbsent(arg0, tags);
        }
        final int h = stateB + 41;
        stateA = h % 128;
        if (h % 2 == 0) {
            return;
        }
        int k = 4 / 0;
    }

    /**
     * Adds one entry to hosts through addIfAbsent.
     */
    private void addHost(String host) {
        final int i = stateB + 19;
        stateA = i % 128;
        if (i % 2 == 0) {
            addIfAbsent(host, hosts);
        } else {
            addIfAbsent(host, hosts);
            int k = 98 / 0;
        }
    }

    /**
     * Merges a list into hosts element by element through addAllIfAbsent.
     */
    private void addAllHosts(List<String> arg0) {
        final int i = stateB + 27;
        stateA = i % 128;
        if (i % 2 == 0) {
            addAllIfAbsent(arg0, hosts);
        } else {
            addAllIfAbsent(arg0, hosts);
            ((CommandDispatcher) null).superHashCode();
        }
    }

    /**
     * Adds one entry to labels through addIfAbsent.
     */
    private void addLabel(String label) {
        final int i = stateA + 59;
        stateB = i % 128;
        if (i % 2 == 0) {
            addIfAbsent(label, labels);
            ((CommandDispatcher) null).superHashCode();
        } else {
            addIfAbsent(label, labels);
        }
    }

    /**
     * Merges a list into labels element by element through addAllIfAbsent.
     */
    private void addAllLabels(List<String> arg0) {
        final int i = stateB + 9;
        stateA = i % 128;
        if (i % 2 != 0) {
            addAllIfAbsent(arg0, labels);
            ((CommandDispatcher) null).superHashCode();
        } else {
            addAllIfAbsent(arg0, labels);
        }
        final int h = stateB + 51;
        stateA = h % 128;
        final int k = h % 2;
    }

    /**
     * A null info is ignored and the previous userInfo stays; the counter updates around the check
     * run either way.
     */
    private void setUserInfo(InfoCode info) {
        final int i = stateA + 97;
        int b = i % 128;
        stateB = b;
        final int h = i % 2;
        if (null != info) {
            b += 55;
            stateA = b % 128;
            final int k = b % 2 != 0 ? 4 : 99;
            userInfo = info;
            if (k != 99) {
                int length = ((Object[]) null).length;
            }
        }
        final int l = stateA + 117;
        stateB = l % 128;
        final int m = l % 2;
    }

    /**
     * A null info is ignored, keeping the earlier sessionInfo.
     */
    private void setSessionInfo(InfoCode info) {
        final int i = stateB + 115;
        int a = i % 128;
        stateA = a;
        final int h = i % 2;
        if (null != info) {
            sessionInfo = info;
        }
        a += 85;
        stateB = a % 128;
        if (a % 2 == 0) {
            int k = 60 / 0;
        }
    }

    /**
     * Reads the URLS key of json, not the urls list. org.json optString yields an empty string
     * when the key is absent, so callers cannot tell an unset value from one set to empty.
     */
    private String getToken() {
        final int i = stateA + 5;
        stateB = i % 128;
        final int h = i % 2;
        final String optString = json.optString(JsonKeys.URLS);
        final int j = stateA + 89;
        stateB = j % 128;
        final int k = j % 2;
        return optString;
    }

    /**
     * Writes token under the same URLS key that getToken reads. In org.json a put with a null
     * value removes the key, and a JSONException is swallowed, so the call then has no effect.
     */
    private void setToken(String token) {
        final int i = stateA + 47;
        stateB = i % 128;
        final int h = i % 2;
        try {
            json.put(JsonKeys.URLS, token);
            final int j = stateB + 15;
            stateA = j % 128;
            final int k = j % 2;
        } catch (JSONException ex) { }
    }

    /**
     * Reads the LABELS key of json. This string and the labels list are separate stores that share
     * a key constant: buildJson writes the list under LABELS at top level and this value only
     * inside the DATA text.
     */
    private String getSessionId() {
        final int i = stateB + 71;
        stateA = i % 128;
        final int h = i % 2;
        final String optString = json.optString(JsonKeys.LABELS);
        final int j = stateB + 5;
        stateA = j % 128;
        if (j % 2 != 0) {
            ((CommandDispatcher) null).superHashCode();
        }
        return optString;
    }

    /**
     * Stores id under LABELS in json, replacing any earlier value; exceptions from put are
     * swallowed.
     */
    private void setSessionId(String id) {
        final int i = stateB + 49;
        stateA = i % 128;
        final int h = i % 2;
        try {
            json.put(JsonKeys.LABELS, id);
            final int j = stateB + 71;
            stateA = j % 128;
            if (j % 2 != 0) {
                int k = 51 / 0;
            }
        } catch (JSONException ex) { }
    }

    /**
     * Reads the NAMES key of json, which setDeviceId writes; this is independent of the names
     * list.
     */
    private String getDeviceId() {
        final int i = stateA + 35;
        stateB = i % 128;
        final int h = i % 2;
        final String optString = json.optString(JsonKeys.NAMES);
        final int j = stateB + 101;
        stateA = j % 128;
        final int k = j % 2;
        return optString;
    }

    /**
     * Writes deviceId under the NAMES key; both branches of the parity test put the same value. A
     * JSONException returns early and skips the counter update that follows.
     */
    private void setDeviceId(String deviceId) {
        final int i = stateA + 51;
        stateB = i % 128;
        final int h = i % 2;
        try {
            // '?' is char 63 and '9' is 57, so this test holds exactly when h is odd.
            if (63 == (h == 0 ? '9' : '?')) {
                json.put(JsonKeys.NAMES, deviceId);
            } else {
                json.put(JsonKeys.NAMES, deviceId);
                int k = 87 / 0;
            }
        } catch (JSONException ex) {
            return;
        }
        final int j = stateB + 65;
        stateA = j % 128;
        if (j % 2 == 0) {
            return;
        }
        int k = 12 / 0;
    }

    /**
     * Reads the HOSTS key of json, written by setAppId; the hosts list is stored separately.
     */
    private String getAppId() {
        final int i = stateA + 75;
        stateB = i % 128;
        final String optString;
        if (i % 2 == 0) {
            optString = json.optString(JsonKeys.HOSTS);
            int length = ((Object[]) null).length;
        } else {
            optString = json.optString(JsonKeys.HOSTS);
        }
        final int j = stateB + 45;
        stateA = j % 128;
        final int k = j % 2;
        return optString;
    }

    /**
     * Stores appId under HOSTS, overwriting any earlier value; put errors are swallowed.
     */
    private void setAppId(String appId) {
        final int i = stateB + 59;
        stateA = i % 128;
        final int h = i % 2;
        try {
            if (h == 0) {
                json.put(JsonKeys.HOSTS, appId);
            } else {
                json.put(JsonKeys.HOSTS, appId);
                int length = ((Object[]) null).length;
            }
            final int j = stateB + 99;
            stateA = j % 128;
            final int k = j % 2;
        } catch (JSONException ex) { }
    }

    /**
     * Reads the TAGS key of json, written by setPackageName.
     */
    private String getPackageName() {
        final int i = stateB + 21;
        stateA = i % 128;
        final String optString;
        if (i % 2 == 0) {
            optString = json.optString(JsonKeys.TAGS);
        } else {
            optString = json.optString(JsonKeys.TAGS);
            int length = ((Object[]) null).length;
        }
        return optString;
    }

    /**
     * Stores its argument under the TAGS key of json; a JSONException ends the call quietly.
     */
    private void setPackageName(String appId) {
        final int i = stateA + 41;
        stateB = i % 128;
        final int h = i % 2;
        try {
            if (h != 0) {
                json.put(JsonKeys.TAGS, appId);
                return;
            }
            json.put(JsonKeys.TAGS, appId);
        } catch (JSONException ex) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    /**
     * Returns the json field itself, so keys a caller adds to it show up in later get calls and in
     * the DATA text from buildJson.
     */
    private JSONObject getJson() {
        final int i = stateB + 11;
        final int a = stateA = i % 128;
        final int h = i % 2;
        final JSONObject jsonObject = json;
        final int j = a + 119;
        stateB = j % 128;
        if (j % 2 != 0) {
            return jsonObject;
        }
        int length = ((Object[]) null).length;
        return jsonObject;
    }

    /**
     * Replaces the whole settings object with the result of JsonUtils.copy. Every key set earlier
     * through setToken, setVersion and the other setters is dropped unless that result carries it.
     */
    private void setJson(JSONObject json) {
        final int i = stateA + 113;
        stateB = i % 128;
        final int h = i % 2;
        this.json = JsonUtils.copy(json);
        final int j = stateB + 1;
        stateA = j % 128;
        if (j % 2 == 0) {
            return;
        }
        ((CommandDispatcher) null).superHashCode();
    }

    /**
     * Stores version under JsonKeys.VERSION, a key that none of the lists use, replacing any
     * earlier value.
     */
    private void setVersion(String version) {
        final int i = stateB + 113;
        stateA = i % 128;
        final int h = i % 2;
        try {
            json.put(JsonKeys.VERSION, version);
            final int j = stateB + 21;
            stateA = j % 128;
            final int k = j % 2;
        } catch (JSONException ex) { }
    }

    /**
     * Reads JsonKeys.VERSION from json, giving an empty string when no version is stored.
     */
    private String getVersion() {
        final int i = stateB + 53;
        stateA = i % 128;
        final String optString;
        if (i % 2 == 0) {
            optString = json.optString(JsonKeys.VERSION);
        } else {
            optString = json.optString(JsonKeys.VERSION);
            int length = ((Object[]) null).length;
        }
        final int j = stateB + 87;
        stateA = j % 128;
        if (j % 2 == 0) {
            return optString;
        }
        ((CommandDispatcher) null).superHashCode();
        return optString;
    }

    // Maps a command name to the accessor it invokes.
    @Override
    public final Object invoke(String s, List<Object> args, CallArgs callArgs) {
        // b stays -1 when the name matches no case; the second switch has no -1 case, so such
        // names return null.
        int b = -1;
        // The switch on hashCode narrows the name to one candidate, and the equals check inside
        // each case confirms it, because distinct strings can share a hash; a matching hash with
        // unequal text leaves b at -1.
        switch (s.hashCode()) {
            case -1836320845: {
                // PointF.length(0, 0) is 0, so the comparison chain gives 0 and i2 is 145.
                final float length = PointF.length(0.0F, 0.0F);
                final int i2 = 145 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                final int i3 = TextUtils.indexOf("", "", 0, 0) + 7;
                final long elapsedRealtime = SystemClock.elapsedRealtime();
                // decodeXor receives the reverse flag, the char offset, the rotation and the
                // output length, in that order. intern returns the canonical instance, but equals
                // compares content either way.
                if (s.equals(decodeXor(false, "", i2, i3, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 11).intern())) {
                    b = 7;
                }
                break;
            }
            case -1833890347:
                if (s.equals(decodeRotate("", TextUtils.indexOf("", "", 0) + 11).intern())) {
                    b = 9;
                }
                break;
            case -1803337567:
                // Color.red(0) is 0, so the char offset passed here is 144.
                if (s.equals(decodeXor(true, "", Color.red(0) + 144, 4 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), 19 - TextUtils.indexOf("", "", 0)).intern())) {
                    b = 27;
                }
                break;
            case -1712168770:
                if (s.equals(decodeXor(true, "", TextUtils.getOffsetAfter("", 0) + 144, 1 - TextUtils.getCapsMode("", 0, 0), 11 - Color.alpha(0)).intern())) {
                    // Some matches also advance the shared counters before recording the index; in
                    // this case the index does not depend on them.
                    final int i2 = stateB + 123;
                    stateA = i2 % 128;
                    final int i3 = i2 % 2;
                    b = 14;
                }
                break;
            case -1409157227:
                if (s.equals(decodeXor(false, "", KeyEvent.keyCodeFromString("") + 148, 7 - View.combineMeasuredStates(0, 0), TextUtils.indexOf("", "", 0) + 13).intern())) {
                    b = 0;
                }
                break;
            case -1362450249:
                if (s.equals(decodeRotate("", (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 15).intern())) {
                    final int i2 = stateA + 83;
                    stateB = i2 % 128;
                    // Here the index depends on counter parity. An odd stateA + 83 selects 33
                    // (hasData) and an even one selects 41, which the second switch does not
                    // handle, so invoke returns null; with stateA = 0, 83 is odd and 33 is chosen.
                    b = i2 % 2 != 0 ? 33 : 41;
                }
                break;
            case -1273813711:
                if (s.equals(decodeXor(true, "", TextUtils.getOffsetAfter("", 0) + 146, View.MeasureSpec.getMode(0) + 9, Color.green(0) + 17).intern())) {
                    b = 23;
                }
                break;
            case -1249364341:
                if (s.equals(decodeXor(false, "", 145 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), -ImageFormat.getBitsPerPixel(0), 5 - ExpandableListView.getPackedPositionChild(0L)).intern())) {
                    b = 31;
                }
                break;
            case -1245993915: {
                final long uptimeMillis = SystemClock.uptimeMillis();
                if (s.equals(decodeRotate("", 18 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)).intern())) {
                    b = 22;
                }
                break;
            }
            case -1190960472:
                if (s.equals(decodeRotate("", 21 - KeyEvent.keyCodeFromString("")).intern())) {
                    b = 29;
                }
                break;
            case -1099149698:
                if (s.equals(decodeRotate("", 22 - (ViewConfiguration.getEdgeSlop() >> 16)).intern())) {
                    b = 6;
                }
                break;
            case -1091371232: {
                final float scrollFriction = ViewConfiguration.getScrollFriction();
                if (s.equals(decodeXor(true, "", (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 145, TextUtils.getOffsetBefore("", 0) + 1, 13 - TextUtils.getOffsetBefore("", 0)).intern())) {
                    final int i2 = stateB + 111;
                    stateA = i2 % 128;
                    final int i3 = i2 % 2;
                    b = 8;
                }
                break;
            }
            case -1016025794:
                if (s.equals(decodeRotate("", 12 - (android.os.Process.myTid() >> 22)).intern())) {
                    final int i2 = stateA + 33;
                    stateB = i2 % 128;
                    // An odd stateA + 33 selects 10 (addAllNames) and an even one selects 76,
                    // which falls through to the final null return.
                    b = i2 % 2 != 0 ? 10 : 76;
                }
                break;
            case -924327250:
                if (s.equals(decodeRotate("", 14 - View.resolveSizeAndState(0, 0, 0)).intern())) {
                    b = 12;
                }
                break;
            case -905814529:
                if (s.equals(decodeRotate("", View.getDefaultSize(0, 0) + 6).intern())) {
                    b = 32;
                }
                break;
            case -890333697:
                if (s.equals(decodeRotate("", 15 - (ViewConfiguration.getTapTimeout() >> 16)).intern())) {
                    b = 5;
                }
                break;
            case -887729623:
                if (s.equals(decodeXor(false, "", KeyEvent.normalizeMetaState(0) + 145, (ViewConfiguration.getTapTimeout() >> 16) + 1, 12 - TextUtils.indexOf("", "")).intern())) {
                    b = 1;
                }
                break;
            case -869156349: {
                final float complexToFloat = TypedValue.complexToFloat(0);
                // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216 as an int, so the rotation
                // argument is -16777213 + 16777216 = 3. TypedValue.complexToFloat(0) is 0, so the
                // offset is 149.
                if (s.equals(decodeXor(false, "", (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 149, -16777213 - Color.rgb(0, 0, 0), Color.red(0) + 6).intern())) {
                    b = 34;
                }
                break;
            }
            case -747967915:
                if (s.equals(decodeRotate("", TextUtils.indexOf("", '0') + 11).intern())) {
                    b = 13;
                }
                break;
            case -333660891:
                if (s.equals(decodeRotate("", TextUtils.getOffsetAfter("", 0) + 17).intern())) {
                    b = 24;
                }
                break;
            case -259609707:
                if (s.equals(decodeRotate("", 19 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern())) {
                    b = 28;
                }
                break;
            case -140869031:
                if (s.equals(decodeXor(true, "", 147 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), View.MeasureSpec.getMode(0) + 17, 18 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern())) {
                    b = 20;
                }
                break;
            case 20418827: {
                final float minVolume = AudioTrack.getMinVolume();
                if (s.equals(decodeXor(true, "", 147 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), TextUtils.indexOf("", "", 0, 0) + 3, 15 - View.MeasureSpec.getMode(0)).intern())) {
                    final int i2 = stateA;
                    final int i3 = i2 + 99;
                    stateB = i3 % 128;
                    final int i4 = i3 % 2;
                    final int i5 = i2 + 29;
                    stateB = i5 % 128;
                    final int i6 = i5 % 2;
                    b = 17;
                }
                break;
            }
            case 108267695:
                // AndroidCharacter.getMirror('0') returns '0' (48), since a digit has no mirror
                // form, so the rotation argument is 56 - 48 = 8.
                if (s.equals(decodeXor(true, "", 146 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), 56 - AndroidCharacter.getMirror('0'), 16 - (android.os.Process.myTid() >> 22)).intern())) {
                    b = 25;
                }
                break;
            case 177098421:
                if (s.equals(decodeXor(true, "", 143 - TextUtils.getOffsetAfter("", 0), View.getDefaultSize(0, 0) + 4, View.MeasureSpec.getMode(0) + 11).intern())) {
                    b = 15;
                }
                break;
            case 213978610:
                if (s.equals(decodeRotate("", (KeyEvent.getMaxKeyCode() >> 16) + 22).intern())) {
                    b = 18;
                }
                break;
            case 779164621: {
                final int i2 = 147 - View.resolveSize(0, 0);
                final float length = PointF.length(0.0F, 0.0F);
                if (s.equals(decodeXor(false, "", i2, 8 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), TextUtils.lastIndexOf("", '0', 0) + 19).intern())) {
                    b = 19;
                }
                break;
            }
            case 801466981: {
                final int i2 = 140 - (ViewConfiguration.getPressedStateDuration() >> 16);
                final int i3 = 11 - TextUtils.getOffsetAfter("", 0);
                final float scrollFriction = ViewConfiguration.getScrollFriction();
                if (s.equals(decodeXor(false, "", i2, i3, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 12).intern())) {
                    b = 11;
                }
                break;
            }
            case 1195083870: {
                final int i2 = Color.argb(0, 0, 0, 0) + 144;
                final int i3 = ExpandableListView.getPackedPositionChild(0L) + 5;
                final float maxVolume = AudioTrack.getMaxVolume();
                if (s.equals(decodeXor(false, "", i2, i3, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 11).intern())) {
                    final int i4 = stateB + 113;
                    stateA = i4 % 128;
                    final int i5 = i4 % 2;
                    b = 16;
                }
                break;
            }
            case 1323380041:
                if (s.equals(decodeRotate("", TextUtils.getOffsetBefore("", 0) + 12).intern())) {
                    b = 2;
                }
                break;
            case 1340011123:
                if (s.equals(decodeRotate("", 11 - View.getDefaultSize(0, 0)).intern())) {
                    final int i2 = stateB + 117;
                    stateA = i2 % 128;
                    final int i3 = i2 % 2;
                    b = 3;
                }
                break;
            case 1345250484: {
                // With getMirror('0') giving 48, i2 is 147.
                final int i2 = AndroidCharacter.getMirror('0') + 99;
                final long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                if (s.equals(decodeXor(true, "", i2, 3 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1), (ViewConfiguration.getTapTimeout() >> 16) + 21).intern())) {
                    b = 30;
                }
                break;
            }
            case 1939710523: {
                final long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                if (s.equals(decodeXor(true, "", (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 144, 1 - (ViewConfiguration.getKeyRepeatDelay() >> 16), Color.alpha(0) + 16).intern())) {
                    b = 26;
                }
                break;
            }
            case 2108820561:
                if (s.equals(decodeRotate("", 17 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern())) {
                    final int i2 = stateA + 93;
                    stateB = i2 % 128;
                    final int i3 = i2 % 2;
                    b = 21;
                }
                break;
            case 2109208793: {
                final int i2 = 142 - (ViewConfiguration.getLongPressTimeout() >> 16);
                final int i3 = 12 - TextUtils.getOffsetAfter("", 0);
                final long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                if (s.equals(decodeXor(false, "", i2, i3, 15 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)).intern())) {
                    final int i4 = stateB + 27;
                    stateA = i4 % 128;
                    // An odd stateB + 27 gives index 5 (the userInfo read) and an even one gives 4
                    // (getTags), so this name reaches different accessors depending on earlier
                    // calls.
                    b = i4 % 2 != 0 ? 5 : 4;
                }
                break;
            }
            default:
                break;
        }
        // Indices 0-6 return lists or InfoCode JSON, 7-16 add to lists, 17-32 set or read the
        // InfoCode fields and json settings, and 33-34 return hasData and buildJson. Adders and
        // setters return null.
        switch (b) {
            case 0:
                return this.getUrls();
            case 1:
                return this.getNames();
            case 2:
                return this.getLabels();
            case 3:
                return this.getHosts();
            case 4:
                return this.getTags();
            case 5:
                // toJson is called on the stored value, so this index needs setUserInfo to have
                // stored one first.
                return this.getUserInfo().toJson();
            case 6:
                return this.getSessionInfo().toJson();
            case 7:
                // Each adder and setter passes index 0 of args and the type it expects to getArg,
                // and works on the value that comes back.
                this.addUrl(this.getArg(args, 0, String.class));
                return null;
            case 8:
                this.addAllUrls(this.getArg(args, 0, List.class));
                return null;
            case 9:
                this.addName(this.getArg(args, 0, String.class));
                return null;
            case 10:
                this.addAllNames(this.getArg(args, 0, List.class));
                return null;
            case 11:
                this.addTag(this.getArg(args, 0, String.class));
                return null;
            case 12:
                this.addAllTags(this.getArg(args, 0, List.class));
                return null;
            case 13:
                this.addHost(this.getArg(args, 0, String.class));
                return null;
            case 14:
                this.addAllHosts(this.getArg(args, 0, List.class));
                return null;
            case 15:
                this.addLabel(this.getArg(args, 0, String.class));
                return null;
            case 16:
                this.addAllLabels(this.getArg(args, 0, List.class));
                return null;
            case 17:
                // The integer argument goes through InfoCode.fromCode; setUserInfo ignores a null
                // result and keeps the old value.
                this.setUserInfo(InfoCode.fromCode(this.getArg(args, 0, Integer.class).intValue()));
                return null;
            case 18:
                this.setSessionInfo(InfoCode.fromCode(this.getArg(args, 0, Integer.class).intValue()));
                return null;
            case 19:
                this.setToken(this.getArg(args, 0, String.class));
                return null;
            case 20:
                return this.getToken();
            case 21:
                this.setDeviceId(this.getArg(args, 0, String.class));
                return null;
            case 22:
                return this.getDeviceId();
            case 23:
                this.setSessionId(this.getArg(args, 0, String.class));
                return null;
            case 24:
                return this.getSessionId();
            case 25:
                this.setAppId(this.getArg(args, 0, String.class));
                return null;
            case 26:
                return this.getAppId();
            case 27:
                this.setPackageName(this.getArg(args, 0, String.class));
                return null;
            case 28:
                return this.getPackageName();
            case 29:
                return this.getJson();
            case 30:
                // The object received here replaces the whole settings store, by way of
                // JsonUtils.copy in setJson.
                this.setJson(this.getArg(args, 0, JSONObject.class));
                return null;
            case 31:
                return this.getVersion();
            case 32:
                this.setVersion(this.getArg(args, 0, String.class));
                return null;
            case 33:
                return this.hasData();
            case 34:
                return this.buildJson();
            default:
                break;
        }
        // Reached for index -1 and for indices such as 41 or 76 that have no case above.
        return null;
    }

    /**
     * Builds a string of length c from the first c chars of src. Each char is shifted by a -
     * shiftOffset, the array is rotated left by b positions, and the result is reversed when
     * needsReverse is set. src must hold at least c chars, and a positive b must not exceed c; an
     * empty src returns an empty string before the lock is taken.
     */
    private static String decodeXor(boolean needsReverse, String src, int a, int b, int c) {
        if (src.isEmpty()) return "";
        char[] source = src != null ? src.toCharArray() : null;

        // The DecodeCounters fields are static and serve as loop indices, so the lock keeps
        // concurrent calls from overwriting each other's positions. It also serializes every
        // decodeXor call.
        synchronized (DecodeCounters.lock) {
            char[] result = new char[c];
            DecodeCounters.current = 0;

            while (DecodeCounters.current < c) {
                DecodeCounters.previous = source[DecodeCounters.current];
                // Char arithmetic wraps modulo 65536; with a = 145 the net change is 145 - 43 =
                // +102 per char.
                result[DecodeCounters.current] = (char) (DecodeCounters.previous + a);
                result[DecodeCounters.current] = (char) (result[DecodeCounters.current] - shiftOffset);
                DecodeCounters.current++;
            }

            // Handle shift (rotation) if needed
            if (b > 0) {
                // Left rotation by b: for c = 4 and b = 1, [p, q, r, s] becomes [q, r, s, p]. The
                // first copy moves the leading b chars to the end and the second moves the rest to
                // the front.
                DecodeCounters.position = b;
                char[] shifted = new char[c];
                System.arraycopy(result, 0, shifted, 0, c);
                System.arraycopy(shifted, 0, result, c - DecodeCounters.position, DecodeCounters.position);
                System.arraycopy(shifted, DecodeCounters.position, result, 0, c - DecodeCounters.position);
            }

            // Handle reversal if requested.
            if (needsReverse) {
                // Reversal runs after the rotation, so the example above would end as [p, s, r,
                // q].
                char[] reversed = new char[c];
                DecodeCounters.current = 0;
                while (DecodeCounters.current < c) {
                    reversed[DecodeCounters.current] = result[c - DecodeCounters.current - 1];
                    DecodeCounters.current++;
                }
                result = reversed;
            }

            return new String(result);
        }
    }

    // Decodes the string two chars at a time with 16 rounds of a TEA-style cipher.
    private static String decodeRotate(String data, int len) {
        // An empty input returns at once. Otherwise data must have even length, since each pass
        // reads a pair, and len must not exceed that length, because the result is cut to its
        // first len chars.
        if (data.isEmpty()) return "";
        char[] encoded = data != null ? data.toCharArray() : null;
        // LockHolder.sharedValue is static and serves as the pair index, so the lock keeps
        // concurrent calls from interleaving their positions.
        synchronized (LockHolder.lock) {
            char[] decoded = new char[encoded.length];
            LockHolder.sharedValue = 0;
            char[] block = new char[2];

            while (LockHolder.sharedValue < encoded.length) {
                block[0] = encoded[LockHolder.sharedValue];
                block[1] = encoded[LockHolder.sharedValue + 1];
                // Each of the 16 rounds first updates the second char using the first, then the
                // first using the updated second. Each update mixes shifted copies with two key
                // chars and the running sum in int arithmetic, and the char casts truncate the
                // result to 16 bits.
                int sum = 58224;
                int roundCount = 0;

                while (roundCount < 16) {
                    block[1] = (char) (block[1] - ((block[0] + sum) ^ ((block[0] << 4) + keyC) ^ ((block[0] >>> 5) + keyA)));
                    block[0] = (char) (block[0] - ((block[1] + sum) ^ ((block[1] << 4) + keyD) ^ ((block[1] >>> 5) + keyB)));
                    // sum falls by 40503 each round, 648048 over all 16 rounds.
                    sum -= 40503;
                    roundCount++;
                }

                decoded[LockHolder.sharedValue] = block[0];
                decoded[LockHolder.sharedValue + 1] = block[1];
                LockHolder.sharedValue += 2;
            }

            // Only the first len decoded chars are kept, so an odd len drops the last char of the
            // final pair.
            return new String(decoded, 0, len);
        }
    }

    /**
     * Calls the superclass hashCode directly; this class declares no hashCode of its own.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
