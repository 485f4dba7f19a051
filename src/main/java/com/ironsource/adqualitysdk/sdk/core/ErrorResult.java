/*
 * Keeps the parser's message so parsing can go on; the failure comes only when this node is
 * evaluated, as an IllegalStateException with that message and the source path.
 */
package com.ironsource.adqualitysdk.sdk.core;

/**
 * What the parser gives in place of an expression it could not read.
 */
public final class ErrorResult extends Expression {
    private final String message;

    public ErrorResult(String message, SourcePosition position) {
        super(position);
        this.message = message;
    }

    @Override
    public final Result evaluate(Scope scope, BridgeContext bridgeContext) {
        throw new IllegalStateException(toString());
    }

    @Override
    public final String toString() {
        return message + toPathString();
    }
}
