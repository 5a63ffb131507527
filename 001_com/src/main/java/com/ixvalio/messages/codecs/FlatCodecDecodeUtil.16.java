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
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.MarketDataEntry;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.util.ByteBuffer;

import java.util.ArrayList;

// Helper methods that decode individual fields of market data snapshot bid entries
// and store them on the matching entry.
public class FlatCodecDecodeUtil {

	private static void mdsBidEntries4HiddenQtyCaseMethod(final ByteBuffer buff, final MarketDataSnapshot res) {
		if (res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList<>());
		}
		if (res.getBidEntryCount()<5) {
	    	res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}		
		if (res.getBidEntries().get(4)==null) {
			res.getBidEntries().set(4,STMessageFactory.newMarketDataEntry());
		}
	    Quantity mdsBidEntries4HiddenQty=(Quantity)decodeField(buff,(short) 223);
        ((MarketDataEntry) res.getBidEntries().get(4)).setHiddenQty(mdsBidEntries4HiddenQty);
	}

	private static void mdsBidEntries4CurrencyCaseMethod(final ByteBuffer buff, final MarketDataSnapshot res) {
		if (res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList<>());
		}
		if (res.getBidEntryCount()<5) {
	    	res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}		
		if (res.getBidEntries().get(4)==null) {
			res.getBidEntries().set(4,STMessageFactory.newMarketDataEntry());
		}
	    STCurrency mdsBidEntries4Currency=(STCurrency)decodeField(buff,(short) 130);
        ((MarketDataEntry) res.getBidEntries().get(4)).setCurrency(mdsBidEntries4Currency);
	}

	private static void mdsBidEntries4OrderCountCaseMethod(final ByteBuffer buff, final MarketDataSnapshot res) {
		if (res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList<>());
		}
		if (res.getBidEntryCount()<5) {
	    	res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}		
		if (res.getBidEntries().get(4)==null) {
			res.getBidEntries().set(4,STMessageFactory.newMarketDataEntry());
		}
	    IntegerField mdsBidEntries4OrderCount=(IntegerField)decodeField(buff,(short) 214);
        ((MarketDataEntry) res.getBidEntries().get(4)).setOrderCount(mdsBidEntries4OrderCount.getValue());
	}

	private static void mdsBidEntries4InHouseQuantityCaseMethod(final ByteBuffer buff, final MarketDataSnapshot res) {
		if (res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList<>());
		}
		if (res.getBidEntryCount()<5) {
	    	res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}		
		if (res.getBidEntries().get(4)==null) {
			res.getBidEntries().set(4,STMessageFactory.newMarketDataEntry());
		}
	    Quantity mdsBidEntries4InHouseQuantity=(Quantity)decodeField(buff,(short) 223);
        ((MarketDataEntry) res.getBidEntries().get(4)).setInHouseQuantity(mdsBidEntries4InHouseQuantity);
	}

	private static void mdsBidEntries4ReservedQuantityCaseMethod(final ByteBuffer buff, final MarketDataSnapshot res) {
		if (res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList<>());
		}
		if (res.getBidEntryCount()<5) {
	    	res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}		
		if (res.getBidEntries().get(4)==null) {
			res.getBidEntries().set(4,STMessageFactory.newMarketDataEntry());
		}
	    Quantity mdsBidEntries4ReservedQuantity=(Quantity)decodeField(buff,(short) 223);
        ((MarketDataEntry) res.getBidEntries().get(4)).setReservedQuantity(mdsBidEntries4ReservedQuantity);
	}

	private static void mdsBidEntries4TieredCaseMethod(final ByteBuffer buff, final MarketDataSnapshot res) {
		if (res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList<>());
		}
		if (res.getBidEntryCount()<5) {
	    	res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}		
		if (res.getBidEntries().get(4)==null) {
			res.getBidEntries().set(4,STMessageFactory.newMarketDataEntry());
		}
	    BooleanField mdsBidEntries4Tiered=(BooleanField)decodeField(buff,(short) 131);
        ((MarketDataEntry) res.getBidEntries().get(4)).setTiered(mdsBidEntries4Tiered.getValue());
	}

	private static void mdsBidEntries4MDEntryRefIDCaseMethod(final ByteBuffer buff, final MarketDataSnapshot res) {
		if (res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList<>());
		}
		if (res.getBidEntryCount()<5) {
	    	res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}		
		if (res.getBidEntries().get(4)==null) {
			res.getBidEntries().set(4,STMessageFactory.newMarketDataEntry());
		}
	    StringField mdsBidEntries4MDEntryRefID=(StringField)decodeField(buff,(short) 212);
        ((MarketDataEntry) res.getBidEntries().get(4)).setMDEntryRefID(mdsBidEntries4MDEntryRefID.getValue());
	}

	private static void mdsBidEntries5TESTCaseMethod(final ByteBuffer buff, final MarketDataSnapshot res) {
		if (res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList<>());
		}
		if (res.getBidEntryCount()<6) {
	    	res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}		
		if (res.getBidEntries().get(5)==null) {
			res.getBidEntries().set(5,STMessageFactory.newMarketDataEntry());
		}
	    StringField mdsBidEntries5TEST=(StringField)decodeField(buff,(short) 212);
        ((MarketDataEntry) res.getBidEntries().get(5)).forceCustomField("TEST",mdsBidEntries5TEST.getValue());
	}

	private static void mdsBidEntries5TEST2CaseMethod(final ByteBuffer buff, final MarketDataSnapshot res) {
		if (res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList<>());
		}
		if (res.getBidEntryCount()<6) {
	    	res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}		
		if (res.getBidEntries().get(5)==null) {
			res.getBidEntries().set(5,STMessageFactory.newMarketDataEntry());
		}
	    StringField mdsBidEntries5TEST2=(StringField)decodeField(buff,(short) 212);
        ((MarketDataEntry) res.getBidEntries().get(5)).forceCustomField("TEST2",mdsBidEntries5TEST2.getValue());
	}

	private static void mdsBidEntries5CF_SecurityIDCaseMethod(final ByteBuffer buff, final MarketDataSnapshot res) {
		if (res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList<>());
		}
		if (res.getBidEntryCount()<6) {
	    	res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}		
		if (res.getBidEntries().get(5)==null) {
			res.getBidEntries().set(5,STMessageFactory.newMarketDataEntry());
		}
	    SecurityID mdsBidEntries5CF_SecurityID=(SecurityID)decodeField(buff,(short) 189);
        ((MarketDataEntry) res.getBidEntries().get(5)).forceCustomField("CF_SecurityID",mdsBidEntries5CF_SecurityID);
	}

	private static void mdsBidEntries5MDEntryIDCaseMethod(final ByteBuffer buff, final MarketDataSnapshot res) {
		if (res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList<>());
		}
		if (res.getBidEntryCount()<6) {
	    	res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}		
		if (res.getBidEntries().get(5)==null) {
			res.getBidEntries().set(5,STMessageFactory.newMarketDataEntry());
		}
	    MDEntryID mdsBidEntries5MDEntryID=(MDEntryID)decodeField(buff,(short) 229);
        ((MarketDataEntry) res.getBidEntries().get(5)).setMDEntryID(mdsBidEntries5MDEntryID);
	}

	private static void mdsBidEntries5OrderIDCaseMethod(final ByteBuffer buff, final MarketDataSnapshot res) {
		if (res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList<>());
		}
		if (res.getBidEntryCount()<6) {
	    	res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}		
		if (res.getBidEntries().get(5)==null) {
			res.getBidEntries().set(5,STMessageFactory.newMarketDataEntry());
		}
	    OrderID mdsBidEntries5OrderID=(OrderID)decodeField(buff,(short) 188);
        ((MarketDataEntry) res.getBidEntries().get(5)).setOrderID(mdsBidEntries5OrderID);
	}

	private static void mdsBidEntries5TimeStampCaseMethod(final ByteBuffer buff, final MarketDataSnapshot res) {
		if (res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList<>());
		}
		if (res.getBidEntryCount()<6) {
	    	res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}		
		if (res.getBidEntries().get(5)==null) {
			res.getBidEntries().set(5,STMessageFactory.newMarketDataEntry());
		}
	    DateField mdsBidEntries5TimeStamp=(DateField)decodeField(buff,(short) 218);
        ((MarketDataEntry) res.getBidEntries().get(5)).setTimeStamp(mdsBidEntries5TimeStamp);
	}

	private static void mdsBidEntries5DateCaseMethod(final ByteBuffer buff, final MarketDataSnapshot res) {
		if (res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList<>());
		}
		if (res.getBidEntryCount()<6) {
	    	res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}		
		if (res.getBidEntries().get(5)==null) {
			res.getBidEntries().set(5,STMessageFactory.newMarketDataEntry());
		}
	    DateField mdsBidEntries5Date=(DateField)decodeField(buff,(short) 218);
        ((MarketDataEntry) res.getBidEntries().get(5)).setDate(mdsBidEntries5Date);
	}

	private static void mdsBidEntries5OwnerCaseMethod(final ByteBuffer buff, final MarketDataSnapshot res) {
		if (res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList<>());
		}
		if (res.getBidEntryCount()<6) {
	    	res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}		
		if (res.getBidEntries().get(5)==null) {
			res.getBidEntries().set(5,STMessageFactory.newMarketDataEntry());
		}
	    UserID mdsBidEntries5Owner=(UserID)decodeField(buff,(short) 199);
        ((MarketDataEntry) res.getBidEntries().get(5)).setOwner(mdsBidEntries5Owner);
	}

	private static void mdsBidEntries5TimeOutCaseMethod(final ByteBuffer buff, final MarketDataSnapshot res) {
		if (res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList<>());
		}
		if (res.getBidEntryCount()<6) {
	    	res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}		
		if (res.getBidEntries().get(5)==null) {
			res.getBidEntries().set(5,STMessageFactory.newMarketDataEntry());
		}
	    TimeOut mdsBidEntries5TimeOut=(TimeOut)decodeField(buff,(short) 226);
        ((MarketDataEntry) res.getBidEntries().get(5)).setTimeOut(mdsBidEntries5TimeOut);
	}

	private static void mdsBidEntries5PriceCaseMethod(final ByteBuffer buff, final MarketDataSnapshot res) {
		if (res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList<>());
		}
		if (res.getBidEntryCount()<6) {
	    	res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}		
		if (res.getBidEntries().get(5)==null) {
			res.getBidEntries().set(5,STMessageFactory.newMarketDataEntry());
		}
	    Price mdsBidEntries5Price=(Price)decodeField(buff,(short) 221);
        ((MarketDataEntry) res.getBidEntries().get(5)).setPrice(mdsBidEntries5Price);
	}

	private static void mdsBidEntries5QuantityCaseMethod(final ByteBuffer buff, final MarketDataSnapshot res) {
		if (res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList<>());
		}
		if (res.getBidEntryCount()<6) {
	    	res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}		
		if (res.getBidEntries().get(5)==null) {
			res.getBidEntries().set(5,STMessageFactory.newMarketDataEntry());
		}
	    Quantity mdsBidEntries5Quantity=(Quantity)decodeField(buff,(short) 223);
        ((MarketDataEntry) res.getBidEntries().get(5)).setQuantity(mdsBidEntries5Quantity);
	}

	private static void mdsBidEntries5IsIndicativeCaseMethod(final ByteBuffer buff, final MarketDataSnapshot res) {
		if (res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList<>());
		}
		if (res.getBidEntryCount()<6) {
	    	res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}		
		if (res.getBidEntries().get(5)==null) {
			res.getBidEntries().set(5,STMessageFactory.newMarketDataEntry());
		}
	    BooleanField mdsBidEntries5IsIndicative=(BooleanField)decodeField(buff,(short) 131);
        ((MarketDataEntry) res.getBidEntries().get(5)).setIsIndicative(mdsBidEntries5IsIndicative.getValue());
	}

	private static void mdsBidEntries5IsActiveCaseMethod(final ByteBuffer buff, final MarketDataSnapshot res) {
		if (res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList<>());
		}
		if (res.getBidEntryCount()<6) {
	    	res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}		
		if (res.getBidEntries().get(5)==null) {
			res.getBidEntries().set(5,STMessageFactory.newMarketDataEntry());
		}
	    BooleanField mdsBidEntries5IsActive=(BooleanField)decodeField(buff,(short) 131);
        ((MarketDataEntry) res.getBidEntries().get(5)).setIsActive(mdsBidEntries5IsActive.getValue());
	}

	private static void mdsBidEntries5LocallyTradableCaseMethod(final ByteBuffer buff, final MarketDataSnapshot res) {
		if (res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList<>());
		}
		if (res.getBidEntryCount()<6) {
	    	res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}		
		if (res.getBidEntries().get(5)==null) {
			res.getBidEntries().set(5,STMessageFactory.newMarketDataEntry());
		}
	    BooleanField mdsBidEntries5LocallyTradable=(BooleanField)decodeField(buff,(short) 131);
        ((MarketDataEntry) res.getBidEntries().get(5)).setLocallyTradable(mdsBidEntries5LocallyTradable.getValue());
	}

	private static void mdsBidEntries5ActivationReasonCaseMethod(final ByteBuffer buff, final MarketDataSnapshot res) {
		if (res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList<>());
		}
		if (res.getBidEntryCount()<6) {
	    	res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}		
		if (res.getBidEntries().get(5)==null) {
			res.getBidEntries().set(5,STMessageFactory.newMarketDataEntry());
		}
	    StringField mdsBidEntries5ActivationReason=(StringField)decodeField(buff,(short) 212);
        ((MarketDataEntry) res.getBidEntries().get(5)).setActivationReason(mdsBidEntries5ActivationReason.getValue());
	}

	private static void mdsBidEntries5TradingConditions0CaseMethod(final ByteBuffer buff, final MarketDataSnapshot res) {
		if (res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList<>());
		}
		if (res.getBidEntryCount()<6) {
	    	res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}		
		if (res.getBidEntries().get(5)==null) {
			res.getBidEntries().set(5,STMessageFactory.newMarketDataEntry());
		}
		if (((MarketDataEntry) res.getBidEntries().get(5)).getTradingConditionCount() < 1) {
	    	((MarketDataEntry) res.getBidEntries().get(5)).addTradingCondition(null);
		}
	    TradingCondition mdsBidEntries5TradingConditions0=(TradingCondition)decodeField(buff,(short) 227);
        ((MarketDataEntry) res.getBidEntries().get(5)).getTradingConditions().set(0,mdsBidEntries5TradingConditions0);
	}

	private static void mdsBidEntries5TradingConditions1CaseMethod(final ByteBuffer buff, final MarketDataSnapshot res) {
		if (res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList<>());
		}
		if (res.getBidEntryCount()<6) {
	    	res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}		
		if (res.getBidEntries().get(5)==null) {
			res.getBidEntries().set(5,STMessageFactory.newMarketDataEntry());
		}
		if (((MarketDataEntry) res.getBidEntries().get(5)).getTradingConditionCount() < 2) {
	    	((MarketDataEntry) res.getBidEntries().get(5)).addTradingCondition(null);
		}
	    TradingCondition mdsBidEntries5TradingConditions1=(TradingCondition)decodeField(buff,(short) 227);
        ((MarketDataEntry) res.getBidEntries().get(5)).getTradingConditions().set(1,mdsBidEntries5TradingConditions1);
	}

	private static void mdsBidEntries5TradingConditions2CaseMethod(final ByteBuffer buff, final MarketDataSnapshot res) {
		if (res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList<>());
		}
		if (res.getBidEntryCount()<6) {
	    	res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}		
		if (res.getBidEntries().get(5)==null) {
			res.getBidEntries().set(5,STMessageFactory.newMarketDataEntry());
		}
		if (((MarketDataEntry) res.getBidEntries().get(5)).getTradingConditionCount() < 3) {
	    	((MarketDataEntry) res.getBidEntries().get(5)).addTradingCondition(null);
		}
	    TradingCondition mdsBidEntries5TradingConditions2=(TradingCondition)decodeField(buff,(short) 227);
        ((MarketDataEntry) res.getBidEntries().get(5)).getTradingConditions().set(2,mdsBidEntries5TradingConditions2);
	}

	private static void mdsBidEntries5TradingConditions3CaseMethod(final ByteBuffer buff, final MarketDataSnapshot res) {
		if (res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList<>());
		}
		if (res.getBidEntryCount()<6) {
	    	res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}		
		if (res.getBidEntries().get(5)==null) {
			res.getBidEntries().set(5,STMessageFactory.newMarketDataEntry());
		}
		if (((MarketDataEntry) res.getBidEntries().get(5)).getTradingConditionCount() < 4) {
	    	((MarketDataEntry) res.getBidEntries().get(5)).addTradingCondition(null);
		}
	    TradingCondition mdsBidEntries5TradingConditions3=(TradingCondition)decodeField(buff,(short) 227);
        ((MarketDataEntry) res.getBidEntries().get(5)).getTradingConditions().set(3,mdsBidEntries5TradingConditions3);
	}

	private static void mdsBidEntries5TradingConditions4CaseMethod(final ByteBuffer buff, final MarketDataSnapshot res) {
		if (res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList<>());
		}
		if (res.getBidEntryCount()<6) {
	    	res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}		
		if (res.getBidEntries().get(5)==null) {
			res.getBidEntries().set(5,STMessageFactory.newMarketDataEntry());
		}
		if (((MarketDataEntry) res.getBidEntries().get(5)).getTradingConditionCount() < 5) {
	    	((MarketDataEntry) res.getBidEntries().get(5)).addTradingCondition(null);
		}
	    TradingCondition mdsBidEntries5TradingConditions4=(TradingCondition)decodeField(buff,(short) 227);
        ((MarketDataEntry) res.getBidEntries().get(5)).getTradingConditions().set(4,mdsBidEntries5TradingConditions4);
	}

	private static void mdsBidEntries5TradingConditions5CaseMethod(final ByteBuffer buff, final MarketDataSnapshot res) {
		if (res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList<>());
		}
		if (res.getBidEntryCount()<6) {
	    	res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}		
		if (res.getBidEntries().get(5)==null) {
			res.getBidEntries().set(5,STMessageFactory.newMarketDataEntry());
		}
		if (((MarketDataEntry) res.getBidEntries().get(5)).getTradingConditionCount() < 6) {
	    	((MarketDataEntry) res.getBidEntries().get(5)).addTradingCondition(null);
		}
	    TradingCondition mdsBidEntries5TradingConditions5=(TradingCondition)decodeField(buff,(short) 227);
        ((MarketDataEntry) res.getBidEntries().get(5)).getTradingConditions().set(5,mdsBidEntries5TradingConditions5);
	}


}
