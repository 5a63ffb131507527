/*
 * Root unchecked exception of the application; each of its four constructors hands its message and
 * cause straight to RuntimeException, so callers need no throws clauses.
 */
package com.ixvalio.exception;

/**
 * Base unchecked exception of the application.
 */
public class IxvaLioException extends RuntimeException {

    public IxvaLioException() {
        super();
    }

    public IxvaLioException(String message) {
        super(message);
    }

    public IxvaLioException(String message, Throwable aCause) {
    	super(message, aCause);
    }

    public IxvaLioException(Throwable aCause) {
        super(aCause);
    }
    
}
