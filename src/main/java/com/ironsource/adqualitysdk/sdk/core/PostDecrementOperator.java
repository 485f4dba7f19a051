package com.ironsource.adqualitysdk.sdk.core;

public final class PostDecrementOperator extends Expression {
    private StringLiteral operand;

    public PostDecrementOperator(StringLiteral operand, SourcePosition context) {
        super(context);
        this.operand = operand;
    }

    @Override
    public final com.ironsource.adqualitysdk.sdk.core.Result evaluate(com.ironsource.adqualitysdk.sdk.core.Scope scope, com.ironsource.adqualitysdk.sdk.core.BridgeContext tracker) {
        com.ironsource.adqualitysdk.sdk.core.Result result = this.operand.resolve(scope, tracker);
        Number number = result.getNumber();
        scope.put(this.operand.getText(), Integer.valueOf(number.intValue() - 1));
        return result;
    }
}
