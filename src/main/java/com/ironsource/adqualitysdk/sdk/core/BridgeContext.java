package com.ironsource.adqualitysdk.sdk.core;

import android.app.Activity;
import android.content.Context;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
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
    private final Sender sender;
    private final AdapterBase adapter;
    private final ClassInfo classInfo;
    private final Store.Globals globals;
    private final JSONObject json = new JSONObject();
    private final CallArgs callArgs;
    private final ActivityCallback activityCallback;
    private final ActivityListener foregroundListener;
    private final JsonDataHandler<Object, Object> viewEvents;
    private Scope scope;
    private volatile boolean released;

    public BridgeContext(TrackerManager tracker, Sender sender, AdapterBase adapter, ClassInfo classInfo, Store.Globals globals) {
        this.tracker = tracker;
        this.sender = sender;
        this.adapter = adapter;
        this.classInfo = classInfo;
        this.globals = globals;
        List<String> activities = classInfo.getMethodNames();
        callArgs = new BridgeContext$3(this);
        activityCallback = new BridgeContext$7(this, activities);
        foregroundListener = new BridgeContext$4(this, activities);
        viewEvents = new ViewEvents(new BridgeContext$12(this, true), new BridgeContext$12(this, false));
        ActivityTracker.getInstance().addCallback(activityCallback);
        ActivityTracker.getInstance().addListener(foregroundListener);
    }

    /** Runs the handler of {@code event} if it is configured for this phase: enabled on the calling thread, else on the worker, after a main-thread hop when forced. */
    static void dispatch(BridgeContext context, String event, boolean sync, boolean late, List<Object> args) {
        context.run(event, sync, late, args);
    }

    static void post(BridgeContext context, BaseSdkComponent task, boolean late) {
        if (late) {
            TaskRunner.postToMainThread(new BridgeContext$10(task));
        } else {
            TaskRunner.postToWorkerThread(task);
        }
    }

    /** True when the activity's class, or one of its superclasses, is named in the list. */
    static boolean isTracked(Activity activity, List<String> classNames) {
        if (activity == null || classNames == null) {
            return false;
        }
        for (Class<?> type = activity.getClass(); type != null; type = type.getSuperclass()) {
            if (classNames.contains(type.getName())) {
                return true;
            }
        }
        return false;
    }

    /** An event from outside (the tracker manager): runs in all three phases. */
    public final void dispatch(String event, List<Object> args) {
        callArgs.invoke(event, args);
    }

    /** A call on a proxy that a script made with this context as its listener (ProxyFactory.newProxy): an event named after the method. */
    @Override
    public final void onInvoke(Object proxy, Method method, Object[] args) {
        dispatch(method.getName(), args != null ? Arrays.asList(args) : new ArrayList<Object>());
    }

    public final void release() {
        released = true;
        ActivityTracker.getInstance().removeCallback(activityCallback);
        ActivityTracker.getInstance().removeListener(foregroundListener);
    }

    private void run(String event, boolean sync, boolean late, List<Object> args) {
        if (released) {
            return;
        }
        ToggleConfig toggle = classInfo.findMethodByName(event);
        if (toggle == null || toggle.isEnabled() != sync || !sync && toggle.isForced() != late) {
            return;
        }
        FieldEntry handler = findField(toggle.getValue());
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
        if (scope == null) {
            scope = new Scope(null, Scope.createDefault(), true);
            Map<String, Object> named;
            synchronized (globals.getMap()) {
                named = new HashMap<>(globals.getMap());
            }
            for (Map.Entry<String, Object> entry : named.entrySet()) {
                Object value = entry.getValue();
                try {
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

    public final FieldEntry findField(String name) {
        return classInfo.findFieldByName(name);
    }

    /** A member of this context for scripts: its own function of that name, else the named global (other contexts, the adapter). */
    public final Object get(String name) {
        FieldEntry field = findField(name);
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
        TaskRunner.postToWorkerThread(new Report(this, callback));
    }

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
            if (report != null) {
                context.sender.send(context.getTag(), report);
            }
        }
    }

    /** Hands each ad-view event to the sync handler at once and to the async one on the worker. */
    private static final class ViewEvents implements JsonDataHandler<Object, Object> {
        private final JsonDataHandler<Object, Object> sync;
        private final JsonDataHandler<Object, Object> async;

        ViewEvents(JsonDataHandler<Object, Object> sync, JsonDataHandler<Object, Object> async) {
            this.sync = sync;
            this.async = async;
        }

        @Override
        public final void onShown(JSONObject data, Object view, Object activity) {
            sync.onShown(data, view, activity);
            TaskRunner.postToWorkerThread(new BridgeContext$Shown$2(async, data, view, activity));
        }

        @Override
        public final void onHidden(JSONObject data, Object view, Object activity) {
            sync.onHidden(data, view, activity);
            TaskRunner.postToWorkerThread(new BridgeContext$Hidden$2(async, data, view, activity));
        }

        @Override
        public final void onClicked(JSONObject data, Object view, Object activity) {
            sync.onClicked(data, view, activity);
            TaskRunner.postToWorkerThread(new BridgeContext$Clicked$2(async, data, view, activity));
        }

        @Override
        public final void onChanged(JSONObject data, Object view, Object activity) {
            sync.onChanged(data, view, activity);
            TaskRunner.postToWorkerThread(new BridgeContext$Changed$1(async, data, view, activity));
        }

        @Override
        public final void onReady(JSONObject data, Object view, Object activity) {
            sync.onReady(data, view, activity);
            TaskRunner.postToWorkerThread(new BridgeContext$Ready$4(async, data, view, activity));
        }

        @Override
        public final void onClicked(JSONObject data, Object view, Object extra, Object activity) {
            sync.onClicked(data, view, extra, activity);
            TaskRunner.postToWorkerThread(new BridgeContext$ClickedFull$3(async, data, view, extra, activity));
        }

        @Override
        public final void onChanged(JSONObject data, Object view, Object extra, Object activity) {
            sync.onChanged(data, view, extra, activity);
            TaskRunner.postToWorkerThread(new BridgeContext$ChangedFull$1(async, data, view, extra, activity));
        }

        @Override
        public final void onReady(JSONObject data, Object view, Object extra, Object activity) {
            sync.onReady(data, view, extra, activity);
            TaskRunner.postToWorkerThread(new BridgeContext$ReadyFull$3(async, data, view, extra, activity));
        }
    }
}
