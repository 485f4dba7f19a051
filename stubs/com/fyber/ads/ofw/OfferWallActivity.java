// Stand-in for the Fyber SDK's OfferWallActivity (the real SDK can't be had here): core only names it.
package com.fyber.ads.ofw;

import android.app.Activity;

public class OfferWallActivity extends Activity {
}
