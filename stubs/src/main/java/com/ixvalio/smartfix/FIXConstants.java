/*
 * Small working replacement for the maker's FIX library (com.ixvalio.smartfix), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.smartfix;

/** Constants of the FIX tag=value syntax. */
public class FIXConstants {
	/** Written after each tag=value field: SOH. */
	public static final Byte FIELD_DELIMITER = Byte.valueOf((byte) 1);
	public static final byte EQUAL = (byte) '=';
}
