package com.ironsource.adqualitysdk.sdk.core;

final class UnitCallbackTask extends Task {
    private AdUnitRegistry owner;
    private String eventType;
    private EventType.ResultCode callback;
    
    UnitCallbackTask(AdUnitRegistry owner, String eventType, EventType.ResultCode callback) {
        this.owner = owner;
        this.eventType = eventType;
        this.callback = callback;
    }
    
    @Override
    public void run() {
        EventType unit = this.owner.units != null ? this.owner.units.get(this.eventType) : null;
        
        if(unit != null) {
            unit.addCallback(this.callback);
        }
    }
}
