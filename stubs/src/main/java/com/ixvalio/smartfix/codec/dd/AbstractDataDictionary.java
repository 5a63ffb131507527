/*
 * Small working replacement for the maker's FIX library (com.ixvalio.smartfix), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.smartfix.codec.dd;

/** Repeating groups of the message types of one FIX version. */
public interface AbstractDataDictionary {
	/** The dictionary of a MsgType, or null when the type declares no groups. */
	MessageTypeDataDictionary getMessageTypeDataDictionary(String msgType);
}
