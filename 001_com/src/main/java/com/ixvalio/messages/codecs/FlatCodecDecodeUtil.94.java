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

// Helper methods that reset individual fields of market data entries in the offer side of a snapshot.
public class FlatCodecDecodeUtil {
	
	private static void mdsOfferEntries6ExecAuthorityCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		UserID execAuthority = null;
		((MarketDataEntry) res.getOfferEntries().get(6)).setExecAuthority(execAuthority);
	}
	
	private static void mdsOfferEntries6RemoteInformationCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		RemoteInformation remoteInformation = null;
		((MarketDataEntry) res.getOfferEntries().get(6)).setRemoteInformation(remoteInformation);
	}
	
	private static void mdsOfferEntries6RemoteInformationExecAuthorityCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		UserID remoteInformationExecAuthority = null;
		((MarketDataEntry) res.getOfferEntries().get(6)).getRemoteInformation().setExecAuthority(remoteInformationExecAuthority);
	}
	
	private static void mdsOfferEntries6DepthPositionCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		IntegerField depthPosition = IntegerField.createIntegerField(0);
		((MarketDataEntry) res.getOfferEntries().get(6)).setDepthPosition(depthPosition.getValue());
	}
	
	private static void mdsOfferEntries6MinQtyCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		Quantity minQty = null;
		((MarketDataEntry) res.getOfferEntries().get(6)).setMinQty(minQty);
	}
	
	private static void mdsOfferEntries6UpdateActionCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		UpdateAction updateAction = null;
		((MarketDataEntry) res.getOfferEntries().get(6)).setUpdateAction(updateAction);
	}
	
	private static void mdsOfferEntries6LastOperatorIDCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		UserID lastOperatorID = null;
		((MarketDataEntry) res.getOfferEntries().get(6)).setLastOperatorID(lastOperatorID);
	}
	
	private static void mdsOfferEntries6HiddenQtyCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		Quantity hiddenQty = null;
		((MarketDataEntry) res.getOfferEntries().get(6)).setHiddenQty(hiddenQty);
	}
	
	private static void mdsOfferEntries6CurrencyCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		STCurrency currency = null;
		((MarketDataEntry) res.getOfferEntries().get(6)).setCurrency(currency);
	}
	
	private static void mdsOfferEntries6OrderCountCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		IntegerField orderCount = IntegerField.createIntegerField(0);
		((MarketDataEntry) res.getOfferEntries().get(6)).setOrderCount(orderCount.getValue());
	}
	
	private static void mdsOfferEntries6InHouseQuantityCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		Quantity inHouseQuantity = null;
		((MarketDataEntry) res.getOfferEntries().get(6)).setInHouseQuantity(inHouseQuantity);
	}
	
	private static void mdsOfferEntries6ReservedQuantityCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		Quantity reservedQuantity = null;
		((MarketDataEntry) res.getOfferEntries().get(6)).setReservedQuantity(reservedQuantity);
	}
	
	private static void mdsOfferEntries6TieredCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		BooleanField tiered = BooleanField.getUniqueInstanceByValue(false);
		((MarketDataEntry) res.getOfferEntries().get(6)).setTiered(tiered.getValue());
	}
	
	private static void mdsOfferEntries6MDEntryRefIDCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		StringField mdEntryRefID = StringField.createStringField("");
		((MarketDataEntry) res.getOfferEntries().get(6)).setMDEntryRefID(mdEntryRefID.getValue());
	}
	
	private static void mdsOfferEntries7CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		res.getOfferEntries().set(7, null);
	}

	private static void mdsOfferEntries7TESTCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		StringField test = StringField.createStringField("");
		((MarketDataEntry) res.getOfferEntries().get(7)).forceCustomField("TEST", test.getValue());
	}

	private static void mdsOfferEntries7TEST2CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		StringField test2 = StringField.createStringField("");
		((MarketDataEntry) res.getOfferEntries().get(7)).forceCustomField("TEST2", test2.getValue());
	}

	private static void mdsOfferEntries7CF_SecurityIDCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		SecurityID cfSecurityID = null;
		((MarketDataEntry) res.getOfferEntries().get(7)).forceCustomField("CF_SecurityID", cfSecurityID);
	}

	private static void mdsOfferEntries7MDEntryIDCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		MDEntryID mdEntryID = null;
		((MarketDataEntry) res.getOfferEntries().get(7)).setMDEntryID(mdEntryID);
	}

	private static void mdsOfferEntries7OrderIDCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		OrderID orderID = null;
		((MarketDataEntry) res.getOfferEntries().get(7)).setOrderID(orderID);
	}

	private static void mdsOfferEntries7TimeStampCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		DateField timeStamp = null;
		((MarketDataEntry) res.getOfferEntries().get(7)).setTimeStamp(timeStamp);
	}

	private static void mdsOfferEntries7DateCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		DateField date = null;
		((MarketDataEntry) res.getOfferEntries().get(7)).setDate(date);
	}

	private static void mdsOfferEntries7OwnerCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		UserID owner = null;
		((MarketDataEntry) res.getOfferEntries().get(7)).setOwner(owner);
	}

	private static void mdsOfferEntries7TimeOutCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		TimeOut timeOut = null;
		((MarketDataEntry) res.getOfferEntries().get(7)).setTimeOut(timeOut);
	}

	private static void mdsOfferEntries7PriceCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		Price price = null;
		((MarketDataEntry) res.getOfferEntries().get(7)).setPrice(price);
	}

	private static void mdsOfferEntries7QuantityCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		Quantity quantity = null;
		((MarketDataEntry) res.getOfferEntries().get(7)).setQuantity(quantity);
	}

	private static void mdsOfferEntries7IsIndicativeCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		BooleanField isIndicative = BooleanField.getUniqueInstanceByValue(false);
		((MarketDataEntry) res.getOfferEntries().get(7)).setIsIndicative(isIndicative.getValue());
	}

	private static void mdsOfferEntries7IsActiveCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		BooleanField isActive = BooleanField.getUniqueInstanceByValue(false);
		((MarketDataEntry) res.getOfferEntries().get(7)).setIsActive(isActive.getValue());
	}

	private static void mdsOfferEntries7LocallyTradableCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		BooleanField locallyTradable = BooleanField.getUniqueInstanceByValue(false);
		((MarketDataEntry) res.getOfferEntries().get(7)).setLocallyTradable(locallyTradable.getValue());
	}

	private static void mdsOfferEntries7ActivationReasonCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		StringField activationReason = StringField.createStringField("");
		((MarketDataEntry) res.getOfferEntries().get(7)).setActivationReason(activationReason.getValue());
	}

	private static void mdsOfferEntries7TradingConditions0CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		TradingCondition tradingCondition0 = null;
		((MarketDataEntry) res.getOfferEntries().get(7)).getTradingConditions().set(0, tradingCondition0);
	}

	private static void mdsOfferEntries7TradingConditions1CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		TradingCondition tradingCondition1 = null;
		((MarketDataEntry) res.getOfferEntries().get(7)).getTradingConditions().set(1, tradingCondition1);
	}

	private static void mdsOfferEntries7TradingConditions2CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		TradingCondition tradingCondition2 = null;
		((MarketDataEntry) res.getOfferEntries().get(7)).getTradingConditions().set(2, tradingCondition2);
	}

	private static void mdsOfferEntries7TradingConditions3CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		TradingCondition tradingCondition3 = null;
		((MarketDataEntry) res.getOfferEntries().get(7)).getTradingConditions().set(3, tradingCondition3);
	}

	private static void mdsOfferEntries7TradingConditions4CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		TradingCondition tradingCondition4 = null;
		((MarketDataEntry) res.getOfferEntries().get(7)).getTradingConditions().set(4, tradingCondition4);
	}

	private static void mdsOfferEntries7TradingConditions5CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		TradingCondition tradingCondition5 = null;
		((MarketDataEntry) res.getOfferEntries().get(7)).getTradingConditions().set(5, tradingCondition5);
	}

	private static void mdsOfferEntries7TradingConditions6CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		TradingCondition tradingCondition6 = null;
		((MarketDataEntry) res.getOfferEntries().get(7)).getTradingConditions().set(6, tradingCondition6);
	}

	private static void mdsOfferEntries7TradingConditions7CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		TradingCondition tradingCondition7 = null;
		((MarketDataEntry) res.getOfferEntries().get(7)).getTradingConditions().set(7, tradingCondition7);
	}

	private static void mdsOfferEntries7TradingConditions8CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		TradingCondition tradingCondition8 = null;
		((MarketDataEntry) res.getOfferEntries().get(7)).getTradingConditions().set(8, tradingCondition8);
	}

	private static void mdsOfferEntries7TradingConditions9CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		TradingCondition tradingCondition9 = null;
		((MarketDataEntry) res.getOfferEntries().get(7)).getTradingConditions().set(9, tradingCondition9);
	}

	private static void mdsOfferEntries7TradingConditions10CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		TradingCondition tradingCondition10 = null;
		((MarketDataEntry) res.getOfferEntries().get(7)).getTradingConditions().set(10, tradingCondition10);
	}

	private static void mdsOfferEntries7TradingConditions11CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		TradingCondition tradingCondition11 = null;
		((MarketDataEntry) res.getOfferEntries().get(7)).getTradingConditions().set(11, tradingCondition11);
	}

	private static void mdsOfferEntries7TradingConditions12CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		TradingCondition tradingCondition12 = null;
		((MarketDataEntry) res.getOfferEntries().get(7)).getTradingConditions().set(12, tradingCondition12);
	}

	private static void mdsOfferEntries7TradingConditions13CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		TradingCondition tradingCondition13 = null;
		((MarketDataEntry) res.getOfferEntries().get(7)).getTradingConditions().set(13, tradingCondition13);
	}

	private static void mdsOfferEntries7TradingConditions14CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		TradingCondition tradingCondition14 = null;
		((MarketDataEntry) res.getOfferEntries().get(7)).getTradingConditions().set(14, tradingCondition14);
	}

	private static void mdsOfferEntries7ClientCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		UserID client = null;
		((MarketDataEntry) res.getOfferEntries().get(7)).setClient(client);
	}

	private static void mdsOfferEntries7ExecAuthorityCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		UserID execAuthority = null;
		((MarketDataEntry) res.getOfferEntries().get(7)).setExecAuthority(execAuthority);
	}

	private static void mdsOfferEntries7RemoteInformationCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		RemoteInformation remoteInformation = null;
		((MarketDataEntry) res.getOfferEntries().get(7)).setRemoteInformation(remoteInformation);
	}

	private static void mdsOfferEntries7RemoteInformationExecAuthorityCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		UserID remoteInformationExecAuthority = null;
		((MarketDataEntry) res.getOfferEntries().get(7)).getRemoteInformation().setExecAuthority(remoteInformationExecAuthority);
	}

	private static void mdsOfferEntries7DepthPositionCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		IntegerField depthPosition = IntegerField.createIntegerField(0);
		((MarketDataEntry) res.getOfferEntries().get(7)).setDepthPosition(depthPosition.getValue());
	}

	private static void mdsOfferEntries7MinQtyCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		Quantity minQty = null;
		((MarketDataEntry) res.getOfferEntries().get(7)).setMinQty(minQty);
	}

	private static void mdsOfferEntries7UpdateActionCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		UpdateAction updateAction = null;
		((MarketDataEntry) res.getOfferEntries().get(7)).setUpdateAction(updateAction);
	}

	private static void mdsOfferEntries7LastOperatorIDCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		UserID lastOperatorID = null;
		((MarketDataEntry) res.getOfferEntries().get(7)).setLastOperatorID(lastOperatorID);
	}

	private static void mdsOfferEntries7HiddenQtyCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		Quantity hiddenQty = null;
		((MarketDataEntry) res.getOfferEntries().get(7)).setHiddenQty(hiddenQty);
	}

	private static void mdsOfferEntries7CurrencyCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		STCurrency currency = null;
		((MarketDataEntry) res.getOfferEntries().get(7)).setCurrency(currency);
	}

	private static void mdsOfferEntries7OrderCountCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		IntegerField orderCount = IntegerField.createIntegerField(0);
		((MarketDataEntry) res.getOfferEntries().get(7)).setOrderCount(orderCount.getValue());
	}

	private static void mdsOfferEntries7InHouseQuantityCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		Quantity inHouseQuantity = null;
		((MarketDataEntry) res.getOfferEntries().get(7)).setInHouseQuantity(inHouseQuantity);
	}

	private static void mdsOfferEntries7ReservedQuantityCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		Quantity reservedQuantity = null;
		((MarketDataEntry) res.getOfferEntries().get(7)).setReservedQuantity(reservedQuantity);
	}

	private static void mdsOfferEntries7TieredCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		BooleanField tiered = BooleanField.getUniqueInstanceByValue(false);
		((MarketDataEntry) res.getOfferEntries().get(7)).setTiered(tiered.getValue());
	}

	private static void mdsOfferEntries7MDEntryRefIDCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		StringField mdEntryRefID = StringField.createStringField("");
		((MarketDataEntry) res.getOfferEntries().get(7)).setMDEntryRefID(mdEntryRefID.getValue());
	}

	private static void mdsOfferEntries8CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		res.getOfferEntries().set(8, null);
	}

	private static void mdsOfferEntries8TESTCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		StringField test = StringField.createStringField("");
		((MarketDataEntry) res.getOfferEntries().get(8)).forceCustomField("TEST", test.getValue());
	}

	private static void mdsOfferEntries8TEST2CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		StringField test2 = StringField.createStringField("");
		((MarketDataEntry) res.getOfferEntries().get(8)).forceCustomField("TEST2", test2.getValue());
	}
	
}
