/*
 * Adapts the com.verizon.ads SDK to the AdapterBase framework. It maps incoming names to SDK
 * classes and builds a table of named handlers: most read placement IDs, ad sessions, creative
 * info and ad content from SDK objects, and one installs a VAST controller listener. Every name it
 * compares or publishes comes from decode(), which XORs slices of a static character table loaded
 * once in the static initializer. The version lookup, resolveClass and getHandlers all depend on
 * that table, so class initialization must succeed before any of them can be used. Handlers
 * receive their SDK objects by position in a List and forward them to small static accessors.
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

import com.verizon.ads.AdContent;
import com.verizon.ads.AdSession;
import com.verizon.ads.CreativeInfo;
import com.verizon.ads.DataStore;
import com.verizon.ads.VASAds;
import com.verizon.ads.Waterfall;
import com.verizon.ads.WaterfallResult;
import com.verizon.ads.edition.BuildConfig;
import com.verizon.ads.inlineplacement.InlineAdAdapter;
import com.verizon.ads.inlineplacement.InlineAdView;
import com.verizon.ads.interstitialplacement.InterstitialAd;
import com.verizon.ads.interstitialplacement.InterstitialAdAdapter;
import com.verizon.ads.interstitialvastadapter.InterstitialVASTAdapter;
import com.verizon.ads.interstitialvastadapter.VASTActivity;
import com.verizon.ads.interstitialwebadapter.InterstitialWebAdapter;
import com.verizon.ads.interstitialwebadapter.WebViewActivity;
import com.verizon.ads.support.VASActivity;
import com.verizon.ads.support.VASPlacement;
import com.verizon.ads.vastcontroller.VASTController;
import com.verizon.ads.vastcontroller.VASTVideoView;
import com.verizon.ads.webcontroller.WebController;
import com.verizon.ads.webview.MRAIDExpandedActivity;
import com.verizon.ads.webview.VASAdsMRAIDWebView;
import com.verizon.ads.webview.VASAdsWebView;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Supplies the three hooks it overrides: the SDK version lookup, name-to-class resolution and the
 * handler table. All state is static and shared by every instance.
 */
public final class VerizonAdRegistry extends AdapterBase {

    /**
     * decode() slices this table by offset and reads length consecutive entries, so every offset
     * plus length used below must stay within the array.
     */
    private static char[] encodedChars;
    /**
     * Multiplied by the position within a slice; at position 0 the product is 0, so the first
     * decoded char depends only on the table entry and the mask.
     */
    private static long cipherKey;

    // Loads the encoded character table used by decode().
    static {
        // String.getBytes with a named charset declares a checked exception, which the catch
        // converts so the initializer can rethrow it; a failure here aborts class initialization
        // and leaves the class unusable.
        try {
            // asCharBuffer reads the bytes as big-endian pairs, two bytes per char, so the table
            // has half as many entries as the byte array and an odd trailing byte is dropped.
            char[] chars = ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().toString().toCharArray();
            encodedChars = chars;
            cipherKey = 7355068591587752698L;
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Hands the name straight to AdapterBase; no per-instance state is set here.
     */
    public VerizonAdRegistry(final String name) {
        super(name);
    }

    @Override
    public String getSdkVersion() {
        // Passes the SDK's BuildConfig class and a decoded, interned key to the secondary lookup
        // of the shared Registry. Any Throwable thrown while building the key or during the lookup
        // yields null, so callers must handle a null version.
        try {
            return Registry.getInstance().getSecondary().get(BuildConfig.class,
                    decode(ViewConfiguration.getDoubleTapTimeout() >> 16, (char) KeyEvent.normalizeMetaState(0),
                            TextUtils.indexOf("", '0', 0, 0) + 13).intern());
        } catch (Throwable e) {
            return null;
        }
    }

    @Override
    Class resolveClass(final String str) {
        // The switch picks a candidate by String.hashCode, then equals against the decoded name
        // confirms it, so a different string with a colliding hash still gets null. A null str
        // throws NullPointerException here, before any case is tried. Several cases map to the
        // same class, each through its own hash and decoded name.
        switch (str.hashCode()) {
            case -1985702360: {
                // Each decode argument is a platform call combined with a constant; decode only
                // sees the resulting offset, mask and length.
                int offset = (ViewConfiguration.getScrollBarSize() >> 8) + 58;
                long threadTime = SystemClock.currentThreadTimeMillis();
                // Three-way sign against -1: -1 when the thread time is below -1, 0 when it equals
                // -1, 1 otherwise. For example, a time of 500 gives 1, so the mask below becomes 1
                // - 1 = 0.
                int threadTimeSign = threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1;
                // intern() returns the canonical instance, but equals compares contents, so the
                // match does not rely on interning.
                return str.equals(decode(offset, (char) (threadTimeSign - 1), TextUtils.indexOf("", '0') + 16).intern()) ? WebViewActivity.class : null;
            }
            case -1886126167: {
                float minVolume = AudioTrack.getMinVolume();
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                // The float and long comparisons fold each value into -1, 0 or 1 before shifting a
                // constant; for example, a positive minimum volume turns 269 into 268.
                return str.equals(decode(269 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)), 44 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern()) ? InlineAdView.class : null;
            }
            case -1770293112:
                return str.equals(decode(500 - View.getDefaultSize(0, 0), (char) (39097 - (ViewConfiguration.getPressedStateDuration() >> 16)), 6 - Drawable.resolveOpacity(0, 0)).intern()) ? VASAds.class : null;
            case -1695562663: {
                int offset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 632;
                char mask = (char) Gravity.getAbsoluteGravity(0, 0);
                long threadTime = SystemClock.currentThreadTimeMillis();
                // Same sign pattern as in the first case, here added to 16 to form the slice
                // length.
                return str.equals(decode(offset, mask, (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 16).intern()) ? VASActivity.VASActivityConfig.class : null;
            }
            case -1577933199:
                return str.equals(decode(373 - View.MeasureSpec.getSize(0), (char) (KeyEvent.getMaxKeyCode() >> 16), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 13).intern()) ? VASAdsWebView.class : null;
            case -1275452944:
                return str.equals(decode((ViewConfiguration.getFadingEdgeLength() >> 16) + 685, (char) (TextUtils.indexOf("", "") + 12165), 13 - Gravity.getAbsoluteGravity(0, 0)).intern()) ? WebController.class : null;
            case -1247968508:
                return str.equals(decode(212 - (android.os.Process.myTid() >> 22), (char) (ViewConfiguration.getPressedStateDuration() >> 16), (ViewConfiguration.getPressedStateDuration() >> 16) + 45).intern()) ? MRAIDExpandedActivity.class : null;
            case -1093658057: {
                float complexToFloat = TypedValue.complexToFloat(0);
                return str.equals(decode(12 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), (char) (ViewConfiguration.getWindowTouchSlop() >> 8), View.MeasureSpec.getSize(0) + 11).intern()) ? VASActivity.class : null;
            }
            case -1041559633:
                return str.equals(decode((android.os.Process.getThreadPriority(0) + 20 >> 6) + 728, (char) View.combineMeasuredStates(0, 0), View.combineMeasuredStates(0, 0) + 15).intern()) ? WaterfallResult.class : null;
            case -934975289: {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                return str.equals(decode(523 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), (char) (ViewConfiguration.getTouchSlop() >> 8), (KeyEvent.getMaxKeyCode() >> 16) + 23).intern()) ? InlineAdAdapter.InlineAdAdapterListener.class : null;
            }
            case -832601017:
                // A second route to WebViewActivity: a different hash and a different decoded name
                // lead to the same class.
                return str.equals(decode(TextUtils.indexOf("", "", 0) + 73, (char) (Color.rgb(0, 0, 0) + 16780393), 54 - ExpandableListView.getPackedPositionType(0L)).intern()) ? WebViewActivity.class : null;
            case -744650788:
                return str.equals(decode(663 - TextUtils.indexOf("", ""), (char) (ViewConfiguration.getTouchSlop() >> 8), (ViewConfiguration.getScrollBarSize() >> 8) + 22).intern()) ? VASTController.VASTControllerListener.class : null;
            case -716864842: {
                float complexToFloat = TypedValue.complexToFloat(0);
                return str.equals(decode((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 560, (char) (KeyEvent.normalizeMetaState(0) + 28707), TextUtils.getOffsetAfter("", 0) + 9).intern()) ? AdContent.class : null;
            }
            case -679258090: {
                float length = PointF.length(0.0F, 0.0F);
                // The (byte) cast keeps only the low eight bits of the meta-state mask before it
                // is subtracted from -1, so the mask depends on that truncated value.
                return str.equals(decode((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 386, (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()), 37 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern()) ? VASAdsWebView.class : null;
            }
            case -550936197: {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                return str.equals(decode((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 126, (char) TextUtils.getTrimmedLength(""), View.resolveSizeAndState(0, 0, 0) + 12).intern()) ? VASTActivity.class : null;
            }
            case -498709917:
                return str.equals(decode(449 - KeyEvent.getDeadChar(0, 0), (char) KeyEvent.normalizeMetaState(0), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 22).intern()) ? InterstitialAd.InterstitialAdListener.class : null;
            case -127691628: {
                int offset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 471;
                long threadTime = SystemClock.currentThreadTimeMillis();
                return str.equals(decode(offset, (char) (39734 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)), TextUtils.indexOf("", "", 0, 0) + 29).intern()) ? InterstitialAdAdapter.InterstitialAdAdapterListener.class : null;
            }
            case 19250561: {
                int offset = ImageFormat.getBitsPerPixel(0) + 258;
                // lastIndexOf on an empty string finds nothing and returns -1, so -1 minus it
                // gives a mask of 0.
                char mask = (char) (-1 - TextUtils.lastIndexOf("", '0'));
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                return str.equals(decode(offset, mask, 13 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)).intern()) ? InlineAdView.class : null;
            }
            case 60535239: {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                return str.equals(decode(588 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 55), Color.green(0) + 22).intern()) ? InterstitialWebAdapter.class : null;
            }
            case 316592339: {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                return str.equals(decode(569 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), (char) (6241 - KeyEvent.normalizeMetaState(0)), View.combineMeasuredStates(0, 0) + 9).intern()) ? AdSession.class : null;
            }
            case 320151695:
                return str.equals(decode(435 - View.resolveSizeAndState(0, 0, 0), (char) (19574 - TextUtils.lastIndexOf("", '0')), 14 - Color.red(0)).intern()) ? InterstitialAd.class : null;
            case 658170611:
                return str.equals(decode(545 - KeyEvent.normalizeMetaState(0), (char) (10341 - (ViewConfiguration.getPressedStateDuration() >> 16)), 15 - KeyEvent.getDeadChar(0, 0)).intern()) ? InlineAdAdapter.class : null;
            case 791823967:
                return str.equals(decode(191 - (ViewConfiguration.getScrollBarSize() >> 8), (char) ((byte) KeyEvent.getModifierMetaStateMask() + 37936), 21 - Gravity.getAbsoluteGravity(0, 0)).intern()) ? MRAIDExpandedActivity.class : null;
            case 904737560:
                return str.equals(decode(139 - View.MeasureSpec.getMode(0), (char) (55389 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)), 52 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern()) ? VASTActivity.class : null;
            case 1082677956: {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                return str.equals(decode((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 697, (char) (ViewConfiguration.getEdgeSlop() >> 16), View.MeasureSpec.getMode(0) + 21).intern()) ? WebController.WebControllerListener.class : null;
            }
            case 1229221076:
                return str.equals(decode(743 - TextUtils.indexOf("", "", 0), (char) (23592 - (android.os.Process.myPid() >> 22)), 13 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern()) ? VASTVideoView.class : null;
            case 1327838359:
                return str.equals(decode(608 - TextUtils.indexOf("", '0', 0), (char) (View.MeasureSpec.getMode(0) + 52338), View.MeasureSpec.getMode(0) + 23).intern()) ? InterstitialVASTAdapter.class : null;
            case 1379339461:
                return str.equals(decode(Color.alpha(0) + 331, (char) (63141 - Drawable.resolveOpacity(0, 0)), Color.red(0) + 42).intern()) ? VASAdsMRAIDWebView.class : null;
            case 1580628368: {
                int offset = 506 - TextUtils.indexOf("", "");
                char mask = (char) Drawable.resolveOpacity(0, 0);
                float complexToFloat = TypedValue.complexToFloat(0);
                return str.equals(decode(offset, mask, 16 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)).intern()) ? InlineAdView.InlineAdListener.class : null;
            }
            case 1629516599:
                return str.equals(decode((ViewConfiguration.getDoubleTapTimeout() >> 16) + 578, (char) (android.os.Process.getThreadPriority(0) + 20 >> 6), 9 - View.MeasureSpec.getMode(0)).intern()) ? DataStore.class : null;
            case 1715070728:
                return str.equals(decode(View.resolveSizeAndState(0, 0, 0) + 649, (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 25086), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 14).intern()) ? VASTController.class : null;
            case 1785823050:
                return str.equals(decode(TextUtils.getOffsetAfter("", 0) + 313, (char) (ViewConfiguration.getJumpTapTimeout() >> 16), 66 - AndroidCharacter.getMirror('0')).intern()) ? VASAdsMRAIDWebView.class : null;
            case 1790335218: {
                int offset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 719;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                return str.equals(decode(offset, (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 26402), MotionEvent.axisFromString("") + 10).intern()) ? Waterfall.class : null;
            }
            case 1942105373:
                // Color.rgb(0, 0, 0) is opaque black, which is -16777216 as an int, so adding
                // 16777228 gives a length of 12.
                return str.equals(decode(View.resolveSize(0, 0) + 423, (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), Color.rgb(0, 0, 0) + 16777228).intern()) ? CreativeInfo.class : null;
            case 2112693234:
                return str.equals(decode(23 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), (char) (TextUtils.lastIndexOf("", '0', 0) + 1), 35 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern()) ? VASActivity.class : null;
            // Hashes not listed return null without calling decode.
            default:
                return null;
        }
    }

    @Override
    Map<String, CallHandler> getHandlers() {
        // A new map is built on every call, so each caller gets its own instance. Keys are decoded
        // names; values cast their positional arguments to the expected SDK types. A list that is
        // too short or holds the wrong types throws IndexOutOfBoundsException or
        // ClassCastException from inside handle, and a null element reaches the accessor and
        // throws NullPointerException there.
        Map<String, CallHandler> map = new HashMap<>();
        // The site-id handler ignores both its list and its call arguments, because the SDK lookup
        // it wraps is static.
        map.put(decode(756 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), (char) (35624 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)), android.os.Process.getGidForName("") + 10).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> list, CallArgs object) {
                return VerizonAdRegistry.getSiteId();
            }
        });
        // A HashMap keeps only the last value for a key, so two equal decoded keys would leave
        // only the later handler.
        map.put(decode(765 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), (char) (android.os.Process.myTid() >> 22), android.os.Process.getGidForName("") + 27).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> list, CallArgs object) {
                return VerizonAdRegistry.getInterstitialPlacementId((InterstitialAd) list.get(0));
            }
        });
        map.put(decode((byte) KeyEvent.getModifierMetaStateMask() + 792, (char) (View.getDefaultSize(0, 0) + 21142), ExpandableListView.getPackedPositionType(0L) + 24).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> list, CallArgs object) {
                return VerizonAdRegistry.getInterstitialAdSession((InterstitialAd) list.get(0));
            }
        });
        map.put(decode(814 - TextUtils.indexOf("", '0', 0, 0), (char) (25800 - (ViewConfiguration.getWindowTouchSlop() >> 8)), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 20).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> list, CallArgs object) {
                return VerizonAdRegistry.getInlinePlacementId((InlineAdView) list.get(0));
            }
        });
        int sessionKeyOffset = (ViewConfiguration.getPressedStateDuration() >> 16) + 835;
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        float complexToFloat = TypedValue.complexToFloat(0);
        map.put(decode(sessionKeyOffset, (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 64420), (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 18).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> list, CallArgs object) {
                return VerizonAdRegistry.getInlineAdSession((InlineAdView) list.get(0));
            }
        });
        float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        float complexToFloat1 = TypedValue.complexToFloat(0);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        map.put(decode(853 - (complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1), (char) (complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1), (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 14).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> list, CallArgs object) {
                // Expects a VASPlacement as element 0; the CreativeInfo it returns is the input
                // for the creative-id and demand-source handlers that follow.
                return VerizonAdRegistry.getCreativeInfo((VASPlacement) list.get(0));
            }
        });
        map.put(decode(868 - ExpandableListView.getPackedPositionType(0L), (char) (1376 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)), ExpandableListView.getPackedPositionChild(0L) + 14).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> list, CallArgs object) {
                return VerizonAdRegistry.getCreativeId((CreativeInfo) list.get(0));
            }
        });
        float length = PointF.length(0.0F, 0.0F);
        map.put(decode(881 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), MotionEvent.axisFromString("") + 16).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> list, CallArgs object) {
                return VerizonAdRegistry.getDemandSource((CreativeInfo) list.get(0));
            }
        });
        map.put(decode(896 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), (android.os.Process.myTid() >> 22) + 31).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> list, CallArgs object) {
                // The web and VAST adapter handlers each yield an AdContent, which the content and
                // metadata handlers below then read.
                return VerizonAdRegistry.getWebAdContent((InterstitialWebAdapter) list.get(0));
            }
        });
        map.put(decode(927 - (ViewConfiguration.getTapTimeout() >> 16), (char) View.MeasureSpec.makeMeasureSpec(0, 0), TextUtils.indexOf("", '0', 0, 0) + 29).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> list, CallArgs object) {
                return VerizonAdRegistry.getVastAdContent((InterstitialVASTAdapter) list.get(0));
            }
        });
        map.put(decode(TextUtils.getOffsetBefore("", 0) + 955, (char) Color.blue(0), (ViewConfiguration.getPressedStateDuration() >> 16) + 10).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> list, CallArgs object) {
                return VerizonAdRegistry.getContent((AdContent) list.get(0));
            }
        });
        map.put(decode(Color.alpha(0) + 965, (char) (10758 - (KeyEvent.getMaxKeyCode() >> 16)), 11 - TextUtils.getTrimmedLength("")).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> list, CallArgs object) {
                return VerizonAdRegistry.getMetadata((AdContent) list.get(0));
            }
        });
        map.put(decode(975 - TextUtils.lastIndexOf("", '0'), (char) (Drawable.resolveOpacity(0, 0) + 8822), 25 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> list, CallArgs object) {
                // The only handler that takes two arguments and has a side effect: element 0 must
                // be the controller and element 1 the listener, and it always returns null.
                VerizonAdRegistry.setVastListener((VASTController) list.get(0), (VASTController.VASTControllerListener) list.get(1));
                return null;
            }
        });
        return map;
    }

    /**
     * Static SDK call; it needs no ad object and is the only accessor without a parameter.
     */
    private static String getSiteId() {
        return VASAds.getSiteId();
    }

    /**
     * These accessors add no checks. Each returns the SDK's value as is, null included, and a null
     * argument throws NullPointerException.
     */
    private static String getInterstitialPlacementId(final InterstitialAd interstitialAd) {
        return interstitialAd.getPlacementId();
    }

    private static AdSession getInterstitialAdSession(final InterstitialAd interstitialAd) {
        return interstitialAd.getAdSession();
    }

    private static String getInlinePlacementId(final InlineAdView view) {
        return view.getPlacementId();
    }

    private static AdSession getInlineAdSession(final InlineAdView view) {
        return view.getAdSession();
    }

    private static CreativeInfo getCreativeInfo(final VASPlacement placement) {
        return placement.getCreativeInfo();
    }

    private static String getCreativeId(final CreativeInfo creativeInfo) {
        return creativeInfo.getCreativeId();
    }

    private static String getDemandSource(final CreativeInfo creativeInfo) {
        return creativeInfo.getDemandSource();
    }

    private static AdContent getWebAdContent(final InterstitialWebAdapter webAdapter) {
        return webAdapter.getAdContent();
    }

    private static AdContent getVastAdContent(final InterstitialVASTAdapter vastAdapter) {
        return vastAdapter.getAdContent();
    }

    private static String getContent(final AdContent adContent) {
        return adContent.getContent();
    }

    private static Map<String, Object> getMetadata(final AdContent adContent) {
        return adContent.getMetadata();
    }

    private static void setVastListener(final VASTController vastController, final VASTController.VASTControllerListener vastControllerListener) {
        vastController.setListener(vastControllerListener);
    }

    // XOR-decodes a slice of the encoded character table.
    private static String decode(int offset, char mask, int length) {
        // When the table has no entries, returns the empty string at once, without taking the lock
        // or reading the arguments.
        if (encodedChars.length == 0) return "";
        String result;
        // The loop counter lives in the shared CounterState, so the lock keeps concurrent decodes
        // from advancing each other's index; without it, two threads could skip or overwrite
        // characters.
        synchronized (CounterState.lock) {
            // A negative length throws NegativeArraySizeException here, inside the lock.
            char[] chars = new char[length];
            // Reset before each run because the index field outlives the call.
            CounterState.index = 0;
            while (CounterState.index < length) {
                // index * cipherKey is computed as a long, XORed with the table entry and the
                // mask, then narrowed to int and then to char, keeping the low 16 bits. At index 0
                // the product is 0, so the char is encodedChars[offset] ^ mask. At index 1, the
                // key's low 16 bits also flip the result. Reading past the table end throws
                // ArrayIndexOutOfBoundsException.
                chars[CounterState.index] = (char) (int) (encodedChars[CounterState.index + offset] ^ CounterState.index * cipherKey ^ mask);
                CounterState.index++;
            }
            result = new String(chars);
        }
        return result;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked and erased, so the original throwable is
        // thrown unchanged. At the call site, T is inferred as RuntimeException, which lets
        // checked exceptions escape undeclared. The RuntimeException return type lets callers
        // write throw, so flow analysis sees the path end.
        throw (T) thrown;
    }
}
