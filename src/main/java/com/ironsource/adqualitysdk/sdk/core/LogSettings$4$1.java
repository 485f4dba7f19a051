package com.ironsource.adqualitysdk.sdk.core;

import android.text.TextUtils;
import android.view.ViewConfiguration;

final class LogSettings$4$1 implements SecureStorage.StringCallback {
    private static int seqCounter = 1;
    private static int seqIndex;
    private static long hashKey = -5644138086318042854L;
    private LogSettings$4 owner;

    LogSettings$4$1(LogSettings$4 o) {
        owner = o;
    }

    @Override
    public final void onValue(String s) {
        int next = seqCounter + 23;
        seqIndex = next % 128;
        int parity = next % 2;
        String sourceValue = null;
        int zero = 0;
        boolean empty;
        l1: {
            if (parity != 0) {
                empty = TextUtils.isEmpty(s);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
                if (!empty) {
                    break l1;
                }
            } else {
                empty = TextUtils.isEmpty(s);
                if ((empty ? 1 : 0) == 0) {
                    break l1;
                }
            }
            int next2 = seqIndex + 3;
            seqCounter = next2 % 128;
            int parity2 = next2 % 2;
            LogSettings.getSecureStorage(owner.outer)
                    .putAsync(decryptString("", 13327 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern(),
                    decryptString("", TextUtils.indexOf("", '0', 0, 0) + 33890).intern(), null);
        }
        EventManager eventManager = LogSettings.getEventManager(owner.outer);
        String s2 = decryptString("", 46807 - TextUtils.getOffsetBefore("", 0)).intern();
        if (owner.hasSource) {
            if (owner.source != null) {
                int next3 = seqCounter + 47;
                seqIndex = next3 % 128;
                if ((next3 % 2 != 0 ? 80 : 36) != 36) {
                    sourceValue = owner.source;
                    try {
                        ((LogSettings$4$1) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    sourceValue = owner.source;
                }
            } else {
                sourceValue = decryptString("", TextUtils.indexOf("", "") + 14797).intern();
            }
        } else {
            int next3 = seqIndex + 81;
            seqCounter = next3 % 128;
            int parity3 = next3 % 2;
        }
        eventManager.send(s2,
                ReportFactory.create(sourceValue, LogSettings.getAdListenerHub(owner.outer),
                new HookProbe(LogSettings.getContext(owner.outer)),
                LogSettings.getContext(owner.outer), empty, LogSettings.getSdkSettings(owner.outer)));
        if ((!owner.autoStart ? 1 : zero) != 1) {
            LogSettings.getEventManager(owner.outer).start();
        }
    }

    // Decodes an obfuscated string constant.
    private static String decryptString(String s, int i) {
        if (s.isEmpty()) return "";
        char[] cs = (char[]) (s != null ? s.toCharArray() : s);
        String s1;
        synchronized (SharedState.LOCK) {
            SharedState.sequence = i;
            char[] cs1 = new char[cs.length];
            SharedState.generation = 0;
            while (SharedState.generation < cs.length) {
                cs1[SharedState.generation] = (char) (int) (cs[SharedState.generation]
                        ^ SharedState.generation * SharedState.sequence ^ hashKey);
                SharedState.generation++;
            }
            s1 = new String(cs1);
        }
        return s1;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
