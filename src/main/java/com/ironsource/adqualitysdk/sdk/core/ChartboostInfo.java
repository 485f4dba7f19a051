/*
 * Supplies the AdNetworkInfo values for one network: a target class name, the SDK's Chartboost
 * class, credentials, an adapter and a config key. Every string comes from decodeChars, which
 * rebuilds text from a slice of the static table while holding ArrayCipherState.lock, because its
 * loops use that class's shared static index. Each public method also rewrites counter or seed as
 * the other plus a constant modulo 128, so the values left behind depend on call order.
 */
package com.ironsource.adqualitysdk.sdk.core;

import com.chartboost.sdk.Chartboost;

/**
 Ad network info class for ChartBoost ad network.
 */
public final class ChartboostInfo implements AdNetworkInfo {
	private static int counter;
	private static int seed = 1;
	private static char[] table = {};

	@Override
	public String getTargetClassName() {
		// Both arms of the conditional below make the same decodeChars call, so the parity only
		// picks between identical calls; with seed 1, next is 96 and counter becomes 96.
		int next = seed + 95;
		counter = next % 128;
		return ((next % 2 != 0 ? '*' : ',') != ',' ? decodeChars(new int[]{}, "", true) : decodeChars(new int[]{}, "", true)).intern();
	}

	@Override
	public Class getTargetClass() {
		// current is read once and feeds both seed updates; with counter 96, next is 201, which is
		// odd, so the guarded block is skipped and seed ends as 177 % 128 = 49.
		int current = counter;
		int next = current + 105;
		seed = next % 128;
		if ((next % 2 == 0 ? (char) 0 : (char) 1) == 0) {
			// Throws a NullPointerException on this path
			Object[] objArr = null;
			int length = objArr.length;
		}
		Class cls = Chartboost.class;
		int after = current + 81;
		seed = after % 128;
		int parity = after % 2;
		return cls;
	}

	@Override
	public Request.AuthCredentials getCredentials() {
		Request.AuthCredentials authCredentials = new Request.AuthCredentials(decodeChars(new int[]{}, "", true).intern(), decodeChars(new int[]{}, "", true).intern());
		int next = counter + 77;
		seed = next % 128;
		int parity = next % 2;
		return authCredentials;
	}

	@Override
	public AdapterBase getAdapter() {
		ChartboostConfig chartboostConfig = new ChartboostConfig(decodeChars(new int[]{}, "", false).intern());
		int next = seed + 23;
		counter = next % 128;
		int parity = next % 2;
		return chartboostConfig;
	}

	@Override
	public String getConfigKey() {
		int next = seed + 35;
		counter = next % 128;
		String result = ((next % 2 != 0 ? '\t' : '/') != '\t' ? decodeChars(new int[]{}, "", false) : decodeChars(new int[]{}, "", false)).intern();
		int after = seed + 97;
		counter = after % 128;
		int parity = after % 2;
		return result;
	}

	/**
	 * params holds start, length, shift and rotation at indexes 0 to 3. The method copies table
	 * from start for length chars, optionally undoes a running difference driven by the bytes of
	 * str, rotates left by rotation, optionally reverses, then subtracts shift from every char.
	 */
	private static String decodeChars(int[] params, String str, boolean reverse) {
		// Returning here keeps an empty params array from being indexed; any other array needs at
		// least four entries.
		if (params.length == 0) return "";
		try {
			byte[] bytes = str != null ? str.getBytes("ISO-8859-1") : null;
			String result;
			synchronized (ArrayCipherState.lock) {
				int start = params[0];
				int length = params[1];
				int shift = params[2];
				int rotation = params[3];
				char[] chars = new char[length];
				System.arraycopy(table, start, chars, 0, length);
				if (bytes != null) {
					char[] decoded = new char[length];
					ArrayCipherState.index = 0;
					char previous = '\0';
					while (ArrayCipherState.index < length) {
						// Each output is twice the input char, plus the flag bit, minus the
						// previous output; for example, 10 with flag 1 after 3 gives 20 + 1 - 3 =
						// 18.
						if (bytes[ArrayCipherState.index] == 1) {
							decoded[ArrayCipherState.index] = (char) ((chars[ArrayCipherState.index] << 1) + 1 - previous);
						} else {
							decoded[ArrayCipherState.index] = (char) ((chars[ArrayCipherState.index] << 1) - previous);
						}
						previous = decoded[ArrayCipherState.index];
						ArrayCipherState.index++;
					}
					chars = decoded;
				}
				if (rotation > 0) {
					char[] copy = new char[length];
					System.arraycopy(chars, 0, copy, 0, length);
					// Rotates left: with length 5 and rotation 2, abcde becomes cdeab.
					int offset = length - rotation;
					System.arraycopy(copy, 0, chars, offset, rotation);
					System.arraycopy(copy, rotation, chars, 0, offset);
				}
				if (reverse) {
					char[] reversed = new char[length];
					ArrayCipherState.index = 0;
					while (ArrayCipherState.index < length) {
						reversed[ArrayCipherState.index] = chars[length - ArrayCipherState.index - 1];
						ArrayCipherState.index++;
					}
					chars = reversed;
				}
				if (shift > 0) {
					ArrayCipherState.index = 0;
					while (ArrayCipherState.index < length) {
						chars[ArrayCipherState.index] = (char) (chars[ArrayCipherState.index] - params[2]);
						ArrayCipherState.index++;
					}
				}
				result = new String(chars);
			}
			return result;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * The unchecked cast to the erased T lets a checked exception such as
	 * UnsupportedEncodingException leave unwrapped, and the RuntimeException return type lets
	 * callers write throw rethrow(...).
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
