package com.ironsource.adqualitysdk.sdk.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PointF;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class NetworkChangeReceiver extends BroadcastReceiver {
    // Counters that drive the opaque branch checks throughout this class.
    static int ticker = 1;
    static int flagIndex;
    static String logTag;

    static {
        initDecodeTables();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        logTag = decode("", (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 19, (byte) (45 - (ViewConfiguration.getTouchSlop() >> 8))).intern();
        flagIndex = (ticker + 17) % 128;
        if (flagIndex % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    private Context context;
    private boolean connected = false;
    private Set<CompletionListener> listeners = new HashSet<>();
    private static char keyChar;
    private static char[] keyTable;

    static String getLogTag() {
        ticker = (flagIndex + 41) % 128;
        String tag = logTag;
        flagIndex = (ticker + 5) % 128;
        if (flagIndex % 2 != 0) {
            ((NetworkChangeReceiver) null).hashCode();
        }
        return tag;
    }

    static void setConnected(NetworkChangeReceiver receiver, boolean connected) {
        ticker = (flagIndex + 21) % 128;
        receiver.setConnected(connected);
        flagIndex = (ticker + 59) % 128;
    }

    static boolean isConnected(NetworkChangeReceiver receiver, Context context) {
        flagIndex = (ticker + 59) % 128;
        boolean isConnected = isNetworkConnected(context);
        if (flagIndex % 2 != 0) {
            int crash = 30 / 0;
        }
        return isConnected;
    }

    public NetworkChangeReceiver(Context context) {
        this.context = context.getApplicationContext();
        int messageLength = KeyEvent.normalizeMetaState(0) + 30;
        float length = PointF.length(0.0F, 0.0F);
        AdQualityLogger.logDebugPlain(logTag, decode("", messageLength, (byte) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 56)).intern());
        IntentFilter filter = new IntentFilter();
        filter.addAction(decode("", 36 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), (byte) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 80)).intern());
        this.context.registerReceiver(this, filter);
    }

    public final void unregister() {
        ticker = (flagIndex + 51) % 128;
        if (ticker % 2 == 0) {
            this.context.unregisterReceiver(this);
            int crash = 80 / 0;
        } else {
            this.context.unregisterReceiver(this);
        }
        flagIndex = (ticker + 51) % 128;
        if (flagIndex % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    public final synchronized void addListener(CompletionListener listener) {
        flagIndex = (ticker + 27) % 128;
        if (flagIndex % 2 != 0) {
            this.listeners.add(listener);
            ((NetworkChangeReceiver) null).hashCode();
        } else {
            this.listeners.add(listener);
        }
        flagIndex = (ticker + 9) % 128;
        if (flagIndex % 2 != 0) {
            int crash = 26 / 0;
        }
    }

    public final synchronized void removeListener(CompletionListener listener) {
        ticker = (flagIndex + 25) % 128;
        this.listeners.remove(listener);
        ticker = (flagIndex + 99) % 128;
    }

    private synchronized Set<CompletionListener> copyListeners() {
        HashSet<CompletionListener> localHashSet = new HashSet<>(this.listeners);
        ticker = (flagIndex + 101) % 128;
        if (ticker % 2 == 0) {
            int crash = 14 / 0;
        }
        return localHashSet;
    }

    public final void dispatchConnected() {
        Iterator<CompletionListener> localIterator;
        ticker = (flagIndex + 89) % 128;
        if (ticker % 2 != 0) {
            localIterator = this.copyListeners().iterator();
        } else {
            localIterator = this.copyListeners().iterator();
            ((NetworkChangeReceiver) null).hashCode();
        }
        while ((localIterator.hasNext() ? (char) 28 : 30) != 30) {
            flagIndex = (ticker + 65) % 128;
            localIterator.next().onNetworkConnected();
            flagIndex = (ticker + 111) % 128;
        }
    }

    public final void dispatchDisconnected() {
        Iterator<CompletionListener> localIterator;
        ticker = (flagIndex + 77) % 128;
        if (ticker % 2 != 0) {
            localIterator = this.copyListeners().iterator();
        } else {
            localIterator = this.copyListeners().iterator();
            ((NetworkChangeReceiver) null).hashCode();
        }
        while (localIterator.hasNext()) {
            flagIndex = (ticker + 29) % 128;
            localIterator.next();
            ticker = (flagIndex + 65) % 128;
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        TaskRunner.postToWorkerThread(new ConnectionChangeTask(this, intent, context));
        flagIndex = (ticker + 1) % 128;
        if (flagIndex % 2 != 0) {
            ((NetworkChangeReceiver) null).hashCode();
        }
    }

    public final synchronized boolean isConnected() {
        flagIndex = (ticker + 21) % 128;
        boolean current = this.connected;
        ticker = (flagIndex + 99) % 128;
        if (ticker % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return current;
    }

    final synchronized void setConnected(boolean connected) {
        ticker = (flagIndex + 109) % 128;
        this.connected = connected;
        flagIndex = (ticker + 35) % 128;
    }

    private static boolean isNetworkConnected(Context context) {
        NetworkInfo networkInfo = getNetworkInfo(context);
        if (networkInfo != null) {
            flagIndex = (ticker + 45) % 128;
            if (flagIndex % 2 != 0) {
                boolean isConnected = networkInfo.isConnected();
                int length = ((Object[]) null).length;
                if (!isConnected) {
                    return false;
                }
            } else if (!networkInfo.isConnected()) {
                return false;
            }
            AdQualityLogger.logFailure(logTag, new StringBuilder()
                    .append(decode("", TextUtils.indexOf("", '0', 0) + 9, (byte) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 14)).intern())
                    .append(networkInfo.getTypeName())
                    .append(decode("", 10 - TextUtils.lastIndexOf("", '0', 0), (byte) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 115)).intern())
                    .toString());
            ticker = (flagIndex + 83) % 128;
            if (ticker % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return true;
        }
        return false;
    }

    private static NetworkInfo getNetworkInfo(Context context) {
        int start = ticker;
        flagIndex = (start + 51) % 128;
        if (context != null) {
            flagIndex = (start + 45) % 128;
            int serviceLength;
            int serviceShift;
            if (flagIndex % 2 == 0) {
                serviceLength = AndroidCharacter.getMirror('0') - 36;
                serviceShift = (android.os.Process.myPid() >> 22) + 115;
            } else {
                serviceLength = 31 / AndroidCharacter.getMirror('_');
                serviceShift = 67 << (android.os.Process.myPid() >>> 38);
            }
            return ((ConnectivityManager) context.getSystemService(decode("", serviceLength, (byte) serviceShift).intern())).getActiveNetworkInfo();
        } else {
            ticker = (flagIndex + 111) % 128;
            return null;
        }
    }

    // Decodes an obfuscated string through a digraph substitution table.
    private static String decode(String src, int initialCapacity, byte shift) {
        if (src.isEmpty()) return "";
        char[] source = src != null ? src.toCharArray() : null;
        char[] table = keyTable;
        char size = keyChar;
        char[] result = new char[initialCapacity];
        if (initialCapacity % 2 != 0) {
            --initialCapacity;
            result[initialCapacity] = ((char) (source[initialCapacity] - shift));
        }
        if (initialCapacity > 1) {
            int pos = 0;
            while (pos < initialCapacity) {
                char first = source[pos];
                char second = source[pos + 1];
                if (first == second) {
                    result[pos] = ((char) (first - shift));
                    result[pos + 1] = ((char) (second - shift));
                } else {
                    int firstRow = first / size;
                    int firstCol = first % size;
                    int secondRow = second / size;
                    int secondCol = second % size;
                    if (firstCol == secondCol) {
                        int shiftedFirstRow = (firstRow + size - 1) % size;
                        int shiftedSecondRow = (secondRow + size - 1) % size;
                        int firstIndex = (shiftedFirstRow * size) + firstCol;
                        int secondIndex = secondCol + (shiftedSecondRow * size);
                        result[pos] = table[firstIndex];
                        result[pos + 1] = table[secondIndex];
                    } else {
                        if (firstRow == secondRow) {
                            int shiftedFirstCol = (firstCol + size - 1) % size;
                            int shiftedSecondCol = (secondCol + size - 1) % size;
                            int firstIndex = (firstRow * size) + shiftedFirstCol;
                            int secondIndex = (secondRow * size) + shiftedSecondCol;
                            result[pos] = table[firstIndex];
                            result[pos + 1] = table[secondIndex];
                        } else {
                            int firstIndex = (firstRow * size) + secondCol;
                            int secondIndex = (secondRow * size) + firstCol;
                            result[pos] = table[firstIndex];
                            result[pos + 1] = table[secondIndex];
                        }
                    }
                }
                pos += 2;
            }
        }
        String decoded = new String(result);
        return decoded;
    }

    static void initDecodeTables() {
        keyChar = '\u0006';
        keyTable = new char[]{};
    }
}
