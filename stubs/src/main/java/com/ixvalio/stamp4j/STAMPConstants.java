/*
 * Small working replacement for the maker's STAMP session library (com.ixvalio.stamp4j), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.stamp4j;

/** Protocol constants. */
public class STAMPConstants {

	public enum STAMPVersionNumber {
		V_4_0("4.0");

		private final String value;

		STAMPVersionNumber(String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}
	}
}
