/*
 * Maps each byte to one char via ISO-8859-1, so no byte value is lost.
 */
package com.ironsource.adqualitysdk.sdk.core;

import java.nio.charset.StandardCharsets;

public final class ByteEncoder {
    public static String encode(byte[] bytes) {
        return new String(bytes, StandardCharsets.ISO_8859_1);
    }
}
