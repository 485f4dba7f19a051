package com.ironsource.adqualitysdk.sdk.core;

public abstract class ArithmeticOperator extends BinaryExpression {
    public abstract Number applyArithmetic(Number number, Number number2);

    public ArithmeticOperator(Expression first, Expression second, SourcePosition context) {
        super(first, second, context);
    }

    @Override
    public final com.ironsource.adqualitysdk.sdk.core.Result evaluate(com.ironsource.adqualitysdk.sdk.core.Scope scope, com.ironsource.adqualitysdk.sdk.core.BridgeContext tracker) {
        return new com.ironsource.adqualitysdk.sdk.core.Result(applyArithmetic(getFirst().resolve(scope, tracker).getNumber(), getSecond().resolve(scope, tracker).getNumber()));
    }
}
