package com.ixvalio.messages.codecs;

import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.BooleanField;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.IntegerField;
import com.ixvalio.messages.fields.MDEntryID;
import com.ixvalio.messages.fields.OrderID;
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

/**
 * Private helpers that decode single fields and store them into the market data
 * offer entries of a snapshot.
 */
public class FlatCodecDecodeUtil {

	private static void mdsOfferEntries12TradingConditions11CaseMethod(
			ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}
		if (res.getOfferEntryCount() < 13) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(12) == null) {
			res.getOfferEntries().set(12, STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(12).getTradingConditionCount() < 12) {
			res.getOfferEntries().get(12).addTradingCondition(null);
		}

		TradingCondition mdsOfferEntries12TradingConditions11 = (TradingCondition) decodeField(
				buff, (short) 227);
		res.getOfferEntries().get(12).getTradingConditions()
				.set(11, mdsOfferEntries12TradingConditions11);

	}
	private static void mdsOfferEntries12TradingConditions12CaseMethod(
			ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}
		if (res.getOfferEntryCount() < 13) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(12) == null) {
			res.getOfferEntries().set(12, STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(12).getTradingConditionCount() < 13) {
			res.getOfferEntries().get(12).addTradingCondition(null);
		}

		TradingCondition mdsOfferEntries12TradingConditions12 = (TradingCondition) decodeField(
				buff, (short) 227);
		res.getOfferEntries().get(12).getTradingConditions()
				.set(12, mdsOfferEntries12TradingConditions12);

	}
	private static void mdsOfferEntries12TradingConditions13CaseMethod(
			ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}
		if (res.getOfferEntryCount() < 13) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(12) == null) {
			res.getOfferEntries().set(12, STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(12).getTradingConditionCount() < 14) {
			res.getOfferEntries().get(12).addTradingCondition(null);
		}

		TradingCondition mdsOfferEntries12TradingConditions13 = (TradingCondition) decodeField(
				buff, (short) 227);
		res.getOfferEntries().get(12).getTradingConditions()
				.set(13, mdsOfferEntries12TradingConditions13);

	}
	private static void mdsOfferEntries12TradingConditions14CaseMethod(
			ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}
		if (res.getOfferEntryCount() < 13) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(12) == null) {
			res.getOfferEntries().set(12, STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(12).getTradingConditionCount() < 15) {
			res.getOfferEntries().get(12).addTradingCondition(null);
		}

		TradingCondition mdsOfferEntries12TradingConditions14 = (TradingCondition) decodeField(
				buff, (short) 227);
		res.getOfferEntries().get(12).getTradingConditions()
				.set(14, mdsOfferEntries12TradingConditions14);

	}
	private static void mdsOfferEntries12ClientCaseMethod(ByteBuffer buff,
			MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}
		if (res.getOfferEntryCount() < 13) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(12) == null) {
			res.getOfferEntries().set(12, STMessageFactory.newMarketDataEntry());
		}

		UserID mdsOfferEntries12Client = (UserID) decodeField(buff,
				(short) 199);
		res.getOfferEntries().get(12).setClient(mdsOfferEntries12Client);

	}
	private static void mdsOfferEntries12ExecAuthorityCaseMethod(
			ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}
		if (res.getOfferEntryCount() < 13) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(12) == null) {
			res.getOfferEntries().set(12, STMessageFactory.newMarketDataEntry());
		}

		UserID mdsOfferEntries12ExecAuthority = (UserID) decodeField(buff,
				(short) 199);
		res.getOfferEntries().get(12)
				.setExecAuthority(mdsOfferEntries12ExecAuthority);

	}
	private static void mdsOfferEntries12RemoteInformationExecAuthorityCaseMethod(
			ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}
		if (res.getOfferEntryCount() < 13) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(12) == null) {
			res.getOfferEntries().set(12, STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(12).getRemoteInformation() == null) {
			res.getOfferEntries()
					.get(12)
					.setRemoteInformation(
							STMessageFactory.newRemoteInformation());
		}

		UserID mdsOfferEntries12RemoteInformationExecAuthority = (UserID) decodeField(
				buff, (short) 199);
		res.getOfferEntries()
				.get(12)
				.getRemoteInformation()
				.setExecAuthority(
						mdsOfferEntries12RemoteInformationExecAuthority);

	}
	private static void mdsOfferEntries12DepthPositionCaseMethod(
			ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}
		if (res.getOfferEntryCount() < 13) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(12) == null) {
			res.getOfferEntries().set(12, STMessageFactory.newMarketDataEntry());
		}

		IntegerField mdsOfferEntries12DepthPosition = (IntegerField) decodeField(
				buff, (short) 214);
		res.getOfferEntries().get(12)
				.setDepthPosition(mdsOfferEntries12DepthPosition.getValue());

	}
	private static void mdsOfferEntries12MinQtyCaseMethod(ByteBuffer buff,
			MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}
		if (res.getOfferEntryCount() < 13) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(12) == null) {
			res.getOfferEntries().set(12, STMessageFactory.newMarketDataEntry());
		}

		Quantity mdsOfferEntries12MinQty = (Quantity) decodeField(buff,
				(short) 223);
		res.getOfferEntries().get(12).setMinQty(mdsOfferEntries12MinQty);

	}
	private static void mdsOfferEntries12UpdateActionCaseMethod(
			ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}
		if (res.getOfferEntryCount() < 13) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(12) == null) {
			res.getOfferEntries().set(12, STMessageFactory.newMarketDataEntry());
		}

		UpdateAction mdsOfferEntries12UpdateAction = (UpdateAction) decodeField(
				buff, (short) 249);
		res.getOfferEntries().get(12)
				.setUpdateAction(mdsOfferEntries12UpdateAction);

	}
	private static void mdsOfferEntries12LastOperatorIDCaseMethod(
			ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}
		if (res.getOfferEntryCount() < 13) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(12) == null) {
			res.getOfferEntries().set(12, STMessageFactory.newMarketDataEntry());
		}

		UserID mdsOfferEntries12LastOperatorID = (UserID) decodeField(buff,
				(short) 199);
		res.getOfferEntries().get(12)
				.setLastOperatorID(mdsOfferEntries12LastOperatorID);

	}
	private static void mdsOfferEntries12HiddenQtyCaseMethod(ByteBuffer buff,
			MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}
		if (res.getOfferEntryCount() < 13) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(12) == null) {
			res.getOfferEntries().set(12, STMessageFactory.newMarketDataEntry());
		}

		Quantity mdsOfferEntries12HiddenQty = (Quantity) decodeField(buff,
				(short) 223);
		res.getOfferEntries().get(12).setHiddenQty(mdsOfferEntries12HiddenQty);

	}
	private static void mdsOfferEntries12CurrencyCaseMethod(ByteBuffer buff,
			MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}
		if (res.getOfferEntryCount() < 13) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(12) == null) {
			res.getOfferEntries().set(12, STMessageFactory.newMarketDataEntry());
		}

		STCurrency mdsOfferEntries12Currency = (STCurrency) decodeField(buff,
				(short) 130);
		res.getOfferEntries().get(12).setCurrency(mdsOfferEntries12Currency);

	}
	private static void mdsOfferEntries12OrderCountCaseMethod(ByteBuffer buff,
			MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}
		if (res.getOfferEntryCount() < 13) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(12) == null) {
			res.getOfferEntries().set(12, STMessageFactory.newMarketDataEntry());
		}

		IntegerField mdsOfferEntries12OrderCount = (IntegerField) decodeField(
				buff, (short) 214);
		res.getOfferEntries().get(12)
				.setOrderCount(mdsOfferEntries12OrderCount.getValue());

	}
	private static void mdsOfferEntries12InHouseQuantityCaseMethod(
			ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}
		if (res.getOfferEntryCount() < 13) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(12) == null) {
			res.getOfferEntries().set(12, STMessageFactory.newMarketDataEntry());
		}

		Quantity mdsOfferEntries12InHouseQuantity = (Quantity) decodeField(
				buff, (short) 223);
		res.getOfferEntries().get(12)
				.setInHouseQuantity(mdsOfferEntries12InHouseQuantity);

	}
	private static void mdsOfferEntries12ReservedQuantityCaseMethod(
			ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}
		if (res.getOfferEntryCount() < 13) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(12) == null) {
			res.getOfferEntries().set(12, STMessageFactory.newMarketDataEntry());
		}

		Quantity mdsOfferEntries12ReservedQuantity = (Quantity) decodeField(
				buff, (short) 223);
		res.getOfferEntries().get(12)
				.setReservedQuantity(mdsOfferEntries12ReservedQuantity);

	}
	private static void mdsOfferEntries12TieredCaseMethod(ByteBuffer buff,
			MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}
		if (res.getOfferEntryCount() < 13) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(12) == null) {
			res.getOfferEntries().set(12, STMessageFactory.newMarketDataEntry());
		}

		BooleanField mdsOfferEntries12Tiered = (BooleanField) decodeField(buff,
				(short) 131);
		res.getOfferEntries().get(12).setTiered(mdsOfferEntries12Tiered.getValue());

	}
	private static void mdsOfferEntries12MDEntryRefIDCaseMethod(
			ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}
		if (res.getOfferEntryCount() < 13) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(12) == null) {
			res.getOfferEntries().set(12, STMessageFactory.newMarketDataEntry());
		}

		StringField mdsOfferEntries12MDEntryRefID = (StringField) decodeField(
				buff, (short) 212);
		res.getOfferEntries().get(12)
				.setMDEntryRefID(mdsOfferEntries12MDEntryRefID.getValue());

	}
	private static void mdsOfferEntries13TESTCaseMethod(ByteBuffer buff,
			MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}
		if (res.getOfferEntryCount() < 14) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(13) == null) {
			res.getOfferEntries().set(13, STMessageFactory.newMarketDataEntry());
		}

		StringField mdsOfferEntries13TEST = (StringField) decodeField(buff,
				(short) 212);
		res.getOfferEntries().get(13)
				.forceCustomField("TEST", mdsOfferEntries13TEST.getValue());

	}
	private static void mdsOfferEntries13TEST2CaseMethod(ByteBuffer buff,
			MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}
		if (res.getOfferEntryCount() < 14) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(13) == null) {
			res.getOfferEntries().set(13, STMessageFactory.newMarketDataEntry());
		}

		StringField mdsOfferEntries13TEST2 = (StringField) decodeField(buff,
				(short) 212);
		res.getOfferEntries().get(13)
				.forceCustomField("TEST2", mdsOfferEntries13TEST2.getValue());

	}
	private static void mdsOfferEntries13CF_SecurityIDCaseMethod(
			ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}
		if (res.getOfferEntryCount() < 14) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(13) == null) {
			res.getOfferEntries().set(13, STMessageFactory.newMarketDataEntry());
		}

		SecurityID mdsOfferEntries13CF_SecurityID = (SecurityID) decodeField(
				buff, (short) 189);
		res.getOfferEntries()
				.get(13)
				.forceCustomField("CF_SecurityID",
						mdsOfferEntries13CF_SecurityID);

	}
	private static void mdsOfferEntries13MDEntryIDCaseMethod(ByteBuffer buff,
			MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}
		if (res.getOfferEntryCount() < 14) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(13) == null) {
			res.getOfferEntries().set(13, STMessageFactory.newMarketDataEntry());
		}

		MDEntryID mdsOfferEntries13MDEntryID = (MDEntryID) decodeField(buff,
				(short) 229);
		res.getOfferEntries().get(13).setMDEntryID(mdsOfferEntries13MDEntryID);

	}
	private static void mdsOfferEntries13OrderIDCaseMethod(ByteBuffer buff,
			MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}
		if (res.getOfferEntryCount() < 14) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(13) == null) {
			res.getOfferEntries().set(13, STMessageFactory.newMarketDataEntry());
		}

		OrderID mdsOfferEntries13OrderID = (OrderID) decodeField(buff,
				(short) 188);
		res.getOfferEntries().get(13).setOrderID(mdsOfferEntries13OrderID);

	}
	private static void mdsOfferEntries13TimeStampCaseMethod(ByteBuffer buff,
			MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}
		if (res.getOfferEntryCount() < 14) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(13) == null) {
			res.getOfferEntries().set(13, STMessageFactory.newMarketDataEntry());
		}

		DateField mdsOfferEntries13TimeStamp = (DateField) decodeField(buff,
				(short) 218);
		res.getOfferEntries().get(13).setTimeStamp(mdsOfferEntries13TimeStamp);

	}
	private static void mdsOfferEntries13DateCaseMethod(ByteBuffer buff,
			MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}
		if (res.getOfferEntryCount() < 14) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(13) == null) {
			res.getOfferEntries().set(13, STMessageFactory.newMarketDataEntry());
		}

		DateField mdsOfferEntries13Date = (DateField) decodeField(buff,
				(short) 218);
		res.getOfferEntries().get(13).setDate(mdsOfferEntries13Date);

	}
	private static void mdsOfferEntries13OwnerCaseMethod(ByteBuffer buff,
			MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}
		if (res.getOfferEntryCount() < 14) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(13) == null) {
			res.getOfferEntries().set(13, STMessageFactory.newMarketDataEntry());
		}

		UserID mdsOfferEntries13Owner = (UserID) decodeField(buff,
				(short) 199);
		res.getOfferEntries().get(13).setOwner(mdsOfferEntries13Owner);

	}
	private static void mdsOfferEntries13TimeOutCaseMethod(ByteBuffer buff,
			MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}
		if (res.getOfferEntryCount() < 14) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(13) == null) {
			res.getOfferEntries().set(13, STMessageFactory.newMarketDataEntry());
		}

		TimeOut mdsOfferEntries13TimeOut = (TimeOut) decodeField(buff,
				(short) 226);
		res.getOfferEntries().get(13).setTimeOut(mdsOfferEntries13TimeOut);

	}
}
