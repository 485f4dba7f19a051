package com.ironsource.adqualitysdk.sdk.core;

/**
 * This abstract class represent a node in AST
 */
public abstract class Node {
    /**
     * Evaluate this node using the given scope and context.
     *
     * @param scope   the scope to use while evaluating the node.
     * @param context the context to use while evaluating bridge stuff.
     * @return Result of the evaluation.
     */
    public abstract Result evaluate(Scope scope, BridgeContext context);
}
