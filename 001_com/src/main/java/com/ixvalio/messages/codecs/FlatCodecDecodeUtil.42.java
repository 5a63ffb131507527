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

	private static void mdsOfferEntries7InHouseQuantityCaseMethod(ByteBuffer buff,
			MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<>());
		}
		if (res.getOfferEntryCount() < 8) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(7) == null) {
			res.getOfferEntries().set(7,
					STMessageFactory.newMarketDataEntry());
		}
		final Quantity mdsOfferEntries7InHouseQuantity = (Quantity) decodeField(
				buff, (short) 223);
		((MarketDataEntry) res.getOfferEntries().get(7))
				.setInHouseQuantity(mdsOfferEntries7InHouseQuantity);
	}

	private static void mdsOfferEntries7ReservedQuantityCaseMethod(
			ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<>());
		}
		if (res.getOfferEntryCount() < 8) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(7) == null) {
			res.getOfferEntries().set(7,
					STMessageFactory.newMarketDataEntry());
		}
		final Quantity mdsOfferEntries7ReservedQuantity = (Quantity) decodeField(
				buff, (short) 223);
		((MarketDataEntry) res.getOfferEntries().get(7))
				.setReservedQuantity(mdsOfferEntries7ReservedQuantity);
	}

	private static void mdsOfferEntries7TieredCaseMethod(ByteBuffer buff,
			MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<>());
		}
		if (res.getOfferEntryCount() < 8) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(7) == null) {
			res.getOfferEntries().set(7,
					STMessageFactory.newMarketDataEntry());
		}
		final BooleanField mdsOfferEntries7Tiered = (BooleanField) decodeField(
				buff, (short) 131);
		((MarketDataEntry) res.getOfferEntries().get(7))
				.setTiered(mdsOfferEntries7Tiered.getValue());
	}

	private static void mdsOfferEntries7MDEntryRefIDCaseMethod(ByteBuffer buff,
			MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<>());
		}
		if (res.getOfferEntryCount() < 8) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(7) == null) {
			res.getOfferEntries().set(7,
					STMessageFactory.newMarketDataEntry());
		}
		final StringField mdsOfferEntries7MDEntryRefID = (StringField) decodeField(
				buff, (short) 212);
		((MarketDataEntry) res.getOfferEntries().get(7))
				.setMDEntryRefID(mdsOfferEntries7MDEntryRefID.getValue());
	}

	private static void mdsOfferEntries8TESTCaseMethod(ByteBuffer buff,
			MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<>());
		}
		if (res.getOfferEntryCount() < 9) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(8) == null) {
			res.getOfferEntries().set(8,
					STMessageFactory.newMarketDataEntry());
		}
		final StringField mdsOfferEntries8TEST = (StringField) decodeField(
				buff, (short) 212);
		((MarketDataEntry) res.getOfferEntries().get(8))
				.forceCustomField("TEST", mdsOfferEntries8TEST.getValue());
	}

	private static void mdsOfferEntries8TEST2CaseMethod(ByteBuffer buff,
			MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<>());
		}
		if (res.getOfferEntryCount() < 9) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(8) == null) {
			res.getOfferEntries().set(8,
					STMessageFactory.newMarketDataEntry());
		}
		final StringField mdsOfferEntries8TEST2 = (StringField) decodeField(
				buff, (short) 212);
		((MarketDataEntry) res.getOfferEntries().get(8))
				.forceCustomField("TEST2", mdsOfferEntries8TEST2.getValue());
	}

	private static void mdsOfferEntries8CF_SecurityIDCaseMethod(ByteBuffer buff,
			MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<>());
		}
		if (res.getOfferEntryCount() < 9) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(8) == null) {
			res.getOfferEntries().set(8,
					STMessageFactory.newMarketDataEntry());
		}
		final SecurityID mdsOfferEntries8CF_SecurityID = (SecurityID) decodeField(
				buff, (short) 189);
		((MarketDataEntry) res.getOfferEntries().get(8))
				.forceCustomField("CF_SecurityID", mdsOfferEntries8CF_SecurityID);
	}

	private static void mdsOfferEntries8MDEntryIDCaseMethod(ByteBuffer buff,
			MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<>());
		}
		if (res.getOfferEntryCount() < 9) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(8) == null) {
			res.getOfferEntries().set(8,
					STMessageFactory.newMarketDataEntry());
		}
		final MDEntryID mdsOfferEntries8MDEntryID = (MDEntryID) decodeField(
				buff, (short) 229);
		((MarketDataEntry) res.getOfferEntries().get(8))
				.setMDEntryID(mdsOfferEntries8MDEntryID);
	}

	private static void mdsOfferEntries8OrderIDCaseMethod(ByteBuffer buff,
			MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<>());
		}
		if (res.getOfferEntryCount() < 9) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(8) == null) {
			res.getOfferEntries().set(8,
					STMessageFactory.newMarketDataEntry());
		}
		final OrderID mdsOfferEntries8OrderID = (OrderID) decodeField(buff,
				(short) 188);
		((MarketDataEntry) res.getOfferEntries().get(8))
				.setOrderID(mdsOfferEntries8OrderID);
	}

	private static void mdsOfferEntries8TimeStampCaseMethod(ByteBuffer buff,
			MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<>());
		}
		if (res.getOfferEntryCount() < 9) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(8) == null) {
			res.getOfferEntries().set(8,
					STMessageFactory.newMarketDataEntry());
		}
		final DateField mdsOfferEntries8TimeStamp = (DateField) decodeField(
				buff, (short) 218);
		((MarketDataEntry) res.getOfferEntries().get(8))
				.setTimeStamp(mdsOfferEntries8TimeStamp);
	}

	private static void mdsOfferEntries8DateCaseMethod(ByteBuffer buff,
			MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<>());
		}
		if (res.getOfferEntryCount() < 9) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(8) == null) {
			res.getOfferEntries().set(8,
					STMessageFactory.newMarketDataEntry());
		}
		final DateField mdsOfferEntries8Date = (DateField) decodeField(buff, (short) 218);
		((MarketDataEntry) res.getOfferEntries().get(8))
				.setDate(mdsOfferEntries8Date);
	}

	private static void mdsOfferEntries8OwnerCaseMethod(ByteBuffer buff,
			MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<>());
		}
		if (res.getOfferEntryCount() < 9) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(8) == null) {
			res.getOfferEntries().set(8,
					STMessageFactory.newMarketDataEntry());
		}
		final UserID mdsOfferEntries8Owner = (UserID) decodeField(buff,
				(short) 199);
		((MarketDataEntry) res.getOfferEntries().get(8))
				.setOwner(mdsOfferEntries8Owner);
	}

	private static void mdsOfferEntries8TimeOutCaseMethod(ByteBuffer buff,
			MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<>());
		}
		if (res.getOfferEntryCount() < 9) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(8) == null) {
			res.getOfferEntries().set(8,
					STMessageFactory.newMarketDataEntry());
		}
		final TimeOut mdsOfferEntries8TimeOut = (TimeOut) decodeField(buff,
				(short) 226);
		((MarketDataEntry) res.getOfferEntries().get(8))
				.setTimeOut(mdsOfferEntries8TimeOut);
	}

	private static void mdsOfferEntries8PriceCaseMethod(ByteBuffer buff,
			MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<>());
		}
		if (res.getOfferEntryCount() < 9) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(8) == null) {
			res.getOfferEntries().set(8,
					STMessageFactory.newMarketDataEntry());
		}
		final Price mdsOfferEntries8Price = (Price) decodeField(buff, (short) 221);
		((MarketDataEntry) res.getOfferEntries().get(8))
				.setPrice(mdsOfferEntries8Price);
	}

	private static void mdsOfferEntries8QuantityCaseMethod(ByteBuffer buff,
			MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<>());
		}
		if (res.getOfferEntryCount() < 9) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(8) == null) {
			res.getOfferEntries().set(8,
					STMessageFactory.newMarketDataEntry());
		}
		final Quantity mdsOfferEntries8Quantity = (Quantity) decodeField(buff,
				(short) 223);
		((MarketDataEntry) res.getOfferEntries().get(8))
				.setQuantity(mdsOfferEntries8Quantity);
	}

	private static void mdsOfferEntries8IsIndicativeCaseMethod(ByteBuffer buff,
			MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<>());
		}
		if (res.getOfferEntryCount() < 9) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(8) == null) {
			res.getOfferEntries().set(8,
					STMessageFactory.newMarketDataEntry());
		}
		final BooleanField mdsOfferEntries8IsIndicative = (BooleanField) decodeField(
				buff, (short) 131);
		((MarketDataEntry) res.getOfferEntries().get(8))
				.setIsIndicative(mdsOfferEntries8IsIndicative.getValue());
	}

	private static void mdsOfferEntries8IsActiveCaseMethod(ByteBuffer buff,
			MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<>());
		}
		if (res.getOfferEntryCount() < 9) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(8) == null) {
			res.getOfferEntries().set(8,
					STMessageFactory.newMarketDataEntry());
		}
		final BooleanField mdsOfferEntries8IsActive = (BooleanField) decodeField(
				buff, (short) 131);
		((MarketDataEntry) res.getOfferEntries().get(8))
				.setIsActive(mdsOfferEntries8IsActive.getValue());
	}

	private static void mdsOfferEntries8LocallyTradableCaseMethod(
			ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<>());
		}
		if (res.getOfferEntryCount() < 9) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(8) == null) {
			res.getOfferEntries().set(8,
					STMessageFactory.newMarketDataEntry());
		}
		final BooleanField mdsOfferEntries8LocallyTradable = (BooleanField) decodeField(
				buff, (short) 131);
		((MarketDataEntry) res.getOfferEntries().get(8))
				.setLocallyTradable(mdsOfferEntries8LocallyTradable.getValue());
	}

	private static void mdsOfferEntries8ActivationReasonCaseMethod(
			ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<>());
		}
		if (res.getOfferEntryCount() < 9) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(8) == null) {
			res.getOfferEntries().set(8,
					STMessageFactory.newMarketDataEntry());
		}
		final StringField mdsOfferEntries8ActivationReason = (StringField) decodeField(
				buff, (short) 212);
		((MarketDataEntry) res.getOfferEntries().get(8))
				.setActivationReason(mdsOfferEntries8ActivationReason.getValue());
	}

	private static void mdsOfferEntries8TradingConditions0CaseMethod(
			ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<>());
		}
		if (res.getOfferEntryCount() < 9) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(8) == null) {
			res.getOfferEntries().set(8,
					STMessageFactory.newMarketDataEntry());
		}
		if (((MarketDataEntry) res.getOfferEntries().get(8)).getTradingConditionCount() < 1) {
			((MarketDataEntry) res.getOfferEntries().get(8)).addTradingCondition(null);
		}
		final TradingCondition mdsOfferEntries8TradingConditions0 = (TradingCondition) decodeField(
				buff, (short) 227);
		((MarketDataEntry) res.getOfferEntries().get(8)).getTradingConditions()
				.set(0, mdsOfferEntries8TradingConditions0);
	}

	private static void mdsOfferEntries8TradingConditions1CaseMethod(
			ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<>());
		}
		if (res.getOfferEntryCount() < 9) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(8) == null) {
			res.getOfferEntries().set(8,
					STMessageFactory.newMarketDataEntry());
		}
		if (((MarketDataEntry) res.getOfferEntries().get(8)).getTradingConditionCount() < 2) {
			((MarketDataEntry) res.getOfferEntries().get(8)).addTradingCondition(null);
		}
		final TradingCondition mdsOfferEntries8TradingConditions1 = (TradingCondition) decodeField(
				buff, (short) 227);
		((MarketDataEntry) res.getOfferEntries().get(8)).getTradingConditions()
				.set(1, mdsOfferEntries8TradingConditions1);
	}

	private static void mdsOfferEntries8TradingConditions2CaseMethod(
			ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<>());
		}
		if (res.getOfferEntryCount() < 9) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(8) == null) {
			res.getOfferEntries().set(8,
					STMessageFactory.newMarketDataEntry());
		}
		if (((MarketDataEntry) res.getOfferEntries().get(8)).getTradingConditionCount() < 3) {
			((MarketDataEntry) res.getOfferEntries().get(8)).addTradingCondition(null);
		}
		final TradingCondition mdsOfferEntries8TradingConditions2 = (TradingCondition) decodeField(
				buff, (short) 227);
		((MarketDataEntry) res.getOfferEntries().get(8)).getTradingConditions()
				.set(2, mdsOfferEntries8TradingConditions2);
	}

	private static void mdsOfferEntries8TradingConditions3CaseMethod(
			ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<>());
		}
		if (res.getOfferEntryCount() < 9) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(8) == null) {
			res.getOfferEntries().set(8,
					STMessageFactory.newMarketDataEntry());
		}
		if (((MarketDataEntry) res.getOfferEntries().get(8)).getTradingConditionCount() < 4) {
			((MarketDataEntry) res.getOfferEntries().get(8)).addTradingCondition(null);
		}
		final TradingCondition mdsOfferEntries8TradingConditions3 = (TradingCondition) decodeField(
				buff, (short) 227);
		((MarketDataEntry) res.getOfferEntries().get(8)).getTradingConditions()
				.set(3, mdsOfferEntries8TradingConditions3);
	}

	private static void mdsOfferEntries8TradingConditions4CaseMethod(
			ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<>());
		}
		if (res.getOfferEntryCount() < 9) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(8) == null) {
			res.getOfferEntries().set(8,
					STMessageFactory.newMarketDataEntry());
		}
		if (((MarketDataEntry) res.getOfferEntries().get(8)).getTradingConditionCount() < 5) {
			((MarketDataEntry) res.getOfferEntries().get(8)).addTradingCondition(null);
		}
		final TradingCondition mdsOfferEntries8TradingConditions4 = (TradingCondition) decodeField(
				buff, (short) 227);
		((MarketDataEntry) res.getOfferEntries().get(8)).getTradingConditions()
				.set(4, mdsOfferEntries8TradingConditions4);
	}

	private static void mdsOfferEntries8TradingConditions5CaseMethod(
			ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<>());
		}
		if (res.getOfferEntryCount() < 9) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(8) == null) {
			res.getOfferEntries().set(8,
					STMessageFactory.newMarketDataEntry());
		}
		if (((MarketDataEntry) res.getOfferEntries().get(8)).getTradingConditionCount() < 6) {
			((MarketDataEntry) res.getOfferEntries().get(8)).addTradingCondition(null);
		}
		final TradingCondition mdsOfferEntries8TradingConditions5 = (TradingCondition) decodeField(
				buff, (short) 227);
		((MarketDataEntry) res.getOfferEntries().get(8)).getTradingConditions()
				.set(5, mdsOfferEntries8TradingConditions5);
	}

	private static void mdsOfferEntries8TradingConditions6CaseMethod(
			ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<>());
		}
		if (res.getOfferEntryCount() < 9) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(8) == null) {
			res.getOfferEntries().set(8,
					STMessageFactory.newMarketDataEntry());
		}
		if (((MarketDataEntry) res.getOfferEntries().get(8)).getTradingConditionCount() < 7) {
			((MarketDataEntry) res.getOfferEntries().get(8)).addTradingCondition(null);
		}
		final TradingCondition mdsOfferEntries8TradingConditions6 = (TradingCondition) decodeField(
				buff, (short) 227);
		((MarketDataEntry) res.getOfferEntries().get(8)).getTradingConditions()
				.set(6, mdsOfferEntries8TradingConditions6);
	}

}
