// Stand-in for the FairBid SDK's ShowOptions (the real SDK can't be had here): core only names it.
package com.fyber.fairbid.ads;

public class ShowOptions {
}
