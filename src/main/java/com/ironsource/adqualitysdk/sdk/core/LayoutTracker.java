/*
 * track detaches from any earlier view, hooks a layout listener on the activity's content view and
 * runs one pass at once. Each later layout posts a CollectViewsTask to the worker thread. That
 * task refills the shared views list with the matching views under the laid-out view, adds the
 * view itself if it matches, and snapshots the list. reportChanges then diffs the snapshot against
 * the last report, on the worker or, if the options say so, on the main thread. The activity is
 * held weakly, so after it is collected events carry a null owner.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Watches an activity's content view: after each layout it collects, on the worker, the views of the given
 * type that the options select, and reports them as ad-view events (on the main thread if the options say so):
 * a view found for the first time is shown, one found again changed, one no longer found hidden.
 */
public final class LayoutTracker {
    private final Class<? extends View> type;
    private final LayoutOptions options;
    private final JsonDataHandler<Object, Object> events;
    /**
     * Scratch list refilled by every pass. Only copies of it are reported, so a later pass cannot
     * change a report already handed out.
     */
    private final List<View> views = new ArrayList<>();
    /**
     * The snapshot from the last reportChanges call. Each call replaces it, so the next diff
     * compares against the newest report.
     */
    private List<View> reported = new ArrayList<>();
    /**
     * One listener per tracker, so stop removes exactly the listener that track added.
     */
    private final View.OnLayoutChangeListener layoutListener = new LayoutListener(this);
    /**
     * Held weakly so the tracker keeps no activity alive. It starts empty, so a pass before any
     * track has no activity.
     */
    private WeakReference<Activity> activity = new WeakReference<>(null);
    private View contentView;

    public LayoutTracker(Class<? extends View> type, LayoutOptions options, JsonDataHandler<Object, Object> events) {
        this.type = type;
        this.options = options;
        this.events = events;
    }

    /** Starts watching the activity's content view (main thread). */
    public final void track(Activity target) {
        // Stopping first moves the listener off an old content view. reported is kept, so views of
        // the old activity that are absent from the first new pass are reported hidden.
        stop();
        View content = ViewUtils.getContentView(target);
        if (content != null) {
            activity = new WeakReference<>(target);
            contentView = content;
            content.addOnLayoutChangeListener(layoutListener);
            // Runs a pass at once, so views already laid out are reported without waiting for the
            // next layout.
            handleLayoutChange(content);
        }
    }

    /**
     * Only detaches the listener. The activity and the last report stay, and tasks already posted
     * still run.
     */
    public final void stop() {
        if (contentView != null) {
            contentView.removeOnLayoutChangeListener(layoutListener);
            contentView = null;
        }
    }

    final void handleLayoutChange(View view) {
        // activity.get() is read here on the calling thread; if the activity was collected, the
        // task gets null.
        TaskRunner.postToWorkerThread(new CollectViewsTask(this, activity.get(), view));
    }

    static List<View> getViews(LayoutTracker tracker) {
        return tracker.views;
    }

    static Class<? extends View> getType(LayoutTracker tracker) {
        return tracker.type;
    }

    static LayoutOptions getOptions(LayoutTracker tracker) {
        return tracker.options;
    }

    /** Collects the matching views under the view (or, without one, in the activity's content). */
    static void collectViews(Activity activity, View view, Class<? extends View> type, boolean searchChildren,
                             List<Integer> ids, List<String> classNames, List<View> out) {
        // The view takes precedence. The activity is searched only when there is no view, and with
        // neither nothing is added.
        if (view != null) {
            ViewUtils.collectChildViews(view, (Class<View>) type, false, searchChildren, ids, classNames, out);
        } else if (activity != null) {
            ViewUtils.findViews(activity, (Class<View>) type, searchChildren, ids, classNames, out);
        }
    }

    static void reportChanges(LayoutTracker tracker, List<View> found) {
        Activity activity = tracker.activity.get();
        // Hidden events come first, for views in the last report that are missing now. Then each
        // found view is reported changed if it was reported before, shown otherwise. Example:
        // reported [A, B] and found [B, C] give hidden A, changed B, shown C.
        for (View view : tracker.reported) {
            // contains is a linear scan, so each pass costs about reported times found
            // comparisons.
            if (!found.contains(view)) {
                tracker.events.onHidden(new JSONObject(), view, activity);
            }
        }
        for (View view : found) {
            if (tracker.reported.contains(view)) {
                tracker.events.onChanged(new JSONObject(), view, activity);
            } else {
                tracker.events.onShown(new JSONObject(), view, activity);
            }
        }
        // The found list itself is kept. It is the copy made by CollectViewsTask, so later passes
        // do not alter it.
        tracker.reported = found;
    }

    /** Which views are reported: inside matching views too, these ids only, not these classes; and on which thread. */
    public static final class LayoutOptions {
        private final boolean searchChildren;
        private final List<Integer> ids;
        private final List<String> excludedClasses;
        private final boolean onMainThread;

        public LayoutOptions(boolean searchChildren, List<Integer> ids, List<String> excludedClasses, boolean onMainThread) {
            this.searchChildren = searchChildren;
            this.ids = ids;
            this.excludedClasses = excludedClasses;
            this.onMainThread = onMainThread;
        }

        static boolean searchesChildren(LayoutOptions options) {
            return options.searchChildren;
        }

        static List<Integer> getIds(LayoutOptions options) {
            return options.ids;
        }

        static List<String> getExcludedClasses(LayoutOptions options) {
            return options.excludedClasses;
        }

        static boolean isOnMainThread(LayoutOptions options) {
            return options.onMainThread;
        }
    }

    /** Collects the matching views on the worker thread and reports them, on the main thread if the options say so. */
    static final class CollectViewsTask extends Task {
        final LayoutTracker layoutTracker;
        private Activity activity;
        private View view;

        CollectViewsTask(LayoutTracker layoutTracker, Activity activity, View view) {
            this.layoutTracker = layoutTracker;
            this.activity = activity;
            this.view = view;
        }

        @Override
        public final void execute() {
            // The shared list is cleared first, so each pass reports only what this layout
            // produced.
            LayoutTracker.getViews(this.layoutTracker).clear();
            LayoutTracker.collectViews(this.activity, this.view, LayoutTracker.getType(this.layoutTracker),
                    LayoutTracker.LayoutOptions.searchesChildren(LayoutTracker.getOptions(this.layoutTracker)),
                    LayoutTracker.LayoutOptions.getIds(LayoutTracker.getOptions(this.layoutTracker)),
                    LayoutTracker.LayoutOptions.getExcludedClasses(LayoutTracker.getOptions(this.layoutTracker)),
                    LayoutTracker.getViews(this.layoutTracker));

            // The laid-out view is tested on its own, with the same ids and excluded classes, and
            // appended after its descendants if it matches.
            if (ViewUtils.matchesView(this.view, LayoutTracker.getType(this.layoutTracker), null,
                    LayoutTracker.LayoutOptions.getIds(LayoutTracker.getOptions(this.layoutTracker)),
                    LayoutTracker.LayoutOptions.getExcludedClasses(LayoutTracker.getOptions(this.layoutTracker)))) {
                LayoutTracker.getViews(this.layoutTracker).add(this.view);
            }

            // A copy is reported, so the next pass clearing the shared list leaves this report
            // intact, even when it is handled later on the main thread.
            ArrayList views = new ArrayList(LayoutTracker.getViews(this.layoutTracker));
            if (LayoutTracker.LayoutOptions.isOnMainThread(LayoutTracker.getOptions(this.layoutTracker))) {
                // Posted, so the event handler is called on the main thread.
                TaskRunner.postToMainThread(new ReportViewsTask(this, views));
            } else {
                // Otherwise the events fire directly on the worker thread.
                LayoutTracker.reportChanges(this.layoutTracker, views);
            }
        }

        /** Reports the views found, on the main thread. */
        static final class ReportViewsTask extends Task {
            private List views;
            private CollectViewsTask parent;

            ReportViewsTask(CollectViewsTask parent, List views) {
                this.parent = parent;
                this.views = views;
            }

            @Override
            public final void execute() {
                LayoutTracker.reportChanges(this.parent.layoutTracker, this.views);
            }
        }
    }

    /** Hands each layout of the watched view to the tracker. */
    static final class LayoutListener implements View.OnLayoutChangeListener {
        // rolling counters; their parity picks the branch in onLayoutChange
        private static int flowCounter;
        private static int flowIndex = 1;

        /**
         * Subtracted from every char in decodeText after offset is added.
         */
        private static int charOffset = 87;
        private LayoutTracker layoutTracker;

        LayoutListener(LayoutTracker layoutTracker) {
            this.layoutTracker = layoutTracker;
        }

        @Override
        public final void onLayoutChange(View view, int left, int top, int right, int bottom, int
                oldLeft, int oldTop, int oldRight, int oldBottom) {
            int i6 = flowCounter + 57;
            flowIndex = i6 % 128;
            boolean trap = i6 % 2 == 0;
            // Any throwable from handling the layout is caught and sent to ErrorLog, so it never
            // escapes into the view's layout pass.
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
            // Empty input returns at once, before the lock is taken.
            if (str.isEmpty()) return "";
            char[] charArray = str != null ? str.toCharArray() : null;
            synchronized (DecodeCounters.lock) {
                // length, not the string's own length, sizes the output, so str must hold at least
                // length chars.
                char[] chars = new char[length];
                DecodeCounters.current = 0;
                while (DecodeCounters.current < length) {
                    DecodeCounters.previous =  charArray[DecodeCounters.current];
                    // Each char becomes char + offset - charOffset, wrapping in 16 bits. With
                    // offset 100 and charOffset 87, every char rises by 13.
                    chars[DecodeCounters.current] = (char) (DecodeCounters.previous + offset);
                    chars[DecodeCounters.current] = (char) (chars[DecodeCounters.current] - charOffset);
                    DecodeCounters.current++;
                }

                // Left rotation by rotation places, which must not exceed length. For length 5 and
                // rotation 2, [a, b, c, d, e] becomes [c, d, e, a, b].
                if (rotation > 0) {
                    DecodeCounters.position = rotation;
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    System.arraycopy(copy, 0, chars, length - DecodeCounters.position, DecodeCounters.position);
                    System.arraycopy(copy, DecodeCounters.position, chars, 0, length - DecodeCounters.position);
                }

                // Reversal runs after the rotation, so the order matters: [c, d, e, a, b] becomes
                // [b, a, e, d, c].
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
}
