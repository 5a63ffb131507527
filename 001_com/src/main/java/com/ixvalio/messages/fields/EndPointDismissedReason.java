/*
 * Builds an enum-like set of five constants from static fields. Each constant's constructor
 * registers it in a value map and a name map. Callers look constants up by int value, by numeric
 * string or by name, and readResolve maps a deserialized copy back to the registered instance.
 * This keeps identity equality from EnumField valid across serialization.
 */
package com.ixvalio.messages.fields;

import java.util.HashMap;
import java.util.Map;

public class EndPointDismissedReason
	extends EnumField {
	
    private static final long serialVersionUID = 10275539472837495L;
    public static final short EndPointDismissedReason_CODEC_TYPE = 148;
	
	public short getCodecType() {
    	return EndPointDismissedReason_CODEC_TYPE;
	}
	
	/**
	 * Registration happens inside the constructor, so each constant becomes reachable by lookup as
	 * soon as its static field is initialized. A second instance with the same value or name would
	 * replace the earlier map entry.
	 */
	protected EndPointDismissedReason(final int aValue, String name, String desc, int anOrdinal) {
	
		super(name, desc, anOrdinal);
		
		_VALUE = aValue;
		
		registerValue(this);
	}
	
	
	/**
	 * The key is the boxed Integer from getValueAsObject, which matches the map's key type. A
	 * value that was never registered makes this return null.
	 */
	private Object readResolve() {
        
    		return valuesToInstances.get(this.getValueAsObject());
    }
    
    
    public EndPointDismissedReason clone() {
    
    		return this;
    }
  
    
	public Object getValueAsObject() {
	
		// Boxing to Integer lets the result serve as a key into valuesToInstances.
		return new Integer(_VALUE);		
	}
	
        
    /**
     * Returns the name, such as "CUSTOM", rather than the description that EnumField.toString
     * would give.
     */
    public String toString() {
          
        return _NAME;      
    }
    
	
	// -- Object variables

	protected int _VALUE;
	
	
	public int getValue() {
		
		return _VALUE;		
	}


	/**
	 * Integer.valueOf parses decimal text, so "2" gives 2; non-numeric text such as "abc" throws
	 * NumberFormatException.
	 */
	private static int primitiveValueFromString(String value) {
	
		return Integer.valueOf(value).intValue();	
	}
	
	//
	// Hold the values and names to instances mapping
	//
	private static final Map<Integer, EndPointDismissedReason> valuesToInstances = new HashMap<Integer, EndPointDismissedReason>();
	/**
	 * Both maps must stay above the constants. Static fields initialize in text order, and each
	 * constant's constructor calls registerValue, which would otherwise find the maps still null.
	 */
	private static final Map<String, EndPointDismissedReason> namesToInstances = new HashMap<String, EndPointDismissedReason>();
	
	private static void registerValue(final EndPointDismissedReason instance) {
	
		final Integer newValue = new Integer(instance.getValue());
		
		valuesToInstances.put(newValue, instance);
		namesToInstances.put(instance.getName(), instance);
	}
	
	
	/**
	 * Returns null for an unregistered value such as 7.
	 */
	public static EndPointDismissedReason getUniqueInstanceByValue(final int value) {
		
		return valuesToInstances.get(new Integer(value));
	}

	  
	/**
	 * For example, "2" resolves to IBUS_ROUTING, and text that does not parse throws before any
	 * lookup.
	 */
	public static EndPointDismissedReason getUniqueInstanceByValue(final String value) {
		
		return getUniqueInstanceByValue(primitiveValueFromString(value));
	}

	  
	/**
	 * The map lookup is an exact, case-sensitive match on the name, so "custom" returns null where
	 * "CUSTOM" finds the constant.
	 */
	public static EndPointDismissedReason getUniqueInstanceByName(final String value) {
		
		return namesToInstances.get(value);
	}
	
	
	//
	// Enum values.
	//
	
	/** Not connected */
	public static final String NOT_CONNECTED_DESC = "Not connected";

	/** NOT_CONNECTED */
	public static final String NOT_CONNECTED_NAME = "NOT_CONNECTED";
				
	/** **NOT_CONNECTED** value */
	public static final int NOT_CONNECTED_VALUE = 0;
	
	/**
	 * For every constant in this class the ordinal equals the value, 0 through 4.
	 */
	private static final EndPointDismissedReason NOT_CONNECTED_INSTANCE = new EndPointDismissedReason(NOT_CONNECTED_VALUE, NOT_CONNECTED_NAME, NOT_CONNECTED_DESC, 0);
	
	public static final EndPointDismissedReason NOT_CONNECTED() {
		
		return NOT_CONNECTED_INSTANCE;
	}
	
	/** No Credit Line available. */
	public static final String NO_CREDITLINE_DESC = "No Credit Line available";

	/** NO_CREDITLINE */
	public static final String NO_CREDITLINE_NAME = "NO_CREDITLINE";
				
	/** **NO_CREDITLINE** value */
	public static final int NO_CREDITLINE_VALUE = 1;
	
	private static final EndPointDismissedReason NO_CREDITLINE_INSTANCE = new EndPointDismissedReason(NO_CREDITLINE_VALUE, NO_CREDITLINE_NAME, NO_CREDITLINE_DESC, 1);
	
	public static final EndPointDismissedReason NO_CREDITLINE() {
		
		return NO_CREDITLINE_INSTANCE;
	}
	
	/** IBUS implementation choice. */
	public static final String IBUS_ROUTING_DESC = "IBUS implementation choice";

	/** IBUS_ROUTING */
	public static final String IBUS_ROUTING_NAME = "IBUS_ROUTING";
				
	/** **IBUS_ROUTING** value */
	public static final int IBUS_ROUTING_VALUE = 2;
	
	private static final EndPointDismissedReason IBUS_ROUTING_INSTANCE = new EndPointDismissedReason(IBUS_ROUTING_VALUE, IBUS_ROUTING_NAME, IBUS_ROUTING_DESC, 2);
	
	public static final EndPointDismissedReason IBUS_ROUTING() {
		
		return IBUS_ROUTING_INSTANCE;
	}
	
	/** Technical incident. */
	public static final String TECHNICAL_INCIDENT_DESC = "Technical incident";

	/** TECHNICAL_INCIDENT */
	public static final String TECHNICAL_INCIDENT_NAME = "TECHNICAL_INCIDENT";
				
	/** **TECHNICAL_INCIDENT** value */
	public static final int TECHNICAL_INCIDENT_VALUE = 3;
	
	private static final EndPointDismissedReason TECHNICAL_INCIDENT_INSTANCE = new EndPointDismissedReason(TECHNICAL_INCIDENT_VALUE, TECHNICAL_INCIDENT_NAME, TECHNICAL_INCIDENT_DESC, 3);
	
	public static final EndPointDismissedReason TECHNICAL_INCIDENT() {
		
		return TECHNICAL_INCIDENT_INSTANCE;
	}
	
	/** Custom choice. */
	public static final String CUSTOM_DESC = "Custom choice";

	/** CUSTOM */
	public static final String CUSTOM_NAME = "CUSTOM";
				
	/** **CUSTOM** value */
	public static final int CUSTOM_VALUE = 4;
	
	private static final EndPointDismissedReason CUSTOM_INSTANCE = new EndPointDismissedReason(CUSTOM_VALUE, CUSTOM_NAME, CUSTOM_DESC, 4);
	
	public static final EndPointDismissedReason CUSTOM() {
		
		return CUSTOM_INSTANCE;
	}
	
	/**
	 * Builds a fresh array on each call in declaration order, so a caller that changes it cannot
	 * affect other callers.
	 */
	public static final EndPointDismissedReason[] values() {
    	
    		return new EndPointDismissedReason[] {
    			NOT_CONNECTED(), NO_CREDITLINE(), IBUS_ROUTING(), TECHNICAL_INCIDENT(), CUSTOM()
    		};
    }
   
   
    public static final Object[] items() {
    	
    		return new Object[] {
    			NOT_CONNECTED(), NO_CREDITLINE(), IBUS_ROUTING(), TECHNICAL_INCIDENT(), CUSTOM()
    		};
    }
    
    
    /**
     * Names and descriptions come in the same order as values(), so a shared index pairs them.
     */
    public static final String[] names() {
    	
    		return new String[] {
    			NOT_CONNECTED_NAME, NO_CREDITLINE_NAME, IBUS_ROUTING_NAME, TECHNICAL_INCIDENT_NAME, CUSTOM_NAME
    		};
    }
    
	
	public static final String[] descriptions() {
    	
    		return new String[] {
    			NOT_CONNECTED_DESC, NO_CREDITLINE_DESC, IBUS_ROUTING_DESC, TECHNICAL_INCIDENT_DESC, CUSTOM_DESC
    		};
    }
}
