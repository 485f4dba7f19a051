/*
 * Holds the two operands of a binary operator and provides printing, equality and hashing over
 * them; subclasses supply the symbol and the evaluation.
 */
package com.ironsource.adqualitysdk.sdk.core;

/**
 * An operator with two operands, written first, symbol, second.
 */
public abstract class BinaryExpression extends Expression {
    private final Expression first;
    private final Expression second;

    public BinaryExpression(Expression first, Expression second, SourcePosition position) {
        super(position);
        this.first = first;
        this.second = second;
    }

    final Expression getFirst() {
        return first;
    }

    final Expression getSecond() {
        return second;
    }

    public abstract String getSymbol();

    @Override
    public String toString() {
        // Fully parenthesized, so nesting stays visible; for example, operands a and b with symbol
        // "<" print as "(a < b)".
        return "(" + first + " " + getSymbol() + " " + second + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires an exact class match, so two different operators on the same operands are never
        // equal.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        BinaryExpression other = (BinaryExpression) obj;
        return (first != null ? first.equals(other.first) : other.first == null)
                && (second != null ? second.equals(other.second) : other.second == null);
    }

    @Override
    public int hashCode() {
        // Null operands count as 0, in step with equals; for example, operand hashes 2 and 5 give
        // 67.
        return (first != null ? first.hashCode() : 0) * 31 + (second != null ? second.hashCode() : 0);
    }
}
