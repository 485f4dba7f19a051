/*
 * Carries one evaluated value plus three control flags that statements set, so that the code
 * running them can tell a break, continue or return from a normal finish. The conversion methods
 * read the value as a number or a boolean by loose rules, so callers need not check the stored
 * type first.
 */
package com.ironsource.adqualitysdk.sdk.core;

/**
 * The value of an evaluation, with the break, continue and return flags of the statement that made it.
 */
public final class Result {
    private final Object value;
    private boolean breaking;
    private boolean continuing;
    private boolean returned;

    public Result(Object value) {
        this.value = value;
    }

    @SuppressWarnings("unchecked")
    public final <T> T getValue() {
        return (T) value;
    }

    public final Object asObject() {
        return value;
    }

    /**
     * Booleans count as 1 or 0 and null as 0. Any other object is parsed from its trimmed text as
     * int, then long, then double, so "42" gives Integer 42 and "3.5" gives Double 3.5. Text that
     * fits none of these throws NumberFormatException from the final parse.
     */
    public final Number getNumber() {
        if (value instanceof Number) {
            return (Number) value;
        }
        if (value instanceof Boolean) {
            return ((Boolean) value) ? 1 : 0;
        }
        if (value == null) {
            return 0;
        }
        String text = value.toString().trim();
        try {
            return Integer.valueOf(text);
        } catch (NumberFormatException e) {
            try {
                return Long.valueOf(text);
            } catch (NumberFormatException e2) {
                return Double.valueOf(text);
            }
        }
    }

    public final Number asNumber() {
        return getNumber();
    }

    /**
     * Zero and NaN are false and an empty String is false. Any other non-null object is true, so
     * the string "0" is true.
     */
    public final boolean asBoolean() {
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof Number) {
            double d = ((Number) value).doubleValue();
            return d != 0 && !Double.isNaN(d);
        }
        if (value instanceof String) {
            return !((String) value).isEmpty();
        }
        return value != null;
    }

    public final boolean isTruthy() {
        return asBoolean();
    }

    /** break */
    public final void setBreak() {
        breaking = true;
    }

    public final boolean isBreak() {
        return breaking;
    }

    /** continue */
    public final void setContinue() {
        continuing = true;
    }

    public final boolean isContinue() {
        return continuing;
    }

    /** return */
    public final void setReturn(boolean returned) {
        this.returned = returned;
    }

    public final boolean isReturn() {
        return returned;
    }
}
