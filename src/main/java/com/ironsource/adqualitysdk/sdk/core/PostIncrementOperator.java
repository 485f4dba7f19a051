/*
 * Evaluates the postfix '++' that ResponseProcessor builds only for a bare identifier. It reads
 * the variable through the Identifier, writes the value plus one back into the scope under the
 * same name, and yields the value that was read.
 */
package com.ironsource.adqualitysdk.sdk.core;

public final class PostIncrementOperator
extends Expression {
    private Identifier operand;

    public PostIncrementOperator(Identifier operand, SourcePosition position) {
        super(position);
        this.operand = operand;
    }

    // Stores the incremented value and returns the value read before the increment.
    @Override
    public final Result evaluate(Scope scope, BridgeContext bridgeContext) {
        Result result = this.operand.resolve(scope, bridgeContext);
        Number number = result.getValue();
        // The value goes through intValue, so a long or double is truncated before adding one: 2.7
        // is stored as 3.
        scope.put(this.operand.getText(), Integer.valueOf(number.intValue() + 1));
        return result;
    }
}
