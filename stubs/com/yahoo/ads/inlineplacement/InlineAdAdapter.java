// Stand-in for the Yahoo ads SDK's InlineAdAdapter (the real SDK can't be had here): core only names it and its listener type.
package com.yahoo.ads.inlineplacement;

public interface InlineAdAdapter {
    interface InlineAdAdapterListener {
    }
}
