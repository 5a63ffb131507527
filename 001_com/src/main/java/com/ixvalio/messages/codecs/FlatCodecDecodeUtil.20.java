package com.ixvalio.messages.codecs;

import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.IntegerField;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.STCurrency;
import com.ixvalio.messages.fields.TradingCondition;
import com.ixvalio.messages.fields.UpdateAction;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.MarketDataEntry;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.util.ByteBuffer;

import java.util.ArrayList;

public class FlatCodecDecodeUtil {

    private static void mdsBidEntries7TradingConditions0CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        TradingCondition mdsBidEntries7TradingConditions0 = null;
        if (res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 8) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(7) == null) {
            res.getBidEntries().set(7, STMessageFactory.newMarketDataEntry());
        }
        if (((MarketDataEntry) res.getBidEntries().get(7)).getTradingConditionCount() < 1) {
            ((MarketDataEntry) res.getBidEntries().get(7)).addTradingCondition(null);
        }
        mdsBidEntries7TradingConditions0 = (TradingCondition)decodeField(buff, (short) 227);
        ((MarketDataEntry) res.getBidEntries().get(7)).getTradingConditions().set(0, mdsBidEntries7TradingConditions0);
    }

    private static void mdsBidEntries7TradingConditions1CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        TradingCondition mdsBidEntries7TradingConditions1 = null;
        if (res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 8) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(7) == null) {
            res.getBidEntries().set(7, STMessageFactory.newMarketDataEntry());
        }
        if (((MarketDataEntry) res.getBidEntries().get(7)).getTradingConditionCount() < 2) {
            ((MarketDataEntry) res.getBidEntries().get(7)).addTradingCondition(null);
        }
        mdsBidEntries7TradingConditions1 = (TradingCondition)decodeField(buff, (short) 227);
        ((MarketDataEntry) res.getBidEntries().get(7)).getTradingConditions().set(1, mdsBidEntries7TradingConditions1);
    }

    private static void mdsBidEntries7TradingConditions2CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        TradingCondition mdsBidEntries7TradingConditions2 = null;
        if (res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 8) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(7) == null) {
            res.getBidEntries().set(7, STMessageFactory.newMarketDataEntry());
        }
        if (((MarketDataEntry) res.getBidEntries().get(7)).getTradingConditionCount() < 3) {
            ((MarketDataEntry) res.getBidEntries().get(7)).addTradingCondition(null);
        }
        mdsBidEntries7TradingConditions2 = (TradingCondition)decodeField(buff, (short) 227);
        ((MarketDataEntry) res.getBidEntries().get(7)).getTradingConditions().set(2, mdsBidEntries7TradingConditions2);
    }

    private static void mdsBidEntries7TradingConditions3CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        TradingCondition mdsBidEntries7TradingConditions3 = null;
        if (res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 8) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(7) == null) {
            res.getBidEntries().set(7, STMessageFactory.newMarketDataEntry());
        }
        if (((MarketDataEntry) res.getBidEntries().get(7)).getTradingConditionCount() < 4) {
            ((MarketDataEntry) res.getBidEntries().get(7)).addTradingCondition(null);
        }
        mdsBidEntries7TradingConditions3 = (TradingCondition)decodeField(buff, (short) 227);
        ((MarketDataEntry) res.getBidEntries().get(7)).getTradingConditions().set(3, mdsBidEntries7TradingConditions3);
    }

    private static void mdsBidEntries7TradingConditions4CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        TradingCondition mdsBidEntries7TradingConditions4 = null;
        if (res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 8) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(7) == null) {
            res.getBidEntries().set(7, STMessageFactory.newMarketDataEntry());
        }
        if (((MarketDataEntry) res.getBidEntries().get(7)).getTradingConditionCount() < 5) {
            ((MarketDataEntry) res.getBidEntries().get(7)).addTradingCondition(null);
        }
        mdsBidEntries7TradingConditions4 = (TradingCondition)decodeField(buff, (short) 227);
        ((MarketDataEntry) res.getBidEntries().get(7)).getTradingConditions().set(4, mdsBidEntries7TradingConditions4);
    }

    private static void mdsBidEntries7TradingConditions5CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        TradingCondition mdsBidEntries7TradingConditions5 = null;
        if (res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 8) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(7) == null) {
            res.getBidEntries().set(7, STMessageFactory.newMarketDataEntry());
        }
        if (((MarketDataEntry) res.getBidEntries().get(7)).getTradingConditionCount() < 6) {
            ((MarketDataEntry) res.getBidEntries().get(7)).addTradingCondition(null);
        }
        mdsBidEntries7TradingConditions5 = (TradingCondition)decodeField(buff, (short) 227);
        ((MarketDataEntry) res.getBidEntries().get(7)).getTradingConditions().set(5, mdsBidEntries7TradingConditions5);
    }

    private static void mdsBidEntries7TradingConditions6CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        TradingCondition mdsBidEntries7TradingConditions6 = null;
        if (res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 8) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(7) == null) {
            res.getBidEntries().set(7, STMessageFactory.newMarketDataEntry());
        }
        if (((MarketDataEntry) res.getBidEntries().get(7)).getTradingConditionCount() < 7) {
            ((MarketDataEntry) res.getBidEntries().get(7)).addTradingCondition(null);
        }
        mdsBidEntries7TradingConditions6 = (TradingCondition)decodeField(buff, (short) 227);
        ((MarketDataEntry) res.getBidEntries().get(7)).getTradingConditions().set(6, mdsBidEntries7TradingConditions6);
    }

    private static void mdsBidEntries7TradingConditions7CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        TradingCondition mdsBidEntries7TradingConditions7 = null;
        if (res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 8) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(7) == null) {
            res.getBidEntries().set(7, STMessageFactory.newMarketDataEntry());
        }
        if (((MarketDataEntry) res.getBidEntries().get(7)).getTradingConditionCount() < 8) {
            ((MarketDataEntry) res.getBidEntries().get(7)).addTradingCondition(null);
        }
        mdsBidEntries7TradingConditions7 = (TradingCondition)decodeField(buff, (short) 227);
        ((MarketDataEntry) res.getBidEntries().get(7)).getTradingConditions().set(7, mdsBidEntries7TradingConditions7);
    }

    private static void mdsBidEntries7TradingConditions8CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        TradingCondition mdsBidEntries7TradingConditions8 = null;
        if (res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 8) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(7) == null) {
            res.getBidEntries().set(7, STMessageFactory.newMarketDataEntry());
        }
        if (((MarketDataEntry) res.getBidEntries().get(7)).getTradingConditionCount() < 9) {
            ((MarketDataEntry) res.getBidEntries().get(7)).addTradingCondition(null);
        }
        mdsBidEntries7TradingConditions8 = (TradingCondition)decodeField(buff, (short) 227);
        ((MarketDataEntry) res.getBidEntries().get(7)).getTradingConditions().set(8, mdsBidEntries7TradingConditions8);
    }

    private static void mdsBidEntries7TradingConditions9CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        TradingCondition mdsBidEntries7TradingConditions9 = null;
        if (res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 8) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(7) == null) {
            res.getBidEntries().set(7, STMessageFactory.newMarketDataEntry());
        }
        if (((MarketDataEntry) res.getBidEntries().get(7)).getTradingConditionCount() < 10) {
            ((MarketDataEntry) res.getBidEntries().get(7)).addTradingCondition(null);
        }
        mdsBidEntries7TradingConditions9 = (TradingCondition)decodeField(buff, (short) 227);
        ((MarketDataEntry) res.getBidEntries().get(7)).getTradingConditions().set(9, mdsBidEntries7TradingConditions9);
    }

    private static void mdsBidEntries7TradingConditions10CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        TradingCondition mdsBidEntries7TradingConditions10 = null;
        if (res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 8) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(7) == null) {
            res.getBidEntries().set(7, STMessageFactory.newMarketDataEntry());
        }
        if (((MarketDataEntry) res.getBidEntries().get(7)).getTradingConditionCount() < 11) {
            ((MarketDataEntry) res.getBidEntries().get(7)).addTradingCondition(null);
        }
        mdsBidEntries7TradingConditions10 = (TradingCondition)decodeField(buff, (short) 227);
        ((MarketDataEntry) res.getBidEntries().get(7)).getTradingConditions().set(10, mdsBidEntries7TradingConditions10);
    }

    private static void mdsBidEntries7TradingConditions11CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        TradingCondition mdsBidEntries7TradingConditions11 = null;
        if (res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 8) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(7) == null) {
            res.getBidEntries().set(7, STMessageFactory.newMarketDataEntry());
        }
        if (((MarketDataEntry) res.getBidEntries().get(7)).getTradingConditionCount() < 12) {
            ((MarketDataEntry) res.getBidEntries().get(7)).addTradingCondition(null);
        }
        mdsBidEntries7TradingConditions11 = (TradingCondition)decodeField(buff, (short) 227);
        ((MarketDataEntry) res.getBidEntries().get(7)).getTradingConditions().set(11, mdsBidEntries7TradingConditions11);
    }

    private static void mdsBidEntries7TradingConditions12CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        TradingCondition mdsBidEntries7TradingConditions12 = null;
        if (res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 8) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(7) == null) {
            res.getBidEntries().set(7, STMessageFactory.newMarketDataEntry());
        }
        if (((MarketDataEntry) res.getBidEntries().get(7)).getTradingConditionCount() < 13) {
            ((MarketDataEntry) res.getBidEntries().get(7)).addTradingCondition(null);
        }
        mdsBidEntries7TradingConditions12 = (TradingCondition)decodeField(buff, (short) 227);
        ((MarketDataEntry) res.getBidEntries().get(7)).getTradingConditions().set(12, mdsBidEntries7TradingConditions12);
    }

    private static void mdsBidEntries7TradingConditions13CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        TradingCondition mdsBidEntries7TradingConditions13 = null;
        if (res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 8) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(7) == null) {
            res.getBidEntries().set(7, STMessageFactory.newMarketDataEntry());
        }
        if (((MarketDataEntry) res.getBidEntries().get(7)).getTradingConditionCount() < 14) {
            ((MarketDataEntry) res.getBidEntries().get(7)).addTradingCondition(null);
        }
        mdsBidEntries7TradingConditions13 = (TradingCondition)decodeField(buff, (short) 227);
        ((MarketDataEntry) res.getBidEntries().get(7)).getTradingConditions().set(13, mdsBidEntries7TradingConditions13);
    }

    private static void mdsBidEntries7TradingConditions14CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        TradingCondition mdsBidEntries7TradingConditions14 = null;
        if (res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 8) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(7) == null) {
            res.getBidEntries().set(7, STMessageFactory.newMarketDataEntry());
        }
        if (((MarketDataEntry) res.getBidEntries().get(7)).getTradingConditionCount() < 15) {
            ((MarketDataEntry) res.getBidEntries().get(7)).addTradingCondition(null);
        }
        mdsBidEntries7TradingConditions14 = (TradingCondition)decodeField(buff, (short) 227);
        ((MarketDataEntry) res.getBidEntries().get(7)).getTradingConditions().set(14, mdsBidEntries7TradingConditions14);
    }

    private static void mdsBidEntries7ClientCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        UserID mdsBidEntries7Client = null;
        if (res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 8) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(7) == null) {
            res.getBidEntries().set(7, STMessageFactory.newMarketDataEntry());
        }
        mdsBidEntries7Client = (UserID)decodeField(buff, (short) 199);
        ((MarketDataEntry) res.getBidEntries().get(7)).setClient(mdsBidEntries7Client);
    }

    private static void mdsBidEntries7ExecAuthorityCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        UserID mdsBidEntries7ExecAuthority = null;
        if (res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 8) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(7) == null) {
            res.getBidEntries().set(7, STMessageFactory.newMarketDataEntry());
        }
        mdsBidEntries7ExecAuthority = (UserID)decodeField(buff, (short) 199);
        ((MarketDataEntry) res.getBidEntries().get(7)).setExecAuthority(mdsBidEntries7ExecAuthority);
    }

    private static void mdsBidEntries7RemoteInformationExecAuthorityCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        UserID mdsBidEntries7RemoteInformationExecAuthority = null;
        if (res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 8) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(7) == null) {
            res.getBidEntries().set(7, STMessageFactory.newMarketDataEntry());
        }
        if (((MarketDataEntry) res.getBidEntries().get(7)).getRemoteInformation() == null) {
            ((MarketDataEntry) res.getBidEntries().get(7)).setRemoteInformation(STMessageFactory.newRemoteInformation());
        }
        mdsBidEntries7RemoteInformationExecAuthority = (UserID)decodeField(buff, (short) 199);
        ((MarketDataEntry) res.getBidEntries().get(7)).getRemoteInformation().setExecAuthority(mdsBidEntries7RemoteInformationExecAuthority);
    }

    private static void mdsBidEntries7DepthPositionCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        IntegerField mdsBidEntries7DepthPosition = null;
        if (res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 8) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(7) == null) {
            res.getBidEntries().set(7, STMessageFactory.newMarketDataEntry());
        }
        mdsBidEntries7DepthPosition = (IntegerField)decodeField(buff, (short) 214);
        ((MarketDataEntry) res.getBidEntries().get(7)).setDepthPosition(mdsBidEntries7DepthPosition.getValue());
    }

    private static void mdsBidEntries7MinQtyCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        Quantity mdsBidEntries7MinQty = null;
        if (res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 8) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(7) == null) {
            res.getBidEntries().set(7, STMessageFactory.newMarketDataEntry());
        }
        mdsBidEntries7MinQty = (Quantity)decodeField(buff, (short) 223);
        ((MarketDataEntry) res.getBidEntries().get(7)).setMinQty(mdsBidEntries7MinQty);
    }

    private static void mdsBidEntries7UpdateActionCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        UpdateAction mdsBidEntries7UpdateAction = null;
        if (res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 8) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(7) == null) {
            res.getBidEntries().set(7, STMessageFactory.newMarketDataEntry());
        }
        mdsBidEntries7UpdateAction = (UpdateAction)decodeField(buff, (short) 249);
        ((MarketDataEntry) res.getBidEntries().get(7)).setUpdateAction(mdsBidEntries7UpdateAction);
    }

    private static void mdsBidEntries7LastOperatorIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        UserID mdsBidEntries7LastOperatorID = null;
        if (res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 8) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(7) == null) {
            res.getBidEntries().set(7, STMessageFactory.newMarketDataEntry());
        }
        mdsBidEntries7LastOperatorID = (UserID)decodeField(buff, (short) 199);
        ((MarketDataEntry) res.getBidEntries().get(7)).setLastOperatorID(mdsBidEntries7LastOperatorID);
    }

    private static void mdsBidEntries7HiddenQtyCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        Quantity mdsBidEntries7HiddenQty = null;
        if (res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 8) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(7) == null) {
            res.getBidEntries().set(7, STMessageFactory.newMarketDataEntry());
        }
        mdsBidEntries7HiddenQty = (Quantity)decodeField(buff, (short) 223);
        ((MarketDataEntry) res.getBidEntries().get(7)).setHiddenQty(mdsBidEntries7HiddenQty);
    }

    private static void mdsBidEntries7CurrencyCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        STCurrency mdsBidEntries7Currency = null;
        if (res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 8) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(7) == null) {
            res.getBidEntries().set(7, STMessageFactory.newMarketDataEntry());
        }
        mdsBidEntries7Currency = (STCurrency)decodeField(buff, (short) 130);
        ((MarketDataEntry) res.getBidEntries().get(7)).setCurrency(mdsBidEntries7Currency);
    }

    private static void mdsBidEntries7OrderCountCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        IntegerField mdsBidEntries7OrderCount = null;
        if (res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 8) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(7) == null) {
            res.getBidEntries().set(7, STMessageFactory.newMarketDataEntry());
        }
        mdsBidEntries7OrderCount = (IntegerField)decodeField(buff, (short) 214);
        ((MarketDataEntry) res.getBidEntries().get(7)).setOrderCount(mdsBidEntries7OrderCount.getValue());
    }

}
