// Stand-in for the Five ad SDK's FiveAdFormat (the real SDK can't be had here): core only names it.
package com.five_corp.ad;

public enum FiveAdFormat {
}
