/*
 * Carries one token from the tokenizer to the parser: its kind (one of the five int constants),
 * its source text, the decoded value for numbers and strings, and the position used in error
 * messages. The line-start flag is set after construction and lets the parser accept a statement
 * that ends without ';'.
 */
package com.ironsource.adqualitysdk.sdk.core;

/**
 * One token of a script: a name (keywords included), a number, a string, a symbol, or an error.
 */
public final class ParsedNode {
    static final int NAME = 0;
    static final int NUMBER = 1;
    static final int STRING = 2;
    static final int SYMBOL = 3;
    static final int ERROR = 4;

    private final int type;
    private final String text;
    private final Object value;
    private final SourcePosition position;
    /**
     * Starts false and is only ever set to true by setLineStart, never cleared.
     */
    private boolean lineStart;

    ParsedNode(int type, String text, Object value, SourcePosition position) {
        this.type = type;
        this.text = text;
        this.value = value;
        this.position = position;
    }

    final int getType() {
        return type;
    }

    /** The token as written in the source. */
    final String getText() {
        return text;
    }

    /** A number's or a string's value. */
    final Object getValue() {
        return value;
    }

    final SourcePosition getPosition() {
        return position;
    }

    /** Whether a line break comes before this token (and after the one before it). */
    final boolean isLineStart() {
        return lineStart;
    }

    final void setLineStart() {
        lineStart = true;
    }

    /**
     * Compares both kind and text, so a NAME "if" never matches a SYMBOL of the same spelling;
     * text must not be null, since equals is called on it.
     */
    final boolean is(int type, String text) {
        return this.type == type && this.text.equals(text);
    }

    @Override
    public final String toString() {
        return text;
    }
}
