package com.ironsource.adqualitysdk.sdk.core;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.Arrays;

import org.json.JSONObject;

final class BridgeContext$12 extends TrackingHandler {
    private BridgeContext tracker;
    private boolean flag;
    private static int index = 0;
    private static int offset = 1;
    private static boolean useFirstKey = true;
    private static boolean useSecondKey = true;
    private static int keyLength = 194;
    private static char[] keyChars = {};

    BridgeContext$12(BridgeContext tracker, boolean z) {
        super();
        this.tracker = tracker;
        this.flag = z;
    }

    @Override
    public final void onShown(JSONObject jSONObject, Object obj, Object obj2) {
        index = (offset + 53) % 128;
        handleClicked(jSONObject, (View) obj, (Activity) obj2);
        index = (offset + 83) % 128;
    }

    @Override
    public final void onHidden(JSONObject jSONObject, Object obj, Object obj2) {
        offset = (index + 29) % 128;
        int i = offset % 2 == 0 ? 93 : 3;
        handleChanged(jSONObject, (View) obj, (Activity) obj2);
        if (i != 3) {
            try {
                Object[] objArr = null;
                int length = objArr.length;
            } catch (Throwable th) {
                throw th;
            }
        }
        offset = (index + 93) % 128;
    }

    @Override
    public final void onClicked(JSONObject jSONObject, Object obj, Object obj2) {
        index = (offset + 9) % 128;
        handleShown(jSONObject, (View) obj, (Activity) obj2);
        offset = (index + 95) % 128;
    }

    @Override
    public final void onClicked(JSONObject jSONObject, Object obj, Object obj2, Object obj3) {
        offset = (index + 23) % 128;
        handleClicked(jSONObject, (View) obj, obj2, (Activity) obj3);
        offset = (index + 65) % 128;
        if (offset % 2 == 0) {
            try {
                int i = 72 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    @Override
    public final void onChanged(JSONObject jSONObject, Object obj, Object obj2) {
        offset = (index + 115) % 128;
        handleHidden(jSONObject, (View) obj, (Activity) obj2);
        offset = (index + 123) % 128;
        if (offset % 2 == 0) {
            try {
                ((BridgeContext$12) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    @Override
    public final void onChanged(JSONObject jSONObject, Object obj, Object obj2, Object obj3) {
        index = (offset + 113) % 128;
        handleHidden(jSONObject, (View) obj, obj2, (Activity) obj3);
        index = (offset + 51) % 128;
    }

    @Override
    public final void onReady(JSONObject jSONObject, Object obj, Object obj2) {
        offset = (index + 13) % 128;
        handleReady(jSONObject, (View) obj, (Activity) obj2);
        index = (offset + 105) % 128;
        if (index % 2 != 0) {
            try {
                int i = 58 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    @Override
    public final void onReady(JSONObject jSONObject, Object obj, Object obj2, Object obj3) {
        offset = (index + 89) % 128;
        handleShown(jSONObject, (View) obj, obj2, (Activity) obj3);
        index = (offset + 87) % 128;
    }

    @Override
    public final void handleShown(JSONObject jSONObject, View view, Activity activity) {
        int i;
        index = (offset + 125) % 128;
        if (index % 2 != 0) {
            i = 81 << View.resolveSizeAndState(0, 1, 0);
        } else {
            i = 127 + View.resolveSizeAndState(0, 0, 0);
        }
        sendEvent(decodeString(i, null, null, "").intern(), jSONObject, view, null, activity);
        index = (offset + 61) % 128;
        if (index % 2 != 0) {
            try {
                Object[] objArr = null;
                int length = objArr.length;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    @Override
    public final void handleReady(JSONObject jSONObject, View view, Activity activity) {
        index = (offset + 123) % 128;
        sendEvent(decodeString(126 - ((byte) KeyEvent.getModifierMetaStateMask()), null, null, "").intern(), jSONObject, view, null, activity);
        offset = (index + 41) % 128;
        if (offset % 2 == 0) {
            try {
                int i = 1 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    @Override
    public final void handleClicked(JSONObject jSONObject, View view, Object obj, Activity activity) {
        offset = (index + 75) % 128;
        sendEvent(decodeString(127 + TextUtils.getOffsetAfter("", 0), null, null, "").intern(), jSONObject, view, obj, activity);
        index = (offset + 69) % 128;
        if (index % 2 != 0) {
            try {
                int i = 35 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    @Override
    public final void handleHidden(JSONObject jSONObject, View view, Object obj, Activity activity) {
        index = (offset + 59) % 128;
        sendEvent(decodeString(127 - View.MeasureSpec.getSize(0), null, null, "").intern(), jSONObject, view, obj, activity);
        index = (offset + 81) % 128;
    }

    @Override
    public final void handleClicked(JSONObject jSONObject, View view, Activity activity) {
        offset = (index + 65) % 128;
        sendEvent(decodeString(127 - View.resolveSize(0, 0), null, null, "").intern(), jSONObject, view, null, activity);
        offset = (index + 53) % 128;
        if (offset % 2 == 0) {
            try {
                int i = 93 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    @Override
    public final void handleHidden(JSONObject jSONObject, View view, Activity activity) {
        index = (offset + 7) % 128;
        sendEvent(decodeString(127 - Gravity.getAbsoluteGravity(0, 0), null, null, "").intern(), jSONObject, view, null, activity);
        index = (offset + 99) % 128;
    }

    @Override
    public final void handleShown(JSONObject jSONObject, View view, Object obj, Activity activity) {
        index = (offset + 17) % 128;
        int i = index % 2 != 0 ? 124 - ViewConfiguration.getDoubleTapTimeout() * 32
                : (ViewConfiguration.getDoubleTapTimeout() >> 16) + 127;
        sendEvent(decodeString(i, null, null, "").intern(), jSONObject, view, obj, activity);
        index = (offset + 17) % 128;
    }

    @Override
    public final void handleChanged(JSONObject jSONObject, View view, Activity activity) {
        offset = (index + 69) % 128;
        sendEvent(decodeString(ExpandableListView.getPackedPositionChild(0) + 128, null, null, "").intern(), jSONObject, view, null, activity);
        offset = (index + 9) % 128;
    }

    private void sendEvent(String str, JSONObject jSONObject, View view, Object obj, Activity activity) {
        BridgeContext.dispatch(this.tracker, decodeString(127 - ExpandableListView.getPackedPositionType(0), null, null, "").intern() + str, this.flag, false, Arrays.asList(new Object[]{jSONObject, view, obj, activity}));
        index = (offset + 95) % 128;
    }

    // Decodes an obfuscated string by looking its reversed codes up in the key table.
    private static String decodeString(int one, String encrypted_num, int[] array, String string) {
        if (string.isEmpty()) return "";
        try {
            byte[] bytes = string != null ? string.getBytes("ISO-8859-1") : null;
            char[] chars = encrypted_num != null ? encrypted_num.toCharArray() : null;
            synchronized (CounterState.lock) {
                char[] charArray = keyChars;
                int NumKey = keyLength;
                if (useFirstKey) {
                    char[] out = new char[CounterState.length = bytes.length];
                    CounterState.position = 0;
                    while (CounterState.position < CounterState.length) {
                        out[CounterState.position] = (char) (charArray[bytes[CounterState.length - 1 - CounterState.position] + one] - NumKey);
                        CounterState.position++;
                    }
                    return new String(out);
                }
                if (useSecondKey) {
                    char[] out = new char[CounterState.length = chars.length];
                    CounterState.position = 0;
                    while (CounterState.position < CounterState.length) {
                        out[CounterState.position] = (char) (charArray[chars[CounterState.length - 1 - CounterState.position] - one] - NumKey);
                        CounterState.position++;
                    }
                    return new String(out);
                }
                char[] out = new char[CounterState.length = array.length];
                CounterState.position = 0;
                while (CounterState.position < CounterState.length) {
                    out[CounterState.position] = (char) (charArray[array[CounterState.length - 1 - CounterState.position] - one] - NumKey);
                    CounterState.position++;
                }
                return new String(out);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
