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

/*
 * Helper methods that decode individual fields of the offer entries in a market
 * data snapshot and store them on the matching entry, creating the entry first
 * when it does not exist yet.
 */
public class FlatCodecDecodeUtil {
	private static void mdsOfferEntries0UpdateActionCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if(res.getOfferEntryCount() == 0)
			res.setOfferEntries(new ArrayList<>());
		if(res.getOfferEntryCount() < 1)
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		if(res.getOfferEntries().get(0) == null)
			res.getOfferEntries().set(0,STMessageFactory.newMarketDataEntry());
		final UpdateAction mdsOfferEntries0UpdateAction = (UpdateAction)decodeField(buff, (short) 249);
		((MarketDataEntry)res.getOfferEntries().get(0)).setUpdateAction(mdsOfferEntries0UpdateAction);
	}

	private static void mdsOfferEntries0LastOperatorIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if(res.getOfferEntryCount() == 0)
			res.setOfferEntries(new ArrayList<>());
		if(res.getOfferEntryCount() < 1)
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		if(res.getOfferEntries().get(0) == null)
			res.getOfferEntries().set(0,STMessageFactory.newMarketDataEntry());
		final UserID mdsOfferEntries0LastOperatorID = (UserID)decodeField(buff, (short) 199);
		((MarketDataEntry)res.getOfferEntries().get(0)).setLastOperatorID(mdsOfferEntries0LastOperatorID);
	}

	private static void mdsOfferEntries0HiddenQtyCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if(res.getOfferEntryCount() == 0)
			res.setOfferEntries(new ArrayList<>());
		if(res.getOfferEntryCount() < 1)
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		if(res.getOfferEntries().get(0) == null)
			res.getOfferEntries().set(0,STMessageFactory.newMarketDataEntry());
		final Quantity mdsOfferEntries0HiddenQty = (Quantity)decodeField(buff, (short) 223);
		((MarketDataEntry)res.getOfferEntries().get(0)).setHiddenQty(mdsOfferEntries0HiddenQty);
	}

	private static void mdsOfferEntries0CurrencyCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if(res.getOfferEntryCount() == 0)
			res.setOfferEntries(new ArrayList<>());
		if(res.getOfferEntryCount() < 1)
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		if(res.getOfferEntries().get(0) == null)
			res.getOfferEntries().set(0,STMessageFactory.newMarketDataEntry());
		final STCurrency mdsOfferEntries0Currency = (STCurrency)decodeField(buff, (short) 130);
		((MarketDataEntry)res.getOfferEntries().get(0)).setCurrency(mdsOfferEntries0Currency);
	}

	private static void mdsOfferEntries0OrderCountCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if(res.getOfferEntryCount() == 0)
			res.setOfferEntries(new ArrayList<>());
		if(res.getOfferEntryCount() < 1)
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		if(res.getOfferEntries().get(0) == null)
			res.getOfferEntries().set(0,STMessageFactory.newMarketDataEntry());
		final IntegerField mdsOfferEntries0OrderCount = (IntegerField)decodeField(buff, (short) 214);
		((MarketDataEntry)res.getOfferEntries().get(0)).setOrderCount(mdsOfferEntries0OrderCount.getValue());
	}

	private static void mdsOfferEntries0InHouseQuantityCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if(res.getOfferEntryCount() == 0)
			res.setOfferEntries(new ArrayList<>());
		if(res.getOfferEntryCount() < 1)
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		if(res.getOfferEntries().get(0) == null)
			res.getOfferEntries().set(0,STMessageFactory.newMarketDataEntry());
		final Quantity mdsOfferEntries0InHouseQuantity = (Quantity)decodeField(buff, (short) 223);
		((MarketDataEntry)res.getOfferEntries().get(0)).setInHouseQuantity(mdsOfferEntries0InHouseQuantity);
	}

	private static void mdsOfferEntries0ReservedQuantityCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if(res.getOfferEntryCount() == 0)
			res.setOfferEntries(new ArrayList<>());
		if(res.getOfferEntryCount() < 1)
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		if(res.getOfferEntries().get(0) == null)
			res.getOfferEntries().set(0,STMessageFactory.newMarketDataEntry());
		final Quantity mdsOfferEntries0ReservedQuantity = (Quantity)decodeField(buff, (short) 223);
		((MarketDataEntry)res.getOfferEntries().get(0)).setReservedQuantity(mdsOfferEntries0ReservedQuantity);
	}

	private static void mdsOfferEntries0TieredCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if(res.getOfferEntryCount() == 0)
			res.setOfferEntries(new ArrayList<>());
		if(res.getOfferEntryCount() < 1)
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		if(res.getOfferEntries().get(0) == null)
			res.getOfferEntries().set(0,STMessageFactory.newMarketDataEntry());
		final BooleanField mdsOfferEntries0Tiered = (BooleanField)decodeField(buff, (short) 131);
		((MarketDataEntry)res.getOfferEntries().get(0)).setTiered(mdsOfferEntries0Tiered.getValue());
	}

	private static void mdsOfferEntries0MDEntryRefIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if(res.getOfferEntryCount() == 0)
			res.setOfferEntries(new ArrayList<>());
		if(res.getOfferEntryCount() < 1)
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		if(res.getOfferEntries().get(0) == null)
			res.getOfferEntries().set(0,STMessageFactory.newMarketDataEntry());
		final StringField mdsOfferEntries0MDEntryRefID = (StringField)decodeField(buff, (short) 212);
		((MarketDataEntry)res.getOfferEntries().get(0)).setMDEntryRefID(mdsOfferEntries0MDEntryRefID.getValue());
	}

	private static void mdsOfferEntries1TESTCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if(res.getOfferEntryCount() == 0)
			res.setOfferEntries(new ArrayList<>());
		if(res.getOfferEntryCount() < 2)
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		if(res.getOfferEntries().get(1) == null)
			res.getOfferEntries().set(1,STMessageFactory.newMarketDataEntry());
		final StringField mdsOfferEntries1TEST = (StringField)decodeField(buff, (short) 212);
		((MarketDataEntry)res.getOfferEntries().get(1)).forceCustomField("TEST", mdsOfferEntries1TEST.getValue());
	}

	private static void mdsOfferEntries1TEST2CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if(res.getOfferEntryCount() == 0)
			res.setOfferEntries(new ArrayList<>());
		if(res.getOfferEntryCount() < 2)
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		if(res.getOfferEntries().get(1) == null)
			res.getOfferEntries().set(1,STMessageFactory.newMarketDataEntry());
		final StringField mdsOfferEntries1TEST2 = (StringField)decodeField(buff, (short) 212);
		((MarketDataEntry)res.getOfferEntries().get(1)).forceCustomField("TEST2", mdsOfferEntries1TEST2.getValue());
	}

	private static void mdsOfferEntries1CF_SecurityIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if(res.getOfferEntryCount() == 0)
			res.setOfferEntries(new ArrayList<>());
		if(res.getOfferEntryCount() < 2)
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		if(res.getOfferEntries().get(1) == null)
			res.getOfferEntries().set(1,STMessageFactory.newMarketDataEntry());
		final SecurityID mdsOfferEntries1CF_SecurityID = (SecurityID)decodeField(buff, (short) 189);
		((MarketDataEntry)res.getOfferEntries().get(1)).forceCustomField("CF_SecurityID", mdsOfferEntries1CF_SecurityID);
	}

	private static void mdsOfferEntries1MDEntryIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if(res.getOfferEntryCount() == 0)
			res.setOfferEntries(new ArrayList<>());
		if(res.getOfferEntryCount() < 2)
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		if(res.getOfferEntries().get(1) == null)
			res.getOfferEntries().set(1,STMessageFactory.newMarketDataEntry());
		final MDEntryID mdsOfferEntries1MDEntryID = (MDEntryID)decodeField(buff, (short) 229);
		((MarketDataEntry)res.getOfferEntries().get(1)).setMDEntryID(mdsOfferEntries1MDEntryID);
	}

	private static void mdsOfferEntries1OrderIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if(res.getOfferEntryCount() == 0)
			res.setOfferEntries(new ArrayList<>());
		if(res.getOfferEntryCount() < 2)
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		if(res.getOfferEntries().get(1) == null)
			res.getOfferEntries().set(1,STMessageFactory.newMarketDataEntry());
		final OrderID mdsOfferEntries1OrderID = (OrderID)decodeField(buff, (short) 188);
		((MarketDataEntry)res.getOfferEntries().get(1)).setOrderID(mdsOfferEntries1OrderID);
	}

	private static void mdsOfferEntries1TimeStampCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if(res.getOfferEntryCount() == 0)
			res.setOfferEntries(new ArrayList<>());
		if(res.getOfferEntryCount() < 2)
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		if(res.getOfferEntries().get(1) == null)
			res.getOfferEntries().set(1,STMessageFactory.newMarketDataEntry());
		final DateField mdsOfferEntries1TimeStamp = (DateField)decodeField(buff, (short) 218);
		((MarketDataEntry)res.getOfferEntries().get(1)).setTimeStamp(mdsOfferEntries1TimeStamp);
	}

	private static void mdsOfferEntries1DateCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if(res.getOfferEntryCount() == 0)
			res.setOfferEntries(new ArrayList<>());
		if(res.getOfferEntryCount() < 2)
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		if(res.getOfferEntries().get(1) == null)
			res.getOfferEntries().set(1,STMessageFactory.newMarketDataEntry());
		final DateField mdsOfferEntries1Date = (DateField)decodeField(buff, (short) 218);
		((MarketDataEntry)res.getOfferEntries().get(1)).setDate(mdsOfferEntries1Date);
	}

	private static void mdsOfferEntries1OwnerCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if(res.getOfferEntryCount() == 0)
			res.setOfferEntries(new ArrayList<>());
		if(res.getOfferEntryCount() < 2)
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		if(res.getOfferEntries().get(1) == null)
			res.getOfferEntries().set(1,STMessageFactory.newMarketDataEntry());
		final UserID mdsOfferEntries1Owner = (UserID)decodeField(buff, (short) 199);
		((MarketDataEntry)res.getOfferEntries().get(1)).setOwner(mdsOfferEntries1Owner);
	}

	private static void mdsOfferEntries1TimeOutCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if(res.getOfferEntryCount() == 0)
			res.setOfferEntries(new ArrayList<>());
		if(res.getOfferEntryCount() < 2)
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		if(res.getOfferEntries().get(1) == null)
			res.getOfferEntries().set(1,STMessageFactory.newMarketDataEntry());
		final TimeOut mdsOfferEntries1TimeOut = (TimeOut)decodeField(buff, (short) 226);
		((MarketDataEntry)res.getOfferEntries().get(1)).setTimeOut(mdsOfferEntries1TimeOut);
	}

	private static void mdsOfferEntries1PriceCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if(res.getOfferEntryCount() == 0)
			res.setOfferEntries(new ArrayList<>());
		if(res.getOfferEntryCount() < 2)
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		if(res.getOfferEntries().get(1) == null)
			res.getOfferEntries().set(1,STMessageFactory.newMarketDataEntry());
		final Price mdsOfferEntries1Price = (Price)decodeField(buff, (short) 221);
		((MarketDataEntry)res.getOfferEntries().get(1)).setPrice(mdsOfferEntries1Price);
	}

	private static void mdsOfferEntries1QuantityCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if(res.getOfferEntryCount() == 0)
			res.setOfferEntries(new ArrayList<>());
		if(res.getOfferEntryCount() < 2)
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		if(res.getOfferEntries().get(1) == null)
			res.getOfferEntries().set(1,STMessageFactory.newMarketDataEntry());
		final Quantity mdsOfferEntries1Quantity = (Quantity)decodeField(buff, (short) 223);
		((MarketDataEntry)res.getOfferEntries().get(1)).setQuantity(mdsOfferEntries1Quantity);
	}

	private static void mdsOfferEntries1IsIndicativeCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if(res.getOfferEntryCount() == 0)
			res.setOfferEntries(new ArrayList<>());
		if(res.getOfferEntryCount() < 2)
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		if(res.getOfferEntries().get(1) == null)
			res.getOfferEntries().set(1,STMessageFactory.newMarketDataEntry());
		final BooleanField mdsOfferEntries1IsIndicative = (BooleanField)decodeField(buff, (short) 131);
		((MarketDataEntry)res.getOfferEntries().get(1)).setIsIndicative(mdsOfferEntries1IsIndicative.getValue());
	}

	private static void mdsOfferEntries1IsActiveCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if(res.getOfferEntryCount() == 0)
			res.setOfferEntries(new ArrayList<>());
		if(res.getOfferEntryCount() < 2)
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		if(res.getOfferEntries().get(1) == null)
			res.getOfferEntries().set(1,STMessageFactory.newMarketDataEntry());
		final BooleanField mdsOfferEntries1IsActive = (BooleanField)decodeField(buff, (short) 131);
		((MarketDataEntry)res.getOfferEntries().get(1)).setIsActive(mdsOfferEntries1IsActive.getValue());
	}

	private static void mdsOfferEntries1LocallyTradableCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if(res.getOfferEntryCount() == 0)
			res.setOfferEntries(new ArrayList<>());
		if(res.getOfferEntryCount() < 2)
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		if(res.getOfferEntries().get(1) == null)
			res.getOfferEntries().set(1,STMessageFactory.newMarketDataEntry());
		final BooleanField mdsOfferEntries1LocallyTradable = (BooleanField)decodeField(buff, (short) 131);
		((MarketDataEntry)res.getOfferEntries().get(1)).setLocallyTradable(mdsOfferEntries1LocallyTradable.getValue());
	}

	private static void mdsOfferEntries1ActivationReasonCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if(res.getOfferEntryCount() == 0)
			res.setOfferEntries(new ArrayList<>());
		if(res.getOfferEntryCount() < 2)
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		if(res.getOfferEntries().get(1) == null)
			res.getOfferEntries().set(1,STMessageFactory.newMarketDataEntry());
		final StringField mdsOfferEntries1ActivationReason = (StringField)decodeField(buff, (short) 212);
		((MarketDataEntry)res.getOfferEntries().get(1)).setActivationReason(mdsOfferEntries1ActivationReason.getValue());
	}

	private static void mdsOfferEntries1TradingConditions0CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if(res.getOfferEntryCount() == 0)
			res.setOfferEntries(new ArrayList<>());
		if(res.getOfferEntryCount() < 2)
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		if(res.getOfferEntries().get(1) == null)
			res.getOfferEntries().set(1,STMessageFactory.newMarketDataEntry());
		if(((MarketDataEntry)res.getOfferEntries().get(1)).getTradingConditionCount() < 1)
			((MarketDataEntry)res.getOfferEntries().get(1)).addTradingCondition(null);
		final TradingCondition mdsOfferEntries1TradingConditions0 = (TradingCondition)decodeField(buff, (short) 227);
		((MarketDataEntry)res.getOfferEntries().get(1)).getTradingConditions().set(0, mdsOfferEntries1TradingConditions0);
	}

	private static void mdsOfferEntries1TradingConditions1CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if(res.getOfferEntryCount() == 0)
			res.setOfferEntries(new ArrayList<>());
		if(res.getOfferEntryCount() < 2)
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		if(res.getOfferEntries().get(1) == null)
			res.getOfferEntries().set(1,STMessageFactory.newMarketDataEntry());
		if(((MarketDataEntry)res.getOfferEntries().get(1)).getTradingConditionCount() < 2)
			((MarketDataEntry)res.getOfferEntries().get(1)).addTradingCondition(null);
		final TradingCondition mdsOfferEntries1TradingConditions1 = (TradingCondition)decodeField(buff, (short) 227);
		((MarketDataEntry)res.getOfferEntries().get(1)).getTradingConditions().set(1, mdsOfferEntries1TradingConditions1);
	}

	private static void mdsOfferEntries1TradingConditions2CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if(res.getOfferEntryCount() == 0)
			res.setOfferEntries(new ArrayList<>());
		if(res.getOfferEntryCount() < 2)
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		if(res.getOfferEntries().get(1) == null)
			res.getOfferEntries().set(1,STMessageFactory.newMarketDataEntry());
		if(((MarketDataEntry)res.getOfferEntries().get(1)).getTradingConditionCount() < 3)
			((MarketDataEntry)res.getOfferEntries().get(1)).addTradingCondition(null);
		final TradingCondition mdsOfferEntries1TradingConditions2 = (TradingCondition)decodeField(buff, (short) 227);
		((MarketDataEntry)res.getOfferEntries().get(1)).getTradingConditions().set(2, mdsOfferEntries1TradingConditions2);
	}

	private static void mdsOfferEntries1TradingConditions3CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if(res.getOfferEntryCount() == 0)
			res.setOfferEntries(new ArrayList<>());
		if(res.getOfferEntryCount() < 2)
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		if(res.getOfferEntries().get(1) == null)
			res.getOfferEntries().set(1,STMessageFactory.newMarketDataEntry());
		if(((MarketDataEntry)res.getOfferEntries().get(1)).getTradingConditionCount() < 4)
			((MarketDataEntry)res.getOfferEntries().get(1)).addTradingCondition(null);
		final TradingCondition mdsOfferEntries1TradingConditions3 = (TradingCondition)decodeField(buff, (short) 227);
		((MarketDataEntry)res.getOfferEntries().get(1)).getTradingConditions().set(3, mdsOfferEntries1TradingConditions3);
	}
}
