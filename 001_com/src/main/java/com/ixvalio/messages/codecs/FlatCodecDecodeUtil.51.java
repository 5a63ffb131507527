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

    private static void mdsOfferEntries14TradingConditions2CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if ( res.getOfferEntryCount() == 0 ) {
            res.setOfferEntries(new ArrayList<MarketDataEntry>());
        }
        if ( res.getOfferEntryCount() < 15 ) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if ( res.getOfferEntries().get(14) == null ) {
            res.getOfferEntries().set(14, STMessageFactory.newMarketDataEntry());
        }
        if ( res.getOfferEntries().get(14).getTradingConditionCount() < 3 ) {
            res.getOfferEntries().get(14).addTradingCondition(null);
        }
        TradingCondition mdsOfferEntries14TradingConditions2 = (TradingCondition)decodeField(buff, (short)227);
        res.getOfferEntries().get(14).getTradingConditions().set(2, mdsOfferEntries14TradingConditions2);
    }

    private static void mdsOfferEntries14TradingConditions3CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if ( res.getOfferEntryCount() == 0 ) {
            res.setOfferEntries(new ArrayList<MarketDataEntry>());
        }
        if ( res.getOfferEntryCount() < 15 ) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if ( res.getOfferEntries().get(14) == null ) {
            res.getOfferEntries().set(14, STMessageFactory.newMarketDataEntry());
        }
        if ( res.getOfferEntries().get(14).getTradingConditionCount() < 4 ) {
            res.getOfferEntries().get(14).addTradingCondition(null);
        }
        TradingCondition mdsOfferEntries14TradingConditions3 = (TradingCondition)decodeField(buff, (short)227);
        res.getOfferEntries().get(14).getTradingConditions().set(3, mdsOfferEntries14TradingConditions3);
    }

    private static void mdsOfferEntries14TradingConditions4CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if ( res.getOfferEntryCount() == 0 ) {
            res.setOfferEntries(new ArrayList<MarketDataEntry>());
        }
        if ( res.getOfferEntryCount() < 15 ) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if ( res.getOfferEntries().get(14) == null ) {
            res.getOfferEntries().set(14, STMessageFactory.newMarketDataEntry());
        }
        if ( res.getOfferEntries().get(14).getTradingConditionCount() < 5 ) {
            res.getOfferEntries().get(14).addTradingCondition(null);
        }
        TradingCondition mdsOfferEntries14TradingConditions4 = (TradingCondition)decodeField(buff, (short)227);
        res.getOfferEntries().get(14).getTradingConditions().set(4, mdsOfferEntries14TradingConditions4);
    }

    private static void mdsOfferEntries14TradingConditions5CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if ( res.getOfferEntryCount() == 0 ) {
            res.setOfferEntries(new ArrayList<MarketDataEntry>());
        }
        if ( res.getOfferEntryCount() < 15 ) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if ( res.getOfferEntries().get(14) == null ) {
            res.getOfferEntries().set(14, STMessageFactory.newMarketDataEntry());
        }
        if ( res.getOfferEntries().get(14).getTradingConditionCount() < 6 ) {
            res.getOfferEntries().get(14).addTradingCondition(null);
        }
        TradingCondition mdsOfferEntries14TradingConditions5 = (TradingCondition)decodeField(buff, (short)227);
        res.getOfferEntries().get(14).getTradingConditions().set(5, mdsOfferEntries14TradingConditions5);
    }

    private static void mdsOfferEntries14TradingConditions6CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if ( res.getOfferEntryCount() == 0 ) {
            res.setOfferEntries(new ArrayList<MarketDataEntry>());
        }
        if ( res.getOfferEntryCount() < 15 ) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if ( res.getOfferEntries().get(14) == null ) {
            res.getOfferEntries().set(14, STMessageFactory.newMarketDataEntry());
        }
        if ( res.getOfferEntries().get(14).getTradingConditionCount() < 7 ) {
            res.getOfferEntries().get(14).addTradingCondition(null);
        }
        TradingCondition mdsOfferEntries14TradingConditions6 = (TradingCondition)decodeField(buff, (short)227);
        res.getOfferEntries().get(14).getTradingConditions().set(6, mdsOfferEntries14TradingConditions6);
    }

    private static void mdsOfferEntries14TradingConditions7CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if ( res.getOfferEntryCount() == 0 ) {
            res.setOfferEntries(new ArrayList<MarketDataEntry>());
        }
        if ( res.getOfferEntryCount() < 15 ) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if ( res.getOfferEntries().get(14) == null ) {
            res.getOfferEntries().set(14, STMessageFactory.newMarketDataEntry());
        }
        if ( res.getOfferEntries().get(14).getTradingConditionCount() < 8 ) {
            res.getOfferEntries().get(14).addTradingCondition(null);
        }
        TradingCondition mdsOfferEntries14TradingConditions7 = (TradingCondition)decodeField(buff, (short)227);
        res.getOfferEntries().get(14).getTradingConditions().set(7, mdsOfferEntries14TradingConditions7);
    }

    private static void mdsOfferEntries14TradingConditions8CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if ( res.getOfferEntryCount() == 0 ) {
            res.setOfferEntries(new ArrayList<MarketDataEntry>());
        }
        if ( res.getOfferEntryCount() < 15 ) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if ( res.getOfferEntries().get(14) == null ) {
            res.getOfferEntries().set(14, STMessageFactory.newMarketDataEntry());
        }
        if ( res.getOfferEntries().get(14).getTradingConditionCount() < 9 ) {
            res.getOfferEntries().get(14).addTradingCondition(null);
        }
        TradingCondition mdsOfferEntries14TradingConditions8 = (TradingCondition)decodeField(buff, (short)227);
        res.getOfferEntries().get(14).getTradingConditions().set(8, mdsOfferEntries14TradingConditions8);
    }

    private static void mdsOfferEntries14TradingConditions9CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if ( res.getOfferEntryCount() == 0 ) {
            res.setOfferEntries(new ArrayList<MarketDataEntry>());
        }
        if ( res.getOfferEntryCount() < 15 ) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if ( res.getOfferEntries().get(14) == null ) {
            res.getOfferEntries().set(14, STMessageFactory.newMarketDataEntry());
        }
        if ( res.getOfferEntries().get(14).getTradingConditionCount() < 10 ) {
            res.getOfferEntries().get(14).addTradingCondition(null);
        }
        TradingCondition mdsOfferEntries14TradingConditions9 = (TradingCondition)decodeField(buff, (short)227);
        res.getOfferEntries().get(14).getTradingConditions().set(9, mdsOfferEntries14TradingConditions9);
    }

    private static void mdsOfferEntries14TradingConditions10CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if ( res.getOfferEntryCount() == 0 ) {
            res.setOfferEntries(new ArrayList<MarketDataEntry>());
        }
        if ( res.getOfferEntryCount() < 15 ) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if ( res.getOfferEntries().get(14) == null ) {
            res.getOfferEntries().set(14, STMessageFactory.newMarketDataEntry());
        }
        if ( res.getOfferEntries().get(14).getTradingConditionCount() < 11 ) {
            res.getOfferEntries().get(14).addTradingCondition(null);
        }
        TradingCondition mdsOfferEntries14TradingConditions10 = (TradingCondition)decodeField(buff, (short)227);
        res.getOfferEntries().get(14).getTradingConditions().set(10, mdsOfferEntries14TradingConditions10);
    }

    private static void mdsOfferEntries14TradingConditions11CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if ( res.getOfferEntryCount() == 0 ) {
            res.setOfferEntries(new ArrayList<MarketDataEntry>());
        }
        if ( res.getOfferEntryCount() < 15 ) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if ( res.getOfferEntries().get(14) == null ) {
            res.getOfferEntries().set(14, STMessageFactory.newMarketDataEntry());
        }
        if ( res.getOfferEntries().get(14).getTradingConditionCount() < 12 ) {
            res.getOfferEntries().get(14).addTradingCondition(null);
        }
        TradingCondition mdsOfferEntries14TradingConditions11 = (TradingCondition)decodeField(buff, (short)227);
        res.getOfferEntries().get(14).getTradingConditions().set(11, mdsOfferEntries14TradingConditions11);
    }

    private static void mdsOfferEntries14TradingConditions12CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if ( res.getOfferEntryCount() == 0 ) {
            res.setOfferEntries(new ArrayList<MarketDataEntry>());
        }
        if ( res.getOfferEntryCount() < 15 ) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if ( res.getOfferEntries().get(14) == null ) {
            res.getOfferEntries().set(14, STMessageFactory.newMarketDataEntry());
        }
        if ( res.getOfferEntries().get(14).getTradingConditionCount() < 13 ) {
            res.getOfferEntries().get(14).addTradingCondition(null);
        }
        TradingCondition mdsOfferEntries14TradingConditions12 = (TradingCondition)decodeField(buff, (short)227);
        res.getOfferEntries().get(14).getTradingConditions().set(12, mdsOfferEntries14TradingConditions12);
    }

    private static void mdsOfferEntries14TradingConditions13CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if ( res.getOfferEntryCount() == 0 ) {
            res.setOfferEntries(new ArrayList<MarketDataEntry>());
        }
        if ( res.getOfferEntryCount() < 15 ) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if ( res.getOfferEntries().get(14) == null ) {
            res.getOfferEntries().set(14, STMessageFactory.newMarketDataEntry());
        }
        if ( res.getOfferEntries().get(14).getTradingConditionCount() < 14 ) {
            res.getOfferEntries().get(14).addTradingCondition(null);
        }
        TradingCondition mdsOfferEntries14TradingConditions13 = (TradingCondition)decodeField(buff, (short)227);
        res.getOfferEntries().get(14).getTradingConditions().set(13, mdsOfferEntries14TradingConditions13);
    }

    private static void mdsOfferEntries14TradingConditions14CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if ( res.getOfferEntryCount() == 0 ) {
            res.setOfferEntries(new ArrayList<MarketDataEntry>());
        }
        if ( res.getOfferEntryCount() < 15 ) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if ( res.getOfferEntries().get(14) == null ) {
            res.getOfferEntries().set(14, STMessageFactory.newMarketDataEntry());
        }
        if ( res.getOfferEntries().get(14).getTradingConditionCount() < 15 ) {
            res.getOfferEntries().get(14).addTradingCondition(null);
        }
        TradingCondition mdsOfferEntries14TradingConditions14 = (TradingCondition)decodeField(buff, (short)227);
        res.getOfferEntries().get(14).getTradingConditions().set(14, mdsOfferEntries14TradingConditions14);
    }

    private static void mdsOfferEntries14ClientCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if ( res.getOfferEntryCount() == 0 ) {
            res.setOfferEntries(new ArrayList<MarketDataEntry>());
        }
        if ( res.getOfferEntryCount() < 15 ) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if ( res.getOfferEntries().get(14) == null ) {
            res.getOfferEntries().set(14, STMessageFactory.newMarketDataEntry());
        }
        UserID mdsOfferEntries14Client = (UserID)decodeField(buff, (short)199);
        res.getOfferEntries().get(14).setClient(mdsOfferEntries14Client);
    }

    private static void mdsOfferEntries14ExecAuthorityCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if ( res.getOfferEntryCount() == 0 ) {
            res.setOfferEntries(new ArrayList<MarketDataEntry>());
        }
        if ( res.getOfferEntryCount() < 15 ) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if ( res.getOfferEntries().get(14) == null ) {
            res.getOfferEntries().set(14, STMessageFactory.newMarketDataEntry());
        }
        UserID mdsOfferEntries14ExecAuthority = (UserID)decodeField(buff, (short)199);
        res.getOfferEntries().get(14).setExecAuthority(mdsOfferEntries14ExecAuthority);
    }

    private static void mdsOfferEntries14RemoteInformationExecAuthorityCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if ( res.getOfferEntryCount() == 0 ) {
            res.setOfferEntries(new ArrayList<MarketDataEntry>());
        }
        if ( res.getOfferEntryCount() < 15 ) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if ( res.getOfferEntries().get(14) == null ) {
            res.getOfferEntries().set(14, STMessageFactory.newMarketDataEntry());
        }
        if ( res.getOfferEntries().get(14).getRemoteInformation() == null ) {
            res.getOfferEntries().get(14).setRemoteInformation(STMessageFactory.newRemoteInformation());
        }
        UserID mdsOfferEntries14RemoteInformationExecAuthority = (UserID)decodeField(buff, (short)199);
        res.getOfferEntries().get(14).getRemoteInformation().setExecAuthority(mdsOfferEntries14RemoteInformationExecAuthority);
    }

    private static void mdsOfferEntries14DepthPositionCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if ( res.getOfferEntryCount() == 0 ) {
            res.setOfferEntries(new ArrayList<MarketDataEntry>());
        }
        if ( res.getOfferEntryCount() < 15 ) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if ( res.getOfferEntries().get(14) == null ) {
            res.getOfferEntries().set(14, STMessageFactory.newMarketDataEntry());
        }
        IntegerField mdsOfferEntries14DepthPosition = (IntegerField)decodeField(buff, (short)214);
        res.getOfferEntries().get(14).setDepthPosition(mdsOfferEntries14DepthPosition.getValue());
    }

    private static void mdsOfferEntries14MinQtyCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if ( res.getOfferEntryCount() == 0 ) {
            res.setOfferEntries(new ArrayList<MarketDataEntry>());
        }
        if ( res.getOfferEntryCount() < 15 ) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if ( res.getOfferEntries().get(14) == null ) {
            res.getOfferEntries().set(14, STMessageFactory.newMarketDataEntry());
        }
        Quantity mdsOfferEntries14MinQty = (Quantity)decodeField(buff, (short)223);
        res.getOfferEntries().get(14).setMinQty(mdsOfferEntries14MinQty);
    }

    private static void mdsOfferEntries14UpdateActionCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if ( res.getOfferEntryCount() == 0 ) {
            res.setOfferEntries(new ArrayList<MarketDataEntry>());
        }
        if ( res.getOfferEntryCount() < 15 ) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if ( res.getOfferEntries().get(14) == null ) {
            res.getOfferEntries().set(14, STMessageFactory.newMarketDataEntry());
        }
        UpdateAction mdsOfferEntries14UpdateAction = (UpdateAction)decodeField(buff, (short)249);
        res.getOfferEntries().get(14).setUpdateAction(mdsOfferEntries14UpdateAction);
    }

    private static void mdsOfferEntries14LastOperatorIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if ( res.getOfferEntryCount() == 0 ) {
            res.setOfferEntries(new ArrayList<MarketDataEntry>());
        }
        if ( res.getOfferEntryCount() < 15 ) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if ( res.getOfferEntries().get(14) == null ) {
            res.getOfferEntries().set(14, STMessageFactory.newMarketDataEntry());
        }
        UserID mdsOfferEntries14LastOperatorID = (UserID)decodeField(buff, (short)199);
        res.getOfferEntries().get(14).setLastOperatorID(mdsOfferEntries14LastOperatorID);
    }

    private static void mdsOfferEntries14HiddenQtyCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if ( res.getOfferEntryCount() == 0 ) {
            res.setOfferEntries(new ArrayList<MarketDataEntry>());
        }
        if ( res.getOfferEntryCount() < 15 ) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if ( res.getOfferEntries().get(14) == null ) {
            res.getOfferEntries().set(14, STMessageFactory.newMarketDataEntry());
        }
        Quantity mdsOfferEntries14HiddenQty = (Quantity)decodeField(buff, (short)223);
        res.getOfferEntries().get(14).setHiddenQty(mdsOfferEntries14HiddenQty);
    }

    private static void mdsOfferEntries14CurrencyCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if ( res.getOfferEntryCount() == 0 ) {
            res.setOfferEntries(new ArrayList<MarketDataEntry>());
        }
        if ( res.getOfferEntryCount() < 15 ) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if ( res.getOfferEntries().get(14) == null ) {
            res.getOfferEntries().set(14, STMessageFactory.newMarketDataEntry());
        }
        STCurrency mdsOfferEntries14Currency = (STCurrency)decodeField(buff, (short)130);
        res.getOfferEntries().get(14).setCurrency(mdsOfferEntries14Currency);
    }

    private static void mdsOfferEntries14OrderCountCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if ( res.getOfferEntryCount() == 0 ) {
            res.setOfferEntries(new ArrayList<MarketDataEntry>());
        }
        if ( res.getOfferEntryCount() < 15 ) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if ( res.getOfferEntries().get(14) == null ) {
            res.getOfferEntries().set(14, STMessageFactory.newMarketDataEntry());
        }
        IntegerField mdsOfferEntries14OrderCount = (IntegerField)decodeField(buff, (short)214);
        res.getOfferEntries().get(14).setOrderCount(mdsOfferEntries14OrderCount.getValue());
    }

    private static void mdsOfferEntries14InHouseQuantityCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if ( res.getOfferEntryCount() == 0 ) {
            res.setOfferEntries(new ArrayList<MarketDataEntry>());
        }
        if ( res.getOfferEntryCount() < 15 ) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if ( res.getOfferEntries().get(14) == null ) {
            res.getOfferEntries().set(14, STMessageFactory.newMarketDataEntry());
        }
        Quantity mdsOfferEntries14InHouseQuantity = (Quantity)decodeField(buff, (short)223);
        res.getOfferEntries().get(14).setInHouseQuantity(mdsOfferEntries14InHouseQuantity);
    }

    private static void mdsOfferEntries14ReservedQuantityCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if ( res.getOfferEntryCount() == 0 ) {
            res.setOfferEntries(new ArrayList<MarketDataEntry>());
        }
        if ( res.getOfferEntryCount() < 15 ) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if ( res.getOfferEntries().get(14) == null ) {
            res.getOfferEntries().set(14, STMessageFactory.newMarketDataEntry());
        }
        Quantity mdsOfferEntries14ReservedQuantity = (Quantity)decodeField(buff, (short)223);
        res.getOfferEntries().get(14).setReservedQuantity(mdsOfferEntries14ReservedQuantity);
    }

}
