/*
 * Supplies the AdNetworkInfo values for HyprMX, whose target class is its PlacementType class.
 * Strings come from decodeString, which permutes chars with the static key through CharPermuter
 * and XORs each char from index 4 on with one of the first four and a multiple of key. It holds
 * CharPermuter.lock because the loop indexes are that class's shared static fields. Each public
 * method also rewrites counter or seed from the other plus a constant modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.hyprmx.android.sdk.placement.PlacementType;

/**
 Ad network info class for HyprMX ad network.
 */
public final class HyprMxInfo implements AdNetworkInfo {
	private static int counter = 0;
	private static int seed = 1;
	private static long key = -3239075875605837178L;

	@Override
	public String getTargetClassName() {
		int next = counter + 93;
		seed = next % 128;
		int parity = next % 2;
		String result = decodeString("", -1 - android.os.Process.getGidForName("")).intern();
		int after = counter + 7;
		seed = after % 128;
		int afterParity = after % 2;
		return result;
	}

	@Override
	public Class getTargetClass() {
		Class cls;
		// current is read once and drives both counter updates; with seed 1, next is 70, which is
		// even, so the else arm runs and counter is 70. Then after is 28, also even, so counter
		// ends at 28 and cls is returned.
		int current = seed;
		int next = current + 69;
		counter = next % 128;
		if ((next % 2 != 0 ? (char) 1 : (char) 0) != 0) {
			cls = PlacementType.class;
			// Throws a NullPointerException on this path
			Object[] objArr = null;
			int length = objArr.length;
		} else {
			cls = PlacementType.class;
		}
		int after = current + 27;
		counter = after % 128;
		if ((after % 2 != 0 ? 'C' : 'A') != 'A') {
			// Throws a NullPointerException on this path
			((HyprMxInfo) null).superHashCode();
			return cls;
		} else {
			return cls;
		}
	}

	@Override
	public Request.AuthCredentials getCredentials() {
		Request.AuthCredentials authCredentials = new Request.AuthCredentials(decodeString("", AndroidCharacter.getMirror('0') - '0').intern(), decodeString("", -1 - TextUtils.indexOf("", '0', 0, 0)).intern());
		int next = seed + 69;
		counter = next % 128;
		int parity = next % 2;
		return authCredentials;
	}

	@Override
	public AdapterBase getAdapter() {
		HyprMxConfig hyprMxConfig = new HyprMxConfig(decodeString("", View.resolveSize(0, 0)).intern());
		int next = seed + 11;
		counter = next % 128;
		int parity = next % 2;
		return hyprMxConfig;
	}

	@Override
	public String getConfigKey() {
		int next = counter + 75;
		seed = next % 128;
		int parity = next % 2;
		String result = decodeString("", ViewConfiguration.getWindowTouchSlop() >> 8).intern();
		int after = counter + 51;
		seed = after % 128;
		int afterParity = after % 2;
		return result;
	}

	private static String decodeString(String str, int offset) {
		// Empty input returns an empty string without taking the lock.
		if (str.isEmpty()) return "";
		char[] chars = str != null ? str.toCharArray() : null;
		String result;
		synchronized (CharPermuter.lock) {
			char[] permuted = CharPermuter.permute(key, chars, offset);
			CharPermuter.second = 4;
			while (CharPermuter.second < permuted.length) {
				CharPermuter.first = CharPermuter.second - 4;
				permuted[CharPermuter.second] = (char) (int) (permuted[CharPermuter.second] ^ permuted[CharPermuter.second % 4] ^ CharPermuter.first * key);
				CharPermuter.second++;
			}
			// Dropping the first four chars means the permuted array must hold at least four.
			result = new String(permuted, 4, permuted.length - 4);
		}
		return result;
	}

	/**
	 * Reaches Object.hashCode directly through super.
	 */
	private int superHashCode() {
		return super.hashCode();
	}
}
