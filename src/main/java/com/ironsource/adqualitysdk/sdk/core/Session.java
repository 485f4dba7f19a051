/*
 * Per-query working state: pairs a QueryConfig with a FieldScopeStack and three HashSets that
 * collect payloads, items and Invocation nodes, so duplicates are dropped according to each
 * element's equals and hashCode. The getters return the live sets, not copies. The flag set by
 * freeze is only reported through isFrozen, and addItem and addNode do not check it.
 */
package com.ironsource.adqualitysdk.sdk.core;

import java.util.HashSet;
import java.util.Set;

public final class Session<T> {

    private QueryConfig config;
    private FieldScopeStack state;
    private Set<Object> payloads;
    private Set<T> items;
    private Set<Invocation> nodes;
    private boolean frozen;

    public Session(QueryConfig config) {
        this.config = config;
        this.state = new FieldScopeStack();
        this.payloads = new HashSet<>();
        this.items = new HashSet<>();
        this.nodes = new HashSet<>();
    }

    public QueryConfig getConfig() {
        return config;
    }

    public FieldScopeStack getState() {
        return state;
    }

    public Set<Object> getPayloads() {
        return payloads;
    }

    public boolean isFrozen() {
        return frozen;
    }

    public Session freeze() {
        this.frozen = true;
        return this;
    }

    public void addItem(T actual) {
        items.add(actual);
    }

    public Set<T> getItems() {
        return items;
    }

    public void addNode(Invocation node) {
        nodes.add(node);
    }

    public Set<Invocation> getNodes() {
        return nodes;
    }

}
