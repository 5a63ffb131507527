package com.ixvalio.services;

import java.io.PrintStream;
import java.io.PrintWriter;

/**
 * Used to hold a service exception and its stack trace.
 */
public class ServiceException extends RuntimeException
{
    
    /**
     * Defaults to true, so a full nested trace is printed unless a caller turns it off. The flag
     * only changes printStackTrace(PrintWriter) when a detail cause is set.
     */
    private boolean stackTraceInteresting = true;
    
    public ServiceException()
    { 
      
    }
    
    public ServiceException(String s)
    { 
      super(s);
    }
    
    public ServiceException(String s, Throwable cause)
    {
      super(s, cause);
      // This assignment has no effect on the flag, which already starts out true. Note that the
      // cause goes to Throwable's cause, not to detail, so getMessage() and the printStackTrace
      // overrides do not see it.
      stackTraceInteresting = true; 
    }
    
    
    public ServiceException(String s, boolean stackTraceInteresting)
    { 
      super(s);
      this.stackTraceInteresting = stackTraceInteresting;
    }
    
    /**
     * Constructs a new ServiceException with the given nested exception.
     * @param aCause The exception that caused the service exception
     */
    public ServiceException(Throwable aCause)
    {
      // The super message is left null. When detail is set, getMessage() therefore starts with the
      // text "null" before the nested description.
      super();
      detail = aCause;
    }

    /**
     * Returns the message from this exception. If there is a nested
     * exception, its description is appended to the message.
     */
    public String getMessage()
    {
      // With detail set, getMessage() returns the own message plus the nested toString(). For
      // example, "fail; nested exception is: \n\tjava.io.IOException: x".
      if (detail == null)
        return super.getMessage();
      else
        return super.getMessage() +"; nested exception is: \n\t" +
          detail.toString();
    }

    /**
     * Prints the stack trace to the given stream.
     *
     * @param ps the PrintStream to which the stack trace is written.
     */
    public void printStackTrace(PrintStream ps)
    {
      if (detail == null)
        super.printStackTrace(ps);
      else
      {
        // Synchronize on the print stream to make sure that
        // other output to this stream made from other threads
        // does not get mixed with our output.
        synchronized(ps)
        {
          // Only this exception's toString() and the nested trace are printed. This exception's
          // own frames are left out whenever detail is set.
          ps.println(this);
          detail.printStackTrace(ps);
        }
      }
    }

    /**
     * Prints the stack trace to System.err.
     */
    public void printStackTrace()
    {
      printStackTrace(System.err);
    }

    /**
     * Prints the stack trace to the given writer.
     *
     * @param pw the PrintWriter to which the stack trace is written.
     */
    public void printStackTrace(PrintWriter pw)
    {
      if (detail == null)
        super.printStackTrace(pw);
      else
      {
        // When the flag is false, only the one-line summary is written and the nested trace is
        // skipped. The PrintStream overload does not check this flag.
        if (!stackTraceInteresting)
        {
          pw.println(this);
          return;
        }
        
        // Synchronize on the print writer to make sure that
        // other output to this stream made from other threads
        // does not get mixed with our output.
        synchronized(pw)
        {
          pw.println(this);
          detail.printStackTrace(pw);
        }
      }
    }
    
    /**
     * @return Returns the stackTraceInteresting.
     */
    public boolean isStackTraceInteresting() 
    {
      return stackTraceInteresting;
    }
    
    /**
     * @param stackTraceInteresting The stackTraceInteresting to set.
     */
    public void setStackTraceInteresting(boolean stackTraceInteresting) 
    {
      this.stackTraceInteresting = stackTraceInteresting;
    }

    /* nested exception */
    public Throwable detail;

}
