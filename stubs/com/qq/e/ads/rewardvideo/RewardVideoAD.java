// Stand-in for the GDT (Tencent) ads SDK's RewardVideoAD (the real SDK can't be had here): only what core calls.
package com.qq.e.ads.rewardvideo;

import com.qq.e.ads.LiteAbstractAD;

import java.util.HashMap;
import java.util.Map;

public class RewardVideoAD extends LiteAbstractAD {
    private final int rewardAdType;
    private final Map<String, String> exts = new HashMap<>();

    public RewardVideoAD(int rewardAdType) {
        this.rewardAdType = rewardAdType;
    }

    public int getRewardAdType() {
        return rewardAdType;
    }

    public Map<String, String> getExts() {
        return exts;
    }

    public static class ADListenerAdapter {
    }
}
