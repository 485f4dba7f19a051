// Stand-in for the Verizon ads SDK's VASTVideoView (the real SDK can't be had here): core only names it.
package com.verizon.ads.vastcontroller;

public class VASTVideoView {
}
