package com.ixvalio.messages.fields;

import com.ixvalio.messages.AbstractField;

/**
 * SCLReqID field.
 */

public class SCLReqID extends AbstractField {
    /**
     * This is the same serialVersionUID used by the other field classes, so it does not tell this
     * class's stream format apart from theirs.
     */
    private static final long serialVersionUID = 10275539472837495L;

    /**
     * @see Value
     */
    public static final short SCLReqID_CODEC_TYPE = 177;

    /**
     * @see Value
     */
    protected final String _VALUE;

    /**
     * Instances of this field are created using the static factory methods.
     * @see Value
     */
    protected SCLReqID(String value) {
        _VALUE=value;
    }

    /**
     * Always SCLReqID_CODEC_TYPE.
     */
    public short getCodecType() {
        return SCLReqID_CODEC_TYPE;
    }

    /**
     * Compute hash based on {@link Value value}. 
     */
    public int hashCode() {
        // Hashing on the value alone agrees with equals; the value is non-null because
        // createSCLReqID rejects null.
        return getValue().hashCode();
    }

    /**
     * Methods in classes needing to contain fields should use this method
     * to compare whether two such fields are equal.  For example, they may
     * be used in a method that extracts a portion of a message, the result
     * of which is a new set of fields in an instance of a component class.
     * Such a method might need to test whether the instance fields are equal.
     * 
     * <br>Equivalence is based on same class and having matching {@link Value values}.
     */
    public boolean equals(Object obj) {
        if(this==obj) {
            return true;
        } else if(obj instanceof SCLReqID){
            SCLReqID field = (SCLReqID)obj;
            return getValue().equals(field.getValue());
        }

        return false;
    }

    /**
     * This instance is immutable - simply return self.
     */
    public SCLReqID clone() {
        // Sharing one instance is correct only while _VALUE is final and no subclass adds mutable
        // state.
        return this;
    }

    /**
     * Static factory method.
     * 
     * @return a new field holding the given value
     * @throws IllegalArgumentException if value is null
     */
    public static SCLReqID createSCLReqID(String value) {
        // Only null is rejected; empty and whitespace-only strings are accepted as they are.
        if(value!=null) {
            return new SCLReqID(value);
        } else {
            throw new IllegalArgumentException("Null value parameter");
        }
    }

    /**
     * Get the value as the java primitive object type - String
     * for SCLReqID.
     * 
     * @see Value
     */
    public Object getValueAsObject() {
        return _VALUE;
    }

    /**
     * Return value in string form.
     * 
     * @see Value
     */
    public String toString() {
        return getValue();
    }

    /**
     * Obtain primitive value
     * 
     * @see Value
     */
    public String getValue() {
        return _VALUE;
    }
}
