// Stand-in for the mediation SDK's AdInfo (the real SDK can't be had here): core only names it.
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdInfo {
}
