/*
 * Abstract field holding one string fixed at construction; getValue, getValueAsObject and toString
 * all return that same string, and no equality or hashing is defined here.
 */
package com.ixvalio.messages.fields;

import com.ixvalio.messages.AbstractField;

public abstract class NegoID extends AbstractField
{

  private static final long serialVersionUID = 10275539472837495L;

  protected final String _VALUE;

  protected NegoID( String value )
  {
    this._VALUE = value;
  }

  @Override
  public Object getValueAsObject()
  {
    return _VALUE;
  }

  @Override
  public String toString()
  {
    return getValue();
  }

  public String getValue()
  {
    return _VALUE;
  }
}
