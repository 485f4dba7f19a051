// Stand-in for the HyprMX SDK's PlacementType (the real SDK can't be had here): core only names it.
package com.hyprmx.android.sdk.placement;

public enum PlacementType {
}
