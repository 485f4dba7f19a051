package com.ironsource.adqualitysdk.sdk.core;

/**
 * Extra handler of a graph query (QueryConfig); no members are called on it.
 */
public interface ExtraHandler {
}
