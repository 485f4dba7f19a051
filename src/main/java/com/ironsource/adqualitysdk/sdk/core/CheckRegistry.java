/*
 * Builds a fixed, ordered map from decoded network names to lists of detector objects when the
 * class loads, then answers questions against it. A name counts as detected when any of its
 * detectors is loadable, meaning its target class can be resolved directly or found by name. Key
 * decoding uses static tables that initKeys fills, so those tables must be set before any key is
 * built. Most methods also update two shared modulo-128 counters as they run.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CheckRegistry {
    /**
     * This field and guardCounter are read and rewritten by most methods here; each write takes a
     * sum modulo 128, so both stay in 0..127.
     */
    private static int guardOffset = 1;
    /**
     * This flag and useReversedKey choose the branch in decodeString, and the reversed-key branch
     * wins when both are set.
     */
    private static boolean useCiphertextKey;
    private static boolean useReversedKey;
    /**
     * Subtracted from every character that decodeString looks up in alphabet.
     */
    private static int shiftOffset;
    /**
     * decodeKey multiplies this by the character index; only the low 16 bits of each product reach
     * the output after the casts.
     */
    private static long seed;
    /**
     * decodeKey reads keyChars[offset + i] for i below length, so this must hold at least offset +
     * length characters.
     */
    private static char[] keyChars;
    /**
     * Maps a decoded name to its detectors; it becomes read-only at the end of static
     * initialisation.
     */
    private static Map<String, List<? extends AdNetworkInfo>> registry;
    /**
     * decodeString indexes this with shifted byte, char or index values, so it must cover every
     * index those shifts can produce.
     */
    private static char[] alphabet;
    private static int guardCounter;

    static {
        // Must run before any put below, because decodeKey and decodeString read the tables it
        // assigns; without it keyChars would still be null.
        initKeys();

        // LinkedHashMap keeps insertion order, so getNames lists names in registration order; a
        // later put with an equal key replaces the earlier list.
        Map<String, List<? extends AdNetworkInfo>> map = new LinkedHashMap<>();

        // Each argument is computed from platform calls, and the nested comparisons reduce a value
        // to -1, 0 or 1 before it is added; interning makes equal keys share one pooled String.
        map.put(decodeKey(15 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                        (char)(64239 - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                        7 - (ExpandableListView.getPackedPositionForChild(0, 0)==0?0:
                                (ExpandableListView.getPackedPositionForChild(0, 0)<0?-1:1)))
                        .intern(),
                ofDetectors(new FrameworkProbe()));

        map.put(decodeString(128 + TextUtils
                                .lastIndexOf("", '0', 0),
                        null,null, "").intern(), ofDetectors(
                new StorageProbe()
        ));

        map.put(decodeKey(22 + (android.os.Process.getElapsedCpuTime()==0?0:
                        (android.os.Process.getElapsedCpuTime()<0?-1:1)),
                        (char)(ViewConfiguration.getDoubleTapTimeout()>>16),
                        9-TextUtils.indexOf("", "", 0))
                        .intern(),
                ofDetectors(new ReflectionProbe()));

        map.put(decodeString(127 - View
                                .resolveSizeAndState(0, 0, 0),
                        null,null, "").intern(), ofDetectors(
                new OrientationProbe()
        ));

        map.put(decodeKey(33 - (SystemClock.elapsedRealtime()==0?0:
                        (SystemClock.elapsedRealtime()<0?-1:1)),
                        (char)(((ViewConfiguration.getWindowTouchSlop()) >> 8)),
                        9-View.resolveSizeAndState(0, 0, 0))
                        .intern(),
                ofDetectors(new TimingProbe()));

        map.put(decodeKey(41 - ExpandableListView.getPackedPositionGroup(0),
                        (char)(42184 - (ViewConfiguration.getTouchSlop() >> 8)),
                        10-(android.os.Process.myPid()>>22))
                        .intern(),
                ofDetectors(new ChartboostInfo()));

        map.put(decodeString(126 +(AudioTrack.getMaxVolume()==0.0f?0:
                                (AudioTrack.getMaxVolume()<0.0f?-1:1)),
                        null,null, "").intern(), ofDetectors(
                new AudioProbe()
        ));

        map.put(decodeKey(51 + (TextUtils.indexOf("", "", 0, 0)), (char)(17840
                        -TextUtils.indexOf("", "")),
                7+(ExpandableListView.getPackedPositionForGroup(0)==0?0:
                        (ExpandableListView.getPackedPositionForGroup(0)<0?-1:1)))
                        .intern(),
                ofDetectors(new FairBidInfo()));

        map.put(decodeString(126 +(android.os.Process.getElapsedCpuTime()==0?0:
                                        (android.os.Process.getElapsedCpuTime()<0?-1:1)),
                        null,null, "")
                        .intern(), ofDetectors(new ClockProbe()));

        map.put(decodeKey((ViewConfiguration.getWindowTouchSlop() >> 8) + 58,
                        (char)TextUtils.indexOf("", ""),
                        Color.green(0) + 5).intern(),
                ofDetectors(new ViewProbe()));

        map.put(decodeString(127 - ExpandableListView
                        .getPackedPositionGroup(0), null,null, "")
                        .intern(), ofDetectors(
                new HyprMxInfo()
        ));

        map.put(decodeString(127 - View.MeasureSpec.
                                makeMeasureSpec(0, 0), null,
                        null, "").intern(),
                ofDetectors(new MeasureProbe()));

        map.put(decodeString(127 - KeyEvent.getDeadChar(
                                0, 0), null,null, "")
                        .intern(), ofDetectors(
                new InputProbe()
        ));

        map.put(decodeString(127 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                        null,null, "").intern(), ofDetectors(
                new SdkDescriptor()
        ));


        map.put(decodeKey(62 - android.os.Process.getGidForName(""),
                        (char)(23195 - View.resolveSizeAndState(0, 0, 0)),
                        (TextUtils.lastIndexOf("", '0', 0) + 5)).intern(),
                ofDetectors(new MaioInfo()));

        // This name has two detectors, and isDetected reports it when either one is loadable.
        map.put(decodeString(127 - (AudioTrack.getMinVolume()==0.0f?0:
                        (AudioTrack.getMinVolume()<0.0f?-1:1)), null,
                null, "").intern(), ofDetectors(
                new HookProbe.HookProbePrimary(),
                new HookProbe.HookProbeSecondary()
        ));

        map.put(decodeString(KeyEvent.normalizeMetaState(0) + 127,
                        null,null, "")
                        .intern(), ofDetectors(
                new DisplayProbe()
        ));

        map.put(decodeKey(67 + (ViewConfiguration.getEdgeSlop() >> 16),
                        (char)(48133 - TextUtils.indexOf("", "")),
                        SystemClock.elapsedRealtime() == 0? 4: (SystemClock.elapsedRealtime() < 0? 3: 5))
                        .intern(), ofDetectors(
                new LocaleProbe()
        ));

        map.put(decodeString(127 - View.resolveSize(0, 0),
                        null,null, "").intern(),
                ofDetectors(new DisplayMetricsProbe()));

        map.put(decodeKey(72 - (ViewConfiguration.getTouchSlop() >> 8),
                        (char)(1 + TextUtils.indexOf("", '0', 0)),
                        AndroidCharacter.getMirror('0') - 42).intern(),
                ofDetectors(new SensorProbe()));

        map.put(decodeString((127 + (ViewConfiguration.getScrollBarSize() >> 8)), null,
                        null, "")
                        .intern(), ofDetectors(new ScrollProbe()));

        map.put(decodeString(127 + (KeyEvent.keyCodeFromString(""
                        )), null,null, "").intern(),
                ofDetectors(new LayoutProbe()));

        map.put(decodeString(126 - TextUtils
                                .lastIndexOf("", '0', 0, 0),
                        null,null, "").intern(), ofDetectors(
                new ResourceProbe(),
                new ResourceProbe.ResourceProbeSecondary()
        ));

        map.put(decodeString(127-Drawable.resolveOpacity(0, 0),
                        null,null, "")
                        .intern(), ofDetectors(
                new DrawableProbe()
        ));
        map.put(decodeString(127 - (Drawable.resolveOpacity(0, 0)),null,null,"")
                .intern(), ofDetectors(new DrawableProbeAlt()));

        map.put(decodeString(128 + (SystemClock.currentThreadTimeMillis() == -1? 0:
                        (SystemClock.currentThreadTimeMillis() < -1? 1: -1)),
                        null,null, "")
                        .intern(), ofDetectors(
                new ClockProbeAlt()
        ));


        // Wrapping the map blocks later changes, and getNames returns a copy so callers never hold
        // the live key set.
        registry = Collections.unmodifiableMap(map);
        try {
            int n = guardOffset + 81;
            guardCounter = n % 128;
            if (n % 2 != 0) {
                Object marker = null;
                marker.hashCode();
            }
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    /**
     * Returns names of all entries.
     */
    static List<String> getNames() {
        // The copy is a separate ArrayList, so a caller may change it without touching registry.
        ArrayList<String> arrayList = new ArrayList<>(registry.keySet());
        int n = guardOffset + 7;
        guardCounter = n % 128;
        if (n % 2 == 0) {
            return arrayList;
        }
        try {
            Object arr = null;
            arr.hashCode();
            return arrayList;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    /**
     * Returns true if any check registered under the given name passes.
     *
     * @param name Adapter/network name.
     * @return true if a registered check passes, false if none does or the name is unknown.
     */
    static boolean isDetected(String name) {
        // Returns false when the name is unknown; otherwise the result comes from anyMatch over
        // that name's detectors in registration order.
        int i = guardCounter + 85;
        guardOffset = i % 128;
        if (i % 2 == 0) {
            List<? extends AdNetworkInfo> checks = registry.get(name);
            boolean missing;
            try {
                Object arr = null;
                arr.hashCode();
                missing = checks == null;
            } catch (Throwable thrown) {
                throw thrown;
            }
            if (!missing) {
                i = guardOffset + 1;
                guardCounter = i % 128;
                i %= 2;

                return anyMatch(checks);
            }
        } else {
            List<? extends AdNetworkInfo> checks = registry.get(name);
            if (checks != null) {
                i = guardOffset + 1;
                guardCounter = i % 128;
                i %= 2;

                return anyMatch(checks);
            }
        }
        i = guardCounter + 81;
        guardOffset = i % 128;
        i %= 2;
        return false;
    }

    /**
     * Keeps the registered order of the detectors that pass isLoadable; an unregistered name makes
     * registry.get return null, so callers must pass a known name.
     */
    static List<AdNetworkInfo> filterLoadable(String name) {
        List<AdNetworkInfo> list = new ArrayList<AdNetworkInfo>();
        Iterator<? extends AdNetworkInfo> iterator = registry.get(name).iterator();
        int n = guardOffset + 83;
        guardCounter = n % 128;
        n %= 2;
        while (iterator.hasNext()) {
            AdNetworkInfo e = iterator.next();
            if (isLoadable(e)) {
                n = guardCounter + 119;
                guardOffset = n % 128;
                n %= 2;

                list.add(e);
            }
        }
        return list;
    }

    /**
     * Decodes one fixed name through decodeKey, using one of two argument sets picked by the
     * parity of guardCounter + 81, and interns the result.
     */
    static String getAlias() {
        int n = guardCounter + 81;
        guardOffset = n % 128;
        String ret;
        if (n % 2 != 0) {
            ret = decodeKey(Color.alpha(0), (char)(KeyEvent.normalizeMetaState(0) + 16827), Color.red(0) + 15);
        } else {
            ret = decodeKey(Color.alpha(1), (char)(2752 >>> KeyEvent.normalizeMetaState(1)), 36 / Color.red(1));
        }
        return ret.intern();
    }

    /**
     * Returns a fresh DefaultProbe on each call; it is not added to registry.
     */
    static AdNetworkInfo newDefaultCheck() {
        DefaultProbe defaultProbe = new DefaultProbe();
        int n = guardCounter + 11;
        guardOffset = n % 128;
        n %= 2;
        return defaultProbe;
    }


    /**
     * Arrays.asList gives a fixed-size view over the varargs array, so add or remove on the stored
     * lists throws.
     */
    private static List<? extends AdNetworkInfo> ofDetectors(AdNetworkInfo... checks) {
        int n = guardOffset + 87;
        guardCounter = n % 128;
        n %= 2;
        List<? extends AdNetworkInfo> list = Arrays.asList(checks);
        n = guardOffset + 9;
        guardCounter = n % 128;
        if (n % 2 != 0) {
            try {
                Object obj = null;
                obj.hashCode();
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return list;
    }

    /**
     * Stops at the first loadable detector and returns true; an empty list returns false.
     */
    private static boolean anyMatch(List<? extends AdNetworkInfo> checks) {
        int i = guardCounter + 97;
        guardOffset = i % 128;
        int n = i % 2;
        Iterator<? extends AdNetworkInfo> iterator = checks.iterator();
        while (true) {
            if (!iterator.hasNext()) return false;
            i = guardOffset + 11;
            guardCounter = i % 128;
            n = i % 2;
            if (n == 0) {
                if (isLoadable(iterator.next())) return true;
            } else {
                boolean loadable = isLoadable(iterator.next());
                Object arr = null;
                arr.hashCode();
                if (loadable) return true;
            }
            i = guardCounter + 63;
            guardOffset = i % 128;
            n = i % 2;
        }
    }


    /**
     * When DirectReferences is active, the detector resolves its own target through
     * getTargetClass; otherwise Class.forName looks it up by getTargetClassName. Any Throwable
     * along the way yields false.
     */
    public static boolean isLoadable(AdNetworkInfo check) {
        int i = guardCounter + 39;
        guardOffset = i % 128;
        int n = i % 2;
        // When DirectReferences is active the check's target is resolved directly, otherwise its class is looked up by name
        lookupByName: {
            try {
                if (n == 0) {
                    boolean active = DirectReferences.isActive();
                    Object arr = null;
                    arr.hashCode();
                    if (active) {
                        break lookupByName;
                    }
                } else if (DirectReferences.isActive()) {
                    break lookupByName;
                }
                // Class.forName both loads and initialises the class, so an error in the target's
                // static initialiser also makes this return false.
                Class.forName(check.getTargetClassName());
            } catch (Throwable thrown) {
                return false;
            }
            i = guardOffset + 77;
            guardCounter = i % 128;
            n = i % 2;
            return true;
        }
        i = guardOffset + 59;
        guardCounter = i % 128;
        n = i % 2;
        try {
            if (n != 0) {
                check.getTargetClass();
                Object obj = null;
                obj.hashCode();
                return true;
            }
            // A normal return means the target resolved; any Throwable it throws is caught below
            // and reported as not loadable.
            check.getTargetClass();
            return true;
        } catch (Throwable thrown) {
            return false;
        }
    }

    // Sets up the tables used by decodeKey and decodeString
    static void initKeys() {
        keyChars = new char[0];

        // These values fix how every key is decoded; changing any of them changes the decoded
        // names and so the registry keys.
        seed = 825453584705357692L;
        useCiphertextKey = true;
        useReversedKey = true;
        shiftOffset = 5;
        alphabet = new char[0];

    }

    /**
     * Each output character is keyChars[offset + i] XOR the low 16 bits of i * seed, then XOR
     * rotor. For i = 0 the product is 0, so out[0] = keyChars[offset] ^ rotor; for i = 1 the low
     * 16 bits of seed are mixed in as well.
     */
    private static String decodeKey(int offset, char rotor, int length) {
        if (keyChars.length == 0) return "";
        // StringDecoder.index is a shared static loop counter, so the lock keeps two threads from
        // advancing each other's index.
        synchronized (StringDecoder.lock) {
            char[] out = new char[length];
            for (StringDecoder.index = 0; StringDecoder.index < length; StringDecoder.index++) {
                char cc = keyChars[StringDecoder.index + offset];
                long pos = (StringDecoder.index * seed);
                out[StringDecoder.index] = (char)((char)((int) (cc ^ pos)) ^ rotor);
            }
            return new String(out);
        }
    }

    /**
     * Turns text, keyText or idx into characters by reading the source back to front, shifting
     * each value by offset to index alphabet, then subtracting shiftOffset.
     */
    private static String decodeString(int offset, String keyText, int[] idx, String text) {
        if (text.isEmpty()) return "";
        try {
            // ISO-8859-1 maps each char 0..255 to one byte, so the byte count equals the length;
            // bytes are signed, so char 200 becomes -56, and with offset 127 it reads
            // alphabet[71].
            byte[] bytes = text != null
                    ? text.getBytes("ISO-8859-1") : null;
            char[] key = keyText != null
                    ? keyText.toCharArray() : null;

            // CounterState's count and index fields are shared statics, so every branch must run
            // under this lock.
            synchronized (CounterState.lock) {
                char[] alphabet = CheckRegistry.alphabet;
                int offsetValue = CheckRegistry.shiftOffset;

                if (CheckRegistry.useReversedKey) {
                    CounterState.sharedCount = bytes.length;
                    char[] out = new char[CounterState.sharedCount];
                    CounterState.sharedIndex = 0;
                    while (CounterState.sharedIndex < CounterState.sharedCount) {
                        // out[0] comes from the last byte and out[n - 1] from the first, so the
                        // result is the reversed source mapped through alphabet.
                        out[CounterState.sharedIndex] = (char)(alphabet[ (int)bytes[CounterState.sharedCount - 1 - CounterState.sharedIndex] + offset ]
                                - offsetValue);
                        CounterState.sharedIndex++;
                    }
                    return new String(out);

                } else if (CheckRegistry.useCiphertextKey) {
                    // In this branch the characters of keyText are used, and offset is subtracted
                    // rather than added.
                    CounterState.sharedCount = key.length;
                    char[] out = new char[CounterState.sharedCount];
                    CounterState.sharedIndex = 0;
                    while (CounterState.sharedIndex < CounterState.sharedCount) {
                        char c = key[CounterState.sharedCount - 1 - CounterState.sharedIndex];
                        out[CounterState.sharedIndex] = (char)(alphabet[ c - offset ]
                                - offsetValue);
                        CounterState.sharedIndex++;
                    }
                    return new String(out);

                } else {
                    // In this branch the int array idx supplies the indices, again in reverse with
                    // offset subtracted.
                    CounterState.sharedCount = idx.length;
                    char[] out = new char[CounterState.sharedCount];
                    CounterState.sharedIndex = 0;
                    while (CounterState.sharedIndex < CounterState.sharedCount) {
                        out[CounterState.sharedIndex] = (char)(alphabet[ idx[CounterState.sharedCount - 1 - CounterState.sharedIndex] - offset ]
                                - offsetValue);
                        CounterState.sharedIndex++;
                    }
                    return new String(out);
                }
            }
        } catch (Throwable undeclared$) {
            // Rethrows the original Throwable, including the checked UnsupportedEncodingException,
            // without wrapping it.
            throw sneakyThrow(undeclared$);
        }
    }

    /**
     * The cast to T is erased, so the compiler treats T as unchecked; the RuntimeException return
     * type lets callers write "throw" and satisfy flow analysis.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
