package com.ixvalio.messages.fields;

import java.util.HashMap;
import java.util.Map;

/**
 * Fixed set of int-coded instances, each registered in static lookup maps when it is built.
 * Callers can compare instances with == as long as deserialization goes through readResolve.
 */
public class ChatActionType extends EnumField
{
    private static final long serialVersionUID= 10275539472837495L;

    /**
     * The codec Type of this field
     */
    static public final short ChatActionType_CODEC_TYPE = 151;

    /**
     * The value of this field instance
     */
    protected int _VALUE;
    
    /**
     * Get the Codec Type of the message
     * 
     * @return short Codec type of message
     */
    public short getCodecType()
    {
        return ChatActionType_CODEC_TYPE;
    }
     /**
      * Each construction replaces any earlier map entry with the same value or name, so values and
      * names must stay unique across the constants below.
      */
     protected ChatActionType(int value, String name, String description, int anOrdinal)
    {
        super(name, description, anOrdinal);

        _VALUE = value;

        // Registration runs while a static initializer is executing. It works only because both
        // maps are declared above the first *_INSTANCE field; if the maps are moved below the
        // constants, the maps are still null at that point and class loading throws.
        registerValue(this);
    }
    
    /**
     * Replaces a deserialized copy with the registered instance so identity comparison keeps
     * working. An unknown value resolves to null.
     */
    private Object readResolve()
    {
        // The Integer key from getValueAsObject matches the map key type, so the lookup finds the
        // registered instance by its int value.
        return valuesToInstances.get(getValueAsObject());
    }

    /**
     * Fields are immutable and so return themselves.
     * 
     * @return Self The clone of the field
     */
    public ChatActionType clone()
    {
        return this;
    }

    /**
     * The field in its default form (as an object)
     * @return Object The value as an object
     */
    public Object getValueAsObject()
    {
        return new Integer(_VALUE);
    }

    /**
     * The string representation of the field
     * @return String The String representation
     */
    public String toString()
    {
        return _NAME;
    }
    
    /**
     * Get the data value for this field
     * 
     * @return int The data for this field
     */
    public int getValue()
    {
        return _VALUE;
    }

    /**
     * Throws NumberFormatException on null or non-numeric text, for example "x".
     */
    private static int primitiveValueFromString(String value)
    {
        return Integer.valueOf(value).intValue();
    }
    
    private static final Map<Integer,ChatActionType> valuesToInstances = new HashMap<Integer,ChatActionType>();
    private static final Map<String,ChatActionType> namesToInstances   = new HashMap<String,ChatActionType>();

    private static void registerValue(ChatActionType instance)
    {
        Integer newValue = new Integer(instance.getValue());

        valuesToInstances.put(newValue, instance);
        namesToInstances.put(instance.getName(), instance);
    }
    
    /**
     * Returns null for an unregistered value, for example 9.
     */
    public static ChatActionType getUniqueInstanceByValue(int value)
    {
        return valuesToInstances.get(new Integer(value));
    }

    public static ChatActionType getUniqueInstanceByValue(String value)
    {
        return getUniqueInstanceByValue( primitiveValueFromString( value ) );
    }

    /**
     * The lookup is by exact, case-sensitive name; "start" returns null, while "START" returns
     * START_INSTANCE.
     */
    public static ChatActionType getUniqueInstanceByName(String value)
    {
        return namesToInstances.get(value);
    }
    
    
    /**
     * Description of the START enumerated value.
     */
    public static final String START_DESC = "START";

    /**
     * Name of the START enumerated value.
     */
    public static final String START_NAME = "START";

    /**
     * Enumerated raw field type
     */
    public static final int START_VALUE = 0;

    private final static ChatActionType START_INSTANCE = new ChatActionType(START_VALUE, START_NAME, START_DESC, 0);


    /**
     * Representation of the START enumeration value.
     * 
     * Indicates that chat is being started. 
     * 
     * @return ChatActionType
     */
    public static final ChatActionType START()
    {
        return START_INSTANCE;
    }

    /**
     * Description of the INVITE enumerated value.
     */
    public static final String INVITE_DESC = "INVITE";

    /**
     * Name of the INVITE enumerated value.
     */
    public static final String INVITE_NAME = "INVITE";

    /**
     * Enumerated raw field type
     */
    public static final int INVITE_VALUE = 1;

    private final static ChatActionType INVITE_INSTANCE = new ChatActionType(INVITE_VALUE, INVITE_NAME, INVITE_DESC, 1);


    /**
     * Representation of the INVITE enumeration value.
     * 
     * Indicates invitation to chat. 
     * 
     * @return ChatActionType
     */
    public static final ChatActionType INVITE()
    {
        return INVITE_INSTANCE;
    }

    /**
     * Description of the JOIN enumerated value.
     */
    public static final String JOIN_DESC = "JOIN";

    /**
     * Name of the JOIN enumerated value.
     */
    public static final String JOIN_NAME = "JOIN";

    /**
     * Enumerated raw field type
     */
    public static final int JOIN_VALUE = 2;

    private final static ChatActionType JOIN_INSTANCE = new ChatActionType(JOIN_VALUE, JOIN_NAME, JOIN_DESC, 2);


    /**
     * Representation of the JOIN enumeration value.
     * 
     * Indicates a user is joining the chat. 
     * 
     * @return ChatActionType
     */
    public static final ChatActionType JOIN()
    {
        return JOIN_INSTANCE;
    }

    /**
     * Description of the LEAVE enumerated value.
     */
    public static final String LEAVE_DESC = "LEAVE";

    /**
     * Name of the LEAVE enumerated value.
     */
    public static final String LEAVE_NAME = "LEAVE";

    /**
     * Enumerated raw field type
     */
    public static final int LEAVE_VALUE = 3;

    private final static ChatActionType LEAVE_INSTANCE = new ChatActionType(LEAVE_VALUE, LEAVE_NAME, LEAVE_DESC, 3);


    /**
     * Representation of the LEAVE enumeration value.
     * 
     * Indicates user is leaving the chat. 
     * 
     * @return ChatActionType
     */
    public static final ChatActionType LEAVE()
    {
        return LEAVE_INSTANCE;
    }

    /**
     * Description of the CHAT enumerated value.
     */
    public static final String CHAT_DESC = "CHAT";

    /**
     * Name of the CHAT enumerated value.
     */
    public static final String CHAT_NAME = "CHAT";

    /**
     * Enumerated raw field type
     */
    public static final int CHAT_VALUE = 4;

    private final static ChatActionType CHAT_INSTANCE = new ChatActionType(CHAT_VALUE, CHAT_NAME, CHAT_DESC, 4);


    /**
     * Representation of the CHAT enumeration value.
     * 
     * @return ChatActionType
     */
    public static final ChatActionType CHAT()
    {
        return CHAT_INSTANCE;
    }


    /**
     * Enumeration of all values for this field.
     * 
     * @return ChatActionType[]
     */
    public static final ChatActionType[] values()
    {
        // A new array is built on each call, so callers may change it without affecting the class.
        // The order matches the ordinals 0 to 4.
        return new ChatActionType[]
        {
            START()
            , INVITE()
            , JOIN()
            , LEAVE()
            , CHAT()
        };

    }
    
    public static final Object[] items()
    {
        return new Object[]
        {
            START()
            , INVITE()
            , JOIN()
            , LEAVE()
            , CHAT()
        };
    }

    /**
     * Enumeration of all names for this field.
     * 
     * @return String[]
     */
    public static final String[] names()
    {
        return new String[]
        {
            "START"
            , "INVITE"
            , "JOIN"
            , "LEAVE"
            , "CHAT"
        };

    }

    /**
     * Enumeration of all descriptions for this field.
     * 
     * @return String[]
     */
    public static final String[] descriptions()
    {
        return new String[]
        {
            "START"
            , "INVITE"
            , "JOIN"
            , "LEAVE"
            , "CHAT"
        };

    }
}
