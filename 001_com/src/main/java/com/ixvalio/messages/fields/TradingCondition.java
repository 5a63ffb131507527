/*
 * Wraps one string as a message field with codec type 227, and compares and hashes it by its text.
 * Instances come from createTradingCondition, which throws IllegalArgumentException for null, so
 * getValue, hashCode and toString see a non-null value when that path is used.
 */
package com.ixvalio.messages.fields;

import com.ixvalio.messages.AbstractField;

public class TradingCondition
  extends AbstractField
{
  private static final long serialVersionUID = 10275539472837495L;
  protected final String _VALUE;
  /**
   * Must stay equal to the literal returned by getCodecType.
   */
  public static final short TradingCondition_CODEC_TYPE = 227;
  
  public short getCodecType()
  {
    return 227;
  }
  
  protected TradingCondition(String value)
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
    if ((obj instanceof TradingCondition))
    {
      TradingCondition field = (TradingCondition)obj;
      return getValue().equals(field.getValue());
    }
    return false;
  }
  
  /**
   * Returns this same object rather than a copy; the value field is final.
   */
  public TradingCondition clone()
  {
    return this;
  }
  
  public static TradingCondition createTradingCondition(String value)
  {
    if (value != null) {
      return new TradingCondition(value);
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
