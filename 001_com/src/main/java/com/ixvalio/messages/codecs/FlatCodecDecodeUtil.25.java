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

/**
 * Private helpers that decode individual fields into the bid entries of a market data
 * snapshot, one helper per field.
 */
public class FlatCodecDecodeUtil {

	// methods to set child field
	private static void mdsBidEntries10MDEntryRefIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getBidEntryCount() == 0)
			res.setBidEntries(new ArrayList<>());
		if (res.getBidEntryCount() < 11) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(10) == null)
			res.getBidEntries().set(10, STMessageFactory.newMarketDataEntry());

		StringField mdsBidEntries10MDEntryRefID = (StringField)decodeField(buff, (short) 212);
		((MarketDataEntry) res.getBidEntries().get(10)).setMDEntryRefID(mdsBidEntries10MDEntryRefID.getValue());
	}
	private static void mdsBidEntries11TESTCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getBidEntryCount() == 0)
			res.setBidEntries(new ArrayList<>());
		if (res.getBidEntryCount() < 12) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(11) == null)
			res.getBidEntries().set(11, STMessageFactory.newMarketDataEntry());

		StringField mdsBidEntries11TEST = (StringField)decodeField(buff, (short) 212);
		((MarketDataEntry) res.getBidEntries().get(11)).forceCustomField("TEST", mdsBidEntries11TEST.getValue());
	}
	private static void mdsBidEntries11TEST2CaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getBidEntryCount() == 0)
			res.setBidEntries(new ArrayList<>());
		if (res.getBidEntryCount() < 12) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(11) == null)
			res.getBidEntries().set(11, STMessageFactory.newMarketDataEntry());

		StringField mdsBidEntries11TEST2 = (StringField)decodeField(buff, (short) 212);
		((MarketDataEntry) res.getBidEntries().get(11)).forceCustomField("TEST2", mdsBidEntries11TEST2.getValue());
	}
	private static void mdsBidEntries11CF_SecurityIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getBidEntryCount() == 0)
			res.setBidEntries(new ArrayList<>());
		if (res.getBidEntryCount() < 12) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(11) == null)
			res.getBidEntries().set(11, STMessageFactory.newMarketDataEntry());

		SecurityID mdsBidEntries11CF_SecurityID = (SecurityID)decodeField(buff, (short) 189);
		((MarketDataEntry) res.getBidEntries().get(11)).forceCustomField("CF_SecurityID", mdsBidEntries11CF_SecurityID);
	}
	private static void mdsBidEntries11MDEntryIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getBidEntryCount() == 0)
			res.setBidEntries(new ArrayList<>());
		if (res.getBidEntryCount() < 12) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(11) == null)
			res.getBidEntries().set(11, STMessageFactory.newMarketDataEntry());

		MDEntryID mdsBidEntries11MDEntryID = (MDEntryID)decodeField(buff, (short) 229);
		((MarketDataEntry) res.getBidEntries().get(11)).setMDEntryID(mdsBidEntries11MDEntryID);
	}
	private static void mdsBidEntries11OrderIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getBidEntryCount() == 0)
			res.setBidEntries(new ArrayList<>());
		if (res.getBidEntryCount() < 12) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(11) == null)
			res.getBidEntries().set(11, STMessageFactory.newMarketDataEntry());

		OrderID mdsBidEntries11OrderID = (OrderID)decodeField(buff, (short) 188);
		((MarketDataEntry) res.getBidEntries().get(11)).setOrderID(mdsBidEntries11OrderID);
	}
	private static void mdsBidEntries11TimeStampCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getBidEntryCount() == 0)
			res.setBidEntries(new ArrayList<>());
		if (res.getBidEntryCount() < 12) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(11) == null)
			res.getBidEntries().set(11, STMessageFactory.newMarketDataEntry());

		DateField mdsBidEntries11TimeStamp = (DateField)decodeField(buff, (short) 218);
		((MarketDataEntry) res.getBidEntries().get(11)).setTimeStamp(mdsBidEntries11TimeStamp);
	}
	private static void mdsBidEntries11DateCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getBidEntryCount() == 0)
			res.setBidEntries(new ArrayList<>());
		if (res.getBidEntryCount() < 12) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(11) == null)
			res.getBidEntries().set(11, STMessageFactory.newMarketDataEntry());

		DateField mdsBidEntries11Date = (DateField)decodeField(buff, (short) 218);
		((MarketDataEntry) res.getBidEntries().get(11)).setDate(mdsBidEntries11Date);
	}
	private static void mdsBidEntries11OwnerCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getBidEntryCount() == 0)
			res.setBidEntries(new ArrayList<>());
		if (res.getBidEntryCount() < 12) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(11) == null)
			res.getBidEntries().set(11, STMessageFactory.newMarketDataEntry());

		UserID mdsBidEntries11Owner = (UserID)decodeField(buff, (short) 199);
		((MarketDataEntry) res.getBidEntries().get(11)).setOwner(mdsBidEntries11Owner);
	}
	private static void mdsBidEntries11TimeOutCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getBidEntryCount() == 0)
			res.setBidEntries(new ArrayList<>());
		if (res.getBidEntryCount() < 12) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(11) == null)
			res.getBidEntries().set(11, STMessageFactory.newMarketDataEntry());

		TimeOut mdsBidEntries11TimeOut = (TimeOut)decodeField(buff, (short) 226);
		((MarketDataEntry) res.getBidEntries().get(11)).setTimeOut(mdsBidEntries11TimeOut);
	}
	private static void mdsBidEntries11PriceCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getBidEntryCount() == 0)
			res.setBidEntries(new ArrayList<>());
		if (res.getBidEntryCount() < 12) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(11) == null)
			res.getBidEntries().set(11, STMessageFactory.newMarketDataEntry());

		Price mdsBidEntries11Price = (Price)decodeField(buff, (short) 221);
		((MarketDataEntry) res.getBidEntries().get(11)).setPrice(mdsBidEntries11Price);
	}
	private static void mdsBidEntries11QuantityCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getBidEntryCount() == 0)
			res.setBidEntries(new ArrayList<>());
		if (res.getBidEntryCount() < 12) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(11) == null)
			res.getBidEntries().set(11, STMessageFactory.newMarketDataEntry());

		Quantity mdsBidEntries11Quantity = (Quantity)decodeField(buff, (short) 223);
		((MarketDataEntry) res.getBidEntries().get(11)).setQuantity(mdsBidEntries11Quantity);
	}
	private static void mdsBidEntries11IsIndicativeCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getBidEntryCount() == 0)
			res.setBidEntries(new ArrayList<>());
		if (res.getBidEntryCount() < 12) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(11) == null)
			res.getBidEntries().set(11, STMessageFactory.newMarketDataEntry());

		BooleanField mdsBidEntries11IsIndicative = (BooleanField)decodeField(buff, (short) 131);
		((MarketDataEntry) res.getBidEntries().get(11)).setIsIndicative(mdsBidEntries11IsIndicative.getValue());
	}
	private static void mdsBidEntries11IsActiveCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getBidEntryCount() == 0)
			res.setBidEntries(new ArrayList<>());
		if (res.getBidEntryCount() < 12) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(11) == null)
			res.getBidEntries().set(11, STMessageFactory.newMarketDataEntry());

		BooleanField mdsBidEntries11IsActive = (BooleanField)decodeField(buff, (short) 131);
		((MarketDataEntry) res.getBidEntries().get(11)).setIsActive(mdsBidEntries11IsActive.getValue());
	}
	private static void mdsBidEntries11LocallyTradableCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getBidEntryCount() == 0)
			res.setBidEntries(new ArrayList<>());
		if (res.getBidEntryCount() < 12) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(11) == null)
			res.getBidEntries().set(11, STMessageFactory.newMarketDataEntry());

		BooleanField mdsBidEntries11LocallyTradable = (BooleanField)decodeField(buff, (short) 131);
		((MarketDataEntry) res.getBidEntries().get(11)).setLocallyTradable(mdsBidEntries11LocallyTradable.getValue());
	}
	private static void mdsBidEntries11ActivationReasonCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getBidEntryCount() == 0)
			res.setBidEntries(new ArrayList<>());
		if (res.getBidEntryCount() < 12) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(11) == null)
			res.getBidEntries().set(11, STMessageFactory.newMarketDataEntry());

		StringField mdsBidEntries11ActivationReason = (StringField)decodeField(buff, (short) 212);
		((MarketDataEntry) res.getBidEntries().get(11)).setActivationReason(mdsBidEntries11ActivationReason.getValue());
	}
	private static void mdsBidEntries11TradingConditions0CaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getBidEntryCount() == 0)
			res.setBidEntries(new ArrayList<>());
		if (res.getBidEntryCount() < 12) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(11) == null)
			res.getBidEntries().set(11, STMessageFactory.newMarketDataEntry());

		if (((MarketDataEntry) res.getBidEntries().get(11)).getTradingConditionCount() < 1)
			((MarketDataEntry) res.getBidEntries().get(11)).addTradingCondition(null);
		TradingCondition mdsBidEntries11TradingConditions0 = (TradingCondition)decodeField(buff, (short) 227);
		((MarketDataEntry) res.getBidEntries().get(11)).getTradingConditions().set(0, mdsBidEntries11TradingConditions0);
	}
	private static void mdsBidEntries11TradingConditions1CaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getBidEntryCount() == 0)
			res.setBidEntries(new ArrayList<>());
		if (res.getBidEntryCount() < 12) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(11) == null)
			res.getBidEntries().set(11, STMessageFactory.newMarketDataEntry());

		if (((MarketDataEntry) res.getBidEntries().get(11)).getTradingConditionCount() < 2)
			((MarketDataEntry) res.getBidEntries().get(11)).addTradingCondition(null);
		TradingCondition mdsBidEntries11TradingConditions1 = (TradingCondition)decodeField(buff, (short) 227);
		((MarketDataEntry) res.getBidEntries().get(11)).getTradingConditions().set(1, mdsBidEntries11TradingConditions1);
	}
	private static void mdsBidEntries11TradingConditions2CaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getBidEntryCount() == 0)
			res.setBidEntries(new ArrayList<>());
		if (res.getBidEntryCount() < 12) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(11) == null)
			res.getBidEntries().set(11, STMessageFactory.newMarketDataEntry());

		if (((MarketDataEntry) res.getBidEntries().get(11)).getTradingConditionCount() < 3)
			((MarketDataEntry) res.getBidEntries().get(11)).addTradingCondition(null);
		TradingCondition mdsBidEntries11TradingConditions2 = (TradingCondition)decodeField(buff, (short) 227);
		((MarketDataEntry) res.getBidEntries().get(11)).getTradingConditions().set(2, mdsBidEntries11TradingConditions2);
	}
	private static void mdsBidEntries11TradingConditions3CaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getBidEntryCount() == 0)
			res.setBidEntries(new ArrayList<>());
		if (res.getBidEntryCount() < 12) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(11) == null)
			res.getBidEntries().set(11, STMessageFactory.newMarketDataEntry());

		if (((MarketDataEntry) res.getBidEntries().get(11)).getTradingConditionCount() < 4)
			((MarketDataEntry) res.getBidEntries().get(11)).addTradingCondition(null);
		TradingCondition mdsBidEntries11TradingConditions3 = (TradingCondition)decodeField(buff, (short) 227);
		((MarketDataEntry) res.getBidEntries().get(11)).getTradingConditions().set(3, mdsBidEntries11TradingConditions3);
	}
	private static void mdsBidEntries11TradingConditions4CaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getBidEntryCount() == 0)
			res.setBidEntries(new ArrayList<>());
		if (res.getBidEntryCount() < 12) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(11) == null)
			res.getBidEntries().set(11, STMessageFactory.newMarketDataEntry());

		if (((MarketDataEntry) res.getBidEntries().get(11)).getTradingConditionCount() < 5)
			((MarketDataEntry) res.getBidEntries().get(11)).addTradingCondition(null);
		TradingCondition mdsBidEntries11TradingConditions4 = (TradingCondition)decodeField(buff, (short) 227);
		((MarketDataEntry) res.getBidEntries().get(11)).getTradingConditions().set(4, mdsBidEntries11TradingConditions4);
	}
	private static void mdsBidEntries11TradingConditions5CaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getBidEntryCount() == 0)
			res.setBidEntries(new ArrayList<>());
		if (res.getBidEntryCount() < 12) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(11) == null)
			res.getBidEntries().set(11, STMessageFactory.newMarketDataEntry());

		if (((MarketDataEntry) res.getBidEntries().get(11)).getTradingConditionCount() < 6)
			((MarketDataEntry) res.getBidEntries().get(11)).addTradingCondition(null);
		TradingCondition mdsBidEntries11TradingConditions5 = (TradingCondition)decodeField(buff, (short) 227);
		((MarketDataEntry) res.getBidEntries().get(11)).getTradingConditions().set(5, mdsBidEntries11TradingConditions5);
	}
	private static void mdsBidEntries11TradingConditions6CaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getBidEntryCount() == 0)
			res.setBidEntries(new ArrayList<>());
		if (res.getBidEntryCount() < 12) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(11) == null)
			res.getBidEntries().set(11, STMessageFactory.newMarketDataEntry());

		if (((MarketDataEntry) res.getBidEntries().get(11)).getTradingConditionCount() < 7)
			((MarketDataEntry) res.getBidEntries().get(11)).addTradingCondition(null);
		TradingCondition mdsBidEntries11TradingConditions6 = (TradingCondition)decodeField(buff, (short) 227);
		((MarketDataEntry) res.getBidEntries().get(11)).getTradingConditions().set(6, mdsBidEntries11TradingConditions6);
	}
	private static void mdsBidEntries11TradingConditions7CaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getBidEntryCount() == 0)
			res.setBidEntries(new ArrayList<>());
		if (res.getBidEntryCount() < 12) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(11) == null)
			res.getBidEntries().set(11, STMessageFactory.newMarketDataEntry());

		if (((MarketDataEntry) res.getBidEntries().get(11)).getTradingConditionCount() < 8)
			((MarketDataEntry) res.getBidEntries().get(11)).addTradingCondition(null);
		TradingCondition mdsBidEntries11TradingConditions7 = (TradingCondition)decodeField(buff, (short) 227);
		((MarketDataEntry) res.getBidEntries().get(11)).getTradingConditions().set(7, mdsBidEntries11TradingConditions7);
	}
	private static void mdsBidEntries11TradingConditions8CaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getBidEntryCount() == 0)
			res.setBidEntries(new ArrayList<>());
		if (res.getBidEntryCount() < 12) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(11) == null)
			res.getBidEntries().set(11, STMessageFactory.newMarketDataEntry());

		if (((MarketDataEntry) res.getBidEntries().get(11)).getTradingConditionCount() < 9)
			((MarketDataEntry) res.getBidEntries().get(11)).addTradingCondition(null);
		TradingCondition mdsBidEntries11TradingConditions8 = (TradingCondition)decodeField(buff, (short) 227);
		((MarketDataEntry) res.getBidEntries().get(11)).getTradingConditions().set(8, mdsBidEntries11TradingConditions8);
	}
	private static void mdsBidEntries11TradingConditions9CaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getBidEntryCount() == 0)
			res.setBidEntries(new ArrayList<>());
		if (res.getBidEntryCount() < 12) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(11) == null)
			res.getBidEntries().set(11, STMessageFactory.newMarketDataEntry());

		if (((MarketDataEntry) res.getBidEntries().get(11)).getTradingConditionCount() < 10)
			((MarketDataEntry) res.getBidEntries().get(11)).addTradingCondition(null);
		TradingCondition mdsBidEntries11TradingConditions9 = (TradingCondition)decodeField(buff, (short) 227);
		((MarketDataEntry) res.getBidEntries().get(11)).getTradingConditions().set(9, mdsBidEntries11TradingConditions9);
	}
	private static void mdsBidEntries11TradingConditions10CaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getBidEntryCount() == 0)
			res.setBidEntries(new ArrayList<>());
		if (res.getBidEntryCount() < 12) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(11) == null)
			res.getBidEntries().set(11, STMessageFactory.newMarketDataEntry());

		if (((MarketDataEntry) res.getBidEntries().get(11)).getTradingConditionCount() < 11)
			((MarketDataEntry) res.getBidEntries().get(11)).addTradingCondition(null);
		TradingCondition mdsBidEntries11TradingConditions10 = (TradingCondition)decodeField(buff, (short) 227);
		((MarketDataEntry) res.getBidEntries().get(11)).getTradingConditions().set(10, mdsBidEntries11TradingConditions10);
	}
}
