package com.ironsource.adqualitysdk.sdk.core;

import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * An intervention which allows to subscribe on {@link android.media.MediaPlayer.OnInfoListener}
 * events.
 */
public final class MediaInfoListener
		extends ValueHolder<MediaPlayer.OnInfoListener>
		implements MediaPlayer.OnInfoListener {

	private InfoCallback callback;

	/**
	 * Constructor.
	 * @param listener the original listener wrapped.
	 * @param callback the {@link InfoCallback} to which callbacks are forwarded.
	 */
	public MediaInfoListener(MediaPlayer.OnInfoListener listener, InfoCallback callback) {
		super(listener);
		this.callback = callback;
	}

	@Override
	public final boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
		try {
			callback.onMediaInfo(this, mediaPlayer, what, extra);
		} catch (Throwable t) {
			ErrorLog.report(decode("", (ViewConfiguration.getPressedStateDuration() >> 16) + 23, (byte) ((ViewConfiguration.getTapTimeout() >> 16) + 106)).intern(), decode("", 27 - View.resolveSizeAndState(0, 0, 0), (byte) (79 - (ViewConfiguration.getMinimumFlingVelocity() >> 16))).intern(), t, false);
		}
		return getValue() != null && getValue().onInfo(mediaPlayer, what, extra);
	}

	/**
	 * Callback which is notified when the wrapped listener receives an info event.
	 */
	public interface InfoCallback {

		/**
		 * Method is called when the listener is called.
		 * @param wrapper the listener wrapper.
		 * @param mediaPlayer the {@link MediaPlayer}
		 * @param what the type of info or warning associated with the event, see also
		 * {@link MediaPlayer.OnInfoListener#onInfo(MediaPlayer, int, int)}.
		 * @param extra the extra code, specific to the event.
		 */
		public boolean onMediaInfo(
				MediaInfoListener wrapper,
				MediaPlayer mediaPlayer,
				int what,
				int extra);
	}

	private static char sKey = '\u0005';
	private static char[] sTable = {};

	/**
	 * Decodes an obfuscated string by substituting character pairs through the table.
	 */
	private static String decode(String text, int length, byte key) {
		if (text.isEmpty()) return "";
		char[] source = text != null ? text.toCharArray() : null;
		synchronized (PairCipherState.lock) {
			char[] table = sTable;
			char keyChar = sKey;
			char[] chars = new char[length];
			if (length % 2 != 0) {
				length--;
				chars[length] = (char) (source[length] - key);
			}
			if (length > 1) {
				PairCipherState.index = 0;
				while (PairCipherState.index < length) {
					PairCipherState.first = source[PairCipherState.index];
					PairCipherState.second = source[PairCipherState.index + 1];
					if (PairCipherState.first == PairCipherState.second) {
						chars[PairCipherState.index] = (char) (PairCipherState.first - key);
						chars[PairCipherState.index + 1] = (char) (PairCipherState.second - key);
					} else {
						PairCipherState.row1 = (PairCipherState.first) / keyChar;
						PairCipherState.col1 = PairCipherState.first % keyChar;
						PairCipherState.row2 = PairCipherState.second / keyChar;
						PairCipherState.col2 = PairCipherState.second % keyChar;
						if (PairCipherState.col1 == PairCipherState.col2) {
							PairCipherState.row1 = (PairCipherState.row1 + keyChar - 1) % keyChar;
							PairCipherState.row2 = (PairCipherState.row2 + keyChar - 1) % keyChar;
							int firstIndex = PairCipherState.row1 * keyChar + (PairCipherState.col1);
							int secondIndex = PairCipherState.row2 * keyChar + PairCipherState.col2;
							chars[PairCipherState.index] = table[firstIndex];
							chars[PairCipherState.index + 1] = table[secondIndex];
						} else if (PairCipherState.row1 == PairCipherState.row2) {
							PairCipherState.col1 = (PairCipherState.col1 + keyChar - 1) % keyChar;
							PairCipherState.col2 = (PairCipherState.col2 + keyChar - 1) % keyChar;
							int firstIndex = PairCipherState.row1 * keyChar + (PairCipherState.col1);
							int secondIndex = PairCipherState.row2 * keyChar + PairCipherState.col2;
							chars[PairCipherState.index] = table[firstIndex];
							chars[PairCipherState.index + 1] = table[secondIndex];
						} else {
							int firstIndex = PairCipherState.row1 * keyChar + (PairCipherState.col2);
							int secondIndex = PairCipherState.row2 * keyChar + PairCipherState.col1;
							chars[PairCipherState.index] = table[firstIndex];
							chars[PairCipherState.index + 1] = table[secondIndex];
						}
					}
					PairCipherState.index += 2;
				}
			}
			return new String(chars);
		}
	}

}
