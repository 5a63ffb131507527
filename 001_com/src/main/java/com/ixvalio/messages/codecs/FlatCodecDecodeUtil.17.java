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

/**
 * Util class for the CODEC implementation for STFlat type.
 * 
 */
public class FlatCodecDecodeUtil {

    
	private static void mdsBidEntries5TradingConditions6CaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getBidEntryCount()==0){
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if (res.getBidEntryCount()<6){
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(5) == null){
			res.getBidEntries().set(5, STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(5).getTradingConditionCount()<7){
			res.getBidEntries().get(5).addTradingCondition(null); //Adding null element
		}
		TradingCondition mdsBidEntries5TradingConditions6 = (TradingCondition) decodeField(buff, (short) 227);
		res.getBidEntries().get(5).getTradingConditions().set(6, mdsBidEntries5TradingConditions6);
	}
	private static void mdsBidEntries5TradingConditions7CaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getBidEntryCount()==0){
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if (res.getBidEntryCount()<6){
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(5) == null){
			res.getBidEntries().set(5, STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(5).getTradingConditionCount()<8){
			res.getBidEntries().get(5).addTradingCondition(null); //Adding null element
		}
		TradingCondition mdsBidEntries5TradingConditions7 = (TradingCondition) decodeField(buff, (short) 227);
		res.getBidEntries().get(5).getTradingConditions().set(7, mdsBidEntries5TradingConditions7);
	}
	private static void mdsBidEntries5TradingConditions8CaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getBidEntryCount()==0){
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if (res.getBidEntryCount()<6){
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(5) == null){
			res.getBidEntries().set(5, STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(5).getTradingConditionCount()<9){
			res.getBidEntries().get(5).addTradingCondition(null); //Adding null element
		}
		TradingCondition mdsBidEntries5TradingConditions8 = (TradingCondition) decodeField(buff, (short) 227);
		res.getBidEntries().get(5).getTradingConditions().set(8, mdsBidEntries5TradingConditions8);
	}
	private static void mdsBidEntries5TradingConditions9CaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getBidEntryCount()==0){
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if (res.getBidEntryCount()<6){
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(5) == null){
			res.getBidEntries().set(5, STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(5).getTradingConditionCount()<10){
			res.getBidEntries().get(5).addTradingCondition(null); //Adding null element
		}
		TradingCondition mdsBidEntries5TradingConditions9 = (TradingCondition) decodeField(buff, (short) 227);
		res.getBidEntries().get(5).getTradingConditions().set(9, mdsBidEntries5TradingConditions9);
	}
	private static void mdsBidEntries5TradingConditions10CaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getBidEntryCount()==0){
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if (res.getBidEntryCount()<6){
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(5) == null){
			res.getBidEntries().set(5, STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(5).getTradingConditionCount()<11){
			res.getBidEntries().get(5).addTradingCondition(null); //Adding null element
		}
		TradingCondition mdsBidEntries5TradingConditions10 = (TradingCondition) decodeField(buff, (short) 227);
		res.getBidEntries().get(5).getTradingConditions().set(10, mdsBidEntries5TradingConditions10);
	}
	private static void mdsBidEntries5TradingConditions11CaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getBidEntryCount()==0){
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if (res.getBidEntryCount()<6){
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(5) == null){
			res.getBidEntries().set(5, STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(5).getTradingConditionCount()<12){
			res.getBidEntries().get(5).addTradingCondition(null); //Adding null element
		}
		TradingCondition mdsBidEntries5TradingConditions11 = (TradingCondition) decodeField(buff, (short) 227);
		res.getBidEntries().get(5).getTradingConditions().set(11, mdsBidEntries5TradingConditions11);
	}
	private static void mdsBidEntries5TradingConditions12CaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getBidEntryCount()==0){
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if (res.getBidEntryCount()<6){
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(5) == null){
			res.getBidEntries().set(5, STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(5).getTradingConditionCount()<13){
			res.getBidEntries().get(5).addTradingCondition(null); //Adding null element
		}
		TradingCondition mdsBidEntries5TradingConditions12 = (TradingCondition) decodeField(buff, (short) 227);
		res.getBidEntries().get(5).getTradingConditions().set(12, mdsBidEntries5TradingConditions12);
	}
	private static void mdsBidEntries5TradingConditions13CaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getBidEntryCount()==0){
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if (res.getBidEntryCount()<6){
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(5) == null){
			res.getBidEntries().set(5, STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(5).getTradingConditionCount()<14){
			res.getBidEntries().get(5).addTradingCondition(null); //Adding null element
		}
		TradingCondition mdsBidEntries5TradingConditions13 = (TradingCondition) decodeField(buff, (short) 227);
		res.getBidEntries().get(5).getTradingConditions().set(13, mdsBidEntries5TradingConditions13);
	}
	private static void mdsBidEntries5TradingConditions14CaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getBidEntryCount()==0){
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if (res.getBidEntryCount()<6){
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(5) == null){
			res.getBidEntries().set(5, STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(5).getTradingConditionCount()<15){
			res.getBidEntries().get(5).addTradingCondition(null); //Adding null element
		}
		TradingCondition mdsBidEntries5TradingConditions14 = (TradingCondition) decodeField(buff, (short) 227);
		res.getBidEntries().get(5).getTradingConditions().set(14, mdsBidEntries5TradingConditions14);
	}
	private static void mdsBidEntries5ClientCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getBidEntryCount()==0){
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if (res.getBidEntryCount()<6){
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(5) == null){
			res.getBidEntries().set(5, STMessageFactory.newMarketDataEntry());
		}
		UserID mdsBidEntries5Client = (UserID) decodeField(buff, (short) 199);
		res.getBidEntries().get(5).setClient(mdsBidEntries5Client);
	}
	private static void mdsBidEntries5ExecAuthorityCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getBidEntryCount()==0){
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if (res.getBidEntryCount()<6){
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(5) == null){
			res.getBidEntries().set(5, STMessageFactory.newMarketDataEntry());
		}
		UserID mdsBidEntries5ExecAuthority = (UserID) decodeField(buff, (short) 199);
		res.getBidEntries().get(5).setExecAuthority(mdsBidEntries5ExecAuthority);
	}
	private static void mdsBidEntries5RemoteInformationExecAuthorityCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getBidEntryCount()==0){
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if (res.getBidEntryCount()<6){
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(5) == null){
			res.getBidEntries().set(5, STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(5).getRemoteInformation() == null){
			res.getBidEntries().get(5).setRemoteInformation(STMessageFactory.newRemoteInformation());
		}
		UserID mdsBidEntries5RemoteInformationExecAuthority = (UserID) decodeField(buff, (short) 199);
		res.getBidEntries().get(5).getRemoteInformation().setExecAuthority(mdsBidEntries5RemoteInformationExecAuthority);
	}
	private static void mdsBidEntries5DepthPositionCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getBidEntryCount()==0){
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if (res.getBidEntryCount()<6){
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(5) == null){
			res.getBidEntries().set(5, STMessageFactory.newMarketDataEntry());
		}
		IntegerField mdsBidEntries5DepthPosition = (IntegerField) decodeField(buff, (short) 214);
		res.getBidEntries().get(5).setDepthPosition(mdsBidEntries5DepthPosition.getValue());
	}
	private static void mdsBidEntries5MinQtyCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getBidEntryCount()==0){
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if (res.getBidEntryCount()<6){
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(5) == null){
			res.getBidEntries().set(5, STMessageFactory.newMarketDataEntry());
		}
		Quantity mdsBidEntries5MinQty = (Quantity) decodeField(buff, (short) 223);
		res.getBidEntries().get(5).setMinQty(mdsBidEntries5MinQty);
	}
	private static void mdsBidEntries5UpdateActionCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getBidEntryCount()==0){
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if (res.getBidEntryCount()<6){
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(5) == null){
			res.getBidEntries().set(5, STMessageFactory.newMarketDataEntry());
		}
		UpdateAction mdsBidEntries5UpdateAction = (UpdateAction) decodeField(buff, (short) 249);
		res.getBidEntries().get(5).setUpdateAction(mdsBidEntries5UpdateAction);
	}
	private static void mdsBidEntries5LastOperatorIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getBidEntryCount()==0){
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if (res.getBidEntryCount()<6){
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(5) == null){
			res.getBidEntries().set(5, STMessageFactory.newMarketDataEntry());
		}
		UserID mdsBidEntries5LastOperatorID = (UserID) decodeField(buff, (short) 199);
		res.getBidEntries().get(5).setLastOperatorID(mdsBidEntries5LastOperatorID);
	}
	private static void mdsBidEntries5HiddenQtyCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getBidEntryCount()==0){
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if (res.getBidEntryCount()<6){
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(5) == null){
			res.getBidEntries().set(5, STMessageFactory.newMarketDataEntry());
		}
		Quantity mdsBidEntries5HiddenQty = (Quantity) decodeField(buff, (short) 223);
		res.getBidEntries().get(5).setHiddenQty(mdsBidEntries5HiddenQty);
	}

	private static void mdsBidEntries5CurrencyCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getBidEntryCount()==0){
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if (res.getBidEntryCount()<6){
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(5) == null){
			res.getBidEntries().set(5, STMessageFactory.newMarketDataEntry());
		}
		STCurrency mdsBidEntries5Currency = (STCurrency) decodeField(buff, (short) 130);
		res.getBidEntries().get(5).setCurrency(mdsBidEntries5Currency);
	}

	private static void mdsBidEntries5OrderCountCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getBidEntryCount()==0){
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if (res.getBidEntryCount()<6){
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(5) == null){
			res.getBidEntries().set(5, STMessageFactory.newMarketDataEntry());
		}
		IntegerField mdsBidEntries5OrderCount = (IntegerField) decodeField(buff, (short) 214);
		res.getBidEntries().get(5).setOrderCount(mdsBidEntries5OrderCount.getValue());
	}

	private static void mdsBidEntries5InHouseQuantityCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getBidEntryCount()==0){
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if (res.getBidEntryCount()<6){
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(5) == null){
			res.getBidEntries().set(5, STMessageFactory.newMarketDataEntry());
		}
		Quantity mdsBidEntries5InHouseQuantity = (Quantity) decodeField(buff, (short) 223);
		res.getBidEntries().get(5).setInHouseQuantity(mdsBidEntries5InHouseQuantity);
	}

	private static void mdsBidEntries5ReservedQuantityCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getBidEntryCount()==0){
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if (res.getBidEntryCount()<6){
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(5) == null){
			res.getBidEntries().set(5, STMessageFactory.newMarketDataEntry());
		}
		Quantity mdsBidEntries5ReservedQuantity = (Quantity) decodeField(buff, (short) 223);
		res.getBidEntries().get(5).setReservedQuantity(mdsBidEntries5ReservedQuantity);
	}

	private static void mdsBidEntries5TieredCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getBidEntryCount()==0){
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if (res.getBidEntryCount()<6){
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(5) == null){
			res.getBidEntries().set(5, STMessageFactory.newMarketDataEntry());
		}
		BooleanField mdsBidEntries5Tiered = (BooleanField) decodeField(buff, (short) 131);
		res.getBidEntries().get(5).setTiered(mdsBidEntries5Tiered.getValue());
	}

	private static void mdsBidEntries5MDEntryRefIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getBidEntryCount()==0){
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if (res.getBidEntryCount()<6){
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(5) == null){
			res.getBidEntries().set(5, STMessageFactory.newMarketDataEntry());
		}
		StringField mdsBidEntries5MDEntryRefID = (StringField) decodeField(buff, (short) 212);
		res.getBidEntries().get(5).setMDEntryRefID(mdsBidEntries5MDEntryRefID.getValue());
	}

	
	private static void mdsBidEntries6TESTCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getBidEntryCount()==0){
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if (res.getBidEntryCount()<7){
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(6) == null){
			res.getBidEntries().set(6, STMessageFactory.newMarketDataEntry());
		}
		StringField mdsBidEntries6TEST = (StringField) decodeField(buff, (short) 212);
		res.getBidEntries().get(6).forceCustomField("TEST", mdsBidEntries6TEST.getValue());
	}
	private static void mdsBidEntries6TEST2CaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getBidEntryCount()==0){
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if (res.getBidEntryCount()<7){
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(6) == null){
			res.getBidEntries().set(6, STMessageFactory.newMarketDataEntry());
		}
		StringField mdsBidEntries6TEST2 = (StringField) decodeField(buff, (short) 212);
		res.getBidEntries().get(6).forceCustomField("TEST2", mdsBidEntries6TEST2.getValue());
	}
	private static void mdsBidEntries6CF_SecurityIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getBidEntryCount()==0){
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if (res.getBidEntryCount()<7){
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(6) == null){
			res.getBidEntries().set(6, STMessageFactory.newMarketDataEntry());
		}
		SecurityID mdsBidEntries6CF_SecurityID = (SecurityID) decodeField(buff, (short) 189);
		res.getBidEntries().get(6).forceCustomField("CF_SecurityID", mdsBidEntries6CF_SecurityID);
	}
	private static void mdsBidEntries6MDEntryIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getBidEntryCount()==0){
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if (res.getBidEntryCount()<7){
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(6) == null){
			res.getBidEntries().set(6, STMessageFactory.newMarketDataEntry());
		}
		MDEntryID mdsBidEntries6MDEntryID = (MDEntryID) decodeField(buff, (short) 229);
		res.getBidEntries().get(6).setMDEntryID(mdsBidEntries6MDEntryID);
	}
}
