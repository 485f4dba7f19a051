// Stand-in for the Verizon ads SDK's Waterfall (the real SDK can't be had here): core only names it.
package com.verizon.ads;

public class Waterfall {
}
