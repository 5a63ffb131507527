package com.ixvalio.messaging;

import java.io.PrintStream;

/**
 * A generic exception for message adapters when sending a message cannot be completed. Typically the exception is
 * someone else's - the message adapter wraps the original exception in this class.
 *
 */
public class CommunicationException extends RuntimeException {
    private static final long serialVersionUID = -5237870840947946933L;
    /**
     * Defaults to true, so only the boolean constructor or the setter can turn full traces off.
     */
    private boolean stackTraceInteresting = true;

    public CommunicationException(String message, Throwable sourceException) {
        super(message, sourceException);
    }

    public CommunicationException(String message) {
        this(message, null);
    }

    public CommunicationException(String message, boolean stackTraceInteresting) {
        this(message);
        this.stackTraceInteresting = stackTraceInteresting;
    }

    /**
     * Set whether this exception is interesting for its stackTrace.
     *
     * @param stackTraceInteresting
     */
    public void setStackTraceInteresting(boolean stackTraceInteresting) {
        this.stackTraceInteresting = stackTraceInteresting;
    }

    /**
     * When uninteresting, prints just the one-line toString form instead of the full trace.
     */
    @Override
    public void printStackTrace(PrintStream s) {
        // handle that stack trace is uninteresting
        if (!stackTraceInteresting) {
            s.println(this);
            return;
        }
        super.printStackTrace(s);
    }

    public boolean isStackTraceInteresting() {
        return stackTraceInteresting;
    }

    /**
     * This 'toString()' is like a more 'on one line'-style stack trace.
     */
    @Override
    public String toString() {
        // Appends the cause, e.g. "CommunicationException: send failed: java.io.IOException:
        // reset".
        String ret = super.toString();
        if (getCause() != null) {
            ret += ": " + getCause().toString();
        }
        return ret;
    }
}
