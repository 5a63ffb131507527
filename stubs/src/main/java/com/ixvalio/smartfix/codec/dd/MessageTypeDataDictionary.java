/*
 * Small working replacement for the maker's FIX library (com.ixvalio.smartfix), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.smartfix.codec.dd;

/** Repeating groups of one message type. */
public interface MessageTypeDataDictionary {
	/** The group whose count (NumInGroup) field is groupFieldID, or null when that field starts no group. */
	GroupDataDictionary getGroup(String groupFieldID);
}
