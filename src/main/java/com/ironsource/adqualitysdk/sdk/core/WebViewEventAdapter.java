package com.ironsource.adqualitysdk.sdk.core;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

public class WebViewEventAdapter implements EventSender {
    @Override
    public void notifyStart(JSONObject jSONObject, Object obj, Object obj2) {
        onEnd(jSONObject, (WebView) obj, (View) obj2);
    }

    @Override
    public void notifyUpdate(JSONObject jSONObject, Object obj, Object obj2) {
        onUpdate(jSONObject, (WebView) obj, (View) obj2);
    }

    @Override
    public void notifyStartAlias(JSONObject jSONObject, Object obj, Object obj2) {
        onStart(jSONObject, (WebView) obj, (View) obj2);
    }

    @Override
    public void notifyUpdateWithExtra(JSONObject jSONObject, Object obj, Object obj2, Object obj3) {
        onUpdateWithExtra(jSONObject, (WebView) obj, obj2, (View) obj3);
    }

    @Override
    public void notifyPause(JSONObject jSONObject, Object obj, Object obj2) {
        onPause(jSONObject, (WebView) obj, (View) obj2);
    }

    @Override
    public void notifyPauseWithExtra(JSONObject jSONObject, Object obj, Object obj2, Object obj3) {
        onPauseWithExtra(jSONObject, (WebView) obj, obj2, (View) obj3);
    }

    @Override
    public void notifyResume(JSONObject jSONObject, Object obj, Object obj2) {
        onResume(jSONObject, (WebView) obj, (View) obj2);
    }

    @Override
    public void notifyEndWithExtra(JSONObject jSONObject, Object obj, Object obj2, Object obj3) {
        onEndWithExtra(jSONObject, (WebView) obj, obj2, (View) obj3);
    }

    public void onStart(JSONObject jSONObject, WebView webView, View view) {
    }

    public void onUpdate(JSONObject jSONObject, WebView webView, View view) {
    }

    public void onUpdateWithExtra(JSONObject jSONObject, WebView webView, Object obj, View view) {
    }

    public void onEnd(JSONObject jSONObject, WebView webView, View view) {
    }

    public void onEndWithExtra(JSONObject jSONObject, WebView webView, Object obj, View view) {
    }

    public void onPause(JSONObject jSONObject, WebView webView, View view) {
    }

    public void onPauseWithExtra(JSONObject jSONObject, WebView webView, Object obj, View view) {
    }

    public void onResume(JSONObject jSONObject, WebView webView, View view) {
    }
}
