package com.ixvalio.messages.fields;

import java.util.HashMap;
import java.util.Map;

/**
 * Trading status
 */
public class LocalTradingStatus
    extends com.ixvalio.messages.fields.EnumField
{
    private static final long serialVersionUID = 10275539472837495L;

    /**
     * The codec type (wire type) for LocalTradingStatus.
     */
    public static final short LocalTradingStatus_CODEC_TYPE = 164;

    /**
     * The value of this field.
     */
    protected char _VALUE;


    /**
     * Return the wire encoding type for this field type. The value returned here
     * also has to match the <b>CODEC_TYPE</b> static constant value.
     * @return The encoding type for the value of this field
     */
    public short getCodecType() {
        return LocalTradingStatus_CODEC_TYPE;
    }

    /**
     * Protected constructor.
     */
    protected LocalTradingStatus(char value,
                    String name,
                    String description,
                    int anOrdinal)
    {
        super(name, description, anOrdinal);

        _VALUE = value;

        // The instance registers under its char value and its name as the class initializes; the
        // maps must be declared above the instance constants.
        registerValue(this);
    }

    private Object readResolve() {
        // The instance is resolved through the boxed Character, so it must match a registered char
        // or this returns null.
        return valuesToInstances.get(getValueAsObject());
    }

    /**
     * Fields are immutable so this method returns <code>this</code>.
     */
    public LocalTradingStatus clone() {
        return this;
    }


    /**
     * Return an object representing the value of the field.
     * Use this method to avoid switches on the fields' codec type
     * imposed when using the <tt>getValue()</tt> methods.
     * Note that for certain objects (for ex. <tt>byte[]</tt>) we return
     * internal objects; the caller should not modify these.
     * @return The object encapsulated by the field
     */
    public Object getValueAsObject() {
        return new Character(_VALUE);
    }

    /**
     * Return a user-friendly string representation of this field's logical contents.
     * @return The value of the field
     */
    public String toString() {
        return _NAME;
    }

    /**
     * Return the value of this field.
     */
    public char getValue() {
        return _VALUE;
    }

    private static char primitiveValueFromString(final String value) {
        // Only the first character is used, so "AB" resolves like "A". An empty string throws
        // StringIndexOutOfBoundsException, and null throws NullPointerException.
        return new Character(value.charAt(0));
    }


    private static final Map<Character, LocalTradingStatus> valuesToInstances = new HashMap<Character, LocalTradingStatus>();
    private static final Map<String, LocalTradingStatus> namesToInstances = new HashMap<String, LocalTradingStatus>();

    private static void registerValue(LocalTradingStatus instance) {
        // Keys are char codes, so the letters 'A', 'S', 'C', 'T' and the digits '0' to '3' are
        // different keys. A duplicate would replace the earlier entry.
        Character newValue = new Character(instance.getValue());
        valuesToInstances.put(newValue, instance);
        namesToInstances.put(instance.getName(), instance);
    }

    public static LocalTradingStatus getUniqueInstanceByValue(final char value) {
        // An unknown char returns null; the lookup is case-sensitive, so 'a' does not find OPENED.
        return valuesToInstances.get(new Character(value));
    }

    public static LocalTradingStatus getUniqueInstanceByValue(final String value) {
        // The string is read by its first character, not by name; use getUniqueInstanceByName for
        // "OPENED".
        return getUniqueInstanceByValue(primitiveValueFromString(value));
    }

    public static LocalTradingStatus getUniqueInstanceByName(final String value) {
        return namesToInstances.get(value);
    }

    /** The market opened for trading. */
    public static final char OPENED_VALUE = 'A';

    /** The market opened for trading. */
    public static final String OPENED_NAME = "OPENED";

    /** Market is opened: Orders are accepted and match normally */
    public static final String OPENED_DESC = "Market is opened: Orders are accepted and match normally";

    /** The market opened for trading. */
    private static final LocalTradingStatus OPENED_INSTANCE = new LocalTradingStatus( 'A', "OPENED", "Market is opened: Orders are accepted and match normally", 0);

    /** The market opened for trading. */
    public static final LocalTradingStatus OPENED() {
        return OPENED_INSTANCE;
    }

    /** The market is suspended */
    public static final char SUSPENDED_VALUE = 'S';

    /** The market is suspended */
    public static final String SUSPENDED_NAME = "SUSPENDED";

    /** Market is suspended: Orders are accepted but don't match */
    public static final String SUSPENDED_DESC = "Market is suspended: Orders are accepted but don't match";

    /** The market is suspended */
    private static final LocalTradingStatus SUSPENDED_INSTANCE = new LocalTradingStatus( 'S', "SUSPENDED", "Market is suspended: Orders are accepted but don't match", 1);

    /** The market is suspended */
    public static final LocalTradingStatus SUSPENDED() {
        return SUSPENDED_INSTANCE;
    }

    /** The market is closed for trading. */
    public static final char CLOSED_VALUE = 'C';

    /** The market is closed for trading. */
    public static final String CLOSED_NAME = "CLOSED";

    /** Market is closed: Orders are not accepted */
    public static final String CLOSED_DESC = "Market is closed: Orders are not accepted";

    /** The market is closed for trading. */
    private static final LocalTradingStatus CLOSED_INSTANCE = new LocalTradingStatus( 'C', "CLOSED", "Market is closed: Orders are not accepted", 2);

    /** The market is closed for trading. */
    public static final LocalTradingStatus CLOSED() {
        return CLOSED_INSTANCE;
    }

    /** The market is in trade at last quote phase. */
    public static final char TAL_VALUE = 'T';

    /** The market is in trade at last quote phase. */
    public static final String TAL_NAME = "TAL";

    /** Market is in Trading at Last quoted price phase: Only orders at fixing price can match. */
    public static final String TAL_DESC = "Market is in Trading at Last quoted price phase: Only orders at fixing price can match.";

    /** The market is in trade at last quote phase. */
    private static final LocalTradingStatus TAL_INSTANCE = new LocalTradingStatus( 'T', "TAL", "Market is in Trading at Last quoted price phase: Only orders at fixing price can match.", 3);

    /** The market is in trade at last quote phase. */
    public static final LocalTradingStatus TAL() {
        return TAL_INSTANCE;
    }

    /** The market is in pre-opening phase. */
    public static final char PRE_OPENING_VALUE = '0';

    /** The market is in pre-opening phase. */
    public static final String PRE_OPENING_NAME = "PRE_OPENING";

    /** Market is in pre-opening phase: Orders are accepted but don't match */
    public static final String PRE_OPENING_DESC = "Market is in pre-opening phase: Orders are accepted but don't match";

    /** The market is in pre-opening phase. */
    private static final LocalTradingStatus PRE_OPENING_INSTANCE = new LocalTradingStatus( '0', "PRE_OPENING", "Market is in pre-opening phase: Orders are accepted but don't match", 4);

    /** The market is in pre-opening phase. */
    public static final LocalTradingStatus PRE_OPENING() {
        return PRE_OPENING_INSTANCE;
    }

    /** The market is in opening auction phase. */
    public static final char OPENING_AUCTION_VALUE = '1';

    /** The market is in opening auction phase. */
    public static final String OPENING_AUCTION_NAME = "OPENING_AUCTION";

    /** Market is in opening auction: Orders match, fixing price is calculated and MarketOrder match at fixing price */
    public static final String OPENING_AUCTION_DESC = "Market is in opening auction: Orders match, fixing price is calculated and MarketOrder match at fixing price";

    /** The market is in opening auction phase. */
    private static final LocalTradingStatus OPENING_AUCTION_INSTANCE = new LocalTradingStatus( '1', "OPENING_AUCTION", "Market is in opening auction: Orders match, fixing price is calculated and MarketOrder match at fixing price", 5);

    /** The market is in opening auction phase. */
    public static final LocalTradingStatus OPENING_AUCTION() {
        return OPENING_AUCTION_INSTANCE;
    }

    /** The market is in pre-closing phase. */
    public static final char PRE_CLOSING_VALUE = '2';

    /** The market is in pre-closing phase. */
    public static final String PRE_CLOSING_NAME = "PRE_CLOSING";

    /** Market is in pre-closing phase: Orders are accepted but don't match */
    public static final String PRE_CLOSING_DESC = "Market is in pre-closing phase: Orders are accepted but don't match";

    /** The market is in pre-closing phase. */
    private static final LocalTradingStatus PRE_CLOSING_INSTANCE = new LocalTradingStatus( '2', "PRE_CLOSING", "Market is in pre-closing phase: Orders are accepted but don't match", 6);

    /** The market is in pre-closing phase. */
    public static final LocalTradingStatus PRE_CLOSING() {
        return PRE_CLOSING_INSTANCE;
    }

    /** The market is in closing auction phase. */
    public static final char CLOSING_AUCTION_VALUE = '3';

    /** The market is in closing auction phase. */
    public static final String CLOSING_AUCTION_NAME = "CLOSING_AUCTION";

    /** Market is in closing auction: Orders match, fixing price is calculated and MarketOrder match at fixing price */
    public static final String CLOSING_AUCTION_DESC = "Market is in closing auction: Orders match, fixing price is calculated and MarketOrder match at fixing price";

    /** The market is in closing auction phase. */
    private static final LocalTradingStatus CLOSING_AUCTION_INSTANCE = new LocalTradingStatus( '3', "CLOSING_AUCTION", "Market is in closing auction: Orders match, fixing price is calculated and MarketOrder match at fixing price", 7);

    /** The market is in closing auction phase. */
    public static final LocalTradingStatus CLOSING_AUCTION() {
        return CLOSING_AUCTION_INSTANCE;
    }


    /**
     * The order follows the ordinals 0 to 7 and matches names() and descriptions() position by
     * position.
     */
    public static final LocalTradingStatus[] values() {
        return new LocalTradingStatus[]{OPENED(), SUSPENDED(), CLOSED(), TAL(), PRE_OPENING(), OPENING_AUCTION(), PRE_CLOSING(), CLOSING_AUCTION()};
    }

    public static final Object[] items() {
        return new Object[]{OPENED(), SUSPENDED(), CLOSED(), TAL(), PRE_OPENING(), OPENING_AUCTION(), PRE_CLOSING(), CLOSING_AUCTION()};
    }

    public static final String[] names() {
        return new String[]{"OPENED", "SUSPENDED", "CLOSED", "TAL", "PRE_OPENING", "OPENING_AUCTION", "PRE_CLOSING", "CLOSING_AUCTION"};
    }

    public static final String[] descriptions() {
        return new String[]{"Market is opened: Orders are accepted and match normally", "Market is suspended: Orders are accepted but don't match", "Market is closed: Orders are not accepted", "Market is in Trading at Last quoted price phase: Only orders at fixing price can match.", "Market is in pre-opening phase: Orders are accepted but don't match", "Market is in opening auction: Orders match, fixing price is calculated and MarketOrder match at fixing price", "Market is in pre-closing phase: Orders are accepted but don't match", "Market is in closing auction: Orders match, fixing price is calculated and MarketOrder match at fixing price"};
    }
}
