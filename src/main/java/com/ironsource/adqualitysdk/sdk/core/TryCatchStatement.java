package com.ironsource.adqualitysdk.sdk.core;

import java.util.HashMap;
import java.util.Map;

/**
 * AST Node for try-catch statement.
 */
public final class TryCatchStatement extends Node {
    private SequenceNode tryBlock;
    private SequenceNode catchBlock;
    private Identifier errorCode;

    /**
     * Construct new try-catch statement with given block of try and catch block, and error name to be
     * stored in the block's scope.
     *
     * @param tryBlock   sequence node of the try block
     * @param catchBlock sequence node of the catch block
     * @param errorCode  name of error. e.g. e in catch(e) {...}
     */
    public TryCatchStatement(SequenceNode tryBlock, SequenceNode catchBlock, Identifier errorCode) {
        this.tryBlock = tryBlock;
        this.catchBlock = catchBlock;
        this.errorCode = errorCode;
    }

    @Override
    public final Result evaluate(Scope scope, BridgeContext context) {
        // This catches any Throwable, Errors included, thrown while evaluating the try block.
        try {
            if (tryBlock != null) {
                return tryBlock.evaluate(new Scope(scope), context);
            }
        } catch (Throwable t) {
            // Without a catch block, the throwable is dropped and an empty Result is returned, the
            // same as for a null try block.
            if (catchBlock != null) {
                // The catch scope holds only the error binding, built over the caller's scope.
                // With no error name it is empty.
                Map<String, Object> scopeMap = new HashMap<>();
                if (errorCode != null) {
                    scopeMap.put(KeyNormalizer.intern(errorCode.getText()), t);
                }
                return catchBlock.evaluate(new Scope(scopeMap, scope), context);
            }
        }
        return new Result(null);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TryCatchStatement that = (TryCatchStatement) o;

        // The same three fields that hashCode combines are compared here, null-safely.
        if (tryBlock != null ? !tryBlock.equals(that.tryBlock) : that.tryBlock != null) return false;
        if (catchBlock != null ? !catchBlock.equals(that.catchBlock) : that.catchBlock != null) return false;
        return errorCode != null ? errorCode.equals(that.errorCode) : that.errorCode == null;
    }

    @Override
    public final int hashCode() {
        int result = tryBlock != null ? tryBlock.hashCode() : 0;
        result = 31 * result + (catchBlock != null ? catchBlock.hashCode() : 0);
        result = 31 * result + (errorCode != null ? errorCode.hashCode() : 0);
        return result;
    }
}
