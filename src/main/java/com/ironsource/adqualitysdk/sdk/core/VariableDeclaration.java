/*
 * Script node that declares a name in the current scope, then assigns it the evaluated
 * initializer, or null when there is none. The stored value is also returned as the node's result.
 */
package com.ironsource.adqualitysdk.sdk.core;

import java.util.Collections;

/**
 * {@code var name = value}: declares the name in the current scope.
 */
public final class VariableDeclaration extends Expression {
    private final String name;
    private final Expression value;

    public VariableDeclaration(String name, Expression value, SourcePosition position) {
        super(position);
        this.name = name;
        this.value = value;
    }

    @Override
    public final Result evaluate(Scope scope, BridgeContext bridgeContext) {
        // With no initializer, the name is still declared and holds null.
        Object resolved = value != null ? value.resolve(scope, bridgeContext).getValue() : null;
        // The name goes through KeyNormalizer.intern for the declaration but is passed to put
        // unchanged.
        scope.declareAll(Collections.singletonList(KeyNormalizer.intern(name)));
        scope.put(name, resolved);
        return new Result(resolved);
    }

    @Override
    public final String toString() {
        return value != null ? "var " + name + " = " + value : "var " + name;
    }
}
