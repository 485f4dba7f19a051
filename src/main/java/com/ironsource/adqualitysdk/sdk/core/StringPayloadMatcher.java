/*
 * Accepts a node only when its value is a String; a null value fails the instanceof test.
 */
package com.ironsource.adqualitysdk.sdk.core;

final class StringPayloadMatcher implements InvocationMatcher {

    @Override
    public boolean handle(Invocation node) {
        return node.getValue() instanceof String;
    }

}
