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

public class FlatCodecDecodeUtil {

	private static void mdsBestAggregatedOfferIsIndicativeCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		BooleanField mdsBestAggregatedOfferIsIndicative = BooleanField.getUniqueInstanceByValue(Boolean.parseBoolean("false"));
		res.getBestAggregatedOffer().setIsIndicative(mdsBestAggregatedOfferIsIndicative.getValue());
	}
	private static void mdsBestAggregatedOfferIsActiveCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		BooleanField mdsBestAggregatedOfferIsActive = BooleanField.getUniqueInstanceByValue(Boolean.parseBoolean("false"));
		res.getBestAggregatedOffer().setIsActive(mdsBestAggregatedOfferIsActive.getValue());
	}
	private static void mdsBestAggregatedOfferLocallyTradableCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		BooleanField mdsBestAggregatedOfferLocallyTradable = BooleanField.getUniqueInstanceByValue(Boolean.parseBoolean("false"));
		res.getBestAggregatedOffer().setLocallyTradable(mdsBestAggregatedOfferLocallyTradable.getValue());
	}
	private static void mdsBestAggregatedOfferActivationReasonCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		StringField mdsBestAggregatedOfferActivationReason = StringField.createStringField("");
		res.getBestAggregatedOffer().setActivationReason(mdsBestAggregatedOfferActivationReason.getValue());
	}
	private static void mdsBestAggregatedOfferTradingConditions0CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		TradingCondition mdsBestAggregatedOfferTradingConditions0 = null;
		res.getBestAggregatedOffer().getTradingConditions().set(0, mdsBestAggregatedOfferTradingConditions0);
	}
	private static void mdsBestAggregatedOfferTradingConditions1CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		TradingCondition mdsBestAggregatedOfferTradingConditions1 = null;
		res.getBestAggregatedOffer().getTradingConditions().set(1, mdsBestAggregatedOfferTradingConditions1);
	}
	private static void mdsBestAggregatedOfferTradingConditions2CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		TradingCondition mdsBestAggregatedOfferTradingConditions2 = null;
		res.getBestAggregatedOffer().getTradingConditions().set(2, mdsBestAggregatedOfferTradingConditions2);
	}
	private static void mdsBestAggregatedOfferTradingConditions3CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		TradingCondition mdsBestAggregatedOfferTradingConditions3 = null;
		res.getBestAggregatedOffer().getTradingConditions().set(3, mdsBestAggregatedOfferTradingConditions3);
	}
	private static void mdsBestAggregatedOfferTradingConditions4CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		TradingCondition mdsBestAggregatedOfferTradingConditions4 = null;
		res.getBestAggregatedOffer().getTradingConditions().set(4, mdsBestAggregatedOfferTradingConditions4);
	}
	private static void mdsBestAggregatedOfferTradingConditions5CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		TradingCondition mdsBestAggregatedOfferTradingConditions5 = null;
		res.getBestAggregatedOffer().getTradingConditions().set(5, mdsBestAggregatedOfferTradingConditions5);
	}
	private static void mdsBestAggregatedOfferTradingConditions6CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		TradingCondition mdsBestAggregatedOfferTradingConditions6 = null;
		res.getBestAggregatedOffer().getTradingConditions().set(6, mdsBestAggregatedOfferTradingConditions6);
	}
	private static void mdsBestAggregatedOfferTradingConditions7CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		TradingCondition mdsBestAggregatedOfferTradingConditions7 = null;
		res.getBestAggregatedOffer().getTradingConditions().set(7, mdsBestAggregatedOfferTradingConditions7);
	}
	private static void mdsBestAggregatedOfferTradingConditions8CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		TradingCondition mdsBestAggregatedOfferTradingConditions8 = null;
		res.getBestAggregatedOffer().getTradingConditions().set(8, mdsBestAggregatedOfferTradingConditions8);
	}
	private static void mdsBestAggregatedOfferTradingConditions9CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		TradingCondition mdsBestAggregatedOfferTradingConditions9 = null;
		res.getBestAggregatedOffer().getTradingConditions().set(9, mdsBestAggregatedOfferTradingConditions9);
	}
	private static void mdsBestAggregatedOfferTradingConditions10CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		TradingCondition mdsBestAggregatedOfferTradingConditions10 = null;
		res.getBestAggregatedOffer().getTradingConditions().set(10, mdsBestAggregatedOfferTradingConditions10);
	}
	private static void mdsBestAggregatedOfferTradingConditions11CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		TradingCondition mdsBestAggregatedOfferTradingConditions11 = null;
		res.getBestAggregatedOffer().getTradingConditions().set(11, mdsBestAggregatedOfferTradingConditions11);
	}
	private static void mdsBestAggregatedOfferTradingConditions12CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		TradingCondition mdsBestAggregatedOfferTradingConditions12 = null;
		res.getBestAggregatedOffer().getTradingConditions().set(12, mdsBestAggregatedOfferTradingConditions12);
	}
	private static void mdsBestAggregatedOfferTradingConditions13CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		TradingCondition mdsBestAggregatedOfferTradingConditions13 = null;
		res.getBestAggregatedOffer().getTradingConditions().set(13, mdsBestAggregatedOfferTradingConditions13);
	}
	private static void mdsBestAggregatedOfferTradingConditions14CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		TradingCondition mdsBestAggregatedOfferTradingConditions14 = null;
		res.getBestAggregatedOffer().getTradingConditions().set(14, mdsBestAggregatedOfferTradingConditions14);
	}
	private static void mdsBestAggregatedOfferClientCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		UserID mdsBestAggregatedOfferClient = null;
		res.getBestAggregatedOffer().setClient(mdsBestAggregatedOfferClient);
	}
	private static void mdsBestAggregatedOfferExecAuthorityCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		UserID mdsBestAggregatedOfferExecAuthority = null;
		res.getBestAggregatedOffer().setExecAuthority(mdsBestAggregatedOfferExecAuthority);
	}
	private static void mdsBestAggregatedOfferRemoteInformationCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		RemoteInformation mdsBestAggregatedOfferRemoteInformation = null;
		res.getBestAggregatedOffer().setRemoteInformation(mdsBestAggregatedOfferRemoteInformation);
	}
	private static void mdsBestAggregatedOfferRemoteInformationExecAuthorityCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		UserID mdsBestAggregatedOfferRemoteInformationExecAuthority = null;
		res.getBestAggregatedOffer().getRemoteInformation().setExecAuthority(mdsBestAggregatedOfferRemoteInformationExecAuthority);
	}
	private static void mdsBestAggregatedOfferDepthPositionCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		IntegerField mdsBestAggregatedOfferDepthPosition = IntegerField.createIntegerField(Integer.parseInt("0"));
		res.getBestAggregatedOffer().setDepthPosition(mdsBestAggregatedOfferDepthPosition.getValue());
	}
	private static void mdsBestAggregatedOfferMinQtyCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		Quantity mdsBestAggregatedOfferMinQty = null;
		res.getBestAggregatedOffer().setMinQty(mdsBestAggregatedOfferMinQty);
	}
	private static void mdsBestAggregatedOfferUpdateActionCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		UpdateAction mdsBestAggregatedOfferUpdateAction = null;
		res.getBestAggregatedOffer().setUpdateAction(mdsBestAggregatedOfferUpdateAction);
	}
	private static void mdsBestAggregatedOfferLastOperatorIDCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		UserID mdsBestAggregatedOfferLastOperatorID = null;
		res.getBestAggregatedOffer().setLastOperatorID(mdsBestAggregatedOfferLastOperatorID);
	}
	private static void mdsBestAggregatedOfferHiddenQtyCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		Quantity mdsBestAggregatedOfferHiddenQty = null;
		res.getBestAggregatedOffer().setHiddenQty(mdsBestAggregatedOfferHiddenQty);
	}
	private static void mdsBestAggregatedOfferCurrencyCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		STCurrency mdsBestAggregatedOfferCurrency = null;
		res.getBestAggregatedOffer().setCurrency(mdsBestAggregatedOfferCurrency);
	}
	private static void mdsBestAggregatedOfferOrderCountCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		IntegerField mdsBestAggregatedOfferOrderCount = IntegerField.createIntegerField(Integer.parseInt("0"));
		res.getBestAggregatedOffer().setOrderCount(mdsBestAggregatedOfferOrderCount.getValue());
	}
	private static void mdsBestAggregatedOfferInHouseQuantityCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		Quantity mdsBestAggregatedOfferInHouseQuantity = null;
		res.getBestAggregatedOffer().setInHouseQuantity(mdsBestAggregatedOfferInHouseQuantity);
	}
	private static void mdsBestAggregatedOfferReservedQuantityCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		Quantity mdsBestAggregatedOfferReservedQuantity = null;
		res.getBestAggregatedOffer().setReservedQuantity(mdsBestAggregatedOfferReservedQuantity);
	}
	private static void mdsBestAggregatedOfferTieredCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		BooleanField mdsBestAggregatedOfferTiered = BooleanField.getUniqueInstanceByValue(Boolean.parseBoolean("false"));
		res.getBestAggregatedOffer().setTiered(mdsBestAggregatedOfferTiered.getValue());
	}
	private static void mdsBestAggregatedOfferMDEntryRefIDCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		StringField mdsBestAggregatedOfferMDEntryRefID = StringField.createStringField("");
		res.getBestAggregatedOffer().setMDEntryRefID(mdsBestAggregatedOfferMDEntryRefID.getValue());
	}
	private static void mdsBidEntries0CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		res.getBidEntries().set(0, null);
	}
	private static void mdsBidEntries0TESTCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		StringField mdsBidEntries0TEST = StringField.createStringField("");
		((MarketDataEntry) res.getBidEntries().get(0)).forceCustomField("TEST", mdsBidEntries0TEST.getValue());
	}
	private static void mdsBidEntries0TEST2CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		StringField mdsBidEntries0TEST2 = StringField.createStringField("");
		((MarketDataEntry) res.getBidEntries().get(0)).forceCustomField("TEST2", mdsBidEntries0TEST2.getValue());
	}
	private static void mdsBidEntries0CF_SecurityIDCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		SecurityID mdsBidEntries0CF_SecurityID = null;
		((MarketDataEntry) res.getBidEntries().get(0)).forceCustomField("CF_SecurityID", mdsBidEntries0CF_SecurityID);
	}
	private static void mdsBidEntries0MDEntryIDCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		MDEntryID mdsBidEntries0MDEntryID = null;
		((MarketDataEntry) res.getBidEntries().get(0)).setMDEntryID(mdsBidEntries0MDEntryID);
	}
	private static void mdsBidEntries0OrderIDCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		OrderID mdsBidEntries0OrderID = null;
		((MarketDataEntry) res.getBidEntries().get(0)).setOrderID(mdsBidEntries0OrderID);
	}
	private static void mdsBidEntries0TimeStampCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		DateField mdsBidEntries0TimeStamp = null;
		((MarketDataEntry) res.getBidEntries().get(0)).setTimeStamp(mdsBidEntries0TimeStamp);
	}
	private static void mdsBidEntries0DateCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		DateField mdsBidEntries0Date = null;
		((MarketDataEntry) res.getBidEntries().get(0)).setDate(mdsBidEntries0Date);
	}
	private static void mdsBidEntries0OwnerCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		UserID mdsBidEntries0Owner = null;
		((MarketDataEntry) res.getBidEntries().get(0)).setOwner(mdsBidEntries0Owner);
	}
	private static void mdsBidEntries0TimeOutCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		TimeOut mdsBidEntries0TimeOut = null;
		((MarketDataEntry) res.getBidEntries().get(0)).setTimeOut(mdsBidEntries0TimeOut);
	}
	private static void mdsBidEntries0PriceCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		Price mdsBidEntries0Price = null;
		((MarketDataEntry) res.getBidEntries().get(0)).setPrice(mdsBidEntries0Price);
	}
	private static void mdsBidEntries0QuantityCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		Quantity mdsBidEntries0Quantity = null;
		((MarketDataEntry) res.getBidEntries().get(0)).setQuantity(mdsBidEntries0Quantity);
	}
	private static void mdsBidEntries0IsIndicativeCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		BooleanField mdsBidEntries0IsIndicative = BooleanField.getUniqueInstanceByValue(Boolean.parseBoolean("false"));
		((MarketDataEntry) res.getBidEntries().get(0)).setIsIndicative(mdsBidEntries0IsIndicative.getValue());
	}
	private static void mdsBidEntries0IsActiveCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		BooleanField mdsBidEntries0IsActive = BooleanField.getUniqueInstanceByValue(Boolean.parseBoolean("false"));
		((MarketDataEntry) res.getBidEntries().get(0)).setIsActive(mdsBidEntries0IsActive.getValue());
	}
	private static void mdsBidEntries0LocallyTradableCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		BooleanField mdsBidEntries0LocallyTradable = BooleanField.getUniqueInstanceByValue(Boolean.parseBoolean("false"));
		((MarketDataEntry) res.getBidEntries().get(0)).setLocallyTradable(mdsBidEntries0LocallyTradable.getValue());
	}
	private static void mdsBidEntries0ActivationReasonCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		StringField mdsBidEntries0ActivationReason = StringField.createStringField("");
		((MarketDataEntry) res.getBidEntries().get(0)).setActivationReason(mdsBidEntries0ActivationReason.getValue());
	}
	private static void mdsBidEntries0TradingConditions0CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		TradingCondition mdsBidEntries0TradingConditions0 = null;
		((MarketDataEntry) res.getBidEntries().get(0)).getTradingConditions().set(0, mdsBidEntries0TradingConditions0);
	}
	private static void mdsBidEntries0TradingConditions1CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		TradingCondition mdsBidEntries0TradingConditions1 = null;
		((MarketDataEntry) res.getBidEntries().get(0)).getTradingConditions().set(1, mdsBidEntries0TradingConditions1);
	}
	private static void mdsBidEntries0TradingConditions2CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		TradingCondition mdsBidEntries0TradingConditions2 = null;
		((MarketDataEntry) res.getBidEntries().get(0)).getTradingConditions().set(2, mdsBidEntries0TradingConditions2);
	}
	private static void mdsBidEntries0TradingConditions3CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		TradingCondition mdsBidEntries0TradingConditions3 = null;
		((MarketDataEntry) res.getBidEntries().get(0)).getTradingConditions().set(3, mdsBidEntries0TradingConditions3);
	}
	private static void mdsBidEntries0TradingConditions4CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		TradingCondition mdsBidEntries0TradingConditions4 = null;
		((MarketDataEntry) res.getBidEntries().get(0)).getTradingConditions().set(4, mdsBidEntries0TradingConditions4);
	}
	private static void mdsBidEntries0TradingConditions5CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		TradingCondition mdsBidEntries0TradingConditions5 = null;
		((MarketDataEntry) res.getBidEntries().get(0)).getTradingConditions().set(5, mdsBidEntries0TradingConditions5);
	}
	private static void mdsBidEntries0TradingConditions6CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		TradingCondition mdsBidEntries0TradingConditions6 = null;
		((MarketDataEntry) res.getBidEntries().get(0)).getTradingConditions().set(6, mdsBidEntries0TradingConditions6);
	}
	private static void mdsBidEntries0TradingConditions7CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		TradingCondition mdsBidEntries0TradingConditions7 = null;
		((MarketDataEntry) res.getBidEntries().get(0)).getTradingConditions().set(7, mdsBidEntries0TradingConditions7);
	}
	private static void mdsBidEntries0TradingConditions8CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		TradingCondition mdsBidEntries0TradingConditions8 = null;
		((MarketDataEntry) res.getBidEntries().get(0)).getTradingConditions().set(8, mdsBidEntries0TradingConditions8);
	}
	private static void mdsBidEntries0TradingConditions9CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		TradingCondition mdsBidEntries0TradingConditions9 = null;
		((MarketDataEntry) res.getBidEntries().get(0)).getTradingConditions().set(9, mdsBidEntries0TradingConditions9);
	}
	private static void mdsBidEntries0TradingConditions10CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		TradingCondition mdsBidEntries0TradingConditions10 = null;
		((MarketDataEntry) res.getBidEntries().get(0)).getTradingConditions().set(10, mdsBidEntries0TradingConditions10);
	}
	private static void mdsBidEntries0TradingConditions11CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		TradingCondition mdsBidEntries0TradingConditions11 = null;
		((MarketDataEntry) res.getBidEntries().get(0)).getTradingConditions().set(11, mdsBidEntries0TradingConditions11);
	}
	private static void mdsBidEntries0TradingConditions12CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		TradingCondition mdsBidEntries0TradingConditions12 = null;
		((MarketDataEntry) res.getBidEntries().get(0)).getTradingConditions().set(12, mdsBidEntries0TradingConditions12);
	}
	private static void mdsBidEntries0TradingConditions13CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		TradingCondition mdsBidEntries0TradingConditions13 = null;
		((MarketDataEntry) res.getBidEntries().get(0)).getTradingConditions().set(13, mdsBidEntries0TradingConditions13);
	}
}
