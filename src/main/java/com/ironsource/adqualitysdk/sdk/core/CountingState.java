/*
 * Holds reusable search settings: required and excluded modifier bit masks, plus whether
 * superclasses are scanned and how many levels deep, exposed through final getters.
 */
package com.ironsource.adqualitysdk.sdk.core;

public abstract class CountingState extends AbstractInvoker {
	/**
	 * Restores defaults so an instance can be reused: no superclass scan and all masks zero.
	 */
	protected void reset() {
		includeSuperclasses = false;
		superclassDepth = 0;
		excludedModifiers = 0;
		requiredModifiers = 0;
	}

	protected boolean includeSuperclasses;

	protected int superclassDepth;
	protected int excludedModifiers;
	protected int requiredModifiers;

	public final int getRequiredModifiers() {
		return requiredModifiers;
	}

	public final int getExcludedModifiers() {
		return excludedModifiers;
	}

	public final boolean includesSuperclasses() {
		return includeSuperclasses;
	}

	public final int getSuperclassDepth() {
		return superclassDepth;
	}

	public abstract static class CountingSubState extends AbstractInvoker {}
}
