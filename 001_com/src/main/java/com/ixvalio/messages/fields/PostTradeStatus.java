/*
 * Holds the two post-trade status codes as registered singletons keyed by a single char and by
 * name. Constructing each constant puts it into the static maps, and the lookups and readResolve
 * read them back. The array methods rebuild their lists in ordinal order, PENDING then COMMITTED.
 */
package com.ixvalio.messages.fields;

import java.util.HashMap;
import java.util.Map;

public class PostTradeStatus extends EnumField
{
    public short getCodecType()
    {
    	return PostTradeStatus_CODEC_TYPE;
    }

    // Enum base implementation.
    protected PostTradeStatus(char value, String name, String description, int anOrdinal)
    {
        super(name,description,anOrdinal);
        
        _VALUE=value;
        
        registerValue(this);
    }

    private Object readResolve()
    {
	// getValueAsObject boxes the char, which matches the Character keys used in registerValue. A
	// deserialized copy therefore resolves to the shared instance, or to null if its code is not
	// registered.
	return valuesToInstances.get(getValueAsObject());
    }

    public PostTradeStatus clone()
    {
        // an enum instance is a singleton
        return this;
    }

    public Object getValueAsObject()
    {
        return new Character(_VALUE);
    }
    
    public String toString()
    {
        return _NAME;
    }

    public char getValue()
    {
        return _VALUE;
    }

    private static char primitiveValueFromString(String value)
    {
	// Uses the first character only, so any string starting with the same char as a member's value
	// resolves to that member. Empty input throws StringIndexOutOfBoundsException.
	return (new Character(value.charAt(0))).charValue();
    }
 
    /// Enum members definitions.

    private static final Map<Character, PostTradeStatus> valuesToInstances = new HashMap<Character, PostTradeStatus>();
    private static final Map<String, PostTradeStatus> namesToInstances = new HashMap<String, PostTradeStatus>();

    private static void registerValue(PostTradeStatus instance)
    {
        Character newValue = new Character(instance.getValue());

	valuesToInstances.put(newValue, instance);
	// A lookup by name needs the exact string instance.getName() returned at registration, because
	// HashMap string keys match case-sensitively.
	namesToInstances.put(instance.getName(), instance);
    }

    public static PostTradeStatus getUniqueInstanceByValue(char value)
    {
        return valuesToInstances.get(new Character(value));
    }

    public static PostTradeStatus getUniqueInstanceByValue(String value)
    {
        return getUniqueInstanceByValue(primitiveValueFromString(value));
    }

    public static PostTradeStatus getUniqueInstanceByName(String value)
    {
        return namesToInstances.get(value);
    }

    public static final String PENDING_DESC = "Pending";
    public static final String PENDING_NAME = "PENDING";
    public static final char PENDING_VALUE = 0x50;
    private static final PostTradeStatus PENDING_INSTANCE = new PostTradeStatus(PENDING_VALUE, PENDING_NAME, PENDING_DESC, 0);

    public static final PostTradeStatus PENDING()
    {
        return PENDING_INSTANCE;
    }

    public static final String COMMITTED_DESC = "Committed";
    public static final String COMMITTED_NAME = "COMMITTED";
    public static final char COMMITTED_VALUE = 0x43;
    /**
     * Ordinals 0 and 1 must match the order of values and items, which list the members by hand.
     * Adding a status needs a new constant block plus edits to all four array methods.
     */
    private static final PostTradeStatus COMMITTED_INSTANCE = new PostTradeStatus(COMMITTED_VALUE, COMMITTED_NAME, COMMITTED_DESC, 1);

    public static final PostTradeStatus COMMITTED()
    {
        return COMMITTED_INSTANCE;
    }

    public static final PostTradeStatus[] values()
    {
        return new PostTradeStatus[] { PENDING(),COMMITTED() };
    }

    public static final Object[] items()
    {
        return new Object[] { PENDING(),COMMITTED() };
    }

    public static final String[] names()
    {
        return new String[] { "PENDING","COMMITTED" };
    }

    public static final String[] descriptions()
    {
        return new String[] { "Pending","Committed" };
    }

    private static final long serialVersionUID = 10275539472837495L;
    public static final short PostTradeStatus_CODEC_TYPE = 136;
    protected char _VALUE;
}
