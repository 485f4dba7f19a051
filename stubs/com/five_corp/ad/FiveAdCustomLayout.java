// Stand-in for the Five ad SDK's FiveAdCustomLayout ad (the real SDK can't be had here): only what core calls, and show() to drive its listeners.
package com.five_corp.ad;

public class FiveAdCustomLayout implements FiveAdInterface {
    private final String slotId;
    private final String fiveAdTag;
    private final CreativeType creativeType;
    private final String adParameter;
    private final String advertiserName;
    private FiveAdListener listener;
    private FiveAdLoadListener loadListener;
    private FiveAdViewEventListener viewEventListener;

    public FiveAdCustomLayout(String slotId, String fiveAdTag, CreativeType creativeType, String adParameter,
            String advertiserName) {
        this.slotId = slotId;
        this.fiveAdTag = fiveAdTag;
        this.creativeType = creativeType;
        this.adParameter = adParameter;
        this.advertiserName = advertiserName;
    }

    @Override
    public String getSlotId() {
        return slotId;
    }

    @Override
    public String getFiveAdTag() {
        return fiveAdTag;
    }

    @Override
    public CreativeType getCreativeType() {
        return creativeType;
    }

    @Override
    public String getAdParameter() {
        return adParameter;
    }

    public String getAdvertiserName() {
        return advertiserName;
    }

    @Override
    public FiveAdListener getListener() {
        return listener;
    }

    @Override
    public void setListener(FiveAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void setLoadListener(FiveAdLoadListener listener) {
        this.loadListener = listener;
    }

    @Override
    public void setViewEventListener(FiveAdViewEventListener listener) {
        this.viewEventListener = listener;
    }

    // The ad shows, then closes: the listener and the view-event listener set last hear both.
    public void show() {
        if (listener != null) {
            listener.onAdShown(this);
        }
        if (viewEventListener != null) {
            viewEventListener.onAdShown(this);
        }
        if (listener != null) {
            listener.onAdClosed(this);
        }
        if (viewEventListener != null) {
            viewEventListener.onAdClosed(this);
        }
    }
}
