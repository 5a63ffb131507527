/*
 * Small working replacement for the maker's FIX library (com.ixvalio.smartfix), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.smartfix.codec.dd;

/** Makes data dictionaries. */
public interface DataDictionaryFactory {
	AbstractDataDictionary newDataDictionary();
}
