/*
 * Lazily creates one shared holder of a FieldSearcher and a StateStore; getInstance and reset
 * synchronize on the class, so creation and clearing never interleave.
 */
package com.ironsource.adqualitysdk.sdk.core;

public final class Registry {

    private final FieldSearcher primary;
    private final StateStore secondary;
    private static Registry instance;

    private Registry() {
        primary = new FieldSearcher();
        secondary = new StateStore();
    }

    public static synchronized Registry getInstance() {
        if (instance == null) {
            instance = new Registry();
        }
        return instance;
    }

    public final FieldSearcher getPrimary() {
        return primary;
    }

    public final StateStore getSecondary() {
        return secondary;
    }

    /**
     * Only drops the reference: the next getInstance builds new parts, while holders of the old
     * Registry keep its old ones.
     */
    public static synchronized void reset() {
        instance = null;
    }
}
