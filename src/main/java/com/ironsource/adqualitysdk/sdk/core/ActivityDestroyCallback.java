package com.ironsource.adqualitysdk.sdk.core;

import android.app.Activity;
import android.util.TypedValue;

/**
 * This class enables callbacks on activity destroy to trigger revenue reporting.
 */
final class ActivityDestroyCallback extends ActivityLifecycleAdapter {

    final RevenueReporter owner;

    /**
     * Constructs an activity lifecycle callback for activity destroy event.
     *
     * @param owner - revenue sender
     */
    ActivityDestroyCallback(RevenueReporter owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onActivityDestroyed(final Activity activity) {
        TaskRunner.postToWorkerThread(new Task() {
            @Override
            public void execute() throws Exception {
                if (owner.revenueSent) {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    owner.
                                    reporter
                                    .reportEvent(getString("",
                                            11519 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)).intern());
                    owner.revenueSent = false;
                }
            }
        });
    }

    private static long sSeed = 8513000744888613732L;

    /**
     * Decodes an obfuscated string by xoring each char with its position and the seed.
     */
    private static String getString(String encoded, int key) {
        if (encoded.isEmpty()) return "";
        char[] data = encoded != null ? encoded.toCharArray() : null;
        String result;
        synchronized (SharedState.LOCK) {
            SharedState.sequence = key;
            char[] cArr = new char[data.length];
            SharedState.generation = 0;
            while (SharedState.generation < data.length) {
                cArr[SharedState.generation] = (char) (data[SharedState.generation] ^ SharedState.generation * SharedState.sequence ^ sSeed);
                SharedState.generation++;
            }
            result = new String(cArr);
        }
        return result;
    }
}
