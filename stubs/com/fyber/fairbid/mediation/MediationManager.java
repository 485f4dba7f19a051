// Stand-in for the FairBid SDK's MediationManager (the real SDK can't be had here): only what core calls.
package com.fyber.fairbid.mediation;

import com.fyber.fairbid.sdk.placements.PlacementsHandler;

public class MediationManager {
    public static final Companion Companion = new Companion();
    private static final MediationManager instance = new MediationManager();
    private final PlacementsHandler placementsHandler = new PlacementsHandler();

    public PlacementsHandler getPlacementsHandler() {
        return placementsHandler;
    }

    public static final class Companion {
        public MediationManager getInstance() {
            return instance;
        }
    }
}
