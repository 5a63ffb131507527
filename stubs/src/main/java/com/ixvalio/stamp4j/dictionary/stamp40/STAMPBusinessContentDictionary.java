/*
 * Small working replacement for the maker's STAMP session library (com.ixvalio.stamp4j), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.stamp4j.dictionary.stamp40;

import com.ixvalio.stamp4j.STAMPControlDictionary;

/** Header field identifiers of business messages (STAMP 4.0). */
public class STAMPBusinessContentDictionary {
	public static final String SequenceNumber = STAMPControlDictionary.SequenceNumber.getIdentifier();
}
