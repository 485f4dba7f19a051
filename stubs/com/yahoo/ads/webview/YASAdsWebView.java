// Stand-in for the Yahoo ads SDK's YASAdsWebView (the real SDK can't be had here): core only names it.
package com.yahoo.ads.webview;

public class YASAdsWebView {
}
