/*
 * Delivers intents to receivers registered in this process. registerReceiver stores receiver and
 * filter pairs. dispatch(Intent) matches the intent against every filter, queues one Delivery
 * holding the matched receivers, and posts message 1 to a DispatchHandler bound to the main
 * looper. handlePendingDispatch drains the queue and calls onReceive for each receiver. The
 * registration list and the pending queue are guarded by separate locks, so matching and delivery
 * never hold both at once.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Broadcasts intents to receivers registered in this process only, delivering them on the main thread.
 */
public final class MessageDispatcher {
    private static MessageDispatcher instance;

    private final Context context;
    private final DispatchHandler handler;
    private final List<Registration> registrations = new ArrayList<>();
    private final List<Delivery> pending = new ArrayList<>();

    private MessageDispatcher(Context context) {
        this.context = context;
        this.handler = new DispatchHandler(this, Looper.getMainLooper());
    }

    public static synchronized MessageDispatcher getInstance(Context context) {
        if (instance == null) {
            // The singleton keeps the application context, and the context passed by any later
            // caller is ignored.
            instance = new MessageDispatcher(context.getApplicationContext());
        }
        return instance;
    }

    public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        synchronized (registrations) {
            // Nothing checks for duplicates, so registering the same receiver and filter twice
            // makes it receive each matching intent twice.
            registrations.add(new Registration(receiver, filter));
        }
    }

    /**
     * Queues the intent for every receiver whose filter matches it.
     *
     * @return whether any receiver matched
     */
    public boolean dispatch(Intent intent) {
        List<BroadcastReceiver> matched = new ArrayList<>();
        synchronized (registrations) {
            for (Registration registration : registrations) {
                // IntentFilter.match returns a negative code on any mismatch, so a result of zero
                // or more means action, type, scheme, data and categories all fit.
                if (registration.filter.match(intent.getAction(), intent.resolveTypeIfNeeded(context.getContentResolver()),
                        intent.getScheme(), intent.getData(), intent.getCategories(), "") >= 0) {
                    matched.add(registration.receiver);
                }
            }
        }
        // When nothing matches, nothing is queued and no message is posted.
        if (matched.isEmpty()) {
            return false;
        }
        synchronized (pending) {
            // The receivers are fixed when dispatch runs, so a receiver registered afterwards does
            // not get this intent.
            pending.add(new Delivery(intent, matched));
        }
        // Several dispatches before the handler runs each post message 1; the first drain delivers
        // them all and later drains find the queue empty.
        handler.sendEmptyMessage(1);
        return true;
    }

    /** Has what is queued delivered on the main thread. */
    public void dispatch() {
        handler.sendEmptyMessage(1);
    }

    static void handlePendingDispatch(MessageDispatcher dispatcher) {
        List<Delivery> deliveries;
        synchronized (dispatcher.pending) {
            // The queue is copied and cleared under the lock so onReceive runs without holding it,
            // and any dispatch made from inside onReceive is queued for a later pass.
            deliveries = new ArrayList<>(dispatcher.pending);
            dispatcher.pending.clear();
        }
        for (Delivery delivery : deliveries) {
            for (BroadcastReceiver receiver : delivery.receivers) {
                receiver.onReceive(dispatcher.context, delivery.intent);
            }
        }
    }

    private static final class Registration {
        final BroadcastReceiver receiver;
        final IntentFilter filter;

        Registration(BroadcastReceiver receiver, IntentFilter filter) {
            this.receiver = receiver;
            this.filter = filter;
        }
    }

    private static final class Delivery {
        final Intent intent;
        final List<BroadcastReceiver> receivers;

        Delivery(Intent intent, List<BroadcastReceiver> receivers) {
            this.intent = intent;
            this.receivers = receivers;
        }
    }
}
