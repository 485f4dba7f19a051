// Stand-in for the maio SDK's MaioAdsListener (the real SDK can't be had here): core only names it.
package jp.maio.sdk.android;

public interface MaioAdsListener {
}
