/*
 * Relative layout that reports each event reaching its intercept hook to its owning overlay, then
 * intercepts only as the base layout would.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

final class TouchInterceptLayout extends RelativeLayout {

    private AdOverlay owner;

    TouchInterceptLayout(AdOverlay owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        AdOverlay.onTouchIntercepted(owner, event);
        return super.onInterceptTouchEvent(event);
    }
}
