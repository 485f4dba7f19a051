package com.ironsource.adqualitysdk.sdk.core;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Finds fields of classes by type or by filter.
 */
public class FieldSearcher {

	class FieldMatcher {

		private FieldMatcher() {}

		public final void setFilter(MethodQuery methodQuery) {
			filter = methodQuery;
			remaining = filter.getParameterCount();
		}

		public final MethodQuery getFilter() {
			return filter;
		}

		public boolean matches(Field field) {
			if (filter == null) {
				return false;
			}

			int bitwiseRequiredModifiers = filter.getRequiredModifiers();
			int bitwiseFieldModifiers = field.getModifiers();
			if ((bitwiseFieldModifiers & bitwiseRequiredModifiers) != bitwiseRequiredModifiers) {
				return false;
			}

			int bitwiseExcludedModifiers = filter.getExcludedModifiers();
			if ((bitwiseFieldModifiers & bitwiseExcludedModifiers) != 0) {
				return false;
			}

			List<Class> parameterTypes = filter.getParameterTypes();
			if (parameterTypes.contains(field.getType())) {
				return false;
			}

			Class<?> fieldType = field.getType();
			boolean okReturnType = filter.isExactReturnType()
					? fieldType.equals(filter.getReturnType())
					: filter.getReturnType().isAssignableFrom(fieldType);
			if (!okReturnType) {
				return false;
			}

			// skips the given number of matching fields before accepting one
			if (remaining == 0) {
				return true;
			}
			remaining--;
			return false;
		}

		private MethodQuery filter;
		private int remaining;
	}

	private MethodQuery filterCache;
	private List<Field> matchCache;
	private FieldMatcher matcher;

	/**
	 * Searches for the first field whose type name starts with the given prefix, ignoring case.
	 * @param cls Class
	 * @param fieldName prefix of the field's type name
	 * @return the first {@link Field} found.
	 */
	public final Field findFieldByTypeName(Class cls, final String fieldName) {
		FieldMatcher fieldMatcher = new FieldMatcher() {
			@Override
			public final boolean matches(Field field) {
				return field.getType().getName().toLowerCase().startsWith(fieldName.toLowerCase());
			}
		};
		synchronized (AppUtils.class) {
			if (matchCache == null) {
				matchCache = new ArrayList<Field>();
			} else {
				matchCache.clear();
			}
			collectMatchingFields(cls, fieldMatcher, matchCache);
			if (matchCache.isEmpty()) {
				return null;
			}
			return matchCache.get(0);
		}
	}

	/**
	 * Searches for the first {@link Field} matching the given type.
	 * @param cls Class
	 * @param fieldType the {@link Class} of the field searched.
	 * @param <T> the type of the {@link Class field} searched.
	 * @return the first {@link Field field} found.
	 */
	public final <T> Field findFieldByType(Class cls, Class<T> fieldType) {
		synchronized (AppUtils.class) {
			if (filterCache == null) {
				filterCache = new MethodQuery();
			}
			filterCache.setReturnType(fieldType);
			return findFirstField(cls, filterCache);
		}
	}

	/**
	 * Searches for a {@link Field} matching the given filter.
	 * @param cls Class
	 * @param methodQuery {@link MethodQuery} instance.
	 * @return a {@link Field field} matching the filter.
	 */
	public final Field findFirstField(Class cls, MethodQuery methodQuery) {
		synchronized (AppUtils.class) {
			if (matchCache == null) {
				matchCache = new ArrayList<Field>();
			} else {
				matchCache.clear();
			}
			collectFields(cls, methodQuery, matchCache);
			return matchCache.isEmpty() ? null : matchCache.get(0);
		}
	}

	/**
	 * Searches for all {@link Field fields} matching the given filter.
	 * @param cls Class
	 * @param methodQuery {@link MethodQuery} instance.
	 */
	public final List<Field> findAllFields(Class cls, MethodQuery methodQuery) {
		List<Field> result = new ArrayList<Field>();
		collectFields(cls, methodQuery, result);
		return result;
	}

	/**
	 * Collects the {@link Field fields} responding to the given filter in the result list.
	 * @param objectClass the {@link Class} of the object where the fields are searched.
	 * @param methodQuery holding the query for selecting the {@link Field fields} found in the result
	 *                 list.
	 * @param result The result list.
	 */
	private void collectFields(Class objectClass, MethodQuery methodQuery, List<Field> result) {
		synchronized (FieldSearcher.class) {
			if (matcher == null) {
				matcher = new FieldMatcher();
			}
			matcher.setFilter(methodQuery);
			collectMatchingFields(objectClass, matcher, result);
		}
	}

	public static MethodQuery.Builder newFilterBuilder() {
		return new MethodQuery.Builder();
	}

	public static Field[] getAllFields(
			Class clazz,
			boolean shouldRecurseOverSuper,
			int maxSuperRecursionDepth,
			List<String> excludedPrefixes) {

		for (; clazz != null && !ClassFieldUtils.isExcluded(clazz, excludedPrefixes); clazz = clazz.getSuperclass());

		Field[] containerFields = new Field[0];
		if (clazz == null) {
			return containerFields;
		}
		Field[] dField = new Field[0];
		Field[] pField = new Field[0];
		try {
			dField = clazz.getDeclaredFields();
		} catch (Error e) {
		}
		try {
			pField = clazz.getFields();
		} catch (Error e) {
		}

		containerFields = ClassFieldUtils.mergeFields(dField, pField);
		if (!shouldRecurseOverSuper) {
			return containerFields;
		}

		Class recurClass = clazz.getSuperclass();
		for (int i = 0; recurClass != null && i != maxSuperRecursionDepth;
			 recurClass = recurClass.getSuperclass(), i++) {
			try {
				containerFields =
						ClassFieldUtils.mergeFields(containerFields, recurClass.getDeclaredFields());
			} catch (Error e) {
			}
			try {
				containerFields =
						ClassFieldUtils.mergeFields(containerFields, recurClass.getFields());
			} catch (Error e) {
			}
		}

		return containerFields;
	}

	private void collectMatchingFields(
			Class objectClass, FieldMatcher matcher, List<Field> fields) {
		Field[] objectClassFields = getDeclaredOrPublicFields(objectClass, matcher.getFilter());

		for (Field field : objectClassFields) {
			if (matcher.matches(field)) {
				field.setAccessible(true);
				fields.add(field);
			}
		}
	}

	private static Field[] getDeclaredOrPublicFields(Class objectClass, MethodQuery methodQuery) {
		return methodQuery != null && methodQuery.includesSuperclasses()
				? FieldSearcher.getAllFields(objectClass, methodQuery.includesSuperclasses(), methodQuery.getSuperclassDepth(), null)
				: getDeclaredFields(objectClass);
	}

	private static Field[] getDeclaredFields(Class objectClass) {
		try {
			return objectClass.getDeclaredFields();
		} catch (Error error) {
			return objectClass.getFields();
		}
	}
}
