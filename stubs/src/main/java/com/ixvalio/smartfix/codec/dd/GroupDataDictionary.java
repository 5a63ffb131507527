/*
 * Small working replacement for the maker's FIX library (com.ixvalio.smartfix), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.smartfix.codec.dd;

/** One repeating group: each entry starts with the delimiter field, followed by member fields. */
public interface GroupDataDictionary {
	String getDelimeterField();

	/** True when the tag is a member (other than the delimiter) of an entry. */
	boolean isGroupField(String field);
}
