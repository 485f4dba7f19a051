package com.ironsource.adqualitysdk.sdk.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import java.util.ArrayList;
import java.util.List;

import jp.maio.sdk.android.MaioAds;
import jp.maio.sdk.android.MaioAdsListenerInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/** The app's ad listener hears the ads that a network's SDK shows and closes. */
@RunWith(RobolectricTestRunner.class)
public class AdListenerTest {

    @Test
    public void appAdListenerHearsAStandInSdksAdShownAndClosed() throws Exception {
        StandInServer server = NetworksTest.initialise();
        // Each entry records the event, network name and ad type as one string, in the order the
        // listener hears them.
        List<String> heard = new ArrayList<>();
        IronSourceAdQuality.setAdListener(new ISAdQualityAdListener() {
            @Override
            public void adDisplayed(String network, ISAdQualityAdType type) {
                heard.add("displayed " + network + " " + type);
            }

            @Override
            public void adClosed(String network, ISAdQualityAdType type) {
                heard.add("closed " + network + " " + type);
            }
        });

        // the SDK's init checked the default network; maio runs through the same per-network path
        AdNetworkInitializer hub = LogSettings.getInstance().getInitializer();
        // The network's status entry is keyed by the blank name.
        assertTrue(hub.getNetworksStatus().has(""));
        AdNetworkInitializer.initNetwork(hub, RuntimeEnvironment.getApplication(), "", "", new MaioInfo(),
                new AdNetworkInitializer.DoneCheck(hub));
        // Init completes asynchronously, so the test polls for a tracker for up to 5 seconds.
        assertTrue(Host.waitFor(() -> !AdNetworkInitializer.getTrackers(hub).isEmpty(), 5000));
        Router router = AdNetworkInitializer.getTrackers(hub).iterator().next().getRouter();

        // what the network's script does (its names are hidden): a proxy listener, installed through the
        // bridge's handler, that tells the network's router
        Object listener = ProxyFactory.newProxy(MaioAdsListenerInterface.class, null, (proxy, method, args) -> {
            if (method.getName().equals("onAdShown")) {
                router.adDisplayed(ISAdQualityAdType.REWARDED_VIDEO.ordinal());
            } else if (method.getName().equals("onAdClosed")) {
                router.adClosed(ISAdQualityAdType.REWARDED_VIDEO.ordinal());
            }
        });
        // Hands the proxy to the adapter under the blank name, as the network's script would.
        new MaioInfo().getAdapter().invoke("", List.of(listener), null);
        MaioAds.show("zone");
        // Both callbacks must reach the app listener, which is polled for up to 5 seconds.
        assertTrue(Host.waitFor(() -> heard.size() == 2, 5000));
        // The double space is the blank network name sitting between the event word and the type.
        assertEquals(List.of("displayed  REWARDED_VIDEO", "closed  REWARDED_VIDEO"), heard);
        server.stop();
    }
}
