/*
 * Singleton that compares the views returned by ViewScanner on each frame with the previous
 * frame's list and tells listeners which views appeared and which disappeared. Its frame listener
 * is registered with FrameLoop when a listener is added and unregistered when the last listener is
 * removed.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class ViewTracker {

    private static ViewTracker instance;

    /**
     * Views seen on the last frame; the baseline for both comparisons.
     */
    private List<View> previousViews = new ArrayList<>();

    private List<ViewListener> listeners = new ArrayList<>();

    /**
     * Scratch list that starts each frame as a copy of the baseline; whatever the scan does not
     * find remains and counts as removed.
     */
    private List<View> currentViews = new ArrayList<>();

    private FrameListener frameListener;

    private ViewTracker() {
        final ViewTracker tracker = this;

        frameListener = new FrameListener() {
            @Override
            public void onFrame() {
                List<View> views = ViewScanner.getViews();
                tracker.currentViews.clear();
                tracker.currentViews.addAll(tracker.previousViews);
                
                for (int i = 0; i < views.size(); i++) {
                    View view = views.get(i);
                    // Example: baseline [A, B] and scan [B, C] leave [A] in the scratch list, so C
                    // is reported added and A removed.
                    tracker.currentViews.remove(view);
                    if (!tracker.previousViews.contains(view)) {
                        tracker.previousViews.add(view);
                        tracker.notifyAdded(view);
                    }
                }

                for (int i = 0; i < tracker.currentViews.size(); i++) {
                    View view = tracker.currentViews.get(i);
                    tracker.previousViews.remove(view);
                    tracker.notifyRemoved(view);
                }
                
                tracker.currentViews.clear();
            }
        };
    }

    public static synchronized ViewTracker getInstance() {
        if (instance == null) {
            instance = new ViewTracker();
        }
        return instance;
    }

    public void addListener(final ViewListener listener) {
        synchronized (this) {
            listeners.add(listener);
        }
        FrameLoop.getInstance().addListener(frameListener);

        final ViewTracker tracker = this;

        TaskRunner.runOnMainThread(new Task() {
            @Override
            public void execute() {
                // A new listener first receives every currently known view as added, so it starts
                // from the same state as existing listeners.
                for (View view : tracker.previousViews) {
                    listener.onViewAdded(view);
                }
            }
        });
    }

    public void removeListener(final ViewListener listener) {
        synchronized (this) {
            listeners.remove(listener);
            // Only removing the last listener stops the frame callbacks, and FrameLoop applies
            // that later on its handler.
            if (listeners.size() == 0) {
                FrameLoop.getInstance().removeListener(frameListener);
            }
        }
    }

    private synchronized void notifyAdded(View view) {
        for (ViewListener listener : listeners) {
            listener.onViewAdded(view);
        }
    }

    private synchronized void notifyRemoved(View view) {
        for (ViewListener listener : listeners) {
            listener.onViewRemoved(view);
        }
    }
}
