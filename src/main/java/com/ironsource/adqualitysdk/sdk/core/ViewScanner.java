/*
 * Static reflection helpers for views that public APIs don't expose. getViews copies every
 * window's root view out of WindowManagerGlobal's internal field. findMediaPlayer pulls the first
 * MediaPlayer-typed field out of a VideoView. Both report failures to ErrorLog and return an empty
 * list or null rather than throwing.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.VideoView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Finds views the app doesn't hand over: the root views of all the app's windows, and a VideoView's player.
 */
public final class ViewScanner {
    private static Object windowManager;
    /**
     * Cached after the first successful lookup. viewsField is assigned last, so a failure part-way
     * leaves it null and the next call retries the whole lookup.
     */
    private static Field viewsField;

    private ViewScanner() {
    }

    /** The root view of every window the app has open (read from the window manager's list). */
    static List<View> getViews() {
        try {
            if (viewsField == null) {
                Class<?> type = Class.forName("android.view.WindowManagerGlobal");
                windowManager = type.getMethod("getInstance").invoke(null);
                Field field = type.getDeclaredField("mViews");
                field.setAccessible(true);
                viewsField = field;
            }
            Object views = viewsField.get(windowManager);
            if (views instanceof List) {
                // Copied into a new list, so callers can iterate it while windows come and go.
                return new ArrayList<View>((List<View>) views);
            }
            // The field may hold either a List or an array, and both are handled.
            if (views instanceof View[]) {
                return new ArrayList<View>(Arrays.asList((View[]) views));
            }
        } catch (Throwable t) {
            ErrorLog.report("ViewScanner", "window views not readable", t, false);
        }
        // Reached on failure or when the field holds some other type.
        return new ArrayList<View>();
    }

    /** The MediaPlayer that the VideoView plays with, or null (the field is found by its type). */
    static Object findMediaPlayer(VideoView view) {
        if (view == null) {
            return null;
        }
        try {
            // Walks from the runtime class up through its superclasses and returns the first
            // MediaPlayer-typed field's value, even when that value is null.
            for (Class<?> type = view.getClass(); type != null; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    if (MediaPlayer.class.isAssignableFrom(field.getType())) {
                        field.setAccessible(true);
                        return field.get(view);
                    }
                }
            }
        } catch (Throwable t) {
            ErrorLog.report("ViewScanner", "video player not readable", t, false);
        }
        return null;
    }
}
