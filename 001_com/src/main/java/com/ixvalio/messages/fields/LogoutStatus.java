/*
 * Holds the fixed set of logout results as singleton instances with an int value, a name and a
 * description, registering each one in a value map and a name map as the constants are built
 * during static initialization. Lookups and readResolve resolve back to these same instances. The
 * maps are declared above the constants because Java initializes statics in source order, and
 * registration needs the maps to exist.
 */
package com.ixvalio.messages.fields;

import java.util.HashMap;
import java.util.Map;

public class LogoutStatus
	extends EnumField
{                      
	private static final long serialVersionUID = 10275539472837495L;
    public final static short LogoutStatus_CODEC_TYPE = 127;
	
	public short getCodecType()
	{
		return LogoutStatus_CODEC_TYPE ;
	}

    protected int _VALUE;
    
	protected LogoutStatus (int value, String name, String description, int anOrdinal)
	{	
		super(name, description, anOrdinal);
		_VALUE = value;
		registerValue(this);
	}
	
	/**
	 * Replaces a deserialized copy with the registered instance for its value, so == against
	 * DISCONNECTED() and the others works after a round trip; an unregistered value gives null.
	 */
	private Object readResolve()
	{
		return valuesToInstances.get(this.getValueAsObject());
	}
	
	/**
	 * Returns the same instance so statuses stay singletons.
	 */
	public LogoutStatus clone()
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
     * Non-numeric text makes Integer.valueOf throw NumberFormatException.
     */
    private static int primitiveValueFromString(String value)
    {
        return Integer.valueOf(value).intValue();
    }

	private static final Map<Integer, LogoutStatus> valuesToInstances = new HashMap<Integer, LogoutStatus>();
	private static final Map<String, LogoutStatus> namesToInstances = new HashMap<String, LogoutStatus>();

	private static void registerValue(LogoutStatus instance)
	{
		Integer newValue = new Integer(instance.getValue());
		valuesToInstances.put(newValue, instance);
		namesToInstances.put(instance.getName(), instance);
	}
    
    /**
     * Keyed on the value, not the ordinal: 4 returns TECHNICAL_INCIDENT(), while 2 and 3 return
     * null because no instance has those values.
     */
    public static LogoutStatus getUniqueInstanceByValue(int value)
    {
        return valuesToInstances.get(new Integer(value));
    }

    public static LogoutStatus getUniqueInstanceByValue(String value)
    {
        return LogoutStatus.getUniqueInstanceByValue(LogoutStatus.primitiveValueFromString(value));
    }

    /**
     * Exact, case-sensitive match on the NAME constants; unknown names return null.
     */
    public static LogoutStatus getUniqueInstanceByName(String value)
    {
        return namesToInstances.get(value);
    }                  
    
    public final static String DISCONNECTED_DESC = "Disconnected";
    public final static String DISCONNECTED_NAME = "DISCONNECTED";
    public final static int DISCONNECTED_VALUE = 0;         	
    private final static LogoutStatus DISCONNECTED_INSTANCE = new LogoutStatus(0, DISCONNECTED_NAME, DISCONNECTED_DESC, 0);
    public final static LogoutStatus DISCONNECTED() { return DISCONNECTED_INSTANCE; }
    
    public final static String ALREADY_DISCONNECTED_DESC = "Already Disconnected";
    public final static String ALREADY_DISCONNECTED_NAME = "ALREADY_DISCONNECTED";
    public final static int ALREADY_DISCONNECTED_VALUE = 1;         	
    private final static LogoutStatus ALREADY_DISCONNECTED_INSTANCE = new LogoutStatus(1, ALREADY_DISCONNECTED_NAME, ALREADY_DISCONNECTED_DESC, 1);
    public final static LogoutStatus ALREADY_DISCONNECTED() { return ALREADY_DISCONNECTED_INSTANCE; }
    
    public final static String TECHNICAL_INCIDENT_DESC = "Technical incident";
    public final static String TECHNICAL_INCIDENT_NAME = "TECHNICAL_INCIDENT";
    /**
     * Value and ordinal differ for this constant: the value is 4 and the ordinal is 2.
     */
    public final static int TECHNICAL_INCIDENT_VALUE = 4;         	
    private final static LogoutStatus TECHNICAL_INCIDENT_INSTANCE = new LogoutStatus(4, TECHNICAL_INCIDENT_NAME, TECHNICAL_INCIDENT_DESC, 2);
    public final static LogoutStatus TECHNICAL_INCIDENT() { return TECHNICAL_INCIDENT_INSTANCE; }
    
    /**
     * Each of these methods returns a fresh array in the same order, so positions line up across
     * values(), names() and descriptions().
     */
    public final static LogoutStatus[] values()
    {
        return new LogoutStatus[]{DISCONNECTED(),ALREADY_DISCONNECTED(),TECHNICAL_INCIDENT()};
    }

    public final static Object[] items()
    {
        return new Object[]{DISCONNECTED(),ALREADY_DISCONNECTED(),TECHNICAL_INCIDENT()};
    }

    public final static String[] names()
    {
        return new String[]{DISCONNECTED_NAME,ALREADY_DISCONNECTED_NAME,TECHNICAL_INCIDENT_NAME};
    }

    public final static String[] descriptions()
    {
        return new String[]{DISCONNECTED_DESC,ALREADY_DISCONNECTED_DESC,TECHNICAL_INCIDENT_DESC};
    }
    
                              
    
}
