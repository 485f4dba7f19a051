// Stand-in for the mediation SDK's InterstitialActivity (the real SDK can't be had here): core only names it.
package com.ironsource.sdk.controller;

import android.app.Activity;

public class InterstitialActivity extends Activity {
}
