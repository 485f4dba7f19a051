/*
 * Base node for statements that wrap one expression. Evaluation resolves the expression in the
 * given scope, and a missing expression gives a null result. Equality and hashing depend only on
 * the exact class and the child, so nodes of different subclasses are never equal even when their
 * children match.
 */
package com.ironsource.adqualitysdk.sdk.core;

/**
 * A statement made of one expression; its result is the expression's.
 */
public class SingleChildNode extends Node {
    private final Expression child;

    public SingleChildNode(Expression child) {
        this.child = child;
    }

    public final Expression getChild() {
        return child;
    }

    @Override
    public Result evaluate(Scope scope, BridgeContext context) {
        if (child == null) {
            return new Result(null);
        }
        return child.resolve(scope, context);
    }

    @Override
    public String toString() {
        // A null child prints as "null".
        return String.valueOf(child);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        Expression other = ((SingleChildNode) obj).child;
        return child != null ? child.equals(other) : other == null;
    }

    @Override
    public int hashCode() {
        return child != null ? child.hashCode() : 0;
    }
}
