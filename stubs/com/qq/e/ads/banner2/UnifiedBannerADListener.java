// Stand-in for the GDT (Tencent) ads SDK's UnifiedBannerADListener (the real SDK can't be had here): core only names it.
package com.qq.e.ads.banner2;

public interface UnifiedBannerADListener {
}
