/*
 * Script expression node for prefix operators. evaluate resolves the operand in the given scope,
 * then either inverts its truth value or negates its number, keeping the number's width.
 */
package com.ironsource.adqualitysdk.sdk.core;

/**
 * {@code !operand} (logical not) or {@code -operand} (negation).
 */
public final class UnaryExpression extends Expression {
    private final char operator;
    private final Expression operand;

    public UnaryExpression(char operator, Expression operand, SourcePosition position) {
        super(position);
        this.operator = operator;
        this.operand = operand;
    }

    @Override
    public final Result evaluate(Scope scope, BridgeContext bridgeContext) {
        Result result = operand.resolve(scope, bridgeContext);
        // Any operator char other than '!' is treated as negation.
        if (operator == '!') {
            return new Result(!result.asBoolean());
        }
        Number number = result.getNumber();
        // A Float is widened, so -1.5f comes back as the Double -1.5.
        if (number instanceof Double || number instanceof Float) {
            return new Result(-number.doubleValue());
        }
        if (number instanceof Long) {
            return new Result(-number.longValue());
        }
        // Integers and other Number types go through intValue, so negating Integer.MIN_VALUE gives
        // Integer.MIN_VALUE back.
        return new Result(-number.intValue());
    }

    @Override
    public final String toString() {
        // The operator char is printed directly before the operand, so '-' with x prints -x.
        return operator + String.valueOf(operand);
    }
}
