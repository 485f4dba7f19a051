/*
 * Shared evaluation for equality comparisons. Both operands are resolved and compared numerically
 * when possible. Subclass hooks then turn the numeric, string or fallback comparison into a
 * boolean.
 */
package com.ironsource.adqualitysdk.sdk.core;

import java.math.BigDecimal;

public abstract class EqualityOperator extends BinaryExpression {
    abstract boolean equalsObject(Object obj, Object obj2);

    abstract boolean equalsString(String str, String str2);

    abstract boolean isZeroResult(int i);

    public EqualityOperator(Expression first, Expression second, SourcePosition position) {
        super(first, second, position);
    }

    @Override
    public final Result evaluate(Scope scope, BridgeContext tracker) {
        Object value = getFirst().resolve(scope, tracker).getValue();
        Object value2 = getSecond().resolve(scope, tracker).getValue();
        try {
            // Values compare through BigDecimal built from toString, so 1 and 1.0 give 0. A
            // non-numeric string or a null operand throws here and is handled by the catch.
            return new Result(isZeroResult(new BigDecimal(value.toString()).compareTo(new BigDecimal(value2.toString()))));
        } catch (Exception e) {
            // Only two Strings reach equalsString; every other mix, including null, goes to
            // equalsObject.
            return (value instanceof String) && (value2 instanceof String) ? new Result(equalsString((String) value, (String) value2)) : new Result(equalsObject(value, value2));
        }
    }
}
