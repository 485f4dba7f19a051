// Stand-in for the maio SDK's HtmlBasedAdActivity (the real SDK can't be had here): core only names it.
package jp.maio.sdk.android;

import android.app.Activity;

public class HtmlBasedAdActivity extends Activity {
}
