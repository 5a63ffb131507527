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

import java.util.ArrayList;

public class FlatCodecDecodeUtil {
    private static void mdsBidEntries3TradingConditions12CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 4) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(3) == null) {
            res.getBidEntries().set(3, STMessageFactory.newMarketDataEntry());
        }
        if (((MarketDataEntry) res.getBidEntries().get(3)).getTradingConditionCount() < 13) {
            ((MarketDataEntry) res.getBidEntries().get(3)).addTradingCondition(null);
        }
        TradingCondition mdsBidEntries3TradingConditions12 = (TradingCondition)FlatCodecDecodeUtil.decodeField(buff, (short)227);
        ((MarketDataEntry) res.getBidEntries().get(3)).getTradingConditions().set(12, mdsBidEntries3TradingConditions12);
    }

    private static void mdsBidEntries3TradingConditions13CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 4) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(3) == null) {
            res.getBidEntries().set(3, STMessageFactory.newMarketDataEntry());
        }
        if (((MarketDataEntry) res.getBidEntries().get(3)).getTradingConditionCount() < 14) {
            ((MarketDataEntry) res.getBidEntries().get(3)).addTradingCondition(null);
        }
        TradingCondition mdsBidEntries3TradingConditions13 = (TradingCondition)FlatCodecDecodeUtil.decodeField(buff, (short)227);
        ((MarketDataEntry) res.getBidEntries().get(3)).getTradingConditions().set(13, mdsBidEntries3TradingConditions13);
    }

    private static void mdsBidEntries3TradingConditions14CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 4) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(3) == null) {
            res.getBidEntries().set(3, STMessageFactory.newMarketDataEntry());
        }
        if (((MarketDataEntry) res.getBidEntries().get(3)).getTradingConditionCount() < 15) {
            ((MarketDataEntry) res.getBidEntries().get(3)).addTradingCondition(null);
        }
        TradingCondition mdsBidEntries3TradingConditions14 = (TradingCondition)FlatCodecDecodeUtil.decodeField(buff, (short)227);
        ((MarketDataEntry) res.getBidEntries().get(3)).getTradingConditions().set(14, mdsBidEntries3TradingConditions14);
    }

    private static void mdsBidEntries3ClientCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 4) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(3) == null) {
            res.getBidEntries().set(3, STMessageFactory.newMarketDataEntry());
        }
        UserID mdsBidEntries3Client = (UserID)FlatCodecDecodeUtil.decodeField(buff, (short)199);
        ((MarketDataEntry) res.getBidEntries().get(3)).setClient(mdsBidEntries3Client);
    }

    private static void mdsBidEntries3ExecAuthorityCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 4) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(3) == null) {
            res.getBidEntries().set(3, STMessageFactory.newMarketDataEntry());
        }
        UserID mdsBidEntries3ExecAuthority = (UserID)FlatCodecDecodeUtil.decodeField(buff, (short)199);
        ((MarketDataEntry) res.getBidEntries().get(3)).setExecAuthority(mdsBidEntries3ExecAuthority);
    }

    private static void mdsBidEntries3RemoteInformationExecAuthorityCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 4) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(3) == null) {
            res.getBidEntries().set(3, STMessageFactory.newMarketDataEntry());
        }
        if (((MarketDataEntry) res.getBidEntries().get(3)).getRemoteInformation() == null) {
            ((MarketDataEntry) res.getBidEntries().get(3)).setRemoteInformation(STMessageFactory.newRemoteInformation());
        }
        UserID mdsBidEntries3RemoteInformationExecAuthority = (UserID)FlatCodecDecodeUtil.decodeField(buff, (short)199);
        ((MarketDataEntry) res.getBidEntries().get(3)).getRemoteInformation().setExecAuthority(mdsBidEntries3RemoteInformationExecAuthority);
    }

    private static void mdsBidEntries3DepthPositionCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 4) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(3) == null) {
            res.getBidEntries().set(3, STMessageFactory.newMarketDataEntry());
        }
        IntegerField mdsBidEntries3DepthPosition = (IntegerField)FlatCodecDecodeUtil.decodeField(buff, (short)214);
        ((MarketDataEntry) res.getBidEntries().get(3)).setDepthPosition(mdsBidEntries3DepthPosition.getValue());
    }

    private static void mdsBidEntries3MinQtyCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 4) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(3) == null) {
            res.getBidEntries().set(3, STMessageFactory.newMarketDataEntry());
        }
        Quantity mdsBidEntries3MinQty = (Quantity)FlatCodecDecodeUtil.decodeField(buff, (short)223);
        ((MarketDataEntry) res.getBidEntries().get(3)).setMinQty(mdsBidEntries3MinQty);
    }

    private static void mdsBidEntries3UpdateActionCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 4) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(3) == null) {
            res.getBidEntries().set(3, STMessageFactory.newMarketDataEntry());
        }
        UpdateAction mdsBidEntries3UpdateAction = (UpdateAction)FlatCodecDecodeUtil.decodeField(buff, (short)249);
        ((MarketDataEntry) res.getBidEntries().get(3)).setUpdateAction(mdsBidEntries3UpdateAction);
    }

    private static void mdsBidEntries3LastOperatorIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 4) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(3) == null) {
            res.getBidEntries().set(3, STMessageFactory.newMarketDataEntry());
        }
        UserID mdsBidEntries3LastOperatorID = (UserID)FlatCodecDecodeUtil.decodeField(buff, (short)199);
        ((MarketDataEntry) res.getBidEntries().get(3)).setLastOperatorID(mdsBidEntries3LastOperatorID);
    }

    private static void mdsBidEntries3HiddenQtyCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 4) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(3) == null) {
            res.getBidEntries().set(3, STMessageFactory.newMarketDataEntry());
        }
        Quantity mdsBidEntries3HiddenQty = (Quantity)FlatCodecDecodeUtil.decodeField(buff, (short)223);
        ((MarketDataEntry) res.getBidEntries().get(3)).setHiddenQty(mdsBidEntries3HiddenQty);
    }

    private static void mdsBidEntries3CurrencyCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 4) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(3) == null) {
            res.getBidEntries().set(3, STMessageFactory.newMarketDataEntry());
        }
        STCurrency mdsBidEntries3Currency = (STCurrency)FlatCodecDecodeUtil.decodeField(buff, (short)130);
        ((MarketDataEntry) res.getBidEntries().get(3)).setCurrency(mdsBidEntries3Currency);
    }

    private static void mdsBidEntries3OrderCountCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 4) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(3) == null) {
            res.getBidEntries().set(3, STMessageFactory.newMarketDataEntry());
        }
        IntegerField mdsBidEntries3OrderCount = (IntegerField)FlatCodecDecodeUtil.decodeField(buff, (short)214);
        ((MarketDataEntry) res.getBidEntries().get(3)).setOrderCount(mdsBidEntries3OrderCount.getValue());
    }

    private static void mdsBidEntries3InHouseQuantityCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 4) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(3) == null) {
            res.getBidEntries().set(3, STMessageFactory.newMarketDataEntry());
        }
        Quantity mdsBidEntries3InHouseQuantity = (Quantity)FlatCodecDecodeUtil.decodeField(buff, (short)223);
        ((MarketDataEntry) res.getBidEntries().get(3)).setInHouseQuantity(mdsBidEntries3InHouseQuantity);
    }

    private static void mdsBidEntries3ReservedQuantityCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 4) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(3) == null) {
            res.getBidEntries().set(3, STMessageFactory.newMarketDataEntry());
        }
        Quantity mdsBidEntries3ReservedQuantity = (Quantity)FlatCodecDecodeUtil.decodeField(buff, (short)223);
        ((MarketDataEntry) res.getBidEntries().get(3)).setReservedQuantity(mdsBidEntries3ReservedQuantity);
    }

    private static void mdsBidEntries3TieredCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 4) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(3) == null) {
            res.getBidEntries().set(3, STMessageFactory.newMarketDataEntry());
        }
        BooleanField mdsBidEntries3Tiered = (BooleanField)FlatCodecDecodeUtil.decodeField(buff, (short)131);
        ((MarketDataEntry) res.getBidEntries().get(3)).setTiered(mdsBidEntries3Tiered.getValue());
    }

    private static void mdsBidEntries3MDEntryRefIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 4) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(3) == null) {
            res.getBidEntries().set(3, STMessageFactory.newMarketDataEntry());
        }
        StringField mdsBidEntries3MDEntryRefID = (StringField)FlatCodecDecodeUtil.decodeField(buff, (short)212);
        ((MarketDataEntry) res.getBidEntries().get(3)).setMDEntryRefID(mdsBidEntries3MDEntryRefID.getValue());
    }

    private static void mdsBidEntries4TESTCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 5) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(4) == null) {
            res.getBidEntries().set(4, STMessageFactory.newMarketDataEntry());
        }
        StringField mdsBidEntries4TEST = (StringField)FlatCodecDecodeUtil.decodeField(buff, (short)212);
        ((MarketDataEntry) res.getBidEntries().get(4)).forceCustomField("TEST", mdsBidEntries4TEST.getValue());
    }

    private static void mdsBidEntries4TEST2CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 5) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(4) == null) {
            res.getBidEntries().set(4, STMessageFactory.newMarketDataEntry());
        }
        StringField mdsBidEntries4TEST2 = (StringField)FlatCodecDecodeUtil.decodeField(buff, (short)212);
        ((MarketDataEntry) res.getBidEntries().get(4)).forceCustomField("TEST2", mdsBidEntries4TEST2.getValue());
    }

    private static void mdsBidEntries4CF_SecurityIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 5) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(4) == null) {
            res.getBidEntries().set(4, STMessageFactory.newMarketDataEntry());
        }
        SecurityID mdsBidEntries4CF_SecurityID = (SecurityID)FlatCodecDecodeUtil.decodeField(buff, (short)189);
        ((MarketDataEntry) res.getBidEntries().get(4)).forceCustomField("CF_SecurityID", mdsBidEntries4CF_SecurityID);
    }

    private static void mdsBidEntries4MDEntryIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 5) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(4) == null) {
            res.getBidEntries().set(4, STMessageFactory.newMarketDataEntry());
        }
        MDEntryID mdsBidEntries4MDEntryID = (MDEntryID)FlatCodecDecodeUtil.decodeField(buff, (short)229);
        ((MarketDataEntry) res.getBidEntries().get(4)).setMDEntryID(mdsBidEntries4MDEntryID);
    }

    private static void mdsBidEntries4OrderIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 5) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(4) == null) {
            res.getBidEntries().set(4, STMessageFactory.newMarketDataEntry());
        }
        OrderID mdsBidEntries4OrderID = (OrderID)FlatCodecDecodeUtil.decodeField(buff, (short)188);
        ((MarketDataEntry) res.getBidEntries().get(4)).setOrderID(mdsBidEntries4OrderID);
    }

    private static void mdsBidEntries4TimeStampCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 5) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(4) == null) {
            res.getBidEntries().set(4, STMessageFactory.newMarketDataEntry());
        }
        DateField mdsBidEntries4TimeStamp = (DateField)FlatCodecDecodeUtil.decodeField(buff, (short)218);
        ((MarketDataEntry) res.getBidEntries().get(4)).setTimeStamp(mdsBidEntries4TimeStamp);
    }

    private static void mdsBidEntries4DateCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 5) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(4) == null) {
            res.getBidEntries().set(4, STMessageFactory.newMarketDataEntry());
        }
        DateField mdsBidEntries4Date = (DateField)FlatCodecDecodeUtil.decodeField(buff, (short)218);
        ((MarketDataEntry) res.getBidEntries().get(4)).setDate(mdsBidEntries4Date);
    }

    private static void mdsBidEntries4OwnerCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 5) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(4) == null) {
            res.getBidEntries().set(4, STMessageFactory.newMarketDataEntry());
        }
        UserID mdsBidEntries4Owner = (UserID)FlatCodecDecodeUtil.decodeField(buff, (short)199);
        ((MarketDataEntry) res.getBidEntries().get(4)).setOwner(mdsBidEntries4Owner);
    }

    private static void mdsBidEntries4TimeOutCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 5) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(4) == null) {
            res.getBidEntries().set(4, STMessageFactory.newMarketDataEntry());
        }
        TimeOut mdsBidEntries4TimeOut = (TimeOut)FlatCodecDecodeUtil.decodeField(buff, (short)226);
        ((MarketDataEntry) res.getBidEntries().get(4)).setTimeOut(mdsBidEntries4TimeOut);
    }

    private static void mdsBidEntries4PriceCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 5) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(4) == null) {
            res.getBidEntries().set(4, STMessageFactory.newMarketDataEntry());
        }
        Price mdsBidEntries4Price = (Price)FlatCodecDecodeUtil.decodeField(buff, (short)221);
        ((MarketDataEntry) res.getBidEntries().get(4)).setPrice(mdsBidEntries4Price);
    }

    private static void mdsBidEntries4QuantityCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 5) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(4) == null) {
            res.getBidEntries().set(4, STMessageFactory.newMarketDataEntry());
        }
        Quantity mdsBidEntries4Quantity = (Quantity)FlatCodecDecodeUtil.decodeField(buff, (short)223);
        ((MarketDataEntry) res.getBidEntries().get(4)).setQuantity(mdsBidEntries4Quantity);
    }

    private static void mdsBidEntries4IsIndicativeCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getBidEntryCount() == 0) {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 5) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBidEntries().get(4) == null) {
            res.getBidEntries().set(4, STMessageFactory.newMarketDataEntry());
        }
        BooleanField mdsBidEntries4IsIndicative = (BooleanField)FlatCodecDecodeUtil.decodeField(buff, (short)131);
        ((MarketDataEntry) res.getBidEntries().get(4)).setIsIndicative(mdsBidEntries4IsIndicative.getValue());
    }

}
