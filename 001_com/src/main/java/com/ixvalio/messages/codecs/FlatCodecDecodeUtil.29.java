package com.ixvalio.messages.codecs;

import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.BooleanField;
import com.ixvalio.messages.fields.IntegerField;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.STCurrency;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.fields.TradingCondition;
import com.ixvalio.messages.fields.UpdateAction;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.MarketDataEntry;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.util.ByteBuffer;

import java.util.ArrayList;

public class FlatCodecDecodeUtil {
    
    /* Methods for building inner list Message Elements */

    private static void mdsBidEntries13TradingConditions4CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if(res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if(res.getBidEntryCount() < 14) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(13) == null) {
            res.getBidEntries().set(13,STMessageFactory.newMarketDataEntry());
        }
        if(res.getBidEntries().get(13).getTradingConditionCount() < 5) {
            res.getBidEntries().get(13).addTradingCondition(null);
        }
        TradingCondition mdsBidEntries13TradingConditions4 = (TradingCondition) decodeField(buff,(short) 227);
        res.getBidEntries().get(13).getTradingConditions().set(4,mdsBidEntries13TradingConditions4);
    }
    
    private static void mdsBidEntries13TradingConditions5CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if(res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if(res.getBidEntryCount() < 14) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(13) == null) {
            res.getBidEntries().set(13,STMessageFactory.newMarketDataEntry());
        }
        if(res.getBidEntries().get(13).getTradingConditionCount() < 6) {
            res.getBidEntries().get(13).addTradingCondition(null);
        }
        TradingCondition mdsBidEntries13TradingConditions5 = (TradingCondition) decodeField(buff,(short) 227);
        res.getBidEntries().get(13).getTradingConditions().set(5,mdsBidEntries13TradingConditions5);
    }
    
    private static void mdsBidEntries13TradingConditions6CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if(res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if(res.getBidEntryCount() < 14) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(13) == null) {
            res.getBidEntries().set(13,STMessageFactory.newMarketDataEntry());
        }
        if(res.getBidEntries().get(13).getTradingConditionCount() < 7) {
            res.getBidEntries().get(13).addTradingCondition(null);
        }
        TradingCondition mdsBidEntries13TradingConditions6 = (TradingCondition) decodeField(buff,(short) 227);
        res.getBidEntries().get(13).getTradingConditions().set(6,mdsBidEntries13TradingConditions6);
    }
    
    private static void mdsBidEntries13TradingConditions7CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if(res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if(res.getBidEntryCount() < 14) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(13) == null) {
            res.getBidEntries().set(13,STMessageFactory.newMarketDataEntry());
        }
        if(res.getBidEntries().get(13).getTradingConditionCount() < 8) {
            res.getBidEntries().get(13).addTradingCondition(null);
        }
        TradingCondition mdsBidEntries13TradingConditions7 = (TradingCondition) decodeField(buff,(short) 227);
        res.getBidEntries().get(13).getTradingConditions().set(7,mdsBidEntries13TradingConditions7);
    }
    
    private static void mdsBidEntries13TradingConditions8CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if(res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if(res.getBidEntryCount() < 14) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(13) == null) {
            res.getBidEntries().set(13,STMessageFactory.newMarketDataEntry());
        }
        if(res.getBidEntries().get(13).getTradingConditionCount() < 9) {
            res.getBidEntries().get(13).addTradingCondition(null);
        }
        TradingCondition mdsBidEntries13TradingConditions8 = (TradingCondition) decodeField(buff,(short) 227);
        res.getBidEntries().get(13).getTradingConditions().set(8,mdsBidEntries13TradingConditions8);
    }
    
    private static void mdsBidEntries13TradingConditions9CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if(res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if(res.getBidEntryCount() < 14) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(13) == null) {
            res.getBidEntries().set(13,STMessageFactory.newMarketDataEntry());
        }
        if(res.getBidEntries().get(13).getTradingConditionCount() < 10) {
            res.getBidEntries().get(13).addTradingCondition(null);
        }
        TradingCondition mdsBidEntries13TradingConditions9 = (TradingCondition) decodeField(buff,(short) 227);
        res.getBidEntries().get(13).getTradingConditions().set(9,mdsBidEntries13TradingConditions9);
    }
    
    private static void mdsBidEntries13TradingConditions10CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if(res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if(res.getBidEntryCount() < 14) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(13) == null) {
            res.getBidEntries().set(13,STMessageFactory.newMarketDataEntry());
        }
        if(res.getBidEntries().get(13).getTradingConditionCount() < 11) {
            res.getBidEntries().get(13).addTradingCondition(null);
        }
        TradingCondition mdsBidEntries13TradingConditions10 = (TradingCondition) decodeField(buff,(short) 227);
        res.getBidEntries().get(13).getTradingConditions().set(10,mdsBidEntries13TradingConditions10);
    }
    
    private static void mdsBidEntries13TradingConditions11CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if(res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if(res.getBidEntryCount() < 14) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(13) == null) {
            res.getBidEntries().set(13,STMessageFactory.newMarketDataEntry());
        }
        if(res.getBidEntries().get(13).getTradingConditionCount() < 12) {
            res.getBidEntries().get(13).addTradingCondition(null);
        }
        TradingCondition mdsBidEntries13TradingConditions11 = (TradingCondition) decodeField(buff,(short) 227);
        res.getBidEntries().get(13).getTradingConditions().set(11,mdsBidEntries13TradingConditions11);
    }
    
    private static void mdsBidEntries13TradingConditions12CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if(res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if(res.getBidEntryCount() < 14) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(13) == null) {
            res.getBidEntries().set(13,STMessageFactory.newMarketDataEntry());
        }
        if(res.getBidEntries().get(13).getTradingConditionCount() < 13) {
            res.getBidEntries().get(13).addTradingCondition(null);
        }
        TradingCondition mdsBidEntries13TradingConditions12 = (TradingCondition) decodeField(buff,(short) 227);
        res.getBidEntries().get(13).getTradingConditions().set(12,mdsBidEntries13TradingConditions12);
    }
    
    private static void mdsBidEntries13TradingConditions13CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if(res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if(res.getBidEntryCount() < 14) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(13) == null) {
            res.getBidEntries().set(13,STMessageFactory.newMarketDataEntry());
        }
        if(res.getBidEntries().get(13).getTradingConditionCount() < 14) {
            res.getBidEntries().get(13).addTradingCondition(null);
        }
        TradingCondition mdsBidEntries13TradingConditions13 = (TradingCondition) decodeField(buff,(short) 227);
        res.getBidEntries().get(13).getTradingConditions().set(13,mdsBidEntries13TradingConditions13);
    }
    
    private static void mdsBidEntries13TradingConditions14CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if(res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if(res.getBidEntryCount() < 14) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(13) == null) {
            res.getBidEntries().set(13,STMessageFactory.newMarketDataEntry());
        }
        if(res.getBidEntries().get(13).getTradingConditionCount() < 15) {
            res.getBidEntries().get(13).addTradingCondition(null);
        }
        TradingCondition mdsBidEntries13TradingConditions14 = (TradingCondition) decodeField(buff,(short) 227);
        res.getBidEntries().get(13).getTradingConditions().set(14,mdsBidEntries13TradingConditions14);
    }
    
    private static void mdsBidEntries13ClientCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if(res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if(res.getBidEntryCount() < 14) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(13) == null) {
            res.getBidEntries().set(13,STMessageFactory.newMarketDataEntry());
        }
        UserID mdsBidEntries13Client = (UserID) decodeField(buff,(short) 199);
        res.getBidEntries().get(13).setClient(mdsBidEntries13Client);
    }
    
    private static void mdsBidEntries13ExecAuthorityCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if(res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if(res.getBidEntryCount() < 14) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(13) == null) {
            res.getBidEntries().set(13,STMessageFactory.newMarketDataEntry());
        }
        UserID mdsBidEntries13ExecAuthority = (UserID) decodeField(buff,(short) 199);
        res.getBidEntries().get(13).setExecAuthority(mdsBidEntries13ExecAuthority);
    }
    
    private static void mdsBidEntries13RemoteInformationExecAuthorityCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if(res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if(res.getBidEntryCount() < 14) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(13) == null) {
            res.getBidEntries().set(13,STMessageFactory.newMarketDataEntry());
        }
        if(res.getBidEntries().get(13).getRemoteInformation() == null) {
            res.getBidEntries().get(13).setRemoteInformation(STMessageFactory.newRemoteInformation());
        }
        UserID mdsBidEntries13RemoteInformationExecAuthority = (UserID) decodeField(buff,(short) 199);
        res.getBidEntries().get(13).getRemoteInformation().setExecAuthority(mdsBidEntries13RemoteInformationExecAuthority);
    }
    
    private static void mdsBidEntries13DepthPositionCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if(res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if(res.getBidEntryCount() < 14) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(13) == null) {
            res.getBidEntries().set(13,STMessageFactory.newMarketDataEntry());
        }
        IntegerField mdsBidEntries13DepthPosition = (IntegerField) decodeField(buff,(short) 214);
        res.getBidEntries().get(13).setDepthPosition(mdsBidEntries13DepthPosition.getValue());
    }
    
    private static void mdsBidEntries13MinQtyCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if(res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if(res.getBidEntryCount() < 14) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(13) == null) {
            res.getBidEntries().set(13,STMessageFactory.newMarketDataEntry());
        }
        Quantity mdsBidEntries13MinQty = (Quantity) decodeField(buff,(short) 223);
        res.getBidEntries().get(13).setMinQty(mdsBidEntries13MinQty);
    }
    
    private static void mdsBidEntries13UpdateActionCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if(res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if(res.getBidEntryCount() < 14) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(13) == null) {
            res.getBidEntries().set(13,STMessageFactory.newMarketDataEntry());
        }
        UpdateAction mdsBidEntries13UpdateAction = (UpdateAction) decodeField(buff,(short) 249);
        res.getBidEntries().get(13).setUpdateAction(mdsBidEntries13UpdateAction);
    }
    
    private static void mdsBidEntries13LastOperatorIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if(res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if(res.getBidEntryCount() < 14) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(13) == null) {
            res.getBidEntries().set(13,STMessageFactory.newMarketDataEntry());
        }
        UserID mdsBidEntries13LastOperatorID = (UserID) decodeField(buff,(short) 199);
        res.getBidEntries().get(13).setLastOperatorID(mdsBidEntries13LastOperatorID);
    }
    
    private static void mdsBidEntries13HiddenQtyCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if(res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if(res.getBidEntryCount() < 14) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(13) == null) {
            res.getBidEntries().set(13,STMessageFactory.newMarketDataEntry());
        }
        Quantity mdsBidEntries13HiddenQty = (Quantity) decodeField(buff,(short) 223);
        res.getBidEntries().get(13).setHiddenQty(mdsBidEntries13HiddenQty);
    }
    
    private static void mdsBidEntries13CurrencyCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if(res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if(res.getBidEntryCount() < 14) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(13) == null) {
            res.getBidEntries().set(13,STMessageFactory.newMarketDataEntry());
        }
        STCurrency mdsBidEntries13Currency = (STCurrency) decodeField(buff,(short) 130);
        res.getBidEntries().get(13).setCurrency(mdsBidEntries13Currency);
    }
    
    private static void mdsBidEntries13OrderCountCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if(res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if(res.getBidEntryCount() < 14) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(13) == null) {
            res.getBidEntries().set(13,STMessageFactory.newMarketDataEntry());
        }
        IntegerField mdsBidEntries13OrderCount = (IntegerField) decodeField(buff,(short) 214);
        res.getBidEntries().get(13).setOrderCount(mdsBidEntries13OrderCount.getValue());
    }
    
    private static void mdsBidEntries13InHouseQuantityCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if(res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if(res.getBidEntryCount() < 14) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(13) == null) {
            res.getBidEntries().set(13,STMessageFactory.newMarketDataEntry());
        }
        Quantity mdsBidEntries13InHouseQuantity = (Quantity) decodeField(buff,(short) 223);
        res.getBidEntries().get(13).setInHouseQuantity(mdsBidEntries13InHouseQuantity);
    }
    
    private static void mdsBidEntries13ReservedQuantityCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if(res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if(res.getBidEntryCount() < 14) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(13) == null) {
            res.getBidEntries().set(13,STMessageFactory.newMarketDataEntry());
        }
        Quantity mdsBidEntries13ReservedQuantity = (Quantity) decodeField(buff,(short) 223);
        res.getBidEntries().get(13).setReservedQuantity(mdsBidEntries13ReservedQuantity);
    }
    
    private static void mdsBidEntries13TieredCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if(res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if(res.getBidEntryCount() < 14) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(13) == null) {
            res.getBidEntries().set(13,STMessageFactory.newMarketDataEntry());
        }
        BooleanField mdsBidEntries13Tiered = (BooleanField) decodeField(buff,(short) 131);
        res.getBidEntries().get(13).setTiered(mdsBidEntries13Tiered.getValue());
    }
    
    private static void mdsBidEntries13MDEntryRefIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if(res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if(res.getBidEntryCount() < 14) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(13) == null) {
            res.getBidEntries().set(13,STMessageFactory.newMarketDataEntry());
        }
        StringField mdsBidEntries13MDEntryRefID = (StringField) decodeField(buff,(short) 212);
        res.getBidEntries().get(13).setMDEntryRefID(mdsBidEntries13MDEntryRefID.getValue());
    }
    
    private static void mdsBidEntries14TESTCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if(res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if(res.getBidEntryCount() < 15) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(14) == null) {
            res.getBidEntries().set(14,STMessageFactory.newMarketDataEntry());
        }
        StringField mdsBidEntries14TEST = (StringField) decodeField(buff,(short) 212);
        res.getBidEntries().get(14).forceCustomField("TEST",mdsBidEntries14TEST.getValue());
    }
    
}
