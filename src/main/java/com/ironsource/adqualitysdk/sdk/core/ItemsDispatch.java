/*
 * Task that, when executed, passes the list captured at construction to the list callback of its
 * FetchItemsTask, unchanged.
 */
package com.ironsource.adqualitysdk.sdk.core;

import java.util.List;

final class ItemsDispatch extends Task {
    private FetchItemsTask task;
    private List items;

    ItemsDispatch(FetchItemsTask fetchItemsTask, List list) {
        this.task = fetchItemsTask;
        this.items = list;
    }

    @Override
    public final void execute() {
        this.task.callback.onItems(this.items);
    }
}
