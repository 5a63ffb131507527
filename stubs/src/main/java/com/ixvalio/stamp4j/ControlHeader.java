/*
 * Small working replacement for the maker's STAMP session library (com.ixvalio.stamp4j), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.stamp4j;

import java.util.Collection;

/** Header fields of a STAMP message, by identifier. */
public interface ControlHeader {
	Field getField(String identifier);

	/** Adds the field, replacing a field with the same identifier. */
	void addField(Field field);

	Collection<Field> getFields();
}
