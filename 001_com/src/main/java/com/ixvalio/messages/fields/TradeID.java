/*
 * Wraps a string as an immutable field value whose equality and hash follow the string; instances
 * come from createTradeID, which refuses null.
 */
package com.ixvalio.messages.fields;

import com.ixvalio.messages.AbstractField;

public class TradeID extends AbstractField
{
  private static final long serialVersionUID = 10275539472837495L;
  public static final short TradeID_CODEC_TYPE = 192;
  public short getCodecType(){return TradeID_CODEC_TYPE;}


  protected final String _VALUE;

  protected TradeID( String value ) { this._VALUE = value; }

  public int hashCode() {return this.getValue().hashCode();}
  /**
   * Equal only to another TradeID, or a subclass, holding an equal string; a TradeReqID with the
   * same text is not equal.
   */
  public boolean equals(Object obj)
  {
    if (this == obj) {
      return true;
    }
    if (obj instanceof TradeID)
    { TradeID field = (TradeID) obj;
      return this.getValue().equals(field.getValue());
    }
    return false;
  }
  public TradeID clone() { return this;}

  /**
   * Rejecting null here lets getValue, hashCode and equals dereference the value without a check.
   */
  public static TradeID createTradeID( String value )
  {
    if ( value != null ) return new TradeID( value );
  	else throw new IllegalArgumentException("Null value parameter");
  }


  public Object getValueAsObject(){ return this._VALUE;}
  public String toString(){return this.getValue();}
  public String getValue() { return this._VALUE; }
}
