// Stand-in for the Verizon ads SDK's InlineAdAdapter (the real SDK can't be had here): core only names it and its listener type.
package com.verizon.ads.inlineplacement;

public interface InlineAdAdapter {
    interface InlineAdAdapterListener {
    }
}
