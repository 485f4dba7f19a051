/*
 * Collects query settings and type filters through name-based calls and turns them into a request
 * factory. MethodInvoker receives each call as a string name plus an argument list and routes it
 * to one of two builders: QueryConfig.Builder for levels, counts, flags and payload, and
 * HandlerFilter.Builder for class filters. It returns itself so calls can be chained, and the call
 * routed to finish() builds the filter, stores it on the RequestFactory and returns that factory.
 * createRequest then passes a handler, the stored names and the mode to the query builder. The
 * static counters and the two string decoders are shared by every instance, and the decoders
 * serialize on the locks of their scratch-state classes.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.List;

/**
 * Holds the accumulated query builder, name list, mode and built filter. In the shown code only
 * MethodInvoker assigns these fields, so a usable instance comes from one of its invokers.
 */
public class RequestFactory {

    /**
     * Created by the MethodInvoker constructor; every setter routed through invoke mutates this
     * same builder before createRequest reads it.
     */
    private QueryConfig.Builder builder;
    /**
     * Stored exactly as the constructor received it and handed unchanged to configure on every
     * createRequest.
     */
    private List<String> names;
    private int mode;
    /**
     * Assigned only by MethodInvoker.finish, so it stays null until that call has run.
     */
    private HandlerFilter config;

    public final QueryConfig createRequest(InvocationMatcher handler) {
        // Each call configures from the builder's current state, so setters applied after finish
        // still affect later requests.
        return this.builder.configure(handler, this.names, this.mode);
    }

    public final HandlerFilter getConfig() {
        // Returns null if finish has not yet been called on the owning invoker.
        return config;
    }

    /**
     * Dispatches name-based calls onto the two builders and owns the single RequestFactory it
     * fills and finally returns.
     */
    public final static class MethodInvoker extends AbstractInvoker implements EventHandler {

        /**
         * Static counter shared by all instances and updated without locking; it and branchSeed
         * are rewritten modulo 128 in finish and in several invoke branches.
         */
        private static int branchState;
        /**
         * Added to charOffset in decodeName to produce the first decoded character.
         */
        private static int charBase = 453179903;
        /**
         * Starts at 1, while branchState starts at 0; the branches that read one of the pair write
         * the other.
         */
        private static int branchSeed = 1;
        /**
         * Read by decodeName only when byteTable is null.
         */
        private static short[] shortTable;
        /**
         * Added to lengthOffset in decodeName; for example, a lengthOffset of -31 yields a length
         * of 23.
         */
        private static int lengthBias = 54;
        /**
         * Fed to CharPermuter.transform and multiplied by the step in decodeString's per-character
         * mixing.
         */
        private static long xorKey = -5005359850482355792L;
        /**
         * Base array index in decodeName; the real index is tableOffset + indexOffset, so callers'
         * indexOffset values must bring the sum inside the table.
         */
        private static int tableOffset = 1063584014;
        private static byte[] byteTable = {};
        /**
         * Created fresh per invoker; finish returns this same object, so it is not a copy.
         */
        private RequestFactory holder = new RequestFactory();
        /**
         * Gathers the class filters and entry; it is turned into holder.config only when finish
         * runs.
         */
        private HandlerFilter.Builder configBuilder;

        /**
         * The names list and mode go straight into the holder, and both builders start empty.
         */
        public MethodInvoker(List<String> names, int mode) {
            this.holder.builder = new QueryConfig.Builder();
            this.holder.names = names;
            this.holder.mode = mode;
            this.configBuilder = new HandlerFilter.Builder();
        }

        private RequestFactory finish() {
            // Advances the shared counter: with branchSeed 1, next is 48 and branchState becomes
            // 48.
            int next = branchSeed + 47;
            branchState = next % 128;
            RequestFactory result;
            if ((next % 2 != 0 ? 53 : 76) != 53) {
                // Building at this point means configBuilder calls made after finish do not reach
                // holder.config until finish is called again.
                this.holder.config = this.configBuilder.build();
                result = this.holder;
            } else {
                this.holder.config = this.configBuilder.build();
                result = this.holder;
                try {
                    int unused = 81 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return result;
        }

        // Dispatches a builder call by its obfuscated method name
        @Override
        public final Object invoke(String name, List<Object> args, CallArgs callArgs) {
            // The hash only preselects a candidate; each case then confirms with equals against
            // the decoded name, because different strings can share a hash.
            int hashCode = name.hashCode();
            // Constant 1 used as the "mismatch" or "match" marker in two of the inverted ternaries
            // below.
            int fallback = 1;
            // -1 means no name matched; it falls through to the default of the second switch,
            // which returns null.
            int action;
            switch (hashCode) {
                case -1930334554:
                    if (name.equals(decodeString("",
                            -1 - ExpandableListView.getPackedPositionChild(0L)).intern())) {
                        action = 7;
                        break;
                    }
                    action = -1;
                    break;
                case -1826216039:
                    {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        if (name.equals(decodeString("",
                                -1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)).intern())) {
                            action = 12;
                            break;
                        }
                        action = -1;
                        break;
                    }
                case -994397843:
                    if (name.equals(decodeString("",
                            TextUtils.lastIndexOf("", '0') + 1).intern())) {
                        // On a match the action depends on parity: with branchState 0, next is 49
                        // (odd) and gives action 6 (int setStopLevel); with branchState 1, next is
                        // 50 and gives 86, which no case handles, so invoke returns null.
                        int next = branchState + 49;
                        branchSeed = next % 128;
                        action = next % 2 == 0 ? 86 : 6;
                        break;
                    }
                    action = -1;
                    break;
                case -941967812:
                    if (name.equals(decodeString("",
                            Color.rgb(0, 0, 0) + 16777216).intern())) {
                        action = 3;
                        break;
                    }
                    action = -1;
                    break;
                case -770599694:
                    {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        // The ternary yields 9 only when the name matches, which leads to action
                        // 0; any other name gives -1.
                        if ((name.equals(decodeString("",
                                packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1).intern()) ? 9
                                : 23) != 9) {
                            action = -1;
                            break;
                        }
                        action = 0;
                        break;
                    }
                case -235079533:
                    if (name.equals(decodeName(-453179788 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                            (ViewConfiguration.getEdgeSlop() >> 16) - 1063583967,
                            ExpandableListView.getPackedPositionGroup(0L) - 36, (byte) View.getDefaultSize(0, 0),
                            (short) (52 - Gravity.getAbsoluteGravity(0, 0))).intern())) {
                        action = 10;
                        break;
                    }
                    action = -1;
                    break;
                case -213689933:
                    {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        if ((name.equals(decodeName((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                - 453179787, -1063583989 - View.MeasureSpec.getSize(0),
                                -31 - (ViewConfiguration.getScrollDefaultDelay() >> 16), (byte) Color.argb(0, 0, 0, 0),
                                (short) (TextUtils.getOffsetAfter("", 0) - 16)).intern()) ? 8 : 75) != 8) {
                            action = -1;
                            break;
                        }
                        action = 5;
                        break;
                    }
                case 94094958:
                    {
                        float maxVolume = AudioTrack.getMaxVolume();
                        // The test is inverted twice: a matching name yields fallback (1), which
                        // is non-zero, and selects action 15.
                        if ((!name.equals(decodeString("",
                                1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)).intern()) ? 0 : fallback) != 0) {
                            action = 15;
                            break;
                        }
                        action = -1;
                        break;
                    }
                case 841006591:
                    {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        // Here a non-zero value means the name did not match, so a match takes the
                        // other path and selects action 8.
                        if ((name.equals(decodeString("",
                                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1).intern())
                                ? 0 : fallback) != 0) {
                            action = -1;
                            break;
                        }
                        action = 8;
                        break;
                    }
                case 902024524:
                    {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        if (name.equals(decodeString("",
                                1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)).intern())) {
                            // As with the branch at 99, parity picks the action: branchState 0
                            // gives next 61 (odd) and action 13, while an even next gives 52,
                            // which has no case and returns null.
                            int next = branchState + 61;
                            branchSeed = next % 128;
                            action = next % 2 == 0 ? 52 : 13;
                            break;
                        }
                        action = -1;
                        break;
                    }
                case 923334616:
                    {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        if (name.equals(decodeString("",
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1).intern())) {
                            action = 14;
                            break;
                        }
                        action = -1;
                        break;
                    }
                case 1080975014:
                    {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        // A match yields 0, which differs from 1, so matching names get action 9.
                        if ((name.equals(decodeString("",
                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1).intern())
                                ? 0 : 1) != 1) {
                            int next = branchSeed + 17;
                            branchState = next % 128;
                            int parity = next % 2;
                            action = 9;
                            break;
                        }
                        action = -1;
                        break;
                    }
                case 1083215325:
                    if (name.equals(decodeString("",
                            TextUtils.indexOf("", '0', 0) + 1).intern())) {
                        int next = branchState + 21;
                        branchSeed = next % 128;
                        int parity = next % 2;
                        action = 11;
                        break;
                    }
                    action = -1;
                    break;
                case 1202614773:
                    {
                        if ((name.equals(decodeString("",
                                Color.red(0)).intern()) ? 1 : 0) != 1) {
                            action = -1;
                            break;
                        }
                        // After a match, parity chooses between two setters: branchState 0 gives
                        // next 89 (odd) and action 2 (setEnabled); an even next gives action 4
                        // (int setMaxLevel).
                        int next = branchState + 89;
                        branchSeed = next % 128;
                        if (next % 2 == 0) {
                            action = 4;
                            break;
                        }
                        action = 2;
                        break;
                    }
                case 1689765750:
                    {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        if ((name.equals(decodeString("",
                                complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1).intern()) ? 0 : 63) != 0) {
                            action = -1;
                            break;
                        }
                        action = 4;
                        break;
                    }
                case 1766229249:
                    {
                        int charOffset = -453179789 - ExpandableListView.getPackedPositionChild(0L);
                        int indexOffset = -1063584014 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        if (name.equals(decodeName(charOffset, indexOffset,
                                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) - 27,
                                (byte) Drawable.resolveOpacity(0, 0),
                                (short) ((ViewConfiguration.getFadingEdgeLength() >> 16) - 122)).intern())) {
                            int next = branchState + 17;
                            branchSeed = next % 128;
                            int parity = next % 2;
                            action = 1;
                            break;
                        }
                        action = -1;
                        break;
                    }
                default:
                    action = -1;
                    break;
            }
            // Each case reads the first argument with the type its setter expects and returns this
            // for chaining. Pairs of actions send an Integer or a Boolean to same-named overloads,
            // for example 1 and 7 for setMinLevel.
            switch (action) {
                case 0:
                    {
                        // getArgument is asked for an Integer, and intValue unboxes it for the
                        // primitive setter.
                        this.holder.builder.setPriority(getArgument(args, 0, Integer.class).intValue());
                        return this;
                    }
                case 1:
                    {
                        this.holder.builder.setMinLevel(getArgument(args, 0, Integer.class).intValue());
                        return this;
                    }
                case 2:
                    {
                        this.holder.builder.setEnabled(getArgument(args, 0, Boolean.class).booleanValue());
                        return this;
                    }
                case 3:
                    {
                        this.holder.builder.setMaxCount(getArgument(args, 0, Integer.class).intValue());
                        int next = branchState + 25;
                        branchSeed = next % 128;
                        if ((next % 2 == 0 ? 41 : 74) != 41) {
                            return this;
                        }
                        try {
                            ((MethodInvoker) null).superHashCode();
                            return this;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                case 4:
                    {
                        this.holder.builder.setMaxLevel(getArgument(args, 0, Integer.class).intValue());
                        return this;
                    }
                case 5:
                    {
                        this.holder.builder.setMaxCount(getArgument(args, 0, Boolean.class).booleanValue());
                        return this;
                    }
                case 6:
                    {
                        this.holder.builder.setStopLevel(getArgument(args, 0, Integer.class).intValue());
                        return this;
                    }
                case 7:
                    {
                        this.holder.builder.setMinLevel(getArgument(args, 0, Boolean.class).booleanValue());
                        return this;
                    }
                case 8:
                    {
                        this.holder.builder.setStartLevel(getArgument(args, 0, Integer.class).intValue());
                        return this;
                    }
                case 9:
                    {
                        this.holder.builder.setStopLevel(getArgument(args, 0, Boolean.class).booleanValue());
                        return this;
                    }
                case 10:
                    {
                        this.holder.builder.setMaxLevel(getArgument(args, 0, Boolean.class).booleanValue());
                        return this;
                    }
                case 11:
                    {
                        // The Class argument adds a filter to configBuilder, not to the query
                        // builder, so it only takes effect once finish builds the filter.
                        this.configBuilder.assignableFrom(getArgument(args, 0, Class.class));
                        int next = branchSeed + 37;
                        branchState = next % 128;
                        if (next % 2 != 0) {
                            try {
                                int unused = 18 / 0;
                                return this;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        return this;
                    }
                case 12:
                    {
                        this.configBuilder.exactType(getArgument(args, 0, Class.class));
                        return this;
                    }
                case 13:
                    {
                        this.configBuilder.instanceOf(getArgument(args, 0, Class.class));
                        return this;
                    }
                case 14:
                    {
                        // One ScriptFunction serves both builders: it becomes the filter's entry
                        // and the query's payload, so the two share the same object.
                        ScriptFunction entry = getArgument(args, 0, ScriptFunction.class);
                        this.configBuilder.entry(entry);
                        this.holder.builder.setPayload(entry);
                        return this;
                    }
                case 15:
                    // Returns the RequestFactory instead of this, which ends a chained sequence of
                    // calls.
                    return finish();
                default:
                    // Reached for unmatched names and for actions without a case, such as 52 or
                    // 86.
                    return null;
            }
        }

        // Decodes an obfuscated string literal by xor with a rolling key
        private static String decodeString(String encoded, int seed) {
            // The length check runs before the lock is taken, so this input never touches
            // CharPermuter's shared state.
            if (encoded.isEmpty()) return "";
            char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            String result;
            // CharPermuter.index and step are static scratch fields, so the whole decode has to
            // hold its lock to keep concurrent callers from corrupting each other.
            synchronized (CharPermuter.lock) {
                // After transform, the first four characters act as a key. Each later character at
                // index i is xored with the key character at i % 4 and with (i - 4) * xorKey,
                // truncated to a char; at i = 5, for example, step is 1.
                char[] decoded = CharPermuter.transform(xorKey, chars, seed);
                CharPermuter.index = 4;
                while (CharPermuter.index < decoded.length) {
                    CharPermuter.step = CharPermuter.index - 4;
                    decoded[CharPermuter.index] = (char) (int) (decoded[CharPermuter.index]
                            ^ decoded[CharPermuter.index % 4] ^ CharPermuter.step * xorKey);
                    CharPermuter.index++;
                }
                // Drops the four key characters, so the transformed array must hold at least those
                // four.
                result = new String(decoded, 4, decoded.length - 4);
            }
            return result;
        }

        // Decodes an obfuscated string from the byte or short table as a chain of character deltas
        private static String decodeName(int charOffset, int indexOffset, int lengthOffset, byte mask, short shift) {
            if (byteTable.length == 0) return "";
            String result;
            // DecoderState's position, mask, current, previous and count are static scratch fields
            // shared across calls, which is why the whole decode runs under its lock.
            synchronized (DecoderState.lock) {
                StringBuilder sb = new StringBuilder();
                int bias = lengthBias;
                int length = lengthOffset + bias;
                int zero = 0;
                int fromTable;
                // A computed length of -1 means the real length is stored in the table at
                // tableOffset + indexOffset; the +1 at the position step then skips past that
                // stored entry.
                if (length == -1) {
                    fromTable = 1;
                } else {
                    fromTable = 0;
                }
                if (fromTable != 0) {
                    byte[] bytes = byteTable;
                    if (bytes != null) {
                        // The byte cast keeps the stored length within -128..127; a result of zero
                        // or less skips the loop and gives an empty string.
                        length = (byte) (bytes[tableOffset + indexOffset] + bias);
                    } else {
                        length = (short) (shortTable[tableOffset + indexOffset] + bias);
                    }
                }
                if (length > 0) {
                    // The position starts at the last delta and counts down, so the table entries
                    // are read back to front. For a length of 3, it reads position p and then p -
                    // 1 after the first character.
                    DecoderState.position = indexOffset + length - 2 + tableOffset + (fromTable != 0 ? 1 : zero);
                    DecoderState.mask = mask;
                    // The first character comes from charOffset + charBase, not from the table, so
                    // a length of 1 reads no table entries at all.
                    DecoderState.current = (char) (charOffset + charBase);
                    sb.append(DecoderState.current);
                    DecoderState.previous = DecoderState.current;
                    DecoderState.count = 1;
                    while (DecoderState.count < length) {
                        byte[] bytes = byteTable;
                        if (bytes != null) {
                            byte value = bytes[DecoderState.position--];
                            // Each character is the previous one plus a delta: the table value
                            // plus shift, cast back to byte, then xored with the mask. Because the
                            // deltas accumulate, one wrong entry shifts every later character.
                            DecoderState.current = (char) (DecoderState.previous + ((byte) (value + shift) ^ DecoderState.mask));
                        } else {
                            short value = shortTable[DecoderState.position--];
                            DecoderState.current = (char) (DecoderState.previous + ((short) (value + shift) ^ DecoderState.mask));
                        }
                        sb.append(DecoderState.current);
                        DecoderState.previous = DecoderState.current;
                        DecoderState.count++;
                    }
                }
                result = sb.toString();
            }
            return result;
        }

        /**
         * Calls the superclass hashCode and skips any override declared in this class.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }
}
