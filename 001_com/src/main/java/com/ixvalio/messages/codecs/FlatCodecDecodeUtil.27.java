package com.ixvalio.messages.codecs;

import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.BooleanField;
import com.ixvalio.messages.fields.IntegerField;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.fields.TradingCondition;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.MarketDataEntry;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.util.ByteBuffer;

import java.util.ArrayList;

public class FlatCodecDecodeUtil {

    // Each helper below creates the bid entry at index 12 (and any nested list or structure)
    // on demand before decoding one field and storing its value there.

    private static void mdsBidEntries12QuantityCaseMethod(ByteBuffer buff, final MarketDataSnapshot res) {
        if (res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 13) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(12) == null) {
            res.getBidEntries().set(12, STMessageFactory.newMarketDataEntry());
        }
        Quantity mdsBidEntries12Quantity = (Quantity) decodeField(buff, (short) 223);
        ((MarketDataEntry) res.getBidEntries().get(12)).setQuantity(mdsBidEntries12Quantity);
    }


    private static void mdsBidEntries12IsIndicativeCaseMethod(ByteBuffer buff, final MarketDataSnapshot res) {
        if (res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 13) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(12) == null) {
            res.getBidEntries().set(12, STMessageFactory.newMarketDataEntry());
        }
        BooleanField mdsBidEntries12IsIndicative = (BooleanField) decodeField(buff, (short) 131);
        ((MarketDataEntry) res.getBidEntries().get(12)).setIsIndicative(mdsBidEntries12IsIndicative.getValue());
    }


    private static void mdsBidEntries12IsActiveCaseMethod(ByteBuffer buff, final MarketDataSnapshot res) {
        if (res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 13) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(12) == null) {
            res.getBidEntries().set(12, STMessageFactory.newMarketDataEntry());
        }
        BooleanField mdsBidEntries12IsActive = (BooleanField) decodeField(buff, (short) 131);
        ((MarketDataEntry) res.getBidEntries().get(12)).setIsActive(mdsBidEntries12IsActive.getValue());
    }


    private static void mdsBidEntries12LocallyTradableCaseMethod(ByteBuffer buff, final MarketDataSnapshot res) {
        if (res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 13) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(12) == null) {
            res.getBidEntries().set(12, STMessageFactory.newMarketDataEntry());
        }
        BooleanField mdsBidEntries12LocallyTradable = (BooleanField) decodeField(buff, (short) 131);
        ((MarketDataEntry) res.getBidEntries().get(12)).setLocallyTradable(mdsBidEntries12LocallyTradable.getValue());
    }


    private static void mdsBidEntries12ActivationReasonCaseMethod(ByteBuffer buff, final MarketDataSnapshot res) {
        if (res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 13) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(12) == null) {
            res.getBidEntries().set(12, STMessageFactory.newMarketDataEntry());
        }
        StringField mdsBidEntries12ActivationReason = (StringField) decodeField(buff, (short) 212);
        ((MarketDataEntry) res.getBidEntries().get(12)).setActivationReason(mdsBidEntries12ActivationReason.getValue());
    }


    private static void mdsBidEntries12TradingConditions0CaseMethod(ByteBuffer buff, final MarketDataSnapshot res) {
        if (res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 13) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(12) == null) {
            res.getBidEntries().set(12, STMessageFactory.newMarketDataEntry());
        }
        if (((MarketDataEntry) res.getBidEntries().get(12)).getTradingConditionCount() < 1) {
            ((MarketDataEntry) res.getBidEntries().get(12)).addTradingCondition(null);
        }
        TradingCondition mdsBidEntries12TradingConditions0 = (TradingCondition) decodeField(buff, (short) 227);
        ((MarketDataEntry) res.getBidEntries().get(12)).getTradingConditions().set(0, mdsBidEntries12TradingConditions0);
    }


    private static void mdsBidEntries12TradingConditions1CaseMethod(ByteBuffer buff, final MarketDataSnapshot res) {
        if (res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 13) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(12) == null) {
            res.getBidEntries().set(12, STMessageFactory.newMarketDataEntry());
        }
        if (((MarketDataEntry) res.getBidEntries().get(12)).getTradingConditionCount() < 2) {
            ((MarketDataEntry) res.getBidEntries().get(12)).addTradingCondition(null);
        }
        TradingCondition mdsBidEntries12TradingConditions1 = (TradingCondition) decodeField(buff, (short) 227);
        ((MarketDataEntry) res.getBidEntries().get(12)).getTradingConditions().set(1, mdsBidEntries12TradingConditions1);
    }


    private static void mdsBidEntries12TradingConditions2CaseMethod(ByteBuffer buff, final MarketDataSnapshot res) {
        if (res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 13) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(12) == null) {
            res.getBidEntries().set(12, STMessageFactory.newMarketDataEntry());
        }
        if (((MarketDataEntry) res.getBidEntries().get(12)).getTradingConditionCount() < 3) {
            ((MarketDataEntry) res.getBidEntries().get(12)).addTradingCondition(null);
        }
        TradingCondition mdsBidEntries12TradingConditions2 = (TradingCondition) decodeField(buff, (short) 227);
        ((MarketDataEntry) res.getBidEntries().get(12)).getTradingConditions().set(2, mdsBidEntries12TradingConditions2);
    }


    private static void mdsBidEntries12TradingConditions3CaseMethod(ByteBuffer buff, final MarketDataSnapshot res) {
        if (res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 13) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(12) == null) {
            res.getBidEntries().set(12, STMessageFactory.newMarketDataEntry());
        }
        if (((MarketDataEntry) res.getBidEntries().get(12)).getTradingConditionCount() < 4) {
            ((MarketDataEntry) res.getBidEntries().get(12)).addTradingCondition(null);
        }
        TradingCondition mdsBidEntries12TradingConditions3 = (TradingCondition) decodeField(buff, (short) 227);
        ((MarketDataEntry) res.getBidEntries().get(12)).getTradingConditions().set(3, mdsBidEntries12TradingConditions3);
    }


    private static void mdsBidEntries12TradingConditions4CaseMethod(ByteBuffer buff, final MarketDataSnapshot res) {
        if (res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 13) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(12) == null) {
            res.getBidEntries().set(12, STMessageFactory.newMarketDataEntry());
        }
        if (((MarketDataEntry) res.getBidEntries().get(12)).getTradingConditionCount() < 5) {
            ((MarketDataEntry) res.getBidEntries().get(12)).addTradingCondition(null);
        }
        TradingCondition mdsBidEntries12TradingConditions4 = (TradingCondition) decodeField(buff, (short) 227);
        ((MarketDataEntry) res.getBidEntries().get(12)).getTradingConditions().set(4, mdsBidEntries12TradingConditions4);
    }


    private static void mdsBidEntries12TradingConditions5CaseMethod(ByteBuffer buff, final MarketDataSnapshot res) {
        if (res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 13) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(12) == null) {
            res.getBidEntries().set(12, STMessageFactory.newMarketDataEntry());
        }
        if (((MarketDataEntry) res.getBidEntries().get(12)).getTradingConditionCount() < 6) {
            ((MarketDataEntry) res.getBidEntries().get(12)).addTradingCondition(null);
        }
        TradingCondition mdsBidEntries12TradingConditions5 = (TradingCondition) decodeField(buff, (short) 227);
        ((MarketDataEntry) res.getBidEntries().get(12)).getTradingConditions().set(5, mdsBidEntries12TradingConditions5);
    }


    private static void mdsBidEntries12TradingConditions6CaseMethod(ByteBuffer buff, final MarketDataSnapshot res) {
        if (res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 13) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(12) == null) {
            res.getBidEntries().set(12, STMessageFactory.newMarketDataEntry());
        }
        if (((MarketDataEntry) res.getBidEntries().get(12)).getTradingConditionCount() < 7) {
            ((MarketDataEntry) res.getBidEntries().get(12)).addTradingCondition(null);
        }
        TradingCondition mdsBidEntries12TradingConditions6 = (TradingCondition) decodeField(buff, (short) 227);
        ((MarketDataEntry) res.getBidEntries().get(12)).getTradingConditions().set(6, mdsBidEntries12TradingConditions6);
    }


    private static void mdsBidEntries12TradingConditions7CaseMethod(ByteBuffer buff, final MarketDataSnapshot res) {
        if (res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 13) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(12) == null) {
            res.getBidEntries().set(12, STMessageFactory.newMarketDataEntry());
        }
        if (((MarketDataEntry) res.getBidEntries().get(12)).getTradingConditionCount() < 8) {
            ((MarketDataEntry) res.getBidEntries().get(12)).addTradingCondition(null);
        }
        TradingCondition mdsBidEntries12TradingConditions7 = (TradingCondition) decodeField(buff, (short) 227);
        ((MarketDataEntry) res.getBidEntries().get(12)).getTradingConditions().set(7, mdsBidEntries12TradingConditions7);
    }


    private static void mdsBidEntries12TradingConditions8CaseMethod(ByteBuffer buff, final MarketDataSnapshot res) {
        if (res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 13) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(12) == null) {
            res.getBidEntries().set(12, STMessageFactory.newMarketDataEntry());
        }
        if (((MarketDataEntry) res.getBidEntries().get(12)).getTradingConditionCount() < 9) {
            ((MarketDataEntry) res.getBidEntries().get(12)).addTradingCondition(null);
        }
        TradingCondition mdsBidEntries12TradingConditions8 = (TradingCondition) decodeField(buff, (short) 227);
        ((MarketDataEntry) res.getBidEntries().get(12)).getTradingConditions().set(8, mdsBidEntries12TradingConditions8);
    }


    private static void mdsBidEntries12TradingConditions9CaseMethod(ByteBuffer buff, final MarketDataSnapshot res) {
        if (res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 13) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(12) == null) {
            res.getBidEntries().set(12, STMessageFactory.newMarketDataEntry());
        }
        if (((MarketDataEntry) res.getBidEntries().get(12)).getTradingConditionCount() < 10) {
            ((MarketDataEntry) res.getBidEntries().get(12)).addTradingCondition(null);
        }
        TradingCondition mdsBidEntries12TradingConditions9 = (TradingCondition) decodeField(buff, (short) 227);
        ((MarketDataEntry) res.getBidEntries().get(12)).getTradingConditions().set(9, mdsBidEntries12TradingConditions9);
    }


    private static void mdsBidEntries12TradingConditions10CaseMethod(ByteBuffer buff, final MarketDataSnapshot res) {
        if (res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 13) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(12) == null) {
            res.getBidEntries().set(12, STMessageFactory.newMarketDataEntry());
        }
        if (((MarketDataEntry) res.getBidEntries().get(12)).getTradingConditionCount() < 11) {
            ((MarketDataEntry) res.getBidEntries().get(12)).addTradingCondition(null);
        }
        TradingCondition mdsBidEntries12TradingConditions10 = (TradingCondition) decodeField(buff, (short) 227);
        ((MarketDataEntry) res.getBidEntries().get(12)).getTradingConditions().set(10, mdsBidEntries12TradingConditions10);
    }


    private static void mdsBidEntries12TradingConditions11CaseMethod(ByteBuffer buff, final MarketDataSnapshot res) {
        if (res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 13) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(12) == null) {
            res.getBidEntries().set(12, STMessageFactory.newMarketDataEntry());
        }
        if (((MarketDataEntry) res.getBidEntries().get(12)).getTradingConditionCount() < 12) {
            ((MarketDataEntry) res.getBidEntries().get(12)).addTradingCondition(null);
        }
        TradingCondition mdsBidEntries12TradingConditions11 = (TradingCondition) decodeField(buff, (short) 227);
        ((MarketDataEntry) res.getBidEntries().get(12)).getTradingConditions().set(11, mdsBidEntries12TradingConditions11);
    }


    private static void mdsBidEntries12TradingConditions12CaseMethod(ByteBuffer buff, final MarketDataSnapshot res) {
        if (res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 13) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(12) == null) {
            res.getBidEntries().set(12, STMessageFactory.newMarketDataEntry());
        }
        if (((MarketDataEntry) res.getBidEntries().get(12)).getTradingConditionCount() < 13) {
            ((MarketDataEntry) res.getBidEntries().get(12)).addTradingCondition(null);
        }
        TradingCondition mdsBidEntries12TradingConditions12 = (TradingCondition) decodeField(buff, (short) 227);
        ((MarketDataEntry) res.getBidEntries().get(12)).getTradingConditions().set(12, mdsBidEntries12TradingConditions12);
    }


    private static void mdsBidEntries12TradingConditions13CaseMethod(ByteBuffer buff, final MarketDataSnapshot res) {
        if (res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 13) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(12) == null) {
            res.getBidEntries().set(12, STMessageFactory.newMarketDataEntry());
        }
        if (((MarketDataEntry) res.getBidEntries().get(12)).getTradingConditionCount() < 14) {
            ((MarketDataEntry) res.getBidEntries().get(12)).addTradingCondition(null);
        }
        TradingCondition mdsBidEntries12TradingConditions13 = (TradingCondition) decodeField(buff, (short) 227);
        ((MarketDataEntry) res.getBidEntries().get(12)).getTradingConditions().set(13, mdsBidEntries12TradingConditions13);
    }


    private static void mdsBidEntries12TradingConditions14CaseMethod(ByteBuffer buff, final MarketDataSnapshot res) {
        if (res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 13) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(12) == null) {
            res.getBidEntries().set(12, STMessageFactory.newMarketDataEntry());
        }
        if (((MarketDataEntry) res.getBidEntries().get(12)).getTradingConditionCount() < 15) {
            ((MarketDataEntry) res.getBidEntries().get(12)).addTradingCondition(null);
        }
        TradingCondition mdsBidEntries12TradingConditions14 = (TradingCondition) decodeField(buff, (short) 227);
        ((MarketDataEntry) res.getBidEntries().get(12)).getTradingConditions().set(14, mdsBidEntries12TradingConditions14);
    }


    private static void mdsBidEntries12ClientCaseMethod(ByteBuffer buff, final MarketDataSnapshot res) {
        if (res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 13) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(12) == null) {
            res.getBidEntries().set(12, STMessageFactory.newMarketDataEntry());
        }
        UserID mdsBidEntries12Client = (UserID) decodeField(buff, (short) 199);
        ((MarketDataEntry) res.getBidEntries().get(12)).setClient(mdsBidEntries12Client);
    }


    private static void mdsBidEntries12ExecAuthorityCaseMethod(ByteBuffer buff, final MarketDataSnapshot res) {
        if (res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 13) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(12) == null) {
            res.getBidEntries().set(12, STMessageFactory.newMarketDataEntry());
        }
        UserID mdsBidEntries12ExecAuthority = (UserID) decodeField(buff, (short) 199);
        ((MarketDataEntry) res.getBidEntries().get(12)).setExecAuthority(mdsBidEntries12ExecAuthority);
    }


    private static void mdsBidEntries12RemoteInformationExecAuthorityCaseMethod(
            ByteBuffer buff, final MarketDataSnapshot res) {
        if (res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 13) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(12) == null) {
            res.getBidEntries().set(12, STMessageFactory.newMarketDataEntry());
        }
        if (((MarketDataEntry) res.getBidEntries().get(12)).getRemoteInformation() == null) {
            ((MarketDataEntry) res.getBidEntries().get(12)).setRemoteInformation(STMessageFactory.newRemoteInformation());
        }
        UserID mdsBidEntries12RemoteInformationExecAuthority = (UserID) decodeField(buff, (short) 199);
        ((MarketDataEntry) res.getBidEntries().get(12)).getRemoteInformation().setExecAuthority(mdsBidEntries12RemoteInformationExecAuthority);
    }


    private static void mdsBidEntries12DepthPositionCaseMethod(ByteBuffer buff, final MarketDataSnapshot res) {
        if (res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 13) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(12) == null) {
            res.getBidEntries().set(12, STMessageFactory.newMarketDataEntry());
        }
        IntegerField mdsBidEntries12DepthPosition = (IntegerField) decodeField(buff, (short) 214);
        ((MarketDataEntry) res.getBidEntries().get(12)).setDepthPosition(mdsBidEntries12DepthPosition.getValue());
    }


    private static void mdsBidEntries12MinQtyCaseMethod(ByteBuffer buff, final MarketDataSnapshot res) {
        if (res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 13) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(12) == null) {
            res.getBidEntries().set(12, STMessageFactory.newMarketDataEntry());
        }
        Quantity mdsBidEntries12MinQty = (Quantity) decodeField(buff, (short) 223);
        ((MarketDataEntry) res.getBidEntries().get(12)).setMinQty(mdsBidEntries12MinQty);
    }

}
