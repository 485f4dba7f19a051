/*
 * Decides whether an invocation passes a filter made of an optional type matcher and an optional
 * script predicate, both set through Builder. test checks the matcher first and evaluates the
 * script only if the matcher passed. With neither set, every invocation passes. The matchers
 * differ in what they compare: InstanceMatcher checks the invocation's value with instanceof,
 * while the other two compare the declared type of its field by equality or by assignability.
 */
package com.ironsource.adqualitysdk.sdk.core;

import java.util.ArrayList;
import java.util.List;

public final class HandlerFilter {
    private TypeMatcher matcher;
    private ScriptFunction entry;

    public final boolean test(Invocation invocation, Scope scope, BridgeContext tracker, List<Object> args) {
        boolean matched = true;
        if (matcher != null) {
            matched = matched && matcher.matches(invocation);
        }
        if (matched && entry != null) {
            List<Object> inputs = new ArrayList<>(args);
            // The invocation is put first so the script sees it before the caller's arguments.
            // Working on a copy leaves the caller's list unchanged.
            inputs.add(0, invocation);
            matched = entry.evaluate(scope, tracker, inputs).isTruthy();
        }
        return matched;
    }

    static final class InstanceMatcher extends TypeMatcher {
        InstanceMatcher(Class clazz) {
            super(clazz);
        }

        @Override
        final boolean matches(Invocation invocation) {
            return getType().isInstance(invocation.getValue());
        }
    }

    static final class ExactTypeMatcher extends TypeMatcher {
        ExactTypeMatcher(Class clazz) {
            super(clazz);
        }

        @Override
        public final boolean matches(Invocation invocation) {
            return getType().equals(invocation.getField().getType());
        }
    }

    static final class AssignableTypeMatcher extends TypeMatcher {
        AssignableTypeMatcher(Class clazz) {
            super(clazz);
        }

        @Override
        public final boolean matches(Invocation invocation) {
            return getType().isAssignableFrom(invocation.getField().getType());
        }
    }

    abstract static class TypeMatcher {
        private Class type;

        TypeMatcher(Class clazz) {
            type = clazz;
        }

        final Class getType() {
            return type;
        }

        abstract boolean matches(Invocation invocation);
    }

    public static final class Builder {
        private HandlerFilter filter;

        public Builder() {
            this.filter = new HandlerFilter();
        }

        /**
         * The matcher setters overwrite one shared field, so only the last of assignableFrom,
         * exactType or instanceOf takes effect.
         */
        public final Builder assignableFrom(Class clazz) {
            filter.matcher = new AssignableTypeMatcher(clazz);
            return this;
        }

        public final Builder exactType(Class clazz) {
            filter.matcher = new ExactTypeMatcher(clazz);
            return this;
        }

        public final Builder instanceOf(Class clazz) {
            filter.matcher = new InstanceMatcher(clazz);
            return this;
        }

        public final Builder entry(ScriptFunction entry) {
            filter.entry = entry;
            return this;
        }

        /**
         * Returns the same instance on every call, so builder calls made after build still change
         * a filter that was already handed out.
         */
        public final HandlerFilter build() {
            return filter;
        }
    }
}
