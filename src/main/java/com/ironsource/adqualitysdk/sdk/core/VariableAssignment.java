/*
 * Script node for assignment. It evaluates the right-hand side, stores it under the name through
 * Scope.put, and returns the stored value, so the assignment can itself be used as a value.
 */
package com.ironsource.adqualitysdk.sdk.core;

/**
 * {@code name = value}: sets the variable where it is declared (or in the current scope).
 */
public final class VariableAssignment extends Expression {
    private final String name;
    private final Expression value;

    public VariableAssignment(String name, Expression value, SourcePosition position) {
        super(position);
        this.name = name;
        this.value = value;
    }

    @Override
    public final Result evaluate(Scope scope, BridgeContext bridgeContext) {
        // The value is resolved before the store, so x = x + 1 reads the old x.
        Object resolved = value.resolve(scope, bridgeContext).getValue();
        scope.put(name, resolved);
        return new Result(resolved);
    }

    @Override
    public final String toString() {
        return name + " = " + value;
    }
}
