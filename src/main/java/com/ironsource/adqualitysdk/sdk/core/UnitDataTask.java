package com.ironsource.adqualitysdk.sdk.core;

final class UnitDataTask extends Task {
    private AdUnitRegistry owner;
    private String unitId;
    private TrackerManager data;
    @SuppressWarnings("unused")
    private boolean active;
    
    UnitDataTask(AdUnitRegistry owner, String unitId, TrackerManager data, boolean active) {
        this.owner = owner;
        this.unitId = unitId;
        this.data = data;
        this.active = active;
    }
    
    @Override
    public void run() {
        EventType unit = this.owner.units != null ? this.owner.units.get(this.unitId) : null;
        
        if(unit != null) {
            unit.setData(this.data);
        }
    }
}
