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

// Helpers that decode single fields and store them into the bid entries of a market data snapshot,
// creating the entry first when it is missing.
public class FlatCodecDecodeUtil {

    private static void mdsBidEntries1UpdateActionCaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		if(res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList());
		}
		if(res.getBidEntryCount() < 2) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if(res.getBidEntries().get(1) == null) {
			res.getBidEntries().set(1, STMessageFactory.newMarketDataEntry());
		}

        UpdateAction mdsBidEntries1UpdateAction = (UpdateAction)decodeField(buff,(short)249);
		((MarketDataEntry)res.getBidEntries().get(1)).setUpdateAction(mdsBidEntries1UpdateAction);
	}

    private static void mdsBidEntries1LastOperatorIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		if(res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList());
		}
		if(res.getBidEntryCount() < 2) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if(res.getBidEntries().get(1) == null) {
			res.getBidEntries().set(1, STMessageFactory.newMarketDataEntry());
		}

        UserID mdsBidEntries1LastOperatorID = (UserID)decodeField(buff,(short)199);
		((MarketDataEntry)res.getBidEntries().get(1)).setLastOperatorID(mdsBidEntries1LastOperatorID);
	}

    private static void mdsBidEntries1HiddenQtyCaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		if(res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList());
		}
		if(res.getBidEntryCount() < 2) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if(res.getBidEntries().get(1) == null) {
			res.getBidEntries().set(1, STMessageFactory.newMarketDataEntry());
		}

        Quantity mdsBidEntries1HiddenQty = (Quantity)decodeField(buff,(short)223);
		((MarketDataEntry)res.getBidEntries().get(1)).setHiddenQty(mdsBidEntries1HiddenQty);
	}

    private static void mdsBidEntries1CurrencyCaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		if(res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList());
		}
		if(res.getBidEntryCount() < 2) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if(res.getBidEntries().get(1) == null) {
			res.getBidEntries().set(1, STMessageFactory.newMarketDataEntry());
		}

        STCurrency mdsBidEntries1Currency = (STCurrency)decodeField(buff,(short)130);
		((MarketDataEntry)res.getBidEntries().get(1)).setCurrency(mdsBidEntries1Currency);
	}

    private static void mdsBidEntries1OrderCountCaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		if(res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList());
		}
		if(res.getBidEntryCount() < 2) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if(res.getBidEntries().get(1) == null) {
			res.getBidEntries().set(1, STMessageFactory.newMarketDataEntry());
		}

        IntegerField mdsBidEntries1OrderCount = (IntegerField)decodeField(buff,(short)214);
		((MarketDataEntry)res.getBidEntries().get(1)).setOrderCount(mdsBidEntries1OrderCount.getValue());
	}

    private static void mdsBidEntries1InHouseQuantityCaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		if(res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList());
		}
		if(res.getBidEntryCount() < 2) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if(res.getBidEntries().get(1) == null) {
			res.getBidEntries().set(1, STMessageFactory.newMarketDataEntry());
		}

        Quantity mdsBidEntries1InHouseQuantity = (Quantity)decodeField(buff,(short)223);
		((MarketDataEntry)res.getBidEntries().get(1)).setInHouseQuantity(mdsBidEntries1InHouseQuantity);
	}

    private static void mdsBidEntries1ReservedQuantityCaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		if(res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList());
		}
		if(res.getBidEntryCount() < 2) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if(res.getBidEntries().get(1) == null) {
			res.getBidEntries().set(1, STMessageFactory.newMarketDataEntry());
		}

        Quantity mdsBidEntries1ReservedQuantity = (Quantity)decodeField(buff,(short)223);
		((MarketDataEntry)res.getBidEntries().get(1)).setReservedQuantity(mdsBidEntries1ReservedQuantity);
	}

    private static void mdsBidEntries1TieredCaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		if(res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList());
		}
		if(res.getBidEntryCount() < 2) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if(res.getBidEntries().get(1) == null) {
			res.getBidEntries().set(1, STMessageFactory.newMarketDataEntry());
		}

        BooleanField mdsBidEntries1Tiered = (BooleanField)decodeField(buff,(short)131);
		((MarketDataEntry)res.getBidEntries().get(1)).setTiered(mdsBidEntries1Tiered.getValue());
	}

    private static void mdsBidEntries1MDEntryRefIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		if(res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList());
		}
		if(res.getBidEntryCount() < 2) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if(res.getBidEntries().get(1) == null) {
			res.getBidEntries().set(1, STMessageFactory.newMarketDataEntry());
		}

        StringField mdsBidEntries1MDEntryRefID = (StringField)decodeField(buff,(short)212);
		((MarketDataEntry)res.getBidEntries().get(1)).setMDEntryRefID(mdsBidEntries1MDEntryRefID.getValue());
	}

    private static void mdsBidEntries2TESTCaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		if(res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList());
		}
		if(res.getBidEntryCount() < 3) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if(res.getBidEntries().get(2) == null) {
			res.getBidEntries().set(2, STMessageFactory.newMarketDataEntry());
		}

        StringField mdsBidEntries2TEST = (StringField)decodeField(buff,(short)212);
		((MarketDataEntry)res.getBidEntries().get(2)).forceCustomField("TEST",mdsBidEntries2TEST.getValue());
	}

    private static void mdsBidEntries2TEST2CaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		if(res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList());
		}
		if(res.getBidEntryCount() < 3) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if(res.getBidEntries().get(2) == null) {
			res.getBidEntries().set(2, STMessageFactory.newMarketDataEntry());
		}

        StringField mdsBidEntries2TEST2 = (StringField)decodeField(buff,(short)212);
		((MarketDataEntry)res.getBidEntries().get(2)).forceCustomField("TEST2",mdsBidEntries2TEST2.getValue());
	}

    private static void mdsBidEntries2CF_SecurityIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		if(res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList());
		}
		if(res.getBidEntryCount() < 3) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if(res.getBidEntries().get(2) == null) {
			res.getBidEntries().set(2, STMessageFactory.newMarketDataEntry());
		}

        SecurityID mdsBidEntries2CF_SecurityID = (SecurityID)decodeField(buff,(short)189);
		((MarketDataEntry)res.getBidEntries().get(2)).forceCustomField("CF_SecurityID",mdsBidEntries2CF_SecurityID);
	}

    private static void mdsBidEntries2MDEntryIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		if(res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList());
		}
		if(res.getBidEntryCount() < 3) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if(res.getBidEntries().get(2) == null) {
			res.getBidEntries().set(2, STMessageFactory.newMarketDataEntry());
		}

        MDEntryID mdsBidEntries2MDEntryID = (MDEntryID)decodeField(buff,(short)229);
		((MarketDataEntry)res.getBidEntries().get(2)).setMDEntryID(mdsBidEntries2MDEntryID);
	}

    private static void mdsBidEntries2OrderIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		if(res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList());
		}
		if(res.getBidEntryCount() < 3) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if(res.getBidEntries().get(2) == null) {
			res.getBidEntries().set(2, STMessageFactory.newMarketDataEntry());
		}

        OrderID mdsBidEntries2OrderID = (OrderID)decodeField(buff,(short)188);
		((MarketDataEntry)res.getBidEntries().get(2)).setOrderID(mdsBidEntries2OrderID);
	}

    private static void mdsBidEntries2TimeStampCaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		if(res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList());
		}
		if(res.getBidEntryCount() < 3) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if(res.getBidEntries().get(2) == null) {
			res.getBidEntries().set(2, STMessageFactory.newMarketDataEntry());
		}

        DateField mdsBidEntries2TimeStamp = (DateField)decodeField(buff,(short)218);
		((MarketDataEntry)res.getBidEntries().get(2)).setTimeStamp(mdsBidEntries2TimeStamp);
	}

    private static void mdsBidEntries2DateCaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		if(res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList());
		}
		if(res.getBidEntryCount() < 3) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if(res.getBidEntries().get(2) == null) {
			res.getBidEntries().set(2, STMessageFactory.newMarketDataEntry());
		}

        DateField mdsBidEntries2Date = (DateField)decodeField(buff,(short)218);
		((MarketDataEntry)res.getBidEntries().get(2)).setDate(mdsBidEntries2Date);
	}

    private static void mdsBidEntries2OwnerCaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		if(res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList());
		}
		if(res.getBidEntryCount() < 3) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if(res.getBidEntries().get(2) == null) {
			res.getBidEntries().set(2, STMessageFactory.newMarketDataEntry());
		}

        UserID mdsBidEntries2Owner = (UserID)decodeField(buff,(short)199);
		((MarketDataEntry)res.getBidEntries().get(2)).setOwner(mdsBidEntries2Owner);
	}

    private static void mdsBidEntries2TimeOutCaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		if(res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList());
		}
		if(res.getBidEntryCount() < 3) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if(res.getBidEntries().get(2) == null) {
			res.getBidEntries().set(2, STMessageFactory.newMarketDataEntry());
		}

        TimeOut mdsBidEntries2TimeOut = (TimeOut)decodeField(buff,(short)226);
		((MarketDataEntry)res.getBidEntries().get(2)).setTimeOut(mdsBidEntries2TimeOut);
	}

    private static void mdsBidEntries2PriceCaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		if(res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList());
		}
		if(res.getBidEntryCount() < 3) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if(res.getBidEntries().get(2) == null) {
			res.getBidEntries().set(2, STMessageFactory.newMarketDataEntry());
		}

        Price mdsBidEntries2Price = (Price)decodeField(buff,(short)221);
		((MarketDataEntry)res.getBidEntries().get(2)).setPrice(mdsBidEntries2Price);
	}

    private static void mdsBidEntries2QuantityCaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		if(res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList());
		}
		if(res.getBidEntryCount() < 3) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if(res.getBidEntries().get(2) == null) {
			res.getBidEntries().set(2, STMessageFactory.newMarketDataEntry());
		}

        Quantity mdsBidEntries2Quantity = (Quantity)decodeField(buff,(short)223);
		((MarketDataEntry)res.getBidEntries().get(2)).setQuantity(mdsBidEntries2Quantity);
	}

    private static void mdsBidEntries2IsIndicativeCaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		if(res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList());
		}
		if(res.getBidEntryCount() < 3) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if(res.getBidEntries().get(2) == null) {
			res.getBidEntries().set(2, STMessageFactory.newMarketDataEntry());
		}

        BooleanField mdsBidEntries2IsIndicative = (BooleanField)decodeField(buff,(short)131);
		((MarketDataEntry)res.getBidEntries().get(2)).setIsIndicative(mdsBidEntries2IsIndicative.getValue());
	}

    private static void mdsBidEntries2IsActiveCaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		if(res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList());
		}
		if(res.getBidEntryCount() < 3) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if(res.getBidEntries().get(2) == null) {
			res.getBidEntries().set(2, STMessageFactory.newMarketDataEntry());
		}

        BooleanField mdsBidEntries2IsActive = (BooleanField)decodeField(buff,(short)131);
		((MarketDataEntry)res.getBidEntries().get(2)).setIsActive(mdsBidEntries2IsActive.getValue());
	}

    private static void mdsBidEntries2LocallyTradableCaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		if(res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList());
		}
		if(res.getBidEntryCount() < 3) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if(res.getBidEntries().get(2) == null) {
			res.getBidEntries().set(2, STMessageFactory.newMarketDataEntry());
		}

        BooleanField mdsBidEntries2LocallyTradable = (BooleanField)decodeField(buff,(short)131);
		((MarketDataEntry)res.getBidEntries().get(2)).setLocallyTradable(mdsBidEntries2LocallyTradable.getValue());
	}

    private static void mdsBidEntries2ActivationReasonCaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		if(res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList());
		}
		if(res.getBidEntryCount() < 3) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if(res.getBidEntries().get(2) == null) {
			res.getBidEntries().set(2, STMessageFactory.newMarketDataEntry());
		}

        StringField mdsBidEntries2ActivationReason = (StringField)decodeField(buff,(short)212);
		((MarketDataEntry)res.getBidEntries().get(2)).setActivationReason(mdsBidEntries2ActivationReason.getValue());
	}

    private static void mdsBidEntries2TradingConditions0CaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		if(res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList());
		}
		if(res.getBidEntryCount() < 3) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if(res.getBidEntries().get(2) == null) {
			res.getBidEntries().set(2, STMessageFactory.newMarketDataEntry());
		}
		if(((MarketDataEntry)res.getBidEntries().get(2)).getTradingConditionCount() < 1) {
				((MarketDataEntry)res.getBidEntries().get(2)).addTradingCondition(null);
		}

        TradingCondition mdsBidEntries2TradingConditions0 = (TradingCondition)decodeField(buff,(short)227);
		((MarketDataEntry)res.getBidEntries().get(2)).getTradingConditions().set(0, mdsBidEntries2TradingConditions0);
	}

    private static void mdsBidEntries2TradingConditions1CaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		if(res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList());
		}
		if(res.getBidEntryCount() < 3) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if(res.getBidEntries().get(2) == null) {
			res.getBidEntries().set(2, STMessageFactory.newMarketDataEntry());
		}
		if(((MarketDataEntry)res.getBidEntries().get(2)).getTradingConditionCount() < 2) {
				((MarketDataEntry)res.getBidEntries().get(2)).addTradingCondition(null);
		}

        TradingCondition mdsBidEntries2TradingConditions1 = (TradingCondition)decodeField(buff,(short)227);
		((MarketDataEntry)res.getBidEntries().get(2)).getTradingConditions().set(1, mdsBidEntries2TradingConditions1);
	}

    private static void mdsBidEntries2TradingConditions2CaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		if(res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList());
		}
		if(res.getBidEntryCount() < 3) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if(res.getBidEntries().get(2) == null) {
			res.getBidEntries().set(2, STMessageFactory.newMarketDataEntry());
		}
		if(((MarketDataEntry)res.getBidEntries().get(2)).getTradingConditionCount() < 3) {
				((MarketDataEntry)res.getBidEntries().get(2)).addTradingCondition(null);
		}

        TradingCondition mdsBidEntries2TradingConditions2 = (TradingCondition)decodeField(buff,(short)227);
		((MarketDataEntry)res.getBidEntries().get(2)).getTradingConditions().set(2, mdsBidEntries2TradingConditions2);
	}

    private static void mdsBidEntries2TradingConditions3CaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		if(res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList());
		}
		if(res.getBidEntryCount() < 3) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if(res.getBidEntries().get(2) == null) {
			res.getBidEntries().set(2, STMessageFactory.newMarketDataEntry());
		}
		if(((MarketDataEntry)res.getBidEntries().get(2)).getTradingConditionCount() < 4) {
				((MarketDataEntry)res.getBidEntries().get(2)).addTradingCondition(null);
		}

        TradingCondition mdsBidEntries2TradingConditions3 = (TradingCondition)decodeField(buff,(short)227);
		((MarketDataEntry)res.getBidEntries().get(2)).getTradingConditions().set(3, mdsBidEntries2TradingConditions3);
	}
}
