/*
 * Sends the SDK's log calls to android.util.Log at error, warning, info, debug and verbose levels.
 * Each public method forwards to a per-level helper that first asks LogSettings whether logging is
 * enabled; if so, it logs under the debug tag. When logging is disabled, the error, info and debug
 * helpers log under the second tag only if their printByLevel flag is set and the configured
 * ISAdQualityLogLevel accepts that severity; verbose always checks the level, and warning is
 * dropped. Every tag passes through buildTag, and debug values are appended to the message through
 * transformChars.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.util.Log;

import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;

import java.io.UnsupportedEncodingException;

/**
 * {@link AdQualityLogger} is a utility class used to log messages using Android's logging system.
 * <p>
 * This logger wraps Android's standard logging and provides methods to log messages at different
 * levels, such as debug, info, warning, error and verbose. The log behavior is controlled by the
 * SDK's internal log settings (enabled/disabled and log level).
 * <p>
 * This Class cannot be sub-classed.
 */
public final class AdQualityLogger {
    /**
     * Shared counter; every write takes a non-negative sum modulo 128, so it stays in 0..127, as
     * does its partner below, which starts at 1.
     */
    private static int ABSTRACT_MAX_GRADIENT_COUNT;
    private static int CACHE_WRITER_MIN_PER_OPERATION_SIZE = 1;
    /**
     * Source characters that transformChars copies slices from; they are read only while
     * ArrayDecodeState.lock is held.
     */
    private static char[] encodedChars = {};

    /**
     * Reads the level from the LogSettings singleton on each call without caching it, so a level
     * change applies to the next log call.
     */
    private static ISAdQualityLogLevel getLogLevel() {
        int i = CACHE_WRITER_MIN_PER_OPERATION_SIZE + 93;
        ABSTRACT_MAX_GRADIENT_COUNT = i % 128;
        ISAdQualityLogLevel level;
        if (i % 2 != 0) {
            // Get current log level from settings
            level = LogSettings.getInstance().getLevel();
            try {
                ((Object) null).hashCode();
            } catch (Throwable th) {
                throw th;
            }
        } else {
            // Get current log level from settings
            level = LogSettings.getInstance().getLevel();
        }
        int i1 = ABSTRACT_MAX_GRADIENT_COUNT + 115;
        CACHE_WRITER_MIN_PER_OPERATION_SIZE = i1 % 128;
        int i2 = i1 % 2;
        return level;
    }

    /**
     * Asks LogSettings on every call, so enabling or disabling logging takes effect right away for
     * all helpers.
     */
    private static boolean isLoggingEnabled() {
        int i = CACHE_WRITER_MIN_PER_OPERATION_SIZE + 69;
        ABSTRACT_MAX_GRADIENT_COUNT = i % 128;
        boolean enabled;
        if (i % 2 != 0) {
            // Check if logging is enabled using internal settings
            enabled = LogSettings.getInstance().isEnabled();
            try {
                int i1 = 92 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            // Check if logging is enabled using internal settings
            enabled = LogSettings.getInstance().isEnabled();
        }
        return enabled;
    }

    /**
     * Logs with no throwable and goes through logErrorWithThrowable, so printByLevel is true: with
     * logging disabled the message still prints if the level accepts ERROR.
     */
    public static void logError(String tag, String message) {
        int i = ABSTRACT_MAX_GRADIENT_COUNT + 23;
        CACHE_WRITER_MIN_PER_OPERATION_SIZE = i % 128;
        int i1 = i % 2;
        // Log error with null throwable (no exception)
        logErrorWithThrowable(tag, message, null);
        int i2 = CACHE_WRITER_MIN_PER_OPERATION_SIZE + 63;
        ABSTRACT_MAX_GRADIENT_COUNT = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Uses the one tag for both the enabled path and the level path, with printByLevel true.
     */
    public static void logErrorWithThrowable(String tag, String message, Throwable th) {
        int i = CACHE_WRITER_MIN_PER_OPERATION_SIZE + 71;
        ABSTRACT_MAX_GRADIENT_COUNT = i % 128;
        int i1 = i % 2;
        // Internal log helper for error-level logging
        logErrorInternal(tag, tag, message, th, true);
        int i2 = CACHE_WRITER_MIN_PER_OPERATION_SIZE + 125;
        ABSTRACT_MAX_GRADIENT_COUNT = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Goes through logErrorQuietly, so with logging disabled nothing prints, whatever the
     * configured level.
     */
    public static void logErrorMessage(String tag, String message) {
        int i = ABSTRACT_MAX_GRADIENT_COUNT + 55;
        CACHE_WRITER_MIN_PER_OPERATION_SIZE = i % 128;
        int i1 = i % 2;
        // Log error with null exception
        logErrorQuietly(tag, message, null);
        int i2 = CACHE_WRITER_MIN_PER_OPERATION_SIZE + 57;
        ABSTRACT_MAX_GRADIENT_COUNT = i2 % 128;
        if (i2 % 2 != 0) {
            try {
                int i3 = 51 / 0;
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * printByLevel is false here, so output appears only while LogSettings reports logging
     * enabled.
     */
    public static void logErrorQuietly(String tag, String message, Throwable th) {
        int i = ABSTRACT_MAX_GRADIENT_COUNT + 89;
        CACHE_WRITER_MIN_PER_OPERATION_SIZE = i % 128;
        // Log error but suppress output if logging is disabled
        logErrorInternal(tag, tag, message, th, false);
        int i1 = CACHE_WRITER_MIN_PER_OPERATION_SIZE + 75;
        ABSTRACT_MAX_GRADIENT_COUNT = i1 % 128;
        int i2 = i1 % 2;
    }

    /**
     * The caller's flag decides whether the level fallback applies when logging is disabled; the
     * same tag is used on both paths.
     */
    public static void logErrorWithFlag(String tag, String message, boolean printByLevel) {
        int i = ABSTRACT_MAX_GRADIENT_COUNT + 103;
        CACHE_WRITER_MIN_PER_OPERATION_SIZE = i % 128;
        int i1 = i % 2;
        // Log error using the same tag for both outputs
        logErrorWithTag(tag, tag, message, printByLevel);
        int i2 = CACHE_WRITER_MIN_PER_OPERATION_SIZE + 9;
        ABSTRACT_MAX_GRADIENT_COUNT = i2 % 128;
        if (i2 % 2 != 0) {
            try {
                int i3 = 98 / 0;
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * debugTag is used when logging is enabled and tag on the level fallback, so the two outputs
     * can carry different tags.
     */
    public static void logErrorWithTag(String debugTag, String tag, String message, boolean printByLevel) {
        int i = ABSTRACT_MAX_GRADIENT_COUNT + 47;
        CACHE_WRITER_MIN_PER_OPERATION_SIZE = i % 128;
        int i1 = i % 2 == 0 ? 30 : 47;
        // Internal error log method
        logErrorInternal(debugTag, tag, message, null, printByLevel);
        if (i1 == 30) {
            try {
                int i2 = 46 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Unlike logErrorWithThrowable and logErrorQuietly, this lets the caller choose both the
     * throwable and the fallback flag.
     */
    public static void logErrorFull(String tag, String message, Throwable th, boolean printByLevel) {
        int i = ABSTRACT_MAX_GRADIENT_COUNT + 59;
        CACHE_WRITER_MIN_PER_OPERATION_SIZE = i % 128;
        int i1 = i % 2;
        // Error log with tag, message, throwable and flag
        logErrorInternal(tag, tag, message, th, printByLevel);
        int i2 = CACHE_WRITER_MIN_PER_OPERATION_SIZE + 19;
        ABSTRACT_MAX_GRADIENT_COUNT = i2 % 128;
        int i3 = i2 % 2;
    }

    // When logging is disabled, printByLevel lets messages through that pass the configured log level
    private static void logErrorInternal(String debugTag, String tag, String message, Throwable th, boolean printByLevel) {
        // Enabled logging takes priority and returns early. Example: enabled is false,
        // printByLevel is true and the level accepts ERROR, so Log.e runs with buildTag(tag)
        // rather than buildTag(debugTag).
        if (isLoggingEnabled()) {
            int i = ABSTRACT_MAX_GRADIENT_COUNT + 105;
            CACHE_WRITER_MIN_PER_OPERATION_SIZE = i % 128;
            if (i % 2 == 0) {
                // Log error using the tag
                Log.e(buildTag(debugTag), message, th);
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable th2) {
                    throw th2;
                }
            }
            // Log error using the tag
            Log.e(buildTag(debugTag), message, th);
            return;
        }
        // With printByLevel false and logging disabled, the method ends without logging anything.
        if (printByLevel) {
            int i = ABSTRACT_MAX_GRADIENT_COUNT + 107;
            CACHE_WRITER_MIN_PER_OPERATION_SIZE = i % 128;
            int i1 = i % 2;
            if (getLogLevel().shouldPrintLog(ISAdQualityLogLevel.ERROR)) {
                int i2 = ABSTRACT_MAX_GRADIENT_COUNT + 69;
                CACHE_WRITER_MIN_PER_OPERATION_SIZE = i2 % 128;
                if (i2 % 2 != 0) {
                    // Log error to Android logcat with tag
                    Log.e(buildTag(tag), message, th);
                } else {
                    // Log error to Android logcat with tag
                    Log.e(buildTag(tag), message, th);
                    try {
                        ((Object) null).hashCode();
                    } catch (Throwable th2) {
                        throw th2;
                    }
                }
            }
        }
    }

    /**
     * Warnings depend only on the enabled setting; no level is consulted.
     */
    public static void logWarning(String tag, String message) {
        int i = ABSTRACT_MAX_GRADIENT_COUNT + 85;
        CACHE_WRITER_MIN_PER_OPERATION_SIZE = i % 128;
        int i1 = i % 2;
        // Warning log with tag and message
        logWarningInternal(tag, message);
        int i2 = CACHE_WRITER_MIN_PER_OPERATION_SIZE + 41;
        ABSTRACT_MAX_GRADIENT_COUNT = i2 % 128;
        int i3 = i2 % 2;
    }

    private static void logWarningInternal(String tag, String message) {
        int i = CACHE_WRITER_MIN_PER_OPERATION_SIZE + 37;
        ABSTRACT_MAX_GRADIENT_COUNT = i % 128;
        int i1 = i % 2;
        // There is no printByLevel or level fallback for warnings, so a disabled logger drops them
        // completely.
        if (isLoggingEnabled()) {
            int i2 = ABSTRACT_MAX_GRADIENT_COUNT + 39;
            CACHE_WRITER_MIN_PER_OPERATION_SIZE = i2 % 128;
            int c = i2 % 2 != 0 ? 1 : 0;
            // log warning
            Log.w(buildTag(tag), message);
            if (c != 1) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }
    }

    /**
     * Routes to logInfoInternal with the same tag for both paths.
     */
    public static void logInfoIfEnabled(String tag, String message) {
        int i = ABSTRACT_MAX_GRADIENT_COUNT + 5;
        CACHE_WRITER_MIN_PER_OPERATION_SIZE = i % 128;
        logInfoInternal(tag, tag, message, i % 2 != 0);
        int i2 = CACHE_WRITER_MIN_PER_OPERATION_SIZE + 75;
        ABSTRACT_MAX_GRADIENT_COUNT = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * printByLevel is false, so this message shows only while logging is enabled.
     */
    public static void logInfo(String tag, String message) {
        int i = CACHE_WRITER_MIN_PER_OPERATION_SIZE + 47;
        ABSTRACT_MAX_GRADIENT_COUNT = i % 128;
        int i1 = i % 2;
        logInfoInternal(tag, tag, message, false);
        int i2 = ABSTRACT_MAX_GRADIENT_COUNT + 17;
        CACHE_WRITER_MIN_PER_OPERATION_SIZE = i2 % 128;
        if (i2 % 2 == 0) {
            try {
                ((Object) null).hashCode();
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Follows the same two-stage rule as logErrorInternal: when enabled it logs under debugTag and
     * returns, otherwise under tag if printByLevel holds and the level accepts INFO.
     */
    private static void logInfoInternal(String debugTag, String tag, String message, boolean printByLevel) {
        int i = CACHE_WRITER_MIN_PER_OPERATION_SIZE + 7;
        ABSTRACT_MAX_GRADIENT_COUNT = i % 128;
        int i1 = i % 2;
        if (isLoggingEnabled()) {
            int i2 = ABSTRACT_MAX_GRADIENT_COUNT + 121;
            CACHE_WRITER_MIN_PER_OPERATION_SIZE = i2 % 128;
            if (i2 % 2 == 0) {
                // log info with built tag
                Log.i(buildTag(debugTag), message);
                try {
                    ((Object) null).hashCode();
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                // log info with built tag
                Log.i(buildTag(debugTag), message);
            }
            return;
        }
        // If printByLevel is false, disabled logging prints nothing and control falls through to
        // the end of the method.
        if (printByLevel) {
            int i3 = ABSTRACT_MAX_GRADIENT_COUNT + 67;
            CACHE_WRITER_MIN_PER_OPERATION_SIZE = i3 % 128;
            int i4 = i3 % 2;
            if (getLogLevel().shouldPrintLog(ISAdQualityLogLevel.INFO)) {
                // Log info using Android logcat with tag
                Log.i(buildTag(tag), message);
                int i5 = CACHE_WRITER_MIN_PER_OPERATION_SIZE + 87;
                ABSTRACT_MAX_GRADIENT_COUNT = i5 % 128;
                int i6 = i5 % 2;
            }
        }
        int i7 = CACHE_WRITER_MIN_PER_OPERATION_SIZE + 117;
        ABSTRACT_MAX_GRADIENT_COUNT = i7 % 128;
        if (i7 % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Logs at debug level, not error, with no value and printByLevel true via
     * logDebugWithObjectInternal.
     */
    public static void logFailure(String tag, String message) {
        int i = CACHE_WRITER_MIN_PER_OPERATION_SIZE + 99;
        ABSTRACT_MAX_GRADIENT_COUNT = i % 128;
        int i1 = i % 2;
        // Debug log with object (null object case)
        logDebugWithObjectInternal(tag, tag, message, null);
        int i2 = ABSTRACT_MAX_GRADIENT_COUNT + 103;
        CACHE_WRITER_MIN_PER_OPERATION_SIZE = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Forwards the value to be appended; printByLevel is true, so the DEBUG level check applies
     * when logging is disabled.
     */
    public static void logDebugWithObject(String tag, String message, Object value) {
        int i = CACHE_WRITER_MIN_PER_OPERATION_SIZE + 65;
        ABSTRACT_MAX_GRADIENT_COUNT = i % 128;
        int i1 = i % 2 != 0 ? 1 : 0;
        // Debug log with object
        logDebugWithObjectInternal(tag, tag, message, value);
        if (i1 != 0) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        int i2 = ABSTRACT_MAX_GRADIENT_COUNT + 79;
        CACHE_WRITER_MIN_PER_OPERATION_SIZE = i2 % 128;
        if (i2 % 2 != 0) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Always passes printByLevel true; it is the only route into logDebugInternal that enables the
     * fallback.
     */
    private static void logDebugWithObjectInternal(String debugTag, String tag, String message, Object value) {
        int i = CACHE_WRITER_MIN_PER_OPERATION_SIZE + 3;
        ABSTRACT_MAX_GRADIENT_COUNT = i % 128;
        int i1 = i % 2;
        // Debug log with object
        logDebugInternal(debugTag, tag, message, value, true);
        int i2 = CACHE_WRITER_MIN_PER_OPERATION_SIZE + 53;
        ABSTRACT_MAX_GRADIENT_COUNT = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Same as logDebugValue with a null value, so the message is logged unchanged.
     */
    public static void logDebugPlain(String tag, String message) {
        int i = ABSTRACT_MAX_GRADIENT_COUNT + 101;
        CACHE_WRITER_MIN_PER_OPERATION_SIZE = i % 128;
        int i1 = i % 2;
        // Debug log without object
        logDebugValue(tag, message, null);
        int i2 = ABSTRACT_MAX_GRADIENT_COUNT + 95;
        CACHE_WRITER_MIN_PER_OPERATION_SIZE = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * printByLevel is false, so this prints only while logging is enabled.
     */
    public static void logDebugValue(String tag, String message, Object value) {
        int i = ABSTRACT_MAX_GRADIENT_COUNT + 3;
        CACHE_WRITER_MIN_PER_OPERATION_SIZE = i % 128;
        int i1 = i % 2;
        // Debug log with object
        logDebugInternal(tag, tag, message, value, false);
        int i2 = ABSTRACT_MAX_GRADIENT_COUNT + 81;
        CACHE_WRITER_MIN_PER_OPERATION_SIZE = i2 % 128;
        int i3 = i2 % 2;
    }

    public static void logDebugInternal(String debugTag, String tag, String message, Object value, boolean printByLevel) {
        // The value is appended before the enabled check, so both output paths carry it. A null
        // value leaves the message unchanged; a non-null value has toString() called on it.
        if (value != null) {
            message = message + transformChars(null, new int[]{}, true).intern() + value.toString();
            int i = ABSTRACT_MAX_GRADIENT_COUNT + 5;
            CACHE_WRITER_MIN_PER_OPERATION_SIZE = i % 128;
            int i1 = i % 2;
        }
        // When enabled, it logs under debugTag and returns without checking the level.
        if (isLoggingEnabled()) {
            int i2 = CACHE_WRITER_MIN_PER_OPERATION_SIZE + 17;
            ABSTRACT_MAX_GRADIENT_COUNT = i2 % 128;
            int i3 = i2 % 2;
            Log.d(buildTag(debugTag), message);
            return;
        }
        // The fallback logs under tag only when printByLevel is set and the configured level
        // accepts DEBUG; otherwise the method returns.
        if (printByLevel) {
            int i4 = CACHE_WRITER_MIN_PER_OPERATION_SIZE + 87;
            ABSTRACT_MAX_GRADIENT_COUNT = i4 % 128;
            if (i4 % 2 != 0) {
                boolean shouldPrintLog = getLogLevel().shouldPrintLog(ISAdQualityLogLevel.DEBUG);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
                if (!shouldPrintLog) {
                    return;
                }
            } else if (!getLogLevel().shouldPrintLog(ISAdQualityLogLevel.DEBUG)) {
                return;
            }
            // Debug log with object
            Log.d(buildTag(tag), message);
        }
    }

    /**
     * Uses the same tag for both paths; verbose has no printByLevel parameter.
     */
    public static void logVerbose(String tag, String message) {
        int i = ABSTRACT_MAX_GRADIENT_COUNT + 123;
        CACHE_WRITER_MIN_PER_OPERATION_SIZE = i % 128;
        int i1 = i % 2;
        logVerboseInternal(tag, tag, message);
        int i2 = ABSTRACT_MAX_GRADIENT_COUNT + 47;
        CACHE_WRITER_MIN_PER_OPERATION_SIZE = i2 % 128;
        if (i2 % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * When logging is enabled, it logs under debugTag and returns; otherwise it checks the level
     * without any flag.
     */
    private static void logVerboseInternal(String debugTag, String tag, String message) {
        int i = ABSTRACT_MAX_GRADIENT_COUNT + 53;
        CACHE_WRITER_MIN_PER_OPERATION_SIZE = i % 128;
        int i1 = i % 2;
        if (i1 == 0) {
            boolean enabled = isLoggingEnabled();
            try {
                int i2 = 36 / 0;
            } catch (Throwable th) {
                throw th;
            }
            if (enabled) {
                Log.v(buildTag(debugTag), message);
                return;
            }
        } else if (isLoggingEnabled()) {
            Log.v(buildTag(debugTag), message);
            return;
        }
        // Reached only when logging is disabled: the level decides alone whether VERBOSE prints,
        // under tag.
        if (getLogLevel().shouldPrintLog(ISAdQualityLogLevel.VERBOSE)) {
            int i3 = ABSTRACT_MAX_GRADIENT_COUNT + 29;
            CACHE_WRITER_MIN_PER_OPERATION_SIZE = i3 % 128;
            int i4 = i3 % 2;
            Log.v(buildTag(tag), message);
        }
        int i5 = CACHE_WRITER_MIN_PER_OPERATION_SIZE + 103;
        ABSTRACT_MAX_GRADIENT_COUNT = i5 % 128;
        if (i5 % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Prefixes the tag with a string from transformChars and interns that prefix; Java string
     * concatenation turns a null tag into the text "null" rather than throwing.
     */
    private static String buildTag(String tag) {
        String fullTag = transformChars("", new int[]{}, false).intern() + tag;
        int i = ABSTRACT_MAX_GRADIENT_COUNT + 61;
        CACHE_WRITER_MIN_PER_OPERATION_SIZE = i % 128;
        if (i % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
                return fullTag;
            } catch (Throwable th) {
                throw th;
            }
        }
        return fullTag;
    }

    // Decodes a slice of encodedChars: iArr holds offset, length, subtracted key and rotation
    private static String transformChars(String str, int[] iArr, boolean z) {
        // An empty iArr returns at once without touching encodedChars. Otherwise iArr needs four
        // entries, and offset plus length must fit in encodedChars, or arraycopy throws.
        if (iArr.length == 0) return "";
        char[] cArr;
        char[] cArr2;
        byte[] bArr;
        try {
            // ISO-8859-1 gives exactly one byte per char, so byte n is the flag for output
            // position n; str must cover at least the slice length.
            bArr = str != null ? str.getBytes("ISO-8859-1") : null;
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        // The lock keeps ArrayDecodeState.cursor, which all three loops use, from being shared
        // between threads mid-transform.
        synchronized (ArrayDecodeState.lock) {
            int i = iArr[0];
            int i2 = iArr[1];
            int i3 = iArr[2];
            int i4 = iArr[3];
            char[] cArr3 = encodedChars;
            char[] cArr4 = new char[i2];
            System.arraycopy(cArr3, i, cArr4, 0, i2);
            if (bArr != null) {
                char[] cArr5 = new char[i2];
                ArrayDecodeState.cursor = 0;
                char c = 0;
                // Each output char is twice the input char, plus 1 when the flag byte is 1, minus
                // the previous output char. Example: inputs 5 then 7 with flags 1 then 0 give
                // 2*5+1-0=11, then 2*7-11=3.
                while (ArrayDecodeState.cursor < i2) {
                    if (bArr[ArrayDecodeState.cursor] == 1) {
                        cArr5[ArrayDecodeState.cursor] = (char) (((cArr4[ArrayDecodeState.cursor] << 1) + 1) - c);
                    } else {
                        cArr5[ArrayDecodeState.cursor] = (char) ((cArr4[ArrayDecodeState.cursor] << 1) - c);
                    }
                    c = cArr5[ArrayDecodeState.cursor];
                    ArrayDecodeState.cursor++;
                }
                cArr = cArr5;
            } else {
                cArr = cArr4;
            }
            // Rotates left by i4 positions. Example: with length 5 and i4 2, "abcde" becomes
            // "cdeab", because the first two chars move to the end.
            if (i4 > 0) {
                cArr4 = new char[i2];
                System.arraycopy(cArr, 0, cArr4, 0, i2);
                System.arraycopy(cArr4, 0, cArr, i2 - i4, i4);
                System.arraycopy(cArr4, i4, cArr, 0, i2 - i4);
            }
            // When z is true, the char order is reversed into a new array; otherwise the rotated
            // array is used as it is.
            if (z) {
                cArr2 = new char[i2];
                ArrayDecodeState.cursor = 0;
                while (ArrayDecodeState.cursor < i2) {
                    cArr2[ArrayDecodeState.cursor] = cArr[(i2 - ArrayDecodeState.cursor) - 1];
                    ArrayDecodeState.cursor++;
                }
            } else {
                cArr2 = cArr;
            }
            // Subtracts the key iArr[2] from every char when it is positive; char arithmetic wraps
            // modulo 65536.
            if (i3 > 0) {
                ArrayDecodeState.cursor = 0;
                while (ArrayDecodeState.cursor < i2) {
                    cArr2[ArrayDecodeState.cursor] = (char) (cArr2[ArrayDecodeState.cursor] - iArr[2]);
                    ArrayDecodeState.cursor++;
                }
            }
        }
        return new String(cArr2);
    }
}
