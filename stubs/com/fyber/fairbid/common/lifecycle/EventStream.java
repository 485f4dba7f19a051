// Stand-in for the FairBid SDK's EventStream (the real SDK can't be had here): core only names it.
package com.fyber.fairbid.common.lifecycle;

public class EventStream {
}
