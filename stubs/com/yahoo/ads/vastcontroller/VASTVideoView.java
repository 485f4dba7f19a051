// Stand-in for the Yahoo ads SDK's VASTVideoView (the real SDK can't be had here): core only names it.
package com.yahoo.ads.vastcontroller;

public class VASTVideoView {
}
