/*
 * Literal expression wrapping an Integer, which evaluate returns as is.
 */
package com.ironsource.adqualitysdk.sdk.core;

/**
 * Integer value.
 */
public final class IntegerValue extends ValueExpression<Integer> {
	
	public IntegerValue(Integer value, SourcePosition position) {
		super(value, position);
	}
}
