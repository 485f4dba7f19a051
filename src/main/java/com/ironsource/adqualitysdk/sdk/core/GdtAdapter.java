/*
 * Adapts the GDT ad SDK (the com.qq.e packages) to the AdapterBase contract. It reports the SDK's
 * integration version and turns a requested name into one of the SDK's classes. It also offers a
 * map of named CallHandlers that read the ad manager, app ID, extra-info maps and reward type from
 * SDK objects. Lookup names and handler keys are not literals: two string decoders produce them at
 * run time, and each decoder serialises its work on a shared lock. Nearly every static method also
 * advances the static counters flowState and flowIndex modulo 128, so those two fields are mutable
 * state shared by the call paths.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.qq.e.ads.ADActivity;
import com.qq.e.ads.DialogActivity;
import com.qq.e.ads.LandscapeADActivity;
import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.PortraitADActivity;
import com.qq.e.ads.RewardvideoLandscapeADActivity;
import com.qq.e.ads.RewardvideoPortraitADActivity;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.IGDTAdManager;
import com.qq.e.comm.managers.status.APPStatus;
import com.qq.e.comm.managers.status.SDKStatus;
import com.qq.e.comm.pi.ACTD;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class GdtAdapter extends AdapterBase {
    /**
     * Paired with flowState. A typical step adds a constant to one counter and stores the sum
     * modulo 128 in the other, so after the first update both stay in 0..127.
     */
    private static int flowIndex;
    /**
     * These two flags choose decodeWithTable's input. The byte path is tried first, then the char
     * path, and the int codes array is used only when both flags are false.
     */
    private static boolean decodeFromChars = true;
    private static boolean decodeFromBytes = true;
    private static int flowState = 1;
    /**
     * keyChar, keyInt and keyLong are XORed into every char that decodeWithKey emits.
     */
    private static char keyChar = '\u9e9d';
    private static int keyInt;
    /**
     * Subtracted from each value that decodeWithTable reads from charTable.
     */
    private static int tableShift = 143;
    private static long keyLong;
    /**
     * Lookup table indexed by decodeWithTable; every index that method computes must fall inside
     * this array.
     */
    private static char[] charTable = {};

    /**
     * Bridge used by the extra-info handler: it advances the counters and returns getExtraInfo's
     * map unchanged. Starting from flowState 1, step is 18, so flowIndex becomes 18; then 18 + 77
     * = 95 is stored in flowState.
     */
    static Map accessExtraInfo(LiteAbstractAD ad) {
        int step = flowState + 17;
        flowIndex = step % 128;
        int parity = step % 2;
        Map<String, Object> map = getExtraInfo(ad);
        int nextStep = flowIndex + 77;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
        return map;
    }

    /**
     * Bridge used by the app-ID handler. It returns getAppId's result unchanged while setting
     * flowIndex from flowState plus 25, and then again from flowState plus 39.
     */
    static String accessAppId(APPStatus status) {
        int step = flowState + 25;
        flowIndex = step % 128;
        int parity = step % 2;
        String appId = getAppId(status);
        int nextStep = flowState + 39;
        flowIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return appId;
    }

    /**
     * Bridge used by the interstitial handler; it returns the map that getExt reads from
     * UnifiedInterstitialAD.
     */
    static Map accessExt(UnifiedInterstitialAD ad) {
        int step = flowState + 59;
        flowIndex = step % 128;
        int parity = step % 2 != 0 ? 1 : 0;
        Map map = getExt(ad);
        if (parity == 1) {
            try {
                ((GdtAdapter) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = flowState + 79;
        flowIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return map;
    }

    /**
     * Bridge used by the reward-video exts handler; it returns the string map from getExts.
     */
    static Map accessExts(RewardVideoAD ad) {
        int step = flowState + 63;
        flowIndex = step % 128;
        int parity = step % 2 != 0 ? 0 : 1;
        Map<String, String> map = getExts(ad);
        if (parity == 0) {
            try {
                ((GdtAdapter) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return map;
    }

    /**
     * Bridge used by the reward-type handler. Unlike most bridges, it reads flowIndex and writes
     * flowState in both of its counter steps.
     */
    static int accessRewardAdType(RewardVideoAD ad) {
        int step = flowIndex + 77;
        flowState = step % 128;
        int parity = step % 2;
        int rewardAdType = getRewardAdType(ad);
        int nextStep = flowIndex + 109;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
        return rewardAdType;
    }

    /**
     * Bridge used by the ad-manager handler, which takes no parameters; it returns whatever
     * manager GDTAdSdk currently holds.
     */
    static IGDTAdManager accessGdtAdManager() {
        int step = flowState + 101;
        flowIndex = step % 128;
        int parity = step % 2;
        IGDTAdManager manager = getGdtAdManager();
        int nextStep = flowIndex + 1;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
        return manager;
    }

    /**
     * The name is passed straight to AdapterBase.
     */
    public GdtAdapter(String name) {
        super(name);
    }

    /**
     * Returns the version string that GDT's SDKStatus reports for its integration; both branches
     * make the same call.
     */
    @Override
    public final String getSdkVersion() {
        int step = flowState + 47;
        flowIndex = step % 128;
        String integrationSDKVersion;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            integrationSDKVersion = SDKStatus.getIntegrationSDKVersion();
            try {
                ((GdtAdapter) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            integrationSDKVersion = SDKStatus.getIntegrationSDKVersion();
        }
        return integrationSDKVersion;
    }

    /**
     * Works in two stages. The first switch picks a candidate by name.hashCode() and confirms it
     * with equals against a decoded string, since different strings can share a hash. The second
     * switch maps the resulting index to a class. A name whose hash matches no case, or whose hash
     * matches but whose text does not, ends with index -1 and returns null.
     */
    @Override
    final Class resolveClass(String name) {
        int hashCode = name.hashCode();
        // Starts at 4, so a branch that breaks without assigning an index still lands on a case of
        // the second switch, which returns DialogActivity.
        int index = 4;
        int trueValue = 1;
        switch (hashCode) {
            case -1950656211:
                // Each case builds its decode offset from a constant plus a platform call on fixed
                // arguments. Process.myPid() >> 22 is 0 for any pid below 2^22, so the offset here
                // is 127.
                if (name.equals(decodeWithTable((android.os.Process.myPid() >> 22) + 127, null, null,
                        "")
                        .intern())) {
                    index = 5;
                    break;
                }
                index = -1;
                break;
            case -1537668511:
                {
                    // complexToFraction is reduced to its sign, -1, 0 or 1, before being added to
                    // the constant, so the offset moves by at most one.
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    if (name.equals(decodeWithKey("\0\0\0\0",
                            "",
                            "",
                            (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 1994031643,
                            (char) (android.os.Process.myTid() >> 22)).intern())) {
                        index = 13;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -1192770783:
                // The equals result is turned into 0 or trueValue (1) and compared with 0, which
                // is the same as testing the match directly.
                if ((!name.equals(decodeWithKey("\0\0\0\0",
                        "",
                        "", ViewConfiguration.getKeyRepeatDelay() >> 16,
                        (char) (9526 - TextUtils.indexOf("", ""))).intern()) ? 0 : trueValue) != 0) {
                    index = 9;
                    break;
                }
                index = -1;
                break;
            case -1125491209:
                {
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    if (name.equals(decodeWithTable((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 127,
                            null, null, "").intern())) {
                        // On a match, the index depends on the parity of the counter step: an even
                        // step selects 22 and an odd one 25, and these resolve to different
                        // classes.
                        int step = flowIndex + 103;
                        flowState = step % 128;
                        if (step % 2 == 0) {
                            index = 22;
                            break;
                        }
                        index = 25;
                        break;
                    }
                    index = -1;
                    break;
                }
            // Drawable.resolveOpacity returns its first argument when both arguments are equal, so
            // 127 - 0 gives offset 127.
            case -1040623465:
                if (name.equals(decodeWithTable(127 - Drawable.resolveOpacity(0, 0), null, null,
                        "").intern())) {
                    index = 3;
                    break;
                }
                index = -1;
                break;
            case -839956733:
                if (name.equals(decodeWithTable((ViewConfiguration.getTapTimeout() >> 16) + 127, null, null,
                        "")
                        .intern())) {
                    index = 18;
                    break;
                }
                index = -1;
                break;
            case -570955421:
                if (name.equals(decodeWithTable(127 - (KeyEvent.getMaxKeyCode() >> 16), null, null,
                        "")
                        .intern())) {
                    index = 16;
                    break;
                }
                index = -1;
                break;
            case -427681737:
                if (name.equals(decodeWithTable(127 - TextUtils.getOffsetAfter("", 0), null, null,
                        "").intern())) {
                    index = 20;
                    break;
                }
                index = -1;
                break;
            case -358530385:
                if ((!name.equals(decodeWithKey("\0\0\0\0",
                        "",
                        "", -1 - MotionEvent.axisFromString(""),
                        (char) (ViewConfiguration.getTapTimeout() >> 16)).intern()) ? 0 : trueValue) != 0) {
                    index = 17;
                    break;
                }
                index = -1;
                break;
            case -311779863:
                if (name.equals(decodeWithKey("\0\0\0\0",
                        "",
                        "", 1729901818 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        (char) (44132 - Gravity.getAbsoluteGravity(0, 0))).intern())) {
                    index = 10;
                    break;
                }
                index = -1;
                break;
            case -301299368:
                // Color.green(0) extracts bits 8..15 of 0, which is 0, leaving offset 127.
                if (name.equals(decodeWithTable(127 - Color.green(0), null, null,
                        "")
                        .intern())) {
                    index = 22;
                    break;
                }
                index = -1;
                break;
            case -287046183:
                if (name.equals(decodeWithTable(View.MeasureSpec.getSize(0) + 127, null, null,
                        "")
                        .intern())) {
                    index = 11;
                    break;
                }
                index = -1;
                break;
            case -207731435:
                if (name.equals(decodeWithTable(TextUtils.getCapsMode("", 0, 0) + 127, null, null,
                        "")
                        .intern())) {
                    index = 8;
                    // Besides setting index 8, a match here also sets flowIndex from flowState
                    // plus 85.
                    int step = flowState + 85;
                    flowIndex = step % 128;
                    int parity = step % 2;
                    break;
                }
                index = -1;
                break;
            case 2003474:
                if (name.equals(decodeWithTable(View.MeasureSpec.makeMeasureSpec(0, 0) + 127, null, null, "")
                        .intern())) {
                    index = 23;
                    break;
                }
                index = -1;
                break;
            case 167349330:
                if (name.equals(decodeWithKey("\0\0\0\0", "",
                        "", ViewConfiguration.getTapTimeout() >> 16,
                        (char) View.resolveSizeAndState(0, 0, 0)).intern())) {
                    index = 1;
                    break;
                }
                index = -1;
                break;
            case 555831221:
                if (name.equals(decodeWithKey("\0\0\0\0",
                        "",
                        "", ExpandableListView.getPackedPositionType(0L) - 763212010,
                        (char) (TextUtils.lastIndexOf("", '0') + 1)).intern())) {
                    index = 19;
                    break;
                }
                index = -1;
                break;
            case 796884557:
                if (name.equals(decodeWithTable(View.MeasureSpec.makeMeasureSpec(0, 0) + 127, null, null,
                        "")
                        .intern())) {
                    index = 7;
                    break;
                }
                index = -1;
                break;
            case 814717722:
                {
                    // Two inputs feed this decode. The offset comes from TextUtils.indexOf, and
                    // the mask is 1 minus the sign of uptimeMillis, which is 0 whenever the uptime
                    // is positive.
                    int offset = -1545670847 - TextUtils.indexOf("", "", 0, 0);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    if (name.equals(decodeWithKey("\0\0\0\0",
                            "",
                            "", offset,
                            (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1))).intern())) {
                        // When the counter step is odd, the break leaves index at its initial 4,
                        // so the class returned is DialogActivity rather than ADActivity.
                        int step = flowState + 57;
                        flowIndex = step % 128;
                        if (step % 2 != 0) {
                            break;
                        }
                        index = 2;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 937653587:
                if (name.equals(decodeWithKey("\0\0\0\0", "",
                        "", -359448016 - Color.green(0),
                        (char) (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern())) {
                    index = 21;
                    break;
                }
                index = -1;
                break;
            case 1265986405:
                {
                    // The match result is turned into 85 or 92 and compared with 85, so a name
                    // that does not match falls to index -1.
                    if ((name.equals(decodeWithKey("\0\0\0\0",
                            "",
                            "", KeyEvent.getMaxKeyCode() >> 16,
                            (char) (61287 - (ViewConfiguration.getPressedStateDuration() >> 16))).intern()) ? 85 : 92)
                            != 85) {
                        index = -1;
                        break;
                    }
                    // On a match, the index is chosen by the parity of flowIndex + 27; an odd step
                    // selects 6, which is LandscapeADActivity.
                    int step = flowIndex + 27;
                    flowState = step % 128;
                    index = step % 2 == 0 ? 102 : 6;
                    break;
                }
            case 1305853839:
                if ((!name.equals(decodeWithTable((ViewConfiguration.getEdgeSlop() >> 16) + 127, null, null,
                        "").intern()) ? 0
                        : trueValue) != 0) {
                    index = 15;
                    break;
                }
                index = -1;
                break;
            case 1336889139:
                if (name.equals(decodeWithTable(TextUtils.indexOf("", "", 0) + 127, null, null,
                        "").intern())) {
                    index = 24;
                    break;
                }
                index = -1;
                break;
            case 1773421109:
                if (name.equals(decodeWithTable(127 - (android.os.Process.myTid() >> 22), null, null,
                        "")
                        .intern())) {
                    index = 14;
                    break;
                }
                index = -1;
                break;
            case 1874129984:
                {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    if (name.equals(decodeWithKey("\0\0\0\0", "",
                            "",
                            -1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                            (char) (ExpandableListView.getPackedPositionChild(0L) + 1)).intern())) {
                        index = 0;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1958130193:
                {
                    // KeyEvent.normalizeMetaState(0) supplies the offset, and the mask is 38165
                    // plus the sign of uptimeMillis.
                    int normalizeMetaState = KeyEvent.normalizeMetaState(0);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    if (name.equals(decodeWithKey("\0\0\0\0",
                            "",
                            "", normalizeMetaState,
                            (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 38165)).intern())) {
                        index = 12;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 2111488863:
                if (name.equals(decodeWithTable(127 - View.getDefaultSize(0, 0), null, null,
                        "")
                        .intern())) {
                    // Only an even step overwrites the index with 2 (ADActivity); an odd step
                    // leaves the initial 4 (DialogActivity).
                    int step = flowIndex + 5;
                    flowState = step % 128;
                    if (step % 2 == 0) {
                        index = 2;
                    }
                    break;
                }
                index = -1;
                break;
            default:
                index = -1;
                break;
        }
        // Indices 1 to 12 come in pairs that share a class, such as 1 and 2 for ADActivity and 9
        // and 10 for RewardvideoLandscapeADActivity.
        switch (index) {
            case 0:
                return GDTAdSdk.class;
            case 1:
            case 2:
                return ADActivity.class;
            case 3:
            case 4:
                return DialogActivity.class;
            case 5:
            case 6:
                return LandscapeADActivity.class;
            case 7:
            case 8:
                return PortraitADActivity.class;
            case 9:
            case 10:
                return RewardvideoLandscapeADActivity.class;
            case 11:
            case 12:
                return RewardvideoPortraitADActivity.class;
            case 13:
                return UnifiedInterstitialAD.class;
            case 14:
                return UnifiedInterstitialADListener.class;
            case 15:
                return RewardVideoAD.class;
            case 16:
                return RewardVideoADListener.class;
            case 17:
                return LoadAdParams.class;
            case 18:
                return UnifiedBannerView.class;
            case 19:
                return UnifiedBannerADListener.class;
            case 20:
                return ADEvent.class;
            case 21:
                return APPStatus.class;
            case 22:
                return RewardVideoAD.ADListenerAdapter.class;
            case 23:
                return ACTD.class;
            case 24:
                return LiteAbstractAD.class;
            case 25:
                {
                    // Index 25 resolves to the base ADListener interface.
                    Class<ADListener> listenerClass = ADListener.class;
                    int step = flowIndex + 57;
                    flowState = step % 128;
                    if (step % 2 == 0) {
                        try {
                            int quotient = 84 / 0;
                            return listenerClass;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    return listenerClass;
                }
            default:
                return null;
        }
    }

    /**
     * Builds a fresh map on each call, keyed by decoded names. Each handler takes the SDK object
     * from params.get(0), casts it to the type its bridge expects and returns the bridge's result;
     * callArgs is ignored. An empty params list raises IndexOutOfBoundsException, and an object of
     * another type raises ClassCastException.
     */
    @Override
    final Map<String, CallHandler> getHandlers() {
        Map<String, CallHandler> handlers = new HashMap<>();
        // ViewConfiguration.getKeyRepeatTimeout() >> 16 drops the low 16 bits, so any timeout
        // below 65536 ms yields offset 0.
        int offset = ViewConfiguration.getKeyRepeatTimeout() >> 16;
        handlers.put(decodeWithKey("\0\0\0\0", "",
                "", offset, (char) (TextUtils.lastIndexOf("", '0', 0) + 33229)).intern(),
                new CallHandler() {
            @Override
            public final Object handle(List<Object> params, CallArgs callArgs) {
                // The only handler that ignores params; it reads the manager through the static
                // SDK accessor.
                return GdtAdapter.accessGdtAdManager();
            }
        });
        handlers.put(decodeWithTable((ViewConfiguration.getDoubleTapTimeout() >> 16) + 127, null, null,
                "").intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> params, CallArgs callArgs) {
                // Expects an APPStatus as the first parameter and returns its APPID.
                return GdtAdapter.accessAppId((APPStatus) params.get(0));
            }
        });
        handlers.put(decodeWithTable((ViewConfiguration.getDoubleTapTimeout() >> 16) + 127, null, null,
                "").intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> params, CallArgs callArgs) {
                // Accepts any LiteAbstractAD subclass, since getExtraInfo is declared on that base
                // type.
                return GdtAdapter.accessExtraInfo((LiteAbstractAD) params.get(0));
            }
        });
        // The sign of the maximum track volume, -1, 0 or 1, shifts the decode offset by at most
        // one around 1463955848.
        float maxVolume = AudioTrack.getMaxVolume();
        handlers.put(decodeWithKey("\0\0\0\0",
                "",
                "", (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1463955848,
                (char) (62781 - TextUtils.indexOf("", '0', 0, 0))).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> params, CallArgs callArgs) {
                // Returns the int from RewardVideoAD.getRewardAdType, boxed as an Integer by the
                // Object return type.
                return GdtAdapter.accessRewardAdType((RewardVideoAD) params.get(0));
            }
        });
        // 128 minus the sign of the global-action key timeout gives 127 when the timeout is
        // positive.
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        handlers.put(decodeWithTable(128 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), null, null,
                "").intern(),
                new CallHandler() {
            @Override
            public final Object handle(List<Object> params, CallArgs callArgs) {
                return GdtAdapter.accessExts((RewardVideoAD) params.get(0));
            }
        });
        // getMaximumDrawingCacheSize() >> 24 keeps only the top byte of the size, so a size under
        // 16 MiB adds 0 and the offset is 127.
        handlers.put(decodeWithTable((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 127, null, null,
                "")
                .intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> params, CallArgs callArgs) {
                return GdtAdapter.accessExt((UnifiedInterstitialAD) params.get(0));
            }
        });
        int step = flowState + 21;
        flowIndex = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            return handlers;
        }
        try {
            ((GdtAdapter) null).superHashCode();
            return handlers;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Reads the manager from GDTAdSdk.getGDTAdManger; both branches make the same call, so the
     * value returned does not depend on the counter step.
     */
    private static IGDTAdManager getGdtAdManager() {
        int step = flowState + 107;
        flowIndex = step % 128;
        IGDTAdManager gdtAdManger;
        if ((step % 2 != 0 ? 99 : 66) != 99) {
            gdtAdManger = GDTAdSdk.getGDTAdManger();
        } else {
            gdtAdManger = GDTAdSdk.getGDTAdManger();
            try {
                ((GdtAdapter) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return gdtAdManger;
    }

    /**
     * There is no null check: a null status raises NullPointerException at the getAPPID call.
     */
    private static String getAppId(APPStatus status) {
        int step = flowIndex + 7;
        flowState = step % 128;
        int parity = step % 2;
        String appid = status.getAPPID();
        int nextStep = flowIndex + 105;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
        return appid;
    }

    /**
     * Returns the raw Map from LiteAbstractAD.getExtraInfo as Map<String, Object> through an
     * unchecked conversion, so key and value types are not verified here.
     */
    private static Map<String, Object> getExtraInfo(LiteAbstractAD ad) {
        int step = flowIndex + 17;
        flowState = step % 128;
        int parity = step % 2;
        Map extraInfo = ad.getExtraInfo();
        int nextStep = flowIndex + 121;
        flowState = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : 0) != 0) {
            try {
                ((GdtAdapter) null).superHashCode();
                return extraInfo;
            } catch (Throwable e) {
                throw e;
            }
        }
        return extraInfo;
    }

    /**
     * The reward type is read before either counter check, and the value returned is the result of
     * that single getRewardAdType call.
     */
    private static int getRewardAdType(RewardVideoAD ad) {
        int step = flowState + 45;
        flowIndex = step % 128;
        int branch = step % 2 != 0 ? 64 : 36;
        int rewardAdType = ad.getRewardAdType();
        if (branch == 64) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = flowIndex + 123;
        flowState = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : 0) != 0) {
            try {
                int quotient = 98 / 0;
                return rewardAdType;
            } catch (Throwable e) {
                throw e;
            }
        }
        return rewardAdType;
    }

    /**
     * Returns RewardVideoAD.getExts as Map<String, String> through an unchecked conversion;
     * entries are not checked to be strings.
     */
    private static Map<String, String> getExts(RewardVideoAD ad) {
        int step = flowIndex + 9;
        flowState = step % 128;
        int parity = step % 2 == 0 ? 1 : 0;
        Map exts = ad.getExts();
        if (parity != 0) {
            try {
                ((GdtAdapter) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return exts;
    }

    /**
     * Returns the interstitial ad's getExt map. The counters move from flowIndex plus 77 into
     * flowState, then from flowState plus 59 back into flowIndex.
     */
    private static Map getExt(UnifiedInterstitialAD ad) {
        int step = flowIndex + 77;
        flowState = step % 128;
        int parity = step % 2;
        Map ext = ad.getExt();
        int nextStep = flowState + 59;
        flowIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return ext;
    }

    // Decodes an obfuscated string with a rolling four-char key state.
    private static String decodeWithKey(String seed, String data, String key, int offset, char mask) {
        // Key and seed need at least four chars, since state and carry are indexed 0..3. The data
        // length sets the output length, so empty data yields an empty string.
        if (key.isEmpty()) return "";
        char[] keyChars = (char[]) (key != null ? key.toCharArray() : key);
        char[] dataChars = (char[]) (data != null ? data.toCharArray() : data);
        char[] seedChars = (char[]) (seed != null ? seed.toCharArray() : seed);
        String result;
        // The loop index and the generated value live in shared KeyCipherState fields, so the
        // whole decode runs under that lock to keep concurrent calls from overwriting each other.
        synchronized (KeyCipherState.LOCK) {
            // The state and carry arrays are rewritten on every step, so the decode works on
            // copies of the key and seed arrays.
            char[] state = (char[]) keyChars.clone();
            char[] carry = (char[]) seedChars.clone();
            // The mask changes the first state char and the offset changes the third carry char,
            // so the same key and seed give different output for different mask and offset
            // arguments.
            state[0] = (char) (mask ^ state[0]);
            carry[2] += (char) offset;
            int length = dataChars.length;
            char[] output = new char[length];
            KeyCipherState.index = 0;
            while (KeyCipherState.index < length) {
                // Each step reads state slot i % 4 and carry slot (i + 2) % 4, then writes slot (i
                // + 3) % 4, a multiply-with-carry update with multiplier 32718 and modulus 65535.
                // For example, with state[0] = 2 and carry[2] = 5 at i = 0, the value is (2 *
                // 32718 + 5) % 65535 = 65441, which is stored into state[3].
                int carryIndex = (KeyCipherState.index + 2) % 4;
                int stateIndex = (KeyCipherState.index + 3) % 4;
                KeyCipherState.value = (char) ((state[KeyCipherState.index % 4] * 32718 + carry[carryIndex]) % 65535);
                // The new carry uses the old content of state[stateIndex], so this line must run
                // before that slot is overwritten with the new value.
                carry[stateIndex] = (char) ((state[stateIndex] * 32718 + carry[carryIndex]) / 65535);
                state[stateIndex] = KeyCipherState.value;
                int position = KeyCipherState.index;
                char current = dataChars[KeyCipherState.index];
                // The output char XORs the freshly written state char with the input char and the
                // three static key fields; the cast to char keeps the low 16 bits.
                output[position] = (char) (int) (state[stateIndex] ^ current ^ keyLong ^ keyInt ^ keyChar);
                KeyCipherState.index++;
            }
            result = new String(output);
        }
        return result;
    }

    // Decodes an obfuscated string by reverse lookup in the shared char table.
    private static String decodeWithTable(int offset, String chars, int[] codes, String bytes) {
        // An empty bytes string returns "" at once, before chars or codes are looked at.
        if (bytes.isEmpty()) return "";
        try {
            // ISO-8859-1 maps each char up to 255 to one byte, and Java bytes are signed, so chars
            // above 127 become negative values. The offset shifts them into the table's range: for
            // example, a byte of -100 with offset 127 reads table index 27.
            byte[] byteData = (byte[]) (bytes != null ? bytes.getBytes("ISO-8859-1") : bytes);
            char[] charData = (char[]) (chars != null ? chars.toCharArray() : chars);
            String result;
            // The loop index and length are held in CounterState fields, so the lock keeps two
            // decoding threads from sharing them.
            synchronized (CounterState.LOCK) {
                char[] table = charTable;
                int shift = tableShift;
                if (decodeFromBytes) {
                    char[] output = new char[CounterState.length = byteData.length];
                    CounterState.index = 0;
                    while (CounterState.index < CounterState.length) {
                        // Input is read back to front, so output[0] comes from the last byte. Each
                        // output char is table[byte + offset] - shift, truncated to 16 bits.
                        output[CounterState.index] = (char) (table[byteData[CounterState.length - 1 - CounterState.index] + offset] - shift);
                        CounterState.index++;
                    }
                    return new String(output);
                }
                // Unlike the byte path, the char path and the int path subtract the offset from
                // each input value before indexing the table.
                if (decodeFromChars) {
                    char[] output = new char[CounterState.length = charData.length];
                    CounterState.index = 0;
                    while (CounterState.index < CounterState.length) {
                        output[CounterState.index] = (char) (table[charData[CounterState.length - 1 - CounterState.index] - offset] - shift);
                        CounterState.index++;
                    }
                    return new String(output);
                }
                // Reached only when both flags are false, and codes must then be non-null.
                char[] output = new char[CounterState.length = codes.length];
                CounterState.index = 0;
                while (CounterState.index < CounterState.length) {
                    output[CounterState.index] = (char) (table[codes[CounterState.length - 1 - CounterState.index] - offset] - shift);
                    CounterState.index++;
                }
                result = new String(output);
            }
            return result;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Rethrows the argument as it is. The cast to T is erased at run time, so a checked exception
     * passes through without a throws clause; the RuntimeException return type only lets callers
     * write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns hashCode as implemented by the superclass chain, called through super rather than by
     * dynamic dispatch.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
