package com.ixvalio.messages.fields;

import java.util.HashMap;
import java.util.Map;

/**
 * Fixed set of char-coded instances held in static lookup maps; readResolve keeps them unique, so
 * they can be compared with ==.
 */
public class ConflationType extends EnumField
{

    private static final long serialVersionUID= 10275539472837495L;

    /**
     * The codec Type of this field
     */
    static public final short ConflationType_CODEC_TYPE = 268;

    /**
     * The value of this field instance
     */
    protected char _VALUE;
    
    /**
     * Get the Codec Type of the message
     * 
     * @return short Codec type of message
     */
    public short getCodecType()
    {
        return ConflationType_CODEC_TYPE;
    }
     /**
      * Values and names must be unique, because registration overwrites any earlier map entry that
      * uses the same key.
      */
     protected ConflationType(char value, String name, String description, int anOrdinal)
    {
        super(name, description, anOrdinal);

        _VALUE = value;

        // Works only because the maps are declared above DEFAULT_INSTANCE; static fields are
        // initialized top to bottom.
        registerValue(this);
    }
    
    /**
     * getValueAsObject returns a Character, which matches the map key type; an unknown char
     * resolves to null.
     */
    private Object readResolve()
    {
        return valuesToInstances.get(getValueAsObject());
    }

    /**
     * Fields are immutable and so return themselves.
     * 
     * @return Self The clone of the field
     */
    public ConflationType clone()
    {
        return this;
    }

    /**
     * The field in its default form (as an object)
     * @return Object The value as an object
     */
    public Object getValueAsObject()
    {
        return new Character(_VALUE);
    }

    /**
     * The string representation of the field
     * @return String The String representation
     */
    public String toString()
    {
        return _NAME;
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

    /**
     * Only the first character is used, so "1abc" maps to '1'. An empty string throws
     * StringIndexOutOfBoundsException, and null throws NullPointerException.
     */
    private static char primitiveValueFromString(String value)
    {
        return (new Character(value.charAt(0))).charValue();
    }
    
    private static final Map<Character,ConflationType> valuesToInstances = new HashMap<Character,ConflationType>();
    private static final Map<String,ConflationType> namesToInstances   = new HashMap<String,ConflationType>();

    private static void registerValue(ConflationType instance)
    {
        Character newValue = new Character(instance.getValue());

        valuesToInstances.put(newValue, instance);
        namesToInstances.put(instance.getName(), instance);
    }
    
    /**
     * Returns null for chars other than '0' and '1'.
     */
    public static ConflationType getUniqueInstanceByValue(char value)
    {
        return valuesToInstances.get(new Character(value));
    }

    /**
     * Takes the first character of the text, so "10" resolves to FORCED_UPDATES.
     */
    public static ConflationType getUniqueInstanceByValue(String value)
    {
        return getUniqueInstanceByValue( primitiveValueFromString( value ) );
    }

    /**
     * Looks up by exact name, "DEFAULT" or "FORCED_UPDATES"; the value strings "0" and "1" return
     * null here.
     */
    public static ConflationType getUniqueInstanceByName(String value)
    {
        return namesToInstances.get(value);
    }
    
    
    /**
     * Description of the DEFAULT enumerated value.
     */
    public static final String DEFAULT_DESC = "Default algorithm";

    /**
     * Name of the DEFAULT enumerated value.
     */
    public static final String DEFAULT_NAME = "DEFAULT";

    /**
     * Enumerated raw field type
     */
    public static final char DEFAULT_VALUE = '0';

    private final static ConflationType DEFAULT_INSTANCE = new ConflationType(DEFAULT_VALUE, DEFAULT_NAME, DEFAULT_DESC, 0);


    /**
     * Representation of the DEFAULT enumeration value.
     * 
     * @return ConflationType
     */
    public static final ConflationType DEFAULT()
    {
        return DEFAULT_INSTANCE;
    }

    /**
     * Description of the FORCED_UPDATES enumerated value.
     */
    public static final String FORCED_UPDATES_DESC = "A new MDS is sent every period of conflation even if it has not changed";

    /**
     * Name of the FORCED_UPDATES enumerated value.
     */
    public static final String FORCED_UPDATES_NAME = "FORCED_UPDATES";

    /**
     * Enumerated raw field type
     */
    public static final char FORCED_UPDATES_VALUE = '1';

    private final static ConflationType FORCED_UPDATES_INSTANCE = new ConflationType(FORCED_UPDATES_VALUE, FORCED_UPDATES_NAME, FORCED_UPDATES_DESC, 1);


    /**
     * Representation of the FORCED_UPDATES enumeration value.
     * 
     * @return ConflationType
     */
    public static final ConflationType FORCED_UPDATES()
    {
        return FORCED_UPDATES_INSTANCE;
    }


    /**
     * Enumeration of all values for this field.
     * 
     * @return ConflationType[]
     */
    public static final ConflationType[] values()
    {
        // A fresh array on each call, in ordinal order 0 to 1.
        return new ConflationType[]
        {
            DEFAULT()
            , FORCED_UPDATES()
        };

    }
    
    public static final Object[] items()
    {
        return new Object[]
        {
            DEFAULT()
            , FORCED_UPDATES()
        };
    }

    /**
     * Enumeration of all names for this field.
     * 
     * @return String[]
     */
    public static final String[] names()
    {
        return new String[]
        {
            "DEFAULT"
            , "FORCED_UPDATES"
        };

    }

    /**
     * Enumeration of all descriptions for this field.
     * 
     * @return String[]
     */
    public static final String[] descriptions()
    {
        return new String[]
        {
            "Default algorithm"
            , "A new MDS is sent every period of conflation even if it has not changed"
        };

    }
}
