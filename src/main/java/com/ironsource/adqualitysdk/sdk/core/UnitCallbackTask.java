package com.ironsource.adqualitysdk.sdk.core;

final class UnitCallbackTask extends Task {
    private AdUnitRegistry owner;
    private String unitId;
    private EventType.ResultCode code;
    
    UnitCallbackTask(AdUnitRegistry owner, String unitId, EventType.ResultCode code) {
        this.owner = owner;
        this.unitId = unitId;
        this.code = code;
    }
    
    @Override
    public void run() {
        EventType unit = this.owner.units != null ? this.owner.units.get(this.unitId) : null;
        
        if(unit != null) {
            unit.addCallback(this.code);
        }
    }
}
