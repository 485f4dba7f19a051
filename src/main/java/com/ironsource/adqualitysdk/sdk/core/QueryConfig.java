/*
 * Collects the matching rules for a query: Builder setters write thresholds, a priority, an
 * enabled flag and a payload into one Settings object, and configure attaches the matcher,
 * optional handler, names and count and hands back the same QueryConfig it has been filling. Every
 * threshold check compares a value against a stored bound with >=, so -1 lets any value of -1 or
 * more through and Integer.MAX_VALUE blocks everything below it. Settings also serves as a value
 * key: withType stamps a type onto it and returns it, and its equals and hashCode compare the
 * matcher and handler by class rather than by instance.
 */
package com.ironsource.adqualitysdk.sdk.core;

import java.util.List;

public final class QueryConfig {

    /**
     * Kept as an instance for getMatcher, while Settings records only its class.
     */
    private InvocationMatcher matcher;
    private ExtraHandler handler;
    /**
     * Created eagerly so Builder setters can write into it before configure runs.
     */
    private Settings settings = new Settings();

    /**
     * Every setter writes straight into the one config made in the constructor, so setters called
     * after configure still change the object configure returned.
     */
    public static final class Builder {
        private QueryConfig config;

        public Builder() {
            this.config = new QueryConfig();
        }

        public Builder setStartLevel(int startLevel) {
            config.settings.startLevel = startLevel;
            return this;
        }

        public Builder setStopLevel(int stopLevel) {
            config.settings.stopLevel = stopLevel;
            return this;
        }

        /**
         * true stores -1, which any level of -1 or more reaches, and false stores
         * Integer.MAX_VALUE, so only that exact value passes the >= check in getPriority.
         */
        public Builder setStopLevel(boolean stopLevel) {
            config.settings.stopLevel = stopLevel ? -1 : Integer.MAX_VALUE;
            return this;
        }

        public Builder setPriority(int priority) {
            config.settings.priority = priority;
            return this;
        }

        public Builder setMinLevel(int minLevel) {
            config.settings.minLevel = minLevel;
            return this;
        }

        /**
         * Same encoding as setStopLevel(boolean): after setMinLevel(false), isAtOrAboveMinLevel(5)
         * returns false, and after setMinLevel(true) it returns true.
         */
        public Builder setMinLevel(boolean minLevel) {
            config.settings.minLevel = minLevel ? -1 : Integer.MAX_VALUE;
            return this;
        }

        public Builder setMaxCount(int maxCount) {
            config.settings.maxCount = maxCount;
            return this;
        }

        public Builder setMaxCount(boolean maxCount) {
            config.settings.maxCount = maxCount ? -1 : Integer.MAX_VALUE;
            return this;
        }

        public Builder setMaxLevel(int maxLevel) {
            config.settings.maxLevel = maxLevel;
            return this;
        }

        public Builder setMaxLevel(boolean maxLevel) {
            config.settings.maxLevel = maxLevel ? -1 : Integer.MAX_VALUE;
            return this;
        }

        public Builder setEnabled(boolean enabled) {
            config.settings.enabled = enabled;
            return this;
        }

        public Builder setPayload(Object payload) {
            config.settings.payload = payload;
            return this;
        }

        public QueryConfig configure(InvocationMatcher matcher, List<String> names,
                                     int count) {
            // Delegates with a null handler, which leaves handlerClass null.
            return configure(matcher, null, names, count);
        }

        public QueryConfig configure(InvocationMatcher matcher, ExtraHandler handler,
                                     List<String> names, int count) {
            config.matcher = matcher;
            config.handler = handler;
            config.settings.names = names;
            config.settings.count = count;
            // matcher must be non-null because getClass is called on it here, while the handler
            // may be null.
            config.settings.matcherClass = matcher.getClass();
            config.settings.handlerClass = handler != null?handler.getClass():null;
            // Returns the builder's own instance, so calling configure twice yields the same
            // object carrying the later values.
            return config;
        }
    }

    public InvocationMatcher getMatcher() {
        return matcher;
    }

    public ExtraHandler getHandler() {
        return handler;
    }

    public List<String> getNames() {
        return settings.names;
    }

    public int getCount() {
        return settings.count;
    }

    public boolean isAtOrAboveStartLevel(int level) {
        return isAtLeast(level, settings.startLevel);
    }

    /**
     * Priority applies only from the stop level upward: with stopLevel 3 and priority 7, level 2
     * yields 0 and level 3 yields 7. With the defaults both are -1, so level 0 yields -1.
     */
    public int getPriority(int level) {
        return isAtLeast(level, settings.stopLevel) ? settings.priority: 0;
    }

    public boolean isAtOrAboveMinLevel(int level) {
        return isAtLeast(level, settings.minLevel);
    }

    public boolean isAtOrAboveMaxCount(int count) {
        return isAtLeast(count, settings.maxCount);
    }

    public boolean isAtOrAboveMaxLevel(int level) {
        return isAtLeast(level, settings.maxLevel);
    }

    public boolean isEnabled() {
        return settings.enabled;
    }

    private static boolean isAtLeast(int value, int threshold) {
        return value >= threshold;
    }

    /**
     * Mutates and returns the live Settings rather than a copy, so the type set here affects every
     * later equals or hashCode on this config.
     */
    public Settings withType(Class type) {
        settings.type = type;
        return settings;
    }

    /**
     * Value object for comparing configurations. The matcher and handler appear only as their
     * classes, so two configs whose matchers are different instances of the same class, and whose
     * other fields match, compare equal.
     */
    static final class Settings {

        private int startLevel;
        private int stopLevel;
        private int priority;
        private int minLevel;
        private int maxLevel;
        private int maxCount;
        private int count;
        private boolean enabled;
        private List<String> names;
        private Class type;
        private Object payload;
        private Class matcherClass;
        private Class handlerClass;

        {
            // Defaults put the start, stop and min thresholds and the priority at -1, so any level
            // of -1 or more passes; max level and max count sit at Integer.MAX_VALUE, and enabled
            // starts on.
            startLevel = -1;
            stopLevel = -1;
            priority = -1;
            minLevel = -1;
            maxLevel = Integer.MAX_VALUE;
            maxCount = Integer.MAX_VALUE;
            enabled = true;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            Settings settings = (Settings) o;

            if (count != settings.count) return false;
            if (startLevel != settings.startLevel) return false;
            if (stopLevel != settings.stopLevel) return false;
            if (priority != settings.priority) return false;
            if (minLevel != settings.minLevel) return false;
            if (maxLevel != settings.maxLevel) return false;
            if (maxCount != settings.maxCount) return false;
            if (enabled != settings.enabled) return false;
            if (type != null ? !type.equals(settings.type) : settings.type != null) return false;
            if (matcherClass != null ? !matcherClass.equals(settings.matcherClass) : settings.matcherClass != null)
                return false;
            if (handlerClass != null ? !handlerClass.equals(settings.handlerClass) : settings.handlerClass != null)
                return false;
            if (names != null ? !names.equals(settings.names) : settings.names != null)
                return false;
            return payload != null ? payload.equals(settings.payload) : settings.payload == null;

        }

        @Override
        public int hashCode() {
            // Hashes exactly the fields that equals compares, so equal objects always get equal
            // hashes.
            int result = type != null ? type.hashCode() : 0;
            result = 31 * result + (matcherClass != null ? matcherClass.hashCode() : 0);
            result = 31 * result + (handlerClass != null ? handlerClass.hashCode() : 0);
            result = 31 * result + (names != null ? names.hashCode() : 0);
            result = 31 * result + count;
            result = 31 * result + startLevel;
            result = 31 * result + stopLevel;
            result = 31 * result + priority;
            result = 31 * result + minLevel;
            result = 31 * result + maxLevel;
            result = 31 * result + maxCount;
            result = 31 * result + (enabled ? 1 : 0);
            result = 31 * result + (payload != null ? payload.hashCode() : 0);
            return result;
        }
    }

    /**
     * Private, so instances come only from Builder.
     */
    private QueryConfig() {
    }

}
