package com.ixvalio.messages.fields;

import java.util.HashMap;
import java.util.Map;

/**
 * ResumeMatchingStatus field.
 * <br> instanceof value can be one of {@link #OK OK and }{@link #KO KO }
 */

public class ResumeMatchingStatus extends EnumField {

    private static final long serialVersionUID = 10275539472837495L;

    /**
     * @see Value
     */    
    public static final short ResumeMatchingStatus_CODEC_TYPE = 280;
    
    /**
     * @see Value
     */
    protected char _VALUE;

    /**
     * {@inheritDoc}
     */
    public short getCodecType() {
        return ResumeMatchingStatus_CODEC_TYPE;
    }
    
    /**
     * Protected constructor
     * @see Value
     */
    protected ResumeMatchingStatus(char value,String name, String description,int anOrdinal) {
        super(name,description,anOrdinal);
        _VALUE = value;
        registerValue(this);
    }
    
    /**
     * Deserialization would otherwise build a second instance, which breaks identity comparison
     * with OK() or KO(); this maps it back to the registered one by value.
     */
    private Object readResolve() {
        return valuesToInstances.get(getValueAsObject());
    }

    /**
     * This instance is immutable - simply return self.
     */
    public ResumeMatchingStatus clone() {
        return this;
    }

    /**
     * Get the value as the java primitive object type - Character
     * for ResumeMatchingStatus.
     * 
     * @see Value
     */    
    public Object getValueAsObject() {
        // Boxed as Character so that it matches the key type of valuesToInstances, which
        // readResolve looks up with this object.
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
        // Only the first character is used, so "0" and "0xyz" both map to OK; an empty string
        // throws StringIndexOutOfBoundsException and null throws NullPointerException.
        return new Character(value.charAt(0)).charValue();
    }
    /**
     * These maps must be declared before the instance constants below, because static initializers
     * run in textual order; if they were moved after them, registerValue would run against a null
     * map.
     */
    private static final Map<Character,ResumeMatchingStatus> valuesToInstances = new HashMap<Character,ResumeMatchingStatus>();
    private static final Map<String,ResumeMatchingStatus> namesToInstances = new HashMap<String,ResumeMatchingStatus>();

    /**
     * Called from the constructor, so every instance created, including any from a subclass, is
     * registered; a later instance with the same value or name replaces the earlier one.
     */
    private static void registerValue(ResumeMatchingStatus instance) {
        Character newValue = new Character(instance.getValue());
        valuesToInstances.put(newValue, instance);
        namesToInstances.put(instance.getName(), instance);
    }

    /**
     * @return the only instance with the given value or null if non existent
     */    
    public static ResumeMatchingStatus getUniqueInstanceByValue(char value) {
        // Unknown values give null rather than an exception, so callers must check the result.
        return valuesToInstances.get(new Character(value));
    }

    /**
     * @return the only instance with the given value or null if non existent
     */    
    public static ResumeMatchingStatus getUniqueInstanceByValue(String value) {
        return getUniqueInstanceByValue(primitiveValueFromString(value));
    }

    /** 
     * @return the only instance with the given name or null if non existent
     */    
    public static ResumeMatchingStatus getUniqueInstanceByName(String value) {
        return namesToInstances.get(value);
    }



    // ======== values =========
    // ===== OK description =====
    /**
     * <br>String description for OK value
     * 
     * @see Value
     */
    public static final String OK_DESC = "success";

    /**
     * <br>String name for OK value
     * 
     * @see Value
     */
    public static final String OK_NAME = "OK";

    /**
     * 
     * 
     * @see Value
     */
    public static final char OK_VALUE = 0x0030 /* 0 */;

    /**
     * Complex accessor method simulating a static member of class ResumeMatchingStatus.
     * @see ResumeMatchingStatus#OK_DESC
     * @see ResumeMatchingStatus#OK_VALUE
     * @see Value for OK
     */
    public static final ResumeMatchingStatus OK() {
        return OK_INSTANCE;  
    }
    /**
     * The ordinal passed here, 0 for OK and 1 for KO, matches the element's position in values().
     */
    private static final ResumeMatchingStatus OK_INSTANCE = new ResumeMatchingStatus(OK_VALUE, OK_NAME, OK_DESC,0);

    // ===== KO description =====
    /**
     * <br>String description for KO value
     * 
     * @see Value
     */
    public static final String KO_DESC = "failure";

    /**
     * <br>String name for KO value
     * 
     * @see Value
     */
    public static final String KO_NAME = "KO";

    /**
     * 
     * 
     * @see Value
     */
    public static final char KO_VALUE = 0x0031 /* 1 */;

    /**
     * Complex accessor method simulating a static member of class ResumeMatchingStatus.
     * @see ResumeMatchingStatus#KO_DESC
     * @see ResumeMatchingStatus#KO_VALUE
     * @see Value for KO
     */
    public static final ResumeMatchingStatus KO() {
        return KO_INSTANCE;  
    }
    private static final ResumeMatchingStatus KO_INSTANCE = new ResumeMatchingStatus(KO_VALUE, KO_NAME, KO_DESC,1);


    /**
     * Complex accessor method simulating a singleton enumerator.
     */
    public static final ResumeMatchingStatus[] values() {
        // A new array is built on each call, so callers can modify the result without affecting
        // the registered instances.
        return new ResumeMatchingStatus[] {
            OK(),
            KO(),
        };
    }

    /**
     * Complex accessor method simulating a singleton enumeration.
     */
    public static final Object[] items() {
        return new Object[] {
            OK(),
            KO(),
        };
    }

    /**
     * Complex accessor method simulating a string array of names for the singleton enumeration.
     */
    public static final String[] names() {
        return new String[] {
            OK_NAME,
            KO_NAME,
        };
    }

    /**
     * Complex accessor method simulating a string array of description for the singleton enumeration.
     */
    public static final String[] descriptions() {
        return new String[] {
            OK_DESC,
            KO_DESC,
        };
    }


}
