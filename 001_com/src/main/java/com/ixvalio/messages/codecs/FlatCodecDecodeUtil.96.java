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

// Resets decoded offer entries of a market data snapshot to their empty or default values,
// one field at a time.
public class FlatCodecDecodeUtil {

	private static void mdsOfferEntries12OwnerCaseNullifyMethod(ByteBuffer buffer, MarketDataSnapshot snapshot) {
		UserID mdsOfferEntries12Owner = null; 
		((MarketDataEntry) snapshot.getOfferEntries().get(12)).setOwner(mdsOfferEntries12Owner);
	}

	private static void mdsOfferEntries12TimeOutCaseNullifyMethod(ByteBuffer buffer, MarketDataSnapshot snapshot) {
		TimeOut mdsOfferEntries12TimeOut = null; 
		((MarketDataEntry) snapshot.getOfferEntries().get(12)).setTimeOut(mdsOfferEntries12TimeOut);
	}

	private static void mdsOfferEntries12PriceCaseNullifyMethod(ByteBuffer buffer, MarketDataSnapshot snapshot) {
		Price mdsOfferEntries12Price = null; 
		((MarketDataEntry) snapshot.getOfferEntries().get(12)).setPrice(mdsOfferEntries12Price);
	}

	private static void mdsOfferEntries12QuantityCaseNullifyMethod(ByteBuffer buffer, MarketDataSnapshot snapshot) {
		Quantity mdsOfferEntries12Quantity = null; 
		((MarketDataEntry) snapshot.getOfferEntries().get(12)).setQuantity(mdsOfferEntries12Quantity);
	}

	private static void mdsOfferEntries12IsIndicativeCaseNullifyMethod(ByteBuffer buffer, MarketDataSnapshot snapshot) {
		BooleanField mdsOfferEntries12IsIndicative = BooleanField.getUniqueInstanceByValue(false); 
		((MarketDataEntry) snapshot.getOfferEntries().get(12)).setIsIndicative(mdsOfferEntries12IsIndicative.getValue());
	}

	private static void mdsOfferEntries12IsActiveCaseNullifyMethod(ByteBuffer buffer, MarketDataSnapshot snapshot) {
		BooleanField mdsOfferEntries12IsActive = BooleanField.getUniqueInstanceByValue(false); 
		((MarketDataEntry) snapshot.getOfferEntries().get(12)).setIsActive(mdsOfferEntries12IsActive.getValue());
	}

	private static void mdsOfferEntries12LocallyTradableCaseNullifyMethod(ByteBuffer buffer, MarketDataSnapshot snapshot) {
		BooleanField mdsOfferEntries12LocallyTradable = BooleanField.getUniqueInstanceByValue(false); 
		((MarketDataEntry) snapshot.getOfferEntries().get(12)).setLocallyTradable(mdsOfferEntries12LocallyTradable.getValue());
	}

	private static void mdsOfferEntries12ActivationReasonCaseNullifyMethod(ByteBuffer buffer, MarketDataSnapshot snapshot) {
		StringField mdsOfferEntries12ActivationReason = StringField.createStringField(""); 
		((MarketDataEntry) snapshot.getOfferEntries().get(12)).setActivationReason(mdsOfferEntries12ActivationReason.getValue());
	}

	private static void mdsOfferEntries12TradingConditions0CaseNullifyMethod(ByteBuffer buffer, MarketDataSnapshot snapshot) {
		TradingCondition mdsOfferEntries12TradingConditions0 = null; 
		((MarketDataEntry) snapshot.getOfferEntries().get(12)).getTradingConditions().set(0, mdsOfferEntries12TradingConditions0);
	}

	private static void mdsOfferEntries12TradingConditions1CaseNullifyMethod(ByteBuffer buffer, MarketDataSnapshot snapshot) {
		TradingCondition mdsOfferEntries12TradingConditions1 = null; 
		((MarketDataEntry) snapshot.getOfferEntries().get(12)).getTradingConditions().set(1, mdsOfferEntries12TradingConditions1);
	}

	private static void mdsOfferEntries12TradingConditions2CaseNullifyMethod(ByteBuffer buffer, MarketDataSnapshot snapshot) {
		TradingCondition mdsOfferEntries12TradingConditions2 = null; 
		((MarketDataEntry) snapshot.getOfferEntries().get(12)).getTradingConditions().set(2, mdsOfferEntries12TradingConditions2);
	}

	private static void mdsOfferEntries12TradingConditions3CaseNullifyMethod(ByteBuffer buffer, MarketDataSnapshot snapshot) {
		TradingCondition mdsOfferEntries12TradingConditions3 = null; 
		((MarketDataEntry) snapshot.getOfferEntries().get(12)).getTradingConditions().set(3, mdsOfferEntries12TradingConditions3);
	}

	private static void mdsOfferEntries12TradingConditions4CaseNullifyMethod(ByteBuffer buffer, MarketDataSnapshot snapshot) {
		TradingCondition mdsOfferEntries12TradingConditions4 = null; 
		((MarketDataEntry) snapshot.getOfferEntries().get(12)).getTradingConditions().set(4, mdsOfferEntries12TradingConditions4);
	}

	private static void mdsOfferEntries12TradingConditions5CaseNullifyMethod(ByteBuffer buffer, MarketDataSnapshot snapshot) {
		TradingCondition mdsOfferEntries12TradingConditions5 = null; 
		((MarketDataEntry) snapshot.getOfferEntries().get(12)).getTradingConditions().set(5, mdsOfferEntries12TradingConditions5);
	}

	private static void mdsOfferEntries12TradingConditions6CaseNullifyMethod(ByteBuffer buffer, MarketDataSnapshot snapshot) {
		TradingCondition mdsOfferEntries12TradingConditions6 = null; 
		((MarketDataEntry) snapshot.getOfferEntries().get(12)).getTradingConditions().set(6, mdsOfferEntries12TradingConditions6);
	}

	private static void mdsOfferEntries12TradingConditions7CaseNullifyMethod(ByteBuffer buffer, MarketDataSnapshot snapshot) {
		TradingCondition mdsOfferEntries12TradingConditions7 = null; 
		((MarketDataEntry) snapshot.getOfferEntries().get(12)).getTradingConditions().set(7, mdsOfferEntries12TradingConditions7);
	}

	private static void mdsOfferEntries12TradingConditions8CaseNullifyMethod(ByteBuffer buffer, MarketDataSnapshot snapshot) {
		TradingCondition mdsOfferEntries12TradingConditions8 = null; 
		((MarketDataEntry) snapshot.getOfferEntries().get(12)).getTradingConditions().set(8, mdsOfferEntries12TradingConditions8);
	}

	private static void mdsOfferEntries12TradingConditions9CaseNullifyMethod(ByteBuffer buffer, MarketDataSnapshot snapshot) {
		TradingCondition mdsOfferEntries12TradingConditions9 = null; 
		((MarketDataEntry) snapshot.getOfferEntries().get(12)).getTradingConditions().set(9, mdsOfferEntries12TradingConditions9);
	}

	private static void mdsOfferEntries12TradingConditions10CaseNullifyMethod(ByteBuffer buffer, MarketDataSnapshot snapshot) {
		TradingCondition mdsOfferEntries12TradingConditions10 = null; 
		((MarketDataEntry) snapshot.getOfferEntries().get(12)).getTradingConditions().set(10, mdsOfferEntries12TradingConditions10);
	}

	private static void mdsOfferEntries12TradingConditions11CaseNullifyMethod(ByteBuffer buffer, MarketDataSnapshot snapshot) {
		TradingCondition mdsOfferEntries12TradingConditions11 = null; 
		((MarketDataEntry) snapshot.getOfferEntries().get(12)).getTradingConditions().set(11, mdsOfferEntries12TradingConditions11);
	}

	private static void mdsOfferEntries12TradingConditions12CaseNullifyMethod(ByteBuffer buffer, MarketDataSnapshot snapshot) {
		TradingCondition mdsOfferEntries12TradingConditions12 = null; 
		((MarketDataEntry) snapshot.getOfferEntries().get(12)).getTradingConditions().set(12, mdsOfferEntries12TradingConditions12);
	}

	private static void mdsOfferEntries12TradingConditions13CaseNullifyMethod(ByteBuffer buffer, MarketDataSnapshot snapshot) {
		TradingCondition mdsOfferEntries12TradingConditions13 = null; 
		((MarketDataEntry) snapshot.getOfferEntries().get(12)).getTradingConditions().set(13, mdsOfferEntries12TradingConditions13);
	}

	private static void mdsOfferEntries12TradingConditions14CaseNullifyMethod(ByteBuffer buffer, MarketDataSnapshot snapshot) {
		TradingCondition mdsOfferEntries12TradingConditions14 = null; 
		((MarketDataEntry) snapshot.getOfferEntries().get(12)).getTradingConditions().set(14, mdsOfferEntries12TradingConditions14);
	}

	private static void mdsOfferEntries12ClientCaseNullifyMethod(ByteBuffer buffer, MarketDataSnapshot snapshot) {
		UserID mdsOfferEntries12Client = null; 
		((MarketDataEntry) snapshot.getOfferEntries().get(12)).setClient(mdsOfferEntries12Client);
	}

	private static void mdsOfferEntries12ExecAuthorityCaseNullifyMethod(ByteBuffer buffer, MarketDataSnapshot snapshot) {
		UserID mdsOfferEntries12ExecAuthority = null; 
		((MarketDataEntry) snapshot.getOfferEntries().get(12)).setExecAuthority(mdsOfferEntries12ExecAuthority);
	}

	private static void mdsOfferEntries12RemoteInformationCaseNullifyMethod(ByteBuffer buffer, MarketDataSnapshot snapshot) {
		RemoteInformation mdsOfferEntries12RemoteInformation = null; 
		((MarketDataEntry) snapshot.getOfferEntries().get(12)).setRemoteInformation(mdsOfferEntries12RemoteInformation);
	}

	private static void mdsOfferEntries12RemoteInformationExecAuthorityCaseNullifyMethod(ByteBuffer buffer, MarketDataSnapshot snapshot) {
		UserID mdsOfferEntries12RemoteInformationExecAuthority = null; 
		((MarketDataEntry) snapshot.getOfferEntries().get(12)).getRemoteInformation().setExecAuthority(mdsOfferEntries12RemoteInformationExecAuthority);
	}

	private static void mdsOfferEntries12DepthPositionCaseNullifyMethod(ByteBuffer buffer, MarketDataSnapshot snapshot) {
		IntegerField mdsOfferEntries12DepthPosition = IntegerField.createIntegerField(0); 
		((MarketDataEntry) snapshot.getOfferEntries().get(12)).setDepthPosition(mdsOfferEntries12DepthPosition.getValue());
	}

	private static void mdsOfferEntries12MinQtyCaseNullifyMethod(ByteBuffer buffer, MarketDataSnapshot snapshot) {
		Quantity mdsOfferEntries12MinQty = null; 
		((MarketDataEntry) snapshot.getOfferEntries().get(12)).setMinQty(mdsOfferEntries12MinQty);
	}

	private static void mdsOfferEntries12UpdateActionCaseNullifyMethod(ByteBuffer buffer, MarketDataSnapshot snapshot) {
		UpdateAction mdsOfferEntries12UpdateAction = null; 
		((MarketDataEntry) snapshot.getOfferEntries().get(12)).setUpdateAction(mdsOfferEntries12UpdateAction);
	}

	private static void mdsOfferEntries12LastOperatorIDCaseNullifyMethod(ByteBuffer buffer, MarketDataSnapshot snapshot) {
		UserID mdsOfferEntries12LastOperatorID = null; 
		((MarketDataEntry) snapshot.getOfferEntries().get(12)).setLastOperatorID(mdsOfferEntries12LastOperatorID);
	}

	private static void mdsOfferEntries12HiddenQtyCaseNullifyMethod(ByteBuffer buffer, MarketDataSnapshot snapshot) {
		Quantity mdsOfferEntries12HiddenQty = null; 
		((MarketDataEntry) snapshot.getOfferEntries().get(12)).setHiddenQty(mdsOfferEntries12HiddenQty);
	}

	private static void mdsOfferEntries12CurrencyCaseNullifyMethod(ByteBuffer buffer, MarketDataSnapshot snapshot) {
		STCurrency mdsOfferEntries12Currency = null; 
		((MarketDataEntry) snapshot.getOfferEntries().get(12)).setCurrency(mdsOfferEntries12Currency);
	}

	private static void mdsOfferEntries12OrderCountCaseNullifyMethod(ByteBuffer buffer, MarketDataSnapshot snapshot) {
		IntegerField mdsOfferEntries12OrderCount = IntegerField.createIntegerField(0); 
		((MarketDataEntry) snapshot.getOfferEntries().get(12)).setOrderCount(mdsOfferEntries12OrderCount.getValue());
	}

	private static void mdsOfferEntries12InHouseQuantityCaseNullifyMethod(ByteBuffer buffer, MarketDataSnapshot snapshot) {
		Quantity mdsOfferEntries12InHouseQuantity = null; 
		((MarketDataEntry) snapshot.getOfferEntries().get(12)).setInHouseQuantity(mdsOfferEntries12InHouseQuantity);
	}

	private static void mdsOfferEntries12ReservedQuantityCaseNullifyMethod(ByteBuffer buffer, MarketDataSnapshot snapshot) {
		Quantity mdsOfferEntries12ReservedQuantity = null; 
		((MarketDataEntry) snapshot.getOfferEntries().get(12)).setReservedQuantity(mdsOfferEntries12ReservedQuantity);
	}

	private static void mdsOfferEntries12TieredCaseNullifyMethod(ByteBuffer buffer, MarketDataSnapshot snapshot) {
		BooleanField mdsOfferEntries12Tiered = BooleanField.getUniqueInstanceByValue(false); 
		((MarketDataEntry) snapshot.getOfferEntries().get(12)).setTiered(mdsOfferEntries12Tiered.getValue());
	}

	private static void mdsOfferEntries12MDEntryRefIDCaseNullifyMethod(ByteBuffer buffer, MarketDataSnapshot snapshot) {
		StringField mdsOfferEntries12MDEntryRefID = StringField.createStringField(""); 
		((MarketDataEntry) snapshot.getOfferEntries().get(12)).setMDEntryRefID(mdsOfferEntries12MDEntryRefID.getValue());
	}

	private static void mdsOfferEntries13CaseNullifyMethod(ByteBuffer buffer, MarketDataSnapshot snapshot) {
 snapshot.getOfferEntries().set(13, null);
	}

	private static void mdsOfferEntries13TESTCaseNullifyMethod(ByteBuffer buffer, MarketDataSnapshot snapshot) {
		StringField mdsOfferEntries13TEST = StringField.createStringField(""); 
		((MarketDataEntry) snapshot.getOfferEntries().get(13)).forceCustomField("TEST", mdsOfferEntries13TEST.getValue());
	}

	private static void mdsOfferEntries13TEST2CaseNullifyMethod(ByteBuffer buffer, MarketDataSnapshot snapshot) {
		StringField mdsOfferEntries13TEST2 = StringField.createStringField(""); 
		((MarketDataEntry) snapshot.getOfferEntries().get(13)).forceCustomField("TEST2", mdsOfferEntries13TEST2.getValue());
	}

	private static void mdsOfferEntries13CF_SecurityIDCaseNullifyMethod(ByteBuffer buffer, MarketDataSnapshot snapshot) {
		SecurityID mdsOfferEntries13CF_SecurityID = null; 
		((MarketDataEntry) snapshot.getOfferEntries().get(13)).forceCustomField("CF_SecurityID", mdsOfferEntries13CF_SecurityID);
	}

	private static void mdsOfferEntries13MDEntryIDCaseNullifyMethod(ByteBuffer buffer, MarketDataSnapshot snapshot) {
		MDEntryID mdsOfferEntries13MDEntryID = null; 
		((MarketDataEntry) snapshot.getOfferEntries().get(13)).setMDEntryID(mdsOfferEntries13MDEntryID);
	}

	private static void mdsOfferEntries13OrderIDCaseNullifyMethod(ByteBuffer buffer, MarketDataSnapshot snapshot) {
		OrderID mdsOfferEntries13OrderID = null; 
		((MarketDataEntry) snapshot.getOfferEntries().get(13)).setOrderID(mdsOfferEntries13OrderID);
	}

	private static void mdsOfferEntries13TimeStampCaseNullifyMethod(ByteBuffer buffer, MarketDataSnapshot snapshot) {
		DateField mdsOfferEntries13TimeStamp = null; 
		((MarketDataEntry) snapshot.getOfferEntries().get(13)).setTimeStamp(mdsOfferEntries13TimeStamp);
	}

	private static void mdsOfferEntries13DateCaseNullifyMethod(ByteBuffer buffer, MarketDataSnapshot snapshot) {
		DateField mdsOfferEntries13Date = null; 
		((MarketDataEntry) snapshot.getOfferEntries().get(13)).setDate(mdsOfferEntries13Date);
	}

	private static void mdsOfferEntries13OwnerCaseNullifyMethod(ByteBuffer buffer, MarketDataSnapshot snapshot) {
		UserID mdsOfferEntries13Owner = null; 
		((MarketDataEntry) snapshot.getOfferEntries().get(13)).setOwner(mdsOfferEntries13Owner);
	}

	private static void mdsOfferEntries13TimeOutCaseNullifyMethod(ByteBuffer buffer, MarketDataSnapshot snapshot) {
		TimeOut mdsOfferEntries13TimeOut = null; 
		((MarketDataEntry) snapshot.getOfferEntries().get(13)).setTimeOut(mdsOfferEntries13TimeOut);
	}

	private static void mdsOfferEntries13PriceCaseNullifyMethod(ByteBuffer buffer, MarketDataSnapshot snapshot) {
		Price mdsOfferEntries13Price = null; 
		((MarketDataEntry) snapshot.getOfferEntries().get(13)).setPrice(mdsOfferEntries13Price);
	}

	private static void mdsOfferEntries13QuantityCaseNullifyMethod(ByteBuffer buffer, MarketDataSnapshot snapshot) {
		Quantity mdsOfferEntries13Quantity = null; 
		((MarketDataEntry) snapshot.getOfferEntries().get(13)).setQuantity(mdsOfferEntries13Quantity);
	}

	private static void mdsOfferEntries13IsIndicativeCaseNullifyMethod(ByteBuffer buffer, MarketDataSnapshot snapshot) {
		BooleanField mdsOfferEntries13IsIndicative = BooleanField.getUniqueInstanceByValue(false); 
		((MarketDataEntry) snapshot.getOfferEntries().get(13)).setIsIndicative(mdsOfferEntries13IsIndicative.getValue());
	}

	private static void mdsOfferEntries13IsActiveCaseNullifyMethod(ByteBuffer buffer, MarketDataSnapshot snapshot) {
		BooleanField mdsOfferEntries13IsActive = BooleanField.getUniqueInstanceByValue(false); 
		((MarketDataEntry) snapshot.getOfferEntries().get(13)).setIsActive(mdsOfferEntries13IsActive.getValue());
	}

	private static void mdsOfferEntries13LocallyTradableCaseNullifyMethod(ByteBuffer buffer, MarketDataSnapshot snapshot) {
		BooleanField mdsOfferEntries13LocallyTradable = BooleanField.getUniqueInstanceByValue(false); 
		((MarketDataEntry) snapshot.getOfferEntries().get(13)).setLocallyTradable(mdsOfferEntries13LocallyTradable.getValue());
	}

	private static void mdsOfferEntries13ActivationReasonCaseNullifyMethod(ByteBuffer buffer, MarketDataSnapshot snapshot) {
		StringField mdsOfferEntries13ActivationReason = StringField.createStringField(""); 
		((MarketDataEntry) snapshot.getOfferEntries().get(13)).setActivationReason(mdsOfferEntries13ActivationReason.getValue());
	}

	private static void mdsOfferEntries13TradingConditions0CaseNullifyMethod(ByteBuffer buffer, MarketDataSnapshot snapshot) {
		TradingCondition mdsOfferEntries13TradingConditions0 = null; 
		((MarketDataEntry) snapshot.getOfferEntries().get(13)).getTradingConditions().set(0, mdsOfferEntries13TradingConditions0);
	}

	private static void mdsOfferEntries13TradingConditions1CaseNullifyMethod(ByteBuffer buffer, MarketDataSnapshot snapshot) {
		TradingCondition mdsOfferEntries13TradingConditions1 = null; 
		((MarketDataEntry) snapshot.getOfferEntries().get(13)).getTradingConditions().set(1, mdsOfferEntries13TradingConditions1);
	}

	private static void mdsOfferEntries13TradingConditions2CaseNullifyMethod(ByteBuffer buffer, MarketDataSnapshot snapshot) {
		TradingCondition mdsOfferEntries13TradingConditions2 = null; 
		((MarketDataEntry) snapshot.getOfferEntries().get(13)).getTradingConditions().set(2, mdsOfferEntries13TradingConditions2);
	}

	private static void mdsOfferEntries13TradingConditions3CaseNullifyMethod(ByteBuffer buffer, MarketDataSnapshot snapshot) {
		TradingCondition mdsOfferEntries13TradingConditions3 = null; 
		((MarketDataEntry) snapshot.getOfferEntries().get(13)).getTradingConditions().set(3, mdsOfferEntries13TradingConditions3);
	}

	private static void mdsOfferEntries13TradingConditions4CaseNullifyMethod(ByteBuffer buffer, MarketDataSnapshot snapshot) {
		TradingCondition mdsOfferEntries13TradingConditions4 = null; 
		((MarketDataEntry) snapshot.getOfferEntries().get(13)).getTradingConditions().set(4, mdsOfferEntries13TradingConditions4);
	}

	private static void mdsOfferEntries13TradingConditions5CaseNullifyMethod(ByteBuffer buffer, MarketDataSnapshot snapshot) {
		TradingCondition mdsOfferEntries13TradingConditions5 = null; 
		((MarketDataEntry) snapshot.getOfferEntries().get(13)).getTradingConditions().set(5, mdsOfferEntries13TradingConditions5);
	}

	private static void mdsOfferEntries13TradingConditions6CaseNullifyMethod(ByteBuffer buffer, MarketDataSnapshot snapshot) {
		TradingCondition mdsOfferEntries13TradingConditions6 = null; 
		((MarketDataEntry) snapshot.getOfferEntries().get(13)).getTradingConditions().set(6, mdsOfferEntries13TradingConditions6);
	}

	private static void mdsOfferEntries13TradingConditions7CaseNullifyMethod(ByteBuffer buffer, MarketDataSnapshot snapshot) {
		TradingCondition mdsOfferEntries13TradingConditions7 = null; 
		((MarketDataEntry) snapshot.getOfferEntries().get(13)).getTradingConditions().set(7, mdsOfferEntries13TradingConditions7);
	}

	private static void mdsOfferEntries13TradingConditions8CaseNullifyMethod(ByteBuffer buffer, MarketDataSnapshot snapshot) {
		TradingCondition mdsOfferEntries13TradingConditions8 = null; 
		((MarketDataEntry) snapshot.getOfferEntries().get(13)).getTradingConditions().set(8, mdsOfferEntries13TradingConditions8);
	}
}
