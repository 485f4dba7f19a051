/*
 * Supplies the AdNetworkInfo values for Maio, whose target class is MaioAds. Strings come from
 * decodeSegment, which XORs a run of the static table with a per-index multiple of key and a mask.
 * Each call's offset, mask and length are computed from the return values of Android platform
 * calls. Each public method also rewrites counter or seed from the other plus a constant modulo
 * 128.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import jp.maio.sdk.android.MaioAds;

/**
 Ad network info class for Maio ad network.
 */
public final class MaioInfo implements AdNetworkInfo {
	private static int counter = 0;
	/**
	 * decodeSegment reads table[offset] through table[offset + length - 1], so every call's range
	 * must fit inside it.
	 */
	private static char[] table = {};
	private static int seed = 1;
	private static long key = 5025577618541240378L;

	@Override
	public String getTargetClassName() {
		int next = counter + 41;
		seed = next % 128;
		int parity = next % 2;
		String result = decodeSegment(android.os.Process.getThreadPriority(0) + 20 >> 6, (char) ExpandableListView.getPackedPositionGroup(0L), 27 - View.MeasureSpec.getMode(0)).intern();
		int after = seed + 47;
		counter = after % 128;
		int afterParity = after % 2;
		return result;
	}

	@Override
	public Class getTargetClass() {
		int next = seed + 41;
		// counter takes next % 128 and current keeps the same value, so seed comes from the fresh
		// counter: seed 1 gives counter 42 and then seed 161 % 128 = 33.
		int current = counter = next % 128;
		int parity = next % 2;
		Class cls = MaioAds.class;
		int after = current + 119;
		seed = after % 128;
		if ((after % 2 == 0 ? 1 : 0) != 1) {
			return cls;
		}
		// Throws a NullPointerException on this path
		((MaioInfo) null).superHashCode();
		return cls;
	}

	@Override
	public Request.AuthCredentials getCredentials() {
		Request.AuthCredentials authCredentials = new Request.AuthCredentials(decodeSegment((byte) KeyEvent.getModifierMetaStateMask() + 28, (char) (-1 - MotionEvent.axisFromString("")), TextUtils.lastIndexOf("", '0') + 16).intern(), decodeSegment((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 42, (char) ExpandableListView.getPackedPositionType(0L), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 3).intern());
		// With counter 0, next is 3, which is odd, so the comparison picks 'L' and the else arm
		// returns.
		int next = counter + 3;
		seed = next % 128;
		if ((next % 2 == 0 ? '.' : 'L') != 'L') {
			// Throws an ArithmeticException on this path
			int quotient = 76 / 0;
			return authCredentials;
		} else {
			return authCredentials;
		}
	}

	@Override
	public AdapterBase getAdapter() {
		MaioAdapter maioConfig = new MaioAdapter(decodeSegment(TextUtils.indexOf("", '0', 0) + 46, (char) (TextUtils.indexOf("", '0', 0, 0) + 1), 4 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern());
		int next = seed + 85;
		counter = next % 128;
		int parity = next % 2;
		return maioConfig;
	}

	@Override
	public String getConfigKey() {
		int next = seed + 11;
		counter = next % 128;
		int parity = next % 2;
		String result = decodeSegment(TextUtils.indexOf("", "", 0) + 45, (char) TextUtils.getCapsMode("", 0, 0), 4 - Drawable.resolveOpacity(0, 0)).intern();
		int after = seed + 41;
		counter = after % 128;
		if ((after % 2 == 0 ? 1 : 0) != 0) {
			return result;
		}
		// Throws a NullPointerException on this path
		((MaioInfo) null).superHashCode();
		return result;
	}

	/**
	 * Char i is table[offset + i] XOR i * key XOR mask, cut to 16 bits, so index 0 is just
	 * table[offset] XOR mask.
	 */
	private static String decodeSegment(int offset, char mask, int length) {
		// An empty table returns an empty string before offset or length is used.
		if (table.length == 0) return "";
		String result;
		// The lock guards StringDecoder.index, a shared static loop counter that concurrent calls
		// would otherwise overwrite.
		synchronized (StringDecoder.lock) {
			char[] chars = new char[length];
			StringDecoder.index = 0;
			while (StringDecoder.index < length) {
				chars[StringDecoder.index] = (char) (int) (table[StringDecoder.index + offset] ^ StringDecoder.index * key ^ mask);
				StringDecoder.index++;
			}
			result = new String(chars);
		}
		return result;
	}

	private int superHashCode() {
		return super.hashCode();
	}
}
