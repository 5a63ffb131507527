package com.ixvalio.messages.fields;

import java.util.HashMap;
import java.util.Map;

/**
 * Two-value enumeration field. Each instance is a shared singleton, looked up by its char value or
 * its name.
 */
@SuppressWarnings({"PMD.OverrideBothEqualsAndHashcode"})
public class RFQExpirationType extends EnumField
{
    private static final long serialVersionUID = 10275539472837495L;
    public static final short RFQExpirationType_CODEC_TYPE = 255;
    @Override
    public short getCodecType() {return RFQExpirationType_CODEC_TYPE;}   
    /**
     * The actual character value of this enum instance.
     */
    protected char _VALUE ;
        
    /**
     * Constructs an instance.
     * @param value The actual character value of this enum instance
     * @param name The name of the enum. This is used to differentiate enums with identical values.
     * @param description The description of the enum
     * @param anOrdinal The ordinal of the enum instance.
     */
    protected RFQExpirationType(final char value, String name, String description, int anOrdinal)
    {
        super(name, description,  anOrdinal);
        _VALUE = value;
        // Registers while the class is still initialising. This works only because both lookup
        // maps are declared above the instance constants, so they exist before the first
        // constructor runs.
        registerValue(this);
    }
	//This ensures that multiple VMs (serialised back and forth from a socket will
	//use the same reference to the enum .
	private Object readResolve() {
		// Swaps a deserialised copy for the registered instance with the same char, so identity
		// checks still hold. A char that is not registered resolves to null.
		return valuesToInstances.get(getValueAsObject());
	}

    // Instances are shared and never changed after construction, so a clone is the same object.
    @Override
    public RFQExpirationType clone()
    {
        return this;
    }
    
    @Override
    public Object getValueAsObject()
    {
    	// Boxed to match the Character keys of valuesToInstances, which readResolve relies on.
    	return new Character(_VALUE);
    }
            
    @Override
    public String toString()
    {
        return _NAME;
    }
    public char getValue()
    {
    	return _VALUE;
    }
    
    // Only the first character counts, so "0x" maps like "0". An empty string throws
    // StringIndexOutOfBoundsException.
    private static char primitiveValueFromString(final String value)
    {
        return new Character(value.charAt(0));
    }
    // These maps must stay declared before the instance constants below. Moving them after would
    // leave them null when registerValue runs.
    private static final Map<Character, RFQExpirationType> valuesToInstances = new HashMap<Character, RFQExpirationType>();
    private static final Map<String, RFQExpirationType> namesToInstances = new HashMap<String, RFQExpirationType>();
    
    private static void registerValue(RFQExpirationType instance)
    {
        Character newValue = new Character(instance.getValue());        
        // A repeated char or name silently replaces the earlier entry, so each value and name must
        // be distinct.
        valuesToInstances.put(newValue, instance);
        namesToInstances.put(instance.getName(), instance);
    }
    /**
     * Get the unique instance of this enumeration with a value assigned the char <i>value</i>
     * @param value a char corresponding to a value for this enumeration.
     * @return The associated unique instance. If no unique instance with the required value, returns null.
     */
    public static RFQExpirationType getUniqueInstanceByValue(final char value)
    {
        return valuesToInstances.get(new Character(value));
    }
    /**
     * Get the unique instance of this enumeration with a value assigned the char <i>value</i>
     * @param value an object corresponding to a value for this enumeration.
     * @return The associated unique instance. If no unique instance with the required value, returns null.
     */
    public static RFQExpirationType getUniqueInstanceByValue(final String value)
    {
        // A null or empty string throws, not returning null.
        return getUniqueInstanceByValue(primitiveValueFromString(value));
    }
    /**
     * Get the unique instance of this enumeration with the name <i>name</i>
     * @param value a String matching a name for this enumeration
     * @return The associated unique instance. If no unique instance with the required name, returns null.
     */
    public static RFQExpirationType getUniqueInstanceByName(final String value)    
    {
        return namesToInstances.get(value);
    }
    public static final String RFQ_DESC = "The quote request expires"; 
    public static final String RFQ_NAME = "RFQ"; 
    public static final char RFQ_VALUE = '0'; 

    
    
    private static final RFQExpirationType RFQ_INSTANCE = new RFQExpirationType(
                        RFQ_VALUE, RFQ_NAME, RFQ_DESC, 0
                    );
    public static final RFQExpirationType RFQ()
    {
        return RFQ_INSTANCE;
    }
    public static final String PROPOSED_PRICE_DESC = "The proposed price expires"; 
    public static final String PROPOSED_PRICE_NAME = "PROPOSED_PRICE"; 
    public static final char PROPOSED_PRICE_VALUE = '1'; 

    
    
    private static final RFQExpirationType PROPOSED_PRICE_INSTANCE = new RFQExpirationType(
                        PROPOSED_PRICE_VALUE, PROPOSED_PRICE_NAME, PROPOSED_PRICE_DESC, 1
                    );
    public static final RFQExpirationType PROPOSED_PRICE()
    {
        return PROPOSED_PRICE_INSTANCE;
    }
    
    public static final RFQExpirationType[] values() 
    {
        // Returns a new array on every call, in ordinal order, so callers may modify it.
        return new RFQExpirationType[]{RFQ(),PROPOSED_PRICE()};
    }
    /**
     * Returns the enum instances
     */
    public static final Object[] items()
    {
        return new Object[]{RFQ(),PROPOSED_PRICE()};
    }
    /**
     * Returns the names of the enum instances
     */
    public static final String[] names() 
    {
        return new String[]{RFQ_NAME,PROPOSED_PRICE_NAME};
    }
    /**
     * Returns the descriptions of the enum instances
     */
    public static final String[] descriptions() 
    {
        return new String[]{RFQ_DESC,PROPOSED_PRICE_DESC};
    }
}
