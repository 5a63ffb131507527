/*
 * Carries a string request identifier as a message field whose equality and hash depend only on
 * the text.
 */
package com.ixvalio.messages.fields;

import com.ixvalio.messages.AbstractField;

public class CUSReqID extends AbstractField {
        public static final short CUSReqID_CODEC_TYPE = 208;
        public short getCodecType() {
            return CUSReqID_CODEC_TYPE;
        }
		private static final long serialVersionUID = 10275539472837495L;
		protected final String _VALUE;
        protected CUSReqID(final String value) {
            _VALUE = value;
        }
        /**
         * Uses the string's hash so that it stays consistent with equals.
         */
        public int hashCode() {
            return getValue().hashCode();

        }

        public boolean equals(final Object obj) {
            if (this == obj) {
                return true;
            }
            // Any CUSReqID, including a subclass instance, with equal text counts as equal.
            if (obj instanceof CUSReqID) {
                final CUSReqID field = (CUSReqID)obj;
                return getValue().equals(field.getValue());
            }
            return false;
        }
        /**
         * The wrapped String cannot change, so the same instance is returned instead of a copy.
         */
        public CUSReqID clone() { return this; }
        /**
         * Throws IllegalArgumentException on null, which keeps getValue non-null for instances
         * built through this factory.
         */
        public static CUSReqID createCUSReqID(final String value) {
            if (value != null) {
                return new CUSReqID(value);
            }
            throw new IllegalArgumentException("Null value parameter");
        }
        public Object getValueAsObject() { return _VALUE; }
        public String toString() { return getValue(); }
        public String getValue() { return _VALUE; }
    }
