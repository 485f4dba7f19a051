/*
 * Tracks one network's init outcome under its own monitor. setCode and setStatus each clear the
 * other field, so at most one is set. isBusy stays true until one of them has been called.
 */
package com.ironsource.adqualitysdk.sdk.core;

/**
 * The init state of one ad network ("unit") in AdUnitRegistry: busy until its outcome is recorded.
 */
public final class UnitState {

    /** Outcomes that keep the network from running. */
    public enum ResultCode {
        FAILED, NOT_SUPPORTED, ERROR, SKIPPED
    }

    /** Outcome of a network that runs. */
    public enum ResultStatus {
        SUCCESS
    }

    private final String name;
    private ResultCode code;
    private ResultStatus status;
    /**
     * Set independently of the outcome; setting it does not end the busy state.
     */
    private TrackerManager tracker;

    UnitState(String name) {
        this.name = name;
    }

    final synchronized boolean isBusy() {
        return code == null && status == null;
    }

    /** The network's name and outcome, for the error log. */
    final synchronized String getValue() {
        // Prints the status when set and the code otherwise, so it reads "name: SUCCESS" or "name:
        // null" while the unit is still busy.
        return name + ": " + (status != null ? status : code);
    }

    final synchronized void setCode(ResultCode code) {
        this.code = code;
        this.status = null;
    }

    final synchronized void setStatus(ResultStatus status) {
        this.status = status;
        this.code = null;
    }

    final synchronized void setTracker(TrackerManager tracker) {
        this.tracker = tracker;
    }
}
