/*
 * Order identifier built on NegoID, with its own codec type 188 and equality limited to OrderID
 * objects whose getValue() strings are equal.
 */
package com.ixvalio.messages.fields;

/**
 * Order ID.
 *
 *
 * Base type:      NegoID
 * Field range:    188-188
 *
 */
public class OrderID extends NegoID
{
    private static final long serialVersionUID = 10275539472837495L;
    public final static short OrderID_CODEC_TYPE = (short)188;

    public short getCodecType()
    {
        return OrderID_CODEC_TYPE;
    }

    protected OrderID( String value)
    {
        super( value);
    }

    public int hashCode()
    {
        return getValue().hashCode();
    }

    /**
     * Matches only OrderID instances; another type holding the same string gives false.
     */
    public boolean equals( Object obj)
    {
        if ( this == obj)
        {
            return true;
        }
        else if ( obj instanceof OrderID)
        {
            OrderID field = (OrderID) obj;
            return getValue().equals( field.getValue());
        }
        else
        {
            return false;
        }
    }

    public OrderID clone()
    {
        return this;
    }

    /**
     * Factory that throws IllegalArgumentException for null before the protected constructor runs.
     */
    public static OrderID createOrderID( String value)
    {
        if ( value != null)
        {
            return new OrderID( value);
        }
        else
        {
            throw new IllegalArgumentException( "Null value parameter");
        }
    }
}
