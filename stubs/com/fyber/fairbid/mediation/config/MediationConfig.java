// Stand-in for the FairBid SDK's MediationConfig (the real SDK can't be had here): only what core calls.
package com.fyber.fairbid.mediation.config;

import com.fyber.fairbid.mediation.adapter.AdapterConfiguration;

import java.util.ArrayList;
import java.util.List;

public class MediationConfig {
    private final List<AdapterConfiguration> adapterConfigurations = new ArrayList<>();

    public List<AdapterConfiguration> getAdapterConfigurations() {
        return adapterConfigurations;
    }
}
