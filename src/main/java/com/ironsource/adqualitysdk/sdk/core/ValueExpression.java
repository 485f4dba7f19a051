/*
 * Literal expression holding a fixed value, which evaluate returns in a new Result, ignoring the
 * scope. equals and hashCode compare only the value and the exact class, not the position. So two
 * IntegerValue(5) from different places are equal, while IntegerValue(1) and LongValue(1L) are
 * not.
 */
package com.ironsource.adqualitysdk.sdk.core;

/**
 * Value expression.
 *
 */
public class ValueExpression<T> extends Expression {

    private T value;

    public ValueExpression(T value, SourcePosition position) {
        super(position);
        this.value = value;
    }

    @Override
    public final Result evaluate(Scope scope, BridgeContext bridgeContext) {
        return new Result(value);
    }

    @Override
    public String toString() {
        return value + "";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        ValueExpression<?> that = (ValueExpression<?>)obj;

        return (value != null) ? value.equals(that.value) : that.value == null;
    }

    @Override
    public int hashCode() {
        return (value != null) ? value.hashCode() : 0;
    }
}
