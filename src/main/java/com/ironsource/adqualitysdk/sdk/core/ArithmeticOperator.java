/*
 * Base for binary arithmetic: evaluate resolves both operands as numbers and wraps whatever the
 * subclass's applyArithmetic returns in a Result.
 */
package com.ironsource.adqualitysdk.sdk.core;

public abstract class ArithmeticOperator extends BinaryExpression {
    public abstract Number applyArithmetic(Number number, Number number2);

    public ArithmeticOperator(Expression first, Expression second, SourcePosition position) {
        super(first, second, position);
    }

    @Override
    public final Result evaluate(Scope scope, BridgeContext tracker) {
        // The first operand is resolved before the second, so side effects in the left expression
        // happen first.
        return new Result(applyArithmetic(getFirst().resolve(scope, tracker).getNumber(), getSecond().resolve(scope, tracker).getNumber()));
    }
}
