package com.ixvalio.st.common.exception;

import com.ixvalio.exception.IxvaLioException;

/**
 * Raised when an invalid ID is encountered
 */
public class InvalidIDException extends IxvaLioException {
  /**
   * The ID is passed to the parent as the exception message.
   */
  public InvalidIDException(String nodeID) {
    super(nodeID);
  }
}
