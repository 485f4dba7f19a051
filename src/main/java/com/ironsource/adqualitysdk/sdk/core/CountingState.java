package com.ironsource.adqualitysdk.sdk.core;

public abstract class CountingState extends AbstractInvoker {
	protected void reset() {
		paused = false;
		size = 0;
		start = 0;
		end = 0;
	}

	protected boolean paused;

	protected int size;
	protected int start;
	protected int end;

	public final int getEnd() {
		return end;
	}

	public final int getStart() {
		return start;
	}

	public final boolean isPaused() {
		return paused;
	}

	public final int getSize() {
		return size;
	}

	public abstract static class CountingSubState extends AbstractInvoker {}
}
