/*
 * Holds a string request identifier as a message field that compares and hashes by its text.
 */
package com.ixvalio.messages.fields;

import com.ixvalio.messages.AbstractField;

public class CNSReqID extends AbstractField {
        public static final short CNSReqID_CODEC_TYPE = 209;
        public short getCodecType() {
            return CNSReqID_CODEC_TYPE;
        }
		private static final long serialVersionUID = 10275539472837495L;
		protected final String _VALUE;
        protected CNSReqID(final String value) {
            _VALUE = value;
        }
        /**
         * Delegates to the string, so fields that are equal under equals hash alike.
         */
        public int hashCode() {
            return getValue().hashCode();

        }

        public boolean equals(final Object obj) {
            if (this == obj) {
                return true;
            }
            // instanceof also accepts subclasses, so a subclass instance with the same text
            // compares equal.
            if (obj instanceof CNSReqID) {
                final CNSReqID field = (CNSReqID)obj;
                return getValue().equals(field.getValue());
            }
            return false;
        }
        /**
         * The value is an immutable final String, so sharing the instance serves as well as
         * copying it.
         */
        public CNSReqID clone() { return this; }
        /**
         * Rejects null with IllegalArgumentException, so instances made here always have text for
         * hashCode, equals and toString.
         */
        public static CNSReqID createCNSReqID(final String value) {
            if (value != null) {
                return new CNSReqID(value);
            }
            throw new IllegalArgumentException("Null value parameter");
        }
        public Object getValueAsObject() { return _VALUE; }
        public String toString() { return getValue(); }
        public String getValue() { return _VALUE; }
    }
