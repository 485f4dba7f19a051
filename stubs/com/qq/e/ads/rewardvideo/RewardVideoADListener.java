// Stand-in for the GDT (Tencent) ads SDK's RewardVideoADListener (the real SDK can't be had here): core only names it.
package com.qq.e.ads.rewardvideo;

public interface RewardVideoADListener {
}
