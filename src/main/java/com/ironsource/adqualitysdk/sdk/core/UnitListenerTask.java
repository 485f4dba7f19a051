package com.ironsource.adqualitysdk.sdk.core;

final class UnitListenerTask extends Task {
    private AdUnitRegistry owner;
    private String eventType;
    private EventType.ResultStatus listener;
    
    UnitListenerTask(AdUnitRegistry owner, String eventType, EventType.ResultStatus listener) {
        this.owner = owner;
        this.eventType = eventType;
        this.listener = listener;
    }
    
    @Override
    public void run() {
        EventType unit = this.owner.units != null ? this.owner.units.get(this.eventType) : null;
        
        if(unit != null) {
            unit.register(this.listener);
        }
    }
}
