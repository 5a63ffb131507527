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
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.messages.structures.RemoteInformation;

/**
 * Private helpers that reset individual fields of offer entries in a market
 * data snapshot to null or to their default values.
 */
public class FlatCodecDecodeUtil {

	private static void mdsOfferEntries10MinQtyCaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res) {
		Quantity mdsOfferEntries10MinQty;
		{
			mdsOfferEntries10MinQty = null;
		}
		res.getOfferEntries().get(10).setMinQty(mdsOfferEntries10MinQty);
	}
	

	private static void mdsOfferEntries10UpdateActionCaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res) {
		UpdateAction mdsOfferEntries10UpdateAction;
		{
			mdsOfferEntries10UpdateAction = null;
		}
		res.getOfferEntries().get(10).setUpdateAction(mdsOfferEntries10UpdateAction);
	}
	

	private static void mdsOfferEntries10LastOperatorIDCaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res) {
		UserID mdsOfferEntries10LastOperatorID;
		{
			mdsOfferEntries10LastOperatorID = null;
		}
		res.getOfferEntries().get(10).setLastOperatorID(mdsOfferEntries10LastOperatorID);
	}
	

	private static void mdsOfferEntries10HiddenQtyCaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res) {
		Quantity mdsOfferEntries10HiddenQty;
		{
			mdsOfferEntries10HiddenQty = null;
		}
		res.getOfferEntries().get(10).setHiddenQty(mdsOfferEntries10HiddenQty);
	}
	

	private static void mdsOfferEntries10CurrencyCaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res) {
		STCurrency mdsOfferEntries10Currency;
		{
			mdsOfferEntries10Currency = null;
		}
		res.getOfferEntries().get(10).setCurrency(mdsOfferEntries10Currency);
	}
	

	private static void mdsOfferEntries10OrderCountCaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res) {
		IntegerField mdsOfferEntries10OrderCount;
		{
			mdsOfferEntries10OrderCount = IntegerField.createIntegerField(0);
		}
		res.getOfferEntries().get(10).setOrderCount(mdsOfferEntries10OrderCount.getValue());
	}
	

	private static void mdsOfferEntries10InHouseQuantityCaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res) {
		Quantity mdsOfferEntries10InHouseQuantity;
		{
			mdsOfferEntries10InHouseQuantity = null;
		}
		res.getOfferEntries().get(10).setInHouseQuantity(mdsOfferEntries10InHouseQuantity);
	}
	

	private static void mdsOfferEntries10ReservedQuantityCaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res) {
		Quantity mdsOfferEntries10ReservedQuantity;
		{
			mdsOfferEntries10ReservedQuantity = null;
		}
		res.getOfferEntries().get(10).setReservedQuantity(mdsOfferEntries10ReservedQuantity);
	}
	

	private static void mdsOfferEntries10TieredCaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res) {
		BooleanField mdsOfferEntries10Tiered;
		{
			mdsOfferEntries10Tiered = BooleanField.getUniqueInstanceByValue(false);
		}
		res.getOfferEntries().get(10).setTiered(mdsOfferEntries10Tiered.getValue());
	}
	

	private static void mdsOfferEntries10MDEntryRefIDCaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res) {
		StringField mdsOfferEntries10MDEntryRefID;
		{
			mdsOfferEntries10MDEntryRefID = StringField.createStringField("");
		}
		res.getOfferEntries().get(10).setMDEntryRefID(mdsOfferEntries10MDEntryRefID.getValue());
	}
	

	private static void mdsOfferEntries11CaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res) {
		res.getOfferEntries().set(11, null);
	}
	

	private static void mdsOfferEntries11TESTCaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res) {
		StringField mdsOfferEntries11TEST;
		{
			mdsOfferEntries11TEST = StringField.createStringField("");
		}
		res.getOfferEntries().get(11).forceCustomField("TEST", mdsOfferEntries11TEST.getValue());
	}
	

	private static void mdsOfferEntries11TEST2CaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res) {
		StringField mdsOfferEntries11TEST2;
		{
			mdsOfferEntries11TEST2 = StringField.createStringField("");
		}
		res.getOfferEntries().get(11).forceCustomField("TEST2", mdsOfferEntries11TEST2.getValue());
	}
	

	private static void mdsOfferEntries11CF_SecurityIDCaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res) {
		SecurityID mdsOfferEntries11CF_SecurityID;
		{
			mdsOfferEntries11CF_SecurityID = null;
		}
		res.getOfferEntries().get(11).forceCustomField("CF_SecurityID", mdsOfferEntries11CF_SecurityID);
	}
	

	private static void mdsOfferEntries11MDEntryIDCaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res) {
		MDEntryID mdsOfferEntries11MDEntryID;
		{
			mdsOfferEntries11MDEntryID = null;
		}
		res.getOfferEntries().get(11).setMDEntryID(mdsOfferEntries11MDEntryID);
	}
	

	private static void mdsOfferEntries11OrderIDCaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res) {
		OrderID mdsOfferEntries11OrderID;
		{
			mdsOfferEntries11OrderID = null;
		}
		res.getOfferEntries().get(11).setOrderID(mdsOfferEntries11OrderID);
	}
	

	private static void mdsOfferEntries11TimeStampCaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res) {
		DateField mdsOfferEntries11TimeStamp;
		{
			mdsOfferEntries11TimeStamp = null;
		}
		res.getOfferEntries().get(11).setTimeStamp(mdsOfferEntries11TimeStamp);
	}
	

	private static void mdsOfferEntries11DateCaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res) {
		DateField mdsOfferEntries11Date;
		{
			mdsOfferEntries11Date = null;
		}
		res.getOfferEntries().get(11).setDate(mdsOfferEntries11Date);
	}
	

	private static void mdsOfferEntries11OwnerCaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res) {
		UserID mdsOfferEntries11Owner;
		{
			mdsOfferEntries11Owner = null;
		}
		res.getOfferEntries().get(11).setOwner(mdsOfferEntries11Owner);
	}
	

	private static void mdsOfferEntries11TimeOutCaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res) {
		TimeOut mdsOfferEntries11TimeOut;
		{
			mdsOfferEntries11TimeOut = null;
		}
		res.getOfferEntries().get(11).setTimeOut(mdsOfferEntries11TimeOut);
	}
	

	private static void mdsOfferEntries11PriceCaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res) {
		Price mdsOfferEntries11Price;
		{
			mdsOfferEntries11Price = null;
		}
		res.getOfferEntries().get(11).setPrice(mdsOfferEntries11Price);
	}
	

	private static void mdsOfferEntries11QuantityCaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res) {
		Quantity mdsOfferEntries11Quantity;
		{
			mdsOfferEntries11Quantity = null;
		}
		res.getOfferEntries().get(11).setQuantity(mdsOfferEntries11Quantity);
	}
	

	private static void mdsOfferEntries11IsIndicativeCaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res) {
		BooleanField mdsOfferEntries11IsIndicative;
		{
			mdsOfferEntries11IsIndicative = BooleanField.getUniqueInstanceByValue(false);
		}
		res.getOfferEntries().get(11).setIsIndicative(mdsOfferEntries11IsIndicative.getValue());
	}
	

	private static void mdsOfferEntries11IsActiveCaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res) {
		BooleanField mdsOfferEntries11IsActive;
		{
			mdsOfferEntries11IsActive = BooleanField.getUniqueInstanceByValue(false);
		}
		res.getOfferEntries().get(11).setIsActive(mdsOfferEntries11IsActive.getValue());
	}
	

	private static void mdsOfferEntries11LocallyTradableCaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res) {
		BooleanField mdsOfferEntries11LocallyTradable;
		{
			mdsOfferEntries11LocallyTradable = BooleanField.getUniqueInstanceByValue(false);
		}
		res.getOfferEntries().get(11).setLocallyTradable(mdsOfferEntries11LocallyTradable.getValue());
	}
	

	private static void mdsOfferEntries11ActivationReasonCaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res) {
		StringField mdsOfferEntries11ActivationReason;
		{
			mdsOfferEntries11ActivationReason = StringField.createStringField("");
		}
		res.getOfferEntries().get(11).setActivationReason(mdsOfferEntries11ActivationReason.getValue());
	}
	

	private static void mdsOfferEntries11TradingConditions0CaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res) {
		TradingCondition mdsOfferEntries11TradingConditions0;
		{
			mdsOfferEntries11TradingConditions0 = null;
		}
		res.getOfferEntries().get(11).getTradingConditions().set(0, mdsOfferEntries11TradingConditions0);
	}
	

	private static void mdsOfferEntries11TradingConditions1CaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res) {
		TradingCondition mdsOfferEntries11TradingConditions1;
		{
			mdsOfferEntries11TradingConditions1 = null;
		}
		res.getOfferEntries().get(11).getTradingConditions().set(1, mdsOfferEntries11TradingConditions1);
	}
	

	private static void mdsOfferEntries11TradingConditions2CaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res) {
		TradingCondition mdsOfferEntries11TradingConditions2;
		{
			mdsOfferEntries11TradingConditions2 = null;
		}
		res.getOfferEntries().get(11).getTradingConditions().set(2, mdsOfferEntries11TradingConditions2);
	}
	

	private static void mdsOfferEntries11TradingConditions3CaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res) {
		TradingCondition mdsOfferEntries11TradingConditions3;
		{
			mdsOfferEntries11TradingConditions3 = null;
		}
		res.getOfferEntries().get(11).getTradingConditions().set(3, mdsOfferEntries11TradingConditions3);
	}
	

	private static void mdsOfferEntries11TradingConditions4CaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res) {
		TradingCondition mdsOfferEntries11TradingConditions4;
		{
			mdsOfferEntries11TradingConditions4 = null;
		}
		res.getOfferEntries().get(11).getTradingConditions().set(4, mdsOfferEntries11TradingConditions4);
	}
	

	private static void mdsOfferEntries11TradingConditions5CaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res) {
		TradingCondition mdsOfferEntries11TradingConditions5;
		{
			mdsOfferEntries11TradingConditions5 = null;
		}
		res.getOfferEntries().get(11).getTradingConditions().set(5, mdsOfferEntries11TradingConditions5);
	}
	

	private static void mdsOfferEntries11TradingConditions6CaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res) {
		TradingCondition mdsOfferEntries11TradingConditions6;
		{
			mdsOfferEntries11TradingConditions6 = null;
		}
		res.getOfferEntries().get(11).getTradingConditions().set(6, mdsOfferEntries11TradingConditions6);
	}
	

	private static void mdsOfferEntries11TradingConditions7CaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res) {
		TradingCondition mdsOfferEntries11TradingConditions7;
		{
			mdsOfferEntries11TradingConditions7 = null;
		}
		res.getOfferEntries().get(11).getTradingConditions().set(7, mdsOfferEntries11TradingConditions7);
	}
	

	private static void mdsOfferEntries11TradingConditions8CaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res) {
		TradingCondition mdsOfferEntries11TradingConditions8;
		{
			mdsOfferEntries11TradingConditions8 = null;
		}
		res.getOfferEntries().get(11).getTradingConditions().set(8, mdsOfferEntries11TradingConditions8);
	}
	

	private static void mdsOfferEntries11TradingConditions9CaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res) {
		TradingCondition mdsOfferEntries11TradingConditions9;
		{
			mdsOfferEntries11TradingConditions9 = null;
		}
		res.getOfferEntries().get(11).getTradingConditions().set(9, mdsOfferEntries11TradingConditions9);
	}
	

	private static void mdsOfferEntries11TradingConditions10CaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res) {
		TradingCondition mdsOfferEntries11TradingConditions10;
		{
			mdsOfferEntries11TradingConditions10 = null;
		}
		res.getOfferEntries().get(11).getTradingConditions().set(10, mdsOfferEntries11TradingConditions10);
	}
	

	private static void mdsOfferEntries11TradingConditions11CaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res) {
		TradingCondition mdsOfferEntries11TradingConditions11;
		{
			mdsOfferEntries11TradingConditions11 = null;
		}
		res.getOfferEntries().get(11).getTradingConditions().set(11, mdsOfferEntries11TradingConditions11);
	}
	

	private static void mdsOfferEntries11TradingConditions12CaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res) {
		TradingCondition mdsOfferEntries11TradingConditions12;
		{
			mdsOfferEntries11TradingConditions12 = null;
		}
		res.getOfferEntries().get(11).getTradingConditions().set(12, mdsOfferEntries11TradingConditions12);
	}
	

	private static void mdsOfferEntries11TradingConditions13CaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res) {
		TradingCondition mdsOfferEntries11TradingConditions13;
		{
			mdsOfferEntries11TradingConditions13 = null;
		}
		res.getOfferEntries().get(11).getTradingConditions().set(13, mdsOfferEntries11TradingConditions13);
	}
	

	private static void mdsOfferEntries11TradingConditions14CaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res) {
		TradingCondition mdsOfferEntries11TradingConditions14;
		{
			mdsOfferEntries11TradingConditions14 = null;
		}
		res.getOfferEntries().get(11).getTradingConditions().set(14, mdsOfferEntries11TradingConditions14);
	}
	

	private static void mdsOfferEntries11ClientCaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res) {
		UserID mdsOfferEntries11Client;
		{
			mdsOfferEntries11Client = null;
		}
		res.getOfferEntries().get(11).setClient(mdsOfferEntries11Client);
	}
	

	private static void mdsOfferEntries11ExecAuthorityCaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res) {
		UserID mdsOfferEntries11ExecAuthority;
		{
			mdsOfferEntries11ExecAuthority = null;
		}
		res.getOfferEntries().get(11).setExecAuthority(mdsOfferEntries11ExecAuthority);
	}
	

	private static void mdsOfferEntries11RemoteInformationCaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res) {
		RemoteInformation mdsOfferEntries11RemoteInformation;
		{
			mdsOfferEntries11RemoteInformation = null;
		}
		res.getOfferEntries().get(11).setRemoteInformation(mdsOfferEntries11RemoteInformation);
	}
	

	private static void mdsOfferEntries11RemoteInformationExecAuthorityCaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res) {
		UserID mdsOfferEntries11RemoteInformationExecAuthority;
		{
			mdsOfferEntries11RemoteInformationExecAuthority = null;
		}
		res.getOfferEntries().get(11).getRemoteInformation().setExecAuthority(mdsOfferEntries11RemoteInformationExecAuthority);
	}
	

	private static void mdsOfferEntries11DepthPositionCaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res) {
		IntegerField mdsOfferEntries11DepthPosition;
		{
			mdsOfferEntries11DepthPosition = IntegerField.createIntegerField(0);
		}
		res.getOfferEntries().get(11).setDepthPosition(mdsOfferEntries11DepthPosition.getValue());
	}
	

	private static void mdsOfferEntries11MinQtyCaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res) {
		Quantity mdsOfferEntries11MinQty;
		{
			mdsOfferEntries11MinQty = null;
		}
		res.getOfferEntries().get(11).setMinQty(mdsOfferEntries11MinQty);
	}
	

	private static void mdsOfferEntries11UpdateActionCaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res) {
		UpdateAction mdsOfferEntries11UpdateAction;
		{
			mdsOfferEntries11UpdateAction = null;
		}
		res.getOfferEntries().get(11).setUpdateAction(mdsOfferEntries11UpdateAction);
	}
	

	private static void mdsOfferEntries11LastOperatorIDCaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res) {
		UserID mdsOfferEntries11LastOperatorID;
		{
			mdsOfferEntries11LastOperatorID = null;
		}
		res.getOfferEntries().get(11).setLastOperatorID(mdsOfferEntries11LastOperatorID);
	}
	

	private static void mdsOfferEntries11HiddenQtyCaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res) {
		Quantity mdsOfferEntries11HiddenQty;
		{
			mdsOfferEntries11HiddenQty = null;
		}
		res.getOfferEntries().get(11).setHiddenQty(mdsOfferEntries11HiddenQty);
	}
	

	private static void mdsOfferEntries11CurrencyCaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res) {
		STCurrency mdsOfferEntries11Currency;
		{
			mdsOfferEntries11Currency = null;
		}
		res.getOfferEntries().get(11).setCurrency(mdsOfferEntries11Currency);
	}
	

	private static void mdsOfferEntries11OrderCountCaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res) {
		IntegerField mdsOfferEntries11OrderCount;
		{
			mdsOfferEntries11OrderCount = IntegerField.createIntegerField(0);
		}
		res.getOfferEntries().get(11).setOrderCount(mdsOfferEntries11OrderCount.getValue());
	}
	

	private static void mdsOfferEntries11InHouseQuantityCaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res) {
		Quantity mdsOfferEntries11InHouseQuantity;
		{
			mdsOfferEntries11InHouseQuantity = null;
		}
		res.getOfferEntries().get(11).setInHouseQuantity(mdsOfferEntries11InHouseQuantity);
	}
	

	private static void mdsOfferEntries11ReservedQuantityCaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res) {
		Quantity mdsOfferEntries11ReservedQuantity;
		{
			mdsOfferEntries11ReservedQuantity = null;
		}
		res.getOfferEntries().get(11).setReservedQuantity(mdsOfferEntries11ReservedQuantity);
	}
	

	private static void mdsOfferEntries11TieredCaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res) {
		BooleanField mdsOfferEntries11Tiered;
		{
			mdsOfferEntries11Tiered = BooleanField.getUniqueInstanceByValue(false);
		}
		res.getOfferEntries().get(11).setTiered(mdsOfferEntries11Tiered.getValue());
	}
	

	private static void mdsOfferEntries11MDEntryRefIDCaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res) {
		StringField mdsOfferEntries11MDEntryRefID;
		{
			mdsOfferEntries11MDEntryRefID = StringField.createStringField("");
		}
		res.getOfferEntries().get(11).setMDEntryRefID(mdsOfferEntries11MDEntryRefID.getValue());
	}
	

	private static void mdsOfferEntries12CaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res) {
		res.getOfferEntries().set(12, null);
	}
	

	private static void mdsOfferEntries12TESTCaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res) {
		StringField mdsOfferEntries12TEST;
		{
			mdsOfferEntries12TEST = StringField.createStringField("");
		}
		res.getOfferEntries().get(12).forceCustomField("TEST", mdsOfferEntries12TEST.getValue());
	}
	

	private static void mdsOfferEntries12TEST2CaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res) {
		StringField mdsOfferEntries12TEST2;
		{
			mdsOfferEntries12TEST2 = StringField.createStringField("");
		}
		res.getOfferEntries().get(12).forceCustomField("TEST2", mdsOfferEntries12TEST2.getValue());
	}
	

	private static void mdsOfferEntries12CF_SecurityIDCaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res) {
		SecurityID mdsOfferEntries12CF_SecurityID;
		{
			mdsOfferEntries12CF_SecurityID = null;
		}
		res.getOfferEntries().get(12).forceCustomField("CF_SecurityID", mdsOfferEntries12CF_SecurityID);
	}
	

	private static void mdsOfferEntries12MDEntryIDCaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res) {
		MDEntryID mdsOfferEntries12MDEntryID;
		{
			mdsOfferEntries12MDEntryID = null;
		}
		res.getOfferEntries().get(12).setMDEntryID(mdsOfferEntries12MDEntryID);
	}
	

	private static void mdsOfferEntries12OrderIDCaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res) {
		OrderID mdsOfferEntries12OrderID;
		{
			mdsOfferEntries12OrderID = null;
		}
		res.getOfferEntries().get(12).setOrderID(mdsOfferEntries12OrderID);
	}
	

	private static void mdsOfferEntries12TimeStampCaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res) {
		DateField mdsOfferEntries12TimeStamp;
		{
			mdsOfferEntries12TimeStamp = null;
		}
		res.getOfferEntries().get(12).setTimeStamp(mdsOfferEntries12TimeStamp);
	}
	

	private static void mdsOfferEntries12DateCaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res) {
		DateField mdsOfferEntries12Date;
		{
			mdsOfferEntries12Date = null;
		}
		res.getOfferEntries().get(12).setDate(mdsOfferEntries12Date);
	}
	

}
