package com.ixvalio.st.database;

import java.io.PrintStream;

/**
 * Unchecked database error that can ask for a short report instead of a full stack trace.
 */
public class DatabaseException extends RuntimeException {
    private boolean stackTraceInteresting = true;
    
    /**
     * Constructor for DatabaseException.
     *
     * @param message the exception message
     * @param sourceException the exception that caused the need to create a
     *            DatabaseException.
     */
    public DatabaseException(final String message, final Throwable sourceException) {
        super(message, sourceException);
    }

    /**
     * Constructor for DatabaseException.
     *
     * @param message the exception message
     */
    public DatabaseException(final String message) {
        this(message, null);
    }
    
    /**
     * Lets the caller say whether a trace is worth printing; when false the cause is null.
     */
    public DatabaseException(final String message, final boolean stackTraceInteresting) {
        this(message);
        this.stackTraceInteresting = stackTraceInteresting;
    }
        
    /**
     * Normally called by subclasses, to say if this exception contains a 
     * stack trace that would be useful when troubleshooting. If not, 
     * it may be advised to just inform what the problem is. 
     */
    protected void setStackTraceInteresting(final boolean _stackTraceInteresting) {
        this.stackTraceInteresting = _stackTraceInteresting;
    }    
    
    /**
     * When the trace is not interesting, prints only the toString form, that is, the class name
     * and message. Only the PrintStream overload is overridden, so printStackTrace(PrintWriter)
     * still prints the full trace.
     */
    @Override
    public void printStackTrace(final PrintStream s) {
        if (!stackTraceInteresting) {
            s.println(this);    
        } else {
            super.printStackTrace(s);
        }
    }
    
    public boolean isStackTraceInteresting() {
        return stackTraceInteresting;
    }
}
