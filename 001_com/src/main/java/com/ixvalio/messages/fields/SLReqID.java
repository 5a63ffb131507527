package com.ixvalio.messages.fields;

import com.ixvalio.messages.AbstractField;

/**
 * SLReqID field.
 */

public class SLReqID extends AbstractField {
    /**
     * This is the same serialVersionUID used by the other field classes, so it does not tell this
     * class's stream format apart from theirs.
     */
    private static final long serialVersionUID = 10275539472837495L;

    /**
     * @see Value
     */
    public static final short SLReqID_CODEC_TYPE = 176;

    /**
     * @see Value
     */
    protected final String _VALUE;

    /**
     * Instances of this field are created using the static factory methods.
     * @see Value
     */
    protected SLReqID(String value) {
        _VALUE=value;
    }

    /**
     * Always SLReqID_CODEC_TYPE.
     */
    public short getCodecType() {
        return SLReqID_CODEC_TYPE;
    }

    /**
     * Compute hash based on {@link Value value}. 
     */
    public int hashCode() {
        // Hashing on the value alone agrees with equals; the value is non-null because
        // createSLReqID rejects null.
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
        } else if(obj instanceof SLReqID){
            SLReqID field = (SLReqID)obj;
            return getValue().equals(field.getValue());
        }

        return false;
    }

    /**
     * This instance is immutable - simply return self.
     */
    public SLReqID clone() {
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
    public static SLReqID createSLReqID(String value) {
        // Only null is rejected; empty and whitespace-only strings are accepted as they are.
        if(value!=null) {
            return new SLReqID(value);
        } else {
            throw new IllegalArgumentException("Null value parameter");
        }
    }

    /**
     * Get the value as the java primitive object type - String
     * for SLReqID.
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
