package com.ixvalio.messages.codecs;

import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.BooleanField;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.IntegerField;
import com.ixvalio.messages.fields.MDEntryID;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.STCurrency;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.fields.TimeOut;
import com.ixvalio.messages.fields.TradingCondition;
import com.ixvalio.messages.fields.UpdateAction;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.MarketDataEntry;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.util.ByteBuffer;

public class FlatCodecDecodeUtil {

    private static void mdsCF_MDETradingConditions5CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (((MarketDataEntry)res.getCustomField("CF_MDE")) == null) {
            res.forceCustomField("CF_MDE", STMessageFactory.newMarketDataEntry());
        } 
        if (((MarketDataEntry)res.getCustomField("CF_MDE")).getTradingConditionCount() < 6) {
        ((MarketDataEntry)res.getCustomField("CF_MDE")).addTradingCondition(null);
              }
        TradingCondition mdsCF_MDETradingConditions5 = (TradingCondition)decodeField(buff, (short)227);
        ((MarketDataEntry)res.getCustomField("CF_MDE")).getTradingConditions().set(5, mdsCF_MDETradingConditions5);
    }
    private static void mdsCF_MDETradingConditions6CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (((MarketDataEntry)res.getCustomField("CF_MDE")) == null) {
            res.forceCustomField("CF_MDE", STMessageFactory.newMarketDataEntry());
        } 
        if (((MarketDataEntry)res.getCustomField("CF_MDE")).getTradingConditionCount() < 7) {
        ((MarketDataEntry)res.getCustomField("CF_MDE")).addTradingCondition(null);
              }
        TradingCondition mdsCF_MDETradingConditions6 = (TradingCondition)decodeField(buff, (short)227);
        ((MarketDataEntry)res.getCustomField("CF_MDE")).getTradingConditions().set(6, mdsCF_MDETradingConditions6);
    }
    private static void mdsCF_MDETradingConditions7CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (((MarketDataEntry)res.getCustomField("CF_MDE")) == null) {
            res.forceCustomField("CF_MDE", STMessageFactory.newMarketDataEntry());
        } 
        if (((MarketDataEntry)res.getCustomField("CF_MDE")).getTradingConditionCount() < 8) {
        ((MarketDataEntry)res.getCustomField("CF_MDE")).addTradingCondition(null);
              }
        TradingCondition mdsCF_MDETradingConditions7 = (TradingCondition)decodeField(buff, (short)227);
        ((MarketDataEntry)res.getCustomField("CF_MDE")).getTradingConditions().set(7, mdsCF_MDETradingConditions7);
    }
    private static void mdsCF_MDETradingConditions8CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (((MarketDataEntry)res.getCustomField("CF_MDE")) == null) {
            res.forceCustomField("CF_MDE", STMessageFactory.newMarketDataEntry());
        } 
        if (((MarketDataEntry)res.getCustomField("CF_MDE")).getTradingConditionCount() < 9) {
        ((MarketDataEntry)res.getCustomField("CF_MDE")).addTradingCondition(null);
              }
        TradingCondition mdsCF_MDETradingConditions8 = (TradingCondition)decodeField(buff, (short)227);
        ((MarketDataEntry)res.getCustomField("CF_MDE")).getTradingConditions().set(8, mdsCF_MDETradingConditions8);
    }
    private static void mdsCF_MDETradingConditions9CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (((MarketDataEntry)res.getCustomField("CF_MDE")) == null) {
            res.forceCustomField("CF_MDE", STMessageFactory.newMarketDataEntry());
        } 
        if (((MarketDataEntry)res.getCustomField("CF_MDE")).getTradingConditionCount() < 10) {
        ((MarketDataEntry)res.getCustomField("CF_MDE")).addTradingCondition(null);
              }
        TradingCondition mdsCF_MDETradingConditions9 = (TradingCondition)decodeField(buff, (short)227);
        ((MarketDataEntry)res.getCustomField("CF_MDE")).getTradingConditions().set(9, mdsCF_MDETradingConditions9);
    }
    private static void mdsCF_MDETradingConditions10CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (((MarketDataEntry)res.getCustomField("CF_MDE")) == null) {
            res.forceCustomField("CF_MDE", STMessageFactory.newMarketDataEntry());
        } 
        if (((MarketDataEntry)res.getCustomField("CF_MDE")).getTradingConditionCount() < 11) {
        ((MarketDataEntry)res.getCustomField("CF_MDE")).addTradingCondition(null);
              }
        TradingCondition mdsCF_MDETradingConditions10 = (TradingCondition)decodeField(buff, (short)227);
        ((MarketDataEntry)res.getCustomField("CF_MDE")).getTradingConditions().set(10, mdsCF_MDETradingConditions10);
    }
    private static void mdsCF_MDETradingConditions11CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (((MarketDataEntry)res.getCustomField("CF_MDE")) == null) {
            res.forceCustomField("CF_MDE", STMessageFactory.newMarketDataEntry());
        } 
        if (((MarketDataEntry)res.getCustomField("CF_MDE")).getTradingConditionCount() < 12) {
        ((MarketDataEntry)res.getCustomField("CF_MDE")).addTradingCondition(null);
              }
        TradingCondition mdsCF_MDETradingConditions11 = (TradingCondition)decodeField(buff, (short)227);
        ((MarketDataEntry)res.getCustomField("CF_MDE")).getTradingConditions().set(11, mdsCF_MDETradingConditions11);
    }
    private static void mdsCF_MDETradingConditions12CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (((MarketDataEntry)res.getCustomField("CF_MDE")) == null) {
            res.forceCustomField("CF_MDE", STMessageFactory.newMarketDataEntry());
        } 
        if (((MarketDataEntry)res.getCustomField("CF_MDE")).getTradingConditionCount() < 13) {
        ((MarketDataEntry)res.getCustomField("CF_MDE")).addTradingCondition(null);
              }
        TradingCondition mdsCF_MDETradingConditions12 = (TradingCondition)decodeField(buff, (short)227);
        ((MarketDataEntry)res.getCustomField("CF_MDE")).getTradingConditions().set(12, mdsCF_MDETradingConditions12);
    }
    private static void mdsCF_MDETradingConditions13CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (((MarketDataEntry)res.getCustomField("CF_MDE")) == null) {
            res.forceCustomField("CF_MDE", STMessageFactory.newMarketDataEntry());
        } 
        if (((MarketDataEntry)res.getCustomField("CF_MDE")).getTradingConditionCount() < 14) {
        ((MarketDataEntry)res.getCustomField("CF_MDE")).addTradingCondition(null);
              }
        TradingCondition mdsCF_MDETradingConditions13 = (TradingCondition)decodeField(buff, (short)227);
        ((MarketDataEntry)res.getCustomField("CF_MDE")).getTradingConditions().set(13, mdsCF_MDETradingConditions13);
    }
    private static void mdsCF_MDETradingConditions14CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (((MarketDataEntry)res.getCustomField("CF_MDE")) == null) {
            res.forceCustomField("CF_MDE", STMessageFactory.newMarketDataEntry());
        } 
        if (((MarketDataEntry)res.getCustomField("CF_MDE")).getTradingConditionCount() < 15) {
        ((MarketDataEntry)res.getCustomField("CF_MDE")).addTradingCondition(null);
              }
        TradingCondition mdsCF_MDETradingConditions14 = (TradingCondition)decodeField(buff, (short)227);
        ((MarketDataEntry)res.getCustomField("CF_MDE")).getTradingConditions().set(14, mdsCF_MDETradingConditions14);
    }
    private static void mdsCF_MDEClientCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (((MarketDataEntry)res.getCustomField("CF_MDE")) == null) {
            res.forceCustomField("CF_MDE", STMessageFactory.newMarketDataEntry());
        } 
        UserID mdsCF_MDEClient = (UserID)decodeField(buff, (short)199);
        ((MarketDataEntry)res.getCustomField("CF_MDE")).setClient(mdsCF_MDEClient);
    }
    private static void mdsCF_MDEExecAuthorityCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (((MarketDataEntry)res.getCustomField("CF_MDE")) == null) {
            res.forceCustomField("CF_MDE", STMessageFactory.newMarketDataEntry());
        } 
        UserID mdsCF_MDEExecAuthority = (UserID)decodeField(buff, (short)199);
        ((MarketDataEntry)res.getCustomField("CF_MDE")).setExecAuthority(mdsCF_MDEExecAuthority);
    }
    private static void mdsCF_MDERemoteInformationExecAuthorityCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (((MarketDataEntry)res.getCustomField("CF_MDE")) == null) {
            res.forceCustomField("CF_MDE", STMessageFactory.newMarketDataEntry());
        } 
        if (((MarketDataEntry)res.getCustomField("CF_MDE")).getRemoteInformation() == null) {
            ((MarketDataEntry)res.getCustomField("CF_MDE")).setRemoteInformation(STMessageFactory.newRemoteInformation());
        } 
        UserID mdsCF_MDERemoteInformationExecAuthority = (UserID)decodeField(buff, (short)199);
        ((MarketDataEntry)res.getCustomField("CF_MDE")).getRemoteInformation().setExecAuthority(mdsCF_MDERemoteInformationExecAuthority);
    }
    private static void mdsCF_MDEDepthPositionCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (((MarketDataEntry)res.getCustomField("CF_MDE")) == null) {
            res.forceCustomField("CF_MDE", STMessageFactory.newMarketDataEntry());
        } 
        IntegerField mdsCF_MDEDepthPosition = (IntegerField)decodeField(buff, (short)214);
        ((MarketDataEntry)res.getCustomField("CF_MDE")).setDepthPosition(mdsCF_MDEDepthPosition.getValue());
    }
    private static void mdsCF_MDEMinQtyCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (((MarketDataEntry)res.getCustomField("CF_MDE")) == null) {
            res.forceCustomField("CF_MDE", STMessageFactory.newMarketDataEntry());
        } 
        Quantity mdsCF_MDEMinQty = (Quantity)decodeField(buff, (short)223);
        ((MarketDataEntry)res.getCustomField("CF_MDE")).setMinQty(mdsCF_MDEMinQty);
    }
    private static void mdsCF_MDEUpdateActionCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (((MarketDataEntry)res.getCustomField("CF_MDE")) == null) {
            res.forceCustomField("CF_MDE", STMessageFactory.newMarketDataEntry());
        } 
        UpdateAction mdsCF_MDEUpdateAction = (UpdateAction)decodeField(buff, (short)249);
        ((MarketDataEntry)res.getCustomField("CF_MDE")).setUpdateAction(mdsCF_MDEUpdateAction);
    }
    private static void mdsCF_MDELastOperatorIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (((MarketDataEntry)res.getCustomField("CF_MDE")) == null) {
            res.forceCustomField("CF_MDE", STMessageFactory.newMarketDataEntry());
        } 
        UserID mdsCF_MDELastOperatorID = (UserID)decodeField(buff, (short)199);
        ((MarketDataEntry)res.getCustomField("CF_MDE")).setLastOperatorID(mdsCF_MDELastOperatorID);
    }
    private static void mdsCF_MDEHiddenQtyCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (((MarketDataEntry)res.getCustomField("CF_MDE")) == null) {
            res.forceCustomField("CF_MDE", STMessageFactory.newMarketDataEntry());
        } 
        Quantity mdsCF_MDEHiddenQty = (Quantity)decodeField(buff, (short)223);
        ((MarketDataEntry)res.getCustomField("CF_MDE")).setHiddenQty(mdsCF_MDEHiddenQty);
    }
    private static void mdsCF_MDECurrencyCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (((MarketDataEntry)res.getCustomField("CF_MDE")) == null) {
            res.forceCustomField("CF_MDE", STMessageFactory.newMarketDataEntry());
        } 
        STCurrency mdsCF_MDECurrency = (STCurrency)decodeField(buff, (short)130);
        ((MarketDataEntry)res.getCustomField("CF_MDE")).setCurrency(mdsCF_MDECurrency);
    }
    private static void mdsCF_MDEOrderCountCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (((MarketDataEntry)res.getCustomField("CF_MDE")) == null) {
            res.forceCustomField("CF_MDE", STMessageFactory.newMarketDataEntry());
        } 
        IntegerField mdsCF_MDEOrderCount = (IntegerField)decodeField(buff, (short)214);
        ((MarketDataEntry)res.getCustomField("CF_MDE")).setOrderCount(mdsCF_MDEOrderCount.getValue());
    }
    private static void mdsCF_MDEInHouseQuantityCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (((MarketDataEntry)res.getCustomField("CF_MDE")) == null) {
            res.forceCustomField("CF_MDE", STMessageFactory.newMarketDataEntry());
        } 
        Quantity mdsCF_MDEInHouseQuantity = (Quantity)decodeField(buff, (short)223);
        ((MarketDataEntry)res.getCustomField("CF_MDE")).setInHouseQuantity(mdsCF_MDEInHouseQuantity);
    }
    private static void mdsCF_MDEReservedQuantityCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (((MarketDataEntry)res.getCustomField("CF_MDE")) == null) {
            res.forceCustomField("CF_MDE", STMessageFactory.newMarketDataEntry());
        } 
        Quantity mdsCF_MDEReservedQuantity = (Quantity)decodeField(buff, (short)223);
        ((MarketDataEntry)res.getCustomField("CF_MDE")).setReservedQuantity(mdsCF_MDEReservedQuantity);
    }
    private static void mdsCF_MDETieredCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (((MarketDataEntry)res.getCustomField("CF_MDE")) == null) {
            res.forceCustomField("CF_MDE", STMessageFactory.newMarketDataEntry());
        } 
        BooleanField mdsCF_MDETiered = (BooleanField)decodeField(buff, (short)131);
        ((MarketDataEntry)res.getCustomField("CF_MDE")).setTiered(mdsCF_MDETiered.getValue());
    }
    private static void mdsCF_MDEMDEntryRefIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (((MarketDataEntry)res.getCustomField("CF_MDE")) == null) {
            res.forceCustomField("CF_MDE", STMessageFactory.newMarketDataEntry());
        } 
        StringField mdsCF_MDEMDEntryRefID = (StringField)decodeField(buff, (short)212);
        ((MarketDataEntry)res.getCustomField("CF_MDE")).setMDEntryRefID(mdsCF_MDEMDEntryRefID.getValue());
    }
    private static void mdsLocallyTradableMDSCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        BooleanField mdsLocallyTradableMDS = (BooleanField)decodeField(buff, (short)131);
        res.setLocallyTradableMDS(mdsLocallyTradableMDS.getValue());
    }
    private static void mdsBestAggregatedBidTESTCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getBestAggregatedBid() == null) {
            res.setBestAggregatedBid(STMessageFactory.newMarketDataEntry());
        } 
        StringField mdsBestAggregatedBidTEST = (StringField)decodeField(buff, (short)212);
        res.getBestAggregatedBid().forceCustomField("TEST", mdsBestAggregatedBidTEST.getValue());
    }
    private static void mdsBestAggregatedBidTEST2CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getBestAggregatedBid() == null) {
            res.setBestAggregatedBid(STMessageFactory.newMarketDataEntry());
        } 
        StringField mdsBestAggregatedBidTEST2 = (StringField)decodeField(buff, (short)212);
        res.getBestAggregatedBid().forceCustomField("TEST2", mdsBestAggregatedBidTEST2.getValue());
    }
    private static void mdsBestAggregatedBidCF_SecurityIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getBestAggregatedBid() == null) {
            res.setBestAggregatedBid(STMessageFactory.newMarketDataEntry());
        } 
        SecurityID mdsBestAggregatedBidCF_SecurityID = (SecurityID)decodeField(buff, (short)189);
        res.getBestAggregatedBid().forceCustomField("CF_SecurityID", mdsBestAggregatedBidCF_SecurityID);
    }
    private static void mdsBestAggregatedBidMDEntryIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getBestAggregatedBid() == null) {
            res.setBestAggregatedBid(STMessageFactory.newMarketDataEntry());
        } 
        MDEntryID mdsBestAggregatedBidMDEntryID = (MDEntryID)decodeField(buff, (short)229);
        res.getBestAggregatedBid().setMDEntryID(mdsBestAggregatedBidMDEntryID);
    }
    private static void mdsBestAggregatedBidOrderIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getBestAggregatedBid() == null) {
            res.setBestAggregatedBid(STMessageFactory.newMarketDataEntry());
        } 
        OrderID mdsBestAggregatedBidOrderID = (OrderID)decodeField(buff, (short)188);
        res.getBestAggregatedBid().setOrderID(mdsBestAggregatedBidOrderID);
    }
    private static void mdsBestAggregatedBidTimeStampCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getBestAggregatedBid() == null) {
            res.setBestAggregatedBid(STMessageFactory.newMarketDataEntry());
        } 
        DateField mdsBestAggregatedBidTimeStamp = (DateField)decodeField(buff, (short)218);
        res.getBestAggregatedBid().setTimeStamp(mdsBestAggregatedBidTimeStamp);
    }
    private static void mdsBestAggregatedBidDateCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getBestAggregatedBid() == null) {
            res.setBestAggregatedBid(STMessageFactory.newMarketDataEntry());
        } 
        DateField mdsBestAggregatedBidDate = (DateField)decodeField(buff, (short)218);
        res.getBestAggregatedBid().setDate(mdsBestAggregatedBidDate);
    }
    private static void mdsBestAggregatedBidOwnerCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getBestAggregatedBid() == null) {
            res.setBestAggregatedBid(STMessageFactory.newMarketDataEntry());
        } 
        UserID mdsBestAggregatedBidOwner = (UserID)decodeField(buff, (short)199);
        res.getBestAggregatedBid().setOwner(mdsBestAggregatedBidOwner);
    }
    private static void mdsBestAggregatedBidTimeOutCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getBestAggregatedBid() == null) {
            res.setBestAggregatedBid(STMessageFactory.newMarketDataEntry());
        } 
        TimeOut mdsBestAggregatedBidTimeOut = (TimeOut)decodeField(buff, (short)226);
        res.getBestAggregatedBid().setTimeOut(mdsBestAggregatedBidTimeOut);
    }
    private static void mdsBestAggregatedBidPriceCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getBestAggregatedBid() == null) {
            res.setBestAggregatedBid(STMessageFactory.newMarketDataEntry());
        } 
        Price mdsBestAggregatedBidPrice = (Price)decodeField(buff, (short)221);
        res.getBestAggregatedBid().setPrice(mdsBestAggregatedBidPrice);
    }
    private static void mdsBestAggregatedBidQuantityCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getBestAggregatedBid() == null) {
            res.setBestAggregatedBid(STMessageFactory.newMarketDataEntry());
        } 
        Quantity mdsBestAggregatedBidQuantity = (Quantity)decodeField(buff, (short)223);
        res.getBestAggregatedBid().setQuantity(mdsBestAggregatedBidQuantity);
    }
    private static void mdsBestAggregatedBidIsIndicativeCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getBestAggregatedBid() == null) {
            res.setBestAggregatedBid(STMessageFactory.newMarketDataEntry());
        } 
        BooleanField mdsBestAggregatedBidIsIndicative = (BooleanField)decodeField(buff, (short)131);
        res.getBestAggregatedBid().setIsIndicative(mdsBestAggregatedBidIsIndicative.getValue());
    }
    
    
}
