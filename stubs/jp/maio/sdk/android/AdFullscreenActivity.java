// Stand-in for the maio SDK's AdFullscreenActivity (the real SDK can't be had here): core only names it.
package jp.maio.sdk.android;

import android.app.Activity;

public class AdFullscreenActivity extends Activity {
}
