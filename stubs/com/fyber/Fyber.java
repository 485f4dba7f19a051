// Stand-in for the Fyber SDK's Fyber entry point (the real SDK can't be had here): only the version field core reads (not a compile-time constant).
package com.fyber;

public class Fyber {
    /**
     * Fixed here; the real SDK holds its own release version.
     */
    public static String RELEASE_VERSION_STRING = "1.0.0";
}
