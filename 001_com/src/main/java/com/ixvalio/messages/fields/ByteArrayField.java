/*
 * Wraps a ByteBuffer as a message field whose equality and hash come from the buffer's byte
 * contents rather than from the buffer object.
 */
package com.ixvalio.messages.fields;

import com.ixvalio.messages.AbstractField;
import com.ixvalio.util.ByteBuffer;

import java.util.Arrays;

public class ByteArrayField extends AbstractField {
        public static final short ByteArrayField_CODEC_TYPE = 213;
        public short getCodecType() {
            return ByteArrayField_CODEC_TYPE;
        }
		private static final long serialVersionUID = 10275539472837495L;
		protected final ByteBuffer _VALUE;
        protected ByteArrayField(final ByteBuffer value) {
            _VALUE = value;
        }
        /**
         * Hashes the bytes returned by asByteArray, matching equals, so fields that hold the same
         * bytes hash alike.
         */
        public int hashCode() {
            return Arrays.hashCode(_VALUE.asByteArray());            
        }

        public boolean equals(final Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof ByteArrayField) {
                final ByteArrayField field = (ByteArrayField)obj;
                return Arrays.equals(_VALUE.asByteArray(), field.getValue().asByteArray());
            }
            return false;
        }
        /**
         * Rejects null, so hashCode, equals and toString can use the buffer without a null check.
         */
        public static ByteArrayField createByteArrayField(final ByteBuffer value) {
            if (value != null) {
                return new ByteArrayField(value);
            }
            throw new IllegalArgumentException("Null value parameter");
        }
        /**
         * Returns the buffer itself, as getValue does.
         */
        public Object getValueAsObject() { return _VALUE; }
        /**
         * Reports the buffer's current position as the byte count and does not print the contents.
         */
        public String toString() { return (_VALUE.position() + " bytes"); }
        public ByteBuffer getValue() { return _VALUE; }
    }
