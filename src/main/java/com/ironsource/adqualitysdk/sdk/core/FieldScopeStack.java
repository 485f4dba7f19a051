/*
 * Keeps a stack of field lists where additions and removals touch only the topmost list;
 * construction opens one base scope, so scopeIndex starts at 0.
 */
package com.ironsource.adqualitysdk.sdk.core;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Models a stack of scopes, each holding a list of fields.
 */
public final class FieldScopeStack {
	private List<List<Field>> scopes;
	private int scopeIndex = -1;

	/**
	 * Constructor.
	 */
	public FieldScopeStack() {
		scopes = new ArrayList<List<Field>>();
		scopes.add(++scopeIndex, new ArrayList<Field>());
	}

	final void addField(Field field) {
		scopes.get(scopeIndex).add(field);
	}

	final void removeField(Field field) {
		scopes.get(scopeIndex).remove(field);
	}

	final void pushScope() {
		scopes.add(++scopeIndex, new ArrayList<Field>());
	}

	/**
	 * Popping the base scope leaves scopeIndex at -1, after which addField, removeField and
	 * popScope hit an invalid index.
	 */
	final void popScope() {
		scopes.remove(scopeIndex);
		--scopeIndex;
	}

	/**
	 * Returns the live list, bottom scope first, not a copy.
	 */
	final List<List<Field>> getScopes() {
		return scopes;
	}
}
