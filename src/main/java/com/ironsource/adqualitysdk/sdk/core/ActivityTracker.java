package com.ironsource.adqualitysdk.sdk.core;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class ActivityTracker implements ActivityStateListener {
    private static long decodeKey = -1353180249350069514L;
    // Counters that steer the generated branches below
    private static int flowCounter = 1;
    private static int flowState;
    private static ActivityTracker instance;
    protected ForegroundMonitor foregroundMonitor;
    private ActivityStateListener listener;
    boolean changingConfigurations = false;
    private Set<ActivityCallback> callbacks = new HashSet<>();
    private Set<ActivityListener> activityListeners = new HashSet<>();

    private ActivityTracker() {
    }

    public static synchronized ActivityTracker getInstance() {
        if (instance == null) {
            int i = flowCounter + 15;
            flowState = i % 128;
            if (i % 2 == 0) {
                instance = createInstance();
            } else {
                instance = createInstance();
                int length = ((Object[]) null).length;
            }
        }
        ActivityTracker activityTracker = instance;
        int i = flowState + 7;
        flowCounter = i % 128;
        int i1 = i % 2;
        return activityTracker;
    }

    private static ActivityTracker createInstance() {
        int i = flowCounter + 81;
        flowState = i % 128;
        ActivityTracker activityTracker;
        if (i % 2 != 0 ? Build.VERSION.SDK_INT >= 35 : Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            activityTracker = new CallbackActivityTracker();
        } else {
            activityTracker = new FallbackActivityTracker();
            AdQualityLogger.logDebugPlain(decodeKeyed("", ViewConfiguration.getFadingEdgeLength() >> 16).intern(),
                    decodeKeyed("", KeyEvent.normalizeMetaState(0)).intern());
            int i1 = flowCounter + 79;
            flowState = i1 % 128;
            int i2 = i1 % 2;
        }
        return activityTracker;
    }

    public final void setListener(ActivityStateListener activityStateListener) {
        int i = flowState + 53;
        int i1 = flowCounter = i % 128;
        int i2 = i % 2;
        this.listener = activityStateListener;
        int i3 = i1 + 27;
        flowState = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 65 / 0;
        }
    }

    public final synchronized void addCallback(ActivityCallback callback) {
        int i = flowCounter + 107;
        flowState = i % 128;
        int i1 = i % 2;
        this.callbacks.add(callback);
        int i2 = flowCounter + 57;
        flowState = i2 % 128;
        int i3 = i2 % 2;
    }

    public final synchronized void removeCallback(ActivityCallback callback) {
        int i = flowState + 69;
        flowCounter = i % 128;
        int i1 = i % 2;
        this.callbacks.remove(callback);
        int i2 = flowState + 23;
        flowCounter = i2 % 128;
        if (i2 % 2 == 0) {
            ((ActivityTracker) null).hashCode();
        }
    }

    protected final synchronized List<ActivityCallback> getCallbacks() {
        List<ActivityCallback> arrayList = new ArrayList<>(this.callbacks);
        int i = flowCounter + 93;
        flowState = i % 128;
        int i1 = i % 2;
        return arrayList;
    }

    public final synchronized void addListener(ActivityListener activityListener) {
        this.activityListeners.add(activityListener);
    }

    public final synchronized void removeListener(ActivityListener activityListener) {
        this.activityListeners.remove(activityListener);
    }

    // The foreground monitor's changes reach the ActivityListeners with the current activity.
    private void notifyListeners(boolean foreground) {
        List<ActivityListener> copy;
        synchronized (this) {
            copy = new ArrayList<>(this.activityListeners);
        }
        Activity activity = getCurrentActivity();
        for (ActivityListener activityListener : copy) {
            if (foreground) {
                activityListener.onActivityBegin(activity);
            } else {
                activityListener.onActivityEnd(activity);
            }
        }
    }

    @Override
    public final void onForeground() {
        int i = flowState + 9;
        int i1 = i % 128;
        flowCounter = i1;
        int i2 = i % 2;
        notifyListeners(true);
        ActivityStateListener activityStateListener = this.listener;
        if (activityStateListener != null) {
            i1 += 75;
            flowState = i1 % 128;
            int i3 = i1 % 2 != 0 ? 0 : 1;
            activityStateListener.onForeground();
            if (i3 != 1) {
                ((ActivityTracker) null).hashCode();
            }
        }
    }

    @Override
    public final void onBackground() {
        int i = flowCounter + 105;
        flowState = i % 128;
        int i1 = i % 2;
        notifyListeners(false);
        ActivityStateListener activityStateListener = this.listener;
        if (activityStateListener != null) {
            activityStateListener.onBackground();
            int i2 = flowState + 95;
            flowCounter = i2 % 128;
            int i3 = i2 % 2;
        }
    }

    private static String decodeKeyed(String s, int n) {
        if (s.isEmpty()) return "";
        char[] array = (char[]) (s != null ? s.toCharArray() : s);
        synchronized (CharPermuter.lock) {
            char[] permute = CharPermuter.permute(decodeKey, array, n);
            CharPermuter.second = 4;
            while (CharPermuter.second < permute.length) {
                CharPermuter.first = CharPermuter.second - 4;
                permute[CharPermuter.second] ^= (char) (permute[CharPermuter.second % 4] ^ decodeKey * (long) CharPermuter.first);
                ++CharPermuter.second;
            }
            return new String(permute, 4, permute.length - 4);
        }
    }

    public abstract boolean isForeground();

    public abstract Activity getCurrentActivity();

    public abstract void init(Application application, Activity activity);

    static final class CallbackActivityTracker extends ActivityTracker implements Application.ActivityLifecycleCallbacks {
        private static int trackerCounter = 1;
        private static int trackerState;
        private static char[] encodedTable = {};
        private static char cipherGridSize = '\u0006';
        private static char[] cipherGrid = {};
        private WeakReference<Application> applicationRef;
        private WeakReference<Activity> activityRef;
        private Map<Activity, Boolean> startedActivities = new WeakHashMap<>();

        private CallbackActivityTracker() {
        }

        @Override
        public final void init(Application application, Activity activity) {
            synchronized (this) {
                if (this.applicationRef == null) {
                    this.applicationRef = new WeakReference<>(application);
                    Context applicationContext = application.getApplicationContext();
                    this.foregroundMonitor = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                            ? new ModernForegroundMonitor(applicationContext, this)
                            : new LegacyForegroundMonitor(applicationContext, this);
                    if (activity != null) {
                        setCurrentActivity(activity);
                        synchronized (this) {
                            this.startedActivities.put(activity, Boolean.TRUE);
                        }
                    }
                    application.registerActivityLifecycleCallbacks(this);
                }
            }
        }

        @Override
        public final Activity getCurrentActivity() {
            Reference<Activity> reference = this.activityRef;
            if (reference == null) {
                int i1 = trackerCounter + 109;
                trackerState = i1 % 128;
                if (i1 % 2 != 0) {
                    ((CallbackActivityTracker) null).hashCode();
                }
                return null;
            }
            int i1 = trackerCounter + 53;
            trackerState = i1 % 128;
            int i2 = i1 % 2 != 0 ? 88 : 28;
            Activity activity = reference.get();
            if (i2 == 88) {
                int i3 = 62 / 0;
            }
            return activity;
        }

        private void setCurrentActivity(Activity activity) {
            this.activityRef = new WeakReference<>(activity);
            TaskRunner.postToWorkerThread(new Task() {
                @Override
                public final void execute() throws Exception {
                    ActivityHelper.handleActivity(activity);
                }
            });
            int i = trackerState + 7;
            trackerCounter = i % 128;
            if (i % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public final synchronized boolean isForeground() {
            int i = trackerState + 55;
            trackerCounter = i % 128;
            int i1 = i % 2;
            if (this.startedActivities.size() <= 0) {
                return false;
            }
            int i2 = trackerState + 97;
            trackerCounter = i2 % 128;
            if (i2 % 2 == 0) {
                int i3 = 47 / 0;
            }
            return true;
        }

        @Override
        public final void onActivityResumed(Activity activity) {
            AdQualityLogger.logDebugPlain(decodeBlock(new int[]{}, "", true).intern(),
                    decodeBlock(new int[]{}, "", false).intern() + activity);
            try {
                setCurrentActivity(activity);
                int i = trackerCounter + 59;
                trackerState = i % 128;
                int i1 = i % 2;
                for (ActivityCallback activityCallback : getCallbacks()) {
                    int i2 = trackerState + 35;
                    trackerCounter = i2 % 128;
                    int i3 = i2 % 2;
                    activityCallback.onActivityResumed(activity);
                }
            } catch (Exception e) {
                ErrorLog.report(decodeBlock(new int[]{}, "", true).intern(),
                        decodeBlock(new int[]{}, "", true).intern(), e, false);
            }
            if (this.foregroundMonitor != null) {
                this.foregroundMonitor.stop();
            }
        }

        @Override
        public final void onActivityPaused(Activity activity) {
            AdQualityLogger.logDebugPlain(decodeBlock(new int[]{}, "", true).intern(),
                    decodeCipher("", 17 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                            (byte) (65 - (ViewConfiguration.getWindowTouchSlop() >> 8))).intern() + activity);
            try {
                for (ActivityCallback activityCallback : getCallbacks()) {
                    activityCallback.onActivityPaused(activity);
                }
            } catch (Exception e) {
                ErrorLog.report(decodeBlock(new int[]{}, "", true).intern(),
                        decodeBlock(new int[]{}, "", false).intern(), e, false);
            }
            if (this.foregroundMonitor == null) {
                int i = trackerCounter + 69;
                trackerState = i % 128;
                ForegroundMonitor monitor;
                Context applicationContext = activity.getApplicationContext();
                if (i % 2 != 0 ? Build.VERSION.SDK_INT >= 40 : Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    monitor = new ModernForegroundMonitor(applicationContext, this);
                    int i1 = trackerCounter + 57;
                    trackerState = i1 % 128;
                    int i2 = i1 % 2;
                } else {
                    monitor = new LegacyForegroundMonitor(applicationContext, this);
                    int i1 = trackerCounter + 55;
                    trackerState = i1 % 128;
                    int i2 = i1 % 2;
                }
                this.foregroundMonitor = monitor;
            }
            this.foregroundMonitor.start();
        }

        @Override
        public final void onActivityCreated(Activity activity, Bundle bundle) {
            AdQualityLogger.logDebugPlain(decodeBlock(new int[]{}, "", true).intern(),
                    decodeCipher("", (ViewConfiguration.getScrollDefaultDelay() >> 16) + 18,
                            (byte) (TextUtils.indexOf("", '0', 0, 0) + 14)).intern() + activity);
            try {
                synchronized (ActivityTracker.class) {
                    if (this.activityRef == null) {
                        setCurrentActivity(activity);
                        ActivityTracker.class.notifyAll();
                    }
                }
                for (ActivityCallback activityCallback : getCallbacks()) {
                    activityCallback.onActivityCreated(activity, bundle);
                }
            } catch (Exception e) {
                String str = decodeBlock(new int[]{}, "", true).intern();
                int n = 25 - TextUtils.lastIndexOf("", '0', 0, 0);
                float minVolume = AudioTrack.getMinVolume();
                ErrorLog.report(str,
                        decodeCipher("", n, (byte) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 30)).intern(),
                        e, false);
            }
        }

        @Override
        public final void onActivityStarted(Activity activity) {
            AdQualityLogger.logDebugPlain(decodeBlock(new int[]{}, "", true).intern(),
                    decodeCipher("", 17 - ImageFormat.getBitsPerPixel(0),
                            (byte) (56 - TextUtils.lastIndexOf("", '0'))).intern() + activity);
            try {
                if (this.activityRef == null) {
                    setCurrentActivity(activity);
                }
                synchronized (this) {
                    this.startedActivities.put(activity, Boolean.TRUE);
                }
                for (ActivityCallback activityCallback : getCallbacks()) {
                    activityCallback.onActivityStarted(activity);
                }
                if (!activity.getLocalClassName().equals(decodeBlock(new int[]{}, "", false).intern())) {
                    synchronized (this) {
                        if (this.startedActivities.size() == 1 && !this.changingConfigurations) {
                            notifyForeground(activity);
                            String str = decodeBlock(new int[]{}, "", true).intern();
                            long uptimeMillis = SystemClock.uptimeMillis();
                            AdQualityLogger.logDebugPlain(str,
                                    decodeCipher("", 18 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                            (byte) (4 - (ViewConfiguration.getPressedStateDuration() >> 16))).intern());
                        } else {
                            String str = decodeBlock(new int[]{}, "", true).intern();
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            float length = PointF.length(0.0F, 0.0F);
                            AdQualityLogger.logDebugPlain(str,
                                    decodeCipher("", 17 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                            (byte) (86 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1))).intern());
                        }
                    }
                }
            } catch (Exception e) {
                ErrorLog.report(decodeBlock(new int[]{}, "", true).intern(),
                        decodeBlock(new int[]{}, "", false).intern(), e, false);
            }
        }

        @Override
        public final void onActivityStopped(Activity activity) {
            AdQualityLogger.logDebugPlain(decodeBlock(new int[]{}, "", true).intern(),
                    decodeCipher("", 17 - android.os.Process.getGidForName(""),
                            (byte) (View.getDefaultSize(0, 0) + 54)).intern() + activity);
            try {
                for (ActivityCallback activityCallback : getCallbacks()) {
                    activityCallback.onActivityStopped(activity);
                }
                this.changingConfigurations = activity.isChangingConfigurations();
                int remaining = -1;
                synchronized (this) {
                    if (this.startedActivities.remove(activity) != null
                            && !activity.getLocalClassName().equals(decodeBlock(new int[]{}, "", false).intern())) {
                        remaining = this.startedActivities.size();
                    }
                }
                if (remaining >= 0) {
                    if (remaining == 0 && !this.changingConfigurations) {
                        notifyBackground(activity);
                        String str = decodeBlock(new int[]{}, "", true).intern();
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        AdQualityLogger.logDebugPlain(str,
                                decodeCipher("", 16 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                        (byte) (35 - TextUtils.lastIndexOf("", '0', 0, 0))).intern());
                    } else {
                        AdQualityLogger.logDebugPlain(decodeBlock(new int[]{}, "", true).intern(),
                                decodeCipher("", View.MeasureSpec.getMode(0) + 16,
                                        (byte) (View.resolveSizeAndState(0, 0, 0) + 86)).intern());
                    }
                }
            } catch (Exception e) {
                ErrorLog.report(decodeBlock(new int[]{}, "", true).intern(),
                        decodeCipher("", (android.os.Process.myPid() >> 22) + 26, (byte) (Color.blue(0) + 40)).intern(),
                        e, false);
            }
            if (this.foregroundMonitor != null) {
                this.foregroundMonitor.stop();
            }
        }

        @Override
        public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            AdQualityLogger.logDebugPlain(decodeBlock(new int[]{}, "", true).intern(),
                    decodeCipher("", (KeyEvent.getMaxKeyCode() >> 16) + 28,
                            (byte) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 76)).intern() + activity);
            try {
                Iterator<ActivityCallback> iterator = getCallbacks().iterator();
                int i = trackerCounter + 107;
                trackerState = i % 128;
                int i1 = i % 2;
                while (iterator.hasNext()) {
                    int i2 = trackerCounter + 7;
                    trackerState = i2 % 128;
                    iterator.next().onActivitySaveInstanceState(activity, bundle);
                    if (i2 % 2 != 0) {
                        int length = ((Object[]) null).length;
                    }
                }
            } catch (Exception e) {
                ErrorLog.report(decodeBlock(new int[]{}, "", true).intern(),
                        decodeBlock(new int[]{}, "", false).intern(), e, false);
            }
        }

        @Override
        public final void onActivityDestroyed(Activity activity) {
            AdQualityLogger.logDebugPlain(decodeBlock(new int[]{}, "", true).intern(),
                    decodeCipher("", (android.os.Process.myTid() >> 22) + 20,
                            (byte) (KeyEvent.normalizeMetaState(0) + 112)).intern() + activity);
            try {
                for (ActivityCallback activityCallback : getCallbacks()) {
                    int i1 = trackerCounter + 103;
                    trackerState = i1 % 128;
                    int i2 = i1 % 2;
                    activityCallback.onActivityDestroyed(activity);
                }
                int i1 = trackerCounter + 11;
                trackerState = i1 % 128;
                int i2 = i1 % 2;
            } catch (Exception e) {
                ErrorLog.report(decodeBlock(new int[]{}, "", true).intern(),
                        decodeBlock(new int[]{}, "", true).intern(), e, false);
            }
        }

        private void notifyBackground(Activity activity) {
            int i = trackerCounter + 11;
            trackerState = i % 128;
            Iterator<ActivityCallback> iterator;
            if (i % 2 == 0) {
                iterator = getCallbacks().iterator();
            } else {
                iterator = getCallbacks().iterator();
                ((CallbackActivityTracker) null).hashCode();
            }
            while (iterator.hasNext()) {
                iterator.next().onActivityEnd(activity);
            }
            int i1 = trackerCounter + 119;
            trackerState = i1 % 128;
            if (i1 % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }

        private void notifyForeground(Activity activity) {
            Iterator<ActivityCallback> iterator = getCallbacks().iterator();
            int i = trackerCounter + 65;
            trackerState = i % 128;
            int i1 = i % 2;
            while (iterator.hasNext()) {
                int i3 = trackerState + 23;
                trackerCounter = i3 % 128;
                iterator.next().onActivityBegin(activity);
                if (i3 % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
            }
        }

        private static String decodeBlock(int[] params, String str, boolean reverse) {
            if (params.length == 0) return "";
            try {
                byte[] bits = str != null ? str.getBytes("ISO-8859-1") : null;
                String result;
                synchronized (BlockDecoderState.lock) {
                    int offset = params[0];
                    int length = params[1];
                    int shift = params[2];
                    int rotation = params[3];
                    char[] table = encodedTable;
                    char[] chars = new char[length];
                    System.arraycopy(table, offset, chars, 0, length);
                    if (bits != null) {
                        char[] decoded = new char[length];
                        BlockDecoderState.index = 0;
                        char previous = '\0';
                        while (BlockDecoderState.index < length) {
                            if (bits[BlockDecoderState.index] == 1) {
                                decoded[BlockDecoderState.index] = (char) ((chars[BlockDecoderState.index] << 1) + 1 - previous);
                            } else {
                                decoded[BlockDecoderState.index] = (char) ((chars[BlockDecoderState.index] << 1) - previous);
                            }
                            previous = decoded[BlockDecoderState.index];
                            BlockDecoderState.index++;
                        }
                        chars = decoded;
                    }
                    if (rotation > 0) {
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        int tail = length - rotation;
                        System.arraycopy(copy, 0, chars, tail, rotation);
                        System.arraycopy(copy, rotation, chars, 0, tail);
                    }
                    if (reverse) {
                        char[] reversed = new char[length];
                        BlockDecoderState.index = 0;
                        while (BlockDecoderState.index < length) {
                            reversed[BlockDecoderState.index] = chars[length - BlockDecoderState.index - 1];
                            BlockDecoderState.index++;
                        }
                        chars = reversed;
                    }
                    if (shift > 0) {
                        BlockDecoderState.index = 0;
                        while (BlockDecoderState.index < length) {
                            chars[BlockDecoderState.index] = (char) (chars[BlockDecoderState.index] - params[2]);
                            BlockDecoderState.index++;
                        }
                    }
                    result = new String(chars);
                }
                return result;
            } catch (Throwable thrown) {
                throw rethrowUnchecked(thrown);
            }
        }

        private static String decodeCipher(String s, int n, byte b) {
            if (s.isEmpty()) return "";
            char[] array = (char[]) (s != null ? s.toCharArray() : s);
            synchronized (PairCipherState.lock) {
                char[] array2 = CallbackActivityTracker.cipherGrid;
                char char1 = CallbackActivityTracker.cipherGridSize;
                char[] array3 = new char[n];
                if (n % 2 != 0) {
                    array3[--n] = (char) (array[n] - b);
                }
                if (n > 1) {
                    PairCipherState.index = 0;
                    while (PairCipherState.index < n) {
                        PairCipherState.first = array[PairCipherState.index];
                        PairCipherState.second = array[PairCipherState.index + 1];
                        if ((PairCipherState.first == PairCipherState.second ? '7' : '3') == '3') {
                            PairCipherState.firstRow = PairCipherState.first / char1;
                            PairCipherState.firstCol = PairCipherState.first % char1;
                            PairCipherState.secondRow = PairCipherState.second / char1;
                            PairCipherState.secondCol = PairCipherState.second % char1;
                            if (PairCipherState.firstCol == PairCipherState.secondCol) {
                                PairCipherState.firstRow = (PairCipherState.firstRow + char1 - 1) % char1;
                                PairCipherState.secondRow = (PairCipherState.secondRow + char1 - 1) % char1;
                                int firstPos = PairCipherState.firstRow * char1 + PairCipherState.firstCol;
                                int secondPos = PairCipherState.secondRow * char1 + PairCipherState.secondCol;
                                array3[PairCipherState.index] = array2[firstPos];
                                array3[PairCipherState.index + 1] = array2[secondPos];
                            } else if (PairCipherState.firstRow == PairCipherState.secondRow) {
                                PairCipherState.firstCol = (PairCipherState.firstCol + char1 - 1) % char1;
                                PairCipherState.secondCol = (PairCipherState.secondCol + char1 - 1) % char1;
                                int firstPos = PairCipherState.firstRow * char1 + PairCipherState.firstCol;
                                int secondPos = PairCipherState.secondRow * char1 + PairCipherState.secondCol;
                                array3[PairCipherState.index] = array2[firstPos];
                                array3[PairCipherState.index + 1] = array2[secondPos];
                            } else {
                                int firstPos = PairCipherState.firstRow * char1 + PairCipherState.secondCol;
                                int secondPos = PairCipherState.secondRow * char1 + PairCipherState.firstCol;
                                array3[PairCipherState.index] = array2[firstPos];
                                array3[PairCipherState.index + 1] = array2[secondPos];
                            }
                        } else {
                            array3[PairCipherState.index] = (char) (PairCipherState.first - b);
                            array3[PairCipherState.index + 1] = (char) (PairCipherState.second - b);
                        }
                        PairCipherState.index += 2;
                    }
                }
                return new String(array3);
            }
        }

        // Throws a checked exception without declaring it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    static final class FallbackActivityTracker extends ActivityTracker {
        private static int fallbackCounter = 1;
        private static int fallbackState;
        private static long decodeSeed = -2488611285088899578L;
        private Context context;

        private FallbackActivityTracker() {
        }

        @Override
        public final synchronized void init(Application application, Activity activity) {
            int i = fallbackState + 33;
            int i1 = i % 128;
            fallbackCounter = i1;
            noApplication:
            {
                if (i % 2 == 0) {
                    int i4 = 78 / 0;
                    if (application == null) {
                        break noApplication;
                    }
                } else if (application == null) {
                    break noApplication;
                }
                this.context = application.getApplicationContext();
                int i2 = fallbackCounter + 85;
                fallbackState = i2 % 128;
                if (i2 % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
                return;
            }
            if (activity != null) {
                i1 += 67;
                fallbackState = i1 % 128;
                if (i1 % 2 != 0) {
                    this.context = activity.getApplicationContext();
                    int length = ((Object[]) null).length;
                } else {
                    this.context = activity.getApplicationContext();
                }
            }
        }

        @Override
        public final Activity getCurrentActivity() {
            int i = fallbackCounter;
            int i1 = i + 63;
            fallbackState = i1 % 128;
            if (i1 % 2 != 0) {
                int i2 = 67 / 0;
            }
            i += 105;
            fallbackState = i % 128;
            int i2 = i % 2;
            return null;
        }

        @Override
        public final boolean isForeground() {
            int i = fallbackCounter + 9;
            fallbackState = i % 128;
            int i1 = i % 2;
            List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = ((ActivityManager) this.context.getSystemService(
                    decodeString("", android.os.Process.getGidForName("") + 1).intern())).getRunningAppProcesses();
            if (runningAppProcesses != null) {
                String packageName = this.context.getPackageName();
                Iterator<ActivityManager.RunningAppProcessInfo> iterator = runningAppProcesses.iterator();
                int i2 = fallbackCounter + 53;
                fallbackState = i2 % 128;
                while (true) {
                    int i3 = i2 % 2;
                    if (!iterator.hasNext()) {
                        break;
                    }
                    ActivityManager.RunningAppProcessInfo runningAppProcessInfo = iterator.next();
                    if (runningAppProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && runningAppProcessInfo.processName.equals(packageName)) {
                        return true;
                    }
                    i2 = fallbackState + 61;
                    fallbackCounter = i2 % 128;
                }
                int i3 = fallbackState + 113;
                fallbackCounter = i3 % 128;
                int i4 = i3 % 2;
                return false;
            }
            return false;
        }

        private static String decodeString(String s, int n) {
            if (s.isEmpty()) return "";
            char[] array = (char[]) (s != null ? s.toCharArray() : s);
            synchronized (CharPermuter.lock) {
                char[] permute = CharPermuter.permute(FallbackActivityTracker.decodeSeed, array, n);
                CharPermuter.second = 4;
                while (CharPermuter.second < permute.length) {
                    CharPermuter.first = CharPermuter.second - 4;
                    permute[CharPermuter.second] ^= (char) (permute[CharPermuter.second % 4] ^ FallbackActivityTracker.decodeSeed * (long) CharPermuter.first);
                    ++CharPermuter.second;
                }
                return new String(permute, 4, permute.length - 4);
            }
        }
    }
}
