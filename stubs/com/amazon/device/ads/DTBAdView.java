// Stand-in for the Amazon ads SDK's DTBAdView (the real SDK can't be had here): core only names it.
package com.amazon.device.ads;

public class DTBAdView {
}
