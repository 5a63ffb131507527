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

// Helper methods that decode a single field of the fifth and sixth offer entries of a market
// data snapshot and store it on that entry.
public class FlatCodecDecodeUtil {

    private static void mdsOfferEntries4TieredCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) { 
			res.setOfferEntries(new ArrayList<>());
		}
		
		if (res.getOfferEntryCount() < 5) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}

		if (res.getOfferEntries().get(4) == null) {
			res.getOfferEntries().set(4, STMessageFactory.newMarketDataEntry());
		}
		final BooleanField	mdsOfferEntries4Tiered	= (BooleanField)decodeField(buff, (short)131);
		((MarketDataEntry)res.getOfferEntries().get(4)).setTiered(mdsOfferEntries4Tiered.getValue());
	}

    private static void mdsOfferEntries4MDEntryRefIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) { 
			res.setOfferEntries(new ArrayList<>());
		}
		
		if (res.getOfferEntryCount() < 5) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}

		if (res.getOfferEntries().get(4) == null) {
			res.getOfferEntries().set(4, STMessageFactory.newMarketDataEntry());
		}
		final StringField	mdsOfferEntries4MDEntryRefID	= (StringField)decodeField(buff, (short)212);
		((MarketDataEntry)res.getOfferEntries().get(4)).setMDEntryRefID(mdsOfferEntries4MDEntryRefID.getValue());
	}

    private static void mdsOfferEntries5TESTCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) { 
			res.setOfferEntries(new ArrayList<>());
		}
		
		if (res.getOfferEntryCount() < 6) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}

		if (res.getOfferEntries().get(5) == null) {
			res.getOfferEntries().set(5, STMessageFactory.newMarketDataEntry());
		}
		final StringField	mdsOfferEntries5TEST	= (StringField)decodeField(buff, (short)212);
		((MarketDataEntry)res.getOfferEntries().get(5)).forceCustomField("TEST", mdsOfferEntries5TEST.getValue());
	}

    private static void mdsOfferEntries5TEST2CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) { 
			res.setOfferEntries(new ArrayList<>());
		}
		
		if (res.getOfferEntryCount() < 6) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}

		if (res.getOfferEntries().get(5) == null) {
			res.getOfferEntries().set(5, STMessageFactory.newMarketDataEntry());
		}
		final StringField	mdsOfferEntries5TEST2	= (StringField)decodeField(buff, (short)212);
		((MarketDataEntry)res.getOfferEntries().get(5)).forceCustomField("TEST2", mdsOfferEntries5TEST2.getValue());
	}

    private static void mdsOfferEntries5CF_SecurityIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) { 
			res.setOfferEntries(new ArrayList<>());
		}
		
		if (res.getOfferEntryCount() < 6) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}

		if (res.getOfferEntries().get(5) == null) {
			res.getOfferEntries().set(5, STMessageFactory.newMarketDataEntry());
		}
		final SecurityID	mdsOfferEntries5CF_SecurityID	= (SecurityID)decodeField(buff, (short)189);
		((MarketDataEntry)res.getOfferEntries().get(5)).forceCustomField("CF_SecurityID", mdsOfferEntries5CF_SecurityID);
	}

    private static void mdsOfferEntries5MDEntryIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) { 
			res.setOfferEntries(new ArrayList<>());
		}
		
		if (res.getOfferEntryCount() < 6) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}

		if (res.getOfferEntries().get(5) == null) {
			res.getOfferEntries().set(5, STMessageFactory.newMarketDataEntry());
		}
		final MDEntryID	mdsOfferEntries5MDEntryID	= (MDEntryID)decodeField(buff, (short)229);
		((MarketDataEntry)res.getOfferEntries().get(5)).setMDEntryID(mdsOfferEntries5MDEntryID);
	}

    private static void mdsOfferEntries5OrderIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) { 
			res.setOfferEntries(new ArrayList<>());
		}
		
		if (res.getOfferEntryCount() < 6) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}

		if (res.getOfferEntries().get(5) == null) {
			res.getOfferEntries().set(5, STMessageFactory.newMarketDataEntry());
		}
		final OrderID	mdsOfferEntries5OrderID	= (OrderID)decodeField(buff, (short)188);
		((MarketDataEntry)res.getOfferEntries().get(5)).setOrderID(mdsOfferEntries5OrderID);
	}

    private static void mdsOfferEntries5TimeStampCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) { 
			res.setOfferEntries(new ArrayList<>());
		}
		
		if (res.getOfferEntryCount() < 6) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}

		if (res.getOfferEntries().get(5) == null) {
			res.getOfferEntries().set(5, STMessageFactory.newMarketDataEntry());
		}
		final DateField	mdsOfferEntries5TimeStamp	= (DateField)decodeField(buff, (short)218);
		((MarketDataEntry)res.getOfferEntries().get(5)).setTimeStamp(mdsOfferEntries5TimeStamp);
	}

    private static void mdsOfferEntries5DateCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) { 
			res.setOfferEntries(new ArrayList<>());
		}
		
		if (res.getOfferEntryCount() < 6) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}

		if (res.getOfferEntries().get(5) == null) {
			res.getOfferEntries().set(5, STMessageFactory.newMarketDataEntry());
		}
		final DateField	mdsOfferEntries5Date	= (DateField)decodeField(buff, (short)218);
		((MarketDataEntry)res.getOfferEntries().get(5)).setDate(mdsOfferEntries5Date);
	}

    private static void mdsOfferEntries5OwnerCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) { 
			res.setOfferEntries(new ArrayList<>());
		}
		
		if (res.getOfferEntryCount() < 6) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}

		if (res.getOfferEntries().get(5) == null) {
			res.getOfferEntries().set(5, STMessageFactory.newMarketDataEntry());
		}
		final UserID	mdsOfferEntries5Owner	= (UserID)decodeField(buff, (short)199);
		((MarketDataEntry)res.getOfferEntries().get(5)).setOwner(mdsOfferEntries5Owner);
	}

    private static void mdsOfferEntries5TimeOutCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) { 
			res.setOfferEntries(new ArrayList<>());
		}
		
		if (res.getOfferEntryCount() < 6) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}

		if (res.getOfferEntries().get(5) == null) {
			res.getOfferEntries().set(5, STMessageFactory.newMarketDataEntry());
		}
		final TimeOut	mdsOfferEntries5TimeOut	= (TimeOut)decodeField(buff, (short)226);
		((MarketDataEntry)res.getOfferEntries().get(5)).setTimeOut(mdsOfferEntries5TimeOut);
	}

    private static void mdsOfferEntries5PriceCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) { 
			res.setOfferEntries(new ArrayList<>());
		}
		
		if (res.getOfferEntryCount() < 6) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}

		if (res.getOfferEntries().get(5) == null) {
			res.getOfferEntries().set(5, STMessageFactory.newMarketDataEntry());
		}
		final Price	mdsOfferEntries5Price	= (Price)decodeField(buff, (short)221);
		((MarketDataEntry)res.getOfferEntries().get(5)).setPrice(mdsOfferEntries5Price);
	}

    private static void mdsOfferEntries5QuantityCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) { 
			res.setOfferEntries(new ArrayList<>());
		}
		
		if (res.getOfferEntryCount() < 6) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}

		if (res.getOfferEntries().get(5) == null) {
			res.getOfferEntries().set(5, STMessageFactory.newMarketDataEntry());
		}
		final Quantity	mdsOfferEntries5Quantity	= (Quantity)decodeField(buff, (short)223);
		((MarketDataEntry)res.getOfferEntries().get(5)).setQuantity(mdsOfferEntries5Quantity);
	}

    private static void mdsOfferEntries5IsIndicativeCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) { 
			res.setOfferEntries(new ArrayList<>());
		}
		
		if (res.getOfferEntryCount() < 6) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}

		if (res.getOfferEntries().get(5) == null) {
			res.getOfferEntries().set(5, STMessageFactory.newMarketDataEntry());
		}
		final BooleanField	mdsOfferEntries5IsIndicative	= (BooleanField)decodeField(buff, (short)131);
		((MarketDataEntry)res.getOfferEntries().get(5)).setIsIndicative(mdsOfferEntries5IsIndicative.getValue());
	}

    private static void mdsOfferEntries5IsActiveCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) { 
			res.setOfferEntries(new ArrayList<>());
		}
		
		if (res.getOfferEntryCount() < 6) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}

		if (res.getOfferEntries().get(5) == null) {
			res.getOfferEntries().set(5, STMessageFactory.newMarketDataEntry());
		}
		final BooleanField	mdsOfferEntries5IsActive	= (BooleanField)decodeField(buff, (short)131);
		((MarketDataEntry)res.getOfferEntries().get(5)).setIsActive(mdsOfferEntries5IsActive.getValue());
	}

    private static void mdsOfferEntries5LocallyTradableCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) { 
			res.setOfferEntries(new ArrayList<>());
		}
		
		if (res.getOfferEntryCount() < 6) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}

		if (res.getOfferEntries().get(5) == null) {
			res.getOfferEntries().set(5, STMessageFactory.newMarketDataEntry());
		}
		final BooleanField	mdsOfferEntries5LocallyTradable	= (BooleanField)decodeField(buff, (short)131);
		((MarketDataEntry)res.getOfferEntries().get(5)).setLocallyTradable(mdsOfferEntries5LocallyTradable.getValue());
	}

    private static void mdsOfferEntries5ActivationReasonCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) { 
			res.setOfferEntries(new ArrayList<>());
		}
		
		if (res.getOfferEntryCount() < 6) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}

		if (res.getOfferEntries().get(5) == null) {
			res.getOfferEntries().set(5, STMessageFactory.newMarketDataEntry());
		}
		final StringField	mdsOfferEntries5ActivationReason	= (StringField)decodeField(buff, (short)212);
		((MarketDataEntry)res.getOfferEntries().get(5)).setActivationReason(mdsOfferEntries5ActivationReason.getValue());
	}

    private static void mdsOfferEntries5TradingConditions0CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) { 
			res.setOfferEntries(new ArrayList<>());
		}
		
		if (res.getOfferEntryCount() < 6) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}

		if (res.getOfferEntries().get(5) == null) {
			res.getOfferEntries().set(5, STMessageFactory.newMarketDataEntry());
		}
		if (((MarketDataEntry)res.getOfferEntries().get(5)).getTradingConditionCount() < 1) {
			((MarketDataEntry)res.getOfferEntries().get(5)).addTradingCondition(null);
		}
		final TradingCondition	mdsOfferEntries5TradingConditions0	= (TradingCondition)decodeField(buff, (short)227);
		((MarketDataEntry)res.getOfferEntries().get(5)).getTradingConditions().set(0, mdsOfferEntries5TradingConditions0);
	}

    private static void mdsOfferEntries5TradingConditions1CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) { 
			res.setOfferEntries(new ArrayList<>());
		}
		
		if (res.getOfferEntryCount() < 6) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}

		if (res.getOfferEntries().get(5) == null) {
			res.getOfferEntries().set(5, STMessageFactory.newMarketDataEntry());
		}
		if (((MarketDataEntry)res.getOfferEntries().get(5)).getTradingConditionCount() < 2) {
			((MarketDataEntry)res.getOfferEntries().get(5)).addTradingCondition(null);
		}
		final TradingCondition	mdsOfferEntries5TradingConditions1	= (TradingCondition)decodeField(buff, (short)227);
		((MarketDataEntry)res.getOfferEntries().get(5)).getTradingConditions().set(1, mdsOfferEntries5TradingConditions1);
	}

    private static void mdsOfferEntries5TradingConditions2CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) { 
			res.setOfferEntries(new ArrayList<>());
		}
		
		if (res.getOfferEntryCount() < 6) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}

		if (res.getOfferEntries().get(5) == null) {
			res.getOfferEntries().set(5, STMessageFactory.newMarketDataEntry());
		}
		if (((MarketDataEntry)res.getOfferEntries().get(5)).getTradingConditionCount() < 3) {
			((MarketDataEntry)res.getOfferEntries().get(5)).addTradingCondition(null);
		}
		final TradingCondition	mdsOfferEntries5TradingConditions2	= (TradingCondition)decodeField(buff, (short)227);
		((MarketDataEntry)res.getOfferEntries().get(5)).getTradingConditions().set(2, mdsOfferEntries5TradingConditions2);
	}

    private static void mdsOfferEntries5TradingConditions3CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) { 
			res.setOfferEntries(new ArrayList<>());
		}
		
		if (res.getOfferEntryCount() < 6) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}

		if (res.getOfferEntries().get(5) == null) {
			res.getOfferEntries().set(5, STMessageFactory.newMarketDataEntry());
		}
		if (((MarketDataEntry)res.getOfferEntries().get(5)).getTradingConditionCount() < 4) {
			((MarketDataEntry)res.getOfferEntries().get(5)).addTradingCondition(null);
		}
		final TradingCondition	mdsOfferEntries5TradingConditions3	= (TradingCondition)decodeField(buff, (short)227);
		((MarketDataEntry)res.getOfferEntries().get(5)).getTradingConditions().set(3, mdsOfferEntries5TradingConditions3);
	}

    private static void mdsOfferEntries5TradingConditions4CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) { 
			res.setOfferEntries(new ArrayList<>());
		}
		
		if (res.getOfferEntryCount() < 6) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}

		if (res.getOfferEntries().get(5) == null) {
			res.getOfferEntries().set(5, STMessageFactory.newMarketDataEntry());
		}
		if (((MarketDataEntry)res.getOfferEntries().get(5)).getTradingConditionCount() < 5) {
			((MarketDataEntry)res.getOfferEntries().get(5)).addTradingCondition(null);
		}
		final TradingCondition	mdsOfferEntries5TradingConditions4	= (TradingCondition)decodeField(buff, (short)227);
		((MarketDataEntry)res.getOfferEntries().get(5)).getTradingConditions().set(4, mdsOfferEntries5TradingConditions4);
	}

    private static void mdsOfferEntries5TradingConditions5CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) { 
			res.setOfferEntries(new ArrayList<>());
		}
		
		if (res.getOfferEntryCount() < 6) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}

		if (res.getOfferEntries().get(5) == null) {
			res.getOfferEntries().set(5, STMessageFactory.newMarketDataEntry());
		}
		if (((MarketDataEntry)res.getOfferEntries().get(5)).getTradingConditionCount() < 6) {
			((MarketDataEntry)res.getOfferEntries().get(5)).addTradingCondition(null);
		}
		final TradingCondition	mdsOfferEntries5TradingConditions5	= (TradingCondition)decodeField(buff, (short)227);
		((MarketDataEntry)res.getOfferEntries().get(5)).getTradingConditions().set(5, mdsOfferEntries5TradingConditions5);
	}

    private static void mdsOfferEntries5TradingConditions6CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) { 
			res.setOfferEntries(new ArrayList<>());
		}
		
		if (res.getOfferEntryCount() < 6) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}

		if (res.getOfferEntries().get(5) == null) {
			res.getOfferEntries().set(5, STMessageFactory.newMarketDataEntry());
		}
		if (((MarketDataEntry)res.getOfferEntries().get(5)).getTradingConditionCount() < 7) {
			((MarketDataEntry)res.getOfferEntries().get(5)).addTradingCondition(null);
		}
		final TradingCondition	mdsOfferEntries5TradingConditions6	= (TradingCondition)decodeField(buff, (short)227);
		((MarketDataEntry)res.getOfferEntries().get(5)).getTradingConditions().set(6, mdsOfferEntries5TradingConditions6);
	}

    private static void mdsOfferEntries5TradingConditions7CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) { 
			res.setOfferEntries(new ArrayList<>());
		}
		
		if (res.getOfferEntryCount() < 6) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}

		if (res.getOfferEntries().get(5) == null) {
			res.getOfferEntries().set(5, STMessageFactory.newMarketDataEntry());
		}
		if (((MarketDataEntry)res.getOfferEntries().get(5)).getTradingConditionCount() < 8) {
			((MarketDataEntry)res.getOfferEntries().get(5)).addTradingCondition(null);
		}
		final TradingCondition	mdsOfferEntries5TradingConditions7	= (TradingCondition)decodeField(buff, (short)227);
		((MarketDataEntry)res.getOfferEntries().get(5)).getTradingConditions().set(7, mdsOfferEntries5TradingConditions7);
	}

    private static void mdsOfferEntries5TradingConditions8CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) { 
			res.setOfferEntries(new ArrayList<>());
		}
		
		if (res.getOfferEntryCount() < 6) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}

		if (res.getOfferEntries().get(5) == null) {
			res.getOfferEntries().set(5, STMessageFactory.newMarketDataEntry());
		}
		if (((MarketDataEntry)res.getOfferEntries().get(5)).getTradingConditionCount() < 9) {
			((MarketDataEntry)res.getOfferEntries().get(5)).addTradingCondition(null);
		}
		final TradingCondition	mdsOfferEntries5TradingConditions8	= (TradingCondition)decodeField(buff, (short)227);
		((MarketDataEntry)res.getOfferEntries().get(5)).getTradingConditions().set(8, mdsOfferEntries5TradingConditions8);
	}

}
