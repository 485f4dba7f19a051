/*
 * Attaches a tracker to the registry's unit with the given id when run. A map cleared to null or
 * an unknown id leaves everything unchanged.
 */
package com.ironsource.adqualitysdk.sdk.core;

final class UnitDataTask extends Task {
    private AdUnitRegistry owner;
    private String unitId;
    private TrackerManager tracker;
    @SuppressWarnings("unused")
    private boolean active;
    
    UnitDataTask(AdUnitRegistry owner, String unitId, TrackerManager tracker, boolean active) {
        this.owner = owner;
        this.unitId = unitId;
        this.tracker = tracker;
        this.active = active;
    }
    
    @Override
    public void run() {
        UnitState unit = this.owner.units != null ? this.owner.units.get(this.unitId) : null;
        
        if(unit != null) {
            unit.setTracker(this.tracker);
        }
    }
}
