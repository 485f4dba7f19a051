/*
 * Holds a mutable configuration made of a target class, a count, an enabled flag, a list of
 * pending classes, an optional class list and an index, plus a nested Builder that fills it in by
 * name. Builder.invoke takes a method name and an argument list, matches the name against strings
 * produced by two local decoders, and passes the first argument, or two for the superclass
 * setting, to a private setter. Each setter writes directly into the single ClassSettings the
 * Builder created. Modifier and superclass values go into inherited fields. build returns that
 * same instance, so later calls through the Builder still change it.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;

public class ClassSettings extends CountingState {
    private Class type;
    private int count;
    private boolean enabled;
    /**
     * Created once in the constructor and only cleared by reset, so the list object stays the same
     * for the life of these settings; the Builder appends to it through getPendingClasses.
     */
    private List<Class> pendingClasses;
    /**
     * Replaced as a whole by setClasses and set back to null by reset, unlike pendingClasses,
     * which is reused.
     */
    private List<Class> classes;
    /**
     * Holds -1 after reset until setIndex supplies a value.
     */
    private int index;

    public ClassSettings() {
        // Must exist before reset runs, because reset calls clear on it and would throw on a null
        // list.
        this.pendingClasses = new ArrayList<>();
        reset();
    }

    @Override
    protected final void reset() {
        // Lets the superclass restore its own state first; the fields declared here then go back
        // to their defaults.
        super.reset();
        this.type = null;
        this.count = 0;
        // A fresh or reset configuration counts as enabled until setEnabled(false) is applied.
        this.enabled = true;
        this.pendingClasses.clear();
        this.classes = null;
        this.index = -1;
    }

    public final Class getType() {
        return this.type;
    }

    public final int getCount() {
        return this.count;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final List<Class> getPendingClasses() {
        // Returns the live list, not a copy, so changes made by callers show up in these settings.
        return this.pendingClasses;
    }

    public final List<Class> getClasses() {
        return this.classes;
    }

    public final int getIndex() {
        return this.index;
    }

    /**
     * Every setter returns the builder itself, and invoke hands that return value back to its
     * caller, so a successful named call yields the builder and an unmatched one yields null.
     */
    public static final class Builder extends CountingSubState implements EventHandler {
        private static short[] shortTable;
        /**
         * Constants read by decode: charBase is added to the first character, lengthBase to the
         * requested length, and positionBase to the table position.
         */
        private static int charBase = 342685449;
        private static int lengthBase = 17;
        private static int positionBase = -25884793;
        private static byte[] byteTable = {};
        /**
         * XOR key that decodeChars applies to every character after the first four.
         */
        private static long charKey = -3898676778224875329L;
        private ClassSettings config;

        public Builder() {
            // The one ClassSettings instance that every setter, resetConfig and build operate on.
            this.config = new ClassSettings();
        }
        private Builder setType(final Class<?> type) {
            this.config.type = type;
            return this;
        }
        private Builder setCount(final int count) {
            this.config.count = count;
            return this;
        }
        private Builder setEnabled(final boolean enabled) {
            this.config.enabled = enabled;
            return this;
        }
        private Builder withModifiers(final int modifiers) {
            // Bits are ORed in, so repeated calls add up: passing 1 and then 8 leaves 9 set.
            this.config.requiredModifiers |= modifiers;
            return this;
        }
        private Builder withoutModifiers(final int modifiers) {
            this.config.excludedModifiers |= modifiers;
            return this;
        }
        /**
         * When invoke receives only the flag, depth arrives here as -1.
         */
        private Builder withSuperclasses(final boolean enabled, final int depth) {
            this.config.includeSuperclasses = enabled;
            this.config.superclassDepth = depth;
            return this;
        }
        private Builder addClass(final Class cls) {
            // Duplicates are kept, because this is a plain ArrayList add; only reset empties the
            // list.
            this.config.getPendingClasses().add(cls);
            return this;
        }
        private Builder setClasses(final List<Class> classes) {
            this.config.classes = classes;
            return this;
        }
        private Builder setIndex(final int index) {
            this.config.index = index;
            return this;
        }
        private Builder resetConfig() {
            // Resets in place, so a ClassSettings already returned by build is reset too.
            this.config.reset();
            return this;
        }
        private ClassSettings build() {
            // Hands out the live instance rather than a copy.
            return this.config;
        }
        @Override
        public final Object invoke(String section, List<Object> properties, CallArgs event) {
            while (true) {
                // Maps the encoded method name to the builder action to run.
                int action;
                // Switches on the hash first and then confirms with equals, since different
                // strings can share a hash code; a hash hit without an equal string falls through
                // to -1.
                switch (section.hashCode()) {
                    case -2020212392:
                        if (section.equals(decode(View.MeasureSpec.makeMeasureSpec(0, 0) - 342685352,
                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 25884868,
                                4 - TextUtils.getCapsMode("", 0, 0), (byte) (KeyEvent.getDeadChar(0, 0) - 69),
                                (short) (127 - (ViewConfiguration.getScrollDefaultDelay() >> 16))).intern())) {
                            action = 8;
                            break;
                        }
                        action = -1;
                        break;
                    case -600792781: {
                        // Each decoder argument is computed from platform calls at run time
                        // instead of being written as a literal.
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        if (section.equals(decodeChars("",
                                globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1).intern())) {
                            action = 3;
                            break;
                        }
                        action = -1;
                        break;
                    }
                    case 94094958: {
                        int charOffset = TextUtils.indexOf("", "") - 342685351;
                        int position = 25884892 - TextUtils.getOffsetBefore("", 0);
                        int length = -12 - ExpandableListView.getPackedPositionType(0L);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        if (section.equals(decode(charOffset, position, length,
                                (byte) (-41 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                                (short) (-10 - (ViewConfiguration.getScrollBarSize() >> 8))).intern())) {
                            action = 10;
                            break;
                        }
                        action = -1;
                        break;
                    }
                    case 108404047:
                        if (section.equals(decode(TextUtils.getTrimmedLength("") - 342685335, 25884888 - Color.red(0),
                                TextUtils.getTrimmedLength("") - 12, (byte) (View.resolveSize(0, 0) - 81),
                                (short) (4 - (ViewConfiguration.getEdgeSlop() >> 16))).intern())) {
                            action = 9;
                            break;
                        }
                        action = -1;
                        break;
                    case 132643084:
                        if (section.equals(decodeChars("",
                                1 - KeyEvent.normalizeMetaState(0)).intern())) {
                            action = 2;
                            break;
                        }
                        action = -1;
                        break;
                    case 200590504: {
                        float pointLength = PointF.length(0.0F, 0.0F);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        if (section.equals(decode((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) - 342685334,
                                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 25884828,
                                6 - TextUtils.indexOf("", '0', 0, 0),
                                (byte) (Gravity.getAbsoluteGravity(0, 0) - 114),
                                (short) (-54 - TextUtils.getCapsMode("", 0, 0))).intern())) {
                            action = 4;
                            break;
                        }
                        action = -1;
                        break;
                    }
                    case 387034026: {
                        int charOffset = -342685334 - View.resolveSizeAndState(0, 0, 0);
                        int position = (android.os.Process.myPid() >> 22) + 25884851;
                        int length = -MotionEvent.axisFromString("");
                        byte mask = (byte) ((ViewConfiguration.getWindowTouchSlop() >> 8) - 22);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        if (section.equals(decode(charOffset, position, length, mask,
                                (short) (-38 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                                .intern())) {
                            action = 7;
                            break;
                        }
                        action = -1;
                        break;
                    }
                    case 391966482:
                        if (section.equals(decodeChars("",
                                1 - View.combineMeasuredStates(0, 0)).intern())) {
                            action = 5;
                            break;
                        }
                        action = -1;
                        break;
                    case 393987200:
                        if (section.equals(decode(-342685334 - (android.os.Process.myTid() >> 22),
                                25884793 - TextUtils.indexOf("", "", 0),
                                (ViewConfiguration.getLongPressTimeout() >> 16) + 2, (byte) (Color.blue(0) + 18),
                                (short) (8 - KeyEvent.getDeadChar(0, 0))).intern())) {
                            action = 0;
                            break;
                        }
                        action = -1;
                        break;
                    case 1423210564:
                        if (section.equals(decodeChars("",
                                -android.os.Process.getGidForName("")).intern())) {
                            action = 6;
                            break;
                        }
                        action = -1;
                        break;
                    case 1773646829: {
                        int charOffset = -342685334 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        int position = Color.red(0) + 25884811;
                        int length = View.MeasureSpec.makeMeasureSpec(0, 0) + 1;
                        float pointLength = PointF.length(0.0F, 0.0F);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        if (section.equals(decode(charOffset, position, length,
                                (byte) (101 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)),
                                (short) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 93))
                                .intern())) {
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
                // Turns the chosen action into a setter call; unmatched names reach the default
                // branch and return null.
                switch (action) {
                    case 0:
                        return setType((Class<?>) getArg(properties,0,Class.class));
                    case 1:
                        return setClasses((List<Class>) getArg(properties,0,List.class));
                    case 2:
                        // The cast unboxes the returned Integer, so a null argument here throws
                        // NullPointerException.
                        return setIndex((int) getArg(properties,0,Integer.class));
                    case 3:
                        return setCount((int) getArg(properties,0,Integer.class));
                    case 4:
                        return setEnabled((boolean) getArg(properties,0,Boolean.class));
                    case 5:
                        return withModifiers((int) getArg(properties,0,Integer.class));
                    case 6:
                        return withoutModifiers((int) getArg(properties,0,Integer.class));
                    case 7:
                        return withSuperclasses((boolean) getArg(properties,0,Boolean.class),
                                properties.size() > 1 ? (int) getArg(properties,1,Integer.class) : -1);
                    case 8:
                        return addClass((Class) getArg(properties,0,Class.class));
                    case 9:
                        return resetConfig();
                    case 10:
                        return build();
                    default:
                        return null;
                }
            }
        }

        // Decodes an obfuscated string from the byte or short lookup table.
        private static String decode(int charOffset, int position, int length, byte mask, short shift) {
            // Returns an empty string whenever the byte table has no entries, before taking the
            // lock.
            if (byteTable.length == 0) return "";
            String result;
            // Decoding goes through static fields on StringDecoder, so the lock keeps concurrent
            // calls from overwriting each other's position, mask and previous character.
            synchronized (StringDecoder.lock) {
                StringBuilder builder = new StringBuilder();
                int base = lengthBase;
                // The character count is length plus lengthBase; a result of -1 means the real
                // count is stored in the table at positionBase plus position.
                int count = length + base;
                boolean lengthInTable = count == -1;
                if (lengthInTable) {
                    byte[] table = byteTable;
                    // Reads from the byte table when present and otherwise from the short table,
                    // the same choice the loop below makes for each character.
                    if (table != null) {
                        count = (byte) (table[positionBase + position] + base);
                    } else {
                        count = (short) (shortTable[positionBase + position] + base);
                    }
                }
                // A count of zero or less produces an empty string.
                if (count > 0) {
                    // Characters are read backwards from the end of the range, and one extra step
                    // is added when the first entry held the length.
                    StringDecoder.position = position + count - 2 + positionBase + (lengthInTable ? 1 : 0);
                    StringDecoder.mask = mask;
                    // The first character comes straight from charOffset plus charBase without
                    // touching the table.
                    StringDecoder.current = (char) (charOffset + charBase);
                    builder.append(StringDecoder.current);
                    StringDecoder.previous = StringDecoder.current;
                    StringDecoder.counter = 1;
                    while (StringDecoder.counter < count) {
                        byte[] table = byteTable;
                        if (table != null) {
                            byte value = table[StringDecoder.position--];
                            // Each further character is the previous one plus the table entry
                            // shifted and XORed with the mask; for example previous 'a' (97) with
                            // a shifted entry of 3 and mask 0 gives 'd' (100).
                            StringDecoder.current = (char) (StringDecoder.previous + ((byte) (value + shift) ^ StringDecoder.mask));
                        } else {
                            short value = shortTable[StringDecoder.position--];
                            StringDecoder.current = (char) (StringDecoder.previous + ((short) (value + shift) ^ StringDecoder.mask));
                        }
                        builder.append(StringDecoder.current);
                        StringDecoder.previous = StringDecoder.current;
                        StringDecoder.counter++;
                    }
                }
                // Built inside the lock so the shared decoder fields are not read after another
                // thread changes them.
                result = builder.toString();
            }
            return result;
        }

        // Decodes an obfuscated string whose first four chars act as the key.
        private static String decodeChars(String encoded, int mode) {
            // Empty input returns an empty string without touching the lock or the key.
            if (encoded.isEmpty()) return "";
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            String result;
            // CharPermuter keeps its index and offset in static fields, so the lock serialises
            // callers that share them.
            synchronized (CharPermuter.lock) {
                char[] decoded = CharPermuter.prepare(charKey, chars, mode);
                // The first four characters of the prepared array act as a rolling key and are not
                // decoded themselves.
                CharPermuter.index = 4;
                while (CharPermuter.index < decoded.length) {
                    CharPermuter.offset = CharPermuter.index - 4;
                    // Each character is XORed with one of the four key characters and with its
                    // offset times charKey; at index 5 that is decoded[1] and offset 1, and the
                    // cast keeps only the low 16 bits.
                    decoded[CharPermuter.index] = (char) (int) (decoded[CharPermuter.index]
                            ^ decoded[CharPermuter.index % 4] ^ CharPermuter.offset * charKey);
                    CharPermuter.index++;
                }
                // Drops the four key characters, so a prepared array of length n gives a string of
                // length n - 4.
                result = new String(decoded, 4, decoded.length - 4);
            }
            return result;
        }
    }

}
