/*
 * Enumerates five price quotation types, PRICE, YIELD, DISCOUNT, SPREAD and YDIFF, as singleton
 * EnumField instances with consecutive char codes 0x30 to 0x34 and ordinals 0 to 4. Creating each
 * constant registers it in a by-value map and a by-name map. The static lookups and readResolve
 * return those registered instances, and the array methods list the members by hand in ordinal
 * order.
 */
package com.ixvalio.messages.fields;

import java.util.HashMap;
import java.util.Map;

public class PriceType extends EnumField
{
    public short getCodecType()
    {
    	return PriceType_CODEC_TYPE;
    }

    // Enum base implementation.
    protected PriceType(char value, String name, String description, int anOrdinal)
    {
        super(name,description,anOrdinal);
        
        _VALUE=value;
        
        // The maps must already exist when this runs; that holds because their declarations come
        // before the constant blocks in the class text.
        registerValue(this);
    }

    private Object readResolve()
    {
	// Deserialization goes through this method to return the registered instance for the stored
	// char, keeping one object per type. For a char that no constant uses, the result is null.
	return valuesToInstances.get(getValueAsObject());
    }

    public PriceType clone()
    {
        // an enum instance is a singleton
        return this;
    }

    public Object getValueAsObject()
    {
        return new Character(_VALUE);
    }
    
    public String toString()
    {
        return _NAME;
    }

    public char getValue()
    {
        return _VALUE;
    }

    private static char primitiveValueFromString(String value)
    {
	// For example, "2" gives its first char, which equals DISCOUNT_VALUE, so
	// getUniqueInstanceByValue("2") returns DISCOUNT. "23" gives the same result, and "" throws
	// StringIndexOutOfBoundsException.
	return (new Character(value.charAt(0))).charValue();
    }
 
    /// Enum members definitions.

    private static final Map<Character, PriceType> valuesToInstances = new HashMap<Character, PriceType>();
    private static final Map<String, PriceType> namesToInstances = new HashMap<String, PriceType>();

    private static void registerValue(PriceType instance)
    {
        Character newValue = new Character(instance.getValue());

	valuesToInstances.put(newValue, instance);
	namesToInstances.put(instance.getName(), instance);
    }

    public static PriceType getUniqueInstanceByValue(char value)
    {
        // Boxes the char so it matches the Character keys stored by registerValue; a value with no
        // match gives null.
        return valuesToInstances.get(new Character(value));
    }

    public static PriceType getUniqueInstanceByValue(String value)
    {
        return getUniqueInstanceByValue(primitiveValueFromString(value));
    }

    public static PriceType getUniqueInstanceByName(String value)
    {
        return namesToInstances.get(value);
    }

    public static final String PRICE_DESC = "Price";
    public static final String PRICE_NAME = "PRICE";
    public static final char PRICE_VALUE = 0x30;
    private static final PriceType PRICE_INSTANCE = new PriceType(PRICE_VALUE, PRICE_NAME, PRICE_DESC, 0);

    public static final PriceType PRICE()
    {
        return PRICE_INSTANCE;
    }

    public static final String YIELD_DESC = "Yield";
    public static final String YIELD_NAME = "YIELD";
    public static final char YIELD_VALUE = 0x31;
    private static final PriceType YIELD_INSTANCE = new PriceType(YIELD_VALUE, YIELD_NAME, YIELD_DESC, 1);

    public static final PriceType YIELD()
    {
        return YIELD_INSTANCE;
    }

    public static final String DISCOUNT_DESC = "Discount";
    public static final String DISCOUNT_NAME = "DISCOUNT";
    public static final char DISCOUNT_VALUE = 0x32;
    private static final PriceType DISCOUNT_INSTANCE = new PriceType(DISCOUNT_VALUE, DISCOUNT_NAME, DISCOUNT_DESC, 2);

    public static final PriceType DISCOUNT()
    {
        return DISCOUNT_INSTANCE;
    }

    public static final String SPREAD_DESC = "Spread";
    public static final String SPREAD_NAME = "SPREAD";
    public static final char SPREAD_VALUE = 0x33;
    private static final PriceType SPREAD_INSTANCE = new PriceType(SPREAD_VALUE, SPREAD_NAME, SPREAD_DESC, 3);

    public static final PriceType SPREAD()
    {
        return SPREAD_INSTANCE;
    }

    public static final String YDIFF_DESC = "YDiff";
    public static final String YDIFF_NAME = "YDIFF";
    public static final char YDIFF_VALUE = 0x34;
    private static final PriceType YDIFF_INSTANCE = new PriceType(YDIFF_VALUE, YDIFF_NAME, YDIFF_DESC, 4);

    public static final PriceType YDIFF()
    {
        return YDIFF_INSTANCE;
    }

    public static final PriceType[] values()
    {
        // Each call allocates a new array, so a caller may modify it without affecting the
        // registry. The order must stay in step with the ordinals passed to the constructors.
        return new PriceType[] { PRICE(),YIELD(),DISCOUNT(),SPREAD(),YDIFF() };
    }

    public static final Object[] items()
    {
        return new Object[] { PRICE(),YIELD(),DISCOUNT(),SPREAD(),YDIFF() };
    }

    public static final String[] names()
    {
        // These literals repeat the _NAME constants rather than being derived from them, so a
        // rename must be made in both places.
        return new String[] { "PRICE","YIELD","DISCOUNT","SPREAD","YDIFF" };
    }

    public static final String[] descriptions()
    {
        return new String[] { "Price","Yield","Discount","Spread","YDiff" };
    }

    private static final long serialVersionUID = 10275539472837495L;
    public static final short PriceType_CODEC_TYPE = 300;
    protected char _VALUE;
}
