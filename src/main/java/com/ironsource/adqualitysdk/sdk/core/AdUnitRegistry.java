/*
 * Keeps per-unit state keyed by unit id. The tasks in this package look entries up and update
 * them. The clear task empties the map and sets it to null, which getValue tolerates by returning
 * null.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AdUnitRegistry {
    
    Map<String, UnitState> units = new HashMap<>();
    
    public interface Callback extends JsonDataHandler {}
    
    public AdUnitRegistry() {
        new Handler(Looper.getMainLooper());
    }
    
    @SuppressWarnings("SameParameterValue")
    final void addUnit(String unitId) {
        // Adding under an existing id replaces that unit's earlier state.
        UnitState unit = new UnitState(unitId);
        this.units.put(unitId, unit);
    }
    
    public final synchronized boolean isIdle() {
        // Iterates over a copy of the values; with no units the registry counts as idle.
        List<UnitState> units = new ArrayList<>(this.units.values());
        
        for (UnitState unit : units) {
            if (unit.isBusy()) {
                return false;
            }
        }
        return true;
    }
    
    final String getValue(String unitId) {
        UnitState unit = units != null ? units.get(unitId) : null;
        return unit != null ? unit.getValue() : null;
    }
}
