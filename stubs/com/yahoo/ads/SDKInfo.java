// Stand-in for the Yahoo ads SDK's SDKInfo (the real SDK can't be had here): only the field core reads.
package com.yahoo.ads;

public class SDKInfo {
    public final String version;

    public SDKInfo(String version) {
        this.version = version;
    }
}
