/*
 * Chrome client that passes JavaScript prompt text to its WebViewBridge and raises one page event
 * when loading first reaches full progress.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class ChromeClient extends WebChromeClient {
    /**
     * Never cleared, so an instance forwards only its first 100% progress; attachChromeClient
     * installs a new one.
     */
    private boolean progressDone = false;

    private WebViewBridge owner;

    ChromeClient(WebViewBridge owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onJsPrompt(WebView view, final String url, String message, String defaultValue, JsPromptResult result) {

        owner.onPromptMessage(view, message);
        // Returning false leaves the prompt to the WebView's default handling once the bridge has
        // seen it.
        return false;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        if (newProgress == 100 && !progressDone) {
            progressDone = true;
            owner.onPageStarted(view);
        }
    }
}
