// Stand-in for the FairBid SDK's AdapterConfiguration (the real SDK can't be had here): core only names it.
package com.fyber.fairbid.mediation.adapter;

public class AdapterConfiguration {
}
