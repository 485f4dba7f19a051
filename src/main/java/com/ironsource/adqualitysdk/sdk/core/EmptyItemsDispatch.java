/*
 * Task that, when executed, hands the callback of its FetchItemsTask a new, empty ArrayList.
 */
package com.ironsource.adqualitysdk.sdk.core;

import java.util.ArrayList;

final class EmptyItemsDispatch extends Task {
    private FetchItemsTask task;

    EmptyItemsDispatch(FetchItemsTask fetchItemsTask) {
        this.task = fetchItemsTask;
    }

    @Override
    public final void execute() {
        this.task.callback.onItems(new ArrayList<>());
    }
}
