/*
 * Connects AdapterBase to the maio SDK. resolveClass maps a requested name to one of six maio
 * classes or null, getSdkVersion reports MaioAds.getSdkVersion(), and getHandlers registers one
 * call handler. That handler takes its first argument as a MaioAdsListenerInterface and passes it
 * through relaySetListener and setListener to MaioAds.setMaioAdsListener. Names and handler keys
 * are compared against strings produced by decrypt, which keeps its cursor in BlockCipher and
 * decodes only while holding BlockCipher.lock. Most methods rewrite the two static counters, each
 * new value being the other counter plus a constant modulo 128, so both stay between 0 and 127.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.maio.sdk.android.AdFullscreenActivity;
import jp.maio.sdk.android.HtmlBasedAdActivity;
import jp.maio.sdk.android.MaioAds;
import jp.maio.sdk.android.MaioAdsInstance;
import jp.maio.sdk.android.MaioAdsListener;
import jp.maio.sdk.android.MaioAdsListenerInterface;

public final class MaioAdapter extends AdapterBase {
    // Counters stepped on every call to steer the opaque branches below.
    private static int branchState;
    private static int branchIndex = 1;
    // Masks mixed into every decoded character.
    private static int cipherMaskInt;
    private static long cipherMaskLong;
    private static char cipherMaskChar = '\ubdd2';

    /**
     * This package-level entry is used by the handler from getHandlers and only forwards to the
     * private setListener. For example, with branchIndex 1 it first sets branchState to (1 + 93) %
     * 128 = 94.
     */
    static void relaySetListener(MaioAdsListenerInterface maioAdsListenerInterface) {
        int i = branchIndex + 93;
        branchState = i % 128;
        int i1 = i % 2;
        setListener(maioAdsListenerInterface);
        int i2 = branchState + 91;
        branchIndex = i2 % 128;
        int i3 = i2 % 2;
    }

    public MaioAdapter(String name) {
        super(name);
    }

    /**
     * Both parity paths read MaioAds.getSdkVersion() once, so the returned text comes straight
     * from the SDK.
     */
    @Override
    public final String getSdkVersion() {
        int i = branchState + 81;
        branchIndex = i % 128;
        String version;
        if (i % 2 != 0) {
            version = MaioAds.getSdkVersion();
        } else {
            version = MaioAds.getSdkVersion();
            int length = ((Object[]) null).length;
        }
        int i1 = branchState + 19;
        branchIndex = i1 % 128;
        if (i1 % 2 != 0) {
            return version;
        }
        try {
            ((MaioAdapter) null).baseHashCode();
            return version;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * The eight match codes collapse onto six classes: codes 1 and 2 both give
     * AdFullscreenActivity, and codes 3 and 4 both give HtmlBasedAdActivity.
     */
    @Override
    final Class resolveClass(String str) {
        int i = branchIndex + 115;
        branchState = i % 128;
        int i2 = i % 2;
        int match = -1;
        // The hash only narrows the choice. Equals on the decoded string confirms it, since
        // distinct names can share a hash.
        int hashCode = str.hashCode();
        if (i2 != 0) {
            int length = ((Object[]) null).length;
        }
        switch (hashCode) {
            case -1799290762:
                // The last two arguments reach decrypt as the offset added to state[2] and the
                // mask mixed into key[0], and each case builds its own pair.
                if (str.equals(decrypt("\0\0\0\0", "", "",
                        -968506827 - TextUtils.getCapsMode("", 0, 0),
                        (char) (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern())) {
                    // For this name the parity of branchIndex + 75 decides between MaioAds (even,
                    // match 0) and AdFullscreenActivity (odd, match 1). With branchIndex 1 the sum
                    // is 76, so MaioAds is returned.
                    int i4 = branchIndex + 75;
                    branchState = i4 % 128;
                    match = i4 % 2 != 0 ? 1 : 0;
                }
                break;
            case -1455130644:
                if (str.equals(decrypt("\0\0\0\0", "", "",
                        -1 - (byte) KeyEvent.getModifierMetaStateMask(),
                        (char) (40535 - (ViewConfiguration.getKeyRepeatDelay() >> 16))).intern())) {
                    match = 2;
                }
                break;
            case -1303622385:
                if (str.equals(decrypt("\0\0\0\0", "", "",
                        android.os.Process.getThreadPriority(0) + 20 >> 6,
                        (char) View.MeasureSpec.getMode(0)).intern())) {
                    match = 7;
                }
                break;
            case -1069735125:
                if (str.equals(decrypt("\0\0\0\0", "", "",
                        TextUtils.lastIndexOf("", '0') - 651908441,
                        (char) (AndroidCharacter.getMirror('0') + 50640)).intern())) {
                    match = 5;
                }
                break;
            case -278703286: {
                int i4 = -785194811 - TextUtils.indexOf("", '0', 0, 0);
                float complexToFloat = TypedValue.complexToFloat(0);
                if (str.equals(decrypt("\0\0\0\0", "", "", i4,
                        (char) (10096 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1))).intern())) {
                    match = 6;
                }
                break;
            }
            case 357386522: {
                int i4 = ExpandableListView.getPackedPositionType(0L) + 123010917;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (str.equals(decrypt("\0\0\0\0", "", "", i4,
                        (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 43538)).intern())) {
                    match = 3;
                }
                break;
            }
            case 1819361677: {
                int deadChar = KeyEvent.getDeadChar(0, 0);
                float length = PointF.length(0.0F, 0.0F);
                if (str.equals(decrypt("\0\0\0\0", "", "", deadChar,
                        (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)).intern())) {
                    int i4 = branchState + 31;
                    branchIndex = i4 % 128;
                    int i5 = i4 % 2;
                    match = 1;
                }
                break;
            }
            case 1914325723:
                if (str.equals(decrypt("\0\0\0\0", "", "",
                        1828007228 - TextUtils.indexOf("", '0', 0),
                        (char) (26788 - ExpandableListView.getPackedPositionGroup(0L))).intern())) {
                    // Here the parity of branchState + 5 chooses match 2 (AdFullscreenActivity)
                    // when even and match 4 (HtmlBasedAdActivity) when odd. With branchState 0 the
                    // sum 5 is odd, giving HtmlBasedAdActivity.
                    int i4 = branchState + 5;
                    branchIndex = i4 % 128;
                    match = i4 % 2 == 0 ? 2 : 4;
                }
                break;
            default:
                break;
        }
        switch (match) {
            case 0:
                return MaioAds.class;
            case 1:
            case 2:
                return AdFullscreenActivity.class;
            case 3:
            case 4:
                return HtmlBasedAdActivity.class;
            case 5:
                return MaioAdsInstance.class;
            case 6:
                return MaioAdsListener.class;
            case 7:
                return MaioAdsListenerInterface.class;
            // Unknown names, and any hash hit whose equals test failed, leave match at -1 and end
            // here with null.
            default:
                int i4 = branchIndex + 47;
                branchState = i4 % 128;
                if (i4 % 2 != 0) {
                    ((MaioAdapter) null).baseHashCode();
                }
                return null;
        }
    }

    /**
     * Builds a new map on each call holding one entry, keyed by a decoded name, whose handler
     * leads to the listener setter.
     */
    @Override
    final Map<String, AdapterBase.CallHandler> getHandlers() {
        Map<String, AdapterBase.CallHandler> hashMap = new HashMap<>();
        hashMap.put(decrypt("\0\0\0\0", "", "", TextUtils.getTrimmedLength(""),
                (char) (Color.rgb(0, 0, 0) + 16823454)).intern(), new AdapterBase.CallHandler() {
            // Expects at least one argument, the first being a MaioAdsListenerInterface; an empty
            // list or another type makes get or the cast throw. It returns null because setting a
            // listener yields no value.
            @Override
            public final Object handle(List<Object> list, CallArgs callArgs) {
                MaioAdapter.relaySetListener((MaioAdsListenerInterface) list.get(0));
                return null;
            }
        });
        int i2 = branchState + 79;
        branchIndex = i2 % 128;
        int i3 = i2 % 2;
        return hashMap;
    }

    /**
     * Hands the listener to MaioAds.setMaioAdsListener, and the counter updates around the call do
     * not affect it.
     */
    private static void setListener(MaioAdsListenerInterface maioAdsListenerInterface) {
        int i = branchIndex + 27;
        branchState = i % 128;
        int i2 = i % 2;
        MaioAds.setMaioAdsListener(maioAdsListenerInterface);
        int i3 = branchIndex + 111;
        branchState = i3 % 128;
        int i4 = i3 % 2;
    }

    // Decodes an obfuscated string literal.
    private static String decrypt(String stateText, String cipherText, String keyText, int offset, char mask) {
        // An empty key returns at once without locking. Otherwise key and state must each hold at
        // least four characters, because indexes are taken modulo 4 and reach 3.
        if (keyText.isEmpty()) return "";
        char[] keyChars = keyText != null ? keyText.toCharArray() : null;
        char[] input = cipherText != null ? cipherText.toCharArray() : null;
        char[] stateChars = stateText != null ? stateText.toCharArray() : null;
        String result;
        // BlockCipher.position is static, so the loop runs only under BlockCipher.lock; without
        // it, concurrent callers would advance one another's cursor.
        synchronized (BlockCipher.lock) {
            // Working copies are taken so that the mask and offset edits and the rolling updates
            // below never touch keyChars or stateChars.
            char[] key = keyChars.clone();
            char[] state = stateChars.clone();
            key[0] = (char) (mask ^ key[0]);
            state[2] += (char) offset;
            int length = input.length;
            char[] output = new char[length];
            BlockCipher.position = 0;
            while (BlockCipher.position < length) {
                int i1 = (BlockCipher.position + 2) % 4;
                int i2 = (BlockCipher.position + 3) % 4;
                // Each step is a multiply-with-carry update. key[position % 4] * 32718 +
                // state[(position + 2) % 4], taken modulo 65535, gives the new value.
                // (key[(position + 3) % 4] * 32718 + state[(position + 2) % 4]) / 65535 becomes
                // state[(position + 3) % 4], and the new value then replaces key at that slot. For
                // position 5, i1 is 3 and i2 is 0, so key[1] and state[3] feed the value stored in
                // key[0].
                BlockCipher.current = (char) ((key[BlockCipher.position % 4] * 32718 + state[i1]) % 65535);
                state[i2] = (char) ((key[i2] * 32718 + state[i1]) / 65535);
                key[i2] = BlockCipher.current;
                int i3 = BlockCipher.position;
                char c1 = input[BlockCipher.position];
                // Each output character is the fresh key value XORed with the input character and
                // the three static masks, then cut to 16 bits by the char cast. The output has
                // exactly as many characters as cipherText.
                output[i3] = (char) (int) (key[i2] ^ c1 ^ cipherMaskLong ^ cipherMaskInt ^ cipherMaskChar);
                BlockCipher.position++;
            }
            result = new String(output);
        }
        return result;
    }

    /**
     * Gives the superclass hashCode result.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
