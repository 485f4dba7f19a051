/*
 * Holds mutable static int counters, all starting at zero, and two lock objects; the class itself
 * does no locking.
 */
package com.ironsource.adqualitysdk.sdk.core;

public final class SharedState {

	public final static Object LOCK = new Object();

	public static int sequence = 0;

	public static int generation = 0;

	public final static Object sync = new Object();

	public static int index = 0;

	public static int seed = 0;

	public static int sharedInt = 0;

	public static int sharedL = 0;

}
