/*
 * Connects the IronSource mediation SDK to the AdapterBase contract. resolveClass turns a
 * requested name into one of the SDK's classes, getSdkVersion reports the SDK version, and
 * getHandlers registers five named call handlers. Each handler passes its first list argument to a
 * static wrapper, which calls a private helper that talks to IronSource: reading placement names
 * and impression data, or adding and removing impression listeners. Every method shares the static
 * counters stateCounter and rotatingIndex, advancing them modulo 128, and some branches depend on
 * their parity. Name keys and comparison strings are produced at call time by decode or
 * decodeString, each holding its own shared lock.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.amazon.device.ads.DTBAdView;
import com.ironsource.mediationsdk.AbstractAdapter;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.ironsource.mediationsdk.sdk.BannerSmashListener;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoAutomaticListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoManualListener;
import com.ironsource.mediationsdk.sdk.OfferwallListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.ironsource.mediationsdk.utils.IronSourceUtils;
import com.ironsource.sdk.controller.ControllerActivity;
import com.ironsource.sdk.controller.InterstitialActivity;
import com.ironsource.sdk.controller.OpenUrlActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class MediationBridge extends AdapterBase {
    /**
     * Shared counter written by most methods as a sum reduced modulo 128, so it stays in 0..127
     * while inputs are non-negative; its parity chooses between branch values in several methods.
     */
    private static int stateCounter;
    /**
     * Partner counter to stateCounter, starting at 1; methods alternate which of the two they read
     * and which they write.
     */
    private static int rotatingIndex = 1;
    /**
     * Source characters for decode, which reads entries offset through offset+length-1, so every
     * call must keep that range inside the array.
     */
    private static char[] charTable = {};
    /**
     * Multiplied by the character position in decode, so each position in a decoded string gets a
     * different mask.
     */
    private static long charKey = -5217120897051051271L;
    /**
     * Constant mask XORed into every character by decodeString, in addition to the
     * position-times-seed term.
     */
    private static long seedLongAlt = 1898479821386086110L;

    /**
     * Returns the placement's name, or null for a null placement, because getPlacementName checks
     * for null before reading.
     */
    static String fetchPlacementName(Placement placement) {
        // Advances the shared counters around the delegated call; the name passed through is not
        // affected by their values.
        int counter = stateCounter + 51;
        rotatingIndex = counter % 128;
        int parity = counter % 2;
        String placementName = getPlacementName(placement);
        int next = rotatingIndex + 1;
        stateCounter = next % 128;
        int nextParity = next % 2;
        return placementName;
    }

    /**
     * Detaches a listener from IronSource impression callbacks through removeImpressionListener;
     * the handler registered in getHandlers calls this with the first argument.
     */
    static void unregisterImpressionListener(ImpressionDataListener listener) {
        int counter = stateCounter + 59;
        rotatingIndex = counter % 128;
        int parity = counter % 2;
        removeImpressionListener(listener);
        // Reads stateCounter after removeImpressionListener has just rewritten it, so the parity
        // here depends on that helper's update.
        int next = stateCounter + 101;
        rotatingIndex = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 1) {
            try {
                ((MediationBridge) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Returns the banner layout's placement name; layout must be non-null because
     * getBannerPlacementName calls it directly without checking.
     */
    static String fetchBannerPlacementName(IronSourceBannerLayout layout) {
        int counter = rotatingIndex + 81;
        stateCounter = counter % 128;
        int parity = counter % 2;
        String placementName = getBannerPlacementName(layout);
        // The parity of rotatingIndex+3 picks the path; on the odd-sum path the name is returned
        // at once.
        int next = rotatingIndex + 3;
        stateCounter = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 0) {
            return placementName;
        }
        try {
            ((MediationBridge) null).superHashCode();
            return placementName;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the complete impression record as JSON from ImpressionData.getAllData; data must be
     * non-null because the helper dereferences it.
     */
    static JSONObject fetchImpressionAllData(ImpressionData data) {
        int counter = stateCounter + 37;
        rotatingIndex = counter % 128;
        int parity = counter % 2;
        JSONObject allData = getImpressionAllData(data);
        int next = rotatingIndex + 37;
        stateCounter = next % 128;
        int nextParity = next % 2;
        return allData;
    }

    /**
     * Registers a listener for IronSource impression callbacks through addImpressionListener; it
     * is the counterpart of unregisterImpressionListener.
     */
    static void registerImpressionListener(ImpressionDataListener listener) {
        int counter = stateCounter + 75;
        rotatingIndex = counter % 128;
        int parity = counter % 2;
        addImpressionListener(listener);
        int next = rotatingIndex + 79;
        stateCounter = next % 128;
        int nextParity = next % 2;
    }

    /**
     * The name goes unchanged to AdapterBase, which owns it.
     */
    public MediationBridge(String name) {
        super(name);
    }

    /**
     * Resolves a class in two stages: the first switch matches name.hashCode() against known
     * hashes and confirms with name.equals against a decoded string, producing an index or -1. The
     * second switch maps that index to a Class, and -1 or any unlisted index gives null. A null
     * name throws NullPointerException from hashCode before any matching.
     */
    @Override
    public final Class resolveClass(String name) {
        int hashCode = name.hashCode();
        // Starting value 18 matters: case -1276273849 breaks on a match without assigning, so it
        // keeps 18 and resolves to ImpressionDataListener.
        int classIndex = 18;
        int one = 1;
        int zero = 0;
        // Equal hash codes do not prove equal strings, so each case still calls equals before it
        // sets a positive index.
        switch (hashCode) {
            case -1879025222:
                {
                    int offset = 292 - TextUtils.indexOf("", '0', 0, 0);
                    float length = PointF.length(0.0F, 0.0F);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // The decoded comparison string is rebuilt on every call; offset, key and
                    // length come from platform calls combined with constants.
                    if (name.equals(decode(offset, (char) (24701 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 8).intern())) {
                        int counter = stateCounter + 47;
                        rotatingIndex = counter % 128;
                        // A match here sets the index from the parity of stateCounter+47, so the
                        // same name can give different indices on different calls.
                        classIndex = counter % 2 == 0 ? 35 : 19;
                        break;
                    }
                    classIndex = -1;
                    break;
                }
            case -1704786309:
                // The ternary collapses the equals result into a marker: a match yields 8, which
                // sends control to index 4; anything else yields 60 and -1.
                if ((name.equals(decode(81 - View.MeasureSpec.getSize(0), (char) (TextUtils.getOffsetBefore("", 0) + 14453),
                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 20).intern()) ? 8 : 60) != 8) {
                    classIndex = -1;
                    break;
                }
                classIndex = 4;
                break;
            case -1678289205:
                if ((name.equals(decode(Color.blue(0) + 33,
                        (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 7101),
                        48 - Color.argb(0, 0, 0, 0)).intern()) ? 73 : 10) != 73) {
                    classIndex = -1;
                    break;
                }
                classIndex = 3;
                break;
            case -1627944928:
                if (name.equals(decode(TextUtils.lastIndexOf("", '0', 0) + 239,
                        (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                        TextUtils.getTrimmedLength("") + 14).intern())) {
                    int counter = stateCounter + 35;
                    rotatingIndex = counter % 128;
                    classIndex = counter % 2 == 0 ? 115 : 11;
                    break;
                }
                classIndex = -1;
                break;
            case -1474736959:
                classIndex = 101;
                if (name.equals(decodeString("",
                        53857 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern())) {
                    int counter = stateCounter + 63;
                    rotatingIndex = counter % 128;
                    if (counter % 2 == 0) {
                        break;
                    }
                    classIndex = 15;
                    break;
                }
                classIndex = -1;
                break;
            case -1406023077:
                if (name.equals(decode(101 - TextUtils.getOffsetAfter("", 0),
                        (char) (38443 - TextUtils.indexOf("", '0', 0, 0)),
                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 50).intern())) {
                    // The parity only chooses between 4 and 5, and both map to
                    // InterstitialActivity. With stateCounter 3 the sum is 28, even, so 4; with 4
                    // it is 29, odd, so 5; the class is the same either way.
                    int counter = stateCounter + 25;
                    rotatingIndex = counter % 128;
                    if (counter % 2 == 0) {
                        classIndex = 4;
                        break;
                    }
                    classIndex = 5;
                    break;
                }
                classIndex = -1;
                break;
            case -1323215337:
                if (name.equals(decodeString("",
                        (android.os.Process.myPid() >> 22) + 35507).intern())) {
                    int counter = rotatingIndex + 41;
                    stateCounter = counter % 128;
                    classIndex = counter % 2 != 0 ? 88 : 10;
                    break;
                }
                classIndex = -1;
                break;
            case -1276273849:
                {
                    float length = PointF.length(0.0F, 0.0F);
                    // Match confirmed: break leaves classIndex at its initial 18 instead of
                    // assigning a new index.
                    if (name.equals(decodeString("",
                            (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 997).intern())) {
                        break;
                    }
                    classIndex = -1;
                    break;
                }
            case -1115843213:
                if (name.equals(decode(AndroidCharacter.getMirror('0') + 231, (char) (24176 - Drawable.resolveOpacity(0, 0)),
                        Gravity.getAbsoluteGravity(0, 0) + 14).intern())) {
                    classIndex = 17;
                    break;
                }
                classIndex = -1;
                break;
            case -755171110:
                {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int offset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 251;
                    char key = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
                    float length = PointF.length(0.0F, 0.0F);
                    // Here a mismatch gives zero, which differs from 1 and sets -1; a match yields
                    // 1 and falls through to index 14.
                    if ((name.equals(decode(offset, key, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 17).intern()) ? 1 : zero)
                            != 1) {
                        classIndex = -1;
                        break;
                    }
                    classIndex = 14;
                    break;
                }
            case -643050252:
                if (name.equals(decodeString("",
                        View.resolveSize(0, 0) + 16729).intern())) {
                    classIndex = 7;
                    break;
                }
                classIndex = -1;
                break;
            case -559540471:
                if (name.equals(decode(TextUtils.getOffsetBefore("", 0) + 325, (char) (-1 - ImageFormat.getBitsPerPixel(0)),
                        29 - TextUtils.indexOf("", '0', 0)).intern())) {
                    classIndex = 24;
                    break;
                }
                classIndex = -1;
                break;
            case -498060603:
                {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    if (name.equals(decodeString("",
                            12889 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)).intern())) {
                        classIndex = 1;
                        break;
                    }
                    classIndex = -1;
                    break;
                }
            case 30304559:
                // The test is inverted: a mismatch makes the ternary 0 and skips to -1, while a
                // match yields one and sets 25.
                if ((!name.equals(decodeString("",
                        MotionEvent.axisFromString("") + 26712).intern()) ? 0 : one) != 0) {
                    classIndex = 25;
                    break;
                }
                classIndex = -1;
                break;
            case 149942051:
                if ((name.equals(decode(269 - TextUtils.indexOf("", "", 0), (char) TextUtils.indexOf("", "", 0),
                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 10).intern()) ? 1 : zero) != 1) {
                    classIndex = -1;
                    break;
                }
                classIndex = 16;
                break;
            case 334118616:
                if (name.equals(decode(301 - TextUtils.lastIndexOf("", '0', 0), (char) TextUtils.getCapsMode("", 0, 0),
                        23 - Color.red(0)).intern())) {
                    classIndex = 21;
                    break;
                }
                classIndex = -1;
                break;
            case 663296747:
                {
                    int offset = TextUtils.lastIndexOf("", '0') + 16;
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    if (name.equals(decode(offset, (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 21027),
                            18 - View.resolveSizeAndState(0, 0, 0)).intern())) {
                        classIndex = 2;
                        break;
                    }
                    classIndex = -1;
                    break;
                }
            case 779287609:
                {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    if (name.equals(decode((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 165,
                            (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16), -16777194 - Color.rgb(0, 0, 0))
                            .intern())) {
                        classIndex = 8;
                        break;
                    }
                    classIndex = -1;
                    break;
                }
            case 1180349927:
                if ((name.equals(decode(188 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                        (char) (ViewConfiguration.getLongPressTimeout() >> 16), 49 - TextUtils.indexOf("", '0', 0, 0))
                        .intern()) ? 60 : 25) != 25) {
                    int counter = rotatingIndex + 35;
                    stateCounter = counter % 128;
                    if (counter % 2 != 0) {
                        classIndex = 24;
                        break;
                    }
                    classIndex = 9;
                    break;
                }
                classIndex = -1;
                break;
            case 1297340448:
                // Inverted as well: a non-matching name produces 1 and goes to -1, and a matching
                // name produces zero, which differs from 1 and selects 13.
                if ((!name.equals(decodeString("",
                        12781 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern()) ? 1 : zero) != 1) {
                    classIndex = 13;
                    break;
                }
                classIndex = -1;
                break;
            case 1304950957:
                if ((name.equals(decode(KeyEvent.getMaxKeyCode() >> 16, (char) (android.os.Process.myTid() >> 22),
                        TextUtils.indexOf("", "", 0, 0) + 15).intern()) ? 68 : 17) != 17) {
                    classIndex = 0;
                    break;
                }
                classIndex = -1;
                break;
            case 1432059210:
                // A match gives 0, which skips the -1 branch and assigns 23; a mismatch gives one
                // and returns -1.
                if ((name.equals(decodeString("",
                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 38543).intern()) ? 0 : one) != 0) {
                    classIndex = -1;
                    break;
                }
                classIndex = 23;
                break;
            case 1517126868:
                {
                    int offset = Color.green(0) + 151;
                    char key = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    if (name.equals(decode(offset, key, 16 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)).intern())) {
                        classIndex = 6;
                        break;
                    }
                    classIndex = -1;
                    break;
                }
            case 1910219460:
                if (name.equals(decodeString("",
                        TextUtils.indexOf("", "", 0, 0) + 32353).intern())) {
                    classIndex = 12;
                    break;
                }
                classIndex = -1;
                break;
            case 1955530641:
                if (name.equals(decode(TextUtils.getCapsMode("", 0, 0) + 355, (char) (TextUtils.indexOf("", "", 0) + 3708),
                        6 - Color.blue(0)).intern())) {
                    int counter = stateCounter + 65;
                    rotatingIndex = counter % 128;
                    int parity = counter % 2;
                    classIndex = 26;
                    break;
                }
                classIndex = -1;
                break;
            case 2019413793:
                if ((name.equals(decodeString("",
                        37889 - Drawable.resolveOpacity(0, 0)).intern()) ? 91 : 48) != 48) {
                    int counter = rotatingIndex + 91;
                    stateCounter = counter % 128;
                    int parity = counter % 2;
                    classIndex = 20;
                    break;
                }
                classIndex = -1;
                break;
            case 2019599576:
                if (name.equals(decodeString("",
                        MotionEvent.axisFromString("") + 37608).intern())) {
                    classIndex = 22;
                    break;
                }
                classIndex = -1;
                break;
            // A name whose hash matches none of the cases resolves to null through index -1.
            default:
                classIndex = -1;
                break;
        }
        // Several index pairs (2/3, 4/5, 6/7, 8/9, 19/20) return the same class, so the
        // parity-chosen alternatives above agree for those pairs.
        switch (classIndex) {
            case 0:
                return AbstractAdapter.class;
            case 1:
                return Placement.class;
            case 2:
            case 3:
                return ControllerActivity.class;
            case 4:
            case 5:
                return InterstitialActivity.class;
            case 6:
            case 7:
                return OpenUrlActivity.class;
            case 8:
            case 9:
                return IronSourceBannerLayout.class;
            case 10:
                return ISBannerSize.class;
            case 11:
                return BannerListener.class;
            case 12:
                return BannerSmashListener.class;
            case 13:
                return InterstitialListener.class;
            case 14:
                return OfferwallListener.class;
            case 15:
                return RewardedVideoListener.class;
            case 16:
                return IronSource.class;
            case 17:
                return ImpressionData.class;
            case 18:
                return ImpressionDataListener.class;
            case 19:
            case 20:
                return DTBAdView.class;
            case 21:
                return LevelPlayBannerListener.class;
            case 22:
                return LevelPlayInterstitialListener.class;
            case 23:
                return LevelPlayRewardedVideoAutomaticListener.class;
            case 24:
                return LevelPlayRewardedVideoListener.class;
            case 25:
                return LevelPlayRewardedVideoManualListener.class;
            case 26:
                return AdInfo.class;
            default:
                return null;
        }
    }

    /**
     * Reports the mediation SDK version string from IronSourceUtils.getSDKVersion; the value is
     * the same on either parity branch.
     */
    @Override
    public final String getSdkVersion() {
        // The parity of rotatingIndex+83 selects the branch, and the result is stored in
        // stateCounter.
        int counter = rotatingIndex + 83;
        stateCounter = counter % 128;
        String sdkVersion;
        if ((counter % 2 != 0 ? 1 : 0) != 0) {
            sdkVersion = IronSourceUtils.getSDKVersion();
            try {
                int quotient = 58 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            sdkVersion = IronSourceUtils.getSDKVersion();
        }
        return sdkVersion;
    }

    /**
     * Builds a fresh HashMap on every call, holding five handlers keyed by decoded names. Each
     * handler reads list.get(0) and casts it to the type its wrapper expects, so callers must pass
     * at least one element of that type. Otherwise the call throws IndexOutOfBoundsException or
     * ClassCastException. HashMap.put replaces an earlier entry with an equal key, so the five
     * decoded keys must differ for all handlers to stay registered.
     */
    @Override
    final Map<String, AdapterBase.CallHandler> getHandlers() {
        Map<String, AdapterBase.CallHandler> map = new HashMap<>();
        int offset = 361 - View.combineMeasuredStates(0, 0);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        float minVolume = AudioTrack.getMinVolume();
        map.put(decode(offset, (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                16 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern(), new AdapterBase.CallHandler() {
            @Override
            public final Object handle(List<Object> list, CallArgs context) {
                // A null first element passes the cast and reaches getPlacementName, which returns
                // null instead of throwing.
                return MediationBridge.fetchPlacementName((Placement) list.get(0));
            }
        });
        float minVolume1 = AudioTrack.getMinVolume();
        map.put(decode((minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1) + 377,
                (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), Drawable.resolveOpacity(0, 0) + 28)
                .intern(), new AdapterBase.CallHandler() {
            @Override
            public final Object handle(List<Object> list, CallArgs context) {
                // Unlike the placement handler, a null layout here reaches
                // layout.getPlacementName() in the helper and throws NullPointerException.
                return MediationBridge.fetchBannerPlacementName((IronSourceBannerLayout) list.get(0));
            }
        });
        long uptimeMillis = SystemClock.uptimeMillis();
        float scrollFriction = ViewConfiguration.getScrollFriction();
        map.put(decode((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 404,
                (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 53433),
                (ViewConfiguration.getScrollBarSize() >> 8) + 21).intern(), new AdapterBase.CallHandler() {
            @Override
            public final Object handle(List<Object> list, CallArgs context) {
                // Returns the JSONObject from getAllData unchanged, so the caller receives the
                // same reference the impression data returns.
                return MediationBridge.fetchImpressionAllData((ImpressionData) list.get(0));
            }
        });
        map.put(decodeString("",
                39460 - TextUtils.lastIndexOf("", '0', 0, 0)).intern(), new AdapterBase.CallHandler() {
            @Override
            public final Object handle(List<Object> list, CallArgs context) {
                // The wrapper returns nothing, so the handler returns null to satisfy the
                // CallHandler result type.
                MediationBridge.registerImpressionListener((ImpressionDataListener) list.get(0));
                return null;
            }
        });
        map.put(decodeString("",
                KeyEvent.normalizeMetaState(0) + 60719).intern(), new AdapterBase.CallHandler() {
            @Override
            public final Object handle(List<Object> list, CallArgs context) {
                // Mirrors the register handler and returns null for the same reason.
                MediationBridge.unregisterImpressionListener((ImpressionDataListener) list.get(0));
                return null;
            }
        });
        // Counters move only after all five entries are in the map; on the odd-sum path the filled
        // map is returned directly.
        int counter = stateCounter + 25;
        rotatingIndex = counter % 128;
        if ((counter % 2 != 0 ? 1 : 0) != 0) {
            return map;
        }
        try {
            int length = ((Object[]) null).length;
            return map;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Guards against a null placement and returns null in that case instead of calling into it.
     */
    private static String getPlacementName(Placement placement) {
        int counter = rotatingIndex + 103;
        stateCounter = counter % 128;
        int parity = counter % 2;
        // The markers encode the null check: non-null gives 27, which differs from 83, so the name
        // is read; null gives 83, so control drops to return null.
        if ((placement != null ? 27 : 83) != 83) {
            String placementName = placement.getPlacementName();
            // This counter update happens only on the non-null path; a null placement leaves
            // rotatingIndex unchanged.
            int next = stateCounter + 1;
            rotatingIndex = next % 128;
            int nextParity = next % 2;
            return placementName;
        }
        return null;
    }

    /**
     * Reads the placement name from the banner layout with no null guard, so a null layout throws
     * NullPointerException.
     */
    private static String getBannerPlacementName(IronSourceBannerLayout layout) {
        int counter = rotatingIndex + 31;
        stateCounter = counter % 128;
        int parity = counter % 2;
        String placementName = layout.getPlacementName();
        int next = stateCounter + 79;
        rotatingIndex = next % 128;
        int nextParity = next % 2;
        return placementName;
    }

    /**
     * Fetches all impression fields through ImpressionData.getAllData; flag records the parity of
     * stateCounter+37 before the read.
     */
    private static JSONObject getImpressionAllData(ImpressionData data) {
        int counter = stateCounter + 37;
        rotatingIndex = counter % 128;
        int flag = counter % 2 == 0 ? 0 : 1;
        JSONObject allData = data.getAllData();
        if (flag != 1) {
            try {
                ((MediationBridge) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        // Updates stateCounter after the read, using the rotatingIndex value set on entry.
        int next = rotatingIndex + 3;
        stateCounter = next % 128;
        int nextParity = next % 2;
        return allData;
    }

    /**
     * Adds the listener through IronSource.addImpressionDataListener; the marker holds 98 or 29
     * depending on the parity of rotatingIndex+11.
     */
    private static void addImpressionListener(ImpressionDataListener listener) {
        int counter = rotatingIndex + 11;
        stateCounter = counter % 128;
        int marker = counter % 2 != 0 ? 98 : 29;
        IronSource.addImpressionDataListener(listener);
        if (marker == 98) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        // A second parity check on rotatingIndex+11 decides whether the method returns directly.
        int next = rotatingIndex + 11;
        stateCounter = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            int quotient = 84 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Detaches the listener through IronSource.removeImpressionDataListener, then rewrites
     * stateCounter from rotatingIndex.
     */
    private static void removeImpressionListener(ImpressionDataListener listener) {
        int counter = rotatingIndex + 87;
        stateCounter = counter % 128;
        int parity = counter % 2;
        IronSource.removeImpressionDataListener(listener);
        int next = rotatingIndex + 93;
        stateCounter = next % 128;
        int nextParity = next % 2;
    }

    // XORs a slice of the character table with a position-dependent key
    private static String decode(int offset, char key, int length) {
        // An empty table returns at once, before any locking or indexing.
        if (charTable.length == 0) return "";
        String result;
        // StringDecoder.index is a shared static loop variable, so the lock stops concurrent
        // decodes from moving each other's position midway through a string.
        synchronized (StringDecoder.LOCK) {
            char[] chars = new char[length];
            StringDecoder.index = 0;
            while (StringDecoder.index < length) {
                // Each output char is table[offset+i] XOR (i*charKey) XOR key, cut to 16 bits by
                // the char cast. At i = 0 the position term is zero, so the first char is just
                // table[offset] XOR key.
                chars[StringDecoder.index] = (char) (charTable[StringDecoder.index + offset] ^ StringDecoder.index * charKey ^ key);
                StringDecoder.index++;
            }
            result = new String(chars);
        }
        return result;
    }

    // XORs each character of the given text with a position-dependent key
    private static String decodeString(String string, int seed) {
        // Empty input returns before the lock is taken or any shared state is written.
        if (string.isEmpty()) return "";
        char[] chars = string != null ? string.toCharArray() : null;
        String result;
        // SharedState.sequence and generation are static, so all decodeString calls run one at a
        // time under this lock. The seed must be stored before the loop reads it.
        synchronized (SharedState.LOCK) {
            SharedState.sequence = seed;
            char[] decoded = new char[chars.length];
            SharedState.generation = 0;
            while (SharedState.generation < chars.length) {
                // Each char becomes c XOR (i*sequence) XOR seedLongAlt; the int product is widened
                // to long, and the cast keeps the low 16 bits. At i = 0 only the seedLongAlt mask
                // applies.
                decoded[SharedState.generation] = (char) (chars[SharedState.generation] ^ SharedState.generation * SharedState.sequence ^ seedLongAlt);
                SharedState.generation++;
            }
            result = new String(decoded);
        }
        return result;
    }

    /**
     * Returns the inherited hashCode through super, bypassing any hashCode override in this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
