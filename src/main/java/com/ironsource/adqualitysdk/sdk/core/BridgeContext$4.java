package com.ironsource.adqualitysdk.sdk.core;

import android.app.Activity;

import java.util.Collections;
import java.util.List;

final class BridgeContext$4 implements ActivityListener {
    private static char[] keyChars = {};
    private static int index = 1;
    private static int counter = 0;

    final BridgeContext tracker;

    private List items;

    BridgeContext$4(BridgeContext tracker, List list) {
        this.tracker = tracker;
        this.items = list;
    }

    @Override
    public final void onActivityBegin(Activity activity) {
        index = (counter + 65) % 128;
        if (index % 2 != 0) {
            trackActivity(decodeArray(new int[]{}, "", false).intern(), activity, this.items);
        } else {
            trackActivity(decodeArray(new int[]{}, "", true).intern(), activity, this.items);
        }
    }

    @Override
    public final void onActivityEnd(Activity activity) {
        counter = (index + 33) % 128;
        trackActivity(decodeArray(new int[]{}, "", true).intern(), activity, this.items);
        counter = (index + 15) % 128;
        if (counter % 2 != 0) {
            try {
                Object[] objArr = null;
                int length = objArr.length;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    private void trackActivity(String str, Activity activity, List<String> list) {
        index = (counter + 41) % 128;
        if (BridgeContext.isTracked(activity, list)) {
            String str2 = decodeArray(new int[]{}, "", false).intern() + str;
            BridgeContext.dispatch(this.tracker, str2, true, false, Collections.singletonList(activity));
            final String str3 = str2;
            final Activity activity2 = activity;
            TaskRunner.runOnWorkerThread(new Task() {
                @Override
                public void execute() throws Exception {
                    BridgeContext.dispatch(BridgeContext$4.this.tracker, str3, false, false, Collections.singletonList(activity2));
                }
            });
            index = (counter + 69) % 128;
        }
        counter = (index + 45) % 128;
        if (counter % 2 != 0) {
            try {
                ((BridgeContext$4) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    // Decodes an obfuscated string from a slice of the key table.
    private static String decodeArray(int[] array_info, String encrypted_num, boolean bool) {
        if (array_info.length == 0) return "";
        try {
            byte[] bytes = encrypted_num != null ? encrypted_num.getBytes("ISO-8859-1") : null;
            synchronized (ArrayCipherState.lock) {
                int CountStep_one = array_info[0];
                int dataLength = array_info[1];
                int CountStep_zero = array_info[2];
                int CountStep_two = array_info[3];
                char[] NumKey = keyChars;

                char[] out = new char[dataLength];
                System.arraycopy(NumKey, CountStep_one, out, 0, dataLength);

                if (bytes != null) {
                    char[] out_three = new char[dataLength];
                    char tmpValue = '\0';

                    for (ArrayCipherState.index = 0; ArrayCipherState.index < dataLength; ArrayCipherState.index++) {
                        if (bytes[ArrayCipherState.index] == 1) {
                            out_three[ArrayCipherState.index] = (char) ((out[ArrayCipherState.index] << 1) + 1 - tmpValue);
                        } else {
                            out_three[ArrayCipherState.index] = (char) ((out[ArrayCipherState.index] << 1) - tmpValue);
                        }
                        tmpValue = out_three[ArrayCipherState.index];
                    }
                    out = out_three;
                }
                if (CountStep_two > 0) {
                    char[] data_num = new char[dataLength];
                    System.arraycopy(out, 0, data_num, 0, dataLength);

                    int result_nums_two = dataLength - CountStep_two;

                    System.arraycopy(data_num, 0, out, result_nums_two, CountStep_two);
                    System.arraycopy(data_num, CountStep_two, out, 0, result_nums_two);
                }
                if (bool) {
                    char[] outThree = new char[dataLength];

                    for (ArrayCipherState.index = 0; ArrayCipherState.index < dataLength; ArrayCipherState.index++) {
                        outThree[ArrayCipherState.index] = out[dataLength - ArrayCipherState.index - 1];
                    }
                    out = outThree;
                }

                if (CountStep_zero > 0) {
                    for (ArrayCipherState.index = 0; ArrayCipherState.index < dataLength; ArrayCipherState.index++) {
                        out[ArrayCipherState.index] = (char) (out[ArrayCipherState.index] - array_info[2]);
                    }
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
