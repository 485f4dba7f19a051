package com.ironsource.adqualitysdk.sdk.core;

import android.app.Activity;
import android.view.View;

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
    private final List<View> views = new ArrayList<>();
    private List<View> reported = new ArrayList<>();
    private final View.OnLayoutChangeListener layoutListener = new LayoutTracker$2(this);
    private WeakReference<Activity> activity = new WeakReference<>(null);
    private View contentView;

    public LayoutTracker(Class<? extends View> type, LayoutOptions options, JsonDataHandler<Object, Object> events) {
        this.type = type;
        this.options = options;
        this.events = events;
    }

    /** Starts watching the activity's content view (main thread). */
    public final void track(Activity target) {
        stop();
        View content = ViewUtils.getContentView(target);
        if (content != null) {
            activity = new WeakReference<>(target);
            contentView = content;
            content.addOnLayoutChangeListener(layoutListener);
            handleLayoutChange(content);
        }
    }

    public final void stop() {
        if (contentView != null) {
            contentView.removeOnLayoutChangeListener(layoutListener);
            contentView = null;
        }
    }

    final void handleLayoutChange(View view) {
        TaskRunner.postToWorkerThread(new LayoutTracker$1(this, activity.get(), view));
    }

    static List<View> access$32400(LayoutTracker tracker) {
        return tracker.views;
    }

    static Class<? extends View> access$30800(LayoutTracker tracker) {
        return tracker.type;
    }

    static LayoutOptions access$38400(LayoutTracker tracker) {
        return tracker.options;
    }

    /** Collects the matching views under the view (or, without one, in the activity's content). */
    static void access$36400(Activity activity, View view, Class<? extends View> type, boolean searchChildren,
                             List<Integer> ids, List<String> classNames, List<View> out) {
        if (view != null) {
            ViewUtils.collectChildViews(view, (Class<View>) type, false, searchChildren, ids, classNames, out);
        } else if (activity != null) {
            ViewUtils.findViews(activity, (Class<View>) type, searchChildren, ids, classNames, out);
        }
    }

    static void access$37400(LayoutTracker tracker, List<View> found) {
        Activity activity = tracker.activity.get();
        for (View view : tracker.reported) {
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

        static boolean access$45400(LayoutOptions options) {
            return options.searchChildren;
        }

        static List<Integer> access$47700(LayoutOptions options) {
            return options.ids;
        }

        static List<String> access$46700(LayoutOptions options) {
            return options.excludedClasses;
        }

        static boolean access$44600(LayoutOptions options) {
            return options.onMainThread;
        }
    }
}
