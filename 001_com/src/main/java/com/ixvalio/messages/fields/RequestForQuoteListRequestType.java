package com.ixvalio.messages.fields;

import java.util.HashMap;
import java.util.Map;

/**
 * Five-value enumeration for list requests. Each instance is a shared singleton, looked up by its
 * char value or its name.
 */
@SuppressWarnings({"PMD.OverrideBothEqualsAndHashcode"})
public class RequestForQuoteListRequestType extends EnumField
{
    private static final long serialVersionUID = 10275539472837495L;
    public static final short RequestForQuoteListRequestType_CODEC_TYPE = 283;
    @Override
    public short getCodecType() {return RequestForQuoteListRequestType_CODEC_TYPE;}   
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
    protected RequestForQuoteListRequestType(final char value, String name, String description, int anOrdinal)
    {
        super(name, description,  anOrdinal);
        _VALUE = value;
        // Called during static initialisation. This needs the maps below to be declared above the
        // instance constants.
        registerValue(this);
    }
	//This ensures that multiple VMs (serialised back and forth from a socket will
	//use the same reference to the enum .
	private Object readResolve() {
		// Resolves a deserialised copy to the registered instance with the same char, or to null
		// if there is none.
		return valuesToInstances.get(getValueAsObject());
	}

    // Instances are immutable shared singletons, so clone returns the same object.
    @Override
    public RequestForQuoteListRequestType clone()
    {
        return this;
    }
    
    @Override
    public Object getValueAsObject()
    {
    	// Boxed to match the Character map keys.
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
    
    // Only the first character counts, and empty input throws StringIndexOutOfBoundsException.
    private static char primitiveValueFromString(final String value)
    {
        return new Character(value.charAt(0));
    }
    // Must stay declared before the instance constants, because the constructors write into these
    // maps.
    private static final Map<Character, RequestForQuoteListRequestType> valuesToInstances = new HashMap<Character, RequestForQuoteListRequestType>();
    private static final Map<String, RequestForQuoteListRequestType> namesToInstances = new HashMap<String, RequestForQuoteListRequestType>();
    
    private static void registerValue(RequestForQuoteListRequestType instance)
    {
        Character newValue = new Character(instance.getValue());        
        // A duplicate char or name overwrites the earlier entry, so values and names must stay
        // distinct.
        valuesToInstances.put(newValue, instance);
        namesToInstances.put(instance.getName(), instance);
    }
    /**
     * Get the unique instance of this enumeration with a value assigned the char <i>value</i>
     * @param value a char corresponding to a value for this enumeration.
     * @return The associated unique instance. If no unique instance with the required value, returns null.
     */
    public static RequestForQuoteListRequestType getUniqueInstanceByValue(final char value)
    {
        // Values start at '2', so '0' and '1' return null here.
        return valuesToInstances.get(new Character(value));
    }
    /**
     * Get the unique instance of this enumeration with a value assigned the char <i>value</i>
     * @param value an object corresponding to a value for this enumeration.
     * @return The associated unique instance. If no unique instance with the required value, returns null.
     */
    public static RequestForQuoteListRequestType getUniqueInstanceByValue(final String value)
    {
        // A null or empty string throws instead of returning null.
        return getUniqueInstanceByValue(primitiveValueFromString(value));
    }
    /**
     * Get the unique instance of this enumeration with the name <i>name</i>
     * @param value a String matching a name for this enumeration
     * @return The associated unique instance. If no unique instance with the required name, returns null.
     */
    public static RequestForQuoteListRequestType getUniqueInstanceByName(final String value)    
    {
        return namesToInstances.get(value);
    }
    public static final String RFQ_BY_QUERY_DESC = "RFQ_BY_QUERY"; 
    public static final String RFQ_BY_QUERY_NAME = "RFQ_BY_QUERY"; 
    // The char value is not the ordinal: value '2' has ordinal 0, through '6' with ordinal 4. Do
    // not derive one from the other.
    public static final char RFQ_BY_QUERY_VALUE = '2'; 

    
    
    private static final RequestForQuoteListRequestType RFQ_BY_QUERY_INSTANCE = new RequestForQuoteListRequestType(
                        RFQ_BY_QUERY_VALUE, RFQ_BY_QUERY_NAME, RFQ_BY_QUERY_DESC, 0
                    );
    public static final RequestForQuoteListRequestType RFQ_BY_QUERY()
    {
        return RFQ_BY_QUERY_INSTANCE;
    }
    public static final String RFQ_OWNED_DESC = "RFQ_OWNED"; 
    public static final String RFQ_OWNED_NAME = "RFQ_OWNED"; 
    public static final char RFQ_OWNED_VALUE = '3'; 

    
    
    private static final RequestForQuoteListRequestType RFQ_OWNED_INSTANCE = new RequestForQuoteListRequestType(
                        RFQ_OWNED_VALUE, RFQ_OWNED_NAME, RFQ_OWNED_DESC, 1
                    );
    public static final RequestForQuoteListRequestType RFQ_OWNED()
    {
        return RFQ_OWNED_INSTANCE;
    }
    public static final String RFQ_TO_QUOTE_DESC = "RFQ_TO_QUOTE"; 
    public static final String RFQ_TO_QUOTE_NAME = "RFQ_TO_QUOTE"; 
    public static final char RFQ_TO_QUOTE_VALUE = '4'; 

    
    
    private static final RequestForQuoteListRequestType RFQ_TO_QUOTE_INSTANCE = new RequestForQuoteListRequestType(
                        RFQ_TO_QUOTE_VALUE, RFQ_TO_QUOTE_NAME, RFQ_TO_QUOTE_DESC, 2
                    );
    public static final RequestForQuoteListRequestType RFQ_TO_QUOTE()
    {
        return RFQ_TO_QUOTE_INSTANCE;
    }
    public static final String RFQ_BY_ID_DESC = "RFQ_BY_ID"; 
    public static final String RFQ_BY_ID_NAME = "RFQ_BY_ID"; 
    public static final char RFQ_BY_ID_VALUE = '5'; 

    
    
    private static final RequestForQuoteListRequestType RFQ_BY_ID_INSTANCE = new RequestForQuoteListRequestType(
                        RFQ_BY_ID_VALUE, RFQ_BY_ID_NAME, RFQ_BY_ID_DESC, 3
                    );
    public static final RequestForQuoteListRequestType RFQ_BY_ID()
    {
        return RFQ_BY_ID_INSTANCE;
    }
    public static final String RFQ_ACTIVE_DESC = "RFQ_ACTIVE"; 
    public static final String RFQ_ACTIVE_NAME = "RFQ_ACTIVE"; 
    public static final char RFQ_ACTIVE_VALUE = '6'; 

    
    
    private static final RequestForQuoteListRequestType RFQ_ACTIVE_INSTANCE = new RequestForQuoteListRequestType(
                        RFQ_ACTIVE_VALUE, RFQ_ACTIVE_NAME, RFQ_ACTIVE_DESC, 4
                    );
    public static final RequestForQuoteListRequestType RFQ_ACTIVE()
    {
        return RFQ_ACTIVE_INSTANCE;
    }
    
    // Listed in ordinal order, not value order, although here the two happen to coincide.
    public static final RequestForQuoteListRequestType[] values() 
    {
        // A new array on every call, so it is safe for callers to modify.
        return new RequestForQuoteListRequestType[]{RFQ_BY_QUERY(),RFQ_OWNED(),RFQ_TO_QUOTE(),RFQ_BY_ID(),RFQ_ACTIVE()};
    }
    /**
     * Returns the enum instances
     */
    public static final Object[] items()
    {
        return new Object[]{RFQ_BY_QUERY(),RFQ_OWNED(),RFQ_TO_QUOTE(),RFQ_BY_ID(),RFQ_ACTIVE()};
    }
    /**
     * Returns the names of the enum instances
     */
    public static final String[] names() 
    {
        // Parallel to values() and descriptions() by index; keep all four lists aligned when
        // adding a type.
        return new String[]{RFQ_BY_QUERY_NAME,RFQ_OWNED_NAME,RFQ_TO_QUOTE_NAME,RFQ_BY_ID_NAME,RFQ_ACTIVE_NAME};
    }
    /**
     * Returns the descriptions of the enum instances
     */
    public static final String[] descriptions() 
    {
        return new String[]{RFQ_BY_QUERY_DESC,RFQ_OWNED_DESC,RFQ_TO_QUOTE_DESC,RFQ_BY_ID_DESC,RFQ_ACTIVE_DESC};
    }
}
