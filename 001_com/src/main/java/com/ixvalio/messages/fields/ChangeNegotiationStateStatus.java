/*
 * Defines two status constants, OK and KO, as singleton field objects that carry a one-character
 * code, a name, a description and an ordinal. Constructing a constant registers it in one map
 * keyed by the boxed character and in another keyed by name. The lookup methods and readResolve
 * read those maps. The maps are declared before the constants, so they exist when the constructors
 * run during class initialization.
 */
package com.ixvalio.messages.fields;

import java.util.HashMap;
import java.util.Map;

public class ChangeNegotiationStateStatus extends EnumField {
        public static final short ChangeNegotiationStateStatus_CODEC_TYPE = 160;
        public short getCodecType() {
            return ChangeNegotiationStateStatus_CODEC_TYPE;
        }
		private static final long serialVersionUID = 10275539472837495L;
		protected char _VALUE;
        protected ChangeNegotiationStateStatus(char value, String name, String description, int anOrdinal) {
            super(name, description, anOrdinal);
            _VALUE = value;
            registerValue(this);
        }
        /**
         * On deserialization, looks up the boxed code and returns the registered constant, so a
         * copy never stands beside OK or KO.
         */
        private Object readResolve() { return valuesToInstances.get(getValueAsObject()); }
        public ChangeNegotiationStateStatus clone() { return this; }
        /**
         * Boxes the code so it can serve as the key into valuesToInstances, as readResolve uses
         * it.
         */
        public Object getValueAsObject() { return new Character(_VALUE); }
        public String toString() { return _NAME; }
        public char getValue() { return _VALUE; }
        /**
         * Takes only the first character, so "1" and "10" both give '1'. An empty string throws
         * StringIndexOutOfBoundsException and null throws NullPointerException.
         */
        private static char primitiveValueFromString(final String value) { 
            return new Character(value.charAt(0)); 
        }
        private final static Map<Character,ChangeNegotiationStateStatus> valuesToInstances = new HashMap<Character,ChangeNegotiationStateStatus>();
        private final static Map<String,ChangeNegotiationStateStatus> namesToInstances = new HashMap<String,ChangeNegotiationStateStatus>();
        private static void registerValue(final ChangeNegotiationStateStatus instance) {
            Character newValue = new Character(instance.getValue());
            valuesToInstances.put(newValue,instance);
            namesToInstances.put(instance.getName(), instance);
        }
        /**
         * Returns null for any code other than '0' or '1'.
         */
        public static ChangeNegotiationStateStatus getUniqueInstanceByValue(final char value) {
            return valuesToInstances.get(new Character(value));
        }

        /**
         * String form of the lookup: "0" passes through primitiveValueFromString and the char
         * overload to OK_INSTANCE.
         */
        public static ChangeNegotiationStateStatus getUniqueInstanceByValue(final String value) {
            return getUniqueInstanceByValue(primitiveValueFromString(value));
        }
        public static ChangeNegotiationStateStatus getUniqueInstanceByName(final String value) {
            return namesToInstances.get(value);
        }
        public static final String OK_DESC = "Negotiation state were changed";
        public static final String OK_NAME = "OK";
        public static final char OK_VALUE = '0';
        public static final ChangeNegotiationStateStatus OK() { return OK_INSTANCE; }
        private static final ChangeNegotiationStateStatus OK_INSTANCE = new ChangeNegotiationStateStatus(OK_VALUE, OK_NAME, OK_DESC, 0);
        public static final String KO_DESC = "Changing negotiation state failed";
        public static final String KO_NAME = "KO";
        public static final char KO_VALUE = '1';
        public static final ChangeNegotiationStateStatus KO() { return KO_INSTANCE; }
        private static final ChangeNegotiationStateStatus KO_INSTANCE = new ChangeNegotiationStateStatus(KO_VALUE, KO_NAME, KO_DESC, 1);
        /**
         * Returns a new array on each call, in ordinal order. items, names and descriptions list
         * the constants in the same order and must be kept in step when a constant is added.
         */
        public static final ChangeNegotiationStateStatus[] values() {
            return new ChangeNegotiationStateStatus[] {
                OK(),
                KO()
            };
        }
        public static final Object[] items() {
            return new Object[]{
                OK(),
                KO()
            };
        }
        public static final String[] names() {
            return new String[]{
                OK_NAME,
                KO_NAME
            };
        }
        public static final String[] descriptions() {
            return new String[]{
                OK_DESC,
                KO_DESC
            };
        }
    }
