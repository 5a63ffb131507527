/*
 * Unchecked exception carrying a message and, optionally, the underlying cause; callers need not
 * declare it.
 */
package com.ixvalio.st.database;

public class IDGeneratorNotInitializedException extends RuntimeException {

    public IDGeneratorNotInitializedException(String message, Throwable cause) {
        super(message, cause);
    }

    public IDGeneratorNotInitializedException(String message) {
        super(message);
    }

}
