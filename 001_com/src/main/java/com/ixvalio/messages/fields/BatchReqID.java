/*
 * Immutable field of codec type 322 holding one string; two instances are equal exactly when their
 * strings are equal, and toString returns the string itself.
 */
package com.ixvalio.messages.fields;

import com.ixvalio.messages.AbstractField;

public class BatchReqID extends AbstractField {
    private static final long serialVersionUID = 10275539472837495L;

    public static final short BatchReqID_CODEC_TYPE = 322;

    protected final String _VALUE;

    protected BatchReqID(String value) {
        _VALUE = value;
    }

    public short getCodecType() {
        return BatchReqID_CODEC_TYPE;
    }

    public int hashCode() {
        return getValue().hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof BatchReqID) {
            BatchReqID field = (BatchReqID)obj;
            return getValue().equals(field.getValue());
        }
        return false;
    }

    /**
     * Shares this instance instead of copying, because _VALUE is final.
     */
    public BatchReqID clone() {
		return this;
    }

    /**
     * Null is rejected here with IllegalArgumentException; the constructor itself does no check,
     * so only this path guarantees a non-null value.
     */
    public static BatchReqID createBatchReqID(String value) {
        if (value != null ) {
            return new BatchReqID(value);
        }
        throw new IllegalArgumentException("Null value parameter");
    }

    public Object getValueAsObject() {
        return _VALUE;
    }

	public String toString() {
		return getValue();
	}

    public String getValue() {
        return _VALUE;
    }
}
