/*
 * Holds one string under its own codec type 304, with equals and hashCode based on the string.
 * createTradeInformationID is the public entry point and throws IllegalArgumentException for null.
 */
package com.ixvalio.messages.fields;

import com.ixvalio.messages.AbstractField;

public class TradeInformationID extends AbstractField
{
  private static final long serialVersionUID = 10275539472837495L;
  public static final short TradeInformationID_CODEC_TYPE = 304;
  public short getCodecType(){return TradeInformationID_CODEC_TYPE;}


  protected final String _VALUE;

  protected TradeInformationID( String value ) { this._VALUE = value; }

  /**
   * Hashes the string itself, so two instances that are equal under equals below share a hash
   * code, as HashMap and HashSet require.
   */
  public int hashCode() {return this.getValue().hashCode();}
  public boolean equals(Object obj)
  {
    if (this == obj) {
      return true;
    }
    if (obj instanceof TradeInformationID)
    { TradeInformationID field = (TradeInformationID) obj;
      return this.getValue().equals(field.getValue());
    }
    return false;
  }
  /**
   * Returns this, because the only state is a final String.
   */
  public TradeInformationID clone() { return this;}

  public static TradeInformationID createTradeInformationID( String value )
  {
    if ( value != null ) return new TradeInformationID( value );
  	else throw new IllegalArgumentException("Null value parameter");
  }


  public Object getValueAsObject(){ return this._VALUE;}
  public String toString(){return this.getValue();}
  public String getValue() { return this._VALUE; }
}
