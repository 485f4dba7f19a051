// Stand-in for the Yahoo ads SDK's Waterfall (the real SDK can't be had here): core only names it.
package com.yahoo.ads;

public class Waterfall {
}
