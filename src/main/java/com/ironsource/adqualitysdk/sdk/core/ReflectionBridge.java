package com.ironsource.adqualitysdk.sdk.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;

public final class ReflectionBridge {
  private static char[] keyTable = {};
  private static int slot = 0;
  private static char xorKey = '\u0005';
  private static int tick = 1;

    public static Object invokeWithContext(Context context) {
      Object object;
      try {
        object = ClassFieldUtils.findMethod(loadClass(),
                decodeString(
                        "",
                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 11,
                        (byte) (118 - TextUtils.indexOf("", "", 0, 0))).intern(),
                Arrays.asList(new Object[]{context}))
                .invoke(null, context);
      } catch (IllegalAccessException | InvocationTargetException e) {
        int i = tick + 75;
        slot = i % 128;
        if (i % 2 == 0) {
          return null;
        }
        ((ReflectionBridge) null).superHashCode();
        return null;
      }
      int i = slot + 49;
      tick = i % 128;
      return object;
    }
    
    public static void registerReceiver(Object c, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        int i = slot + 1;
        tick = i % 128;
        try {
            ClassFieldUtils.findMethod(c,
                    decodeString(
                            "",
                            (ViewConfiguration.getJumpTapTimeout() >> 16) + 16,
                            (byte) (Color.argb(0, 0, 0, 0) + 113)).intern(),
                    Arrays.asList(new Object[]{broadcastReceiver, intentFilter}))
                    .invoke(c, broadcastReceiver, intentFilter);
        } catch (IllegalAccessException | InvocationTargetException e) {
            return;
        }
        int next = slot + 63;
        tick = next % 128;
    }
    
    public static void unregisterReceiver(Object c, BroadcastReceiver broadcastReceiver) {
        int i = tick + 87;
        slot = i % 128;
        try {
            ClassFieldUtils.findMethod(c,
                    decodeString(
                            "",
                            18 - View.MeasureSpec.getMode(0),
                            (byte) (51 - (ViewConfiguration.getScrollDefaultDelay() >> 16))).intern(),
                    Arrays.asList(new Object[]{broadcastReceiver}))
                    .invoke(c, broadcastReceiver);
        } catch (IllegalAccessException | InvocationTargetException e) {
          return;
        }
      int next = tick + 91;
      slot = next % 128;
      if (next % 2 != 0) {
        int trap = 56 / 0;
      }
    }

    public static Class loadClass() {
        int i = tick + 55;
        slot = i % 128;

        return (i % 2 == 0 ? ClassFieldUtils.forName(decodeString("", 60 - (ViewConfiguration.getScrollBarSize() >> 8), (byte)(TextUtils.indexOf("", "") + 101)).intern(), false)
                : ClassFieldUtils.forName(decodeString("", 97 >>> ViewConfiguration.getScrollBarSize() * 127, (byte)(TextUtils.indexOf("", "") * 19))
                .intern(), true));
    }

    // Decodes an obfuscated string constant by character pairs over the key table.
    private static String decodeString(String encodedText, int length, byte shift) {
        if (encodedText.isEmpty()) return "";
        char[] encoded;
        if(encodedText != null) {
            encoded = encodedText.toCharArray();
        } else {
            encoded = null;
        }
        synchronized (PairDecoderState.lock) {
            char[] tableBytes = keyTable;
            char lineSize = xorKey;
            char[] result = new char[length];
            if ((length % 2) != 0) {
                result[--length] = (char)(encoded[length] - shift);
            }
            if (length > 1) {
                int index = 0;
                while (index < length) {
                    char first = encoded[index];
                    char second = encoded[(index + 1)];
                    if (first == second) {
                        result[index] = ((char)(first - shift));
                        result[(index + 1)] = ((char)(second - shift));
                    } else {
                        char firstRow = (char)(first / lineSize);
                        char firstCol = (char)(first % lineSize);
                        char secondRow = (char)(second / lineSize);
                        char secondCol = (char)(second % lineSize);
                        if (firstCol == secondCol) {
                            firstRow = (char)((firstRow + lineSize - 1) % lineSize);
                            secondRow = (char)((secondRow + lineSize - 1) % lineSize);
                            result[index] = tableBytes[(firstRow * lineSize + firstCol)];
                            result[(index + 1)] = tableBytes[(secondRow * lineSize + secondCol)];
                        } else if (firstRow == secondRow) {
                            firstCol = (char)((firstCol + lineSize - 1) % lineSize);
                            secondCol = (char)((secondCol + lineSize - 1) % lineSize);
                            result[index] = tableBytes[(firstRow * lineSize + firstCol)];
                            result[(index + 1)] = tableBytes[(secondRow * lineSize + secondCol)];
                        } else {
                            result[index] = tableBytes[(firstRow * lineSize + secondCol)];
                            result[(index + 1)] = tableBytes[(secondRow * lineSize + firstCol)];
                        }
                    }
                    index += 2;
                }
            }
            return new String(result);
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
