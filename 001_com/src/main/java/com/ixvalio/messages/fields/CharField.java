package com.ixvalio.messages.fields;

import com.ixvalio.messages.AbstractField;

/**
 * Immutable single-character field. Equality and hashing use the char value directly, so no null
 * case exists.
 */
public class CharField extends AbstractField
{
    private static final long serialVersionUID= 10275539472837495L;

    /**
     * The codec Type of this field
     */
    static public final short CharField_CODEC_TYPE = 216;

    /**
     * The value of this field instance
     */
    protected final char _VALUE;
    
    /**
     * Constructor.  This is protected set so fixed values can be used when desired. For
     * non-fixed points this class is instantiated using the static create() method.
     * 
     * @param Value The value for this entity
     */
    protected CharField(char Value)
    {
        _VALUE = Value;
    }

    /**
     * Get the Codec Type of the message
     * 
     * @return short Codec type of message
     */
    public short getCodecType()
    {
        return CharField_CODEC_TYPE;
    }

    /**
     * Compute the hash code
     * 
     * @return int The hash code
     */
    public int hashCode()
    {
        // The char widens to its code point, so equal values always hash alike, for example 'A'
        // hashes to 65.
        return _VALUE;
    }
    
    /**
     * The default method of comparing this value to an object.
     * 
     * @param o The object to compare against
     * @return boolean if the objects are equal
     */
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }

        // Subclasses pass this test too, so equality depends only on the character.
        if(o instanceof CharField)
        {
            CharField fv = (CharField)o;

            if (_VALUE == fv._VALUE)
            {
                return true;
            }
            else
            {
                return false;
            }
        }
        else
        {
            return false;
        }
    }

    /**
     * Fields are immutable and so return themselves.
     * 
     * @return Self The clone of the field
     */
    public CharField clone()
    {
        // Returning this is enough because the primitive _VALUE is final.
        return this;
    }
    
    /**
     * Create a new field instance.
     * 
     * @param value The actual data for the field
     * @return CharField The new instance just created.
     */
    static public CharField createCharField(char value)
    {
        return new CharField(value);
    }

    /**
     * The field in its default form (as an object)
     * @return Object The value as an object
     */
    public Object getValueAsObject()
    {
        // A new Character box is made on every call, so callers should compare results with equals
        // and not with ==.
        return new Character(_VALUE);
    }
    
    /**
     * The string representation of the field
     * @return String The String representation
     */
    public String toString()
    {
    return String.valueOf( _VALUE );
    }
    
    /**
     * Get the data value for this field
     * 
     * @return char The data for this field
     */
    public char getValue()
    {
        return _VALUE;
    }
}
