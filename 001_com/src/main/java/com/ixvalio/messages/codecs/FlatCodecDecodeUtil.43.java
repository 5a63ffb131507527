package com.ixvalio.messages.codecs;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.BooleanField;
import com.ixvalio.messages.fields.IntegerField;
import com.ixvalio.messages.fields.MDEntryID;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.STCurrency;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.fields.TradingCondition;
import com.ixvalio.messages.fields.UpdateAction;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.MarketDataEntry;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.util.ByteBuffer;

import java.util.ArrayList;

// Helpers that decode flat-encoded fields into the offer entries of a market data snapshot,
// creating the entry (and nested structures) on demand before setting the decoded value.
public class FlatCodecDecodeUtil {


	private static void mdsOfferEntries8TradingConditions7CaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if(res.getOfferEntryCount()==0){res.setOfferEntries(new ArrayList<MarketDataEntry>());}
		if(res.getOfferEntryCount()<9){res.addOfferEntry(STMessageFactory.newMarketDataEntry());}
		if(res.getOfferEntries().get(8)==null){res.getOfferEntries().set(8,STMessageFactory.newMarketDataEntry());}
		if(res.getOfferEntries().get(8).getTradingConditionCount()<8){res.getOfferEntries().get(8).addTradingCondition(null);}
		
		TradingCondition mdsOfferEntries8TradingConditions7 = (TradingCondition)decodeField(buff, (short)227); //TradingCondition
	   	
		res.getOfferEntries().get(8).getTradingConditions().set(7,mdsOfferEntries8TradingConditions7);
				 
	}

	private static void mdsOfferEntries8TradingConditions8CaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if(res.getOfferEntryCount()==0){res.setOfferEntries(new ArrayList<MarketDataEntry>());}
		if(res.getOfferEntryCount()<9){res.addOfferEntry(STMessageFactory.newMarketDataEntry());}
		if(res.getOfferEntries().get(8)==null){res.getOfferEntries().set(8,STMessageFactory.newMarketDataEntry());}
		if(res.getOfferEntries().get(8).getTradingConditionCount()<9){res.getOfferEntries().get(8).addTradingCondition(null);}
		
		TradingCondition mdsOfferEntries8TradingConditions8 = (TradingCondition)decodeField(buff, (short)227); //TradingCondition
	   	
		res.getOfferEntries().get(8).getTradingConditions().set(8,mdsOfferEntries8TradingConditions8);
				 
	}

	private static void mdsOfferEntries8TradingConditions9CaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if(res.getOfferEntryCount()==0){res.setOfferEntries(new ArrayList<MarketDataEntry>());}
		if(res.getOfferEntryCount()<9){res.addOfferEntry(STMessageFactory.newMarketDataEntry());}
		if(res.getOfferEntries().get(8)==null){res.getOfferEntries().set(8,STMessageFactory.newMarketDataEntry());}
		if(res.getOfferEntries().get(8).getTradingConditionCount()<10){res.getOfferEntries().get(8).addTradingCondition(null);}
		
		TradingCondition mdsOfferEntries8TradingConditions9 = (TradingCondition)decodeField(buff, (short)227); //TradingCondition
	   	
		res.getOfferEntries().get(8).getTradingConditions().set(9,mdsOfferEntries8TradingConditions9);
				 
	}

	private static void mdsOfferEntries8TradingConditions10CaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if(res.getOfferEntryCount()==0){res.setOfferEntries(new ArrayList<MarketDataEntry>());}
		if(res.getOfferEntryCount()<9){res.addOfferEntry(STMessageFactory.newMarketDataEntry());}
		if(res.getOfferEntries().get(8)==null){res.getOfferEntries().set(8,STMessageFactory.newMarketDataEntry());}
		if(res.getOfferEntries().get(8).getTradingConditionCount()<11){res.getOfferEntries().get(8).addTradingCondition(null);}
		
		TradingCondition mdsOfferEntries8TradingConditions10 = (TradingCondition)decodeField(buff, (short)227); //TradingCondition
	   	
		res.getOfferEntries().get(8).getTradingConditions().set(10,mdsOfferEntries8TradingConditions10);
				 
	}

	private static void mdsOfferEntries8TradingConditions11CaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if(res.getOfferEntryCount()==0){res.setOfferEntries(new ArrayList<MarketDataEntry>());}
		if(res.getOfferEntryCount()<9){res.addOfferEntry(STMessageFactory.newMarketDataEntry());}
		if(res.getOfferEntries().get(8)==null){res.getOfferEntries().set(8,STMessageFactory.newMarketDataEntry());}
		if(res.getOfferEntries().get(8).getTradingConditionCount()<12){res.getOfferEntries().get(8).addTradingCondition(null);}
		
		TradingCondition mdsOfferEntries8TradingConditions11 = (TradingCondition)decodeField(buff, (short)227); //TradingCondition
	   	
		res.getOfferEntries().get(8).getTradingConditions().set(11,mdsOfferEntries8TradingConditions11);
				 
	}

	private static void mdsOfferEntries8TradingConditions12CaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if(res.getOfferEntryCount()==0){res.setOfferEntries(new ArrayList<MarketDataEntry>());}
		if(res.getOfferEntryCount()<9){res.addOfferEntry(STMessageFactory.newMarketDataEntry());}
		if(res.getOfferEntries().get(8)==null){res.getOfferEntries().set(8,STMessageFactory.newMarketDataEntry());}
		if(res.getOfferEntries().get(8).getTradingConditionCount()<13){res.getOfferEntries().get(8).addTradingCondition(null);}
		
		TradingCondition mdsOfferEntries8TradingConditions12 = (TradingCondition)decodeField(buff, (short)227); //TradingCondition
	   	
		res.getOfferEntries().get(8).getTradingConditions().set(12,mdsOfferEntries8TradingConditions12);
				 
	}

	private static void mdsOfferEntries8TradingConditions13CaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if(res.getOfferEntryCount()==0){res.setOfferEntries(new ArrayList<MarketDataEntry>());}
		if(res.getOfferEntryCount()<9){res.addOfferEntry(STMessageFactory.newMarketDataEntry());}
		if(res.getOfferEntries().get(8)==null){res.getOfferEntries().set(8,STMessageFactory.newMarketDataEntry());}
		if(res.getOfferEntries().get(8).getTradingConditionCount()<14){res.getOfferEntries().get(8).addTradingCondition(null);}
		
		TradingCondition mdsOfferEntries8TradingConditions13 = (TradingCondition)decodeField(buff, (short)227); //TradingCondition
	   	
		res.getOfferEntries().get(8).getTradingConditions().set(13,mdsOfferEntries8TradingConditions13);
				 
	}

	private static void mdsOfferEntries8TradingConditions14CaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if(res.getOfferEntryCount()==0){res.setOfferEntries(new ArrayList<MarketDataEntry>());}
		if(res.getOfferEntryCount()<9){res.addOfferEntry(STMessageFactory.newMarketDataEntry());}
		if(res.getOfferEntries().get(8)==null){res.getOfferEntries().set(8,STMessageFactory.newMarketDataEntry());}
		if(res.getOfferEntries().get(8).getTradingConditionCount()<15){res.getOfferEntries().get(8).addTradingCondition(null);}
		
		TradingCondition mdsOfferEntries8TradingConditions14 = (TradingCondition)decodeField(buff, (short)227); //TradingCondition
	   	
		res.getOfferEntries().get(8).getTradingConditions().set(14,mdsOfferEntries8TradingConditions14);
				 
	}

	private static void mdsOfferEntries8ClientCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if(res.getOfferEntryCount()==0){res.setOfferEntries(new ArrayList<MarketDataEntry>());}
		if(res.getOfferEntryCount()<9){res.addOfferEntry(STMessageFactory.newMarketDataEntry());}
		if(res.getOfferEntries().get(8)==null){res.getOfferEntries().set(8,STMessageFactory.newMarketDataEntry());}
		
		UserID mdsOfferEntries8Client = (UserID)decodeField(buff, (short)199); //UserID
	   	
		res.getOfferEntries().get(8).setClient(mdsOfferEntries8Client);
				 
	}

	private static void mdsOfferEntries8ExecAuthorityCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if(res.getOfferEntryCount()==0){res.setOfferEntries(new ArrayList<MarketDataEntry>());}
		if(res.getOfferEntryCount()<9){res.addOfferEntry(STMessageFactory.newMarketDataEntry());}
		if(res.getOfferEntries().get(8)==null){res.getOfferEntries().set(8,STMessageFactory.newMarketDataEntry());}
		
		UserID mdsOfferEntries8ExecAuthority = (UserID)decodeField(buff, (short)199); //UserID
	   	
		res.getOfferEntries().get(8).setExecAuthority(mdsOfferEntries8ExecAuthority);
				 
	}

	private static void mdsOfferEntries8RemoteInformationExecAuthorityCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if(res.getOfferEntryCount()==0){res.setOfferEntries(new ArrayList<MarketDataEntry>());}
		if(res.getOfferEntryCount()<9){res.addOfferEntry(STMessageFactory.newMarketDataEntry());}
		if(res.getOfferEntries().get(8)==null){res.getOfferEntries().set(8,STMessageFactory.newMarketDataEntry());}
		if(res.getOfferEntries().get(8).getRemoteInformation()==null){res.getOfferEntries().get(8).setRemoteInformation(STMessageFactory.newRemoteInformation());}
		
		UserID mdsOfferEntries8RemoteInformationExecAuthority = (UserID)decodeField(buff, (short)199); //UserID
	   	
		res.getOfferEntries().get(8).getRemoteInformation().setExecAuthority(mdsOfferEntries8RemoteInformationExecAuthority);
				 
	}

	private static void mdsOfferEntries8DepthPositionCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if(res.getOfferEntryCount()==0){res.setOfferEntries(new ArrayList<MarketDataEntry>());}
		if(res.getOfferEntryCount()<9){res.addOfferEntry(STMessageFactory.newMarketDataEntry());}
		if(res.getOfferEntries().get(8)==null){res.getOfferEntries().set(8,STMessageFactory.newMarketDataEntry());}
		
		IntegerField mdsOfferEntries8DepthPosition = (IntegerField)decodeField(buff, (short)214); //int
	   	
		res.getOfferEntries().get(8).setDepthPosition(mdsOfferEntries8DepthPosition.getValue());
				 
	}

	private static void mdsOfferEntries8MinQtyCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if(res.getOfferEntryCount()==0){res.setOfferEntries(new ArrayList<MarketDataEntry>());}
		if(res.getOfferEntryCount()<9){res.addOfferEntry(STMessageFactory.newMarketDataEntry());}
		if(res.getOfferEntries().get(8)==null){res.getOfferEntries().set(8,STMessageFactory.newMarketDataEntry());}
		
		Quantity mdsOfferEntries8MinQty = (Quantity)decodeField(buff, (short)223); //Quantity
	   	
		res.getOfferEntries().get(8).setMinQty(mdsOfferEntries8MinQty);
				 
	}

	private static void mdsOfferEntries8UpdateActionCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if(res.getOfferEntryCount()==0){res.setOfferEntries(new ArrayList<MarketDataEntry>());}
		if(res.getOfferEntryCount()<9){res.addOfferEntry(STMessageFactory.newMarketDataEntry());}
		if(res.getOfferEntries().get(8)==null){res.getOfferEntries().set(8,STMessageFactory.newMarketDataEntry());}
		
		UpdateAction mdsOfferEntries8UpdateAction = (UpdateAction)decodeField(buff, (short)249); //UpdateAction
	   	
		res.getOfferEntries().get(8).setUpdateAction(mdsOfferEntries8UpdateAction);
				 
	}

	private static void mdsOfferEntries8LastOperatorIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if(res.getOfferEntryCount()==0){res.setOfferEntries(new ArrayList<MarketDataEntry>());}
		if(res.getOfferEntryCount()<9){res.addOfferEntry(STMessageFactory.newMarketDataEntry());}
		if(res.getOfferEntries().get(8)==null){res.getOfferEntries().set(8,STMessageFactory.newMarketDataEntry());}
		
		UserID mdsOfferEntries8LastOperatorID = (UserID)decodeField(buff, (short)199); //UserID
	   	
		res.getOfferEntries().get(8).setLastOperatorID(mdsOfferEntries8LastOperatorID);
				 
	}

	private static void mdsOfferEntries8HiddenQtyCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if(res.getOfferEntryCount()==0){res.setOfferEntries(new ArrayList<MarketDataEntry>());}
		if(res.getOfferEntryCount()<9){res.addOfferEntry(STMessageFactory.newMarketDataEntry());}
		if(res.getOfferEntries().get(8)==null){res.getOfferEntries().set(8,STMessageFactory.newMarketDataEntry());}
		
		Quantity mdsOfferEntries8HiddenQty = (Quantity)decodeField(buff, (short)223); //Quantity
	   	
		res.getOfferEntries().get(8).setHiddenQty(mdsOfferEntries8HiddenQty);
				 
	}

	private static void mdsOfferEntries8CurrencyCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if(res.getOfferEntryCount()==0){res.setOfferEntries(new ArrayList<MarketDataEntry>());}
		if(res.getOfferEntryCount()<9){res.addOfferEntry(STMessageFactory.newMarketDataEntry());}
		if(res.getOfferEntries().get(8)==null){res.getOfferEntries().set(8,STMessageFactory.newMarketDataEntry());}
		
		STCurrency mdsOfferEntries8Currency = (STCurrency)decodeField(buff, (short)130); //STCurrency
	   	
		res.getOfferEntries().get(8).setCurrency(mdsOfferEntries8Currency);
				 
	}

	private static void mdsOfferEntries8OrderCountCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if(res.getOfferEntryCount()==0){res.setOfferEntries(new ArrayList<MarketDataEntry>());}
		if(res.getOfferEntryCount()<9){res.addOfferEntry(STMessageFactory.newMarketDataEntry());}
		if(res.getOfferEntries().get(8)==null){res.getOfferEntries().set(8,STMessageFactory.newMarketDataEntry());}
		
		IntegerField mdsOfferEntries8OrderCount = (IntegerField)decodeField(buff, (short)214); //int
	   	
		res.getOfferEntries().get(8).setOrderCount(mdsOfferEntries8OrderCount.getValue());
				 
	}

	private static void mdsOfferEntries8InHouseQuantityCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if(res.getOfferEntryCount()==0){res.setOfferEntries(new ArrayList<MarketDataEntry>());}
		if(res.getOfferEntryCount()<9){res.addOfferEntry(STMessageFactory.newMarketDataEntry());}
		if(res.getOfferEntries().get(8)==null){res.getOfferEntries().set(8,STMessageFactory.newMarketDataEntry());}
		
		Quantity mdsOfferEntries8InHouseQuantity = (Quantity)decodeField(buff, (short)223); //Quantity
	   	
		res.getOfferEntries().get(8).setInHouseQuantity(mdsOfferEntries8InHouseQuantity);
				 
	}

	private static void mdsOfferEntries8ReservedQuantityCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if(res.getOfferEntryCount()==0){res.setOfferEntries(new ArrayList<MarketDataEntry>());}
		if(res.getOfferEntryCount()<9){res.addOfferEntry(STMessageFactory.newMarketDataEntry());}
		if(res.getOfferEntries().get(8)==null){res.getOfferEntries().set(8,STMessageFactory.newMarketDataEntry());}
		
		Quantity mdsOfferEntries8ReservedQuantity = (Quantity)decodeField(buff, (short)223); //Quantity
	   	
		res.getOfferEntries().get(8).setReservedQuantity(mdsOfferEntries8ReservedQuantity);
				 
	}

	private static void mdsOfferEntries8TieredCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if(res.getOfferEntryCount()==0){res.setOfferEntries(new ArrayList<MarketDataEntry>());}
		if(res.getOfferEntryCount()<9){res.addOfferEntry(STMessageFactory.newMarketDataEntry());}
		if(res.getOfferEntries().get(8)==null){res.getOfferEntries().set(8,STMessageFactory.newMarketDataEntry());}
		
		BooleanField mdsOfferEntries8Tiered = (BooleanField)decodeField(buff, (short)131); //boolean
	   	
		res.getOfferEntries().get(8).setTiered(mdsOfferEntries8Tiered.getValue());
				 
	}

	private static void mdsOfferEntries8MDEntryRefIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if(res.getOfferEntryCount()==0){res.setOfferEntries(new ArrayList<MarketDataEntry>());}
		if(res.getOfferEntryCount()<9){res.addOfferEntry(STMessageFactory.newMarketDataEntry());}
		if(res.getOfferEntries().get(8)==null){res.getOfferEntries().set(8,STMessageFactory.newMarketDataEntry());}
		
		StringField mdsOfferEntries8MDEntryRefID = (StringField)decodeField(buff, (short)212); //String
	   	
		res.getOfferEntries().get(8).setMDEntryRefID(mdsOfferEntries8MDEntryRefID.getValue());
				 
	}

	private static void mdsOfferEntries9TESTCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if(res.getOfferEntryCount()==0){res.setOfferEntries(new ArrayList<MarketDataEntry>());}
		if(res.getOfferEntryCount()<10){res.addOfferEntry(STMessageFactory.newMarketDataEntry());}
		if(res.getOfferEntries().get(9)==null){res.getOfferEntries().set(9,STMessageFactory.newMarketDataEntry());}
		
		StringField mdsOfferEntries9TEST = (StringField)decodeField(buff, (short)212); //String
	   	
		res.getOfferEntries().get(9).forceCustomField("TEST",mdsOfferEntries9TEST.getValue());
				 
	}

	private static void mdsOfferEntries9TEST2CaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if(res.getOfferEntryCount()==0){res.setOfferEntries(new ArrayList<MarketDataEntry>());}
		if(res.getOfferEntryCount()<10){res.addOfferEntry(STMessageFactory.newMarketDataEntry());}
		if(res.getOfferEntries().get(9)==null){res.getOfferEntries().set(9,STMessageFactory.newMarketDataEntry());}
		
		StringField mdsOfferEntries9TEST2 = (StringField)decodeField(buff, (short)212); //String
	   	
		res.getOfferEntries().get(9).forceCustomField("TEST2",mdsOfferEntries9TEST2.getValue());
				 
	}

	private static void mdsOfferEntries9CF_SecurityIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if(res.getOfferEntryCount()==0){res.setOfferEntries(new ArrayList<MarketDataEntry>());}
		if(res.getOfferEntryCount()<10){res.addOfferEntry(STMessageFactory.newMarketDataEntry());}
		if(res.getOfferEntries().get(9)==null){res.getOfferEntries().set(9,STMessageFactory.newMarketDataEntry());}
		
		SecurityID mdsOfferEntries9CF_SecurityID = (SecurityID)decodeField(buff, (short)189); //SecurityID
	   	
		res.getOfferEntries().get(9).forceCustomField("CF_SecurityID",mdsOfferEntries9CF_SecurityID);
				 
	}

	private static void mdsOfferEntries9MDEntryIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if(res.getOfferEntryCount()==0){res.setOfferEntries(new ArrayList<MarketDataEntry>());}
		if(res.getOfferEntryCount()<10){res.addOfferEntry(STMessageFactory.newMarketDataEntry());}
		if(res.getOfferEntries().get(9)==null){res.getOfferEntries().set(9,STMessageFactory.newMarketDataEntry());}
		
		MDEntryID mdsOfferEntries9MDEntryID = (MDEntryID)decodeField(buff, (short)229); //MDEntryID
	   	
		res.getOfferEntries().get(9).setMDEntryID(mdsOfferEntries9MDEntryID);
				 
	}

}
