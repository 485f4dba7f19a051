/*
 * Literal expression wrapping a Boolean, which evaluate returns as is.
 */
package com.ironsource.adqualitysdk.sdk.core;

/**
 * Boolean value.
 *
 */
public final class BooleanValue extends ValueExpression<Boolean> {

    public BooleanValue(Boolean value, SourcePosition position) {
        super(value, position);
    }
}
