// Stand-in for the mediation SDK's impression listener (the real SDK can't be had here): the one callback IronSource.show() makes.
package com.ironsource.mediationsdk.impressionData;

public interface ImpressionDataListener {
    void onImpression(ImpressionData impressionData);
}
