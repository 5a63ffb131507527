/*
 * Wraps a string request identifier as a message field whose equality and hash follow the text
 * alone.
 */
package com.ixvalio.messages.fields;

import com.ixvalio.messages.AbstractField;

public class ChangeOperatorReqID extends AbstractField {
        public static final short ChangeOperatorReqID_CODEC_TYPE = 261;
        public short getCodecType() {
            return ChangeOperatorReqID_CODEC_TYPE;
        }
		private static final long serialVersionUID = 10275539472837495L;
		protected final String _VALUE;
        protected ChangeOperatorReqID(final String value) {
            _VALUE = value;
        }
        /**
         * Same hash as the wrapped string, which keeps it consistent with equals.
         */
        public int hashCode() {
            return getValue().hashCode();

        }

        public boolean equals(final Object obj) {
            if (this == obj) {
                return true;
            }
            // Accepts subclasses through instanceof, and any other type is unequal.
            if (obj instanceof ChangeOperatorReqID) {
                final ChangeOperatorReqID field = (ChangeOperatorReqID)obj;
                return getValue().equals(field.getValue());
            }
            return false;
        }
        /**
         * Returns itself because the only state is a final immutable String.
         */
        public ChangeOperatorReqID clone() { return this; }
        /**
         * Null is refused with IllegalArgumentException, so fields built here always have a value
         * to compare, hash and print.
         */
        public static ChangeOperatorReqID createChangeOperatorReqID(final String value) {
            if (value != null) {
                return new ChangeOperatorReqID(value);
            }
            throw new IllegalArgumentException("Null value parameter");
        }
        public Object getValueAsObject() { return _VALUE; }
        public String toString() { return getValue(); }
        public String getValue() { return _VALUE; }
    }
