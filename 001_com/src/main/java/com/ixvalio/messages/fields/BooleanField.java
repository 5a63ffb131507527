/*
 * Models a two-valued field, FALSE and TRUE, as shared instances created and registered at class
 * load in a value map keyed by Boolean and a name map, so lookups and deserialization return those
 * same two objects; codec type is 131.
 */
package com.ixvalio.messages.fields;

import java.util.HashMap;
import java.util.Map;

public class BooleanField extends EnumField {
    private static final long serialVersionUID = 10275539472837495L;

    public static final short BooleanField_CODEC_TYPE = 131;

    protected boolean _VALUE;

    public short getCodecType() {
        return BooleanField_CODEC_TYPE;
    }

    /**
     * Depends on both maps being initialized before FALSE_INSTANCE and TRUE_INSTANCE, which their
     * earlier declaration guarantees.
     */
    protected BooleanField(boolean value, String name, String description, int anOrdinal) {
		super(name, description, anOrdinal);
        _VALUE = value;
		registerValue(this);
    }

	private Object readResolve() {
	    // getValueAsObject returns a new Boolean, which still finds the entry because HashMap
	    // compares keys with equals.
	    return valuesToInstances.get(getValueAsObject());
	}

    public BooleanField clone() {
		return this;
    }

    public Object getValueAsObject() {
        return new Boolean(_VALUE);
    }

	public String toString() {
		return _NAME;
	}

    public boolean getValue() {
        return _VALUE;
    }
    
    private static boolean primitiveValueFromString(String value) {
        // Boolean.valueOf yields true only for "true" ignoring case; anything else, including null
        // or "yes", becomes false, so getUniqueInstanceByValue("yes") returns FALSE().
        return Boolean.valueOf(value).booleanValue();
    }

	// BooleanField enumerated values map core section start

	private static final Map<Boolean, BooleanField> valuesToInstances = new HashMap<>();
	private static final Map<String, BooleanField> namesToInstances = new HashMap<>();
    public static final String FALSE_DESC = "FALSE";
    public static final String FALSE_NAME = "FALSE";
    public static final boolean FALSE_VALUE = false;
    
    private static void registerValue(BooleanField instance) {
    	Boolean newValue = new Boolean(instance.getValue());
        valuesToInstances.put(newValue, instance);
		namesToInstances.put(instance.getName(), instance);
    }
    
    /**
     * Always finds an instance, since both possible booleans are registered.
     */
    public static BooleanField getUniqueInstanceByValue(boolean value) {
		return valuesToInstances.get(new Boolean(value));
    }

    public static BooleanField getUniqueInstanceByValue(String value) {
		return getUniqueInstanceByValue(primitiveValueFromString(value));
    }
    
    public static BooleanField getUniqueInstanceByName(String value) {
		return namesToInstances.get(value);
    }
    
    private static final BooleanField FALSE_INSTANCE = new BooleanField(FALSE_VALUE, FALSE_NAME, FALSE_DESC, 0);
    public static final String TRUE_DESC = "TRUE";
    public static final String TRUE_NAME = "TRUE";
    public static final boolean TRUE_VALUE = true;
    
    public static final BooleanField FALSE() {
    	return FALSE_INSTANCE;
    }

    private static final BooleanField TRUE_INSTANCE = new BooleanField(TRUE_VALUE, TRUE_NAME, TRUE_DESC, 1);
    
    public static final BooleanField TRUE() {
    	return TRUE_INSTANCE;
    }
    
    /**
     * A new array on each call, FALSE first to match ordinals 0 and 1.
     */
    public static final BooleanField[] values() {
    	return new BooleanField[] {
	    	FALSE(),
	    	TRUE(),
    	};
    }

    public static final Object[] items() {
    	return new Object[] {
	    	FALSE(),
	    	TRUE(),
    	};
    }

    public static final String[] names() {
    	return new String[] {
	    	FALSE_NAME,
	    	TRUE_NAME,
    	};
    }
	
	/**
	 * Lists descriptions in the same order as names() and values(), so index i describes the same
	 * constant across all three.
	 */
	public static final String[] descriptions() {
		return new String[] {
			FALSE_DESC,
			TRUE_DESC,
		};
	}

	// BooleanField enumerated values map core section end
}
