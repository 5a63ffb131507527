/*
 * Defines eleven shared status constants with codec type 153, each holding an int value from 1 to
 * 11 together with a name, a description and an ordinal from 0 to 10. As each constant is created
 * during static initialization, it registers itself in a value map and a name map. The lookups by
 * int, by numeric string and by name, readResolve and the four array methods all read from that
 * registry or from the constant accessors. clone and deserialization both give back the registered
 * instance, so identity comparison between statuses holds.
 */
package com.ixvalio.messages.fields;

import java.util.HashMap;
import java.util.Map;


public class ServerStatus extends EnumField {

    private static final long serialVersionUID = 10275539472837495L;

    public static final short ServerStatus_CODEC_TYPE = 153;
    /**
     * Returns the same number as ServerStatus_CODEC_TYPE, but the two are written separately, so
     * they must be changed together.
     */
    public short getCodecType(){return (short) 153;}

    /**
     * Holds the wire value. For every constant defined here it is one more than the ordinal, for
     * example GATEWAY_STATUS has value 7 and ordinal 6.
     */
    protected int _VALUE;

    protected ServerStatus(int value, String name, String description, int anOrdinal) {
        super(name, description, anOrdinal);
        _VALUE = value;
        // Runs once per constant while the class's static fields are being initialized, so the
        // registry is complete only after all eleven constants below have been created.
        registerValue(this);
    }

    // Ensures correct deserialization of constants
    private Object readResolve() {
        // Maps a deserialized copy back to the registered constant with the same int value. A
        // value with no constant here resolves to null.
        return valuesToInstances.get(getValueAsObject());
    }

    public ServerStatus clone() {
        // Returns the shared instance rather than a copy, because the registry identifies
        // constants by instance.
        return this;
    }

    public Object getValueAsObject() {
        // The boxed Integer matches the key type of valuesToInstances. Integer equality compares
        // values, so a fresh box still finds the registered constant.
        return new Integer(_VALUE);
    }

    public String toString() {
        // Gives the constant name, such as "GATEWAY_STATUS", and not the description "Gateways
        // status".
        return _NAME;
    }

    public int getValue() {
        return _VALUE;
    }

    private static int primitiveValueFromString(String value) {

        // Parses the whole string as a decimal int. "7" gives GATEWAY_STATUS, and "12" parses but
        // matches no constant, so the lookup returns null. "abc", an empty string or null throw
        // NumberFormatException.
        return Integer.valueOf(value).intValue();
    }

    /**
     * Both maps must be declared above the constants, because static fields initialize in source
     * order and registerValue would otherwise meet a null map.
     */
    private static final Map<Integer, ServerStatus> valuesToInstances = new HashMap<Integer, ServerStatus>();
    private static final Map<String, ServerStatus> namesToInstances = new HashMap<String, ServerStatus>();

    private static void registerValue(ServerStatus instance) {
        Integer newValue = new Integer(instance.getValue());
        // put replaces an existing entry, so a duplicate value or name would make lookups return
        // the constant built last.
        valuesToInstances.put(newValue, instance);
        namesToInstances.put(instance.getName(), instance);
    }

    public static ServerStatus getUniqueInstanceByValue(int value) {
        // Returns null for any value outside 1 to 11, such as 0; unknown values are not mapped
        // onto OTHER.
        return valuesToInstances.get(new Integer(value));
    }

    public static ServerStatus getUniqueInstanceByValue(String value) {
        return getUniqueInstanceByValue(primitiveValueFromString(value));
    }

    public static ServerStatus getUniqueInstanceByName(String value) {
        // Matches the exact, case-sensitive name, such as "OTHER". Descriptions like "Any other
        // status" and lowercase names return null.
        return namesToInstances.get(value);
    }

    public static final String SESSION_TIMEOUT_DESC = "Session Timeout";
    public static final String SESSION_TIMEOUT_NAME = "SESSION_TIMEOUT";
    public static final int SESSION_TIMEOUT_VALUE = 1;
    private static final ServerStatus SESSION_TIMEOUT_INSTANCE = new ServerStatus(SESSION_TIMEOUT_VALUE, SESSION_TIMEOUT_NAME, SESSION_TIMEOUT_DESC, 0);

    public static final ServerStatus SESSION_TIMEOUT() {
        return SESSION_TIMEOUT_INSTANCE;
    }

    public static final String DISCONNECTED_DESC = "Disconnected";
    public static final String DISCONNECTED_NAME = "DISCONNECTED";
    public static final int DISCONNECTED_VALUE = 2;
    private static final ServerStatus DISCONNECTED_INSTANCE = new ServerStatus(DISCONNECTED_VALUE, DISCONNECTED_NAME, DISCONNECTED_DESC, 1);

    public static final ServerStatus DISCONNECTED() {
        return DISCONNECTED_INSTANCE;
    }

    public static final String PUSH_STOPPED_DESC = "Push stopped";
    public static final String PUSH_STOPPED_NAME = "PUSH_STOPPED";
    public static final int PUSH_STOPPED_VALUE = 3;
    private static final ServerStatus PUSH_STOPPED_INSTANCE = new ServerStatus(PUSH_STOPPED_VALUE, PUSH_STOPPED_NAME, PUSH_STOPPED_DESC, 2);

    public static final ServerStatus PUSH_STOPPED() {
        return PUSH_STOPPED_INSTANCE;
    }

    public static final String DATE_TO_UPDATE_DESC = "Date to update";
    public static final String DATE_TO_UPDATE_NAME = "DATE_TO_UPDATE";
    public static final int DATE_TO_UPDATE_VALUE = 4;
    private static final ServerStatus DATE_TO_UPDATE_INSTANCE = new ServerStatus(DATE_TO_UPDATE_VALUE, DATE_TO_UPDATE_NAME, DATE_TO_UPDATE_DESC, 3);

    public static final ServerStatus DATE_TO_UPDATE() {
        return DATE_TO_UPDATE_INSTANCE;
    }

    public static final String USER_HAS_CONNECTED_DESC = "User has connected";
    public static final String USER_HAS_CONNECTED_NAME = "USER_HAS_CONNECTED";
    public static final int USER_HAS_CONNECTED_VALUE = 5;
    private static final ServerStatus USER_HAS_CONNECTED_INSTANCE = new ServerStatus(USER_HAS_CONNECTED_VALUE, USER_HAS_CONNECTED_NAME, USER_HAS_CONNECTED_DESC, 4);

    public static final ServerStatus USER_HAS_CONNECTED() {
        return USER_HAS_CONNECTED_INSTANCE;
    }

    public static final String USER_HAS_DISCONNECTED_DESC = "User has disconnected";
    public static final String USER_HAS_DISCONNECTED_NAME = "USER_HAS_DISCONNECTED";
    public static final int USER_HAS_DISCONNECTED_VALUE = 6;
    private static final ServerStatus USER_HAS_DISCONNECTED_INSTANCE = new ServerStatus(USER_HAS_DISCONNECTED_VALUE, USER_HAS_DISCONNECTED_NAME, USER_HAS_DISCONNECTED_DESC, 5);

    public static final ServerStatus USER_HAS_DISCONNECTED() {
        return USER_HAS_DISCONNECTED_INSTANCE;
    }

    public static final String GATEWAY_STATUS_DESC = "Gateways status";
    public static final String GATEWAY_STATUS_NAME = "GATEWAY_STATUS";
    public static final int GATEWAY_STATUS_VALUE = 7;
    private static final ServerStatus GATEWAY_STATUS_INSTANCE = new ServerStatus(GATEWAY_STATUS_VALUE, GATEWAY_STATUS_NAME, GATEWAY_STATUS_DESC, 6);

    public static final ServerStatus GATEWAY_STATUS() {
        return GATEWAY_STATUS_INSTANCE;
    }

    public static final String HEARTBEAT_FAILURE_DESC = "Heartbeat failure";
    public static final String HEARTBEAT_FAILURE_NAME = "HEARTBEAT_FAILURE";
    public static final int HEARTBEAT_FAILURE_VALUE = 8;
    private static final ServerStatus HEARTBEAT_FAILURE_INSTANCE = new ServerStatus(HEARTBEAT_FAILURE_VALUE, HEARTBEAT_FAILURE_NAME, HEARTBEAT_FAILURE_DESC, 7);

    public static final ServerStatus HEARTBEAT_FAILURE() {
        return HEARTBEAT_FAILURE_INSTANCE;
    }

    public static final String INSTRUMENT_PROVIDER_UPDATE_DESC = "Instrument provider update";
    public static final String INSTRUMENT_PROVIDER_UPDATE_NAME = "INSTRUMENT_PROVIDER_UPDATE";
    public static final int INSTRUMENT_PROVIDER_UPDATE_VALUE = 9;
    private static final ServerStatus INSTRUMENT_PROVIDER_UPDATE_INSTANCE = new ServerStatus(INSTRUMENT_PROVIDER_UPDATE_VALUE, INSTRUMENT_PROVIDER_UPDATE_NAME, INSTRUMENT_PROVIDER_UPDATE_DESC, 8);

    public static final ServerStatus INSTRUMENT_PROVIDER_UPDATE() {
        return INSTRUMENT_PROVIDER_UPDATE_INSTANCE;
    }

    public static final String INSTRUMENT_DELETED_DESC = "Instrument deleted";
    public static final String INSTRUMENT_DELETED_NAME = "INSTRUMENT_DELETED";
    public static final int INSTRUMENT_DELETED_VALUE = 10;
    private static final ServerStatus INSTRUMENT_DELETED_INSTANCE = new ServerStatus(INSTRUMENT_DELETED_VALUE, INSTRUMENT_DELETED_NAME, INSTRUMENT_DELETED_DESC, 9);

    public static final ServerStatus INSTRUMENT_DELETED() {
        return INSTRUMENT_DELETED_INSTANCE;
    }

    public static final String OTHER_DESC = "Any other status";
    public static final String OTHER_NAME = "OTHER";
    public static final int OTHER_VALUE = 11;
    private static final ServerStatus OTHER_INSTANCE = new ServerStatus(OTHER_VALUE, OTHER_NAME, OTHER_DESC, 10);

    public static final ServerStatus OTHER() {
        return OTHER_INSTANCE;
    }

    public static final ServerStatus[] values() {
        // Builds a new array on each call, listed in ordinal order 0 to 10, which is also value
        // order 1 to 11.
        return new ServerStatus[]{
                SESSION_TIMEOUT(),
                DISCONNECTED(),
                PUSH_STOPPED(),
                DATE_TO_UPDATE(),
                USER_HAS_CONNECTED(),
                USER_HAS_DISCONNECTED(),
                GATEWAY_STATUS(),
                HEARTBEAT_FAILURE(),
                INSTRUMENT_PROVIDER_UPDATE(),
                INSTRUMENT_DELETED(),
                OTHER()
        };
    }

    ;
    public static final Object[] items() {
        // Holds the same constants in the same order as values(), typed as Object[] for callers
        // that need a plain object array.
        return new Object[]{
                SESSION_TIMEOUT(),
                DISCONNECTED(),
                PUSH_STOPPED(),
                DATE_TO_UPDATE(),
                USER_HAS_CONNECTED(),
                USER_HAS_DISCONNECTED(),
                GATEWAY_STATUS(),
                HEARTBEAT_FAILURE(),
                INSTRUMENT_PROVIDER_UPDATE(),
                INSTRUMENT_DELETED(),
                OTHER()
        };
    }

    public static final String[] names() {
        // Follows the same order as values(), so index i of names(), descriptions() and values()
        // all refer to the constant with ordinal i.
        return new String[]{
                SESSION_TIMEOUT_NAME,
                DISCONNECTED_NAME,
                PUSH_STOPPED_NAME,
                DATE_TO_UPDATE_NAME,
                USER_HAS_CONNECTED_NAME,
                USER_HAS_DISCONNECTED_NAME,
                GATEWAY_STATUS_NAME,
                HEARTBEAT_FAILURE_NAME,
                INSTRUMENT_PROVIDER_UPDATE_NAME,
                INSTRUMENT_DELETED_NAME,
                OTHER_NAME
        };
    }

    public static final String[] descriptions() {
        // Creates a new array each call. Its entries are the readable texts, which differ from the
        // names in case and wording.
        return new String[]{
                SESSION_TIMEOUT_DESC,
                DISCONNECTED_DESC,
                PUSH_STOPPED_DESC,
                DATE_TO_UPDATE_DESC,
                USER_HAS_CONNECTED_DESC,
                USER_HAS_DISCONNECTED_DESC,
                GATEWAY_STATUS_DESC,
                HEARTBEAT_FAILURE_DESC,
                INSTRUMENT_PROVIDER_UPDATE_DESC,
                INSTRUMENT_DELETED_DESC,
                OTHER_DESC
        };
    }
}
