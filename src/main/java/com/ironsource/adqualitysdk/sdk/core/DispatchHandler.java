/*
 * Handler on a caller-chosen Looper that runs MessageDispatcher's pending-dispatch routine on that
 * looper's thread whenever message code 1 arrives.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class DispatchHandler extends Handler {
	private MessageDispatcher dispatcher;

	DispatchHandler(MessageDispatcher outer, Looper looper) {
		super(looper);
		this.dispatcher = outer;
	}

	@Override
	public final void handleMessage(Message message) {
		// Any other code goes to default Handler handling.
		if (message.what != 1) {
			super.handleMessage(message);
		}

		else {
			MessageDispatcher.handlePendingDispatch(this.dispatcher);
		}

	}
}
