/*
 * Holds one int as an immutable field with value-based equals and hashCode. Each call to
 * createNegotiationState makes a new object with no range check.
 */
package com.ixvalio.messages.fields;

import com.ixvalio.messages.AbstractField;

public class NegotiationState extends AbstractField
{

  private static final long serialVersionUID = 10275539472837495L;

  public static final short NegotiationState_CODEC_TYPE = 233;

  @Override
  public short getCodecType()
  {
    return NegotiationState_CODEC_TYPE;
  }

  protected final int _VALUE;

  protected NegotiationState( int value )
  {
    this._VALUE = value;
  }

  public int hashCode()
  {
    // Hashing by the raw int keeps equal states in the same bucket.
    return this._VALUE;
  }

  public boolean equals( Object obj )
  {
    if( this == obj )
    {
      return true;
    }
    if( obj instanceof NegotiationState )
    {
      NegotiationState field = ( NegotiationState )obj;
      if( this._VALUE == field._VALUE )
      {
        return true;
      }
      return false;
    }
    return false;
  }

  @Override
  public NegotiationState clone()
  {
    return this;
  }

  public static NegotiationState createNegotiationState( int value )
  {
    // Two calls with 3 return distinct objects that are still equal.
    return new NegotiationState( value );
  }

  @Override
  public Object getValueAsObject()
  {
    return new Integer( _VALUE );
  }

  @Override
  public String toString()
  {
    return String.valueOf( _VALUE );
  }

  public int getValue()
  {
    return _VALUE;
  }

}
