/*
 * Wraps two WebViewClient instances so that each overridden WebView callback is passed first to
 * primaryClient and then to secondaryClient, falling back to the WebViewClient base behaviour in
 * most callbacks when there is no secondary. Any Throwable from the primary is caught and handed
 * to ErrorLog.report with two strings rebuilt by decodeString or decodeChars, so a failing primary
 * does not stop the secondary from running. The two URL-override callbacks can return true on the
 * primary's answer alone, and they pass that decision down a chain of nested
 * DelegatingWebViewClient wrappers. invoke returns either wrapped client by name, and the two
 * static decoders share static state held in CharState and StringDecoder under locks.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.http.SslError;
import android.os.Message;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ExpandableListView;

import java.util.List;

/**
 * WebViewClient which works as delegate for original WebViewClient.
 */
public class DelegatingWebViewClient extends WebViewClient implements EventHandler, BridgeHandler {

    /**
     * Client that receives each callback second; for most callbacks its result is the one returned
     * to WebView, and when it is null the WebViewClient base implementation runs instead.
     */
    private WebViewClient secondaryClient;
    /**
     * Client that receives each callback first. It is dereferenced without a null check
     * everywhere, so a null value fails inside each try block and is only reported, never
     * propagated.
     */
    private WebViewClient primaryClient;

    /**
     * Stores both clients as given; either may be null, and a null secondary changes most
     * callbacks to the base-class behaviour.
     */
    public DelegatingWebViewClient(WebViewClient secondaryClient, WebViewClient primaryClient) {
        this.secondaryClient = secondaryClient;
        this.primaryClient = primaryClient;
    }

    /**
     * Interface method that returns the wrapped secondary client, which may be null; invoke also
     * returns it for one of its two recognised names.
     */
    @Override
    public final WebViewClient getSecondaryClient() {
        return secondaryClient;
    }

    /**
     * Typed as Object so it fits invoke's return type; invoke is its only caller.
     */
    private Object getPrimaryClient() {
        return primaryClient;
    }

    /**
     * True only when a secondary exists and its runtime class is a subclass rather than
     * WebViewClient itself. A plain WebViewClient secondary is therefore skipped by the String-URL
     * override path, which then returns the base-class answer instead.
     */
    private boolean hasCustomSecondary() {
        return secondaryClient != null && !secondaryClient.getClass().equals(WebViewClient.class);
    }

    /**
     * Entry point from WebView for the String-URL overload; it always starts a chain walk as the
     * top, non-nested caller.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return shouldOverrideUrl(view, url, false);
    }

    /**
     * Returns true without consulting the secondary when the primary asks to override or when this
     * wrapper is reached as a nested link. Example chain: outer A (primary P1, secondary B), B a
     * wrapper (primary P2, secondary C). If P1 returns true, B is entered with isNestedCall true,
     * P2 is called and its answer ignored, C is never called, and A returns true. If P1 returns
     * false, A calls B through hasCustomSecondary and B decides normally.
     */
    private boolean shouldOverrideUrl(WebView view, String url, boolean isNestedCall) {
        try {
            // The primary is always called first, even on a nested call, so every primary in the
            // chain sees the URL; on a nested call its answer cannot change the result.
            if (primaryClient.shouldOverrideUrlLoading(view, url) || isNestedCall) {
                // Only a wrapper link is told about the override decision; a plain client at the
                // end of the chain is not called on this path.
                if (secondaryClient instanceof DelegatingWebViewClient) {
                    // call recursively only if client is also delegating wrapper.
                    ((DelegatingWebViewClient) secondaryClient).shouldOverrideUrl(view, url, true);
                }
                // The nested call's return value is discarded; once any level overrides, every
                // outer level reports true.
                return true;
            }
        } catch (Throwable th) {
            float complexToFloat = TypedValue.complexToFloat(0);
            String str = decodeString(View.MeasureSpec.makeMeasureSpec(0, 0) + 1737130523,
                    -1201052493 - ExpandableListView.getPackedPositionChild(0L),
                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) - 97,
                    (byte) (ViewConfiguration.getScrollBarSize() >> 8), (short) (Color.red(0) - 56)).intern();
            String str2 = decodeChars(TextUtils.indexOf("", "", 0, 0),
                    (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                    50 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern();
            // A throwing primary is treated like one that declined to override, so control falls
            // through to the secondary below.
            ErrorLog.report(str, str2, th, false);
        }
        // Uses hasCustomSecondary, unlike the WebResourceRequest overload, which calls any
        // non-null secondary.
        if (hasCustomSecondary()) {
            try {
                // The secondary's answer is final here; the base class is consulted only if the
                // secondary throws or is absent or plain.
                return secondaryClient.shouldOverrideUrlLoading(view, url);
            } catch (Throwable th) {
                String str = decodeString((ViewConfiguration.getTouchSlop() >> 8) + 1737130523,
                        -1217829708 - Color.rgb(0, 0, 0), Color.alpha(0) - 97,
                        (byte) (ViewConfiguration.getFadingEdgeLength() >> 16),
                        (short) (TextUtils.indexOf("", '0', 0, 0) - 55)).intern();
                float minVolume = AudioTrack.getMinVolume();
                String str2 = decodeChars(50 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                        (char) (TextUtils.indexOf("", '0', 0, 0) + 17055),
                        52 - KeyEvent.normalizeMetaState(0)).intern();
                // A throwing secondary is reported and the method then returns the base-class
                // answer, which for WebViewClient is false.
                ErrorLog.report(str, str2, th, false);
            }
        }
        // Reached when neither client produced an answer.
        return super.shouldOverrideUrlLoading(view, url);
    }

    /**
     * Entry point for the WebResourceRequest overload; starts the same chain walk as the
     * String-URL overload.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return shouldOverrideRequest(view, request, false);
    }

    /**
     * Same chain logic as shouldOverrideUrl: a true from the primary, or a nested call, returns
     * true and notifies a nested wrapper with isNestedCall set, ignoring that wrapper's answer.
     */
    private boolean shouldOverrideRequest(WebView view, WebResourceRequest request, boolean isNestedCall) {
        try {
            // Primary is consulted first on every level, including nested levels, where its answer
            // only triggers further descent.
            if (primaryClient.shouldOverrideUrlLoading(view, request) || isNestedCall) {
                if (secondaryClient instanceof DelegatingWebViewClient) {
                    // call recursively only if client is also delegating wrapper.
                    ((DelegatingWebViewClient) secondaryClient).shouldOverrideRequest(view, request, true);
                }
                return true;
            }
        } catch (Throwable th) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            String str = decodeString(View.resolveSizeAndState(0, 0, 0) + 1737130523,
                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1201052493,
                    -97 - View.resolveSize(0, 0), (byte) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                    (short) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 56)).intern();
            String str2 = decodeChars(102 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                    (char) (48 - AndroidCharacter.getMirror('0')),
                    54 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern();
            ErrorLog.report(str, str2, th, false);
        }
        // Any non-null secondary is called here, including a plain WebViewClient instance.
        if (secondaryClient != null) {
            try {
                // Secondary result is returned directly; if the secondary is itself a wrapper,
                // this re-enters shouldOverrideUrlLoading on it with isNestedCall false.
                return secondaryClient.shouldOverrideUrlLoading(view, request);
            } catch (Throwable th) {
                float minVolume = AudioTrack.getMinVolume();
                String str = decodeString(1737130523 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                        -1201052492 - (ViewConfiguration.getEdgeSlop() >> 16),
                        -98 - TextUtils.lastIndexOf("", '0', 0, 0), (byte) View.getDefaultSize(0, 0),
                        (short) (-56 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1))).intern();
                float length = PointF.length(0.0F, 0.0F);
                String str2 = decodeChars(156 - (ViewConfiguration.getScrollBarSize() >> 8),
                        (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 50467),
                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 56).intern();
                // After a secondary failure the method falls through to the base class rather than
                // rethrowing.
                ErrorLog.report(str, str2, th, false);
            }
        }
        // Reached when the secondary is null or threw.
        return super.shouldOverrideUrlLoading(view, request);
    }

    /**
     * Notification callback: the primary is called inside a try so its failure is only reported,
     * then the secondary or base class always runs.
     */
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        try {
            primaryClient.onPageStarted(view, url, favicon);
        } catch (Throwable th) {
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            String str = decodeString(Color.argb(0, 0, 0, 0) + 1737130523,
                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) - 1201052492,
                    android.os.Process.getGidForName("") - 96, (byte) (MotionEvent.axisFromString("") + 1),
                    (short) (-56 - Color.argb(0, 0, 0, 0))).intern();
            float length = PointF.length(0.0F, 0.0F);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            String str2 = decodeChars((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 212,
                    (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                    34 - View.MeasureSpec.getSize(0)).intern();
            ErrorLog.report(str, str2, th, false);
        }
        if (secondaryClient != null) {
            // Secondary calls in the notification callbacks are outside any try, so an exception
            // from the secondary propagates to WebView.
            secondaryClient.onPageStarted(view, url, favicon);
        } else {
            super.onPageStarted(view, url, favicon);
        }
    }

    /**
     * Same order as onPageStarted: guarded primary call, then secondary, else base class.
     */
    @Override
    public void onPageFinished(WebView view, String url) {
        try {
            primaryClient.onPageFinished(view, url);
        } catch (Throwable th) {
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            String str = decodeString(android.os.Process.getGidForName("") + 1737130524,
                    -1201052492 - KeyEvent.normalizeMetaState(0), (ViewConfiguration.getTapTimeout() >> 16) - 97,
                    (byte) (android.os.Process.myTid() >> 22),
                    (short) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) - 55)).intern();
            String str2 = decodeString(1737130505 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                    -1201052471 - (KeyEvent.getMaxKeyCode() >> 16), (android.os.Process.myPid() >> 22) - 84,
                    (byte) (ViewConfiguration.getFadingEdgeLength() >> 16),
                    (short) (-111 - TextUtils.indexOf("", '0', 0, 0))).intern();
            ErrorLog.report(str, str2, th, false);
        }
        // The early return keeps the base class from running in addition to the secondary.
        if (secondaryClient != null) {
            secondaryClient.onPageFinished(view, url);
            return;
        }
        super.onPageFinished(view, url);
    }

    /**
     * Called for each resource the WebView loads; primary first, guarded, then secondary or base
     * class.
     */
    @Override
    public void onLoadResource(WebView view, String url) {
        try {
            primaryClient.onLoadResource(view, url);
        } catch (Throwable th) {
            float minVolume = AudioTrack.getMinVolume();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            long laterRealtime = SystemClock.elapsedRealtime();
            String str = decodeString(1737130523 - KeyEvent.normalizeMetaState(0),
                    -1201052493 - TextUtils.indexOf("", '0', 0),
                    -97 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                    (byte) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                    (short) ((laterRealtime < 0L ? -1 : laterRealtime == 0L ? 0 : 1) - 57)).intern();
            float secondMinVolume = AudioTrack.getMinVolume();
            String str2 = decodeString((ViewConfiguration.getJumpTapTimeout() >> 16) + 1737130505,
                    -1201052437 - Gravity.getAbsoluteGravity(0, 0),
                    (secondMinVolume > 0.0F ? 1 : secondMinVolume == 0.0F ? 0 : -1) - 84,
                    (byte) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                    (short) (125 - TextUtils.indexOf("", "", 0))).intern();
            ErrorLog.report(str, str2, th, false);
        }
        if (secondaryClient != null) {
            secondaryClient.onLoadResource(view, url);
            return;
        }
        super.onLoadResource(view, url);

    }

    /**
     * The primary's returned response is not used; the response WebView receives comes from the
     * secondary or from the base class.
     */
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        // Primary is called only for its side effects; a thrown error is reported and ignored.
        try {
            primaryClient.shouldInterceptRequest(view, url);
        } catch (Throwable th) {
            long uptimeMillis = SystemClock.uptimeMillis();
            String str = decodeString(1737130523 - (ViewConfiguration.getEdgeSlop() >> 16),
                    -1201052493 - android.os.Process.getGidForName(""),
                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 98,
                    (byte) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)),
                    (short) (-56 - ExpandableListView.getPackedPositionGroup(0L))).intern();
            float complexToFloat = TypedValue.complexToFloat(0);
            String str2 = decodeString(1737130504 - MotionEvent.axisFromString(""),
                    -1201052403 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                    -76 - (ViewConfiguration.getLongPressTimeout() >> 16), (byte) (android.os.Process.myPid() >> 22),
                    (short) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 106)).intern();
            ErrorLog.report(str, str2, th, false);
        }
        // With a secondary present, its response, possibly null, is returned as is.
        if (secondaryClient != null) {
            return secondaryClient.shouldInterceptRequest(view, url);
        }
        return super.shouldInterceptRequest(view, url);
    }

    /**
     * Same flow as the String overload: the primary's response is not used, the secondary's or the
     * base class's is returned.
     */
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        try {
            primaryClient.shouldInterceptRequest(view, request);
        } catch (Throwable th) {
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            String str = decodeString(KeyEvent.keyCodeFromString("") + 1737130523,
                    -1201052492 - View.MeasureSpec.getSize(0),
                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) - 97,
                    (byte) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                    (short) (-56 - KeyEvent.getDeadChar(0, 0))).intern();
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            String str2 = decodeString((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1737130505,
                    TextUtils.indexOf("", '0', 0) - 1201052402,
                    -75 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                    (byte) View.getDefaultSize(0, 0),
                    (short) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 106)).intern();
            ErrorLog.report(str, str2, th, false);
        }
        if (secondaryClient != null) {
            return secondaryClient.shouldInterceptRequest(view, request);
        }
        return super.shouldInterceptRequest(view, request);
    }

    /**
     * Both clients receive the same cancel and continue messages; the primary runs first, so the
     * secondary sees them afterwards.
     */
    @Override
    public void onTooManyRedirects(WebView view, Message cancelMsg, Message continueMsg) {
        try {
            primaryClient.onTooManyRedirects(view, cancelMsg, continueMsg);
        } catch (Throwable th) {
            long uptimeMillis = SystemClock.uptimeMillis();
            float length = PointF.length(0.0F, 0.0F);
            float secondLength = PointF.length(0.0F, 0.0F);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            String str = decodeString((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1737130522,
                    -1201052492 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                    -97 - (secondLength > 0.0F ? 1 : secondLength == 0.0F ? 0 : -1),
                    (byte) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                    (short) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) - 56)).intern();
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            String str2 = decodeString(1737130504 - TextUtils.indexOf("", '0', 0, 0),
                    (ViewConfiguration.getLongPressTimeout() >> 16) - 1201052361,
                    -79 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                    (byte) (ViewConfiguration.getWindowTouchSlop() >> 8),
                    (short) (-59 - TextUtils.getOffsetAfter("", 0))).intern();
            ErrorLog.report(str, str2, th, false);
        }
        if (secondaryClient != null) {
            secondaryClient.onTooManyRedirects(view, cancelMsg, continueMsg);
            return;
        }
        super.onTooManyRedirects(view, cancelMsg, continueMsg);
    }

    /**
     * Legacy error callback with an int code; same guarded-primary, then secondary, then base
     * order.
     */
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        try {
            primaryClient.onReceivedError(view, errorCode, description, failingUrl);
        } catch (Throwable th) {
            String str = decodeString(1737130523 - (android.os.Process.myTid() >> 22),
                    -1201052493 - android.os.Process.getGidForName(""), View.getDefaultSize(0, 0) - 97,
                    (byte) (-1 - TextUtils.indexOf("", '0', 0)), (short) (TextUtils.indexOf("", '0', 0) - 55)).intern();
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            String str2 = decodeString(1737130505 - TextUtils.indexOf("", ""),
                    -1201052324 - (byte) KeyEvent.getModifierMetaStateMask(),
                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 84,
                    (byte) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                    (short) (View.MeasureSpec.getMode(0) + 34)).intern();
            ErrorLog.report(str, str2, th, false);
        }
        if (secondaryClient != null) {
            secondaryClient.onReceivedError(view, errorCode, description, failingUrl);
            return;
        }
        super.onReceivedError(view, errorCode, description, failingUrl);
    }

    /**
     * The same dontResend and resend messages go to both clients, primary first.
     */
    @Override
    public void onFormResubmission(WebView view, Message dontResend, Message resend) {
        try {
            primaryClient.onFormResubmission(view, dontResend, resend);
        } catch (Throwable th) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            float scrollFriction = ViewConfiguration.getScrollFriction();
            String str = decodeString(1737130523 - TextUtils.getTrimmedLength(""),
                    (ViewConfiguration.getScrollDefaultDelay() >> 16) - 1201052492,
                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 98,
                    (byte) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                    (short) (-55 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))).intern();
            String str2 = decodeChars(245 - TextUtils.indexOf("", '0'), (char) TextUtils.getOffsetAfter("", 0),
                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 39).intern();
            ErrorLog.report(str, str2, th, false);
        }
        if (secondaryClient != null) {
            secondaryClient.onFormResubmission(view, dontResend, resend);
            return;
        }
        super.onFormResubmission(view, dontResend, resend);
    }

    /**
     * History update notification, forwarded in the usual order.
     */
    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        try {
            primaryClient.doUpdateVisitedHistory(view, url, isReload);
        } catch (Throwable th) {
            String str = decodeString(TextUtils.indexOf("", '0') + 1737130524,
                    -1201052444 - AndroidCharacter.getMirror('0'), -98 - TextUtils.lastIndexOf("", '0'),
                    (byte) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                    (short) (-57 - TextUtils.lastIndexOf("", '0', 0))).intern();
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            String str2 = decodeString(1737130505 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                    TextUtils.indexOf("", '0') - 1201052287,
                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 77,
                    (byte) View.combineMeasuredStates(0, 0), (short) (126 - Color.red(0))).intern();
            ErrorLog.report(str, str2, th, false);
        }
        if (secondaryClient != null) {
            secondaryClient.doUpdateVisitedHistory(view, url, isReload);
            return;
        }
        super.doUpdateVisitedHistory(view, url, isReload);
    }

    /**
     * The same SslErrorHandler goes to the primary and then the secondary; with no secondary the
     * base WebViewClient handles it, and its default cancels the load.
     */
    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        try {
            primaryClient.onReceivedSslError(view, handler, error);
        } catch (Throwable th) {
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            String str = decodeString(1737130523 - TextUtils.getCapsMode("", 0, 0),
                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1201052493,
                    (ViewConfiguration.getScrollDefaultDelay() >> 16) - 97, (byte) KeyEvent.getDeadChar(0, 0),
                    (short) (-56 - (ViewConfiguration.getMaximumFlingVelocity() >> 16))).intern();
            long uptimeMillis = SystemClock.uptimeMillis();
            String str2 = decodeString(Color.argb(0, 0, 0, 0) + 1737130505,
                    -1201052246 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                    AndroidCharacter.getMirror('0') - 128,
                    (byte) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                    (short) (108 - KeyEvent.normalizeMetaState(0))).intern();
            ErrorLog.report(str, str2, th, false);
        }
        if (secondaryClient != null) {
            secondaryClient.onReceivedSslError(view, handler, error);
            return;
        }
        super.onReceivedSslError(view, handler, error);
    }

    /**
     * Same client-certificate request object is handed to the primary, then to the secondary or
     * the base class.
     */
    @Override
    public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
        try {
            primaryClient.onReceivedClientCertRequest(view, request);
        } catch (Throwable th) {
            String str = decodeString(Color.green(0) + 1737130523,
                    (ViewConfiguration.getTapTimeout() >> 16) - 1201052492, TextUtils.indexOf("", '0', 0, 0) - 96,
                    (byte) (TextUtils.indexOf("", '0') + 1),
                    (short) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 56)).intern();
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            String str2 = decodeString((ViewConfiguration.getScrollDefaultDelay() >> 16) + 1737130505,
                    -1201052208 - (KeyEvent.getMaxKeyCode() >> 16), (ViewConfiguration.getEdgeSlop() >> 16) - 71,
                    (byte) (ViewConfiguration.getEdgeSlop() >> 16),
                    (short) (58 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1))).intern();
            ErrorLog.report(str, str2, th, false);
        }
        if (secondaryClient != null) {
            secondaryClient.onReceivedClientCertRequest(view, request);
            return;
        }
        super.onReceivedClientCertRequest(view, request);
    }

    /**
     * The auth handler is shared by both clients in call order; base handling applies only when
     * the secondary is null.
     */
    @Override
    public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        try {
            primaryClient.onReceivedHttpAuthRequest(view, handler, host, realm);
        } catch (Throwable th) {
            float scrollFriction = ViewConfiguration.getScrollFriction();
            String str = decodeString(1737130522 - android.os.Process.getGidForName(""),
                    -1201052492 - View.resolveSize(0, 0),
                    -96 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                    (byte) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                    (short) (AndroidCharacter.getMirror('0') - 104)).intern();
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            String str2 = decodeString((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 1737130504,
                    (ViewConfiguration.getTouchSlop() >> 8) - 1201052161,
                    (ViewConfiguration.getEdgeSlop() >> 16) - 73, (byte) Color.green(0),
                    (short) (-120 - View.MeasureSpec.makeMeasureSpec(0, 0))).intern();
            ErrorLog.report(str, str2, th, false);
        }
        if (secondaryClient != null) {
            secondaryClient.onReceivedHttpAuthRequest(view, handler, host, realm);
            return;
        }
        super.onReceivedHttpAuthRequest(view, handler, host, realm);
    }

    /**
     * The primary's boolean is not used; only the secondary's or the base class's answer decides
     * whether the key is consumed.
     */
    @Override
    public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
        try {
            primaryClient.shouldOverrideKeyEvent(view, event);
        } catch (Throwable th) {
            String str = decodeString(1737130523 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                    -1201052492 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                    -97 - KeyEvent.getDeadChar(0, 0), (byte) (-1 - android.os.Process.getGidForName("")),
                    (short) (-56 - (ViewConfiguration.getTouchSlop() >> 8))).intern();
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            String str2 = decodeString(1737130505 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) - 1201052116,
                    -76 - TextUtils.indexOf("", ""), (byte) (android.os.Process.getGidForName("") + 1),
                    (short) (TextUtils.indexOf("", '0', 0, 0) - 8)).intern();
            ErrorLog.report(str, str2, th, false);
        }
        // Secondary answer returned directly when present.
        if (secondaryClient != null) {
            return secondaryClient.shouldOverrideKeyEvent(view, event);
        }
        return super.shouldOverrideKeyEvent(view, event);
    }

    /**
     * Unhandled key event notification forwarded in the usual order.
     */
    @Override
    public void onUnhandledKeyEvent(WebView view, KeyEvent event) {
        try {
            primaryClient.onUnhandledKeyEvent(view, event);
        } catch (Throwable th) {
            String str = decodeString(1737130522 - ExpandableListView.getPackedPositionChild(0L),
                    Color.argb(0, 0, 0, 0) - 1201052492, -16777313 - Color.rgb(0, 0, 0),
                    (byte) TextUtils.indexOf("", "", 0),
                    (short) (-56 - (ViewConfiguration.getPressedStateDuration() >> 16))).intern();
            float maxVolume = AudioTrack.getMaxVolume();
            String str2 = decodeChars(285 - View.MeasureSpec.getSize(0),
                    (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 22288),
                    40 - View.MeasureSpec.getMode(0)).intern();
            ErrorLog.report(str, str2, th, false);
        }
        if (secondaryClient != null) {
            secondaryClient.onUnhandledKeyEvent(view, event);
            return;
        }
        super.onUnhandledKeyEvent(view, event);
    }

    /**
     * Scale change notification; both scales are passed unchanged to each client.
     */
    @Override
    public void onScaleChanged(WebView view, float oldScale, float newScale) {
        try {
            primaryClient.onScaleChanged(view, oldScale, newScale);
        } catch (Throwable th) {
            long uptimeMillis = SystemClock.uptimeMillis();
            String str = decodeString((android.os.Process.getThreadPriority(0) + 20 >> 6) + 1737130523,
                    -1201052492 - Drawable.resolveOpacity(0, 0),
                    -97 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), (byte) View.combineMeasuredStates(0, 0),
                    (short) (-55 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1))).intern();
            String str2 = decodeChars(TextUtils.indexOf("", '0', 0, 0) + 326,
                    (char) (-1 - TextUtils.indexOf("", '0', 0)), 35 - (android.os.Process.myTid() >> 22)).intern();
            ErrorLog.report(str, str2, th, false);
        }
        if (secondaryClient != null) {
            secondaryClient.onScaleChanged(view, oldScale, newScale);
            return;
        }
        super.onScaleChanged(view, oldScale, newScale);
    }

    /**
     * Login request forwarded in the usual order.
     */
    @Override
    public void onReceivedLoginRequest(WebView view, String realm, String account, String args) {
        try {
            primaryClient.onReceivedLoginRequest(view, realm, account, args);
        } catch (Throwable th) {
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            String str = decodeString(1737130523 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                    (ViewConfiguration.getDoubleTapTimeout() >> 16) - 1201052492,
                    (ViewConfiguration.getEdgeSlop() >> 16) - 97, (byte) (AndroidCharacter.getMirror('0') - 48),
                    (short) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 57)).intern();
            String str2 = decodeChars(359 - (byte) KeyEvent.getModifierMetaStateMask(),
                    (char) (34353 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                    Color.green(0) + 43).intern();
            ErrorLog.report(str, str2, th, false);
        }
        // Inverted test with the same effect as the other callbacks: base class when no secondary,
        // otherwise the secondary.
        if (secondaryClient == null) {
            super.onReceivedLoginRequest(view, realm, account, args);
            return;
        }
        secondaryClient.onReceivedLoginRequest(view, realm, account, args);
    }

    /**
     * Page-commit notification, forwarded the same way as onReceivedLoginRequest.
     */
    @Override
    public void onPageCommitVisible(WebView view, String url) {
        try {
            primaryClient.onPageCommitVisible(view, url);
        } catch (Throwable th) {
            String str = decodeString(TextUtils.indexOf("", '0', 0) + 1737130524,
                    TextUtils.lastIndexOf("", '0', 0) - 1201052491,
                    -97 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                    (byte) Gravity.getAbsoluteGravity(0, 0), (short) (-57 - MotionEvent.axisFromString(""))).intern();
            String str2 = decodeChars((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 212,
                    (char) (ViewConfiguration.getTouchSlop() >> 8), TextUtils.lastIndexOf("", '0', 0) + 35).intern();
            ErrorLog.report(str, str2, th, false);
        }
        if (secondaryClient == null) {
            super.onPageCommitVisible(view, url);
            return;
        }
        secondaryClient.onPageCommitVisible(view, url);
    }

    /**
     * Resource-error callback with request and error objects; guarded primary call, then secondary
     * or base class.
     */
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        try {
            primaryClient.onReceivedError(view, request, error);
        } catch (Throwable th) {
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            String str = decodeString(
                    1737130523 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                    -1201052492 - KeyEvent.getDeadChar(0, 0), (KeyEvent.getMaxKeyCode() >> 16) - 97,
                    (byte) (-1 - android.os.Process.getGidForName("")), (short) (Color.alpha(0) - 56)).intern();
            String str2 = decodeString(1737130504 - MotionEvent.axisFromString(""),
                    TextUtils.lastIndexOf("", '0') - 1201052322, -83 - (ViewConfiguration.getScrollBarSize() >> 8),
                    (byte) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                    (short) (34 - (ViewConfiguration.getScrollBarSize() >> 8))).intern();
            ErrorLog.report(str, str2, th, false);
        }
        if (secondaryClient != null) {
            secondaryClient.onReceivedError(view, request, error);
            return;
        }
        super.onReceivedError(view, request, error);
    }

    /**
     * HTTP-error callback forwarded in the same order.
     */
    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        try {
            primaryClient.onReceivedHttpError(view, request, errorResponse);
        } catch (Throwable th) {
            float scrollFriction = ViewConfiguration.getScrollFriction();
            String str = decodeString(1737130523 - TextUtils.getOffsetBefore("", 0),
                    KeyEvent.normalizeMetaState(0) - 1201052492, Color.red(0) - 97,
                    (byte) KeyEvent.getDeadChar(0, 0),
                    (short) (-55 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))).intern();
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            float length = PointF.length(0.0F, 0.0F);
            String str2 = decodeString(Gravity.getAbsoluteGravity(0, 0) + 1737130505,
                    -1201052075 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                    -79 - (ViewConfiguration.getTapTimeout() >> 16), (byte) View.combineMeasuredStates(0, 0),
                    (short) (55 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1))).intern();
            ErrorLog.report(str, str2, th, false);
        }
        if (secondaryClient != null) {
            secondaryClient.onReceivedHttpError(view, request, errorResponse);
            return;
        }
        super.onReceivedHttpError(view, request, errorResponse);
    }

    /**
     * The primary's boolean is not used. With no secondary the method returns true instead of
     * calling the base class; otherwise the secondary's answer is returned.
     */
    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        try {
            primaryClient.onRenderProcessGone(view, detail);
        } catch (Throwable th) {
            float length = PointF.length(0.0F, 0.0F);
            String str = decodeString(1737130523 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 1201052492,
                    -97 - View.MeasureSpec.getMode(0), (byte) (KeyEvent.getMaxKeyCode() >> 16),
                    (short) (-56 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1))).intern();
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            String str2 = decodeString(Color.argb(0, 0, 0, 0) + 1737130505,
                    -1201052036 - TextUtils.lastIndexOf("", '0'),
                    -79 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                    (byte) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                    (short) (KeyEvent.normalizeMetaState(0) - 49)).intern();
            ErrorLog.report(str, str2, th, false);
        }
        if (secondaryClient == null) {
            return true;
        }
        return secondaryClient.onRenderProcessGone(view, detail);
    }

    /**
     * Looks up a wrapped client by method name: one name yields the secondary, another the
     * primary, and any other name, including one whose hash matches but whose text does not,
     * yields null. arguments and callArgs are not read.
     */
    @Override
    public final Object invoke(String methodName, List<Object> arguments, CallArgs callArgs) {
        int action = -1;
        // Switching on hashCode narrows to a case cheaply; the equals check inside each case
        // confirms the exact name, since different strings can share a hash.
        switch (methodName.hashCode()) {
            case 368095040: {
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                if (methodName.equals(decodeChars(android.os.Process.getGidForName("") + 427,
                        (char) (49958 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                        Gravity.getAbsoluteGravity(0, 0) + 18).intern())) {
                    // Action 1 selects the primary client.
                    action = 1;
                }
                break;
            }
            case 381550901:
                if (methodName.equals(decodeChars(403 - Color.red(0),
                        (char) (1567 - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                        23 - Color.blue(0)).intern())) {
                    // Action 0 selects the secondary client.
                    action = 0;
                }
                break;
            default:
                break;
        }

        // action stays -1 for an unrecognised name, so neither branch runs and null is returned.
        if (action == 0) {
            return getSecondaryClient();
        }
        if (action == 1) {
            return getPrimaryClient();
        }
        return null;
    }


    /**
     * Offset added to seedValue to turn it into an index into byteTable or shortTable.
     */
    private static int seedA = 1201052492;
    /**
     * Added to charA to form the first character produced by decodeString.
     */
    private static int seedB = -1737130436;
    /**
     * Added to the length argument to get the character count in decodeString, and to a table
     * entry when the count is read from the table.
     */
    private static int decodeShift = 119;
    /**
     * Used instead of byteTable only when byteTable is null.
     */
    private static short[] shortTable;
    /**
     * Source values for decodeString; when it is empty, decodeString returns at once.
     */
    private static byte[] byteTable = {};
    /**
     * Source values for decodeChars; when it is empty, decodeChars returns at once.
     */
    private static char[] charTable = {};
    /**
     * Multiplied by each character position in decodeChars, so the mask changes from one character
     * to the next.
     */
    private static long xorKey = -2590782406658884251L;

    // Decodes an obfuscated string from the byte (or short) table.
    private static String decodeString(int charA, int seedValue, int length, byte byteValue, short shortValue) {
        // Checked before taking the lock, so an empty table never blocks on CharState.lock.
        if (byteTable.length == 0) return "";
        // Intermediate values live in static CharState fields shared by all callers, so the lock
        // keeps concurrent decodes from overwriting each other's state.
        synchronized (CharState.lock) {
            StringBuilder sb = new StringBuilder();
            // The character count comes from the length argument, unless this sum is exactly -1,
            // in which case the branch below reads it from the table.
            int effectiveShift = DelegatingWebViewClient.decodeShift + length;

            int sharedIntBVal;
            // sharedIntBVal records whether the count was read from the table; it later moves the
            // read start up by one so the count entry is not read again as a character.
            if (effectiveShift == -1) {
                sharedIntBVal = 1;
            } else {
                sharedIntBVal = 0;
            }

            if (sharedIntBVal != 0) {
                byte[] localByteTable = DelegatingWebViewClient.byteTable;
                if (localByteTable != null) {
                    // Table entry at seedValue + seedA, plus decodeShift, becomes the count; the
                    // byte cast keeps it in the byte range before it is compared with zero.
                    effectiveShift = (byte) (localByteTable[seedValue + DelegatingWebViewClient.seedA]
                            + DelegatingWebViewClient.decodeShift);
                } else {
                    // Same count lookup taken from shortTable when byteTable is null.
                    effectiveShift = (short) (DelegatingWebViewClient.shortTable[seedValue + DelegatingWebViewClient.seedA]
                            + DelegatingWebViewClient.decodeShift);
                }
            }

            // A count of zero or less skips decoding, and the empty builder is returned.
            if (effectiveShift > 0) {
                // Start index for reading, which then moves downward. Example with count 3 and
                // sharedIntBVal 0: reads go to seedValue+seedA+1, then seedValue+seedA. With
                // sharedIntBVal 1 the reads shift up by one, ending at seedValue+seedA+1 and
                // skipping the count entry.
                CharState.sharedIntB =
                        seedValue + effectiveShift - 2 + DelegatingWebViewClient.seedA + sharedIntBVal;
                CharState.sharedByte = byteValue;
                // The first character does not come from the table; it is charA plus seedB,
                // truncated to 16 bits.
                CharState.sharedCharB = (char) (charA + DelegatingWebViewClient.seedB);
                sb.append(CharState.sharedCharB);
                CharState.sharedCharA = CharState.sharedCharB;

                CharState.sharedInt = 1;
                // Loop runs count minus one times, since the first character is already appended;
                // for a count of 3, sharedInt takes values 1 and 2.
                while (CharState.sharedInt < effectiveShift) {
                    byte[] localByteTable2 = DelegatingWebViewClient.byteTable;
                    if (localByteTable2 != null) {
                        // Each character is the previous one plus (table entry + shortValue, cast
                        // to byte) XOR byteValue, so every character depends on all earlier ones,
                        // and the index is post-decremented for the next read.
                        CharState.sharedCharB = (char) (CharState.sharedCharA
                                + ((byte) (localByteTable2[CharState.sharedIntB--] + shortValue)
                                ^ CharState.sharedByte));
                    } else {
                        // Same step using shortTable, cast to short instead of byte.
                        CharState.sharedCharB = (char) (CharState.sharedCharA
                                + ((short) (DelegatingWebViewClient.shortTable[CharState.sharedIntB--] + shortValue)
                                ^ CharState.sharedByte));
                    }

                    sb.append(CharState.sharedCharB);
                    CharState.sharedCharA = CharState.sharedCharB;
                    CharState.sharedInt++;
                }
            }

            // Returned while still holding the lock; the builder is local, so only the CharState
            // fields needed protecting.
            return sb.toString();
        }
    }

    // Decodes an obfuscated string from the char table by XOR with the key and salt.
    private static String decodeChars(int offset, char salt, int len) {
        // Checked before the lock, so an empty table returns without touching StringDecoder state.
        if (charTable.length == 0) return "";
        // StringDecoder.index is a shared static loop counter, so the lock keeps two decodes from
        // advancing the same counter.
        synchronized (StringDecoder.lock) {
            char[] chars = new char[len];
            // The counter is reset on each call because it is static and keeps its value from the
            // previous decode.
            StringDecoder.index = 0;

            // Produces exactly len characters, reading charTable from offset up to offset + len -
            // 1; the caller must keep that range inside the table.
            while (StringDecoder.index < len) {
                // The char entry is widened to long for the XOR with position times xorKey, then
                // cast to int and char, keeping the low 16 bits. At position 0 the key term is 0,
                // so the first character is simply the entry at offset XOR salt.
                chars[StringDecoder.index] = (char) (int)
                        (DelegatingWebViewClient.charTable[StringDecoder.index + offset]
                                ^ (StringDecoder.index * DelegatingWebViewClient.xorKey)
                                ^ salt);
                StringDecoder.index++;
            }

            // The filled array becomes a new String; callers intern the result.
            return new String(chars);
        }
    }
}
