/*
 * Defines eleven fixed currency constants as singletons of an enum-like field type. Each constant
 * is built once during class initialization and registers itself in two static lookup maps, one
 * keyed by value and one by name. Callers reach constants through the static accessor methods,
 * through values(), or by looking up a code string. Deserialization and clone both hand back the
 * registered instance, so comparing constants with == works. Static field order matters: the maps
 * must exist before the first constant is constructed.
 */
package com.ixvalio.messages.fields;

import java.util.HashMap;
import java.util.Map;

/**
 * Currency of an instrument or an amount. Name and value are both the ISO 4217 code.
 */
public class STCurrency extends EnumField {
    private static final long serialVersionUID = 10275539472837495L;

    /**
     * Type tag returned by getCodecType for every currency constant, whichever constant it is.
     */
    public static final short STCurrency_CODEC_TYPE = 130;

    protected String _VALUE;

    public short getCodecType() {
        return STCurrency_CODEC_TYPE;
    }

    /**
     * Protected, so only this class and its subclasses create constants. Each construction
     * registers itself, and a later constant with the same value or name replaces the earlier map
     * entry.
     */
    protected STCurrency(String value, String name, String description, int anOrdinal) {
		super(name, description, anOrdinal);
        _VALUE = value;
		registerValue(this);
    }

	/**
	 * Called by Java serialization after an object is read from a stream. It swaps the freshly
	 * deserialized copy for the instance registered under its value, so == comparisons keep
	 * working. A value with no registered instance yields null.
	 */
	private Object readResolve() {
	    return valuesToInstances.get(getValueAsObject());
	}

    /**
     * Constants are shared singletons, so a clone is the very same object rather than a copy.
     */
    public STCurrency clone() {
		return this;
    }

    public Object getValueAsObject() {
        return _VALUE;
    }

	/**
	 * Prints the name held by the superclass; for every constant here that equals its ISO code,
	 * e.g. "USD".
	 */
	public String toString() {
		return _NAME;
	}

    public String getValue() {
        return _VALUE;
    }
    
	// STCurrency enumerated values map core section start

	private static final Map<String, STCurrency> valuesToInstances = new HashMap<>();
	/**
	 * Both maps are declared above the first constant so they already exist when the constructors
	 * call registerValue. Moved below AUD_INSTANCE, they would still be null during static
	 * initialization and the first registration would throw NullPointerException.
	 */
	private static final Map<String, STCurrency> namesToInstances = new HashMap<>();
    public static final String AUD_DESC = "Australian Dollar";
    public static final String AUD_NAME = "AUD";
    public static final String AUD_VALUE = "AUD";
    
    private static void registerValue(STCurrency instance) {
    	// Keys are new String copies of the value. HashMap matches keys by equals, not identity,
    	// so lookups with any equal string still find the entry.
    	String newValue = new String(instance.getValue());
        valuesToInstances.put(newValue, instance);
		namesToInstances.put(instance.getName(), instance);
    }
    
    public static STCurrency getUniqueInstanceByValue(String value) {
		// Lookup is by string equality, e.g. "EUR" returns the EUR constant and an unknown code
		// such as "CHF" returns null. A null argument makes the String copy throw
		// NullPointerException before the map is consulted.
		return valuesToInstances.get(new String(value));
    }

    public static STCurrency getUniqueInstanceByName(String value) {
		// Unlike the value lookup, this passes the argument straight to HashMap.get, so a null
		// argument simply returns null. Every name here equals its value, so both lookups accept
		// the same codes.
		return namesToInstances.get(value);
    }
    
    /**
     * Ordinals run from 0 to 10 in declaration order, matching the order of the array built by
     * values().
     */
    private static final STCurrency AUD_INSTANCE = new STCurrency(AUD_VALUE, AUD_NAME, AUD_DESC, 0);
    public static final String CAD_DESC = "Canadian Dollar";
    public static final String CAD_NAME = "CAD";
    public static final String CAD_VALUE = "CAD";
    
    public static final STCurrency AUD() {
    	return AUD_INSTANCE;
    }

    private static final STCurrency CAD_INSTANCE = new STCurrency(CAD_VALUE, CAD_NAME, CAD_DESC, 1);
    public static final String EUR_DESC = "Euro";
    public static final String EUR_NAME = "EUR";
    public static final String EUR_VALUE = "EUR";
    
    public static final STCurrency CAD() {
    	return CAD_INSTANCE;
    }

    private static final STCurrency EUR_INSTANCE = new STCurrency(EUR_VALUE, EUR_NAME, EUR_DESC, 2);
    public static final String GBP_DESC = "Pound Sterling";
    public static final String GBP_NAME = "GBP";
    public static final String GBP_VALUE = "GBP";
    
    public static final STCurrency EUR() {
    	return EUR_INSTANCE;
    }

    private static final STCurrency GBP_INSTANCE = new STCurrency(GBP_VALUE, GBP_NAME, GBP_DESC, 3);
    public static final String JPY_DESC = "Yen";
    public static final String JPY_NAME = "JPY";
    public static final String JPY_VALUE = "JPY";
    
    public static final STCurrency GBP() {
    	return GBP_INSTANCE;
    }

    private static final STCurrency JPY_INSTANCE = new STCurrency(JPY_VALUE, JPY_NAME, JPY_DESC, 4);
    public static final String KRW_DESC = "Won";
    public static final String KRW_NAME = "KRW";
    public static final String KRW_VALUE = "KRW";
    
    public static final STCurrency JPY() {
    	return JPY_INSTANCE;
    }

    private static final STCurrency KRW_INSTANCE = new STCurrency(KRW_VALUE, KRW_NAME, KRW_DESC, 5);
    public static final String NZD_DESC = "New Zealand Dollar";
    public static final String NZD_NAME = "NZD";
    public static final String NZD_VALUE = "NZD";
    
    public static final STCurrency KRW() {
    	return KRW_INSTANCE;
    }

    private static final STCurrency NZD_INSTANCE = new STCurrency(NZD_VALUE, NZD_NAME, NZD_DESC, 6);
    public static final String RUB_DESC = "Russian Ruble";
    public static final String RUB_NAME = "RUB";
    public static final String RUB_VALUE = "RUB";
    
    public static final STCurrency NZD() {
    	return NZD_INSTANCE;
    }

    private static final STCurrency RUB_INSTANCE = new STCurrency(RUB_VALUE, RUB_NAME, RUB_DESC, 7);
    public static final String TRY_DESC = "Turkish Lira";
    public static final String TRY_NAME = "TRY";
    public static final String TRY_VALUE = "TRY";
    
    public static final STCurrency RUB() {
    	return RUB_INSTANCE;
    }

    private static final STCurrency TRY_INSTANCE = new STCurrency(TRY_VALUE, TRY_NAME, TRY_DESC, 8);
    public static final String USD_DESC = "US Dollar";
    public static final String USD_NAME = "USD";
    public static final String USD_VALUE = "USD";
    
    public static final STCurrency TRY() {
    	return TRY_INSTANCE;
    }

    private static final STCurrency USD_INSTANCE = new STCurrency(USD_VALUE, USD_NAME, USD_DESC, 9);
    public static final String XAU_DESC = "Gold";
    public static final String XAU_NAME = "XAU";
    public static final String XAU_VALUE = "XAU";
    
    public static final STCurrency USD() {
    	return USD_INSTANCE;
    }

    /**
     * Last constant. Adding another needs a new instance with the next ordinal, an accessor, and
     * an entry in values(), all placed below the two map declarations.
     */
    private static final STCurrency XAU_INSTANCE = new STCurrency(XAU_VALUE, XAU_NAME, XAU_DESC, 10);
    
    public static final STCurrency XAU() {
    	return XAU_INSTANCE;
    }
    
    /**
     * Order follows the ordinals 0 to 10; returns a new array on every call.
     */
    public static final STCurrency[] values() {
    	return new STCurrency[] {
	    	AUD(),
	    	CAD(),
	    	EUR(),
	    	GBP(),
	    	JPY(),
	    	KRW(),
	    	NZD(),
	    	RUB(),
	    	TRY(),
	    	USD(),
	    	XAU(),
    	};
    }
	
	// STCurrency enumerated values map core section end

}
