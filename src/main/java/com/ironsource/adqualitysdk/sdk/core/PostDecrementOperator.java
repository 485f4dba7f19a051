/*
 * Post-decrement: the expression yields the variable's value before the change and writes the
 * decremented value back into the scope.
 */
package com.ironsource.adqualitysdk.sdk.core;

public final class PostDecrementOperator extends Expression {
    private Identifier operand;

    public PostDecrementOperator(Identifier operand, SourcePosition position) {
        super(position);
        this.operand = operand;
    }

    @Override
    public final Result evaluate(Scope scope, BridgeContext tracker) {
        Result result = this.operand.resolve(scope, tracker);
        Number number = result.getNumber();
        // The stored value is always an Integer: a Long 5 becomes Integer 4, and a Double 2.7
        // becomes 1.
        scope.put(this.operand.getText(), Integer.valueOf(number.intValue() - 1));
        return result;
    }
}
