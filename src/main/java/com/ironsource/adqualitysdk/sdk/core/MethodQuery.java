/*
 * Describes a method search by return type, exact or assignable return match, parameter count and
 * parameter types. It also carries the modifier, superclass and count settings inherited from
 * CountingState. Builder fills in one MethodQuery, either through its setters or by name through
 * invoke, which maps a method name and argument list to a setter, to build or to reset. build
 * returns the instance itself, so the builder and every query it has returned share one state.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;

public class MethodQuery extends CountingState {
    private Class returnType;
    private int parameterCount;
    private boolean exactReturnType;
    private List<Class> parameterTypes = new ArrayList<>();

    /**
     * This reset call runs after the field initializers, so parameterTypes already exists when it
     * is cleared.
     */
    public MethodQuery() {
        super();
        reset();
    }

    @Override
    protected final void reset() {
        super.reset();

        returnType = null;
        parameterCount = 0;
        exactReturnType = true;
        parameterTypes.clear();
    }

    public final void setReturnType(Class val) {
        returnType = val;
    }

    public final Class getReturnType() {
        return returnType;
    }

    public final int getParameterCount() {
        return parameterCount;
    }

    public final boolean isExactReturnType() {
        return exactReturnType;
    }

    /**
     * Returns the live list, so changes made through it alter the query.
     */
    public final List<Class> getParameterTypes() {
        return parameterTypes;
    }

    public static final class Builder extends CountingState.CountingSubState implements EventHandler {
        private static char cipherMask;
        private static long cipherKey;
        private static int cipherSalt = 622261929;
        /**
         * The only query this builder ever writes to; build and resetTarget act on this same
         * object.
         */
        private MethodQuery target = new MethodQuery();;

        public final Builder withReturnType(Class returnType) {
            target.returnType = returnType;
            return this;
        }

        private Builder withParameterCount(int parameterCount) {
            target.parameterCount = parameterCount;
            return this;
        }

        private Builder withExactReturnType(boolean exactReturnType) {
            target.exactReturnType = exactReturnType;
            return this;
        }

        public final Builder withModifiers(int modifiers) {
            // Bits are ORed in, so calls accumulate: PUBLIC then STATIC leaves 0x9 required, and
            // only resetTarget clears them.
            target.requiredModifiers |= modifiers;
            return this;
        }

        public final Builder withoutModifiers(int modifiers) {
            // Accumulates the same way as withModifiers; a method carrying any one of these bits
            // is rejected.
            target.excludedModifiers |= modifiers;
            return this;
        }

        private Builder withSuperclasses(boolean enabled, int depth) {
            target.includeSuperclasses = enabled;
            target.superclassDepth = depth;
            return this;
        }

        private Builder withParameterType(Class parameterType) {
            // Appends, so the order of calls is the order the types must take in the parameter
            // list.
            target.parameterTypes.add(parameterType);
            return this;
        }

        private Builder resetTarget() {
            // Resets the shared instance in place, which also clears any query already handed out
            // by build.
            target.reset();
            return this;
        }

        public final MethodQuery build() {
            // No copy is made: later builder calls keep changing the object returned here.
            return target;
        }

        @Override
        public final Object invoke(String method, List<Object> args, CallArgs callArgs) {
            // Switches on the name's hash and then confirms with equals, so a different name with
            // the same hash is not taken for a command. A name with no branch, or one that fails
            // the check, returns null.
            switch (method.hashCode()) {
                case -1347544616:
                    // Each expected name is produced by decode at call time and interned before
                    // the comparison.
                    if (method.equals(decode("\0\0\0\0",
                            "",
                            "", Color.red(0),
                            (char) (19990 - View.MeasureSpec.makeMeasureSpec(0, 0))).intern())) {
                        // getArg reads argument 0 as the type this setter expects; the setters
                        // return the builder, so invoke hands back this object on success.
                        return withExactReturnType(getArg(args, 0, Boolean.class));
                    }
                    break;
                case -923635536:
                    if (method.equals(decode("\0\0\0\0",
                            "",
                            "", 1080624861 - Color.green(0),
                            (char) (TextUtils.indexOf("", '0', 0, 0) + 18169)).intern())) {
                        return withReturnType(getArg(args, 0, Class.class));
                    }
                    break;
                case -216533736:
                    if (method.equals(decode("\0\0\0\0", "",
                            "", ExpandableListView.getPackedPositionType(0L),
                            (char) Color.red(0)).intern())) {
                        return withParameterCount(getArg(args, 0, Integer.class));
                    }
                    break;
                case 94094958: {
                    int offset = (byte) KeyEvent.getModifierMetaStateMask() - 1787420092;
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    if (method.equals(decode("\0\0\0\0", "", "", offset,
                            (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)
                            + 1217)).intern())) {
                        return build();
                    }
                    break;
                }
                case 108404047: {
                    int offset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1408808128;
                    float length = PointF.length(0.0F, 0.0F);
                    if (method.equals(decode("\0\0\0\0", "", "", offset,
                            (char) (18810 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1))).intern())) {
                        return resetTarget();
                    }
                    break;
                }
                case 387034026: {
                    long cpuTime = android.os.Process.getElapsedCpuTime();
                    if (method.equals(decode("\0\0\0\0",
                            "",
                            "",
                            1 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1),
                            (char) (40582 - Color.red(0))).intern())) {
                        // The first argument switches superclass search; a depth is optional, and
                        // -1 remains when only one argument is given, which the hierarchy walk
                        // treats as no limit.
                        boolean enabled = getArg(args, 0, Boolean.class);
                        int maxCount = -1;

                        if (args.size() > 1) {
                            maxCount = getArg(args, 1, Integer.class);
                        }

                        return withSuperclasses(enabled, maxCount);
                    }
                    break;
                }
                case 391966482:
                    if (method.equals(decode("\0\0\0\0",
                            "",
                            "", -854719227 - ExpandableListView.getPackedPositionChild(0L),
                            (char) (ViewConfiguration.getScrollBarSize() >> 8)).intern())) {
                        return withModifiers(getArg(args, 0, Integer.class));
                    }
                    break;
                case 1067445448:
                    if (method.equals(decode("\0\0\0\0",
                            "",
                            "", -1512873441 - TextUtils.indexOf("", "", 0),
                            (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 40012)).intern())) {
                        return withParameterType(getArg(args, 0, Class.class));
                    }
                    break;
                case 1423210564:
                    if (method.equals(decode("\0\0\0\0",
                            "",
                            "", Gravity.getAbsoluteGravity(0, 0) - 1661659163,
                            (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern())) {
                        return withoutModifiers(getArg(args, 0, Integer.class));
                    }
                    break;
                default:
                    break;
            }
            return null;
        }

        // Decodes an obfuscated string literal.
        private static String decode(String seed, String data, String key, int offset, char mask) {
            if (key.isEmpty()) return "";
            // When data is non-empty, key and seed must each be at least four characters, since
            // state and carry are indexed modulo 4; the output is as long as data.
            char[] keyChars = key != null ? key.toCharArray() : null;
            char[] dataChars = data != null ? data.toCharArray() : null;
            char[] seedChars = seed != null ? seed.toCharArray() : null;
            String result;
            // The loop index and the last computed value are static fields of StringCipher, so the
            // whole pass holds its lock; otherwise two threads would advance each other's index.
            synchronized (StringCipher.lock) {
                char[] state = keyChars.clone();
                char[] carry = seedChars.clone();
                // The mask changes only the first state character and the offset only the third
                // carry character, both once before the loop.
                state[0] = (char) (mask ^ state[0]);
                carry[2] += (char) offset;
                int length = dataChars.length;
                char[] out = new char[length];
                StringCipher.index = 0;
                while (StringCipher.index < length) {
                    int carryIndex = (StringCipher.index + 2) % 4;
                    int stateIndex = (StringCipher.index + 3) % 4;
                    // The new value is (state[i mod 4] * 32718 + carry[(i+2) mod 4]) mod 65535.
                    StringCipher.current = (char) ((state[StringCipher.index % 4] * 32718 + carry[carryIndex]) % 65535);
                    // Must run before the next line, because the carry is built from the old state
                    // value at that slot, which the next line overwrites.
                    carry[stateIndex] = (char) ((state[stateIndex] * 32718 + carry[carryIndex]) / 65535);
                    state[stateIndex] = StringCipher.current;
                    int position = StringCipher.index;
                    char encoded = dataChars[StringCipher.index];
                    // The output character is the fresh state value XORed with the data character
                    // and the three static values, cut to 16 bits by the char cast.
                    out[position] = (char) (state[stateIndex] ^ encoded ^ cipherKey ^ cipherSalt ^ cipherMask);
                    StringCipher.index++;
                }
                result = new String(out);
            }
            return result;
        }
    }
}
