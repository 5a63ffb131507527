package com.ixvalio.messages.codecs;

import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.BooleanField;
import com.ixvalio.messages.fields.DateField;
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

public class FlatCodecDecodeUtil {

    private static void mdsBidEntries9DateCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 10) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(9) == null) {
            res.getBidEntries().set(9, STMessageFactory.newMarketDataEntry());
        }
        DateField mdsBidEntries9Date;
        mdsBidEntries9Date = (DateField) decodeField(buff, (short) 218);
        ((MarketDataEntry) res.getBidEntries().get(9)).setDate(mdsBidEntries9Date);
    }

    private static void mdsBidEntries9OwnerCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 10) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(9) == null) {
            res.getBidEntries().set(9, STMessageFactory.newMarketDataEntry());
        }
        UserID mdsBidEntries9Owner;
        mdsBidEntries9Owner = (UserID) decodeField(buff, (short) 199);
        ((MarketDataEntry) res.getBidEntries().get(9)).setOwner(mdsBidEntries9Owner);
    }

    private static void mdsBidEntries9TimeOutCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 10) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(9) == null) {
            res.getBidEntries().set(9, STMessageFactory.newMarketDataEntry());
        }
        TimeOut mdsBidEntries9TimeOut;
        mdsBidEntries9TimeOut = (TimeOut) decodeField(buff, (short) 226);
        ((MarketDataEntry) res.getBidEntries().get(9)).setTimeOut(mdsBidEntries9TimeOut);
    }

    private static void mdsBidEntries9PriceCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 10) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(9) == null) {
            res.getBidEntries().set(9, STMessageFactory.newMarketDataEntry());
        }
        Price mdsBidEntries9Price;
        mdsBidEntries9Price = (Price) decodeField(buff, (short) 221);
        ((MarketDataEntry) res.getBidEntries().get(9)).setPrice(mdsBidEntries9Price);
    }

    private static void mdsBidEntries9QuantityCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 10) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(9) == null) {
            res.getBidEntries().set(9, STMessageFactory.newMarketDataEntry());
        }
        Quantity mdsBidEntries9Quantity;
        mdsBidEntries9Quantity = (Quantity) decodeField(buff, (short) 223);
        ((MarketDataEntry) res.getBidEntries().get(9)).setQuantity(mdsBidEntries9Quantity);
    }

    private static void mdsBidEntries9IsIndicativeCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 10) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(9) == null) {
            res.getBidEntries().set(9, STMessageFactory.newMarketDataEntry());
        }
        BooleanField mdsBidEntries9IsIndicative;
        mdsBidEntries9IsIndicative = (BooleanField) decodeField(buff, (short) 131);
        ((MarketDataEntry) res.getBidEntries().get(9)).setIsIndicative(mdsBidEntries9IsIndicative.getValue());
    }

    private static void mdsBidEntries9IsActiveCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 10) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(9) == null) {
            res.getBidEntries().set(9, STMessageFactory.newMarketDataEntry());
        }
        BooleanField mdsBidEntries9IsActive;
        mdsBidEntries9IsActive = (BooleanField) decodeField(buff, (short) 131);
        ((MarketDataEntry) res.getBidEntries().get(9)).setIsActive(mdsBidEntries9IsActive.getValue());
    }

    private static void mdsBidEntries9LocallyTradableCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 10) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(9) == null) {
            res.getBidEntries().set(9, STMessageFactory.newMarketDataEntry());
        }
        BooleanField mdsBidEntries9LocallyTradable;
        mdsBidEntries9LocallyTradable = (BooleanField) decodeField(buff, (short) 131);
        ((MarketDataEntry) res.getBidEntries().get(9)).setLocallyTradable(mdsBidEntries9LocallyTradable.getValue());
    }

    private static void mdsBidEntries9ActivationReasonCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 10) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(9) == null) {
            res.getBidEntries().set(9, STMessageFactory.newMarketDataEntry());
        }
        StringField mdsBidEntries9ActivationReason;
        mdsBidEntries9ActivationReason = (StringField) decodeField(buff, (short) 212);
        ((MarketDataEntry) res.getBidEntries().get(9)).setActivationReason(mdsBidEntries9ActivationReason.getValue());
    }

    private static void mdsBidEntries9TradingConditions0CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 10) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(9) == null) {
            res.getBidEntries().set(9, STMessageFactory.newMarketDataEntry());
        }
        if (((MarketDataEntry) res.getBidEntries().get(9)).getTradingConditionCount() < 1) {
            ((MarketDataEntry) res.getBidEntries().get(9)).addTradingCondition(null);
        }
        TradingCondition mdsBidEntries9TradingConditions0;
        mdsBidEntries9TradingConditions0 = (TradingCondition) decodeField(buff, (short) 227);
        ((MarketDataEntry) res.getBidEntries().get(9)).getTradingConditions().set(0, mdsBidEntries9TradingConditions0);
    }

    private static void mdsBidEntries9TradingConditions1CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 10) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(9) == null) {
            res.getBidEntries().set(9, STMessageFactory.newMarketDataEntry());
        }
        if (((MarketDataEntry) res.getBidEntries().get(9)).getTradingConditionCount() < 2) {
            ((MarketDataEntry) res.getBidEntries().get(9)).addTradingCondition(null);
        }
        TradingCondition mdsBidEntries9TradingConditions1;
        mdsBidEntries9TradingConditions1 = (TradingCondition) decodeField(buff, (short) 227);
        ((MarketDataEntry) res.getBidEntries().get(9)).getTradingConditions().set(1, mdsBidEntries9TradingConditions1);
    }

    private static void mdsBidEntries9TradingConditions2CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 10) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(9) == null) {
            res.getBidEntries().set(9, STMessageFactory.newMarketDataEntry());
        }
        if (((MarketDataEntry) res.getBidEntries().get(9)).getTradingConditionCount() < 3) {
            ((MarketDataEntry) res.getBidEntries().get(9)).addTradingCondition(null);
        }
        TradingCondition mdsBidEntries9TradingConditions2;
        mdsBidEntries9TradingConditions2 = (TradingCondition) decodeField(buff, (short) 227);
        ((MarketDataEntry) res.getBidEntries().get(9)).getTradingConditions().set(2, mdsBidEntries9TradingConditions2);
    }

    private static void mdsBidEntries9TradingConditions3CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 10) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(9) == null) {
            res.getBidEntries().set(9, STMessageFactory.newMarketDataEntry());
        }
        if (((MarketDataEntry) res.getBidEntries().get(9)).getTradingConditionCount() < 4) {
            ((MarketDataEntry) res.getBidEntries().get(9)).addTradingCondition(null);
        }
        TradingCondition mdsBidEntries9TradingConditions3;
        mdsBidEntries9TradingConditions3 = (TradingCondition) decodeField(buff, (short) 227);
        ((MarketDataEntry) res.getBidEntries().get(9)).getTradingConditions().set(3, mdsBidEntries9TradingConditions3);
    }

    private static void mdsBidEntries9TradingConditions4CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 10) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(9) == null) {
            res.getBidEntries().set(9, STMessageFactory.newMarketDataEntry());
        }
        if (((MarketDataEntry) res.getBidEntries().get(9)).getTradingConditionCount() < 5) {
            ((MarketDataEntry) res.getBidEntries().get(9)).addTradingCondition(null);
        }
        TradingCondition mdsBidEntries9TradingConditions4;
        mdsBidEntries9TradingConditions4 = (TradingCondition) decodeField(buff, (short) 227);
        ((MarketDataEntry) res.getBidEntries().get(9)).getTradingConditions().set(4, mdsBidEntries9TradingConditions4);
    }

    private static void mdsBidEntries9TradingConditions5CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 10) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(9) == null) {
            res.getBidEntries().set(9, STMessageFactory.newMarketDataEntry());
        }
        if (((MarketDataEntry) res.getBidEntries().get(9)).getTradingConditionCount() < 6) {
            ((MarketDataEntry) res.getBidEntries().get(9)).addTradingCondition(null);
        }
        TradingCondition mdsBidEntries9TradingConditions5;
        mdsBidEntries9TradingConditions5 = (TradingCondition) decodeField(buff, (short) 227);
        ((MarketDataEntry) res.getBidEntries().get(9)).getTradingConditions().set(5, mdsBidEntries9TradingConditions5);
    }

    private static void mdsBidEntries9TradingConditions6CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 10) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(9) == null) {
            res.getBidEntries().set(9, STMessageFactory.newMarketDataEntry());
        }
        if (((MarketDataEntry) res.getBidEntries().get(9)).getTradingConditionCount() < 7) {
            ((MarketDataEntry) res.getBidEntries().get(9)).addTradingCondition(null);
        }
        TradingCondition mdsBidEntries9TradingConditions6;
        mdsBidEntries9TradingConditions6 = (TradingCondition) decodeField(buff, (short) 227);
        ((MarketDataEntry) res.getBidEntries().get(9)).getTradingConditions().set(6, mdsBidEntries9TradingConditions6);
    }

    private static void mdsBidEntries9TradingConditions7CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 10) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(9) == null) {
            res.getBidEntries().set(9, STMessageFactory.newMarketDataEntry());
        }
        if (((MarketDataEntry) res.getBidEntries().get(9)).getTradingConditionCount() < 8) {
            ((MarketDataEntry) res.getBidEntries().get(9)).addTradingCondition(null);
        }
        TradingCondition mdsBidEntries9TradingConditions7;
        mdsBidEntries9TradingConditions7 = (TradingCondition) decodeField(buff, (short) 227);
        ((MarketDataEntry) res.getBidEntries().get(9)).getTradingConditions().set(7, mdsBidEntries9TradingConditions7);
    }

    private static void mdsBidEntries9TradingConditions8CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 10) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(9) == null) {
            res.getBidEntries().set(9, STMessageFactory.newMarketDataEntry());
        }
        if (((MarketDataEntry) res.getBidEntries().get(9)).getTradingConditionCount() < 9) {
            ((MarketDataEntry) res.getBidEntries().get(9)).addTradingCondition(null);
        }
        TradingCondition mdsBidEntries9TradingConditions8;
        mdsBidEntries9TradingConditions8 = (TradingCondition) decodeField(buff, (short) 227);
        ((MarketDataEntry) res.getBidEntries().get(9)).getTradingConditions().set(8, mdsBidEntries9TradingConditions8);
    }

    private static void mdsBidEntries9TradingConditions9CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 10) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(9) == null) {
            res.getBidEntries().set(9, STMessageFactory.newMarketDataEntry());
        }
        if (((MarketDataEntry) res.getBidEntries().get(9)).getTradingConditionCount() < 10) {
            ((MarketDataEntry) res.getBidEntries().get(9)).addTradingCondition(null);
        }
        TradingCondition mdsBidEntries9TradingConditions9;
        mdsBidEntries9TradingConditions9 = (TradingCondition) decodeField(buff, (short) 227);
        ((MarketDataEntry) res.getBidEntries().get(9)).getTradingConditions().set(9, mdsBidEntries9TradingConditions9);
    }

    private static void mdsBidEntries9TradingConditions10CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 10) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(9) == null) {
            res.getBidEntries().set(9, STMessageFactory.newMarketDataEntry());
        }
        if (((MarketDataEntry) res.getBidEntries().get(9)).getTradingConditionCount() < 11) {
            ((MarketDataEntry) res.getBidEntries().get(9)).addTradingCondition(null);
        }
        TradingCondition mdsBidEntries9TradingConditions10;
        mdsBidEntries9TradingConditions10 = (TradingCondition) decodeField(buff, (short) 227);
        ((MarketDataEntry) res.getBidEntries().get(9)).getTradingConditions().set(10, mdsBidEntries9TradingConditions10);
    }

    private static void mdsBidEntries9TradingConditions11CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 10) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(9) == null) {
            res.getBidEntries().set(9, STMessageFactory.newMarketDataEntry());
        }
        if (((MarketDataEntry) res.getBidEntries().get(9)).getTradingConditionCount() < 12) {
            ((MarketDataEntry) res.getBidEntries().get(9)).addTradingCondition(null);
        }
        TradingCondition mdsBidEntries9TradingConditions11;
        mdsBidEntries9TradingConditions11 = (TradingCondition) decodeField(buff, (short) 227);
        ((MarketDataEntry) res.getBidEntries().get(9)).getTradingConditions().set(11, mdsBidEntries9TradingConditions11);
    }

    private static void mdsBidEntries9TradingConditions12CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 10) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(9) == null) {
            res.getBidEntries().set(9, STMessageFactory.newMarketDataEntry());
        }
        if (((MarketDataEntry) res.getBidEntries().get(9)).getTradingConditionCount() < 13) {
            ((MarketDataEntry) res.getBidEntries().get(9)).addTradingCondition(null);
        }
        TradingCondition mdsBidEntries9TradingConditions12;
        mdsBidEntries9TradingConditions12 = (TradingCondition) decodeField(buff, (short) 227);
        ((MarketDataEntry) res.getBidEntries().get(9)).getTradingConditions().set(12, mdsBidEntries9TradingConditions12);
    }

    private static void mdsBidEntries9TradingConditions13CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 10) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(9) == null) {
            res.getBidEntries().set(9, STMessageFactory.newMarketDataEntry());
        }
        if (((MarketDataEntry) res.getBidEntries().get(9)).getTradingConditionCount() < 14) {
            ((MarketDataEntry) res.getBidEntries().get(9)).addTradingCondition(null);
        }
        TradingCondition mdsBidEntries9TradingConditions13;
        mdsBidEntries9TradingConditions13 = (TradingCondition) decodeField(buff, (short) 227);
        ((MarketDataEntry) res.getBidEntries().get(9)).getTradingConditions().set(13, mdsBidEntries9TradingConditions13);
    }

    private static void mdsBidEntries9TradingConditions14CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 10) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(9) == null) {
            res.getBidEntries().set(9, STMessageFactory.newMarketDataEntry());
        }
        if (((MarketDataEntry) res.getBidEntries().get(9)).getTradingConditionCount() < 15) {
            ((MarketDataEntry) res.getBidEntries().get(9)).addTradingCondition(null);
        }
        TradingCondition mdsBidEntries9TradingConditions14;
        mdsBidEntries9TradingConditions14 = (TradingCondition) decodeField(buff, (short) 227);
        ((MarketDataEntry) res.getBidEntries().get(9)).getTradingConditions().set(14, mdsBidEntries9TradingConditions14);
    }

    private static void mdsBidEntries9ClientCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 10) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(9) == null) {
            res.getBidEntries().set(9, STMessageFactory.newMarketDataEntry());
        }
        UserID mdsBidEntries9Client;
        mdsBidEntries9Client = (UserID) decodeField(buff, (short) 199);
        ((MarketDataEntry) res.getBidEntries().get(9)).setClient(mdsBidEntries9Client);
    }

    private static void mdsBidEntries9ExecAuthorityCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 10) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(9) == null) {
            res.getBidEntries().set(9, STMessageFactory.newMarketDataEntry());
        }
        UserID mdsBidEntries9ExecAuthority;
        mdsBidEntries9ExecAuthority = (UserID) decodeField(buff, (short) 199);
        ((MarketDataEntry) res.getBidEntries().get(9)).setExecAuthority(mdsBidEntries9ExecAuthority);
    }

}
