/*
 * Contract for a callback that receives a named call with its argument list and CallArgs, and
 * returns any object.
 */
package com.ironsource.adqualitysdk.sdk.core;

import java.util.List;

public interface EventHandler {
    Object invoke(String name, List<Object> args, CallArgs callArgs);
}
