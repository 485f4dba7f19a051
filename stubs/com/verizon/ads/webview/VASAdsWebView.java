// Stand-in for the Verizon ads SDK's VASAdsWebView (the real SDK can't be had here): core only names it.
package com.verizon.ads.webview;

public class VASAdsWebView {
}
