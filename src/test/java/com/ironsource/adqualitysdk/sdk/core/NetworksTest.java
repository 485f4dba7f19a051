/*
 * Tests how ad networks are detected and their versions checked by running each descriptor through
 * AdNetworkInitializer's path for a single network. runNetwork builds an initializer with a given
 * config, registers one ad unit and starts the network. It then waits for the init listener's
 * success, which comes even when a network is rejected. The tests read the trackers attached and
 * the networks status, and the calls recorded on the listener, in order.
 */
package com.ironsource.adqualitysdk.sdk.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ironsource.adqualitysdk.sdk.ISAdQualityConfig;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/** Network detection and the version checks, each network fed to AdNetworkInitializer's own per-network path. */
@RunWith(RobolectricTestRunner.class)
public class NetworksTest {

    /** The init listener's calls, in order. */
    static final class Outcomes implements ISAdQualityInitListener {
        final List<String> calls = new ArrayList<>();

        @Override
        public void adQualitySdkInitSuccess() {
            calls.add("success");
        }

        @Override
        public void adQualitySdkInitFailed(ISAdQualityInitError error, String message) {
            // The error's enum name is recorded, so failures and "success" compare as strings in
            // one list.
            calls.add(error.name());
        }
    }

    /** Initialises the SDK through the facade against the stand-in server; returns once init has succeeded. */
    static StandInServer initialise() throws Exception {
        StandInServer server = new StandInServer();
        server.answer("/config", 200, "{\"enabled\":true}");
        System.setProperty(SdkConstants.SERVER_PROPERTY, server.url());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Outcomes outcomes = new Outcomes();
        IronSourceAdQuality.initialize(activity, "key",
                new ISAdQualityConfig.Builder().setAdQualityInitListener(outcomes).build());
        Host.connect();
        assertTrue(Host.waitFor(() -> !outcomes.calls.isEmpty(), 10000));
        // Exactly one call, a success; a failure before it would make this fail.
        assertEquals(List.of("success"), outcomes.calls);
        return server;
    }

    /**
     * Runs one descriptor as AdNetworkInitializer.initNetworks does for a network that CheckRegistry finds,
     * under the name CheckRegistry gives (its keys are hidden: blank), with the given SDK config.
     */
    static AdNetworkInitializer runNetwork(AdNetworkInfo info, JSONObject config, Outcomes outcomes)
            throws InterruptedException {
        AdUnitRegistry units = new AdUnitRegistry();
        AdNetworkInitializer initializer = new AdNetworkInitializer(null, null, "app", units, outcomes);
        AdNetworkInitializer.setConfig(initializer, config);
        // The unit's name is the same blank string passed to initNetwork below.
        units.addUnit("");
        AdNetworkInitializer.initNetwork(initializer, RuntimeEnvironment.getApplication(), "", "", info,
                new AdNetworkInitializer.DoneCheck(initializer));
        // Success is awaited even when a version is rejected, because a rejection is reported
        // first and init still succeeds.
        assertTrue(Host.waitFor(() -> outcomes.calls.contains("success"), 5000));
        return initializer;
    }

    @Test
    public void namedNetworksAreFoundAttachedAndReported() throws Exception {
        AdNetworkInfo[] named = {new FairBidInfo(), new ChartboostInfo(), new HyprMxInfo(), new MaioInfo(),
                new SdkDescriptor()};
        // Paired by index with named; FairBid, Chartboost and HyprMx have no version, and Maio and
        // the SDK descriptor have 1.0.0.
        String[] versions = {null, null, null, "1.0.0", "1.0.0"}; // the stand-ins' versions; none known to core: null
        for (int i = 0; i < named.length; i++) {
            assertTrue(CheckRegistry.isLoadable(named[i]));
            Outcomes outcomes = new Outcomes();
            AdNetworkInitializer initializer = runNetwork(named[i], new JSONObject(), outcomes);
            assertEquals(List.of("success"), outcomes.calls);
            // The first tracker attached is read; the assert expects every found network to have
            // one.
            TrackerManager tracker = AdNetworkInitializer.getTrackers(initializer).iterator().next();
            assertEquals(versions[i], tracker.getAdapterVersion());
            // optString with a null default turns a missing version into null, which matches the
            // null entries of versions.
            assertEquals(versions[i], initializer.getNetworksStatus().getJSONObject("").optString("version", null));
        }
        // a network that the code hides names its marker class by a blank name: not found
        assertFalse(CheckRegistry.isLoadable(new FrameworkProbe()));
    }

    @Test
    public void versionsOutsideTheConfigsRangeAreRejected() throws Exception {
        // Each case holds a config key, its value and the error expected. Against Maio's 1.0.0: a
        // minimum of 2.0.0 is too high, a maximum of 0.9.0 is too low, and an sdkVersion of 9.0.0
        // needs a newer SDK.
        String[][] cases = {
                {"minVersion", "2.0.0", "AD_NETWORK_VERSION_NOT_SUPPORTED_YET"},
                {"maxVersion", "0.9.0", "AD_NETWORK_VERSION_NOT_SUPPORTED_YET"},
                {"sdkVersion", "9.0.0", "AD_NETWORK_SDK_REQUIRES_NEWER_AD_QUALITY_SDK"}};
        for (String[] c : cases) {
            Outcomes outcomes = new Outcomes();
            // the network's section of the config is keyed by its descriptor's config key (hidden: blank)
            JSONObject config = new JSONObject().put("", new JSONObject().put(c[0], c[1]));
            AdNetworkInitializer initializer = runNetwork(new MaioInfo(), config, outcomes);
            assertEquals(List.of(c[2], "success"), outcomes.calls);
            // A rejected network gets no tracker but is still listed in the networks status.
            assertTrue(AdNetworkInitializer.getTrackers(initializer).isEmpty());
            assertTrue(initializer.getNetworksStatus().has(""));
        }
        // a network whose version is unknown does not meet a minimum
        Outcomes outcomes = new Outcomes();
        runNetwork(new FairBidInfo(), new JSONObject().put("", new JSONObject().put("minVersion", "1")), outcomes);
        // FairBid's version is null, and even a minimum of "1" rejects it.
        assertEquals(List.of("AD_NETWORK_VERSION_NOT_SUPPORTED_YET", "success"), outcomes.calls);
    }
}
