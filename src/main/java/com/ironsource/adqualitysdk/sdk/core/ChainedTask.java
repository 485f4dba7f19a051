/*
 * Wraps one ScriptFunction call as a Task: run pushes the task itself onto the front of the shared
 * argument list, calls the handler with the stored scope and bridge context, then pops it.
 */
package com.ironsource.adqualitysdk.sdk.core;

import java.util.List;

final class ChainedTask extends Task {
    private List items;
    private ScriptFunction handler;
    private Scope context;
    private BridgeContext request;

    ChainedTask(List items, ScriptFunction handler, Scope context, BridgeContext request) {
        this.items = items;
        this.handler = handler;
        this.context = context;
        this.request = request;
    }

    @Override
    public final void run() {
        // The list is changed in place, so the handler sees this task at index 0, and the list is
        // restored only if handle returns normally.
        items.add(0, this);
        handler.handle(context, request, items);
        items.remove(0);
    }
}
