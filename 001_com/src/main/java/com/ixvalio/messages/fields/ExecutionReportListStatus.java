/*
 * Represents a two-valued list status field as shared instances: OK with value '0' and KO with
 * value '1'. Each instance registers itself by value and by name while the class initialises. The
 * lookup methods and readResolve read those registrations, and the array methods list both entries
 * in ordinal order. The maps come before the instance fields so they exist when the constructor
 * registers into them.
 */
package com.ixvalio.messages.fields;

import java.util.HashMap;
import java.util.Map;

public class ExecutionReportListStatus extends EnumField {
    private static final long serialVersionUID = 10275539472837495L;

    /**
     * For Codec Type.
     */
    public static final short ExecutionReportListStatus_CODEC_TYPE = (short) 243;

    /**
     * Returns the codec type that universally identifies this Field.
     */
    public short getCodecType() {
        return ExecutionReportListStatus_CODEC_TYPE;
    }

    protected char _VALUE;

    protected ExecutionReportListStatus(char value, String name, String description, int anOrdinal) {
        super(name, description, anOrdinal);

        _VALUE = value;

        registerValue(this);
    }

    /**
     * Returns the registered instance for the deserialized character, so comparing with OK() or
     * KO() using == still works after serialization.
     */
    private Object readResolve() {
        return valuesToInstances.get(getValueAsObject());
    }

    public ExecutionReportListStatus clone() {
        return this;
    }

    public Object getValueAsObject() {
        return new Character(_VALUE);
    }

    public String toString() {
        return _NAME;
    }

    public char getValue() {
        return _VALUE;
    }

    /**
     * Only the first character is read, so "10" decodes to '1' and therefore to KO; an empty
     * string throws StringIndexOutOfBoundsException.
     */
    private static char primitiveValueFromString(String value) {
        return new Character(value.charAt(0));
    }

    private static final Map<Character, ExecutionReportListStatus> valuesToInstances = new HashMap<Character, ExecutionReportListStatus>();

    private static final Map<String, ExecutionReportListStatus> namesToInstances = new HashMap<String, ExecutionReportListStatus>();

    private static void registerValue(ExecutionReportListStatus instance) {
        Character newValue = new Character(instance.getValue());
        valuesToInstances.put(newValue, instance);
        namesToInstances.put(instance.getName(), instance);
    }

    /**
     * Any character other than '0' or '1' gives null.
     */
    public static ExecutionReportListStatus getUniqueInstanceByValue(char value) {
        return valuesToInstances.get(new Character(value));
    }

    public static ExecutionReportListStatus getUniqueInstanceByValue(String value) {
        return getUniqueInstanceByValue(primitiveValueFromString(value));
    }

    /**
     * Name lookup uses KO, not its description "NOT OK", which gives null.
     */
    public static ExecutionReportListStatus getUniqueInstanceByName(String value) {
        return namesToInstances.get(value);
    }

    public static final String OK_DESC = "OK";
    public static final String OK_NAME = "OK";
    public static final char OK_VALUE = '0';

    private static final ExecutionReportListStatus OK_INSTANCE = new ExecutionReportListStatus('0', "OK", "OK", 0);

    public static final ExecutionReportListStatus OK() {
        return OK_INSTANCE;
    }

    public static final String KO_DESC = "NOT OK";
    public static final String KO_NAME = "KO";
    public static final char KO_VALUE = '1';

    private static final ExecutionReportListStatus KO_INSTANCE = new ExecutionReportListStatus('1', "KO", "NOT OK", 1);

    public static final ExecutionReportListStatus KO() {
        return KO_INSTANCE;
    }

    public static final ExecutionReportListStatus[] values() {
        return new ExecutionReportListStatus[]{
            OK(),
            KO(),
        };
    }

    public static final Object[] items() {
        return new Object[]{
            OK(),
            KO(),
        };
    }

    /**
     * Index 0 is OK and index 1 is KO, matching values() and descriptions() position by position.
     */
    public static final String[] names() {
        return new String[]{
            "OK",
            "KO",
        };
    }

    public static final String[] descriptions() {
        return new String[]{
            "OK",
            "NOT OK",
        };
    }
}
