package com.ironsource.adqualitysdk.sdk.core;

public final class SharedState {

	public final static Object LOCK = new Object();

	public static int sequence = 0;

	public static int generation = 0;

}
