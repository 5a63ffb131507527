/*
 * Defines a closed set of character-coded position request kinds as singleton instances on top of
 * EnumField. Each constructor call registers the new instance in two static maps, one keyed by its
 * char value and one by its name. The static lookups and readResolve read back from those maps, so
 * the maps must exist before any constant is created. values, items, names and descriptions build
 * a new array on each call, listed in ordinal order.
 */
package com.ixvalio.messages.fields;

import java.util.HashMap;
import java.util.Map;

public class PositionRequestType extends EnumField
{
    public short getCodecType()
    {
    	return PositionRequestType_CODEC_TYPE;
    }

    // Enum base implementation.
    protected PositionRequestType(char value, String name, String description, int anOrdinal)
    {
        super(name,description,anOrdinal);
        
        _VALUE=value;
        
        // Registration runs inside the constructor, so every instance created becomes the one
        // returned for its value and its name. A later instance with the same value or name
        // replaces the earlier map entry.
        registerValue(this);
    }

    private Object readResolve()
    {
	// Replaces a deserialized copy with the registered singleton that has the same char, so
	// identity comparison still works after serialization. An unknown char yields null.
	return valuesToInstances.get(getValueAsObject());
    }

    public PositionRequestType clone()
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
	// Only the first character counts: "0" and "01" both give 0x30. An empty string throws
	// StringIndexOutOfBoundsException and null throws NullPointerException.
	return (new Character(value.charAt(0))).charValue();
    }
 
    /// Enum members definitions.

    private static final Map<Character, PositionRequestType> valuesToInstances = new HashMap<Character, PositionRequestType>();
    private static final Map<String, PositionRequestType> namesToInstances = new HashMap<String, PositionRequestType>();

    private static void registerValue(PositionRequestType instance)
    {
        Character newValue = new Character(instance.getValue());

	valuesToInstances.put(newValue, instance);
	namesToInstances.put(instance.getName(), instance);
    }

    public static PositionRequestType getUniqueInstanceByValue(char value)
    {
        // Returns null rather than throwing when no member has this char.
        return valuesToInstances.get(new Character(value));
    }

    public static PositionRequestType getUniqueInstanceByValue(String value)
    {
        return getUniqueInstanceByValue(primitiveValueFromString(value));
    }

    public static PositionRequestType getUniqueInstanceByName(String value)
    {
        return namesToInstances.get(value);
    }

    public static final String PositionRequest_DESC = "Type corresponding to PositionRequest";
    public static final String PositionRequest_NAME = "PositionRequest";
    public static final char PositionRequest_VALUE = 0x30;
    /**
     * The maps are declared above the constant blocks, so static initialisation has already
     * created them when this constructor reaches registerValue. Moving a constant above the maps
     * would fail at class load.
     */
    private static final PositionRequestType PositionRequest_INSTANCE = new PositionRequestType(PositionRequest_VALUE, PositionRequest_NAME, PositionRequest_DESC, 0);

    public static final PositionRequestType PositionRequest()
    {
        return PositionRequest_INSTANCE;
    }

    public static final String CancelPositionRequest_DESC = "Type corresponding to CancelPositionRequest";
    public static final String CancelPositionRequest_NAME = "CancelPositionRequest";
    public static final char CancelPositionRequest_VALUE = 0x31;
    private static final PositionRequestType CancelPositionRequest_INSTANCE = new PositionRequestType(CancelPositionRequest_VALUE, CancelPositionRequest_NAME, CancelPositionRequest_DESC, 1);

    public static final PositionRequestType CancelPositionRequest()
    {
        return CancelPositionRequest_INSTANCE;
    }

    public static final PositionRequestType[] values()
    {
        return new PositionRequestType[] { PositionRequest(),CancelPositionRequest() };
    }

    public static final Object[] items()
    {
        return new Object[] { PositionRequest(),CancelPositionRequest() };
    }

    public static final String[] names()
    {
        return new String[] { "PositionRequest","CancelPositionRequest" };
    }

    public static final String[] descriptions()
    {
        return new String[] { "Type corresponding to PositionRequest","Type corresponding to CancelPositionRequest" };
    }

    private static final long serialVersionUID = 10275539472837495L;
    public static final short PositionRequestType_CODEC_TYPE = 382;
    protected char _VALUE;
}
