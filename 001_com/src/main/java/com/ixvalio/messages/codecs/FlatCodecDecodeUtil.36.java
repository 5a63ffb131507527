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

// Decodes flat-codec market data fields into the offer entries of a snapshot.
public class FlatCodecDecodeUtil {
	private static void mdsOfferEntries3DepthPositionCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0)
			res.setOfferEntries(new ArrayList<>());
		if (res.getOfferEntryCount() < 4)
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		if (res.getOfferEntries().get(3) == null)
			res.getOfferEntries().set(3, STMessageFactory.newMarketDataEntry());
		final IntegerField mdsOfferEntries3DepthPosition = ((IntegerField) decodeField(buff, (short) 214));
		res.getOfferEntries().get(3).setDepthPosition(mdsOfferEntries3DepthPosition.getValue());
	}

	private static void mdsOfferEntries3MinQtyCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0)
			res.setOfferEntries(new ArrayList<>());
		if (res.getOfferEntryCount() < 4)
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		if (res.getOfferEntries().get(3) == null)
			res.getOfferEntries().set(3, STMessageFactory.newMarketDataEntry());
		final Quantity mdsOfferEntries3MinQty = ((Quantity) decodeField(buff, (short) 223));
		res.getOfferEntries().get(3).setMinQty(mdsOfferEntries3MinQty);
	}

	private static void mdsOfferEntries3UpdateActionCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0)
			res.setOfferEntries(new ArrayList<>());
		if (res.getOfferEntryCount() < 4)
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		if (res.getOfferEntries().get(3) == null)
			res.getOfferEntries().set(3, STMessageFactory.newMarketDataEntry());
		final UpdateAction mdsOfferEntries3UpdateAction = ((UpdateAction) decodeField(buff, (short) 249));
		res.getOfferEntries().get(3).setUpdateAction(mdsOfferEntries3UpdateAction);
	}

	private static void mdsOfferEntries3LastOperatorIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0)
			res.setOfferEntries(new ArrayList<>());
		if (res.getOfferEntryCount() < 4)
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		if (res.getOfferEntries().get(3) == null)
			res.getOfferEntries().set(3, STMessageFactory.newMarketDataEntry());
		final UserID mdsOfferEntries3LastOperatorID = ((UserID) decodeField(buff, (short) 199));
		res.getOfferEntries().get(3).setLastOperatorID(mdsOfferEntries3LastOperatorID);
	}

	private static void mdsOfferEntries3HiddenQtyCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0)
			res.setOfferEntries(new ArrayList<>());
		if (res.getOfferEntryCount() < 4)
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		if (res.getOfferEntries().get(3) == null)
			res.getOfferEntries().set(3, STMessageFactory.newMarketDataEntry());
		final Quantity mdsOfferEntries3HiddenQty = ((Quantity) decodeField(buff, (short) 223));
		res.getOfferEntries().get(3).setHiddenQty(mdsOfferEntries3HiddenQty);
	}

	private static void mdsOfferEntries3CurrencyCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0)
			res.setOfferEntries(new ArrayList<>());
		if (res.getOfferEntryCount() < 4)
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		if (res.getOfferEntries().get(3) == null)
			res.getOfferEntries().set(3, STMessageFactory.newMarketDataEntry());
		final STCurrency mdsOfferEntries3Currency = ((STCurrency) decodeField(buff, (short) 130));
		res.getOfferEntries().get(3).setCurrency(mdsOfferEntries3Currency);
	}

	private static void mdsOfferEntries3OrderCountCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0)
			res.setOfferEntries(new ArrayList<>());
		if (res.getOfferEntryCount() < 4)
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		if (res.getOfferEntries().get(3) == null)
			res.getOfferEntries().set(3, STMessageFactory.newMarketDataEntry());
		final IntegerField mdsOfferEntries3OrderCount = ((IntegerField) decodeField(buff, (short) 214));
		res.getOfferEntries().get(3).setOrderCount(mdsOfferEntries3OrderCount.getValue());
	}

	private static void mdsOfferEntries3InHouseQuantityCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0)
			res.setOfferEntries(new ArrayList<>());
		if (res.getOfferEntryCount() < 4)
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		if (res.getOfferEntries().get(3) == null)
			res.getOfferEntries().set(3, STMessageFactory.newMarketDataEntry());
		final Quantity mdsOfferEntries3InHouseQuantity = ((Quantity) decodeField(buff, (short) 223));
		res.getOfferEntries().get(3).setInHouseQuantity(mdsOfferEntries3InHouseQuantity);
	}

	private static void mdsOfferEntries3ReservedQuantityCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0)
			res.setOfferEntries(new ArrayList<>());
		if (res.getOfferEntryCount() < 4)
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		if (res.getOfferEntries().get(3) == null)
			res.getOfferEntries().set(3, STMessageFactory.newMarketDataEntry());
		final Quantity mdsOfferEntries3ReservedQuantity = ((Quantity) decodeField(buff, (short) 223));
		res.getOfferEntries().get(3).setReservedQuantity(mdsOfferEntries3ReservedQuantity);
	}

	private static void mdsOfferEntries3TieredCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0)
			res.setOfferEntries(new ArrayList<>());
		if (res.getOfferEntryCount() < 4)
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		if (res.getOfferEntries().get(3) == null)
			res.getOfferEntries().set(3, STMessageFactory.newMarketDataEntry());
		final BooleanField mdsOfferEntries3Tiered = ((BooleanField) decodeField(buff, (short) 131));
		res.getOfferEntries().get(3).setTiered(mdsOfferEntries3Tiered.getValue());
	}

	private static void mdsOfferEntries3MDEntryRefIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0)
			res.setOfferEntries(new ArrayList<>());
		if (res.getOfferEntryCount() < 4)
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		if (res.getOfferEntries().get(3) == null)
			res.getOfferEntries().set(3, STMessageFactory.newMarketDataEntry());
		final StringField mdsOfferEntries3MDEntryRefID = ((StringField) decodeField(buff, (short) 212));
		res.getOfferEntries().get(3).setMDEntryRefID(mdsOfferEntries3MDEntryRefID.getValue());
	}

	private static void mdsOfferEntries4TESTCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0)
			res.setOfferEntries(new ArrayList<>());
		if (res.getOfferEntryCount() < 5)
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		if (res.getOfferEntries().get(4) == null)
			res.getOfferEntries().set(4, STMessageFactory.newMarketDataEntry());
		final StringField mdsOfferEntries4TEST = ((StringField) decodeField(buff, (short) 212));
		res.getOfferEntries().get(4).forceCustomField("TEST", mdsOfferEntries4TEST.getValue());
	}

	private static void mdsOfferEntries4TEST2CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0)
			res.setOfferEntries(new ArrayList<>());
		if (res.getOfferEntryCount() < 5)
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		if (res.getOfferEntries().get(4) == null)
			res.getOfferEntries().set(4, STMessageFactory.newMarketDataEntry());
		final StringField mdsOfferEntries4TEST2 = ((StringField) decodeField(buff, (short) 212));
		res.getOfferEntries().get(4).forceCustomField("TEST2", mdsOfferEntries4TEST2.getValue());
	}

	private static void mdsOfferEntries4CF_SecurityIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0)
			res.setOfferEntries(new ArrayList<>());
		if (res.getOfferEntryCount() < 5)
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		if (res.getOfferEntries().get(4) == null)
			res.getOfferEntries().set(4, STMessageFactory.newMarketDataEntry());
		final SecurityID mdsOfferEntries4CF_SecurityID = ((SecurityID) decodeField(buff, (short) 189));
		res.getOfferEntries().get(4).forceCustomField("CF_SecurityID", mdsOfferEntries4CF_SecurityID);
	}

	private static void mdsOfferEntries4MDEntryIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0)
			res.setOfferEntries(new ArrayList<>());
		if (res.getOfferEntryCount() < 5)
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		if (res.getOfferEntries().get(4) == null)
			res.getOfferEntries().set(4, STMessageFactory.newMarketDataEntry());
		final MDEntryID mdsOfferEntries4MDEntryID = ((MDEntryID) decodeField(buff, (short) 229));
		res.getOfferEntries().get(4).setMDEntryID(mdsOfferEntries4MDEntryID);
	}

	private static void mdsOfferEntries4OrderIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0)
			res.setOfferEntries(new ArrayList<>());
		if (res.getOfferEntryCount() < 5)
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		if (res.getOfferEntries().get(4) == null)
			res.getOfferEntries().set(4, STMessageFactory.newMarketDataEntry());
		final OrderID mdsOfferEntries4OrderID = ((OrderID) decodeField(buff, (short) 188));
		res.getOfferEntries().get(4).setOrderID(mdsOfferEntries4OrderID);
	}

	private static void mdsOfferEntries4TimeStampCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0)
			res.setOfferEntries(new ArrayList<>());
		if (res.getOfferEntryCount() < 5)
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		if (res.getOfferEntries().get(4) == null)
			res.getOfferEntries().set(4, STMessageFactory.newMarketDataEntry());
		final DateField mdsOfferEntries4TimeStamp = ((DateField) decodeField(buff, (short) 218));
		res.getOfferEntries().get(4).setTimeStamp(mdsOfferEntries4TimeStamp);
	}

	private static void mdsOfferEntries4DateCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0)
			res.setOfferEntries(new ArrayList<>());
		if (res.getOfferEntryCount() < 5)
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		if (res.getOfferEntries().get(4) == null)
			res.getOfferEntries().set(4, STMessageFactory.newMarketDataEntry());
		final DateField mdsOfferEntries4Date = ((DateField) decodeField(buff, (short) 218));
		res.getOfferEntries().get(4).setDate(mdsOfferEntries4Date);
	}

	private static void mdsOfferEntries4OwnerCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0)
			res.setOfferEntries(new ArrayList<>());
		if (res.getOfferEntryCount() < 5)
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		if (res.getOfferEntries().get(4) == null)
			res.getOfferEntries().set(4, STMessageFactory.newMarketDataEntry());
		final UserID mdsOfferEntries4Owner = ((UserID) decodeField(buff, (short) 199));
		res.getOfferEntries().get(4).setOwner(mdsOfferEntries4Owner);
	}

	private static void mdsOfferEntries4TimeOutCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0)
			res.setOfferEntries(new ArrayList<>());
		if (res.getOfferEntryCount() < 5)
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		if (res.getOfferEntries().get(4) == null)
			res.getOfferEntries().set(4, STMessageFactory.newMarketDataEntry());
		final TimeOut mdsOfferEntries4TimeOut = ((TimeOut) decodeField(buff, (short) 226));
		res.getOfferEntries().get(4).setTimeOut(mdsOfferEntries4TimeOut);
	}

	private static void mdsOfferEntries4PriceCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0)
			res.setOfferEntries(new ArrayList<>());
		if (res.getOfferEntryCount() < 5)
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		if (res.getOfferEntries().get(4) == null)
			res.getOfferEntries().set(4, STMessageFactory.newMarketDataEntry());
		final Price mdsOfferEntries4Price = ((Price) decodeField(buff, (short) 221));
		res.getOfferEntries().get(4).setPrice(mdsOfferEntries4Price);
	}

	private static void mdsOfferEntries4QuantityCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0)
			res.setOfferEntries(new ArrayList<>());
		if (res.getOfferEntryCount() < 5)
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		if (res.getOfferEntries().get(4) == null)
			res.getOfferEntries().set(4, STMessageFactory.newMarketDataEntry());
		final Quantity mdsOfferEntries4Quantity = ((Quantity) decodeField(buff, (short) 223));
		res.getOfferEntries().get(4).setQuantity(mdsOfferEntries4Quantity);
	}

	private static void mdsOfferEntries4IsIndicativeCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0)
			res.setOfferEntries(new ArrayList<>());
		if (res.getOfferEntryCount() < 5)
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		if (res.getOfferEntries().get(4) == null)
			res.getOfferEntries().set(4, STMessageFactory.newMarketDataEntry());
		final BooleanField mdsOfferEntries4IsIndicative = ((BooleanField) decodeField(buff, (short) 131));
		res.getOfferEntries().get(4).setIsIndicative(mdsOfferEntries4IsIndicative.getValue());
	}

	private static void mdsOfferEntries4IsActiveCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0)
			res.setOfferEntries(new ArrayList<>());
		if (res.getOfferEntryCount() < 5)
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		if (res.getOfferEntries().get(4) == null)
			res.getOfferEntries().set(4, STMessageFactory.newMarketDataEntry());
		final BooleanField mdsOfferEntries4IsActive = ((BooleanField) decodeField(buff, (short) 131));
		res.getOfferEntries().get(4).setIsActive(mdsOfferEntries4IsActive.getValue());
	}

	private static void mdsOfferEntries4LocallyTradableCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0)
			res.setOfferEntries(new ArrayList<>());
		if (res.getOfferEntryCount() < 5)
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		if (res.getOfferEntries().get(4) == null)
			res.getOfferEntries().set(4, STMessageFactory.newMarketDataEntry());
		final BooleanField mdsOfferEntries4LocallyTradable = ((BooleanField) decodeField(buff, (short) 131));
		res.getOfferEntries().get(4).setLocallyTradable(mdsOfferEntries4LocallyTradable.getValue());
	}

	private static void mdsOfferEntries4ActivationReasonCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0)
			res.setOfferEntries(new ArrayList<>());
		if (res.getOfferEntryCount() < 5)
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		if (res.getOfferEntries().get(4) == null)
			res.getOfferEntries().set(4, STMessageFactory.newMarketDataEntry());
		final StringField mdsOfferEntries4ActivationReason = ((StringField) decodeField(buff, (short) 212));
		res.getOfferEntries().get(4).setActivationReason(mdsOfferEntries4ActivationReason.getValue());
	}

	private static void mdsOfferEntries4TradingConditions0CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0)
			res.setOfferEntries(new ArrayList<>());
		if (res.getOfferEntryCount() < 5)
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		if (res.getOfferEntries().get(4) == null)
			res.getOfferEntries().set(4, STMessageFactory.newMarketDataEntry());

		if (res.getOfferEntries().get(4).getTradingConditionCount() < 1)
			res.getOfferEntries().get(4).addTradingCondition(null);
		final TradingCondition mdsOfferEntries4TradingConditions0 = ((TradingCondition) decodeField(buff,
				(short) 227));
		res.getOfferEntries().get(4).getTradingConditions().set(0, mdsOfferEntries4TradingConditions0);
	}

	private static void mdsOfferEntries4TradingConditions1CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0)
			res.setOfferEntries(new ArrayList<>());
		if (res.getOfferEntryCount() < 5)
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		if (res.getOfferEntries().get(4) == null)
			res.getOfferEntries().set(4, STMessageFactory.newMarketDataEntry());

		if (res.getOfferEntries().get(4).getTradingConditionCount() < 2)
			res.getOfferEntries().get(4).addTradingCondition(null);
		final TradingCondition mdsOfferEntries4TradingConditions1 = ((TradingCondition) decodeField(buff,
				(short) 227));
		res.getOfferEntries().get(4).getTradingConditions().set(1, mdsOfferEntries4TradingConditions1);
	}

}
