/*
 * Tracks Android WebViews for an ad-quality JSON pipeline. attachWebView gives each view a
 * WebViewBridge instance, its own listener and a layout-change callback, and refreshWebView
 * injects the JsBridge script once that bridge reports ready. Page messages reach the nested
 * WebViewEventListener, which splits each message into a command and a payload, parses the payload
 * through parseJson and routes it back to addPageData or to the inherited onClicked, onChanged and
 * onReady, with a target resolved by the subclass. init must run before views are attached,
 * because attachWebView and refreshWebView read the flags and bridge it sets, and clear undoes
 * every registration.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * T is the per-view target type that subclasses derive from a WebView through resolveTarget; the
 * listeners pass it along with every event they forward.
 */
public abstract class BaseWebViewTracker<T> extends AbstractJsonDataAppender implements View.OnLayoutChangeListener
{
	// Branch counters: oddCounter always stays odd and evenCounter even, so the guarded trap branches never run.
	static int oddCounter = 1;
	static int evenCounter;
	/**
	 * Together with cipherKey and cipherMask, XORed into every output char of this class's
	 * decryptString.
	 */
	private static char cipherChar;
	
	private static long cipherKey = 806181911149445064L;
	private static int cipherMask;
	/**
	 * Passed to WebViewBridge.getInstance for each view attached after init.
	 */
	private boolean interceptUrls;
	/**
	 * Created only in init and used only by injectBridgeScript; before init, injectBridge is
	 * false, so refreshWebView never reaches it.
	 */
	private JsBridge bridge;
	/**
	 * One listener per attached view, kept so clear can remove them from the handlers again.
	 */
	private List<BridgeListener> listeners;
	/**
	 * Handler of the first view attached since the last clear; later attachments never replace it,
	 * and getWebView and getBridgeHandler both read it.
	 */
	private WebViewBridge currentHandler;
	/**
	 * Weak keys let a WebView be garbage collected while still registered, and its entry then
	 * disappears from the map on its own.
	 */
	private Map<WebView, WebViewBridge> handlersByView;
	/**
	 * The value encodeKey returns, whatever key it is asked for.
	 */
	private String pageUrl;
	private boolean injectBridge;
	/**
	 * Read by WebViewEventListener.onNavigationChanged; while false, navigation events are
	 * dropped.
	 */
	boolean trackingEnabled;
	/**
	 * URL prefixes that filter navigation events; null or empty means every URL is reported.
	 */
	List<String> urlPrefixes;
	
	/**
	 * The maps are created here rather than in init, so clear and attachWebView work on a tracker
	 * that was never initialised.
	 */
	public BaseWebViewTracker() {
		this.handlersByView = new WeakHashMap<WebView, WebViewBridge>();
		this.listeners = new ArrayList<BridgeListener>();
	}
	
	@Override
	public final void onHidden(JSONObject jsonObject, Object webView, Object target) {
		int step = oddCounter + 17;
		evenCounter = step % 128;
		// The cast to T is unchecked and erased, so it cannot fail here; a non-WebView second
		// argument fails on the WebView cast instead.
		stripTrackingKey(jsonObject, (WebView)webView, (T)target);
		int next = oddCounter + 53;
		evenCounter = next % 128;
	}
	
	@Override
	public final void onReady(JSONObject jsonObject, Object webView, Object target) {
		int step = oddCounter + 7;
		evenCounter = step % 128;
		// Routes through addPageData so the window-attached flag is in the JSON before the
		// superclass sees it.
		addPageData(jsonObject, (WebView)webView, (T)target);
		if (step % 2 != 0) {
			((BaseWebViewTracker<?>)null).superHashCode();
		}
		int next = evenCounter + 39;
		oddCounter = next % 128;
		if (next % 2 != 0) {
			return;
		}
		((BaseWebViewTracker<?>)null).superHashCode();
	}
	
	/**
	 * Stores configuration only; call it before attachWebView. scriptFlag is used for nothing
	 * except the JsBridge constructor.
	 */
	final void init(final String bridgeName, final List<String> urlPrefixes, final boolean injectBridge, final boolean interceptUrls, final boolean tracking, final boolean scriptFlag) {
		this.injectBridge = injectBridge;
		this.interceptUrls = interceptUrls;
		this.bridge = new JsBridge(bridgeName, scriptFlag);
		this.trackingEnabled = tracking;
		this.urlPrefixes = urlPrefixes;
		int step = oddCounter + 3;
		evenCounter = step % 128;
	}
	
	public final void clear() {
		Iterator<WebView> iterator = this.handlersByView.keySet().iterator();
		while (iterator.hasNext()) {
			int step = oddCounter + 3;
			evenCounter = step % 128;
			final WebView view = iterator.next();
			// The layout listener is removed first, so a layout pass during teardown cannot
			// trigger refreshWebView on a view being unregistered.
			view.removeOnLayoutChangeListener(this);
			final WebViewBridge handler = this.handlersByView.get(view);
			// Every listener in the shared list is removed from each view's handler, not only the
			// listener created for that view.
			for (final BridgeListener listener : this.listeners) {
				handler.removeListener(listener);
				int next = evenCounter + 29;
				oddCounter = next % 128;
			}
		}
		this.listeners.clear();
		this.currentHandler = null;
		// After this, getWebView and getBridgeHandler return null until another view is attached.
		this.handlersByView.clear();
	}
	
	/**
	 * Returns the first attached view as its handler reports it, or null when nothing is attached.
	 */
	public final WebView getWebView() {
		int step = oddCounter + 35;
		int base = step % 128;
		evenCounter = base;
		final WebViewBridge handler = this.currentHandler;
		if (handler != null) {
			return handler.getWebView();
		}
		final int next = base + 83;
		oddCounter = next % 128;
		if (next % 2 != 0) {
			return null;
		}
		int trap = 62 / 0;
		return null;
	}
	
	abstract T resolveTarget(final WebView view);
	
	/**
	 * Hands out the bridge handler of the first attached view, even to events that came from a
	 * different view; null when nothing is attached.
	 */
	final BridgeHandler getBridgeHandler() {
		final int step = evenCounter + 73;
		final int base = step % 128;
		oddCounter = base;
		if (step % 2 != 0) {
			if (this.currentHandler != null) {
				return this.currentHandler.getBridgeHandler();
			}
		}
		else {
			final WebViewBridge handler = this.currentHandler;
			int trap = 99 / 0;
			if (handler != null) {
				return this.currentHandler.getBridgeHandler();
			}
		}
		final int next = base + 67;
		evenCounter = next % 128;
		if (next % 2 != 0) {
			int length = ((Object[])null).length;
			return null;
		}
		return null;
	}
	
	public final void attachWebView(final WebView view) {
		// Null views and views already in the map are skipped, so attaching the same view twice
		// registers it once.
		if (view != null && !this.handlersByView.containsKey(view)) {
			int bitsOffset = ImageFormat.getBitsPerPixel(0) - 2008354463;
			float maxVolume = AudioTrack.getMaxVolume();
			// Each view gets its own bridge instance, built from the view, a decoded name and the
			// interceptUrls flag.
			final WebViewBridge instance = WebViewBridge.getInstance(view,
					decryptString(bitsOffset, "", "",
					(char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
					"").intern(), this.interceptUrls);
			if (this.currentHandler == null) {
				int step = oddCounter + 113;
				evenCounter = step % 128;
				this.currentHandler = instance;
				if (step % 2 != 0) {
					int length = ((Object[])null).length;
				}
			}
			// The view must be in the map before refreshWebView runs, because refreshWebView looks
			// its handler up there.
			this.handlersByView.put(view, instance);
			// A fresh listener per view, also kept in listeners so clear can detach it.
			final BridgeListener createListener = this.createListener();
			this.listeners.add(createListener);
			instance.addListener(createListener);
			this.refreshWebView(view);
			// Registered last, so layout changes trigger refreshWebView only for a fully set-up
			// view.
			view.addOnLayoutChangeListener(this);
		}
		int next = oddCounter + 51;
		evenCounter = next % 128;
	}
	
	private BridgeListener createListener() {
		final WebViewEventListener bridgeListener = new WebViewEventListener(this);
		int step = evenCounter + 77;
		oddCounter = step % 128;
		if (step % 2 != 0) {
			return bridgeListener;
		}
		int trap = 98 / 0;
		return bridgeListener;
	}
	
	/**
	 * Runs on attach, on every layout change of a registered view, on each page start and for one
	 * bridge command, so injection can repeat many times for one view. It does nothing while
	 * injectBridge is false or the handler is not ready.
	 */
	private void refreshWebView(final WebView view) {
		final WebViewBridge webViewBridge = this.handlersByView.get(view);
		if (this.injectBridge) {
			int step = evenCounter + 19;
			oddCounter = step % 128;
			if (step % 2 == 0) {
				boolean ready = webViewBridge.isReady();
				((BaseWebViewTracker<?>)null).superHashCode();
				if (!ready) {
					return;
				}
			}
			else if (!webViewBridge.isReady()) {
				return;
			}
			// When WebViewUtils reports the view as not attached, the handler's page client is
			// attached first, then the script is injected.
			if (!WebViewUtils.isAttached(view)) {
				int next = evenCounter + 61;
				oddCounter = next % 128;
				webViewBridge.attachPageClient();
			}
			this.injectBridgeScript(view);
			int last = oddCounter + 99;
			evenCounter = last % 128;
		}
	}
	
	private void injectBridgeScript(final WebView view) {
		final int step = oddCounter + 45;
		evenCounter = step % 128;
		// The single JsBridge from init is shared by all views; each call hands it one more view.
		this.bridge.attachView(view);
		final int next = oddCounter + 115;
		evenCounter = next % 128;
		if (next % 2 == 0) {
			return;
		}
		((BaseWebViewTracker<?>)null).superHashCode();
	}
	
	@Override
	public void onLayoutChange(final View view, final int left, final int top, final int right, final int bottom, final int oldLeft, final int oldTop, final int oldRight, final int oldBottom) {
		try {
			// Views that are not WebViews, and WebViews never passed to attachWebView, are
			// ignored.
			if (view instanceof WebView) {
				final int step = oddCounter + 125;
				evenCounter = step % 128;
				final WebView webView = (WebView)view;
				if (this.handlersByView.containsKey(webView)) {
					final int next = oddCounter + 103;
					evenCounter = next % 128;
					if (next % 2 != 0) {
						this.refreshWebView(webView);
						int length = ((Object[])null).length;
					}
					else {
						this.refreshWebView(webView);
					}
				}
			}
		}
		catch (Throwable ex) {
			String tag = decryptString(ViewConfiguration.getKeyRepeatTimeout() >> 16, "",
					"", (char) (View.MeasureSpec.getMode(0) + 42637),
					"").intern();
			long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
			ErrorLog.report(tag,
					decryptString((actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 152082601,
					"", "", (char) (TextUtils.indexOf("", '0', 0) + 1),
					"").intern(), ex, false);
			return;
		}
		final int last = evenCounter + 55;
		oddCounter = last % 128;
		if (last % 2 != 0) {
			return;
		}
		int length = ((Object[])null).length;
	}
	
	public final void attachAll(final List<WebView> list) {
		// A null list is ignored; each element goes through attachWebView, which skips null and
		// already-registered views.
		if (list != null) {
			final int step = oddCounter + 41;
			evenCounter = step % 128;
			final Iterator<WebView> iterator;
			if (step % 2 != 0) {
				iterator = list.iterator();
				int length = ((Object[])null).length;
			}
			else {
				iterator = list.iterator();
			}
			while (iterator.hasNext()) {
				final int next = evenCounter + 55;
				oddCounter = next % 128;
				this.attachWebView(iterator.next());
			}
		}
		final int last = oddCounter + 85;
		evenCounter = last % 128;
		if (last % 2 == 0) {
			return;
		}
		((BaseWebViewTracker<?>)null).superHashCode();
	}
	
	// Decodes an obfuscated string with the class key parts.
	private static String decryptString(final int offset, final String carrySeed, final String stateSeed, final char mask, final String encoded) {
		if (stateSeed.isEmpty()) return "";
		final char[] input = (encoded != null) ? encoded.toCharArray() : null;
		final char[] stateChars = (stateSeed != null) ? stateSeed.toCharArray() : null;
		final char[] carryChars = (carrySeed != null) ? carrySeed.toCharArray() : null;
		String result;
		// The index and current value live in static CipherState fields shared by every caller, so
		// the whole decode must hold this lock.
		synchronized (CipherState.LOCK) {
			// The seeds are cloned so the caller's arrays stay untouched; both must have at least
			// four chars, because indices 0 to 3 are used.
			char[] state = stateChars.clone();
			char[] carry = carryChars.clone();
			// Mixing the mask into the first state char and the offset into the third carry char
			// makes the same seeds yield different streams.
			state[0] = (char)(mask ^ state[0]);
			carry[2] += (char)offset;
			final int length = input.length;
			final char[] value = new char[length];
			CipherState.index = 0;
			while (CipherState.index < length) {
				final int carryIndex = (CipherState.index + 2) % 4;
				final int stateIndex = (CipherState.index + 3) % 4;
				// Multiply-with-carry step over four slots: with state char 3 and carry char 1, 3
				// * 32718 + 1 = 98155, so the new char is 98155 % 65535 = 32620.
				CipherState.current = (char)((state[CipherState.index % 4] * 32718 + carry[carryIndex]) % 65535);
				carry[stateIndex] = (char)((state[stateIndex] * 32718 + carry[carryIndex]) / 65535);
				state[stateIndex] = CipherState.current;
				// The cast to char keeps only the low 16 bits of the XOR with the long key.
				value[CipherState.index] = (char)(state[stateIndex] ^ input[CipherState.index] ^ cipherKey ^ cipherMask ^ cipherChar);
				++CipherState.index;
			}
			result = new String(value);
		}
		return result;
	}
	
	public final void setPageUrl(final String pageUrl) {
		final int step = oddCounter + 59;
		final int base = step % 128;
		evenCounter = base;
		// May be null, and encodeKey then returns null.
		this.pageUrl = pageUrl;
		final int next = base + 125;
		oddCounter = next % 128;
		if (next % 2 != 0) {
			return;
		}
		int length = ((Object[])null).length;
	}
	
	@Override
	public final String encodeKey(final Object o) {
		// The argument is ignored; every key maps to the last URL given to setPageUrl.
		final int step = evenCounter + 45;
		oddCounter = step % 128;
		final String pageUrl;
		if (step % 2 != 0) {
			pageUrl = this.pageUrl;
		}
		else {
			pageUrl = this.pageUrl;
			int length = ((Object[])null).length;
		}
		return pageUrl;
	}
	
	private static void putAttachedFlag(final JSONObject jsonObject, final WebView webView) {
		boolean attached = false;
		if (webView != null) {
			try {
				final String key = JsonKeys.KEY_WINDOW_ATTACHED;
				// A non-null window token means the view is attached to a window, so the flag is
				// true; otherwise it is false.
				if (webView.getWindowToken() != null) {
					attached = true;
				}
				else {
					final int step = evenCounter + 45;
					oddCounter = step % 128;
				}
				jsonObject.put(key, attached);
				return;
			}
			catch (JSONException ignored) {
				// the flag is optional, a failed put is skipped
			}
		}
		// A null view adds no flag at all, rather than false.
		final int last = evenCounter + 115;
		oddCounter = last % 128;
	}
	
	public final void addPageData(final JSONObject jsonObject, final WebView view, final T t) {
		final int step = evenCounter + 49;
		oddCounter = step % 128;
		if (step % 2 != 0) {
			putAttachedFlag(jsonObject, view);
			// The flag is added before the superclass handler so that it forms part of the data
			// that handler receives.
			super.onReady(jsonObject, view, t);
		}
		else {
			putAttachedFlag(jsonObject, view);
			super.onReady(jsonObject, view, t);
			int length = ((Object[])null).length;
		}
		final int next = oddCounter + 21;
		evenCounter = next % 128;
		if (next % 2 == 0) {
			return;
		}
		((BaseWebViewTracker<?>)null).superHashCode();
	}
	
	private void stripTrackingKey(final JSONObject jsonObject, final WebView webView, final T t) {
		final int step = oddCounter + 69;
		evenCounter = step % 128;
		// Removing a key that is absent changes nothing, so hidden events without the tracking key
		// pass through unchanged.
		jsonObject.remove(JsonKeys.KEY_TRACKING);
		super.onHidden(jsonObject, webView, t);
		final int next = oddCounter + 87;
		evenCounter = next % 128;
		if (next % 2 != 0) {
			((BaseWebViewTracker<?>)null).superHashCode();
		}
	}
	
	/**
	 * Never returns null. An empty decoded string gives a new empty object without logging, and
	 * any exception, including one from a null argument, is logged quietly and also gives an empty
	 * object.
	 */
	static JSONObject parseJson(final String str) {
		final int step = evenCounter + 39;
		oddCounter = step % 128;
		try {
			// The payload is URL-decoded first, so percent-escaped JSON from the page becomes
			// plain text before it is parsed.
			final String decoded = URLDecoder.decode(str,
					decryptString(-669928359 - TextUtils.getOffsetAfter("", 0), "",
					"", (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 47071),
					"").intern());
			if (!TextUtils.isEmpty(decoded)) {
				final JSONObject json = new JSONObject(decoded);
				final int next = oddCounter + 37;
				evenCounter = next % 128;
				return json;
			}
		}
		catch (Exception ex) {
			String tag = decryptString(KeyEvent.getMaxKeyCode() >> 16, "", "",
					(char) (42637 - Color.red(0)),
					"").intern();
			long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
			AdQualityLogger.logErrorQuietly(tag,
					decryptString(-1 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
					"", "",
					(char) (39908 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
					"").intern(), ex);
		}
		return new JSONObject();
	}
	
	private int superHashCode() {
		return super.hashCode();
	}
	
	/**
	 * One instance per attached view; it holds the tracker and forwards bridge callbacks to it, so
	 * the tracker stays reachable as long as a handler keeps this listener.
	 */
	private static final class WebViewEventListener implements BridgeListener
	{
		// Branch counters: oddCounter always stays odd and evenCounter even, so the guarded trap branches never run.
		private static int oddCounter = 1;
		private static int evenCounter;
		private static char cipherChar;
		private static long cipherKey = -5499601072265582244L;
		private static int cipherMask;
		/**
		 * Source table for decodeString; the params passed there pick a slice of it by start and
		 * length.
		 */
		private static char[] charTable = {};
		private BaseWebViewTracker tracker;
		
		WebViewEventListener(final BaseWebViewTracker tracker) {
			this.tracker = tracker;
		}
		
		@Override
		public final void onBridgeMessage(final WebView webView, final String bridge, final String message) {
			// The command is the text before the first '?' and the payload the text after it;
			// 'cmd?a=1' gives command 'cmd' and payload 'a=1'. A message with no '?' makes
			// substring(0, -1) throw StringIndexOutOfBoundsException.
			final String command = message.substring(0, message.indexOf('?'));
			final String payload = message.substring(message.indexOf('?') + 1);
			// Commands are tested in order and the first match wins; a message matching none of
			// them is ignored. This one only re-runs the refresh and ignores the payload.
			if (command.equals(decryptString(Color.blue(0), "", "",
					(char) (60741 - KeyEvent.keyCodeFromString("")), "").intern())) {
				final int step = oddCounter + 27;
				evenCounter = step % 128;
				this.tracker.refreshWebView(webView);
				return;
			}
			if (command.equals(decodeString(false, new int[]{}, "").intern())) {
				final int step = evenCounter + 61;
				oddCounter = step % 128;
				final JSONObject json = parseJson(payload);
				final BaseWebViewTracker owner = this.tracker;
				// The subclass resolves the target from this view before the parsed payload goes
				// to addPageData.
				owner.addPageData(json, webView, owner.resolveTarget(webView));
				if (step % 2 == 0) {
					((WebViewEventListener)null).superHashCode();
				}
				return;
			}
			if (command.equals(decodeString(false, new int[]{}, "").intern())) {
				final JSONObject json = parseJson(payload);
				final BaseWebViewTracker owner = this.tracker;
				// The click is forwarded with the first attached view's bridge handler, which may
				// not belong to this webView.
				owner.onClicked(json, webView, owner.getBridgeHandler(), owner.resolveTarget(webView));
				return;
			}
			if (command.equals(decryptString(ViewConfiguration.getFadingEdgeLength() >> 16, "",
					"", (char) (View.resolveSizeAndState(0, 0, 0) + 2326),
					"").intern())) {
				final JSONObject json = parseJson(payload);
				// Unlike the earlier addPageData branch, this one strips the tracking key from the
				// payload first.
				json.remove(JsonKeys.KEY_TRACKING);
				final BaseWebViewTracker owner = this.tracker;
				owner.addPageData(json, webView, owner.resolveTarget(webView));
				final int step = evenCounter + 3;
				oddCounter = step % 128;
				if (step % 2 == 0) {
					int length = ((Object[])null).length;
				}
				return;
			}
			if (command.equals(decodeString(true, new int[]{}, "").intern())) {
				final int step = oddCounter + 103;
				evenCounter = step % 128;
				final JSONObject json = parseJson(payload);
				float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
				final String first = json.optString(decryptString(-1575973492
						- (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
						"", "", (char) (Color.rgb(0, 0, 0) + 16809166),
						"").intern());
				final int sizeOffset = View.MeasureSpec.getSize(0) + 1145908279;
				float minVolume = AudioTrack.getMinVolume();
				// optString returns an empty string for missing keys, so all four values passed
				// here are non-null.
				ErrorLog.reportEvent(first,
						json.optString(decryptString(sizeOffset, "", "",
						(char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 5572),
						"").intern()),
						json.optString(decodeString(false, new int[]{}, "").intern()),
						json.optString(decodeString(true, new int[]{}, "").intern()));
				final int next = oddCounter + 29;
				evenCounter = next % 128;
			}
		}
		
		@Override
		public final void onPageStarted(final WebView webView) {
			final int step = oddCounter + 105;
			evenCounter = step % 128;
			if (step % 2 == 0) {
				this.tracker.refreshWebView(webView);
			}
			else {
				this.tracker.refreshWebView(webView);
				int trap = 89 / 0;
			}
		}
		
		@Override
		public final void onNavigationChanged(final WebView webView, final String url, final boolean isNewPage) {
			// Checked first, so with tracking off neither the prefix list nor the URL is examined.
			if (!this.tracker.trackingEnabled) {
				return;
			}
			final int step = evenCounter + 53;
			oddCounter = step % 128;
			if (this.tracker.urlPrefixes != null && !this.tracker.urlPrefixes.isEmpty()) {
				// At most one event is sent even when several prefixes match; when none match,
				// nothing is sent.
				for (final Object prefix : this.tracker.urlPrefixes) {
					if (url.startsWith((String)prefix)) {
						final int next = oddCounter + 77;
						evenCounter = next % 128;
						this.sendPageEvent(webView, url, isNewPage);
						final int last = evenCounter + 41;
						oddCounter = last % 128;
						return;
					}
				}
				return;
			}
			// Reached only when the prefix list is null or empty, so every URL is reported.
			this.sendPageEvent(webView, url, isNewPage);
		}
		
		private void sendPageEvent(final WebView webView, final String url, final boolean isNewPage) {
			final JSONObject jsonObject = new JSONObject();
			try {
				jsonObject.put(JsonKeys.KEY_URL, url);
				jsonObject.put(JsonKeys.KEY_EVENT_TYPE,
						decryptString(View.MeasureSpec.makeMeasureSpec(0, 0) - 1358984682, "",
						"", (char) (TextUtils.indexOf("", "") + 14432),
						"").intern());
				// The page flag is added only for new pages; other navigations carry just URL,
				// event type and original URL.
				jsonObject.put(JsonKeys.KEY_ORIGINAL_URL, webView.getOriginalUrl());
				if (isNewPage) {
					final int step = oddCounter + 29;
					evenCounter = step % 128;
					if (step % 2 == 0) {
						jsonObject.put(JsonKeys.KEY_PAGE_FLAG, true);
					}
					else {
						jsonObject.put(JsonKeys.KEY_PAGE_FLAG, false);
					}
					final int next = evenCounter + 3;
					oddCounter = next % 128;
				}
			}
			catch (JSONException ex) {
				AdQualityLogger.logErrorMessage(decodeString(false, new int[]{}, "").intern(), new StringBuilder().append(decodeString(false, new int[]{}, "").intern()).append(ex.getLocalizedMessage()).toString());
			}
			final BaseWebViewTracker owner = this.tracker;
			// Like clicks, navigation events carry the first attached view's bridge handler.
			owner.onChanged(jsonObject, webView, owner.getBridgeHandler(), owner.resolveTarget(webView));
		}
		
		@Override
		public final void onPromptMessage(final WebView webView, final String message) {
			try {
				final JSONObject jsonObject = new JSONObject();
				// The message and a fixed event source go in an inner object stored under the
				// event key of the outer object.
				jsonObject.put(JsonKeys.KEY_MESSAGE, message);
				jsonObject.put(JsonKeys.KEY_EVENT_SOURCE, JsonKeys.EVENT_SOURCE_VALUE);
				final JSONObject jsonObject2 = new JSONObject();
				jsonObject2.put(JsonKeys.KEY_EVENT, jsonObject);
				final BaseWebViewTracker owner = this.tracker;
				// The listener itself is passed as the third argument of the inherited
				// four-argument onReady.
				owner.onReady(jsonObject2, webView, this, owner.resolveTarget(webView));
			}
			catch (Exception ex) {
				final String tag = decodeString(false, new int[]{}, "").intern();
				float minVolume = AudioTrack.getMinVolume();
				float length = PointF.length(0.0F, 0.0F);
				ErrorLog.report(tag,
						decryptString((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) - 814372161, "",
						"", (char) (23071 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
						"").intern(), ex, false);
				return;
			}
			final int step = evenCounter + 63;
			oddCounter = step % 128;
		}
		
		// Decodes an obfuscated string with this class's key parts.
		private static String decryptString(final int offset, final String carrySeed, final String stateSeed, final char mask, final String encoded) {
			if (stateSeed.isEmpty()) return "";
			final char[] input = (encoded != null) ? encoded.toCharArray() : null;
			final char[] stateChars = (stateSeed != null) ? stateSeed.toCharArray() : null;
			final char[] carryChars = (carrySeed != null) ? carrySeed.toCharArray() : null;
			String result;
			// This copy uses the same CipherState lock and fields as the outer class's copy, so
			// decodes in both classes run one after another.
			synchronized (CipherState.LOCK) {
				char[] state = stateChars.clone();
				char[] carry = carryChars.clone();
				state[0] = (char)(mask ^ state[0]);
				carry[2] += (char)offset;
				final int length = input.length;
				final char[] value = new char[length];
				CipherState.index = 0;
				while (CipherState.index < length) {
					final int carryIndex = (CipherState.index + 2) % 4;
					final int stateIndex = (CipherState.index + 3) % 4;
					CipherState.current = (char)((state[CipherState.index % 4] * 32718 + carry[carryIndex]) % 65535);
					carry[stateIndex] = (char)((state[stateIndex] * 32718 + carry[carryIndex]) / 65535);
					state[stateIndex] = CipherState.current;
					value[CipherState.index] = (char)(state[stateIndex] ^ input[CipherState.index] ^ cipherKey ^ cipherMask ^ cipherChar);
					++CipherState.index;
				}
				result = new String(value);
			}
			return result;
		}
		
		// Rebuilds a string from a slice of the char table: delta decoding, rotation, optional reversal and shift.
		private static String decodeString(final boolean reverse, final int[] params, final String s) {
			if (params.length == 0) return "";
			try {
				// ISO-8859-1 maps each char to one byte, so flags[i] lines up with char i of the
				// slice; a byte of 1 adds one to that char.
				final byte[] flags = (s != null) ? s.getBytes("ISO-8859-1") : null;
				String result;
				synchronized (ArrayCipherState.LOCK) {
					// params holds, in order, the start index in charTable, the slice length, a
					// shift and a rotation.
					final int start = params[0];
					final int length = params[1];
					final int shift = params[2];
					final int rotation = params[3];
					final char[] table = charTable;
					char[] destination = new char[length];
					System.arraycopy(table, start, destination, 0, length);
					if (flags != null) {
						final char[] decoded = new char[length];
						ArrayCipherState.index = 0;
						char previous = '\0';
						while (ArrayCipherState.index < length) {
							if (flags[ArrayCipherState.index] == 1) {
								// Each char is twice the stored value plus its flag minus the
								// previous decoded char: stored 50 with flag 1 after 0 gives 101,
								// then stored 60 with flag 0 gives 120 - 101 = 19.
								decoded[ArrayCipherState.index] = (char)((destination[ArrayCipherState.index] << 1) + 1 - previous);
							}
							else {
								decoded[ArrayCipherState.index] = (char)((destination[ArrayCipherState.index] << 1) - previous);
							}
							previous = decoded[ArrayCipherState.index];
							++ArrayCipherState.index;
						}
						destination = decoded;
					}
					// Left rotation by rotation places: with length 5 and rotation 2, 'abcde'
					// becomes 'cdeab'.
					if (rotation > 0) {
						final char[] copy = new char[length];
						System.arraycopy(destination, 0, copy, 0, length);
						final int split = length - rotation;
						System.arraycopy(copy, 0, destination, split, rotation);
						System.arraycopy(copy, rotation, destination, 0, split);
					}
					// Reversal runs after rotation, so the order of these steps matters.
					if (reverse) {
						final char[] reversed = new char[length];
						ArrayCipherState.index = 0;
						while (ArrayCipherState.index < length) {
							reversed[ArrayCipherState.index] = destination[length - ArrayCipherState.index - 1];
							++ArrayCipherState.index;
						}
						destination = reversed;
					}
					// The shift is subtracted last, from every char, after delta decoding,
					// rotation and reversal.
					if (shift > 0) {
						ArrayCipherState.index = 0;
						while (ArrayCipherState.index < length) {
							destination[ArrayCipherState.index] = (char)(destination[ArrayCipherState.index] - params[2]);
							++ArrayCipherState.index;
						}
					}
					result = new String(destination);
				}
				return result;
			}
			catch (Throwable t) {
				throw rethrowUnchecked(t);
			}
		}
		
		// Rethrows any throwable, checked ones included, without wrapping it.
		@SuppressWarnings("unchecked")
		private static <E extends Throwable> RuntimeException rethrowUnchecked(final Throwable thrown) throws E {
			// E is erased at runtime, so this cast never fails and the original throwable
			// propagates with its own type; the RuntimeException return type only lets callers
			// write throw in front of the call.
			throw (E)thrown;
		}
		
		private int superHashCode() {
			return super.hashCode();
		}
	}
}
