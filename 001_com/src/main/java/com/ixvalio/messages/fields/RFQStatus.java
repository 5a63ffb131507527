/*
 * Defines a fixed set of seventeen status codes as field codec type 139, each pairing one wire
 * character with a name, a description and an ordinal. Each instance registers itself in two
 * static maps while it is being constructed, so a character or a name can be turned back into the
 * one shared instance. readResolve uses the same character map to keep deserialized copies
 * pointing at those instances. The static accessors return the shared instances, and the four
 * array methods list them in ordinal order.
 */
package com.ixvalio.messages.fields;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings({"PMD.OverrideBothEqualsAndHashcode"})
public class RFQStatus extends EnumField
{
    private static final long serialVersionUID = 10275539472837495L;
    public static final short RFQStatus_CODEC_TYPE = 139;
    @Override
    public short getCodecType() {return RFQStatus_CODEC_TYPE;}   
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
    protected RFQStatus(final char value, String name, String description, int anOrdinal)
    {
        // The name, description and ordinal are passed up to EnumField, while the character is
        // kept here; both value lookups and readResolve key on it.
        super(name, description,  anOrdinal);
        _VALUE = value;
        // Registration runs inside the constructor, so each instance can be found by value and by
        // name as soon as it exists. This depends on both maps being created first. That holds
        // because their declarations come before every instance field, and static initialisers run
        // in textual order. Moving an instance field above the maps would make this call hit a
        // null map during class loading.
        registerValue(this);
    }
	//This ensures that multiple VMs (serialised back and forth from a socket will
	//use the same reference to the enum .
	private Object readResolve() {
		// Java serialization calls readResolve after reading an object. Looking up the character
		// swaps the freshly read copy for the registered instance, so identity checks such as
		// status == RFQStatus.NEW() keep working after a round trip. A character with no
		// registered instance makes this return null.
		return valuesToInstances.get(getValueAsObject());
	}

    @Override
    public RFQStatus clone()
    {
        // Returning this keeps exactly one object per status, which the identity-based use of
        // these instances relies on.
        return this;
    }
    
    @Override
    public Object getValueAsObject()
    {
    	// A Character box is returned because the value map is keyed by Character. Character
    	// equality is by char value, so this new box matches the stored key.
    	return new Character(_VALUE);
    }
            
    @Override
    public String toString()
    {
        // Gives the name, e.g. "PENDING_NEW", not the wire character '0'.
        return _NAME;
    }
    public char getValue()
    {
    	return _VALUE;
    }
    
    private static char primitiveValueFromString(final String value)
    {
        // Only the first character is read: "A" and "AB" both give 'A'. An empty string throws
        // StringIndexOutOfBoundsException and null throws NullPointerException, both before any
        // lookup.
        return new Character(value.charAt(0));
    }
    // Keyed by wire character and filled only by registerValue; it holds seventeen entries once
    // the class is initialised.
    private static final Map<Character, RFQStatus> valuesToInstances = new HashMap<Character, RFQStatus>();
    private static final Map<String, RFQStatus> namesToInstances = new HashMap<String, RFQStatus>();
    
    private static void registerValue(RFQStatus instance)
    {
        Character newValue = new Character(instance.getValue());        
        // HashMap.put replaces any earlier entry, so a second instance sharing a character or a
        // name would shadow the first in lookups. Characters and names therefore must stay
        // distinct.
        valuesToInstances.put(newValue, instance);
        namesToInstances.put(instance.getName(), instance);
    }
    /**
     * Get the unique instance of this enumeration with a value assigned the char <i>value</i>
     * @param value a char corresponding to a value for this enumeration.
     * @return The associated unique instance. If no unique instance with the required value, returns null.
     */
    public static RFQStatus getUniqueInstanceByValue(final char value)
    {
        // 'C' gives PENDING_EXECUTE, while 'c' or 'Z' gives null. Matching is exact on the char,
        // and only '0' to '9' and 'A' to 'G' are registered.
        return valuesToInstances.get(new Character(value));
    }
    /**
     * Get the unique instance of this enumeration with a value assigned the char <i>value</i>
     * @param value an object corresponding to a value for this enumeration.
     * @return The associated unique instance. If no unique instance with the required value, returns null.
     */
    public static RFQStatus getUniqueInstanceByValue(final String value)
    {
        // "7" becomes '7' and yields ACCEPTED. Input that is empty or null fails in
        // primitiveValueFromString instead of returning null.
        return getUniqueInstanceByValue(primitiveValueFromString(value));
    }
    /**
     * Get the unique instance of this enumeration with the name <i>name</i>
     * @param value a String matching a name for this enumeration
     * @return The associated unique instance. If no unique instance with the required name, returns null.
     */
    public static RFQStatus getUniqueInstanceByName(final String value)    
    {
        // Matches the exact name text. "PENDING_CANCEL" finds its instance, but "PENDING CANCEL",
        // its description, returns null.
        return namesToInstances.get(value);
    }
    public static final String PENDING_NEW_DESC = "PENDING NEW"; 
    public static final String PENDING_NEW_NAME = "PENDING_NEW"; 
    // Digits '0' to '9' serve ordinals 0 to 9. Ordinals 10 to 16 continue with letters, so every
    // code fits in one char.
    public static final char PENDING_NEW_VALUE = '0'; 

    
    
    // Each status is built from its own constants. The ordinal given here must match the
    // instance's position in values(), names() and descriptions().
    private static final RFQStatus PENDING_NEW_INSTANCE = new RFQStatus(
                        PENDING_NEW_VALUE, PENDING_NEW_NAME, PENDING_NEW_DESC, 0
                    );
    public static final RFQStatus PENDING_NEW()
    {
        // Each call returns the same shared instance, so == comparison against it is reliable.
        return PENDING_NEW_INSTANCE;
    }
    public static final String NEW_DESC = "NEW"; 
    public static final String NEW_NAME = "NEW"; 
    public static final char NEW_VALUE = '1'; 

    
    
    private static final RFQStatus NEW_INSTANCE = new RFQStatus(
                        NEW_VALUE, NEW_NAME, NEW_DESC, 1
                    );
    public static final RFQStatus NEW()
    {
        return NEW_INSTANCE;
    }
    public static final String PENDING_REPLACE_DESC = "PENDING REPLACE"; 
    public static final String PENDING_REPLACE_NAME = "PENDING_REPLACE"; 
    public static final char PENDING_REPLACE_VALUE = '2'; 

    
    
    private static final RFQStatus PENDING_REPLACE_INSTANCE = new RFQStatus(
                        PENDING_REPLACE_VALUE, PENDING_REPLACE_NAME, PENDING_REPLACE_DESC, 2
                    );
    public static final RFQStatus PENDING_REPLACE()
    {
        return PENDING_REPLACE_INSTANCE;
    }
    public static final String REPLACED_DESC = "REPLACED"; 
    public static final String REPLACED_NAME = "REPLACED"; 
    public static final char REPLACED_VALUE = '3'; 

    
    
    private static final RFQStatus REPLACED_INSTANCE = new RFQStatus(
                        REPLACED_VALUE, REPLACED_NAME, REPLACED_DESC, 3
                    );
    public static final RFQStatus REPLACED()
    {
        return REPLACED_INSTANCE;
    }
    public static final String PENDING_CANCEL_DESC = "PENDING CANCEL"; 
    public static final String PENDING_CANCEL_NAME = "PENDING_CANCEL"; 
    public static final char PENDING_CANCEL_VALUE = '4'; 

    
    
    private static final RFQStatus PENDING_CANCEL_INSTANCE = new RFQStatus(
                        PENDING_CANCEL_VALUE, PENDING_CANCEL_NAME, PENDING_CANCEL_DESC, 4
                    );
    public static final RFQStatus PENDING_CANCEL()
    {
        return PENDING_CANCEL_INSTANCE;
    }
    public static final String CANCELED_DESC = "CANCELED"; 
    public static final String CANCELED_NAME = "CANCELED"; 
    public static final char CANCELED_VALUE = '5'; 

    
    
    private static final RFQStatus CANCELED_INSTANCE = new RFQStatus(
                        CANCELED_VALUE, CANCELED_NAME, CANCELED_DESC, 5
                    );
    public static final RFQStatus CANCELED()
    {
        return CANCELED_INSTANCE;
    }
    public static final String PENDING_ACCEPT_DESC = "PENDING ACCEPT"; 
    public static final String PENDING_ACCEPT_NAME = "PENDING_ACCEPT"; 
    public static final char PENDING_ACCEPT_VALUE = '6'; 

    
    
    private static final RFQStatus PENDING_ACCEPT_INSTANCE = new RFQStatus(
                        PENDING_ACCEPT_VALUE, PENDING_ACCEPT_NAME, PENDING_ACCEPT_DESC, 6
                    );
    public static final RFQStatus PENDING_ACCEPT()
    {
        return PENDING_ACCEPT_INSTANCE;
    }
    public static final String ACCEPTED_DESC = "ACCEPTED"; 
    public static final String ACCEPTED_NAME = "ACCEPTED"; 
    public static final char ACCEPTED_VALUE = '7'; 

    
    
    private static final RFQStatus ACCEPTED_INSTANCE = new RFQStatus(
                        ACCEPTED_VALUE, ACCEPTED_NAME, ACCEPTED_DESC, 7
                    );
    public static final RFQStatus ACCEPTED()
    {
        return ACCEPTED_INSTANCE;
    }
    public static final String PENDING_DISCARD_DESC = "PENDING DISCARD"; 
    public static final String PENDING_DISCARD_NAME = "PENDING_DISCARD"; 
    public static final char PENDING_DISCARD_VALUE = '8'; 

    
    
    private static final RFQStatus PENDING_DISCARD_INSTANCE = new RFQStatus(
                        PENDING_DISCARD_VALUE, PENDING_DISCARD_NAME, PENDING_DISCARD_DESC, 8
                    );
    public static final RFQStatus PENDING_DISCARD()
    {
        return PENDING_DISCARD_INSTANCE;
    }
    public static final String DISCARDED_DESC = "DISCARDED"; 
    public static final String DISCARDED_NAME = "DISCARDED"; 
    public static final char DISCARDED_VALUE = '9'; 

    
    
    private static final RFQStatus DISCARDED_INSTANCE = new RFQStatus(
                        DISCARDED_VALUE, DISCARDED_NAME, DISCARDED_DESC, 9
                    );
    public static final RFQStatus DISCARDED()
    {
        return DISCARDED_INSTANCE;
    }
    public static final String PENDING_MINE_DESC = "PENDING MINE"; 
    public static final String PENDING_MINE_NAME = "PENDING_MINE"; 
    // From here on the character is no longer the ordinal's digit: PENDING_MINE is 'A' with
    // ordinal 10, and UNKNOWN ends at 'G' with ordinal 16.
    public static final char PENDING_MINE_VALUE = 'A'; 

    
    
    private static final RFQStatus PENDING_MINE_INSTANCE = new RFQStatus(
                        PENDING_MINE_VALUE, PENDING_MINE_NAME, PENDING_MINE_DESC, 10
                    );
    public static final RFQStatus PENDING_MINE()
    {
        return PENDING_MINE_INSTANCE;
    }
    public static final String MINE_DESC = "MINE"; 
    public static final String MINE_NAME = "MINE"; 
    public static final char MINE_VALUE = 'B'; 

    
    
    private static final RFQStatus MINE_INSTANCE = new RFQStatus(
                        MINE_VALUE, MINE_NAME, MINE_DESC, 11
                    );
    public static final RFQStatus MINE()
    {
        return MINE_INSTANCE;
    }
    public static final String PENDING_EXECUTE_DESC = "PENDING EXECUTE"; 
    public static final String PENDING_EXECUTE_NAME = "PENDING_EXECUTE"; 
    public static final char PENDING_EXECUTE_VALUE = 'C'; 

    
    
    private static final RFQStatus PENDING_EXECUTE_INSTANCE = new RFQStatus(
                        PENDING_EXECUTE_VALUE, PENDING_EXECUTE_NAME, PENDING_EXECUTE_DESC, 12
                    );
    public static final RFQStatus PENDING_EXECUTE()
    {
        return PENDING_EXECUTE_INSTANCE;
    }
    public static final String EXECUTED_ME_DESC = "EXECUTED_ME"; 
    public static final String EXECUTED_ME_NAME = "EXECUTED_ME"; 
    public static final char EXECUTED_ME_VALUE = 'D'; 

    
    
    private static final RFQStatus EXECUTED_ME_INSTANCE = new RFQStatus(
                        EXECUTED_ME_VALUE, EXECUTED_ME_NAME, EXECUTED_ME_DESC, 13
                    );
    public static final RFQStatus EXECUTED_ME()
    {
        return EXECUTED_ME_INSTANCE;
    }
    public static final String EXECUTED_OTHER_DESC = "EXECUTED_OTHER"; 
    public static final String EXECUTED_OTHER_NAME = "EXECUTED_OTHER"; 
    public static final char EXECUTED_OTHER_VALUE = 'E'; 

    
    
    private static final RFQStatus EXECUTED_OTHER_INSTANCE = new RFQStatus(
                        EXECUTED_OTHER_VALUE, EXECUTED_OTHER_NAME, EXECUTED_OTHER_DESC, 14
                    );
    public static final RFQStatus EXECUTED_OTHER()
    {
        return EXECUTED_OTHER_INSTANCE;
    }
    public static final String REJECTED_DESC = "REJECTED"; 
    public static final String REJECTED_NAME = "REJECTED"; 
    public static final char REJECTED_VALUE = 'F'; 

    
    
    private static final RFQStatus REJECTED_INSTANCE = new RFQStatus(
                        REJECTED_VALUE, REJECTED_NAME, REJECTED_DESC, 15
                    );
    public static final RFQStatus REJECTED()
    {
        return REJECTED_INSTANCE;
    }
    public static final String UNKNOWN_DESC = "UNKNOWN"; 
    public static final String UNKNOWN_NAME = "UNKNOWN"; 
    public static final char UNKNOWN_VALUE = 'G'; 

    
    
    // UNKNOWN is an ordinary registered status with character 'G'. Lookups for unregistered
    // characters return null, not this instance.
    private static final RFQStatus UNKNOWN_INSTANCE = new RFQStatus(
                        UNKNOWN_VALUE, UNKNOWN_NAME, UNKNOWN_DESC, 16
                    );
    public static final RFQStatus UNKNOWN()
    {
        return UNKNOWN_INSTANCE;
    }
    
    public static final RFQStatus[] values() 
    {
        // A fresh array is built on every call, so a caller may reorder or overwrite it without
        // affecting other callers. Position i holds the instance with ordinal i.
        return new RFQStatus[]{PENDING_NEW(),NEW(),PENDING_REPLACE(),REPLACED(),PENDING_CANCEL(),CANCELED(),PENDING_ACCEPT(),ACCEPTED(),PENDING_DISCARD(),DISCARDED(),PENDING_MINE(),MINE(),PENDING_EXECUTE(),EXECUTED_ME(),EXECUTED_OTHER(),REJECTED(),UNKNOWN()};
    }
    /**
     * Returns the enum instances
     */
    public static final Object[] items()
    {
        // Same instances in the same order as values(), typed as Object[].
        return new Object[]{PENDING_NEW(),NEW(),PENDING_REPLACE(),REPLACED(),PENDING_CANCEL(),CANCELED(),PENDING_ACCEPT(),ACCEPTED(),PENDING_DISCARD(),DISCARDED(),PENDING_MINE(),MINE(),PENDING_EXECUTE(),EXECUTED_ME(),EXECUTED_OTHER(),REJECTED(),UNKNOWN()};
    }
    /**
     * Returns the names of the enum instances
     */
    public static final String[] names() 
    {
        // Index i here lines up with index i of values() and descriptions(), so the three arrays
        // can be read in parallel.
        return new String[]{PENDING_NEW_NAME,NEW_NAME,PENDING_REPLACE_NAME,REPLACED_NAME,PENDING_CANCEL_NAME,CANCELED_NAME,PENDING_ACCEPT_NAME,ACCEPTED_NAME,PENDING_DISCARD_NAME,DISCARDED_NAME,PENDING_MINE_NAME,MINE_NAME,PENDING_EXECUTE_NAME,EXECUTED_ME_NAME,EXECUTED_OTHER_NAME,REJECTED_NAME,UNKNOWN_NAME};
    }
    /**
     * Returns the descriptions of the enum instances
     */
    public static final String[] descriptions() 
    {
        // Multi-word pending descriptions use spaces where the names use underscores, while
        // EXECUTED_ME and EXECUTED_OTHER keep the underscores.
        return new String[]{PENDING_NEW_DESC,NEW_DESC,PENDING_REPLACE_DESC,REPLACED_DESC,PENDING_CANCEL_DESC,CANCELED_DESC,PENDING_ACCEPT_DESC,ACCEPTED_DESC,PENDING_DISCARD_DESC,DISCARDED_DESC,PENDING_MINE_DESC,MINE_DESC,PENDING_EXECUTE_DESC,EXECUTED_ME_DESC,EXECUTED_OTHER_DESC,REJECTED_DESC,UNKNOWN_DESC};
    }
}
