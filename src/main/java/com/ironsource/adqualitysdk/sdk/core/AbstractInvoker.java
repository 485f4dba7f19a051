/*
 * Reflection-based dispatcher that lets scripts call a subclass's public methods by name. invoke
 * scans getClass().getMethods() for a name match. It fills each parameter with the bridge context,
 * the argument list or the call scope according to the parameter's declared type, then calls the
 * method and unwraps any exception the method throws. The static helpers read typed values from a
 * script's argument list, converting numbers and returning null for missing positions.
 */
package com.ironsource.adqualitysdk.sdk.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of the objects whose public methods scripts call by name. A method takes any of the bridge
 * context, the call's argument list and the caller's scope, in any order, each found by its type.
 */
public abstract class AbstractInvoker implements Invoker {

    @Override
    public Object invoke(BridgeContext context, String methodName, List<Object> args, Scope callScope) {
        // getMethods includes inherited public methods. Overloads are not told apart, so the first
        // method with this name, in the order the array returns them, is the one called.
        for (Method method : getClass().getMethods()) {
            if (!method.getName().equals(methodName)) {
                continue;
            }
            Class<?>[] types = method.getParameterTypes();
            Object[] values = new Object[types.length];
            // Parameters of any other type stay null; a method declaring a String parameter, for
            // example, receives null.
            for (int i = 0; i < types.length; i++) {
                if (types[i] == BridgeContext.class) {
                    values[i] = context;
                } else if (types[i] == List.class) {
                    values[i] = args;
                } else if (types[i] == Scope.class) {
                    values[i] = callScope;
                }
            }
            try {
                // Static methods are called with a null receiver.
                return method.invoke(Modifier.isStatic(method.getModifiers()) ? null : this, values);
            } catch (InvocationTargetException e) {
                // Rethrows the method's own exception unchecked, so the script sees the original
                // exception rather than the reflection wrapper.
                throw AbstractInvoker.<RuntimeException>rethrow(e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        // Reached only when no public method has this name.
        throw new IllegalArgumentException(new NoSuchMethodException(getClass().getName() + "." + methodName));
    }

    /**
     * The argument at index as the given type: null when there is none, a number converted to an
     * asked Integer or Double (the number types callers ask for), any other mismatch a ClassCastException.
     */
    static <T> T getArg(List<Object> args, int index, Class<T> type) {
        // An index past the end yields null; a negative index throws from args.get.
        Object value = index < args.size() ? args.get(index) : null;
        // For example, a Long 3 asked for as Integer becomes 3, and a Double 2.5 asked for as
        // Integer becomes 2 by truncation. Asked for as Long, the Double is left as it is and the
        // cast throws.
        if (value instanceof Number && !type.isInstance(value)) {
            Number number = (Number) value;
            if (type == Integer.class) {
                value = number.intValue();
            } else if (type == Double.class) {
                value = number.doubleValue();
            }
        }
        return type.cast(value);
    }

    static <T> T arg(List<Object> args, int index, Class<T> type) {
        return getArg(args, index, type);
    }

    static <T> T getArgument(List<Object> args, int index, Class<T> type) {
        return getArg(args, index, type);
    }

    /**
     * True only when the position exists and holds a non-null value of the type. Unlike getArg
     * there is no number conversion, so an Integer fails a Double check.
     */
    static boolean hasArg(List<Object> args, int index, Class<?> type) {
        return index < args.size() && type.isInstance(args.get(index));
    }

    /** A copy of the list argument at index (empty when there is none), free to change. */
    @SuppressWarnings("unchecked")
    static List<Object> getList(List<Object> args, int index) {
        List<Object> list = getArg(args, index, List.class);
        // Returns a fresh ArrayList either way, so callers can add or remove elements without
        // touching the script's list.
        return list != null ? new ArrayList<>(list) : new ArrayList<>();
    }

    static List<Object> listArg(List<Object> args, int index) {
        return getList(args, index);
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> T rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
