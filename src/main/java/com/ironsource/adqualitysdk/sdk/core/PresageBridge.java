package com.ironsource.adqualitysdk.sdk.core;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ogury.sdk.Ogury;

import io.presage.Presage;
import io.presage.common.AdConfig;
import io.presage.common.PresageSdk;
import io.presage.common.network.models.RewardItem;
import io.presage.interstitial.InterstitialActivity;
import io.presage.interstitial.PresageInterstitial;
import io.presage.interstitial.PresageInterstitialCallback;
import io.presage.interstitial.optinvideo.PresageOptinVideo;
import io.presage.interstitial.optinvideo.PresageOptinVideoCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PresageBridge extends AdapterBase {
    // Counters stepped on every call; their parity drives the branch guards below
    private static int flowCounter = 0;
    private static int flowState = 1;

    private static boolean decodeFromBytes = true;
    private static boolean decodeFromChars = true;
    private static int charOffset = 161;
    private static char[] substitutionTable = new char[]{};
    private static char gridSize = '\u0006';
    private static char[] gridTable = new char[]{};

    static void relayInterstitialCallback(PresageInterstitial interstitial, PresageInterstitialCallback callback) {
        int i = flowCounter + 23;
        flowState = i % 128;
        int i1 = i % 2;
        attachInterstitialCallback(interstitial, callback);
        int i2 = flowState + 45;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    static Presage relayGetPresage() {
        int i = flowState + 45;
        flowCounter = i % 128;
        int i1 = i % 2;
        Presage presage = getPresage();
        int i2 = flowCounter + 91;
        flowState = i2 % 128;
        if ((i2 % 2 == 0 ? 23 : 59) != 59) {
            try {
                int i3 = 80 / 0;
                return presage;
            } catch (Throwable e) {
                throw e;
            }
        }
        return presage;
    }

    static void relayOptinVideoCallback(PresageOptinVideo video, PresageOptinVideoCallback callback) {
        int i = flowCounter + 91;
        flowState = i % 128;
        int i1 = i % 2 != 0 ? 81 : 91;
        attachOptinVideoCallback(video, callback);
        if (i1 != 81) {
            try {
                ((PresageBridge) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int i2 = flowState + 83;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    public PresageBridge(String name) {
        super(name);
    }

    @Override
    final Class resolveClass(String name) {
        int hashCode = name.hashCode();
        int i = 0;
        switch (hashCode) {
            case -2101347995:
                if (name.equals(decodeChars("",
                        8 - (ViewConfiguration.getWindowTouchSlop() >> 8), (byte) (View.MeasureSpec.getSize(0) + 12))
                        .intern())) {
                    int i1 = flowState + 63;
                    flowCounter = i1 % 128;
                    int i2 = i1 % 2;
                    i = 12;
                    break;
                }
                i = -1;
                break;
            case -1907784110:
                if (name.equals(decodeString(Drawable.resolveOpacity(0, 0) + 127, (String) null, (int[]) null,
                        "")
                        .intern())) {
                    int i1 = flowState + 125;
                    flowCounter = i1 % 128;
                    if (i1 % 2 != 0) {
                        i = 40;
                        break;
                    }
                    i = 9;
                    break;
                }
                i = -1;
                break;
            case -1704786309:
                if (name.equals(decodeChars("",
                        20 - TextUtils.indexOf("", "", 0, 0),
                        (byte) (31 - (ViewConfiguration.getMinimumFlingVelocity() >> 16))).intern())) {
                    i = 1;
                }
                if (i != 0) {
                    int i1 = flowCounter + 37;
                    flowState = i1 % 128;
                    int i2 = i1 % 2;
                    i = 1;
                    break;
                }
                i = -1;
                break;
            case -938422005:
                if ((name.equals(decodeString(Color.alpha(0) + 127, (String) null, (int[]) null,
                        "").intern()) ? 83 : 91) != 91) {
                    i = 6;
                    break;
                }
                i = -1;
                break;
            case -610604286:
                {
                    int i1 = TextUtils.indexOf("", "", 0) + 10;
                    long uptimeMillis = SystemClock.uptimeMillis();
                    if (name.equals(decodeChars("", i1,
                            (byte) (11 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1))).intern())) {
                        int i2 = flowState + 33;
                        flowCounter = i2 % 128;
                        int i3 = i2 % 2;
                        i = 11;
                        break;
                    }
                    i = -1;
                    break;
                }
            case -126768170:
                if ((name.equals(decodeString(127 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), (String) null, (int[]) null,
                        "")
                        .intern()) ? 0 : 1) != 1) {
                    break;
                }
                i = -1;
                break;
            case 76142724:
                if ((name.equals(decodeChars("", (ViewConfiguration.getTouchSlop() >> 8) + 5,
                        (byte) (67 - (ViewConfiguration.getEdgeSlop() >> 16))).intern()) ? 27 : 95) != 95) {
                    int i1 = flowCounter + 31;
                    flowState = i1 % 128;
                    int i2 = i1 % 2;
                    i = 4;
                    break;
                }
                i = -1;
                break;
            case 698887547:
                if (name.equals(decodeString(127 - (ViewConfiguration.getDoubleTapTimeout() >> 16), (String) null, (int[]) null,
                        "")
                        .intern())) {
                    i = 7;
                    break;
                }
                i = -1;
                break;
            case 1067648736:
                if (name.equals(decodeChars("",
                        Color.rgb(0, 0, 0) + 16777243,
                        (byte) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 114)).intern())) {
                    int i1 = flowCounter + 61;
                    flowState = i1 % 128;
                    if (i1 % 2 == 0) {
                        i = 121;
                        break;
                    }
                    i = 8;
                    break;
                }
                i = -1;
                break;
            case 1346371759:
                if (name.equals(decodeString(126 - ExpandableListView.getPackedPositionChild(0L), (String) null, (int[]) null,
                        "").intern())) {
                    i = 5;
                    break;
                }
                i = -1;
                break;
            case 1871097647:
                if (name.equals(decodeString((android.os.Process.myTid() >> 22) + 127, (String) null, (int[]) null,
                        "")
                        .intern())) {
                    int i1 = flowState + 7;
                    flowCounter = i1 % 128;
                    int i2 = i1 % 2;
                    i = 3;
                    break;
                }
                i = -1;
                break;
            case 2109755994:
                if (name.equals(decodeString(127 - (android.os.Process.getThreadPriority(0) + 20 >> 6), (String) null, (int[]) null,
                        "")
                        .intern())) {
                    i = 2;
                    break;
                }
                i = -1;
                break;
            case 2128976055:
                {
                    int i1 = MotionEvent.axisFromString("") + 26;
                    float maxVolume = AudioTrack.getMaxVolume();
                    if ((name.equals(decodeChars("",
                            i1, (byte) (51 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))).intern()) ? 62 : 85)
                            != 85) {
                        i = 10;
                        break;
                    }
                    i = -1;
                    break;
                }
            default:
                i = -1;
                break;
        }
        switch (i) {
            case 0:
            case 1:
                return InterstitialActivity.class;
            case 2:
            case 3:
                return io.presage.interstitial.ui.InterstitialActivity.class;
            case 4:
                return Ogury.class;
            case 5:
                return Presage.class;
            case 6:
                return PresageSdk.class;
            case 7:
                return PresageInterstitial.class;
            case 8:
                return PresageInterstitialCallback.class;
            case 9:
                return PresageOptinVideo.class;
            case 10:
                return PresageOptinVideoCallback.class;
            case 11:
                return RewardItem.class;
            case 12:
                return AdConfig.class;
            default:
                return null;
        }
    }

    @Override
    final Map<String, AdapterBase.CallHandler> getHandlers() {
        Map<String, AdapterBase.CallHandler> callHandlersMap = new HashMap<>();
        int i = 18 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        callHandlersMap.put(decodeChars("", i, (byte) (36 - View.MeasureSpec.makeMeasureSpec(0, 0))).intern(), new AdapterBase.CallHandler() {
            @Override
            public final Object handle(List<Object> list, CallArgs callArgs) {
                return PresageBridge.relayGetPresage();
            }
        });
        int i1 = 23 - Color.red(0);
        float minVolume = AudioTrack.getMinVolume();
        callHandlersMap.put(decodeChars("", i1, (byte) (16 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1))).intern(), new AdapterBase.CallHandler() {
            @Override
            public final Object handle(List<Object> args, CallArgs callArgs) {
                PresageBridge.relayInterstitialCallback((PresageInterstitial) args.get(0), (PresageInterstitialCallback) args.get(1));
                return null;
            }
        });
        callHandlersMap.put(decodeChars("", TextUtils.indexOf("", "", 0, 0) + 21, (byte) (TextUtils.lastIndexOf("", '0') + 101)).intern(), new AdapterBase.CallHandler() {
            @Override
            public final Object handle(List<Object> args, CallArgs callArgs) {
                PresageBridge.relayOptinVideoCallback((PresageOptinVideo) args.get(0), (PresageOptinVideoCallback) args.get(1));
                return null;
            }
        });
        int i2 = flowCounter + 113;
        flowState = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
                return callHandlersMap;
            } catch (Throwable e) {
                throw e;
            }
        }
        return callHandlersMap;
    }

    @Override
    public final String getAdapterVersion() {
        int i = flowState + 105;
        flowCounter = i % 128;
        String sdkVersionName;
        if ((i % 2 != 0 ? 14 : 31) != 14) {
            sdkVersionName = getSdkVersion();
            if (sdkVersionName != null) {
                return sdkVersionName.split(decodeChars("", (android.os.Process.myPid() >> 22) + 1, (byte) (11 - (ViewConfiguration.getTapTimeout() >> 16))).intern())[0];
            }
        } else {
            sdkVersionName = getSdkVersion();
            int i1;
            try {
                int i2 = 4 / 0;
                i1 = sdkVersionName != null ? 0 : 1;
            } catch (Throwable e) {
                throw e;
            }
            if (i1 == 0) {
                return sdkVersionName.split(decodeChars("", (android.os.Process.myPid() >> 22) + 1, (byte) (11 - (ViewConfiguration.getTapTimeout() >> 16))).intern())[0];
            }
        }
        int i1 = flowState + 31;
        flowCounter = i1 % 128;
        if (i1 % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
                return null;
            } catch (Throwable e) {
                throw e;
            }
        }
        return null;
    }

    @Override
    public final String getSdkVersion() {
        int i = flowCounter + 93;
        flowState = i % 128;
        int i1 = i % 2;
        String sdkVersionName;
        try {
            float complexToFloat = TypedValue.complexToFloat(0);
            sdkVersionName = (String) Class.forName(decodeChars("", 47 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), (byte) (42 - TextUtils.getTrimmedLength(""))).intern())
                    .getMethod(decodeString(127 - TextUtils.indexOf("", "", 0), (String) null, (int[]) null, "").intern()).invoke(null);
        } catch (Exception e) {
            // Fall back to the SDK's own version getter
            try {
                return PresageSdk.getAdsSdkVersion();
            } catch (Throwable th) {
                return null;
            }
        }
        int i2 = flowState + 97;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        return sdkVersionName;
    }

    private static Presage getPresage() {
        int i = flowState + 95;
        flowCounter = i % 128;
        Presage instance;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            instance = Presage.getInstance();
        } else {
            instance = Presage.getInstance();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i1 = flowState + 27;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        return instance;
    }

    private static void attachInterstitialCallback(PresageInterstitial interstitial, PresageInterstitialCallback callback) {
        int i = flowCounter + 75;
        flowState = i % 128;
        int i1 = i % 2;
        interstitial.setInterstitialCallback(callback);
        int i2 = flowCounter + 121;
        flowState = i2 % 128;
        if ((i2 % 2 == 0 ? 77 : 58) != 58) {
            try {
                int i3 = 5 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    private static void attachOptinVideoCallback(PresageOptinVideo optinVideo, PresageOptinVideoCallback callback) {
        int i = flowCounter + 73;
        flowState = i % 128;
        int i1 = i % 2;
        optinVideo.setOptinVideoCallback(callback);
        int i2 = flowState + 31;
        flowCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Maps the input, read back to front, through substitutionTable
    private static String decodeString(int i, String str, int[] iArr, String str2) {
        if (str2.isEmpty()) return "";
        try {
            byte[] bytes;
            if (str2 == null) {
                bytes = null;
            } else {
                bytes = str2.getBytes("ISO-8859-1");
            }
            char[] charArray;
            if (str == null) {
                charArray = null;
            } else {
                charArray = str.toCharArray();
            }
            String result;
            synchronized (CounterState.lock) {
                char[] cArr = substitutionTable;
                int i2 = charOffset;
                if (decodeFromBytes) {
                    char[] cArr2 = new char[bytes.length];
                    CounterState.sharedCount = bytes.length;
                    CounterState.sharedIndex = 0;
                    while (CounterState.sharedIndex < CounterState.sharedCount) {
                        cArr2[CounterState.sharedIndex] = (char) (cArr[bytes[(CounterState.sharedCount - 1) - CounterState.sharedIndex] + i] - i2);
                        CounterState.sharedIndex++;
                    }
                    return new String(cArr2);
                }
                if (decodeFromChars) {
                    char[] cArr3 = new char[charArray.length];
                    CounterState.sharedCount = charArray.length;
                    CounterState.sharedIndex = 0;
                    while (CounterState.sharedIndex < CounterState.sharedCount) {
                        cArr3[CounterState.sharedIndex] = (char) (cArr[charArray[(CounterState.sharedCount - 1) - CounterState.sharedIndex] - i] - i2);
                        CounterState.sharedIndex++;
                    }
                    return new String(cArr3);
                }
                char[] cArr4 = new char[iArr.length];
                CounterState.sharedCount = iArr.length;
                CounterState.sharedIndex = 0;
                while (CounterState.sharedIndex < CounterState.sharedCount) {
                    cArr4[CounterState.sharedIndex] = (char) (cArr[iArr[(CounterState.sharedCount - 1) - CounterState.sharedIndex] - i] - i2);
                    CounterState.sharedIndex++;
                }
                result = new String(cArr4);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes character pairs through the gridSize x gridSize gridTable
    private static String decodeChars(String str, int i, byte b) {
        if (str.isEmpty()) return "";
        char[] charArray;
        if (str == null) {
            charArray = null;
        } else {
            charArray = str.toCharArray();
        }
        String result;
        synchronized (CharCipherState.lock) {
            char[] cArr = gridTable;
            char c = gridSize;
            char[] cArr2 = new char[i];
            if (i % 2 != 0) {
                i--;
                cArr2[i] = (char) (charArray[i] - b);
            }
            if (i > 1) {
                CharCipherState.index = 0;
                while (CharCipherState.index < i) {
                    CharCipherState.first = charArray[CharCipherState.index];
                    CharCipherState.second = charArray[CharCipherState.index + 1];
                    if (CharCipherState.first == CharCipherState.second) {
                        cArr2[CharCipherState.index] = (char) (CharCipherState.first - b);
                        cArr2[CharCipherState.index + 1] = (char) (CharCipherState.second - b);
                    } else {
                        CharCipherState.rowA = CharCipherState.first / c;
                        CharCipherState.colA = CharCipherState.first % c;
                        CharCipherState.rowB = CharCipherState.second / c;
                        CharCipherState.colB = CharCipherState.second % c;
                        if (CharCipherState.colA == CharCipherState.colB) {
                            CharCipherState.rowA = ((CharCipherState.rowA + c) - 1) % c;
                            CharCipherState.rowB = ((CharCipherState.rowB + c) - 1) % c;
                            int i3 = (CharCipherState.rowA * c) + CharCipherState.colA;
                            int i4 = (CharCipherState.rowB * c) + CharCipherState.colB;
                            cArr2[CharCipherState.index] = cArr[i3];
                            cArr2[CharCipherState.index + 1] = cArr[i4];
                        } else if (CharCipherState.rowA == CharCipherState.rowB) {
                            CharCipherState.colA = ((CharCipherState.colA + c) - 1) % c;
                            CharCipherState.colB = ((CharCipherState.colB + c) - 1) % c;
                            int i5 = (CharCipherState.rowA * c) + CharCipherState.colA;
                            int i6 = (CharCipherState.rowB * c) + CharCipherState.colB;
                            cArr2[CharCipherState.index] = cArr[i5];
                            cArr2[CharCipherState.index + 1] = cArr[i6];
                        } else {
                            int i7 = (CharCipherState.rowA * c) + CharCipherState.colB;
                            int i8 = (CharCipherState.rowB * c) + CharCipherState.colA;
                            cArr2[CharCipherState.index] = cArr[i7];
                            cArr2[CharCipherState.index + 1] = cArr[i8];
                        }
                    }
                    CharCipherState.index += 2;
                }
            }
            result = new String(cArr2);
        }
        return result;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
