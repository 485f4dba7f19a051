/*
 * Finds views of a given type by a depth-first walk of an activity's window; helpers also climb to
 * a root view or the hosting Activity and test visibility. The Activity overload of collectViews
 * may check one id first, then collectFromRoot climbs to the top ViewGroup. From there the View
 * overload, the only recursive method, tests each child with matchesView and adds hits to the
 * caller's list.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public final class ViewUtils {

    /**
     * Shared by every isVisibleOnScreen call, so it holds only the latest bounds.
     */
    private static Rect tempRect = new Rect();

    public static View getContentView(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    /**
     * Stops at the first match and returns it, or null; no id filter applies.
     */
    public static <E extends View> E findFirstView(Activity activity, Class<E> type, int viewId, List<String> filterClass, String filterClassPrefix) {
        List<E> views = new ArrayList<E>();
        collectViews(activity, type, viewId, filterClassPrefix, true, false, null, filterClass, views);
        if (views.size() > 0) return views.get(0);
        return null;
    }

    public static <E extends View> void findViews(Activity activity, Class<E> type, boolean searchChildren, List<Integer> filterIds, List<String> filterClass, List<E> views) {
        collectViews(activity, type, View.NO_ID, null, false, searchChildren, filterIds, filterClass, views);
    }

    /**
     * A view found by viewId is added on type alone, without the filters, and then its subtree is
     * searched. If findFirst is set and that finds something, the window search is skipped. A
     * missing id gives null, which fails isInstance and is not a ViewGroup.
     */
    public static <E extends View> void collectViews(Activity activity, Class<E> type, int viewId, String filterClassPrefix, boolean findFirst, boolean searchChildren, List<Integer> filterIds, List<String> filterClass, List<E> views) {
        if (viewId != View.NO_ID) {
            View view = activity.findViewById(viewId);
            if (type.isInstance(view)) {
                views.add((E) view);
                if (findFirst) return;
            }
            collectViews(view, type, filterClassPrefix, findFirst, searchChildren, filterIds, filterClass, views);
            if (views.size() > 0 && findFirst) return;
        }
        final View root = activity.findViewById(android.R.id.content);
        if (root != null) {
            collectFromRoot(root, type, filterClassPrefix, findFirst, searchChildren, filterIds, filterClass, views);
        }
    }

    // walks up to the topmost ViewGroup parent before collecting
    private static <E extends View> void collectFromRoot(View view, Class<E> type, String filterClassPrefix, boolean findFirst, boolean searchChildren, List<Integer> filterIds, List<String> filterClass, List<E> views) {
        View rootView = view;
        // Stops at the first parent that is not a ViewGroup, so the search covers the whole
        // window, not just the content view.
        while (rootView.getParent() != null && (rootView.getParent() instanceof ViewGroup)) {
            rootView = (View) rootView.getParent();
        }
        collectViews(rootView, type, filterClassPrefix, findFirst, searchChildren, filterIds, filterClass, views);
    }

    public static <E extends View> E findFirstChild(View view, Class<E> type, boolean searchChildren) {
        List<E> children = new ArrayList<E>();
        collectChildViews(view, type, true, searchChildren, null, null, children);
        if (!children.isEmpty()) return children.get(0);
        return null;
    }

    public static <E extends View> void collectChildViews(View view, Class<E> type, boolean findFirst, boolean searchChildren, List<Integer> filterIds, List<String> filterClass, List<E> views) {
        collectViews(view, type, null, findFirst, searchChildren, filterIds, filterClass, views);
    }

    /**
     * A matching child is added and is searched only when searchChildren is set; a non-matching
     * child is always searched.
     */
    public static <E extends View> void collectViews(View view, Class<E> type, String filterClassPrefix, boolean findFirst, boolean searchChildren, List<Integer> filterIds, List<String> filterClass, List<E> views) {
        if (!(view instanceof ViewGroup)) return;
        ViewGroup viewGroup = (ViewGroup) view;
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            if (matchesView(child, type, filterClassPrefix, filterIds, filterClass)) {
                views.add((E) child);
                if (findFirst) return;
                if (searchChildren) collectViews(child, type, filterClassPrefix, findFirst, searchChildren, filterIds, filterClass, views);
            } else {
                collectViews(child, type, filterClassPrefix, findFirst, searchChildren, filterIds, filterClass, views);
                // The recursive call stops only its own level; this check passes the stop upward.
                if (views != null && views.size() > 0 && findFirst) return;
            }
        }
    }

    /**
     * filterIds null or empty accepts any id; filterClass excludes exact class names; a null
     * filterClassPrefix accepts any class.
     */
    public static <E extends View> boolean matchesView(View child, Class<E> type, String filterClassPrefix, List<Integer> filterIds, List<String> filterClass) {
        return type.isInstance(child) && (isNullOrEmpty(filterIds) || filterIds.contains(Integer.valueOf(child.getId()))) && !isExcluded(filterClass, child) && (filterClassPrefix == null || child.getClass().getName().startsWith(filterClassPrefix));
    }

    private static boolean isNullOrEmpty(List<Integer> filterIds) {
        return filterIds == null || filterIds.isEmpty();
    }

    private static boolean isExcluded(List<String> filterClass, View child) {
        return filterClass != null && filterClass.contains(child.getClass().getName());
    }

    public static View findRootView(View view) {
        while (view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return view;
    }

    /**
     * Unwraps ContextWrapper layers until an Activity appears, then falls back to a content view
     * inside the view's own subtree; if both fail, or the view is null, the result is null.
     */
    public static Activity getActivity(View view) {
        Context context;
        if (view != null) {
            View rootView = view;
            while (rootView.getId() != android.R.id.content && (rootView.getParent() instanceof View)) {
                rootView = (View) rootView.getParent();
            }
            context = rootView.getContext();
            while (context instanceof ContextWrapper) {
                if (context instanceof Activity) return (Activity) context;
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (view != null) {
                View root = view.findViewById(android.R.id.content);
                if (root != null && root.getContext() instanceof Activity) {
                    return (Activity) root.getContext();
                }
            }
        }
        return null;
    }

    /**
     * True when any part of the view is visible on screen.
     */
    public static boolean isVisibleOnScreen(View view) {
        view.getHitRect(tempRect);
        return view.getGlobalVisibleRect(tempRect);
    }

}
