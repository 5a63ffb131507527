/*
 * Unchecked subtype of IxvaLioException that is built from a message only.
 */
package com.ixvalio.exception;

public class InvalidInstrumentException extends IxvaLioException {
	
	public InvalidInstrumentException(String message) {
		super(message);
	}

}
