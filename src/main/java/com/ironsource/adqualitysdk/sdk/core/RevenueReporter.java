package com.ironsource.adqualitysdk.sdk.core;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.ISAdQualityMediationNetwork;

import java.util.Collections;

import org.json.JSONObject;

/**
 * This class reports ad revenues.
 */
public final class RevenueReporter {

    final AdNetworkInitializer reporter;
    boolean revenueSent;

    /**
     * Constructs a class that allows revenue reporting.
     *
     * @param reporter - adNetworkInitializer for reporting revenues
     */
    public RevenueReporter(final AdNetworkInitializer reporter) {
        this.reporter = reporter;
        ActivityDestroyCallback activityDestroyCallback = new ActivityDestroyCallback(this);
        ActivityTracker.getInstance().addCallback(activityDestroyCallback);
    }

    /**
     * Send a single ad revenue reporting request.
     */
    public final void reportRevenue(final ISAdQualityCustomMediationRevenue revenue) {
        if (isValidRevenue(revenue)) {
            TaskRunner.postDelayedToWorkerThread(new Task() {
                @Override
                public void execute() {
                    reporter.
                                    reportEvents(getString("",
                                            "",
                                            "", 84605808 - View.MeasureSpec.getMode(0),
                                            (char) (ViewConfiguration.getPressedStateDuration() >> 16)).intern(),
                                            Collections.singletonList(toJson(revenue)));
                    revenueSent = true;
                }
            }, RemoteConfig.getInstance().getDelay());
        }
    }

    private boolean isValidRevenue(ISAdQualityCustomMediationRevenue revenue) {
        if (revenue == null) {
            return false;
        }
        if (revenue.getRevenue() < 0) {
            float scrollFriction = ViewConfiguration.getScrollFriction();
            String tag = getString("",
                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 31).intern();
            int messageLength = TextUtils.getTrimmedLength("") + 67;
            float minVolume = AudioTrack.getMinVolume();
            AdQualityLogger.logError(tag,
                    getString("",
                    messageLength, (byte) (80 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1))).intern());
            return false;
        } else if (!hasNetworkName(revenue.getMediationNetwork())) {
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            AdQualityLogger.logError(getString("",
                    32 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)).intern(),
                    getString("",
                    62 - View.combineMeasuredStates(0, 0), (byte) (Color.rgb(0, 0, 0) + 16777304)).intern());
            return false;
        } else if (!isSupportedAdType(revenue.getAdType())) {
            AdQualityLogger.logError(getString("",
                    -16777184 - Color.rgb(0, 0, 0)).intern(),
                    getString("",
                    108 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern());
            return false;
        }
        return true;
    }

    private static boolean hasNetworkName(ISAdQualityMediationNetwork mediationNetwork) {
        return mediationNetwork != null && !TextUtils.isEmpty(networkName(mediationNetwork));
    }

    private static boolean isSupportedAdType(ISAdQualityAdType adType) {
        return adType == ISAdQualityAdType.INTERSTITIAL || adType == ISAdQualityAdType.VIDEO
                || adType == ISAdQualityAdType.REWARDED_VIDEO || adType == ISAdQualityAdType.REWARDED;
    }

    private static JSONObject toJson(final ISAdQualityCustomMediationRevenue revenue) {
        final DataBridge dataBridge = new DataBridge();
        dataBridge.setEnabled(true);
        final Double rev = revenue.getRevenue();
        dataBridge.setNumber(rev);
        final String networkName = networkName(revenue.getMediationNetwork());
        dataBridge.setName(networkName);
        final String placement = revenue.getPlacement();
        dataBridge.setLabel(placement);
        return dataBridge.toJson();
    }

    private static String networkName(ISAdQualityMediationNetwork nw) {
        if (nw == ISAdQualityMediationNetwork.ADMOB) {
            return getString("", View.resolveSizeAndState(0, 0, 0) + 5).intern();
        } else if (nw == ISAdQualityMediationNetwork.DT_FAIR_BID) {
            float scrollFriction = ViewConfiguration.getScrollFriction();
            return getString("",
                    8 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)).intern();
        } else if (nw == ISAdQualityMediationNetwork.HELIUM) {
            return getString("", 6 - (ViewConfiguration.getTouchSlop() >> 8)).intern();
        } else if (nw == ISAdQualityMediationNetwork.LEVEL_PLAY) {
            return getString("", KeyEvent.keyCodeFromString("") + 10,
                    (byte) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 61)).intern();
        } else if (nw == ISAdQualityMediationNetwork.MAX) {
            return getString("", 7 - TextUtils.lastIndexOf("", '0')).intern();
        } else if (nw == ISAdQualityMediationNetwork.UNITY) {
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            return getString("",
                    9 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)).intern();
        } else if (nw == ISAdQualityMediationNetwork.SELF_MEDIATED) {
            return getString("",
                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 12).intern();
        } else if (nw == ISAdQualityMediationNetwork.OTHER) {
            return getString("", KeyEvent.getDeadChar(0, 0) + 5).intern();
        }
        return "";
    }

    private static char sKeyA = '\u0005';
    private static char sKeyB = '\u8d0e';
    private static char sKeyC = '\u3351';
    private static char sKeyD = '\u11c8';
    private static char sKeyE = '\u798d';
    private static char[] sTable = {};
    private static int sIntKey;
    private static char sCharKey = '\ud851';
    private static long sLongKey;

    /**
     * Decodes an obfuscated string made of two-char blocks and keeps the first {@code length} chars.
     */
    private static String getString(String encoded, int length) {
        if (encoded.isEmpty()) return "";
        char[] data = encoded != null ? encoded.toCharArray() : null;
        String result;
        synchronized (LockHolder.lock) {
            char[] decoded = new char[data.length];
            LockHolder.sharedValue = 0;
            char[] block = new char[2];
            while (LockHolder.sharedValue < data.length) {
                block[0] = data[LockHolder.sharedValue];
                block[1] = data[LockHolder.sharedValue + 1];
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    block[1] -= block[0] + sum ^ (block[0] << 4) + sKeyD ^ (block[0] >>> 5) + sKeyB;
                    block[0] -= block[1] + sum ^ (block[1] << 4) + sKeyE ^ (block[1] >>> 5) + sKeyC;
                    sum -= 40503;
                }
                decoded[LockHolder.sharedValue] = block[0];
                decoded[LockHolder.sharedValue + 1] = block[1];
                LockHolder.sharedValue += 2;
            }
            result = new String(decoded, 0, length);
        }
        return result;
    }

    /**
     * Decodes an obfuscated string pair by pair using the lookup table.
     */
    private static String getString(String encoded, int length, byte shift) {
        if (encoded.isEmpty()) return "";
        char[] data = encoded != null ? encoded.toCharArray() : null;
        String result;
        synchronized (PairCipherState.lock) {
            char[] table = sTable;
            char width = sKeyA;
            char[] decoded = new char[length];
            if (length % 2 != 0) {
                length--;
                decoded[length] = (char) (data[length] - shift);
            }
            if (length > 1) {
                PairCipherState.index = 0;
                while (PairCipherState.index < length) {
                    PairCipherState.first = data[PairCipherState.index];
                    PairCipherState.second = data[PairCipherState.index + 1];
                    if (PairCipherState.first == PairCipherState.second) {
                        decoded[PairCipherState.index] = (char) (PairCipherState.first - shift);
                        decoded[PairCipherState.index + 1] = (char) (PairCipherState.second - shift);
                    } else {
                        PairCipherState.firstRow = PairCipherState.first / width;
                        PairCipherState.firstColumn = PairCipherState.first % width;
                        PairCipherState.secondRow = PairCipherState.second / width;
                        PairCipherState.secondColumn = PairCipherState.second % width;
                        if (PairCipherState.firstColumn == PairCipherState.secondColumn) {
                            PairCipherState.firstRow = (PairCipherState.firstRow + width - 1) % width;
                            PairCipherState.secondRow = (PairCipherState.secondRow + width - 1) % width;
                            int firstPosition = PairCipherState.firstRow * width + PairCipherState.firstColumn;
                            int secondPosition = PairCipherState.secondRow * width + PairCipherState.secondColumn;
                            decoded[PairCipherState.index] = table[firstPosition];
                            decoded[PairCipherState.index + 1] = table[secondPosition];
                        } else if (PairCipherState.firstRow == PairCipherState.secondRow) {
                            PairCipherState.firstColumn = (PairCipherState.firstColumn + width - 1) % width;
                            PairCipherState.secondColumn = (PairCipherState.secondColumn + width - 1) % width;
                            int firstPosition = PairCipherState.firstRow * width + PairCipherState.firstColumn;
                            int secondPosition = PairCipherState.secondRow * width + PairCipherState.secondColumn;
                            decoded[PairCipherState.index] = table[firstPosition];
                            decoded[PairCipherState.index + 1] = table[secondPosition];
                        } else {
                            int firstPosition = PairCipherState.firstRow * width + PairCipherState.secondColumn;
                            int secondPosition = PairCipherState.secondRow * width + PairCipherState.firstColumn;
                            decoded[PairCipherState.index] = table[firstPosition];
                            decoded[PairCipherState.index + 1] = table[secondPosition];
                        }
                    }
                    PairCipherState.index += 2;
                }
            }
            result = new String(decoded);
        }
        return result;
    }

    /**
     * Decodes an obfuscated string with a key stream derived from the seed and key.
     */
    private static String getString(String seed, String encoded, String key, int offset, char mask) {
        if (key.isEmpty()) return "";
        char[] keyChars = key != null ? key.toCharArray() : null;
        char[] data = encoded != null ? encoded.toCharArray() : null;
        char[] seedChars = seed != null ? seed.toCharArray() : null;
        String result;
        synchronized (MixCipherState.lock) {
            char[] state = keyChars.clone();
            char[] carry = seedChars.clone();
            state[0] = (char) (mask ^ state[0]);
            carry[2] += (char) offset;
            int length = data.length;
            char[] decoded = new char[length];
            MixCipherState.index = 0;
            while (MixCipherState.index < length) {
                int next = (MixCipherState.index + 2) % 4;
                int last = (MixCipherState.index + 3) % 4;
                MixCipherState.value = (char) ((state[MixCipherState.index % 4] * 32718 + carry[next]) % 65535);
                carry[last] = (char) ((state[last] * 32718 + carry[next]) / 65535);
                state[last] = MixCipherState.value;
                int position = MixCipherState.index;
                char current = data[MixCipherState.index];
                decoded[position] = (char) (state[last] ^ current ^ sLongKey ^ sIntKey ^ sCharKey);
                MixCipherState.index++;
            }
            result = new String(decoded);
        }
        return result;
    }
}
