package com.ironsource.adqualitysdk.sdk.core;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONObject;

/**
 * Common implementation for tracking WebView-like implementations
 *
 * @param <T> target type used to associate event stream
 */
abstract public class WebViewTracker<T> extends AbstractJsonDataAppender {
    
    private BaseWebViewTracker sharedSession;
    private WebViewProvider viewProvider;
    
    // allows a session per instance
    private Map<T, BaseWebViewTracker> sessionsByTarget = new WeakHashMap<>();
    
    TrackingOptions options = new TrackingOptions();
    
    static void attachWebViews(WebViewTracker tracker, Object target, List list) {
        tracker.attachWebViews(target, list);
    }
    
    @Override
    public final void onReady(JSONObject payload, Object webView, Object target) {
        super.onReady(payload, (WebView) webView, target);
    }
    
    /**
     * Instantiates a new Web view tracker.
     *
     * @param viewProvider the view provider
     */
    public WebViewTracker(WebViewProvider viewProvider) {
        this.viewProvider = viewProvider;
    }
    
    /**
     * Sets view provider.
     *
     * @param viewProvider the view provider
     */
    final void setViewProvider(WebViewProvider viewProvider) {
        this.viewProvider = viewProvider;
    }
    
    /**
     * Sets options.
     *
     * @param options the options
     */
    final void setOptions(TrackingOptions options) {
        this.options = options;
    }
    
    /**
     * Track.
     *
     * @param target  the target
     * @param pageUrl the page url
     */
    void track(T target, String pageUrl) {
        trackWithPayload(new JSONObject(), target, pageUrl);
    }
    
    /**
     * Track with payload.
     *
     * @param payload the payload
     * @param target  the target
     * @param pageUrl the page url
     */
    final void trackWithPayload(JSONObject payload, T target, String pageUrl) {
        boolean hasTag = options.requireTag && !TextUtils.isEmpty(options.tag);
        BaseWebViewTracker session = options.perTarget ? sessionsByTarget.get(target) : sharedSession;
        
        // create the session on first use
        if (session == null) {
            session = createSession();
            
            if (options.perTarget) {
                sessionsByTarget.put(target, session);
            } else {
                sharedSession = session;
            }
            
            session.setDelegate(createCallback());
        }
        
        session.init(options.tag, options.whitelist, hasTag, options.skipLayout, options.trackClicks, options.includeChildren);
        session.setPageUrl(pageUrl);
        
        // without collectAll only the target is reported
        if (!options.collectAll) {
            super.onReady(payload, null, target);
            return;
        }
        
        List<WebView> targets = new ArrayList<>();
        collectWebViews(target, targets);
        
        List<WebView> useTargets = AppUtils.mergeUnique(targets, viewProvider != null ? viewProvider.getWebViews(target) : new ArrayList<WebView>());
        
        // attach listener if none found or forced
        if (useTargets.isEmpty() || options.forceRefresh) {
            View targetView = findView(target);
            
            if (targetView != null) {
                targetView.addOnLayoutChangeListener(new RescanOnLayoutListener(this, target));
            }
            
            if (useTargets.isEmpty()) {
                super.onReady(payload, null, target);
                return;
            }
        }
        
        if (!options.sendImmediately) {
            attachWebViews(target, useTargets);
            super.onReady(payload, useTargets.get(0), target);
        } else {
            TaskRunner.getMainHandler().post(new AttachAndReportTask(this, target, useTargets, payload));
        }
    }
    
    /**
     * Finish session.
     *
     * @param target  the target
     */
    void finishSession(T target) {
        BaseWebViewTracker session = options.perTarget ? sessionsByTarget.get(target) : sharedSession;
        
        onChanged(new JSONObject(), session.getWebView(), target);
    }
    
    /**
     * Attach web views.
     *
     * @param target      the target
     * @param targetViews the target views
     */
    private void attachWebViews(T target, List<WebView> targetViews) {
        BaseWebViewTracker session = options.perTarget ? sessionsByTarget.get(target) : sharedSession;
        
        session.attachAll(targetViews);
        
        if (options.useTag) {
            session.setPageUrl(Integer.toHexString(targetViews.get(0).hashCode()));
        }
    }
    
    @Override
    protected final String encodeKey(Object object) {
        BaseWebViewTracker session = options.perTarget ? sessionsByTarget.get(object) : sharedSession;
        
        return session.encodeKey(object);
    }
    
    /**
     * Create session base web view tracker.
     *
     * @return the base web view tracker
     */
    abstract BaseWebViewTracker createSession();
    
    /**
     * Create callback event sender.
     *
     * @return the event sender
     */
    abstract JsonDataHandler<WebView, T> createCallback();
    
    /**
     * Collect web views.
     *
     * @param target     the target
     * @param collection the targets
     */
    abstract void collectWebViews(T target, List<WebView> collection);
    
    /**
     * Finds the view of the target.
     *
     * @param target the target
     * @return the view
     */
    abstract View findView(T target);
    
    /**
     * The type Tracking options.
     */
    public class TrackingOptions {
        
        private String tag;
        private List<String> whitelist;
        protected List<String> blacklist = new ArrayList<>();
        
        private boolean perTarget;
        private boolean useTag;
        private boolean skipLayout;
        private boolean requireTag;
        
        boolean forceRefresh;
        private boolean collectAll;
        private boolean trackClicks;
        private boolean includeChildren;
        private boolean sendImmediately;
        
        /**
         * Sets tag.
         *
         * @param tag the tag
         * @return these options
         */
        public final TrackingOptions setTag(String tag) {
            this.tag = tag;
            return this;
        }
        
        /**
         * Sets whitelist.
         *
         * @param whitelist the whitelist
         * @return these options
         */
        public final TrackingOptions setWhitelist(List<String> whitelist) {
            this.whitelist = whitelist;
            return this;
        }
        
        /**
         * Sets use tag.
         *
         * @param useTag the use tag
         * @return these options
         */
        public final TrackingOptions setUseTag(boolean useTag) {
            this.useTag = useTag;
            return this;
        }
        
        /**
         * Sets skip layout.
         *
         * @param skipLayout the skip layout
         * @return these options
         */
        public final TrackingOptions setSkipLayout(boolean skipLayout) {
            this.skipLayout = skipLayout;
            return this;
        }
        
        /**
         * Sets require tag.
         *
         * @param requireTag the require tag
         * @return these options
         */
        public final TrackingOptions setRequireTag(boolean requireTag) {
            this.requireTag = requireTag;
            return this;
        }
        
        /**
         * Sets force refresh.
         *
         * @param forceRefresh the force refresh
         * @return these options
         */
        public final TrackingOptions setForceRefresh(boolean forceRefresh) {
            this.forceRefresh = forceRefresh;
            return this;
        }
        
        /**
         * Sets collect all.
         *
         * @param collectAll the collect all
         * @return these options
         */
        public final TrackingOptions setCollectAll(boolean collectAll) {
            this.collectAll = collectAll;
            return this;
        }
        
        /**
         * Sets track clicks.
         *
         * @param trackClicks the track clicks
         * @return these options
         */
        public final TrackingOptions setTrackClicks(boolean trackClicks) {
            this.trackClicks = trackClicks;
            return this;
        }
        
        /**
         * Sets include children.
         *
         * @param includeChildren the include children
         * @return these options
         */
        public final TrackingOptions setIncludeChildren(boolean includeChildren) {
            this.includeChildren = includeChildren;
            return this;
        }
        
        
        /**
         * Sets per target.
         *
         * @param perTarget the per target
         * @return these options
         */
        public final TrackingOptions setPerTarget(boolean perTarget) {
            this.perTarget = perTarget;
            return this;
        }
        
        /**
         * Sets send immediately.
         *
         * @param sendImmediately the send immediately
         * @return these options
         */
        public final TrackingOptions setSendImmediately(boolean sendImmediately) {
            this.sendImmediately = sendImmediately;
            return this;
        }
        
        /**
         * Sets blacklist; a null list is ignored.
         *
         * @param blacklist the black list
         * @return these options
         */
        public final TrackingOptions setBlacklist(List<String> blacklist) {
            if (blacklist != null) {
                this.blacklist = blacklist;
            }
            return this;
        }
    }
    
    /**
     * Attaches the target's WebViews on the main thread, then reports the target's session with the first of them.
     */
    static final class AttachAndReportTask extends Task {
        private final WebViewTracker tracker;
        private final Object target;
        private final List<WebView> views;
        private final JSONObject payload;
        
        AttachAndReportTask(WebViewTracker tracker, Object target, List<WebView> views, JSONObject payload) {
            this.tracker = tracker;
            this.target = target;
            this.views = views;
            this.payload = payload;
        }
        
        @Override
        public final void execute() {
            WebViewTracker.attachWebViews(tracker, target, views);
            tracker.onReady(payload, views.get(0), target);
        }
    }
    
    /**
     * Looks for the target's WebViews again when its view is laid out, attaches those found, and stops looking
     * once some are found unless the options ask to keep refreshing.
     */
    static final class RescanOnLayoutListener implements View.OnLayoutChangeListener {
        private final WebViewTracker tracker;
        private final Object target;
        
        RescanOnLayoutListener(WebViewTracker tracker, Object target) {
            this.tracker = tracker;
            this.target = target;
        }
        
        @Override
        public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            try {
                List<WebView> views = new ArrayList<>();
                tracker.collectWebViews(target, views);
                if (!views.isEmpty()) {
                    WebViewTracker.attachWebViews(tracker, target, views);
                    if (!tracker.options.forceRefresh) {
                        view.removeOnLayoutChangeListener(this);
                    }
                }
            } catch (Throwable t) {
                ErrorLog.report("WebViewTracker", "layout change failed", t, false);
            }
        }
    }
}
