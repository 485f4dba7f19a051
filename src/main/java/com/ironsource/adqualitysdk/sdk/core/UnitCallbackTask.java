/*
 * Applies a stored result code to the registry's unit with the given id. It does nothing when the
 * map has been cleared to null or the id is unknown.
 */
package com.ironsource.adqualitysdk.sdk.core;

final class UnitCallbackTask extends Task {
    private AdUnitRegistry owner;
    private String unitId;
    private UnitState.ResultCode code;
    
    UnitCallbackTask(AdUnitRegistry owner, String unitId, UnitState.ResultCode code) {
        this.owner = owner;
        this.unitId = unitId;
        this.code = code;
    }
    
    @Override
    public void run() {
        UnitState unit = this.owner.units != null ? this.owner.units.get(this.unitId) : null;
        
        if(unit != null) {
            unit.setCode(this.code);
        }
    }
}
