/*
 * Defines four enumerated string values as shared instances keyed both by a value such as
 * "ACT/360" and by a name such as "ACT_360"; each constructor call registers its instance in both
 * maps at class load, so lookups and deserialization hand back the same objects. Codec type is
 * 145.
 */
package com.ixvalio.messages.fields;

import java.util.HashMap;
import java.util.Map;

public class Basis extends EnumField {
    private static final long serialVersionUID = 10275539472837495L;

    public static final short Basis_CODEC_TYPE = 145;

    protected String _VALUE;

    public short getCodecType() {
        return Basis_CODEC_TYPE;
    }

    /**
     * Registration needs valuesToInstances and namesToInstances to exist already, which holds
     * because they are declared above the instance constants and static fields initialize in
     * textual order.
     */
    protected Basis(String value, String name, String description, int anOrdinal) {
		super(name, description, anOrdinal);
        _VALUE = value;
		registerValue(this);
    }

	private Object readResolve() {
	    // Replaces a deserialized object with the registered one whose value string matches.
	    return valuesToInstances.get(getValueAsObject());
	}

    public Basis clone() {
		return this;
    }

    public Object getValueAsObject() {
        return _VALUE;
    }

	public String toString() {
		return _NAME;
	}

    public String getValue() {
        return _VALUE;
    }
    
	// Basis enumerated values map core section start

	private static final Map<String, Basis> valuesToInstances = new HashMap<>();
	private static final Map<String, Basis> namesToInstances = new HashMap<>();
    public static final String _30_360_DESC = "30/360";
    public static final String _30_360_NAME = "_30_360";
    /**
     * The value and name differ: value "30/360" is found by getUniqueInstanceByValue, while name
     * "_30_360" is found by getUniqueInstanceByName; the leading underscore lets the name also
     * serve as the accessor method name, since an identifier cannot start with a digit.
     */
    public static final String _30_360_VALUE = "30/360";
    
    private static void registerValue(Basis instance) {
    	String newValue = new String(instance.getValue());
        valuesToInstances.put(newValue, instance);
		namesToInstances.put(instance.getName(), instance);
    }
    
    public static Basis getUniqueInstanceByValue(String value) {
		// Matching is by String.equals, so the copy made here does not change the result; a null
		// argument throws NullPointerException from the String constructor, and an unknown value
		// such as "ACT/364" returns null.
		return valuesToInstances.get(new String(value));
    }

    public static Basis getUniqueInstanceByName(String value) {
		return namesToInstances.get(value);
    }
    
    private static final Basis _30_360_INSTANCE = new Basis(_30_360_VALUE, _30_360_NAME, _30_360_DESC, 0);
    public static final String ACT_360_DESC = "ACT/360";
    public static final String ACT_360_NAME = "ACT_360";
    public static final String ACT_360_VALUE = "ACT/360";
    
    public static final Basis _30_360() {
    	return _30_360_INSTANCE;
    }

    private static final Basis ACT_360_INSTANCE = new Basis(ACT_360_VALUE, ACT_360_NAME, ACT_360_DESC, 1);
    public static final String ACT_365_DESC = "ACT/365";
    public static final String ACT_365_NAME = "ACT_365";
    public static final String ACT_365_VALUE = "ACT/365";
    
    public static final Basis ACT_360() {
    	return ACT_360_INSTANCE;
    }

    private static final Basis ACT_365_INSTANCE = new Basis(ACT_365_VALUE, ACT_365_NAME, ACT_365_DESC, 2);
    public static final String ACT_ACT_DESC = "ACT/ACT";
    public static final String ACT_ACT_NAME = "ACT_ACT";
    public static final String ACT_ACT_VALUE = "ACT/ACT";
    
    public static final Basis ACT_365() {
    	return ACT_365_INSTANCE;
    }

    private static final Basis ACT_ACT_INSTANCE = new Basis(ACT_ACT_VALUE, ACT_ACT_NAME, ACT_ACT_DESC, 3);
    
    public static final Basis ACT_ACT() {
    	return ACT_ACT_INSTANCE;
    }
    
    /**
     * Returns a new array on each call, in ordinal order 0 to 3.
     */
    public static final Basis[] values() {
    	return new Basis[] {
	    	_30_360(),
	    	ACT_360(),
	    	ACT_365(),
	    	ACT_ACT(),
    	};
    }

    public static final Object[] items() {
    	return new Object[] {
	    	_30_360(),
	    	ACT_360(),
	    	ACT_365(),
	    	ACT_ACT(),
    	};
    }

    public static final String[] names() {
    	return new String[] {
	    	_30_360_NAME,
	    	ACT_360_NAME,
	    	ACT_365_NAME,
	    	ACT_ACT_NAME,
    	};
    }
	
	public static final String[] descriptions() {
		return new String[] {
			_30_360_DESC,
			ACT_360_DESC,
			ACT_365_DESC,
			ACT_ACT_DESC,
		};
	}
	
	// Basis enumerated values map core section end

}
