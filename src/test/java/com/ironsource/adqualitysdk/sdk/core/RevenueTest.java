/*
 * Checks how the facade validates a custom mediation revenue. Each one is sent after a full init.
 * Rejections are counted as the new error-level log entries that have an empty message and no
 * throwable. Each send is expected to produce exactly one such entry.
 */
package com.ironsource.adqualitysdk.sdk.core;

import static org.junit.Assert.assertEquals;

import android.util.Log;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.ISAdQualityMediationNetwork;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import standin.StandInServer;

/** Custom mediation revenues sent through the facade. */
@RunWith(RobolectricTestRunner.class)
public class RevenueTest {

    /** Sends the revenue; returns how many errors RevenueReporter logged for it (its messages are hidden: blank). */
    private static long rejections(ISAdQualityMediationNetwork network, double revenue) {
        // The log size is taken first, so only entries logged by this send are counted.
        int before = ShadowLog.getLogs().size();
        IronSourceAdQuality.sendCustomMediationRevenue(new ISAdQualityCustomMediationRevenue.Builder()
                .setMediationNetwork(network).setAdType(ISAdQualityAdType.INTERSTITIAL).setRevenue(revenue)
                .setPlacement("main").build());
        // Only errors that have an empty message and no throwable count, so other errors logged at
        // the same time are not counted.
        return ShadowLog.getLogs().subList(before, ShadowLog.getLogs().size()).stream()
                .filter(log -> log.type == Log.ERROR && log.msg.isEmpty() && log.throwable == null).count();
    }

    @Test
    public void negativeRevenueAndMissingNetworkAreRejected() throws Exception {
        // A full init comes first, so the facade handles the revenue and does not drop it for lack
        // of an SDK.
        StandInServer server = NetworksTest.initialise();
        // A revenue of -0.5 gives one rejection, even though the network is valid.
        assertEquals(1, rejections(ISAdQualityMediationNetwork.LEVEL_PLAY, -0.5));
        assertEquals(1, rejections(null, 0.5));
        // every network's name is hidden (blank), so a valid revenue is rejected as having no network too
        assertEquals(1, rejections(ISAdQualityMediationNetwork.LEVEL_PLAY, 0.5));
        server.stop();
    }
}
