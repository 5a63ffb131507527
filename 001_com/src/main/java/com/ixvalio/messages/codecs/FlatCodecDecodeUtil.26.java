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

// Helpers that decode individual fields of a market data snapshot's bid entries
// and store them into the entry at a fixed index.
public class FlatCodecDecodeUtil {

	private static void mdsBidEntries11TradingConditions11CaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		TradingCondition _mdsBidEntries11TradingConditions11;
		if (res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if (res.getBidEntryCount() < 12) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(11) == null) {
			res.getBidEntries().set(11, STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(11).getTradingConditionCount() < 12) {
			res.getBidEntries().get(11).addTradingCondition(null);
		}
		_mdsBidEntries11TradingConditions11 = (TradingCondition) decodeField(buff, (short) 227);
		res.getBidEntries().get(11).getTradingConditions().set(11,_mdsBidEntries11TradingConditions11);
	}

	private static void mdsBidEntries11TradingConditions12CaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		TradingCondition _mdsBidEntries11TradingConditions12;
		if (res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if (res.getBidEntryCount() < 12) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(11) == null) {
			res.getBidEntries().set(11, STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(11).getTradingConditionCount() < 13) {
			res.getBidEntries().get(11).addTradingCondition(null);
		}
		_mdsBidEntries11TradingConditions12 = (TradingCondition) decodeField(buff, (short) 227);
		res.getBidEntries().get(11).getTradingConditions().set(12,_mdsBidEntries11TradingConditions12);
	}

	private static void mdsBidEntries11TradingConditions13CaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		TradingCondition _mdsBidEntries11TradingConditions13;
		if (res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if (res.getBidEntryCount() < 12) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(11) == null) {
			res.getBidEntries().set(11, STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(11).getTradingConditionCount() < 14) {
			res.getBidEntries().get(11).addTradingCondition(null);
		}
		_mdsBidEntries11TradingConditions13 = (TradingCondition) decodeField(buff, (short) 227);
		res.getBidEntries().get(11).getTradingConditions().set(13,_mdsBidEntries11TradingConditions13);
	}

	private static void mdsBidEntries11TradingConditions14CaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		TradingCondition _mdsBidEntries11TradingConditions14;
		if (res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if (res.getBidEntryCount() < 12) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(11) == null) {
			res.getBidEntries().set(11, STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(11).getTradingConditionCount() < 15) {
			res.getBidEntries().get(11).addTradingCondition(null);
		}
		_mdsBidEntries11TradingConditions14 = (TradingCondition) decodeField(buff, (short) 227);
		res.getBidEntries().get(11).getTradingConditions().set(14,_mdsBidEntries11TradingConditions14);
	}

	private static void mdsBidEntries11ClientCaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		UserID _mdsBidEntries11Client;
		if (res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if (res.getBidEntryCount() < 12) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(11) == null) {
			res.getBidEntries().set(11, STMessageFactory.newMarketDataEntry());
		}
		_mdsBidEntries11Client = (UserID) decodeField(buff, (short) 199);
		res.getBidEntries().get(11).setClient(_mdsBidEntries11Client);
	}

	private static void mdsBidEntries11ExecAuthorityCaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		UserID _mdsBidEntries11ExecAuthority;
		if (res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if (res.getBidEntryCount() < 12) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(11) == null) {
			res.getBidEntries().set(11, STMessageFactory.newMarketDataEntry());
		}
		_mdsBidEntries11ExecAuthority = (UserID) decodeField(buff, (short) 199);
		res.getBidEntries().get(11).setExecAuthority(_mdsBidEntries11ExecAuthority);
	}

	private static void mdsBidEntries11RemoteInformationExecAuthorityCaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		UserID _mdsBidEntries11RemoteInformationExecAuthority;
		if (res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if (res.getBidEntryCount() < 12) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(11) == null) {
			res.getBidEntries().set(11, STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(11).getRemoteInformation() == null) {
			res.getBidEntries().get(11).setRemoteInformation(STMessageFactory.newRemoteInformation());
		}
		_mdsBidEntries11RemoteInformationExecAuthority = (UserID) decodeField(buff, (short) 199);
		res.getBidEntries().get(11).getRemoteInformation().setExecAuthority(_mdsBidEntries11RemoteInformationExecAuthority);
	}

	private static void mdsBidEntries11DepthPositionCaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		IntegerField _mdsBidEntries11DepthPosition;
		if (res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if (res.getBidEntryCount() < 12) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(11) == null) {
			res.getBidEntries().set(11, STMessageFactory.newMarketDataEntry());
		}
		_mdsBidEntries11DepthPosition = (IntegerField) decodeField(buff, (short) 214);
		res.getBidEntries().get(11).setDepthPosition(_mdsBidEntries11DepthPosition.getValue());
	}

	private static void mdsBidEntries11MinQtyCaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		Quantity _mdsBidEntries11MinQty;
		if (res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if (res.getBidEntryCount() < 12) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(11) == null) {
			res.getBidEntries().set(11, STMessageFactory.newMarketDataEntry());
		}
		_mdsBidEntries11MinQty = (Quantity) decodeField(buff, (short) 223);
		res.getBidEntries().get(11).setMinQty(_mdsBidEntries11MinQty);
	}

	private static void mdsBidEntries11UpdateActionCaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		UpdateAction _mdsBidEntries11UpdateAction;
		if (res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if (res.getBidEntryCount() < 12) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(11) == null) {
			res.getBidEntries().set(11, STMessageFactory.newMarketDataEntry());
		}
		_mdsBidEntries11UpdateAction = (UpdateAction) decodeField(buff, (short) 249);
		res.getBidEntries().get(11).setUpdateAction(_mdsBidEntries11UpdateAction);
	}

	private static void mdsBidEntries11LastOperatorIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		UserID _mdsBidEntries11LastOperatorID;
		if (res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if (res.getBidEntryCount() < 12) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(11) == null) {
			res.getBidEntries().set(11, STMessageFactory.newMarketDataEntry());
		}
		_mdsBidEntries11LastOperatorID = (UserID) decodeField(buff, (short) 199);
		res.getBidEntries().get(11).setLastOperatorID(_mdsBidEntries11LastOperatorID);
	}

	private static void mdsBidEntries11HiddenQtyCaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		Quantity _mdsBidEntries11HiddenQty;
		if (res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if (res.getBidEntryCount() < 12) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(11) == null) {
			res.getBidEntries().set(11, STMessageFactory.newMarketDataEntry());
		}
		_mdsBidEntries11HiddenQty = (Quantity) decodeField(buff, (short) 223);
		res.getBidEntries().get(11).setHiddenQty(_mdsBidEntries11HiddenQty);
	}

	private static void mdsBidEntries11CurrencyCaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		STCurrency _mdsBidEntries11Currency;
		if (res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if (res.getBidEntryCount() < 12) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(11) == null) {
			res.getBidEntries().set(11, STMessageFactory.newMarketDataEntry());
		}
		_mdsBidEntries11Currency = (STCurrency) decodeField(buff, (short) 130);
		res.getBidEntries().get(11).setCurrency(_mdsBidEntries11Currency);
	}

	private static void mdsBidEntries11OrderCountCaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		IntegerField _mdsBidEntries11OrderCount;
		if (res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if (res.getBidEntryCount() < 12) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(11) == null) {
			res.getBidEntries().set(11, STMessageFactory.newMarketDataEntry());
		}
		_mdsBidEntries11OrderCount = (IntegerField) decodeField(buff, (short) 214);
		res.getBidEntries().get(11).setOrderCount(_mdsBidEntries11OrderCount.getValue());
	}

	private static void mdsBidEntries11InHouseQuantityCaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		Quantity _mdsBidEntries11InHouseQuantity;
		if (res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if (res.getBidEntryCount() < 12) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(11) == null) {
			res.getBidEntries().set(11, STMessageFactory.newMarketDataEntry());
		}
		_mdsBidEntries11InHouseQuantity = (Quantity) decodeField(buff, (short) 223);
		res.getBidEntries().get(11).setInHouseQuantity(_mdsBidEntries11InHouseQuantity);
	}

	private static void mdsBidEntries11ReservedQuantityCaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		Quantity _mdsBidEntries11ReservedQuantity;
		if (res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if (res.getBidEntryCount() < 12) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(11) == null) {
			res.getBidEntries().set(11, STMessageFactory.newMarketDataEntry());
		}
		_mdsBidEntries11ReservedQuantity = (Quantity) decodeField(buff, (short) 223);
		res.getBidEntries().get(11).setReservedQuantity(_mdsBidEntries11ReservedQuantity);
	}

	private static void mdsBidEntries11TieredCaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		BooleanField _mdsBidEntries11Tiered;
		if (res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if (res.getBidEntryCount() < 12) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(11) == null) {
			res.getBidEntries().set(11, STMessageFactory.newMarketDataEntry());
		}
		_mdsBidEntries11Tiered = (BooleanField) decodeField(buff, (short) 131);
		res.getBidEntries().get(11).setTiered(_mdsBidEntries11Tiered.getValue());
	}

	private static void mdsBidEntries11MDEntryRefIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		StringField _mdsBidEntries11MDEntryRefID;
		if (res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if (res.getBidEntryCount() < 12) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(11) == null) {
			res.getBidEntries().set(11, STMessageFactory.newMarketDataEntry());
		}
		_mdsBidEntries11MDEntryRefID = (StringField) decodeField(buff, (short) 212);
		res.getBidEntries().get(11).setMDEntryRefID(_mdsBidEntries11MDEntryRefID.getValue());
	}

	private static void mdsBidEntries12TESTCaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		StringField _mdsBidEntries12TEST;
		if (res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if (res.getBidEntryCount() < 13) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(12) == null) {
			res.getBidEntries().set(12, STMessageFactory.newMarketDataEntry());
		}
		_mdsBidEntries12TEST = (StringField) decodeField(buff, (short) 212);
		res.getBidEntries().get(12).forceCustomField("TEST",_mdsBidEntries12TEST.getValue());
	}

	private static void mdsBidEntries12TEST2CaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		StringField _mdsBidEntries12TEST2;
		if (res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if (res.getBidEntryCount() < 13) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(12) == null) {
			res.getBidEntries().set(12, STMessageFactory.newMarketDataEntry());
		}
		_mdsBidEntries12TEST2 = (StringField) decodeField(buff, (short) 212);
		res.getBidEntries().get(12).forceCustomField("TEST2",_mdsBidEntries12TEST2.getValue());
	}

	private static void mdsBidEntries12CF_SecurityIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		SecurityID _mdsBidEntries12CF_SecurityID;
		if (res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if (res.getBidEntryCount() < 13) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(12) == null) {
			res.getBidEntries().set(12, STMessageFactory.newMarketDataEntry());
		}
		_mdsBidEntries12CF_SecurityID = (SecurityID) decodeField(buff, (short) 189);
		res.getBidEntries().get(12).forceCustomField("CF_SecurityID",_mdsBidEntries12CF_SecurityID);
	}

	private static void mdsBidEntries12MDEntryIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		MDEntryID _mdsBidEntries12MDEntryID;
		if (res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if (res.getBidEntryCount() < 13) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(12) == null) {
			res.getBidEntries().set(12, STMessageFactory.newMarketDataEntry());
		}
		_mdsBidEntries12MDEntryID = (MDEntryID) decodeField(buff, (short) 229);
		res.getBidEntries().get(12).setMDEntryID(_mdsBidEntries12MDEntryID);
	}

	private static void mdsBidEntries12OrderIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		OrderID _mdsBidEntries12OrderID;
		if (res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if (res.getBidEntryCount() < 13) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(12) == null) {
			res.getBidEntries().set(12, STMessageFactory.newMarketDataEntry());
		}
		_mdsBidEntries12OrderID = (OrderID) decodeField(buff, (short) 188);
		res.getBidEntries().get(12).setOrderID(_mdsBidEntries12OrderID);
	}

	private static void mdsBidEntries12TimeStampCaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		DateField _mdsBidEntries12TimeStamp;
		if (res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if (res.getBidEntryCount() < 13) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(12) == null) {
			res.getBidEntries().set(12, STMessageFactory.newMarketDataEntry());
		}
		_mdsBidEntries12TimeStamp = (DateField) decodeField(buff, (short) 218);
		res.getBidEntries().get(12).setTimeStamp(_mdsBidEntries12TimeStamp);
	}

	private static void mdsBidEntries12DateCaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		DateField _mdsBidEntries12Date;
		if (res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if (res.getBidEntryCount() < 13) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(12) == null) {
			res.getBidEntries().set(12, STMessageFactory.newMarketDataEntry());
		}
		_mdsBidEntries12Date = (DateField) decodeField(buff, (short) 218);
		res.getBidEntries().get(12).setDate(_mdsBidEntries12Date);
	}

	private static void mdsBidEntries12OwnerCaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		UserID _mdsBidEntries12Owner;
		if (res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if (res.getBidEntryCount() < 13) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(12) == null) {
			res.getBidEntries().set(12, STMessageFactory.newMarketDataEntry());
		}
		_mdsBidEntries12Owner = (UserID) decodeField(buff, (short) 199);
		res.getBidEntries().get(12).setOwner(_mdsBidEntries12Owner);
	}

	private static void mdsBidEntries12TimeOutCaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		TimeOut _mdsBidEntries12TimeOut;
		if (res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if (res.getBidEntryCount() < 13) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(12) == null) {
			res.getBidEntries().set(12, STMessageFactory.newMarketDataEntry());
		}
		_mdsBidEntries12TimeOut = (TimeOut) decodeField(buff, (short) 226);
		res.getBidEntries().get(12).setTimeOut(_mdsBidEntries12TimeOut);
	}

	private static void mdsBidEntries12PriceCaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		Price _mdsBidEntries12Price;
		if (res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if (res.getBidEntryCount() < 13) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(12) == null) {
			res.getBidEntries().set(12, STMessageFactory.newMarketDataEntry());
		}
		_mdsBidEntries12Price = (Price) decodeField(buff, (short) 221);
		res.getBidEntries().get(12).setPrice(_mdsBidEntries12Price);
	}

}
