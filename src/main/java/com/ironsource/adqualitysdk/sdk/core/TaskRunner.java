/*
 * Sends Runnables either to the main thread, through a Handler on the main Looper built when the
 * class loads, or to one background HandlerThread that getWorkerHandler starts the first time it
 * is asked for. runOnMainThread and runOnWorkerThread first check the calling thread with
 * isMainThread, then either run the task inline or post it. The post methods always enqueue, even
 * when the caller is already on the target thread. The static flowIndex and flowCounter fields are
 * shared by the dispatch methods and getMainHandler, and each of these rewrites one from the other
 * modulo 128. The static initializer sets the decrypt keys before any worker thread name is
 * decoded.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;

/**
 * Runs tasks on the main thread or on a lazily started worker thread.
 */
public class TaskRunner {
    // keys used by decrypt, set in initKeys
    private static char key0;
    private static char key3;
    /**
     * Stays null until the first worker request, then is reused, so every worker post lands on the
     * same single thread in queue order.
     */
    private static Handler workerHandler;
    // rolling counters; their parity picks the branches below
    private static int flowIndex = 1;
    private static int flowCounter;
    private static char key2;
    private static char key1;
    /**
     * Built at class load from the main Looper, so the class can be loaded on any thread and posts
     * still run on the main thread.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    static {
        // The keys must be in place before decrypt runs, and getWorkerHandler calls decrypt, so
        // this has to happen at class load.
        initKeys();
        int i2 = flowCounter + 93;
        flowIndex = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 36 / 0;
        }
    }
    
    /**
     * Compares the caller's Looper with the main Looper; a thread with no Looper gets null from
     * myLooper and so counts as off the main thread.
     */
    private static boolean isMainThread() {
        boolean onMainThread;
        int i2 = flowCounter;
        int i3 = i2 + 89;
        flowIndex = i3 % 128;
        boolean sameLooper = false;
        if (i3 % 2 != 0) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                sameLooper = true;
            }
            onMainThread = sameLooper;
        } else {
            onMainThread = Looper.myLooper() == Looper.getMainLooper();
            Object obj = null;
            obj.hashCode();
        }
        if (!onMainThread) {
            int i6 = flowCounter + 93;
            flowIndex = i6 % 128;
            int i7 = i6 % 2;
            return false;
        }
        int i4 = flowCounter + 51;
        flowIndex = i4 % 128;
        int i5 = i4 % 2;
        return true;
    }
    
    /**
     * Runs the runnable right away when on the main thread, else posts it to the main thread.
     *
     * @param runnable the runnable
     */
    public static void runOnMainThread(Runnable runnable) {
        boolean offMainThread;
        int i2 = flowCounter + 37;
        flowIndex = i2 % 128;
        int i3 = i2 % 2;
        // On the main thread the runnable finishes before this method returns; from any other
        // thread it is only queued and runs later, so callers cannot count on it having run.
        if (isMainThread()) {
            offMainThread = false;
        } else {
            offMainThread = true;
        }
        if (!offMainThread) {
            int i4 = flowIndex + 43;
            flowCounter = i4 % 128;
            boolean trap = i4 % 2 != 0;
            runnable.run();
            if (trap) {
                Object[] objects = null;
                int length = objects.length;
            }
            int i5 = flowIndex + 105;
            flowCounter = i5 % 128;
            if (i5 % 2 != 0) {
                Object obj = null;
                obj.hashCode();
                return;
            }
            return;
        }
        postToMainThread(runnable);
    }
    
    /**
     * Post to main thread.
     *
     * @param runnable the runnable
     */
    public static void postToMainThread(Runnable runnable) {
        boolean trap;
        int i2 = flowIndex + 103;
        flowCounter = i2 % 128;
        if (i2 % 2 != 0) {
            trap = true;
        } else {
            trap = false;
        }
        if (trap) {
            getMainHandler().post(runnable);
            Object obj = null;
            obj.hashCode();
        } else {
            getMainHandler().post(runnable);
        }
        int i3 = flowIndex + 11;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
    }
    
    /**
     * Post delayed on main thread.
     *
     * @param command the command
     * @param delay   the delay
     */
    public static void postDelayedOnMainThread(Task command, long delay) {
        int i2 = flowIndex + 49;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        // Handler.postDelayed takes a Runnable, so Task must be one; the delay is in milliseconds
        // and is measured on the main Looper's clock.
        getMainHandler().postDelayed(command, delay);
        int i4 = flowIndex + 75;
        flowCounter = i4 % 128;
        int i5 = i4 % 2;
    }
    
    /**
     * Runs the runnable right away when off the main thread, else posts it to the worker thread.
     *
     * @param runnable the runnable
     */
    public static void runOnWorkerThread(Runnable runnable) {
        boolean onMainThread;
        int i2 = flowCounter + 7;
        flowIndex = i2 % 128;
        // This is the reverse of runOnMainThread: only a main-thread caller is sent to the worker.
        // Any other thread, including one that is not the worker, runs the runnable inline on
        // itself.
        if (isMainThread()) {
            onMainThread = true;
        } else {
            onMainThread = false;
        }
        if (onMainThread) {
            getWorkerHandler().post(runnable);
            int i3 = flowCounter + 11;
            flowIndex = i3 % 128;
            int i4 = i3 % 2;
            return;
        }
        runnable.run();
    }
    
    /**
     * Post to worker thread.
     *
     * @param runnable the runnable
     */
    public static void postToWorkerThread(Runnable runnable) {
        boolean trap;
        int i2 = flowCounter + 75;
        flowIndex = i2 % 128;
        if (i2 % 2 == 0) {
            trap = true;
        } else {
            trap = false;
        }
        if (trap) {
            getWorkerHandler().post(runnable);
            Object obj = null;
            obj.hashCode();
        } else {
            getWorkerHandler().post(runnable);
        }
        int i3 = flowIndex + 115;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
    }
    
    /**
     * Post delayed to worker thread.
     *
     * @param runnable the runnable
     * @param delay    the delay
     */
    public static void postDelayedToWorkerThread(Runnable runnable, long delay) {
        boolean trap;
        int i2 = flowIndex + 11;
        flowCounter = i2 % 128;
        if (i2 % 2 != 0) {
            trap = true;
        } else {
            trap = false;
        }
        if (trap) {
            getWorkerHandler().postDelayed(runnable, delay);
            Object obj = null;
            obj.hashCode();
            return;
        }
        getWorkerHandler().postDelayed(runnable, delay);
    }
    
    /**
     * Gets worker handler, starting its thread on first use.
     *
     * @return the worker handler
     */
    public static Handler getWorkerHandler() {
        Handler handler;
        // Locking on the class means concurrent first calls create only one HandlerThread, and
        // later calls return the cached handler.
        synchronized (TaskRunner.class) {
            if (workerHandler == null) {
                String intern = decrypt("", TextUtils.indexOf("", "", 0) + 10).intern();
                HandlerThread handlerThread = new HandlerThread(intern);
                // The thread must be started first, because getLooper waits until the started
                // thread has prepared its Looper.
                handlerThread.start();
                workerHandler = new Handler(handlerThread.getLooper());
            }
            handler = workerHandler;
        }
        return handler;
    }
    
    /**
     * Gets main handler.
     *
     * @return the main handler
     */
    public static Handler getMainHandler() {
        int i2 = flowIndex + 55;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        Handler handler = mainHandler;
        int i4 = flowIndex + 61;
        flowCounter = i4 % 128;
        boolean trap = i4 % 2 != 0;
        if (!trap) {
            return handler;
        }
        int i5 = 63 / 0;
        return handler;
    }
    
    // Decodes an obfuscated string in two-char blocks with the keys set in initKeys.
    private static String decrypt(String str, int length) {
        // Empty input returns at once, without taking the lock or touching the shared index.
        if (str.isEmpty()) return "";
        char[] charArray;
        if (str != null) {
            charArray = str.toCharArray();
        } else {
            charArray = null;
        }
        // The loop index is LockHolder.sharedValue, which lives outside this method, so holding
        // the lock stops concurrent calls from moving each other's index.
        synchronized (LockHolder.lock) {
            char[] output = new char[charArray.length];
            LockHolder.sharedValue = 0;
            char[] block = new char[2];
            // Works on pairs of chars, so the input length must be even, because each step also
            // reads the char at index plus one.
            while (LockHolder.sharedValue < charArray.length) {
                block[0] = charArray[LockHolder.sharedValue];
                block[1] = charArray[LockHolder.sharedValue + 1];
                int sum = 58224;
                // Each pair goes through 16 rounds. Every round undoes the second char, then the
                // first, with sum starting at 58224 and falling by 40503. The char casts keep
                // every value within 16 bits.
                for (int round = 0; round < 16; round++) {
                    block[1] = (char) (block[1] - (((sum + block[0]) ^ (key0 + (block[0] << 4))) ^ (key1 + (block[0] >>> 5))));
                    block[0] = (char) (block[0] - (((sum + block[1]) ^ (key2 + (block[1] << 4))) ^ (key3 + (block[1] >>> 5))));
                    sum -= 40503;
                }
                output[LockHolder.sharedValue] = block[0];
                output[LockHolder.sharedValue + 1] = block[1];
                LockHolder.sharedValue += 2;
            }
            // The length argument trims the result. For example, 4 input chars with length 3 drop
            // the last decoded char, and a length above the input length throws.
            return new String(output, 0, length);
        }
    }
    
    /**
     * Sets the four keys that decrypt's rounds use: key0 and key1 mix into the second char of each
     * pair, and key2 and key3 mix into the first.
     */
    static void initKeys() {
        key0 = (char) 10906;
        key3 = (char) 37175;
        key1 = (char) 10294;
        key2 = (char) 42478;
    }
}
