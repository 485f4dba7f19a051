package com.ironsource.adqualitysdk.sdk.core;

import android.text.TextUtils;

final class LogSettings$5$2 implements EncodingStep {
    private static int resultIndex;
    private static boolean useFirstPath = true;
    private static int stepCounter = 1;
    private static int shiftKey = 227;
    private static boolean useSecondPath = true;
    private static char[] alphabet = {};
    private LogSettings$5 owner;
    private String appId;

    LogSettings$5$2(LogSettings$5 parent, String id) {
        owner = parent;
        appId = id;
    }

    @Override
    public final void apply() {
        int next = resultIndex + 57;
        stepCounter = next % 128;
        int parity = next % 2;
        if ((!ExecutorHolder.getInstance()
                .contains(decodeWithAlphabet(null, TextUtils.getTrimmedLength("") + 127, null, "")
                .intern(), appId) ? 21 : 69) == 21) {
            LogSettings.checkNetworkState(owner.outer);
        }
        int next2 = stepCounter + 11;
        resultIndex = next2 % 128;
        if ((next2 % 2 != 0 ? 7 : 46) != 46) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Decodes an obfuscated string constant through a lookup table.
    private static String decodeWithAlphabet(int[] codes, int offset, String text, String bytesText) {
        if (bytesText.isEmpty()) return "";
        try {
            byte[] bytes = (byte[]) (bytesText != null ? bytesText.getBytes("ISO-8859-1") : bytesText);
            char[] chars = (char[]) (text != null ? text.toCharArray() : text);
            String result;
            synchronized (CounterState.lock) {
                char[] table = alphabet;
                int key = shiftKey;
                if (useFirstPath) {
                    char[] out = new char[CounterState.sharedCount = bytes.length];
                    CounterState.sharedIndex = 0;
                    while (CounterState.sharedIndex < CounterState.sharedCount) {
                        out[CounterState.sharedIndex] = (char) (table[bytes[CounterState.sharedCount - 1
                                - CounterState.sharedIndex] + offset] - key);
                        CounterState.sharedIndex++;
                    }
                    return new String(out);
                }
                if (useSecondPath) {
                    char[] out = new char[CounterState.sharedCount = chars.length];
                    CounterState.sharedIndex = 0;
                    while (CounterState.sharedIndex < CounterState.sharedCount) {
                        out[CounterState.sharedIndex] = (char) (table[chars[CounterState.sharedCount - 1
                                - CounterState.sharedIndex] - offset] - key);
                        CounterState.sharedIndex++;
                    }
                    return new String(out);
                }
                char[] out = new char[CounterState.sharedCount = codes.length];
                CounterState.sharedIndex = 0;
                while (CounterState.sharedIndex < CounterState.sharedCount) {
                    out[CounterState.sharedIndex] = (char) (table[codes[CounterState.sharedCount - 1
                            - CounterState.sharedIndex] - offset] - key);
                    CounterState.sharedIndex++;
                }
                result = new String(out);
            }
            return result;
        } catch (Throwable failure) {
            throw rethrowUnchecked(failure);
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
