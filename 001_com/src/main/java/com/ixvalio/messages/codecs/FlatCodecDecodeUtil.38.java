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
import com.ixvalio.messages.fields.TradingCondition;
import com.ixvalio.messages.fields.UpdateAction;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.MarketDataEntry;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.util.ByteBuffer;

import java.util.ArrayList;

/**
 * Helpers that decode individual fields and store them into offer entries of a
 * market data snapshot, creating missing entries on the way.
 */
public class FlatCodecDecodeUtil {

    private static void mdsOfferEntries5TradingConditions9CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount() == 0) {
            res.setOfferEntries(new ArrayList());
        }
        if (res.getOfferEntryCount() < 5 + 1) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(5) == null) {
            res.getOfferEntries().set(5, STMessageFactory.newMarketDataEntry());
        }
        if (((MarketDataEntry) res.getOfferEntries().get(5)).getTradingConditionCount() < 9 + 1) {
            ((MarketDataEntry) res.getOfferEntries().get(5)).addTradingCondition(null);
        }
        TradingCondition mdsOfferEntries5TradingConditions9 = (TradingCondition) decodeField(buff, (short) 227);
        ((MarketDataEntry) res.getOfferEntries().get(5)).getTradingConditions().set(9, mdsOfferEntries5TradingConditions9);
    }

    private static void mdsOfferEntries5TradingConditions10CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount() == 0) {
            res.setOfferEntries(new ArrayList());
        }
        if (res.getOfferEntryCount() < 5 + 1) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(5) == null) {
            res.getOfferEntries().set(5, STMessageFactory.newMarketDataEntry());
        }
        if (((MarketDataEntry) res.getOfferEntries().get(5)).getTradingConditionCount() < 10 + 1) {
            ((MarketDataEntry) res.getOfferEntries().get(5)).addTradingCondition(null);
        }
        TradingCondition mdsOfferEntries5TradingConditions10 = (TradingCondition) decodeField(buff, (short) 227);
        ((MarketDataEntry) res.getOfferEntries().get(5)).getTradingConditions().set(10, mdsOfferEntries5TradingConditions10);
    }

    private static void mdsOfferEntries5TradingConditions11CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount() == 0) {
            res.setOfferEntries(new ArrayList());
        }
        if (res.getOfferEntryCount() < 5 + 1) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(5) == null) {
            res.getOfferEntries().set(5, STMessageFactory.newMarketDataEntry());
        }
        if (((MarketDataEntry) res.getOfferEntries().get(5)).getTradingConditionCount() < 11 + 1) {
            ((MarketDataEntry) res.getOfferEntries().get(5)).addTradingCondition(null);
        }
        TradingCondition mdsOfferEntries5TradingConditions11 = (TradingCondition) decodeField(buff, (short) 227);
        ((MarketDataEntry) res.getOfferEntries().get(5)).getTradingConditions().set(11, mdsOfferEntries5TradingConditions11);
    }

    private static void mdsOfferEntries5TradingConditions12CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount() == 0) {
            res.setOfferEntries(new ArrayList());
        }
        if (res.getOfferEntryCount() < 5 + 1) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(5) == null) {
            res.getOfferEntries().set(5, STMessageFactory.newMarketDataEntry());
        }
        if (((MarketDataEntry) res.getOfferEntries().get(5)).getTradingConditionCount() < 12 + 1) {
            ((MarketDataEntry) res.getOfferEntries().get(5)).addTradingCondition(null);
        }
        TradingCondition mdsOfferEntries5TradingConditions12 = (TradingCondition) decodeField(buff, (short) 227);
        ((MarketDataEntry) res.getOfferEntries().get(5)).getTradingConditions().set(12, mdsOfferEntries5TradingConditions12);
    }

    private static void mdsOfferEntries5TradingConditions13CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount() == 0) {
            res.setOfferEntries(new ArrayList());
        }
        if (res.getOfferEntryCount() < 5 + 1) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(5) == null) {
            res.getOfferEntries().set(5, STMessageFactory.newMarketDataEntry());
        }
        if (((MarketDataEntry) res.getOfferEntries().get(5)).getTradingConditionCount() < 13 + 1) {
            ((MarketDataEntry) res.getOfferEntries().get(5)).addTradingCondition(null);
        }
        TradingCondition mdsOfferEntries5TradingConditions13 = (TradingCondition) decodeField(buff, (short) 227);
        ((MarketDataEntry) res.getOfferEntries().get(5)).getTradingConditions().set(13, mdsOfferEntries5TradingConditions13);
    }

    private static void mdsOfferEntries5TradingConditions14CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount() == 0) {
            res.setOfferEntries(new ArrayList());
        }
        if (res.getOfferEntryCount() < 5 + 1) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(5) == null) {
            res.getOfferEntries().set(5, STMessageFactory.newMarketDataEntry());
        }
        if (((MarketDataEntry) res.getOfferEntries().get(5)).getTradingConditionCount() < 14 + 1) {
            ((MarketDataEntry) res.getOfferEntries().get(5)).addTradingCondition(null);
        }
        TradingCondition mdsOfferEntries5TradingConditions14 = (TradingCondition) decodeField(buff, (short) 227);
        ((MarketDataEntry) res.getOfferEntries().get(5)).getTradingConditions().set(14, mdsOfferEntries5TradingConditions14);
    }

    private static void mdsOfferEntries5ClientCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount() == 0) {
            res.setOfferEntries(new ArrayList());
        }
        if (res.getOfferEntryCount() < 5 + 1) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(5) == null) {
            res.getOfferEntries().set(5, STMessageFactory.newMarketDataEntry());
        }
        UserID mdsOfferEntries5Client = (UserID) decodeField(buff, (short) 199);
        ((MarketDataEntry) res.getOfferEntries().get(5)).setClient(mdsOfferEntries5Client);
    }

    private static void mdsOfferEntries5ExecAuthorityCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount() == 0) {
            res.setOfferEntries(new ArrayList());
        }
        if (res.getOfferEntryCount() < 5 + 1) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(5) == null) {
            res.getOfferEntries().set(5, STMessageFactory.newMarketDataEntry());
        }
        UserID mdsOfferEntries5ExecAuthority = (UserID) decodeField(buff, (short) 199);
        ((MarketDataEntry) res.getOfferEntries().get(5)).setExecAuthority(mdsOfferEntries5ExecAuthority);
    }

    private static void mdsOfferEntries5RemoteInformationExecAuthorityCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount() == 0) {
            res.setOfferEntries(new ArrayList());
        }
        if (res.getOfferEntryCount() < 5 + 1) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(5) == null) {
            res.getOfferEntries().set(5, STMessageFactory.newMarketDataEntry());
        }
        if (((MarketDataEntry) res.getOfferEntries().get(5)).getRemoteInformation() == null) {
            ((MarketDataEntry) res.getOfferEntries().get(5)).setRemoteInformation(STMessageFactory.newRemoteInformation());
        }
        UserID mdsOfferEntries5RemoteInformationExecAuthority = (UserID) decodeField(buff, (short) 199);
        ((MarketDataEntry) res.getOfferEntries().get(5)).getRemoteInformation().setExecAuthority(mdsOfferEntries5RemoteInformationExecAuthority);
    }

    private static void mdsOfferEntries5DepthPositionCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount() == 0) {
            res.setOfferEntries(new ArrayList());
        }
        if (res.getOfferEntryCount() < 5 + 1) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(5) == null) {
            res.getOfferEntries().set(5, STMessageFactory.newMarketDataEntry());
        }
        IntegerField mdsOfferEntries5DepthPosition = (IntegerField) decodeField(buff, (short) 214);
        ((MarketDataEntry) res.getOfferEntries().get(5)).setDepthPosition(mdsOfferEntries5DepthPosition.getValue());
    }

    private static void mdsOfferEntries5MinQtyCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount() == 0) {
            res.setOfferEntries(new ArrayList());
        }
        if (res.getOfferEntryCount() < 5 + 1) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(5) == null) {
            res.getOfferEntries().set(5, STMessageFactory.newMarketDataEntry());
        }
        Quantity mdsOfferEntries5MinQty = (Quantity) decodeField(buff, (short) 223);
        ((MarketDataEntry) res.getOfferEntries().get(5)).setMinQty(mdsOfferEntries5MinQty);
    }

    private static void mdsOfferEntries5UpdateActionCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount() == 0) {
            res.setOfferEntries(new ArrayList());
        }
        if (res.getOfferEntryCount() < 5 + 1) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(5) == null) {
            res.getOfferEntries().set(5, STMessageFactory.newMarketDataEntry());
        }
        UpdateAction mdsOfferEntries5UpdateAction = (UpdateAction) decodeField(buff, (short) 249);
        ((MarketDataEntry) res.getOfferEntries().get(5)).setUpdateAction(mdsOfferEntries5UpdateAction);
    }

    private static void mdsOfferEntries5LastOperatorIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount() == 0) {
            res.setOfferEntries(new ArrayList());
        }
        if (res.getOfferEntryCount() < 5 + 1) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(5) == null) {
            res.getOfferEntries().set(5, STMessageFactory.newMarketDataEntry());
        }
        UserID mdsOfferEntries5LastOperatorID = (UserID) decodeField(buff, (short) 199);
        ((MarketDataEntry) res.getOfferEntries().get(5)).setLastOperatorID(mdsOfferEntries5LastOperatorID);
    }

    private static void mdsOfferEntries5HiddenQtyCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount() == 0) {
            res.setOfferEntries(new ArrayList());
        }
        if (res.getOfferEntryCount() < 5 + 1) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(5) == null) {
            res.getOfferEntries().set(5, STMessageFactory.newMarketDataEntry());
        }
        Quantity mdsOfferEntries5HiddenQty = (Quantity) decodeField(buff, (short) 223);
        ((MarketDataEntry) res.getOfferEntries().get(5)).setHiddenQty(mdsOfferEntries5HiddenQty);
    }

    private static void mdsOfferEntries5CurrencyCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount() == 0) {
            res.setOfferEntries(new ArrayList());
        }
        if (res.getOfferEntryCount() < 5 + 1) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(5) == null) {
            res.getOfferEntries().set(5, STMessageFactory.newMarketDataEntry());
        }
        STCurrency mdsOfferEntries5Currency = (STCurrency) decodeField(buff, (short) 130);
        ((MarketDataEntry) res.getOfferEntries().get(5)).setCurrency(mdsOfferEntries5Currency);
    }

    private static void mdsOfferEntries5OrderCountCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount() == 0) {
            res.setOfferEntries(new ArrayList());
        }
        if (res.getOfferEntryCount() < 5 + 1) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(5) == null) {
            res.getOfferEntries().set(5, STMessageFactory.newMarketDataEntry());
        }
        IntegerField mdsOfferEntries5OrderCount = (IntegerField) decodeField(buff, (short) 214);
        ((MarketDataEntry) res.getOfferEntries().get(5)).setOrderCount(mdsOfferEntries5OrderCount.getValue());
    }

    private static void mdsOfferEntries5InHouseQuantityCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount() == 0) {
            res.setOfferEntries(new ArrayList());
        }
        if (res.getOfferEntryCount() < 5 + 1) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(5) == null) {
            res.getOfferEntries().set(5, STMessageFactory.newMarketDataEntry());
        }
        Quantity mdsOfferEntries5InHouseQuantity = (Quantity) decodeField(buff, (short) 223);
        ((MarketDataEntry) res.getOfferEntries().get(5)).setInHouseQuantity(mdsOfferEntries5InHouseQuantity);
    }

    private static void mdsOfferEntries5ReservedQuantityCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount() == 0) {
            res.setOfferEntries(new ArrayList());
        }
        if (res.getOfferEntryCount() < 5 + 1) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(5) == null) {
            res.getOfferEntries().set(5, STMessageFactory.newMarketDataEntry());
        }
        Quantity mdsOfferEntries5ReservedQuantity = (Quantity) decodeField(buff, (short) 223);
        ((MarketDataEntry) res.getOfferEntries().get(5)).setReservedQuantity(mdsOfferEntries5ReservedQuantity);
    }

    private static void mdsOfferEntries5TieredCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount() == 0) {
            res.setOfferEntries(new ArrayList());
        }
        if (res.getOfferEntryCount() < 5 + 1) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(5) == null) {
            res.getOfferEntries().set(5, STMessageFactory.newMarketDataEntry());
        }
        BooleanField mdsOfferEntries5Tiered = (BooleanField) decodeField(buff, (short) 131);
        ((MarketDataEntry) res.getOfferEntries().get(5)).setTiered(mdsOfferEntries5Tiered.getValue());
    }

    private static void mdsOfferEntries5MDEntryRefIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount() == 0) {
            res.setOfferEntries(new ArrayList());
        }
        if (res.getOfferEntryCount() < 5 + 1) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(5) == null) {
            res.getOfferEntries().set(5, STMessageFactory.newMarketDataEntry());
        }
        StringField mdsOfferEntries5MDEntryRefID = (StringField) decodeField(buff, (short) 212);
        ((MarketDataEntry) res.getOfferEntries().get(5)).setMDEntryRefID(mdsOfferEntries5MDEntryRefID.getValue());
    }

    private static void mdsOfferEntries6TESTCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount() == 0) {
            res.setOfferEntries(new ArrayList());
        }
        if (res.getOfferEntryCount() < 6 + 1) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(6) == null) {
            res.getOfferEntries().set(6, STMessageFactory.newMarketDataEntry());
        }
        StringField mdsOfferEntries6TEST = (StringField) decodeField(buff, (short) 212);
        ((MarketDataEntry) res.getOfferEntries().get(6)).forceCustomField("TEST", mdsOfferEntries6TEST.getValue());
    }

    private static void mdsOfferEntries6TEST2CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount() == 0) {
            res.setOfferEntries(new ArrayList());
        }
        if (res.getOfferEntryCount() < 6 + 1) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(6) == null) {
            res.getOfferEntries().set(6, STMessageFactory.newMarketDataEntry());
        }
        StringField mdsOfferEntries6TEST2 = (StringField) decodeField(buff, (short) 212);
        ((MarketDataEntry) res.getOfferEntries().get(6)).forceCustomField("TEST2", mdsOfferEntries6TEST2.getValue());
    }

    private static void mdsOfferEntries6CF_SecurityIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount() == 0) {
            res.setOfferEntries(new ArrayList());
        }
        if (res.getOfferEntryCount() < 6 + 1) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(6) == null) {
            res.getOfferEntries().set(6, STMessageFactory.newMarketDataEntry());
        }
        SecurityID mdsOfferEntries6CF_SecurityID = (SecurityID) decodeField(buff, (short) 189);
        ((MarketDataEntry) res.getOfferEntries().get(6)).forceCustomField("CF_SecurityID", mdsOfferEntries6CF_SecurityID);
    }

    private static void mdsOfferEntries6MDEntryIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount() == 0) {
            res.setOfferEntries(new ArrayList());
        }
        if (res.getOfferEntryCount() < 6 + 1) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(6) == null) {
            res.getOfferEntries().set(6, STMessageFactory.newMarketDataEntry());
        }
        MDEntryID mdsOfferEntries6MDEntryID = (MDEntryID) decodeField(buff, (short) 229);
        ((MarketDataEntry) res.getOfferEntries().get(6)).setMDEntryID(mdsOfferEntries6MDEntryID);
    }

    private static void mdsOfferEntries6OrderIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount() == 0) {
            res.setOfferEntries(new ArrayList());
        }
        if (res.getOfferEntryCount() < 6 + 1) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(6) == null) {
            res.getOfferEntries().set(6, STMessageFactory.newMarketDataEntry());
        }
        OrderID mdsOfferEntries6OrderID = (OrderID) decodeField(buff, (short) 188);
        ((MarketDataEntry) res.getOfferEntries().get(6)).setOrderID(mdsOfferEntries6OrderID);
    }

    private static void mdsOfferEntries6TimeStampCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount() == 0) {
            res.setOfferEntries(new ArrayList());
        }
        if (res.getOfferEntryCount() < 6 + 1) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(6) == null) {
            res.getOfferEntries().set(6, STMessageFactory.newMarketDataEntry());
        }
        DateField mdsOfferEntries6TimeStamp = (DateField) decodeField(buff, (short) 218);
        ((MarketDataEntry) res.getOfferEntries().get(6)).setTimeStamp(mdsOfferEntries6TimeStamp);
    }

    private static void mdsOfferEntries6DateCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount() == 0) {
            res.setOfferEntries(new ArrayList());
        }
        if (res.getOfferEntryCount() < 6 + 1) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(6) == null) {
            res.getOfferEntries().set(6, STMessageFactory.newMarketDataEntry());
        }
        DateField mdsOfferEntries6Date = (DateField) decodeField(buff, (short) 218);
        ((MarketDataEntry) res.getOfferEntries().get(6)).setDate(mdsOfferEntries6Date);
    }
}
