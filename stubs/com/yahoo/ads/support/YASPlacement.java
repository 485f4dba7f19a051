// Stand-in for the Yahoo ads SDK's YASPlacement (the real SDK can't be had here): only what core calls.
package com.yahoo.ads.support;

import com.yahoo.ads.CreativeInfo;

public interface YASPlacement {
    CreativeInfo getCreativeInfo();
}
