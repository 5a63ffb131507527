/*
 * Wraps a list of strings that callers add to, remove from and print. Each of these treats a null
 * list, which the constructor or setObjects may set, as empty.
 */
package com.ixvalio.st.database;

import java.util.ArrayList;
import java.util.List;

public class DBImpactedObjects {

	private List<String> objects = new ArrayList<String>();

	public DBImpactedObjects() {
	}

	public DBImpactedObjects(List<String> objects) {
		this.objects = objects;
	}

	public List<String> getObjects() {
		return objects;
	}

	public void setObjects(List<String> objects) {
		this.objects = objects;
	}

	/**
	 * Recreates the list when it is null and returns this, so calls can be chained.
	 */
	public DBImpactedObjects addObject(String object) {
		if (objects == null) {
			objects = new ArrayList<String>();
		}

		objects.add(object);
		return this;
	}

	public void removeObject(String object) {
		if (objects == null) {
			return;
		}

		// List.remove drops only the first equal entry, so any duplicates remain.
		objects.remove(object);
	}

	@Override
	public String toString() {
		if (objects == null) {
			return "[]";
		}

		return objects.toString();
	}

}
