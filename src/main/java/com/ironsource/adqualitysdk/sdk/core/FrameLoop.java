/*
 * Main-thread singleton that calls each registered frame listener once per display frame while the
 * loop runs. Setup and listener changes are posted to a main-looper handler, so the listener set
 * and the running flag are changed only on that thread. init hooks activity callbacks: a resume or
 * a new listener starts the loop, and a pause clears the flag and removes the pending frame
 * callback.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.util.HashSet;
import java.util.Set;

public final class FrameLoop {

    private static FrameLoop instance;
    final Set<FrameListener> listeners = new HashSet<>();
    final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * True while a tick is scheduled; a pause clears it, so the next tick stops instead of
     * rescheduling.
     */
    boolean running;
    Choreographer.FrameCallback frameCallback;
    ActivityLifecycleAdapter lifecycleCallbacks;

    private FrameLoop() {
    }

    public static synchronized FrameLoop getInstance() {
        if (instance == null) {
            instance = new FrameLoop();
        }
        return instance;
    }

    public void init() {
        final FrameLoop loop = this;
        handler.post(new Task() {
            @Override
            public void execute() {
                // The null check makes repeated init calls register the lifecycle callbacks only
                // once.
                if (loop.lifecycleCallbacks == null) {
                    loop.lifecycleCallbacks = new ActivityLifecycleAdapter() {
                        @Override
                        public void onActivityResumed(Activity activity) {
                            loop.startIfNeeded();
                        }

                        @Override
                        public void onActivityPaused(Activity activity) {
                            loop.running = false;
                            if (loop.frameCallback != null) {
                                Choreographer.getInstance().removeFrameCallback(loop.frameCallback);
                            }
                        }
                    };

                    ActivityTracker.getInstance().addCallback(loop.lifecycleCallbacks);
                    // Starts at once if listeners exist and no tick is scheduled, without waiting
                    // for the next resume.
                    loop.startIfNeeded();
                }
            }
        });
    }

    public void addListener(final FrameListener listener) {
        final FrameLoop loop = this;
        handler.post(new Task() {
            @Override
            public void execute() {
                loop.listeners.add(listener);
                loop.startIfNeeded();
            }
        });
    }

    public void removeListener(final FrameListener listener) {
        final FrameLoop loop = this;
        handler.post(new Task() {
            @Override
            public void execute() {
                // Removing the last listener does not stop the loop; ticks keep being scheduled
                // with an empty set until the activity pauses.
                loop.listeners.remove(listener);
            }
        });
    }

    // Starts the per-frame loop when it is not running yet and there are listeners.
    private void startIfNeeded() {
        if (!running && !(new HashSet<>(listeners).isEmpty())) {
            running = true;

            final FrameLoop loop = this;
            handler.post(new Task() {
                @Override
                public void execute() {
                    if (loop.running) {
                        // Iterates over a copy so the set can change during a callback without
                        // breaking the loop.
                        for (final FrameListener listener : new HashSet<>(loop.listeners)) {
                            listener.onFrame();
                        }
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            if (loop.frameCallback == null) {
                                loop.frameCallback = new Choreographer.FrameCallback() {
                                    @Override
                                    public void doFrame(long frameTimeNanos) {
                                        // Calls the enclosing task's run, so each display frame
                                        // re-enters this same tick.
                                        run();
                                    }
                                };
                            }
                            Choreographer.getInstance().postFrameCallback(loop.frameCallback);
                        } else {
                            // Devices before Jelly Bean lack Choreographer, so the tick reposts
                            // itself every 50 ms instead.
                            loop.handler.postDelayed(this, 50);
                        }
                    } else {
                        // Once stopped, the callback is dropped so a later start builds a new one.
                        loop.frameCallback = null;
                    }
                }
            });
        }
    }
}
