package com.ironsource.adqualitysdk.sdk.core;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/***************************************
 * Helps managing the requests in the queue.
 ***************************************/

public final class DeferredRunner {
    private List<Runnable> pendingTasks = new ArrayList();
    SecureStorage storage;
    DataLoader settings;
    private String sessionKey;

    /***************************************
     * The class constructor using the context,
     * the provided settings and the session key.
     * Once the executor runs its step, all queued tasks are run.
     ***************************************/

    public DeferredRunner(Context context, DataLoader loader, String key) {
        storage = new SecureStorage(context, transformChars(new int[]{}, "", true).intern(), transformChars(new int[]{}, "", false).intern());
        settings = loader;
        sessionKey = key;

        final DeferredRunner runner = this;
        RemoteConfig.getInstance().addStep(new EncodingStep() {
            @Override
            public final void apply() {
                List<Runnable> tasks;
                synchronized (runner) {
                    tasks = new ArrayList(runner.pendingTasks);
                    runner.pendingTasks.clear();
                }

                for (Runnable task : tasks) {
                    task.run();
                }

            }
        });
    }

    /***************************************
     * Returns the session key used as the prefix of a request payload.
     *
     * @return The current session key.
     ***************************************/

    private synchronized String getSessionKey() {
        return sessionKey;
    }

    /***************************************
     * Prepares a request according to the given key and value,
     *
     * @param key The given key.
     * @param value The given value.
     * @param listener The given listener object implements a success or failure result event.
     * @return The response string that received from storage for the provided key value.
     ***************************************/

    public final String load(String key, String value, ResultListener listener) {
        return loadRequest(new Request.Builder(key, value), listener);
    }

    /***************************************
     * Prepares a request task for the executor;
     * Checks with executor if it is ready;
     * Either enqueue the request until the executor is ready or send it right away.
     *
     * @param request The given request object.
     * @param listener The given listener object implements a success or failure result event.
     * @return The response string that received from storage for the provided request,
     *         or null when the key or value is empty.
     ***************************************/

    public final String loadRequest(final Request request, final ResultListener listener) {
        if (!TextUtils.isEmpty(request.getKey()) && !TextUtils.isEmpty(request.getValue())) {
            String storageKey = request.getStorageKey();
            boolean sendNow = true;

            final DeferredRunner runner = this;
            synchronized (this) {
                if (!RemoteConfig.getInstance().isReady()) {
                    sendNow = false;
                    pendingTasks.add(new Task() {
                        @Override
                        public final void execute() {
                            runner.sendRequest(request, listener);
                        }
                    });
                }
            }

            if (sendNow) {
                sendRequest(request, listener);
            }

            return storage.getString(storageKey);
        } else {
            return null;
        }
    }

    /***************************************
     * Initiates sending the request:
     * Builds the payload from the session key and the request prefix;
     * Asks the storage to check the value and continues in the callback.
     *
     * @param request The given request object.
     * @param listener The given listener object implements a success or failure result event.
     ***************************************/

    final void sendRequest(final Request request, final ResultListener listener) {
        String prefix = request.getPrefix();
        String payload = getSessionKey() + transformChars(new int[]{}, null, true).intern() + prefix;
        String storageKey = request.getStorageKey();
        long lifetime = RemoteConfig.getInstance().getCacheLifetime();

        storage.checkExpired(storageKey, lifetime, new Callback(this, payload, request, storageKey, listener));
    }

    private static char[] charTable;
    static String decodedString;

    static {
        initCharTable();
        decodedString = transformChars(new int[]{}, "", true).intern();
    }

    /**
     * Decodes a string from the char table: params holds offset, length, shift and rotation;
     * the optional mask adds bits to the doubled chars, then the result is rotated,
     * optionally reversed and shifted.
     */
    private static String transformChars(int[] params, String mask, boolean reverse) {
        if (params.length == 0) return "";
        try {
            byte[] maskBytes = mask != null ? mask.getBytes("ISO-8859-1") : null;
            String result;
            synchronized (ArrayCipherState.lock) {
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] table = charTable;
                char[] chars = new char[length];
                System.arraycopy(table, offset, chars, 0, length);
                if (maskBytes != null) {
                    char[] decoded = new char[length];
                    ArrayCipherState.index = 0;
                    char previous = '\0';
                    while (ArrayCipherState.index < length) {
                        if (maskBytes[ArrayCipherState.index] == 1) {
                            decoded[ArrayCipherState.index] = (char) ((chars[ArrayCipherState.index] << 1) + 1 - previous);
                        } else {
                            decoded[ArrayCipherState.index] = (char) ((chars[ArrayCipherState.index] << 1) - previous);
                        }
                        previous = decoded[ArrayCipherState.index];
                        ArrayCipherState.index++;
                    }
                    chars = decoded;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    ArrayCipherState.index = 0;
                    while (ArrayCipherState.index < length) {
                        reversed[ArrayCipherState.index] = chars[length - ArrayCipherState.index - 1];
                        ArrayCipherState.index++;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    ArrayCipherState.index = 0;
                    while (ArrayCipherState.index < length) {
                        chars[ArrayCipherState.index] = (char) (chars[ArrayCipherState.index] - params[2]);
                        ArrayCipherState.index++;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static void initCharTable() {
        charTable = new char[]{};
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
