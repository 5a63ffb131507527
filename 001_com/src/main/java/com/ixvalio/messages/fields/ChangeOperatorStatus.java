/*
 * Defines three outcome constants, SUCCESS, PARTIALLY_SUCCESS and FAILURE, as singleton field
 * objects, each with a one-character code, a name, a description and an ordinal. Each constructor
 * registers its instance in a map keyed by the boxed code and in one keyed by name. The lookups
 * and readResolve read only those maps. The maps come before the constants in the source, so
 * static initialization creates them first.
 */
package com.ixvalio.messages.fields;

import java.util.HashMap;
import java.util.Map;

public class ChangeOperatorStatus extends EnumField {
        public static final short ChangeOperatorStatus_CODEC_TYPE = 262;
        public short getCodecType() {
            return ChangeOperatorStatus_CODEC_TYPE;
        }
		private static final long serialVersionUID = 10275539472837495L;
		protected char _VALUE;
        protected ChangeOperatorStatus(char value, String name, String description, int anOrdinal) {
            super(name, description, anOrdinal);
            _VALUE = value;
            registerValue(this);
        }
        /**
         * Replaces a deserialized object with the registered constant for its boxed code, so ==
         * checks against SUCCESS(), PARTIALLY_SUCCESS() or FAILURE() still hold after
         * deserialization. An unregistered code gives null.
         */
        private Object readResolve() { return valuesToInstances.get(getValueAsObject()); }
        public ChangeOperatorStatus clone() { return this; }
        /**
         * A new Character box is made on each call, and the map lookup works through Character
         * equality.
         */
        public Object getValueAsObject() { return new Character(_VALUE); }
        public String toString() { return _NAME; }
        public char getValue() { return _VALUE; }
        /**
         * Only the first character counts, for example "21" yields '2'. An empty string throws
         * StringIndexOutOfBoundsException and null throws NullPointerException.
         */
        private static char primitiveValueFromString(final String value) { 
            return new Character(value.charAt(0)); 
        }
        private final static Map<Character,ChangeOperatorStatus> valuesToInstances = new HashMap<Character,ChangeOperatorStatus>();
        private final static Map<String,ChangeOperatorStatus> namesToInstances = new HashMap<String,ChangeOperatorStatus>();
        private static void registerValue(final ChangeOperatorStatus instance) {
            Character newValue = new Character(instance.getValue());
            valuesToInstances.put(newValue,instance);
            namesToInstances.put(instance.getName(), instance);
        }
        /**
         * Codes '0' to '2' map to SUCCESS, PARTIALLY_SUCCESS and FAILURE, and any other code, such
         * as '3', returns null.
         */
        public static ChangeOperatorStatus getUniqueInstanceByValue(final char value) {
            return valuesToInstances.get(new Character(value));
        }

        /**
         * Accepts the code as text and reduces it to its first character before the char lookup.
         */
        public static ChangeOperatorStatus getUniqueInstanceByValue(final String value) {
            return getUniqueInstanceByValue(primitiveValueFromString(value));
        }
        /**
         * Matches the exact name, so "success" (the description) returns null while "SUCCESS"
         * returns SUCCESS_INSTANCE.
         */
        public static ChangeOperatorStatus getUniqueInstanceByName(final String value) {
            return namesToInstances.get(value);
        }
        public static final String SUCCESS_DESC = "success";
        public static final String SUCCESS_NAME = "SUCCESS";
        public static final char SUCCESS_VALUE = '0';
        public static final ChangeOperatorStatus SUCCESS() { return SUCCESS_INSTANCE; }
        private static final ChangeOperatorStatus SUCCESS_INSTANCE = new ChangeOperatorStatus(SUCCESS_VALUE, SUCCESS_NAME, SUCCESS_DESC, 0);
        public static final String PARTIALLY_SUCCESS_DESC = "success with failure";
        public static final String PARTIALLY_SUCCESS_NAME = "PARTIALLY_SUCCESS";
        public static final char PARTIALLY_SUCCESS_VALUE = '1';
        public static final ChangeOperatorStatus PARTIALLY_SUCCESS() { return PARTIALLY_SUCCESS_INSTANCE; }
        private static final ChangeOperatorStatus PARTIALLY_SUCCESS_INSTANCE = new ChangeOperatorStatus(PARTIALLY_SUCCESS_VALUE, PARTIALLY_SUCCESS_NAME, PARTIALLY_SUCCESS_DESC, 1);
        public static final String FAILURE_DESC = "failure";
        public static final String FAILURE_NAME = "FAILURE";
        public static final char FAILURE_VALUE = '2';
        public static final ChangeOperatorStatus FAILURE() { return FAILURE_INSTANCE; }
        private static final ChangeOperatorStatus FAILURE_INSTANCE = new ChangeOperatorStatus(FAILURE_VALUE, FAILURE_NAME, FAILURE_DESC, 2);
        /**
         * A fresh array on each call, in ordinal order 0 to 2. items, names and descriptions must
         * list the constants in this same order.
         */
        public static final ChangeOperatorStatus[] values() {
            return new ChangeOperatorStatus[] {
                SUCCESS(),
                PARTIALLY_SUCCESS(),
                FAILURE()
            };
        }
        public static final Object[] items() {
            return new Object[]{
                SUCCESS(),
                PARTIALLY_SUCCESS(),
                FAILURE()
            };
        }
        public static final String[] names() {
            return new String[]{
                SUCCESS_NAME,
                PARTIALLY_SUCCESS_NAME,
                FAILURE_NAME
            };
        }
        public static final String[] descriptions() {
            return new String[]{
                SUCCESS_DESC,
                PARTIALLY_SUCCESS_DESC,
                FAILURE_DESC
            };
        }
    }
