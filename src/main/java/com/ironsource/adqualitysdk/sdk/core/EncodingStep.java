/*
 * A single action whose apply may fail with UnsupportedEncodingException.
 */
package com.ironsource.adqualitysdk.sdk.core;

import java.io.UnsupportedEncodingException;

public interface EncodingStep {
    void apply() throws UnsupportedEncodingException;
}
