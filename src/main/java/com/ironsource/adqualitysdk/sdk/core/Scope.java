/*
 * Holds named variables in a chain of nested scopes, the way an interpreter's environment does. A
 * lookup starts at the current scope and follows parent links until some scope holds the name. An
 * assignment updates the nearest scope that holds the name, or else defines it in the current
 * scope. createDefault builds a parentless starting scope filled with class objects, Integer
 * constants and JsonKeys strings, each bound under a name produced by decodeText from a static
 * character table. decodeText locks ByteXorDecoder.lock because it steps a shared static index.
 * The accessors rewrite the static counters opIndex and opCounter modulo 128, and those values
 * decide whether certain throwing branches run.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.media.MediaPlayer;
import android.net.Uri;
import android.net.UrlQuerySanitizer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.VideoView;

import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.net.URI;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.util.AbstractList;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Variable scope with a chain of parent scopes; lookups and assignments walk up the chain.
 */
public final class Scope {
    /**
     * This scope's own bindings. get and put pass keys through KeyNormalizer.intern, while
     * declareAll stores names exactly as given. A key mapped to null counts as declared, because
     * lookups test containsKey rather than checking for a null value.
     */
    private Map<String, Object> vars;
    /**
     * The next outer scope, consulted by get and put when this scope lacks a name. A null parent
     * ends the lookup chain.
     */
    private Scope parent;
    /**
     * Scope returned by getRoot. It is either this scope or the parent's root, fixed at
     * construction. The no-argument constructor leaves it null.
     */
    private Scope root;
    /**
     * Multiplier for the per-position term in decodeText. It is set once in the static initializer
     * and never changed afterwards.
     */
    private static long keySeed;
    /**
     * Source characters that decodeText reads from, starting at an offset, before XOR-ing them
     * with the index term and the key character.
     */
    private static char[] keyTable;

    /**
     * These two counters are static, so every Scope instance and every thread shares them. Each
     * update takes a sum modulo 128, which keeps both in the range 0 to 127.
     */
    private static int opIndex;
    private static int opCounter;

    static {
        // opIndex starts at 1 and opCounter keeps the default 0. The first counter values computed
        // in getRoot, getParent and get depend on this starting state.
        opIndex = 1;
        try {
            // ISO-8859-1 turns each char of the literal into one byte. asCharBuffer then reads
            // those bytes in pairs as big-endian 16-bit chars, and an odd trailing byte is
            // dropped.
            char[] chars = ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().toString().toCharArray();
            keyTable = chars;
            keySeed = 7435213768486691537L;
        } catch (Throwable th) {
            // getBytes declares the checked UnsupportedEncodingException, and rethrow lets it
            // escape a static initializer without being declared. Per the language rules, a
            // non-Error escaping class initialization reaches callers wrapped in
            // ExceptionInInitializerError.
            throw rethrow(th);
        }
    }

    /**
     * Creates a parentless scope whose root stays null, unlike the other constructors, which
     * always assign root. getRoot on such a scope returns null. Any scope later built on top of it
     * through parent.root also gets a null root.
     */
    public Scope() {
        this.vars = new HashMap<>();
        this.parent = null;
        this.root = null;
    }

    /**
     * Delegates with a fresh empty map. A null parent makes the new scope a root through the next
     * constructor's parent == null test. A non-null parent passes on its own root.
     */
    public Scope(Scope parent) {
        this(new HashMap<>(), parent);
    }

    /**
     * Treats the scope as a root exactly when it has no parent. Callers who want a child that is
     * also its own root must use the three-argument form.
     */
    public Scope(Map<String, Object> initialVars, Scope parent) {
        this(initialVars, parent, parent == null);
    }

    public Scope(Map<String, Object> initialVars, Scope parent, boolean isRoot) {
        // The HashMap copy constructor copies the mappings. Later changes to the caller's map do
        // not reach this scope, although the value objects themselves are shared. A null map
        // yields an empty scope instead of an exception.
        if (initialVars != null) {
            this.vars = new HashMap<>(initialVars);
        } else {
            this.vars = new HashMap<>();
        }
        this.parent = parent;
        // isRoot with a non-null parent makes this scope its own root but still records the
        // parent. getRoot then stops here, while get and put keep climbing past it into the parent
        // chain.
        if (isRoot || parent == null) {
            this.root = this;
        } else {
            // Copies the parent's root instead of walking the chain, so this is constant time. If
            // the parent came from the no-argument constructor, parent.root is null and so is this
            // scope's root.
            this.root = parent.root;
        }
    }

    /**
     * Returns the root recorded at construction. That root may be this scope, an ancestor, or null
     * for scopes that descend from a no-argument Scope.
     */
    public final Scope getRoot() {
        // With the starting state opCounter = 0, this gives (0 + 89) % 128 = 89. That is odd, so
        // the following branch is skipped. Later results depend on what earlier calls left in the
        // shared counters.
        opIndex = (opCounter + 89) % 128;
        Scope result = this.root;
        if (opIndex % 2 == 0) {
            // Opaque branch: throws when taken.
            int guard = 20 / 0;
        }
        // After the first call opCounter becomes (89 + 85) % 128 = 46. A second getRoot would then
        // compute (46 + 89) % 128 = 7, which is again odd.
        opCounter = (opIndex + 85) % 128;
        return result;
    }

    /**
     * Returns the immediate outer scope, or null at the top of the chain. Unlike getRoot, it
     * writes only opIndex and leaves opCounter unchanged.
     */
    public final Scope getParent() {
        // From the starting state this is (0 + 63) % 128 = 63, which is odd. Only an even result
        // enters the division-by-zero branch below.
        opIndex = (opCounter + 63) % 128;
        Scope result = this.parent;
        if (opIndex % 2 == 0) {
            // Opaque branch: throws when taken.
            int guard = 41 / 0;
        }
        return result;
    }

    /**
     * Resolves a name by checking this scope and then each parent in turn. The first scope whose
     * map contains the key supplies the value, so an inner binding hides an outer one with the
     * same name. The result may be null if the name was declared or assigned null.
     */
    public final Object get(String name) {
        Scope scope = this;
        while (scope != null) {
            // Starting from opIndex = 1 this gives (1 + 121) % 128 = 122. That is even, so control
            // takes the else arm. Both arms run the same containsKey test, and the odd arm
            // dereferences a null array right after.
            opCounter = (opIndex + 121) % 128;
            boolean found;
            if (opCounter % 2 != 0) {
                found = scope.vars.containsKey(KeyNormalizer.intern(name));
                // Opaque branch: throws when taken.
                int guard = ((Object[]) null).length;
            } else {
                found = scope.vars.containsKey(KeyNormalizer.intern(name));
            }
            // containsKey rather than a null check decides the match. A name bound to null still
            // stops the search here and returns null instead of falling through to outer scopes.
            if (found) {
                // Continuing the trace, (122 + 5) % 128 = 127, which is odd, so the null
                // dereference below is not reached and the stored value is returned.
                opIndex = (opCounter + 5) % 128;
                Object value = scope.vars.get(KeyNormalizer.intern(name));
                if (opIndex % 2 == 0) {
                    // Opaque branch: throws when taken.
                    ((Scope) null).hashCode();
                }
                return value;
            }
            // Moves one level outward. When the top scope's parent is null the loop ends and
            // control reaches the exception below.
            scope = scope.parent;
            // On a miss from the starting state this gives (122 + 113) % 128 = 107. The next
            // iteration recomputes opCounter from that value.
            opIndex = (opCounter + 113) % 128;
        }
        // Reached only when no scope in the chain has the key. The message joins a decoded prefix,
        // the raw requested name and a decoded suffix. Each decoded piece is passed through
        // String.intern before concatenation.
        throw new RuntimeException(decodeText(KeyEvent.keyCodeFromString(""), (char) KeyEvent.keyCodeFromString(""), TextUtils.lastIndexOf("", '0') + 10).intern() + name + decodeText(KeyEvent.keyCodeFromString("") + 9, (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 25035), TextUtils.getOffsetBefore("", 0) + 10).intern());
    }

    /**
     * Assigns to an existing variable wherever it lives in the chain, or defines a new one in this
     * scope. Unlike get, it never throws when the name is missing.
     */
    public final void put(String name, Object value) {
        opCounter = (opIndex + 17) % 128;
        Scope scope = this;
        while (scope != null) {
            // As in get, containsKey treats a null-valued entry as existing. A name declared by
            // declareAll captures assignments even before it holds a value.
            if (scope.vars.containsKey(KeyNormalizer.intern(name))) {
                // Writes into the scope that already owns the name, not into this scope. A child
                // can therefore update a variable defined by its parent.
                scope.vars.put(KeyNormalizer.intern(name), value);
                return;
            }
            scope = scope.parent;
            opIndex = (opCounter + 81) % 128;
        }
        // Only reached when no scope has the name, and it stores into this scope rather than the
        // root. For example, if the parent lacks "y", then put("y", 3) on the child leaves the
        // parent unchanged, and get("y") on the parent throws.
        this.vars.put(KeyNormalizer.intern(name), value);
    }

    /**
     * Declares names in this scope only, each bound to null. A declared name then hides any outer
     * binding with the same name for both get and put. A null list does nothing. A repeated name
     * simply writes null again, and a name already present here is reset to null.
     */
    public final void declareAll(List<String> names) {
        opCounter = (opIndex + 11) % 128;
        if (names != null) {
            opCounter = (opIndex + 73) % 128;
            for (String name : names) {
                // Keys are stored exactly as given here, while get and put look up
                // KeyNormalizer.intern(name). A later lookup finds these entries only when that
                // call maps the name to an equal string.
                this.vars.put(name, null);
            }
        }
    }

    /**
     * Builds and returns a new parentless Scope preloaded by one long run of put calls. Each call
     * computes decodeText's offset, key character and length from platform calls and arithmetic.
     * It interns the decoded name and binds it to a Class object, an Integer or a JsonKeys value.
     * Each call returns a separate Scope, so changes made to one result do not reach another.
     */
    public static Scope createDefault() {
        // The no-argument constructor leaves root null, so getRoot on the returned scope yields
        // null. With no parent, every put below falls through the lookup loop and stores here, and
        // a later put of an equal name replaces the earlier value.
        Scope ns = new Scope();
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216, so the offset is -16777197 +
        // 16777216 = 19. Each three-way comparison in this method, like the packed-position one
        // here, contributes exactly -1, 0 or 1.
        ns.put(decodeText(-16777197 - Color.rgb(0, 0, 0), (char) (TextUtils.indexOf("", "", 0) + 17870), (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 6).intern(), System.class);
        long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
        // This entry and those following through GZIPInputStream bind Object, Class, Field, String
        // and CharSequence, then the ByteArrayInputStream and GZIPInputStream stream classes. Each
        // is stored as its Class object, not an instance.
        ns.put(decodeText((packedPositionForGroup1 < 0L ? -1 : packedPositionForGroup1 == 0L ? 0 : 1) + 25, (char) (TextUtils.lastIndexOf("", '0', 0) + 22976), View.MeasureSpec.makeMeasureSpec(0, 0) + 6).intern(), Object.class);
        float minVolume = AudioTrack.getMinVolume();
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // The key character works out to -16774668 + 16777216 = 2548, using the same Color.rgb
        // value as above. Both sign comparisons in this call shift their arguments by at most one.
        ns.put(decodeText((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 31, (char) (-16774668 - Color.rgb(0, 0, 0)), (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 4).intern(), Class.class);
        float complexToFloat = TypedValue.complexToFloat(0);
        ns.put(decodeText((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 36, (char) View.getDefaultSize(0, 0), 5 - (KeyEvent.getMaxKeyCode() >> 16)).intern(), Field.class);
        ns.put(decodeText(40 - ImageFormat.getBitsPerPixel(0), (char) (42931 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)), View.resolveSize(0, 0) + 6).intern(), String.class);
        ns.put(decodeText(47 - View.resolveSizeAndState(0, 0, 0), (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 59357), 12 - View.combineMeasuredStates(0, 0)).intern(), CharSequence.class);
        // This key character comes from the window touch-slop value shifted right by 8, so it
        // depends on what the platform returns. The same shift-and-add pattern is used in many of
        // the calls that follow.
        ns.put(decodeText((android.os.Process.myTid() >> 22) + 59, (char) (ViewConfiguration.getWindowTouchSlop() >> 8), (ViewConfiguration.getTouchSlop() >> 8) + 20).intern(), ByteArrayInputStream.class);
        ns.put(decodeText((ViewConfiguration.getScrollDefaultDelay() >> 16) + 79, (char) TextUtils.getOffsetAfter("", 0), ExpandableListView.getPackedPositionGroup(0L) + 15).intern(), GZIPInputStream.class);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        // Binds StringWriter, then InputStreamReader, JSONObject and JSONArray in the next calls.
        // These are text, reader and JSON types from the platform's bundled org.json package.
        ns.put(decodeText(93 - ExpandableListView.getPackedPositionChild(0L), (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1), (ViewConfiguration.getFadingEdgeLength() >> 16) + 12).intern(), StringWriter.class);
        ns.put(decodeText(TextUtils.getOffsetAfter("", 0) + 106, (char) TextUtils.getOffsetBefore("", 0), 17 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern(), InputStreamReader.class);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // currentThreadTimeMillis is compared with -1 rather than 0, but the ternary still yields
        // -1, 0 or 1. The key character 1 minus that value therefore lies between 0 and 2.
        ns.put(decodeText((ViewConfiguration.getTouchSlop() >> 8) + 123, (char) (1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)), 9 - ExpandableListView.getPackedPositionChild(0L)).intern(), JSONObject.class);
        ns.put(decodeText(TextUtils.lastIndexOf("", '0', 0) + 134, (char) (ViewConfiguration.getTapTimeout() >> 16), 9 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern(), JSONArray.class);
        // The thread-priority expression adds 20 before shifting right by 6. It appears in both
        // the offset and the length of this call, so both move together. TextUtils, Matcher and
        // Pattern are bound from here on.
        ns.put(decodeText((android.os.Process.getThreadPriority(0) + 20 >> 6) + 142, (char) ((android.os.Process.myTid() >> 22) + 13942), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 9).intern(), TextUtils.class);
        ns.put(decodeText((ViewConfiguration.getEdgeSlop() >> 16) + 151, (char) View.resolveSize(0, 0), ImageFormat.getBitsPerPixel(0) + 8).intern(), Matcher.class);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        ns.put(decodeText((ViewConfiguration.getScrollBarSize() >> 8) + 158, (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 5716), android.os.Process.getGidForName("") + 8).intern(), Pattern.class);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // Binds the boxed wrapper classes from Boolean through Double, one per call. The
        // corresponding primitive class objects are bound separately further down under their own
        // names.
        ns.put(decodeText(165 - KeyEvent.keyCodeFromString(""), (char) (ViewConfiguration.getWindowTouchSlop() >> 8), 8 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)).intern(), Boolean.class);
        ns.put(decodeText(AndroidCharacter.getMirror('0') + 124, (char) Color.red(0), 9 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern(), Character.class);
        float minVolume1 = AudioTrack.getMinVolume();
        ns.put(decodeText((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 181, (char) Color.green(0), (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1) + 4).intern(), Byte.class);
        ns.put(decodeText(185 - (ViewConfiguration.getEdgeSlop() >> 16), (char) TextUtils.getTrimmedLength(""), 5 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern(), Short.class);
        ns.put(decodeText((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 190, (char) (ViewConfiguration.getLongPressTimeout() >> 16), KeyEvent.getDeadChar(0, 0) + 7).intern(), Integer.class);
        ns.put(decodeText((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 197, (char) Gravity.getAbsoluteGravity(0, 0), 4 - Color.blue(0)).intern(), Long.class);
        float minVolume2 = AudioTrack.getMinVolume();
        ns.put(decodeText(201 - (minVolume2 > 0.0F ? 1 : minVolume2 == 0.0F ? 0 : -1), (char) (ViewConfiguration.getDoubleTapTimeout() >> 16), 5 - (ViewConfiguration.getTouchSlop() >> 8)).intern(), Float.class);
        float length = PointF.length(0.0F, 0.0F);
        ns.put(decodeText(MotionEvent.axisFromString("") + 207, (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16), (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 6).intern(), Double.class);
        // Binds URI, then the platform Uri, URL and UrlQuerySanitizer. The two URI-like classes
        // are distinct Class objects stored under separately decoded names.
        ns.put(decodeText((android.os.Process.myPid() >> 22) + 212, (char) (45389 - View.resolveSizeAndState(0, 0, 0)), 3 - TextUtils.indexOf("", "", 0, 0)).intern(), URI.class);
        ns.put(decodeText(215 - (ViewConfiguration.getPressedStateDuration() >> 16), (char) (ExpandableListView.getPackedPositionGroup(0L) + 22103), 3 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern(), Uri.class);
        ns.put(decodeText(218 - (ViewConfiguration.getKeyRepeatDelay() >> 16), (char) (TextUtils.lastIndexOf("", '0') + 1), Gravity.getAbsoluteGravity(0, 0) + 3).intern(), URL.class);
        ns.put(decodeText(221 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), (char) (ViewConfiguration.getPressedStateDuration() >> 16), 16 - MotionEvent.axisFromString("")).intern(), UrlQuerySanitizer.class);
        // The byte cast truncates the modifier meta-state mask before it is subtracted, so only
        // its low eight bits affect the length. View, media and web widget classes follow from
        // here.
        ns.put(decodeText(ExpandableListView.getPackedPositionType(0L) + 238, (char) Color.blue(0), 8 - (byte) KeyEvent.getModifierMetaStateMask()).intern(), VideoView.class);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        ns.put(decodeText((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 246, (char) (-1 - MotionEvent.axisFromString("")), 11 - Color.red(0)).intern(), MediaPlayer.class);
        ns.put(decodeText(TextUtils.lastIndexOf("", '0', 0) + 259, (char) (28930 - (android.os.Process.myPid() >> 22)), Color.blue(0) + 7).intern(), WebView.class);
        ns.put(decodeText(265 - (ViewConfiguration.getWindowTouchSlop() >> 8), (char) Color.alpha(0), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 11).intern(), FrameLayout.class);
        long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
        ns.put(decodeText(276 - View.MeasureSpec.getSize(0), (char) (1359 - View.getDefaultSize(0, 0)), 12 - (globalActionKeyTimeout1 < 0L ? -1 : globalActionKeyTimeout1 == 0L ? 0 : 1)).intern(), ImageButton.class);
        ns.put(decodeText(287 - Drawable.resolveOpacity(0, 0), (char) (48162 - View.MeasureSpec.getSize(0)), TextUtils.getOffsetAfter("", 0) + 10).intern(), URLDecoder.class);
        long uptimeMillis = SystemClock.uptimeMillis();
        ns.put(decodeText(TextUtils.indexOf("", '0', 0, 0) + 298, (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)), 9 - TextUtils.getCapsMode("", 0, 0)).intern(), ViewGroup.class);
        ns.put(decodeText(TextUtils.indexOf("", '0', 0) + 307, (char) (ImageFormat.getBitsPerPixel(0) + 1), ImageFormat.getBitsPerPixel(0) + 10).intern(), ImageView.class);
        float length1 = PointF.length(0.0F, 0.0F);
        long packedPositionForGroup2 = ExpandableListView.getPackedPositionForGroup(0);
        // Both three-way comparisons fold into different arguments: one into the offset and one
        // into the key character. Arrays, Math and the collection classes and interfaces are bound
        // from here through ConcurrentHashMap.
        ns.put(decodeText(315 - (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1), (char) (59288 - (packedPositionForGroup2 < 0L ? -1 : packedPositionForGroup2 == 0L ? 0 : 1)), 6 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern(), Arrays.class);
        float maxVolume = AudioTrack.getMaxVolume();
        ns.put(decodeText((ViewConfiguration.getLongPressTimeout() >> 16) + 321, (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)), 4 - TextUtils.getTrimmedLength("")).intern(), Math.class);
        ns.put(decodeText(ExpandableListView.getPackedPositionGroup(0L) + 325, (char) (10825 - (ViewConfiguration.getJumpTapTimeout() >> 16)), 9 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern(), ArrayList.class);
        ns.put(decodeText((android.os.Process.getThreadPriority(0) + 20 >> 6) + 334, (char) (TextUtils.getOffsetBefore("", 0) + 57157), TextUtils.indexOf("", '0', 0, 0) + 5).intern(), List.class);
        ns.put(decodeText(337 - ImageFormat.getBitsPerPixel(0), (char) (TextUtils.indexOf("", '0', 0) + 32617), 6 - TextUtils.indexOf("", '0')).intern(), HashSet.class);
        ns.put(decodeText(345 - TextUtils.indexOf("", "", 0), (char) Drawable.resolveOpacity(0, 0), 3 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern(), Set.class);
        long currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis();
        ns.put(decodeText((currentThreadTimeMillis1 < -1L ? -1 : currentThreadTimeMillis1 == -1L ? 0 : 1) + 347, (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 64808), (ViewConfiguration.getWindowTouchSlop() >> 8) + 7).intern(), HashMap.class);
        long elapsedCpuTime1 = android.os.Process.getElapsedCpuTime();
        long globalActionKeyTimeout2 = ViewConfiguration.getGlobalActionKeyTimeout();
        ns.put(decodeText(356 - (elapsedCpuTime1 < 0L ? -1 : elapsedCpuTime1 == 0L ? 0 : 1), (char) KeyEvent.getDeadChar(0, 0), 4 - (globalActionKeyTimeout2 < 0L ? -1 : globalActionKeyTimeout2 == 0L ? 0 : 1)).intern(), Map.class);
        long elapsedRealtime1 = SystemClock.elapsedRealtime();
        ns.put(decodeText((elapsedRealtime1 < 0L ? -1 : elapsedRealtime1 == 0L ? 0 : 1) + 357, (char) (6710 - TextUtils.indexOf("", "", 0)), 10 - TextUtils.indexOf("", '0', 0, 0)).intern(), WeakHashMap.class);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        ns.put(decodeText((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 369, (char) (Color.argb(0, 0, 0, 0) + 8508), (ViewConfiguration.getLongPressTimeout() >> 16) + 13).intern(), WeakReference.class);
        ns.put(decodeText(382 - View.MeasureSpec.getSize(0), (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 17 - Color.alpha(0)).intern(), ConcurrentHashMap.class);
        // Binds Intent and Bundle, then a second URLDecoder entry, Collections, ExecutorService,
        // BroadcastReceiver and IntentFilter.
        ns.put(decodeText(TextUtils.indexOf("", "", 0, 0) + 399, (char) (android.os.Process.myTid() >> 22), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 6).intern(), Intent.class);
        long uptimeMillis1 = SystemClock.uptimeMillis();
        ns.put(decodeText(405 - (android.os.Process.myPid() >> 22), (char) Color.argb(0, 0, 0, 0), 7 - (uptimeMillis1 < 0L ? -1 : uptimeMillis1 == 0L ? 0 : 1)).intern(), Bundle.class);
        long currentThreadTimeMillis2 = SystemClock.currentThreadTimeMillis();
        // URLDecoder.class is bound here a second time with separately computed arguments. Whether
        // this adds a second name or replaces the earlier entry depends on whether the two decoded
        // names are equal.
        ns.put(decodeText((currentThreadTimeMillis2 < -1L ? -1 : currentThreadTimeMillis2 == -1L ? 0 : 1) + 286, (char) (Gravity.getAbsoluteGravity(0, 0) + 48162), 10 - KeyEvent.getDeadChar(0, 0)).intern(), URLDecoder.class);
        float minVolume3 = AudioTrack.getMinVolume();
        long currentThreadTimeMillis3 = SystemClock.currentThreadTimeMillis();
        ns.put(decodeText(411 - (minVolume3 > 0.0F ? 1 : minVolume3 == 0.0F ? 0 : -1), (char) (1 - (currentThreadTimeMillis3 < -1L ? -1 : currentThreadTimeMillis3 == -1L ? 0 : 1)), 11 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern(), Collections.class);
        float maxVolume1 = AudioTrack.getMaxVolume();
        long globalActionKeyTimeout3 = ViewConfiguration.getGlobalActionKeyTimeout();
        ns.put(decodeText((maxVolume1 > 0.0F ? 1 : maxVolume1 == 0.0F ? 0 : -1) + 421, (char) (45982 - (ViewConfiguration.getLongPressTimeout() >> 16)), (globalActionKeyTimeout3 < 0L ? -1 : globalActionKeyTimeout3 == 0L ? 0 : 1) + 14).intern(), ExecutorService.class);
        long currentThreadTimeMillis4 = SystemClock.currentThreadTimeMillis();
        ns.put(decodeText(436 - android.os.Process.getGidForName(""), (char) ((currentThreadTimeMillis4 < -1L ? -1 : currentThreadTimeMillis4 == -1L ? 0 : 1) + 3315), android.os.Process.getGidForName("") + 18).intern(), BroadcastReceiver.class);
        long packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0, 0);
        ns.put(decodeText(ExpandableListView.getPackedPositionType(0L) + 454, (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()), 11 - (packedPositionForChild1 < 0L ? -1 : packedPositionForChild1 == 0L ? 0 : 1)).intern(), IntentFilter.class);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // Reflection and general types come next: ParameterizedType, Base64, View, ClassLoader,
        // Enum, Number, Activity, StringBuffer, StringBuilder, Thread, Void and Type.
        ns.put(decodeText((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 465, (char) (11416 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 17).intern(), ParameterizedType.class);
        float maxVolume2 = AudioTrack.getMaxVolume();
        ns.put(decodeText((maxVolume2 > 0.0F ? 1 : maxVolume2 == 0.0F ? 0 : -1) + 482, (char) Color.argb(0, 0, 0, 0), 6 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern(), Base64.class);
        ns.put(decodeText(489 - TextUtils.getCapsMode("", 0, 0), (char) (android.os.Process.myPid() >> 22), TextUtils.getOffsetAfter("", 0) + 4).intern(), View.class);
        long elapsedRealtime2 = SystemClock.elapsedRealtime();
        long uptimeMillis2 = SystemClock.uptimeMillis();
        // The offset and the length each depend on a different clock sign comparison, so both can
        // shift by one independently within this single call.
        ns.put(decodeText((elapsedRealtime2 < 0L ? -1 : elapsedRealtime2 == 0L ? 0 : 1) + 492, (char) (ViewConfiguration.getScrollDefaultDelay() >> 16), 12 - (uptimeMillis2 < 0L ? -1 : uptimeMillis2 == 0L ? 0 : 1)).intern(), ClassLoader.class);
        long elapsedCpuTime2 = android.os.Process.getElapsedCpuTime();
        long uptimeMillis3 = SystemClock.uptimeMillis();
        ns.put(decodeText(504 - ExpandableListView.getPackedPositionGroup(0L), (char) (1 - (elapsedCpuTime2 < 0L ? -1 : elapsedCpuTime2 == 0L ? 0 : 1)), 5 - (uptimeMillis3 < 0L ? -1 : uptimeMillis3 == 0L ? 0 : 1)).intern(), Enum.class);
        float maxVolume3 = AudioTrack.getMaxVolume();
        ns.put(decodeText(509 - (maxVolume3 > 0.0F ? 1 : maxVolume3 == 0.0F ? 0 : -1), (char) (-1 - TextUtils.lastIndexOf("", '0')), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 6).intern(), Number.class);
        float scrollFriction1 = ViewConfiguration.getScrollFriction();
        ns.put(decodeText(515 - (scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1), (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), Color.red(0) + 8).intern(), Activity.class);
        ns.put(decodeText(TextUtils.indexOf("", '0') + 523, (char) Color.green(0), 11 - ImageFormat.getBitsPerPixel(0)).intern(), StringBuffer.class);
        long packedPositionForChild2 = ExpandableListView.getPackedPositionForChild(0, 0);
        ns.put(decodeText(534 - View.resolveSize(0, 0), (char) ((packedPositionForChild2 < 0L ? -1 : packedPositionForChild2 == 0L ? 0 : 1) + 1), ImageFormat.getBitsPerPixel(0) + 14).intern(), StringBuilder.class);
        long globalActionKeyTimeout4 = ViewConfiguration.getGlobalActionKeyTimeout();
        ns.put(decodeText(MotionEvent.axisFromString("") + 548, (char) (50665 - (globalActionKeyTimeout4 < 0L ? -1 : globalActionKeyTimeout4 == 0L ? 0 : 1)), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 6).intern(), Thread.class);
        // The length is -16777212 + 16777216 = 4, again from the opaque-black value of
        // Color.rgb(0, 0, 0).
        ns.put(decodeText(552 - TextUtils.lastIndexOf("", '0', 0), (char) (ViewConfiguration.getEdgeSlop() >> 16), -16777212 - Color.rgb(0, 0, 0)).intern(), Void.class);
        ns.put(decodeText(TextUtils.indexOf("", "", 0) + 557, (char) (ImageFormat.getBitsPerPixel(0) + 1), KeyEvent.normalizeMetaState(0) + 4).intern(), Type.class);
        long elapsedRealtime3 = SystemClock.elapsedRealtime();
        // ScriptFunction is one of the project's own classes. Later entries bind ScriptBridge,
        // ScriptStorage, ScriptWebViewClient, ClassRef, SessionPayload, CommandDispatcher and
        // DeviceInfo in the same way, alongside platform classes.
        ns.put(decodeText(View.getDefaultSize(0, 0) + 561, (char) Color.blue(0), (elapsedRealtime3 < 0L ? -1 : elapsedRealtime3 == 0L ? 0 : 1) + 5).intern(), ScriptFunction.class);
        ns.put(decodeText(TextUtils.indexOf("", "") + 567, (char) View.MeasureSpec.getMode(0), (ViewConfiguration.getEdgeSlop() >> 16) + 9).intern(), Reference.class);
        long packedPositionForGroup3 = ExpandableListView.getPackedPositionForGroup(0);
        ns.put(decodeText(575 - TextUtils.indexOf("", '0', 0), (char) (Color.argb(0, 0, 0, 0) + 63119), 12 - (packedPositionForGroup3 < 0L ? -1 : packedPositionForGroup3 == 0L ? 0 : 1)).intern(), AbstractList.class);
        ns.put(decodeText((ViewConfiguration.getFadingEdgeLength() >> 16) + 588, (char) ((KeyEvent.getMaxKeyCode() >> 16) + 49612), View.MeasureSpec.getSize(0) + 11).intern(), AbstractMap.class);
        float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // AndroidCharacter.getMirror('0') is added to the offset; the offset shifts with whatever
        // character it returns. Threading, logging, surface and gesture classes follow.
        ns.put(decodeText(AndroidCharacter.getMirror('0') + 551, (char) (ImageFormat.getBitsPerPixel(0) + 18534), (complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1) + 7).intern(), Handler.class);
        ns.put(decodeText((ViewConfiguration.getJumpTapTimeout() >> 16) + 606, (char) (-1 - ExpandableListView.getPackedPositionChild(0L)), 13 - (KeyEvent.getMaxKeyCode() >> 16)).intern(), HandlerThread.class);
        ns.put(decodeText(619 - (ViewConfiguration.getDoubleTapTimeout() >> 16), (char) (25782 - MotionEvent.axisFromString("")), TextUtils.lastIndexOf("", '0') + 4).intern(), Log.class);
        ns.put(decodeText((ViewConfiguration.getPressedStateDuration() >> 16) + 622, (char) (21026 - TextUtils.lastIndexOf("", '0')), Color.alpha(0) + 11).intern(), SurfaceView.class);
        float length2 = PointF.length(0.0F, 0.0F);
        ns.put(decodeText(632 - android.os.Process.getGidForName(""), (char) (9194 - (android.os.Process.getThreadPriority(0) + 20 >> 6)), 11 - (length2 > 0.0F ? 1 : length2 == 0.0F ? 0 : -1)).intern(), TextureView.class);
        ns.put(decodeText(644 - Color.argb(0, 0, 0, 0), (char) Gravity.getAbsoluteGravity(0, 0), TextUtils.indexOf("", "") + 15).intern(), GestureDetector.class);
        long globalActionKeyTimeout5 = ViewConfiguration.getGlobalActionKeyTimeout();
        float minVolume4 = AudioTrack.getMinVolume();
        // Binds the nested SimpleOnGestureListener class. Its length is 23 minus a sign value, so
        // it is between 22 and 24, one of the longest names in this list.
        ns.put(decodeText(659 - KeyEvent.normalizeMetaState(0), (char) ((globalActionKeyTimeout5 < 0L ? -1 : globalActionKeyTimeout5 == 0L ? 0 : 1) - 1), 23 - (minVolume4 > 0.0F ? 1 : minVolume4 == 0.0F ? 0 : -1)).intern(), GestureDetector.SimpleOnGestureListener.class);
        long uptimeMillis4 = SystemClock.uptimeMillis();
        ns.put(decodeText((ViewConfiguration.getWindowTouchSlop() >> 8) + 682, (char) (40868 - ExpandableListView.getPackedPositionChild(0L)), 8 - (uptimeMillis4 < 0L ? -1 : uptimeMillis4 == 0L ? 0 : 1)).intern(), Context.class);
        ns.put(decodeText((ViewConfiguration.getWindowTouchSlop() >> 8) + 689, (char) (10523 - (ViewConfiguration.getJumpTapTimeout() >> 16)), 15 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern(), WebChromeClient.class);
        ns.put(decodeText((ViewConfiguration.getEdgeSlop() >> 16) + 704, (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16), Color.argb(0, 0, 0, 0) + 6).intern(), Dialog.class);
        float minVolume5 = AudioTrack.getMinVolume();
        float minVolume6 = AudioTrack.getMinVolume();
        ns.put(decodeText(710 - (minVolume5 > 0.0F ? 1 : minVolume5 == 0.0F ? 0 : -1), (char) View.resolveSizeAndState(0, 0, 0), (minVolume6 > 0.0F ? 1 : minVolume6 == 0.0F ? 0 : -1) + 8).intern(), Fragment.class);
        long elapsedRealtime4 = SystemClock.elapsedRealtime();
        float length3 = PointF.length(0.0F, 0.0F);
        ns.put(decodeText(719 - (elapsedRealtime4 < 0L ? -1 : elapsedRealtime4 == 0L ? 0 : 1), (char) (TextUtils.indexOf("", '0', 0) + 46858), 14 - (length3 > 0.0F ? 1 : length3 == 0.0F ? 0 : -1)).intern(), DialogFragment.class);
        float complexToFraction2 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        float complexToFloat1 = TypedValue.complexToFloat(0);
        ns.put(decodeText((complexToFraction2 > 0.0F ? 1 : complexToFraction2 == 0.0F ? 0 : -1) + 732, (char) (43004 - (complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1)), 11 - View.resolveSizeAndState(0, 0, 0)).intern(), Application.class);
        ns.put(decodeText(743 - Color.red(0), (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 16019), (ViewConfiguration.getEdgeSlop() >> 16) + 9).intern(), Resources.class);
        ns.put(decodeText((ViewConfiguration.getWindowTouchSlop() >> 8) + 752, (char) (KeyEvent.keyCodeFromString("") + 19239), 12 - TextUtils.getTrimmedLength("")).intern(), IntentSender.class);
        ns.put(decodeText((ViewConfiguration.getJumpTapTimeout() >> 16) + 764, (char) Color.argb(0, 0, 0, 0), 4 - TextUtils.getOffsetBefore("", 0)).intern(), Pair.class);
        ns.put(decodeText(767 - TextUtils.lastIndexOf("", '0'), (char) (Drawable.resolveOpacity(0, 0) + 24341), TextUtils.indexOf("", '0', 0) + 11).intern(), LinkedList.class);
        float scrollFriction2 = ViewConfiguration.getScrollFriction();
        ns.put(decodeText(Color.blue(0) + 778, (char) (3354 - (scrollFriction2 > 0.0F ? 1 : scrollFriction2 == 0.0F ? 0 : -1)), 11 - Gravity.getAbsoluteGravity(0, 0)).intern(), MotionEvent.class);
        long globalActionKeyTimeout6 = ViewConfiguration.getGlobalActionKeyTimeout();
        ns.put(decodeText(789 - Color.blue(0), (char) (60378 - (globalActionKeyTimeout6 < 0L ? -1 : globalActionKeyTimeout6 == 0L ? 0 : 1)), Color.green(0) + 8).intern(), Modifier.class);
        float maxVolume4 = AudioTrack.getMaxVolume();
        ns.put(decodeText((maxVolume4 > 0.0F ? 1 : maxVolume4 == 0.0F ? 0 : -1) + 796, (char) Color.argb(0, 0, 0, 0), (ViewConfiguration.getWindowTouchSlop() >> 8) + 13).intern(), AtomicBoolean.class);
        ns.put(decodeText(View.combineMeasuredStates(0, 0) + 810, (char) (ExpandableListView.getPackedPositionGroup(0L) + 43006), TextUtils.indexOf("", "") + 6).intern(), Window.class);
        ns.put(decodeText(816 - KeyEvent.getDeadChar(0, 0), (char) View.resolveSizeAndState(0, 0, 0), (KeyEvent.getMaxKeyCode() >> 16) + 11).intern(), AdapterView.class);
        ns.put(decodeText(827 - ExpandableListView.getPackedPositionType(0L), (char) (TextUtils.indexOf("", '0') + 1), TextUtils.lastIndexOf("", '0') + 8).intern(), Adapter.class);
        long elapsedCpuTime3 = android.os.Process.getElapsedCpuTime();
        ns.put(decodeText((elapsedCpuTime3 < 0L ? -1 : elapsedCpuTime3 == 0L ? 0 : 1) + 833, (char) TextUtils.indexOf("", "", 0, 0), 9 - TextUtils.lastIndexOf("", '0', 0)).intern(), ScrollView.class);
        ns.put(decodeText((ViewConfiguration.getFadingEdgeLength() >> 16) + 844, (char) Drawable.resolveOpacity(0, 0), Color.blue(0) + 8).intern(), TextView.class);
        long currentThreadTimeMillis5 = SystemClock.currentThreadTimeMillis();
        float minVolume7 = AudioTrack.getMinVolume();
        ns.put(decodeText(852 - (ViewConfiguration.getPressedStateDuration() >> 16), (char) (31760 - (currentThreadTimeMillis5 < -1L ? -1 : currentThreadTimeMillis5 == -1L ? 0 : 1)), (minVolume7 > 0.0F ? 1 : minVolume7 == 0.0F ? 0 : -1) + 6).intern(), Button.class);
        ns.put(decodeText(View.resolveSizeAndState(0, 0, 0) + 858, (char) TextUtils.getOffsetBefore("", 0), TextUtils.lastIndexOf("", '0', 0, 0) + 13).intern(), LinearLayout.class);
        long elapsedRealtime5 = SystemClock.elapsedRealtime();
        float complexToFloat2 = TypedValue.complexToFloat(0);
        ns.put(decodeText((elapsedRealtime5 < 0L ? -1 : elapsedRealtime5 == 0L ? 0 : 1) + 869, (char) (TextUtils.indexOf("", '0') + 1), (complexToFloat2 > 0.0F ? 1 : complexToFloat2 == 0.0F ? 0 : -1) + 14).intern(), RelativeLayout.class);
        long packedPositionForChild3 = ExpandableListView.getPackedPositionForChild(0, 0);
        // Binds the nested View.OnClickListener interface, and the next call binds
        // View.OnLayoutChangeListener. Nested types are registered by their Class objects just
        // like top-level ones.
        ns.put(decodeText(884 - (ViewConfiguration.getLongPressTimeout() >> 16), (char) (25094 - TextUtils.getTrimmedLength("")), 14 - (packedPositionForChild3 < 0L ? -1 : packedPositionForChild3 == 0L ? 0 : 1)).intern(), View.OnClickListener.class);
        long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
        ns.put(decodeText(899 - TextUtils.getCapsMode("", 0, 0), (char) (58670 - (zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1)), ExpandableListView.getPackedPositionType(0L) + 22).intern(), View.OnLayoutChangeListener.class);
        ns.put(decodeText(View.combineMeasuredStates(0, 0) + 921, (char) (View.MeasureSpec.getMode(0) + 26833), View.MeasureSpec.makeMeasureSpec(0, 0) + 15).intern(), KeyguardManager.class);
        ns.put(decodeText(Color.argb(0, 0, 0, 0) + 936, (char) View.MeasureSpec.makeMeasureSpec(0, 0), 15 - (ViewConfiguration.getScrollBarSize() >> 8)).intern(), AtomicReference.class);
        ns.put(decodeText((ViewConfiguration.getScrollBarSize() >> 8) + 951, (char) Drawable.resolveOpacity(0, 0), 17 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern(), PreferenceManager.class);
        ns.put(decodeText(968 - (ViewConfiguration.getScrollBarSize() >> 8), (char) (59344 - TextUtils.lastIndexOf("", '0', 0, 0)), 8 - (ViewConfiguration.getTapTimeout() >> 16)).intern(), Executor.class);
        long currentThreadTimeMillis6 = SystemClock.currentThreadTimeMillis();
        // ScriptBridge joins Proxy and the other project classes bound nearby. Its key character
        // uses the same currentThreadTimeMillis comparison against -1 as earlier, giving a value
        // from 0 to 2.
        ns.put(decodeText((ViewConfiguration.getWindowTouchSlop() >> 8) + 976, (char) (1 - (currentThreadTimeMillis6 < -1L ? -1 : currentThreadTimeMillis6 == -1L ? 0 : 1)), Color.blue(0) + 18).intern(), ScriptBridge.class);
        ns.put(decodeText(994 - TextUtils.indexOf("", "", 0, 0), (char) (TextUtils.indexOf("", "") + 21882), 5 - TextUtils.getOffsetBefore("", 0)).intern(), Proxy.class);
        long packedPositionForChild4 = ExpandableListView.getPackedPositionForChild(0, 0);
        ns.put(decodeText(998 - (packedPositionForChild4 < 0L ? -1 : packedPositionForChild4 == 0L ? 0 : 1), (char) (android.os.Process.getThreadPriority(0) + 20 >> 6), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 17).intern(), SharedPreferences.class);
        long packedPositionForChild5 = ExpandableListView.getPackedPositionForChild(0, 0);
        float length4 = PointF.length(0.0F, 0.0F);
        ns.put(decodeText(1015 - (packedPositionForChild5 < 0L ? -1 : packedPositionForChild5 == 0L ? 0 : 1), (char) (length4 > 0.0F ? 1 : length4 == 0.0F ? 0 : -1), 13 - TextUtils.getOffsetBefore("", 0)).intern(), ScriptStorage.class);
        long elapsedRealtime6 = SystemClock.elapsedRealtime();
        ns.put(decodeText(1030 - (elapsedRealtime6 < 0L ? -1 : elapsedRealtime6 == 0L ? 0 : 1), (char) TextUtils.indexOf("", ""), TextUtils.lastIndexOf("", '0', 0) + 14).intern(), WebViewClient.class);
        long uptimeMillis5 = SystemClock.uptimeMillis();
        ns.put(decodeText(1042 - View.resolveSize(0, 0), (char) (6898 - (uptimeMillis5 < 0L ? -1 : uptimeMillis5 == 0L ? 0 : 1)), (ViewConfiguration.getEdgeSlop() >> 16) + 22).intern(), ScriptWebViewClient.class);
        long currentThreadTimeMillis7 = SystemClock.currentThreadTimeMillis();
        ns.put(decodeText(1064 - TextUtils.indexOf("", ""), (char) TextUtils.indexOf("", ""), (currentThreadTimeMillis7 < -1L ? -1 : currentThreadTimeMillis7 == -1L ? 0 : 1) + 23).intern(), ClassRef.class);
        float scrollFriction3 = ViewConfiguration.getScrollFriction();
        float scrollFriction4 = ViewConfiguration.getScrollFriction();
        ns.put(decodeText((scrollFriction3 > 0.0F ? 1 : scrollFriction3 == 0.0F ? 0 : -1) + 1087, (char) (1 - (scrollFriction4 > 0.0F ? 1 : scrollFriction4 == 0.0F ? 0 : -1)), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 14).intern(), SessionPayload.class);
        float minVolume8 = AudioTrack.getMinVolume();
        ns.put(decodeText(1102 - View.combineMeasuredStates(0, 0), (char) (50928 - (minVolume8 > 0.0F ? 1 : minVolume8 == 0.0F ? 0 : -1)), 12 - Color.blue(0)).intern(), CommandDispatcher.class);
        long elapsedCpuTime4 = android.os.Process.getElapsedCpuTime();
        ns.put(decodeText((elapsedCpuTime4 < 0L ? -1 : elapsedCpuTime4 == 0L ? 0 : 1) + 1113, (char) (13217 - ImageFormat.getBitsPerPixel(0)), 11 - Color.blue(0)).intern(), DeviceInfo.class);
        ns.put(decodeText(ExpandableListView.getPackedPositionGroup(0L) + 1125, (char) (35465 - (byte) KeyEvent.getModifierMetaStateMask()), View.getDefaultSize(0, 0) + 6).intern(), Bitmap.class);
        // From here the bound values are Integer objects instead of classes. This entry and the
        // next eleven bind 1, 2, 4 and so on up to 2048, each under its own name.
        ns.put(decodeText(1131 - Color.argb(0, 0, 0, 0), (char) (ViewConfiguration.getLongPressTimeout() >> 16), 15 - TextUtils.indexOf("", "", 0, 0)).intern(), Integer.valueOf(1));
        ns.put(decodeText(1146 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), (char) (TextUtils.lastIndexOf("", '0', 0) + 12704), 16 - (android.os.Process.myTid() >> 22)).intern(), Integer.valueOf(2));
        ns.put(decodeText(1162 - Color.blue(0), (char) (777 - (ViewConfiguration.getPressedStateDuration() >> 16)), TextUtils.lastIndexOf("", '0', 0) + 19).intern(), Integer.valueOf(4));
        float scrollFriction5 = ViewConfiguration.getScrollFriction();
        ns.put(decodeText(KeyEvent.keyCodeFromString("") + 1180, (char) ((scrollFriction5 > 0.0F ? 1 : scrollFriction5 == 0.0F ? 0 : -1) - 1), View.resolveSizeAndState(0, 0, 0) + 15).intern(), Integer.valueOf(8));
        float complexToFloat3 = TypedValue.complexToFloat(0);
        ns.put(decodeText((complexToFloat3 > 0.0F ? 1 : complexToFloat3 == 0.0F ? 0 : -1) + 1195, (char) (-1 - TextUtils.indexOf("", '0', 0, 0)), 14 - ExpandableListView.getPackedPositionType(0L)).intern(), Integer.valueOf(16));
        ns.put(decodeText(1209 - TextUtils.indexOf("", "", 0), (char) (17097 - android.os.Process.getGidForName("")), ExpandableListView.getPackedPositionType(0L) + 21).intern(), Integer.valueOf(32));
        long elapsedRealtime7 = SystemClock.elapsedRealtime();
        ns.put(decodeText((ViewConfiguration.getEdgeSlop() >> 16) + 1230, (char) View.getDefaultSize(0, 0), 18 - (elapsedRealtime7 < 0L ? -1 : elapsedRealtime7 == 0L ? 0 : 1)).intern(), Integer.valueOf(64));
        ns.put(decodeText(1247 - KeyEvent.normalizeMetaState(0), (char) (-1 - TextUtils.indexOf("", '0')), (ViewConfiguration.getEdgeSlop() >> 16) + 18).intern(), Integer.valueOf(128));
        long zoomControlsTimeout2 = ViewConfiguration.getZoomControlsTimeout();
        ns.put(decodeText(1266 - (zoomControlsTimeout2 < 0L ? -1 : zoomControlsTimeout2 == 0L ? 0 : 1), (char) KeyEvent.getDeadChar(0, 0), 15 - TextUtils.getOffsetAfter("", 0)).intern(), Integer.valueOf(256));
        long zoomControlsTimeout3 = ViewConfiguration.getZoomControlsTimeout();
        ns.put(decodeText(1281 - (zoomControlsTimeout3 < 0L ? -1 : zoomControlsTimeout3 == 0L ? 0 : 1), (char) (ExpandableListView.getPackedPositionChild(0L) + 1), 18 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern(), Integer.valueOf(512));
        ns.put(decodeText(1298 - Drawable.resolveOpacity(0, 0), (char) (22547 - ImageFormat.getBitsPerPixel(0)), 17 - (ViewConfiguration.getTapTimeout() >> 16)).intern(), Integer.valueOf(1024));
        ns.put(decodeText(1314 - TextUtils.lastIndexOf("", '0'), (char) (17163 - (ViewConfiguration.getWindowTouchSlop() >> 8)), 14 - TextUtils.indexOf("", '0', 0, 0)).intern(), Integer.valueOf(2048));
        float scrollFriction6 = ViewConfiguration.getScrollFriction();
        float complexToFraction3 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // Binds the primitive class objects boolean through void. These are different Class
        // objects from the wrappers bound earlier; for example, int.class does not equal
        // Integer.class.
        ns.put(decodeText(1331 - (scrollFriction6 > 0.0F ? 1 : scrollFriction6 == 0.0F ? 0 : -1), (char) (complexToFraction3 > 0.0F ? 1 : complexToFraction3 == 0.0F ? 0 : -1), TextUtils.indexOf("", "", 0, 0) + 7).intern(), boolean.class);
        float scrollFriction7 = ViewConfiguration.getScrollFriction();
        ns.put(decodeText((scrollFriction7 > 0.0F ? 1 : scrollFriction7 == 0.0F ? 0 : -1) + 1336, (char) ((KeyEvent.getMaxKeyCode() >> 16) + 45760), 4 - (KeyEvent.getMaxKeyCode() >> 16)).intern(), char.class);
        ns.put(decodeText((android.os.Process.myPid() >> 22) + 1341, (char) (62662 - android.os.Process.getGidForName("")), 3 - TextUtils.lastIndexOf("", '0', 0)).intern(), byte.class);
        ns.put(decodeText((ViewConfiguration.getEdgeSlop() >> 16) + 1345, (char) (TextUtils.indexOf("", "") + 26087), Color.blue(0) + 5).intern(), short.class);
        ns.put(decodeText(1398 - AndroidCharacter.getMirror('0'), (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16), TextUtils.indexOf("", "", 0) + 3).intern(), int.class);
        ns.put(decodeText((ViewConfiguration.getScrollDefaultDelay() >> 16) + 1353, (char) (39290 - TextUtils.lastIndexOf("", '0', 0, 0)), (ViewConfiguration.getLongPressTimeout() >> 16) + 4).intern(), long.class);
        ns.put(decodeText((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1357, (char) (56338 - TextUtils.lastIndexOf("", '0', 0, 0)), 5 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern(), float.class);
        ns.put(decodeText(KeyEvent.normalizeMetaState(0) + 1362, (char) Color.green(0), TextUtils.getOffsetBefore("", 0) + 6).intern(), double.class);
        float length5 = PointF.length(0.0F, 0.0F);
        long uptimeMillis6 = SystemClock.uptimeMillis();
        ns.put(decodeText((ViewConfiguration.getTouchSlop() >> 8) + 1368, (char) (11107 - (length5 > 0.0F ? 1 : length5 == 0.0F ? 0 : -1)), (uptimeMillis6 < 0L ? -1 : uptimeMillis6 == 0L ? 0 : 1) + 3).intern(), void.class);
        // Build.VERSION.SDK_INT is read when createDefault runs, so this binding holds the API
        // level of the device running the code.
        ns.put(decodeText((ViewConfiguration.getScrollBarSize() >> 8) + 1372, (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 47810), 21 - View.MeasureSpec.getSize(0)).intern(), Integer.valueOf(Build.VERSION.SDK_INT));
        // Binds 0, 4 and 8 under three names. The calls from the next one onward bind the
        // consecutive values 0 through 12.
        ns.put(decodeText((ViewConfiguration.getFadingEdgeLength() >> 16) + 1393, (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 40072), ExpandableListView.getPackedPositionGroup(0L) + 12).intern(), Integer.valueOf(0));
        ns.put(decodeText((ViewConfiguration.getScrollDefaultDelay() >> 16) + 1405, (char) (43404 - AndroidCharacter.getMirror('0')), (ViewConfiguration.getFadingEdgeLength() >> 16) + 14).intern(), Integer.valueOf(4));
        long elapsedCpuTime5 = android.os.Process.getElapsedCpuTime();
        long packedPositionForChild6 = ExpandableListView.getPackedPositionForChild(0, 0);
        ns.put(decodeText(1420 - (elapsedCpuTime5 < 0L ? -1 : elapsedCpuTime5 == 0L ? 0 : 1), (char) (ViewConfiguration.getFadingEdgeLength() >> 16), (packedPositionForChild6 < 0L ? -1 : packedPositionForChild6 == 0L ? 0 : 1) + 10).intern(), Integer.valueOf(8));
        ns.put(decodeText((ViewConfiguration.getEdgeSlop() >> 16) + 1428, (char) (Drawable.resolveOpacity(0, 0) + 27324), (ViewConfiguration.getJumpTapTimeout() >> 16) + 24).intern(), Integer.valueOf(0));
        long elapsedRealtime8 = SystemClock.elapsedRealtime();
        ns.put(decodeText(1452 - TextUtils.getOffsetAfter("", 0), (char) (MotionEvent.axisFromString("") + 22053), 23 - (elapsedRealtime8 < 0L ? -1 : elapsedRealtime8 == 0L ? 0 : 1)).intern(), Integer.valueOf(1));
        float scrollFriction8 = ViewConfiguration.getScrollFriction();
        ns.put(decodeText(1474 - (ViewConfiguration.getTapTimeout() >> 16), (char) Color.blue(0), 25 - (scrollFriction8 > 0.0F ? 1 : scrollFriction8 == 0.0F ? 0 : -1)).intern(), Integer.valueOf(2));
        float length6 = PointF.length(0.0F, 0.0F);
        float maxVolume5 = AudioTrack.getMaxVolume();
        float length7 = PointF.length(0.0F, 0.0F);
        ns.put(decodeText((length6 > 0.0F ? 1 : length6 == 0.0F ? 0 : -1) + 1498, (char) ((maxVolume5 > 0.0F ? 1 : maxVolume5 == 0.0F ? 0 : -1) - 1), (length7 > 0.0F ? 1 : length7 == 0.0F ? 0 : -1) + 26).intern(), Integer.valueOf(3));
        float maxVolume6 = AudioTrack.getMaxVolume();
        ns.put(decodeText((maxVolume6 > 0.0F ? 1 : maxVolume6 == 0.0F ? 0 : -1) + 1523, (char) (View.MeasureSpec.getSize(0) + 21604), 27 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern(), Integer.valueOf(4));
        ns.put(decodeText(1551 - View.getDefaultSize(0, 0), (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 3609), -16777184 - Color.rgb(0, 0, 0)).intern(), Integer.valueOf(5));
        long currentThreadTimeMillis8 = SystemClock.currentThreadTimeMillis();
        ns.put(decodeText(TextUtils.getCapsMode("", 0, 0) + 1583, (char) (18745 - (currentThreadTimeMillis8 < -1L ? -1 : currentThreadTimeMillis8 == -1L ? 0 : 1)), (android.os.Process.myTid() >> 22) + 30).intern(), Integer.valueOf(6));
        ns.put(decodeText(TextUtils.indexOf("", '0') + 1614, (char) Color.blue(0), 30 - View.getDefaultSize(0, 0)).intern(), Integer.valueOf(7));
        ns.put(decodeText(MotionEvent.axisFromString("") + 1644, (char) (22348 - TextUtils.getCapsMode("", 0, 0)), View.MeasureSpec.makeMeasureSpec(0, 0) + 26).intern(), Integer.valueOf(8));
        long elapsedCpuTime6 = android.os.Process.getElapsedCpuTime();
        ns.put(decodeText(1669 - (ViewConfiguration.getTouchSlop() >> 8), (char) ((elapsedCpuTime6 < 0L ? -1 : elapsedCpuTime6 == 0L ? 0 : 1) - 1), View.resolveSizeAndState(0, 0, 0) + 31).intern(), Integer.valueOf(9));
        ns.put(decodeText(1700 - TextUtils.getCapsMode("", 0, 0), (char) (Color.blue(0) + 16597), TextUtils.lastIndexOf("", '0', 0, 0) + 31).intern(), Integer.valueOf(10));
        ns.put(decodeText((ViewConfiguration.getJumpTapTimeout() >> 16) + 1730, (char) (-1 - TextUtils.indexOf("", '0', 0)), ExpandableListView.getPackedPositionChild(0L) + 33).intern(), Integer.valueOf(11));
        long elapsedRealtime9 = SystemClock.elapsedRealtime();
        ns.put(decodeText(View.MeasureSpec.getSize(0) + 1762, (char) (33919 - (elapsedRealtime9 < 0L ? -1 : elapsedRealtime9 == 0L ? 0 : 1)), KeyEvent.normalizeMetaState(0) + 34).intern(), Integer.valueOf(12));
        // Values from here to the end are read from JsonKeys fields at call time. This key
        // character is -16777216 + 16807286 = 30070.
        ns.put(decodeText(1796 - TextUtils.indexOf("", "", 0, 0), (char) (Color.rgb(0, 0, 0) + 16807286), Color.alpha(0) + 21).intern(), JsonKeys.decodedText01);
        ns.put(decodeText((ViewConfiguration.getTouchSlop() >> 8) + 1817, (char) ((byte) KeyEvent.getModifierMetaStateMask() + 36114), ExpandableListView.getPackedPositionChild(0L) + 15).intern(), JsonKeys.decodedText02);
        ns.put(decodeText((ViewConfiguration.getEdgeSlop() >> 16) + 1831, (char) (20287 - (android.os.Process.getThreadPriority(0) + 20 >> 6)), 13 - android.os.Process.getGidForName("")).intern(), JsonKeys.decodedText03);
        ns.put(decodeText(ExpandableListView.getPackedPositionGroup(0L) + 1845, (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 33579), ExpandableListView.getPackedPositionType(0L) + 12).intern(), JsonKeys.decodedText48);
        ns.put(decodeText(1857 - (KeyEvent.getMaxKeyCode() >> 16), (char) (7333 - View.MeasureSpec.getMode(0)), 13 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern(), JsonKeys.decodedText49);
        float complexToFloat4 = TypedValue.complexToFloat(0);
        ns.put(decodeText(1870 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), (char) ((complexToFloat4 > 0.0F ? 1 : complexToFloat4 == 0.0F ? 0 : -1) + 31648), android.os.Process.getGidForName("") + 18).intern(), JsonKeys.decodedText04);
        ns.put(decodeText(Color.alpha(0) + 1887, (char) (ViewConfiguration.getScrollDefaultDelay() >> 16), Color.alpha(0) + 17).intern(), JsonKeys.decodedText05);
        float length8 = PointF.length(0.0F, 0.0F);
        ns.put(decodeText(1904 - (android.os.Process.myTid() >> 22), (char) ((length8 > 0.0F ? 1 : length8 == 0.0F ? 0 : -1) + 57862), 27 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern(), JsonKeys.decodedText06);
        ns.put(decodeText(1930 - TextUtils.lastIndexOf("", '0', 0), (char) (28527 - ExpandableListView.getPackedPositionType(0L)), 19 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern(), JsonKeys.decodedText07);
        float complexToFloat5 = TypedValue.complexToFloat(0);
        ns.put(decodeText(1950 - (complexToFloat5 > 0.0F ? 1 : complexToFloat5 == 0.0F ? 0 : -1), (char) (TextUtils.indexOf("", '0', 0) + 1), KeyEvent.getDeadChar(0, 0) + 22).intern(), JsonKeys.decodedText08);
        long currentThreadTimeMillis9 = SystemClock.currentThreadTimeMillis();
        ns.put(decodeText(TextUtils.getTrimmedLength("") + 1972, (char) (15364 - TextUtils.getCapsMode("", 0, 0)), 19 - (currentThreadTimeMillis9 < -1L ? -1 : currentThreadTimeMillis9 == -1L ? 0 : 1)).intern(), JsonKeys.decodedText09);
        ns.put(decodeText(1990 - (ViewConfiguration.getPressedStateDuration() >> 16), (char) TextUtils.indexOf("", "", 0), Gravity.getAbsoluteGravity(0, 0) + 20).intern(), JsonKeys.decodedText10);
        long elapsedRealtime10 = SystemClock.elapsedRealtime();
        ns.put(decodeText((elapsedRealtime10 < 0L ? -1 : elapsedRealtime10 == 0L ? 0 : 1) + 2009, (char) (-1 - TextUtils.indexOf("", '0', 0, 0)), Color.rgb(0, 0, 0) + 16777237).intern(), JsonKeys.decodedText11);
        ns.put(decodeText(2031 - (KeyEvent.getMaxKeyCode() >> 16), (char) (ViewConfiguration.getJumpTapTimeout() >> 16), KeyEvent.getDeadChar(0, 0) + 25).intern(), JsonKeys.decodedText12);
        long elapsedRealtime11 = SystemClock.elapsedRealtime();
        ns.put(decodeText(2056 - Color.green(0), (char) (56254 - (elapsedRealtime11 < 0L ? -1 : elapsedRealtime11 == 0L ? 0 : 1)), 23 - Color.blue(0)).intern(), JsonKeys.decodedText37);
        ns.put(decodeText(View.MeasureSpec.getMode(0) + 2079, (char) (-1 - TextUtils.indexOf("", '0', 0)), TextUtils.indexOf("", "") + 38).intern(), JsonKeys.decodedText52);
        long elapsedRealtime12 = SystemClock.elapsedRealtime();
        ns.put(decodeText(2117 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 6747), (elapsedRealtime12 < 0L ? -1 : elapsedRealtime12 == 0L ? 0 : 1) + 18).intern(), JsonKeys.decodedText53);
        // The length is -16777216 + 16777246 = 30, computed with the same Color.rgb value used
        // throughout.
        ns.put(decodeText(TextUtils.getOffsetBefore("", 0) + 2136, (char) TextUtils.indexOf("", "", 0, 0), Color.rgb(0, 0, 0) + 16777246).intern(), JsonKeys.decodedText54);
        long elapsedCpuTime7 = android.os.Process.getElapsedCpuTime();
        ns.put(decodeText((elapsedCpuTime7 < 0L ? -1 : elapsedCpuTime7 == 0L ? 0 : 1) + 2165, (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1), Color.argb(0, 0, 0, 0) + 32).intern(), JsonKeys.decodedText18);
        ns.put(decodeText((ViewConfiguration.getDoubleTapTimeout() >> 16) + 2198, (char) (14249 - (ViewConfiguration.getFadingEdgeLength() >> 16)), ImageFormat.getBitsPerPixel(0) + 20).intern(), JsonKeys.decodedText16);
        ns.put(decodeText((ViewConfiguration.getFadingEdgeLength() >> 16) + 2217, (char) TextUtils.indexOf("", ""), TextUtils.lastIndexOf("", '0', 0, 0) + 23).intern(), JsonKeys.decodedText13);
        long elapsedRealtime13 = SystemClock.elapsedRealtime();
        ns.put(decodeText(2240 - (elapsedRealtime13 < 0L ? -1 : elapsedRealtime13 == 0L ? 0 : 1), (char) View.MeasureSpec.makeMeasureSpec(0, 0), 22 - TextUtils.indexOf("", '0', 0)).intern(), JsonKeys.decodedText14);
        ns.put(decodeText((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 2262, (char) ExpandableListView.getPackedPositionType(0L), 28 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern(), JsonKeys.decodedText15);
        ns.put(decodeText(2290 - (android.os.Process.myPid() >> 22), (char) (33321 - ImageFormat.getBitsPerPixel(0)), 30 - TextUtils.getTrimmedLength("")).intern(), JsonKeys.decodedText17);
        ns.put(decodeText(2320 - (ViewConfiguration.getJumpTapTimeout() >> 16), (char) (22878 - (ViewConfiguration.getDoubleTapTimeout() >> 16)), 25 - Color.blue(0)).intern(), JsonKeys.decodedText19);
        ns.put(decodeText(2345 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), (char) View.MeasureSpec.getSize(0), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 19).intern(), JsonKeys.decodedText23);
        long currentThreadTimeMillis10 = SystemClock.currentThreadTimeMillis();
        // The key character is -16777216 + 16795653 = 18437. The length is 24 plus a thread-time
        // sign value, so it is between 23 and 25.
        ns.put(decodeText(2364 - (android.os.Process.myPid() >> 22), (char) (Color.rgb(0, 0, 0) + 16795653), (currentThreadTimeMillis10 < -1L ? -1 : currentThreadTimeMillis10 == -1L ? 0 : 1) + 24).intern(), JsonKeys.decodedText24);
        ns.put(decodeText(2389 - View.getDefaultSize(0, 0), (char) KeyEvent.keyCodeFromString(""), 23 - TextUtils.indexOf("", '0', 0)).intern(), JsonKeys.decodedText25);
        long uptimeMillis7 = SystemClock.uptimeMillis();
        ns.put(decodeText(2413 - KeyEvent.getDeadChar(0, 0), (char) (60583 - (uptimeMillis7 < 0L ? -1 : uptimeMillis7 == 0L ? 0 : 1)), View.MeasureSpec.makeMeasureSpec(0, 0) + 23).intern(), JsonKeys.decodedText26);
        float complexToFloat6 = TypedValue.complexToFloat(0);
        ns.put(decodeText(2436 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), (char) (55098 - View.MeasureSpec.getMode(0)), 24 - (complexToFloat6 > 0.0F ? 1 : complexToFloat6 == 0.0F ? 0 : -1)).intern(), JsonKeys.decodedText27);
        // The offset is -16774756 + 16777216 = 2460. Unlike most entries, the offset here rests on
        // Color.rgb instead of a shifted platform value.
        ns.put(decodeText(-16774756 - Color.rgb(0, 0, 0), (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 27868), View.combineMeasuredStates(0, 0) + 27).intern(), JsonKeys.decodedText30);
        ns.put(decodeText((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 2487, (char) (35435 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)), 23 - Color.red(0)).intern(), JsonKeys.decodedText31);
        ns.put(decodeText((android.os.Process.myTid() >> 22) + 2510, (char) (53503 - View.MeasureSpec.getMode(0)), View.MeasureSpec.getSize(0) + 32).intern(), JsonKeys.decodedText20);
        float scrollFriction9 = ViewConfiguration.getScrollFriction();
        float complexToFraction4 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        ns.put(decodeText(2543 - (scrollFriction9 > 0.0F ? 1 : scrollFriction9 == 0.0F ? 0 : -1), (char) ((complexToFraction4 > 0.0F ? 1 : complexToFraction4 == 0.0F ? 0 : -1) + 18274), 30 - TextUtils.indexOf("", "", 0)).intern(), JsonKeys.decodedText21);
        long zoomControlsTimeout4 = ViewConfiguration.getZoomControlsTimeout();
        ns.put(decodeText(2572 - Drawable.resolveOpacity(0, 0), (char) (1 - (zoomControlsTimeout4 < 0L ? -1 : zoomControlsTimeout4 == 0L ? 0 : 1)), 21 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern(), JsonKeys.decodedText22);
        long globalActionKeyTimeout7 = ViewConfiguration.getGlobalActionKeyTimeout();
        ns.put(decodeText(2593 - Gravity.getAbsoluteGravity(0, 0), (char) ((globalActionKeyTimeout7 < 0L ? -1 : globalActionKeyTimeout7 == 0L ? 0 : 1) + 15461), Color.green(0) + 21).intern(), JsonKeys.decodedText28);
        ns.put(decodeText((byte) KeyEvent.getModifierMetaStateMask() + 2615, (char) (37673 - (ViewConfiguration.getLongPressTimeout() >> 16)), 18 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern(), JsonKeys.decodedText29);
        float minVolume9 = AudioTrack.getMinVolume();
        ns.put(decodeText((android.os.Process.myTid() >> 22) + 2632, (char) ((minVolume9 > 0.0F ? 1 : minVolume9 == 0.0F ? 0 : -1) + 49101), 20 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern(), JsonKeys.decodedText32);
        ns.put(decodeText(2652 - (ViewConfiguration.getPressedStateDuration() >> 16), (char) (22347 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)), (ViewConfiguration.getLongPressTimeout() >> 16) + 24).intern(), JsonKeys.decodedText33);
        float minVolume10 = AudioTrack.getMinVolume();
        ns.put(decodeText(2675 - TextUtils.lastIndexOf("", '0', 0, 0), (char) (59067 - MotionEvent.axisFromString("")), (minVolume10 > 0.0F ? 1 : minVolume10 == 0.0F ? 0 : -1) + 16).intern(), JsonKeys.decodedText34);
        long uptimeMillis8 = SystemClock.uptimeMillis();
        float scrollFriction10 = ViewConfiguration.getScrollFriction();
        ns.put(decodeText((uptimeMillis8 < 0L ? -1 : uptimeMillis8 == 0L ? 0 : 1) + 2691, (char) ((scrollFriction10 > 0.0F ? 1 : scrollFriction10 == 0.0F ? 0 : -1) - 1), TextUtils.indexOf("", '0') + 25).intern(), JsonKeys.decodedText35);
        long currentThreadTimeMillis11 = SystemClock.currentThreadTimeMillis();
        ns.put(decodeText(2716 - (ViewConfiguration.getEdgeSlop() >> 16), (char) (ViewConfiguration.getScrollBarSize() >> 8), (currentThreadTimeMillis11 < -1L ? -1 : currentThreadTimeMillis11 == -1L ? 0 : 1) + 24).intern(), JsonKeys.decodedText36);
        float scrollFriction11 = ViewConfiguration.getScrollFriction();
        ns.put(decodeText(2741 - KeyEvent.keyCodeFromString(""), (char) (1 - (scrollFriction11 > 0.0F ? 1 : scrollFriction11 == 0.0F ? 0 : -1)), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 25).intern(), JsonKeys.decodedText38);
        // The counter is updated only once, after all bindings are in place, and the populated
        // scope is returned to the caller.
        opCounter = (opIndex + 21) % 128;
        return ns;
    }

    /** Decodes a run of the XOR-obfuscated character table. */
    private static String decodeText(int offset, char keycode, int length) {
        // An empty table gives an empty result at once, without taking the lock. Otherwise offset
        // + length must not exceed the table size, and length must not be negative, or the array
        // access or allocation below throws.
        if (keyTable.length == 0) return "";
        char[] outChars;
        // The loop counter is the shared static ByteXorDecoder.index rather than a local. Holding
        // this lock keeps concurrent calls from resetting or advancing each other's position.
        synchronized (ByteXorDecoder.lock) {
            outChars = new char[length];
            // Reset under the lock, so each call starts at position 0 whatever value an earlier
            // call left behind.
            ByteXorDecoder.index = 0;
            while (ByteXorDecoder.index < length) {
                // Each output char is table[offset + i] XOR (i * keySeed) XOR the key character.
                // Overflow of the long product wraps, and the char cast keeps only the low 16
                // bits. At i = 0 the middle term is zero, so the first char is just table[offset]
                // XOR the key character.
                outChars[ByteXorDecoder.index] = (char) (keyTable[ByteXorDecoder.index + offset] ^ (((long) ByteXorDecoder.index) * keySeed) ^ ((long) keycode));
                ByteXorDecoder.index++;
            }
        }
        // The String is built after the lock is released, from a local array that no other call
        // can see.
        return new String(outChars);
    }

    /**
     * Throws any Throwable, checked or not, unchanged and without wrapping. Its RuntimeException
     * return type lets callers write throw rethrow(th), so the compiler treats the call site as
     * ending the block.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to T is erased at run time, so no check is made. The original object is thrown
        // as it is, and the method never returns normally.
        throw (T) th;
    }
}
