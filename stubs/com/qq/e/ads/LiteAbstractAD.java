// Stand-in for the GDT (Tencent) ads SDK's LiteAbstractAD, base of its ads (the real SDK can't be had here): only what core calls.
package com.qq.e.ads;

import java.util.HashMap;
import java.util.Map;

public abstract class LiteAbstractAD {
    private final Map<String, Object> extraInfo = new HashMap<>();

    public Map<String, Object> getExtraInfo() {
        return extraInfo;
    }
}
