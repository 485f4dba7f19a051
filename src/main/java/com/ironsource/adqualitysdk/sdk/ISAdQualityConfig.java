/*
 * Immutable settings object. The Builder collects values over its defaults, and build copies them
 * into final fields that the SDK reads through the getters during initialisation. Builder setters
 * return the builder so calls can chain. Nothing is validated at build time: the user id,
 * initialisation source and listener may all stay null.
 */
package com.ironsource.adqualitysdk.sdk;

import android.text.TextUtils;

/**
 * The app's settings for the SDK's initialisation, made with {@link Builder}.
 */
public final class ISAdQualityConfig {
    /**
     * May be null or zero length; isUserIdSet treats both as unset.
     */
    private final String userId;
    private final ISAdQualityLogLevel logLevel;
    private final boolean testMode;
    private final String initializationSource;
    private final ISAdQualityInitListener initListener;
    private final boolean eventForwarding;

    private ISAdQualityConfig(Builder builder) {
        userId = builder.userId;
        logLevel = builder.logLevel;
        testMode = builder.testMode;
        initializationSource = builder.initializationSource;
        initListener = builder.initListener;
        eventForwarding = builder.eventForwarding;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * TextUtils.isEmpty is true for null and for zero length, so only an id with at least one char
     * counts as set.
     */
    public boolean isUserIdSet() {
        return !TextUtils.isEmpty(userId);
    }

    public ISAdQualityLogLevel getLogLevel() {
        return logLevel;
    }

    public boolean isTestMode() {
        return testMode;
    }

    public String getInitializationSource() {
        return initializationSource;
    }

    public ISAdQualityInitListener getAdQualityInitListener() {
        return initListener;
    }

    public boolean isEventForwardingEnabled() {
        return eventForwarding;
    }

    public static final class Builder {
        private String userId;
        /**
         * Defaults to INFO, so ERROR and INFO lines print unless the app picks another level.
         */
        private ISAdQualityLogLevel logLevel = ISAdQualityLogLevel.INFO;
        private boolean testMode;
        private String initializationSource;
        private ISAdQualityInitListener initListener;
        private boolean eventForwarding;

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        /**
         * A null level is ignored and the previous value stays (INFO unless changed earlier).
         */
        public Builder setLogLevel(ISAdQualityLogLevel logLevel) {
            if (logLevel != null) {
                this.logLevel = logLevel;
            }
            return this;
        }

        public Builder setTestMode(boolean testMode) {
            this.testMode = testMode;
            return this;
        }

        public Builder setInitializationSource(String initializationSource) {
            this.initializationSource = initializationSource;
            return this;
        }

        /**
         * Optional; may stay null when the app does not need the outcome of initialisation.
         */
        public Builder setAdQualityInitListener(ISAdQualityInitListener initListener) {
            this.initListener = initListener;
            return this;
        }

        /** Rebroadcasts each event the SDK builds to receivers registered on the SDK's in-process bus. */
        public Builder setEventForwarding(boolean eventForwarding) {
            this.eventForwarding = eventForwarding;
            return this;
        }

        /**
         * Each call makes a new config from the builder's current values. Because setters reassign
         * fields rather than mutate them, later changes to this builder leave configs already
         * built unchanged.
         */
        public ISAdQualityConfig build() {
            return new ISAdQualityConfig(this);
        }
    }
}
