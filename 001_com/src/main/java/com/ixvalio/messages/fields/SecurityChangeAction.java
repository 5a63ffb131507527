package com.ixvalio.messages.fields;

import java.util.HashMap;
import java.util.Map;

/**
 * SecurityChangeAction field.
 * <br> instanceof value can be one of {@link #NEW NEW }{@link #DELETE DELETE }
 * {@link #UPDATE UPDATE }
 */

public class SecurityChangeAction extends EnumField {

    private static final long serialVersionUID = 10275539472837495L;

    /**
     * @see Value
     */    
    public static final short SecurityChangeAction_CODEC_TYPE = 144;
    
    /**
     * @see Value
     */
    protected int _VALUE;

    /**
     * {@inheritDoc}
     */
    public short getCodecType() {
        return SecurityChangeAction_CODEC_TYPE;
    }
    
    /**
     * Protected constructor
     * @see Value
     */
    protected SecurityChangeAction(int value,String name, String description,int anOrdinal) {
        super(name,description,anOrdinal);
        _VALUE = value;
        registerValue(this);
    }
    
    /**
     * Maps a deserialized copy back to the registered instance with the same value, so that
     * identity comparison against NEW(), DELETE() and UPDATE() keeps working.
     */
    private Object readResolve() {
        return valuesToInstances.get(getValueAsObject());
    }

    /**
     * This instance is immutable - simply return self.
     */
    public SecurityChangeAction clone() {
        return this;
    }

    /**
     * Get the value as the java primitive object type - Integer
     * for SecurityChangeAction.
     * 
     * @see Value
     */    
    public Object getValueAsObject() {
        // Boxed as Integer so that it matches the key type of valuesToInstances; otherwise
        // readResolve would find nothing and return null.
        return new Integer(_VALUE);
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
    public int getValue() {
        return _VALUE;
    }

    private static int primitiveValueFromString(String value) {
        // The whole string is parsed as a decimal integer, so "2" gives DELETE; non-numeric or
        // null input throws NumberFormatException, while a number with no matching constant gives
        // null.
        return Integer.valueOf(value).intValue();
    }
    /**
     * These maps must be declared before the instance constants below, because static initializers
     * run in textual order; if they were moved after them, the constructors would hit a null map.
     */
    private static final Map<Integer,SecurityChangeAction> valuesToInstances = new HashMap<Integer,SecurityChangeAction>();
    private static final Map<String,SecurityChangeAction> namesToInstances = new HashMap<String,SecurityChangeAction>();

    /**
     * Runs inside the constructor, so each instance is registered the moment it is built; a
     * duplicate value or name silently replaces the earlier entry.
     */
    private static void registerValue(SecurityChangeAction instance) {
        Integer newValue = new Integer(instance.getValue());
        valuesToInstances.put(newValue, instance);
        namesToInstances.put(instance.getName(), instance);
    }

    /**
     * @return the only instance with the given value or null if non existent
     */    
    public static SecurityChangeAction getUniqueInstanceByValue(int value) {
        // An unknown integer, such as 0 or 4, gives null rather than throwing.
        return valuesToInstances.get(new Integer(value));
    }

    /**
     * @return the only instance with the given value or null if non existent
     */    
    public static SecurityChangeAction getUniqueInstanceByValue(String value) {
        return getUniqueInstanceByValue(primitiveValueFromString(value));
    }

    /** 
     * @return the only instance with the given name or null if non existent
     */    
    public static SecurityChangeAction getUniqueInstanceByName(String value) {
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
    public static final int NEW_VALUE = 1;

    /**
     * Complex accessor method simulating a static member of class SecurityChangeAction.
     * @see SecurityChangeAction#NEW_DESC
     * @see SecurityChangeAction#NEW_VALUE
     * @see Value for NEW
     */
    public static final SecurityChangeAction NEW() {
        return NEW_INSTANCE;  
    }
    /**
     * The numeric value starts at 1, while the ordinal starts at 0 and follows the position in
     * values(); for example DELETE has value 2 and ordinal 1.
     */
    private static final SecurityChangeAction NEW_INSTANCE = new SecurityChangeAction(NEW_VALUE, NEW_NAME, NEW_DESC,0);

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
    public static final int DELETE_VALUE = 2;

    /**
     * Complex accessor method simulating a static member of class SecurityChangeAction.
     * @see SecurityChangeAction#DELETE_DESC
     * @see SecurityChangeAction#DELETE_VALUE
     * @see Value for DELETE
     */
    public static final SecurityChangeAction DELETE() {
        return DELETE_INSTANCE;  
    }
    private static final SecurityChangeAction DELETE_INSTANCE = new SecurityChangeAction(DELETE_VALUE, DELETE_NAME, DELETE_DESC,1);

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
    public static final int UPDATE_VALUE = 3;

    /**
     * Complex accessor method simulating a static member of class SecurityChangeAction.
     * @see SecurityChangeAction#UPDATE_DESC
     * @see SecurityChangeAction#UPDATE_VALUE
     * @see Value for UPDATE
     */
    public static final SecurityChangeAction UPDATE() {
        return UPDATE_INSTANCE;  
    }
    private static final SecurityChangeAction UPDATE_INSTANCE = new SecurityChangeAction(UPDATE_VALUE, UPDATE_NAME, UPDATE_DESC,2);


    /**
     * Complex accessor method simulating a singleton enumerator.
     */
    public static final SecurityChangeAction[] values() {
        // A new array is returned on each call, in ordinal order, so altering it does not affect
        // the registry.
        return new SecurityChangeAction[] {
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
