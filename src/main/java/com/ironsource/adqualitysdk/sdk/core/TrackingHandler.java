package com.ironsource.adqualitysdk.sdk.core;

import android.app.Activity;
import android.view.View;

import org.json.JSONObject;

/**
 * Tracking callback: forwards the untyped JsonDataHandler calls to the typed hooks below,
 * which subclasses override.
 */
public class TrackingHandler implements JsonDataHandler {
    
    @Override
    public void onReady(JSONObject data, Object view, Object activity) {
        handleReady(data, (View) view, (Activity) activity);
    }
    
    @Override
    public void onReady(JSONObject data, Object view, Object param, Object activity) {
        handleReady(data, (View) view, param, (Activity) activity);
    }
    
    @Override
    public void onHidden(JSONObject data, Object view, Object activity) {
        handleHidden(data, (View) view, (Activity) activity);
    }
    
    @Override
    public void onChanged(JSONObject data, Object view, Object activity) {
        handleChanged(data, (View) view, (Activity) activity);
    }
    
    @Override
    public void onClicked(JSONObject data, Object view, Object activity) {
        handleClicked(data, (View) view, (Activity) activity);
    }
    
    @Override
    public void onClicked(JSONObject data, Object view, Object param, Object activity) {
        handleClicked(data, (View) view, param, (Activity) activity);
    }
    
    @Override
    public void onShown(JSONObject data, Object view, Object activity) {
        handleShown(data, (View) view, (Activity) activity);
    }
    
    @Override
    public void onChanged(JSONObject data, Object view, Object param, Object activity) {
        handleChanged(data, (View) view, param, (Activity) activity);
    }
    
    /**
     * Handle ready.
     *
     * @param data     the data
     * @param view     the view
     * @param activity the activity
     */
    public void handleReady(JSONObject data, View view, Activity activity) {
    }
    
    /**
     * Handle shown.
     *
     * @param data     the data
     * @param view     the view
     * @param activity the activity
     */
    public void handleShown(JSONObject data, View view, Activity activity) {
    }
    
    /**
     * Handle ready.
     *
     * @param data     the data
     * @param view     the view
     * @param param    the extra parameter
     * @param activity the activity
     */
    public void handleReady(JSONObject data, View view, Object param, Activity activity) {
    }
    
    /**
     * Handle changed.
     *
     * @param data     the data
     * @param view     the view
     * @param activity the activity
     */
    public void handleChanged(JSONObject data, View view, Activity activity) {
    }
    
    /**
     * Handle hidden.
     *
     * @param data     the data
     * @param view     the view
     * @param activity the activity
     */
    public void handleHidden(JSONObject data, View view, Activity activity) {
    }
    
    /**
     * Handle changed.
     *
     * @param data     the data
     * @param view     the view
     * @param param    the extra parameter
     * @param activity the activity
     */
    public void handleChanged(JSONObject data, View view, Object param, Activity activity) {
    }
    
    /**
     * Handle clicked.
     *
     * @param data     the data
     * @param view     the view
     * @param activity the activity
     */
    public void handleClicked(JSONObject data, View view, Activity activity) {
    }
    
    /**
     * Handle clicked.
     *
     * @param data     the data
     * @param view     the view
     * @param param    the extra parameter
     * @param activity the activity
     */
    public void handleClicked(JSONObject data, View view, Object param, Activity activity) {
    }
}
