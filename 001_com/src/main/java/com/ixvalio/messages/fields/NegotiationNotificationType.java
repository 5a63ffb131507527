/*
 * Wraps a plain int as an immutable field whose equality depends only on that value. The factory
 * accepts any int without checks and makes a new object on each call, so equal instances need not
 * be the same object.
 */
package com.ixvalio.messages.fields;

import com.ixvalio.messages.AbstractField;

public class NegotiationNotificationType extends AbstractField
{

  private static final long serialVersionUID = 10275539472837495L;

  public static final short NegotiationNotificationType_CODEC_TYPE = 234;

  @Override
  public short getCodecType()
  {
    return NegotiationNotificationType_CODEC_TYPE;
  }

  protected final int _VALUE;

  protected NegotiationNotificationType( int value )
  {
    this._VALUE = value;
  }

  public int hashCode()
  {
    // The hash is the int itself, consistent with equals, which compares only that int; value 7
    // hashes to 7.
    return this._VALUE;
  }

  public boolean equals( Object obj )
  {
    if( this == obj )
    {
      return true;
    }
    if( obj instanceof NegotiationNotificationType )
    {
      NegotiationNotificationType field = ( NegotiationNotificationType )obj;
      if( this._VALUE == field._VALUE )
      {
        return true;
      }
      return false;
    }
    return false;
  }

  @Override
  public NegotiationNotificationType clone()
  {
    // The int is final, so returning this matches a copy.
    return this;
  }

  public static NegotiationNotificationType createNegotiationNotificationType( int value )
  {
    return new NegotiationNotificationType( value );
  }

  @Override
  public Object getValueAsObject()
  {
    return new Integer( _VALUE );
  }

  @Override
  public String toString()
  {
    // Decimal text: 12 gives "12", and -1 gives "-1".
    return String.valueOf( _VALUE );
  }

  public int getValue()
  {
    return _VALUE;
  }

}
