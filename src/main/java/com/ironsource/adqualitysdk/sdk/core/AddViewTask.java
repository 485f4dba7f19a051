/*
 * Task that attaches a relative layout to a parent group at full width and height and hooks a
 * layout-change listener onto that parent.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

final class AddViewTask extends Task {

    private ViewGroup parent;
    private RelativeLayout layout;
    private View.OnLayoutChangeListener listener;

    AddViewTask(ViewGroup parent, RelativeLayout layout, View.OnLayoutChangeListener listener) {
        this.parent = parent;
        this.layout = layout;
        this.listener = listener;
    }

    @Override
    public void execute() {
        this.parent.addView(this.layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Removing first keeps the listener registered once if this task runs again on the same
        // parent.
        this.parent.removeOnLayoutChangeListener(this.listener);
        this.parent.addOnLayoutChangeListener(this.listener);
    }
}
