package com.ixvalio.messages.codecs;

import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.BooleanField;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.fields.TimeOut;
import com.ixvalio.messages.fields.TradingCondition;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.MarketDataEntry;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.util.ByteBuffer;

import java.util.ArrayList;

public class FlatCodecDecodeUtil
{

	  private static void mdsOfferEntries9OrderIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		    if (res.getOfferEntryCount() == 0)
		    {
		      res.setOfferEntries(new ArrayList<>());
		    }
		    if (res.getOfferEntryCount() < 10)
		    {
		      res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		    }
		    if (res.getOfferEntries().get(9) == null)
		    {
		      res.getOfferEntries().set(9, STMessageFactory.newMarketDataEntry());
		    }
		    OrderID mdsOfferEntries9OrderID = (OrderID) FlatCodecDecodeUtil.decodeField(buff, (short) 188);
		    ((MarketDataEntry) res.getOfferEntries().get(9)).setOrderID(mdsOfferEntries9OrderID);
	  }

	  private static void mdsOfferEntries9TimeStampCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		    if (res.getOfferEntryCount() == 0)
		    {
		      res.setOfferEntries(new ArrayList<>());
		    }
		    if (res.getOfferEntryCount() < 10)
		    {
		      res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		    }
		    if (res.getOfferEntries().get(9) == null)
		    {
		      res.getOfferEntries().set(9, STMessageFactory.newMarketDataEntry());
		    }
		    DateField mdsOfferEntries9TimeStamp = (DateField) FlatCodecDecodeUtil.decodeField(buff, (short) 218);
		    ((MarketDataEntry) res.getOfferEntries().get(9)).setTimeStamp(mdsOfferEntries9TimeStamp);
	  }

	  private static void mdsOfferEntries9DateCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		    if (res.getOfferEntryCount() == 0)
		    {
		      res.setOfferEntries(new ArrayList<>());
		    }
		    if (res.getOfferEntryCount() < 10)
		    {
		      res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		    }
		    if (res.getOfferEntries().get(9) == null)
		    {
		      res.getOfferEntries().set(9, STMessageFactory.newMarketDataEntry());
		    }
		    DateField mdsOfferEntries9Date = (DateField) FlatCodecDecodeUtil.decodeField(buff, (short) 218);
		    ((MarketDataEntry) res.getOfferEntries().get(9)).setDate(mdsOfferEntries9Date);
	  }

	  private static void mdsOfferEntries9OwnerCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		    if (res.getOfferEntryCount() == 0)
		    {
		      res.setOfferEntries(new ArrayList<>());
		    }
		    if (res.getOfferEntryCount() < 10)
		    {
		      res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		    }
		    if (res.getOfferEntries().get(9) == null)
		    {
		      res.getOfferEntries().set(9, STMessageFactory.newMarketDataEntry());
		    }
		    UserID mdsOfferEntries9Owner = (UserID) FlatCodecDecodeUtil.decodeField(buff, (short) 199);
		    ((MarketDataEntry) res.getOfferEntries().get(9)).setOwner(mdsOfferEntries9Owner);
	  }

	  private static void mdsOfferEntries9TimeOutCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		    if (res.getOfferEntryCount() == 0)
		    {
		      res.setOfferEntries(new ArrayList<>());
		    }
		    if (res.getOfferEntryCount() < 10)
		    {
		      res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		    }
		    if (res.getOfferEntries().get(9) == null)
		    {
		      res.getOfferEntries().set(9, STMessageFactory.newMarketDataEntry());
		    }
		    TimeOut mdsOfferEntries9TimeOut = (TimeOut) FlatCodecDecodeUtil.decodeField(buff, (short) 226);
		    ((MarketDataEntry) res.getOfferEntries().get(9)).setTimeOut(mdsOfferEntries9TimeOut);
	  }

	  private static void mdsOfferEntries9PriceCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		    if (res.getOfferEntryCount() == 0)
		    {
		      res.setOfferEntries(new ArrayList<>());
		    }
		    if (res.getOfferEntryCount() < 10)
		    {
		      res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		    }
		    if (res.getOfferEntries().get(9) == null)
		    {
		      res.getOfferEntries().set(9, STMessageFactory.newMarketDataEntry());
		    }
		    Price mdsOfferEntries9Price = (Price) FlatCodecDecodeUtil.decodeField(buff, (short) 221);
		    ((MarketDataEntry) res.getOfferEntries().get(9)).setPrice(mdsOfferEntries9Price);
	  }

	  private static void mdsOfferEntries9QuantityCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		    if (res.getOfferEntryCount() == 0)
		    {
		      res.setOfferEntries(new ArrayList<>());
		    }
		    if (res.getOfferEntryCount() < 10)
		    {
		      res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		    }
		    if (res.getOfferEntries().get(9) == null)
		    {
		      res.getOfferEntries().set(9, STMessageFactory.newMarketDataEntry());
		    }
		    Quantity mdsOfferEntries9Quantity = (Quantity) FlatCodecDecodeUtil.decodeField(buff, (short) 223);
		    ((MarketDataEntry) res.getOfferEntries().get(9)).setQuantity(mdsOfferEntries9Quantity);
	  }

	  private static void mdsOfferEntries9IsIndicativeCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		    if (res.getOfferEntryCount() == 0)
		    {
		      res.setOfferEntries(new ArrayList<>());
		    }
		    if (res.getOfferEntryCount() < 10)
		    {
		      res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		    }
		    if (res.getOfferEntries().get(9) == null)
		    {
		      res.getOfferEntries().set(9, STMessageFactory.newMarketDataEntry());
		    }
		    BooleanField mdsOfferEntries9IsIndicative = (BooleanField) FlatCodecDecodeUtil.decodeField(buff, (short) 131);
		    ((MarketDataEntry) res.getOfferEntries().get(9)).setIsIndicative(mdsOfferEntries9IsIndicative.getValue());
	  }

	  private static void mdsOfferEntries9IsActiveCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		    if (res.getOfferEntryCount() == 0)
		    {
		      res.setOfferEntries(new ArrayList<>());
		    }
		    if (res.getOfferEntryCount() < 10)
		    {
		      res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		    }
		    if (res.getOfferEntries().get(9) == null)
		    {
		      res.getOfferEntries().set(9, STMessageFactory.newMarketDataEntry());
		    }
		    BooleanField mdsOfferEntries9IsActive = (BooleanField) FlatCodecDecodeUtil.decodeField(buff, (short) 131);
		    ((MarketDataEntry) res.getOfferEntries().get(9)).setIsActive(mdsOfferEntries9IsActive.getValue());
	  }

	  private static void mdsOfferEntries9LocallyTradableCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		    if (res.getOfferEntryCount() == 0)
		    {
		      res.setOfferEntries(new ArrayList<>());
		    }
		    if (res.getOfferEntryCount() < 10)
		    {
		      res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		    }
		    if (res.getOfferEntries().get(9) == null)
		    {
		      res.getOfferEntries().set(9, STMessageFactory.newMarketDataEntry());
		    }
		    BooleanField mdsOfferEntries9LocallyTradable = (BooleanField) FlatCodecDecodeUtil.decodeField(buff, (short) 131);
		    ((MarketDataEntry) res.getOfferEntries().get(9)).setLocallyTradable(mdsOfferEntries9LocallyTradable.getValue());
	  }

	  private static void mdsOfferEntries9ActivationReasonCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		    if (res.getOfferEntryCount() == 0)
		    {
		      res.setOfferEntries(new ArrayList<>());
		    }
		    if (res.getOfferEntryCount() < 10)
		    {
		      res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		    }
		    if (res.getOfferEntries().get(9) == null)
		    {
		      res.getOfferEntries().set(9, STMessageFactory.newMarketDataEntry());
		    }
		    StringField mdsOfferEntries9ActivationReason = (StringField) FlatCodecDecodeUtil.decodeField(buff, (short) 212);
		    ((MarketDataEntry) res.getOfferEntries().get(9)).setActivationReason(mdsOfferEntries9ActivationReason.getValue());
	  }

	  private static void mdsOfferEntries9TradingConditions0CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		    if (res.getOfferEntryCount() == 0)
		    {
		      res.setOfferEntries(new ArrayList<>());
		    }
		    if (res.getOfferEntryCount() < 10)
		    {
		      res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		    }
		    if (res.getOfferEntries().get(9) == null)
		    {
		      res.getOfferEntries().set(9, STMessageFactory.newMarketDataEntry());
		    }
		    if (((MarketDataEntry) res.getOfferEntries().get(9)).getTradingConditionCount() < 1)
		    {
		      ((MarketDataEntry) res.getOfferEntries().get(9)).addTradingCondition(null);
		    }
		    TradingCondition mdsOfferEntries9TradingConditions0 = (TradingCondition) FlatCodecDecodeUtil.decodeField(buff, (short) 227);
		    ((MarketDataEntry) res.getOfferEntries().get(9)).getTradingConditions().set(0, mdsOfferEntries9TradingConditions0);
	  }

	  private static void mdsOfferEntries9TradingConditions1CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		    if (res.getOfferEntryCount() == 0)
		    {
		      res.setOfferEntries(new ArrayList<>());
		    }
		    if (res.getOfferEntryCount() < 10)
		    {
		      res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		    }
		    if (res.getOfferEntries().get(9) == null)
		    {
		      res.getOfferEntries().set(9, STMessageFactory.newMarketDataEntry());
		    }
		    if (((MarketDataEntry) res.getOfferEntries().get(9)).getTradingConditionCount() < 2)
		    {
		      ((MarketDataEntry) res.getOfferEntries().get(9)).addTradingCondition(null);
		    }
		    TradingCondition mdsOfferEntries9TradingConditions1 = (TradingCondition) FlatCodecDecodeUtil.decodeField(buff, (short) 227);
		    ((MarketDataEntry) res.getOfferEntries().get(9)).getTradingConditions().set(1, mdsOfferEntries9TradingConditions1);
	  }

	  private static void mdsOfferEntries9TradingConditions2CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		    if (res.getOfferEntryCount() == 0)
		    {
		      res.setOfferEntries(new ArrayList<>());
		    }
		    if (res.getOfferEntryCount() < 10)
		    {
		      res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		    }
		    if (res.getOfferEntries().get(9) == null)
		    {
		      res.getOfferEntries().set(9, STMessageFactory.newMarketDataEntry());
		    }
		    if (((MarketDataEntry) res.getOfferEntries().get(9)).getTradingConditionCount() < 3)
		    {
		      ((MarketDataEntry) res.getOfferEntries().get(9)).addTradingCondition(null);
		    }
		    TradingCondition mdsOfferEntries9TradingConditions2 = (TradingCondition) FlatCodecDecodeUtil.decodeField(buff, (short) 227);
		    ((MarketDataEntry) res.getOfferEntries().get(9)).getTradingConditions().set(2, mdsOfferEntries9TradingConditions2);
	  }

	  private static void mdsOfferEntries9TradingConditions3CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		    if (res.getOfferEntryCount() == 0)
		    {
		      res.setOfferEntries(new ArrayList<>());
		    }
		    if (res.getOfferEntryCount() < 10)
		    {
		      res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		    }
		    if (res.getOfferEntries().get(9) == null)
		    {
		      res.getOfferEntries().set(9, STMessageFactory.newMarketDataEntry());
		    }
		    if (((MarketDataEntry) res.getOfferEntries().get(9)).getTradingConditionCount() < 4)
		    {
		      ((MarketDataEntry) res.getOfferEntries().get(9)).addTradingCondition(null);
		    }
		    TradingCondition mdsOfferEntries9TradingConditions3 = (TradingCondition) FlatCodecDecodeUtil.decodeField(buff, (short) 227);
		    ((MarketDataEntry) res.getOfferEntries().get(9)).getTradingConditions().set(3, mdsOfferEntries9TradingConditions3);
	  }

	  private static void mdsOfferEntries9TradingConditions4CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		    if (res.getOfferEntryCount() == 0)
		    {
		      res.setOfferEntries(new ArrayList<>());
		    }
		    if (res.getOfferEntryCount() < 10)
		    {
		      res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		    }
		    if (res.getOfferEntries().get(9) == null)
		    {
		      res.getOfferEntries().set(9, STMessageFactory.newMarketDataEntry());
		    }
		    if (((MarketDataEntry) res.getOfferEntries().get(9)).getTradingConditionCount() < 5)
		    {
		      ((MarketDataEntry) res.getOfferEntries().get(9)).addTradingCondition(null);
		    }
		    TradingCondition mdsOfferEntries9TradingConditions4 = (TradingCondition) FlatCodecDecodeUtil.decodeField(buff, (short) 227);
		    ((MarketDataEntry) res.getOfferEntries().get(9)).getTradingConditions().set(4, mdsOfferEntries9TradingConditions4);
	  }

	  private static void mdsOfferEntries9TradingConditions5CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		    if (res.getOfferEntryCount() == 0)
		    {
		      res.setOfferEntries(new ArrayList<>());
		    }
		    if (res.getOfferEntryCount() < 10)
		    {
		      res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		    }
		    if (res.getOfferEntries().get(9) == null)
		    {
		      res.getOfferEntries().set(9, STMessageFactory.newMarketDataEntry());
		    }
		    if (((MarketDataEntry) res.getOfferEntries().get(9)).getTradingConditionCount() < 6)
		    {
		      ((MarketDataEntry) res.getOfferEntries().get(9)).addTradingCondition(null);
		    }
		    TradingCondition mdsOfferEntries9TradingConditions5 = (TradingCondition) FlatCodecDecodeUtil.decodeField(buff, (short) 227);
		    ((MarketDataEntry) res.getOfferEntries().get(9)).getTradingConditions().set(5, mdsOfferEntries9TradingConditions5);
	  }

	  private static void mdsOfferEntries9TradingConditions6CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		    if (res.getOfferEntryCount() == 0)
		    {
		      res.setOfferEntries(new ArrayList<>());
		    }
		    if (res.getOfferEntryCount() < 10)
		    {
		      res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		    }
		    if (res.getOfferEntries().get(9) == null)
		    {
		      res.getOfferEntries().set(9, STMessageFactory.newMarketDataEntry());
		    }
		    if (((MarketDataEntry) res.getOfferEntries().get(9)).getTradingConditionCount() < 7)
		    {
		      ((MarketDataEntry) res.getOfferEntries().get(9)).addTradingCondition(null);
		    }
		    TradingCondition mdsOfferEntries9TradingConditions6 = (TradingCondition) FlatCodecDecodeUtil.decodeField(buff, (short) 227);
		    ((MarketDataEntry) res.getOfferEntries().get(9)).getTradingConditions().set(6, mdsOfferEntries9TradingConditions6);
	  }

	  private static void mdsOfferEntries9TradingConditions7CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		    if (res.getOfferEntryCount() == 0)
		    {
		      res.setOfferEntries(new ArrayList<>());
		    }
		    if (res.getOfferEntryCount() < 10)
		    {
		      res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		    }
		    if (res.getOfferEntries().get(9) == null)
		    {
		      res.getOfferEntries().set(9, STMessageFactory.newMarketDataEntry());
		    }
		    if (((MarketDataEntry) res.getOfferEntries().get(9)).getTradingConditionCount() < 8)
		    {
		      ((MarketDataEntry) res.getOfferEntries().get(9)).addTradingCondition(null);
		    }
		    TradingCondition mdsOfferEntries9TradingConditions7 = (TradingCondition) FlatCodecDecodeUtil.decodeField(buff, (short) 227);
		    ((MarketDataEntry) res.getOfferEntries().get(9)).getTradingConditions().set(7, mdsOfferEntries9TradingConditions7);
	  }

	  private static void mdsOfferEntries9TradingConditions8CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		    if (res.getOfferEntryCount() == 0)
		    {
		      res.setOfferEntries(new ArrayList<>());
		    }
		    if (res.getOfferEntryCount() < 10)
		    {
		      res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		    }
		    if (res.getOfferEntries().get(9) == null)
		    {
		      res.getOfferEntries().set(9, STMessageFactory.newMarketDataEntry());
		    }
		    if (((MarketDataEntry) res.getOfferEntries().get(9)).getTradingConditionCount() < 9)
		    {
		      ((MarketDataEntry) res.getOfferEntries().get(9)).addTradingCondition(null);
		    }
		    TradingCondition mdsOfferEntries9TradingConditions8 = (TradingCondition) FlatCodecDecodeUtil.decodeField(buff, (short) 227);
		    ((MarketDataEntry) res.getOfferEntries().get(9)).getTradingConditions().set(8, mdsOfferEntries9TradingConditions8);
	  }

	  private static void mdsOfferEntries9TradingConditions9CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		    if (res.getOfferEntryCount() == 0)
		    {
		      res.setOfferEntries(new ArrayList<>());
		    }
		    if (res.getOfferEntryCount() < 10)
		    {
		      res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		    }
		    if (res.getOfferEntries().get(9) == null)
		    {
		      res.getOfferEntries().set(9, STMessageFactory.newMarketDataEntry());
		    }
		    if (((MarketDataEntry) res.getOfferEntries().get(9)).getTradingConditionCount() < 10)
		    {
		      ((MarketDataEntry) res.getOfferEntries().get(9)).addTradingCondition(null);
		    }
		    TradingCondition mdsOfferEntries9TradingConditions9 = (TradingCondition) FlatCodecDecodeUtil.decodeField(buff, (short) 227);
		    ((MarketDataEntry) res.getOfferEntries().get(9)).getTradingConditions().set(9, mdsOfferEntries9TradingConditions9);
	  }

	  private static void mdsOfferEntries9TradingConditions10CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		    if (res.getOfferEntryCount() == 0)
		    {
		      res.setOfferEntries(new ArrayList<>());
		    }
		    if (res.getOfferEntryCount() < 10)
		    {
		      res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		    }
		    if (res.getOfferEntries().get(9) == null)
		    {
		      res.getOfferEntries().set(9, STMessageFactory.newMarketDataEntry());
		    }
		    if (((MarketDataEntry) res.getOfferEntries().get(9)).getTradingConditionCount() < 11)
		    {
		      ((MarketDataEntry) res.getOfferEntries().get(9)).addTradingCondition(null);
		    }
		    TradingCondition mdsOfferEntries9TradingConditions10 = (TradingCondition) FlatCodecDecodeUtil.decodeField(buff, (short) 227);
		    ((MarketDataEntry) res.getOfferEntries().get(9)).getTradingConditions().set(10, mdsOfferEntries9TradingConditions10);
	  }

	  private static void mdsOfferEntries9TradingConditions11CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		    if (res.getOfferEntryCount() == 0)
		    {
		      res.setOfferEntries(new ArrayList<>());
		    }
		    if (res.getOfferEntryCount() < 10)
		    {
		      res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		    }
		    if (res.getOfferEntries().get(9) == null)
		    {
		      res.getOfferEntries().set(9, STMessageFactory.newMarketDataEntry());
		    }
		    if (((MarketDataEntry) res.getOfferEntries().get(9)).getTradingConditionCount() < 12)
		    {
		      ((MarketDataEntry) res.getOfferEntries().get(9)).addTradingCondition(null);
		    }
		    TradingCondition mdsOfferEntries9TradingConditions11 = (TradingCondition) FlatCodecDecodeUtil.decodeField(buff, (short) 227);
		    ((MarketDataEntry) res.getOfferEntries().get(9)).getTradingConditions().set(11, mdsOfferEntries9TradingConditions11);
	  }

	  private static void mdsOfferEntries9TradingConditions12CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		    if (res.getOfferEntryCount() == 0)
		    {
		      res.setOfferEntries(new ArrayList<>());
		    }
		    if (res.getOfferEntryCount() < 10)
		    {
		      res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		    }
		    if (res.getOfferEntries().get(9) == null)
		    {
		      res.getOfferEntries().set(9, STMessageFactory.newMarketDataEntry());
		    }
		    if (((MarketDataEntry) res.getOfferEntries().get(9)).getTradingConditionCount() < 13)
		    {
		      ((MarketDataEntry) res.getOfferEntries().get(9)).addTradingCondition(null);
		    }
		    TradingCondition mdsOfferEntries9TradingConditions12 = (TradingCondition) FlatCodecDecodeUtil.decodeField(buff, (short) 227);
		    ((MarketDataEntry) res.getOfferEntries().get(9)).getTradingConditions().set(12, mdsOfferEntries9TradingConditions12);
	  }

	  private static void mdsOfferEntries9TradingConditions13CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		    if (res.getOfferEntryCount() == 0)
		    {
		      res.setOfferEntries(new ArrayList<>());
		    }
		    if (res.getOfferEntryCount() < 10)
		    {
		      res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		    }
		    if (res.getOfferEntries().get(9) == null)
		    {
		      res.getOfferEntries().set(9, STMessageFactory.newMarketDataEntry());
		    }
		    if (((MarketDataEntry) res.getOfferEntries().get(9)).getTradingConditionCount() < 14)
		    {
		      ((MarketDataEntry) res.getOfferEntries().get(9)).addTradingCondition(null);
		    }
		    TradingCondition mdsOfferEntries9TradingConditions13 = (TradingCondition) FlatCodecDecodeUtil.decodeField(buff, (short) 227);
		    ((MarketDataEntry) res.getOfferEntries().get(9)).getTradingConditions().set(13, mdsOfferEntries9TradingConditions13);
	  }

}
