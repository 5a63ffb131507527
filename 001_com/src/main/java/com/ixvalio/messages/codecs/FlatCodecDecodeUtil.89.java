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

	/*
	 * Methods that clear individual fields of the snapshot's bid entries
	 */
	private static void mdsBidEntries0TradingConditions14CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		TradingCondition tradingCondition = null;
		((MarketDataEntry) res.getBidEntries().get(0)).getTradingConditions().set(14, tradingCondition);
	}

	private static void mdsBidEntries0ClientCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		UserID client = null;
		((MarketDataEntry) res.getBidEntries().get(0)).setClient(client);
	}

	private static void mdsBidEntries0ExecAuthorityCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		UserID execAuthority = null;
		((MarketDataEntry) res.getBidEntries().get(0)).setExecAuthority(execAuthority);
	}

	private static void mdsBidEntries0RemoteInformationCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		RemoteInformation remoteInformation = null;
		((MarketDataEntry) res.getBidEntries().get(0)).setRemoteInformation(remoteInformation);
	}

	private static void mdsBidEntries0RemoteInformationExecAuthorityCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		UserID execAuthority = null;
		((MarketDataEntry) res.getBidEntries().get(0)).getRemoteInformation().setExecAuthority(execAuthority);
	}

	private static void mdsBidEntries0DepthPositionCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		IntegerField depthPosition = IntegerField.createIntegerField(0);
		((MarketDataEntry) res.getBidEntries().get(0)).setDepthPosition(depthPosition.getValue());
	}

	private static void mdsBidEntries0MinQtyCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		Quantity minQty = null;
		((MarketDataEntry) res.getBidEntries().get(0)).setMinQty(minQty);
	}

	private static void mdsBidEntries0UpdateActionCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		UpdateAction updateAction = null;
		((MarketDataEntry) res.getBidEntries().get(0)).setUpdateAction(updateAction);
	}

	private static void mdsBidEntries0LastOperatorIDCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		UserID lastOperatorId = null;
		((MarketDataEntry) res.getBidEntries().get(0)).setLastOperatorID(lastOperatorId);
	}

	private static void mdsBidEntries0HiddenQtyCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		Quantity hiddenQty = null;
		((MarketDataEntry) res.getBidEntries().get(0)).setHiddenQty(hiddenQty);
	}

	private static void mdsBidEntries0CurrencyCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		STCurrency currency = null;
		((MarketDataEntry) res.getBidEntries().get(0)).setCurrency(currency);
	}

	private static void mdsBidEntries0OrderCountCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		IntegerField orderCount = IntegerField.createIntegerField(0);
		((MarketDataEntry) res.getBidEntries().get(0)).setOrderCount(orderCount.getValue());
	}

	private static void mdsBidEntries0InHouseQuantityCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		Quantity inHouseQuantity = null;
		((MarketDataEntry) res.getBidEntries().get(0)).setInHouseQuantity(inHouseQuantity);
	}

	private static void mdsBidEntries0ReservedQuantityCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		Quantity reservedQuantity = null;
		((MarketDataEntry) res.getBidEntries().get(0)).setReservedQuantity(reservedQuantity);
	}

	private static void mdsBidEntries0TieredCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		BooleanField tiered = BooleanField.getUniqueInstanceByValue(false);
		((MarketDataEntry) res.getBidEntries().get(0)).setTiered(tiered.getValue());
	}

	private static void mdsBidEntries0MDEntryRefIDCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		StringField mdEntryRefId = StringField.createStringField("");
		((MarketDataEntry) res.getBidEntries().get(0)).setMDEntryRefID(mdEntryRefId.getValue());
	}

	private static void mdsBidEntries1CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		res.getBidEntries().set(1, null);
	}

	private static void mdsBidEntries1TESTCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		StringField test = StringField.createStringField("");
		((MarketDataEntry) res.getBidEntries().get(1)).forceCustomField("TEST", test.getValue());
	}

	private static void mdsBidEntries1TEST2CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		StringField test2 = StringField.createStringField("");
		((MarketDataEntry) res.getBidEntries().get(1)).forceCustomField("TEST2", test2.getValue());
	}

	private static void mdsBidEntries1CF_SecurityIDCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		SecurityID securityId = null;
		((MarketDataEntry) res.getBidEntries().get(1)).forceCustomField("CF_SecurityID", securityId);
	}

	private static void mdsBidEntries1MDEntryIDCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		MDEntryID mdEntryId = null;
		((MarketDataEntry) res.getBidEntries().get(1)).setMDEntryID(mdEntryId);
	}

	private static void mdsBidEntries1OrderIDCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		OrderID orderId = null;
		((MarketDataEntry) res.getBidEntries().get(1)).setOrderID(orderId);
	}

	private static void mdsBidEntries1TimeStampCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		DateField timeStamp = null;
		((MarketDataEntry) res.getBidEntries().get(1)).setTimeStamp(timeStamp);
	}

	private static void mdsBidEntries1DateCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		DateField date = null;
		((MarketDataEntry) res.getBidEntries().get(1)).setDate(date);
	}

	private static void mdsBidEntries1OwnerCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		UserID owner = null;
		((MarketDataEntry) res.getBidEntries().get(1)).setOwner(owner);
	}

	private static void mdsBidEntries1TimeOutCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		TimeOut timeOut = null;
		((MarketDataEntry) res.getBidEntries().get(1)).setTimeOut(timeOut);
	}

	private static void mdsBidEntries1PriceCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		Price price = null;
		((MarketDataEntry) res.getBidEntries().get(1)).setPrice(price);
	}

	private static void mdsBidEntries1QuantityCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		Quantity quantity = null;
		((MarketDataEntry) res.getBidEntries().get(1)).setQuantity(quantity);
	}

	private static void mdsBidEntries1IsIndicativeCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		BooleanField isIndicative = BooleanField.getUniqueInstanceByValue(false);
		((MarketDataEntry) res.getBidEntries().get(1)).setIsIndicative(isIndicative.getValue());
	}

	private static void mdsBidEntries1IsActiveCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		BooleanField isActive = BooleanField.getUniqueInstanceByValue(false);
		((MarketDataEntry) res.getBidEntries().get(1)).setIsActive(isActive.getValue());
	}

	private static void mdsBidEntries1LocallyTradableCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		BooleanField locallyTradable = BooleanField.getUniqueInstanceByValue(false);
		((MarketDataEntry) res.getBidEntries().get(1)).setLocallyTradable(locallyTradable.getValue());
	}

	private static void mdsBidEntries1ActivationReasonCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		StringField activationReason = StringField.createStringField("");
		((MarketDataEntry) res.getBidEntries().get(1)).setActivationReason(activationReason.getValue());
	}

	private static void mdsBidEntries1TradingConditions0CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		TradingCondition tradingCondition = null;
		((MarketDataEntry) res.getBidEntries().get(1)).getTradingConditions().set(0, tradingCondition);
	}

	private static void mdsBidEntries1TradingConditions1CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		TradingCondition tradingCondition = null;
		((MarketDataEntry) res.getBidEntries().get(1)).getTradingConditions().set(1, tradingCondition);
	}

	private static void mdsBidEntries1TradingConditions2CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		TradingCondition tradingCondition = null;
		((MarketDataEntry) res.getBidEntries().get(1)).getTradingConditions().set(2, tradingCondition);
	}

	private static void mdsBidEntries1TradingConditions3CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		TradingCondition tradingCondition = null;
		((MarketDataEntry) res.getBidEntries().get(1)).getTradingConditions().set(3, tradingCondition);
	}

	private static void mdsBidEntries1TradingConditions4CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		TradingCondition tradingCondition = null;
		((MarketDataEntry) res.getBidEntries().get(1)).getTradingConditions().set(4, tradingCondition);
	}

	private static void mdsBidEntries1TradingConditions5CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		TradingCondition tradingCondition = null;
		((MarketDataEntry) res.getBidEntries().get(1)).getTradingConditions().set(5, tradingCondition);
	}

	private static void mdsBidEntries1TradingConditions6CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		TradingCondition tradingCondition = null;
		((MarketDataEntry) res.getBidEntries().get(1)).getTradingConditions().set(6, tradingCondition);
	}

	private static void mdsBidEntries1TradingConditions7CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		TradingCondition tradingCondition = null;
		((MarketDataEntry) res.getBidEntries().get(1)).getTradingConditions().set(7, tradingCondition);
	}

	private static void mdsBidEntries1TradingConditions8CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		TradingCondition tradingCondition = null;
		((MarketDataEntry) res.getBidEntries().get(1)).getTradingConditions().set(8, tradingCondition);
	}

	private static void mdsBidEntries1TradingConditions9CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		TradingCondition tradingCondition = null;
		((MarketDataEntry) res.getBidEntries().get(1)).getTradingConditions().set(9, tradingCondition);
	}

	private static void mdsBidEntries1TradingConditions10CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		TradingCondition tradingCondition = null;
		((MarketDataEntry) res.getBidEntries().get(1)).getTradingConditions().set(10, tradingCondition);
	}

	private static void mdsBidEntries1TradingConditions11CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		TradingCondition tradingCondition = null;
		((MarketDataEntry) res.getBidEntries().get(1)).getTradingConditions().set(11, tradingCondition);
	}

	private static void mdsBidEntries1TradingConditions12CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		TradingCondition tradingCondition = null;
		((MarketDataEntry) res.getBidEntries().get(1)).getTradingConditions().set(12, tradingCondition);
	}

	private static void mdsBidEntries1TradingConditions13CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		TradingCondition tradingCondition = null;
		((MarketDataEntry) res.getBidEntries().get(1)).getTradingConditions().set(13, tradingCondition);
	}

	private static void mdsBidEntries1TradingConditions14CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		TradingCondition tradingCondition = null;
		((MarketDataEntry) res.getBidEntries().get(1)).getTradingConditions().set(14, tradingCondition);
	}

	private static void mdsBidEntries1ClientCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		UserID client = null;
		((MarketDataEntry) res.getBidEntries().get(1)).setClient(client);
	}

	private static void mdsBidEntries1ExecAuthorityCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		UserID execAuthority = null;
		((MarketDataEntry) res.getBidEntries().get(1)).setExecAuthority(execAuthority);
	}

	private static void mdsBidEntries1RemoteInformationCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		RemoteInformation remoteInformation = null;
		((MarketDataEntry) res.getBidEntries().get(1)).setRemoteInformation(remoteInformation);
	}

	private static void mdsBidEntries1RemoteInformationExecAuthorityCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		UserID execAuthority = null;
		((MarketDataEntry) res.getBidEntries().get(1)).getRemoteInformation().setExecAuthority(execAuthority);
	}

	private static void mdsBidEntries1DepthPositionCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		IntegerField depthPosition = IntegerField.createIntegerField(0);
		((MarketDataEntry) res.getBidEntries().get(1)).setDepthPosition(depthPosition.getValue());
	}

	private static void mdsBidEntries1MinQtyCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		Quantity minQty = null;
		((MarketDataEntry) res.getBidEntries().get(1)).setMinQty(minQty);
	}

	private static void mdsBidEntries1UpdateActionCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		UpdateAction updateAction = null;
		((MarketDataEntry) res.getBidEntries().get(1)).setUpdateAction(updateAction);
	}

	private static void mdsBidEntries1LastOperatorIDCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		UserID lastOperatorId = null;
		((MarketDataEntry) res.getBidEntries().get(1)).setLastOperatorID(lastOperatorId);
	}

	private static void mdsBidEntries1HiddenQtyCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		Quantity hiddenQty = null;
		((MarketDataEntry) res.getBidEntries().get(1)).setHiddenQty(hiddenQty);
	}

	private static void mdsBidEntries1CurrencyCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		STCurrency currency = null;
		((MarketDataEntry) res.getBidEntries().get(1)).setCurrency(currency);
	}

	private static void mdsBidEntries1OrderCountCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		IntegerField orderCount = IntegerField.createIntegerField(0);
		((MarketDataEntry) res.getBidEntries().get(1)).setOrderCount(orderCount.getValue());
	}

	private static void mdsBidEntries1InHouseQuantityCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		Quantity inHouseQuantity = null;
		((MarketDataEntry) res.getBidEntries().get(1)).setInHouseQuantity(inHouseQuantity);
	}

	private static void mdsBidEntries1ReservedQuantityCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		Quantity reservedQuantity = null;
		((MarketDataEntry) res.getBidEntries().get(1)).setReservedQuantity(reservedQuantity);
	}

	private static void mdsBidEntries1TieredCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		BooleanField tiered = BooleanField.getUniqueInstanceByValue(false);
		((MarketDataEntry) res.getBidEntries().get(1)).setTiered(tiered.getValue());
	}

	private static void mdsBidEntries1MDEntryRefIDCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		StringField mdEntryRefId = StringField.createStringField("");
		((MarketDataEntry) res.getBidEntries().get(1)).setMDEntryRefID(mdEntryRefId.getValue());
	}

	private static void mdsBidEntries2CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		res.getBidEntries().set(2, null);
	}

	private static void mdsBidEntries2TESTCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		StringField test = StringField.createStringField("");
		((MarketDataEntry) res.getBidEntries().get(2)).forceCustomField("TEST", test.getValue());
	}

	private static void mdsBidEntries2TEST2CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		StringField test2 = StringField.createStringField("");
		((MarketDataEntry) res.getBidEntries().get(2)).forceCustomField("TEST2", test2.getValue());
	}

	private static void mdsBidEntries2CF_SecurityIDCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		SecurityID securityId = null;
		((MarketDataEntry) res.getBidEntries().get(2)).forceCustomField("CF_SecurityID", securityId);
	}

}
