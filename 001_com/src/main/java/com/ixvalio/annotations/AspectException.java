/*
 * Unchecked exception built from a message alone; callers need not declare it.
 */
package com.ixvalio.annotations;

public class AspectException extends RuntimeException {

	public AspectException(String message) {
		super(message);
	}

}
