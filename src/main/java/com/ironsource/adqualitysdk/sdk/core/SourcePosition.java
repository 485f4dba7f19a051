/*
 * Pairs a character offset with its source text and renders it as a one-based line:column string
 * by counting the newlines before the offset.
 */
package com.ironsource.adqualitysdk.sdk.core;

/**
 * Where a node starts in the script source.
 */
public final class SourcePosition {
    private final String source;
    private final int index;

    private SourcePosition(String source, int index) {
        this.source = source;
        this.index = index;
    }

    public static SourcePosition create(String source, int index) {
        return new SourcePosition(source, index);
    }

    public final int getIndex() {
        return index;
    }

    @Override
    public final String toString() {
        // Without a source, or with a negative index, only the raw index is printed.
        if (source == null || index < 0) {
            return String.valueOf(index);
        }
        int line = 1;
        int lineStart = 0;
        for (int i = 0; i < index && i < source.length(); i++) {
            if (source.charAt(i) == '\n') {
                line++;
                lineStart = i + 1;
            }
        }
        return line + ":" + (index - lineStart + 1);
    }
}
