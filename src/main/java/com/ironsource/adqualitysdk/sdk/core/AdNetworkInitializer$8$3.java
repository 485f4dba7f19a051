package com.ironsource.adqualitysdk.sdk.core;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

final class AdNetworkInitializer$8$3
        extends Task
{
    private static int flowState;
    private static int flowCounter = 1;
    private static char[] look = {};
    private AdNetworkInitializer$8 owner;

    AdNetworkInitializer$8$3(AdNetworkInitializer$8 owner)
    {
        this.owner = owner;
    }

    @Override
    public final void execute()
            throws UnsupportedEncodingException
    {
        if (!AdNetworkInitializer.access$36400(this.owner.owner).containsKey(this.owner.tracker.getUnitId()))
        {
            AdUnitRegistry localAdUnitRegistry = AdNetworkInitializer.access$48200(this.owner.owner);
            String str1 = this.owner.tracker.getUnitId();
            EventType.ResultCode str = EventType.ResultCode.SKIPPED;
            TaskRunner.runOnMainThread(new UnitCallbackTask(localAdUnitRegistry, str1, str));
            JSONObject localJSONObject = AdNetworkInitializer.access$40300(this.owner.owner, this.owner.tracker);
            try
            {
                localJSONObject.put(decodeText(new int[]{}, "", false).intern(), false);
                int i = flowCounter + 107;
                flowState = i % 128;
                int i1 = i % 2;
            }
            catch (JSONException localJSONException) {
                // ignored
            }
            AdNetworkInitializer.access$30800(this.owner.owner).put(this.owner.tracker.getUnitId(), localJSONObject);
            String str2 = AdNetworkInitializer.access$48200(this.owner.owner).getValue(this.owner.tracker.getUnitId());
            AdNetworkInitializer.access$36400(this.owner.owner).put(this.owner.tracker.getUnitId(), str2);
            this.owner.owner.getListener().adQualitySdkInitFailed(ISAdQualityInitError.AD_NETWORK_SDK_REQUIRES_NEWER_AD_QUALITY_SDK, this.owner.tracker.getAdapterName() + decodeText(new int[]{}, "", false).intern() + this.owner.tracker.getAdapterVersion() + decodeText(new int[]{}, null, true).intern() + this.owner.tracker.getFifthKey() + decodeText(new int[]{}, "", true).intern());
            ErrorLog.report(decodeText(new int[]{}, "", false).intern(), str2, null, true, true, true);
            int i = flowCounter + 83;
            flowState = i % 128;
            int i1 = i % 2;
        }
    }

    // Decodes an obfuscated string constant from the lookup table.
    private static String decodeText(int[] indices, String input, boolean reverse)
            throws UnsupportedEncodingException
    {
        if (indices.length == 0) return "";
        byte[] bytes;
        if (input == null)
        {
            bytes = null;
        }
        else
        {
            bytes = input.getBytes("ISO-8859-1");
        }

        synchronized (ArrayDecodeState.lock)
        {
            int start = indices[0];
            int len = indices[1];
            int value = indices[2];
            int rotate = indices[3];
            char[] table = look;
            char[] charBuffer = new char[len];
            System.arraycopy(table, start, charBuffer, 0, len);
            if (bytes != null)
            {
                char[] decoded = new char[len];
                ArrayDecodeState.index = 0;
                char c = 0;
                while (ArrayDecodeState.index < len)
                {
                    if (bytes[ArrayDecodeState.index] == 1) {
                        decoded[ArrayDecodeState.index] = (char) ((charBuffer[ArrayDecodeState.index] << 1) + 1 - c);
                    } else {
                        decoded[ArrayDecodeState.index] = (char) ((charBuffer[ArrayDecodeState.index] << 1) - c);
                    }
                    c = decoded[ArrayDecodeState.index];
                    ArrayDecodeState.index += 1;
                }
                charBuffer = decoded;
            }
            if (rotate > 0)
            {
                char[] copy = new char[len];
                System.arraycopy(charBuffer, 0, copy, 0, len);
                System.arraycopy(copy, 0, charBuffer, len - rotate, rotate);
                System.arraycopy(copy, rotate, charBuffer, 0, len - rotate);
            }
            if (reverse)
            {
                char[] reversed = new char[len];
                ArrayDecodeState.index = 0;
                while (ArrayDecodeState.index < len)
                {
                    reversed[ArrayDecodeState.index] = charBuffer[(len - ArrayDecodeState.index - 1)];
                    ArrayDecodeState.index += 1;
                }
                charBuffer = reversed;
            }
            if (value > 0)
            {
                ArrayDecodeState.index = 0;
                while (ArrayDecodeState.index < len)
                {
                    charBuffer[ArrayDecodeState.index] = (char) (charBuffer[ArrayDecodeState.index] - indices[2]);
                    ArrayDecodeState.index += 1;
                }
            }
            return new String(charBuffer);
        }
    }
}
