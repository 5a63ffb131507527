/*
 * Wraps the string identifier of an order action as an immutable field whose equality and hash
 * code come only from the wrapped string.
 */
package com.ixvalio.messages.fields;

import com.ixvalio.messages.AbstractField;

/**
 * Identifies an order action.
 *
 *
 * Field range:    312-312
 *
 */
public class OrderActionID extends AbstractField
{
    private static final long serialVersionUID = 10275539472837495L;
    public final static short OrderActionID_CODEC_TYPE = (short)312;

    public short getCodecType()
    {
        return OrderActionID_CODEC_TYPE;
    }

    /**
     * Stores the string without checking it; createOrderActionID is the entry point that rejects
     * null.
     */
    protected OrderActionID( String value)
    {
        _VALUE = value;
    }

    public int hashCode()
    {
        return getValue().hashCode();
    }

    /**
     * Two instances are equal when their strings are equal, consistent with hashCode, so they work
     * as map keys; an object of another type, or null, gives false.
     */
    public boolean equals( Object obj)
    {
        if ( this == obj)
        {
            return true;
        }
        else if ( obj instanceof OrderActionID)
        {
            OrderActionID field = (OrderActionID) obj;
            return getValue().equals( field.getValue());
        }
        else
        {
            return false;
        }
    }

    /**
     * Returns itself, since the final string field cannot change.
     */
    public OrderActionID clone()
    {
        return this;
    }

    public static OrderActionID createOrderActionID( String value)
    {
        if ( value != null)
        {
            return new OrderActionID( value);
        }
        else
        {
            throw new IllegalArgumentException( "Null value parameter");
        }
    }

    public Object getValueAsObject()
    {
        return _VALUE;
    }

    public String toString()
    {
        return getValue();
    }

    public String getValue()
    {
        return _VALUE;
    }

    protected final String _VALUE;
}
