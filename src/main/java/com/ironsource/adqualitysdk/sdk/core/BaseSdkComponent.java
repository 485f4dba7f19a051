/*
 * Abstract subtype of Task that adds no members of its own.
 */
package com.ironsource.adqualitysdk.sdk.core;

public abstract class BaseSdkComponent extends Task {

}
