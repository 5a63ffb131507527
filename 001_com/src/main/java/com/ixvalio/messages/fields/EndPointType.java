/*
 * Builds an enum-like set of three constants using the same registration pattern as the other
 * EnumField subclasses. The constructor registers each constant by int value and by name. Lookups
 * and readResolve return those shared instances, so identity equality keeps working after
 * deserialization.
 */
package com.ixvalio.messages.fields;

import java.util.HashMap;
import java.util.Map;

public class EndPointType
	extends EnumField {
	
    private static final long serialVersionUID = 10275539472837495L;
    public static final short EndPointType_CODEC_TYPE = 147;
	
	public short getCodecType() {
    	return EndPointType_CODEC_TYPE;
	}
	
	protected EndPointType(final int aValue, String name, String desc, int anOrdinal) {
	
		super(name, desc, anOrdinal);
		
		_VALUE = aValue;
		
		registerValue(this);
	}
	
	
	/**
	 * Looks up the boxed value; a stream value that no constant has, such as 2, resolves to null.
	 */
	private Object readResolve() {
        
    		return valuesToInstances.get(this.getValueAsObject());
    }
    
    
    public EndPointType clone() {
    
    		return this;
    }
  
    
	public Object getValueAsObject() {
	
		return new Integer(_VALUE);		
	}
	
        
    public String toString() {
          
        return _NAME;      
    }
    
	
	// -- Object variables

	protected int _VALUE;
	
	
	public int getValue() {
		
		return _VALUE;		
	}


	/**
	 * Parses decimal text; non-numeric input throws NumberFormatException.
	 */
	private static int primitiveValueFromString(String value) {
	
		return Integer.valueOf(value).intValue();	
	}
	
	//
	// Hold the values and names to instances mapping
	//
	private static final Map<Integer, EndPointType> valuesToInstances = new HashMap<Integer, EndPointType>();
	/**
	 * Must be declared before the constants below, because their constructors write into both maps
	 * during static initialization.
	 */
	private static final Map<String, EndPointType> namesToInstances = new HashMap<String, EndPointType>();
	
	private static void registerValue(final EndPointType instance) {
	
		final Integer newValue = new Integer(instance.getValue());
		
		valuesToInstances.put(newValue, instance);
		namesToInstances.put(instance.getName(), instance);
	}
	
	
	/**
	 * Only 0, 1 and 3 are registered; getUniqueInstanceByValue(2) returns null.
	 */
	public static EndPointType getUniqueInstanceByValue(final int value) {
		
		return valuesToInstances.get(new Integer(value));
	}

	  
	public static EndPointType getUniqueInstanceByValue(final String value) {
		
		return getUniqueInstanceByValue(primitiveValueFromString(value));
	}

	  
	public static EndPointType getUniqueInstanceByName(final String value) {
		
		return namesToInstances.get(value);
	}
	
	
	//
	// Enum values.
	//
	
	/** Read only */
	public static final String READ_ONLY_DESC = "Read only";

	/** READ_ONLY */
	public static final String READ_ONLY_NAME = "READ_ONLY";
				
	/** **READ_ONLY** value */
	public static final int READ_ONLY_VALUE = 0;
	
	private static final EndPointType READ_ONLY_INSTANCE = new EndPointType(READ_ONLY_VALUE, READ_ONLY_NAME, READ_ONLY_DESC, 0);
	
	public static final EndPointType READ_ONLY() {
		
		return READ_ONLY_INSTANCE;
	}
	
	/** Manual */
	public static final String MANUAL_DESC = "Manual";

	/** MANUAL */
	public static final String MANUAL_NAME = "MANUAL";
				
	/** **MANUAL** value */
	public static final int MANUAL_VALUE = 1;
	
	private static final EndPointType MANUAL_INSTANCE = new EndPointType(MANUAL_VALUE, MANUAL_NAME, MANUAL_DESC, 1);
	
	public static final EndPointType MANUAL() {
		
		return MANUAL_INSTANCE;
	}
	
	/** Dismissed */
	public static final String DISMISSED_DESC = "Dismissed";

	/** DISMISSED */
	public static final String DISMISSED_NAME = "DISMISSED";
				
	/** **DISMISSED** value */
	public static final int DISMISSED_VALUE = 3;
	
	/**
	 * Value and ordinal differ here: DISMISSED has value 3 but ordinal 2. Callers must not use one
	 * in place of the other.
	 */
	private static final EndPointType DISMISSED_INSTANCE = new EndPointType(DISMISSED_VALUE, DISMISSED_NAME, DISMISSED_DESC, 2);
	
	public static final EndPointType DISMISSED() {
		
		return DISMISSED_INSTANCE;
	}
	
	/**
	 * Returns a new array each call, in ordinal order; names() and descriptions() follow the same
	 * order.
	 */
	public static final EndPointType[] values() {
    	
    		return new EndPointType[] {
    			READ_ONLY(), MANUAL(), DISMISSED()
    		};
    }
   
   
    public static final Object[] items() {
    	
    		return new Object[] {
    			READ_ONLY(), MANUAL(), DISMISSED()
    		};
    }
    
    
    public static final String[] names() {
    	
    		return new String[] {
    			READ_ONLY_NAME, MANUAL_NAME, DISMISSED_NAME
    		};
    }
    
	
	public static final String[] descriptions() {
    	
    		return new String[] {
    			READ_ONLY_DESC, MANUAL_DESC, DISMISSED_DESC
    		};
    }
}
