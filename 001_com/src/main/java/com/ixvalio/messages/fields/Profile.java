/*
 * Models user profiles as singleton EnumField instances keyed by name and by int codes that are
 * not contiguous (2, 3, 6 and 100). Each constructor call records the instance in two static maps,
 * which the lookups and readResolve consult. Ordinals 0 to 3 give list order, while lookups use
 * the int code.
 */
package com.ixvalio.messages.fields;

import java.util.HashMap;
import java.util.Map;

public class Profile extends EnumField
{
    public short getCodecType()
    {
    	return Profile_CODEC_TYPE;
    }

    // Enum base implementation.
    protected Profile(int value, String name, String description, int anOrdinal)
    {
        super(name,description,anOrdinal);
        
        _VALUE=value;
        
        registerValue(this);
    }

    private Object readResolve()
    {
	// Boxing _VALUE as an Integer matches the map keys, so a deserialized profile becomes the
	// registered instance with the same code, or null if there is none.
	return valuesToInstances.get(getValueAsObject());
    }

    public Profile clone()
    {
        // an enum instance is a singleton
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

    private static int primitiveValueFromString(String value)
    {
	// Integer.valueOf reads the whole string as decimal text, so "6" yields 6 and then SUPERVISOR.
	// Input such as "abc" or "" throws NumberFormatException rather than returning null.
	return Integer.valueOf(value);
    }
 
    /// Enum members definitions.

    private static final Map<Integer, Profile> valuesToInstances = new HashMap<Integer, Profile>();
    private static final Map<String, Profile> namesToInstances = new HashMap<String, Profile>();

    private static void registerValue(Profile instance)
    {
        Integer newValue = new Integer(instance.getValue());

	// HashMap compares Integer keys by value, so the fresh Integer made here is found later by the
	// equal Integer built in getUniqueInstanceByValue.
	valuesToInstances.put(newValue, instance);
	namesToInstances.put(instance.getName(), instance);
    }

    public static Profile getUniqueInstanceByValue(int value)
    {
        // Codes between the defined ones, such as 4 or 5, have no entry and return null.
        return valuesToInstances.get(new Integer(value));
    }

    public static Profile getUniqueInstanceByValue(String value)
    {
        return getUniqueInstanceByValue(primitiveValueFromString(value));
    }

    public static Profile getUniqueInstanceByName(String value)
    {
        return namesToInstances.get(value);
    }

    public static final String TRADER_DESC = "Trader";
    public static final String TRADER_NAME = "TRADER";
    public static final int TRADER_VALUE = 2;
    private static final Profile TRADER_INSTANCE = new Profile(TRADER_VALUE, TRADER_NAME, TRADER_DESC, 0);

    public static final Profile TRADER()
    {
        return TRADER_INSTANCE;
    }

    public static final String READONLY_DESC = "Read Only User";
    public static final String READONLY_NAME = "READONLY";
    public static final int READONLY_VALUE = 3;
    private static final Profile READONLY_INSTANCE = new Profile(READONLY_VALUE, READONLY_NAME, READONLY_DESC, 1);

    public static final Profile READONLY()
    {
        return READONLY_INSTANCE;
    }

    public static final String SUPERVISOR_DESC = "Supervisor";
    public static final String SUPERVISOR_NAME = "SUPERVISOR";
    public static final int SUPERVISOR_VALUE = 6;
    private static final Profile SUPERVISOR_INSTANCE = new Profile(SUPERVISOR_VALUE, SUPERVISOR_NAME, SUPERVISOR_DESC, 2);

    public static final Profile SUPERVISOR()
    {
        return SUPERVISOR_INSTANCE;
    }

    public static final String LIQUIDITY_PROVIDER_DESC = "Liquidity provider";
    public static final String LIQUIDITY_PROVIDER_NAME = "LIQUIDITY_PROVIDER";
    public static final int LIQUIDITY_PROVIDER_VALUE = 100;
    /**
     * The code 100 is far from the others, but ordinal 3 follows SUPERVISOR's 2, so positional
     * lists stay dense while codes need not be.
     */
    private static final Profile LIQUIDITY_PROVIDER_INSTANCE = new Profile(LIQUIDITY_PROVIDER_VALUE, LIQUIDITY_PROVIDER_NAME, LIQUIDITY_PROVIDER_DESC, 3);

    public static final Profile LIQUIDITY_PROVIDER()
    {
        return LIQUIDITY_PROVIDER_INSTANCE;
    }

    public static final Profile[] values()
    {
        return new Profile[] { TRADER(),READONLY(),SUPERVISOR(),LIQUIDITY_PROVIDER() };
    }

    public static final Object[] items()
    {
        return new Object[] { TRADER(),READONLY(),SUPERVISOR(),LIQUIDITY_PROVIDER() };
    }

    public static final String[] names()
    {
        return new String[] { "TRADER","READONLY","SUPERVISOR","LIQUIDITY_PROVIDER" };
    }

    public static final String[] descriptions()
    {
        return new String[] { "Trader","Read Only User","Supervisor","Liquidity provider" };
    }

    private static final long serialVersionUID = 10275539472837495L;
    public static final short Profile_CODEC_TYPE = 152;
    protected int _VALUE;
}
