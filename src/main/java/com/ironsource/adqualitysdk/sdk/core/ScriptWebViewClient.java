package com.ironsource.adqualitysdk.sdk.core;

/**
 * A type that Scope.createDefault registers for scripts; nothing else uses it.
 */
public final class ScriptWebViewClient {
}
