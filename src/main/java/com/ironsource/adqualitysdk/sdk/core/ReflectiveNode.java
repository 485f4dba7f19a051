/*
 * Wraps one reflective step over an object graph: each node holds a target object, exactly one of
 * a Field, Collection or Map, and the parent Invocation. getValue reads the field from the target
 * reflectively, or returns the target itself for collection and map nodes. invoke is the entry
 * point for callers that address accessors by name: it narrows the name by hash code, confirms it
 * with equals against a decoded string, and dispatches to one of nine accessors, returning null
 * for any name it does not recognise.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class ReflectiveNode<T> extends AbstractInvoker implements EventHandler, Invocation<T> {

    /**
     * Source characters read by decode, which returns an empty string while this holds no entries.
     */
    private static char[] cipherTable = {};
    /**
     * Multiplied by the character position in decode; only the low 16 bits of each XOR survive the
     * cast to char.
     */
    private static long cipherKey = 7530231896273677658L;

    /**
     * For field nodes, the object the field is read from and written to; for collection and map
     * nodes, the value getValue returns.
     */
    private Object target;
    private Field field;
    private Collection collection;
    private Map map;
    private Invocation parent;

    /**
     * Each constructor sets one of field, collection or map and leaves the other two null, and the
     * has* checks rely on that to tell node kinds apart.
     */
    ReflectiveNode(Field field, Object target, Invocation parent) {
        this.field = field;
        this.target = target;
        this.parent = parent;
    }

    ReflectiveNode(Collection collection, Object target, Invocation parent) {
        this.collection = collection;
        this.target = target;
        this.parent = parent;
    }

    ReflectiveNode(Map map, Object target, Invocation parent) {
        this.map = map;
        this.target = target;
        this.parent = parent;
    }

    @Override
    public 
 T getValue() {
   if(hasField()){
        try {
            return (T )field.get(target);
        } catch (Exception e) {
            // Any reflective failure, such as an inaccessible field or a target of the wrong type,
            // becomes null, so a null result cannot distinguish a null field from a failed read.
            return null;
        }
    }else{
        if(hasCollection() || hasMap()){
            // Collection and map nodes return the target, not the wrapped collection or map; those
            // come from getCollection and getMap.
            return (T) target;
        }else{
            return null;
        }
    }
 }

    private void setValue(T value) {
        // Only field nodes can be written, and other kinds ignore the call.
        if(!hasField()){
            return;
        }
        try {
            field.set(target, value);
        } catch (Exception e) {
            // Write failures are dropped silently and leave the field unchanged.
            return;
        }
    }

    @Override
    public Field getField() {
        return field;
    }

    private boolean hasField() {
        return (field != null) ?true :false;
    }

    private boolean hasCollection() {
        return (collection != null) ?true :false;
    }

    private boolean hasMap() {
        return (map != null) ?true :false;
    }

    private Collection getCollection() {
        return collection;
    }

    private Map getMap() {
        return map;
    }

    private Invocation getParent() {
        return parent;
    }

    // Resolves the requested accessor name and dispatches to it.
    @Override
    public Object invoke(String name, List<Object> args, CallArgs callArgs) {
        // Set by the first switch: 0 getValue, 1 setValue, 2 hasField, 3 getField, 4
        // hasCollection, 5 getCollection, 6 hasMap, 7 getMap, 8 getParent, and -1 when nothing
        // matches.
        int index;
        // The hash code only picks a candidate. Each case still compares the full name with
        // equals, so a different name that collides on the hash falls through to -1. A null name
        // throws here.
        switch (name.hashCode()) {
            case -2039060844:
                // The decode arguments are recomputed from platform calls on every invocation
                // rather than stored.
                index = name.equals(decode((byte) KeyEvent.getModifierMetaStateMask() + 44,
                        (char) (12432 - View.resolveSize(0, 0)), android.os.Process.getGidForName("") + 14).intern())
                        ? 5 : -1;
                break;
            case -1249356250: {
                int offset = Color.green(0) + 61;
                char mask = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                index = name.equals(decode(offset, mask,
                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 5).intern()) ? 7 : -1;
                break;
            }
            case 100472786: {
                int offset = 56 - View.MeasureSpec.getSize(0);
                char mask = (char) (-16777216 - Color.rgb(0, 0, 0));
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                index = name.equals(decode(offset, mask,
                        6 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)).intern())
                        ? 6 : -1;
                break;
            }
            case 429960040:
                index = name.equals(decode(31 - KeyEvent.keyCodeFromString(""),
                        (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                        12 - (ViewConfiguration.getTouchSlop() >> 8)).intern()) ? 4 : -1;
                break;
            case 700591008: {
                long uptimeMillis = SystemClock.uptimeMillis();
                index = name.equals(decode(68 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                        (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                        (KeyEvent.getMaxKeyCode() >> 16) + 9).intern()) ? 8 : -1;
                break;
            }
            case 1406685743: {
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int offset = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 8;
                char mask = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 50265);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                index = name.equals(decode(offset, mask,
                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 7).intern())
                        ? 1 : -1;
                break;
            }
            case 1953253188:
                index = name.equals(decode((ViewConfiguration.getTapTimeout() >> 16) + 23,
                        (char) Gravity.getAbsoluteGravity(0, 0), 8 - (ViewConfiguration.getLongPressTimeout() >> 16))
                        .intern()) ? 3 : -1;
                break;
            case 1967798203: {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                index = name.equals(decode(complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1,
                        (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
                        TextUtils.indexOf("", '0') + 9).intern()) ? 0 : -1;
                break;
            }
            case 2058833392:
                index = name.equals(decode((ViewConfiguration.getTouchSlop() >> 8) + 16,
                        (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                        (ViewConfiguration.getPressedStateDuration() >> 16) + 7).intern()) ? 2 : -1;
                break;
            default:
                index = -1;
                break;
        }
        switch (index){
        case 0:
        return getValue();
        case 1:
        // Writes the first argument, as fetched by getArgument, into the field, and returns null
        // whatever the outcome.
        setValue((T) getArgument(args,0,Object.class));
                        return null;
        case 2:
        return hasField();
        case 3:
        return getField();
        case 4:
        return hasCollection();
        case 5:
        return getCollection();
        case 6:
        return hasMap();
        case 7:
        return getMap();
        case 8:
        return getParent();
        default:
            // Reached for index -1, so an unrecognised name yields null rather than an error.
            return null;
    }
    }

    // Rebuilds an obfuscated string from the cipher table.
    private static String decode(int offset, char mask, int length) {
        // Without this guard, any positive length would index past the empty array.
        if (cipherTable.length == 0) return "";
        String s;
        // BlockCipher.index is a shared static counter, so the lock keeps concurrent decodes from
        // resetting or advancing each other's position.
        synchronized (BlockCipher.lock) {
            char[] cs = new char[length];
            BlockCipher.index = 0;
            while (BlockCipher.index < length) {
                // Character i is table[offset + i] XOR (i * cipherKey) XOR mask. At i = 0 the key
                // term is zero, so the first character is table[offset] XOR mask. offset + length
                // must not exceed the table length.
                cs[BlockCipher.index] = (char) (int) (cipherTable[BlockCipher.index + offset]
                        ^ BlockCipher.index * cipherKey ^ mask);
                BlockCipher.index++;
            }
            s = new String(cs);
        }
        return s;
    }
}
