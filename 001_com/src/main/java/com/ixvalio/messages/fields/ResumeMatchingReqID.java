package com.ixvalio.messages.fields;

import com.ixvalio.messages.AbstractField;

/**
 * ResumeMatchingReqID field.
 */

public class ResumeMatchingReqID extends AbstractField {
    /**
     * Every field class here shares this serialVersionUID, so a change to one class's serialized
     * form is not caught by a version mismatch.
     */
    private static final long serialVersionUID = 10275539472837495L;

    /**
     * @see Value
     */
    public static final short ResumeMatchingReqID_CODEC_TYPE = 279;

    /**
     * @see Value
     */
    protected final String _VALUE;

    /**
     * Instances of this field are created using the static factory methods.
     * @see Value
     */
    protected ResumeMatchingReqID(String value) {
        _VALUE=value;
    }

    /**
     * Always ResumeMatchingReqID_CODEC_TYPE.
     */
    public short getCodecType() {
        return ResumeMatchingReqID_CODEC_TYPE;
    }

    /**
     * Compute hash based on {@link Value value}. 
     */
    public int hashCode() {
        // Consistent with equals, which also compares only the value; the value is never null
        // because the factory method rejects null.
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
        } else if(obj instanceof ResumeMatchingReqID){
            ResumeMatchingReqID field = (ResumeMatchingReqID)obj;
            return getValue().equals(field.getValue());
        }

        return false;
    }

    /**
     * This instance is immutable - simply return self.
     */
    public ResumeMatchingReqID clone() {
        // Returning this is only sound while _VALUE stays final and no subclass adds mutable
        // state.
        return this;
    }

    /**
     * Static factory method.
     * 
     * @return a new field holding the given value
     * @throws IllegalArgumentException if value is null
     */
    public static ResumeMatchingReqID createResumeMatchingReqID(String value) {
        // Null is rejected here so that hashCode, equals and toString can dereference the value
        // without a check; an empty string is accepted.
        if(value!=null) {
            return new ResumeMatchingReqID(value);
        } else {
            throw new IllegalArgumentException("Null value parameter");
        }
    }

    /**
     * Get the value as the java primitive object type - String
     * for ResumeMatchingReqID.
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
