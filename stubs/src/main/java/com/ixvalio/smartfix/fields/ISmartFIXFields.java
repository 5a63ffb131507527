/*
 * Small working replacement for the maker's FIX library (com.ixvalio.smartfix), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.smartfix.fields;

/** A FIX field identifier; getArray() is the tag number as characters. */
public interface ISmartFIXFields {
	char[] getArray();
}
