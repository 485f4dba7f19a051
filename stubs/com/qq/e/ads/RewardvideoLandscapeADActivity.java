// Stand-in for the GDT (Tencent) ads SDK's RewardvideoLandscapeADActivity (the real SDK can't be had here): core only names it.
package com.qq.e.ads;

import android.app.Activity;

public class RewardvideoLandscapeADActivity extends Activity {
}
