// Stand-in for the Verizon ads SDK's BuildConfig (the real SDK can't be had here): core only names it.
package com.verizon.ads.edition;

public class BuildConfig {
}
