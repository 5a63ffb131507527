package com.ixvalio.st.common.exception;

import com.ixvalio.exception.IxvaLioException;

/**
 * A matching engine exception
 */
public class MatchingEngineException extends IxvaLioException {
  /**
   * Constructor for the exception class
   *
   * @param e an exception that is passed to parent class
   */
  public MatchingEngineException(Exception e) {
    // Wraps the cause so its stack trace is kept by the parent.
    super(e);
  }

  /**
   * Constructor for the exception class
   *
   * @param message the message that is passed to the parent class
   */
  public MatchingEngineException(String message) {
    // Used when there is no underlying exception to wrap.
    super(message);
  }
}
