// Stand-in for the GDT (Tencent) ads SDK's APPStatus (the real SDK can't be had here): only what core calls.
package com.qq.e.comm.managers.status;

public class APPStatus {
    private final String appId;

    public APPStatus(String appId) {
        this.appId = appId;
    }

    public String getAPPID() {
        return appId;
    }
}
