package com.ironsource.adqualitysdk.sdk.core;

import android.app.Activity;
import android.content.Context;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public final class BridgeFunctions extends AbstractInvoker {
    // Digraph table used by decode(); the table width is the row/column size.
    private static char cipherWidth = '\u0004';
    // Counters that drive the opaque branch predicates below.
    private static int opaqueState;
    private static int opaqueCounter = 1;
    private static char[] cipherTable = {};

    @SuppressWarnings("unused")
    public static Object putJson(BridgeContext bridgeContext, List<Object> args) {
        int i = opaqueState + 45;
        opaqueCounter = i % 128;
        JSONObject jsonObject;
        String str;
        if (i % 2 == 0) {
            str = arg(args, 0, String.class);
            jsonObject = arg(args, 0, JSONObject.class);
        } else {
            str = arg(args, 0, String.class);
            jsonObject = arg(args, 1, JSONObject.class);
        }
        bridgeContext.putJson(str, jsonObject);
        int i1 = opaqueState + 69;
        opaqueCounter = i1 % 128;
        if (i1 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return null;
    }

    @SuppressWarnings("unused")
    public final Object postTask(final BridgeContext bridgeContext, List<Object> args, final Scope scope) {
        int i = opaqueState + 123;
        opaqueCounter = i % 128;
        final ScriptFunction entry;
        if (i % 2 == 0) {
            entry = arg(args, 1, ScriptFunction.class);
        } else {
            entry = arg(args, 0, ScriptFunction.class);
        }
        if (entry == null) {
            int i1 = opaqueCounter + 19;
            opaqueState = i1 % 128;
            return null;
        }
        bridgeContext.post(new JsonCallback() {
            @Override
            public JSONObject invoke(String callbackId, JSONObject data) {
                List<Object> list = Arrays.asList(
                        (Object) callbackId,
                        (Object) data
                );
                Object result = entry.evaluate(scope, bridgeContext, list).getValue();
                return (JSONObject) result;
            }
        });
        int i1 = opaqueCounter + 19;
        opaqueState = i1 % 128;
        return null;
    }

    @SuppressWarnings("unused")
    public static Object getSession(BridgeContext bridgeContext) {
        int i = opaqueState + 33;
        opaqueCounter = i % 128;
        boolean even = i % 2 == 0;
        TrackerManager tracker = bridgeContext.getTracker();
        if (even) {
            int length = ((Object[]) null).length;
        }
        int i2 = opaqueCounter + 23;
        opaqueState = i2 % 128;
        return tracker;
    }

    @SuppressWarnings("unused")
    public static Object getContext(BridgeContext bridgeContext) {
        int i = opaqueCounter + 61;
        opaqueState = i % 128;
        boolean odd = i % 2 != 0;
        Context context = bridgeContext.getContext();
        if (odd) {
            ((BridgeFunctions) null).superHashCode();
        }
        int i2 = opaqueState + 79;
        opaqueCounter = i2 % 128;
        return context;
    }

    @SuppressWarnings("unused")
    public static long getTimestamp() {
        int i = opaqueState + 61;
        opaqueCounter = i % 128;
        long calendarTimeMillis1 = AppUtils.getCalendarTimeMillis();
        int i2 = opaqueCounter + 25;
        opaqueState = i2 % 128;
        return calendarTimeMillis1;
    }

    private static RateLimitWindow getDataHolder() {
        int i = opaqueState + 71;
        opaqueCounter = i % 128;
        RateLimitWindow window = RateLimiter.getInstance().getWindow();
        int i2 = opaqueState + 17;
        opaqueCounter = i2 % 128;
        if (i2 % 2 != 0) {
            return window;
        }
        int length = ((Object[]) null).length;
        return window;
    }

    @SuppressWarnings("unused")
    public static JSONObject getDeviceInfo() {
        int i = opaqueState + 5;
        opaqueCounter = i % 128;
        JSONObject json;
        if (i % 2 != 0) {
            RateLimitWindow dataHolder = getDataHolder();
            json = JsonUtils.toJson(dataHolder.getCount(), dataHolder.getLimit(), dataHolder.getStartTime(), dataHolder.getEndTime());
        } else {
            RateLimitWindow dataHolder2 = getDataHolder();
            json = JsonUtils.toJson(dataHolder2.getCount(), dataHolder2.getLimit(), dataHolder2.getStartTime(), dataHolder2.getEndTime());
            int i1 = 47 / 0;
        }
        return json;
    }

    @SuppressWarnings("unused")
    public static long getUptime() {
        int i = opaqueState + 105;
        opaqueCounter = i % 128;
        long startTime;
        if (i % 2 != 0) {
            startTime = getDataHolder().getStartTime();
        } else {
            startTime = getDataHolder().getStartTime();
            int length = ((Object[]) null).length;
        }
        return startTime;
    }

    @SuppressWarnings("unused")
    public static Activity getActivity() {
        int i = opaqueState + 41;
        opaqueCounter = i % 128;
        Activity currentActivity;
        if (i % 2 != 0) {
            currentActivity = ActivityTracker.getInstance().getCurrentActivity();
        } else {
            currentActivity = ActivityTracker.getInstance().getCurrentActivity();
            ((BridgeFunctions) null).superHashCode();
        }
        int i3 = opaqueCounter + 77;
        opaqueState = i3 % 128;
        if (i3 % 2 == 0) {
            return currentActivity;
        }
        int length = ((Object[]) null).length;
        return currentActivity;
    }

    @SuppressWarnings("unused")
    public static CommandDispatcher createCommandDispatcher() {
        CommandDispatcher commandDispatcher = new CommandDispatcher();
        int i = opaqueState + 107;
        opaqueCounter = i % 128;
        if (i % 2 != 0) {
            return commandDispatcher;
        }
        int length = ((Object[]) null).length;
        return commandDispatcher;
    }

    @SuppressWarnings("unused")
    public static SessionPayload createSessionPayload() {
        SessionPayload sessionPayload = new SessionPayload();
        int i = opaqueCounter + 101;
        opaqueState = i % 128;
        if (i % 2 != 0) {
            ((BridgeFunctions) null).superHashCode();
            return sessionPayload;
        }
        return sessionPayload;
    }

    @SuppressWarnings("unused")
    public static DeviceInfo createDeviceInfo() {
        DeviceInfo deviceInfo = new DeviceInfo();
        int i = opaqueState + 93;
        opaqueCounter = i % 128;
        if (i % 2 != 0) {
            return deviceInfo;
        }
        int length = ((Object[]) null).length;
        return deviceInfo;
    }

    @SuppressWarnings("unused")
    public static DataBridge createDataBridge() {
        DataBridge dataBridge = new DataBridge();
        int i = opaqueState + 87;
        opaqueCounter = i % 128;
        if (i % 2 != 0) {
            return dataBridge;
        }
        ((BridgeFunctions) null).superHashCode();
        return dataBridge;
    }

    @SuppressWarnings("unused")
    public static String getSessionId(BridgeContext bridgeContext) {
        int i = opaqueCounter + 3;
        opaqueState = i % 128;
        boolean odd = i % 2 != 0;
        String sessionId = bridgeContext.getTracker().getSessionId();
        if (odd) {
            int k = 59 / 0;
        }
        return sessionId;
    }

    @SuppressWarnings("unused")
    public static String getSessionToken(BridgeContext bridgeContext) {
        int i = opaqueState + 1;
        opaqueCounter = i % 128;
        String sessionToken = bridgeContext.getTracker().getSessionToken();
        int i2 = opaqueState + 9;
        opaqueCounter = i2 % 128;
        if (i2 % 2 != 0) {
            return sessionToken;
        }
        int i3 = 17 / 0;
        return sessionToken;
    }

    @SuppressWarnings("unused")
    public static String getSdkVersion() {
        int i = opaqueState + 3;
        opaqueCounter = i % 128;
        String sdkVersion;
        if (i % 2 != 0) {
            sdkVersion = IronSourceAdQuality.getSDKVersion();
        } else {
            sdkVersion = IronSourceAdQuality.getSDKVersion();
            ((BridgeFunctions) null).superHashCode();
        }
        int i3 = opaqueCounter + 17;
        opaqueState = i3 % 128;
        if (i3 % 2 != 0) {
            int length = ((Object[]) null).length;
            return sdkVersion;
        }
        return sdkVersion;
    }

    @SuppressWarnings("unused")
    public static JSONObject getConfig() {
        int i = opaqueState + 91;
        opaqueCounter = i % 128;
        JSONObject configJson;
        if (i % 2 == 0) {
            configJson = RemoteConfig.getInstance().getConfigJson();
            int length = ((Object[]) null).length;
        } else {
            configJson = RemoteConfig.getInstance().getConfigJson();
        }
        return configJson;
    }

    @SuppressWarnings("unused")
    public final Object dispatchEvent(List<Object> args) {
        int i = opaqueCounter + 91;
        opaqueState = i % 128;
        String arg;
        List<Object> listArg;
        AdNetworkInitializer initializer;
        if (i % 2 == 0) {
            arg = arg(args, 0, String.class);
            listArg = listArg(args, 1);
            initializer = LogSettings.getInstance().getInitializer();
            if (initializer == null) {
                return null;
            }
        } else {
            arg = arg(args, 0, String.class);
            listArg = listArg(args, 0);
            initializer = LogSettings.getInstance().getInitializer();
            if (initializer == null) {
                return null;
            }
        }
        int i3 = opaqueCounter + 31;
        opaqueState = i3 % 128;
        if (i3 % 2 == 0) {
            initializer.dispatch(arg, listArg);
        } else {
            initializer.dispatch(arg, listArg);
            ((BridgeFunctions) null).superHashCode();
        }
        return null;
    }

    @SuppressWarnings("unused")
    public static JSONObject getExtras(BridgeContext bridgeContext) {
        int i = opaqueCounter + 81;
        opaqueState = i % 128;
        JSONObject json = bridgeContext.getJson();
        int i2 = opaqueState + 13;
        opaqueCounter = i2 % 128;
        return json;
    }

    @SuppressWarnings("unused")
    public static String getAppId(BridgeContext bridgeContext) {
        int i = opaqueCounter + 109;
        opaqueState = i % 128;
        String appId = bridgeContext.getTracker().getAppId();
        int i2 = opaqueState + 11;
        opaqueCounter = i2 % 128;
        return appId;
    }

    @SuppressWarnings("unused")
    public static Object logMessage(List<Object> list) {
        int i = opaqueState + 49;
        opaqueCounter = i % 128;
        AdQualityLogger.logInfoIfEnabled(decode("",
                12 - (ViewConfiguration.getTapTimeout() >> 16),
                (byte) (39 - ExpandableListView.getPackedPositionChild(0L))).intern(), arg(list, 0, String.class));
        int i2 = opaqueState + 3;
        opaqueCounter = i2 % 128;
        if (i2 % 2 != 0) {
            return null;
        }
        int i3 = 95 / 0;
        return null;
    }

    @SuppressWarnings("unused")
    public static boolean isEnabled() {
        int i = opaqueState + 57;
        opaqueCounter = i % 128;
        boolean enabled = RemoteConfig.getInstance().isEnabled();
        int i2 = opaqueState + 43;
        opaqueCounter = i2 % 128;
        return enabled;
    }

    @SuppressWarnings("unused")
    public static String getAdType(List<Object> list) {
        int i = opaqueCounter + 67;
        opaqueState = i % 128;
        String adType = ISAdQualityAdType.fromInt(arg(list, 0, Integer.class).intValue()).name().toLowerCase();
        int i2 = opaqueCounter + 85;
        opaqueState = i2 % 128;
        if (i2 % 2 == 0) {
            return adType;
        }
        ((BridgeFunctions) null).superHashCode();
        return adType;
    }

    @SuppressWarnings("unused")
    public static String getPlacement(BridgeContext bridgeContext) {
        int i = opaqueState + 113;
        opaqueCounter = i % 128;
        boolean even = i % 2 == 0;
        String placement = bridgeContext.getTracker().getPlacement();
        if (even) {
            int i2 = 47 / 0;
        }
        return placement;
    }

    @SuppressWarnings("unused")
    public static String getUnitId(BridgeContext bridgeContext) {
        int i = opaqueState + 11;
        opaqueCounter = i % 128;
        String unitId = bridgeContext.getUnit().getUnitId();
        int i2 = opaqueCounter + 23;
        opaqueState = i2 % 128;
        return unitId;
    }

    @SuppressWarnings("unused")
    public static boolean isTestMode() {
        int i = opaqueState + 119;
        opaqueCounter = i % 128;
        boolean testMode = RemoteConfig.getInstance().isTestMode();
        int i2 = opaqueState + 109;
        opaqueCounter = i2 % 128;
        if (i2 % 2 != 0) {
            return testMode;
        }
        ((BridgeFunctions) null).superHashCode();
        return testMode;
    }

    @SuppressWarnings("unused")
    public static double getSamplingRate() {
        int i = opaqueCounter + 7;
        opaqueState = i % 128;
        double samplingRate;
        if (i % 2 == 0) {
            samplingRate = RemoteConfig.getInstance().getSamplingRate();
        } else {
            samplingRate = RemoteConfig.getInstance().getSamplingRate();
            ((BridgeFunctions) null).superHashCode();
        }
        return samplingRate;
    }

    // Decodes an obfuscated literal pairwise through the digraph table.
    private static String decode(String s, int i, byte b) {
        if (s.isEmpty()) return "";
        char[] cs = (char[]) (s != null ? s.toCharArray() : s);
        String s1;
        synchronized (BlockCipher.lock) {
            char[] table = cipherTable;
            char c = cipherWidth;
            char[] out = new char[i];
            if (i % 2 != 0) {
                i--;
                out[i] = (char) (cs[i] - b);
            }
            if (i > 1) {
                BlockCipher.index = 0;
                while (BlockCipher.index < i) {
                    BlockCipher.first = cs[BlockCipher.index];
                    BlockCipher.second = cs[BlockCipher.index + 1];
                    if (BlockCipher.first == BlockCipher.second) {
                        out[BlockCipher.index] = (char) (BlockCipher.first - b);
                        out[BlockCipher.index + 1] = (char) (BlockCipher.second - b);
                    } else {
                        BlockCipher.firstRow = BlockCipher.first / c;
                        BlockCipher.firstColumn = BlockCipher.first % c;
                        BlockCipher.secondRow = BlockCipher.second / c;
                        BlockCipher.secondColumn = BlockCipher.second % c;
                        if (BlockCipher.firstColumn == BlockCipher.secondColumn) {
                            BlockCipher.firstRow = (BlockCipher.firstRow + c - 1) % c;
                            BlockCipher.secondRow = (BlockCipher.secondRow + c - 1) % c;
                            int i1 = BlockCipher.firstRow * c + BlockCipher.firstColumn;
                            int i2 = BlockCipher.secondRow * c + BlockCipher.secondColumn;
                            out[BlockCipher.index] = table[i1];
                            out[BlockCipher.index + 1] = table[i2];
                        } else if (BlockCipher.firstRow == BlockCipher.secondRow) {
                            BlockCipher.firstColumn = (BlockCipher.firstColumn + c - 1) % c;
                            BlockCipher.secondColumn = (BlockCipher.secondColumn + c - 1) % c;
                            int i1 = BlockCipher.firstRow * c + BlockCipher.firstColumn;
                            int i2 = BlockCipher.secondRow * c + BlockCipher.secondColumn;
                            out[BlockCipher.index] = table[i1];
                            out[BlockCipher.index + 1] = table[i2];
                        } else {
                            int i1 = BlockCipher.firstRow * c + BlockCipher.secondColumn;
                            int i2 = BlockCipher.secondRow * c + BlockCipher.firstColumn;
                            out[BlockCipher.index] = table[i1];
                            out[BlockCipher.index + 1] = table[i2];
                        }
                    }
                    BlockCipher.index += 2;
                }
            }
            s1 = new String(out);
        }
        return s1;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
