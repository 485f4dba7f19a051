package com.ironsource.adqualitysdk.sdk.core;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;

final class LayoutTracker$1 extends Task {
    final LayoutTracker layoutTracker;
    private Activity activity;
    private View view;
    
    LayoutTracker$1(LayoutTracker layoutTracker, Activity activity, View view) {
        this.layoutTracker = layoutTracker;
        this.activity = activity;
        this.view = view;
    }
    
    @Override
    public final void execute() {
        LayoutTracker.access$32400(this.layoutTracker).clear();
        LayoutTracker.access$36400(this.activity, this.view, LayoutTracker.access$30800(this.layoutTracker),
                LayoutTracker.LayoutOptions.access$45400(LayoutTracker.access$38400(this.layoutTracker)),
                LayoutTracker.LayoutOptions.access$47700(LayoutTracker.access$38400(this.layoutTracker)),
                LayoutTracker.LayoutOptions.access$46700(LayoutTracker.access$38400(this.layoutTracker)),
                LayoutTracker.access$32400(this.layoutTracker));
        
        if (ViewUtils.matchesView(this.view, LayoutTracker.access$30800(this.layoutTracker), null,
                LayoutTracker.LayoutOptions.access$47700(LayoutTracker.access$38400(this.layoutTracker)),
                LayoutTracker.LayoutOptions.access$46700(LayoutTracker.access$38400(this.layoutTracker)))) {
            LayoutTracker.access$32400(this.layoutTracker).add(this.view);
        }
        
        ArrayList views = new ArrayList(LayoutTracker.access$32400(this.layoutTracker));
        if (LayoutTracker.LayoutOptions.access$44600(LayoutTracker.access$38400(this.layoutTracker))) {
            TaskRunner.postToMainThread(new LayoutTracker$1$3(this, views));
        } else {
            LayoutTracker.access$37400(this.layoutTracker, views);
        }
    }
}
