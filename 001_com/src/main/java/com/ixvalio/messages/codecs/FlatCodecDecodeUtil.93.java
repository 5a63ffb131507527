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

// Private helpers that reset individual fields of the offer entries at index 2 and 3
// of a market data snapshot.
public class FlatCodecDecodeUtil {

private static void mdsOfferEntries2TradingConditions11CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
	TradingCondition tradingCondition = null;
	((MarketDataEntry) res.getOfferEntries().get(2)).getTradingConditions().set(11, tradingCondition);
}

private static void mdsOfferEntries2TradingConditions12CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
	TradingCondition tradingCondition = null;
	((MarketDataEntry) res.getOfferEntries().get(2)).getTradingConditions().set(12, tradingCondition);
}

private static void mdsOfferEntries2TradingConditions13CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
	TradingCondition tradingCondition = null;
	((MarketDataEntry) res.getOfferEntries().get(2)).getTradingConditions().set(13, tradingCondition);
}

private static void mdsOfferEntries2TradingConditions14CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
	TradingCondition tradingCondition = null;
	((MarketDataEntry) res.getOfferEntries().get(2)).getTradingConditions().set(14, tradingCondition);
}

private static void mdsOfferEntries2ClientCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
	UserID client = null;
	((MarketDataEntry) res.getOfferEntries().get(2)).setClient(client);
}

private static void mdsOfferEntries2ExecAuthorityCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
	UserID execAuthority = null;
	((MarketDataEntry) res.getOfferEntries().get(2)).setExecAuthority(execAuthority);
}

private static void mdsOfferEntries2RemoteInformationCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
	RemoteInformation remoteInformation = null;
	((MarketDataEntry) res.getOfferEntries().get(2)).setRemoteInformation(remoteInformation);
}

private static void mdsOfferEntries2RemoteInformationExecAuthorityCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
	UserID execAuthority = null;
	((MarketDataEntry) res.getOfferEntries().get(2)).getRemoteInformation().setExecAuthority(execAuthority);
}

private static void mdsOfferEntries2DepthPositionCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
	IntegerField depthPosition = IntegerField.createIntegerField(0);
	((MarketDataEntry) res.getOfferEntries().get(2)).setDepthPosition(depthPosition.getValue());
}

private static void mdsOfferEntries2MinQtyCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
	Quantity minQty = null;
	((MarketDataEntry) res.getOfferEntries().get(2)).setMinQty(minQty);
}

private static void mdsOfferEntries2UpdateActionCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
	UpdateAction updateAction = null;
	((MarketDataEntry) res.getOfferEntries().get(2)).setUpdateAction(updateAction);
}

private static void mdsOfferEntries2LastOperatorIDCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
	UserID lastOperatorID = null;
	((MarketDataEntry) res.getOfferEntries().get(2)).setLastOperatorID(lastOperatorID);
}

private static void mdsOfferEntries2HiddenQtyCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
	Quantity hiddenQty = null;
	((MarketDataEntry) res.getOfferEntries().get(2)).setHiddenQty(hiddenQty);
}

private static void mdsOfferEntries2CurrencyCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
	STCurrency currency = null;
	((MarketDataEntry) res.getOfferEntries().get(2)).setCurrency(currency);
}

private static void mdsOfferEntries2OrderCountCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
	IntegerField orderCount = IntegerField.createIntegerField(0);
	((MarketDataEntry) res.getOfferEntries().get(2)).setOrderCount(orderCount.getValue());
}

private static void mdsOfferEntries2InHouseQuantityCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
	Quantity inHouseQuantity = null;
	((MarketDataEntry) res.getOfferEntries().get(2)).setInHouseQuantity(inHouseQuantity);
}

private static void mdsOfferEntries2ReservedQuantityCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
	Quantity reservedQuantity = null;
	((MarketDataEntry) res.getOfferEntries().get(2)).setReservedQuantity(reservedQuantity);
}

private static void mdsOfferEntries2TieredCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
	BooleanField tiered = BooleanField.getUniqueInstanceByValue(false);
	((MarketDataEntry) res.getOfferEntries().get(2)).setTiered(tiered.getValue());
}

private static void mdsOfferEntries2MDEntryRefIDCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
	StringField mdEntryRefID = StringField.createStringField("");
	((MarketDataEntry) res.getOfferEntries().get(2)).setMDEntryRefID(mdEntryRefID.getValue());
}

private static void mdsOfferEntries3CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
	res.getOfferEntries().set(3, null);
}

private static void mdsOfferEntries3TESTCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
	StringField test = StringField.createStringField("");
	((MarketDataEntry) res.getOfferEntries().get(3)).forceCustomField("TEST", test.getValue());
}

private static void mdsOfferEntries3TEST2CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
	StringField test2 = StringField.createStringField("");
	((MarketDataEntry) res.getOfferEntries().get(3)).forceCustomField("TEST2", test2.getValue());
}

private static void mdsOfferEntries3CF_SecurityIDCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
	SecurityID cfSecurityID = null;
	((MarketDataEntry) res.getOfferEntries().get(3)).forceCustomField("CF_SecurityID", cfSecurityID);
}

private static void mdsOfferEntries3MDEntryIDCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
	MDEntryID mdEntryID = null;
	((MarketDataEntry) res.getOfferEntries().get(3)).setMDEntryID(mdEntryID);
}

private static void mdsOfferEntries3OrderIDCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
	OrderID orderID = null;
	((MarketDataEntry) res.getOfferEntries().get(3)).setOrderID(orderID);
}

private static void mdsOfferEntries3TimeStampCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
	DateField timeStamp = null;
	((MarketDataEntry) res.getOfferEntries().get(3)).setTimeStamp(timeStamp);
}

private static void mdsOfferEntries3DateCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
	DateField date = null;
	((MarketDataEntry) res.getOfferEntries().get(3)).setDate(date);
}

private static void mdsOfferEntries3OwnerCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
	UserID owner = null;
	((MarketDataEntry) res.getOfferEntries().get(3)).setOwner(owner);
}

private static void mdsOfferEntries3TimeOutCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
	TimeOut timeOut = null;
	((MarketDataEntry) res.getOfferEntries().get(3)).setTimeOut(timeOut);
}

private static void mdsOfferEntries3PriceCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
	Price price = null;
	((MarketDataEntry) res.getOfferEntries().get(3)).setPrice(price);
}

private static void mdsOfferEntries3QuantityCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
	Quantity quantity = null;
	((MarketDataEntry) res.getOfferEntries().get(3)).setQuantity(quantity);
}

private static void mdsOfferEntries3IsIndicativeCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
	BooleanField isIndicative = BooleanField.getUniqueInstanceByValue(false);
	((MarketDataEntry) res.getOfferEntries().get(3)).setIsIndicative(isIndicative.getValue());
}

private static void mdsOfferEntries3IsActiveCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
	BooleanField isActive = BooleanField.getUniqueInstanceByValue(false);
	((MarketDataEntry) res.getOfferEntries().get(3)).setIsActive(isActive.getValue());
}

private static void mdsOfferEntries3LocallyTradableCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
	BooleanField locallyTradable = BooleanField.getUniqueInstanceByValue(false);
	((MarketDataEntry) res.getOfferEntries().get(3)).setLocallyTradable(locallyTradable.getValue());
}

private static void mdsOfferEntries3ActivationReasonCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
	StringField activationReason = StringField.createStringField("");
	((MarketDataEntry) res.getOfferEntries().get(3)).setActivationReason(activationReason.getValue());
}

private static void mdsOfferEntries3TradingConditions0CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
	TradingCondition tradingCondition = null;
	 ((MarketDataEntry) res.getOfferEntries().get(3)).getTradingConditions().set(0, tradingCondition);
}

private static void mdsOfferEntries3TradingConditions1CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
	TradingCondition tradingCondition = null;
	 ((MarketDataEntry) res.getOfferEntries().get(3)).getTradingConditions().set(1, tradingCondition);
}

private static void mdsOfferEntries3TradingConditions2CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
	TradingCondition tradingCondition = null;
	 ((MarketDataEntry) res.getOfferEntries().get(3)).getTradingConditions().set(2, tradingCondition);
}

private static void mdsOfferEntries3TradingConditions3CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
	TradingCondition tradingCondition = null;
	 ((MarketDataEntry) res.getOfferEntries().get(3)).getTradingConditions().set(3, tradingCondition);
}

private static void mdsOfferEntries3TradingConditions4CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
	TradingCondition tradingCondition = null;
	 ((MarketDataEntry) res.getOfferEntries().get(3)).getTradingConditions().set(4, tradingCondition);
}

private static void mdsOfferEntries3TradingConditions5CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
	TradingCondition tradingCondition = null;
	 ((MarketDataEntry) res.getOfferEntries().get(3)).getTradingConditions().set(5, tradingCondition);
}

private static void mdsOfferEntries3TradingConditions6CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
	TradingCondition tradingCondition = null;
	 ((MarketDataEntry) res.getOfferEntries().get(3)).getTradingConditions().set(6, tradingCondition);
}

private static void mdsOfferEntries3TradingConditions7CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
	TradingCondition tradingCondition = null;
	 ((MarketDataEntry) res.getOfferEntries().get(3)).getTradingConditions().set(7, tradingCondition);
}

private static void mdsOfferEntries3TradingConditions8CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
	TradingCondition tradingCondition = null;
	 ((MarketDataEntry) res.getOfferEntries().get(3)).getTradingConditions().set(8, tradingCondition);
}

private static void mdsOfferEntries3TradingConditions9CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
	TradingCondition tradingCondition = null;
	 ((MarketDataEntry) res.getOfferEntries().get(3)).getTradingConditions().set(9, tradingCondition);
}

private static void mdsOfferEntries3TradingConditions10CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
	TradingCondition tradingCondition = null;
	 ((MarketDataEntry) res.getOfferEntries().get(3)).getTradingConditions().set(10, tradingCondition);
}

private static void mdsOfferEntries3TradingConditions11CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
	TradingCondition tradingCondition = null;
	 ((MarketDataEntry) res.getOfferEntries().get(3)).getTradingConditions().set(11, tradingCondition);
}

private static void mdsOfferEntries3TradingConditions12CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
	TradingCondition tradingCondition = null;
	 ((MarketDataEntry) res.getOfferEntries().get(3)).getTradingConditions().set(12, tradingCondition);
}

private static void mdsOfferEntries3TradingConditions13CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
	TradingCondition tradingCondition = null;
	 ((MarketDataEntry) res.getOfferEntries().get(3)).getTradingConditions().set(13, tradingCondition);
}

private static void mdsOfferEntries3TradingConditions14CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
	TradingCondition tradingCondition = null;
	 ((MarketDataEntry) res.getOfferEntries().get(3)).getTradingConditions().set(14, tradingCondition);
}

private static void mdsOfferEntries3ClientCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
	UserID client = null;
	((MarketDataEntry) res.getOfferEntries().get(3)).setClient(client);
}

private static void mdsOfferEntries3ExecAuthorityCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
	UserID execAuthority = null;
	((MarketDataEntry) res.getOfferEntries().get(3)).setExecAuthority(execAuthority);
}

private static void mdsOfferEntries3RemoteInformationCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
	RemoteInformation remoteInformation = null;
	((MarketDataEntry) res.getOfferEntries().get(3)).setRemoteInformation(remoteInformation);
}

private static void mdsOfferEntries3RemoteInformationExecAuthorityCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
	UserID execAuthority = null;
	((MarketDataEntry) res.getOfferEntries().get(3)).getRemoteInformation().setExecAuthority(execAuthority);
}

private static void mdsOfferEntries3DepthPositionCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
	IntegerField depthPosition = IntegerField.createIntegerField(0);
	((MarketDataEntry) res.getOfferEntries().get(3)).setDepthPosition(depthPosition.getValue());
}

private static void mdsOfferEntries3MinQtyCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
	Quantity minQty = null;
	((MarketDataEntry) res.getOfferEntries().get(3)).setMinQty(minQty);
}

private static void mdsOfferEntries3UpdateActionCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
	UpdateAction updateAction = null;
	((MarketDataEntry) res.getOfferEntries().get(3)).setUpdateAction(updateAction);
}

private static void mdsOfferEntries3LastOperatorIDCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
	UserID lastOperatorID = null;
	((MarketDataEntry) res.getOfferEntries().get(3)).setLastOperatorID(lastOperatorID);
}

private static void mdsOfferEntries3HiddenQtyCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
	Quantity hiddenQty = null;
	((MarketDataEntry) res.getOfferEntries().get(3)).setHiddenQty(hiddenQty);
}

private static void mdsOfferEntries3CurrencyCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
	STCurrency currency = null;
	((MarketDataEntry) res.getOfferEntries().get(3)).setCurrency(currency);
}

private static void mdsOfferEntries3OrderCountCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
	IntegerField orderCount = IntegerField.createIntegerField(0);
	((MarketDataEntry) res.getOfferEntries().get(3)).setOrderCount(orderCount.getValue());
}

private static void mdsOfferEntries3InHouseQuantityCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
	Quantity inHouseQuantity = null;
	((MarketDataEntry) res.getOfferEntries().get(3)).setInHouseQuantity(inHouseQuantity);
}

private static void mdsOfferEntries3ReservedQuantityCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
	Quantity reservedQuantity = null;
	((MarketDataEntry) res.getOfferEntries().get(3)).setReservedQuantity(reservedQuantity);
}

}
