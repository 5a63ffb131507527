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

	private static void mdsOfferEntries6RemoteInformationExecAuthorityCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) {
			// init array
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}

		if (res.getOfferEntryCount() < 7) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}

		if (res.getOfferEntries().get(6) == null) {
			res.getOfferEntries().set(6, STMessageFactory.newMarketDataEntry());
		}

		if (res.getOfferEntries().get(6).getRemoteInformation() == null) {
			res.getOfferEntries().get(6).setRemoteInformation(STMessageFactory.newRemoteInformation());
		}

		UserID mdsOfferEntries6RemoteInformationExecAuthority = (UserID) decodeField(buff, (short)199);
		res.getOfferEntries().get(6).getRemoteInformation().setExecAuthority(mdsOfferEntries6RemoteInformationExecAuthority);


	}

	private static void mdsOfferEntries6DepthPositionCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) {
			// init array
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}

		if (res.getOfferEntryCount() < 7) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}

		if (res.getOfferEntries().get(6) == null) {
			res.getOfferEntries().set(6, STMessageFactory.newMarketDataEntry());
		}

		IntegerField mdsOfferEntries6DepthPosition = (IntegerField) decodeField(buff, (short)214);
		res.getOfferEntries().get(6).setDepthPosition(mdsOfferEntries6DepthPosition.getValue());


	}

	private static void mdsOfferEntries6MinQtyCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) {
			// init array
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}

		if (res.getOfferEntryCount() < 7) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}

		if (res.getOfferEntries().get(6) == null) {
			res.getOfferEntries().set(6, STMessageFactory.newMarketDataEntry());
		}

		Quantity mdsOfferEntries6MinQty = (Quantity) decodeField(buff, (short)223);
		res.getOfferEntries().get(6).setMinQty(mdsOfferEntries6MinQty);


	}

	private static void mdsOfferEntries6UpdateActionCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) {
			// init array
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}

		if (res.getOfferEntryCount() < 7) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}

		if (res.getOfferEntries().get(6) == null) {
			res.getOfferEntries().set(6, STMessageFactory.newMarketDataEntry());
		}

		UpdateAction mdsOfferEntries6UpdateAction = (UpdateAction) decodeField(buff, (short)249);
		res.getOfferEntries().get(6).setUpdateAction(mdsOfferEntries6UpdateAction);


	}

	private static void mdsOfferEntries6LastOperatorIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) {
			// init array
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}

		if (res.getOfferEntryCount() < 7) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}

		if (res.getOfferEntries().get(6) == null) {
			res.getOfferEntries().set(6, STMessageFactory.newMarketDataEntry());
		}

		UserID mdsOfferEntries6LastOperatorID = (UserID) decodeField(buff, (short)199);
		res.getOfferEntries().get(6).setLastOperatorID(mdsOfferEntries6LastOperatorID);


	}

	private static void mdsOfferEntries6HiddenQtyCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) {
			// init array
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}

		if (res.getOfferEntryCount() < 7) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}

		if (res.getOfferEntries().get(6) == null) {
			res.getOfferEntries().set(6, STMessageFactory.newMarketDataEntry());
		}

		Quantity mdsOfferEntries6HiddenQty = (Quantity) decodeField(buff, (short)223);
		res.getOfferEntries().get(6).setHiddenQty(mdsOfferEntries6HiddenQty);


	}

	private static void mdsOfferEntries6CurrencyCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) {
			// init array
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}

		if (res.getOfferEntryCount() < 7) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}

		if (res.getOfferEntries().get(6) == null) {
			res.getOfferEntries().set(6, STMessageFactory.newMarketDataEntry());
		}

		STCurrency mdsOfferEntries6Currency = (STCurrency) decodeField(buff, (short)130);
		res.getOfferEntries().get(6).setCurrency(mdsOfferEntries6Currency);


	}

	private static void mdsOfferEntries6OrderCountCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) {
			// init array
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}

		if (res.getOfferEntryCount() < 7) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}

		if (res.getOfferEntries().get(6) == null) {
			res.getOfferEntries().set(6, STMessageFactory.newMarketDataEntry());
		}

		IntegerField mdsOfferEntries6OrderCount = (IntegerField) decodeField(buff, (short)214);
		res.getOfferEntries().get(6).setOrderCount(mdsOfferEntries6OrderCount.getValue());


	}

	private static void mdsOfferEntries6InHouseQuantityCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) {
			// init array
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}

		if (res.getOfferEntryCount() < 7) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}

		if (res.getOfferEntries().get(6) == null) {
			res.getOfferEntries().set(6, STMessageFactory.newMarketDataEntry());
		}

		Quantity mdsOfferEntries6InHouseQuantity = (Quantity) decodeField(buff, (short)223);
		res.getOfferEntries().get(6).setInHouseQuantity(mdsOfferEntries6InHouseQuantity);


	}

	private static void mdsOfferEntries6ReservedQuantityCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) {
			// init array
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}

		if (res.getOfferEntryCount() < 7) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}

		if (res.getOfferEntries().get(6) == null) {
			res.getOfferEntries().set(6, STMessageFactory.newMarketDataEntry());
		}

		Quantity mdsOfferEntries6ReservedQuantity = (Quantity) decodeField(buff, (short)223);
		res.getOfferEntries().get(6).setReservedQuantity(mdsOfferEntries6ReservedQuantity);


	}

	private static void mdsOfferEntries6TieredCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) {
			// init array
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}

		if (res.getOfferEntryCount() < 7) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}

		if (res.getOfferEntries().get(6) == null) {
			res.getOfferEntries().set(6, STMessageFactory.newMarketDataEntry());
		}

		BooleanField mdsOfferEntries6Tiered = (BooleanField) decodeField(buff, (short)131);
		res.getOfferEntries().get(6).setTiered(mdsOfferEntries6Tiered.getValue());


	}

	private static void mdsOfferEntries6MDEntryRefIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) {
			// init array
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}

		if (res.getOfferEntryCount() < 7) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}

		if (res.getOfferEntries().get(6) == null) {
			res.getOfferEntries().set(6, STMessageFactory.newMarketDataEntry());
		}

		StringField mdsOfferEntries6MDEntryRefID = (StringField) decodeField(buff, (short)212);
		res.getOfferEntries().get(6).setMDEntryRefID(mdsOfferEntries6MDEntryRefID.getValue());


	}

	private static void mdsOfferEntries7TESTCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) {
			// init array
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}

		if (res.getOfferEntryCount() < 8) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}

		if (res.getOfferEntries().get(7) == null) {
			res.getOfferEntries().set(7, STMessageFactory.newMarketDataEntry());
		}

		StringField mdsOfferEntries7TEST = (StringField) decodeField(buff, (short)212);
		res.getOfferEntries().get(7).forceCustomField("TEST",  mdsOfferEntries7TEST.getValue() );
	}

	private static void mdsOfferEntries7TEST2CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) {
			// init array
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}

		if (res.getOfferEntryCount() < 8) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}

		if (res.getOfferEntries().get(7) == null) {
			res.getOfferEntries().set(7, STMessageFactory.newMarketDataEntry());
		}

		StringField mdsOfferEntries7TEST2 = (StringField) decodeField(buff, (short)212);
		res.getOfferEntries().get(7).forceCustomField("TEST2",  mdsOfferEntries7TEST2.getValue() );
	}

	private static void mdsOfferEntries7CF_SecurityIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) {
			// init array
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}

		if (res.getOfferEntryCount() < 8) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}

		if (res.getOfferEntries().get(7) == null) {
			res.getOfferEntries().set(7, STMessageFactory.newMarketDataEntry());
		}

		SecurityID mdsOfferEntries7CFSecurityID = (SecurityID) decodeField(buff, (short)189);
		res.getOfferEntries().get(7).forceCustomField("CF_SecurityID",  mdsOfferEntries7CFSecurityID );
	}

	private static void mdsOfferEntries7MDEntryIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) {
			// init array
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}

		if (res.getOfferEntryCount() < 8) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}

		if (res.getOfferEntries().get(7) == null) {
			res.getOfferEntries().set(7, STMessageFactory.newMarketDataEntry());
		}

		MDEntryID mdsOfferEntries7MDEntryID = (MDEntryID) decodeField(buff, (short)229);
		res.getOfferEntries().get(7).setMDEntryID(mdsOfferEntries7MDEntryID);


	}

	private static void mdsOfferEntries7OrderIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) {
			// init array
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}

		if (res.getOfferEntryCount() < 8) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}

		if (res.getOfferEntries().get(7) == null) {
			res.getOfferEntries().set(7, STMessageFactory.newMarketDataEntry());
		}

		OrderID mdsOfferEntries7OrderID = (OrderID) decodeField(buff, (short)188);
		res.getOfferEntries().get(7).setOrderID(mdsOfferEntries7OrderID);


	}

	private static void mdsOfferEntries7TimeStampCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) {
			// init array
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}

		if (res.getOfferEntryCount() < 8) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}

		if (res.getOfferEntries().get(7) == null) {
			res.getOfferEntries().set(7, STMessageFactory.newMarketDataEntry());
		}

		DateField mdsOfferEntries7TimeStamp = (DateField) decodeField(buff, (short)218);
		res.getOfferEntries().get(7).setTimeStamp(mdsOfferEntries7TimeStamp);


	}

	private static void mdsOfferEntries7DateCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) {
			// init array
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}

		if (res.getOfferEntryCount() < 8) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}

		if (res.getOfferEntries().get(7) == null) {
			res.getOfferEntries().set(7, STMessageFactory.newMarketDataEntry());
		}

		DateField mdsOfferEntries7Date = (DateField) decodeField(buff, (short)218);
		res.getOfferEntries().get(7).setDate(mdsOfferEntries7Date);


	}

	private static void mdsOfferEntries7OwnerCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) {
			// init array
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}

		if (res.getOfferEntryCount() < 8) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}

		if (res.getOfferEntries().get(7) == null) {
			res.getOfferEntries().set(7, STMessageFactory.newMarketDataEntry());
		}

		UserID mdsOfferEntries7Owner = (UserID) decodeField(buff, (short)199);
		res.getOfferEntries().get(7).setOwner(mdsOfferEntries7Owner);


	}

	private static void mdsOfferEntries7TimeOutCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) {
			// init array
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}

		if (res.getOfferEntryCount() < 8) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}

		if (res.getOfferEntries().get(7) == null) {
			res.getOfferEntries().set(7, STMessageFactory.newMarketDataEntry());
		}

		TimeOut mdsOfferEntries7TimeOut = (TimeOut) decodeField(buff, (short)226);
		res.getOfferEntries().get(7).setTimeOut(mdsOfferEntries7TimeOut);


	}

	private static void mdsOfferEntries7PriceCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) {
			// init array
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}

		if (res.getOfferEntryCount() < 8) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}

		if (res.getOfferEntries().get(7) == null) {
			res.getOfferEntries().set(7, STMessageFactory.newMarketDataEntry());
		}

		Price mdsOfferEntries7Price = (Price) decodeField(buff, (short)221);
		res.getOfferEntries().get(7).setPrice(mdsOfferEntries7Price);


	}

	private static void mdsOfferEntries7QuantityCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) {
			// init array
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}

		if (res.getOfferEntryCount() < 8) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}

		if (res.getOfferEntries().get(7) == null) {
			res.getOfferEntries().set(7, STMessageFactory.newMarketDataEntry());
		}

		Quantity mdsOfferEntries7Quantity = (Quantity) decodeField(buff, (short)223);
		res.getOfferEntries().get(7).setQuantity(mdsOfferEntries7Quantity);


	}

	private static void mdsOfferEntries7IsIndicativeCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) {
			// init array
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}

		if (res.getOfferEntryCount() < 8) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}

		if (res.getOfferEntries().get(7) == null) {
			res.getOfferEntries().set(7, STMessageFactory.newMarketDataEntry());
		}

		BooleanField mdsOfferEntries7IsIndicative = (BooleanField) decodeField(buff, (short)131);
		res.getOfferEntries().get(7).setIsIndicative(mdsOfferEntries7IsIndicative.getValue());


	}

	private static void mdsOfferEntries7IsActiveCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) {
			// init array
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}

		if (res.getOfferEntryCount() < 8) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}

		if (res.getOfferEntries().get(7) == null) {
			res.getOfferEntries().set(7, STMessageFactory.newMarketDataEntry());
		}

		BooleanField mdsOfferEntries7IsActive = (BooleanField) decodeField(buff, (short)131);
		res.getOfferEntries().get(7).setIsActive(mdsOfferEntries7IsActive.getValue());


	}

	private static void mdsOfferEntries7LocallyTradableCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) {
			// init array
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}

		if (res.getOfferEntryCount() < 8) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}

		if (res.getOfferEntries().get(7) == null) {
			res.getOfferEntries().set(7, STMessageFactory.newMarketDataEntry());
		}

		BooleanField mdsOfferEntries7LocallyTradable = (BooleanField) decodeField(buff, (short)131);
		res.getOfferEntries().get(7).setLocallyTradable(mdsOfferEntries7LocallyTradable.getValue());


	}

	private static void mdsOfferEntries7ActivationReasonCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) {
			// init array
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}

		if (res.getOfferEntryCount() < 8) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}

		if (res.getOfferEntries().get(7) == null) {
			res.getOfferEntries().set(7, STMessageFactory.newMarketDataEntry());
		}

		StringField mdsOfferEntries7ActivationReason = (StringField) decodeField(buff, (short)212);
		res.getOfferEntries().get(7).setActivationReason(mdsOfferEntries7ActivationReason.getValue());


	}

	private static void mdsOfferEntries7TradingConditions0CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) {
			// init array
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}

		if (res.getOfferEntryCount() < 8) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}

		if (res.getOfferEntries().get(7) == null) {
			res.getOfferEntries().set(7, STMessageFactory.newMarketDataEntry());
		}

		if (res.getOfferEntries().get(7).getTradingConditionCount() < 1) {
			res.getOfferEntries().get(7).addTradingCondition(null); // reserve the slot so set(0, ...) works
		}
		TradingCondition mdsOfferEntries7TradingConditions0 = (TradingCondition) decodeField(buff, (short)227);
		res.getOfferEntries().get(7).getTradingConditions().set(0, mdsOfferEntries7TradingConditions0);
	}
}
