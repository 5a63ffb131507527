package com.ixvalio.messages.fields;

import java.util.HashMap;
import java.util.Map;

/**
 * SecurityClassListRequestType field.
 * <br> instanceof value can be one of {@link #SCL_BY_ID SCL_BY_ID }
 * {@link #SCL_BY_NAME SCL_BY_NAME }{@link #SCL_BY_QUERY SCL_BY_QUERY }
 */

public class SecurityClassListRequestType extends EnumField {

    private static final long serialVersionUID = 10275539472837495L;

    /**
     * @see Value
     */    
    public static final short SecurityClassListRequestType_CODEC_TYPE = 124;
    
    /**
     * @see Value
     */
    protected char _VALUE;

    /**
     * {@inheritDoc}
     */
    public short getCodecType() {
        return SecurityClassListRequestType_CODEC_TYPE;
    }
    
    /**
     * Protected constructor
     * @see Value
     */
    protected SecurityClassListRequestType(char value,String name, String description,int anOrdinal) {
        super(name,description,anOrdinal);
        _VALUE = value;
        registerValue(this);
    }
    
    /**
     * Maps a deserialized copy back to the registered instance by its Character value, keeping the
     * instances unique so they can be compared by identity.
     */
    private Object readResolve() {
        return valuesToInstances.get(getValueAsObject());
    }

    /**
     * This instance is immutable - simply return self.
     */
    public SecurityClassListRequestType clone() {
        return this;
    }

    /**
     * Get the value as the java primitive object type - Character
     * for SecurityClassListRequestType.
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
        // Only the first character counts: "2abc" gives SCL_BY_QUERY. An empty string throws
        // StringIndexOutOfBoundsException and null throws NullPointerException.
        return new Character(value.charAt(0)).charValue();
    }
    /**
     * These maps must be declared before the instance constants below, because static initializers
     * run in textual order; placed after them, registerValue would meet a null map.
     */
    private static final Map<Character,SecurityClassListRequestType> valuesToInstances = new HashMap<Character,SecurityClassListRequestType>();
    private static final Map<String,SecurityClassListRequestType> namesToInstances = new HashMap<String,SecurityClassListRequestType>();

    /**
     * Runs inside the constructor, so each instance is registered when it is built; a duplicate
     * value or name replaces the earlier entry.
     */
    private static void registerValue(SecurityClassListRequestType instance) {
        Character newValue = new Character(instance.getValue());
        valuesToInstances.put(newValue, instance);
        namesToInstances.put(instance.getName(), instance);
    }

    /**
     * @return the only instance with the given value or null if non existent
     */    
    public static SecurityClassListRequestType getUniqueInstanceByValue(char value) {
        // An unregistered character gives null, so callers must check the result.
        return valuesToInstances.get(new Character(value));
    }

    /**
     * @return the only instance with the given value or null if non existent
     */    
    public static SecurityClassListRequestType getUniqueInstanceByValue(String value) {
        return getUniqueInstanceByValue(primitiveValueFromString(value));
    }

    /** 
     * @return the only instance with the given name or null if non existent
     */    
    public static SecurityClassListRequestType getUniqueInstanceByName(String value) {
        return namesToInstances.get(value);
    }



    // ======== values =========
    // ===== SCL_BY_ID description =====
    /**
     * <br>String description for SCL_BY_ID value
     * 
     * @see Value
     */
    public static final String SCL_BY_ID_DESC = "SCL_BY_ID";

    /**
     * <br>String name for SCL_BY_ID value
     * 
     * @see Value
     */
    public static final String SCL_BY_ID_NAME = "SCL_BY_ID";

    /**
     * 
     * 
     * @see Value
     */
    public static final char SCL_BY_ID_VALUE = 0x0030 /* 0 */;

    /**
     * Complex accessor method simulating a static member of class SecurityClassListRequestType.
     * @see SecurityClassListRequestType#SCL_BY_ID_DESC
     * @see SecurityClassListRequestType#SCL_BY_ID_VALUE
     * @see Value for SCL_BY_ID
     */
    public static final SecurityClassListRequestType SCL_BY_ID() {
        return SCL_BY_ID_INSTANCE;  
    }
    /**
     * Here the value character '0' lines up with ordinal 0, unlike the change-action fields, where
     * values start at 1.
     */
    private static final SecurityClassListRequestType SCL_BY_ID_INSTANCE = new SecurityClassListRequestType(SCL_BY_ID_VALUE, SCL_BY_ID_NAME, SCL_BY_ID_DESC,0);

    // ===== SCL_BY_NAME description =====
    /**
     * <br>String description for SCL_BY_NAME value
     * 
     * @see Value
     */
    public static final String SCL_BY_NAME_DESC = "SCL_BY_NAME";

    /**
     * <br>String name for SCL_BY_NAME value
     * 
     * @see Value
     */
    public static final String SCL_BY_NAME_NAME = "SCL_BY_NAME";

    /**
     * 
     * 
     * @see Value
     */
    public static final char SCL_BY_NAME_VALUE = 0x0031 /* 1 */;

    /**
     * Complex accessor method simulating a static member of class SecurityClassListRequestType.
     * @see SecurityClassListRequestType#SCL_BY_NAME_DESC
     * @see SecurityClassListRequestType#SCL_BY_NAME_VALUE
     * @see Value for SCL_BY_NAME
     */
    public static final SecurityClassListRequestType SCL_BY_NAME() {
        return SCL_BY_NAME_INSTANCE;  
    }
    private static final SecurityClassListRequestType SCL_BY_NAME_INSTANCE = new SecurityClassListRequestType(SCL_BY_NAME_VALUE, SCL_BY_NAME_NAME, SCL_BY_NAME_DESC,1);

    // ===== SCL_BY_QUERY description =====
    /**
     * <br>String description for SCL_BY_QUERY value
     * 
     * @see Value
     */
    public static final String SCL_BY_QUERY_DESC = "SCL_BY_QUERY";

    /**
     * <br>String name for SCL_BY_QUERY value
     * 
     * @see Value
     */
    public static final String SCL_BY_QUERY_NAME = "SCL_BY_QUERY";

    /**
     * 
     * 
     * @see Value
     */
    public static final char SCL_BY_QUERY_VALUE = 0x0032 /* 2 */;

    /**
     * Complex accessor method simulating a static member of class SecurityClassListRequestType.
     * @see SecurityClassListRequestType#SCL_BY_QUERY_DESC
     * @see SecurityClassListRequestType#SCL_BY_QUERY_VALUE
     * @see Value for SCL_BY_QUERY
     */
    public static final SecurityClassListRequestType SCL_BY_QUERY() {
        return SCL_BY_QUERY_INSTANCE;  
    }
    private static final SecurityClassListRequestType SCL_BY_QUERY_INSTANCE = new SecurityClassListRequestType(SCL_BY_QUERY_VALUE, SCL_BY_QUERY_NAME, SCL_BY_QUERY_DESC,2);


    /**
     * Complex accessor method simulating a singleton enumerator.
     */
    public static final SecurityClassListRequestType[] values() {
        // A new array is returned on each call, in ordinal order, so changing it does not affect
        // the registry.
        return new SecurityClassListRequestType[] {
            SCL_BY_ID(),
            SCL_BY_NAME(),
            SCL_BY_QUERY(),
        };
    }

    /**
     * Complex accessor method simulating a singleton enumeration.
     */
    public static final Object[] items() {
        return new Object[] {
            SCL_BY_ID(),
            SCL_BY_NAME(),
            SCL_BY_QUERY(),
        };
    }

    /**
     * Complex accessor method simulating a string array of names for the singleton enumeration.
     */
    public static final String[] names() {
        return new String[] {
            SCL_BY_ID_NAME,
            SCL_BY_NAME_NAME,
            SCL_BY_QUERY_NAME,
        };
    }

    /**
     * Complex accessor method simulating a string array of description for the singleton enumeration.
     */
    public static final String[] descriptions() {
        return new String[] {
            SCL_BY_ID_DESC,
            SCL_BY_NAME_DESC,
            SCL_BY_QUERY_DESC,
        };
    }


}
