/*
 * Literal expression wrapping a Long, which evaluate returns as is.
 */
package com.ironsource.adqualitysdk.sdk.core;

/**
 * Long value.
 *
 */
public final class LongValue extends ValueExpression<Long> {

    public LongValue(Long value, SourcePosition position) {
        super(value, position);
    }
}
