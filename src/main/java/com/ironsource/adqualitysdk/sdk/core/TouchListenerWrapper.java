/*
 * Wraps a View.OnTouchListener so each touch event reaches a TouchCallback first and then the
 * wrapped listener. Any Throwable from the callback is reported through ErrorLog and swallowed, so
 * the wrapped listener still runs and its boolean decides whether the event is consumed; with no
 * wrapped listener the event is left unconsumed. The callback's own return value is ignored.
 * Report labels are built by decodeString, which shifts, rotates and optionally reverses
 * characters while holding one static lock.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

/**
 * An intervention which allows to subscribe on Touch events.
 */
public final class TouchListenerWrapper
		extends ValueHolder<View.OnTouchListener>
		implements View.OnTouchListener {

	/**
	 * Subtracted from every character in decodeString after the initial shift is added.
	 */
	private static int sSeed = 58;
	private TouchCallback callback;

	/**
	 * Constructor.
	 * @param listener the original listener wrapped.
	 * @param callback the {@link TouchCallback} to which callbacks are forwarded.
	 */
	public TouchListenerWrapper(
			View.OnTouchListener listener,
			TouchCallback callback) {
		super(listener);
		this.callback = callback;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent motionEvent) {
		try {
			callback.onTouchEvent(this, view, motionEvent);
		} catch (Throwable t) {
			ErrorLog.report(decodeString(true, "", 161 - (ViewConfiguration.getKeyRepeatDelay() >> 16), TextUtils.getOffsetBefore("", 0) + 20, (int) (ExpandableListView.getPackedPositionForGroup(0) < 0 ? -1 : ExpandableListView.getPackedPositionForGroup(0) == 0 ? 0 : 1) + 24).intern(), decodeString(true, "", Color.alpha(0) + 154, 4 - (ViewConfiguration.getScrollDefaultDelay() >> 16), View.MeasureSpec.makeMeasureSpec(0, 0) + 28).intern(), t, false);
		}
		return getValue() == null ? false : getValue().onTouch(view, motionEvent);
	}

	/**
	 * Callback
	 */
	public interface TouchCallback {

		/**
		 * Method is called when user interacted with the view.
		 */
		public boolean onTouchEvent(TouchListenerWrapper wrapper, View v, MotionEvent event);
	}

	/**
	 * Decodes an obfuscated string by shifting, rotating and optionally reversing its characters.
	 */
	private static String decodeString(
			boolean readInReverse,
			String s,
			int initial,
			int offset,
			int size) {
		if (s.isEmpty()) return "";
		char[] source = s != null ? s.toCharArray() : null;
		synchronized (DecodeCounters.lock) {
			char[] arrayFromString = new char[size];
			// The counters are static and guarded by DecodeCounters.lock, so concurrent
			// decodeString calls run one at a time.
			DecodeCounters.current = 0;
			// Reads source up to index size, so s must have at least size characters.
			while (DecodeCounters.current < size) {
				DecodeCounters.previous = source[DecodeCounters.current];
				// Each character becomes source + initial - sSeed; for example, initial 154 with
				// sSeed 58 adds 96.
				arrayFromString[DecodeCounters.current] = (char) (DecodeCounters.previous + initial);
				arrayFromString[DecodeCounters.current] -= sSeed;
				DecodeCounters.current++;
			}
			if (offset > 0) {
				DecodeCounters.position = offset;
				char[] transformedArray = new char[size];
				System.arraycopy(arrayFromString, 0, transformedArray, 0, size);
				// Rotates left by offset: with size 5 and offset 2, abcde becomes cdeab.
				System.arraycopy(transformedArray, 0, arrayFromString, size - DecodeCounters.position, DecodeCounters.position);
				System.arraycopy(transformedArray, DecodeCounters.position, arrayFromString, 0, size - DecodeCounters.position);
			}
			// Reversal runs last, on the already rotated array.
			if (readInReverse) {
				char[] reversedArray = new char[size];
				DecodeCounters.current = 0;
				while (DecodeCounters.current < size) {
					reversedArray[DecodeCounters.current] = arrayFromString[size - DecodeCounters.current - 1];
					DecodeCounters.current++;
				}
				arrayFromString = reversedArray;
			}
			return new String(arrayFromString);
		}
	}
}
