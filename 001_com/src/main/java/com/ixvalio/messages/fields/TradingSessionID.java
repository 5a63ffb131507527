/*
 * Wraps one string as a message field with codec type 380, and its equality and hash depend only
 * on the text. createTradingSessionID is the public way to create one and throws
 * IllegalArgumentException for null.
 */
package com.ixvalio.messages.fields;

import com.ixvalio.messages.AbstractField;

public class TradingSessionID
  extends AbstractField
{
  private static final long serialVersionUID = 10275539472837495L;
  protected final String _VALUE;
  /**
   * Keep this in step with the literal in getCodecType.
   */
  public static final short TradingSessionID_CODEC_TYPE = 380;
  
  public short getCodecType()
  {
    return 380;
  }
  
  protected TradingSessionID(String value)
  {
    this._VALUE = value;
  }
  
  public int hashCode()
  {
    return getValue().hashCode();
  }
  
  /**
   * Uses instanceof, so an instance of a subclass holding the same text, e.g. "S1", counts as
   * equal to this one.
   */
  public boolean equals(Object obj)
  {
    if (this == obj) {
      return true;
    }
    if ((obj instanceof TradingSessionID))
    {
      TradingSessionID field = (TradingSessionID)obj;
      return getValue().equals(field.getValue());
    }
    return false;
  }
  
  public TradingSessionID clone()
  {
    return this;
  }
  
  public static TradingSessionID createTradingSessionID(String value)
  {
    if (value != null) {
      return new TradingSessionID(value);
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
