/*
 * Checks that an initialise which throws reaches the init listener as exactly one failure.
 * Robolectric runs with RefusingApplication as the app, so every receiver registration the SDK
 * makes through it throws. The test then waits out a fixed window before it compares the
 * listener's whole record.
 */
package com.ironsource.adqualitysdk.sdk.core;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;

import com.ironsource.adqualitysdk.sdk.ISAdQualityConfig;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A start that throws (its own JVM: the SDK is a process singleton).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartFailureTest.RefusingApplication.class)
public class StartFailureTest {

    /** A device that refuses the app more broadcast receivers, as Android does past its limit. */
    public static final class RefusingApplication extends Application {
        /**
         * Only the two-argument overload is refused; registrations made through other overloads
         * reach the base Application.
         */
        @Override
        public Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
            throw new SecurityException("Too many receivers");
        }
    }

    @Test
    public void initialiseThatThrowsTellsTheListenerOnce() throws Exception {
        StartTest.server("{}");
        List<String> outcomes = StartTest.initialise(RuntimeEnvironment.getApplication(),
                new ISAdQualityConfig.Builder());

        // The condition never holds, so this only waits out 500 ms, which gives a second listener
        // call time to show up in the list.
        Host.waitFor(() -> false, 500);
        // the error that LogSettings.InitTask gives, with its message (hidden, blank)
        assertEquals(List.of("EXCEPTION_ON_INIT "), outcomes);
    }
}
