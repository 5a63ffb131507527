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

    private static void mdsBidEntries12UpdateActionCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
     if (res.getBidEntryCount()== 0) {
         res.setBidEntries(new ArrayList<>());
        }
      if (res.getBidEntryCount()< 13) {
         res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
         if (res.getBidEntries().get(12) == null) {
         res.getBidEntries().set(12,STMessageFactory.newMarketDataEntry());
        }

            final UpdateAction mdsBidEntries12UpdateAction;
            mdsBidEntries12UpdateAction = (UpdateAction) decodeField(buff, (short) 249);

        ((MarketDataEntry) res.getBidEntries().get(12)).setUpdateAction(mdsBidEntries12UpdateAction);
    }

    private static void mdsBidEntries12LastOperatorIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
     if (res.getBidEntryCount()== 0) {
         res.setBidEntries(new ArrayList<>());
        }
      if (res.getBidEntryCount()< 13) {
         res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
         if (res.getBidEntries().get(12) == null) {
         res.getBidEntries().set(12,STMessageFactory.newMarketDataEntry());
        }

            final UserID mdsBidEntries12LastOperatorID;
            mdsBidEntries12LastOperatorID = (UserID) decodeField(buff, (short) 199);

        ((MarketDataEntry) res.getBidEntries().get(12)).setLastOperatorID(mdsBidEntries12LastOperatorID);
    }

    private static void mdsBidEntries12HiddenQtyCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
     if (res.getBidEntryCount()== 0) {
         res.setBidEntries(new ArrayList<>());
        }
      if (res.getBidEntryCount()< 13) {
         res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
         if (res.getBidEntries().get(12) == null) {
         res.getBidEntries().set(12,STMessageFactory.newMarketDataEntry());
        }

            final Quantity mdsBidEntries12HiddenQty;
            mdsBidEntries12HiddenQty = (Quantity) decodeField(buff, (short) 223);

        ((MarketDataEntry) res.getBidEntries().get(12)).setHiddenQty(mdsBidEntries12HiddenQty);
    }

    private static void mdsBidEntries12CurrencyCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
     if (res.getBidEntryCount()== 0) {
         res.setBidEntries(new ArrayList<>());
        }
      if (res.getBidEntryCount()< 13) {
         res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
         if (res.getBidEntries().get(12) == null) {
         res.getBidEntries().set(12,STMessageFactory.newMarketDataEntry());
        }

            final STCurrency mdsBidEntries12Currency;
            mdsBidEntries12Currency = (STCurrency) decodeField(buff, (short) 130);

        ((MarketDataEntry) res.getBidEntries().get(12)).setCurrency(mdsBidEntries12Currency);
    }

    private static void mdsBidEntries12OrderCountCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
     if (res.getBidEntryCount()== 0) {
         res.setBidEntries(new ArrayList<>());
        }
      if (res.getBidEntryCount()< 13) {
         res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
         if (res.getBidEntries().get(12) == null) {
         res.getBidEntries().set(12,STMessageFactory.newMarketDataEntry());
        }

            final IntegerField mdsBidEntries12OrderCount;
            mdsBidEntries12OrderCount = (IntegerField) decodeField(buff, (short) 214);

        ((MarketDataEntry) res.getBidEntries().get(12)).setOrderCount(mdsBidEntries12OrderCount.getValue());
    }

    private static void mdsBidEntries12InHouseQuantityCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
     if (res.getBidEntryCount()== 0) {
         res.setBidEntries(new ArrayList<>());
        }
      if (res.getBidEntryCount()< 13) {
         res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
         if (res.getBidEntries().get(12) == null) {
         res.getBidEntries().set(12,STMessageFactory.newMarketDataEntry());
        }

            final Quantity mdsBidEntries12InHouseQuantity;
            mdsBidEntries12InHouseQuantity = (Quantity) decodeField(buff, (short) 223);

        ((MarketDataEntry) res.getBidEntries().get(12)).setInHouseQuantity(mdsBidEntries12InHouseQuantity);
    }

    private static void mdsBidEntries12ReservedQuantityCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
     if (res.getBidEntryCount()== 0) {
         res.setBidEntries(new ArrayList<>());
        }
      if (res.getBidEntryCount()< 13) {
         res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
         if (res.getBidEntries().get(12) == null) {
         res.getBidEntries().set(12,STMessageFactory.newMarketDataEntry());
        }

            final Quantity mdsBidEntries12ReservedQuantity;
            mdsBidEntries12ReservedQuantity = (Quantity) decodeField(buff, (short) 223);

        ((MarketDataEntry) res.getBidEntries().get(12)).setReservedQuantity(mdsBidEntries12ReservedQuantity);
    }

    private static void mdsBidEntries12TieredCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
     if (res.getBidEntryCount()== 0) {
         res.setBidEntries(new ArrayList<>());
        }
      if (res.getBidEntryCount()< 13) {
         res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
         if (res.getBidEntries().get(12) == null) {
         res.getBidEntries().set(12,STMessageFactory.newMarketDataEntry());
        }

            final BooleanField mdsBidEntries12Tiered;
            mdsBidEntries12Tiered = (BooleanField) decodeField(buff, (short) 131);

        ((MarketDataEntry) res.getBidEntries().get(12)).setTiered(mdsBidEntries12Tiered.getValue());
    }

    private static void mdsBidEntries12MDEntryRefIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
     if (res.getBidEntryCount()== 0) {
         res.setBidEntries(new ArrayList<>());
        }
      if (res.getBidEntryCount()< 13) {
         res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
         if (res.getBidEntries().get(12) == null) {
         res.getBidEntries().set(12,STMessageFactory.newMarketDataEntry());
        }

            final StringField mdsBidEntries12MDEntryRefID;
            mdsBidEntries12MDEntryRefID = (StringField) decodeField(buff, (short) 212);

        ((MarketDataEntry) res.getBidEntries().get(12)).setMDEntryRefID(mdsBidEntries12MDEntryRefID.getValue());
    }

    private static void mdsBidEntries13TESTCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
     if (res.getBidEntryCount()== 0) {
         res.setBidEntries(new ArrayList<>());
        }
      if (res.getBidEntryCount()< 14) {
         res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
         if (res.getBidEntries().get(13) == null) {
         res.getBidEntries().set(13,STMessageFactory.newMarketDataEntry());
        }

            final StringField mdsBidEntries13TEST;
            mdsBidEntries13TEST = (StringField) decodeField(buff, (short) 212);

        ((MarketDataEntry) res.getBidEntries().get(13)).forceCustomField("TEST", mdsBidEntries13TEST.getValue());
    }

    private static void mdsBidEntries13TEST2CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
     if (res.getBidEntryCount()== 0) {
         res.setBidEntries(new ArrayList<>());
        }
      if (res.getBidEntryCount()< 14) {
         res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
         if (res.getBidEntries().get(13) == null) {
         res.getBidEntries().set(13,STMessageFactory.newMarketDataEntry());
        }

            final StringField mdsBidEntries13TEST2;
            mdsBidEntries13TEST2 = (StringField) decodeField(buff, (short) 212);

        ((MarketDataEntry) res.getBidEntries().get(13)).forceCustomField("TEST2", mdsBidEntries13TEST2.getValue());
    }

    private static void mdsBidEntries13CF_SecurityIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
     if (res.getBidEntryCount()== 0) {
         res.setBidEntries(new ArrayList<>());
        }
      if (res.getBidEntryCount()< 14) {
         res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
         if (res.getBidEntries().get(13) == null) {
         res.getBidEntries().set(13,STMessageFactory.newMarketDataEntry());
        }

            final SecurityID mdsBidEntries13CF_SecurityID;
            mdsBidEntries13CF_SecurityID = (SecurityID) decodeField(buff, (short) 189);

        ((MarketDataEntry) res.getBidEntries().get(13)).forceCustomField("CF_SecurityID", mdsBidEntries13CF_SecurityID);
    }

    private static void mdsBidEntries13MDEntryIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
     if (res.getBidEntryCount()== 0) {
         res.setBidEntries(new ArrayList<>());
        }
      if (res.getBidEntryCount()< 14) {
         res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
         if (res.getBidEntries().get(13) == null) {
         res.getBidEntries().set(13,STMessageFactory.newMarketDataEntry());
        }

            final MDEntryID mdsBidEntries13MDEntryID;
            mdsBidEntries13MDEntryID = (MDEntryID) decodeField(buff, (short) 229);

        ((MarketDataEntry) res.getBidEntries().get(13)).setMDEntryID(mdsBidEntries13MDEntryID);
    }

    private static void mdsBidEntries13OrderIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
     if (res.getBidEntryCount()== 0) {
         res.setBidEntries(new ArrayList<>());
        }
      if (res.getBidEntryCount()< 14) {
         res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
         if (res.getBidEntries().get(13) == null) {
         res.getBidEntries().set(13,STMessageFactory.newMarketDataEntry());
        }

            final OrderID mdsBidEntries13OrderID;
            mdsBidEntries13OrderID = (OrderID) decodeField(buff, (short) 188);

        ((MarketDataEntry) res.getBidEntries().get(13)).setOrderID(mdsBidEntries13OrderID);
    }

    private static void mdsBidEntries13TimeStampCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
     if (res.getBidEntryCount()== 0) {
         res.setBidEntries(new ArrayList<>());
        }
      if (res.getBidEntryCount()< 14) {
         res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
         if (res.getBidEntries().get(13) == null) {
         res.getBidEntries().set(13,STMessageFactory.newMarketDataEntry());
        }

            final DateField mdsBidEntries13TimeStamp;
            mdsBidEntries13TimeStamp = (DateField) decodeField(buff, (short) 218);

        ((MarketDataEntry) res.getBidEntries().get(13)).setTimeStamp(mdsBidEntries13TimeStamp);
    }

    private static void mdsBidEntries13DateCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
     if (res.getBidEntryCount()== 0) {
         res.setBidEntries(new ArrayList<>());
        }
      if (res.getBidEntryCount()< 14) {
         res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
         if (res.getBidEntries().get(13) == null) {
         res.getBidEntries().set(13,STMessageFactory.newMarketDataEntry());
        }

            final DateField mdsBidEntries13Date;
            mdsBidEntries13Date = (DateField) decodeField(buff, (short) 218);

        ((MarketDataEntry) res.getBidEntries().get(13)).setDate(mdsBidEntries13Date);
    }

    private static void mdsBidEntries13OwnerCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
     if (res.getBidEntryCount()== 0) {
         res.setBidEntries(new ArrayList<>());
        }
      if (res.getBidEntryCount()< 14) {
         res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
         if (res.getBidEntries().get(13) == null) {
         res.getBidEntries().set(13,STMessageFactory.newMarketDataEntry());
        }

            final UserID mdsBidEntries13Owner;
            mdsBidEntries13Owner = (UserID) decodeField(buff, (short) 199);

        ((MarketDataEntry) res.getBidEntries().get(13)).setOwner(mdsBidEntries13Owner);
    }

    private static void mdsBidEntries13TimeOutCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
     if (res.getBidEntryCount()== 0) {
         res.setBidEntries(new ArrayList<>());
        }
      if (res.getBidEntryCount()< 14) {
         res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
         if (res.getBidEntries().get(13) == null) {
         res.getBidEntries().set(13,STMessageFactory.newMarketDataEntry());
        }

            final TimeOut mdsBidEntries13TimeOut;
            mdsBidEntries13TimeOut = (TimeOut) decodeField(buff, (short) 226);

        ((MarketDataEntry) res.getBidEntries().get(13)).setTimeOut(mdsBidEntries13TimeOut);
    }

    private static void mdsBidEntries13PriceCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
     if (res.getBidEntryCount()== 0) {
         res.setBidEntries(new ArrayList<>());
        }
      if (res.getBidEntryCount()< 14) {
         res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
         if (res.getBidEntries().get(13) == null) {
         res.getBidEntries().set(13,STMessageFactory.newMarketDataEntry());
        }

            final Price mdsBidEntries13Price;
            mdsBidEntries13Price = (Price) decodeField(buff, (short) 221);

        ((MarketDataEntry) res.getBidEntries().get(13)).setPrice(mdsBidEntries13Price);
    }

    private static void mdsBidEntries13QuantityCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
     if (res.getBidEntryCount()== 0) {
         res.setBidEntries(new ArrayList<>());
        }
      if (res.getBidEntryCount()< 14) {
         res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
         if (res.getBidEntries().get(13) == null) {
         res.getBidEntries().set(13,STMessageFactory.newMarketDataEntry());
        }

            final Quantity mdsBidEntries13Quantity;
            mdsBidEntries13Quantity = (Quantity) decodeField(buff, (short) 223);

        ((MarketDataEntry) res.getBidEntries().get(13)).setQuantity(mdsBidEntries13Quantity);
    }

    private static void mdsBidEntries13IsIndicativeCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
     if (res.getBidEntryCount()== 0) {
         res.setBidEntries(new ArrayList<>());
        }
      if (res.getBidEntryCount()< 14) {
         res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
         if (res.getBidEntries().get(13) == null) {
         res.getBidEntries().set(13,STMessageFactory.newMarketDataEntry());
        }

            final BooleanField mdsBidEntries13IsIndicative;
            mdsBidEntries13IsIndicative = (BooleanField) decodeField(buff, (short) 131);

        ((MarketDataEntry) res.getBidEntries().get(13)).setIsIndicative(mdsBidEntries13IsIndicative.getValue());
    }

    private static void mdsBidEntries13IsActiveCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
     if (res.getBidEntryCount()== 0) {
         res.setBidEntries(new ArrayList<>());
        }
      if (res.getBidEntryCount()< 14) {
         res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
         if (res.getBidEntries().get(13) == null) {
         res.getBidEntries().set(13,STMessageFactory.newMarketDataEntry());
        }

            final BooleanField mdsBidEntries13IsActive;
            mdsBidEntries13IsActive = (BooleanField) decodeField(buff, (short) 131);

        ((MarketDataEntry) res.getBidEntries().get(13)).setIsActive(mdsBidEntries13IsActive.getValue());
    }

    private static void mdsBidEntries13LocallyTradableCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
     if (res.getBidEntryCount()== 0) {
         res.setBidEntries(new ArrayList<>());
        }
      if (res.getBidEntryCount()< 14) {
         res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
         if (res.getBidEntries().get(13) == null) {
         res.getBidEntries().set(13,STMessageFactory.newMarketDataEntry());
        }

            final BooleanField mdsBidEntries13LocallyTradable;
            mdsBidEntries13LocallyTradable = (BooleanField) decodeField(buff, (short) 131);

        ((MarketDataEntry) res.getBidEntries().get(13)).setLocallyTradable(mdsBidEntries13LocallyTradable.getValue());
    }

    private static void mdsBidEntries13ActivationReasonCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
     if (res.getBidEntryCount()== 0) {
         res.setBidEntries(new ArrayList<>());
        }
      if (res.getBidEntryCount()< 14) {
         res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
         if (res.getBidEntries().get(13) == null) {
         res.getBidEntries().set(13,STMessageFactory.newMarketDataEntry());
        }

            final StringField mdsBidEntries13ActivationReason;
            mdsBidEntries13ActivationReason = (StringField) decodeField(buff, (short) 212);

        ((MarketDataEntry) res.getBidEntries().get(13)).setActivationReason(mdsBidEntries13ActivationReason.getValue());
    }

    private static void mdsBidEntries13TradingConditions0CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
     if (res.getBidEntryCount()== 0) {
         res.setBidEntries(new ArrayList<>());
        }
      if (res.getBidEntryCount()< 14) {
         res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
         if (res.getBidEntries().get(13) == null) {
         res.getBidEntries().set(13,STMessageFactory.newMarketDataEntry());
        }
        if (((MarketDataEntry) res.getBidEntries().get(13)).getTradingConditionCount()< 1 ) {
             ((MarketDataEntry) res.getBidEntries().get(13)).addTradingCondition(null);
            }

            final TradingCondition mdsBidEntries13TradingConditions0;
            mdsBidEntries13TradingConditions0 = (TradingCondition) decodeField(buff, (short) 227);


        ((MarketDataEntry) res.getBidEntries().get(13)).getTradingConditions().set(0, mdsBidEntries13TradingConditions0);
    }

    private static void mdsBidEntries13TradingConditions1CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
     if (res.getBidEntryCount()== 0) {
         res.setBidEntries(new ArrayList<>());
        }
      if (res.getBidEntryCount()< 14) {
         res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
         if (res.getBidEntries().get(13) == null) {
         res.getBidEntries().set(13,STMessageFactory.newMarketDataEntry());
        }
        if (((MarketDataEntry) res.getBidEntries().get(13)).getTradingConditionCount()< 2 ) {
             ((MarketDataEntry) res.getBidEntries().get(13)).addTradingCondition(null);
            }

            final TradingCondition mdsBidEntries13TradingConditions1;
            mdsBidEntries13TradingConditions1 = (TradingCondition) decodeField(buff, (short) 227);


        ((MarketDataEntry) res.getBidEntries().get(13)).getTradingConditions().set(1, mdsBidEntries13TradingConditions1);
    }

    private static void mdsBidEntries13TradingConditions2CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
     if (res.getBidEntryCount()== 0) {
         res.setBidEntries(new ArrayList<>());
        }
      if (res.getBidEntryCount()< 14) {
         res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
         if (res.getBidEntries().get(13) == null) {
         res.getBidEntries().set(13,STMessageFactory.newMarketDataEntry());
        }
        if (((MarketDataEntry) res.getBidEntries().get(13)).getTradingConditionCount()< 3 ) {
             ((MarketDataEntry) res.getBidEntries().get(13)).addTradingCondition(null);
            }

            final TradingCondition mdsBidEntries13TradingConditions2;
            mdsBidEntries13TradingConditions2 = (TradingCondition) decodeField(buff, (short) 227);


        ((MarketDataEntry) res.getBidEntries().get(13)).getTradingConditions().set(2, mdsBidEntries13TradingConditions2);
    }

    private static void mdsBidEntries13TradingConditions3CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
     if (res.getBidEntryCount()== 0) {
         res.setBidEntries(new ArrayList<>());
        }
      if (res.getBidEntryCount()< 14) {
         res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }
         if (res.getBidEntries().get(13) == null) {
         res.getBidEntries().set(13,STMessageFactory.newMarketDataEntry());
        }
        if (((MarketDataEntry) res.getBidEntries().get(13)).getTradingConditionCount()< 4 ) {
             ((MarketDataEntry) res.getBidEntries().get(13)).addTradingCondition(null);
            }

            final TradingCondition mdsBidEntries13TradingConditions3;
            mdsBidEntries13TradingConditions3 = (TradingCondition) decodeField(buff, (short) 227);


        ((MarketDataEntry) res.getBidEntries().get(13)).getTradingConditions().set(3, mdsBidEntries13TradingConditions3);
    }

}
