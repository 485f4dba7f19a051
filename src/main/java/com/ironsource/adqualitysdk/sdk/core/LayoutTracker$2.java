package com.ironsource.adqualitysdk.sdk.core;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

final class LayoutTracker$2 implements View.OnLayoutChangeListener {
    // rolling counters; their parity picks the branch in onLayoutChange
    private static int flowCounter;
    private static int flowIndex = 1;

    private static int charOffset = 87;
    private LayoutTracker layoutTracker;
    
    LayoutTracker$2(LayoutTracker layoutTracker) {
        this.layoutTracker = layoutTracker;
    }
    
    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int
            oldLeft, int oldTop, int oldRight, int oldBottom) {
        int i6 = flowCounter + 57;
        flowIndex = i6 % 128;
        boolean trap = i6 % 2 == 0;
        try {
            if (!trap) {
                this.layoutTracker.handleLayoutChange(view);
            } else {
                this.layoutTracker.handleLayoutChange(view);
                ((View) null).hashCode();
            }
        } catch (Throwable th) {
            ErrorLog.report(decodeText(13 - TextUtils.indexOf("", '0', 0), 14 - Drawable.resolveOpacity(0, 0), true,
                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 186, "").intern(),
                    decodeText(Color.argb(0, 0, 0, 0) + 23, 23 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), false,
                    View.combineMeasuredStates(0, 0) + 184, "").intern(), th, false);
        }
    }

    // Decodes an obfuscated string: shifts each char, then rotates and optionally reverses the result.
    private static String decodeText(int length, int rotation, boolean reverse, int offset, String str) {
        if (str.isEmpty()) return "";
        char[] charArray = str != null ? str.toCharArray() : null;
        synchronized (DecodeCounters.lock) {
            char[] chars = new char[length];
            DecodeCounters.current = 0;
            while (DecodeCounters.current < length) {
                DecodeCounters.previous =  charArray[DecodeCounters.current];
                chars[DecodeCounters.current] = (char) (DecodeCounters.previous + offset);
                chars[DecodeCounters.current] = (char) (chars[DecodeCounters.current] - charOffset);
                DecodeCounters.current++;
            }

            if (rotation > 0) {
                DecodeCounters.position = rotation;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - DecodeCounters.position, DecodeCounters.position);
                System.arraycopy(copy, DecodeCounters.position, chars, 0, length - DecodeCounters.position);
            }

            if (reverse) {
                char[] reversed = new char[length];
                DecodeCounters.current = 0;
                while (DecodeCounters.current < length) {
                    reversed[DecodeCounters.current] = chars[(length - DecodeCounters.current) - 1];
                    DecodeCounters.current++;
                }
                chars = reversed;
            }

            return new String(chars);
        }
    }

}
