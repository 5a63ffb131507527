package com.ixvalio.messages.codecs;

import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.BooleanField;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.IntegerField;
import com.ixvalio.messages.fields.MDEntryID;
import com.ixvalio.messages.fields.OrderID;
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

import java.util.ArrayList;

public class FlatCodecDecodeUtil {

    // BEGIN - XPath 'MarketDataSnapshot/OfferEntries/[2]/TradingCondition[11]'
    private static void mdsOfferEntries2TradingConditions11CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount() == 0) {
            res.setOfferEntries(new ArrayList<MarketDataEntry>());
        }
        if (res.getOfferEntryCount() < 3) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(2) == null) {
            res.getOfferEntries().set(2, STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(2).getTradingConditionCount() < 12) {
            res.getOfferEntries().get(2).addTradingCondition(null);
        }

        TradingCondition mdsOfferEntries2TradingConditions11 = (TradingCondition) decodeField(buff, (short) 227);
        res.getOfferEntries().get(2).getTradingConditions().set(11, mdsOfferEntries2TradingConditions11);
        
    }
    // END - XPath 'MarketDataSnapshot/OfferEntries/[2]/TradingCondition[11]'
    
    // BEGIN - XPath 'MarketDataSnapshot/OfferEntries/[2]/TradingCondition[12]'
    private static void mdsOfferEntries2TradingConditions12CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount() == 0) {
            res.setOfferEntries(new ArrayList<MarketDataEntry>());
        }
        if (res.getOfferEntryCount() < 3) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(2) == null) {
            res.getOfferEntries().set(2, STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(2).getTradingConditionCount() < 13) {
            res.getOfferEntries().get(2).addTradingCondition(null);
        }

        TradingCondition mdsOfferEntries2TradingConditions12 = (TradingCondition) decodeField(buff, (short) 227);
        res.getOfferEntries().get(2).getTradingConditions().set(12, mdsOfferEntries2TradingConditions12);
        
    }
    // END - XPath 'MarketDataSnapshot/OfferEntries/[2]/TradingCondition[12]'
    
    // BEGIN - XPath 'MarketDataSnapshot/OfferEntries/[2]/TradingCondition[13]'
    private static void mdsOfferEntries2TradingConditions13CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount() == 0) {
            res.setOfferEntries(new ArrayList<MarketDataEntry>());
        }
        if (res.getOfferEntryCount() < 3) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(2) == null) {
            res.getOfferEntries().set(2, STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(2).getTradingConditionCount() < 14) {
            res.getOfferEntries().get(2).addTradingCondition(null);
        }

        TradingCondition mdsOfferEntries2TradingConditions13 = (TradingCondition) decodeField(buff, (short) 227);
        res.getOfferEntries().get(2).getTradingConditions().set(13, mdsOfferEntries2TradingConditions13);
        
    }
    // END - XPath 'MarketDataSnapshot/OfferEntries/[2]/TradingCondition[13]'
    
    // BEGIN - XPath 'MarketDataSnapshot/OfferEntries/[2]/TradingCondition[14]'
    private static void mdsOfferEntries2TradingConditions14CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount() == 0) {
            res.setOfferEntries(new ArrayList<MarketDataEntry>());
        }
        if (res.getOfferEntryCount() < 3) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(2) == null) {
            res.getOfferEntries().set(2, STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(2).getTradingConditionCount() < 15) {
            res.getOfferEntries().get(2).addTradingCondition(null);
        }

        TradingCondition mdsOfferEntries2TradingConditions14 = (TradingCondition) decodeField(buff, (short) 227);
        res.getOfferEntries().get(2).getTradingConditions().set(14, mdsOfferEntries2TradingConditions14);
        
    }
    // END - XPath 'MarketDataSnapshot/OfferEntries/[2]/TradingCondition[14]'
    
    
    
    // BEGIN - XPath 'MarketDataSnapshot/OfferEntries/[2]/Client'
    private static void mdsOfferEntries2ClientCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount() == 0) {
            res.setOfferEntries(new ArrayList<MarketDataEntry>());
        }
        if (res.getOfferEntryCount() < 3) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(2) == null) {
            res.getOfferEntries().set(2, STMessageFactory.newMarketDataEntry());
        }

        UserID mdsOfferEntries2Client = (UserID) decodeField(buff, (short) 199);
        res.getOfferEntries().get(2).setClient(mdsOfferEntries2Client);
        
    }
    // END - XPath 'MarketDataSnapshot/OfferEntries/[2]/Client'
    
    // BEGIN - XPath 'MarketDataSnapshot/OfferEntries/[2]/ExecAuthority'
    private static void mdsOfferEntries2ExecAuthorityCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount() == 0) {
            res.setOfferEntries(new ArrayList<MarketDataEntry>());
        }
        if (res.getOfferEntryCount() < 3) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(2) == null) {
            res.getOfferEntries().set(2, STMessageFactory.newMarketDataEntry());
        }

        UserID mdsOfferEntries2ExecAuthority = (UserID) decodeField(buff, (short) 199);
        res.getOfferEntries().get(2).setExecAuthority(mdsOfferEntries2ExecAuthority);
        
    }
    // END - XPath 'MarketDataSnapshot/OfferEntries/[2]/ExecAuthority'
    
    // BEGIN - XPath 'MarketDataSnapshot/OfferEntries/[2]/RemoteInformation/ExecAuthority'
    private static void mdsOfferEntries2RemoteInformationExecAuthorityCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount() == 0) {
            res.setOfferEntries(new ArrayList<MarketDataEntry>());
        }
        if (res.getOfferEntryCount() < 3) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(2) == null) {
            res.getOfferEntries().set(2, STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(2).getRemoteInformation() == null) {
            res.getOfferEntries().get(2).setRemoteInformation(STMessageFactory.newRemoteInformation());
        }

        UserID mdsOfferEntries2RemoteInformationExecAuthority = (UserID) decodeField(buff, (short) 199);
        res.getOfferEntries().get(2).getRemoteInformation().setExecAuthority(mdsOfferEntries2RemoteInformationExecAuthority);
        
    }
    // END - XPath 'MarketDataSnapshot/OfferEntries/[2]/RemoteInformation/ExecAuthority'
    
    // BEGIN - XPath 'MarketDataSnapshot/OfferEntries/[2]/DepthPosition'
    private static void mdsOfferEntries2DepthPositionCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount() == 0) {
            res.setOfferEntries(new ArrayList<MarketDataEntry>());
        }
        if (res.getOfferEntryCount() < 3) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(2) == null) {
            res.getOfferEntries().set(2, STMessageFactory.newMarketDataEntry());
        }

        IntegerField mdsOfferEntries2DepthPosition = (IntegerField) decodeField(buff, (short) 214);
        res.getOfferEntries().get(2).setDepthPosition(mdsOfferEntries2DepthPosition.getValue());
        
    }
    // END - XPath 'MarketDataSnapshot/OfferEntries/[2]/DepthPosition'
    
    // BEGIN - XPath 'MarketDataSnapshot/OfferEntries/[2]/MinQty'
    private static void mdsOfferEntries2MinQtyCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount() == 0) {
            res.setOfferEntries(new ArrayList<MarketDataEntry>());
        }
        if (res.getOfferEntryCount() < 3) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(2) == null) {
            res.getOfferEntries().set(2, STMessageFactory.newMarketDataEntry());
        }

        Quantity mdsOfferEntries2MinQty = (Quantity) decodeField(buff, (short) 223);
        res.getOfferEntries().get(2).setMinQty(mdsOfferEntries2MinQty);
        
    }
    // END - XPath 'MarketDataSnapshot/OfferEntries/[2]/MinQty'
    
    // BEGIN - XPath 'MarketDataSnapshot/OfferEntries/[2]/UpdateAction'
    private static void mdsOfferEntries2UpdateActionCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount() == 0) {
            res.setOfferEntries(new ArrayList<MarketDataEntry>());
        }
        if (res.getOfferEntryCount() < 3) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(2) == null) {
            res.getOfferEntries().set(2, STMessageFactory.newMarketDataEntry());
        }

        UpdateAction mdsOfferEntries2UpdateAction = (UpdateAction) decodeField(buff, (short) 249);
        res.getOfferEntries().get(2).setUpdateAction(mdsOfferEntries2UpdateAction);
        
    }
    // END - XPath 'MarketDataSnapshot/OfferEntries/[2]/UpdateAction'
    
    // BEGIN - XPath 'MarketDataSnapshot/OfferEntries/[2]/LastOperatorID'
    private static void mdsOfferEntries2LastOperatorIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount() == 0) {
            res.setOfferEntries(new ArrayList<MarketDataEntry>());
        }
        if (res.getOfferEntryCount() < 3) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(2) == null) {
            res.getOfferEntries().set(2, STMessageFactory.newMarketDataEntry());
        }

        UserID mdsOfferEntries2LastOperatorID = (UserID) decodeField(buff, (short) 199);
        res.getOfferEntries().get(2).setLastOperatorID(mdsOfferEntries2LastOperatorID);
        
    }
    // END - XPath 'MarketDataSnapshot/OfferEntries/[2]/LastOperatorID'
    
    // BEGIN - XPath 'MarketDataSnapshot/OfferEntries/[2]/HiddenQty'
    private static void mdsOfferEntries2HiddenQtyCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount() == 0) {
            res.setOfferEntries(new ArrayList<MarketDataEntry>());
        }
        if (res.getOfferEntryCount() < 3) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(2) == null) {
            res.getOfferEntries().set(2, STMessageFactory.newMarketDataEntry());
        }

        Quantity mdsOfferEntries2HiddenQty = (Quantity) decodeField(buff, (short) 223);
        res.getOfferEntries().get(2).setHiddenQty(mdsOfferEntries2HiddenQty);
        
    }
    // END - XPath 'MarketDataSnapshot/OfferEntries/[2]/HiddenQty'
    
    // BEGIN - XPath 'MarketDataSnapshot/OfferEntries/[2]/Currency'
    private static void mdsOfferEntries2CurrencyCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount() == 0) {
            res.setOfferEntries(new ArrayList<MarketDataEntry>());
        }
        if (res.getOfferEntryCount() < 3) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(2) == null) {
            res.getOfferEntries().set(2, STMessageFactory.newMarketDataEntry());
        }

        STCurrency mdsOfferEntries2Currency = (STCurrency) decodeField(buff, (short) 130);
        res.getOfferEntries().get(2).setCurrency(mdsOfferEntries2Currency);
        
    }
    // END - XPath 'MarketDataSnapshot/OfferEntries/[2]/Currency'
    
    // BEGIN - XPath 'MarketDataSnapshot/OfferEntries/[2]/OrderCount'
    private static void mdsOfferEntries2OrderCountCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount() == 0) {
            res.setOfferEntries(new ArrayList<MarketDataEntry>());
        }
        if (res.getOfferEntryCount() < 3) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(2) == null) {
            res.getOfferEntries().set(2, STMessageFactory.newMarketDataEntry());
        }

        IntegerField mdsOfferEntries2OrderCount = (IntegerField) decodeField(buff, (short) 214);
        res.getOfferEntries().get(2).setOrderCount(mdsOfferEntries2OrderCount.getValue());
        
    }
    // END - XPath 'MarketDataSnapshot/OfferEntries/[2]/OrderCount'
    
    // BEGIN - XPath 'MarketDataSnapshot/OfferEntries/[2]/InHouseQuantity'
    private static void mdsOfferEntries2InHouseQuantityCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount() == 0) {
            res.setOfferEntries(new ArrayList<MarketDataEntry>());
        }
        if (res.getOfferEntryCount() < 3) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(2) == null) {
            res.getOfferEntries().set(2, STMessageFactory.newMarketDataEntry());
        }

        Quantity mdsOfferEntries2InHouseQuantity = (Quantity) decodeField(buff, (short) 223);
        res.getOfferEntries().get(2).setInHouseQuantity(mdsOfferEntries2InHouseQuantity);
        
    }
    // END - XPath 'MarketDataSnapshot/OfferEntries/[2]/InHouseQuantity'
    
    // BEGIN - XPath 'MarketDataSnapshot/OfferEntries/[2]/ReservedQuantity'
    private static void mdsOfferEntries2ReservedQuantityCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount() == 0) {
            res.setOfferEntries(new ArrayList<MarketDataEntry>());
        }
        if (res.getOfferEntryCount() < 3) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(2) == null) {
            res.getOfferEntries().set(2, STMessageFactory.newMarketDataEntry());
        }

        Quantity mdsOfferEntries2ReservedQuantity = (Quantity) decodeField(buff, (short) 223);
        res.getOfferEntries().get(2).setReservedQuantity(mdsOfferEntries2ReservedQuantity);
        
    }
    // END - XPath 'MarketDataSnapshot/OfferEntries/[2]/ReservedQuantity'
    
    // BEGIN - XPath 'MarketDataSnapshot/OfferEntries/[2]/Tiered'
    private static void mdsOfferEntries2TieredCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount() == 0) {
            res.setOfferEntries(new ArrayList<MarketDataEntry>());
        }
        if (res.getOfferEntryCount() < 3) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(2) == null) {
            res.getOfferEntries().set(2, STMessageFactory.newMarketDataEntry());
        }

        BooleanField mdsOfferEntries2Tiered = (BooleanField) decodeField(buff, (short) 131);
        res.getOfferEntries().get(2).setTiered(mdsOfferEntries2Tiered.getValue());
        
    }
    // END - XPath 'MarketDataSnapshot/OfferEntries/[2]/Tiered'
    
    // BEGIN - XPath 'MarketDataSnapshot/OfferEntries/[2]/MDEntryRefID'
    private static void mdsOfferEntries2MDEntryRefIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount() == 0) {
            res.setOfferEntries(new ArrayList<MarketDataEntry>());
        }
        if (res.getOfferEntryCount() < 3) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(2) == null) {
            res.getOfferEntries().set(2, STMessageFactory.newMarketDataEntry());
        }

        StringField mdsOfferEntries2MDEntryRefID = (StringField) decodeField(buff, (short) 212);
        res.getOfferEntries().get(2).setMDEntryRefID(mdsOfferEntries2MDEntryRefID.getValue());
        
    }
    // END - XPath 'MarketDataSnapshot/OfferEntries/[2]/MDEntryRefID'
    
    
    
    // BEGIN - XPath 'MarketDataSnapshot/OfferEntries/[3]/TEST'
    private static void mdsOfferEntries3TESTCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount() == 0) {
            res.setOfferEntries(new ArrayList<MarketDataEntry>());
        }
        if (res.getOfferEntryCount() < 4) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(3) == null) {
            res.getOfferEntries().set(3, STMessageFactory.newMarketDataEntry());
        }

        StringField mdsOfferEntries3TEST = (StringField) decodeField(buff, (short) 212);
        res.getOfferEntries().get(3).forceCustomField("TEST", mdsOfferEntries3TEST.getValue());
        
    }
    // END - XPath 'MarketDataSnapshot/OfferEntries/[3]/TEST'
    
    // BEGIN - XPath 'MarketDataSnapshot/OfferEntries/[3]/TEST2'
    private static void mdsOfferEntries3TEST2CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount() == 0) {
            res.setOfferEntries(new ArrayList<MarketDataEntry>());
        }
        if (res.getOfferEntryCount() < 4) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(3) == null) {
            res.getOfferEntries().set(3, STMessageFactory.newMarketDataEntry());
        }

        StringField mdsOfferEntries3TEST2 = (StringField) decodeField(buff, (short) 212);
        res.getOfferEntries().get(3).forceCustomField("TEST2", mdsOfferEntries3TEST2.getValue());
        
    }
    // END - XPath 'MarketDataSnapshot/OfferEntries/[3]/TEST2'
    
    // BEGIN - XPath 'MarketDataSnapshot/OfferEntries/[3]/CF_SecurityID'
    private static void mdsOfferEntries3CF_SecurityIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount() == 0) {
            res.setOfferEntries(new ArrayList<MarketDataEntry>());
        }
        if (res.getOfferEntryCount() < 4) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(3) == null) {
            res.getOfferEntries().set(3, STMessageFactory.newMarketDataEntry());
        }

        SecurityID mdsOfferEntries3CF_SecurityID = (SecurityID) decodeField(buff, (short) 189);
        res.getOfferEntries().get(3).forceCustomField("CF_SecurityID", mdsOfferEntries3CF_SecurityID);
        
    }
    // END - XPath 'MarketDataSnapshot/OfferEntries/[3]/CF_SecurityID'
    
    // BEGIN - XPath 'MarketDataSnapshot/OfferEntries/[3]/MDEntryID'
    private static void mdsOfferEntries3MDEntryIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount() == 0) {
            res.setOfferEntries(new ArrayList<MarketDataEntry>());
        }
        if (res.getOfferEntryCount() < 4) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(3) == null) {
            res.getOfferEntries().set(3, STMessageFactory.newMarketDataEntry());
        }

        MDEntryID mdsOfferEntries3MDEntryID = (MDEntryID) decodeField(buff, (short) 229);
        res.getOfferEntries().get(3).setMDEntryID(mdsOfferEntries3MDEntryID);
        
    }
    // END - XPath 'MarketDataSnapshot/OfferEntries/[3]/MDEntryID'
    
    // BEGIN - XPath 'MarketDataSnapshot/OfferEntries/[3]/OrderID'
    private static void mdsOfferEntries3OrderIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount() == 0) {
            res.setOfferEntries(new ArrayList<MarketDataEntry>());
        }
        if (res.getOfferEntryCount() < 4) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(3) == null) {
            res.getOfferEntries().set(3, STMessageFactory.newMarketDataEntry());
        }

        OrderID mdsOfferEntries3OrderID = (OrderID) decodeField(buff, (short) 188);
        res.getOfferEntries().get(3).setOrderID(mdsOfferEntries3OrderID);
        
    }
    // END - XPath 'MarketDataSnapshot/OfferEntries/[3]/OrderID'
    
    // BEGIN - XPath 'MarketDataSnapshot/OfferEntries/[3]/TimeStamp'
    private static void mdsOfferEntries3TimeStampCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount() == 0) {
            res.setOfferEntries(new ArrayList<MarketDataEntry>());
        }
        if (res.getOfferEntryCount() < 4) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(3) == null) {
            res.getOfferEntries().set(3, STMessageFactory.newMarketDataEntry());
        }

        DateField mdsOfferEntries3TimeStamp = (DateField) decodeField(buff, (short) 218);
        res.getOfferEntries().get(3).setTimeStamp(mdsOfferEntries3TimeStamp);
        
    }
    // END - XPath 'MarketDataSnapshot/OfferEntries/[3]/TimeStamp'
    
    // BEGIN - XPath 'MarketDataSnapshot/OfferEntries/[3]/Date'
    private static void mdsOfferEntries3DateCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount() == 0) {
            res.setOfferEntries(new ArrayList<MarketDataEntry>());
        }
        if (res.getOfferEntryCount() < 4) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(3) == null) {
            res.getOfferEntries().set(3, STMessageFactory.newMarketDataEntry());
        }

        DateField mdsOfferEntries3Date = (DateField) decodeField(buff, (short) 218);
        res.getOfferEntries().get(3).setDate(mdsOfferEntries3Date);
        
    }
    // END - XPath 'MarketDataSnapshot/OfferEntries/[3]/Date'
    
    // BEGIN - XPath 'MarketDataSnapshot/OfferEntries/[3]/Owner'
    private static void mdsOfferEntries3OwnerCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount() == 0) {
            res.setOfferEntries(new ArrayList<MarketDataEntry>());
        }
        if (res.getOfferEntryCount() < 4) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(3) == null) {
            res.getOfferEntries().set(3, STMessageFactory.newMarketDataEntry());
        }

        UserID mdsOfferEntries3Owner = (UserID) decodeField(buff, (short) 199);
        res.getOfferEntries().get(3).setOwner(mdsOfferEntries3Owner);
        
    }
    // END - XPath 'MarketDataSnapshot/OfferEntries/[3]/Owner'
    
    // BEGIN - XPath 'MarketDataSnapshot/OfferEntries/[3]/TimeOut'
    private static void mdsOfferEntries3TimeOutCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount() == 0) {
            res.setOfferEntries(new ArrayList<MarketDataEntry>());
        }
        if (res.getOfferEntryCount() < 4) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(3) == null) {
            res.getOfferEntries().set(3, STMessageFactory.newMarketDataEntry());
        }

        TimeOut mdsOfferEntries3TimeOut = (TimeOut) decodeField(buff, (short) 226);
        res.getOfferEntries().get(3).setTimeOut(mdsOfferEntries3TimeOut);
        
    }
    // END - XPath 'MarketDataSnapshot/OfferEntries/[3]/TimeOut'
    
    
}
