/*
 * Supplies the AdNetworkInfo values for the network whose SDK class is FairBid. Strings come from
 * decodeString, which permutes chars with the static key through CharPermuter and then XOR-unmixes
 * them, all under CharPermuter.lock, since its loop indexes are shared static fields. Each public
 * method also rewrites counter or seed from the other plus a constant modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;

import com.fyber.FairBid;

/**
 Ad network info class for FairBid ad network.
 */
public final class FairBidInfo implements AdNetworkInfo {
	private static long key = 6167944300281693680L;
	private static int counter = 0;
	private static int seed = 1;

	@Override
	public String getTargetClassName() {
		int next = seed + 3;
		counter = next % 128;
		int parity = next % 2;
		float minVolume = AudioTrack.getMinVolume();
		// The nested conditional turns the volume into its sign, 1, 0 or -1, and passes that as
		// the offset.
		String result = decodeString("", minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1).intern();
		int after = seed + 61;
		counter = after % 128;
		if ((after % 2 != 0 ? 'a' : 'b') != 'a') {
			return result;
		}
		// Throws a NullPointerException on this path
		Object[] objArr = null;
		int length = objArr.length;
		return result;
	}

	@Override
	public Class getTargetClass() {
		int next = counter + 119;
		// The chained assignment stores next % 128 in both seed and current, so counter is derived
		// from the fresh seed: counter 0 gives seed 119 and then counter 120.
		int current = seed = next % 128;
		int parity = next % 2;
		Class cls = FairBid.class;
		int after = current + 1;
		counter = after % 128;
		int afterParity = after % 2;
		return cls;
	}

	@Override
	public Request.AuthCredentials getCredentials() {
		Request.AuthCredentials authCredentials = new Request.AuthCredentials(decodeString("", View.MeasureSpec.getSize(0)).intern(), decodeString("", TextUtils.indexOf("", "", 0, 0)).intern());
		int next = seed + 113;
		counter = next % 128;
		int parity = next % 2;
		return authCredentials;
	}

	@Override
	public AdapterBase getAdapter() {
		FairBidBridge fairBidConfig = new FairBidBridge(decodeString("", View.MeasureSpec.getSize(0)).intern());
		int next = seed + 57;
		counter = next % 128;
		int parity = next % 2;
		return fairBidConfig;
	}

	@Override
	public String getConfigKey() {
		int next = counter + 77;
		seed = next % 128;
		int parity = next % 2;
		float length = PointF.length(0.0f, 0.0f);
		String result = decodeString("", length > 0.0f ? 1 : length == 0.0f ? 0 : -1).intern();
		int after = counter + 27;
		seed = after % 128;
		int afterParity = after % 2;
		return result;
	}

	private static String decodeString(String str, int offset) {
		if (str.isEmpty()) return "";
		char[] chars = str != null ? str.toCharArray() : null;
		String result;
		synchronized (CharPermuter.lock) {
			char[] permuted = CharPermuter.permute(key, chars, offset);
			CharPermuter.second = 4;
			// From index 4 on, each char is XORed with one of the first four chars and with (index
			// - 4) * key, cut to 16 bits; index 6 uses permuted[2] and 2 * key.
			while (CharPermuter.second < permuted.length) {
				CharPermuter.first = CharPermuter.second - 4;
				permuted[CharPermuter.second] = (char) (int) (permuted[CharPermuter.second] ^ permuted[CharPermuter.second % 4] ^ CharPermuter.first * key);
				CharPermuter.second++;
			}
			// The first four chars only feed the mixing and are dropped here.
			result = new String(permuted, 4, permuted.length - 4);
		}
		return result;
	}
}
