// Stand-in for the FairBid SDK's AdapterPool (the real SDK can't be had here): core only names it.
package com.fyber.fairbid.mediation.adapter;

public class AdapterPool {
}
