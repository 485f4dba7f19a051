package com.ironsource.adqualitysdk.sdk.core;

import android.content.Context;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TrackerManager {

    private static char cipherWidth = '\u0005';
    private static char[] cipherTable = {};

    private Context context;
    private Store store;
    private Router router;
    private Sender sender;
    private AdapterBase adapter;
    private JsonConfig config;
    private List<BridgeContext> trackers;

    public TrackerManager(Context context, Store store, Router router, Sender sender, AdapterBase adapter) {
        this.store = store;
        this.router = router;
        this.sender = sender;
        this.adapter = adapter;
        this.context = context.getApplicationContext();
        trackers = new ArrayList<BridgeContext>();
    }

    public final void shutdown() {
        Iterator iterator;

        Iterator<BridgeContext> remaining = null;

        while(true){
            for(iterator = remaining == null?trackers.iterator():remaining;!iterator.hasNext();iterator = remaining ){
                TaskRunner.runOnMainThread(new Task() {
                    @Override
                    public void run() {
                        synchronized (TrackerManager.this) {
                            trackers.clear();
                        }
                    }
                });
                return;
            }
            ((BridgeContext)iterator.next()).release();
            remaining = iterator;
        }
    }

    private synchronized void setConfig(JsonConfig newConfig) {
        if(newConfig != null) {
            this.config = newConfig;
        }

    }

    protected final synchronized JsonConfig getConfig() {
        return this.config;
    }

    public final void init() {
        JsonConfig config = store.getConfig();
        if(config != null) {
            updateConfig(config);
            if(adapter.isReady()) {
                JsBridge.install(config);
            }
        }

        store.getRegistry().register(decode("", 11 - ImageFormat.getBitsPerPixel(0),
                (byte) ((ViewConfiguration.getEdgeSlop() >> 16) + 9)).intern(), adapter);

        Iterator<String> iterator = store.getPlacements().keySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            PlacementConfig placement = (PlacementConfig) store.getPlacements().get(key);
            if (!placement.isActive()) {
                ClassInfo classInfo = buildClassInfo(placement);
                addTracker(new BridgeContext(this, sender, adapter, classInfo, store.getRegistry()));
            }
        }
        registerTrackers(store, adapter);
    }

    private ClassInfo buildClassInfo(PlacementConfig placement) {
        return placement == null?null:new ClassInfo(placement, this.buildClassInfo((PlacementConfig)this.store.getPlacements().get(placement.getType())));
    }

    public final String getFirstKey() {
        return this.store.getFirstKey();
    }

    public final String getSecondKey() {
        return this.store.getSecondKey();
    }

    public final String getThirdKey() {
        return this.store.getThirdKey();
    }

    public final String getAdapterName() {
        return this.adapter.getAdapterName();
    }

    public final String getAdapterVersion() {
        return this.adapter.getAdapterVersion();
    }

    // Returns null when the adapter name is empty or matches one of two excluded names.
    public final String getTrackingId() {
        String adapterName = getAdapterName();
        if (TextUtils.isEmpty(adapterName)) {
            return null;
        }
        if (!decode("", 7 - TextUtils.getOffsetAfter("", 0),
                (byte) (TextUtils.getCapsMode("", 0, 0) + 121)).intern().equals(adapterName)) {
            float scrollFriction = ViewConfiguration.getScrollFriction();
            if (!decode("",
                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 7,
                    (byte) (98 - (android.os.Process.myPid() >> 22))).intern().equals(adapterName)) {
                return store.decodeKey(getAdapterName());
            }
        }
        return null;
    }

    public final String getFourthKey() {
        return this.store.getFourthKey();
    }

    public final String getFifthKey() {
        return this.store.getFifthKey();
    }

    public final String getSessionId() {
        return getFirstKey();
    }

    public final String getSessionToken() {
        return getSecondKey();
    }

    public final String getAppId() {
        return getThirdKey();
    }

    public final String getPlacement() {
        return getFourthKey();
    }

    public final String getUnitId() {
        return this.store.getKey();
    }

    public final String getMinVersion() {
        return this.store.getMinVersion();
    }

    public final String getMaxVersion() {
        return this.store.getMaxVersion();
    }

    public final void dispatch(String event, List<Object> args) {
        Iterator trackerIterator = this.copyTrackers().iterator();

        while(trackerIterator.hasNext()) {
            BridgeContext tracker = (BridgeContext)trackerIterator.next();
            tracker.dispatch(event, args);
        }
    }

    public final Context getContext() {
        return this.context;
    }

    private void addTracker(BridgeContext tracker) {
        this.trackers.add(tracker);
    }

    private void updateConfig(JsonConfig newConfig) {
        this.setConfig(newConfig);
    }

    public final Router getRouter() {
        return this.router;
    }

    private synchronized void registerTrackers(Store store, AdapterBase adapter) {
        if(adapter.isReady()) {
            Iterator trackerIterator = this.copyTrackers().iterator();

            while(trackerIterator.hasNext()) {
                BridgeContext tracker = (BridgeContext)trackerIterator.next();
                store.getRegistry().getMap().put(tracker.getClassInfo().getName(), tracker);
            }

        }
    }

    private synchronized List<BridgeContext> copyTrackers() {
        return this.trackers == null?new ArrayList<BridgeContext>():new ArrayList<BridgeContext>(this.trackers);
    }

    // Decodes an obfuscated string constant using a character grid.
    private static String decode(String encoded, int length, byte shift) {
        if (encoded.isEmpty()) return "";
        char[] input = encoded != null ? encoded.toCharArray() : null;
        String result;
        synchronized (PairCipherState.lock) {
            char[] table = cipherTable;
            char width = cipherWidth;
            char[] output = new char[length];
            if (length % 2 != 0) {
                length--;
                output[length] = (char) (input[length] - shift);
            }
            if (length > 1) {
                PairCipherState.index = 0;
                while (PairCipherState.index < length) {
                    PairCipherState.first = input[PairCipherState.index];
                    PairCipherState.second = input[PairCipherState.index + 1];
                    if (PairCipherState.first == PairCipherState.second) {
                        output[PairCipherState.index] = (char) (PairCipherState.first - shift);
                        output[PairCipherState.index + 1] = (char) (PairCipherState.second - shift);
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
                            output[PairCipherState.index] = table[firstPosition];
                            output[PairCipherState.index + 1] = table[secondPosition];
                        } else if (PairCipherState.firstRow == PairCipherState.secondRow) {
                            PairCipherState.firstColumn = (PairCipherState.firstColumn + width - 1) % width;
                            PairCipherState.secondColumn = (PairCipherState.secondColumn + width - 1) % width;
                            int firstPosition = PairCipherState.firstRow * width + PairCipherState.firstColumn;
                            int secondPosition = PairCipherState.secondRow * width + PairCipherState.secondColumn;
                            output[PairCipherState.index] = table[firstPosition];
                            output[PairCipherState.index + 1] = table[secondPosition];
                        } else {
                            int firstPosition = PairCipherState.firstRow * width + PairCipherState.secondColumn;
                            int secondPosition = PairCipherState.secondRow * width + PairCipherState.firstColumn;
                            output[PairCipherState.index] = table[firstPosition];
                            output[PairCipherState.index + 1] = table[secondPosition];
                        }
                    }
                    PairCipherState.index += 2;
                }
            }
            result = new String(output);
        }
        return result;
    }
}
