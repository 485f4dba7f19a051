// Stand-in for the mediation SDK's ISBannerSize (the real SDK can't be had here): core only names it.
package com.ironsource.mediationsdk;

public class ISBannerSize {
}
