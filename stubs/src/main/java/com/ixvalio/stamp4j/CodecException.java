/*
 * Small working replacement for the maker's STAMP session library (com.ixvalio.stamp4j), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.stamp4j;

/** Failure to encode or decode a message. Unchecked. */
public class CodecException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public CodecException(String message) {
		super(message);
	}
}
