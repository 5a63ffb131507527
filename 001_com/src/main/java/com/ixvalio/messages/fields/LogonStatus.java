/*
 * Models a fixed set of logon results as shared singleton instances, each carrying an int value, a
 * name and a description, with the ordinal passed on to EnumField. Every constructor call
 * registers the new instance in two static maps, one keyed by value and one by name, and the
 * lookup methods and readResolve read from those maps. Registration happens while the static
 * constants are being built, so the map fields must stay declared above the constants: Java runs
 * static initializers in source order, and moving the maps below would leave them null at
 * registration time.
 */
package com.ixvalio.messages.fields;

import java.util.HashMap;
import java.util.Map;

public class LogonStatus
	extends EnumField
{                      
	private static final long serialVersionUID = 10275539472837495L;
    public final static short LogonStatus_CODEC_TYPE = 126;
	
	public short getCodecType()
	{
		return LogonStatus_CODEC_TYPE ;
	}

    /**
     * Numeric code for this status; lookups by value key on it, while the ordinal given to the
     * superclass is kept separately.
     */
    protected int _VALUE;
    
	protected LogonStatus (int value, String name, String description, int anOrdinal)
	{	
		super(name, description, anOrdinal);
		_VALUE = value;
		registerValue(this);
	}
	
	/**
	 * Deserialization swaps the freshly read copy for the registered instance with the same value,
	 * so identity comparison against CONNECTED() and the others still holds after a round trip; an
	 * unknown value yields null.
	 */
	private Object readResolve()
	{
		return valuesToInstances.get(this.getValueAsObject());
	}
	
	/**
	 * Returns the same instance instead of a copy, keeping each status a singleton.
	 */
	public LogonStatus clone()
    {
        return this;
    }
  
    public Object getValueAsObject()
    {
        return new Integer(_VALUE);
    }
    
	public String toString()
    {
        return _NAME;
    }
    
    public int getValue()
    {
        return _VALUE;
    }

    /**
     * Integer.valueOf throws NumberFormatException for text such as "abc" or an empty string, so
     * the String lookup below fails that way rather than returning null.
     */
    private static int primitiveValueFromString(String value)
    {
        return Integer.valueOf(value).intValue();
    }

	/**
	 * Both maps are filled only by registerValue; a second instance with the same value or name
	 * would replace the earlier entry.
	 */
	private static final Map<Integer, LogonStatus> valuesToInstances = new HashMap<Integer, LogonStatus>();
	private static final Map<String, LogonStatus> namesToInstances = new HashMap<String, LogonStatus>();

	private static void registerValue(LogonStatus instance)
	{
		Integer newValue = new Integer(instance.getValue());
		valuesToInstances.put(newValue, instance);
		namesToInstances.put(instance.getName(), instance);
	}
    
    /**
     * Returns null for a value with no registered instance, e.g. 6.
     */
    public static LogonStatus getUniqueInstanceByValue(int value)
    {
        return valuesToInstances.get(new Integer(value));
    }

    public static LogonStatus getUniqueInstanceByValue(String value)
    {
        // For example, "2" parses to 2 and returns INVALID_LOGIN().
        return LogonStatus.getUniqueInstanceByValue(LogonStatus.primitiveValueFromString(value));
    }

    /**
     * Case-sensitive exact match on the NAME constants, so "CONNECTED" finds CONNECTED() but
     * "connected" returns null.
     */
    public static LogonStatus getUniqueInstanceByName(String value)
    {
        return namesToInstances.get(value);
    }                  
    
    public final static String CONNECTED_DESC = "Connected";
    public final static String CONNECTED_NAME = "CONNECTED";
    public final static int CONNECTED_VALUE = 0;         	
    private final static LogonStatus CONNECTED_INSTANCE = new LogonStatus(0, CONNECTED_NAME, CONNECTED_DESC, 0);
    public final static LogonStatus CONNECTED() { return CONNECTED_INSTANCE; }
    
    public final static String ALREADY_CONNECTED_DESC = "Already Connected";
    public final static String ALREADY_CONNECTED_NAME = "ALREADY_CONNECTED";
    public final static int ALREADY_CONNECTED_VALUE = 1;         	
    private final static LogonStatus ALREADY_CONNECTED_INSTANCE = new LogonStatus(1, ALREADY_CONNECTED_NAME, ALREADY_CONNECTED_DESC, 1);
    public final static LogonStatus ALREADY_CONNECTED() { return ALREADY_CONNECTED_INSTANCE; }
    
    public final static String INVALID_LOGIN_DESC = "Invalid Login";
    public final static String INVALID_LOGIN_NAME = "INVALID_LOGIN";
    public final static int INVALID_LOGIN_VALUE = 2;         	
    private final static LogonStatus INVALID_LOGIN_INSTANCE = new LogonStatus(2, INVALID_LOGIN_NAME, INVALID_LOGIN_DESC, 2);
    public final static LogonStatus INVALID_LOGIN() { return INVALID_LOGIN_INSTANCE; }
    
    public final static String NOT_ALLOWED_DESC = "Not allowed";
    public final static String NOT_ALLOWED_NAME = "NOT_ALLOWED";
    public final static int NOT_ALLOWED_VALUE = 3;         	
    private final static LogonStatus NOT_ALLOWED_INSTANCE = new LogonStatus(3, NOT_ALLOWED_NAME, NOT_ALLOWED_DESC, 3);
    public final static LogonStatus NOT_ALLOWED() { return NOT_ALLOWED_INSTANCE; }
    
    public final static String TECHNICAL_INCIDENT_DESC = "Technical incident";
    public final static String TECHNICAL_INCIDENT_NAME = "TECHNICAL_INCIDENT";
    public final static int TECHNICAL_INCIDENT_VALUE = 4;         	
    private final static LogonStatus TECHNICAL_INCIDENT_INSTANCE = new LogonStatus(4, TECHNICAL_INCIDENT_NAME, TECHNICAL_INCIDENT_DESC, 4);
    public final static LogonStatus TECHNICAL_INCIDENT() { return TECHNICAL_INCIDENT_INSTANCE; }
    
    public final static String NOMORE_LICENCETOKEN_DESC = "No more licence token";
    public final static String NOMORE_LICENCETOKEN_NAME = "NOMORE_LICENCETOKEN";
    public final static int NOMORE_LICENCETOKEN_VALUE = 5;         	
    private final static LogonStatus NOMORE_LICENCETOKEN_INSTANCE = new LogonStatus(5, NOMORE_LICENCETOKEN_NAME, NOMORE_LICENCETOKEN_DESC, 5);
    public final static LogonStatus NOMORE_LICENCETOKEN() { return NOMORE_LICENCETOKEN_INSTANCE; }
    
    /**
     * The four methods below build a new array on each call, each listing the six statuses in the
     * same order, so index i of names() and descriptions() matches index i of values().
     */
    public final static LogonStatus[] values()
    {
        return new LogonStatus[]{CONNECTED(),ALREADY_CONNECTED(),INVALID_LOGIN(),NOT_ALLOWED(),TECHNICAL_INCIDENT(),NOMORE_LICENCETOKEN()};
    }

    public final static Object[] items()
    {
        return new Object[]{CONNECTED(),ALREADY_CONNECTED(),INVALID_LOGIN(),NOT_ALLOWED(),TECHNICAL_INCIDENT(),NOMORE_LICENCETOKEN()};
    }

    public final static String[] names()
    {
        return new String[]{CONNECTED_NAME,ALREADY_CONNECTED_NAME,INVALID_LOGIN_NAME,NOT_ALLOWED_NAME,TECHNICAL_INCIDENT_NAME,NOMORE_LICENCETOKEN_NAME};
    }

    public final static String[] descriptions()
    {
        return new String[]{CONNECTED_DESC,ALREADY_CONNECTED_DESC,INVALID_LOGIN_DESC,NOT_ALLOWED_DESC,TECHNICAL_INCIDENT_DESC,NOMORE_LICENCETOKEN_DESC};
    }
    
                              
    
}
