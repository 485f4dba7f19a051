package com.ironsource.adqualitysdk.sdk.core;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

public class WebViewEventAdapter implements JsonDataHandler {
    @Override
    public void onReady(JSONObject jSONObject, Object obj, Object obj2) {
        onEnd(jSONObject, (WebView) obj, (View) obj2);
    }

    @Override
    public void onHidden(JSONObject jSONObject, Object obj, Object obj2) {
        onUpdate(jSONObject, (WebView) obj, (View) obj2);
    }

    @Override
    public void onChanged(JSONObject jSONObject, Object obj, Object obj2) {
        onStart(jSONObject, (WebView) obj, (View) obj2);
    }

    @Override
    public void onReady(JSONObject jSONObject, Object obj, Object obj2, Object obj3) {
        onUpdateWithExtra(jSONObject, (WebView) obj, obj2, (View) obj3);
    }

    @Override
    public void onClicked(JSONObject jSONObject, Object obj, Object obj2) {
        onPause(jSONObject, (WebView) obj, (View) obj2);
    }

    @Override
    public void onClicked(JSONObject jSONObject, Object obj, Object obj2, Object obj3) {
        onPauseWithExtra(jSONObject, (WebView) obj, obj2, (View) obj3);
    }

    @Override
    public void onShown(JSONObject jSONObject, Object obj, Object obj2) {
        onResume(jSONObject, (WebView) obj, (View) obj2);
    }

    @Override
    public void onChanged(JSONObject jSONObject, Object obj, Object obj2, Object obj3) {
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
