package com.ixvalio.messages.fields;

import java.util.HashMap;
import java.util.Map;

/**
 * SecurityClassDefinitionChangeAction field.
 * <br> instanceof value can be one of {@link #NEW NEW }{@link #DELETE DELETE }
 * {@link #UPDATE UPDATE }
 */

public class SecurityClassDefinitionChangeAction extends EnumField {

    private static final long serialVersionUID = 10275539472837495L;

    /**
     * @see Value
     */    
    public static final short SecurityClassDefinitionChangeAction_CODEC_TYPE = 367;
    
    /**
     * @see Value
     */
    protected char _VALUE;

    /**
     * {@inheritDoc}
     */
    public short getCodecType() {
        return SecurityClassDefinitionChangeAction_CODEC_TYPE;
    }
    
    /**
     * Protected constructor
     * @see Value
     */
    protected SecurityClassDefinitionChangeAction(char value,String name, String description,int anOrdinal) {
        super(name,description,anOrdinal);
        _VALUE = value;
        registerValue(this);
    }
    
    /**
     * Maps a deserialized copy back to the registered instance by its Character value, so that
     * identity comparison against NEW(), DELETE() and UPDATE() keeps working.
     */
    private Object readResolve() {
        return valuesToInstances.get(getValueAsObject());
    }

    /**
     * This instance is immutable - simply return self.
     */
    public SecurityClassDefinitionChangeAction clone() {
        return this;
    }

    /**
     * Get the value as the java primitive object type - Character
     * for SecurityClassDefinitionChangeAction.
     * 
     * @see Value
     */    
    public Object getValueAsObject() {
        // Boxed as Character to match the key type of valuesToInstances, which readResolve depends
        // on.
        return new Character(_VALUE);
    }

    /**
     * Return name as a string.
     * 
     * @see Value
     */
    public String toString() {
        return _NAME;
    }    

    /**
     * Obtain primitive value
     * 
     * @see Value
     */
    public char getValue() {
        return _VALUE;
    }

    private static char primitiveValueFromString(String value) {
        // Only the first character counts: "1" and "12" both give NEW. An empty string throws
        // StringIndexOutOfBoundsException and null throws NullPointerException.
        return new Character(value.charAt(0)).charValue();
    }
    /**
     * These maps must be declared before the instance constants below, because static initializers
     * run in textual order; placed after them, registration would hit a null map.
     */
    private static final Map<Character,SecurityClassDefinitionChangeAction> valuesToInstances = new HashMap<Character,SecurityClassDefinitionChangeAction>();
    private static final Map<String,SecurityClassDefinitionChangeAction> namesToInstances = new HashMap<String,SecurityClassDefinitionChangeAction>();

    /**
     * Runs inside the constructor, so each instance is registered when it is built; a duplicate
     * value or name replaces the earlier entry.
     */
    private static void registerValue(SecurityClassDefinitionChangeAction instance) {
        Character newValue = new Character(instance.getValue());
        valuesToInstances.put(newValue, instance);
        namesToInstances.put(instance.getName(), instance);
    }

    /**
     * @return the only instance with the given value or null if non existent
     */    
    public static SecurityClassDefinitionChangeAction getUniqueInstanceByValue(char value) {
        // An unregistered character gives null, so callers must check the result.
        return valuesToInstances.get(new Character(value));
    }

    /**
     * @return the only instance with the given value or null if non existent
     */    
    public static SecurityClassDefinitionChangeAction getUniqueInstanceByValue(String value) {
        return getUniqueInstanceByValue(primitiveValueFromString(value));
    }

    /** 
     * @return the only instance with the given name or null if non existent
     */    
    public static SecurityClassDefinitionChangeAction getUniqueInstanceByName(String value) {
        return namesToInstances.get(value);
    }



    // ======== values =========
    // ===== NEW description =====
    /**
     * <br>String description for NEW value
     * 
     * @see Value
     */
    public static final String NEW_DESC = "NEW";

    /**
     * <br>String name for NEW value
     * 
     * @see Value
     */
    public static final String NEW_NAME = "NEW";

    /**
     * 
     * 
     * @see Value
     */
    public static final char NEW_VALUE = 0x0031 /* 1 */;

    /**
     * Complex accessor method simulating a static member of class SecurityClassDefinitionChangeAction.
     * @see SecurityClassDefinitionChangeAction#NEW_DESC
     * @see SecurityClassDefinitionChangeAction#NEW_VALUE
     * @see Value for NEW
     */
    public static final SecurityClassDefinitionChangeAction NEW() {
        return NEW_INSTANCE;  
    }
    /**
     * The value is the character '1' while the ordinal is 0; the two schemes differ by one and
     * must not be mixed up.
     */
    private static final SecurityClassDefinitionChangeAction NEW_INSTANCE = new SecurityClassDefinitionChangeAction(NEW_VALUE, NEW_NAME, NEW_DESC,0);

    // ===== DELETE description =====
    /**
     * <br>String description for DELETE value
     * 
     * @see Value
     */
    public static final String DELETE_DESC = "DELETE";

    /**
     * <br>String name for DELETE value
     * 
     * @see Value
     */
    public static final String DELETE_NAME = "DELETE";

    /**
     * 
     * 
     * @see Value
     */
    public static final char DELETE_VALUE = 0x0032 /* 2 */;

    /**
     * Complex accessor method simulating a static member of class SecurityClassDefinitionChangeAction.
     * @see SecurityClassDefinitionChangeAction#DELETE_DESC
     * @see SecurityClassDefinitionChangeAction#DELETE_VALUE
     * @see Value for DELETE
     */
    public static final SecurityClassDefinitionChangeAction DELETE() {
        return DELETE_INSTANCE;  
    }
    private static final SecurityClassDefinitionChangeAction DELETE_INSTANCE = new SecurityClassDefinitionChangeAction(DELETE_VALUE, DELETE_NAME, DELETE_DESC,1);

    // ===== UPDATE description =====
    /**
     * <br>String description for UPDATE value
     * 
     * @see Value
     */
    public static final String UPDATE_DESC = "UPDATE";

    /**
     * <br>String name for UPDATE value
     * 
     * @see Value
     */
    public static final String UPDATE_NAME = "UPDATE";

    /**
     * 
     * 
     * @see Value
     */
    public static final char UPDATE_VALUE = 0x0033 /* 3 */;

    /**
     * Complex accessor method simulating a static member of class SecurityClassDefinitionChangeAction.
     * @see SecurityClassDefinitionChangeAction#UPDATE_DESC
     * @see SecurityClassDefinitionChangeAction#UPDATE_VALUE
     * @see Value for UPDATE
     */
    public static final SecurityClassDefinitionChangeAction UPDATE() {
        return UPDATE_INSTANCE;  
    }
    private static final SecurityClassDefinitionChangeAction UPDATE_INSTANCE = new SecurityClassDefinitionChangeAction(UPDATE_VALUE, UPDATE_NAME, UPDATE_DESC,2);


    /**
     * Complex accessor method simulating a singleton enumerator.
     */
    public static final SecurityClassDefinitionChangeAction[] values() {
        // A new array is returned on each call, in ordinal order.
        return new SecurityClassDefinitionChangeAction[] {
            NEW(),
            DELETE(),
            UPDATE(),
        };
    }

    /**
     * Complex accessor method simulating a singleton enumeration.
     */
    public static final Object[] items() {
        return new Object[] {
            NEW(),
            DELETE(),
            UPDATE(),
        };
    }

    /**
     * Complex accessor method simulating a string array of names for the singleton enumeration.
     */
    public static final String[] names() {
        return new String[] {
            NEW_NAME,
            DELETE_NAME,
            UPDATE_NAME,
        };
    }

    /**
     * Complex accessor method simulating a string array of description for the singleton enumeration.
     */
    public static final String[] descriptions() {
        return new String[] {
            NEW_DESC,
            DELETE_DESC,
            UPDATE_DESC,
        };
    }


}
