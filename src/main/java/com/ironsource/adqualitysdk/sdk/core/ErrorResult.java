package com.ironsource.adqualitysdk.sdk.core;

/**
 * What the parser gives in place of an expression it could not read.
 */
public final class ErrorResult extends Expression {
    private final String message;
    private final Context2 position;

    public ErrorResult(String message, Context2 position) {
        super(position);
        this.message = message;
        this.position = position;
    }

    @Override
    public final Result evaluate(Scope scope, BridgeContext bridgeContext) {
        throw new IllegalStateException(toString());
    }

    @Override
    public final String toString() {
        return message + " at " + position;
    }
}
