package com.ironsource.adqualitysdk.sdk.core;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;

import java.io.UnsupportedEncodingException;

import org.json.JSONObject;

final class AdNetworkInitializer$3
        extends Task
{
    private static int flowState = 1;
    private static int flowCounter;
    private static long xorKey = -7491537190567625430L;
    private static char[] look = {};
    final AdNetworkInitializer owner;
    final TrackerManager tracker;
    final String unitId;
    private String label;

    AdNetworkInitializer$3(AdNetworkInitializer owner, TrackerManager tracker, String unitId, String label)
    {
        this.owner = owner;
        this.tracker = tracker;
        this.unitId = unitId;
        this.label = label;
    }

    @Override
    public final void execute()
            throws Exception
    {
        int i = flowCounter + 119;
        flowState = i % 128;
        int i1 = i % 2;
        JSONObject object = AdNetworkInitializer.access$40300(this.owner, this.tracker);
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        object.put(decryptString("", (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 11839).intern(), true);
        AdNetworkInitializer.access$30800(this.owner).put(this.tracker.getUnitId(), object);
        String status = this.tracker.getAdapterVersion();
        if (decodeBytes(new int[]{}, "", false).intern().equals(status))
        {
            AdQualityLogger.logFailure(decryptString("", (ViewConfiguration.getScrollBarSize() >> 8) + 20627).intern(), new StringBuilder().append(this.tracker.getAdapterName()).append(decryptString("", 7283 - ExpandableListView.getPackedPositionGroup(0L)).intern()).toString());
            AdUnitRegistry access48200 = AdNetworkInitializer.access$48200(this.owner);
            String str = this.unitId;
            EventType.ResultStatus resultStatus = EventType.ResultStatus.SUCCESS;
            TaskRunner.runOnMainThread(new UnitListenerTask(access48200, str, resultStatus));
        }
        else if (AdNetworkInitializer.access$47700(this.owner, this.unitId))
        {
            AdQualityLogger.logFailure(decryptString("", 20627 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern(), new StringBuilder().append(this.tracker.getAdapterName()).append(decryptString("", Color.green(0) + 20269).intern()).toString());
            AdUnitRegistry access48200 = AdNetworkInitializer.access$48200(this.owner);
            String str = this.unitId;
            EventType.ResultStatus resultStatus = EventType.ResultStatus.SUCCESS;
            TaskRunner.runOnMainThread(new UnitListenerTask(access48200, str, resultStatus));
            object.put(decryptString("", 13858 - (byte) KeyEvent.getModifierMetaStateMask()).intern(), true);
            int i2 = flowCounter + 53;
            flowState = i2 % 128;
            int i3 = i2 % 2;
        }
        else if (AdNetworkInitializer.access$45400(this.tracker, status))
        {
            TaskRunner.postToWorkerThread(new AdNetworkInitializer$3$4(this));
            AdNetworkInitializer.access$47900(this.owner).add(this.tracker);
        }
        else
        {
            object.put(decryptString("", KeyEvent.normalizeMetaState(0) + 38993).intern(), false);
            AdUnitRegistry localAdUnitRegistry = AdNetworkInitializer.access$48200(this.owner);
            String str = this.unitId;
            EventType.ResultCode resultCode = EventType.ResultCode.NOT_SUPPORTED;
            TaskRunner.runOnMainThread(new UnitCallbackTask(localAdUnitRegistry, str, resultCode));
            ErrorLog.report(decryptString("", (ViewConfiguration.getJumpTapTimeout() >> 16) + 20627).intern(), new StringBuilder().append(this.label).append(decryptString("", 13121 - TextUtils.indexOf("", "", 0, 0)).intern()).toString(), null, true, true, true);
            this.owner.getListener().adQualitySdkInitFailed(ISAdQualityInitError.AD_NETWORK_VERSION_NOT_SUPPORTED_YET, new StringBuilder().append(this.tracker.getAdapterName()).append(decryptString("", 43853 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern()).append(this.tracker.getAdapterVersion()).append(decodeBytes(new int[]{}, "", false).intern()).toString());
        }
        object.remove(decryptString("", View.MeasureSpec.getSize(0) + 11839).intern());
    }

    @Override
    public final void onError(Throwable paramThrowable)
    {
        AdUnitRegistry localAdUnitRegistry = AdNetworkInitializer.access$48200(this.owner);
        String str = this.unitId;
        EventType.ResultCode resultCode = EventType.ResultCode.ERROR;
        TaskRunner.runOnMainThread(new UnitCallbackTask(localAdUnitRegistry, str, resultCode));
        ErrorLog.report(decryptString("", MotionEvent.axisFromString("") + 20628).intern(), new StringBuilder().append(decodeBytes(new int[]{}, "", true).intern()).append(this.unitId).toString(), paramThrowable, true, true, true);
        int i = flowCounter + 97;
        flowState = i % 128;
        int i1 = i % 2;
    }

    // Decodes an obfuscated string constant with a position-dependent XOR.
    private static String decryptString(String arg, int flag) {
        if (arg.isEmpty()) return "";
        char[] c;
        if (arg == null) {
            c = null;
        } else {
            c = arg.toCharArray();
        }
        synchronized (SharedState.LOCK) {
            SharedState.sequence = flag;
            char[] result = new char[c.length];
            SharedState.generation = 0;
            while (SharedState.generation < c.length) {
                result[SharedState.generation] = (char) (c[SharedState.generation] ^ SharedState.generation * SharedState.sequence ^ xorKey);
                SharedState.generation++;
            }
            return new String(result);
        }
    }

    // Decodes an obfuscated string constant from the lookup table.
    private static String decodeBytes(int[] indices, String input, boolean reverse) {
        if (indices.length == 0) return "";
        byte[] bytes;
        if (input == null) {
            bytes = null;
        } else {
            try {
                bytes = input.getBytes("ISO-8859-1");
            } catch (UnsupportedEncodingException e) {
                throw rethrowUnchecked(e);
            }
        }
        synchronized (ArrayDecodeState.lock) {
            int startIndex = indices[0];
            int length = indices[1];
            int shift = indices[2];
            int rotate = indices[3];
            char[] data = look;
            char[] buffer = new char[length];
            System.arraycopy(data, startIndex, buffer, 0, length);
            char prev;
            if (bytes != null) {
                char[] buffer2 = new char[length];
                ArrayDecodeState.index = 0;
                prev = 0;
                while (ArrayDecodeState.index < length) {
                    if (bytes[ArrayDecodeState.index] == 1) {
                        buffer2[ArrayDecodeState.index] = (char) (((buffer[ArrayDecodeState.index] << 1) + 1) - prev);
                    } else {
                        buffer2[ArrayDecodeState.index] = (char) ((buffer[ArrayDecodeState.index] << 1) - prev);
                    }
                    prev = buffer2[ArrayDecodeState.index];
                    ArrayDecodeState.index++;
                }
                buffer = buffer2;
            }
            if (rotate > 0) {
                char[] buffer3 = new char[length];
                System.arraycopy(buffer, 0, buffer3, 0, length);
                int move = length - rotate;
                System.arraycopy(buffer3, 0, buffer, move, rotate);
                System.arraycopy(buffer3, rotate, buffer, 0, move);
            }
            if (reverse) {
                char[] buffer4 = new char[length];
                ArrayDecodeState.index = 0;
                while (ArrayDecodeState.index < length) {
                    buffer4[ArrayDecodeState.index] = buffer[(length - ArrayDecodeState.index) - 1];
                    ArrayDecodeState.index++;
                }
                buffer = buffer4;
            }
            if (shift > 0) {
                ArrayDecodeState.index = 0;
                while (ArrayDecodeState.index < length) {
                    buffer[ArrayDecodeState.index] = (char) (buffer[ArrayDecodeState.index] - indices[2]);
                    ArrayDecodeState.index++;
                }
            }
            return new String(buffer);
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
