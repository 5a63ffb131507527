package com.ixvalio.messages.codecs;

import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.BooleanField;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.MDEntryID;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.fields.TimeOut;
import com.ixvalio.messages.fields.TradingCondition;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.MarketDataEntry;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.util.ByteBuffer;

import java.util.ArrayList;

public class FlatCodecDecodeUtil {

    private static void mdsOfferEntries12TEST2CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount() == 0) {
            res.setOfferEntries(new ArrayList<>());
        }
        if (res.getOfferEntryCount() < 12 + 1) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(12) == null) {
            res.getOfferEntries().set(12, STMessageFactory.newMarketDataEntry());
        }

        StringField mdsOfferEntries12TEST2 = (StringField)decodeField(buff, (short) 0xd4);
        res.getOfferEntries().get(12).forceCustomField("TEST2", mdsOfferEntries12TEST2.getValue());
    }

    private static void mdsOfferEntries12CF_SecurityIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount() == 0) {
            res.setOfferEntries(new ArrayList<>());
        }
        if (res.getOfferEntryCount() < 12 + 1) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(12) == null) {
            res.getOfferEntries().set(12, STMessageFactory.newMarketDataEntry());
        }

        SecurityID mdsOfferEntries12CF_SecurityID = (SecurityID)decodeField(buff, (short) 0xbd);
        res.getOfferEntries().get(12).forceCustomField("CF_SecurityID", mdsOfferEntries12CF_SecurityID);
    }

    private static void mdsOfferEntries12MDEntryIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount() == 0) {
            res.setOfferEntries(new ArrayList<>());
        }
        if (res.getOfferEntryCount() < 12 + 1) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(12) == null) {
            res.getOfferEntries().set(12, STMessageFactory.newMarketDataEntry());
        }

        MDEntryID mdsOfferEntries12MDEntryID = (MDEntryID)decodeField(buff, (short) 0xe5);
        res.getOfferEntries().get(12).setMDEntryID(mdsOfferEntries12MDEntryID);
    }

    private static void mdsOfferEntries12OrderIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount() == 0) {
            res.setOfferEntries(new ArrayList<>());
        }
        if (res.getOfferEntryCount() < 12 + 1) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(12) == null) {
            res.getOfferEntries().set(12, STMessageFactory.newMarketDataEntry());
        }

        OrderID mdsOfferEntries12OrderID = (OrderID)decodeField(buff, (short) 0xbc);
        res.getOfferEntries().get(12).setOrderID(mdsOfferEntries12OrderID);
    }

    private static void mdsOfferEntries12TimeStampCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount() == 0) {
            res.setOfferEntries(new ArrayList<>());
        }
        if (res.getOfferEntryCount() < 12 + 1) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(12) == null) {
            res.getOfferEntries().set(12, STMessageFactory.newMarketDataEntry());
        }

        DateField mdsOfferEntries12TimeStamp = (DateField)decodeField(buff, (short) 0xda);
        res.getOfferEntries().get(12).setTimeStamp(mdsOfferEntries12TimeStamp);
    }

    private static void mdsOfferEntries12DateCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount() == 0) {
            res.setOfferEntries(new ArrayList<>());
        }
        if (res.getOfferEntryCount() < 12 + 1) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(12) == null) {
            res.getOfferEntries().set(12, STMessageFactory.newMarketDataEntry());
        }

        DateField mdsOfferEntries12Date = (DateField)decodeField(buff, (short) 0xda);
        res.getOfferEntries().get(12).setDate(mdsOfferEntries12Date);
    }

    private static void mdsOfferEntries12OwnerCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount() == 0) {
            res.setOfferEntries(new ArrayList<>());
        }
        if (res.getOfferEntryCount() < 12 + 1) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(12) == null) {
            res.getOfferEntries().set(12, STMessageFactory.newMarketDataEntry());
        }

        UserID mdsOfferEntries12Owner = (UserID)decodeField(buff, (short) 0xc7);
        res.getOfferEntries().get(12).setOwner(mdsOfferEntries12Owner);
    }

    private static void mdsOfferEntries12TimeOutCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount() == 0) {
            res.setOfferEntries(new ArrayList<>());
        }
        if (res.getOfferEntryCount() < 12 + 1) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(12) == null) {
            res.getOfferEntries().set(12, STMessageFactory.newMarketDataEntry());
        }

        TimeOut mdsOfferEntries12TimeOut = (TimeOut)decodeField(buff, (short) 0xe2);
        res.getOfferEntries().get(12).setTimeOut(mdsOfferEntries12TimeOut);
    }

    private static void mdsOfferEntries12PriceCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount() == 0) {
            res.setOfferEntries(new ArrayList<>());
        }
        if (res.getOfferEntryCount() < 12 + 1) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(12) == null) {
            res.getOfferEntries().set(12, STMessageFactory.newMarketDataEntry());
        }

        Price mdsOfferEntries12Price = (Price)decodeField(buff, (short) 0xdd);
        res.getOfferEntries().get(12).setPrice(mdsOfferEntries12Price);
    }

    private static void mdsOfferEntries12QuantityCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount() == 0) {
            res.setOfferEntries(new ArrayList<>());
        }
        if (res.getOfferEntryCount() < 12 + 1) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(12) == null) {
            res.getOfferEntries().set(12, STMessageFactory.newMarketDataEntry());
        }

        Quantity mdsOfferEntries12Quantity = (Quantity)decodeField(buff, (short) 0xdf);
        res.getOfferEntries().get(12).setQuantity(mdsOfferEntries12Quantity);
    }

    private static void mdsOfferEntries12IsIndicativeCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount() == 0) {
            res.setOfferEntries(new ArrayList<>());
        }
        if (res.getOfferEntryCount() < 12 + 1) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(12) == null) {
            res.getOfferEntries().set(12, STMessageFactory.newMarketDataEntry());
        }

        BooleanField mdsOfferEntries12IsIndicative = (BooleanField)decodeField(buff, (short) 0x83);
        res.getOfferEntries().get(12).setIsIndicative(mdsOfferEntries12IsIndicative.getValue());
    }

    private static void mdsOfferEntries12IsActiveCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount() == 0) {
            res.setOfferEntries(new ArrayList<>());
        }
        if (res.getOfferEntryCount() < 12 + 1) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(12) == null) {
            res.getOfferEntries().set(12, STMessageFactory.newMarketDataEntry());
        }

        BooleanField mdsOfferEntries12IsActive = (BooleanField)decodeField(buff, (short) 0x83);
        res.getOfferEntries().get(12).setIsActive(mdsOfferEntries12IsActive.getValue());
    }

    private static void mdsOfferEntries12LocallyTradableCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount() == 0) {
            res.setOfferEntries(new ArrayList<>());
        }
        if (res.getOfferEntryCount() < 12 + 1) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(12) == null) {
            res.getOfferEntries().set(12, STMessageFactory.newMarketDataEntry());
        }

        BooleanField mdsOfferEntries12LocallyTradable = (BooleanField)decodeField(buff, (short) 0x83);
        res.getOfferEntries().get(12).setLocallyTradable(mdsOfferEntries12LocallyTradable.getValue());
    }

    private static void mdsOfferEntries12ActivationReasonCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount() == 0) {
            res.setOfferEntries(new ArrayList<>());
        }
        if (res.getOfferEntryCount() < 12 + 1) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(12) == null) {
            res.getOfferEntries().set(12, STMessageFactory.newMarketDataEntry());
        }

        StringField mdsOfferEntries12ActivationReason = (StringField)decodeField(buff, (short) 0xd4);
        res.getOfferEntries().get(12).setActivationReason(mdsOfferEntries12ActivationReason.getValue());
    }

    private static void mdsOfferEntries12TradingConditions0CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount() == 0) {
            res.setOfferEntries(new ArrayList<>());
        }
        if (res.getOfferEntryCount() < 12 + 1) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(12) == null) {
            res.getOfferEntries().set(12, STMessageFactory.newMarketDataEntry());
        }

        if (res.getOfferEntries().get(12).getTradingConditionCount() < 0 + 1) {
            res.getOfferEntries().get(12).addTradingCondition(null);
        }
        TradingCondition mdsOfferEntries12TradingConditions0 = (TradingCondition)decodeField(buff, (short) 0xe3);
        res.getOfferEntries().get(12).getTradingConditions().set(0, mdsOfferEntries12TradingConditions0);
    }

    private static void mdsOfferEntries12TradingConditions1CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount() == 0) {
            res.setOfferEntries(new ArrayList<>());
        }
        if (res.getOfferEntryCount() < 12 + 1) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(12) == null) {
            res.getOfferEntries().set(12, STMessageFactory.newMarketDataEntry());
        }

        if (res.getOfferEntries().get(12).getTradingConditionCount() < 1 + 1) {
            res.getOfferEntries().get(12).addTradingCondition(null);
        }
        TradingCondition mdsOfferEntries12TradingConditions1 = (TradingCondition)decodeField(buff, (short) 0xe3);
        res.getOfferEntries().get(12).getTradingConditions().set(1, mdsOfferEntries12TradingConditions1);
    }

    private static void mdsOfferEntries12TradingConditions2CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount() == 0) {
            res.setOfferEntries(new ArrayList<>());
        }
        if (res.getOfferEntryCount() < 12 + 1) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(12) == null) {
            res.getOfferEntries().set(12, STMessageFactory.newMarketDataEntry());
        }

        if (res.getOfferEntries().get(12).getTradingConditionCount() < 2 + 1) {
            res.getOfferEntries().get(12).addTradingCondition(null);
        }
        TradingCondition mdsOfferEntries12TradingConditions2 = (TradingCondition)decodeField(buff, (short) 0xe3);
        res.getOfferEntries().get(12).getTradingConditions().set(2, mdsOfferEntries12TradingConditions2);
    }

    private static void mdsOfferEntries12TradingConditions3CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount() == 0) {
            res.setOfferEntries(new ArrayList<>());
        }
        if (res.getOfferEntryCount() < 12 + 1) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(12) == null) {
            res.getOfferEntries().set(12, STMessageFactory.newMarketDataEntry());
        }

        if (res.getOfferEntries().get(12).getTradingConditionCount() < 3 + 1) {
            res.getOfferEntries().get(12).addTradingCondition(null);
        }
        TradingCondition mdsOfferEntries12TradingConditions3 = (TradingCondition)decodeField(buff, (short) 0xe3);
        res.getOfferEntries().get(12).getTradingConditions().set(3, mdsOfferEntries12TradingConditions3);
    }

    private static void mdsOfferEntries12TradingConditions4CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount() == 0) {
            res.setOfferEntries(new ArrayList<>());
        }
        if (res.getOfferEntryCount() < 12 + 1) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(12) == null) {
            res.getOfferEntries().set(12, STMessageFactory.newMarketDataEntry());
        }

        if (res.getOfferEntries().get(12).getTradingConditionCount() < 4 + 1) {
            res.getOfferEntries().get(12).addTradingCondition(null);
        }
        TradingCondition mdsOfferEntries12TradingConditions4 = (TradingCondition)decodeField(buff, (short) 0xe3);
        res.getOfferEntries().get(12).getTradingConditions().set(4, mdsOfferEntries12TradingConditions4);
    }

    private static void mdsOfferEntries12TradingConditions5CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount() == 0) {
            res.setOfferEntries(new ArrayList<>());
        }
        if (res.getOfferEntryCount() < 12 + 1) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(12) == null) {
            res.getOfferEntries().set(12, STMessageFactory.newMarketDataEntry());
        }

        if (res.getOfferEntries().get(12).getTradingConditionCount() < 5 + 1) {
            res.getOfferEntries().get(12).addTradingCondition(null);
        }
        TradingCondition mdsOfferEntries12TradingConditions5 = (TradingCondition)decodeField(buff, (short) 0xe3);
        res.getOfferEntries().get(12).getTradingConditions().set(5, mdsOfferEntries12TradingConditions5);
    }

    private static void mdsOfferEntries12TradingConditions6CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount() == 0) {
            res.setOfferEntries(new ArrayList<>());
        }
        if (res.getOfferEntryCount() < 12 + 1) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(12) == null) {
            res.getOfferEntries().set(12, STMessageFactory.newMarketDataEntry());
        }

        if (res.getOfferEntries().get(12).getTradingConditionCount() < 6 + 1) {
            res.getOfferEntries().get(12).addTradingCondition(null);
        }
        TradingCondition mdsOfferEntries12TradingConditions6 = (TradingCondition)decodeField(buff, (short) 0xe3);
        res.getOfferEntries().get(12).getTradingConditions().set(6, mdsOfferEntries12TradingConditions6);
    }

    private static void mdsOfferEntries12TradingConditions7CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount() == 0) {
            res.setOfferEntries(new ArrayList<>());
        }
        if (res.getOfferEntryCount() < 12 + 1) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(12) == null) {
            res.getOfferEntries().set(12, STMessageFactory.newMarketDataEntry());
        }

        if (res.getOfferEntries().get(12).getTradingConditionCount() < 7 + 1) {
            res.getOfferEntries().get(12).addTradingCondition(null);
        }
        TradingCondition mdsOfferEntries12TradingConditions7 = (TradingCondition)decodeField(buff, (short) 0xe3);
        res.getOfferEntries().get(12).getTradingConditions().set(7, mdsOfferEntries12TradingConditions7);
    }

    private static void mdsOfferEntries12TradingConditions8CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount() == 0) {
            res.setOfferEntries(new ArrayList<>());
        }
        if (res.getOfferEntryCount() < 12 + 1) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(12) == null) {
            res.getOfferEntries().set(12, STMessageFactory.newMarketDataEntry());
        }

        if (res.getOfferEntries().get(12).getTradingConditionCount() < 8 + 1) {
            res.getOfferEntries().get(12).addTradingCondition(null);
        }
        TradingCondition mdsOfferEntries12TradingConditions8 = (TradingCondition)decodeField(buff, (short) 0xe3);
        res.getOfferEntries().get(12).getTradingConditions().set(8, mdsOfferEntries12TradingConditions8);
    }

    private static void mdsOfferEntries12TradingConditions9CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount() == 0) {
            res.setOfferEntries(new ArrayList<>());
        }
        if (res.getOfferEntryCount() < 12 + 1) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(12) == null) {
            res.getOfferEntries().set(12, STMessageFactory.newMarketDataEntry());
        }

        if (res.getOfferEntries().get(12).getTradingConditionCount() < 9 + 1) {
            res.getOfferEntries().get(12).addTradingCondition(null);
        }
        TradingCondition mdsOfferEntries12TradingConditions9 = (TradingCondition)decodeField(buff, (short) 0xe3);
        res.getOfferEntries().get(12).getTradingConditions().set(9, mdsOfferEntries12TradingConditions9);
    }

    private static void mdsOfferEntries12TradingConditions10CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount() == 0) {
            res.setOfferEntries(new ArrayList<>());
        }
        if (res.getOfferEntryCount() < 12 + 1) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(12) == null) {
            res.getOfferEntries().set(12, STMessageFactory.newMarketDataEntry());
        }

        if (res.getOfferEntries().get(12).getTradingConditionCount() < 10 + 1) {
            res.getOfferEntries().get(12).addTradingCondition(null);
        }
        TradingCondition mdsOfferEntries12TradingConditions10 = (TradingCondition)decodeField(buff, (short) 0xe3);
        res.getOfferEntries().get(12).getTradingConditions().set(10, mdsOfferEntries12TradingConditions10);
    }

}
