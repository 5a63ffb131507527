/*
 * Immutable string-valued field with codec type 197 and equality by string content.
 * createTradeReqID is the factory and rejects null.
 */
package com.ixvalio.messages.fields;

import com.ixvalio.messages.AbstractField;

public class TradeReqID extends AbstractField
{
  private static final long serialVersionUID = 10275539472837495L;
  public static final short TradeReqID_CODEC_TYPE = 197;
  public short getCodecType(){return TradeReqID_CODEC_TYPE;}


  protected final String _VALUE;

  protected TradeReqID( String value ) { this._VALUE = value; }

  public int hashCode() {return this.getValue().hashCode();}
  /**
   * Compares only against TradeReqID instances, using the string that hashCode also uses; two
   * TradeReqIDs holding "R1" match, while a TradeID holding "R1" does not.
   */
  public boolean equals(Object obj)
  {
    if (this == obj) {
      return true;
    }
    if (obj instanceof TradeReqID)
    { TradeReqID field = (TradeReqID) obj;
      return this.getValue().equals(field.getValue());
    }
    return false;
  }
  public TradeReqID clone() { return this;}

  /**
   * Null is the only value refused, with IllegalArgumentException; any other string, including an
   * empty one, is accepted.
   */
  public static TradeReqID createTradeReqID( String value )
  {
    if ( value != null ) return new TradeReqID( value );
  	else throw new IllegalArgumentException("Null value parameter");
  }


  public Object getValueAsObject(){ return this._VALUE;}
  public String toString(){return this.getValue();}
  public String getValue() { return this._VALUE; }
}
