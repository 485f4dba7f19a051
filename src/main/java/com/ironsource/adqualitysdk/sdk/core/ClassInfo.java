/*
 * Finds methods on a class by reflection and keeps a chain of placement settings. findMethod and
 * findAllMethods build a fresh MethodMatcher around a ClassSettings filter. They gather candidate
 * methods from the class alone or from its superclasses as well, then keep the ones the matcher
 * accepts. Each ClassInfo wraps one PlacementConfig and an optional parent, and its getters and
 * name lookups walk that parent chain, this level before its ancestors.
 */
package com.ironsource.adqualitysdk.sdk.core;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ClassInfo {
    /**
     * Tests candidate methods one at a time and holds a countdown, so one matcher serves one
     * search and sees candidates in scan order.
     */
    final static class MethodMatcher {
        private ClassSettings filter;
        private int remainingMatches;

        private MethodMatcher() {
        }

        public final void setFilter(ClassSettings filter) {
            this.filter = filter;
            // The countdown starts at the filter's count: that many fully matching methods are
            // rejected before any is accepted.
            remainingMatches = filter.getCount();
        }

        public final ClassSettings getFilter() {
            return filter;
        }

        public final boolean matches(Method method) {
            if (filter == null) {
                return false;
            }

            // Every required bit must be set: with required PUBLIC|STATIC (0x9), a method that is
            // only public (0x1) gives 0x1 & 0x9 = 0x1, not 0x9, so it is rejected.
            if ((method.getModifiers() & filter.getRequiredModifiers()) != filter.getRequiredModifiers()) {
                return false;
            }

            if ((method.getModifiers() & filter.getExcludedModifiers()) != 0) {
                return false;
            }

            // A return type found in the pending set rejects the method whatever else matches.
            if (filter.getPendingClasses().contains(method.getReturnType())) {
                return false;
            }

            Class[] methodParameterTypes = method.getParameterTypes();

            // An index of -1 accepts any parameter count; any other value demands exactly that
            // many parameters.
            if (filter.getIndex() != -1 && filter.getIndex() != methodParameterTypes.length) {
                return false;
            }

            List<Class> filterParameterTypes = filter.getClasses();

            // A non-null list fixes both the arity and each parameter type by exact equality, so a
            // subtype in any position fails.
            if (filterParameterTypes != null) {
                if (filterParameterTypes.size() != methodParameterTypes.length) {
                    return false;
                }

                for (int i = 0; i < filterParameterTypes.size(); i++) {
                    if (!filterParameterTypes.get(i).equals(methodParameterTypes[i])) {
                        return false;
                    }
                }
            }

            // A null filter type accepts any return type. When enabled, the return type must be
            // equal. Otherwise a subtype is enough, e.g. a filter type of Object accepts a method
            // returning String.
            boolean matchesType = filter.getType() == null;

            if (!matchesType) {
                if (filter.isEnabled()) {
                    matchesType = method.getReturnType().equals(filter.getType());
                } else {
                    matchesType = filter.getType().isAssignableFrom(method.getReturnType());
                }
            }

            if (!matchesType) {
                return false;
            }

            // Reached only after every other check passed, so only real matches use up the
            // countdown: with count 2 the first two are skipped and the third and later are
            // accepted.
            if (remainingMatches != 0) {
                remainingMatches--;
                return false;
            }

            return true;
        }
    }

    private PlacementConfig info;
    private ClassInfo parent;

    /**
     * Returns the first accepted method or null; getDeclaredMethods has no guaranteed order, so
     * with several matches the pick depends on the runtime.
     */
    public static Method findMethod(Class clazz, ClassSettings filter) {
        List<Method> accumulator = new ArrayList<>();

        collectMethods(clazz, filter, accumulator);

        if (accumulator.isEmpty()) {
            return null;
        } else {
            return accumulator.get(0);
        }
    }

    public static List<Method> findAllMethods(Class clazz, ClassSettings filter) {
        List<Method> accumulator = new ArrayList<>();
        collectMethods(clazz, filter, accumulator);
        return accumulator;
    }

    /**
     * A new matcher per call restarts the skip countdown for each search.
     */
    private static void collectMethods(Class clazz, ClassSettings filter, List<Method> accumulator) {
        MethodMatcher matcher = new MethodMatcher();
        matcher.setFilter(filter);
        collectMatching(clazz, matcher, accumulator);
    }

    private static void collectMatching(Class clazz, MethodMatcher matcher, List<Method> accumulator) {
        CountingState filter = matcher.getFilter();

        // Without superclass search only the class's own declared methods are scanned, so
        // inherited public methods are never candidates.
        List<Method> list = filter != null && filter.includesSuperclasses() ? getMethodsInHierarchy(clazz, filter.includesSuperclasses(), filter.getSuperclassDepth()) : Arrays.asList(clazz.getDeclaredMethods());

        for (Method method : list) {
            if (matcher.matches(method)) {
                accumulator.add(method);
            }
        }
    }

    /**
     * A null class yields an empty list. The walk starts from the class's declared and public
     * methods and climbs index superclass levels: 0 adds none, and -1 never equals the counter, so
     * the walk reaches the root.
     */
    private static List<Method> getMethodsInHierarchy(Class clazz, boolean searchHierarchy, int index) {
        Method[] methods = new Method[]{};

        if (clazz != null) {
            {
                Method[] declaredMethods = clazz.getDeclaredMethods();
                Method[] publicMethods = clazz.getMethods();
                methods = ClassFieldUtils.merge(declaredMethods, publicMethods);
            }

            if (searchHierarchy) {
                Class superClass = clazz.getSuperclass();

                for (int i = 0; superClass != null && i != index; i++) {
                    Method[] superDeclaredMethods = superClass.getDeclaredMethods();
                    methods = ClassFieldUtils.merge(methods, superDeclaredMethods);

                    Method[] superPublicMethods = superClass.getMethods();
                    methods = ClassFieldUtils.merge(methods, superPublicMethods);

                    superClass = superClass.getSuperclass();
                }
            } else {
                return Arrays.asList(methods);
            }
        }

        return Arrays.asList(methods);
    }

    public ClassInfo() {
    }

    public ClassInfo(PlacementConfig info, ClassInfo parent) {
        this.info = info;
        this.parent = parent;
    }

    public final String getName() {
        return info.getPlacement();
    }

    public final ClassInfo getParent() {
        return parent;
    }

    /**
     * Own tags come first, then the parent's, recursively; nothing is removed, so a tag repeated
     * across levels appears once per level.
     */
    public final List<String> getMethodNames() {
        List<String> methodNames = new ArrayList<>(info.getTags());

        if (parent != null) {
            methodNames.addAll(parent.getMethodNames());
        }

        return methodNames;
    }

    public final List<AdContentInfo> getFields() {
        List<AdContentInfo> fields = new ArrayList<>(info.getItems());

        if (parent != null) {
            fields.addAll(parent.getFields());
        }

        return fields;
    }

    /**
     * The nearest level whose settings hold the name wins; null comes back when no level has it.
     */
    public final ToggleConfig findMethodByName(String name) {
        ClassInfo currentClassInfo = this;
        ToggleConfig methodInfo;

        do {
            methodInfo = (ToggleConfig) currentClassInfo.info.getSettings().get(name);

            if (methodInfo != null) {
                return methodInfo;
            }

            currentClassInfo = currentClassInfo.parent;
        } while (currentClassInfo != null);

        return methodInfo;
    }

    /**
     * The same upward walk as findMethodByName, over each level's rules instead of its settings.
     */
    public final ScriptFunction findFieldByName(String name) {
        ClassInfo currentClassInfo = this;
        ScriptFunction fieldInfo;

        do {
            fieldInfo = (ScriptFunction) currentClassInfo.info.getRules().get(name);

            if (fieldInfo != null) {
                return fieldInfo;
            }

            currentClassInfo = currentClassInfo.parent;
        } while (currentClassInfo != null);

        return fieldInfo;
    }
}
