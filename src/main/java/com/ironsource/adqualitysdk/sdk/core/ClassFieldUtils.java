/*
 * Resolves script calls against Java objects. findMethod scores every same-named method with cost,
 * keeps the cheapest, and falls back from public methods to declared ones up the superclass chain.
 * When the winner's class is not public, publicDeclaration swaps in the same signature from a
 * public class or interface. The merge helpers and forName stand alone.
 */
package com.ironsource.adqualitysdk.sdk.core;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Reflection helpers: merging member lists, finding a method by name and arguments, loading a class.
 */
public final class ClassFieldUtils {
    /** The boxed numbers, narrowest first: a number fits a primitive parameter of its own or a later type. */
    private static final List<Class<?>> NUMBERS = Arrays.<Class<?>>asList(Byte.class, Short.class, Integer.class, Long.class, Float.class, Double.class);

    private ClassFieldUtils() {
    }

    /** Both arrays' methods, each once, in order. */
    static Method[] merge(Method[] first, Method[] second) {
        // Insertion order is kept, and a method already present from the first array is not added
        // again, since Method equality compares class, name and parameter types.
        Set<Method> all = new LinkedHashSet<>();
        addAll(all, first);
        addAll(all, second);
        return all.toArray(new Method[0]);
    }

    /** Both arrays' fields, each once, in order. */
    static Field[] mergeFields(Field[] first, Field[] second) {
        Set<Field> all = new LinkedHashSet<>();
        addAll(all, first);
        addAll(all, second);
        return all.toArray(new Field[0]);
    }

    private static <T> void addAll(Set<T> set, T[] items) {
        if (items != null) {
            for (T item : items) {
                set.add(item);
            }
        }
    }

    /** True when the class may be searched: no prefixes are given, or its name starts with none of them. */
    static boolean isExcluded(Class<?> type, List<String> prefixes) {
        if (prefixes == null) {
            return true;
        }
        for (String prefix : prefixes) {
            // The first matching prefix decides; for example with prefixes ["android."] the class
            // android.view.View returns false, and an empty list returns true.
            if (type.getName().startsWith(prefix)) {
                return false;
            }
        }
        return true;
    }

    /**
     * The method of that name that takes the given arguments (null fits any object parameter, a number its own or a
     * wider primitive), on the class or the object's class: a public one first, else one declared on it or a
     * superclass; the closest fit wins. Null if none.
     */
    static Method findMethod(Object classOrInstance, String name, List<Object> args) {
        // A Class argument searches that class itself, not java.lang.Class, so its static methods
        // can be found.
        Class<?> start = classOrInstance instanceof Class ? (Class<?>) classOrInstance : classOrInstance.getClass();
        Method best = closest(start.getMethods(), name, args);
        // Declared methods are searched only when no public one fits, class by class upward; the
        // first class with any fit wins even if a superclass holds a closer one.
        for (Class<?> type = start; best == null && type != null; type = type.getSuperclass()) {
            best = closest(type.getDeclaredMethods(), name, args);
        }
        // Checked on the declaring class, because a public method of a non-public class cannot be
        // invoked from outside without an access override.
        if (best != null && !Modifier.isPublic(best.getDeclaringClass().getModifiers())) {
            Method declared = publicDeclaration(start, best);
            best = declared != null ? declared : best;
        }
        if (best != null) {
            try {
                best.setAccessible(true);
            } catch (RuntimeException e) {
                // a public member of an exported class needs no access override
            }
        }
        return best;
    }

    /** The method as a public type of the class declares it (a JDK collection's own class is not public, its interface is), or null. */
    private static Method publicDeclaration(Class<?> type, Method method) {
        if (type == null) {
            return null;
        }
        if (Modifier.isPublic(type.getModifiers())) {
            try {
                return type.getMethod(method.getName(), method.getParameterTypes());
            } catch (NoSuchMethodException e) {
                // not a member of this type
            }
        }
        for (Class<?> face : type.getInterfaces()) {
            Method found = publicDeclaration(face, method);
            if (found != null) {
                return found;
            }
        }
        // Order of search: the type itself if public, then each interface depth first, then the
        // superclass chain.
        return publicDeclaration(type.getSuperclass(), method);
    }

    private static Method closest(Method[] methods, String name, List<Object> args) {
        Method best = null;
        int bestCost = Integer.MAX_VALUE;
        for (Method method : methods) {
            if (method.getName().equals(name)) {
                int cost = cost(method.getParameterTypes(), args);
                if (cost >= 0 && cost < bestCost) {
                    best = method;
                    bestCost = cost;
                }
            }
        }
        return best;
    }

    /** How far the arguments are from the parameter types: 0 exact, more for widening or a supertype; -1 if they don't fit. */
    private static int cost(Class<?>[] types, List<Object> args) {
        // Argument count must match exactly, so a varargs method only fits when its array is
        // passed as one argument.
        if (types.length != args.size()) {
            return -1;
        }
        int total = 0;
        for (int i = 0; i < types.length; i++) {
            Object arg = args.get(i);
            Class<?> type = box(types[i]);
            // Null costs 1 against any reference parameter and never fits a primitive.
            if (arg == null) {
                if (types[i].isPrimitive()) {
                    return -1;
                }
                total += 1;
            } else if (type != arg.getClass()) {
                int from = NUMBERS.indexOf(arg.getClass());
                int to = NUMBERS.indexOf(type);
                // Widening along NUMBERS costs the distance: an Integer for a long parameter costs
                // 1, for a double 3; a Long for an int parameter fails.
                if (types[i].isPrimitive() && from >= 0 && to > from) {
                    total += to - from;
                } else if (type.isInstance(arg)) {
                    // Any supertype match costs 6, more than the widest widening (Byte to Double,
                    // 5), so widening is preferred; a boxed Long parameter also refuses an
                    // Integer.
                    total += NUMBERS.size();
                } else {
                    return -1;
                }
            }
        }
        return total;
    }

    private static Class<?> box(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == int.class) {
            return Integer.class;
        }
        if (type == long.class) {
            return Long.class;
        }
        if (type == boolean.class) {
            return Boolean.class;
        }
        if (type == double.class) {
            return Double.class;
        }
        if (type == float.class) {
            return Float.class;
        }
        if (type == short.class) {
            return Short.class;
        }
        if (type == byte.class) {
            return Byte.class;
        }
        return type == char.class ? Character.class : Void.class;
    }

    /** The named class, initialised or not, or null when it can't be loaded. */
    static Class forName(String name, boolean initialize) {
        try {
            // Uses the SDK's own class loader; with initialize false no static initializer runs.
            return Class.forName(name, initialize, ClassFieldUtils.class.getClassLoader());
        } catch (Throwable t) {
            return null;
        }
    }
}
