// Stand-in for the Verizon ads SDK's VASPlacement (the real SDK can't be had here): only what core calls.
package com.verizon.ads.support;

import com.verizon.ads.CreativeInfo;

public interface VASPlacement {
    CreativeInfo getCreativeInfo();
}
