package com.ixvalio.messages.fields;

import com.ixvalio.st.common.exception.InvalidIDException;

/**
 * Static utility methods for ID conversions within the message package.
 * These converters should be used instead of calls directly to ID type methods.
 * Keeping all converters together helps to prevent cyclic dependencies between different ID classes.
 *
 */
public final class IDUtils {

    /** Data type value meaning "no identifier". */
    private static final long NO_VALUE = -1L;

    /**
     * Convert a channel identifier to an rfq identifier.  These have the same contents/implementation so
     * just return a new instance of the target class with the same value
     *
     * @param aChannelID ChannelID to convert
     * @return RFQID instance constructed from the same value as in aChannelID
     */
    public static RFQID convertChannelIDToRFQID(final ChannelID aChannelID) {
        RFQID result = null;

        // The value is passed through unchanged, so a ChannelID of "42" gives an RFQID of "42".
        result = RFQID.createRFQID(aChannelID.getValue());

        return result;
    }

    /**
     * Convert an rfq identifier to a channel identifier with the same value.
     * @param aRFQID RFQID to convert
     */
    public static ChannelID convertRFQIDToChannelID(final RFQID aRFQID) {
        ChannelID result = null;

        result = ChannelID.createChannelID(aRFQID.getValue());

        return result;
    }
    
     /**
     * @see #convertOrderIDToClientOrderID(OrderID)
     * @param clientOrderID ClientOrderID to convert
     */
    public static OrderID convertClientOrderIDToOrderID(final ClientOrderID clientOrderID) {
        // The value is copied as is, so converting to ClientOrderID and back gives an equal
        // OrderID.
        return OrderID.createOrderID(clientOrderID.getValue());
    }

    /**
     * @see #convertClientOrderIDToOrderID(ClientOrderID)
     * @param orderID OrderID to convert
     */
    public static ClientOrderID convertOrderIDToClientOrderID(final OrderID orderID) {
        return ClientOrderID.createClientOrderID(orderID.getValue());
    }

    /**
     * The string value is carried over unchanged, in the same way as the ChannelID conversions.
     */
    public static RFQID convertClientRFQIDToRFQID(final ClientRFQID clientRFQID) {
        RFQID result = null;

        result = RFQID.createRFQID(clientRFQID.getValue());

        return result;
    }

    public static ClientRFQID convertRFQIDToClientRFQID(final RFQID rfqID) {
        ClientRFQID result = null;

        result = ClientRFQID.createClientRFQID(rfqID.getValue());

        return result;
    }
    
    /**
     * This does the same as convertChannelIDToRFQID.
     */
    public static RFQID createRFQIDFromChannelID(final ChannelID aChannelID) {
        RFQID result = null;
        
        result = RFQID.createRFQID(aChannelID.getValue());
        return result;
    }

    /**
     * Converts a dataType value to an order identifier.
     * @param ivalue long value to be converted to an order identifier
     * @return OrderID instance converted from a dataType value, or null if ivalue is NO_VALUE
     */
    public static OrderID convertDataTypeToOrderID(final long ivalue) {
        OrderID result = null;
        // The value -1 is the marker for no identifier, so it gives null rather than an OrderID of
        // "-1"; every other long, including 0 and negatives, is turned into decimal text.
        if (ivalue != NO_VALUE) {
            result = OrderID.createOrderID(Long.toString(ivalue));
        }
        return result;
    }

    /**
     * Converts a dataType value to an rfq identifier.
     * @param ivalue long value to be converted to an rfq identifier
     * @return RFQID instance converted from a dataType value, or null if ivalue is NO_VALUE
     */
    public static RFQID convertDataTypeToRFQID(final long ivalue) {
        RFQID result = null;
        if (ivalue != NO_VALUE) {
            result = RFQID.createRFQID(Long.toString(ivalue));
        }
        return result;
    }

    
    
    /**
     * Convert to PublicHolidayID long
     * @param aPublicHolidayID the PublicHolidayID
     * @return long, NO_VALUE if null
     */
    public static long convertPublicHolidayIDToDataType(final PublicHolidayID aPublicHolidayID) {
        // A null ID is written as -1, the reverse of convertDataTypeToPublicHolidayID.
        long result = NO_VALUE;
        if (aPublicHolidayID != null) {
            result = aPublicHolidayID.getValue();
        }
        return result;
    }

    /**
     * Convert PublicHolidayID long to PublicHolidayID
     * 
     * @param ivalue long value to be converted to a PublicHolidayID
     * @return null, if NO_VALUE, otherwise PublicHolidayID built from ivalue
     */
    public static PublicHolidayID convertDataTypeToPublicHolidayID(final long ivalue) {
        PublicHolidayID result = null;
        if (ivalue != NO_VALUE) {
            result = PublicHolidayID.createPublicHolidayID(ivalue);
        }
        return result;
    }
    
    /**
     * Converts to a dataType rule identifier.
     *
     * @param aRuleID RuleID to convert.
     * @return Long representation of the identifier, or NO_VALUE if the object is null.
     * @throws InvalidIDException if this message RuleID has a non-null value that cannot be
     *         converted to a long.
     */
    public static long convertRuleIDToDataType(final RuleID aRuleID) {
        try {
            // Long.valueOf accepts only decimal text, so "12" gives 12 while "R12" or "" throws
            // NumberFormatException. An ID whose text is "-1" comes back as NO_VALUE and reads
            // back as null.
            return (aRuleID != null) ? Long.valueOf(aRuleID.getValue()) : NO_VALUE;
        } catch (NumberFormatException e) {
            // The parse error becomes the domain exception, and the message includes the ID's
            // string form.
            throw new InvalidIDException("Invalid rule ID: " + aRuleID);
        }
    }

    /**
     * Converts to a Market id.
     *
     * @param imarketId Long value to be converted to a MarketID.
     * @return MarketID instance converted from a dataType value, or null if imarketId
     *         is NO_VALUE.
     */
    public static MarketID convertDataTypeToMarketID(final long imarketId) {
        MarketID result = null;
        if (imarketId != NO_VALUE) {
            result = MarketID.createMarketID(Long.toString(imarketId));
        }
        return result;
    }

    /**
     * Converts to a dataType trade id.
     *
     * @param aTradeID TradeID to convert.
     * @return Long representation of the tradeID, or NO_VALUE if the
     *         TradeID is null.
     * @throws InvalidIDException if aTradeID doesn't represent a numeric value
     */
    public static long convertTradeIDToDataType(final TradeID aTradeID) {
        try {
            return (aTradeID != null) ? Long.valueOf(aTradeID.getValue())
                    : NO_VALUE;
        } catch (NumberFormatException e) {
            throw new InvalidIDException("Invalid trade ID: " + aTradeID);
        }
    }

    /**
     * Converts a dataType value to a ChannelID.
     * @param channelID String value to be converted as ChannelID
     * @return ChannelID, or null if channelID is null
     */
    public static ChannelID convertDataTypeToChannelID(final String channelID) {
        ChannelID result = null;
        if (channelID != null) {
            result = ChannelID.createChannelID(channelID);
        }
        return result;
    }

    /**
     * Converts to message rule identifier.
     *
     * @param id Identifier
     * @return RuleID converted from id, or null if id is NO_VALUE.
     */
    public static RuleID convertDataTypeToRuleID(final long id) {
        RuleID result = null;
        if (id != NO_VALUE) {
            result = RuleID.createRuleID(Long.toString(id));
        }
        return result;
    }

    /**
     * Converts to message TradeID.
     *
     * @param id dataType tradeId
     * @return TradeID converted from id, or null if id is NO_VALUE.
     */
    public static TradeID convertDataTypeToTradeID(final long id) {
        TradeID result = null;
        if (id != NO_VALUE) {
            result = TradeID.createTradeID(Long.toString(id));
        }
        return result;
    }

    /**
     * Converts between dataType clOrdID and ClientOrderID.
     *
     * @param clientOrderId dataType client order id
     * @return ClientOrderID converted from id, or null if the id is null.
     */
    public static ClientOrderID convertDataTypeToClientOrderID(final String clientOrderId) {
        ClientOrderID result = null;
        if (clientOrderId != null) {
            result = ClientOrderID.createClientOrderID(clientOrderId);
        }
        return result;
    }

    /**
     * -1 gives null; any other value becomes its decimal string as a ConversationID.
     */
    public static ConversationID convertDataTypeToConversationID(final long i) {
        ConversationID result = null;
        if (i != NO_VALUE) {
            result = ConversationID.createConversationID(Long.toString(i));
        }
        return result;
    }

    /**
     * Converts to dataType ConversationID value.
     *
     * @param aConversationID ConversationID to convert.
     * @return dataType ConversationID, or NO_VALUE if aConversationID is null.
     * @throws InvalidIDException if aConversationID contains a non-numeric value
     */
    public static long convertConversationIDToDataType(final ConversationID aConversationID) {
        // The broadcast conversation ID holds non-numeric text, so passing it here always throws
        // InvalidIDException.
        try {
            return (aConversationID != null) ? Long.valueOf(aConversationID.getValue())
                    : NO_VALUE;
        } catch (NumberFormatException e) {
            throw new InvalidIDException("Invalid conversation ID: " + aConversationID);
        }
    }

    /**
     * Converts to dataType ChannelID value.
     *
     * @param channelID ChannelID to convert.
     * @return Long, or NO_VALUE if channelID is null.
     * @throws InvalidIDException if channelID contains a non-numeric value
     */
    public static long convertChannelIDToDataType(final ChannelID channelID) {
        try {
            return (channelID != null) ? Long.valueOf(channelID.getValue())
                    : NO_VALUE;
        } catch (NumberFormatException e) {
            throw new InvalidIDException("Invalid channel ID: " + channelID);
        }
    }

    /**
     * Converts message positionID to a dataType long.
     *
     * @param positionID PositionID to convert
     * @return long, or NO_VALUE if positionID is null.
     * @throws InvalidIDException if positionID contains a non-numeric value
     */
    public static long convertPositionIDToDataType(final PositionID positionID) {
        try {
            return (positionID != null) ? Long.valueOf(positionID.getValue())
                    : NO_VALUE;
        } catch (NumberFormatException e) {
            throw new InvalidIDException("Invalid position ID: " + positionID);
        }
    }

    /**
     * Converts to message positionID.
     *
     * @param positionID dataType positionID
     * @return PositionID, or null if positionID is NO_VALUE
     */
    public static PositionID convertDataTypeToPositionID(final long positionID) {
        PositionID result = null;
        if (positionID != NO_VALUE) {
            result = PositionID.createPositionID(Long.toString(positionID));
        }
        return result;
    }

    /**
     * Converts message spreadID to a dataType long.
     *
     * @param spreadID SpreadID to convert
     * @return long, or NO_VALUE if spreadID is null.
     * @throws InvalidIDException if spreadID contains a non-numeric value
     */
    public static long convertSpreadIDToDataType(final SpreadID spreadID) {
        try {
            return (spreadID != null) ? Long.valueOf(spreadID.getValue())
                    : NO_VALUE;
        } catch (NumberFormatException e) {
            throw new InvalidIDException("Invalid spread ID: " + spreadID);
        }
    }

    /**
     * Converts spread id to message SpreadID.
     *
     * @param spreadID dataType spreadID
     * @return SpreadID, or null if spreadID is NO_VALUE
     */
    public static SpreadID convertDataTypeToSpreadID(final long spreadID) {
        SpreadID result = null;
        if (spreadID != NO_VALUE) {
            result = SpreadID.createSpreadID(Long.toString(spreadID));
        }
        return result;
    }

    /**
     * The counter lives only in memory and starts at 0 on every load of the class, so IDs restart
     * at "1" and can repeat across runs.
     */
    private static long ClOrdID = 0L;

    /**
     * Method-level synchronization makes the increment and the read atomic, so concurrent callers
     * never get the same ID within one run.
     */
    public static synchronized ClientOrderID getNextClOrdID() {
        ClOrdID++;
        return ClientOrderID.createClientOrderID(Long.toString(ClOrdID));
    }

    /** Unique conversation ID for the broadcast room. */
    public static final ConversationID BROADCAST_CONVID = ConversationID.createConversationID("BroadcastRoom");
}
