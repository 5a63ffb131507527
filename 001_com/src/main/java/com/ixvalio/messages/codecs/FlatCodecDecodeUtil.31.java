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

public class FlatCodecDecodeUtil {
	
	private static void mdsBidEntries14TradingConditions12CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		TradingCondition mdsBidEntries14TradingConditions12;
		if(res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if(res.getBidEntryCount() < 15) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		
		if(res.getBidEntries().get(14) == null) {
			res.getBidEntries().set(14, STMessageFactory.newMarketDataEntry());
		}
		
		if(res.getBidEntries().get(14).getTradingConditionCount() < 13) {
			res.getBidEntries().get(14).addTradingCondition(null);
		}
		
		
		mdsBidEntries14TradingConditions12 = (TradingCondition)(decodeField(buff, (short) 227));
		res.getBidEntries().get(14).getTradingConditions().set(12, mdsBidEntries14TradingConditions12);
			
	}
		
	private static void mdsBidEntries14TradingConditions13CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		TradingCondition mdsBidEntries14TradingConditions13;
		if(res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if(res.getBidEntryCount() < 15) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		
		if(res.getBidEntries().get(14) == null) {
			res.getBidEntries().set(14, STMessageFactory.newMarketDataEntry());
		}
		
		if(res.getBidEntries().get(14).getTradingConditionCount() < 14) {
			res.getBidEntries().get(14).addTradingCondition(null);
		}
		
		
		mdsBidEntries14TradingConditions13 = (TradingCondition)(decodeField(buff, (short) 227));
		res.getBidEntries().get(14).getTradingConditions().set(13, mdsBidEntries14TradingConditions13);
			
	}
		
	private static void mdsBidEntries14TradingConditions14CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		TradingCondition mdsBidEntries14TradingConditions14;
		if(res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if(res.getBidEntryCount() < 15) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		
		if(res.getBidEntries().get(14) == null) {
			res.getBidEntries().set(14, STMessageFactory.newMarketDataEntry());
		}
		
		if(res.getBidEntries().get(14).getTradingConditionCount() < 15) {
			res.getBidEntries().get(14).addTradingCondition(null);
		}
		
		
		mdsBidEntries14TradingConditions14 = (TradingCondition)(decodeField(buff, (short) 227));
		res.getBidEntries().get(14).getTradingConditions().set(14, mdsBidEntries14TradingConditions14);
			
	}
		
	private static void mdsBidEntries14ClientCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		UserID mdsBidEntries14Client;
		if(res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if(res.getBidEntryCount() < 15) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		
		if(res.getBidEntries().get(14) == null) {
			res.getBidEntries().set(14, STMessageFactory.newMarketDataEntry());
		}
		
		
		
		mdsBidEntries14Client = (UserID)(decodeField(buff, (short) 199));
		res.getBidEntries().get(14).setClient(mdsBidEntries14Client);
			
	}
		
	private static void mdsBidEntries14ExecAuthorityCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		UserID mdsBidEntries14ExecAuthority;
		if(res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if(res.getBidEntryCount() < 15) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		
		if(res.getBidEntries().get(14) == null) {
			res.getBidEntries().set(14, STMessageFactory.newMarketDataEntry());
		}
		
		
		
		mdsBidEntries14ExecAuthority = (UserID)(decodeField(buff, (short) 199));
		res.getBidEntries().get(14).setExecAuthority(mdsBidEntries14ExecAuthority);
			
	}
		
	private static void mdsBidEntries14RemoteInformationExecAuthorityCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		UserID mdsBidEntries14RemoteInformationExecAuthority;
		if(res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if(res.getBidEntryCount() < 15) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		
		if(res.getBidEntries().get(14) == null) {
			res.getBidEntries().set(14, STMessageFactory.newMarketDataEntry());
		}
		
		if(res.getBidEntries().get(14).getRemoteInformation() == null) {
			res.getBidEntries().get(14).setRemoteInformation(STMessageFactory.newRemoteInformation());
		}
		
		
		mdsBidEntries14RemoteInformationExecAuthority = (UserID)(decodeField(buff, (short) 199));
		res.getBidEntries().get(14).getRemoteInformation().setExecAuthority(mdsBidEntries14RemoteInformationExecAuthority);
			
	}
		
	private static void mdsBidEntries14DepthPositionCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		IntegerField mdsBidEntries14DepthPosition;
		if(res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if(res.getBidEntryCount() < 15) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		
		if(res.getBidEntries().get(14) == null) {
			res.getBidEntries().set(14, STMessageFactory.newMarketDataEntry());
		}
		
		
		
		mdsBidEntries14DepthPosition = (IntegerField)(decodeField(buff, (short) 214));
		res.getBidEntries().get(14).setDepthPosition(mdsBidEntries14DepthPosition.getValue());
			
	}
		
	private static void mdsBidEntries14MinQtyCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		Quantity mdsBidEntries14MinQty;
		if(res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if(res.getBidEntryCount() < 15) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		
		if(res.getBidEntries().get(14) == null) {
			res.getBidEntries().set(14, STMessageFactory.newMarketDataEntry());
		}
		
		
		
		mdsBidEntries14MinQty = (Quantity)(decodeField(buff, (short) 223));
		res.getBidEntries().get(14).setMinQty(mdsBidEntries14MinQty);
			
	}
		
	private static void mdsBidEntries14UpdateActionCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		UpdateAction mdsBidEntries14UpdateAction;
		if(res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if(res.getBidEntryCount() < 15) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		
		if(res.getBidEntries().get(14) == null) {
			res.getBidEntries().set(14, STMessageFactory.newMarketDataEntry());
		}
		
		
		
		mdsBidEntries14UpdateAction = (UpdateAction)(decodeField(buff, (short) 249));
		res.getBidEntries().get(14).setUpdateAction(mdsBidEntries14UpdateAction);
			
	}
		
	private static void mdsBidEntries14LastOperatorIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		UserID mdsBidEntries14LastOperatorID;
		if(res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if(res.getBidEntryCount() < 15) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		
		if(res.getBidEntries().get(14) == null) {
			res.getBidEntries().set(14, STMessageFactory.newMarketDataEntry());
		}
		
		
		
		mdsBidEntries14LastOperatorID = (UserID)(decodeField(buff, (short) 199));
		res.getBidEntries().get(14).setLastOperatorID(mdsBidEntries14LastOperatorID);
			
	}
		
	private static void mdsBidEntries14HiddenQtyCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		Quantity mdsBidEntries14HiddenQty;
		if(res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if(res.getBidEntryCount() < 15) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		
		if(res.getBidEntries().get(14) == null) {
			res.getBidEntries().set(14, STMessageFactory.newMarketDataEntry());
		}
		
		
		
		mdsBidEntries14HiddenQty = (Quantity)(decodeField(buff, (short) 223));
		res.getBidEntries().get(14).setHiddenQty(mdsBidEntries14HiddenQty);
			
	}
		
	private static void mdsBidEntries14CurrencyCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		STCurrency mdsBidEntries14Currency;
		if(res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if(res.getBidEntryCount() < 15) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		
		if(res.getBidEntries().get(14) == null) {
			res.getBidEntries().set(14, STMessageFactory.newMarketDataEntry());
		}
		
		
		
		mdsBidEntries14Currency = (STCurrency)(decodeField(buff, (short) 130));
		res.getBidEntries().get(14).setCurrency(mdsBidEntries14Currency);
			
	}
		
	private static void mdsBidEntries14OrderCountCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		IntegerField mdsBidEntries14OrderCount;
		if(res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if(res.getBidEntryCount() < 15) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		
		if(res.getBidEntries().get(14) == null) {
			res.getBidEntries().set(14, STMessageFactory.newMarketDataEntry());
		}
		
		
		
		mdsBidEntries14OrderCount = (IntegerField)(decodeField(buff, (short) 214));
		res.getBidEntries().get(14).setOrderCount(mdsBidEntries14OrderCount.getValue());
			
	}
		
	private static void mdsBidEntries14InHouseQuantityCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		Quantity mdsBidEntries14InHouseQuantity;
		if(res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if(res.getBidEntryCount() < 15) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		
		if(res.getBidEntries().get(14) == null) {
			res.getBidEntries().set(14, STMessageFactory.newMarketDataEntry());
		}
		
		
		
		mdsBidEntries14InHouseQuantity = (Quantity)(decodeField(buff, (short) 223));
		res.getBidEntries().get(14).setInHouseQuantity(mdsBidEntries14InHouseQuantity);
			
	}
		
	private static void mdsBidEntries14ReservedQuantityCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		Quantity mdsBidEntries14ReservedQuantity;
		if(res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if(res.getBidEntryCount() < 15) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		
		if(res.getBidEntries().get(14) == null) {
			res.getBidEntries().set(14, STMessageFactory.newMarketDataEntry());
		}
		
		
		
		mdsBidEntries14ReservedQuantity = (Quantity)(decodeField(buff, (short) 223));
		res.getBidEntries().get(14).setReservedQuantity(mdsBidEntries14ReservedQuantity);
			
	}
		
	private static void mdsBidEntries14TieredCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		BooleanField mdsBidEntries14Tiered;
		if(res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if(res.getBidEntryCount() < 15) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		
		if(res.getBidEntries().get(14) == null) {
			res.getBidEntries().set(14, STMessageFactory.newMarketDataEntry());
		}
		
		
		
		mdsBidEntries14Tiered = (BooleanField)(decodeField(buff, (short) 131));
		res.getBidEntries().get(14).setTiered(mdsBidEntries14Tiered.getValue());
			
	}
		
	private static void mdsBidEntries14MDEntryRefIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		StringField mdsBidEntries14MDEntryRefID;
		if(res.getBidEntryCount() == 0) {
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if(res.getBidEntryCount() < 15) {
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		
		if(res.getBidEntries().get(14) == null) {
			res.getBidEntries().set(14, STMessageFactory.newMarketDataEntry());
		}
		
		
		
		mdsBidEntries14MDEntryRefID = (StringField)(decodeField(buff, (short) 212));
		res.getBidEntries().get(14).setMDEntryRefID(mdsBidEntries14MDEntryRefID.getValue());
			
	}
		
	private static void mdsOfferEntries0TESTCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		StringField mdsOfferEntries0TEST;
		if(res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}
		if(res.getOfferEntryCount() < 1) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		
		if(res.getOfferEntries().get(0) == null) {
			res.getOfferEntries().set(0, STMessageFactory.newMarketDataEntry());
		}
		
		
		
		mdsOfferEntries0TEST = (StringField)(decodeField(buff, (short) 212));
		res.getOfferEntries().get(0).forceCustomField("TEST", mdsOfferEntries0TEST.getValue());
			
	}
		
	private static void mdsOfferEntries0TEST2CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		StringField mdsOfferEntries0TEST2;
		if(res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}
		if(res.getOfferEntryCount() < 1) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		
		if(res.getOfferEntries().get(0) == null) {
			res.getOfferEntries().set(0, STMessageFactory.newMarketDataEntry());
		}
		
		
		
		mdsOfferEntries0TEST2 = (StringField)(decodeField(buff, (short) 212));
		res.getOfferEntries().get(0).forceCustomField("TEST2", mdsOfferEntries0TEST2.getValue());
			
	}
		
	private static void mdsOfferEntries0CF_SecurityIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		SecurityID mdsOfferEntries0CF_SecurityID;
		if(res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}
		if(res.getOfferEntryCount() < 1) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		
		if(res.getOfferEntries().get(0) == null) {
			res.getOfferEntries().set(0, STMessageFactory.newMarketDataEntry());
		}
		
		
		
		mdsOfferEntries0CF_SecurityID = (SecurityID)(decodeField(buff, (short) 189));
		res.getOfferEntries().get(0).forceCustomField("CF_SecurityID", mdsOfferEntries0CF_SecurityID);
			
	}
		
	private static void mdsOfferEntries0MDEntryIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		MDEntryID mdsOfferEntries0MDEntryID;
		if(res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}
		if(res.getOfferEntryCount() < 1) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		
		if(res.getOfferEntries().get(0) == null) {
			res.getOfferEntries().set(0, STMessageFactory.newMarketDataEntry());
		}
		
		
		
		mdsOfferEntries0MDEntryID = (MDEntryID)(decodeField(buff, (short) 229));
		res.getOfferEntries().get(0).setMDEntryID(mdsOfferEntries0MDEntryID);
			
	}
		
	private static void mdsOfferEntries0OrderIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		OrderID mdsOfferEntries0OrderID;
		if(res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}
		if(res.getOfferEntryCount() < 1) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		
		if(res.getOfferEntries().get(0) == null) {
			res.getOfferEntries().set(0, STMessageFactory.newMarketDataEntry());
		}
		
		
		
		mdsOfferEntries0OrderID = (OrderID)(decodeField(buff, (short) 188));
		res.getOfferEntries().get(0).setOrderID(mdsOfferEntries0OrderID);
			
	}
		
	private static void mdsOfferEntries0TimeStampCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		DateField mdsOfferEntries0TimeStamp;
		if(res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}
		if(res.getOfferEntryCount() < 1) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		
		if(res.getOfferEntries().get(0) == null) {
			res.getOfferEntries().set(0, STMessageFactory.newMarketDataEntry());
		}
		
		
		
		mdsOfferEntries0TimeStamp = (DateField)(decodeField(buff, (short) 218));
		res.getOfferEntries().get(0).setTimeStamp(mdsOfferEntries0TimeStamp);
			
	}
		
	private static void mdsOfferEntries0DateCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		DateField mdsOfferEntries0Date;
		if(res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}
		if(res.getOfferEntryCount() < 1) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		
		if(res.getOfferEntries().get(0) == null) {
			res.getOfferEntries().set(0, STMessageFactory.newMarketDataEntry());
		}
		
		
		
		mdsOfferEntries0Date = (DateField)(decodeField(buff, (short) 218));
		res.getOfferEntries().get(0).setDate(mdsOfferEntries0Date);
			
	}
		
	private static void mdsOfferEntries0OwnerCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		UserID mdsOfferEntries0Owner;
		if(res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}
		if(res.getOfferEntryCount() < 1) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		
		if(res.getOfferEntries().get(0) == null) {
			res.getOfferEntries().set(0, STMessageFactory.newMarketDataEntry());
		}
		
		
		
		mdsOfferEntries0Owner = (UserID)(decodeField(buff, (short) 199));
		res.getOfferEntries().get(0).setOwner(mdsOfferEntries0Owner);
			
	}
		
	private static void mdsOfferEntries0TimeOutCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		TimeOut mdsOfferEntries0TimeOut;
		if(res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}
		if(res.getOfferEntryCount() < 1) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		
		if(res.getOfferEntries().get(0) == null) {
			res.getOfferEntries().set(0, STMessageFactory.newMarketDataEntry());
		}
		
		
		
		mdsOfferEntries0TimeOut = (TimeOut)(decodeField(buff, (short) 226));
		res.getOfferEntries().get(0).setTimeOut(mdsOfferEntries0TimeOut);
			
	}
		
	private static void mdsOfferEntries0PriceCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		Price mdsOfferEntries0Price;
		if(res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}
		if(res.getOfferEntryCount() < 1) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		
		if(res.getOfferEntries().get(0) == null) {
			res.getOfferEntries().set(0, STMessageFactory.newMarketDataEntry());
		}
		
		
		
		mdsOfferEntries0Price = (Price)(decodeField(buff, (short) 221));
		res.getOfferEntries().get(0).setPrice(mdsOfferEntries0Price);
			
	}
		
	private static void mdsOfferEntries0QuantityCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		Quantity mdsOfferEntries0Quantity;
		if(res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}
		if(res.getOfferEntryCount() < 1) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		
		if(res.getOfferEntries().get(0) == null) {
			res.getOfferEntries().set(0, STMessageFactory.newMarketDataEntry());
		}
		
		
		
		mdsOfferEntries0Quantity = (Quantity)(decodeField(buff, (short) 223));
		res.getOfferEntries().get(0).setQuantity(mdsOfferEntries0Quantity);
			
	}
	
}
