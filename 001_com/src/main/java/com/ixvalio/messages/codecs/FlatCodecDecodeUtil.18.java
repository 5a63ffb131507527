package com.ixvalio.messages.codecs;

import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.BooleanField;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.fields.TimeOut;
import com.ixvalio.messages.fields.TradingCondition;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.MarketDataEntry;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.util.ByteBuffer;

import java.util.ArrayList;

// Helpers that decode a single field and store it on the seventh bid entry of a market data
// snapshot, creating the list and entry when they are missing.
public class FlatCodecDecodeUtil {

    private static void mdsBidEntries6OrderIDCaseMethod(final ByteBuffer buff, final MarketDataSnapshot res) {
        // Creating empty Bid Entries
        if(res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }

        if(res.getBidEntryCount() < 7) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }

        if(res.getBidEntries().get(6) == null) {
            res.getBidEntries().set(6,
                    STMessageFactory.newMarketDataEntry());
        }

        final OrderID mdsBidEntries6OrderID = (OrderID) decodeField(buff,
                (short) 188);
        ((MarketDataEntry) res.getBidEntries().get(6)).setOrderID(mdsBidEntries6OrderID);
    }

    private static void mdsBidEntries6TimeStampCaseMethod(final ByteBuffer buff,
            final MarketDataSnapshot res) {
        // Creating empty Bid Entries
        if(res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }

        if(res.getBidEntryCount() < 7) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }

        if(res.getBidEntries().get(6) == null) {
            res.getBidEntries().set(6,
                    STMessageFactory.newMarketDataEntry());
        }

        final DateField mdsBidEntries6TimeStamp = (DateField) decodeField(buff,
                (short) 218);
        ((MarketDataEntry) res.getBidEntries().get(6)).setTimeStamp(mdsBidEntries6TimeStamp);
    }

    private static void mdsBidEntries6DateCaseMethod(final ByteBuffer buff,
            final MarketDataSnapshot res) {
        // Creating empty Bid Entries
        if(res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }

        if(res.getBidEntryCount() < 7) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }

        if(res.getBidEntries().get(6) == null) {
            res.getBidEntries().set(6,
                    STMessageFactory.newMarketDataEntry());
        }

        final DateField mdsBidEntries6Date = (DateField) decodeField(buff,
                (short) 218);
        ((MarketDataEntry) res.getBidEntries().get(6)).setDate(mdsBidEntries6Date);
    }

    private static void mdsBidEntries6OwnerCaseMethod(final ByteBuffer buff,
            final MarketDataSnapshot res) {
        // Creating empty Bid Entries
        if(res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }

        if(res.getBidEntryCount() < 7) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }

        if(res.getBidEntries().get(6) == null) {
            res.getBidEntries().set(6,
                    STMessageFactory.newMarketDataEntry());
        }

        final UserID mdsBidEntries6Owner = (UserID) decodeField(buff,
                (short) 199);
        ((MarketDataEntry) res.getBidEntries().get(6)).setOwner(mdsBidEntries6Owner);
    }

    private static void mdsBidEntries6TimeOutCaseMethod(final ByteBuffer buff,
            final MarketDataSnapshot res) {
        // Creating empty Bid Entries
        if(res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }

        if(res.getBidEntryCount() < 7) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }

        if(res.getBidEntries().get(6) == null) {
            res.getBidEntries().set(6,
                    STMessageFactory.newMarketDataEntry());
        }

        final TimeOut mdsBidEntries6TimeOut = (TimeOut) decodeField(buff,
                (short) 226);
        ((MarketDataEntry) res.getBidEntries().get(6)).setTimeOut(mdsBidEntries6TimeOut);
    }

    private static void mdsBidEntries6PriceCaseMethod(final ByteBuffer buff,
            final MarketDataSnapshot res) {
        // Creating empty Bid Entries
        if(res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }

        if(res.getBidEntryCount() < 7) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }

        if(res.getBidEntries().get(6) == null) {
            res.getBidEntries().set(6,
                    STMessageFactory.newMarketDataEntry());
        }

        final Price mdsBidEntries6Price = (Price) decodeField(buff,
                (short) 221);
        ((MarketDataEntry) res.getBidEntries().get(6)).setPrice(mdsBidEntries6Price);
    }

    private static void mdsBidEntries6QuantityCaseMethod(final ByteBuffer buff,
            final MarketDataSnapshot res) {
        // Creating empty Bid Entries
        if(res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }

        if(res.getBidEntryCount() < 7) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }

        if(res.getBidEntries().get(6) == null) {
            res.getBidEntries().set(6,
                    STMessageFactory.newMarketDataEntry());
        }

        final Quantity mdsBidEntries6Quantity = (Quantity) decodeField(buff,
                (short) 223);
        ((MarketDataEntry) res.getBidEntries().get(6)).setQuantity(mdsBidEntries6Quantity);
    }

    private static void mdsBidEntries6IsIndicativeCaseMethod(final ByteBuffer buff,
            final MarketDataSnapshot res) {
        // Creating empty Bid Entries
        if(res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }

        if(res.getBidEntryCount() < 7) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }

        if(res.getBidEntries().get(6) == null) {
            res.getBidEntries().set(6,
                    STMessageFactory.newMarketDataEntry());
        }

        final BooleanField mdsBidEntries6IsIndicative = (BooleanField) decodeField(buff,
                (short) 131);
        ((MarketDataEntry) res.getBidEntries().get(6)).setIsIndicative(mdsBidEntries6IsIndicative.getValue());
    }

    private static void mdsBidEntries6IsActiveCaseMethod(final ByteBuffer buff,
            final MarketDataSnapshot res) {
        // Creating empty Bid Entries
        if(res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }

        if(res.getBidEntryCount() < 7) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }

        if(res.getBidEntries().get(6) == null) {
            res.getBidEntries().set(6,
                    STMessageFactory.newMarketDataEntry());
        }

        final BooleanField mdsBidEntries6IsActive = (BooleanField) decodeField(buff,
                (short) 131);
        ((MarketDataEntry) res.getBidEntries().get(6)).setIsActive(mdsBidEntries6IsActive.getValue());
    }

    private static void mdsBidEntries6LocallyTradableCaseMethod(final ByteBuffer buff,
            final MarketDataSnapshot res) {
        // Creating empty Bid Entries
        if(res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }

        if(res.getBidEntryCount() < 7) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }

        if(res.getBidEntries().get(6) == null) {
            res.getBidEntries().set(6,
                    STMessageFactory.newMarketDataEntry());
        }

        final BooleanField mdsBidEntries6LocallyTradable = (BooleanField) decodeField(buff,
                (short) 131);
        ((MarketDataEntry) res.getBidEntries().get(6)).setLocallyTradable(mdsBidEntries6LocallyTradable.getValue());
    }

    private static void mdsBidEntries6ActivationReasonCaseMethod(final ByteBuffer buff,
            final MarketDataSnapshot res) {
        // Creating empty Bid Entries
        if(res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }

        if(res.getBidEntryCount() < 7) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }

        if(res.getBidEntries().get(6) == null) {
            res.getBidEntries().set(6,
                    STMessageFactory.newMarketDataEntry());
        }

        final StringField mdsBidEntries6ActivationReason = (StringField) decodeField(buff,
                (short) 212);
        ((MarketDataEntry) res.getBidEntries().get(6)).setActivationReason(mdsBidEntries6ActivationReason.getValue());
    }

    private static void mdsBidEntries6TradingConditions0CaseMethod(final ByteBuffer buff,
            final MarketDataSnapshot res) {
        // Creating empty Bid Entries
        if(res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }

        if(res.getBidEntryCount() < 7) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }

        if(res.getBidEntries().get(6) == null) {
            res.getBidEntries().set(6,
                    STMessageFactory.newMarketDataEntry());
        }

        // Fill in extra items on undefined index's
        if(((MarketDataEntry) res.getBidEntries().get(6)).getTradingConditionCount() < 1) {
            ((MarketDataEntry) res.getBidEntries().get(6)).addTradingCondition(null);
        }

        final TradingCondition mdsBidEntries6TradingConditions0 = (TradingCondition) decodeField(buff,
                (short) 227);
        ((MarketDataEntry) res.getBidEntries().get(6)).getTradingConditions().set(0,
                mdsBidEntries6TradingConditions0);
    }

    private static void mdsBidEntries6TradingConditions1CaseMethod(final ByteBuffer buff,
            final MarketDataSnapshot res) {
        // Creating empty Bid Entries
        if(res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }

        if(res.getBidEntryCount() < 7) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }

        if(res.getBidEntries().get(6) == null) {
            res.getBidEntries().set(6,
                    STMessageFactory.newMarketDataEntry());
        }

        // Fill in extra items on undefined index's
        if(((MarketDataEntry) res.getBidEntries().get(6)).getTradingConditionCount() < 2) {
            ((MarketDataEntry) res.getBidEntries().get(6)).addTradingCondition(null);
        }

        final TradingCondition mdsBidEntries6TradingConditions1 = (TradingCondition) decodeField(buff,
                (short) 227);
        ((MarketDataEntry) res.getBidEntries().get(6)).getTradingConditions().set(1,
                mdsBidEntries6TradingConditions1);
    }

    private static void mdsBidEntries6TradingConditions2CaseMethod(final ByteBuffer buff,
            final MarketDataSnapshot res) {
        // Creating empty Bid Entries
        if(res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }

        if(res.getBidEntryCount() < 7) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }

        if(res.getBidEntries().get(6) == null) {
            res.getBidEntries().set(6,
                    STMessageFactory.newMarketDataEntry());
        }

        // Fill in extra items on undefined index's
        if(((MarketDataEntry) res.getBidEntries().get(6)).getTradingConditionCount() < 3) {
            ((MarketDataEntry) res.getBidEntries().get(6)).addTradingCondition(null);
        }

        final TradingCondition mdsBidEntries6TradingConditions2 = (TradingCondition) decodeField(buff,
                (short) 227);
        ((MarketDataEntry) res.getBidEntries().get(6)).getTradingConditions().set(2,
                mdsBidEntries6TradingConditions2);
    }

    private static void mdsBidEntries6TradingConditions3CaseMethod(final ByteBuffer buff,
            final MarketDataSnapshot res) {
        // Creating empty Bid Entries
        if(res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }

        if(res.getBidEntryCount() < 7) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }

        if(res.getBidEntries().get(6) == null) {
            res.getBidEntries().set(6,
                    STMessageFactory.newMarketDataEntry());
        }

        // Fill in extra items on undefined index's
        if(((MarketDataEntry) res.getBidEntries().get(6)).getTradingConditionCount() < 4) {
            ((MarketDataEntry) res.getBidEntries().get(6)).addTradingCondition(null);
        }

        final TradingCondition mdsBidEntries6TradingConditions3 = (TradingCondition) decodeField(buff,
                (short) 227);
        ((MarketDataEntry) res.getBidEntries().get(6)).getTradingConditions().set(3,
                mdsBidEntries6TradingConditions3);
    }

    private static void mdsBidEntries6TradingConditions4CaseMethod(final ByteBuffer buff,
            final MarketDataSnapshot res) {
        // Creating empty Bid Entries
        if(res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }

        if(res.getBidEntryCount() < 7) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }

        if(res.getBidEntries().get(6) == null) {
            res.getBidEntries().set(6,
                    STMessageFactory.newMarketDataEntry());
        }

        // Fill in extra items on undefined index's
        if(((MarketDataEntry) res.getBidEntries().get(6)).getTradingConditionCount() < 5) {
            ((MarketDataEntry) res.getBidEntries().get(6)).addTradingCondition(null);
        }

        final TradingCondition mdsBidEntries6TradingConditions4 = (TradingCondition) decodeField(buff,
                (short) 227);
        ((MarketDataEntry) res.getBidEntries().get(6)).getTradingConditions().set(4,
                mdsBidEntries6TradingConditions4);
    }

    private static void mdsBidEntries6TradingConditions5CaseMethod(final ByteBuffer buff,
            final MarketDataSnapshot res) {
        // Creating empty Bid Entries
        if(res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }

        if(res.getBidEntryCount() < 7) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }

        if(res.getBidEntries().get(6) == null) {
            res.getBidEntries().set(6,
                    STMessageFactory.newMarketDataEntry());
        }

        // Fill in extra items on undefined index's
        if(((MarketDataEntry) res.getBidEntries().get(6)).getTradingConditionCount() < 6) {
            ((MarketDataEntry) res.getBidEntries().get(6)).addTradingCondition(null);
        }

        final TradingCondition mdsBidEntries6TradingConditions5 = (TradingCondition) decodeField(buff,
                (short) 227);
        ((MarketDataEntry) res.getBidEntries().get(6)).getTradingConditions().set(5,
                mdsBidEntries6TradingConditions5);
    }

    private static void mdsBidEntries6TradingConditions6CaseMethod(final ByteBuffer buff,
            final MarketDataSnapshot res) {
        // Creating empty Bid Entries
        if(res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }

        if(res.getBidEntryCount() < 7) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }

        if(res.getBidEntries().get(6) == null) {
            res.getBidEntries().set(6,
                    STMessageFactory.newMarketDataEntry());
        }

        // Fill in extra items on undefined index's
        if(((MarketDataEntry) res.getBidEntries().get(6)).getTradingConditionCount() < 7) {
            ((MarketDataEntry) res.getBidEntries().get(6)).addTradingCondition(null);
        }

        final TradingCondition mdsBidEntries6TradingConditions6 = (TradingCondition) decodeField(buff,
                (short) 227);
        ((MarketDataEntry) res.getBidEntries().get(6)).getTradingConditions().set(6,
                mdsBidEntries6TradingConditions6);
    }

    private static void mdsBidEntries6TradingConditions7CaseMethod(final ByteBuffer buff,
            final MarketDataSnapshot res) {
        // Creating empty Bid Entries
        if(res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }

        if(res.getBidEntryCount() < 7) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }

        if(res.getBidEntries().get(6) == null) {
            res.getBidEntries().set(6,
                    STMessageFactory.newMarketDataEntry());
        }

        // Fill in extra items on undefined index's
        if(((MarketDataEntry) res.getBidEntries().get(6)).getTradingConditionCount() < 8) {
            ((MarketDataEntry) res.getBidEntries().get(6)).addTradingCondition(null);
        }

        final TradingCondition mdsBidEntries6TradingConditions7 = (TradingCondition) decodeField(buff,
                (short) 227);
        ((MarketDataEntry) res.getBidEntries().get(6)).getTradingConditions().set(7,
                mdsBidEntries6TradingConditions7);
    }

    private static void mdsBidEntries6TradingConditions8CaseMethod(final ByteBuffer buff,
            final MarketDataSnapshot res) {
        // Creating empty Bid Entries
        if(res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }

        if(res.getBidEntryCount() < 7) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }

        if(res.getBidEntries().get(6) == null) {
            res.getBidEntries().set(6,
                    STMessageFactory.newMarketDataEntry());
        }

        // Fill in extra items on undefined index's
        if(((MarketDataEntry) res.getBidEntries().get(6)).getTradingConditionCount() < 9) {
            ((MarketDataEntry) res.getBidEntries().get(6)).addTradingCondition(null);
        }

        final TradingCondition mdsBidEntries6TradingConditions8 = (TradingCondition) decodeField(buff,
                (short) 227);
        ((MarketDataEntry) res.getBidEntries().get(6)).getTradingConditions().set(8,
                mdsBidEntries6TradingConditions8);
    }

    private static void mdsBidEntries6TradingConditions9CaseMethod(final ByteBuffer buff,
            final MarketDataSnapshot res) {
        // Creating empty Bid Entries
        if(res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }

        if(res.getBidEntryCount() < 7) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }

        if(res.getBidEntries().get(6) == null) {
            res.getBidEntries().set(6,
                    STMessageFactory.newMarketDataEntry());
        }

        // Fill in extra items on undefined index's
        if(((MarketDataEntry) res.getBidEntries().get(6)).getTradingConditionCount() < 10) {
            ((MarketDataEntry) res.getBidEntries().get(6)).addTradingCondition(null);
        }

        final TradingCondition mdsBidEntries6TradingConditions9 = (TradingCondition) decodeField(buff,
                (short) 227);
        ((MarketDataEntry) res.getBidEntries().get(6)).getTradingConditions().set(9,
                mdsBidEntries6TradingConditions9);
    }

    private static void mdsBidEntries6TradingConditions10CaseMethod(final ByteBuffer buff,
            final MarketDataSnapshot res) {
        // Creating empty Bid Entries
        if(res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }

        if(res.getBidEntryCount() < 7) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }

        if(res.getBidEntries().get(6) == null) {
            res.getBidEntries().set(6,
                    STMessageFactory.newMarketDataEntry());
        }

        // Fill in extra items on undefined index's
        if(((MarketDataEntry) res.getBidEntries().get(6)).getTradingConditionCount() < 11) {
            ((MarketDataEntry) res.getBidEntries().get(6)).addTradingCondition(null);
        }

        final TradingCondition mdsBidEntries6TradingConditions10 = (TradingCondition) decodeField(buff,
                (short) 227);
        ((MarketDataEntry) res.getBidEntries().get(6)).getTradingConditions().set(10,
                mdsBidEntries6TradingConditions10);
    }

    private static void mdsBidEntries6TradingConditions11CaseMethod(final ByteBuffer buff,
            final MarketDataSnapshot res) {
        // Creating empty Bid Entries
        if(res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }

        if(res.getBidEntryCount() < 7) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }

        if(res.getBidEntries().get(6) == null) {
            res.getBidEntries().set(6,
                    STMessageFactory.newMarketDataEntry());
        }

        // Fill in extra items on undefined index's
        if(((MarketDataEntry) res.getBidEntries().get(6)).getTradingConditionCount() < 12) {
            ((MarketDataEntry) res.getBidEntries().get(6)).addTradingCondition(null);
        }

        final TradingCondition mdsBidEntries6TradingConditions11 = (TradingCondition) decodeField(buff,
                (short) 227);
        ((MarketDataEntry) res.getBidEntries().get(6)).getTradingConditions().set(11,
                mdsBidEntries6TradingConditions11);
    }

    private static void mdsBidEntries6TradingConditions12CaseMethod(final ByteBuffer buff,
            final MarketDataSnapshot res) {
        // Creating empty Bid Entries
        if(res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }

        if(res.getBidEntryCount() < 7) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }

        if(res.getBidEntries().get(6) == null) {
            res.getBidEntries().set(6,
                    STMessageFactory.newMarketDataEntry());
        }

        // Fill in extra items on undefined index's
        if(((MarketDataEntry) res.getBidEntries().get(6)).getTradingConditionCount() < 13) {
            ((MarketDataEntry) res.getBidEntries().get(6)).addTradingCondition(null);
        }

        final TradingCondition mdsBidEntries6TradingConditions12 = (TradingCondition) decodeField(buff,
                (short) 227);
        ((MarketDataEntry) res.getBidEntries().get(6)).getTradingConditions().set(12,
                mdsBidEntries6TradingConditions12);
    }

    private static void mdsBidEntries6TradingConditions13CaseMethod(final ByteBuffer buff,
            final MarketDataSnapshot res) {
        // Creating empty Bid Entries
        if(res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }

        if(res.getBidEntryCount() < 7) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }

        if(res.getBidEntries().get(6) == null) {
            res.getBidEntries().set(6,
                    STMessageFactory.newMarketDataEntry());
        }

        // Fill in extra items on undefined index's
        if(((MarketDataEntry) res.getBidEntries().get(6)).getTradingConditionCount() < 14) {
            ((MarketDataEntry) res.getBidEntries().get(6)).addTradingCondition(null);
        }

        final TradingCondition mdsBidEntries6TradingConditions13 = (TradingCondition) decodeField(buff,
                (short) 227);
        ((MarketDataEntry) res.getBidEntries().get(6)).getTradingConditions().set(13,
                mdsBidEntries6TradingConditions13);
    }

    private static void mdsBidEntries6TradingConditions14CaseMethod(final ByteBuffer buff,
            final MarketDataSnapshot res) {
        // Creating empty Bid Entries
        if(res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }

        if(res.getBidEntryCount() < 7) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }

        if(res.getBidEntries().get(6) == null) {
            res.getBidEntries().set(6,
                    STMessageFactory.newMarketDataEntry());
        }

        // Fill in extra items on undefined index's
        if(((MarketDataEntry) res.getBidEntries().get(6)).getTradingConditionCount() < 15) {
            ((MarketDataEntry) res.getBidEntries().get(6)).addTradingCondition(null);
        }

        final TradingCondition mdsBidEntries6TradingConditions14 = (TradingCondition) decodeField(buff,
                (short) 227);
        ((MarketDataEntry) res.getBidEntries().get(6)).getTradingConditions().set(14,
                mdsBidEntries6TradingConditions14);
    }


}
