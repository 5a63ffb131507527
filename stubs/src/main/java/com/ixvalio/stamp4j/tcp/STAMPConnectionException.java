/*
 * Small working replacement for the maker's STAMP session library (com.ixvalio.stamp4j), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.stamp4j.tcp;

/** A TCP initiator could not connect and does not retry. Unchecked. */
public class STAMPConnectionException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public STAMPConnectionException(String message, Throwable cause) {
		super(message, cause);
	}
}
