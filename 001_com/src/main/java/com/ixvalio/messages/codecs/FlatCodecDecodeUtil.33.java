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

// Private helpers that decode a single field from a buffer and store it into the third offer entry
// of a market data snapshot, creating missing entries and trading condition slots as needed.
public class FlatCodecDecodeUtil
{
	private static void mdsOfferEntries2TESTCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getOfferEntryCount() == 0)
			res.setOfferEntries(new ArrayList<>());
		if (res.getOfferEntryCount() < 3)
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		if (res.getOfferEntries().get(2) == null)
			res.getOfferEntries().set(2, STMessageFactory.newMarketDataEntry());
		StringField mdsOfferEntries2TEST =  (StringField) decodeField(buff, (short) 212);
		((MarketDataEntry) res.getOfferEntries().get(2)).forceCustomField("TEST", mdsOfferEntries2TEST.getValue());
	}
	
	private static void mdsOfferEntries2TEST2CaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getOfferEntryCount() == 0)
			res.setOfferEntries(new ArrayList<>());
		if (res.getOfferEntryCount() < 3)
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		if (res.getOfferEntries().get(2) == null)
			res.getOfferEntries().set(2, STMessageFactory.newMarketDataEntry());
		StringField mdsOfferEntries2TEST2 =  (StringField) decodeField(buff, (short) 212);
		((MarketDataEntry) res.getOfferEntries().get(2)).forceCustomField("TEST2", mdsOfferEntries2TEST2.getValue());
	}
	
	private static void mdsOfferEntries2CF_SecurityIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getOfferEntryCount() == 0)
			res.setOfferEntries(new ArrayList<>());
		if (res.getOfferEntryCount() < 3)
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		if (res.getOfferEntries().get(2) == null)
			res.getOfferEntries().set(2, STMessageFactory.newMarketDataEntry());
		SecurityID mdsOfferEntries2CF_SecurityID =  (SecurityID) decodeField(buff, (short) 189);
		((MarketDataEntry) res.getOfferEntries().get(2)).forceCustomField("CF_SecurityID", mdsOfferEntries2CF_SecurityID);
	}
	
	private static void mdsOfferEntries2MDEntryIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getOfferEntryCount() == 0)
			res.setOfferEntries(new ArrayList<>());
		if (res.getOfferEntryCount() < 3)
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		if (res.getOfferEntries().get(2) == null)
			res.getOfferEntries().set(2, STMessageFactory.newMarketDataEntry());
		MDEntryID mdsOfferEntries2MDEntryID =  (MDEntryID) decodeField(buff, (short) 229);
		((MarketDataEntry) res.getOfferEntries().get(2)).setMDEntryID(mdsOfferEntries2MDEntryID);
	}
	
	private static void mdsOfferEntries2OrderIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getOfferEntryCount() == 0)
			res.setOfferEntries(new ArrayList<>());
		if (res.getOfferEntryCount() < 3)
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		if (res.getOfferEntries().get(2) == null)
			res.getOfferEntries().set(2, STMessageFactory.newMarketDataEntry());
		OrderID mdsOfferEntries2OrderID =  (OrderID) decodeField(buff, (short) 188);
		((MarketDataEntry) res.getOfferEntries().get(2)).setOrderID(mdsOfferEntries2OrderID);
	}
	
	private static void mdsOfferEntries2TimeStampCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getOfferEntryCount() == 0)
			res.setOfferEntries(new ArrayList<>());
		if (res.getOfferEntryCount() < 3)
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		if (res.getOfferEntries().get(2) == null)
			res.getOfferEntries().set(2, STMessageFactory.newMarketDataEntry());
		DateField mdsOfferEntries2TimeStamp =  (DateField) decodeField(buff, (short) 218);
		((MarketDataEntry) res.getOfferEntries().get(2)).setTimeStamp(mdsOfferEntries2TimeStamp);
	}
	
	private static void mdsOfferEntries2DateCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getOfferEntryCount() == 0)
			res.setOfferEntries(new ArrayList<>());
		if (res.getOfferEntryCount() < 3)
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		if (res.getOfferEntries().get(2) == null)
			res.getOfferEntries().set(2, STMessageFactory.newMarketDataEntry());
		DateField mdsOfferEntries2Date =  (DateField) decodeField(buff, (short) 218);
		((MarketDataEntry) res.getOfferEntries().get(2)).setDate(mdsOfferEntries2Date);
	}
	
	private static void mdsOfferEntries2OwnerCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getOfferEntryCount() == 0)
			res.setOfferEntries(new ArrayList<>());
		if (res.getOfferEntryCount() < 3)
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		if (res.getOfferEntries().get(2) == null)
			res.getOfferEntries().set(2, STMessageFactory.newMarketDataEntry());
		UserID mdsOfferEntries2Owner =  (UserID) decodeField(buff, (short) 199);
		((MarketDataEntry) res.getOfferEntries().get(2)).setOwner(mdsOfferEntries2Owner);
	}
	
	private static void mdsOfferEntries2TimeOutCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getOfferEntryCount() == 0)
			res.setOfferEntries(new ArrayList<>());
		if (res.getOfferEntryCount() < 3)
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		if (res.getOfferEntries().get(2) == null)
			res.getOfferEntries().set(2, STMessageFactory.newMarketDataEntry());
		TimeOut mdsOfferEntries2TimeOut =  (TimeOut) decodeField(buff, (short) 226);
		((MarketDataEntry) res.getOfferEntries().get(2)).setTimeOut(mdsOfferEntries2TimeOut);
	}
	
	private static void mdsOfferEntries2PriceCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getOfferEntryCount() == 0)
			res.setOfferEntries(new ArrayList<>());
		if (res.getOfferEntryCount() < 3)
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		if (res.getOfferEntries().get(2) == null)
			res.getOfferEntries().set(2, STMessageFactory.newMarketDataEntry());
		Price mdsOfferEntries2Price =  (Price) decodeField(buff, (short) 221);
		((MarketDataEntry) res.getOfferEntries().get(2)).setPrice(mdsOfferEntries2Price);
	}
	
	private static void mdsOfferEntries2QuantityCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getOfferEntryCount() == 0)
			res.setOfferEntries(new ArrayList<>());
		if (res.getOfferEntryCount() < 3)
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		if (res.getOfferEntries().get(2) == null)
			res.getOfferEntries().set(2, STMessageFactory.newMarketDataEntry());
		Quantity mdsOfferEntries2Quantity =  (Quantity) decodeField(buff, (short) 223);
		((MarketDataEntry) res.getOfferEntries().get(2)).setQuantity(mdsOfferEntries2Quantity);
	}
	
	private static void mdsOfferEntries2IsIndicativeCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getOfferEntryCount() == 0)
			res.setOfferEntries(new ArrayList<>());
		if (res.getOfferEntryCount() < 3)
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		if (res.getOfferEntries().get(2) == null)
			res.getOfferEntries().set(2, STMessageFactory.newMarketDataEntry());
		BooleanField mdsOfferEntries2IsIndicative =  (BooleanField) decodeField(buff, (short) 131);
		((MarketDataEntry) res.getOfferEntries().get(2)).setIsIndicative(mdsOfferEntries2IsIndicative.getValue());
	}
	
	private static void mdsOfferEntries2IsActiveCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getOfferEntryCount() == 0)
			res.setOfferEntries(new ArrayList<>());
		if (res.getOfferEntryCount() < 3)
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		if (res.getOfferEntries().get(2) == null)
			res.getOfferEntries().set(2, STMessageFactory.newMarketDataEntry());
		BooleanField mdsOfferEntries2IsActive =  (BooleanField) decodeField(buff, (short) 131);
		((MarketDataEntry) res.getOfferEntries().get(2)).setIsActive(mdsOfferEntries2IsActive.getValue());
	}
	
	private static void mdsOfferEntries2LocallyTradableCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getOfferEntryCount() == 0)
			res.setOfferEntries(new ArrayList<>());
		if (res.getOfferEntryCount() < 3)
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		if (res.getOfferEntries().get(2) == null)
			res.getOfferEntries().set(2, STMessageFactory.newMarketDataEntry());
		BooleanField mdsOfferEntries2LocallyTradable =  (BooleanField) decodeField(buff, (short) 131);
		((MarketDataEntry) res.getOfferEntries().get(2)).setLocallyTradable(mdsOfferEntries2LocallyTradable.getValue());
	}
	
	private static void mdsOfferEntries2ActivationReasonCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getOfferEntryCount() == 0)
			res.setOfferEntries(new ArrayList<>());
		if (res.getOfferEntryCount() < 3)
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		if (res.getOfferEntries().get(2) == null)
			res.getOfferEntries().set(2, STMessageFactory.newMarketDataEntry());
		StringField mdsOfferEntries2ActivationReason =  (StringField) decodeField(buff, (short) 212);
		((MarketDataEntry) res.getOfferEntries().get(2)).setActivationReason(mdsOfferEntries2ActivationReason.getValue());
	}
	
	private static void mdsOfferEntries2TradingConditions0CaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getOfferEntryCount() == 0)
			res.setOfferEntries(new ArrayList<>());
		if (res.getOfferEntryCount() < 3)
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		if (res.getOfferEntries().get(2) == null)
			res.getOfferEntries().set(2, STMessageFactory.newMarketDataEntry());
		if (((MarketDataEntry) res.getOfferEntries().get(2)).getTradingConditionCount() < 1)
			((MarketDataEntry) res.getOfferEntries().get(2)).addTradingCondition(null);
		TradingCondition mdsOfferEntries2TradingConditions0 =  (TradingCondition) decodeField(buff, (short) 227);
		((MarketDataEntry) res.getOfferEntries().get(2)).getTradingConditions().set(0, mdsOfferEntries2TradingConditions0);
	}
	
	private static void mdsOfferEntries2TradingConditions1CaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getOfferEntryCount() == 0)
			res.setOfferEntries(new ArrayList<>());
		if (res.getOfferEntryCount() < 3)
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		if (res.getOfferEntries().get(2) == null)
			res.getOfferEntries().set(2, STMessageFactory.newMarketDataEntry());
		if (((MarketDataEntry) res.getOfferEntries().get(2)).getTradingConditionCount() < 2)
			((MarketDataEntry) res.getOfferEntries().get(2)).addTradingCondition(null);
		TradingCondition mdsOfferEntries2TradingConditions1 =  (TradingCondition) decodeField(buff, (short) 227);
		((MarketDataEntry) res.getOfferEntries().get(2)).getTradingConditions().set(1, mdsOfferEntries2TradingConditions1);
	}
	
	private static void mdsOfferEntries2TradingConditions2CaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getOfferEntryCount() == 0)
			res.setOfferEntries(new ArrayList<>());
		if (res.getOfferEntryCount() < 3)
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		if (res.getOfferEntries().get(2) == null)
			res.getOfferEntries().set(2, STMessageFactory.newMarketDataEntry());
		if (((MarketDataEntry) res.getOfferEntries().get(2)).getTradingConditionCount() < 3)
			((MarketDataEntry) res.getOfferEntries().get(2)).addTradingCondition(null);
		TradingCondition mdsOfferEntries2TradingConditions2 =  (TradingCondition) decodeField(buff, (short) 227);
		((MarketDataEntry) res.getOfferEntries().get(2)).getTradingConditions().set(2, mdsOfferEntries2TradingConditions2);
	}
	
	private static void mdsOfferEntries2TradingConditions3CaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getOfferEntryCount() == 0)
			res.setOfferEntries(new ArrayList<>());
		if (res.getOfferEntryCount() < 3)
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		if (res.getOfferEntries().get(2) == null)
			res.getOfferEntries().set(2, STMessageFactory.newMarketDataEntry());
		if (((MarketDataEntry) res.getOfferEntries().get(2)).getTradingConditionCount() < 4)
			((MarketDataEntry) res.getOfferEntries().get(2)).addTradingCondition(null);
		TradingCondition mdsOfferEntries2TradingConditions3 =  (TradingCondition) decodeField(buff, (short) 227);
		((MarketDataEntry) res.getOfferEntries().get(2)).getTradingConditions().set(3, mdsOfferEntries2TradingConditions3);
	}
	
	private static void mdsOfferEntries2TradingConditions4CaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getOfferEntryCount() == 0)
			res.setOfferEntries(new ArrayList<>());
		if (res.getOfferEntryCount() < 3)
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		if (res.getOfferEntries().get(2) == null)
			res.getOfferEntries().set(2, STMessageFactory.newMarketDataEntry());
		if (((MarketDataEntry) res.getOfferEntries().get(2)).getTradingConditionCount() < 5)
			((MarketDataEntry) res.getOfferEntries().get(2)).addTradingCondition(null);
		TradingCondition mdsOfferEntries2TradingConditions4 =  (TradingCondition) decodeField(buff, (short) 227);
		((MarketDataEntry) res.getOfferEntries().get(2)).getTradingConditions().set(4, mdsOfferEntries2TradingConditions4);
	}
	
	private static void mdsOfferEntries2TradingConditions5CaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getOfferEntryCount() == 0)
			res.setOfferEntries(new ArrayList<>());
		if (res.getOfferEntryCount() < 3)
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		if (res.getOfferEntries().get(2) == null)
			res.getOfferEntries().set(2, STMessageFactory.newMarketDataEntry());
		if (((MarketDataEntry) res.getOfferEntries().get(2)).getTradingConditionCount() < 6)
			((MarketDataEntry) res.getOfferEntries().get(2)).addTradingCondition(null);
		TradingCondition mdsOfferEntries2TradingConditions5 =  (TradingCondition) decodeField(buff, (short) 227);
		((MarketDataEntry) res.getOfferEntries().get(2)).getTradingConditions().set(5, mdsOfferEntries2TradingConditions5);
	}
	
	private static void mdsOfferEntries2TradingConditions6CaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getOfferEntryCount() == 0)
			res.setOfferEntries(new ArrayList<>());
		if (res.getOfferEntryCount() < 3)
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		if (res.getOfferEntries().get(2) == null)
			res.getOfferEntries().set(2, STMessageFactory.newMarketDataEntry());
		if (((MarketDataEntry) res.getOfferEntries().get(2)).getTradingConditionCount() < 7)
			((MarketDataEntry) res.getOfferEntries().get(2)).addTradingCondition(null);
		TradingCondition mdsOfferEntries2TradingConditions6 =  (TradingCondition) decodeField(buff, (short) 227);
		((MarketDataEntry) res.getOfferEntries().get(2)).getTradingConditions().set(6, mdsOfferEntries2TradingConditions6);
	}
	
	private static void mdsOfferEntries2TradingConditions7CaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getOfferEntryCount() == 0)
			res.setOfferEntries(new ArrayList<>());
		if (res.getOfferEntryCount() < 3)
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		if (res.getOfferEntries().get(2) == null)
			res.getOfferEntries().set(2, STMessageFactory.newMarketDataEntry());
		if (((MarketDataEntry) res.getOfferEntries().get(2)).getTradingConditionCount() < 8)
			((MarketDataEntry) res.getOfferEntries().get(2)).addTradingCondition(null);
		TradingCondition mdsOfferEntries2TradingConditions7 =  (TradingCondition) decodeField(buff, (short) 227);
		((MarketDataEntry) res.getOfferEntries().get(2)).getTradingConditions().set(7, mdsOfferEntries2TradingConditions7);
	}
	
	private static void mdsOfferEntries2TradingConditions8CaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getOfferEntryCount() == 0)
			res.setOfferEntries(new ArrayList<>());
		if (res.getOfferEntryCount() < 3)
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		if (res.getOfferEntries().get(2) == null)
			res.getOfferEntries().set(2, STMessageFactory.newMarketDataEntry());
		if (((MarketDataEntry) res.getOfferEntries().get(2)).getTradingConditionCount() < 9)
			((MarketDataEntry) res.getOfferEntries().get(2)).addTradingCondition(null);
		TradingCondition mdsOfferEntries2TradingConditions8 =  (TradingCondition) decodeField(buff, (short) 227);
		((MarketDataEntry) res.getOfferEntries().get(2)).getTradingConditions().set(8, mdsOfferEntries2TradingConditions8);
	}
	
	private static void mdsOfferEntries2TradingConditions9CaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getOfferEntryCount() == 0)
			res.setOfferEntries(new ArrayList<>());
		if (res.getOfferEntryCount() < 3)
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		if (res.getOfferEntries().get(2) == null)
			res.getOfferEntries().set(2, STMessageFactory.newMarketDataEntry());
		if (((MarketDataEntry) res.getOfferEntries().get(2)).getTradingConditionCount() < 10)
			((MarketDataEntry) res.getOfferEntries().get(2)).addTradingCondition(null);
		TradingCondition mdsOfferEntries2TradingConditions9 =  (TradingCondition) decodeField(buff, (short) 227);
		((MarketDataEntry) res.getOfferEntries().get(2)).getTradingConditions().set(9, mdsOfferEntries2TradingConditions9);
	}
	
	private static void mdsOfferEntries2TradingConditions10CaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getOfferEntryCount() == 0)
			res.setOfferEntries(new ArrayList<>());
		if (res.getOfferEntryCount() < 3)
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		if (res.getOfferEntries().get(2) == null)
			res.getOfferEntries().set(2, STMessageFactory.newMarketDataEntry());
		if (((MarketDataEntry) res.getOfferEntries().get(2)).getTradingConditionCount() < 11)
			((MarketDataEntry) res.getOfferEntries().get(2)).addTradingCondition(null);
		TradingCondition mdsOfferEntries2TradingConditions10 =  (TradingCondition) decodeField(buff, (short) 227);
		((MarketDataEntry) res.getOfferEntries().get(2)).getTradingConditions().set(10, mdsOfferEntries2TradingConditions10);
	}
}
