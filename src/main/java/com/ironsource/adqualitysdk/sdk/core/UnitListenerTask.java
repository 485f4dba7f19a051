/*
 * Sets a stored result status on the registry's unit with the given id. It skips the update if the
 * map was cleared to null or holds no such id.
 */
package com.ironsource.adqualitysdk.sdk.core;

final class UnitListenerTask extends Task {
    private AdUnitRegistry owner;
    private String unitId;
    private UnitState.ResultStatus status;
    
    UnitListenerTask(AdUnitRegistry owner, String unitId, UnitState.ResultStatus status) {
        this.owner = owner;
        this.unitId = unitId;
        this.status = status;
    }
    
    @Override
    public void run() {
        UnitState unit = this.owner.units != null ? this.owner.units.get(this.unitId) : null;
        
        if(unit != null) {
            unit.setStatus(this.status);
        }
    }
}
