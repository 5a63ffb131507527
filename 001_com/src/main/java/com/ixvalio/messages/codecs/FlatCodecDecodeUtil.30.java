package com.ixvalio.messages.codecs;

import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.BooleanField;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.MDEntryID;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.fields.TimeOut;
import com.ixvalio.messages.fields.TradingCondition;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.MarketDataEntry;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.util.ByteBuffer;

import java.util.ArrayList;

// Private helpers that decode single fields from a buffer and store them on the bid entry
// at index 14 of a market data snapshot.
public class FlatCodecDecodeUtil {

	private static void mdsBidEntries14TEST2CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList<>());
		}
		if (res.getBidEntryCount() < 15) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(14) == null) {
			res.getBidEntries().set(14,STMessageFactory.newMarketDataEntry());
		}

		StringField mdsBidEntries14TEST2  = (StringField)FlatCodecDecodeUtil.decodeField(buff,(short) 212);
		((MarketDataEntry)(res.getBidEntries().get(14))).forceCustomField("TEST2",mdsBidEntries14TEST2.getValue());
	}

	private static void mdsBidEntries14CF_SecurityIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList<>());
		}
		if (res.getBidEntryCount() < 15) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(14) == null) {
			res.getBidEntries().set(14,STMessageFactory.newMarketDataEntry());
		}

		SecurityID mdsBidEntries14CF_SecurityID  = (SecurityID)FlatCodecDecodeUtil.decodeField(buff,(short) 189);
		((MarketDataEntry)(res.getBidEntries().get(14))).forceCustomField("CF_SecurityID",mdsBidEntries14CF_SecurityID);
	}

	private static void mdsBidEntries14MDEntryIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList<>());
		}
		if (res.getBidEntryCount() < 15) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(14) == null) {
			res.getBidEntries().set(14,STMessageFactory.newMarketDataEntry());
		}

		MDEntryID mdsBidEntries14MDEntryID  = (MDEntryID)FlatCodecDecodeUtil.decodeField(buff,(short) 229);
		((MarketDataEntry)(res.getBidEntries().get(14))).setMDEntryID(mdsBidEntries14MDEntryID);
	}

	private static void mdsBidEntries14OrderIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList<>());
		}
		if (res.getBidEntryCount() < 15) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(14) == null) {
			res.getBidEntries().set(14,STMessageFactory.newMarketDataEntry());
		}

		OrderID mdsBidEntries14OrderID  = (OrderID)FlatCodecDecodeUtil.decodeField(buff,(short) 188);
		((MarketDataEntry)(res.getBidEntries().get(14))).setOrderID(mdsBidEntries14OrderID);
	}

	private static void mdsBidEntries14TimeStampCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList<>());
		}
		if (res.getBidEntryCount() < 15) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(14) == null) {
			res.getBidEntries().set(14,STMessageFactory.newMarketDataEntry());
		}

		DateField mdsBidEntries14TimeStamp  = (DateField)FlatCodecDecodeUtil.decodeField(buff,(short) 218);
		((MarketDataEntry)(res.getBidEntries().get(14))).setTimeStamp(mdsBidEntries14TimeStamp);
	}

	private static void mdsBidEntries14DateCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList<>());
		}
		if (res.getBidEntryCount() < 15) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(14) == null) {
			res.getBidEntries().set(14,STMessageFactory.newMarketDataEntry());
		}

		DateField mdsBidEntries14Date  = (DateField)FlatCodecDecodeUtil.decodeField(buff,(short) 218);
		((MarketDataEntry)(res.getBidEntries().get(14))).setDate(mdsBidEntries14Date);
	}

	private static void mdsBidEntries14OwnerCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList<>());
		}
		if (res.getBidEntryCount() < 15) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(14) == null) {
			res.getBidEntries().set(14,STMessageFactory.newMarketDataEntry());
		}

		UserID mdsBidEntries14Owner  = (UserID)FlatCodecDecodeUtil.decodeField(buff,(short) 199);
		((MarketDataEntry)(res.getBidEntries().get(14))).setOwner(mdsBidEntries14Owner);
	}

	private static void mdsBidEntries14TimeOutCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList<>());
		}
		if (res.getBidEntryCount() < 15) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(14) == null) {
			res.getBidEntries().set(14,STMessageFactory.newMarketDataEntry());
		}

		TimeOut mdsBidEntries14TimeOut  = (TimeOut)FlatCodecDecodeUtil.decodeField(buff,(short) 226);
		((MarketDataEntry)(res.getBidEntries().get(14))).setTimeOut(mdsBidEntries14TimeOut);
	}

	private static void mdsBidEntries14PriceCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList<>());
		}
		if (res.getBidEntryCount() < 15) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(14) == null) {
			res.getBidEntries().set(14,STMessageFactory.newMarketDataEntry());
		}

		Price mdsBidEntries14Price  = (Price)FlatCodecDecodeUtil.decodeField(buff,(short) 221);
		((MarketDataEntry)(res.getBidEntries().get(14))).setPrice(mdsBidEntries14Price);
	}

	private static void mdsBidEntries14QuantityCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList<>());
		}
		if (res.getBidEntryCount() < 15) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(14) == null) {
			res.getBidEntries().set(14,STMessageFactory.newMarketDataEntry());
		}

		Quantity mdsBidEntries14Quantity  = (Quantity)FlatCodecDecodeUtil.decodeField(buff,(short) 223);
		((MarketDataEntry)(res.getBidEntries().get(14))).setQuantity(mdsBidEntries14Quantity);
	}

	private static void mdsBidEntries14IsIndicativeCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList<>());
		}
		if (res.getBidEntryCount() < 15) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(14) == null) {
			res.getBidEntries().set(14,STMessageFactory.newMarketDataEntry());
		}

		BooleanField mdsBidEntries14IsIndicative  = (BooleanField)FlatCodecDecodeUtil.decodeField(buff,(short) 131);
		((MarketDataEntry)(res.getBidEntries().get(14))).setIsIndicative(mdsBidEntries14IsIndicative.getValue());
	}

	private static void mdsBidEntries14IsActiveCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList<>());
		}
		if (res.getBidEntryCount() < 15) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(14) == null) {
			res.getBidEntries().set(14,STMessageFactory.newMarketDataEntry());
		}

		BooleanField mdsBidEntries14IsActive  = (BooleanField)FlatCodecDecodeUtil.decodeField(buff,(short) 131);
		((MarketDataEntry)(res.getBidEntries().get(14))).setIsActive(mdsBidEntries14IsActive.getValue());
	}

	private static void mdsBidEntries14LocallyTradableCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList<>());
		}
		if (res.getBidEntryCount() < 15) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(14) == null) {
			res.getBidEntries().set(14,STMessageFactory.newMarketDataEntry());
		}

		BooleanField mdsBidEntries14LocallyTradable  = (BooleanField)FlatCodecDecodeUtil.decodeField(buff,(short) 131);
		((MarketDataEntry)(res.getBidEntries().get(14))).setLocallyTradable(mdsBidEntries14LocallyTradable.getValue());
	}

	private static void mdsBidEntries14ActivationReasonCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList<>());
		}
		if (res.getBidEntryCount() < 15) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(14) == null) {
			res.getBidEntries().set(14,STMessageFactory.newMarketDataEntry());
		}

		StringField mdsBidEntries14ActivationReason  = (StringField)FlatCodecDecodeUtil.decodeField(buff,(short) 212);
		((MarketDataEntry)(res.getBidEntries().get(14))).setActivationReason(mdsBidEntries14ActivationReason.getValue());
	}

	private static void mdsBidEntries14TradingConditions0CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList<>());
		}
		if (res.getBidEntryCount() < 15) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(14) == null) {
			res.getBidEntries().set(14,STMessageFactory.newMarketDataEntry());
		}

		if (((MarketDataEntry)(res.getBidEntries().get(14))).getTradingConditionCount() < 1) {
			((MarketDataEntry)(res.getBidEntries().get(14))).addTradingCondition(null);
		}

		TradingCondition mdsBidEntries14TradingConditions0  = (TradingCondition)FlatCodecDecodeUtil.decodeField(buff,(short) 227);
		((MarketDataEntry)(res.getBidEntries().get(14))).getTradingConditions().set(0,mdsBidEntries14TradingConditions0);
	}

	private static void mdsBidEntries14TradingConditions1CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList<>());
		}
		if (res.getBidEntryCount() < 15) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(14) == null) {
			res.getBidEntries().set(14,STMessageFactory.newMarketDataEntry());
		}

		if (((MarketDataEntry)(res.getBidEntries().get(14))).getTradingConditionCount() < 2) {
			((MarketDataEntry)(res.getBidEntries().get(14))).addTradingCondition(null);
		}

		TradingCondition mdsBidEntries14TradingConditions1  = (TradingCondition)FlatCodecDecodeUtil.decodeField(buff,(short) 227);
		((MarketDataEntry)(res.getBidEntries().get(14))).getTradingConditions().set(1,mdsBidEntries14TradingConditions1);
	}

	private static void mdsBidEntries14TradingConditions2CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList<>());
		}
		if (res.getBidEntryCount() < 15) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(14) == null) {
			res.getBidEntries().set(14,STMessageFactory.newMarketDataEntry());
		}

		if (((MarketDataEntry)(res.getBidEntries().get(14))).getTradingConditionCount() < 3) {
			((MarketDataEntry)(res.getBidEntries().get(14))).addTradingCondition(null);
		}

		TradingCondition mdsBidEntries14TradingConditions2  = (TradingCondition)FlatCodecDecodeUtil.decodeField(buff,(short) 227);
		((MarketDataEntry)(res.getBidEntries().get(14))).getTradingConditions().set(2,mdsBidEntries14TradingConditions2);
	}

	private static void mdsBidEntries14TradingConditions3CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList<>());
		}
		if (res.getBidEntryCount() < 15) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(14) == null) {
			res.getBidEntries().set(14,STMessageFactory.newMarketDataEntry());
		}

		if (((MarketDataEntry)(res.getBidEntries().get(14))).getTradingConditionCount() < 4) {
			((MarketDataEntry)(res.getBidEntries().get(14))).addTradingCondition(null);
		}

		TradingCondition mdsBidEntries14TradingConditions3  = (TradingCondition)FlatCodecDecodeUtil.decodeField(buff,(short) 227);
		((MarketDataEntry)(res.getBidEntries().get(14))).getTradingConditions().set(3,mdsBidEntries14TradingConditions3);
	}

	private static void mdsBidEntries14TradingConditions4CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList<>());
		}
		if (res.getBidEntryCount() < 15) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(14) == null) {
			res.getBidEntries().set(14,STMessageFactory.newMarketDataEntry());
		}

		if (((MarketDataEntry)(res.getBidEntries().get(14))).getTradingConditionCount() < 5) {
			((MarketDataEntry)(res.getBidEntries().get(14))).addTradingCondition(null);
		}

		TradingCondition mdsBidEntries14TradingConditions4  = (TradingCondition)FlatCodecDecodeUtil.decodeField(buff,(short) 227);
		((MarketDataEntry)(res.getBidEntries().get(14))).getTradingConditions().set(4,mdsBidEntries14TradingConditions4);
	}

	private static void mdsBidEntries14TradingConditions5CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList<>());
		}
		if (res.getBidEntryCount() < 15) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(14) == null) {
			res.getBidEntries().set(14,STMessageFactory.newMarketDataEntry());
		}

		if (((MarketDataEntry)(res.getBidEntries().get(14))).getTradingConditionCount() < 6) {
			((MarketDataEntry)(res.getBidEntries().get(14))).addTradingCondition(null);
		}

		TradingCondition mdsBidEntries14TradingConditions5  = (TradingCondition)FlatCodecDecodeUtil.decodeField(buff,(short) 227);
		((MarketDataEntry)(res.getBidEntries().get(14))).getTradingConditions().set(5,mdsBidEntries14TradingConditions5);
	}

	private static void mdsBidEntries14TradingConditions6CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList<>());
		}
		if (res.getBidEntryCount() < 15) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(14) == null) {
			res.getBidEntries().set(14,STMessageFactory.newMarketDataEntry());
		}

		if (((MarketDataEntry)(res.getBidEntries().get(14))).getTradingConditionCount() < 7) {
			((MarketDataEntry)(res.getBidEntries().get(14))).addTradingCondition(null);
		}

		TradingCondition mdsBidEntries14TradingConditions6  = (TradingCondition)FlatCodecDecodeUtil.decodeField(buff,(short) 227);
		((MarketDataEntry)(res.getBidEntries().get(14))).getTradingConditions().set(6,mdsBidEntries14TradingConditions6);
	}

	private static void mdsBidEntries14TradingConditions7CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList<>());
		}
		if (res.getBidEntryCount() < 15) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(14) == null) {
			res.getBidEntries().set(14,STMessageFactory.newMarketDataEntry());
		}

		if (((MarketDataEntry)(res.getBidEntries().get(14))).getTradingConditionCount() < 8) {
			((MarketDataEntry)(res.getBidEntries().get(14))).addTradingCondition(null);
		}

		TradingCondition mdsBidEntries14TradingConditions7  = (TradingCondition)FlatCodecDecodeUtil.decodeField(buff,(short) 227);
		((MarketDataEntry)(res.getBidEntries().get(14))).getTradingConditions().set(7,mdsBidEntries14TradingConditions7);
	}

	private static void mdsBidEntries14TradingConditions8CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList<>());
		}
		if (res.getBidEntryCount() < 15) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(14) == null) {
			res.getBidEntries().set(14,STMessageFactory.newMarketDataEntry());
		}

		if (((MarketDataEntry)(res.getBidEntries().get(14))).getTradingConditionCount() < 9) {
			((MarketDataEntry)(res.getBidEntries().get(14))).addTradingCondition(null);
		}

		TradingCondition mdsBidEntries14TradingConditions8  = (TradingCondition)FlatCodecDecodeUtil.decodeField(buff,(short) 227);
		((MarketDataEntry)(res.getBidEntries().get(14))).getTradingConditions().set(8,mdsBidEntries14TradingConditions8);
	}

	private static void mdsBidEntries14TradingConditions9CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList<>());
		}
		if (res.getBidEntryCount() < 15) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(14) == null) {
			res.getBidEntries().set(14,STMessageFactory.newMarketDataEntry());
		}

		if (((MarketDataEntry)(res.getBidEntries().get(14))).getTradingConditionCount() < 10) {
			((MarketDataEntry)(res.getBidEntries().get(14))).addTradingCondition(null);
		}

		TradingCondition mdsBidEntries14TradingConditions9  = (TradingCondition)FlatCodecDecodeUtil.decodeField(buff,(short) 227);
		((MarketDataEntry)(res.getBidEntries().get(14))).getTradingConditions().set(9,mdsBidEntries14TradingConditions9);
	}

	private static void mdsBidEntries14TradingConditions10CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList<>());
		}
		if (res.getBidEntryCount() < 15) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(14) == null) {
			res.getBidEntries().set(14,STMessageFactory.newMarketDataEntry());
		}

		if (((MarketDataEntry)(res.getBidEntries().get(14))).getTradingConditionCount() < 11) {
			((MarketDataEntry)(res.getBidEntries().get(14))).addTradingCondition(null);
		}

		TradingCondition mdsBidEntries14TradingConditions10  = (TradingCondition)FlatCodecDecodeUtil.decodeField(buff,(short) 227);
		((MarketDataEntry)(res.getBidEntries().get(14))).getTradingConditions().set(10,mdsBidEntries14TradingConditions10);
	}

	private static void mdsBidEntries14TradingConditions11CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList<>());
		}
		if (res.getBidEntryCount() < 15) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(14) == null) {
			res.getBidEntries().set(14,STMessageFactory.newMarketDataEntry());
		}

		if (((MarketDataEntry)(res.getBidEntries().get(14))).getTradingConditionCount() < 12) {
			((MarketDataEntry)(res.getBidEntries().get(14))).addTradingCondition(null);
		}

		TradingCondition mdsBidEntries14TradingConditions11  = (TradingCondition)FlatCodecDecodeUtil.decodeField(buff,(short) 227);
		((MarketDataEntry)(res.getBidEntries().get(14))).getTradingConditions().set(11,mdsBidEntries14TradingConditions11);
	}

}
