/*
 * Log verbosity levels ordered by ordinal, which shouldPrintLog compares.
 */
package com.ironsource.adqualitysdk.sdk;

/**
 * How much the SDK prints to logcat, from the fewest lines (ERROR) to the most (VERBOSE).
 */
public enum ISAdQualityLogLevel {
    ERROR,
    INFO,
    DEBUG,
    VERBOSE;

    /**
     * @return whether a line of the given level is printed at this level
     */
    public boolean shouldPrintLog(ISAdQualityLogLevel level) {
        // Compares ordinals: at DEBUG (2), an INFO line (1) prints and a VERBOSE line (3) does
        // not. A null level throws NullPointerException.
        return level.ordinal() <= ordinal();
    }
}
