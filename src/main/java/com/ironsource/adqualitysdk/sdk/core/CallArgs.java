/*
 * Single callback taking an event name and the list of its arguments.
 */
package com.ironsource.adqualitysdk.sdk.core;

import java.util.List;

/**
 * Handed to EventHandler calls from scripts: sends an event back into the script runtime.
 */
public interface CallArgs {
    void invoke(String event, List<Object> args);
}
