/*
 * Persistence error whose message appends the cause's class name and message whenever a cause is
 * set.
 */
package com.ixvalio.persistence;

import com.ixvalio.exception.IxvaLioException;

public class PersistenceException extends IxvaLioException{
    public PersistenceException(){
        super();
    }
    public PersistenceException(String message){
        super(message);
    }
    public PersistenceException(String message, Throwable cause){
        super(message, cause);
    }
    public PersistenceException(Throwable cause){
        super(cause);
    }
    /**
     * Example: the message "Unable to obtain a connection from pool" with a java.sql.SQLException
     * cause "timeout" yields that text, then "; nested exception is:", a newline, a tab and
     * "java.sql.SQLException: timeout".
     */
    @Override
    public String getMessage(){
        if (this.getCause() == null){
            return super.getMessage();
        }
        return super.getMessage()+"; nested exception is: \n\t" + this.getCause().getClass().getName() + ": " + this.getCause().getMessage();
    }
}
