// Stand-in for the FairBid SDK's PlacementsHandler (the real SDK can't be had here): core only names it.
package com.fyber.fairbid.sdk.placements;

public class PlacementsHandler {
}
