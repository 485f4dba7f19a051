/*
 * Exposes parts of the Yahoo Ads SDK through the generic interface of AdapterBase. getHandlers
 * maps string names to handlers. Each handler casts its positional arguments to Yahoo Ads types
 * and calls a package-level accessor, which delegates to a private getter that makes the actual
 * SDK call. resolveClass maps a name to a Yahoo Ads class, and getSdkVersion reads the SDK's
 * version. Every accessor and getter advances the two shared static counters. decodeString builds
 * every lookup name from the character table set up in the static initializer, so that initializer
 * must finish before any name can be built.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.yahoo.ads.AdContent;
import com.yahoo.ads.AdSession;
import com.yahoo.ads.CreativeInfo;
import com.yahoo.ads.DataStore;
import com.yahoo.ads.SDKInfo;
import com.yahoo.ads.Waterfall;
import com.yahoo.ads.WaterfallResult;
import com.yahoo.ads.YASAds;
import com.yahoo.ads.inlineplacement.InlineAdAdapter;
import com.yahoo.ads.inlineplacement.InlineAdView;
import com.yahoo.ads.interstitialplacement.InterstitialAd;
import com.yahoo.ads.interstitialplacement.InterstitialAdAdapter;
import com.yahoo.ads.interstitialvastadapter.InterstitialVASTAdapter;
import com.yahoo.ads.interstitialvastadapter.VASTActivity;
import com.yahoo.ads.interstitialwebadapter.InterstitialWebAdapter;
import com.yahoo.ads.interstitialwebadapter.WebViewActivity;
import com.yahoo.ads.support.YASActivity;
import com.yahoo.ads.support.YASPlacement;
import com.yahoo.ads.vastcontroller.VASTController;
import com.yahoo.ads.vastcontroller.VASTVideoView;
import com.yahoo.ads.webcontroller.WebController;
import com.yahoo.ads.webview.MRAIDExpandedActivity;
import com.yahoo.ads.webview.YASAdsMRAIDWebView;
import com.yahoo.ads.webview.YASAdsWebView;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Overrides exactly three AdapterBase members: getSdkVersion, resolveClass and getHandlers.
 * Everything else is static and is reached only through the handler map or those overrides.
 */
public final class YahooAdsBridge
extends AdapterBase {

	// Counters stepped on every call; their parity selects the branches below.
	private static int flowState = 1;
	private static int flowToggle;
	// Encoded character table and the key that decodeString uses on it.
	private static char[] encodedChars;
	private static long decodeKey;

	static {
		// ByteBuffer.asCharBuffer reads the bytes two at a time in big-endian order. A byte string
		// of 2n bytes therefore yields an n-entry table, and an odd trailing byte is dropped.
		try {
			char[] chars = ByteBuffer.wrap(""
					.getBytes("ISO-8859-1")).asCharBuffer().toString().toCharArray();
			encodedChars = chars;
			decodeKey = 4639915527789598937L;
		} catch (Throwable thrown) {
			// rethrow lets a checked exception such as UnsupportedEncodingException from getBytes
			// leave the initializer undeclared; the JVM then fails class initialization with it as
			// the cause.
			throw rethrow(thrown);
		}
	}

	/**
	 * Returns getVastAdContent's result unchanged, stepping the counters before and after. For
	 * example, flowState 1 gives step 62, so flowToggle becomes 62; the second step then gives 62
	 * + 25 = 87, so flowState becomes 87.
	 */
	static AdContent accessVastAdContent(InterstitialVASTAdapter adapter) {
		int step = flowState + 61;
		flowToggle = step % 128;
		int parity = step % 2;
		AdContent content = getVastAdContent(adapter);
		int nextStep = flowToggle + 25;
		flowState = nextStep % 128;
		if ((nextStep % 2 == 0 ? 0 : 1) != 1) {
			try {
				int trap = 78 / 0;
				return content;
			} catch (Throwable e) {
				throw e;
			}
		}
		return content;
	}

	/**
	 * Passes the interstitial through to getInterstitialAdSession. Both counter steps here read
	 * flowToggle, so starting from flowToggle 10 flowState is set to 13 and then to 59.
	 */
	static AdSession accessInterstitialAdSession(InterstitialAd ad) {
		int step = flowToggle + 3;
		flowState = step % 128;
		int parity = step % 2;
		AdSession session = getInterstitialAdSession(ad);
		int nextStep = flowToggle + 49;
		flowState = nextStep % 128;
		int nextParity = nextStep % 2;
		return session;
	}

	/**
	 * Looks up the placement's CreativeInfo via getCreativeInfo. The result is typically passed on
	 * to the creative id and demand source handlers, which take a CreativeInfo as their only
	 * argument.
	 */
	static CreativeInfo accessCreativeInfo(YASPlacement placement) {
		int step = flowToggle + 31;
		flowState = step % 128;
		int flag = step % 2 == 0 ? 62 : 35;
		CreativeInfo info = getCreativeInfo(placement);
		if (flag == 62) {
			try {
				int length = ((Object[]) null).length;
			} catch (Throwable e) {
				throw e;
			}
		}
		int nextStep = flowState + 97;
		flowToggle = nextStep % 128;
		int nextParity = nextStep % 2;
		return info;
	}

	/**
	 * Returns the raw content text of an AdContent, as obtained by getContentString. The AdContent
	 * usually comes from the web or VAST adapter handlers.
	 */
	static String accessContentString(AdContent content) {
		int step = flowToggle + 121;
		flowState = step % 128;
		int parity = step % 2;
		String contentString = getContentString(content);
		int nextStep = flowToggle + 63;
		flowState = nextStep % 128;
		if ((nextStep % 2 == 0 ? 1 : 0) != 1) {
			return contentString;
		}
		try {
			int length = ((Object[]) null).length;
			return contentString;
		} catch (Throwable e) {
			throw e;
		}
	}

	/**
	 * Reads the placement id of an inline ad view via getInlinePlacementId; a null view fails
	 * inside that getter when it calls getPlacementId.
	 */
	static String accessInlinePlacementId(InlineAdView view) {
		int step = flowToggle + 13;
		flowState = step % 128;
		int flag = step % 2 == 0 ? 21 : 36;
		String placementId = getInlinePlacementId(view);
		if (flag == 21) {
			try {
				int trap = 85 / 0;
			} catch (Throwable e) {
				throw e;
			}
		}
		int nextStep = flowToggle + 65;
		flowState = nextStep % 128;
		int nextParity = nextStep % 2;
		return placementId;
	}

	/**
	 * Delegates to getCreativeId. The counter step wraps at 128, so flowState 125 gives step 132
	 * and flowToggle 4.
	 */
	static String accessCreativeId(CreativeInfo info) {
		int step = flowState + 7;
		flowToggle = step % 128;
		int parity = step % 2;
		String creativeId = getCreativeId(info);
		int nextStep = flowToggle + 49;
		flowState = nextStep % 128;
		int nextParity = nextStep % 2;
		return creativeId;
	}

	/**
	 * Installs the listener on the VAST controller through setVastListener. It returns nothing,
	 * which is why its handler returns null.
	 */
	static void accessSetVastListener(VASTController controller, VASTController.VASTControllerListener listener) {
		int step = flowToggle + 123;
		flowState = step % 128;
		int parity = step % 2;
		setVastListener(controller, listener);
		int nextStep = flowState + 27;
		flowToggle = nextStep % 128;
		int nextParity = nextStep % 2;
	}

	/**
	 * Reads the AdContent held by an interstitial web adapter through getWebAdContent.
	 */
	static AdContent accessWebAdContent(InterstitialWebAdapter adapter) {
		int step = flowState + 63;
		flowToggle = step % 128;
		int parity = step % 2;
		AdContent content = getWebAdContent(adapter);
		int nextStep = flowState + 105;
		flowToggle = nextStep % 128;
		int nextParity = nextStep % 2;
		return content;
	}

	/**
	 * Both branches call getSdkInfo exactly once, so the returned SDKInfo does not depend on the
	 * counter parity.
	 */
	static SDKInfo accessSdkInfo() {
		int step = flowToggle + 17;
		flowState = step % 128;
		SDKInfo info;
		if ((step % 2 == 0 ? 1 : 0) != 1) {
			info = getSdkInfo();
		} else {
			info = getSdkInfo();
			try {
				int length = ((Object[]) null).length;
			} catch (Throwable e) {
				throw e;
			}
		}
		return info;
	}

	/**
	 * Returns the metadata map of an AdContent via getMetadata. The raw Map return type carries no
	 * element types for callers.
	 */
	static Map accessMetadata(AdContent content) {
		int step = flowToggle + 5;
		flowState = step % 128;
		int flag = step % 2 == 0 ? 1 : 0;
		Map<String, Object> map = getMetadata(content);
		if (flag != 0) {
			try {
				((YahooAdsBridge) null).superHashCode();
			} catch (Throwable e) {
				throw e;
			}
		}
		int nextStep = flowToggle + 23;
		flowState = nextStep % 128;
		int nextParity = nextStep % 2;
		return map;
	}

	/**
	 * Fetches the SDK-wide site id through getSiteId; both branches call it once, and no argument
	 * is needed.
	 */
	static String accessSiteId() {
		int step = flowToggle + 27;
		flowState = step % 128;
		String siteId;
		if ((step % 2 == 0 ? 32 : 48) != 48) {
			siteId = getSiteId();
			try {
				int length = ((Object[]) null).length;
			} catch (Throwable e) {
				throw e;
			}
		} else {
			siteId = getSiteId();
		}
		int nextStep = flowToggle + 45;
		flowState = nextStep % 128;
		int nextParity = nextStep % 2;
		return siteId;
	}

	/**
	 * Gets the interstitial's placement id via getInterstitialPlacementId, then steps flowState
	 * from flowToggle.
	 */
	static String accessInterstitialPlacementId(InterstitialAd ad) {
		int step = flowState + 35;
		flowToggle = step % 128;
		int parity = step % 2;
		String placementId = getInterstitialPlacementId(ad);
		int nextStep = flowToggle + 57;
		flowState = nextStep % 128;
		if ((nextStep % 2 == 0 ? 1 : 0) != 1) {
			return placementId;
		}
		try {
			int trap = 23 / 0;
			return placementId;
		} catch (Throwable e) {
			throw e;
		}
	}

	/**
	 * Obtains the inline view's AdSession via getInlineAdSession; unlike the interstitial variant,
	 * its second step reads flowState rather than flowToggle.
	 */
	static AdSession accessInlineAdSession(InlineAdView view) {
		int step = flowToggle + 17;
		flowState = step % 128;
		int parity = step % 2;
		AdSession session = getInlineAdSession(view);
		int nextStep = flowState + 105;
		flowToggle = nextStep % 128;
		if ((nextStep % 2 != 0 ? 79 : 50) != 50) {
			try {
				int length = ((Object[]) null).length;
				return session;
			} catch (Throwable e) {
				throw e;
			}
		}
		return session;
	}

	/**
	 * Returns the demand source named in CreativeInfo, obtained through getDemandSource.
	 */
	static String accessDemandSource(CreativeInfo info) {
		int step = flowState + 35;
		flowToggle = step % 128;
		int flag = step % 2 != 0 ? 0 : 1;
		String demandSource = getDemandSource(info);
		if (flag != 1) {
			try {
				((YahooAdsBridge) null).superHashCode();
			} catch (Throwable e) {
				throw e;
			}
		}
		return demandSource;
	}

	/**
	 * Passes the name to AdapterBase unchanged; this class keeps no per-instance state.
	 */
	public YahooAdsBridge(String name) {
		super(name);
	}

	/**
	 * Reads YASAds.getSDKInfo().version directly rather than through getSdkInfo, so only one
	 * counter step happens. Both branches read the same field.
	 */
	@Override
	final String getSdkVersion() {
		int step = flowToggle + 119;
		flowState = step % 128;
		String version;
		if ((step % 2 == 0 ? 0 : 1) != 1) {
			version = YASAds.getSDKInfo().version;
			try {
				int trap = 88 / 0;
			} catch (Throwable e) {
				throw e;
			}
		} else {
			version = YASAds.getSDKInfo().version;
		}
		return version;
	}

	// Returns the Yahoo Ads class registered under the given key, or null if none matches.
	@Override
	final Class resolveClass(String className) {
		// The hash only narrows the key to one candidate case. The equals check against the
		// decoded and interned key then rejects a different string that happens to share that
		// hash.
		int hashCode = className.hashCode();
		// Keeps 13 only when case 1376601446 matches, because that case exits the labeled block
		// without setting an index. In that case the second switch returns YASAdsWebView, since 12
		// and 13 share a branch.
		int index = 13;
		int notMatchedFlag = 17;
		int trueFlag = 1;
		int falseFlag = 0;
		// A matching case leaves this block with break resolved and keeps its index. A
		// non-matching case, or the default, only breaks the switch and falls through to the
		// assignment of -1 below.
		resolved: {
			switch (hashCode) {
			case -1985702360:
				if (className.equals(decodeString((ViewConfiguration.getFadingEdgeLength() >> 16) + 44,
						(char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 58245),
						(ViewConfiguration.getMaximumFlingVelocity() >> 16) + 15).intern())) {
					index = 2;
					break resolved;
				}
				break;
			case -1930600868:
				{
					int offset = 625 - TextUtils.getTrimmedLength("");
					char key = (char) (12009 - TextUtils.indexOf("", "", 0));
					float length = PointF.length(0.0F, 0.0F);
					if (className.equals(decodeString(offset, key, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 17).intern())) {
						index = 29;
						break resolved;
					}
					break;
				}
			case -1863073574:
				if (className.equals(decodeString((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 487,
						(char) (ViewConfiguration.getLongPressTimeout() >> 16),
						12 - (ViewConfiguration.getEdgeSlop() >> 16)).intern())) {
					// The index depends on counter parity here: an even step such as 88 gives 118,
					// and an odd one such as 87 gives 20.
					int step = flowToggle + 87;
					flowState = step % 128;
					index = step % 2 == 0 ? 118 : 20;
					break resolved;
				}
				break;
			case -1684405659:
				{
					int offset = 473 - TextUtils.lastIndexOf("", '0', 0);
					char key = (char) (TextUtils.indexOf("", "", 0) + 34542);
					float length = PointF.length(0.0F, 0.0F);
					if (className.equals(decodeString(offset, key, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 6).intern())) {
						int step = flowToggle + 59;
						flowState = step % 128;
						if ((step % 2 == 0 ? 44 : 3) != 44) {
							index = 18;
							break resolved;
						}
						index = 30;
						break resolved;
					}
					break;
				}
			case -1628275736:
				if (className.equals(decodeString(Color.red(0) + 480,
						(char) (24670 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
						TextUtils.indexOf("", '0', 0, 0) + 8).intern())) {
					index = 19;
					break resolved;
				}
				break;
			case -1275452944:
				{
					int offset = 678 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
					float maxVolume = AudioTrack.getMaxVolume();
					if (className.equals(decodeString(offset, (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 26765),
							KeyEvent.normalizeMetaState(0) + 13).intern())) {
						index = 32;
						break resolved;
					}
					break;
				}
			case -1205394009:
				// The ternary with falseFlag turns the equals result into 1 or 0, and only 1 leads
				// to index 10.
				if ((className.equals(decodeString(291 - (ViewConfiguration.getTapTimeout() >> 16),
						(char) (301 - TextUtils.indexOf("", "", 0)), 17 - TextUtils.indexOf("", '0', 0)).intern())
						? 1 : falseFlag) != 1) {
					break;
				}
				index = 10;
				break resolved;
			case -1041559633:
				// Here the test is inverted: a match yields trueFlag 1, which is not 0, so index
				// 35 is set.
				if ((!className.equals(decodeString(721 - ExpandableListView.getPackedPositionType(0L),
						(char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 52996),
						(ViewConfiguration.getMaximumFlingVelocity() >> 16) + 15).intern()) ? 0 : trueFlag) != 0) {
					index = 35;
					break resolved;
				}
				break;
			case -934975289:
				{
					// The comparison turns elapsedRealtime into -1, 0 or 1 before it is subtracted
					// from 516, so only its sign affects the offset passed to decodeString.
					long elapsedRealtime = SystemClock.elapsedRealtime();
					if (className.equals(decodeString(516 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
							(char) (Color.red(0) + 62224), TextUtils.indexOf("", "", 0) + 23).intern())) {
						index = 22;
						break resolved;
					}
					break;
				}
			case -744650788:
				{
					int offset = 656 - TextUtils.getOffsetAfter("", 0);
					char key = (char) (TextUtils.lastIndexOf("", '0') + 1);
					long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
					if (className.equals(decodeString(offset, key,
							21 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)).intern())) {
						index = 31;
						break resolved;
					}
					break;
				}
			case -716864842:
				{
					long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
					long uptimeMillis = SystemClock.uptimeMillis();
					if (className.equals(decodeString((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
							+ 552, (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 59385),
							(android.os.Process.myTid() >> 22) + 9).intern())) {
						index = 24;
						break resolved;
					}
					break;
				}
			case -709745342:
				if ((className.equals(decodeString(ExpandableListView.getPackedPositionType(0L) + 11,
						(char) View.MeasureSpec.getMode(0), 33 - (ViewConfiguration.getScrollDefaultDelay() >> 16))
						.intern()) ? 1 : falseFlag) != 1) {
					break;
				}
				index = 1;
				break resolved;
			case -550936197:
				if (className.equals(decodeString(View.MeasureSpec.makeMeasureSpec(0, 0) + 111,
						(char) (24117 - (ViewConfiguration.getPressedStateDuration() >> 16)),
						View.MeasureSpec.getMode(0) + 12).intern())) {
					int step = flowToggle + 39;
					flowState = step % 128;
					int parity = step % 2;
					index = 4;
					break resolved;
				}
				break;
			case -498709917:
				if ((className.equals(decodeString(TextUtils.lastIndexOf("", '0', 0) + 424,
						(char) (android.os.Process.myPid() >> 22), 22 - (ViewConfiguration.getEdgeSlop() >> 16))
						.intern()) ? 98 : 79) != 79) {
					index = 16;
					break resolved;
				}
				break;
			case -305273429:
				{
					float scrollFriction = ViewConfiguration.getScrollFriction();
					if ((className.equals(decodeString(124 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
							(char) (ViewConfiguration.getEdgeSlop() >> 16), ImageFormat.getBitsPerPixel(0) + 51)
							.intern()) ? 15 : 56) != 56) {
						index = 5;
						break resolved;
					}
					break;
				}
			case -127691628:
				if (className.equals(decodeString(445 - Color.red(0), (char) (2763 - View.MeasureSpec.getSize(0)),
						28 - TextUtils.lastIndexOf("", '0', 0, 0)).intern())) {
					int step = flowState + 105;
					flowToggle = step % 128;
					int parity = step % 2;
					index = 17;
					break resolved;
				}
				break;
			case -94572171:
				if (className.equals(decodeString(ExpandableListView.getPackedPositionGroup(0L) + 309,
						(char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 10367),
						40 - (KeyEvent.getMaxKeyCode() >> 16)).intern())) {
					index = 11;
					break resolved;
				}
				break;
			case 19250561:
				if (className.equals(decodeString((ViewConfiguration.getDoubleTapTimeout() >> 16) + 237,
						(char) (7398 - TextUtils.getOffsetAfter("", 0)),
						12 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern())) {
					int step = flowToggle + 63;
					flowState = step % 128;
					index = step % 2 == 0 ? 64 : 8;
					break resolved;
				}
				break;
			case 60535239:
				if (className.equals(decodeString(580 - View.MeasureSpec.getSize(0),
						(char) (ViewConfiguration.getScrollDefaultDelay() >> 16), Color.alpha(0) + 22).intern())) {
					int step = flowState + 37;
					flowToggle = step % 128;
					int parity = step % 2;
					index = 27;
					break resolved;
				}
				break;
			case 250475836:
				{
					int offset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 249;
					char key = (char) (50716 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
					float scrollFriction = ViewConfiguration.getScrollFriction();
					if (className.equals(decodeString(offset, key, 43 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))
							.intern())) {
						index = 9;
						break resolved;
					}
					break;
				}
			case 282975770:
				if (className.equals(decodeString(59 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
						(char) (6518 - TextUtils.indexOf("", "", 0, 0)),
						(ViewConfiguration.getDoubleTapTimeout() >> 16) + 52).intern())) {
					index = 3;
					break resolved;
				}
				break;
			case 316592339:
				if (className.equals(decodeString(562 - (ViewConfiguration.getKeyRepeatDelay() >> 16), (char) Color.red(0),
						9 - TextUtils.getCapsMode("", 0, 0)).intern())) {
					index = 25;
					break resolved;
				}
				break;
			case 320151695:
				if (className.equals(decodeString(ExpandableListView.getPackedPositionType(0L) + 409,
						(char) View.MeasureSpec.getMode(0), 14 - ExpandableListView.getPackedPositionGroup(0L))
						.intern())) {
					index = 15;
					break resolved;
				}
				break;
			case 562184145:
				if (className.equals(decodeString((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 194,
						(char) (ViewConfiguration.getTouchSlop() >> 8),
						(ViewConfiguration.getKeyRepeatTimeout() >> 16) + 43).intern())) {
					index = 7;
					break resolved;
				}
				break;
			case 658170611:
				{
					int offset = 538 - View.resolveSizeAndState(0, 0, 0);
					char key = (char) (8213 - Gravity.getAbsoluteGravity(0, 0));
					long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
					// On a match, the ternary yields notMatchedFlag 17, which differs from 34, so
					// index 23 is chosen. A miss yields 34 and breaks.
					if ((!className.equals(decodeString(offset, key, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 14)
							.intern()) ? 34 : notMatchedFlag) != 34) {
						index = 23;
						break resolved;
					}
					break;
				}
			case 791823967:
				if (className.equals(decodeString(ImageFormat.getBitsPerPixel(0) + 174,
						(char) (View.resolveSizeAndState(0, 0, 0) + 61612), AndroidCharacter.getMirror('0') - 27)
						.intern())) {
					index = 6;
					break resolved;
				}
				break;
			case 1082677956:
				{
					float minVolume = AudioTrack.getMinVolume();
					long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
					// A match yields 42 and sets index 33; a miss yields 56, which is not 42, so
					// the case breaks.
					if ((className.equals(decodeString(691 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
							(char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
							- 1), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 21).intern()) ? 42 : 56)
							!= 42) {
						break;
					}
					index = 33;
					break resolved;
				}
			case 1229221076:
				{
					int offset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 736;
					char key = (char) (34846 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
					float minVolume = AudioTrack.getMinVolume();
					if (className.equals(decodeString(offset, key, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 13).intern())) {
						index = 36;
						break resolved;
					}
					break;
				}
			case 1327838359:
				if (className.equals(decodeString(View.MeasureSpec.getMode(0) + 602, (char) (6397 - Color.red(0)),
						(ViewConfiguration.getPressedStateDuration() >> 16) + 23).intern())) {
					index = 28;
					break resolved;
				}
				break;
			case 1376601446:
				{
					int offset = View.getDefaultSize(0, 0) + 362;
					float complexToFloat = TypedValue.complexToFloat(0);
					if (className.equals(decodeString(offset, (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
							35 - View.resolveSize(0, 0)).intern())) {
						break resolved;
					}
					break;
				}
			case 1580628368:
				if ((className.equals(decodeString(Color.argb(0, 0, 0, 0) + 499, (char) (TextUtils.lastIndexOf("", '0', 0) + 1),
						MotionEvent.axisFromString("") + 17).intern()) ? 81 : 73) != 73) {
					int step = flowState + 25;
					flowToggle = step % 128;
					int parity = step % 2;
					index = 21;
					break resolved;
				}
				break;
			case 1629516599:
				{
					int offset = TextUtils.getOffsetAfter("", 0) + 571;
					char key = (char) (36714 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
					float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
					if (className.equals(decodeString(offset, key, 9 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1))
							.intern())) {
						index = 26;
						break resolved;
					}
					break;
				}
			case 1715070728:
				if ((className.equals(decodeString(642 - (ViewConfiguration.getEdgeSlop() >> 16),
						(char) TextUtils.getCapsMode("", 0, 0),
						(ViewConfiguration.getDoubleTapTimeout() >> 16) + 14).intern()) ? 0 : trueFlag) != 0) {
					break;
				}
				index = 30;
				break resolved;
			case 1790335218:
				if (className.equals(decodeString(ExpandableListView.getPackedPositionType(0L) + 712,
						(char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 47802),
						(ViewConfiguration.getTapTimeout() >> 16) + 9).intern())) {
					index = 34;
					break resolved;
				}
				break;
			case 1836825076:
				if (className.equals(decodeString(349 - View.resolveSize(0, 0), (char) View.resolveSizeAndState(0, 0, 0),
						ImageFormat.getBitsPerPixel(0) + 14).intern())) {
					int step = flowState + 25;
					flowToggle = step % 128;
					int parity = step % 2;
					index = 12;
					break resolved;
				}
				break;
			case 1942105373:
				if (className.equals(decodeString((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 397,
						(char) (View.MeasureSpec.getMode(0) + 5544), 12 - TextUtils.getOffsetBefore("", 0)).intern())) {
					index = 14;
					break resolved;
				}
				break;
			case 2105422458:
				if (className.equals(decodeString(-1 - ImageFormat.getBitsPerPixel(0),
						(char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 57485),
						TextUtils.getOffsetAfter("", 0) + 11).intern())) {
					index = 0;
					break resolved;
				}
				break;
			default:
				break;
			}
			// An index of -1 reaches the default branch of the second switch, so an unknown or
			// mismatched name resolves to null.
			index = -1;
		}
		// Indices 0 to 13 come in pairs that share one class, for example 0 and 1 both give
		// YASActivity. From 14 on, each index names one class.
		switch (index) {
		case 0:
		case 1:
			return YASActivity.class;
		case 2:
		case 3:
			return WebViewActivity.class;
		case 4:
		case 5:
			return VASTActivity.class;
		case 6:
		case 7:
			return MRAIDExpandedActivity.class;
		case 8:
		case 9:
			return InlineAdView.class;
		case 10:
		case 11:
			return YASAdsMRAIDWebView.class;
		case 12:
		case 13:
			return YASAdsWebView.class;
		case 14:
			{
				Class<CreativeInfo> type = CreativeInfo.class;
				int step = flowState + 125;
				flowToggle = step % 128;
				int parity = step % 2;
				return type;
			}
		case 15:
			return InterstitialAd.class;
		case 16:
			return InterstitialAd.InterstitialAdListener.class;
		case 17:
			return InterstitialAdAdapter.InterstitialAdAdapterListener.class;
		case 18:
			return YASAds.class;
		case 19:
			return SDKInfo.class;
		case 20:
			return YASPlacement.class;
		case 21:
			return InlineAdView.InlineAdListener.class;
		case 22:
			return InlineAdAdapter.InlineAdAdapterListener.class;
		case 23:
			return InlineAdAdapter.class;
		case 24:
			return AdContent.class;
		case 25:
			{
				Class<AdSession> type = AdSession.class;
				int step = flowState + 37;
				flowToggle = step % 128;
				if (step % 2 != 0) {
					try {
						int length = ((Object[]) null).length;
						return type;
					} catch (Throwable e) {
						throw e;
					}
				}
				return type;
			}
		case 26:
			return DataStore.class;
		case 27:
			return InterstitialWebAdapter.class;
		case 28:
			return InterstitialVASTAdapter.class;
		case 29:
			return YASActivity.YASActivityConfig.class;
		case 30:
			return VASTController.class;
		case 31:
			return VASTController.VASTControllerListener.class;
		case 32:
			return WebController.class;
		case 33:
			return WebController.WebControllerListener.class;
		case 34:
			return Waterfall.class;
		case 35:
			return WaterfallResult.class;
		case 36:
			return VASTVideoView.class;
		default:
			return null;
		}
	}

	@Override
	final Map<String, AdapterBase.CallHandler> getHandlers() {
		// Builds a new HashMap on every call, so a caller may change its copy without affecting
		// the next call. If two decoded names were equal, the later put would replace the earlier
		// handler.
		Map<String, AdapterBase.CallHandler> hashMap = new HashMap<>();
		long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
		int trueFlag = 1;
		// Each name is decoded and then interned. The handler ignores both its list and its
		// CallArgs and returns the SDK site id.
		hashMap.put(decodeString(748 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
				(char) (12450 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
				9 - TextUtils.indexOf("", "", 0, 0)).intern(), new AdapterBase.CallHandler() {

			@Override
			public final Object handle(List<Object> list, CallArgs callArgs) {
				return YahooAdsBridge.accessSiteId();
			}
		});
		long uptimeMillis = SystemClock.uptimeMillis();
		float minVolume = AudioTrack.getMinVolume();
		// The SDK info handler also takes no arguments and returns the SDKInfo object itself
		// rather than its version string.
		hashMap.put(decodeString(759 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
				(char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 23723),
				10 - TextUtils.getTrimmedLength("")).intern(), new AdapterBase.CallHandler() {

			@Override
			public final Object handle(List<Object> list, CallArgs callArgs) {
				return YahooAdsBridge.accessSdkInfo();
			}
		});
		int interstitialPlacementOffset = 768 - TextUtils.getOffsetAfter("", 0);
		long placementUptime = SystemClock.uptimeMillis();
		// Like the other single-object handlers below, this one reads only list.get(0). An empty
		// list throws IndexOutOfBoundsException, and an element of the wrong type throws
		// ClassCastException.
		hashMap.put(decodeString(interstitialPlacementOffset, (char) (13251 - (placementUptime < 0L ? -1 : placementUptime == 0L ? 0 : 1)),
				26 - (ViewConfiguration.getTouchSlop() >> 8)).intern(), new AdapterBase.CallHandler() {

			@Override
			public final Object handle(List<Object> list, CallArgs callArgs) {
				return YahooAdsBridge.accessInterstitialPlacementId((InterstitialAd) list.get(0));
			}
		});
		// The offset and the char mask here are both computed from TextUtils.lastIndexOf on an
		// empty string rather than written as literals.
		hashMap.put(decodeString(793 - TextUtils.lastIndexOf("", '0', 0, 0), (char) (-1 - TextUtils.lastIndexOf("", '0')),
				23 - ImageFormat.getBitsPerPixel(0)).intern(), new AdapterBase.CallHandler() {

			@Override
			public final Object handle(List<Object> list, CallArgs callArgs) {
				return YahooAdsBridge.accessInterstitialAdSession((InterstitialAd) list.get(0));
			}
		});
		// Inline placement id handler; its first element must be an InlineAdView.
		hashMap.put(decodeString((KeyEvent.getMaxKeyCode() >> 16) + 818, (char) (44429 - Color.blue(0)),
				19 - android.os.Process.getGidForName("")).intern(), new AdapterBase.CallHandler() {

			@Override
			public final Object handle(List<Object> list, CallArgs callArgs) {
				return YahooAdsBridge.accessInlinePlacementId((InlineAdView) list.get(0));
			}
		});
		int inlineSessionOffset = (KeyEvent.getMaxKeyCode() >> 16) + 838;
		long sessionUptime = SystemClock.uptimeMillis();
		// Inline AdSession handler: the same InlineAdView argument as the placement id handler,
		// but it returns the session.
		hashMap.put(decodeString(inlineSessionOffset, (char) (49260 - (sessionUptime < 0L ? -1 : sessionUptime == 0L ? 0 : 1)),
				(ViewConfiguration.getJumpTapTimeout() >> 16) + 18).intern(), new AdapterBase.CallHandler() {

			@Override
			public final Object handle(List<Object> list, CallArgs callArgs) {
				return YahooAdsBridge.accessInlineAdSession((InlineAdView) list.get(0));
			}
		});
		// Expects a YASPlacement, which can be an inline view or an interstitial, and returns its
		// CreativeInfo.
		hashMap.put(decodeString(856 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), (char) Color.alpha(0),
				15 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern(), new AdapterBase.CallHandler() {

			@Override
			public final Object handle(List<Object> list, CallArgs callArgs) {
				return YahooAdsBridge.accessCreativeInfo((YASPlacement) list.get(0));
			}
		});
		int creativeIdOffset = Color.alpha(0) + 871;
		long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
		// The mask subtracts a -1, 0 or 1 from 55288, based on how currentThreadTimeMillis
		// compares with -1.
		hashMap.put(decodeString(creativeIdOffset, (char) (55288 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
				13 - Color.argb(0, 0, 0, 0)).intern(), new AdapterBase.CallHandler() {

			@Override
			public final Object handle(List<Object> list, CallArgs callArgs) {
				return YahooAdsBridge.accessCreativeId((CreativeInfo) list.get(0));
			}
		});
		// The creative id handler and the demand source handler both take the CreativeInfo
		// returned by the creative info handler.
		hashMap.put(decodeString((ViewConfiguration.getTouchSlop() >> 8) + 884, (char) Color.green(0),
				TextUtils.getOffsetAfter("", 0) + 15).intern(), new AdapterBase.CallHandler() {

			@Override
			public final Object handle(List<Object> list, CallArgs callArgs) {
				return YahooAdsBridge.accessDemandSource((CreativeInfo) list.get(0));
			}
		});
		long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
		long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
		// Web adapter content handler; the first element must be an InterstitialWebAdapter.
		hashMap.put(decodeString(900 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
				(char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 24007),
				(ViewConfiguration.getMaximumFlingVelocity() >> 16) + 31).intern(), new AdapterBase.CallHandler() {

			@Override
			public final Object handle(List<Object> list, CallArgs callArgs) {
				return YahooAdsBridge.accessWebAdContent((InterstitialWebAdapter) list.get(0));
			}
		});
		int vastContentOffset = KeyEvent.keyCodeFromString("") + 930;
		long vastPackedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
		// VAST adapter content handler; the first element must be an InterstitialVASTAdapter.
		hashMap.put(decodeString(vastContentOffset, (char) ((vastPackedPosition < 0L ? -1 : vastPackedPosition == 0L ? 0 : 1) + 1),
				27 - ImageFormat.getBitsPerPixel(0)).intern(), new AdapterBase.CallHandler() {

			@Override
			public final Object handle(List<Object> list, CallArgs callArgs) {
				return YahooAdsBridge.accessVastAdContent((InterstitialVASTAdapter) list.get(0));
			}
		});
		int contentOffset = View.getDefaultSize(0, 0) + 958;
		char contentKey = (char) (40662 - View.resolveSizeAndState(0, 0, 0));
		float length = PointF.length(0.0F, 0.0F);
		// Returns the content text of an AdContent passed as the first element.
		hashMap.put(decodeString(contentOffset, contentKey, 10 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)).intern(), new AdapterBase.CallHandler() {

			@Override
			public final Object handle(List<Object> list, CallArgs callArgs) {
				return YahooAdsBridge.accessContentString((AdContent) list.get(0));
			}
		});
		long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
		// Returns the AdContent's metadata map as produced by getMetadata.
		hashMap.put(decodeString((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 967,
				(char) (16397 - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
				11 - (android.os.Process.myTid() >> 22)).intern(), new AdapterBase.CallHandler() {

			@Override
			public final Object handle(List<Object> list, CallArgs callArgs) {
				return YahooAdsBridge.accessMetadata((AdContent) list.get(0));
			}
		});
		hashMap.put(decodeString(979 - ExpandableListView.getPackedPositionType(0L), (char) (KeyEvent.keyCodeFromString("") + 28470),
				KeyEvent.getDeadChar(0, 0) + 25).intern(), new AdapterBase.CallHandler() {

			@Override
			public final Object handle(List<Object> list, CallArgs callArgs) {
				// The order is fixed: the controller must be at index 0 and the listener at index
				// 1. A list shorter than two elements throws before setListener runs.
				YahooAdsBridge.accessSetVastListener((VASTController) list.get(0), (VASTController.VASTControllerListener) list.get(1));
				return null;
			}
		});
		// A single counter step after all puts. It adds 95 to flowToggle, so 33 gives 128, and
		// flowState wraps to 0.
		int step = flowToggle + 95;
		flowState = step % 128;
		if ((step % 2 == 0 ? 0 : trueFlag) != 0) {
			return hashMap;
		}
		try {
			int trap = 30 / 0;
			return hashMap;
		} catch (Throwable e) {
			throw e;
		}
	}

	/**
	 * Reads the site id through the static YASAds.getSiteId, so no Yahoo Ads instance is required.
	 */
	private static String getSiteId() {
		int step = flowToggle + 53;
		flowState = step % 128;
		int parity = step % 2;
		String siteId = YASAds.getSiteId();
		int nextStep = flowToggle + 71;
		flowState = nextStep % 128;
		if ((nextStep % 2 == 0 ? 84 : 64) != 84) {
			return siteId;
		}
		try {
			int trap = 70 / 0;
			return siteId;
		} catch (Throwable e) {
			throw e;
		}
	}

	/**
	 * Calls YASAds.getSDKInfo. This getter steps flowToggle from flowState twice, and the second
	 * write replaces the first.
	 */
	private static SDKInfo getSdkInfo() {
		int step = flowState + 79;
		flowToggle = step % 128;
		int parity = step % 2;
		SDKInfo sdkInfo = YASAds.getSDKInfo();
		int nextStep = flowState + 31;
		flowToggle = nextStep % 128;
		if ((nextStep % 2 != 0 ? 90 : 2) != 90) {
			return sdkInfo;
		}
		try {
			int length = ((Object[]) null).length;
			return sdkInfo;
		} catch (Throwable e) {
			throw e;
		}
	}

	/**
	 * Calling getPlacementId on a null ad throws NullPointerException before any counter is
	 * stepped a second time.
	 */
	private static String getInterstitialPlacementId(InterstitialAd ad) {
		int step = flowState + 123;
		flowToggle = step % 128;
		int parity = step % 2;
		String placementId = ad.getPlacementId();
		int nextStep = flowState + 113;
		flowToggle = nextStep % 128;
		if ((nextStep % 2 != 0 ? 1 : 0) != 1) {
			return placementId;
		}
		try {
			int trap = 8 / 0;
			return placementId;
		} catch (Throwable e) {
			throw e;
		}
	}

	/**
	 * Returns ad.getAdSession() as is; the session object is not copied here.
	 */
	private static AdSession getInterstitialAdSession(InterstitialAd ad) {
		int step = flowToggle + 31;
		flowState = step % 128;
		int parity = step % 2;
		AdSession adSession = ad.getAdSession();
		int nextStep = flowToggle + 51;
		flowState = nextStep % 128;
		int nextParity = nextStep % 2;
		return adSession;
	}

	/**
	 * Reads the view's placement id. The first step sets flowState from flowToggle, and the second
	 * sets flowToggle from flowState.
	 */
	private static String getInlinePlacementId(InlineAdView view) {
		int step = flowToggle + 89;
		flowState = step % 128;
		int flag = step % 2 == 0 ? 40 : 95;
		String placementId = view.getPlacementId();
		if (flag != 95) {
			try {
				((YahooAdsBridge) null).superHashCode();
			} catch (Throwable e) {
				throw e;
			}
		}
		int nextStep = flowState + 41;
		flowToggle = nextStep % 128;
		if ((nextStep % 2 != 0 ? 51 : 34) != 51) {
			return placementId;
		}
		try {
			((YahooAdsBridge) null).superHashCode();
			return placementId;
		} catch (Throwable e) {
			throw e;
		}
	}

	/**
	 * Reads the inline view's AdSession. The first step writes flowToggle, and the second writes
	 * flowState from that new value.
	 */
	private static AdSession getInlineAdSession(InlineAdView view) {
		int step = flowState + 125;
		flowToggle = step % 128;
		int flag = step % 2 != 0 ? 1 : 67;
		int falseFlag = 0;
		AdSession adSession = view.getAdSession();
		if (flag == 1) {
			try {
				int trap = 12 / 0;
			} catch (Throwable e) {
				throw e;
			}
		}
		int nextStep = flowToggle + 57;
		flowState = nextStep % 128;
		if ((nextStep % 2 != 0 ? 1 : falseFlag) != 1) {
			try {
				((YahooAdsBridge) null).superHashCode();
				return adSession;
			} catch (Throwable e) {
				throw e;
			}
		}
		return adSession;
	}

	/**
	 * Calls placement.getCreativeInfo once. It steps flowState from flowToggle and never writes
	 * flowToggle.
	 */
	private static CreativeInfo getCreativeInfo(YASPlacement placement) {
		int step = flowToggle + 109;
		flowState = step % 128;
		int flag = step % 2 == 0 ? 0 : 1;
		CreativeInfo creativeInfo = placement.getCreativeInfo();
		if (flag != 1) {
			try {
				((YahooAdsBridge) null).superHashCode();
			} catch (Throwable e) {
				throw e;
			}
		}
		return creativeInfo;
	}

	/**
	 * Reads the creative id from the CreativeInfo; a null info throws NullPointerException at the
	 * getCreativeId call.
	 */
	private static String getCreativeId(CreativeInfo info) {
		int step = flowState + 111;
		flowToggle = step % 128;
		int parity = step % 2;
		String creativeId = info.getCreativeId();
		int nextStep = flowToggle + 113;
		flowState = nextStep % 128;
		if ((nextStep % 2 == 0 ? 28 : 77) != 28) {
			return creativeId;
		}
		try {
			int trap = 84 / 0;
			return creativeId;
		} catch (Throwable e) {
			throw e;
		}
	}

	/**
	 * Returns info.getDemandSource() unchanged; only flowToggle is written here.
	 */
	private static String getDemandSource(CreativeInfo info) {
		int step = flowState + 123;
		flowToggle = step % 128;
		int flag = step % 2 != 0 ? 28 : 80;
		String demandSource = info.getDemandSource();
		if (flag == 28) {
			try {
				int trap = 93 / 0;
			} catch (Throwable e) {
				throw e;
			}
		}
		return demandSource;
	}

	/**
	 * Reads the web adapter's AdContent; the same method name appears on the VAST adapter in
	 * getVastAdContent.
	 */
	private static AdContent getWebAdContent(InterstitialWebAdapter adapter) {
		int step = flowState + 111;
		flowToggle = step % 128;
		int flag = step % 2 != 0 ? 0 : 1;
		AdContent adContent = adapter.getAdContent();
		if (flag == 0) {
			try {
				int trap = 21 / 0;
			} catch (Throwable e) {
				throw e;
			}
		}
		return adContent;
	}

	/**
	 * Reads the VAST adapter's AdContent, then steps flowState from the new flowToggle.
	 */
	private static AdContent getVastAdContent(InterstitialVASTAdapter adapter) {
		int step = flowState + 71;
		flowToggle = step % 128;
		int flag = step % 2 != 0 ? 1 : 0;
		AdContent adContent = adapter.getAdContent();
		if (flag == 1) {
			try {
				int length = ((Object[]) null).length;
			} catch (Throwable e) {
				throw e;
			}
		}
		int nextStep = flowToggle + 69;
		flowState = nextStep % 128;
		int nextParity = nextStep % 2;
		return adContent;
	}

	/**
	 * Returns AdContent.getContent(), the text form of the ad content.
	 */
	private static String getContentString(AdContent content) {
		int step = flowToggle + 15;
		flowState = step % 128;
		int parity = step % 2;
		String text = content.getContent();
		int nextStep = flowToggle + 73;
		flowState = nextStep % 128;
		if ((nextStep % 2 == 0 ? 64 : 23) != 23) {
			try {
				int length = ((Object[]) null).length;
				return text;
			} catch (Throwable e) {
				throw e;
			}
		}
		return text;
	}

	private static Map<String, Object> getMetadata(AdContent content) {
		int step = flowState + 21;
		flowToggle = step % 128;
		int parity = step % 2;
		int falseFlag = 0;
		int flag = parity != 0 ? 0 : 1;
		// The raw Map is assigned to a Map<String, Object> without any check, so a wrongly typed
		// entry surfaces only when a caller reads it.
		Map metadata = content.getMetadata();
		if (flag != 1) {
			try {
				int length = ((Object[]) null).length;
			} catch (Throwable e) {
				throw e;
			}
		}
		int nextStep = flowToggle + 87;
		flowState = nextStep % 128;
		if ((nextStep % 2 == 0 ? 1 : falseFlag) != 1) {
			return metadata;
		}
		try {
			((YahooAdsBridge) null).superHashCode();
			return metadata;
		} catch (Throwable e) {
			throw e;
		}
	}

	/**
	 * Sets the listener directly on the controller. The result of setListener is not used, and
	 * nothing is returned.
	 */
	private static void setVastListener(VASTController controller, VASTController.VASTControllerListener listener) {
		int step = flowToggle + 125;
		flowState = step % 128;
		int flag = step % 2 == 0 ? 0 : 1;
		controller.setListener(listener);
		if (flag != 1) {
			try {
				int length = ((Object[]) null).length;
			} catch (Throwable e) {
				throw e;
			}
		}
	}

	// XORs a slice of the encoded table with the key and the position to build a string.
	private static String decodeString(int offset, char mask, int length) {
		// An empty table returns "" at once, before any array access on encodedChars.
		if (encodedChars.length == 0) return "";
		String decoded;
		// DecoderState.index is a shared static loop variable, so the lock keeps concurrent calls
		// from advancing each other's position.
		synchronized (DecoderState.lock) {
			// A negative length throws NegativeArraySizeException. An offset plus length beyond
			// the table throws ArrayIndexOutOfBoundsException partway through, while still inside
			// the lock.
			char[] chars = new char[length];
			DecoderState.index = 0;
			while (DecoderState.index < length) {
				// Position i XORs table entry offset + i with i times decodeKey and with mask. The
				// long result keeps only its low 16 bits through the char cast. At i = 0 the key
				// term is zero, so the first char is just the entry XOR mask.
				chars[DecoderState.index] = (char) (int) (encodedChars[DecoderState.index + offset] ^ DecoderState.index * decodeKey ^ mask);
				DecoderState.index++;
			}
			// Builds the string only after the loop has filled all length chars, and inside the
			// lock so the index cannot move meanwhile.
			decoded = new String(chars);
		}
		return decoded;
	}

	/**
	 * T is inferred as an unchecked type at the call site, so a checked Throwable can be thrown
	 * undeclared. The RuntimeException return type only lets callers write throw rethrow(...); the
	 * method never returns.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * Gives private instance access to the hashCode that AdapterBase provides.
	 */
	private int superHashCode() {
		return super.hashCode();
	}

}
