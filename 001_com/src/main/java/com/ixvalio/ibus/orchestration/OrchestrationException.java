/*
 * Unchecked exception carrying only a message, declared by the orchestration controller methods.
 */
package com.ixvalio.ibus.orchestration;

public class OrchestrationException extends RuntimeException {

	public OrchestrationException(String msg) {
		super(msg);
	}
}
