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

/**
 * Holds, among others, a group of private helpers that clear individual fields of
 * the tenth and eleventh bid entries of a market data snapshot, setting each one
 * to a null or default value.
 */
public class FlatCodecDecodeUtil {

	private static void mdsBidEntries9TimeOutCaseNullifyMethod(final ByteBuffer buff, final MarketDataSnapshot res) {
		final TimeOut mdsBidEntries9TimeOut = null;
		((MarketDataEntry) res.getBidEntries().get(9)).setTimeOut(mdsBidEntries9TimeOut);
	}

	private static void mdsBidEntries9PriceCaseNullifyMethod(final ByteBuffer buff, final MarketDataSnapshot res) {
		final Price mdsBidEntries9Price = null;
		((MarketDataEntry) res.getBidEntries().get(9)).setPrice(mdsBidEntries9Price);
	}

	private static void mdsBidEntries9QuantityCaseNullifyMethod(final ByteBuffer buff, final MarketDataSnapshot res) {
		final Quantity mdsBidEntries9Quantity = null;
		((MarketDataEntry) res.getBidEntries().get(9)).setQuantity(mdsBidEntries9Quantity);
	}

	private static void mdsBidEntries9IsIndicativeCaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		final BooleanField mdsBidEntries9IsIndicative = BooleanField.getUniqueInstanceByValue(false);
		((MarketDataEntry) res.getBidEntries().get(9)).setIsIndicative(mdsBidEntries9IsIndicative.getValue());
	}

	private static void mdsBidEntries9IsActiveCaseNullifyMethod(final ByteBuffer buff, final MarketDataSnapshot res) {
		final BooleanField mdsBidEntries9IsActive = BooleanField.getUniqueInstanceByValue(false);
		((MarketDataEntry) res.getBidEntries().get(9)).setIsActive(mdsBidEntries9IsActive.getValue());
	}

	private static void mdsBidEntries9LocallyTradableCaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		final BooleanField mdsBidEntries9LocallyTradable = BooleanField.getUniqueInstanceByValue(false);
		((MarketDataEntry) res.getBidEntries().get(9)).setLocallyTradable(mdsBidEntries9LocallyTradable.getValue());
	}

	private static void mdsBidEntries9ActivationReasonCaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		final StringField mdsBidEntries9ActivationReason = StringField.createStringField("");
		((MarketDataEntry) res.getBidEntries().get(9)).setActivationReason(mdsBidEntries9ActivationReason.getValue());
	}

	private static void mdsBidEntries9TradingConditions0CaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		final TradingCondition mdsBidEntries9TradingConditions0 = null;
		((MarketDataEntry) res.getBidEntries().get(9)).getTradingConditions().set(0, mdsBidEntries9TradingConditions0);
	}

	private static void mdsBidEntries9TradingConditions1CaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		final TradingCondition mdsBidEntries9TradingConditions1 = null;
		((MarketDataEntry) res.getBidEntries().get(9)).getTradingConditions().set(1, mdsBidEntries9TradingConditions1);
	}

	private static void mdsBidEntries9TradingConditions2CaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		final TradingCondition mdsBidEntries9TradingConditions2 = null;
		((MarketDataEntry) res.getBidEntries().get(9)).getTradingConditions().set(2, mdsBidEntries9TradingConditions2);
	}

	private static void mdsBidEntries9TradingConditions3CaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		final TradingCondition mdsBidEntries9TradingConditions3 = null;
		((MarketDataEntry) res.getBidEntries().get(9)).getTradingConditions().set(3, mdsBidEntries9TradingConditions3);
	}

	private static void mdsBidEntries9TradingConditions4CaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		final TradingCondition mdsBidEntries9TradingConditions4 = null;
		((MarketDataEntry) res.getBidEntries().get(9)).getTradingConditions().set(4, mdsBidEntries9TradingConditions4);
	}

	private static void mdsBidEntries9TradingConditions5CaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		final TradingCondition mdsBidEntries9TradingConditions5 = null;
		((MarketDataEntry) res.getBidEntries().get(9)).getTradingConditions().set(5, mdsBidEntries9TradingConditions5);
	}

	private static void mdsBidEntries9TradingConditions6CaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		final TradingCondition mdsBidEntries9TradingConditions6 = null;
		((MarketDataEntry) res.getBidEntries().get(9)).getTradingConditions().set(6, mdsBidEntries9TradingConditions6);
	}

	private static void mdsBidEntries9TradingConditions7CaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		final TradingCondition mdsBidEntries9TradingConditions7 = null;
		((MarketDataEntry) res.getBidEntries().get(9)).getTradingConditions().set(7, mdsBidEntries9TradingConditions7);
	}

	private static void mdsBidEntries9TradingConditions8CaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		final TradingCondition mdsBidEntries9TradingConditions8 = null;
		((MarketDataEntry) res.getBidEntries().get(9)).getTradingConditions().set(8, mdsBidEntries9TradingConditions8);
	}

	private static void mdsBidEntries9TradingConditions9CaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		final TradingCondition mdsBidEntries9TradingConditions9 = null;
		((MarketDataEntry) res.getBidEntries().get(9)).getTradingConditions().set(9, mdsBidEntries9TradingConditions9);
	}

	private static void mdsBidEntries9TradingConditions10CaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		final TradingCondition mdsBidEntries9TradingConditions10 = null;
		((MarketDataEntry) res.getBidEntries().get(9)).getTradingConditions().set(10, mdsBidEntries9TradingConditions10);
	}

	private static void mdsBidEntries9TradingConditions11CaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		final TradingCondition mdsBidEntries9TradingConditions11 = null;
		((MarketDataEntry) res.getBidEntries().get(9)).getTradingConditions().set(11, mdsBidEntries9TradingConditions11);
	}

	private static void mdsBidEntries9TradingConditions12CaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		final TradingCondition mdsBidEntries9TradingConditions12 = null;
		((MarketDataEntry) res.getBidEntries().get(9)).getTradingConditions().set(12, mdsBidEntries9TradingConditions12);
	}

	private static void mdsBidEntries9TradingConditions13CaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		final TradingCondition mdsBidEntries9TradingConditions13 = null;
		((MarketDataEntry) res.getBidEntries().get(9)).getTradingConditions().set(13, mdsBidEntries9TradingConditions13);
	}

	private static void mdsBidEntries9TradingConditions14CaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		final TradingCondition mdsBidEntries9TradingConditions14 = null;
		((MarketDataEntry) res.getBidEntries().get(9)).getTradingConditions().set(14, mdsBidEntries9TradingConditions14);
	}

	private static void mdsBidEntries9ClientCaseNullifyMethod(final ByteBuffer buff, final MarketDataSnapshot res) {
		final UserID mdsBidEntries9Client = null;
		((MarketDataEntry) res.getBidEntries().get(9)).setClient(mdsBidEntries9Client);
	}

	private static void mdsBidEntries9ExecAuthorityCaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		final UserID mdsBidEntries9ExecAuthority = null;
		((MarketDataEntry) res.getBidEntries().get(9)).setExecAuthority(mdsBidEntries9ExecAuthority);
	}

	private static void mdsBidEntries9RemoteInformationCaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		final RemoteInformation mdsBidEntries9RemoteInformation = null;
		((MarketDataEntry) res.getBidEntries().get(9)).setRemoteInformation(mdsBidEntries9RemoteInformation);
	}

	private static void mdsBidEntries9RemoteInformationExecAuthorityCaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		final UserID mdsBidEntries9RemoteInformationExecAuthority = null;
		((MarketDataEntry) res.getBidEntries().get(9)).getRemoteInformation()
				.setExecAuthority(mdsBidEntries9RemoteInformationExecAuthority);
	}

	private static void mdsBidEntries9DepthPositionCaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		final IntegerField mdsBidEntries9DepthPosition = IntegerField.createIntegerField(0);
		((MarketDataEntry) res.getBidEntries().get(9)).setDepthPosition(mdsBidEntries9DepthPosition.getValue());
	}

	private static void mdsBidEntries9MinQtyCaseNullifyMethod(final ByteBuffer buff, final MarketDataSnapshot res) {
		final Quantity mdsBidEntries9MinQty = null;
		((MarketDataEntry) res.getBidEntries().get(9)).setMinQty(mdsBidEntries9MinQty);
	}

	private static void mdsBidEntries9UpdateActionCaseNullifyMethod(final ByteBuffer buff, final MarketDataSnapshot res) {
		final UpdateAction mdsBidEntries9UpdateAction = null;
		((MarketDataEntry) res.getBidEntries().get(9)).setUpdateAction(mdsBidEntries9UpdateAction);
	}

	private static void mdsBidEntries9LastOperatorIDCaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		final UserID mdsBidEntries9LastOperatorID = null;
		((MarketDataEntry) res.getBidEntries().get(9)).setLastOperatorID(mdsBidEntries9LastOperatorID);
	}

	private static void mdsBidEntries9HiddenQtyCaseNullifyMethod(final ByteBuffer buff, final MarketDataSnapshot res) {
		final Quantity mdsBidEntries9HiddenQty = null;
		((MarketDataEntry) res.getBidEntries().get(9)).setHiddenQty(mdsBidEntries9HiddenQty);
	}

	private static void mdsBidEntries9CurrencyCaseNullifyMethod(final ByteBuffer buff, final MarketDataSnapshot res) {
		final STCurrency mdsBidEntries9Currency = null;
		((MarketDataEntry) res.getBidEntries().get(9)).setCurrency(mdsBidEntries9Currency);
	}

	private static void mdsBidEntries9OrderCountCaseNullifyMethod(final ByteBuffer buff, final MarketDataSnapshot res) {
		final IntegerField mdsBidEntries9OrderCount = IntegerField.createIntegerField(0);
		((MarketDataEntry) res.getBidEntries().get(9)).setOrderCount(mdsBidEntries9OrderCount.getValue());
	}

	private static void mdsBidEntries9InHouseQuantityCaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		final Quantity mdsBidEntries9InHouseQuantity = null;
		((MarketDataEntry) res.getBidEntries().get(9)).setInHouseQuantity(mdsBidEntries9InHouseQuantity);
	}

	private static void mdsBidEntries9ReservedQuantityCaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		final Quantity mdsBidEntries9ReservedQuantity = null;
		((MarketDataEntry) res.getBidEntries().get(9)).setReservedQuantity(mdsBidEntries9ReservedQuantity);
	}

	private static void mdsBidEntries9TieredCaseNullifyMethod(final ByteBuffer buff, final MarketDataSnapshot res) {
		final BooleanField mdsBidEntries9Tiered = BooleanField.getUniqueInstanceByValue(false);
		((MarketDataEntry) res.getBidEntries().get(9)).setTiered(mdsBidEntries9Tiered.getValue());
	}

	private static void mdsBidEntries9MDEntryRefIDCaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		final StringField mdsBidEntries9MDEntryRefID = StringField.createStringField("");
		((MarketDataEntry) res.getBidEntries().get(9)).setMDEntryRefID(mdsBidEntries9MDEntryRefID.getValue());
	}

	private static void mdsBidEntries10CaseNullifyMethod(final ByteBuffer buff, final MarketDataSnapshot res) {
		res.getBidEntries().set(10, null);
	}

	private static void mdsBidEntries10TESTCaseNullifyMethod(final ByteBuffer buff, final MarketDataSnapshot res) {
		final StringField mdsBidEntries10TEST = StringField.createStringField("");
		((MarketDataEntry) res.getBidEntries().get(10)).forceCustomField("TEST", mdsBidEntries10TEST.getValue());
	}

	private static void mdsBidEntries10TEST2CaseNullifyMethod(final ByteBuffer buff, final MarketDataSnapshot res) {
		final StringField mdsBidEntries10TEST2 = StringField.createStringField("");
		((MarketDataEntry) res.getBidEntries().get(10)).forceCustomField("TEST2", mdsBidEntries10TEST2.getValue());
	}

	private static void mdsBidEntries10CF_SecurityIDCaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		final SecurityID mdsBidEntries10CF_SecurityID = null;
		((MarketDataEntry) res.getBidEntries().get(10)).forceCustomField("CF_SecurityID", mdsBidEntries10CF_SecurityID);
	}

	private static void mdsBidEntries10MDEntryIDCaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		final MDEntryID mdsBidEntries10MDEntryID = null;
		((MarketDataEntry) res.getBidEntries().get(10)).setMDEntryID(mdsBidEntries10MDEntryID);
	}

	private static void mdsBidEntries10OrderIDCaseNullifyMethod(final ByteBuffer buff, final MarketDataSnapshot res) {
		final OrderID mdsBidEntries10OrderID = null;
		((MarketDataEntry) res.getBidEntries().get(10)).setOrderID(mdsBidEntries10OrderID);
	}

	private static void mdsBidEntries10TimeStampCaseNullifyMethod(final ByteBuffer buff, final MarketDataSnapshot res) {
		final DateField mdsBidEntries10TimeStamp = null;
		((MarketDataEntry) res.getBidEntries().get(10)).setTimeStamp(mdsBidEntries10TimeStamp);
	}

	private static void mdsBidEntries10DateCaseNullifyMethod(final ByteBuffer buff, final MarketDataSnapshot res) {
		final DateField mdsBidEntries10Date = null;
		((MarketDataEntry) res.getBidEntries().get(10)).setDate(mdsBidEntries10Date);
	}

	private static void mdsBidEntries10OwnerCaseNullifyMethod(final ByteBuffer buff, final MarketDataSnapshot res) {
		final UserID mdsBidEntries10Owner = null;
		((MarketDataEntry) res.getBidEntries().get(10)).setOwner(mdsBidEntries10Owner);
	}

	private static void mdsBidEntries10TimeOutCaseNullifyMethod(final ByteBuffer buff, final MarketDataSnapshot res) {
		final TimeOut mdsBidEntries10TimeOut = null;
		((MarketDataEntry) res.getBidEntries().get(10)).setTimeOut(mdsBidEntries10TimeOut);
	}

	private static void mdsBidEntries10PriceCaseNullifyMethod(final ByteBuffer buff, final MarketDataSnapshot res) {
		final Price mdsBidEntries10Price = null;
		((MarketDataEntry) res.getBidEntries().get(10)).setPrice(mdsBidEntries10Price);
	}

	private static void mdsBidEntries10QuantityCaseNullifyMethod(final ByteBuffer buff, final MarketDataSnapshot res) {
		final Quantity mdsBidEntries10Quantity = null;
		((MarketDataEntry) res.getBidEntries().get(10)).setQuantity(mdsBidEntries10Quantity);
	}

	private static void mdsBidEntries10IsIndicativeCaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		final BooleanField mdsBidEntries10IsIndicative = BooleanField.getUniqueInstanceByValue(false);
		((MarketDataEntry) res.getBidEntries().get(10)).setIsIndicative(mdsBidEntries10IsIndicative.getValue());
	}

	private static void mdsBidEntries10IsActiveCaseNullifyMethod(final ByteBuffer buff, final MarketDataSnapshot res) {
		final BooleanField mdsBidEntries10IsActive = BooleanField.getUniqueInstanceByValue(false);
		((MarketDataEntry) res.getBidEntries().get(10)).setIsActive(mdsBidEntries10IsActive.getValue());
	}

	private static void mdsBidEntries10LocallyTradableCaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		final BooleanField mdsBidEntries10LocallyTradable = BooleanField.getUniqueInstanceByValue(false);
		((MarketDataEntry) res.getBidEntries().get(10)).setLocallyTradable(mdsBidEntries10LocallyTradable.getValue());
	}

	private static void mdsBidEntries10ActivationReasonCaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		final StringField mdsBidEntries10ActivationReason = StringField.createStringField("");
		((MarketDataEntry) res.getBidEntries().get(10)).setActivationReason(mdsBidEntries10ActivationReason.getValue());
	}

	private static void mdsBidEntries10TradingConditions0CaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		final TradingCondition mdsBidEntries10TradingConditions0 = null;
		((MarketDataEntry) res.getBidEntries().get(10)).getTradingConditions().set(0, mdsBidEntries10TradingConditions0);
	}

	private static void mdsBidEntries10TradingConditions1CaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		final TradingCondition mdsBidEntries10TradingConditions1 = null;
		((MarketDataEntry) res.getBidEntries().get(10)).getTradingConditions().set(1, mdsBidEntries10TradingConditions1);
	}

	private static void mdsBidEntries10TradingConditions2CaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		final TradingCondition mdsBidEntries10TradingConditions2 = null;
		((MarketDataEntry) res.getBidEntries().get(10)).getTradingConditions().set(2, mdsBidEntries10TradingConditions2);
	}

	private static void mdsBidEntries10TradingConditions3CaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		final TradingCondition mdsBidEntries10TradingConditions3 = null;
		((MarketDataEntry) res.getBidEntries().get(10)).getTradingConditions().set(3, mdsBidEntries10TradingConditions3);
	}

	private static void mdsBidEntries10TradingConditions4CaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		final TradingCondition mdsBidEntries10TradingConditions4 = null;
		((MarketDataEntry) res.getBidEntries().get(10)).getTradingConditions().set(4, mdsBidEntries10TradingConditions4);
	}

	private static void mdsBidEntries10TradingConditions5CaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		final TradingCondition mdsBidEntries10TradingConditions5 = null;
		((MarketDataEntry) res.getBidEntries().get(10)).getTradingConditions().set(5, mdsBidEntries10TradingConditions5);
	}

	private static void mdsBidEntries10TradingConditions6CaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		final TradingCondition mdsBidEntries10TradingConditions6 = null;
		((MarketDataEntry) res.getBidEntries().get(10)).getTradingConditions().set(6, mdsBidEntries10TradingConditions6);
	}

	private static void mdsBidEntries10TradingConditions7CaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		final TradingCondition mdsBidEntries10TradingConditions7 = null;
		((MarketDataEntry) res.getBidEntries().get(10)).getTradingConditions().set(7, mdsBidEntries10TradingConditions7);
	}

	private static void mdsBidEntries10TradingConditions8CaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		final TradingCondition mdsBidEntries10TradingConditions8 = null;
		((MarketDataEntry) res.getBidEntries().get(10)).getTradingConditions().set(8, mdsBidEntries10TradingConditions8);
	}

	private static void mdsBidEntries10TradingConditions9CaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		final TradingCondition mdsBidEntries10TradingConditions9 = null;
		((MarketDataEntry) res.getBidEntries().get(10)).getTradingConditions().set(9, mdsBidEntries10TradingConditions9);
	}

	private static void mdsBidEntries10TradingConditions10CaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		final TradingCondition mdsBidEntries10TradingConditions10 = null;
		((MarketDataEntry) res.getBidEntries().get(10)).getTradingConditions().set(10, mdsBidEntries10TradingConditions10);
	}

	private static void mdsBidEntries10TradingConditions11CaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		final TradingCondition mdsBidEntries10TradingConditions11 = null;
		((MarketDataEntry) res.getBidEntries().get(10)).getTradingConditions().set(11, mdsBidEntries10TradingConditions11);
	}

}
