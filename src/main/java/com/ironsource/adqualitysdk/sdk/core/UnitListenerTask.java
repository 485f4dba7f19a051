package com.ironsource.adqualitysdk.sdk.core;

final class UnitListenerTask extends Task {
    private AdUnitRegistry owner;
    private String unitId;
    private EventType.ResultStatus status;
    
    UnitListenerTask(AdUnitRegistry owner, String unitId, EventType.ResultStatus status) {
        this.owner = owner;
        this.unitId = unitId;
        this.status = status;
    }
    
    @Override
    public void run() {
        EventType unit = this.owner.units != null ? this.owner.units.get(this.unitId) : null;
        
        if(unit != null) {
            unit.register(this.status);
        }
    }
}
