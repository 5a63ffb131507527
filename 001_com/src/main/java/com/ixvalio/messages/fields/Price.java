/*
 * Wraps a ScaledDecimal as a price and delegates arithmetic, comparisons and zero tests to the
 * wrapped decimal. Arithmetic never changes the receiver; each operation returns a new Price
 * around the result. Comparisons return booleans, or an int from ScaledDecimal. The factories
 * accept a string, a byte array or an existing decimal, and shared constants cover zero, the
 * bounds and the infinities.
 */
package com.ixvalio.messages.fields;

import com.ixvalio.messages.AbstractField;
import com.ixvalio.st.common.data.ScaledDecimal;

public class Price extends AbstractField implements Comparable<Price>
{
    public short getCodecType()
    {
    	return Price_CODEC_TYPE;
    }

    protected Price(ScaledDecimal value)
    {
        _VALUE=value;
    }

    public int hashCode()
    {
        return _VALUE.hashCode();
    }

    public boolean equals(Object obj)
    {
        if(this==obj)
            return true;

        if(obj instanceof Price){
            Price field = (Price)obj;

            return _VALUE.equals(field._VALUE);
        }

        return false;
    }

    public Price clone()
    {
    	// a field instance is immutable
    	return this;
    }

    public static Price createPrice(String value)
    {
        return new Price(ScaledDecimal.createScaledDecimal(value));
    }

    public static Price createPrice(ScaledDecimal value)
    {
        return new Price(value);
    }

    public static Price createPrice(byte[] value)
    {
        return new Price(ScaledDecimal.createScaledDecimal(value));
    }

    public Price addPrice(Price value)
    {
        // The other price is unwrapped through getValueAsScaledDecimal, so a null argument throws
        // NullPointerException here before any arithmetic.
        return new Price(_VALUE.add(value.getValueAsScaledDecimal()));
    }

    public Price substractPrice(Price value)
    {
        return new Price(_VALUE.substract(value.getValueAsScaledDecimal()));
    }

    /**
     * multiplyPrice and dividePrice take a raw ScaledDecimal factor, while multiplyQuantity and
     * divideQuantity below unwrap a Quantity field. All four keep the result typed as a Price.
     */
    public Price multiplyPrice(ScaledDecimal value)
    {
        return new Price(_VALUE.multiply(value));
    }
 
    public Price dividePrice(ScaledDecimal value)
    {
        return new Price(_VALUE.divide(value));
    }

    public boolean greaterThan(Price value)
    {
        return _VALUE.greaterThan(value.getValueAsScaledDecimal());
    }

    public boolean greaterThanOrEquals(Price value)
    {
        return _VALUE.greaterThanOrEquals(value.getValueAsScaledDecimal());
    }

    public boolean lesserThan(Price value)
    {
        return _VALUE.lesserThan(value.getValueAsScaledDecimal());
    }

    public boolean lesserThanOrEquals(Price value)
    {
        return _VALUE.lesserThanOrEquals(value.getValueAsScaledDecimal());
    }

    public int compareTo(Price value)
    {
        return _VALUE.compareTo(value.getValueAsScaledDecimal());
    }
    
    public boolean greaterThanZero()
    {
        return _VALUE.greaterThanZero();
    }

    public boolean lesserThanZero()
    {
        return _VALUE.lesserThanZero();
    }

    public boolean equalsToZero()
    {
        return _VALUE.equalsToZero();
    }

    public static Price min(Price value1, Price value2)
    {
        // On equal prices lesserThan is false, so min returns value2; max likewise returns value2
        // on a tie. This matters only to callers comparing identity.
        return value1.lesserThan(value2) ? value1 : value2;
    }

    public static Price max(Price value1, Price value2)
    {
        return value1.greaterThan(value2) ? value1 : value2;
    }

    public Price abs()
    {
        if ( _VALUE.lesserThanZero() )
        {
            return new Price(_VALUE.abs());
        }

        // A zero or positive price is returned unchanged; only a negative value allocates a new
        // Price.
        return this;
    }

    public Price multiplyQuantity(Quantity value)
    {
        return new Price(_VALUE.multiply(value.getValueAsScaledDecimal()));
    }

    public Price divideQuantity(Quantity value)
    {
        return new Price(_VALUE.divide(value.getValueAsScaledDecimal()));
    }

    public Object getValueAsObject()
    {
        return _VALUE;
    }
    
    public String toString()
    {
        return _VALUE.toString();
    }

	public String niceString() {
		return _VALUE.niceString();
	}

    public double getValue()
    {
        // Converts through ScaledDecimal.doubleValue; use getValueAsScaledDecimal for the decimal
        // itself.
        return _VALUE.doubleValue();
    }

    public ScaledDecimal getValueAsScaledDecimal()
    {
        return _VALUE;
    }

    public void recycle()
    {
        // Hands the wrapped decimal to ScaledDecimal.recycle. getValueAsScaledDecimal and
        // getValueAsObject return that same decimal, so anyone holding it shares it.
        _VALUE.recycle();
    }

    public static final Price MIN_VALUE = new Price(ScaledDecimal.MIN_VALUE);
    public static final Price MAX_VALUE = new Price(ScaledDecimal.MAX_VALUE);
    public static final Price POSITIVE_INFINITY = new Price(ScaledDecimal.POSITIVE_INFINITY);
    public static final Price NEGATIVE_INFINITY = new Price(ScaledDecimal.NEGATIVE_INFINITY);
    public static final Price ZERO = new Price(ScaledDecimal.ZERO);

    private static final long serialVersionUID = 10275539472837495L;
    public static final short Price_CODEC_TYPE = 221;

    protected ScaledDecimal _VALUE;
}
