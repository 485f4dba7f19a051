/*
 * Routes the outcome of submitting an event. For a code from 200 to 299, onEntryLoaded logs the
 * parent's array, stores each pending record and posts a SuccessTask. For 403, it posts a
 * RefreshTask for each done-callback of the manager and then an ErrorReportTask. For any other
 * code, it logs the failure and posts an ErrorReportTask. onEntryFailed posts a RetryResponseTask,
 * so the parent's final listener is always called from main-thread tasks.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;

import java.util.List;

final class ResponseCallback implements EntryListener {

    private static int branchCounter = 1;
    private static int branchSeed;
    private static char key3 = '\u4e1d';
    private static char key1 = '\ud59f';
    private static char key4 = '\u5aaa';
    private static char key2 = '\u9600';
    /**
     * The parent gives access to the manager, the pending records, the logged array and the final
     * listener.
     */
    final ResponseEventListener parent;

    ResponseCallback(ResponseEventListener responseEventListener) {
        this.parent = responseEventListener;
    }

    @Override
    public final void onEntryLoaded(CacheEntry cacheEntry) {
        boolean succeeded;
        int statusCode = cacheEntry.getMetadata().getCode();
        String statusMessage = cacheEntry.getMetadata().getMessage();
        // Both bounds are inclusive, so 200 and 299 count as success and 300 does not.
        if (statusCode >= 200 && statusCode <= 299) {
            long uptimeMillis = SystemClock.uptimeMillis();
            AdQualityLogger.logDebugWithObject(decode("", (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 8).intern(), decode("", 37 - TextUtils.indexOf("", "")).intern(), this.parent.array);
            succeeded = true;
        } else if (statusCode == 403) {
            // Locking the manager keeps the done-callback collection steady during iteration, as
            // long as code that changes it locks the same object.
            synchronized (this.parent.manager) {
                for (SecureStorage.DoneCallback callback : EventManager.getDoneCallbacks(this.parent.manager)) {
                    // Each callback gets its own task, so three callbacks post three separate
                    // tasks.
                    TaskRunner.runOnMainThread(new RefreshTask(callback));
                }
            }
            succeeded = false;
        } else {
            AdQualityLogger.logFailure(decode("", ExpandableListView.getPackedPositionGroup(0L) + 9).intern(), new StringBuilder().append(decode("", TextUtils.lastIndexOf("", '0') + 52).intern()).append(statusCode).append(decode("", 1 - View.getDefaultSize(0, 0)).intern()).append(statusMessage).toString());
            succeeded = false;
        }
        if (succeeded) {
            // Pending records are stored only on success, so a 403 or any other code leaves them
            // out of the store.
            for (JsonRecord pending : (List<JsonRecord>) this.parent.list) {
                EventManager.getStore(this.parent.manager).store(pending);
            }
            // Success is posted only after store has been called for every pending record.
            TaskRunner.runOnMainThread(new SuccessTask(this, cacheEntry));
            return;
        }
        // Reached for 403 and for every code outside 200–299, with the raw code and message.
        TaskRunner.runOnMainThread(new ErrorReportTask(this, cacheEntry, statusCode, statusMessage));
    }

    @Override
    public final void onEntryFailed(CacheEntry cacheEntry, String str) {
        // A transport failure has no status code, so its message is forwarded unchanged instead of
        // going through ErrorReportTask.
        TaskRunner.runOnMainThread(new RetryResponseTask(this, cacheEntry, str));
        int step = branchSeed + 119;
        branchCounter = step % 128;
        int parity = step % 2;
    }

    // Decodes an obfuscated string literal with a TEA-style block cipher.
    private static String decode(String data, int length) {
        if (data.isEmpty()) return "";
        char[] input = data != null ? data.toCharArray() : null;
        String result;
        // LockHolder.index is static and shared, so the lock keeps concurrent decodes from
        // corrupting each other's position.
        synchronized (LockHolder.lock) {
            char[] output = new char[input.length];
            LockHolder.index = 0;
            char[] block = new char[2];
            // Input is consumed in pairs, so the loop expects an even number of chars.
            while (LockHolder.index < input.length) {
                block[0] = input[LockHolder.index];
                block[1] = input[LockHolder.index + 1];
                int sum = 58224;
                // Sixteen TEA-style rounds run on the two 16-bit halves. sum starts at 58224 and
                // drops by 40503 each round, wrapping as a char.
                for (int round = 0; round < 16; round++) {
                    block[1] -= (block[0] + sum) ^ ((block[0] << 4) + key1) ^ ((block[0] >>> 5) + key2);
                    block[0] -= (block[1] + sum) ^ ((block[1] << 4) + key3) ^ ((block[1] >>> 5) + key4);
                    sum -= 40503;
                }
                output[LockHolder.index] = block[0];
                output[LockHolder.index + 1] = block[1];
                LockHolder.index += 2;
            }
            // Only the first length chars are kept, so the result can be shorter than the decoded
            // pairs.
            result = new String(output, 0, length);
        }
        return result;
    }
}
