package com.ironsource.adqualitysdk.sdk.core;

/**
 * Listener that unregisters itself once notified and
 * sends the request again.
 */

final class ReadyHandler implements CompletionListener {
    private Request request;
    private ReadyAction owner;
    private ResultListener callback;

    /**************************************
     * constructor for the handler.
     *
     * @param owner    the ReadyAction object that created this handler
     * @param request  the request object to send again
     * @param callback the listener passed along with the request
     **************************************/

    ReadyHandler(ReadyAction owner, Request request, ResultListener callback) {
        this.owner = owner;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void onNetworkConnected() {
        owner.outer.runner.settings.getStorage().removeListener(this);
        owner.outer.runner.sendRequest(request, callback);
    }
}
