// Stand-in for the FairBid SDK's NetworkAdapter (the real SDK can't be had here): core only names it.
package com.fyber.fairbid.mediation.abstr;

public abstract class NetworkAdapter {
}
