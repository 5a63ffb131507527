/*
 * Unchecked exception carrying a message and, optionally, the underlying cause.
 */
package com.ixvalio.messages.marshalling;

public class MarshallingException extends RuntimeException {

  public MarshallingException(String msg) {
    super(msg);
  }

  public MarshallingException(String message, Throwable cause) {
    super(message, cause);
  }

}
