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

	private static void mdsBidEntries3TEST2CaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getBidEntryCount() == 0)
			res.setBidEntries(new ArrayList<>());
				if (res.getBidEntryCount() < 4)
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
				if (res.getBidEntries().get(3) == null)
			res.getBidEntries().set(3, STMessageFactory.newMarketDataEntry());
		StringField mdsBidEntries3TEST2 = (StringField) decodeField(buff, (short) 212);
		((MarketDataEntry) res.getBidEntries().get(3)).forceCustomField("TEST2",mdsBidEntries3TEST2.getValue());
		
	}

	private static void mdsBidEntries3CF_SecurityIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getBidEntryCount() == 0)
			res.setBidEntries(new ArrayList<>());
				if (res.getBidEntryCount() < 4)
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
				if (res.getBidEntries().get(3) == null)
			res.getBidEntries().set(3, STMessageFactory.newMarketDataEntry());
		SecurityID mdsBidEntries3CF_SecurityID = (SecurityID) decodeField(buff, (short) 189);
		((MarketDataEntry) res.getBidEntries().get(3)).forceCustomField("CF_SecurityID",mdsBidEntries3CF_SecurityID);
		
	}

	private static void mdsBidEntries3MDEntryIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getBidEntryCount() == 0)
			res.setBidEntries(new ArrayList<>());
				if (res.getBidEntryCount() < 4)
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
				if (res.getBidEntries().get(3) == null)
			res.getBidEntries().set(3, STMessageFactory.newMarketDataEntry());
		MDEntryID mdsBidEntries3MDEntryID = (MDEntryID) decodeField(buff, (short) 229);
		((MarketDataEntry) res.getBidEntries().get(3)).setMDEntryID(mdsBidEntries3MDEntryID);
		
	}

	private static void mdsBidEntries3OrderIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getBidEntryCount() == 0)
			res.setBidEntries(new ArrayList<>());
				if (res.getBidEntryCount() < 4)
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
				if (res.getBidEntries().get(3) == null)
			res.getBidEntries().set(3, STMessageFactory.newMarketDataEntry());
		OrderID mdsBidEntries3OrderID = (OrderID) decodeField(buff, (short) 188);
		((MarketDataEntry) res.getBidEntries().get(3)).setOrderID(mdsBidEntries3OrderID);
		
	}

	private static void mdsBidEntries3TimeStampCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getBidEntryCount() == 0)
			res.setBidEntries(new ArrayList<>());
				if (res.getBidEntryCount() < 4)
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
				if (res.getBidEntries().get(3) == null)
			res.getBidEntries().set(3, STMessageFactory.newMarketDataEntry());
		DateField mdsBidEntries3TimeStamp = (DateField) decodeField(buff, (short) 218);
		((MarketDataEntry) res.getBidEntries().get(3)).setTimeStamp(mdsBidEntries3TimeStamp);
		
	}

	private static void mdsBidEntries3DateCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getBidEntryCount() == 0)
			res.setBidEntries(new ArrayList<>());
				if (res.getBidEntryCount() < 4)
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
				if (res.getBidEntries().get(3) == null)
			res.getBidEntries().set(3, STMessageFactory.newMarketDataEntry());
		DateField mdsBidEntries3Date = (DateField) decodeField(buff, (short) 218);
		((MarketDataEntry) res.getBidEntries().get(3)).setDate(mdsBidEntries3Date);
		
	}

	private static void mdsBidEntries3OwnerCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getBidEntryCount() == 0)
			res.setBidEntries(new ArrayList<>());
				if (res.getBidEntryCount() < 4)
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
				if (res.getBidEntries().get(3) == null)
			res.getBidEntries().set(3, STMessageFactory.newMarketDataEntry());
		UserID mdsBidEntries3Owner = (UserID) decodeField(buff, (short) 199);
		((MarketDataEntry) res.getBidEntries().get(3)).setOwner(mdsBidEntries3Owner);
		
	}

	private static void mdsBidEntries3TimeOutCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getBidEntryCount() == 0)
			res.setBidEntries(new ArrayList<>());
				if (res.getBidEntryCount() < 4)
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
				if (res.getBidEntries().get(3) == null)
			res.getBidEntries().set(3, STMessageFactory.newMarketDataEntry());
		TimeOut mdsBidEntries3TimeOut = (TimeOut) decodeField(buff, (short) 226);
		((MarketDataEntry) res.getBidEntries().get(3)).setTimeOut(mdsBidEntries3TimeOut);
		
	}

	private static void mdsBidEntries3PriceCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getBidEntryCount() == 0)
			res.setBidEntries(new ArrayList<>());
				if (res.getBidEntryCount() < 4)
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
				if (res.getBidEntries().get(3) == null)
			res.getBidEntries().set(3, STMessageFactory.newMarketDataEntry());
		Price mdsBidEntries3Price = (Price) decodeField(buff, (short) 221);
		((MarketDataEntry) res.getBidEntries().get(3)).setPrice(mdsBidEntries3Price);
		
	}

	private static void mdsBidEntries3QuantityCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getBidEntryCount() == 0)
			res.setBidEntries(new ArrayList<>());
				if (res.getBidEntryCount() < 4)
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
				if (res.getBidEntries().get(3) == null)
			res.getBidEntries().set(3, STMessageFactory.newMarketDataEntry());
		Quantity mdsBidEntries3Quantity = (Quantity) decodeField(buff, (short) 223);
		((MarketDataEntry) res.getBidEntries().get(3)).setQuantity(mdsBidEntries3Quantity);
		
	}

	private static void mdsBidEntries3IsIndicativeCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getBidEntryCount() == 0)
			res.setBidEntries(new ArrayList<>());
				if (res.getBidEntryCount() < 4)
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
				if (res.getBidEntries().get(3) == null)
			res.getBidEntries().set(3, STMessageFactory.newMarketDataEntry());
		BooleanField mdsBidEntries3IsIndicative = (BooleanField) decodeField(buff, (short) 131);
		((MarketDataEntry) res.getBidEntries().get(3)).setIsIndicative(mdsBidEntries3IsIndicative.getValue());
		
	}

	private static void mdsBidEntries3IsActiveCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getBidEntryCount() == 0)
			res.setBidEntries(new ArrayList<>());
				if (res.getBidEntryCount() < 4)
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
				if (res.getBidEntries().get(3) == null)
			res.getBidEntries().set(3, STMessageFactory.newMarketDataEntry());
		BooleanField mdsBidEntries3IsActive = (BooleanField) decodeField(buff, (short) 131);
		((MarketDataEntry) res.getBidEntries().get(3)).setIsActive(mdsBidEntries3IsActive.getValue());
		
	}

	private static void mdsBidEntries3LocallyTradableCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getBidEntryCount() == 0)
			res.setBidEntries(new ArrayList<>());
				if (res.getBidEntryCount() < 4)
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
				if (res.getBidEntries().get(3) == null)
			res.getBidEntries().set(3, STMessageFactory.newMarketDataEntry());
		BooleanField mdsBidEntries3LocallyTradable = (BooleanField) decodeField(buff, (short) 131);
		((MarketDataEntry) res.getBidEntries().get(3)).setLocallyTradable(mdsBidEntries3LocallyTradable.getValue());
		
	}

	private static void mdsBidEntries3ActivationReasonCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getBidEntryCount() == 0)
			res.setBidEntries(new ArrayList<>());
				if (res.getBidEntryCount() < 4)
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
				if (res.getBidEntries().get(3) == null)
			res.getBidEntries().set(3, STMessageFactory.newMarketDataEntry());
		StringField mdsBidEntries3ActivationReason = (StringField) decodeField(buff, (short) 212);
		((MarketDataEntry) res.getBidEntries().get(3)).setActivationReason(mdsBidEntries3ActivationReason.getValue());
		
	}

	private static void mdsBidEntries3TradingConditions0CaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getBidEntryCount() == 0)
			res.setBidEntries(new ArrayList<>());
				if (res.getBidEntryCount() < 4)
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
				if (res.getBidEntries().get(3) == null)
			res.getBidEntries().set(3, STMessageFactory.newMarketDataEntry());
				if (((MarketDataEntry) res.getBidEntries().get(3)).getTradingConditionCount() < 1)
			((MarketDataEntry) res.getBidEntries().get(3)).addTradingCondition(null);
		TradingCondition mdsBidEntries3TradingConditions0 = (TradingCondition) decodeField(buff, (short) 227);
		((MarketDataEntry) res.getBidEntries().get(3)).getTradingConditions().set(0,mdsBidEntries3TradingConditions0);
		
	}

	private static void mdsBidEntries3TradingConditions1CaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getBidEntryCount() == 0)
			res.setBidEntries(new ArrayList<>());
				if (res.getBidEntryCount() < 4)
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
				if (res.getBidEntries().get(3) == null)
			res.getBidEntries().set(3, STMessageFactory.newMarketDataEntry());
				if (((MarketDataEntry) res.getBidEntries().get(3)).getTradingConditionCount() < 2)
			((MarketDataEntry) res.getBidEntries().get(3)).addTradingCondition(null);
		TradingCondition mdsBidEntries3TradingConditions1 = (TradingCondition) decodeField(buff, (short) 227);
		((MarketDataEntry) res.getBidEntries().get(3)).getTradingConditions().set(1,mdsBidEntries3TradingConditions1);
		
	}

	private static void mdsBidEntries3TradingConditions2CaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getBidEntryCount() == 0)
			res.setBidEntries(new ArrayList<>());
				if (res.getBidEntryCount() < 4)
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
				if (res.getBidEntries().get(3) == null)
			res.getBidEntries().set(3, STMessageFactory.newMarketDataEntry());
				if (((MarketDataEntry) res.getBidEntries().get(3)).getTradingConditionCount() < 3)
			((MarketDataEntry) res.getBidEntries().get(3)).addTradingCondition(null);
		TradingCondition mdsBidEntries3TradingConditions2 = (TradingCondition) decodeField(buff, (short) 227);
		((MarketDataEntry) res.getBidEntries().get(3)).getTradingConditions().set(2,mdsBidEntries3TradingConditions2);
		
	}

	private static void mdsBidEntries3TradingConditions3CaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getBidEntryCount() == 0)
			res.setBidEntries(new ArrayList<>());
				if (res.getBidEntryCount() < 4)
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
				if (res.getBidEntries().get(3) == null)
			res.getBidEntries().set(3, STMessageFactory.newMarketDataEntry());
				if (((MarketDataEntry) res.getBidEntries().get(3)).getTradingConditionCount() < 4)
			((MarketDataEntry) res.getBidEntries().get(3)).addTradingCondition(null);
		TradingCondition mdsBidEntries3TradingConditions3 = (TradingCondition) decodeField(buff, (short) 227);
		((MarketDataEntry) res.getBidEntries().get(3)).getTradingConditions().set(3,mdsBidEntries3TradingConditions3);
		
	}

	private static void mdsBidEntries3TradingConditions4CaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getBidEntryCount() == 0)
			res.setBidEntries(new ArrayList<>());
				if (res.getBidEntryCount() < 4)
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
				if (res.getBidEntries().get(3) == null)
			res.getBidEntries().set(3, STMessageFactory.newMarketDataEntry());
				if (((MarketDataEntry) res.getBidEntries().get(3)).getTradingConditionCount() < 5)
			((MarketDataEntry) res.getBidEntries().get(3)).addTradingCondition(null);
		TradingCondition mdsBidEntries3TradingConditions4 = (TradingCondition) decodeField(buff, (short) 227);
		((MarketDataEntry) res.getBidEntries().get(3)).getTradingConditions().set(4,mdsBidEntries3TradingConditions4);
		
	}

	private static void mdsBidEntries3TradingConditions5CaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getBidEntryCount() == 0)
			res.setBidEntries(new ArrayList<>());
				if (res.getBidEntryCount() < 4)
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
				if (res.getBidEntries().get(3) == null)
			res.getBidEntries().set(3, STMessageFactory.newMarketDataEntry());
				if (((MarketDataEntry) res.getBidEntries().get(3)).getTradingConditionCount() < 6)
			((MarketDataEntry) res.getBidEntries().get(3)).addTradingCondition(null);
		TradingCondition mdsBidEntries3TradingConditions5 = (TradingCondition) decodeField(buff, (short) 227);
		((MarketDataEntry) res.getBidEntries().get(3)).getTradingConditions().set(5,mdsBidEntries3TradingConditions5);
		
	}

	private static void mdsBidEntries3TradingConditions6CaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getBidEntryCount() == 0)
			res.setBidEntries(new ArrayList<>());
				if (res.getBidEntryCount() < 4)
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
				if (res.getBidEntries().get(3) == null)
			res.getBidEntries().set(3, STMessageFactory.newMarketDataEntry());
				if (((MarketDataEntry) res.getBidEntries().get(3)).getTradingConditionCount() < 7)
			((MarketDataEntry) res.getBidEntries().get(3)).addTradingCondition(null);
		TradingCondition mdsBidEntries3TradingConditions6 = (TradingCondition) decodeField(buff, (short) 227);
		((MarketDataEntry) res.getBidEntries().get(3)).getTradingConditions().set(6,mdsBidEntries3TradingConditions6);
		
	}

	private static void mdsBidEntries3TradingConditions7CaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getBidEntryCount() == 0)
			res.setBidEntries(new ArrayList<>());
				if (res.getBidEntryCount() < 4)
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
				if (res.getBidEntries().get(3) == null)
			res.getBidEntries().set(3, STMessageFactory.newMarketDataEntry());
				if (((MarketDataEntry) res.getBidEntries().get(3)).getTradingConditionCount() < 8)
			((MarketDataEntry) res.getBidEntries().get(3)).addTradingCondition(null);
		TradingCondition mdsBidEntries3TradingConditions7 = (TradingCondition) decodeField(buff, (short) 227);
		((MarketDataEntry) res.getBidEntries().get(3)).getTradingConditions().set(7,mdsBidEntries3TradingConditions7);
		
	}

	private static void mdsBidEntries3TradingConditions8CaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getBidEntryCount() == 0)
			res.setBidEntries(new ArrayList<>());
				if (res.getBidEntryCount() < 4)
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
				if (res.getBidEntries().get(3) == null)
			res.getBidEntries().set(3, STMessageFactory.newMarketDataEntry());
				if (((MarketDataEntry) res.getBidEntries().get(3)).getTradingConditionCount() < 9)
			((MarketDataEntry) res.getBidEntries().get(3)).addTradingCondition(null);
		TradingCondition mdsBidEntries3TradingConditions8 = (TradingCondition) decodeField(buff, (short) 227);
		((MarketDataEntry) res.getBidEntries().get(3)).getTradingConditions().set(8,mdsBidEntries3TradingConditions8);
		
	}

	private static void mdsBidEntries3TradingConditions9CaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getBidEntryCount() == 0)
			res.setBidEntries(new ArrayList<>());
				if (res.getBidEntryCount() < 4)
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
				if (res.getBidEntries().get(3) == null)
			res.getBidEntries().set(3, STMessageFactory.newMarketDataEntry());
				if (((MarketDataEntry) res.getBidEntries().get(3)).getTradingConditionCount() < 10)
			((MarketDataEntry) res.getBidEntries().get(3)).addTradingCondition(null);
		TradingCondition mdsBidEntries3TradingConditions9 = (TradingCondition) decodeField(buff, (short) 227);
		((MarketDataEntry) res.getBidEntries().get(3)).getTradingConditions().set(9,mdsBidEntries3TradingConditions9);
		
	}

	private static void mdsBidEntries3TradingConditions10CaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getBidEntryCount() == 0)
			res.setBidEntries(new ArrayList<>());
				if (res.getBidEntryCount() < 4)
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
				if (res.getBidEntries().get(3) == null)
			res.getBidEntries().set(3, STMessageFactory.newMarketDataEntry());
				if (((MarketDataEntry) res.getBidEntries().get(3)).getTradingConditionCount() < 11)
			((MarketDataEntry) res.getBidEntries().get(3)).addTradingCondition(null);
		TradingCondition mdsBidEntries3TradingConditions10 = (TradingCondition) decodeField(buff, (short) 227);
		((MarketDataEntry) res.getBidEntries().get(3)).getTradingConditions().set(10,mdsBidEntries3TradingConditions10);
		
	}

	private static void mdsBidEntries3TradingConditions11CaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getBidEntryCount() == 0)
			res.setBidEntries(new ArrayList<>());
				if (res.getBidEntryCount() < 4)
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
				if (res.getBidEntries().get(3) == null)
			res.getBidEntries().set(3, STMessageFactory.newMarketDataEntry());
				if (((MarketDataEntry) res.getBidEntries().get(3)).getTradingConditionCount() < 12)
			((MarketDataEntry) res.getBidEntries().get(3)).addTradingCondition(null);
		TradingCondition mdsBidEntries3TradingConditions11 = (TradingCondition) decodeField(buff, (short) 227);
		((MarketDataEntry) res.getBidEntries().get(3)).getTradingConditions().set(11,mdsBidEntries3TradingConditions11);
		
	}

}
