/*
 * Defines six result codes as singleton field objects, each with a one-character code, a name, a
 * description and an ordinal. The codes run from OK through three kinds of failure to a login
 * error. Building a constant during class initialization registers it by boxed code and by name.
 * The static lookups and readResolve resolve codes, text or names back to those shared instances.
 * The registries are declared before the constants, which lets the constructors use them.
 */
package com.ixvalio.messages.fields;

import java.util.HashMap;
import java.util.Map;

public class ChangeUserSettingsStatus extends EnumField {
        public static final short ChangeUserSettingsStatus_CODEC_TYPE = 159;
        public short getCodecType() {
            return ChangeUserSettingsStatus_CODEC_TYPE;
        }
		private static final long serialVersionUID = 10275539472837495L;
		protected char _VALUE;
        protected ChangeUserSettingsStatus(char value, String name, String description, int anOrdinal) {
            super(name, description, anOrdinal);
            _VALUE = value;
            registerValue(this);
        }
        /**
         * During deserialization, returns the registered constant for the copy's code in place of
         * the copy, so identity comparisons hold. An unregistered code gives null.
         */
        private Object readResolve() { return valuesToInstances.get(getValueAsObject()); }
        /**
         * Constants are shared, so clone hands back the same object.
         */
        public ChangeUserSettingsStatus clone() { return this; }
        public Object getValueAsObject() { return new Character(_VALUE); }
        public String toString() { return _NAME; }
        public char getValue() { return _VALUE; }
        /**
         * Uses only the first character, so "42" resolves to '4' and then to NOT_AVAILABLE. An
         * empty string throws StringIndexOutOfBoundsException and null throws
         * NullPointerException.
         */
        private static char primitiveValueFromString(final String value) { 
            return new Character(value.charAt(0)); 
        }
        /**
         * Filled by registerValue as each constant is constructed, and read by every lookup and by
         * readResolve.
         */
        private final static Map<Character,ChangeUserSettingsStatus> valuesToInstances = new HashMap<Character,ChangeUserSettingsStatus>();
        private final static Map<String,ChangeUserSettingsStatus> namesToInstances = new HashMap<String,ChangeUserSettingsStatus>();
        /**
         * A constant that reused an existing code or name would overwrite the earlier entry,
         * leaving the earlier constant unreachable through lookups.
         */
        private static void registerValue(final ChangeUserSettingsStatus instance) {
            Character newValue = new Character(instance.getValue());
            valuesToInstances.put(newValue,instance);
            namesToInstances.put(instance.getName(), instance);
        }
        /**
         * Codes '0' through '5' resolve to constants, and '6' or any other character returns null.
         */
        public static ChangeUserSettingsStatus getUniqueInstanceByValue(final char value) {
            return valuesToInstances.get(new Character(value));
        }

        /**
         * Converts text to its first character, then defers to the char lookup; "5" gives
         * INVALID_LOGIN_OR_PASSWORD.
         */
        public static ChangeUserSettingsStatus getUniqueInstanceByValue(final String value) {
            return getUniqueInstanceByValue(primitiveValueFromString(value));
        }
        /**
         * Exact, case-sensitive match on names such as "TECHNICAL_INCIDENT"; descriptions are not
         * keys here.
         */
        public static ChangeUserSettingsStatus getUniqueInstanceByName(final String value) {
            return namesToInstances.get(value);
        }
        public static final String OK_DESC = "Users settings where changed";
        public static final String OK_NAME = "OK";
        public static final char OK_VALUE = '0';
        public static final ChangeUserSettingsStatus OK() { return OK_INSTANCE; }
        private static final ChangeUserSettingsStatus OK_INSTANCE = new ChangeUserSettingsStatus(OK_VALUE, OK_NAME, OK_DESC, 0);
        /**
         * Codes follow the ordinals, so code '1' has ordinal 1.
         */
        public static final String INVALID_OLD_PASSWORD_DESC = "Old password is invalid";
        public static final String INVALID_OLD_PASSWORD_NAME = "INVALID_OLD_PASSWORD";
        public static final char INVALID_OLD_PASSWORD_VALUE = '1';
        public static final ChangeUserSettingsStatus INVALID_OLD_PASSWORD() { return INVALID_OLD_PASSWORD_INSTANCE; }
        private static final ChangeUserSettingsStatus INVALID_OLD_PASSWORD_INSTANCE = new ChangeUserSettingsStatus(INVALID_OLD_PASSWORD_VALUE, INVALID_OLD_PASSWORD_NAME, INVALID_OLD_PASSWORD_DESC, 1);
        public static final String INVALID_NEW_PASSWORD_DESC = "New password is invalid";
        public static final String INVALID_NEW_PASSWORD_NAME = "INVALID_NEW_PASSWORD";
        public static final char INVALID_NEW_PASSWORD_VALUE = '2';
        public static final ChangeUserSettingsStatus INVALID_NEW_PASSWORD() { return INVALID_NEW_PASSWORD_INSTANCE; }
        private static final ChangeUserSettingsStatus INVALID_NEW_PASSWORD_INSTANCE = new ChangeUserSettingsStatus(INVALID_NEW_PASSWORD_VALUE, INVALID_NEW_PASSWORD_NAME, INVALID_NEW_PASSWORD_DESC, 2);
        public static final String TECHNICAL_INCIDENT_DESC = "Technical incident";
        public static final String TECHNICAL_INCIDENT_NAME = "TECHNICAL_INCIDENT";
        public static final char TECHNICAL_INCIDENT_VALUE = '3';
        public static final ChangeUserSettingsStatus TECHNICAL_INCIDENT() { return TECHNICAL_INCIDENT_INSTANCE; }
        private static final ChangeUserSettingsStatus TECHNICAL_INCIDENT_INSTANCE = new ChangeUserSettingsStatus(TECHNICAL_INCIDENT_VALUE, TECHNICAL_INCIDENT_NAME, TECHNICAL_INCIDENT_DESC, 3);
        public static final String NOT_AVAILABLE_DESC = "Users settings manager not available";
        public static final String NOT_AVAILABLE_NAME = "NOT_AVAILABLE";
        public static final char NOT_AVAILABLE_VALUE = '4';
        public static final ChangeUserSettingsStatus NOT_AVAILABLE() { return NOT_AVAILABLE_INSTANCE; }
        private static final ChangeUserSettingsStatus NOT_AVAILABLE_INSTANCE = new ChangeUserSettingsStatus(NOT_AVAILABLE_VALUE, NOT_AVAILABLE_NAME, NOT_AVAILABLE_DESC, 4);
        public static final String INVALID_LOGIN_OR_PASSWORD_DESC = "Invalid Login or password";
        public static final String INVALID_LOGIN_OR_PASSWORD_NAME = "INVALID_LOGIN_OR_PASSWORD";
        public static final char INVALID_LOGIN_OR_PASSWORD_VALUE = '5';
        public static final ChangeUserSettingsStatus INVALID_LOGIN_OR_PASSWORD() { return INVALID_LOGIN_OR_PASSWORD_INSTANCE; }
        private static final ChangeUserSettingsStatus INVALID_LOGIN_OR_PASSWORD_INSTANCE = new ChangeUserSettingsStatus(INVALID_LOGIN_OR_PASSWORD_VALUE, INVALID_LOGIN_OR_PASSWORD_NAME, INVALID_LOGIN_OR_PASSWORD_DESC, 5);
        /**
         * A new array on each call, ordered by ordinal from 0 to 5. items, names and descriptions
         * keep the same order and need matching entries when a constant is added.
         */
        public static final ChangeUserSettingsStatus[] values() {
            return new ChangeUserSettingsStatus[] {
                OK(),
                INVALID_OLD_PASSWORD(),
                INVALID_NEW_PASSWORD(),
                TECHNICAL_INCIDENT(),
                NOT_AVAILABLE(),
                INVALID_LOGIN_OR_PASSWORD()
            };
        }
        public static final Object[] items() {
            return new Object[]{
                OK(),
                INVALID_OLD_PASSWORD(),
                INVALID_NEW_PASSWORD(),
                TECHNICAL_INCIDENT(),
                NOT_AVAILABLE(),
                INVALID_LOGIN_OR_PASSWORD()
            };
        }
        public static final String[] names() {
            return new String[]{
                OK_NAME,
                INVALID_OLD_PASSWORD_NAME,
                INVALID_NEW_PASSWORD_NAME,
                TECHNICAL_INCIDENT_NAME,
                NOT_AVAILABLE_NAME,
                INVALID_LOGIN_OR_PASSWORD_NAME
            };
        }
        public static final String[] descriptions() {
            return new String[]{
                OK_DESC,
                INVALID_OLD_PASSWORD_DESC,
                INVALID_NEW_PASSWORD_DESC,
                TECHNICAL_INCIDENT_DESC,
                NOT_AVAILABLE_DESC,
                INVALID_LOGIN_OR_PASSWORD_DESC
            };
        }
    }
