/*
 * Checked exception holding only a message, so callers must catch or declare it.
 */
package com.ixvalio.ibus.stql;

@SuppressWarnings("serial")
public class CodeGeneratingException extends Exception
{
  public CodeGeneratingException(String aMessage)
  {
    super(aMessage);
  }

}
