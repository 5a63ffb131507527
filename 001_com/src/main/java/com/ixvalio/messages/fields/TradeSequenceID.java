/*
 * Wraps a string under codec type 303 and compares and hashes it by content. Instances come from
 * createTradeSequenceID, which refuses null. The value stays text, so "10" and "010" are different
 * values.
 */
package com.ixvalio.messages.fields;

import com.ixvalio.messages.AbstractField;

public class TradeSequenceID extends AbstractField
{
  private static final long serialVersionUID = 10275539472837495L;
  public static final short TradeSequenceID_CODEC_TYPE = 303;
  public short getCodecType(){return TradeSequenceID_CODEC_TYPE;}


  protected final String _VALUE;

  protected TradeSequenceID( String value ) { this._VALUE = value; }

  /**
   * Consistent with equals: both read getValue, so equal instances always hash alike.
   */
  public int hashCode() {return this.getValue().hashCode();}
  public boolean equals(Object obj)
  {
    if (this == obj) {
      return true;
    }
    if (obj instanceof TradeSequenceID)
    { TradeSequenceID field = (TradeSequenceID) obj;
      return this.getValue().equals(field.getValue());
    }
    return false;
  }
  /**
   * Returns this rather than a copy, because the only state is a final String.
   */
  public TradeSequenceID clone() { return this;}

  public static TradeSequenceID createTradeSequenceID( String value )
  {
    if ( value != null ) return new TradeSequenceID( value );
  	else throw new IllegalArgumentException("Null value parameter");
  }


  public Object getValueAsObject(){ return this._VALUE;}
  public String toString(){return this.getValue();}
  public String getValue() { return this._VALUE; }
}
