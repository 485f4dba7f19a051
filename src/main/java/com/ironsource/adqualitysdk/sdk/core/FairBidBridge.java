/*
 * Adapts the FairBid mediation SDK to the host AdapterBase framework. Callers look up a
 * CallHandler by name and pass arguments in a list; each handler unwraps the first element, casts
 * it to a FairBid type and returns one field or result from it. resolveClass turns a class name
 * into one of the FairBid classes this bridge exposes. getSdkVersion reads the SDK version by
 * reflection and falls back to a registry lookup. Every lookup name is built at runtime by one of
 * two private string decoders, which share static scratch state under locks, and two static
 * counters are stepped on almost every call.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.graphics.Color;
import android.graphics.ImageFormat;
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

import com.fyber.FairBid;
import com.fyber.fairbid.ads.ImpressionData;
import com.fyber.fairbid.ads.Interstitial;
import com.fyber.fairbid.ads.PlacementType;
import com.fyber.fairbid.ads.Rewarded;
import com.fyber.fairbid.ads.ShowOptions;
import com.fyber.fairbid.ads.interstitial.InterstitialListener;
import com.fyber.fairbid.ads.rewarded.RewardedListener;
import com.fyber.fairbid.common.lifecycle.EventStream;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.mediation.MediationManager;
import com.fyber.fairbid.mediation.abstr.CachedAd;
import com.fyber.fairbid.mediation.abstr.NetworkAdapter;
import com.fyber.fairbid.mediation.adapter.AdapterConfiguration;
import com.fyber.fairbid.mediation.adapter.AdapterPool;
import com.fyber.fairbid.mediation.config.MediationConfig;
import com.fyber.fairbid.sdk.placements.Placement;
import com.fyber.fairbid.sdk.placements.PlacementsHandler;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * All helpers are static, so the only per-instance state is the name handed to AdapterBase; the
 * static counters and decoder tables are shared by every instance.
 */
public final class FairBidBridge extends AdapterBase {
    // Branch counters: oddCounter always stays odd and evenCounter always stays even.
    private static int oddCounter = 1;
    /**
     * Fallback delta table for decryptKeyedString, read only when deltaBytes is null. Its elements
     * are offset by the short argument and masked exactly as byte entries are.
     */
    private static short[] deltaShorts;
    /**
     * Partner of oddCounter. Each counter step adds a positive constant to one counter and stores
     * the sum modulo 128 in the other, so both stay in 0..127.
     */
    private static int evenCounter;
    /**
     * Added to the third decryptKeyedString argument to give the output length. It is also added
     * to the stored table entry when the length is read from the table instead.
     */
    private static int lengthBias = 53;
    /**
     * Added to the first decryptKeyedString argument and narrowed to char to give the first output
     * character.
     */
    private static int charBias = 1259943792;
    /**
     * One of four round keys for decryptString: teaKey2 and teaKey3 mix into the first char of
     * each pair, and teaKey0 and teaKey1 mix into the second.
     */
    private static char teaKey3 = '\u8079';
    private static char teaKey1 = '\u76c1';
    private static char teaKey2 = '\u6bea';
    private static char teaKey0 = '\u8822';
    /**
     * Offset added to the second decryptKeyedString argument to form an index into the delta
     * tables.
     */
    private static int indexBias = 1763194625;
    /**
     * Primary delta table for decryptKeyedString, which reads it backwards from a computed index
     * and returns at once when it has no entries.
     */
    private static byte[] deltaBytes = {};

    /**
     * Passes the adapter name straight to AdapterBase; no other setup happens here.
     */
    public FairBidBridge(String name) {
        super(name);
    }

    /**
     * Builds a fresh name-to-handler map on each call. Every handler takes its single input from
     * list index 0, so an empty list throws IndexOutOfBoundsException, and a value of the wrong
     * type throws ClassCastException before any FairBid call is made.
     */
    @Override
    final Map<String, CallHandler> getHandlers() {
        Map<String, CallHandler> hashMap = new HashMap<>();
        // Each key is decoded at runtime and interned, so equal names share one String instance.
        // This first handler needs no input and returns the MediationManager singleton.
        hashMap.put(decryptKeyedString(Color.argb(0, 0, 0, 0) - 1259943689, (ViewConfiguration.getEdgeSlop() >> 16) - 1763194510, (ViewConfiguration.getJumpTapTimeout() >> 16) - 26, (byte) (110 - (ViewConfiguration.getWindowTouchSlop() >> 8)), (short) (-67 - View.resolveSize(0, 0))).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> list, CallArgs callArgs) {
                Object mediationManager;
                mediationManager = FairBidBridge.getMediationManager();
                return mediationManager;
            }
        });
        // Converts a Constants.AdType given as the first argument into its PlacementType.
        hashMap.put(decryptKeyedString((ViewConfiguration.getMinimumFlingVelocity() >> 16) - 1259943689, -1763194484 - KeyEvent.keyCodeFromString(""), -31 - KeyEvent.keyCodeFromString(""), (byte) (91 - TextUtils.indexOf("", '0')), (short) (View.combineMeasuredStates(0, 0) + 70)).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> list, CallArgs callArgs) {
                Object placementType;
                placementType = FairBidBridge.toPlacementType((Constants.AdType) list.get(0));
                return placementType;
            }
        });
        // The handlers from here on read single values from an ImpressionData passed as the first
        // argument.
        hashMap.put(decryptString("", 29 - (byte) KeyEvent.getModifierMetaStateMask()).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> list, CallArgs callArgs) {
                Object placementType;
                placementType = FairBidBridge.getPlacementType((ImpressionData) list.get(0));
                return placementType;
            }
        });
        // The long is collapsed to -1, 0 or 1 by a nested ternary before it is added into the
        // length argument of decryptString.
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        hashMap.put(decryptString("", (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 29).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> list, CallArgs callArgs) {
                Object renderingSdk;
                renderingSdk = FairBidBridge.getRenderingSdk((ImpressionData) list.get(0));
                return renderingSdk;
            }
        });
        // The arguments are computed into locals first so that the three-way comparison on the
        // timeout can be folded into the second argument.
        int i = KeyEvent.getDeadChar(0, 0) - 1259943689;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        hashMap.put(decryptKeyedString(i, -1763194462 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), -17 - Color.red(0), (byte) (-49 - (ViewConfiguration.getScrollDefaultDelay() >> 16)), (short) (TextUtils.indexOf("", "") + 95)).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> list, CallArgs callArgs) {
                Object renderingSdkVersion;
                renderingSdkVersion = FairBidBridge.getRenderingSdkVersion((ImpressionData) list.get(0));
                return renderingSdkVersion;
            }
        });
        hashMap.put(decryptString("", 29 - Color.blue(0)).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> list, CallArgs callArgs) {
                Object demandSource;
                demandSource = FairBidBridge.getDemandSource((ImpressionData) list.get(0));
                return demandSource;
            }
        });
        hashMap.put(decryptString("", View.getDefaultSize(0, 0) + 26).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> list, CallArgs callArgs) {
                Object variantId;
                variantId = FairBidBridge.getVariantId((ImpressionData) list.get(0));
                return variantId;
            }
        });
        // The sign of the float is taken by hand: a positive value gives 1, zero gives 0, and
        // anything else gives -1, including NaN, because every comparison with NaN is false.
        float complexToFloat = TypedValue.complexToFloat(0);
        int i1 = -1259943689 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        int i2 = ExpandableListView.getPackedPositionGroup(0L) - 1763194428;
        int i3 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 27;
        // Unlike the other three-way tests, this one compares against -1, so any thread time above
        // -1 contributes 1.
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        hashMap.put(decryptKeyedString(i1, i2, i3, (byte) (42 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)), (short) ((ViewConfiguration.getPressedStateDuration() >> 16) + 125)).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> list, CallArgs callArgs) {
                Object valueOf;
                // The primitive net payout is boxed into a Double because handlers return Object.
                valueOf = Double.valueOf(FairBidBridge.getNetPayout((ImpressionData) list.get(0)));
                return valueOf;
            }
        });
        hashMap.put(decryptKeyedString(-1259943689 - (android.os.Process.getThreadPriority(0) + 20 >> 6), Color.green(0) - 1763194403, -26 - (ViewConfiguration.getFadingEdgeLength() >> 16), (byte) ((ViewConfiguration.getPressedStateDuration() >> 16) - 24), (short) (Color.red(0) + 92)).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> list, CallArgs callArgs) {
                Object creativeId;
                creativeId = FairBidBridge.getCreativeId((ImpressionData) list.get(0));
                return creativeId;
            }
        });
        hashMap.put(decryptString("", 33 - Color.red(0)).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> list, CallArgs callArgs) {
                Object advertiserDomain;
                advertiserDomain = FairBidBridge.getAdvertiserDomain((ImpressionData) list.get(0));
                return advertiserDomain;
            }
        });
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        hashMap.put(decryptString("", (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 26).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> list, CallArgs callArgs) {
                Object campaignId;
                campaignId = FairBidBridge.getCampaignId((ImpressionData) list.get(0));
                return campaignId;
            }
        });
        // The next two handlers take a FairBid.AdsConfig and read its public fields rather than
        // calling getters.
        hashMap.put(decryptString("", 8 - TextUtils.indexOf("", "", 0)).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> list, CallArgs callArgs) {
                Object appId;
                appId = FairBidBridge.getAppId((FairBid.AdsConfig) list.get(0));
                return appId;
            }
        });
        hashMap.put(decryptKeyedString(ImageFormat.getBitsPerPixel(0) - 1259943688, -1763194377 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), TextUtils.getCapsMode("", 0, 0) - 45, (byte) (96 - View.combineMeasuredStates(0, 0)), (short) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 46)).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> list, CallArgs callArgs) {
                Object store;
                store = FairBidBridge.getStore((FairBid.AdsConfig) list.get(0));
                return store;
            }
        });
        // The arguments are built into locals, as for the earlier keys; the float sign is folded
        // into the short argument.
        int i4 = -1259943690 - (byte) KeyEvent.getModifierMetaStateMask();
        int i5 = -1763194370 - KeyEvent.getDeadChar(0, 0);
        int i6 = -29 - TextUtils.getOffsetBefore("", 0);
        byte b = (byte) (Gravity.getAbsoluteGravity(0, 0) - 20);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // Returns the adapter configuration list held by a MediationConfig.
        hashMap.put(decryptKeyedString(i4, i5, i6, b, (short) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) - 54)).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> list, CallArgs callArgs) {
                Object adapterConfigurations;
                adapterConfigurations = FairBidBridge.getAdapterConfigurations((MediationConfig) list.get(0));
                return adapterConfigurations;
            }
        });
        // The next two handlers read the ad type and the name of a Placement.
        hashMap.put(decryptString("", 66 - AndroidCharacter.getMirror('0')).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> list, CallArgs callArgs) {
                Object adType;
                adType = FairBidBridge.getAdType((Placement) list.get(0));
                return adType;
            }
        });
        hashMap.put(decryptString("", 16 - TextUtils.getOffsetBefore("", 0)).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> list, CallArgs callArgs) {
                Object placementName;
                placementName = FairBidBridge.getPlacementName((Placement) list.get(0));
                return placementName;
            }
        });
        // Takes a MediationManager, such as the one returned by the first handler, and returns its
        // PlacementsHandler, so the two calls can be chained.
        hashMap.put(decryptString("", TextUtils.indexOf("", "", 0) + 20).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> list, CallArgs callArgs) {
                Object placementsHandler;
                placementsHandler = FairBidBridge.getPlacementsHandler((MediationManager) list.get(0));
                return placementsHandler;
            }
        });
        // Parses a string into Constants.AdType through parseAdType; a string it does not
        // recognise yields null.
        hashMap.put(decryptKeyedString(-1259943689 - Color.alpha(0), -1763194347 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), -40 - Color.blue(0), (byte) (75 - ImageFormat.getBitsPerPixel(0)), (short) ((ViewConfiguration.getScrollDefaultDelay() >> 16) - 10)).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> list, CallArgs callArgs) {
                Object adType;
                adType = FairBidBridge.parseAdType((String) list.get(0));
                return adType;
            }
        });
        // Registers the listener with FairBid's Interstitial class and returns null, since there
        // is no result to report.
        hashMap.put(decryptString("", TextUtils.indexOf("", "", 0, 0) + 23).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> list, CallArgs callArgs) {
                FairBidBridge.setInterstitialListener((InterstitialListener) list.get(0));
                return null;
            }
        });
        // The rewarded-listener key is assembled from locals in the same way; its handler also
        // returns null.
        int i7 = View.MeasureSpec.getSize(0) - 1259943677;
        float complexToFloat1 = TypedValue.complexToFloat(0);
        int i8 = -1763194335 - (complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1);
        int i9 = TextUtils.indexOf("", "", 0, 0) - 34;
        long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
        hashMap.put(decryptKeyedString(i7, i8, i9, (byte) (85 - (globalActionKeyTimeout1 < 0L ? -1 : globalActionKeyTimeout1 == 0L ? 0 : 1)), (short) (97 - TextUtils.indexOf("", ""))).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> list, CallArgs callArgs) {
                FairBidBridge.setRewardedListener((RewardedListener) list.get(0));
                return null;
            }
        });
        // Final counter step. For example, if oddCounter is 1, then 1 + 37 = 38, and evenCounter
        // becomes 38.
        int i10 = oddCounter + 37;
        evenCounter = i10 % 128;
        int i11 = i10 % 2;
        return hashMap;
    }

    /**
     * Reads a static String field of FairBid by reflection, choosing between two decoded field
     * names by counter parity. If reflection fails, it asks the Registry's secondary lookup for
     * the same class, and it returns null only when both attempts throw.
     */
    @Override
    public final String getSdkVersion() {
        // Worked case: if evenCounter is 2, then 2 + 81 = 83 is stored in oddCounter. 83 is odd,
        // so i2 is 93 and the second field name is used.
        int i = evenCounter + 81;
        oddCounter = i % 128;
        int i2 = i % 2 == 0 ? 12 : 93;
        String str;
        try {
            // Field.get(null) reads a static field. A value that is not a String throws
            // ClassCastException, which the catch below also handles, so it is sent to the
            // registry path too.
            str = (String) (i2 != 93
                    ? FairBid.class.getDeclaredField(decryptString("", 84 / ExpandableListView.getPackedPositionGroup(1L)).intern())
                    : FairBid.class.getDeclaredField(decryptString("", ExpandableListView.getPackedPositionGroup(0L) + 11).intern())).get(null);
        } catch (Exception e) {
            // Field not reachable by reflection: ask the registry instead
            try {
                // The registry result is returned as is and skips the counter step at the end of
                // the method.
                return Registry.getInstance().getSecondary().lookup(FairBid.class, decryptKeyedString(-1259943698 - (ViewConfiguration.getTapTimeout() >> 16), Color.rgb(0, 0, 0) - 1746417316, View.resolveSize(0, 0) - 30, (byte) (TextUtils.indexOf("", '0', 0) - 121), (short) (View.MeasureSpec.getMode(0) - 128)).intern());
            } catch (Exception e2) {
                return null;
            }
        }
        // The counter step runs only on the reflection path. For example, evenCounter 4 gives 7,
        // which is stored in oddCounter.
        int i3 = evenCounter + 3;
        oddCounter = i3 % 128;
        int i4 = i3 % 2;
        return str;
    }

    /**
     * Two-stage lookup: the first switch branches on the name's hashCode and then confirms the
     * match with equals, so a different name with the same hash falls to -1. The second switch
     * turns the index into a class, and unmatched names get null. A null name throws
     * NullPointerException from hashCode.
     */
    @Override
    public final Class resolveClass(String str) {
        int hashCode = str.hashCode();
        int i = 1;
        int i1 = 0;
        int i2;
        switch (hashCode) {
            case -2041833493: {
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                // Each case decodes the one expected name for its hash and compares it; a match
                // sets the index that the second switch maps to a class.
                if (str.equals(decryptKeyedString(-1259943727 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1), (ViewConfiguration.getEdgeSlop() >> 16) - 1763194542, -42 - (ViewConfiguration.getFadingEdgeLength() >> 16), (byte) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) - 70), (short) (-101 - View.MeasureSpec.getSize(0))).intern())) {
                    i2 = 16;
                    break;
                }
                i2 = -1;
                break;
            }
            case -1598046662:
                if (str.equals(decryptString("", (ViewConfiguration.getKeyRepeatDelay() >> 16) + 15).intern())) {
                    // This counter step happens only on a match and does not change the chosen
                    // index, 4, which maps to MediationConfig.
                    int i3 = evenCounter + 109;
                    oddCounter = i3 % 128;
                    int i4 = i3 % 2;
                    i2 = 4;
                    break;
                }
                i2 = -1;
                break;
            case -1115843213:
                if (str.equals(decryptString("", 14 - ExpandableListView.getPackedPositionGroup(0L)).intern())) {
                    i2 = 9;
                    int i3 = evenCounter + 67;
                    oddCounter = i3 % 128;
                    int i4 = i3 % 2;
                    break;
                }
                i2 = -1;
                break;
            case -847426041: {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                if (str.equals(decryptString("", 21 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)).intern())) {
                    i2 = 17;
                    break;
                }
                i2 = -1;
                break;
            }
            case -498060603: {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                if (str.equals(decryptString("", (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 8).intern())) {
                    int i3 = oddCounter + 119;
                    evenCounter = i3 % 128;
                    i2 = (i3 % 2 != 0 ? 72 : 13) != 13 ? 91 : 6;
                    break;
                }
                i2 = -1;
                break;
            }
            case -368841467:
                // The ternary turns a match into 39, which differs from 51, so a match selects
                // index 14, CachedAd.
                if ((str.equals(decryptKeyedString(TextUtils.lastIndexOf("", '0', 0) - 1259943724, (ViewConfiguration.getTapTimeout() >> 16) - 1763194549, ExpandableListView.getPackedPositionType(0L) - 45, (byte) ((ViewConfiguration.getLongPressTimeout() >> 16) + 96), (short) (-7 - TextUtils.indexOf("", '0', 0, 0))).intern()) ? 39 : 51) != 51) {
                    i2 = 14;
                    break;
                }
                i2 = -1;
                break;
            case -174936018: {
                int i3 = -1259943711 - android.os.Process.getGidForName("");
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                if (str.equals(decryptKeyedString(i3, -1763194556 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), MotionEvent.axisFromString("") - 44, (byte) (97 - KeyEvent.keyCodeFromString("")), (short) (View.combineMeasuredStates(0, 0) - 103)).intern())) {
                    i2 = 12;
                    break;
                }
                i2 = -1;
                break;
            }
            case 99044255:
                if (str.equals(decryptKeyedString(-1259943713 - TextUtils.lastIndexOf("", '0', 0, 0), View.getDefaultSize(0, 0) - 1763194568, TextUtils.indexOf("", '0', 0) - 39, (byte) (TextUtils.getOffsetBefore("", 0) + 122), (short) (71 - Color.blue(0))).intern())) {
                    i2 = 11;
                    break;
                }
                i2 = -1;
                break;
            case 438795617:
                if (str.equals(decryptString("", 14 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern())) {
                    int i3 = evenCounter + 59;
                    oddCounter = i3 % 128;
                    int i4 = i3 % 2;
                    i2 = 15;
                    break;
                }
                i2 = -1;
                break;
            case 578208537:
                // A match gives 56 rather than 57, which selects index 0, FairBid itself.
                if ((str.equals(decryptString("", 7 - Color.argb(0, 0, 0, 0)).intern()) ? 56 : 57) != 57) {
                    i2 = 0;
                    break;
                }
                i2 = -1;
                break;
            case 769047372:
                if (str.equals(decryptString("", Color.rgb(0, 0, 0) + 16777228).intern())) {
                    int i3 = evenCounter + 51;
                    oddCounter = i3 % 128;
                    i2 = (i3 % 2 != 0 ? 0 : i) != 0 ? 38 : 10;
                    break;
                }
                i2 = -1;
                break;
            case 806552769:
                if (str.equals(decryptString("", 11 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern())) {
                    i2 = 13;
                    break;
                }
                i2 = -1;
                break;
            case 1062384924:
                if ((str.equals(decryptString("", 17 - (ViewConfiguration.getEdgeSlop() >> 16)).intern()) ? 60 : 91) != 91) {
                    int i3 = evenCounter + 25;
                    oddCounter = i3 % 128;
                    if (i3 % 2 == 0) {
                        i2 = 2;
                        break;
                    }
                    i2 = 5;
                    break;
                }
                i2 = -1;
                break;
            case 1212533506:
                if (str.equals(decryptKeyedString(-1259943710 - (ViewConfiguration.getDoubleTapTimeout() >> 16), -1763194583 - (KeyEvent.getMaxKeyCode() >> 16), (android.os.Process.myTid() >> 22) - 37, (byte) (-104 - Color.red(0)), (short) (-62 - (ViewConfiguration.getWindowTouchSlop() >> 8))).intern())) {
                    i2 = 8;
                    break;
                }
                i2 = -1;
                break;
            case 1297340448: {
                int i3 = -1259943719 - TextUtils.getTrimmedLength("");
                int i4 = KeyEvent.keyCodeFromString("") - 1763194602;
                int i5 = -34 - TextUtils.lastIndexOf("", '0', 0);
                byte b = (byte) (-53 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                float maxVolume = AudioTrack.getMaxVolume();
                // Inverted test: a mismatch gives 1 and a match gives i1, which is 0. Only the
                // match passes the != 1 check and selects index 7, InterstitialListener.
                if ((!str.equals(decryptKeyedString(i3, i4, i5, b, (short) (-46 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))).intern()) ? 1 : i1) != 1) {
                    i2 = 7;
                    break;
                }
                i2 = -1;
                break;
            }
            case 1775008410:
                if (str.equals(decryptString("", 11 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern())) {
                    i2 = 18;
                    break;
                }
                i2 = -1;
                break;
            case 1884304309: {
                int i3 = (android.os.Process.myPid() >> 22) - 1259943715;
                long uptimeMillis = SystemClock.uptimeMillis();
                if (str.equals(decryptKeyedString(i3, -1763194624 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), -37 - (ViewConfiguration.getTouchSlop() >> 8), (byte) (Color.rgb(0, 0, 0) + 16777210), (short) (-89 - ExpandableListView.getPackedPositionType(0L))).intern())) {
                    int i4 = oddCounter + 103;
                    evenCounter = i4 % 128;
                    int i5 = i4 % 2;
                    i2 = 1;
                    break;
                }
                i2 = -1;
                break;
            }
            case 1955869213: {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                if (str.equals(decryptString("", 7 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)).intern())) {
                    i2 = 2;
                    break;
                }
                i2 = -1;
                break;
            }
            case 1969669106: {
                float maxVolume = AudioTrack.getMaxVolume();
                int i3 = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1259943728;
                int i4 = -1763194610 - (KeyEvent.getMaxKeyCode() >> 16);
                float complexToFloat = TypedValue.complexToFloat(0);
                // The sense is reversed here: a match yields 82, which fails the != 82 check and
                // falls through to index 3, AdsConfig, while a mismatch sets -1.
                if ((str.equals(decryptKeyedString(i3, i4, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) - 44, (byte) (38 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)), (short) (-99 - KeyEvent.getDeadChar(0, 0))).intern()) ? 82 : 44) != 82) {
                    i2 = -1;
                    break;
                }
                i2 = 3;
                break;
            }
            // A name whose hash matches no case gets -1, and the second switch returns null for
            // it.
            default:
                i2 = -1;
                break;
        }
        // Index-to-class table for the FairBid types this bridge exposes; any index not listed
        // returns null.
        switch (i2) {
            case 0:
                return FairBid.class;
            case 1:
                return MediationManager.class;
            case 2:
                return Constants.AdType.class;
            case 3:
                return FairBid.AdsConfig.class;
            case 4:
                return MediationConfig.class;
            case 5:
                return PlacementsHandler.class;
            case 6:
                return Placement.class;
            case 7:
                return InterstitialListener.class;
            case 8:
                return RewardedListener.class;
            case 9:
                return ImpressionData.class;
            case 10:
                return Interstitial.class;
            case 11:
                return PlacementType.class;
            case 12:
                return Rewarded.class;
            case 13:
                return ShowOptions.class;
            case 14:
                return CachedAd.class;
            case 15:
                return NetworkAdapter.class;
            case 16:
                return AdapterPool.class;
            case 17:
                return AdapterConfiguration.class;
            case 18:
                return EventStream.class;
            default:
                return null;
        }
    }

    /**
     * Returns the MediationManager singleton from its companion object. The counters are stepped
     * before and after the call, and both branches fetch the same instance.
     */
    private static MediationManager getMediationManager() {
        // Example: if evenCounter is 0, then 0 + 109 = 109 is stored in oddCounter, and its odd
        // parity takes the first branch.
        int i = evenCounter + 109;
        oddCounter = i % 128;
        MediationManager instance;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            instance = MediationManager.Companion.getInstance();
        } else {
            instance = MediationManager.Companion.getInstance();
            try {
                int i1 = 33 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        // Reads the oddCounter just written, so the second step depends on the first. For example,
        // 109 + 29 = 138, which wraps to 10 in evenCounter.
        int i1 = oddCounter + 29;
        evenCounter = i1 % 128;
        if ((i1 % 2 != 0 ? 38 : 16) != 38) {
            return instance;
        }
        try {
            int length = ((Object[]) null).length;
            return instance;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns ImpressionData.getPlacementType() unchanged; a null impression throws
     * NullPointerException at the getter. Example: oddCounter 3 plus 45 is 48, so evenCounter
     * becomes 48.
     */
    private static PlacementType getPlacementType(ImpressionData data) {
        int i = oddCounter + 45;
        evenCounter = i % 128;
        int i1 = i % 2 != 0 ? 1 : 0;
        PlacementType placementType = data.getPlacementType();
        if (i1 != 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        // The second step reads oddCounter again, which this method has not changed, and
        // overwrites evenCounter.
        int i2 = oddCounter + 63;
        evenCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 21 : 92) != 21) {
            return placementType;
        }
        try {
            ((FairBidBridge) null).superHashCode();
            return placementType;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns ImpressionData.getRenderingSdk() unchanged. Both counter steps read evenCounter and
     * write oddCounter, so the second write replaces the first.
     */
    private static String getRenderingSdk(ImpressionData data) {
        int i = evenCounter + 93;
        oddCounter = i % 128;
        int i1 = i % 2;
        String renderingSdk = data.getRenderingSdk();
        int i2 = evenCounter + 35;
        oddCounter = i2 % 128;
        if ((i2 % 2 == 0 ? 43 : 36) != 43) {
            return renderingSdk;
        }
        try {
            int i3 = 89 / 0;
            return renderingSdk;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns ImpressionData.getRenderingSdkVersion(); it has one counter step. For example,
     * evenCounter 10 plus 9 gives oddCounter 19, which is odd, so i1 is 45.
     */
    private static String getRenderingSdkVersion(ImpressionData data) {
        int i = evenCounter + 9;
        oddCounter = i % 128;
        int i1 = i % 2 == 0 ? 78 : 45;
        String renderingSdkVersion = data.getRenderingSdkVersion();
        if (i1 != 45) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return renderingSdkVersion;
    }

    /**
     * Returns the impression's demand source string. The closing step reads the evenCounter this
     * method just wrote: for example, oddCounter 5 gives evenCounter 32, and then 32 + 3 = 35 goes
     * into oddCounter.
     */
    private static String getDemandSource(ImpressionData data) {
        int i = oddCounter + 27;
        evenCounter = i % 128;
        int i1 = i % 2 != 0 ? 17 : 35;
        String demandSource = data.getDemandSource();
        if (i1 == 17) {
            try {
                ((FairBidBridge) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int i2 = evenCounter + 3;
        oddCounter = i2 % 128;
        int i3 = i2 % 2;
        return demandSource;
    }

    /**
     * Returns ImpressionData.getVariantId() unchanged. One step writes evenCounter from
     * oddCounter; for example, 1 + 95 = 96.
     */
    private static String getVariantId(ImpressionData data) {
        int i = oddCounter + 95;
        evenCounter = i % 128;
        int i1 = i % 2 != 0 ? 40 : 70;
        String variantId = data.getVariantId();
        if (i1 != 70) {
            try {
                int i2 = 68 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return variantId;
    }

    /**
     * Returns the payout as a primitive double. Both parity branches call getNetPayout on the same
     * impression, so the number returned does not depend on the counters.
     */
    private static double getNetPayout(ImpressionData data) {
        int i = oddCounter + 19;
        evenCounter = i % 128;
        double netPayout;
        if ((i % 2 != 0 ? 11 : 46) != 46) {
            netPayout = data.getNetPayout();
            try {
                ((FairBidBridge) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            netPayout = data.getNetPayout();
        }
        // The second step reads evenCounter, which the first step wrote. For example, 96 + 7 = 103
        // is stored in oddCounter.
        int i1 = evenCounter + 7;
        oddCounter = i1 % 128;
        if ((i1 % 2 == 0 ? 76 : 84) != 84) {
            try {
                ((FairBidBridge) null).superHashCode();
                return netPayout;
            } catch (Throwable e) {
                throw e;
            }
        }
        return netPayout;
    }

    /**
     * Returns ImpressionData.getCreativeId(). The first step writes oddCounter, and the second
     * reads it back to write evenCounter.
     */
    private static String getCreativeId(ImpressionData data) {
        int i = evenCounter + 61;
        oddCounter = i % 128;
        int i1 = i % 2;
        String creativeId = data.getCreativeId();
        int i2 = oddCounter + 97;
        evenCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 0 : 1) != 1) {
            try {
                ((FairBidBridge) null).superHashCode();
                return creativeId;
            } catch (Throwable e) {
                throw e;
            }
        }
        return creativeId;
    }

    /**
     * Returns the advertiser domain string from the impression. For example, oddCounter 3 plus 125
     * is 128, which wraps evenCounter to 0.
     */
    private static String getAdvertiserDomain(ImpressionData data) {
        int i = oddCounter + 125;
        evenCounter = i % 128;
        int i1 = i % 2 != 0 ? 75 : 34;
        String advertiserDomain = data.getAdvertiserDomain();
        if (i1 == 75) {
            try {
                int i2 = 24 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return advertiserDomain;
    }

    /**
     * Returns ImpressionData.getCampaignId() unchanged after a single counter step that writes
     * oddCounter.
     */
    private static String getCampaignId(ImpressionData data) {
        int i = evenCounter + 109;
        oddCounter = i % 128;
        int i1 = i % 2 == 0 ? 78 : 51;
        String campaignId = data.getCampaignId();
        if (i1 != 51) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return campaignId;
    }

    /**
     * Looks up the placement type through Constants.AdType's own getPlacementType, so the mapping
     * lives with the ad type. A null type throws NullPointerException.
     */
    private static PlacementType toPlacementType(Constants.AdType type) {
        int i = evenCounter + 15;
        oddCounter = i % 128;
        int i1 = i % 2 == 0 ? 1 : 0;
        PlacementType placementType = type.getPlacementType();
        if (i1 != 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i2 = oddCounter + 125;
        evenCounter = i2 % 128;
        int i3 = i2 % 2;
        return placementType;
    }

    /**
     * Reads the public appId field directly, so config must not be null. Example: oddCounter 13
     * plus 115 is 128, which wraps evenCounter to 0, and then 0 + 81 gives oddCounter 81.
     */
    private static String getAppId(FairBid.AdsConfig config) {
        int i = oddCounter + 115;
        evenCounter = i % 128;
        int i1 = i % 2;
        String appId = config.appId;
        int i2 = evenCounter + 81;
        oddCounter = i2 % 128;
        int i3 = i2 % 2;
        return appId;
    }

    /**
     * Reads the public store field of AdsConfig. Its first step writes oddCounter, and its second
     * reads that value back to write evenCounter.
     */
    private static String getStore(FairBid.AdsConfig config) {
        int i = evenCounter + 35;
        oddCounter = i % 128;
        int i1 = i % 2 == 0 ? 1 : 0;
        String store = config.store;
        if (i1 != 0) {
            try {
                int i2 = 88 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i2 = oddCounter + 123;
        evenCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 44 : 60) != 60) {
            try {
                int length = ((Object[]) null).length;
                return store;
            } catch (Throwable e) {
                throw e;
            }
        }
        return store;
    }

    /**
     * Returns MediationConfig.getAdapterConfigurations() as that call gives it; the list is not
     * inspected here.
     */
    private static List<AdapterConfiguration> getAdapterConfigurations(MediationConfig config) {
        int i = evenCounter + 91;
        oddCounter = i % 128;
        int i1 = i % 2;
        List<AdapterConfiguration> adapterConfigurations = config.getAdapterConfigurations();
        int i2 = oddCounter + 47;
        evenCounter = i2 % 128;
        int i3 = i2 % 2;
        return adapterConfigurations;
    }

    /**
     * Returns the Constants.AdType recorded on the placement, after one counter step from
     * evenCounter.
     */
    private static Constants.AdType getAdType(Placement placement) {
        int i = evenCounter + 73;
        oddCounter = i % 128;
        int i1 = i % 2 == 0 ? 64 : 52;
        Constants.AdType adType = placement.getAdType();
        if (i1 != 52) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return adType;
    }

    /**
     * Returns Placement.getName(). Both steps read evenCounter and write oddCounter, so only the
     * second write remains.
     */
    private static String getPlacementName(Placement placement) {
        int i = evenCounter + 47;
        oddCounter = i % 128;
        int i1 = i % 2;
        String name = placement.getName();
        int i2 = evenCounter + 121;
        oddCounter = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
                return name;
            } catch (Throwable e) {
                throw e;
            }
        }
        return name;
    }

    /**
     * Returns the MediationManager's PlacementsHandler. The parity flags are worked out in i3 and
     * again in the closing step, and neither changes the value returned.
     */
    private static PlacementsHandler getPlacementsHandler(MediationManager manager) {
        int i = oddCounter + 83;
        evenCounter = i % 128;
        int i1 = i % 2;
        int i2 = 0;
        int i3 = i1 != 0 ? 0 : 1;
        PlacementsHandler placementsHandler = manager.getPlacementsHandler();
        if (i3 != 1) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i4 = oddCounter + 125;
        evenCounter = i4 % 128;
        if ((i4 % 2 != 0 ? 1 : i2) != 0) {
            try {
                int length = ((Object[]) null).length;
                return placementsHandler;
            } catch (Throwable e) {
                throw e;
            }
        }
        return placementsHandler;
    }

    /**
     * Maps a string to one of four Constants.AdType values with the same hashCode-then-equals
     * pattern as resolveClass. i2 stays -1 for any other string, which ends in null, and a null
     * string throws NullPointerException from hashCode.
     */
    private static Constants.AdType parseAdType(String s) {
        int i = evenCounter + 115;
        oddCounter = i % 128;
        int i1 = i % 2;
        int i2 = -1;
        int hashCode = s.hashCode();
        int i3 = 0;
        switch (hashCode) {
            case -1372958932: {
                int i4 = -1259943719 - (ViewConfiguration.getTouchSlop() >> 8);
                int i5 = (ViewConfiguration.getTapTimeout() >> 16) - 1763194317;
                int i6 = (ViewConfiguration.getJumpTapTimeout() >> 16) - 41;
                byte b = (byte) (TextUtils.lastIndexOf("", '0', 0) + 58);
                long uptimeMillis = SystemClock.uptimeMillis();
                // A match gives 1, which is non-zero, so the index becomes 2, INTERSTITIAL.
                if ((s.equals(decryptKeyedString(i4, i5, i6, b, (short) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 27)).intern()) ? 1 : i3) != 0) {
                    i2 = 2;
                }
                break;
            }
            case 433141802: {
                float minVolume = AudioTrack.getMinVolume();
                // A match yields 23 rather than 30 and selects index 0, which maps to UNKNOWN. The
                // counter step inside runs only on that match.
                if ((s.equals(decryptString("", (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 7).intern()) ? 23 : 30) != 30) {
                    int i4 = evenCounter + 29;
                    oddCounter = i4 % 128;
                    int i5 = i4 % 2;
                    i2 = 0;
                }
                break;
            }
            case 543046670:
                // Inverted test: a mismatch breaks with i2 still -1, while a match falls through
                // to index 3, REWARDED.
                if ((!s.equals(decryptString("", 8 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern()) ? 1 : i3) != 0) {
                    break;
                }
                i2 = 3;
                break;
            case 1951953708:
                // Here a plain equals check selects index 1, BANNER.
                if (s.equals(decryptString("", TextUtils.lastIndexOf("", '0', 0, 0) + 7).intern())) {
                    i2 = 1;
                }
                break;
            default:
                break;
        }
        // Nested tests decode the index: 0 gives UNKNOWN, 1 BANNER, 2 INTERSTITIAL and 3 REWARDED;
        // anything else returns null.
        if (i2 != 0) {
            if (i2 != 1) {
                if (i2 != 2) {
                    if (i2 != 3) {
                        return null;
                    }
                    return Constants.AdType.REWARDED;
                }
                Constants.AdType type = Constants.AdType.INTERSTITIAL;
                int i4 = oddCounter + 103;
                evenCounter = i4 % 128;
                int i5 = i4 % 2;
                return type;
            }
            return Constants.AdType.BANNER;
        }
        return Constants.AdType.UNKNOWN;
    }

    /**
     * Hands the listener to FairBid's static Interstitial setter; this class keeps no reference to
     * it.
     */
    private static void setInterstitialListener(InterstitialListener listener) {
        int i = oddCounter + 21;
        evenCounter = i % 128;
        int i1 = i % 2;
        Interstitial.setInterstitialListener(listener);
        int i2 = evenCounter + 121;
        oddCounter = i2 % 128;
        if ((i2 % 2 == 0 ? 84 : 81) != 81) {
            try {
                ((FairBidBridge) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Hands the listener to FairBid's static Rewarded setter. The parity flag is computed from
     * oddCounter before the call.
     */
    private static void setRewardedListener(RewardedListener listener) {
        int i = oddCounter + 23;
        evenCounter = i % 128;
        int i1 = i % 2 != 0 ? 40 : 5;
        Rewarded.setRewardedListener(listener);
        if (i1 == 40) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Decodes an encrypted string literal, two chars at a time, with a TEA-style cipher.
    private static String decryptString(String str, int i) {
        // An empty input returns at once. Otherwise the input must have an even length, because
        // every pass also reads the char at first + 1.
        if (str.isEmpty()) return "";
        char[] charArray = (char[]) (str != null ? str.toCharArray() : str);
        String result;
        // LockHolder.first is a static cursor shared by all callers, so the whole decode runs
        // while holding the LockHolder.message lock.
        synchronized (LockHolder.message) {
            char[] cArr = new char[charArray.length];
            LockHolder.first = 0;
            // A two-char working block: the two entries are the halves of one cipher block.
            char[] cArr2 = new char[2];
            while (LockHolder.first < charArray.length) {
                cArr2[0] = charArray[LockHolder.first];
                cArr2[1] = charArray[LockHolder.first + 1];
                // 58224 equals 16 × 40503 modulo 65536, so the running sum starts at its value
                // after sixteen forward rounds and returns to zero in 16 bits after sixteen
                // subtractions. This undoes the rounds in reverse order.
                int i2 = 58224;
                for (int i3 = 0; i3 < 16; i3++) {
                    // The second half is restored first by subtracting a mix of the sum, the first
                    // half shifted left by 4 plus teaKey0, and the first half shifted right by 5
                    // plus teaKey1. The char cast keeps the result to 16 bits.
                    cArr2[1] = (char) (cArr2[1] - ((i2 + cArr2[0]) ^ ((cArr2[0] << 4) + teaKey0) ^ ((cArr2[0] >>> 5) + teaKey1)));
                    // The first half is then restored from the freshly updated second half, using
                    // teaKey2 and teaKey3.
                    cArr2[0] = (char) (cArr2[0] - ((i2 + cArr2[1]) ^ ((cArr2[1] << 4) + teaKey2) ^ ((cArr2[1] >>> 5) + teaKey3)));
                    i2 -= 40503;
                }
                cArr[LockHolder.first] = cArr2[0];
                cArr[LockHolder.first + 1] = cArr2[1];
                // Advances to the next pair; the loop ends once the cursor passes the last pair.
                LockHolder.first += 2;
            }
            // Only the first i decoded chars are kept. If i exceeds the input length, the String
            // constructor throws IndexOutOfBoundsException inside the lock.
            result = new String(cArr, 0, i);
        }
        return result;
    }

    // Rebuilds a string from a start char and a run of deltas read backwards from the delta table.
    private static String decryptKeyedString(int i, int i2, int i3, byte b, short s) {
        // With no byte entries there is nothing to read, so the method returns before taking the
        // lock.
        if (deltaBytes.length == 0) return "";
        String result;
        // DeltaDecoder's index, mask, current, previous and count are static, so every decode
        // holds DeltaDecoder.lock for its whole run.
        synchronized (DeltaDecoder.lock) {
            StringBuilder builder = new StringBuilder();
            int bias = lengthBias;
            // The length is the third argument plus lengthBias. For example, with lengthBias 53,
            // an argument of -40 gives 13 chars.
            int length = i3 + bias;
            int i5 = 0;
            int fromTable;
            // A length of -1 is a sentinel meaning the real length is stored in the table itself,
            // at indexBias + i2.
            if (length == -1) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if (fromTable != 0) {
                byte[] bytes = deltaBytes;
                if (bytes != null) {
                    // The stored length goes through a byte cast after the bias is added, so it
                    // wraps into -128..127.
                    length = (byte) (bytes[indexBias + i2] + bias);
                } else {
                    length = (short) (deltaShorts[indexBias + i2] + bias);
                }
            }
            // A length of zero or less skips the loop, and an empty string comes back.
            if (length > 0) {
                // Reading starts at the far end of the run and moves backwards. For example, if i2
                // + indexBias is 100 and the length is 4, the reads are 102, 101 and 100. When the
                // length came from the table, the start moves up by one so that the length entry
                // itself is not read.
                DeltaDecoder.index = i2 + length - 2 + indexBias + (fromTable != 0 ? 1 : i5);
                DeltaDecoder.mask = b;
                // The first char does not come from the table: it is the first argument plus
                // charBias, cut to 16 bits.
                DeltaDecoder.current = (char) (i + charBias);
                builder.append(DeltaDecoder.current);
                DeltaDecoder.previous = DeltaDecoder.current;
                DeltaDecoder.count = 1;
                while (DeltaDecoder.count < length) {
                    byte[] bytes = deltaBytes;
                    if (bytes != null) {
                        byte delta = bytes[DeltaDecoder.index--];
                        // Each later char is the previous one plus the delta, where the delta is
                        // first offset by s, cut to a byte and then XORed with the mask b. The
                        // char cast wraps the sum.
                        DeltaDecoder.current = (char) (DeltaDecoder.previous + ((byte) (delta + s) ^ DeltaDecoder.mask));
                    } else {
                        short delta = deltaShorts[DeltaDecoder.index--];
                        // The same step on the short table, where the offset delta is cut to a
                        // short before the mask is applied.
                        DeltaDecoder.current = (char) (DeltaDecoder.previous + ((short) (delta + s) ^ DeltaDecoder.mask));
                    }
                    builder.append(DeltaDecoder.current);
                    DeltaDecoder.previous = DeltaDecoder.current;
                    DeltaDecoder.count++;
                }
            }
            result = builder.toString();
        }
        return result;
    }

    /**
     * Returns the hash code inherited from AdapterBase, since this class does not override
     * hashCode.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
