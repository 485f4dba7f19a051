/*
 * Immutable record of one ad's revenue that the app reports itself. The Builder gathers the
 * network, type, amount and placement, and build freezes them.
 * IronSourceAdQuality.sendCustomMediationRevenue then hands the built object on. Nothing is
 * checked: the network and placement stay null and revenue stays 0.0 unless set.
 */
package com.ironsource.adqualitysdk.sdk;

/**
 * The revenue of one ad shown through a mediation the SDK does not see, made with {@link Builder}.
 */
public final class ISAdQualityCustomMediationRevenue {
    private final ISAdQualityMediationNetwork mediationNetwork;
    private final ISAdQualityAdType adType;
    private final double revenue;
    private final String placement;

    private ISAdQualityCustomMediationRevenue(Builder builder) {
        mediationNetwork = builder.mediationNetwork;
        adType = builder.adType;
        revenue = builder.revenue;
        placement = builder.placement;
    }

    public ISAdQualityMediationNetwork getMediationNetwork() {
        return mediationNetwork;
    }

    public ISAdQualityAdType getAdType() {
        return adType;
    }

    public double getRevenue() {
        return revenue;
    }

    public String getPlacement() {
        return placement;
    }

    public static final class Builder {
        private ISAdQualityMediationNetwork mediationNetwork;
        /**
         * Defaults to UNKNOWN, unlike mediationNetwork, which stays null when unset.
         */
        private ISAdQualityAdType adType = ISAdQualityAdType.UNKNOWN;
        private double revenue;
        private String placement;

        public Builder setMediationNetwork(ISAdQualityMediationNetwork mediationNetwork) {
            this.mediationNetwork = mediationNetwork;
            return this;
        }

        public Builder setAdType(ISAdQualityAdType adType) {
            // A null type is stored as given; unlike the log level in ISAdQualityConfig, no
            // fallback applies here.
            this.adType = adType;
            return this;
        }

        /**
         * Stored as given; negative, NaN and infinite values are not rejected.
         */
        public Builder setRevenue(double revenue) {
            this.revenue = revenue;
            return this;
        }

        public Builder setPlacement(String placement) {
            this.placement = placement;
            return this;
        }

        /**
         * Copies the current values, so later setter calls on this builder leave objects already
         * built unchanged.
         */
        public ISAdQualityCustomMediationRevenue build() {
            return new ISAdQualityCustomMediationRevenue(this);
        }
    }
}
