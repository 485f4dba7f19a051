// Stand-in for the mediation SDK's IronSource entry point (the real SDK can't be had here): only what core calls, and show() to drive its impression listeners.
package com.ironsource.mediationsdk;

import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class IronSource {
    private static final List<ImpressionDataListener> impressionDataListeners = new CopyOnWriteArrayList<>();

    public static void addImpressionDataListener(ImpressionDataListener listener) {
        impressionDataListeners.add(listener);
    }

    public static void removeImpressionDataListener(ImpressionDataListener listener) {
        impressionDataListeners.remove(listener);
    }

    // An ad shows: each added listener hears its impression.
    public static void show(ImpressionData impressionData) {
        for (ImpressionDataListener listener : impressionDataListeners) {
            listener.onImpression(impressionData);
        }
    }
}
