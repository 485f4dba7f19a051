/*
 * Empties the registry's unit map and then drops it, so later lookups through the registry find
 * null.
 */
package com.ironsource.adqualitysdk.sdk.core;

final class ClearUnitsTask extends Task {
    private AdUnitRegistry owner;
    
    ClearUnitsTask(AdUnitRegistry owner) {
        this.owner = owner;
    }
    
    @Override
    public void run() {
        this.owner.units.clear();
        this.owner.units = null;
    }
}
