package com.ixvalio.messages.fields;

import java.util.HashMap;
import java.util.Map;

/**
 * Fixed set of int-coded instances, each registered in static lookup maps when it is built.
 * readResolve keeps instances unique across serialization, so they can be compared with ==.
 */
public class ChatNotificationType extends EnumField
{
    private static final long serialVersionUID= 10275539472837495L;

    /**
     * The codec Type of this field
     */
    static public final short ChatNotificationType_CODEC_TYPE = 150;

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
        return ChatNotificationType_CODEC_TYPE;
    }
     /**
      * Registration overwrites entries by value and by name, so each constant needs a distinct
      * value and a distinct name. Descriptions are not keys, so they may repeat.
      */
     protected ChatNotificationType(int value, String name, String description, int anOrdinal)
    {
        super(name, description, anOrdinal);

        _VALUE = value;

        // Both maps must be declared above the first *_INSTANCE field. Static initializers run in
        // textual order, so otherwise registerValue would find the maps still null.
        registerValue(this);
    }
    
    /**
     * Swaps a deserialized object for the canonical instance that has the same int value. An
     * unregistered value yields null.
     */
    private Object readResolve()
    {
        return valuesToInstances.get(getValueAsObject());
    }

    /**
     * Fields are immutable and so return themselves.
     * 
     * @return Self The clone of the field
     */
    public ChatNotificationType clone()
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
     * Parses decimal text; null or non-numeric input throws NumberFormatException.
     */
    private static int primitiveValueFromString(String value)
    {
        return Integer.valueOf(value).intValue();
    }
    
    private static final Map<Integer,ChatNotificationType> valuesToInstances = new HashMap<Integer,ChatNotificationType>();
    private static final Map<String,ChatNotificationType> namesToInstances   = new HashMap<String,ChatNotificationType>();

    private static void registerValue(ChatNotificationType instance)
    {
        Integer newValue = new Integer(instance.getValue());

        valuesToInstances.put(newValue, instance);
        namesToInstances.put(instance.getName(), instance);
    }
    
    /**
     * Returns null for any value outside 0 to 4.
     */
    public static ChatNotificationType getUniqueInstanceByValue(int value)
    {
        return valuesToInstances.get(new Integer(value));
    }

    /**
     * Only the value is parsed here, not the name: "3" gives STARTED, while "STARTED" throws.
     */
    public static ChatNotificationType getUniqueInstanceByValue(String value)
    {
        return getUniqueInstanceByValue( primitiveValueFromString( value ) );
    }

    public static ChatNotificationType getUniqueInstanceByName(String value)
    {
        return namesToInstances.get(value);
    }
    
    
    /**
     * Description of the INVITATION enumerated value.
     */
    public static final String INVITATION_DESC = "INVITATION";

    /**
     * Name of the INVITATION enumerated value.
     */
    public static final String INVITATION_NAME = "INVITATION";

    /**
     * Enumerated raw field type
     */
    public static final int INVITATION_VALUE = 0;

    private final static ChatNotificationType INVITATION_INSTANCE = new ChatNotificationType(INVITATION_VALUE, INVITATION_NAME, INVITATION_DESC, 0);


    /**
     * Representation of the INVITATION enumeration value.
     * 
     * Indicates invitation. 
     * 
     * @return ChatNotificationType
     */
    public static final ChatNotificationType INVITATION()
    {
        return INVITATION_INSTANCE;
    }

    /**
     * Description of the TEXT enumerated value.
     */
    public static final String TEXT_DESC = "TEXT";

    /**
     * Name of the TEXT enumerated value.
     */
    public static final String TEXT_NAME = "TEXT";

    /**
     * Enumerated raw field type
     */
    public static final int TEXT_VALUE = 1;

    private final static ChatNotificationType TEXT_INSTANCE = new ChatNotificationType(TEXT_VALUE, TEXT_NAME, TEXT_DESC, 1);


    /**
     * Representation of the TEXT enumeration value.
     * 
     * Indicates text message. 
     * 
     * @return ChatNotificationType
     */
    public static final ChatNotificationType TEXT()
    {
        return TEXT_INSTANCE;
    }

    /**
     * Description of the EXIT enumerated value.
     */
    public static final String EXIT_DESC = "EXIT";

    /**
     * Name of the EXIT enumerated value.
     */
    public static final String EXIT_NAME = "EXIT";

    /**
     * Enumerated raw field type
     */
    public static final int EXIT_VALUE = 2;

    private final static ChatNotificationType EXIT_INSTANCE = new ChatNotificationType(EXIT_VALUE, EXIT_NAME, EXIT_DESC, 2);


    /**
     * Representation of the EXIT enumeration value.
     * 
     * Indicates user exiting chat. 
     * 
     * @return ChatNotificationType
     */
    public static final ChatNotificationType EXIT()
    {
        return EXIT_INSTANCE;
    }

    /**
     * Description of the STARTED enumerated value.
     */
    public static final String STARTED_DESC = "INVITATION";

    /**
     * Name of the STARTED enumerated value.
     */
    public static final String STARTED_NAME = "STARTED";

    /**
     * Enumerated raw field type
     */
    public static final int STARTED_VALUE = 3;

    /**
     * STARTED carries the description "INVITATION", the same text as INVITATION. Lookups use the
     * value or the name, so the shared description does not cause a collision.
     */
    private final static ChatNotificationType STARTED_INSTANCE = new ChatNotificationType(STARTED_VALUE, STARTED_NAME, STARTED_DESC, 3);


    /**
     * Representation of the STARTED enumeration value.
     * 
     * Indicates chat has started. 
     * 
     * @return ChatNotificationType
     */
    public static final ChatNotificationType STARTED()
    {
        return STARTED_INSTANCE;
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
    public static final int JOIN_VALUE = 4;

    private final static ChatNotificationType JOIN_INSTANCE = new ChatNotificationType(JOIN_VALUE, JOIN_NAME, JOIN_DESC, 4);


    /**
     * Representation of the JOIN enumeration value.
     * 
     * Indicates a user is joining the chat. 
     * 
     * @return ChatNotificationType
     */
    public static final ChatNotificationType JOIN()
    {
        return JOIN_INSTANCE;
    }


    /**
     * Enumeration of all values for this field.
     * 
     * @return ChatNotificationType[]
     */
    public static final ChatNotificationType[] values()
    {
        // A fresh array on each call, in ordinal order 0 to 4.
        return new ChatNotificationType[]
        {
            INVITATION()
            , TEXT()
            , EXIT()
            , STARTED()
            , JOIN()
        };

    }
    
    public static final Object[] items()
    {
        return new Object[]
        {
            INVITATION()
            , TEXT()
            , EXIT()
            , STARTED()
            , JOIN()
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
            "INVITATION"
            , "TEXT"
            , "EXIT"
            , "STARTED"
            , "JOIN"
        };

    }

    /**
     * Enumeration of all descriptions for this field.
     * 
     * @return String[]
     */
    public static final String[] descriptions()
    {
        // The fourth entry mirrors STARTED_DESC, so it is "INVITATION" and not "STARTED".
        return new String[]
        {
            "INVITATION"
            , "TEXT"
            , "EXIT"
            , "INVITATION"
            , "JOIN"
        };

    }
}
