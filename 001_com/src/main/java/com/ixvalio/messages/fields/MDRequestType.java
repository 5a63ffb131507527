/*
 * Defines the two request kinds as singleton char-valued instances, '0' for MDR and '1' for CMDR,
 * each registered by value and by name while the static constants are built. Lookups and
 * deserialization return those same instances, so callers can compare with ==. The maps sit above
 * the constants because static fields initialize in source order.
 */
package com.ixvalio.messages.fields;

import java.util.HashMap;
import java.util.Map;

public class MDRequestType
	extends EnumField
{                      
	private static final long serialVersionUID = 10275539472837495L;
    public final static short MDRequestType_CODEC_TYPE = 288;
	
	public short getCodecType()
	{
		return MDRequestType_CODEC_TYPE ;
	}

    protected char _VALUE;
    
	protected MDRequestType (char value, String name, String description, int anOrdinal)
	{	
		super(name, description, anOrdinal);
		_VALUE = value;
		registerValue(this);
	}
	
	/**
	 * Maps a deserialized copy back to the registered instance with the same char, or to null if
	 * none matches.
	 */
	private Object readResolve()
	{
		return valuesToInstances.get(this.getValueAsObject());
	}
	
	public MDRequestType clone()
    {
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

    /**
     * Only the first character counts: "1" and "10" both give '1'; an empty string throws
     * StringIndexOutOfBoundsException and null throws NullPointerException.
     */
    private static char primitiveValueFromString(String value)
    {
        return Character.valueOf(value.charAt(0)).charValue();
    }

	private static final Map<Character, MDRequestType> valuesToInstances = new HashMap<Character, MDRequestType>();
	private static final Map<String, MDRequestType> namesToInstances = new HashMap<String, MDRequestType>();

	private static void registerValue(MDRequestType instance)
	{
		Character newValue = new Character(instance.getValue());
		valuesToInstances.put(newValue, instance);
		namesToInstances.put(instance.getName(), instance);
	}
    
    /**
     * Returns null for any char other than '0' or '1'.
     */
    public static MDRequestType getUniqueInstanceByValue(char value)
    {
        return valuesToInstances.get(new Character(value));
    }

    public static MDRequestType getUniqueInstanceByValue(String value)
    {
        return MDRequestType.getUniqueInstanceByValue(MDRequestType.primitiveValueFromString(value));
    }

    /**
     * Exact, case-sensitive match against "MDR" or "CMDR"; anything else returns null.
     */
    public static MDRequestType getUniqueInstanceByName(String value)
    {
        return namesToInstances.get(value);
    }                  
    
    public final static String MDR_DESC = "Type corresponding to MarketDataRequest";
    public final static String MDR_NAME = "MDR";
    public final static char MDR_VALUE = '0';         	
    private final static MDRequestType MDR_INSTANCE = new MDRequestType('0', MDR_NAME, MDR_DESC, 0);
    public final static MDRequestType MDR() { return MDR_INSTANCE; }
    
    public final static String CMDR_DESC = "Type corresponding to CancelMarketDataRequest";
    public final static String CMDR_NAME = "CMDR";
    public final static char CMDR_VALUE = '1';         	
    private final static MDRequestType CMDR_INSTANCE = new MDRequestType('1', CMDR_NAME, CMDR_DESC, 1);
    public final static MDRequestType CMDR() { return CMDR_INSTANCE; }
    
    /**
     * Each call builds a new array in the same order, so entries line up with names() and
     * descriptions().
     */
    public final static MDRequestType[] values()
    {
        return new MDRequestType[]{MDR(),CMDR()};
    }

    public final static Object[] items()
    {
        return new Object[]{MDR(),CMDR()};
    }

    public final static String[] names()
    {
        return new String[]{MDR_NAME,CMDR_NAME};
    }

    public final static String[] descriptions()
    {
        return new String[]{MDR_DESC,CMDR_DESC};
    }
    
                              
    
}
