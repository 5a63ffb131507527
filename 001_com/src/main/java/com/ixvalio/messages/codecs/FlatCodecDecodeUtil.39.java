package com.ixvalio.messages.codecs;

import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.BooleanField;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.fields.TimeOut;
import com.ixvalio.messages.fields.TradingCondition;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.MarketDataEntry;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.util.ByteBuffer;

import java.util.ArrayList;

public class FlatCodecDecodeUtil {
	
	private static void mdsOfferEntries6OwnerCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount() == 0) {
            res.setOfferEntries(new ArrayList<MarketDataEntry>());
        }
        if (res.getOfferEntryCount() < 7) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(6) == null) {
            res.getOfferEntries().set(6, STMessageFactory.newMarketDataEntry());
        }
        UserID mdsOfferEntries6Owner = (UserID) decodeField(buff,(short)199);
		( res.getOfferEntries().get(6)).setOwner(mdsOfferEntries6Owner);
	}
	private static void mdsOfferEntries6TimeOutCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount() == 0) {
            res.setOfferEntries(new ArrayList<MarketDataEntry>());
        }
        if (res.getOfferEntryCount() < 7) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(6) == null) {
            res.getOfferEntries().set(6, STMessageFactory.newMarketDataEntry());
        }
        TimeOut mdsOfferEntries6TimeOut = (TimeOut) decodeField(buff,(short)226);
		( res.getOfferEntries().get(6)).setTimeOut(mdsOfferEntries6TimeOut);
	}
	private static void mdsOfferEntries6PriceCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount() == 0) {
            res.setOfferEntries(new ArrayList<MarketDataEntry>());
        }
        if (res.getOfferEntryCount() < 7) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(6) == null) {
            res.getOfferEntries().set(6, STMessageFactory.newMarketDataEntry());
        }
        Price mdsOfferEntries6Price = (Price) decodeField(buff,(short)221);
		( res.getOfferEntries().get(6)).setPrice(mdsOfferEntries6Price);
	}
	private static void mdsOfferEntries6QuantityCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount() == 0) {
            res.setOfferEntries(new ArrayList<MarketDataEntry>());
        }
        if (res.getOfferEntryCount() < 7) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(6) == null) {
            res.getOfferEntries().set(6, STMessageFactory.newMarketDataEntry());
        }
        Quantity mdsOfferEntries6Quantity = (Quantity) decodeField(buff,(short)223);
		( res.getOfferEntries().get(6)).setQuantity(mdsOfferEntries6Quantity);
	}
	private static void mdsOfferEntries6IsIndicativeCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount() == 0) {
            res.setOfferEntries(new ArrayList<MarketDataEntry>());
        }
        if (res.getOfferEntryCount() < 7) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(6) == null) {
            res.getOfferEntries().set(6, STMessageFactory.newMarketDataEntry());
        }
        BooleanField mdsOfferEntries6IsIndicative = (BooleanField) decodeField(buff,(short)131);
		( res.getOfferEntries().get(6)).setIsIndicative(mdsOfferEntries6IsIndicative.getValue());
	}
	private static void mdsOfferEntries6IsActiveCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount() == 0) {
            res.setOfferEntries(new ArrayList<MarketDataEntry>());
        }
        if (res.getOfferEntryCount() < 7) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(6) == null) {
            res.getOfferEntries().set(6, STMessageFactory.newMarketDataEntry());
        }
        BooleanField mdsOfferEntries6IsActive = (BooleanField) decodeField(buff,(short)131);
		( res.getOfferEntries().get(6)).setIsActive(mdsOfferEntries6IsActive.getValue());
	}
	private static void mdsOfferEntries6LocallyTradableCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount() == 0) {
            res.setOfferEntries(new ArrayList<MarketDataEntry>());
        }
        if (res.getOfferEntryCount() < 7) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(6) == null) {
            res.getOfferEntries().set(6, STMessageFactory.newMarketDataEntry());
        }
        BooleanField mdsOfferEntries6LocallyTradable = (BooleanField) decodeField(buff,(short)131);
		( res.getOfferEntries().get(6)).setLocallyTradable(mdsOfferEntries6LocallyTradable.getValue());
	}
	private static void mdsOfferEntries6ActivationReasonCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount() == 0) {
            res.setOfferEntries(new ArrayList<MarketDataEntry>());
        }
        if (res.getOfferEntryCount() < 7) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(6) == null) {
            res.getOfferEntries().set(6, STMessageFactory.newMarketDataEntry());
        }
        StringField mdsOfferEntries6ActivationReason = (StringField) decodeField(buff,(short)212);
		( res.getOfferEntries().get(6)).setActivationReason(mdsOfferEntries6ActivationReason.getValue());
	}
	private static void mdsOfferEntries6TradingConditions0CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount() == 0) {
            res.setOfferEntries(new ArrayList<MarketDataEntry>());
        }
        if (res.getOfferEntryCount() < 7) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(6) == null) {
            res.getOfferEntries().set(6, STMessageFactory.newMarketDataEntry());
        }
        if (( res.getOfferEntries().get(6)).getTradingConditionCount() < 1) {
            (res.getOfferEntries().get(6)).addTradingCondition(null);
        }
        TradingCondition mdsOfferEntries6TradingConditions0 = (TradingCondition) decodeField(buff,(short)227);
		(res.getOfferEntries().get(6)).getTradingConditions().set(0, mdsOfferEntries6TradingConditions0);
	}
	private static void mdsOfferEntries6TradingConditions1CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount() == 0) {
            res.setOfferEntries(new ArrayList<MarketDataEntry>());
        }
        if (res.getOfferEntryCount() < 7) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(6) == null) {
            res.getOfferEntries().set(6, STMessageFactory.newMarketDataEntry());
        }
        if (( res.getOfferEntries().get(6)).getTradingConditionCount() < 2) {
            (res.getOfferEntries().get(6)).addTradingCondition(null);
        }
        TradingCondition mdsOfferEntries6TradingConditions1 = (TradingCondition) decodeField(buff,(short)227);
		(res.getOfferEntries().get(6)).getTradingConditions().set(1, mdsOfferEntries6TradingConditions1);
	}
	private static void mdsOfferEntries6TradingConditions2CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount() == 0) {
            res.setOfferEntries(new ArrayList<MarketDataEntry>());
        }
        if (res.getOfferEntryCount() < 7) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(6) == null) {
            res.getOfferEntries().set(6, STMessageFactory.newMarketDataEntry());
        }
        if (( res.getOfferEntries().get(6)).getTradingConditionCount() < 3) {
            (res.getOfferEntries().get(6)).addTradingCondition(null);
        }
        TradingCondition mdsOfferEntries6TradingConditions2 = (TradingCondition) decodeField(buff,(short)227);
		(res.getOfferEntries().get(6)).getTradingConditions().set(2, mdsOfferEntries6TradingConditions2);
	}
	private static void mdsOfferEntries6TradingConditions3CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount() == 0) {
            res.setOfferEntries(new ArrayList<MarketDataEntry>());
        }
        if (res.getOfferEntryCount() < 7) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(6) == null) {
            res.getOfferEntries().set(6, STMessageFactory.newMarketDataEntry());
        }
        if (( res.getOfferEntries().get(6)).getTradingConditionCount() < 4) {
            (res.getOfferEntries().get(6)).addTradingCondition(null);
        }
        TradingCondition mdsOfferEntries6TradingConditions3 = (TradingCondition) decodeField(buff,(short)227);
		(res.getOfferEntries().get(6)).getTradingConditions().set(3, mdsOfferEntries6TradingConditions3);
	}
	private static void mdsOfferEntries6TradingConditions4CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount() == 0) {
            res.setOfferEntries(new ArrayList<MarketDataEntry>());
        }
        if (res.getOfferEntryCount() < 7) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(6) == null) {
            res.getOfferEntries().set(6, STMessageFactory.newMarketDataEntry());
        }
        if (( res.getOfferEntries().get(6)).getTradingConditionCount() < 5) {
            (res.getOfferEntries().get(6)).addTradingCondition(null);
        }
        TradingCondition mdsOfferEntries6TradingConditions4 = (TradingCondition) decodeField(buff,(short)227);
		(res.getOfferEntries().get(6)).getTradingConditions().set(4, mdsOfferEntries6TradingConditions4);
	}
	private static void mdsOfferEntries6TradingConditions5CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount() == 0) {
            res.setOfferEntries(new ArrayList<MarketDataEntry>());
        }
        if (res.getOfferEntryCount() < 7) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(6) == null) {
            res.getOfferEntries().set(6, STMessageFactory.newMarketDataEntry());
        }
        if (( res.getOfferEntries().get(6)).getTradingConditionCount() < 6) {
            (res.getOfferEntries().get(6)).addTradingCondition(null);
        }
        TradingCondition mdsOfferEntries6TradingConditions5 = (TradingCondition) decodeField(buff,(short)227);
		(res.getOfferEntries().get(6)).getTradingConditions().set(5, mdsOfferEntries6TradingConditions5);
	}
	private static void mdsOfferEntries6TradingConditions6CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount() == 0) {
            res.setOfferEntries(new ArrayList<MarketDataEntry>());
        }
        if (res.getOfferEntryCount() < 7) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(6) == null) {
            res.getOfferEntries().set(6, STMessageFactory.newMarketDataEntry());
        }
        if (( res.getOfferEntries().get(6)).getTradingConditionCount() < 7) {
            (res.getOfferEntries().get(6)).addTradingCondition(null);
        }
        TradingCondition mdsOfferEntries6TradingConditions6 = (TradingCondition) decodeField(buff,(short)227);
		(res.getOfferEntries().get(6)).getTradingConditions().set(6, mdsOfferEntries6TradingConditions6);
	}
	private static void mdsOfferEntries6TradingConditions7CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount() == 0) {
            res.setOfferEntries(new ArrayList<MarketDataEntry>());
        }
        if (res.getOfferEntryCount() < 7) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(6) == null) {
            res.getOfferEntries().set(6, STMessageFactory.newMarketDataEntry());
        }
        if (( res.getOfferEntries().get(6)).getTradingConditionCount() < 8) {
            (res.getOfferEntries().get(6)).addTradingCondition(null);
        }
        TradingCondition mdsOfferEntries6TradingConditions7 = (TradingCondition) decodeField(buff,(short)227);
		(res.getOfferEntries().get(6)).getTradingConditions().set(7, mdsOfferEntries6TradingConditions7);
	}
	private static void mdsOfferEntries6TradingConditions8CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount() == 0) {
            res.setOfferEntries(new ArrayList<MarketDataEntry>());
        }
        if (res.getOfferEntryCount() < 7) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(6) == null) {
            res.getOfferEntries().set(6, STMessageFactory.newMarketDataEntry());
        }
        if (( res.getOfferEntries().get(6)).getTradingConditionCount() < 9) {
            (res.getOfferEntries().get(6)).addTradingCondition(null);
        }
        TradingCondition mdsOfferEntries6TradingConditions8 = (TradingCondition) decodeField(buff,(short)227);
		(res.getOfferEntries().get(6)).getTradingConditions().set(8, mdsOfferEntries6TradingConditions8);
	}
	private static void mdsOfferEntries6TradingConditions9CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount() == 0) {
            res.setOfferEntries(new ArrayList<MarketDataEntry>());
        }
        if (res.getOfferEntryCount() < 7) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(6) == null) {
            res.getOfferEntries().set(6, STMessageFactory.newMarketDataEntry());
        }
        if (( res.getOfferEntries().get(6)).getTradingConditionCount() < 10) {
            (res.getOfferEntries().get(6)).addTradingCondition(null);
        }
        TradingCondition mdsOfferEntries6TradingConditions9 = (TradingCondition) decodeField(buff,(short)227);
		(res.getOfferEntries().get(6)).getTradingConditions().set(9, mdsOfferEntries6TradingConditions9);
	}
	private static void mdsOfferEntries6TradingConditions10CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount() == 0) {
            res.setOfferEntries(new ArrayList<MarketDataEntry>());
        }
        if (res.getOfferEntryCount() < 7) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(6) == null) {
            res.getOfferEntries().set(6, STMessageFactory.newMarketDataEntry());
        }
        if (( res.getOfferEntries().get(6)).getTradingConditionCount() < 11) {
            (res.getOfferEntries().get(6)).addTradingCondition(null);
        }
        TradingCondition mdsOfferEntries6TradingConditions10 = (TradingCondition) decodeField(buff,(short)227);
		(res.getOfferEntries().get(6)).getTradingConditions().set(10, mdsOfferEntries6TradingConditions10);
	}
	private static void mdsOfferEntries6TradingConditions11CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount() == 0) {
            res.setOfferEntries(new ArrayList<MarketDataEntry>());
        }
        if (res.getOfferEntryCount() < 7) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(6) == null) {
            res.getOfferEntries().set(6, STMessageFactory.newMarketDataEntry());
        }
        if (( res.getOfferEntries().get(6)).getTradingConditionCount() < 12) {
            (res.getOfferEntries().get(6)).addTradingCondition(null);
        }
        TradingCondition mdsOfferEntries6TradingConditions11 = (TradingCondition) decodeField(buff,(short)227);
		(res.getOfferEntries().get(6)).getTradingConditions().set(11, mdsOfferEntries6TradingConditions11);
	}
	private static void mdsOfferEntries6TradingConditions12CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount() == 0) {
            res.setOfferEntries(new ArrayList<MarketDataEntry>());
        }
        if (res.getOfferEntryCount() < 7) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(6) == null) {
            res.getOfferEntries().set(6, STMessageFactory.newMarketDataEntry());
        }
        if (( res.getOfferEntries().get(6)).getTradingConditionCount() < 13) {
            (res.getOfferEntries().get(6)).addTradingCondition(null);
        }
        TradingCondition mdsOfferEntries6TradingConditions12 = (TradingCondition) decodeField(buff,(short)227);
		(res.getOfferEntries().get(6)).getTradingConditions().set(12, mdsOfferEntries6TradingConditions12);
	}
	private static void mdsOfferEntries6TradingConditions13CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount() == 0) {
            res.setOfferEntries(new ArrayList<MarketDataEntry>());
        }
        if (res.getOfferEntryCount() < 7) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(6) == null) {
            res.getOfferEntries().set(6, STMessageFactory.newMarketDataEntry());
        }
        if (( res.getOfferEntries().get(6)).getTradingConditionCount() < 14) {
            (res.getOfferEntries().get(6)).addTradingCondition(null);
        }
        TradingCondition mdsOfferEntries6TradingConditions13 = (TradingCondition) decodeField(buff,(short)227);
		(res.getOfferEntries().get(6)).getTradingConditions().set(13, mdsOfferEntries6TradingConditions13);
	}
	private static void mdsOfferEntries6TradingConditions14CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount() == 0) {
            res.setOfferEntries(new ArrayList<MarketDataEntry>());
        }
        if (res.getOfferEntryCount() < 7) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(6) == null) {
            res.getOfferEntries().set(6, STMessageFactory.newMarketDataEntry());
        }
        if (( res.getOfferEntries().get(6)).getTradingConditionCount() < 15) {
            (res.getOfferEntries().get(6)).addTradingCondition(null);
        }
        TradingCondition mdsOfferEntries6TradingConditions14 = (TradingCondition) decodeField(buff,(short)227);
		(res.getOfferEntries().get(6)).getTradingConditions().set(14, mdsOfferEntries6TradingConditions14);
	}
	private static void mdsOfferEntries6ClientCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount() == 0) {
            res.setOfferEntries(new ArrayList<MarketDataEntry>());
        }
        if (res.getOfferEntryCount() < 7) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(6) == null) {
            res.getOfferEntries().set(6, STMessageFactory.newMarketDataEntry());
        }
        UserID mdsOfferEntries6Client = (UserID) decodeField(buff,(short)199);
		( res.getOfferEntries().get(6)).setClient(mdsOfferEntries6Client);
	}
	private static void mdsOfferEntries6ExecAuthorityCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount() == 0) {
            res.setOfferEntries(new ArrayList<MarketDataEntry>());
        }
        if (res.getOfferEntryCount() < 7) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(6) == null) {
            res.getOfferEntries().set(6, STMessageFactory.newMarketDataEntry());
        }
        UserID mdsOfferEntries6ExecAuthority = (UserID) decodeField(buff,(short)199);
		( res.getOfferEntries().get(6)).setExecAuthority(mdsOfferEntries6ExecAuthority);
	}

}
