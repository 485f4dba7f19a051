package com.ironsource.adqualitysdk.sdk.core;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

public class WebViewActivityAdapter implements JsonDataHandler {
    public void onStart(JSONObject data, WebView webView, Activity activity) {
    }
    public void onUpdate(JSONObject data, WebView webView, Object arg3, Activity activity) {
    }
    public void onStop(JSONObject data, WebView webView, Activity activity) {
    }
    public void onResume(JSONObject data, WebView webView, Activity activity) {
    }
    public void onAction(JSONObject data, WebView webView, Object arg3, Activity activity) {
    }
    public void onPause(JSONObject data, WebView webView, Activity activity) {
    }
    public void onCommand(JSONObject data, WebView webView, Object arg3, Activity activity) {
    }
    public void onDestroy(JSONObject data, WebView webView, Activity activity) {
    }
    @Override
    public void onReady(JSONObject data, Object arg1, Object arg2) {
        onDestroy(data, (WebView) arg1, (Activity) arg2);
    }
    @Override
    public void onHidden(JSONObject data, Object arg1, Object arg2) {
        onStart(data, (WebView) arg1, (Activity) arg2);
    }
    @Override
    public void onChanged(JSONObject data, Object arg1, Object arg2) {
        onPause(data, (WebView) arg1, (Activity) arg2);
    }
    @Override
    public void onReady(JSONObject data, Object arg1, Object arg2, Object arg3) {
        onAction(data, (WebView) arg1, arg2, (Activity) arg3);
    }
    @Override
    public void onClicked(JSONObject data, Object arg1, Object arg2) {
        onResume(data, (WebView) arg1, (Activity) arg2);
    }
    @Override
    public void onClicked(JSONObject data, Object arg1, Object arg2, Object arg3) {
        onUpdate(data, (WebView) arg1, arg2, (Activity) arg3);
    }
    @Override
    public void onShown(JSONObject data, Object arg1, Object arg2) {
        onStop(data, (WebView) arg1, (Activity) arg2);
    }
    @Override
    public void onChanged(JSONObject data, Object arg1, Object arg2, Object arg3) {
        onCommand(data, (WebView) arg1, arg2, (Activity) arg3);
    }
}
