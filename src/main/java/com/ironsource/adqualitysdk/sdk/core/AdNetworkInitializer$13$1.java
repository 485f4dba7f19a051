package com.ironsource.adqualitysdk.sdk.core;

import android.text.TextUtils;
import android.view.View;

final
class AdNetworkInitializer$13$1
        extends Task
{
    private static boolean useChars = true;
    private static int flowCounter = 1;
    private static boolean useBytes = true;
    private static int flowState;
    private static int offset = 272;
    private static char[] look = {};
    private AdNetworkInitializer$13 owner;
    private String lowerAlias;
    private String alias;
    private AdNetworkInfo networkInfo;

    AdNetworkInitializer$13$1(AdNetworkInitializer$13 owner, String lowerAlias, String alias, AdNetworkInfo networkInfo)
    {
        this.owner = owner;
        this.lowerAlias = lowerAlias;
        this.alias = alias;
        this.networkInfo = networkInfo;
    }

    @Override
    public final void run()
    {
        int i = 0;
        AdQualityLogger.logFailure(decodeString(126 - TextUtils.lastIndexOf("", '0', 0), null, null, "").intern(), new StringBuilder().append(decodeString(TextUtils.lastIndexOf("", '0', 0, 0) + 128, null, null, "").intern()).append(lowerAlias).toString());
        try
        {
            AdNetworkInitializer.access$48400(owner.owner, owner.context, alias, lowerAlias, networkInfo, owner.runnable);
        }
        catch (Throwable localThrowable)
        {
            AdUnitRegistry localAdUnitRegistry = AdNetworkInitializer.access$48200(owner.owner);
            String str2 = lowerAlias;
            EventType.ResultCode str1 = EventType.ResultCode.FAILED;
            TaskRunner.runOnMainThread(new UnitCallbackTask(localAdUnitRegistry, str2, str1));
            AdNetworkInitializer.access$36400(owner.owner).put(alias, ErrorLog.stackTraceOf(localThrowable).toString());
            ErrorLog.report(decodeString(android.os.Process.getGidForName("") + 128, null, null, "").intern(), new StringBuilder().append(decodeString(View.combineMeasuredStates(0, 0) + 127, null, null, "").intern()).append(lowerAlias).toString(), localThrowable, true, true, true);
            return;
        }
        int i1 = flowCounter + 7;
        flowState = i1 % 128;
        if ((i1 % 2 != 0 ? 1 : i) != 0)
        {
            try
            {
                ((AdNetworkInitializer$13$1) null).superHashCode();
                return;
            }
            catch (Throwable localThrowable)
            {
                throw localThrowable;
            }
        }
    }

    // Decodes an obfuscated string constant from the lookup table.
    private static String decodeString(int paramInt, String paramString, int[] paramArray, String paramString2)
    {
        if (paramString2.isEmpty()) return "";
        try
        {
            byte[] bytes = paramString2 != null ? paramString2.getBytes("ISO-8859-1") : null;
            char[] chars = paramString != null ? paramString.toCharArray() : null;
            String result;
            synchronized (CounterState.lock)
            {
                char[] table = look;
                int shift = offset;
                if (useBytes)
                {
                    char[] decoded = new char[CounterState.sharedCount = bytes.length];
                    CounterState.sharedIndex = 0;
                    while (CounterState.sharedIndex < CounterState.sharedCount)
                    {
                        decoded[CounterState.sharedIndex] = (char) (table[bytes[CounterState.sharedCount - 1 - CounterState.sharedIndex] + paramInt] - shift);
                        CounterState.sharedIndex++;
                    }
                    return new String(decoded);
                }
                if (useChars)
                {
                    char[] decoded = new char[CounterState.sharedCount = chars.length];
                    CounterState.sharedIndex = 0;
                    while (CounterState.sharedIndex < CounterState.sharedCount)
                    {
                        decoded[CounterState.sharedIndex] = (char) (table[chars[CounterState.sharedCount - 1 - CounterState.sharedIndex] - paramInt] - shift);
                        CounterState.sharedIndex++;
                    }
                    return new String(decoded);
                }
                char[] decoded = new char[CounterState.sharedCount = paramArray.length];
                CounterState.sharedIndex = 0;
                while (CounterState.sharedIndex < CounterState.sharedCount)
                {
                    decoded[CounterState.sharedIndex] = (char) (table[paramArray[CounterState.sharedCount - 1 - CounterState.sharedIndex] - paramInt] - shift);
                    CounterState.sharedIndex++;
                }
                result = new String(decoded);
            }
            return result;
        }
        catch (Throwable localThrowable)
        {
            throw rethrowUnchecked(localThrowable);
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable paramThrowable) throws T
    {
        throw (T) paramThrowable;
    }

    private int superHashCode()
    {
        return super.hashCode();
    }
}
