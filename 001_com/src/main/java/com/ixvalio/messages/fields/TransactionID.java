/*
 * Holds a transaction identifier string as a message field with codec type 299; two instances are
 * equal exactly when their strings are equal. Use createTransactionID, which rejects null, so that
 * hashCode and toString have a value to work with.
 */
package com.ixvalio.messages.fields;

import com.ixvalio.messages.AbstractField;

public class TransactionID
  extends AbstractField
{
  private static final long serialVersionUID = 10275539472837495L;
  protected final String _VALUE;
  public static final short TransactionID_CODEC_TYPE = 299;
  
  public short getCodecType()
  {
    return 299;
  }
  
  /**
   * Protected, so code outside the package and its subclasses must create instances through the
   * factory.
   */
  protected TransactionID(String value)
  {
    this._VALUE = value;
  }
  
  public int hashCode()
  {
    return getValue().hashCode();
  }
  
  public boolean equals(Object obj)
  {
    if (this == obj) {
      return true;
    }
    if ((obj instanceof TransactionID))
    {
      TransactionID field = (TransactionID)obj;
      return getValue().equals(field.getValue());
    }
    return false;
  }
  
  /**
   * Returns this rather than a copy, which works because _VALUE is final.
   */
  public TransactionID clone()
  {
    return this;
  }
  
  public static TransactionID createTransactionID(String value)
  {
    if (value != null) {
      return new TransactionID(value);
    }
    throw new IllegalArgumentException("Null value parameter");
  }
  
  public Object getValueAsObject()
  {
    return this._VALUE;
  }
  
  public String toString()
  {
    return getValue();
  }
  
  public String getValue()
  {
    return this._VALUE;
  }
}
