/*
 * One-method contract that runs a named method with an argument list, context and scope.
 */
package com.ironsource.adqualitysdk.sdk.core;

import java.util.List;

public interface Invoker {
    Object invoke(BridgeContext context, String methodName, List<Object> args, Scope callScope);
}
