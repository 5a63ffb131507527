/*
 * Defines a closed set of business day convention constants as singleton field objects, each with
 * a string value, a name, a description and an ordinal. Each constant is built once during class
 * initialization, and its constructor registers it in two static maps, one keyed by value and one
 * by name. The lookup methods and readResolve read those maps. The maps are declared above the
 * constant fields, so they exist before the first constructor runs; moving a constant above them
 * would make registerValue fail during class initialization.
 */
package com.ixvalio.messages.fields;

import java.util.HashMap;
import java.util.Map;

public class BusinessDayConvention extends EnumField {
        /**
         * Fixed type number that getCodecType returns for every instance of this class.
         */
        public static final short BusinessDayConvention_CODEC_TYPE = 146;
        public short getCodecType() {
            return BusinessDayConvention_CODEC_TYPE;
        }
		private static final long serialVersionUID = 10275539472837495L;
		protected String _VALUE;
		/**
		 * Each instance registers itself, so a second instance with the same value or name would
		 * replace the earlier entry in the maps.
		 */
		protected BusinessDayConvention(String value, String name, String description, int anOrdinal) {
            super(name, description, anOrdinal);
            _VALUE = value;
            registerValue(this);
        }
        /**
         * Java serialization calls this to swap a deserialized copy for the registered constant
         * with the same value, so identity comparisons against the constants keep working. A value
         * with no registered constant yields null.
         */
        private Object readResolve() { return valuesToInstances.get(getValueAsObject()); }
        /**
         * Constants are shared singletons, so cloning returns the same instance.
         */
        public BusinessDayConvention clone() { return this; }
        public Object getValueAsObject() { return _VALUE; }
        public String toString() { return _NAME; }
        public String getValue() { return _VALUE; }
        private final static Map<String,BusinessDayConvention> valuesToInstances = new HashMap<String,BusinessDayConvention>();
        private final static Map<String,BusinessDayConvention> namesToInstances = new HashMap<String,BusinessDayConvention>();
        private static void registerValue(final BusinessDayConvention instance) {
            String newValue = new String(instance.getValue());
            valuesToInstances.put(newValue,instance);
            namesToInstances.put(instance.getName(), instance);
        }
        /**
         * Returns the constant whose value equals the argument, for example "MODFOLLOWING" gives
         * MODFOLLOWING_INSTANCE, or null for an unregistered string. A null argument throws
         * NullPointerException from the String constructor.
         */
        public static BusinessDayConvention getUniqueInstanceByValue(final String value) {
            return valuesToInstances.get(new String(value));
        }

        /**
         * Looks up by name rather than by value, and an unknown or null name returns null.
         */
        public static BusinessDayConvention getUniqueInstanceByName(final String value) {
            return namesToInstances.get(value);
        }
        public static final String UNADJUSTED_DESC = "UNADJUSTED";
        public static final String UNADJUSTED_NAME = "UNADJUSTED";
        public static final String UNADJUSTED_VALUE = "UNADJUSTED";
        public static final BusinessDayConvention UNADJUSTED() { return UNADJUSTED_INSTANCE; }
        private static final BusinessDayConvention UNADJUSTED_INSTANCE = new BusinessDayConvention(UNADJUSTED_VALUE, UNADJUSTED_NAME, UNADJUSTED_DESC, 0);
        public static final String FOLLOWING_DESC = "FOLLOWING";
        public static final String FOLLOWING_NAME = "FOLLOWING";
        public static final String FOLLOWING_VALUE = "FOLLOWING";
        public static final BusinessDayConvention FOLLOWING() { return FOLLOWING_INSTANCE; }
        private static final BusinessDayConvention FOLLOWING_INSTANCE = new BusinessDayConvention(FOLLOWING_VALUE, FOLLOWING_NAME, FOLLOWING_DESC, 1);
        /**
         * This description differs from the name and value, so descriptions() entries cannot be
         * used as lookup keys for this constant.
         */
        public static final String MODFOLLOWING_DESC = "MOD/FOLLOWING";
        public static final String MODFOLLOWING_NAME = "MODFOLLOWING";
        public static final String MODFOLLOWING_VALUE = "MODFOLLOWING";
        public static final BusinessDayConvention MODFOLLOWING() { return MODFOLLOWING_INSTANCE; }
        private static final BusinessDayConvention MODFOLLOWING_INSTANCE = new BusinessDayConvention(MODFOLLOWING_VALUE, MODFOLLOWING_NAME, MODFOLLOWING_DESC, 2);
        public static final String NOPBHFOLLOWING_DESC = "NOPBHFOLLOWING";
        public static final String NOPBHFOLLOWING_NAME = "NOPBHFOLLOWING";
        public static final String NOPBHFOLLOWING_VALUE = "NOPBHFOLLOWING";
        public static final BusinessDayConvention NOPBHFOLLOWING() { return NOPBHFOLLOWING_INSTANCE; }
        private static final BusinessDayConvention NOPBHFOLLOWING_INSTANCE = new BusinessDayConvention(NOPBHFOLLOWING_VALUE, NOPBHFOLLOWING_NAME, NOPBHFOLLOWING_DESC, 3);
        public static final String PRECEDING_DESC = "PRECEDING";
        public static final String PRECEDING_NAME = "PRECEDING";
        public static final String PRECEDING_VALUE = "PRECEDING";
        public static final BusinessDayConvention PRECEDING() { return PRECEDING_INSTANCE; }
        private static final BusinessDayConvention PRECEDING_INSTANCE = new BusinessDayConvention(PRECEDING_VALUE, PRECEDING_NAME, PRECEDING_DESC, 4);
        /**
         * Builds a new array on each call, ordered by ordinals 0 to 4, as are items, names and
         * descriptions; adding a constant means extending all four lists.
         */
        public static final BusinessDayConvention[] values() {
            return new BusinessDayConvention[] {
                UNADJUSTED(),
                FOLLOWING(),
                MODFOLLOWING(),
                NOPBHFOLLOWING(),
                PRECEDING()
            };
        }
        public static final Object[] items() {
            return new Object[]{
                UNADJUSTED(),
                FOLLOWING(),
                MODFOLLOWING(),
                NOPBHFOLLOWING(),
                PRECEDING()
            };
        }
        public static final String[] names() {
            return new String[]{
                UNADJUSTED_NAME,
                FOLLOWING_NAME,
                MODFOLLOWING_NAME,
                NOPBHFOLLOWING_NAME,
                PRECEDING_NAME
            };
        }
        public static final String[] descriptions() {
            return new String[]{
                UNADJUSTED_DESC,
                FOLLOWING_DESC,
                MODFOLLOWING_DESC,
                NOPBHFOLLOWING_DESC,
                PRECEDING_DESC
            };
        }
    }
