/*
 * Defines a closed set of char-coded field values, each a shared instance registered at class load
 * in a value map and a name map so lookups and deserialization return the same object; GW_RESTATE
 * is '0' and LOGON is '1', and the codec type is 289.
 */
package com.ixvalio.messages.fields;

import java.util.HashMap;
import java.util.Map;

public class AliveOrdersTrigger extends EnumField {
    private static final long serialVersionUID = 10275539472837495L;

    public static final short AliveOrdersTrigger_CODEC_TYPE = 289;

    protected char _VALUE;

    public short getCodecType() {
        return AliveOrdersTrigger_CODEC_TYPE;
    }

    /**
     * Registration happens inside the constructor, so both maps must already be initialized; they
     * are declared before the instance constants, and static initializers run in textual order.
     */
    protected AliveOrdersTrigger(char value, String name, String description, int anOrdinal) {
		super(name, description, anOrdinal);
        _VALUE = value;
		registerValue(this);
    }

	private Object readResolve() {
	    // Swaps a deserialized copy for the registered instance with the same char, keeping
	    // identity comparison valid across serialization.
	    return valuesToInstances.get(getValueAsObject());
	}

    public AliveOrdersTrigger clone() {
		return this;
    }

    public Object getValueAsObject() {
        return new Character(_VALUE);
    }

	public String toString() {
		return _NAME;
	}

    public char getValue() {
        return _VALUE;
    }
    
    private static char primitiveValueFromString(String value) {
        // Uses only the first character, so "1x" resolves like "1"; an empty string throws
        // StringIndexOutOfBoundsException.
        return new Character(value.charAt(0)).charValue();
    }

	// AliveOrdersTrigger enumerated values map core section start

	private static final Map<Character, AliveOrdersTrigger> valuesToInstances = new HashMap<>();
	private static final Map<String, AliveOrdersTrigger> namesToInstances = new HashMap<>();
    public static final String GW_RESTATE_DESC = "Gw restate";
    public static final String GW_RESTATE_NAME = "GW_RESTATE";
    public static final char GW_RESTATE_VALUE = '0';
    
    private static void registerValue(AliveOrdersTrigger instance) {
    	Character newValue = new Character(instance.getValue());
        valuesToInstances.put(newValue, instance);
		namesToInstances.put(instance.getName(), instance);
    }
    
    public static AliveOrdersTrigger getUniqueInstanceByValue(char value) {
		// Returns null for any char without a registered constant, such as '2'.
		return valuesToInstances.get(new Character(value));
    }

    public static AliveOrdersTrigger getUniqueInstanceByValue(String value) {
		return getUniqueInstanceByValue(primitiveValueFromString(value));
    }
    
    public static AliveOrdersTrigger getUniqueInstanceByName(String value) {
		return namesToInstances.get(value);
    }
    
    private static final AliveOrdersTrigger GW_RESTATE_INSTANCE = new AliveOrdersTrigger(GW_RESTATE_VALUE, GW_RESTATE_NAME, GW_RESTATE_DESC, 0);
    public static final String LOGON_DESC = "Logon";
    public static final String LOGON_NAME = "LOGON";
    public static final char LOGON_VALUE = '1';
    
    public static final AliveOrdersTrigger GW_RESTATE() {
    	return GW_RESTATE_INSTANCE;
    }

    private static final AliveOrdersTrigger LOGON_INSTANCE = new AliveOrdersTrigger(LOGON_VALUE, LOGON_NAME, LOGON_DESC, 1);
    
    public static final AliveOrdersTrigger LOGON() {
    	return LOGON_INSTANCE;
    }
    
    /**
     * Builds a fresh array on every call, listed in ordinal order, so callers may modify it
     * without affecting the constants.
     */
    public static final AliveOrdersTrigger[] values() {
    	return new AliveOrdersTrigger[] {
	    	GW_RESTATE(),
	    	LOGON(),
    	};
    }

    /**
     * Holds the same instances as values(), in the same order, but typed as Object[].
     */
    public static final Object[] items() {
    	return new Object[] {
	    	GW_RESTATE(),
	    	LOGON(),
    	};
    }

    public static final String[] names() {
    	return new String[] {
	    	GW_RESTATE_NAME,
	    	LOGON_NAME,
    	};
    }
	
	public static final String[] descriptions() {
		return new String[] {
			GW_RESTATE_DESC,
			LOGON_DESC,
		};
	}
	
	// AliveOrdersTrigger enumerated values map core section end
}
