/*
 * Connects a base adapter to the ad SDK's classes. resolveClass maps a key string to one of the
 * SDK's Class objects. getHandlers builds a table from key strings to CallHandler callbacks that
 * read or set the app id, slot id, tag, creative type, parameters, advertiser name and listeners
 * on objects passed in a parameter list. Every key is computed at run time by decryptTea or
 * decryptXor. These two decoders keep their loop counters in static shared state guarded by a
 * lock, so concurrent decodes run one at a time.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.five_corp.ad.CreativeType;
import com.five_corp.ad.FiveAd;
import com.five_corp.ad.FiveAdConfig;
import com.five_corp.ad.FiveAdCustomLayout;
import com.five_corp.ad.FiveAdFormat;
import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdInterstitial;
import com.five_corp.ad.FiveAdListener;
import com.five_corp.ad.FiveAdLoadListener;
import com.five_corp.ad.FiveAdState;
import com.five_corp.ad.FiveAdVideoReward;
import com.five_corp.ad.FiveAdViewEventListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adapter Bridge for FiveAd.
 */
final public class FiveAdBridge extends AdapterBase {

    /**
     * Four 16-bit key words mixed into each round of decryptTea: A and B feed the update of the
     * second char of a pair, D and C the update of the first.
     */
    private static char cipherKeyA = '\u94cc';
    private static char cipherKeyB = '\uae72';
    private static char cipherKeyC = '\u6847';
    private static char cipherKeyD = '\u3105';

    public FiveAdBridge(String name) {
        super(name);
    }

    @Override
    public final String getSdkVersion() {

        return FiveAd.getSdkSemanticVersion();
    }

    /**
     * Returns the SDK class whose key equals value. It returns null when no case matches, or when
     * the hash matches but equals does not.
     */
    @Override
    final Class resolveClass(String value) {
        // Dispatch on the hash first so only the matching literal gets decoded
        switch (value.hashCode()) {
            // The second argument to decryptTea is the result length: View.getDefaultSize(0, 0)
            // gives 0 for an unspecified spec of size 0, so 23 chars are kept.
            case -962125644:
                if (value.equals(decryptTea("", View.getDefaultSize(0, 0) + 23).intern())) {
                    return FiveAdViewEventListener.class;
                }
                break;
            case -939888073:
                if (value.equals(decryptTea("", ExpandableListView.getPackedPositionType(0L) + 12).intern())) {
                    return FiveAdConfig.class;
                }
                break;
            case -853874964:
                // Any double-tap timeout under 65536 ms shifts right by 16 to 0, so the XOR
                // multiplier here is 60127.
                if (value.equals(decryptXor("", (ViewConfiguration.getDoubleTapTimeout() >> 16) + 60127).intern())) {
                    return FiveAdFormat.class;
                }
                break;
            // This key and the one at case 890103511 both resolve to FiveAdCustomLayout.
            case -624329424:
                if (value.equals(decryptXor("", 16127 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern())) {
                    return FiveAdCustomLayout.class;
                }
                break;
            case -189625759:
                if (value.equals(decryptXor("", View.resolveSize(0, 0) + 7331).intern())) {
                    return FiveAdInterstitial.class;
                }
                break;
            case -6611420:
                if (value.equals(decryptXor("", 52859 - KeyEvent.getDeadChar(0, 0)).intern())) {
                    return FiveAdInterface.class;
                }
                break;
            case 636996201:
                if (value.equals(decryptXor("", (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 61441).intern())) {
                    return FiveAdListener.class;
                }
                break;
            case 890103511:
                if (value.equals(decryptXor("", 4663 - TextUtils.indexOf("", "", 0, 0)).intern())) {
                    return FiveAdCustomLayout.class;
                }
                break;
            case 1252059573:
                if (value.equals(decryptXor("", 5639 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern())) {
                    return FiveAdVideoReward.class;
                }
                break;
            case 1508614908:
                if (value.equals(decryptXor("", (ViewConfiguration.getTapTimeout() >> 16) + 19013).intern())) {
                    return FiveAdState.class;
                }
                break;
            case 1835584239:
                if (value.equals(decryptTea("", Color.red(0) + 18).intern())) {
                    return FiveAdLoadListener.class;
                }
                break;
            case 1942443945:
                if (value.equals(decryptTea("", View.combineMeasuredStates(0, 0) + 12).intern())) {
                    return CreativeType.class;
                }
                break;
            case 2104624789:
                if (value.equals(decryptXor("", View.MeasureSpec.makeMeasureSpec(0, 0) + 62921).intern())) {
                    return FiveAd.class;
                }
                break;
        }
        return null;
    }

    /**
     * Builds a new map on every call. Each handler reads params by index and casts it. A wrong
     * type throws ClassCastException, and a list shorter than the index read throws
     * IndexOutOfBoundsException.
     */
    @Override
    final Map<String, CallHandler> getHandlers() {
        HashMap<String, CallHandler> handlers = new HashMap<>();
        handlers.put(decryptTea("", ExpandableListView.getPackedPositionChild(0L) + 21).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> params, CallArgs callArgs) {
                FiveAdConfig config = (FiveAdConfig) params.get(0);
                return getAppId(config);
            }
        });
        handlers.put(decryptTea("", Color.alpha(0) + 24).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> params, CallArgs callArgs) {
                FiveAdInterface fai = (FiveAdInterface) params.get(0);
                return getSlotId(fai);
            }
        });
        // complexToFloat(0) has a zero mantissa and yields 0.0, so the sign term below is 0 and
        // the decoded length is 21.
        float complexToFloat = TypedValue.complexToFloat(0);
        handlers.put(decryptTea("", (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 21).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> params, CallArgs callArgs) {
                FiveAdInterface fai = (FiveAdInterface) params.get(0);
                return getFiveAdTag(fai);
            }
        });
        // complexToFraction of 0 is 0.0, giving a sign of 0 and a length of 30.
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        handlers.put(decryptTea("", 30 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> params, CallArgs callArgs) {
                FiveAdInterface fai = (FiveAdInterface) params.get(0);
                return getCreativeType(fai);
            }
        });
        // The + binds before >>. Thread priority lies in -20..19, so adding 20 gives 0..39, and
        // shifting right by 6 gives 0, making the multiplier 64399.
        handlers.put(decryptXor("", (android.os.Process.getThreadPriority(0) + 20 >> 6) + 64399).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> params, CallArgs callArgs) {
                FiveAdInterface fai = (FiveAdInterface) params.get(0);
                return getAdParameter(fai);
            }
        });
        // getMinVolume returns 0.0, so the length is 26.
        float minVolume = AudioTrack.getMinVolume();
        handlers.put(decryptTea("", 26 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> params, CallArgs callArgs) {
                FiveAdInterface fai = (FiveAdInterface) params.get(0);
                return getListener(fai);
            }
        });
        // elapsedRealtime is positive on a running device, so 27 - 1 gives a length of 26.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        handlers.put(decryptTea("", 27 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> params, CallArgs callArgs) {
                FiveAdInterface fai = (FiveAdInterface) params.get(0);
                FiveAdListener listener = (FiveAdListener) params.get(1);
                setListener(fai, listener);
                // Setter handlers return null because the wrapped call has no result.
                return null;
            }
        });
        handlers.put(decryptXor("", View.MeasureSpec.makeMeasureSpec(0, 0) + 57203).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> params, CallArgs callArgs) {
                // This handler ignores params and callArgs and returns the SDK singleton.
                return getAdInstance();
            }
        });
        // A scroll bar size below 256 shifts right by 8 to 0, so the length is 35.
        handlers.put(decryptTea("", 35 - (ViewConfiguration.getScrollBarSize() >> 8)).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> params, CallArgs callArgs) {
                FiveAdCustomLayout fai = (FiveAdCustomLayout) params.get(0);
                return getAdvertiserName(fai);
            }
        });
        float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        handlers.put(decryptXor("", (complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1) + 10477).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> params, CallArgs callArgs) {
                FiveAdInterface fai = (FiveAdInterface) params.get(0);
                FiveAdLoadListener listener = (FiveAdLoadListener) params.get(1);
                setLoadListener(fai, listener);
                return null;
            }
        });
        // getBitsPerPixel returns -1 for format 0, which is unknown, so the length is 20.
        handlers.put(decryptTea("", 19 - ImageFormat.getBitsPerPixel(0)).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> params, CallArgs callArgs) {
                FiveAdInterface fai = (FiveAdInterface) params.get(0);
                FiveAdViewEventListener listener = (FiveAdViewEventListener) params.get(1);
                setViewEventListener(fai, listener);
                return null;
            }
        });
        return handlers;
    }

    /**
     * Reads the public appId field directly; it is not read through a getter.
     */
    private static String getAppId(FiveAdConfig config) {
        return config.appId;
    }

    private static String getSlotId(FiveAdInterface fai) {
        return fai.getSlotId();
    }

    private static String getFiveAdTag(FiveAdInterface fai) {
        return fai.getFiveAdTag();
    }

    private static CreativeType getCreativeType(FiveAdInterface fai) {
        return fai.getCreativeType();
    }

    private static String getAdParameter(FiveAdInterface fai) {
        return fai.getAdParameter();
    }

    private static FiveAdListener getListener(FiveAdInterface fai) {
        return fai.getListener();
    }

    /**
     * Replaces whatever listener the ad object held before with the given one.
     */
    private static void setListener(FiveAdInterface fai, FiveAdListener listener) {
        fai.setListener(listener);
    }

    private static FiveAd getAdInstance() {
        return FiveAd.getSingleton();
    }

    private static String getAdvertiserName(FiveAdCustomLayout layout) {
        return layout.getAdvertiserName();
    }

    private static void setLoadListener(FiveAdInterface fai, FiveAdLoadListener listener) {
        fai.setLoadListener(listener);
    }

    private static void setViewEventListener(FiveAdInterface fai, FiveAdViewEventListener listener) {
        fai.setViewEventListener(listener);
    }

    // Decodes an obfuscated literal with a 16-round TEA-like block cipher over char pairs
    private static String decryptTea(String str, int keyIndex) {
        // Empty input returns at once, before the shared lock is taken.
        if (str.isEmpty()) return "";
        char[] cipher = str != null ? str.toCharArray() : null;
        char[] input;
        // The pair index lives in LockHolder, so holding LockHolder.lock keeps two decodes from
        // moving the same counter.
        synchronized (LockHolder.lock) {
            input = new char[cipher.length];
            LockHolder.sharedValue = 0;
            char[] charCipher = new char[2];
            // Each step reads two chars, so the input length must be even.
            while (LockHolder.sharedValue < cipher.length) {
                charCipher[0] = cipher[LockHolder.sharedValue];
                charCipher[1] = cipher[LockHolder.sharedValue + 1];
                // Delta starts at 58224 and drops by 40503 after each of the 16 rounds, so after
                // the first round it is 17721. The compound -= on a char narrows the int result
                // back to 16 bits, so the arithmetic wraps modulo 65536.
                int delta = 58224;
                int i = 0;
                while (i < 16) {
                    // The second char is updated from the first, then the first from the new
                    // second. Changing that order changes every decoded char.
                    charCipher[1] -= charCipher[0] + delta
                            ^ (charCipher[0] << 4) + cipherKeyA
                            ^ (charCipher[0] >>> 5) + cipherKeyB;
                    charCipher[0] -= charCipher[1] + delta
                            ^ (charCipher[1] << 4) + cipherKeyD
                            ^ (charCipher[1] >>> 5) + cipherKeyC;
                    i++;
                    delta -= 40503;
                }
                input[LockHolder.sharedValue] = charCipher[0];
                input[LockHolder.sharedValue + 1] = charCipher[1];
                LockHolder.sharedValue += 2;
            }
            // keyIndex is used as the result length. It must not exceed the input length, and
            // decoded chars past it are dropped.
            return new String(input, 0/*start*/, keyIndex/*length*/);
        }

    }

    // Decodes an obfuscated literal by XOR with a position-dependent key
    private static String decryptXor(String str, int keyIndex) {
        if (str.isEmpty()) return "";
        char[] cipher = str != null ? str.toCharArray() : null;
        synchronized(SharedState.LOCK) {
            // keyIndex becomes the multiplier. The char at position i is XORed with i * keyIndex,
            // because * binds tighter than ^. For example, position 2 with key 7331 is XORed with
            // 14662.
            SharedState.sequence = keyIndex;
            char[] input = new char[cipher.length];
            SharedState.generation = 0;
            while (SharedState.generation < cipher.length) {
                // The expression is computed as a long because cipherSeed is a long. The char cast
                // keeps only the low 16 bits, so position 0 is changed by the seed alone.
                input[SharedState.generation] = (char) (cipher[SharedState.generation] ^ SharedState.generation * SharedState.sequence ^ cipherSeed);
                SharedState.generation += 1;
            }
            return new String(input);
        }
    }
    
    /**
     * Only the low 16 bits of this seed affect decryptXor's output, because each result is cast to
     * char.
     */
    private static long cipherSeed = 1328427514004330613L;
}
