/*
 * Simulates the device's connectivity for Robolectric tests by calling the SDK's
 * NetworkChangeReceiver paths directly. connect and disconnect set the shared up flag and the told
 * set. waitFor calls tellReceivers on every poll, so a receiver registered while the network is up
 * is told once, then the main looper is idled. The told set makes sure that each receiver runs its
 * connected path at most once between a connect and the next disconnect.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.content.BroadcastReceiver;
import android.content.Intent;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

/**
 * The device's part, played for the tests and the example under Robolectric. The SDK's connectivity receiver
 * listens for an action and asks a system service whose names are hidden (blank) in this copy, so no broadcast
 * reaches it: while the network is up, this runs each registered receiver's own "connected" path once, as the
 * platform's sticky connectivity broadcast would, also for receivers registered later (checked in waitFor).
 */
public final class Host {
    /**
     * Weak keys let receivers the SDK drops be collected; the set records which receivers have
     * already had their connected path run.
     */
    private static final Set<NetworkChangeReceiver> told = Collections.newSetFromMap(new WeakHashMap<>());
    /**
     * Read by tellReceivers on every poll; while false, new receivers are not told anything.
     */
    private static boolean up;

    private Host() {
    }

    /** The network comes up: every SDK connectivity receiver hears it, now and when registered later. */
    public static void connect() {
        up = true;
        tellReceivers();
    }

    /** The network goes down: every SDK connectivity receiver hears it. */
    public static void disconnect() {
        up = false;
        for (NetworkChangeReceiver receiver : told) {
            // Only receivers that were told connected are told disconnected; clearing the set
            // afterwards lets the next connect tell them again.
            new DisconnectedEarlyCommand(change(receiver)).run();
        }
        told.clear();
    }

    /** Runs the main looper until condition holds or timeoutMillis pass; returns whether it holds. */
    public static boolean waitFor(BooleanSupplier condition, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            // Receivers registered since the last pass are told first, so work they start is done
            // during this same idle.
            tellReceivers();
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return true;
            }
            // The timeout is checked after the condition, so a condition that is already true
            // returns true even with a timeout of 0.
            if (System.currentTimeMillis() > end) {
                return false;
            }
            // The short sleep gives background threads, such as the HTTP server and the SDK's
            // workers, time to move on between polls.
            Thread.sleep(20);
        }
    }

    private static void tellReceivers() {
        if (!up) {
            return;
        }
        for (ShadowApplication.Wrapper wrapper
                : Shadows.shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            BroadcastReceiver receiver = wrapper.getBroadcastReceiver();
            // add returns false for a receiver already told, which keeps the connected path from
            // running twice for it.
            if (receiver instanceof NetworkChangeReceiver && told.add((NetworkChangeReceiver) receiver)) {
                new ConnectedCommand(change((NetworkChangeReceiver) receiver)).run();
            }
        }
    }

    private static ConnectionChangeTask change(NetworkChangeReceiver receiver) {
        // An empty Intent goes with the application context; the receiver's command reads nothing
        // from the Intent here.
        return new ConnectionChangeTask(receiver, new Intent(), RuntimeEnvironment.getApplication());
    }
}
