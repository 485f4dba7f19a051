package com.ironsource.adqualitysdk.sdk.core;

import android.text.TextUtils;
import android.view.ViewConfiguration;

final
class AdNetworkInitializer$11$5
        implements EncodingStep
{
    private static long xorKey = 5678815129728688913L;
    private static int flowState;
    private static int flowCounter = 1;
    private AdNetworkInitializer$11 owner;

    AdNetworkInitializer$11$5(AdNetworkInitializer$11 owner)
    {
        this.owner = owner;
    }

    @Override
    public final void apply()
    {
        int i = flowCounter + 3;
        flowState = i % 128;
        int i1 = i % 2;
        AdNetworkInitializer.access$37400(owner.owner, ExecutorHolder.getInstance().getExecutor());
        AdQualityLogger.logFailure(decryptString("", 1 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern(), decryptString("", TextUtils.getTrimmedLength("") + 1).intern());
        AdNetworkInitializer.access$46700(owner.owner);
        int i2 = flowState + 119;
        flowCounter = i2 % 128;
        if ((i2 % 2 == 0 ? 10 : 48) != 10) {
            return;
        }
        try
        {
            ((AdNetworkInitializer$11$5) null).superHashCode();
            return;
        }
        catch (Throwable localThrowable)
        {
            throw localThrowable;
        }
    }

    // Decodes an obfuscated string constant.
    private static String decryptString(String paramString, int paramInt)
    {
        if (paramString.isEmpty()) return "";
        char[] chars = paramString != null ? paramString.toCharArray() : null;
        String result;
        synchronized (CharPermuter.lock)
        {
            char[] decoded = CharPermuter.prepare(xorKey, chars, paramInt);
            CharPermuter.second = 4;
            while (CharPermuter.second < decoded.length)
            {
                CharPermuter.first = CharPermuter.second - 4;
                decoded[CharPermuter.second] = (char) (decoded[CharPermuter.second] ^ decoded[CharPermuter.second % 4] ^ CharPermuter.first * xorKey);
                CharPermuter.second++;
            }
            result = new String(decoded, 4, decoded.length - 4);
        }
        return result;
    }

    private int superHashCode()
    {
        return super.hashCode();
    }
}
