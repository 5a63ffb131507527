/*
 * Small working replacement for the maker's STAMP session library (com.ixvalio.stamp4j), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.stamp4j;

/** Helpers on sessions and headers. */
public class STAMPUtil {

	/** Name of a dynamic session between two addresses: "source-dest", or the source alone without dest. */
	public static String createDynamicSessionName(String sourceAddress, String destAddress) {
		return destAddress == null ? sourceAddress : sourceAddress + "-" + destAddress;
	}

	public static Field getOrCreateField(ControlHeader header, String identifier) {
		Field field = header.getField(identifier);
		if (field == null) {
			field = new Field(identifier);
			header.addField(field);
		}
		return field;
	}
}
