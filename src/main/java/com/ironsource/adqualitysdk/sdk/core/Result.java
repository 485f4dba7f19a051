package com.ironsource.adqualitysdk.sdk.core;

/**
 * The value of an evaluation, with the break, continue and return flags of the statement that made it.
 */
public final class Result {
    private final Object value;
    private boolean interrupted;
    private boolean terminated;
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

    public final boolean isTrue() {
        return asBoolean();
    }

    public final boolean isActive() {
        return asBoolean();
    }

    /** break */
    public final void setInterrupted() {
        interrupted = true;
    }

    public final boolean isSet() {
        return interrupted;
    }

    /** continue */
    public final void setTerminated() {
        terminated = true;
    }

    public final boolean isDone() {
        return terminated;
    }

    /** return */
    public final void setTruthy(boolean returned) {
        this.returned = returned;
    }

    public final boolean isReturn() {
        return returned;
    }
}
