// Stand-in for the GDT (Tencent) ads SDK's GDTAdSdk entry point (the real SDK can't be had here): only what core calls (the name's spelling is core's).
package com.qq.e.comm.managers;

public class GDTAdSdk {
    private static final IGDTAdManager manager = new IGDTAdManager() {
    };

    public static IGDTAdManager getGDTAdManger() {
        return manager;
    }
}
