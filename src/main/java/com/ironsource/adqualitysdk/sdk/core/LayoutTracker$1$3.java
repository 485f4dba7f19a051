package com.ironsource.adqualitysdk.sdk.core;

import java.util.List;

final class LayoutTracker$1$3 extends Task {
    private List list;
    private LayoutTracker$1 parent;
    
    LayoutTracker$1$3(LayoutTracker$1 parent, List list) {
        this.parent = parent;
        this.list = list;
    }
    
    @Override
    public final void execute() {
        LayoutTracker.access$37400(this.parent.layoutTracker, this.list);
    }
}
