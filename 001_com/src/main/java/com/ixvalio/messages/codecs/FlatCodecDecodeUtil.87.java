package com.ixvalio.messages.codecs;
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
import com.ixvalio.messages.structures.RemoteInformation;
import com.ixvalio.util.ByteBuffer;

// Private static helpers that reset individual market data snapshot fields (and the best
// aggregated bid and offer entries) to null or default values.
public class FlatCodecDecodeUtil {

	private static void mdsCF_MDEHiddenQtyCaseNullifyMethod(final ByteBuffer buff, final MarketDataSnapshot res) {
		Quantity mdsCF_MDEHiddenQty = null;
		((MarketDataEntry) res.getCustomField("CF_MDE")).setHiddenQty(mdsCF_MDEHiddenQty);
	}

	private static void mdsCF_MDECurrencyCaseNullifyMethod(final ByteBuffer buff, final MarketDataSnapshot res) {
		STCurrency mdsCF_MDECurrency = null;
		((MarketDataEntry) res.getCustomField("CF_MDE")).setCurrency(mdsCF_MDECurrency);
	}

	private static void mdsCF_MDEOrderCountCaseNullifyMethod(final ByteBuffer buff, final MarketDataSnapshot res) {
		IntegerField mdsCF_MDEOrderCount = IntegerField.createIntegerField(0);
		((MarketDataEntry) res.getCustomField("CF_MDE")).setOrderCount(mdsCF_MDEOrderCount.getValue());
	}

	private static void mdsCF_MDEInHouseQuantityCaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		Quantity mdsCF_MDEInHouseQuantity = null;
		((MarketDataEntry) res.getCustomField("CF_MDE")).setInHouseQuantity(mdsCF_MDEInHouseQuantity);
	}

	private static void mdsCF_MDEReservedQuantityCaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		Quantity mdsCF_MDEReservedQuantity = null;
		((MarketDataEntry) res.getCustomField("CF_MDE")).setReservedQuantity(mdsCF_MDEReservedQuantity);
	}

	private static void mdsCF_MDETieredCaseNullifyMethod(final ByteBuffer buff, final MarketDataSnapshot res) {
		BooleanField mdsCF_MDETiered = BooleanField.getUniqueInstanceByValue(false);
		((MarketDataEntry) res.getCustomField("CF_MDE")).setTiered(mdsCF_MDETiered.getValue());
	}

	private static void mdsCF_MDEMDEntryRefIDCaseNullifyMethod(final ByteBuffer buff, final MarketDataSnapshot res) {
		StringField mdsCF_MDEMDEntryRefID = StringField.createStringField("");
		((MarketDataEntry) res.getCustomField("CF_MDE")).setMDEntryRefID(mdsCF_MDEMDEntryRefID.getValue());
	}

	private static void mdsLocallyTradableMDSCaseNullifyMethod(final ByteBuffer buff, final MarketDataSnapshot res) {
		BooleanField mdsLocallyTradableMDS = BooleanField.getUniqueInstanceByValue(false);
		res.setLocallyTradableMDS(mdsLocallyTradableMDS.getValue());
	}

	private static void mdsBestAggregatedBidCaseNullifyMethod(final ByteBuffer buff, final MarketDataSnapshot res) {
		MarketDataEntry mdsBestAggregatedBid = null;
		res.setBestAggregatedBid(mdsBestAggregatedBid);
	}

	private static void mdsBestAggregatedBidTESTCaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		StringField mdsBestAggregatedBidTEST = StringField.createStringField("");
		res.getBestAggregatedBid().forceCustomField("TEST", mdsBestAggregatedBidTEST.getValue());
	}

	private static void mdsBestAggregatedBidTEST2CaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		StringField mdsBestAggregatedBidTEST2 = StringField.createStringField("");
		res.getBestAggregatedBid().forceCustomField("TEST2", mdsBestAggregatedBidTEST2.getValue());
	}

	private static void mdsBestAggregatedBidCF_SecurityIDCaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		SecurityID mdsBestAggregatedBidCF_SecurityID = null;
		res.getBestAggregatedBid().forceCustomField("CF_SecurityID", mdsBestAggregatedBidCF_SecurityID);
	}

	private static void mdsBestAggregatedBidMDEntryIDCaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		MDEntryID mdsBestAggregatedBidMDEntryID = null;
		res.getBestAggregatedBid().setMDEntryID(mdsBestAggregatedBidMDEntryID);
	}

	private static void mdsBestAggregatedBidOrderIDCaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		OrderID mdsBestAggregatedBidOrderID = null;
		res.getBestAggregatedBid().setOrderID(mdsBestAggregatedBidOrderID);
	}

	private static void mdsBestAggregatedBidTimeStampCaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		DateField mdsBestAggregatedBidTimeStamp = null;
		res.getBestAggregatedBid().setTimeStamp(mdsBestAggregatedBidTimeStamp);
	}

	private static void mdsBestAggregatedBidDateCaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		DateField mdsBestAggregatedBidDate = null;
		res.getBestAggregatedBid().setDate(mdsBestAggregatedBidDate);
	}

	private static void mdsBestAggregatedBidOwnerCaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		UserID mdsBestAggregatedBidOwner = null;
		res.getBestAggregatedBid().setOwner(mdsBestAggregatedBidOwner);
	}

	private static void mdsBestAggregatedBidTimeOutCaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		TimeOut mdsBestAggregatedBidTimeOut = null;
		res.getBestAggregatedBid().setTimeOut(mdsBestAggregatedBidTimeOut);
	}

	private static void mdsBestAggregatedBidPriceCaseNullifyMethod(final ByteBuffer buff, final MarketDataSnapshot res) {
		Price mdsBestAggregatedBidPrice = null;
		res.getBestAggregatedBid().setPrice(mdsBestAggregatedBidPrice);
	}

	private static void mdsBestAggregatedBidQuantityCaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		Quantity mdsBestAggregatedBidQuantity = null;
		res.getBestAggregatedBid().setQuantity(mdsBestAggregatedBidQuantity);
	}

	private static void mdsBestAggregatedBidIsIndicativeCaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		BooleanField mdsBestAggregatedBidIsIndicative = BooleanField.getUniqueInstanceByValue(false);
		res.getBestAggregatedBid().setIsIndicative(mdsBestAggregatedBidIsIndicative.getValue());
	}

	private static void mdsBestAggregatedBidIsActiveCaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		BooleanField mdsBestAggregatedBidIsActive = BooleanField.getUniqueInstanceByValue(false);
		res.getBestAggregatedBid().setIsActive(mdsBestAggregatedBidIsActive.getValue());
	}

	private static void mdsBestAggregatedBidLocallyTradableCaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		BooleanField mdsBestAggregatedBidLocallyTradable = BooleanField.getUniqueInstanceByValue(false);
		res.getBestAggregatedBid().setLocallyTradable(mdsBestAggregatedBidLocallyTradable.getValue());
	}

	private static void mdsBestAggregatedBidActivationReasonCaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		StringField mdsBestAggregatedBidActivationReason = StringField.createStringField("");
		res.getBestAggregatedBid().setActivationReason(mdsBestAggregatedBidActivationReason.getValue());
	}

	private static void mdsBestAggregatedBidTradingConditions0CaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		TradingCondition mdsBestAggregatedBidTradingConditions0 = null;
		res.getBestAggregatedBid().getTradingConditions().set(0, mdsBestAggregatedBidTradingConditions0);
	}

	private static void mdsBestAggregatedBidTradingConditions1CaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		TradingCondition mdsBestAggregatedBidTradingConditions1 = null;
		res.getBestAggregatedBid().getTradingConditions().set(1, mdsBestAggregatedBidTradingConditions1);
	}

	private static void mdsBestAggregatedBidTradingConditions2CaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		TradingCondition mdsBestAggregatedBidTradingConditions2 = null;
		res.getBestAggregatedBid().getTradingConditions().set(2, mdsBestAggregatedBidTradingConditions2);
	}

	private static void mdsBestAggregatedBidTradingConditions3CaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		TradingCondition mdsBestAggregatedBidTradingConditions3 = null;
		res.getBestAggregatedBid().getTradingConditions().set(3, mdsBestAggregatedBidTradingConditions3);
	}

	private static void mdsBestAggregatedBidTradingConditions4CaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		TradingCondition mdsBestAggregatedBidTradingConditions4 = null;
		res.getBestAggregatedBid().getTradingConditions().set(4, mdsBestAggregatedBidTradingConditions4);
	}

	private static void mdsBestAggregatedBidTradingConditions5CaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		TradingCondition mdsBestAggregatedBidTradingConditions5 = null;
		res.getBestAggregatedBid().getTradingConditions().set(5, mdsBestAggregatedBidTradingConditions5);
	}

	private static void mdsBestAggregatedBidTradingConditions6CaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		TradingCondition mdsBestAggregatedBidTradingConditions6 = null;
		res.getBestAggregatedBid().getTradingConditions().set(6, mdsBestAggregatedBidTradingConditions6);
	}

	private static void mdsBestAggregatedBidTradingConditions7CaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		TradingCondition mdsBestAggregatedBidTradingConditions7 = null;
		res.getBestAggregatedBid().getTradingConditions().set(7, mdsBestAggregatedBidTradingConditions7);
	}

	private static void mdsBestAggregatedBidTradingConditions8CaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		TradingCondition mdsBestAggregatedBidTradingConditions8 = null;
		res.getBestAggregatedBid().getTradingConditions().set(8, mdsBestAggregatedBidTradingConditions8);
	}

	private static void mdsBestAggregatedBidTradingConditions9CaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		TradingCondition mdsBestAggregatedBidTradingConditions9 = null;
		res.getBestAggregatedBid().getTradingConditions().set(9, mdsBestAggregatedBidTradingConditions9);
	}

	private static void mdsBestAggregatedBidTradingConditions10CaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		TradingCondition mdsBestAggregatedBidTradingConditions10 = null;
		res.getBestAggregatedBid().getTradingConditions().set(10, mdsBestAggregatedBidTradingConditions10);
	}

	private static void mdsBestAggregatedBidTradingConditions11CaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		TradingCondition mdsBestAggregatedBidTradingConditions11 = null;
		res.getBestAggregatedBid().getTradingConditions().set(11, mdsBestAggregatedBidTradingConditions11);
	}

	private static void mdsBestAggregatedBidTradingConditions12CaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		TradingCondition mdsBestAggregatedBidTradingConditions12 = null;
		res.getBestAggregatedBid().getTradingConditions().set(12, mdsBestAggregatedBidTradingConditions12);
	}

	private static void mdsBestAggregatedBidTradingConditions13CaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		TradingCondition mdsBestAggregatedBidTradingConditions13 = null;
		res.getBestAggregatedBid().getTradingConditions().set(13, mdsBestAggregatedBidTradingConditions13);
	}

	private static void mdsBestAggregatedBidTradingConditions14CaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		TradingCondition mdsBestAggregatedBidTradingConditions14 = null;
		res.getBestAggregatedBid().getTradingConditions().set(14, mdsBestAggregatedBidTradingConditions14);
	}

	private static void mdsBestAggregatedBidClientCaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		UserID mdsBestAggregatedBidClient = null;
		res.getBestAggregatedBid().setClient(mdsBestAggregatedBidClient);
	}

	private static void mdsBestAggregatedBidExecAuthorityCaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		UserID mdsBestAggregatedBidExecAuthority = null;
		res.getBestAggregatedBid().setExecAuthority(mdsBestAggregatedBidExecAuthority);
	}

	private static void mdsBestAggregatedBidRemoteInformationCaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		RemoteInformation mdsBestAggregatedBidRemoteInformation = null;
		res.getBestAggregatedBid().setRemoteInformation(mdsBestAggregatedBidRemoteInformation);
	}

	private static void mdsBestAggregatedBidRemoteInformationExecAuthorityCaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		UserID mdsBestAggregatedBidRemoteInformationExecAuthority = null;
		res.getBestAggregatedBid().getRemoteInformation()
				.setExecAuthority(mdsBestAggregatedBidRemoteInformationExecAuthority);
	}

	private static void mdsBestAggregatedBidDepthPositionCaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		IntegerField mdsBestAggregatedBidDepthPosition = IntegerField.createIntegerField(0);
		res.getBestAggregatedBid().setDepthPosition(mdsBestAggregatedBidDepthPosition.getValue());
	}

	private static void mdsBestAggregatedBidMinQtyCaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		Quantity mdsBestAggregatedBidMinQty = null;
		res.getBestAggregatedBid().setMinQty(mdsBestAggregatedBidMinQty);
	}

	private static void mdsBestAggregatedBidUpdateActionCaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		UpdateAction mdsBestAggregatedBidUpdateAction = null;
		res.getBestAggregatedBid().setUpdateAction(mdsBestAggregatedBidUpdateAction);
	}

	private static void mdsBestAggregatedBidLastOperatorIDCaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		UserID mdsBestAggregatedBidLastOperatorID = null;
		res.getBestAggregatedBid().setLastOperatorID(mdsBestAggregatedBidLastOperatorID);
	}

	private static void mdsBestAggregatedBidHiddenQtyCaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		Quantity mdsBestAggregatedBidHiddenQty = null;
		res.getBestAggregatedBid().setHiddenQty(mdsBestAggregatedBidHiddenQty);
	}

	private static void mdsBestAggregatedBidCurrencyCaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		STCurrency mdsBestAggregatedBidCurrency = null;
		res.getBestAggregatedBid().setCurrency(mdsBestAggregatedBidCurrency);
	}

	private static void mdsBestAggregatedBidOrderCountCaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		IntegerField mdsBestAggregatedBidOrderCount = IntegerField.createIntegerField(0);
		res.getBestAggregatedBid().setOrderCount(mdsBestAggregatedBidOrderCount.getValue());
	}

	private static void mdsBestAggregatedBidInHouseQuantityCaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		Quantity mdsBestAggregatedBidInHouseQuantity = null;
		res.getBestAggregatedBid().setInHouseQuantity(mdsBestAggregatedBidInHouseQuantity);
	}

	private static void mdsBestAggregatedBidReservedQuantityCaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		Quantity mdsBestAggregatedBidReservedQuantity = null;
		res.getBestAggregatedBid().setReservedQuantity(mdsBestAggregatedBidReservedQuantity);
	}

	private static void mdsBestAggregatedBidTieredCaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		BooleanField mdsBestAggregatedBidTiered = BooleanField.getUniqueInstanceByValue(false);
		res.getBestAggregatedBid().setTiered(mdsBestAggregatedBidTiered.getValue());
	}

	private static void mdsBestAggregatedBidMDEntryRefIDCaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		StringField mdsBestAggregatedBidMDEntryRefID = StringField.createStringField("");
		res.getBestAggregatedBid().setMDEntryRefID(mdsBestAggregatedBidMDEntryRefID.getValue());
	}

	private static void mdsBestAggregatedOfferCaseNullifyMethod(final ByteBuffer buff, final MarketDataSnapshot res) {
		MarketDataEntry mdsBestAggregatedOffer = null;
		res.setBestAggregatedOffer(mdsBestAggregatedOffer);
	}

	private static void mdsBestAggregatedOfferTESTCaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		StringField mdsBestAggregatedOfferTEST = StringField.createStringField("");
		res.getBestAggregatedOffer().forceCustomField("TEST", mdsBestAggregatedOfferTEST.getValue());
	}

	private static void mdsBestAggregatedOfferTEST2CaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		StringField mdsBestAggregatedOfferTEST2 = StringField.createStringField("");
		res.getBestAggregatedOffer().forceCustomField("TEST2", mdsBestAggregatedOfferTEST2.getValue());
	}

	private static void mdsBestAggregatedOfferCF_SecurityIDCaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		SecurityID mdsBestAggregatedOfferCF_SecurityID = null;
		res.getBestAggregatedOffer().forceCustomField("CF_SecurityID", mdsBestAggregatedOfferCF_SecurityID);
	}

	private static void mdsBestAggregatedOfferMDEntryIDCaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		MDEntryID mdsBestAggregatedOfferMDEntryID = null;
		res.getBestAggregatedOffer().setMDEntryID(mdsBestAggregatedOfferMDEntryID);
	}

	private static void mdsBestAggregatedOfferOrderIDCaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		OrderID mdsBestAggregatedOfferOrderID = null;
		res.getBestAggregatedOffer().setOrderID(mdsBestAggregatedOfferOrderID);
	}

	private static void mdsBestAggregatedOfferTimeStampCaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		DateField mdsBestAggregatedOfferTimeStamp = null;
		res.getBestAggregatedOffer().setTimeStamp(mdsBestAggregatedOfferTimeStamp);
	}

	private static void mdsBestAggregatedOfferDateCaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		DateField mdsBestAggregatedOfferDate = null;
		res.getBestAggregatedOffer().setDate(mdsBestAggregatedOfferDate);
	}

	private static void mdsBestAggregatedOfferOwnerCaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		UserID mdsBestAggregatedOfferOwner = null;
		res.getBestAggregatedOffer().setOwner(mdsBestAggregatedOfferOwner);
	}

	private static void mdsBestAggregatedOfferTimeOutCaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		TimeOut mdsBestAggregatedOfferTimeOut = null;
		res.getBestAggregatedOffer().setTimeOut(mdsBestAggregatedOfferTimeOut);
	}

	private static void mdsBestAggregatedOfferPriceCaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		Price mdsBestAggregatedOfferPrice = null;
		res.getBestAggregatedOffer().setPrice(mdsBestAggregatedOfferPrice);
	}

	private static void mdsBestAggregatedOfferQuantityCaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		Quantity mdsBestAggregatedOfferQuantity = null;
		res.getBestAggregatedOffer().setQuantity(mdsBestAggregatedOfferQuantity);
	}

}
