/*
 * Small working replacement for the maker's STAMP session library (com.ixvalio.stamp4j), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.stamp4j;

/** Failure of a message store. Unchecked. */
public class MessageStoreException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public MessageStoreException(String message) {
		super(message);
	}

	public MessageStoreException(Throwable cause) {
		super(cause);
	}

	public MessageStoreException(String message, Throwable cause) {
		super(message, cause);
	}
}
