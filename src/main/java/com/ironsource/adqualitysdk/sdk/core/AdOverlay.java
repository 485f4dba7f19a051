/*
 * Keeps a touch layer as the topmost child of an ad container and reports the start of each
 * gesture on it as a click. The constructor builds the layer and queues it onto the container on
 * the main thread, together with a layout listener. When it is given that container and listener,
 * reattachOverlay moves the layer back to the last position whenever another child has become
 * last. onTouchIntercepted turns an ACTION_DOWN into x/y JSON and passes it, with the container
 * and its activity, to the handler's onClicked.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A transparent layer kept on top of an ad's container: it lets every touch through, and reports a tap on the
 * ad as a click event (with the tap's x and y) to the event handler.
 */
public final class AdOverlay {
    private final ViewGroup container;
    private final JsonDataHandler<Object, Object> events;
    private final TouchInterceptLayout layer;

    public AdOverlay(ViewGroup container, JsonDataHandler<Object, Object> events) {
        this.container = container;
        this.events = events;
        layer = new TouchInterceptLayout(this, container.getContext());
        TaskRunner.runOnMainThread(new AddViewTask(container, layer, new LayoutChangeListener(this, container)));
    }

    /** Puts the layer back on top when the container's children changed under it. */
    static void reattachOverlay(AdOverlay overlay, ViewGroup group, View.OnLayoutChangeListener listener) {
        int count = group.getChildCount();
        // The last child draws on top and gets touches first, so when the layer is already last
        // nothing is done.
        if (count > 0 && group.getChildAt(count - 1) == overlay.layer) {
            return;
        }
        // The listener is taken off before the view is removed and is handed to AddViewTask with
        // the layer, so the changes made here cannot run it while the layer is detached.
        group.removeOnLayoutChangeListener(listener);
        group.removeView(overlay.layer);
        TaskRunner.postToMainThread(new AddViewTask(group, overlay.layer, listener));
    }

    /** A tap's first event: the layer consumes no touch, so it sees no more of the gesture. */
    static void onTouchIntercepted(AdOverlay overlay, MotionEvent event) {
        // Only ACTION_DOWN is reported, so each gesture gives at most one click.
        if (event.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return;
        }
        JSONObject data = new JSONObject();
        try {
            data.put("x", event.getX());
            data.put("y", event.getY());
        } catch (JSONException e) {
            ErrorLog.report("AdOverlay", "click data", e, false);
        }
        overlay.events.onClicked(data, overlay.container, ViewUtils.getActivity(overlay.container));
    }
}
