/*
 * Small working replacement for the maker's FIX library (com.ixvalio.smartfix), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.smartfix.fields;

/** A value of a FIX enumerated field. */
public interface IFieldValue {
	String getValue();

	char[] getArray();
}
