package com.ironsource.adqualitysdk.sdk.core;

/**
 * Storage callback that hands the request over to a ready action
 * when the executor is enabled and the check succeeded.
 */

final class Callback implements SecureStorage.BooleanCallback {
    private ResultListener callback;
    final DeferredRunner runner;
    private Request request;
    private String payload;
    private String requestKey;

    /**************************************
     * A constructor used to pass request details into the executor.
     *
     * @param runner the runner that sent the request
     * @param payload payload to be sent
     * @param request the given request object.
     * @param requestKey the storage key of the request
     * @param callback the given callback object.
     *****************/
    Callback(DeferredRunner runner, String payload, Request request, String requestKey, ResultListener callback) {
        this.runner = runner;
        this.payload = payload;
        this.request = request;
        this.requestKey = requestKey;
        this.callback = callback;
    }

    @Override
    public final void onResult(boolean result) {
        if (RemoteConfig.getInstance().isEnabled() && result) {
            AppUtils.executeTask(new ReadyAction(this), payload, request, requestKey, callback);
        }
    }
}
