/*
 * Evaluates both operands and compares them by numeric value when both strings parse as decimals,
 * and otherwise by the first value's compareTo. Subclasses map the sign of the result to true or
 * false.
 */
package com.ironsource.adqualitysdk.sdk.core;

import java.math.BigDecimal;

/**
 * A comparison: numbers by value, otherwise strings and other Comparables by compareTo.
 */
public abstract class BaseOperator extends BinaryExpression {

    public BaseOperator(Expression first, Expression second, SourcePosition position) {
        super(first, second, position);
    }

    /** Whether the comparison holds for the given compareTo result. */
    abstract boolean isSatisfied(int comparison);

    @Override
    @SuppressWarnings("unchecked")
    public final Result evaluate(Scope scope, BridgeContext bridgeContext) {
        Object value = getFirst().resolve(scope, bridgeContext).getValue();
        Object value2 = getSecond().resolve(scope, bridgeContext).getValue();
        int comparison;
        try {
            // Comparing as BigDecimal makes "2" less than "10.0" and "1.0" equal to "1", unlike
            // string order.
            comparison = new BigDecimal(value.toString()).compareTo(new BigDecimal(value2.toString()));
        } catch (Exception e) {
            // Reached when either side is not a decimal string; for example, "abc" against "abd"
            // gives a negative number. A first value that is not Comparable makes the cast throw
            // ClassCastException.
            comparison = ((Comparable<Object>) value).compareTo(value2);
        }
        return new Result(isSatisfied(comparison));
    }
}
