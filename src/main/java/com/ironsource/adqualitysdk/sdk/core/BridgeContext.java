/*
 * Runs a placement's script functions in response to activity foreground changes, ad-view reports,
 * proxy method calls and events dispatched from outside. Every path ends in run, which looks up
 * the event's ToggleConfig and runs the named ScriptFunction only in the phase that config
 * selects. The phases are the calling thread when the config is enabled, the worker when it is
 * not, and the worker after a main-thread hop when it is also forced. Handlers share a lazily
 * built root scope seeded with the globals. The constructor registers with ActivityTracker, and
 * release unregisters and stops every later run.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The script runtime of one placement: the placement's events (activity lifecycle, ad views, web views and
 * what is dispatched to it) run the placement's script functions, in the phase each event is configured for.
 */
public final class BridgeContext implements ProxyFactory.ProxyListener {
    private final TrackerManager tracker;
    /**
     * Used only by Report, to send what a callback returns.
     */
    private final Sender sender;
    private final AdapterBase adapter;
    private final ClassInfo classInfo;
    private final Store.Globals globals;
    /**
     * Data shared by this context's handlers and read by Report callbacks; writes go through
     * putJson, which locks on it.
     */
    private final JSONObject json = new JSONObject();
    private final CallArgs callArgs;
    private final ActivityCallback activityCallback;
    private final ActivityListener foregroundListener;
    private final JsonDataHandler<Object, Object> viewEvents;
    /**
     * Built on first use by getScope and then kept, so each context evaluates its globals once.
     */
    private Scope scope;
    /**
     * Volatile so that a release on one thread stops runs already queued on the worker or the main
     * thread.
     */
    private volatile boolean released;

    public BridgeContext(TrackerManager tracker, Sender sender, AdapterBase adapter, ClassInfo classInfo, Store.Globals globals) {
        this.tracker = tracker;
        this.sender = sender;
        this.adapter = adapter;
        this.classInfo = classInfo;
        this.globals = globals;
        // The class info's method-name list serves as the activity class names that the activity
        // dispatchers match with isTracked.
        List<String> activities = classInfo.getMethodNames();
        callArgs = new AllPhasesDispatcher(this);
        activityCallback = new ActivityEventDispatcher(this, activities);
        foregroundListener = new ForegroundEventDispatcher(this, activities);
        // Two dispatchers for view events: ViewEvents calls the sync one at once and the other on
        // the worker.
        viewEvents = new ViewEvents(new ViewEventDispatcher(this, true), new ViewEventDispatcher(this, false));
        // These registrations keep the context reachable from ActivityTracker until release is
        // called.
        ActivityTracker.getInstance().addCallback(activityCallback);
        ActivityTracker.getInstance().addListener(foregroundListener);
    }

    /** Runs the handler of {@code event} if it is configured for this phase: enabled on the calling thread, else on the worker, after a main-thread hop when forced. */
    static void dispatch(BridgeContext context, String event, boolean sync, boolean late, List<Object> args) {
        // Static entry point that lets the nested dispatchers reach the private run.
        context.run(event, sync, late, args);
    }

    static void post(BridgeContext context, BaseSdkComponent task, boolean late) {
        // Late tasks go through the main thread first and then to the worker; all other tasks go
        // straight to the worker.
        if (late) {
            TaskRunner.postToMainThread(new PostToWorkerTask(task));
        } else {
            TaskRunner.postToWorkerThread(task);
        }
    }

    /** True when the activity's class, or one of its superclasses, is named in the list. */
    static boolean isTracked(Activity activity, List<String> classNames) {
        // A null activity or a null list tracks nothing.
        if (activity == null || classNames == null) {
            return false;
        }
        // Walks up the class chain; for example, with the list ["a.Base"], an activity of class
        // a.Main extending a.Base matches on the second step.
        for (Class<?> type = activity.getClass(); type != null; type = type.getSuperclass()) {
            if (classNames.contains(type.getName())) {
                return true;
            }
        }
        return false;
    }

    /** An event from outside (the tracker manager): runs in all three phases. */
    public final void dispatch(String event, List<Object> args) {
        // AllPhasesDispatcher tries the event three times, and run lets through only the one phase
        // that the event's config selects.
        callArgs.invoke(event, args);
    }

    /** A call on a proxy that a script made with this context as its listener (ProxyFactory.newProxy): an event named after the method. */
    @Override
    public final void onInvoke(Object proxy, Method method, Object[] args) {
        // A method with no arguments gives null args, which are passed on as an empty list.
        dispatch(method.getName(), args != null ? Arrays.asList(args) : new ArrayList<Object>());
    }

    public final void release() {
        // The flag is set before unregistering, so a callback that arrives in between already
        // skips.
        released = true;
        ActivityTracker.getInstance().removeCallback(activityCallback);
        ActivityTracker.getInstance().removeListener(foregroundListener);
    }

    private void run(String event, boolean sync, boolean late, List<Object> args) {
        // Also stops tasks that were posted before release.
        if (released) {
            return;
        }
        // An event with no config is ignored.
        ToggleConfig toggle = classInfo.findMethodByName(event);
        // Sync runs need the config enabled; other runs need it not enabled and its forced flag
        // equal to late. For example, with enabled false and forced true, the sync and plain
        // worker attempts return here, and only the late attempt runs.
        if (toggle == null || toggle.isEnabled() != sync || !sync && toggle.isForced() != late) {
            return;
        }
        // The config's value names the script function to run; an unknown name ends the event
        // without a log entry.
        ScriptFunction handler = findField(toggle.getValue());
        if (handler == null) {
            return;
        }
        try {
            handler.evaluate(getScope(), this, args);
        } catch (Throwable t) {
            ErrorLog.report(getTag(), "handler of " + event + " failed", t, false);
        }
    }

    /** The context's root scope: the shared names, and the globals by name (a config global's script gives its value). */
    private synchronized Scope getScope() {
        // Synchronized with the null check so that concurrent first events build the scope only
        // once; later events reuse it.
        if (scope == null) {
            // The root scope has no parent and holds the shared default names.
            scope = new Scope(null, Scope.createDefault(), true);
            Map<String, Object> named;
            // The map is copied under its own lock, so the global scripts below run without
            // holding that lock and never see the map change during the loop.
            synchronized (globals.getMap()) {
                named = new HashMap<>(globals.getMap());
            }
            for (Map.Entry<String, Object> entry : named.entrySet()) {
                Object value = entry.getValue();
                try {
                    // A global that is a script is evaluated in the new scope and its value is
                    // stored. Globals already put in this loop are visible to it, but HashMap
                    // iteration order is not fixed.
                    if (value instanceof Node) {
                        value = ((Node) value).evaluate(scope, this).getValue();
                    }
                    scope.put(entry.getKey(), value);
                } catch (Throwable t) {
                    ErrorLog.report(getTag(), "global " + entry.getKey() + " failed", t, false);
                }
            }
        }
        return scope;
    }

    public final ClassInfo getClassInfo() {
        return classInfo;
    }

    public final ScriptFunction findField(String name) {
        return classInfo.findFieldByName(name);
    }

    /** A member of this context for scripts: its own function of that name, else the named global (other contexts, the adapter). */
    public final Object get(String name) {
        // The context's own function shadows a global of the same name.
        ScriptFunction field = findField(name);
        return field != null ? field : globals.getMap().get(name);
    }

    public final String getTag() {
        return classInfo.getName();
    }

    public final String getLogTag() {
        return getTag();
    }

    public final TrackerManager getTracker() {
        return tracker;
    }

    public final TrackerManager getUnit() {
        return tracker;
    }

    public final Context getContext() {
        return tracker.getContext();
    }

    /** The emitter handed to EventHandler and adapter calls: what they emit comes back here as an event. */
    public final CallArgs getCallArgs() {
        return callArgs;
    }

    /** The delegate that view and web view trackers report their ad-view events to. */
    public final JsonDataHandler<Object, Object> getViewEvents() {
        return viewEvents;
    }

    public final JSONObject getJson() {
        return json;
    }

    public final void putJson(String key, JSONObject value) {
        // JSONObject is not thread-safe, so puts lock on it; a null key throws JSONException,
        // which is logged.
        synchronized (json) {
            try {
                json.put(key, value);
            } catch (JSONException e) {
                ErrorLog.report(getTag(), "putJson failed", e, false);
            }
        }
    }

    /** Runs the callback on the worker with this context's tag and data; what it returns is sent to the server. */
    public final void post(JsonCallback callback) {
        // Returns at once; the report is built later on the worker from the JSON as it is at that
        // time.
        TaskRunner.postToWorkerThread(new Report(this, callback));
    }

    /**
     * Worker task for post: calls the callback with the tag and the shared JSON.
     */
    private static final class Report extends Task {
        private final BridgeContext context;
        private final JsonCallback callback;

        Report(BridgeContext context, JsonCallback callback) {
            this.context = context;
            this.callback = callback;
        }

        @Override
        public final void execute() {
            JSONObject report = callback.invoke(context.getTag(), context.getJson());
            // A null result means nothing is sent.
            if (report != null) {
                context.sender.send(context.getTag(), report);
            }
        }
    }

    /** Hands each ad-view event to the sync handler at once and to the async one on the worker. */
    private static final class ViewEvents implements JsonDataHandler<Object, Object> {
        /**
         * Runs on the reporting thread, so the sync handler sees each event before any worker work
         * for it starts.
         */
        private final JsonDataHandler<Object, Object> sync;
        private final JsonDataHandler<Object, Object> async;

        ViewEvents(JsonDataHandler<Object, Object> sync, JsonDataHandler<Object, Object> async) {
            this.sync = sync;
            this.async = async;
        }

        @Override
        public final void onShown(JSONObject data, Object view, Object activity) {
            sync.onShown(data, view, activity);
            // The async copy is queued only after the sync call returns, and it gets the same
            // JSONObject, so changes the sync handler made are visible to it.
            TaskRunner.postToWorkerThread(new ShownTask(async, data, view, activity));
        }

        @Override
        public final void onHidden(JSONObject data, Object view, Object activity) {
            sync.onHidden(data, view, activity);
            TaskRunner.postToWorkerThread(new HiddenTask(async, data, view, activity));
        }

        @Override
        public final void onClicked(JSONObject data, Object view, Object activity) {
            sync.onClicked(data, view, activity);
            TaskRunner.postToWorkerThread(new ClickedTask(async, data, view, activity));
        }

        @Override
        public final void onChanged(JSONObject data, Object view, Object activity) {
            sync.onChanged(data, view, activity);
            TaskRunner.postToWorkerThread(new ChangedTask(async, data, view, activity));
        }

        @Override
        public final void onReady(JSONObject data, Object view, Object activity) {
            sync.onReady(data, view, activity);
            TaskRunner.postToWorkerThread(new ReadyTask(async, data, view, activity));
        }

        @Override
        public final void onClicked(JSONObject data, Object view, Object extra, Object activity) {
            sync.onClicked(data, view, extra, activity);
            TaskRunner.postToWorkerThread(new ClickedWithExtraTask(async, data, view, extra, activity));
        }

        @Override
        public final void onChanged(JSONObject data, Object view, Object extra, Object activity) {
            sync.onChanged(data, view, extra, activity);
            TaskRunner.postToWorkerThread(new ChangedWithExtraTask(async, data, view, extra, activity));
        }

        @Override
        public final void onReady(JSONObject data, Object view, Object extra, Object activity) {
            sync.onReady(data, view, extra, activity);
            TaskRunner.postToWorkerThread(new ReadyWithExtraTask(async, data, view, extra, activity));
        }

        /** Posted to the worker: calls onShown on the async handler. */
        static final class ShownTask extends Task {
            private JsonDataHandler handler;
            private JSONObject data;
            private Object view;
            private Object owner;

            ShownTask(JsonDataHandler handler, JSONObject data, Object view, Object owner) {
                this.handler = handler;
                this.data = data;
                this.view = view;
                this.owner = owner;
            }

            @Override
            public final void run() {
                this.handler.onShown(this.data, this.view, this.owner);
            }
        }

        /** Posted to the worker: calls onHidden on the async handler. */
        static final class HiddenTask extends Task {
            private JsonDataHandler handler;
            private JSONObject data;
            private Object view;
            private Object owner;

            HiddenTask(JsonDataHandler handler, JSONObject data, Object view, Object owner) {
                this.handler = handler;
                this.data = data;
                this.view = view;
                this.owner = owner;
            }

            @Override
            public final void run() {
                this.handler.onHidden(this.data, this.view, this.owner);
            }
        }

        /** Posted to the worker: calls onClicked on the async handler. */
        static final class ClickedTask extends Task {
            private JsonDataHandler handler;
            private JSONObject data;
            private Object view;
            private Object owner;

            ClickedTask(JsonDataHandler handler, JSONObject data, Object view, Object owner) {
                this.handler = handler;
                this.data = data;
                this.view = view;
                this.owner = owner;
            }

            @Override
            public final void run() {
                this.handler.onClicked(this.data, this.view, this.owner);
            }
        }

        /** Posted to the worker: calls onChanged on the async handler. */
        static final class ChangedTask extends Task {
            private JsonDataHandler handler;
            private JSONObject data;
            private Object view;
            private Object owner;

            ChangedTask(JsonDataHandler handler, JSONObject data, Object view, Object owner) {
                this.handler = handler;
                this.data = data;
                this.view = view;
                this.owner = owner;
            }

            @Override
            public final void run() {
                this.handler.onChanged(this.data, this.view, this.owner);
            }
        }

        /** Posted to the worker: calls onReady on the async handler. */
        static final class ReadyTask extends Task {
            private JsonDataHandler handler;
            private JSONObject data;
            private Object view;
            private Object owner;

            ReadyTask(JsonDataHandler handler, JSONObject data, Object view, Object owner) {
                this.handler = handler;
                this.data = data;
                this.view = view;
                this.owner = owner;
            }

            @Override
            public final void run() {
                this.handler.onReady(this.data, this.view, this.owner);
            }
        }

        /** Posted to the worker: calls onClicked (with its extra) on the async handler. */
        static final class ClickedWithExtraTask extends Task {
            private JsonDataHandler handler;
            private JSONObject data;
            private Object view;
            private Object extra;
            private Object owner;

            ClickedWithExtraTask(JsonDataHandler handler, JSONObject data, Object view, Object extra, Object owner) {
                this.handler = handler;
                this.data = data;
                this.view = view;
                this.extra = extra;
                this.owner = owner;
            }

            @Override
            public final void run() {
                this.handler.onClicked(this.data, this.view, this.extra, this.owner);
            }
        }

        /** Posted to the worker: calls onChanged (with its extra) on the async handler. */
        static final class ChangedWithExtraTask extends Task {
            private JsonDataHandler handler;
            private JSONObject data;
            private Object view;
            private Object extra;
            private Object owner;

            ChangedWithExtraTask(JsonDataHandler handler, JSONObject data, Object view, Object extra, Object owner) {
                this.handler = handler;
                this.data = data;
                this.view = view;
                this.extra = extra;
                this.owner = owner;
            }

            @Override
            public final void run() {
                this.handler.onChanged(this.data, this.view, this.extra, this.owner);
            }
        }

        /** Posted to the worker: calls onReady (with its extra) on the async handler. */
        static final class ReadyWithExtraTask extends Task {
            private JsonDataHandler handler;
            private JSONObject data;
            private Object view;
            private Object extra;
            private Object owner;

            ReadyWithExtraTask(JsonDataHandler handler, JSONObject data, Object view, Object extra, Object owner) {
                this.handler = handler;
                this.data = data;
                this.view = view;
                this.extra = extra;
                this.owner = owner;
            }

            @Override
            public final void run() {
                this.handler.onReady(this.data, this.view, this.extra, this.owner);
            }
        }
    }

    /** Runs an event in all three phases: on the calling thread, on the worker, and on the worker after a main-thread hop. */
    static final class AllPhasesDispatcher implements CallArgs {
        /**
         * Handed out by getCallArgs, so every event emitted through it goes through the same
         * three-phase check.
         */
        final BridgeContext context;

        AllPhasesDispatcher(BridgeContext context) {
            this.context = context;
        }

        @Override
        public final void invoke(final String event, final List<Object> args) {
            // The sync attempt runs first, on the caller's thread, before the two queued attempts.
            BridgeContext.dispatch(this.context, event, true, false, args);
            // The plain worker attempt, with sync and late both false.
            BridgeContext.post(this.context, new BaseSdkComponent() {
                @Override
                public void run() {
                    BridgeContext.dispatch(AllPhasesDispatcher.this.context, event, false, false, args);
                }
            }, false);
            // The late attempt is routed through the main thread before the worker and matches
            // forced configs.
            BridgeContext.post(this.context, new BaseSdkComponent() {
                @Override
                public void run() {
                    BridgeContext.dispatch(AllPhasesDispatcher.this.context, event, false, true, args);
                }
            }, true);
        }
    }

    /** Runs the events of a tracked activity class coming to the foreground and going to the background, on the calling thread and on the worker. */
    static final class ForegroundEventDispatcher implements ActivityListener {
        /**
         * keyChars is the table that decodeArray copies from; index and counter are static and are
         * stepped on each call.
         */
        private static char[] keyChars = {};
        private static int index = 1;
        private static int counter = 0;

        final BridgeContext context;

        /**
         * The class names that isTracked checks; this is the same list the context's other
         * activity dispatcher gets.
         */
        private List activityClasses;

        ForegroundEventDispatcher(BridgeContext context, List activityClasses) {
            this.context = context;
            this.activityClasses = activityClasses;
        }

        @Override
        public final void onActivityBegin(Activity activity) {
            // The parity of the stepped index decides whether the suffix is decoded in reverse.
            index = (counter + 65) % 128;
            if (index % 2 != 0) {
                trackActivity(decodeArray(new int[]{}, "", false).intern(), activity, this.activityClasses);
            } else {
                trackActivity(decodeArray(new int[]{}, "", true).intern(), activity, this.activityClasses);
            }
        }

        @Override
        public final void onActivityEnd(Activity activity) {
            counter = (index + 33) % 128;
            trackActivity(decodeArray(new int[]{}, "", true).intern(), activity, this.activityClasses);
            counter = (index + 15) % 128;
            if (counter % 2 != 0) {
                try {
                    Object[] objArr = null;
                    int length = objArr.length;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        /**
         * For a tracked activity, runs the event in the sync phase at once and in the plain worker
         * phase on the worker, with the activity as the only argument; the late phase is never
         * tried here.
         */
        private void trackActivity(String suffix, Activity activity, List<String> list) {
            index = (counter + 41) % 128;
            if (BridgeContext.isTracked(activity, list)) {
                // The event name is a decoded prefix followed by the suffix that onActivityBegin
                // or onActivityEnd chose.
                String event = decodeArray(new int[]{}, "", false).intern() + suffix;
                BridgeContext.dispatch(this.context, event, true, false, Collections.singletonList(activity));
                // The task captures the event and the activity, so the activity stays referenced
                // until the worker runs the task.
                TaskRunner.runOnWorkerThread(new Task() {
                    @Override
                    public void execute() throws Exception {
                        BridgeContext.dispatch(ForegroundEventDispatcher.this.context, event, false, false, Collections.singletonList(activity));
                    }
                });
                index = (counter + 69) % 128;
            }
            counter = (index + 45) % 128;
            if (counter % 2 != 0) {
                try {
                    ((ForegroundEventDispatcher) null).superHashCode();
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        // Decodes an obfuscated string from a slice of the key table.
        private static String decodeArray(int[] array_info, String encrypted_num, boolean bool) {
            // Empty info returns before any decoding.
            if (array_info.length == 0) return "";
            try {
                // ISO-8859-1 maps each char below 256 to exactly one byte.
                byte[] bytes = encrypted_num != null ? encrypted_num.getBytes("ISO-8859-1") : null;
                // ArrayCipherState.index is a shared static cursor, so the whole decode runs under
                // its lock.
                synchronized (ArrayCipherState.lock) {
                    // info holds four values: the start in keyChars, the length, the value
                    // subtracted from each char, and the rotation amount.
                    int CountStep_one = array_info[0];
                    int dataLength = array_info[1];
                    int CountStep_zero = array_info[2];
                    int CountStep_two = array_info[3];
                    char[] NumKey = keyChars;

                    char[] out = new char[dataLength];
                    // A start or length that runs past the end of keyChars throws here.
                    System.arraycopy(NumKey, CountStep_one, out, 0, dataLength);

                    // With a bit string, each char becomes twice the table char, plus its bit,
                    // minus the previous output char. For example, table chars 3 and 5 with bits 1
                    // and 0 give 7, then 10 - 7 = 3.
                    if (bytes != null) {
                        char[] out_three = new char[dataLength];
                        char tmpValue = '\0';

                        for (ArrayCipherState.index = 0; ArrayCipherState.index < dataLength; ArrayCipherState.index++) {
                            if (bytes[ArrayCipherState.index] == 1) {
                                out_three[ArrayCipherState.index] = (char) ((out[ArrayCipherState.index] << 1) + 1 - tmpValue);
                            } else {
                                out_three[ArrayCipherState.index] = (char) ((out[ArrayCipherState.index] << 1) - tmpValue);
                            }
                            tmpValue = out_three[ArrayCipherState.index];
                        }
                        out = out_three;
                    }
                    // Rotates left by the given amount; for example, "abcde" rotated by 2 becomes
                    // "cdeab".
                    if (CountStep_two > 0) {
                        char[] data_num = new char[dataLength];
                        System.arraycopy(out, 0, data_num, 0, dataLength);

                        int result_nums_two = dataLength - CountStep_two;

                        System.arraycopy(data_num, 0, out, result_nums_two, CountStep_two);
                        System.arraycopy(data_num, CountStep_two, out, 0, result_nums_two);
                    }
                    // The result is reversed only when bool is set.
                    if (bool) {
                        char[] outThree = new char[dataLength];

                        for (ArrayCipherState.index = 0; ArrayCipherState.index < dataLength; ArrayCipherState.index++) {
                            outThree[ArrayCipherState.index] = out[dataLength - ArrayCipherState.index - 1];
                        }
                        out = outThree;
                    }

                    // Subtracts the offset from every char; an offset of zero or less leaves the
                    // chars unchanged.
                    if (CountStep_zero > 0) {
                        for (ArrayCipherState.index = 0; ArrayCipherState.index < dataLength; ArrayCipherState.index++) {
                            out[ArrayCipherState.index] = (char) (out[ArrayCipherState.index] - array_info[2]);
                        }
                    }

                    return new String(out);
                }
            } catch (Throwable th) {
                // Rethrows the original throwable, checked or not, without wrapping it.
                throw rethrow(th);
            }
        }

        /**
         * The generic cast lets a checked throwable pass as unchecked; the RuntimeException return
         * type exists only so callers can write throw rethrow(th).
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /** Posted to the main thread: hands the task on to the worker. */
    static final class PostToWorkerTask extends Task {
        private BaseSdkComponent task;

        PostToWorkerTask(BaseSdkComponent task) {
            this.task = task;
        }

        @Override
        public final void run() {
            // Runs on the main thread, so the late phase reaches the worker only once the main
            // thread gets to this task.
            TaskRunner.postToWorkerThread(this.task);
        }
    }

    /** Runs the ad-view events as script events of one phase: sync (at once), or async (ViewEvents calls it on the worker). */
    static final class ViewEventDispatcher extends TrackingHandler {
        private BridgeContext context;
        /**
         * True for the dispatcher that ViewEvents calls directly and false for the one it calls on
         * the worker. The flag is passed to run as the phase, with late always false, so view
         * events never reach the late phase.
         */
        private boolean sync;
        /**
         * index and offset are static and shared by both dispatchers; they are stepped mod 128 on
         * each call, and their parity only picks side branches.
         */
        private static int index = 0;
        private static int offset = 1;
        private static boolean useFirstKey = true;
        private static boolean useSecondKey = true;
        private static int keyLength = 194;
        private static char[] keyChars = {};

        ViewEventDispatcher(BridgeContext context, boolean sync) {
            super();
            this.context = context;
            this.sync = sync;
        }

        @Override
        public final void onShown(JSONObject data, Object view, Object activity) {
            index = (offset + 53) % 128;
            // view and activity are cast, so a view that is not an android View, or an owner that
            // is not an Activity, throws ClassCastException.
            handleShown(data, (View) view, (Activity) activity);
            index = (offset + 83) % 128;
        }

        @Override
        public final void onHidden(JSONObject data, Object view, Object activity) {
            offset = (index + 29) % 128;
            int i = offset % 2 == 0 ? 93 : 3;
            handleHidden(data, (View) view, (Activity) activity);
            if (i != 3) {
                try {
                    Object[] objArr = null;
                    int length = objArr.length;
                } catch (Throwable th) {
                    throw th;
                }
            }
            offset = (index + 93) % 128;
        }

        @Override
        public final void onClicked(JSONObject data, Object view, Object activity) {
            index = (offset + 9) % 128;
            handleClicked(data, (View) view, (Activity) activity);
            offset = (index + 95) % 128;
        }

        @Override
        public final void onClicked(JSONObject data, Object view, Object extra, Object activity) {
            offset = (index + 23) % 128;
            handleClicked(data, (View) view, extra, (Activity) activity);
            offset = (index + 65) % 128;
            if (offset % 2 == 0) {
                try {
                    int i = 72 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public final void onChanged(JSONObject data, Object view, Object activity) {
            offset = (index + 115) % 128;
            handleChanged(data, (View) view, (Activity) activity);
            offset = (index + 123) % 128;
            if (offset % 2 == 0) {
                try {
                    ((ViewEventDispatcher) null).superHashCode();
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public final void onChanged(JSONObject data, Object view, Object extra, Object activity) {
            index = (offset + 113) % 128;
            handleChanged(data, (View) view, extra, (Activity) activity);
            index = (offset + 51) % 128;
        }

        @Override
        public final void onReady(JSONObject data, Object view, Object activity) {
            offset = (index + 13) % 128;
            handleReady(data, (View) view, (Activity) activity);
            index = (offset + 105) % 128;
            if (index % 2 != 0) {
                try {
                    int i = 58 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public final void onReady(JSONObject data, Object view, Object extra, Object activity) {
            offset = (index + 89) % 128;
            handleReady(data, (View) view, extra, (Activity) activity);
            index = (offset + 87) % 128;
        }

        @Override
        public final void handleClicked(JSONObject data, View view, Activity activity) {
            int i;
            index = (offset + 125) % 128;
            if (index % 2 != 0) {
                // The first argument to decodeString is the offset added to each byte; the parity
                // of index picks which expression supplies it.
                i = 81 << View.resolveSizeAndState(0, 1, 0);
            } else {
                i = 127 + View.resolveSizeAndState(0, 0, 0);
            }
            sendEvent(decodeString(i, null, null, "").intern(), data, view, null, activity);
            index = (offset + 61) % 128;
            if (index % 2 != 0) {
                try {
                    Object[] objArr = null;
                    int length = objArr.length;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public final void handleReady(JSONObject data, View view, Activity activity) {
            index = (offset + 123) % 128;
            sendEvent(decodeString(126 - ((byte) KeyEvent.getModifierMetaStateMask()), null, null, "").intern(), data, view, null, activity);
            offset = (index + 41) % 128;
            if (offset % 2 == 0) {
                try {
                    int i = 1 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public final void handleClicked(JSONObject data, View view, Object extra, Activity activity) {
            offset = (index + 75) % 128;
            sendEvent(decodeString(127 + TextUtils.getOffsetAfter("", 0), null, null, "").intern(), data, view, extra, activity);
            index = (offset + 69) % 128;
            if (index % 2 != 0) {
                try {
                    int i = 35 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public final void handleChanged(JSONObject data, View view, Object extra, Activity activity) {
            index = (offset + 59) % 128;
            sendEvent(decodeString(127 - View.MeasureSpec.getSize(0), null, null, "").intern(), data, view, extra, activity);
            index = (offset + 81) % 128;
        }

        @Override
        public final void handleShown(JSONObject data, View view, Activity activity) {
            offset = (index + 65) % 128;
            sendEvent(decodeString(127 - View.resolveSize(0, 0), null, null, "").intern(), data, view, null, activity);
            offset = (index + 53) % 128;
            if (offset % 2 == 0) {
                try {
                    int i = 93 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public final void handleChanged(JSONObject data, View view, Activity activity) {
            index = (offset + 7) % 128;
            sendEvent(decodeString(127 - Gravity.getAbsoluteGravity(0, 0), null, null, "").intern(), data, view, null, activity);
            index = (offset + 99) % 128;
        }

        @Override
        public final void handleReady(JSONObject data, View view, Object extra, Activity activity) {
            index = (offset + 17) % 128;
            int i = index % 2 != 0 ? 124 - ViewConfiguration.getDoubleTapTimeout() * 32
                    : (ViewConfiguration.getDoubleTapTimeout() >> 16) + 127;
            sendEvent(decodeString(i, null, null, "").intern(), data, view, extra, activity);
            index = (offset + 17) % 128;
        }

        @Override
        public final void handleHidden(JSONObject data, View view, Activity activity) {
            offset = (index + 69) % 128;
            sendEvent(decodeString(ExpandableListView.getPackedPositionChild(0) + 128, null, null, "").intern(), data, view, null, activity);
            offset = (index + 9) % 128;
        }

        /**
         * Every view event arrives here as a name plus the arguments [data, view, extra,
         * activity]; extra is null for the three-argument forms.
         */
        private void sendEvent(String event, JSONObject data, View view, Object extra, Activity activity) {
            // late is false, so the async dispatcher runs only configs that are neither enabled
            // nor forced.
            BridgeContext.dispatch(this.context, decodeString(127 - ExpandableListView.getPackedPositionType(0), null, null, "").intern() + event, this.sync, false, Arrays.asList(data, view, extra, activity));
            index = (offset + 95) % 128;
        }

        // Decodes an obfuscated string by looking its reversed codes up in the key table.
        private static String decodeString(int one, String encrypted_num, int[] array, String string) {
            // An empty string returns before any lookup.
            if (string.isEmpty()) return "";
            try {
                // Latin-1 bytes are signed in Java, so a char above 127 gives a negative offset.
                byte[] bytes = string != null ? string.getBytes("ISO-8859-1") : null;
                char[] chars = encrypted_num != null ? encrypted_num.toCharArray() : null;
                // CounterState's length and position are shared statics, so decoding holds its
                // lock.
                synchronized (CounterState.lock) {
                    char[] charArray = keyChars;
                    int NumKey = keyLength;
                    // The first form reads the bytes back to front: each byte plus one indexes
                    // keyChars, and keyLength is subtracted from the char found. For example,
                    // bytes [2, 5] with one set to 10 read keyChars[15] and then keyChars[12].
                    if (useFirstKey) {
                        char[] out = new char[CounterState.length = bytes.length];
                        CounterState.position = 0;
                        while (CounterState.position < CounterState.length) {
                            out[CounterState.position] = (char) (charArray[bytes[CounterState.length - 1 - CounterState.position] + one] - NumKey);
                            CounterState.position++;
                        }
                        return new String(out);
                    }
                    // The second form reads the chars back to front, using each char minus one as
                    // the index.
                    if (useSecondKey) {
                        char[] out = new char[CounterState.length = chars.length];
                        CounterState.position = 0;
                        while (CounterState.position < CounterState.length) {
                            out[CounterState.position] = (char) (charArray[chars[CounterState.length - 1 - CounterState.position] - one] - NumKey);
                            CounterState.position++;
                        }
                        return new String(out);
                    }
                    // The last form reads the int array the same way as the second form.
                    char[] out = new char[CounterState.length = array.length];
                    CounterState.position = 0;
                    while (CounterState.position < CounterState.length) {
                        out[CounterState.position] = (char) (charArray[array[CounterState.length - 1 - CounterState.position] - one] - NumKey);
                        CounterState.position++;
                    }
                    return new String(out);
                }
            } catch (Throwable th) {
                // Rethrows the original throwable unchanged, as in ForegroundEventDispatcher.
                throw rethrow(th);
            }
        }

        /**
         * The same unchecked-rethrow helper as in ForegroundEventDispatcher.
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
