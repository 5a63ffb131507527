/*
 * Wraps an identifier string as an immutable field whose equality and hash follow the string, so
 * two instances built from the same text behave the same as map keys. The factory rejects null,
 * which keeps getValue() non-null for hashCode and equals.
 */
package com.ixvalio.messages.fields;

import com.ixvalio.messages.AbstractField;

public class NegotiationID extends AbstractField
{

  private static final long serialVersionUID = 10275539472837495L;

  public static final short NegotiationID_CODEC_TYPE = 232;

  @Override
  public short getCodecType()
  {
    return NegotiationID_CODEC_TYPE;
  }

  protected final String _VALUE;

  protected NegotiationID( String value )
  {
    this._VALUE = value;
  }

  public int hashCode()
  {
    return this.getValue().hashCode();
  }

  public boolean equals( Object obj )
  {
    if( this == obj )
    {
      return true;
    }
    if( obj instanceof NegotiationID )
    {
      NegotiationID field = ( NegotiationID )obj;
      return this.getValue().equals( field.getValue() );
    }
    return false;
  }

  @Override
  public NegotiationID clone()
  {
    // The value is final, so sharing this instance works as a copy.
    return this;
  }

  public static NegotiationID createNegotiationID( String value )
  {
    // A null value throws IllegalArgumentException, so no instance is built.
    if( value != null )
    {
      return new NegotiationID( value );
    }
    else
    {
      throw new IllegalArgumentException( "Null value parameter" );
    }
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
