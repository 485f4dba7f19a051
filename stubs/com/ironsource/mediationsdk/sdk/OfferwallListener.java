// Stand-in for the mediation SDK's OfferwallListener (the real SDK can't be had here): core only names it.
package com.ironsource.mediationsdk.sdk;

public interface OfferwallListener {
}
