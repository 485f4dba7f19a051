// Stand-in for the Fyber SDK's Offer (the real SDK can't be had here): core only names it.
package com.fyber.ads.internal;

public class Offer {
}
