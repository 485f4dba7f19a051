package com.ironsource.adqualitysdk.sdk.core;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DataBridge extends AbstractInvoker implements EventHandler {

	private String name;
	private String text = "";
	private double number = -1;
	private boolean flag;
	private boolean enabled = false;
	private String label;

	public final void setName(String name) {
		this.name = name;
	}

	private String getName() {
		return name;
	}

	private void setText(String text) {
		this.text = text;
	}

	private String getText() {
		return text;
	}

	public final void setNumber(Double number) {
		this.number = number;
	}

	private Double getNumber() {
		return number;
	}

	private void setFlag(boolean flag) {
		this.flag = flag;
	}

	public final void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	private boolean isEnabled() {
		return enabled;
	}

	private boolean isFlag() {
		return flag;
	}

	public final void setLabel(String label) {
		this.label = label;
	}

	private String getLabel() {
		return label;
	}

	private String buildDebugString() {
		String numberText;
		if (!isFlag()) {
			long threadTime = SystemClock.currentThreadTimeMillis();
			long uptime = SystemClock.uptimeMillis();
			numberText = decodeWithKey("\0\0\0\0", "", "",
					1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
					(char) (31415 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1))).intern();
		} else {
			numberText = decodeFromTable(1147331866 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
					(ViewConfiguration.getLongPressTimeout() >> 16) - 1289721748,
					Gravity.getAbsoluteGravity(0, 0) - 23,
					(byte) View.MeasureSpec.makeMeasureSpec(0, 0),
					(short) (-85 - (ViewConfiguration.getJumpTapTimeout() >> 16))).intern();
		}
		return decodeWithKey("\0\0\0\0", "", "",
				-1 - TextUtils.lastIndexOf("", '0', 0),
				(char) (ImageFormat.getBitsPerPixel(0) + 1)).intern()
				+ text
				+ decodeWithKey("\0\0\0\0", "", "",
				KeyEvent.keyCodeFromString("") + 1037618018,
				(char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 63738)).intern()
				+ numberText;
	}

	public final JSONObject toJson() {
		JSONObject json = new JSONObject();
		JSONObject data = new JSONObject();
		try {
			data.put(JsonKeys.DATA_JSON_NAME, name);
			if (number > -1) {
				data.put(JsonKeys.DATA_JSON_NUMBER, number);
			}
			data.put(JsonKeys.DATA_JSON_LABEL, label);
		} catch (JSONException e) {

		}
		try {
			if (data.length() <= 0) {
				return json;
			}
			if (enabled) {
				data.put(JsonKeys.DATA_JSON_ENABLED, true);
			}
			json.put(JsonKeys.DATA_JSON, data);
		} catch (JSONException e) {

		}

		return json;
	}

	// Dispatches a call by method name; the names are kept encoded and matched by hash first.
	@Override
	public final Object invoke(String methodName, List<Object> args, CallArgs callArgs) {
		switch (methodName.hashCode()) {
			case -2010356102: {
				int seedDelta = -356591861 - Color.red(0);
				long uptime = SystemClock.uptimeMillis();
				if (methodName.equals(decodeWithKey("\0\0\0\0", "", "", seedDelta,
						(char) (1 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1))).intern())) {
					return buildDebugString();
				}
				break;
			}
			case -1679773410: {
				int startChar = (ViewConfiguration.getEdgeSlop() >> 16) + 1147331879;
				float complexValue = TypedValue.complexToFloat(0);
				long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
				if (methodName.equals(decodeFromTable(startChar,
						-1289721696 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1),
						(actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) - 20,
						(byte) (TextUtils.indexOf("", '0', 0) + 1),
						(short) (121 - Color.argb(0, 0, 0, 0))).intern())) {
					setLabel(getArg(args, 0, String.class));
				}
				break;
			}
			case -1457409854: {
				if (methodName.equals(decodeWithKey("\0\0\0\0", "", "",
						ViewConfiguration.getPressedStateDuration() >> 16,
						(char) (41212 - MotionEvent.axisFromString(""))).intern())) {
					return getName();
				}
				break;
			}
			case -1033133001: {
				if (methodName.equals(decodeFromTable(1147331879 - Color.argb(0, 0, 0, 0),
						-1289721739 - Color.blue(0),
						MotionEvent.axisFromString("") - 20,
						(byte) (ViewConfiguration.getWindowTouchSlop() >> 8),
						(short) (ExpandableListView.getPackedPositionChild(0L) + 125)).intern())) {
					setNumber(getArg(args, 0, Double.class));
				}
				break;
			}
			case -869156349: {
				int startChar = KeyEvent.keyCodeFromString("") + 1147331880;
				float minVolume = AudioTrack.getMinVolume();
				if (methodName.equals(decodeFromTable(startChar,
						-1289721670 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
						TextUtils.indexOf("", '0', 0) - 26,
						(byte) View.MeasureSpec.getSize(0),
						(short) ((android.os.Process.getThreadPriority(0) + 20 >> 6) - 61)).intern())) {
					return toJson();
				}
				break;
			}
			case -303276684: {
				int seedDelta = ViewConfiguration.getJumpTapTimeout() >> 16;
				long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
				if (methodName.equals(decodeWithKey("\0\0\0\0", "", "", seedDelta,
						(char) (1 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1))).intern())) {
					return getText();
				}
				break;
			}
			case 91962794: {
				int startChar = Color.rgb(0, 0, 0) + 1164109083;
				float complexValue = TypedValue.complexToFloat(0);
				int tableIndex = -1289721683 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1);
				int length = ExpandableListView.getPackedPositionChild(0L) - 18;
				byte key = (byte) (Color.rgb(0, 0, 0) + 16777216);
				long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
				if (methodName.equals(decodeFromTable(startChar, tableIndex, length, key,
						(short) (-62 - (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1))).intern())) {
					return getLabel();
				}
				break;
			}
			case 701278346: {
				float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
				int startChar = 1147331879 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
				int tableIndex = TextUtils.indexOf("", "", 0) - 1289721728;
				long threadTime = SystemClock.currentThreadTimeMillis();
				if (methodName.equals(decodeFromTable(startChar, tableIndex,
						(threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 17,
						(byte) View.MeasureSpec.getSize(0),
						(short) (TextUtils.indexOf("", "", 0, 0) - 31)).intern())) {
					setFlag(getArg(args, 0, Boolean.class).booleanValue());
				}
				break;
			}
			case 1006114614: {
				if (methodName.equals(decodeWithKey("\0\0\0\0", "", "",
						TextUtils.getTrimmedLength(""),
						(char) (5496 - ExpandableListView.getPackedPositionGroup(0L))).intern())) {
					setName(getArg(args, 0, String.class));
				}
				break;
			}
			case 1009851624: {
				if (methodName.equals(decodeWithKey("\0\0\0\0", "", "",
						TextUtils.getTrimmedLength(""),
						(char) (TextUtils.indexOf("", '0', 0) + 1)).intern())) {
					setText(getArg(args, 0, String.class));
				}
				break;
			}
			case 1314266045: {
				if (methodName.equals(decodeWithKey("\0\0\0\0", "", "",
						271954792 - TextUtils.indexOf("", '0', 0),
						(char) Color.red(0)).intern())) {
					setEnabled(getArg(args, 0, Boolean.class).booleanValue());
					// returns the updated value like the getter
					return isEnabled();
				}
				break;
			}
			case 1402845873: {
				int seedDelta = (ViewConfiguration.getEdgeSlop() >> 16) - 2071461250;
				long elapsedRealtime = SystemClock.elapsedRealtime();
				if (methodName.equals(decodeWithKey("\0\0\0\0", "", "", seedDelta,
						(char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1)).intern())) {
					return isEnabled();
				}
				break;
			}
			case 1641431166: {
				int startChar = 1147331866 - ImageFormat.getBitsPerPixel(0);
				long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
				float maxVolume = AudioTrack.getMaxVolume();
				long elapsedRealtime = SystemClock.elapsedRealtime();
				if (methodName.equals(decodeFromTable(startChar,
						-1289721713 - (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1),
						(maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 17,
						(byte) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
						(short) (Color.blue(0) - 1)).intern())) {
					return isFlag();
				}
				break;
			}
			case 1712841667: {
				if (methodName.equals(decodeWithKey("\0\0\0\0", "", "",
						ViewConfiguration.getTouchSlop() >> 8,
						(char) (android.os.Process.myTid() >> 22)).intern())) {
					return getNumber();
				}
				break;
			}
			default:
				break;
		}
		return null;
	}

	private static long xorLong = 0L;
	private static int xorInt = -1516576274;
	private static char xorChar = '\u0000';
	private static byte[] byteTable = new byte[]{};
	private static short[] shortTable;
	private static int baseOffset = 33;
	private static int offset = 1289721748;
	private static int charBase = -1147331764;

	// Decodes a string whose characters are stored as running deltas in the static tables.
	private static String decodeFromTable(int startChar, int tableIndex, int length, byte key, short shift) {
		if (byteTable.length == 0) return "";
		synchronized (CharState.lock) {
			StringBuilder builder = new StringBuilder();
			int base = baseOffset;
			int count = length + base;
			boolean fromTable = count == -1;
			if (fromTable) {
				byte[] bytes = byteTable;
				if (bytes != null) {
					count = (byte) (bytes[offset + tableIndex] + base);
				} else {
					count = (short) (shortTable[offset + tableIndex] + base);
				}
			}

			if (count > 0) {
				CharState.sharedIntB = tableIndex + count - 2 + offset + (fromTable ? 1 : 0);
				CharState.sharedByte = key;
				CharState.sharedCharB = (char) (startChar + charBase);
				builder.append(CharState.sharedCharB);
				CharState.sharedCharA = CharState.sharedCharB;
				CharState.sharedInt = 1;

				while (CharState.sharedInt < count) {
					byte[] bytes = byteTable;
					if (bytes != null) {
						byte value = bytes[CharState.sharedIntB--];
						CharState.sharedCharB = (char) (CharState.sharedCharA + ((byte) (value + shift) ^ CharState.sharedByte));
					} else {
						short value = shortTable[CharState.sharedIntB--];
						CharState.sharedCharB = (char) (CharState.sharedCharA + ((short) (value + shift) ^ CharState.sharedByte));
					}

					builder.append(CharState.sharedCharB);
					CharState.sharedCharA = CharState.sharedCharB;
					CharState.sharedInt++;
				}
			}

			return builder.toString();
		}
	}

	// Decodes a string with a small multiply-with-carry generator seeded from the given key arrays.
	private static String decodeWithKey(String seed, String data, String key, int seedDelta, char keyMask) {
		if (key.isEmpty()) return "";
		char[] keyChars = key != null ? key.toCharArray() : null;
		char[] dataChars = data != null ? data.toCharArray() : null;
		char[] seedChars = seed != null ? seed.toCharArray() : null;

		synchronized (CipherState.lock) {
			char[] state = keyChars.clone();
			char[] carry = seedChars.clone();
			state[0] = (char) (keyMask ^ state[0]);
			carry[2] += (char) seedDelta;

			int length = dataChars.length;
			char[] result = new char[length];

			CipherState.index = 0;
			while (CipherState.index < length) {
				int next = (CipherState.index + 2) % 4;
				int target = (CipherState.index + 3) % 4;
				CipherState.value = (char) ((state[CipherState.index % 4] * 32718 + carry[next]) % 65535);
				carry[target] = (char) ((state[target] * 32718 + carry[next]) / 65535);
				state[target] = CipherState.value;
				result[CipherState.index] = (char) (state[target] ^ dataChars[CipherState.index] ^ xorLong ^ xorInt ^ xorChar);
				CipherState.index++;
			}

			return new String(result);
		}
	}
}
