/*
 * Maps requested class names onto classes from the Fyber SDK, reports that SDK's release version
 * and supplies an empty handler table, all as overrides of AdapterBase. resolveClass narrows the
 * incoming name by its hash, confirms it against a string produced by decrypt, and turns the match
 * into a Class or null. The two static counters are read and rewritten by the methods on each
 * call, each new value being the other counter plus a constant, reduced modulo 128. decrypt keeps
 * its cursor in LockHolder, so its decoding runs only inside LockHolder.lock.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.fyber.Fyber;
import com.fyber.ads.internal.Offer;
import com.fyber.ads.ofw.OfferWallActivity;

import java.util.HashMap;
import java.util.Map;

public final class FyberAdapter extends AdapterBase {
    // Counters stepped on every call to steer the opaque branches below.
    private static int branchIndex = 1;
    private static int branchState;
    // Key words for the string decoder.
    private static char teaKey0 = '\u88ed';
    private static char teaKey1 = '\u0882';
    private static char teaKey2 = '\u8e51';
    private static char teaKey3 = '\ued40';

    public FyberAdapter(String name) {
        super(name);
    }

    /**
     * Resolves a name to a Fyber SDK class. Several i4 values lead to the same class, so
     * OfferWallActivity can be reached from two different names.
     */
    @Override
    final Class resolveClass(String str) {
        int i2 = branchState + 73;
        branchIndex = i2 % 128;
        int i3 = i2 % 2;
        int i4 = -1;
        // The hash switch is only a cheap prefilter. Two different strings can share a hash, so
        // each case still calls equals before setting i4. When nothing matches, i4 stays -1, which
        // leads to the null return.
        int hashCode = str.hashCode();
        switch (hashCode) {
            case -2030618966:
                if (str.equals(decrypt("", (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 35).intern())) {
                    i4 = 2;
                }
                break;
            case 68348604:
                if (str.equals(decrypt("", 5 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern())) {
                    i4 = 0;
                }
                break;
            case 76098108:
                if (str.equals(decrypt("", 5 - ExpandableListView.getPackedPositionType(0L)).intern())) {
                    int i5 = branchState + 55;
                    branchIndex = i5 % 128;
                    int i6 = i5 % 2;
                    i4 = 3;
                }
                break;
            case 701989717:
                if (str.equals(decrypt("", 17 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern())) {
                    // For this name the parity of branchState + 123 picks the class. With
                    // branchState 0 the sum is 123, which is odd, so i4 becomes 1 and
                    // OfferWallActivity is returned; an even sum gives Fyber instead.
                    int i5 = branchState + 123;
                    branchIndex = i5 % 128;
                    if (i5 % 2 == 0) {
                        i4 = 0;
                        break;
                    }
                    i4 = 1;
                }
                break;
            default:
                break;
        }
        switch (i4) {
            case 0:
                return Fyber.class;
            case 1:
            case 2:
                return OfferWallActivity.class;
            case 3:
                return Offer.class;
            default:
                int i12 = branchIndex + 119;
                branchState = i12 % 128;
                int i13 = i12 % 2;
                return null;
        }
    }

    /**
     * Fyber registers no call handlers, so callers get a fresh, empty map each time.
     */
    @Override
    final Map<String, AdapterBase.CallHandler> getHandlers() {
        Map<String, AdapterBase.CallHandler> hashMap = new HashMap<>();
        int i = branchState + 25;
        branchIndex = i % 128;
        if (i % 2 == 0) {
            try {
                ((FyberAdapter) null).baseHashCode();
                return hashMap;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            return hashMap;
        }
    }

    /**
     * The version is read directly from Fyber.RELEASE_VERSION_STRING, and the counter updates
     * around that read do not change the returned value.
     */
    @Override
    public final String getSdkVersion() {
        int i = branchState + 87;
        branchIndex = i % 128;
        int i2 = i % 2;
        String str = Fyber.RELEASE_VERSION_STRING;
        int i3 = branchState + 109;
        branchIndex = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 43 / 0;
        }
        return str;
    }

    // Decodes an obfuscated string literal and keeps its first i characters.
    private static String decrypt(String s, int i) {
        // Empty input returns at once without taking the lock. Otherwise characters are decoded
        // two at a time, reading the array in pairs at inCipherLen and inCipherLen + 1.
        if (s.isEmpty()) return "";
        char[] cArr = s != null ? s.toCharArray() : null;
        // LockHolder.inCipherLen is a static cursor, so the whole loop must hold LockHolder.lock
        // or concurrent calls would move each other's position.
        synchronized (LockHolder.lock) {
            char[] cArr2 = new char[cArr.length];
            LockHolder.inCipherLen = 0;
            char[] cArr3 = new char[2];
            while (LockHolder.inCipherLen < cArr.length) {
                cArr3[0] = cArr[LockHolder.inCipherLen];
                cArr3[1] = cArr[LockHolder.inCipherLen + 1];
                // Each pair runs 16 rounds that undo a mix of the other half, shifted left by 4
                // and right by 5, with the four key characters and a running sum. The sum starts
                // at 58224 and drops by 40503 per round, and the char casts keep every step within
                // 16 bits.
                int i2 = 58224;
                for (int i3 = 0; i3 < 16; i3++) {
                    cArr3[1] = (char) (cArr3[1] - ((((cArr3[0] << 4) + teaKey0) ^ (cArr3[0] + i2)) ^ ((cArr3[0] >>> 5) + teaKey1)));
                    cArr3[0] = (char) (cArr3[0] - ((((cArr3[1] << 4) + teaKey2) ^ (cArr3[1] + i2)) ^ ((cArr3[1] >>> 5) + teaKey3)));
                    i2 -= 40503;
                }
                cArr2[LockHolder.inCipherLen] = cArr3[0];
                cArr2[LockHolder.inCipherLen + 1] = cArr3[1];
                LockHolder.inCipherLen += 2;
            }
            // Only the first i decoded characters are kept, so i must lie between 0 and the input
            // length or the String constructor throws.
            return new String(cArr2, 0, i);
        }
    }

    /**
     * Gives the superclass hashCode result.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
