/*
 * Forwards activity lifecycle and foreground/background callbacks to a BridgeContext as named
 * events. Each per-activity callback first asks BridgeContext.isTracked whether the activity's
 * class is among the given classes, and drops the event if it is not; begin and end are always
 * forwarded. The event name comes from one of two private decoders. sendEventList then dispatches
 * the event twice: once synchronously on the calling thread and once on the worker thread through
 * TaskRunner. The static fields are shared by every instance, and each decoder holds a helper's
 * lock while it uses that helper's static scratch fields.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A BridgeContext's activity callback: runs the activity lifecycle events (for a tracked activity class) and the
 * app's coming to the foreground and going to the background as the context's events, on the calling thread and on the worker.
 */
final class ActivityEventDispatcher extends ActivityLifecycleAdapter {
    /**
     * Static, so shared by all instances; the callbacks rewrite this and counter as they run.
     */
    static int index = 0;
    static int counter = 1;
    private BridgeContext context;
    /**
     * Raw list of activity classes passed to BridgeContext.isTracked; only matching activities
     * produce per-activity events.
     */
    private List activityClasses;

    /**
     * Key parts for xteaDecode: keyA and keyB mix into the v1 step, and keyC and keyD mix into the
     * v0 step.
     */
    private static char keyA = '\u451d';
    private static char keyB = '\u4b1a';
    /**
     * Passed to CharPermuter.permute by xorDecode and also mixed into every unmasked char.
     */
    private static long keyLong = -2550331598895011817L;
    private static char keyC = '\u0aaf';
    private static char keyD = '\u2a86';

    ActivityEventDispatcher(BridgeContext context, List activityClasses) {
        this.context = context;
        this.activityClasses = activityClasses;
    }

    /**
     * Foreground transition. It dispatches an event carrying only the activity, with no isTracked
     * check, unlike the per-activity callbacks below.
     */
    @Override
    public final void onActivityBegin(Activity activity) {
        index = (counter + 121) % 128;
        String event = xorDecode("", (index % 2 != 0 ? ViewConfiguration.getPressedStateDuration() + 95
                : ViewConfiguration.getPressedStateDuration() >> 16) + 1).intern();
        sendActivityEvent(event, activity);
        counter = (index + 79) % 128;
        if (counter % 2 == 0) {
            try {
                Object[] objArr = null;
                int length = objArr.length;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Background counterpart of onActivityBegin; it is likewise forwarded without the
     * tracked-class filter.
     */
    @Override
    public final void onActivityEnd(Activity activity) {
        counter = (index + 25) % 128;
        float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
        String event = xteaDecode("", 25 - (complexToFraction > 0.0f ? 1 : complexToFraction == 0.0f ? 0 : -1)).intern();
        sendActivityEvent(event, activity);
        index = (counter + 79) % 128;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        counter = (index + 93) % 128;
        boolean tracked = BridgeContext.isTracked(activity, this.activityClasses);
        if (counter % 2 == 0) {
            try {
                Object[] objArr = null;
                int length = objArr.length;
            } catch (Throwable th) {
                throw th;
            }
        }
        // Only tracked activities get an event, and it carries the bundle as well as the activity.
        if (tracked) {
            counter = (index + 15) % 128;
            String event = (counter % 2 == 0
                    ? xteaDecode("", Color.rgb(1, 0, 1) - 16777199)
                    : xteaDecode("", -16777199 - Color.rgb(0, 0, 0))).intern();
            sendActivityEventWithBundle(event, activity, bundle);
        }
        index = (counter + 39) % 128;
        if (index % 2 != 0) {
            try {
                Object[] objArr = null;
                int length = objArr.length;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        index = (counter + 55) % 128;
        boolean tracked = BridgeContext.isTracked(activity, this.activityClasses);
        if (index % 2 != 0) {
            try {
                Object[] objArr = null;
                int length = objArr.length;
            } catch (Throwable th) {
                throw th;
            }
        }
        // Started events carry just the activity.
        if (tracked) {
            sendActivityEvent(xteaDecode("", 16 - ImageFormat.getBitsPerPixel(0)).intern(), activity);
        }
        index = (counter + 35) % 128;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        counter = (index + 59) % 128;
        // Untracked activities return without dispatching anything.
        if (BridgeContext.isTracked(activity, this.activityClasses)) {
            counter = (index + 93) % 128;
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            sendActivityEvent(xteaDecode("", 17 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)).intern(), activity);
            index = (counter + 31) % 128;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        if (BridgeContext.isTracked(activity, this.activityClasses)) {
            float complexToFloat = TypedValue.complexToFloat(0);
            sendActivityEvent(xorDecode("", 1 - (complexToFloat > 0.0f ? 1 : complexToFloat == 0.0f ? 0 : -1)).intern(), activity);
            index = (counter + 39) % 128;
        }
        counter = (index + 57) % 128;
        if (counter % 2 == 0) {
            try {
                ((ActivityEventDispatcher) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        counter = (index + 27) % 128;
        boolean tracked = BridgeContext.isTracked(activity, this.activityClasses);
        if (counter % 2 == 0) {
            try {
                Object[] objArr = null;
                int length = objArr.length;
            } catch (Throwable th) {
                throw th;
            }
        }
        // Untracked activities leave here, before any event name is built.
        if (!tracked) {
            return;
        }
        sendActivityEvent(xorDecode("", 1 - Color.red(0)).intern(), activity);
        index = (counter + 119) % 128;
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        index = (counter + 119) % 128;
        if (BridgeContext.isTracked(activity, this.activityClasses)) {
            index = (counter + 79) % 128;
            // Save-state events pass the bundle being saved, as onActivityCreated does.
            sendActivityEventWithBundle(xorDecode("", 1 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern(), activity, bundle);
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        counter = (index + 41) % 128;
        boolean tracked = BridgeContext.isTracked(activity, this.activityClasses);
        if (counter % 2 == 0) {
            try {
                Object[] objArr = null;
                int length = objArr.length;
            } catch (Throwable th) {
                throw th;
            }
        }
        if (!tracked) {
            return;
        }
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        sendActivityEvent(xorDecode("", -(packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)).intern(), activity);
        index = (counter + 17) % 128;
    }

    /**
     * Wraps the activity in a one-element list from Collections.singletonList, which is immutable,
     * so handlers cannot change it.
     */
    private void sendActivityEvent(String event, Activity activity) {
        counter = (index + 77) % 128;
        int i = counter % 2 == 0 ? 12 : 19;
        sendEventList(event, Collections.singletonList(activity));
        if (i != 19) {
            try {
                ((ActivityEventDispatcher) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        index = (counter + 89) % 128;
    }

    /**
     * Arrays.asList returns a fixed-size list backed by the array: handlers may set entries but
     * cannot add or remove them.
     */
    private void sendActivityEventWithBundle(String event, Activity activity, Bundle bundle) {
        index = (counter + 23) % 128;
        Object[] objArr = index % 2 == 0 ? new Object[]{activity, bundle} : new Object[]{bundle, activity, null, null};
        sendEventList(event, Arrays.asList(objArr));
        counter = (index + 23) % 128;
        if (counter % 2 == 0) {
            try {
                ((ActivityEventDispatcher) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Handlers receive the same event name and the same list object twice: first synchronously
     * here (sync true), then on the worker thread (sync false).
     */
    private void sendEventList(final String event, final List<Object> args) {
        sendEvent(event, true, args);
        // The task is queued only after the synchronous dispatch returns, so the worker pass
        // cannot begin before the calling-thread pass has finished.
        TaskRunner.runOnWorkerThread(new Task() {
            @Override
            public void run() {
                index = (counter + 41) % 128;
                sendEvent(event, false, args);
                counter = (index + 17) % 128;
                if (counter % 2 == 0) {
                    try {
                        Object[] objArr = null;
                        int length = objArr.length;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            }
        });
        counter = (index + 51) % 128;
        if (counter % 2 == 0) {
            try {
                ((ActivityEventDispatcher) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    private void sendEvent(String event, boolean sync, List<Object> args) {
        // Prepends a decoded prefix to the event name and dispatches through the static
        // BridgeContext.dispatch; the fourth argument is always false here.
        BridgeContext.dispatch(this.context, xorDecode("", -TextUtils.indexOf("", '0', 0, 0)).intern() + event, sync, false, args);
        index = (counter + 117) % 128;
    }

    // Permutes the input with the key, then unmasks everything after the 4-char header.
    private static String xorDecode(String string, int key) {
        // Empty input returns at once, before the lock is taken.
        if (string.isEmpty()) return "";
        char[] chars = string != null ? string.toCharArray() : null;
        // CharPermuter.first and second are static scratch fields, so the whole decode runs under
        // its lock; otherwise concurrent decodes would overwrite each other's loop position.
        synchronized (CharPermuter.lock) {
            long count = keyLong;
            char[] masked = CharPermuter.permute(count, chars, key);

            int mod = 4;
            CharPermuter.second = 4;
            while (CharPermuter.second < masked.length) {
                CharPermuter.first = CharPermuter.second - mod;
                // Each char from position 4 on is XORed with the header char at position % 4 and
                // with (position - 4) * keyLong, narrowed to 16 bits. For example, position 6 uses
                // header char 2 and 2 * keyLong.
                masked[CharPermuter.second] = (char) (int) (masked[CharPermuter.second] ^ masked[CharPermuter.second % mod] ^ CharPermuter.first * count);
                CharPermuter.second += 1;
            }
            // The four header chars only feed the masks and are left out of the result.
            return new String(masked, 4, masked.length - 4);
        }
    }

    // Block decryption of char pairs in 16 rounds.
    private static String xteaDecode(String encrypted, int size) {
        // Empty input returns at once, without taking the lock.
        if (encrypted.isEmpty()) return "";
        char[] encryptedChars = encrypted != null ? encrypted.toCharArray() : null;

        char v0, v1;

        // LockHolder.sharedValue is a static loop index, so the lock keeps concurrent decodes from
        // sharing it.
        synchronized (LockHolder.lock) {
            char[] out = new char[encryptedChars.length];
            // Reads two chars per step, so the input length must be even.
            for (LockHolder.sharedValue = 0; LockHolder.sharedValue < encryptedChars.length; LockHolder.sharedValue += 2) {
                v0 = encryptedChars[LockHolder.sharedValue];
                v1 = encryptedChars[LockHolder.sharedValue + 1];
                // Each pair runs 16 rounds, with sum starting at 58224 and dropping by 40503 per
                // round (ending at -589824). The results for v0 and v1 wrap to 16 bits because
                // they are stored back into chars.
                int sum = 58224;
                int delta = 40503;
                int n = 16;
                while (n-- > 0) {
                    v1 -= ((v0 << 4) + keyA) ^ (v0 + sum) ^ ((v0 >>> 5) + keyB);
                    v0 -= ((v1 << 4) + keyD) ^ (v1 + sum) ^ ((v1 >>> 5) + keyC);
                    sum -= delta;
                }
                out[LockHolder.sharedValue] = v0;
                out[LockHolder.sharedValue + 1] = v1;
            }
            // Only the first size chars are returned; a negative size or one larger than the input
            // length throws StringIndexOutOfBoundsException.
            return new String(out, 0, size);
        }
    }

    /**
     * Calls Object.hashCode through super, bypassing any override in this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
