package com.ixvalio.messages.codecs;

import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.BooleanField;
import com.ixvalio.messages.fields.IntegerField;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.STCurrency;
import com.ixvalio.messages.fields.TradingCondition;
import com.ixvalio.messages.fields.UpdateAction;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.MarketDataEntry;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.util.ByteBuffer;

import java.util.ArrayList;

/*
 * Private helpers that decode single fields of the bid entry at index 10 in a
 * market data snapshot, writing each decoded value into that entry.
 */
public class FlatCodecDecodeUtil {

	private static void mdsBidEntries10TradingConditions2CaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		  if ( res.getBidEntryCount() == 0 )   res.setBidEntries( new ArrayList<MarketDataEntry>() ) ;
		  if ( res.getBidEntryCount() < 11 )   res.addBidEntry( STMessageFactory.newMarketDataEntry() ) ;
		  if ( res.getBidEntries().get(10) == null ) res.getBidEntries().set(10, STMessageFactory.newMarketDataEntry() ) ;
		  if ( res.getBidEntries().get(10).getTradingConditionCount() < 3 ) res.getBidEntries().get(10).addTradingCondition( null ) ;
		  TradingCondition mdsBidEntries10TradingConditions2 = (TradingCondition) decodeField(buff, (short) 227 ) ;
		  res.getBidEntries().get(10).getTradingConditions().set(2, mdsBidEntries10TradingConditions2);
	}

	private static void mdsBidEntries10TradingConditions3CaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		  if ( res.getBidEntryCount() == 0 )   res.setBidEntries( new ArrayList<MarketDataEntry>() ) ;
		  if ( res.getBidEntryCount() < 11 )   res.addBidEntry( STMessageFactory.newMarketDataEntry() ) ;
		  if ( res.getBidEntries().get(10) == null ) res.getBidEntries().set(10, STMessageFactory.newMarketDataEntry() ) ;
		  if ( res.getBidEntries().get(10).getTradingConditionCount() < 4 ) res.getBidEntries().get(10).addTradingCondition( null ) ;
		  TradingCondition mdsBidEntries10TradingConditions3 = (TradingCondition) decodeField(buff, (short) 227 ) ;
		  res.getBidEntries().get(10).getTradingConditions().set(3, mdsBidEntries10TradingConditions3);
	}

	private static void mdsBidEntries10TradingConditions4CaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		  if ( res.getBidEntryCount() == 0 )   res.setBidEntries( new ArrayList<MarketDataEntry>() ) ;
		  if ( res.getBidEntryCount() < 11 )   res.addBidEntry( STMessageFactory.newMarketDataEntry() ) ;
		  if ( res.getBidEntries().get(10) == null ) res.getBidEntries().set(10, STMessageFactory.newMarketDataEntry() ) ;
		  if ( res.getBidEntries().get(10).getTradingConditionCount() < 5 ) res.getBidEntries().get(10).addTradingCondition( null ) ;
		  TradingCondition mdsBidEntries10TradingConditions4 = (TradingCondition) decodeField(buff, (short) 227 ) ;
		  res.getBidEntries().get(10).getTradingConditions().set(4, mdsBidEntries10TradingConditions4);
	}

	private static void mdsBidEntries10TradingConditions5CaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		  if ( res.getBidEntryCount() == 0 )   res.setBidEntries( new ArrayList<MarketDataEntry>() ) ;
		  if ( res.getBidEntryCount() < 11 )   res.addBidEntry( STMessageFactory.newMarketDataEntry() ) ;
		  if ( res.getBidEntries().get(10) == null ) res.getBidEntries().set(10, STMessageFactory.newMarketDataEntry() ) ;
		  if ( res.getBidEntries().get(10).getTradingConditionCount() < 6 ) res.getBidEntries().get(10).addTradingCondition( null ) ;
		  TradingCondition mdsBidEntries10TradingConditions5 = (TradingCondition) decodeField(buff, (short) 227 ) ;
		  res.getBidEntries().get(10).getTradingConditions().set(5, mdsBidEntries10TradingConditions5);
	}

	private static void mdsBidEntries10TradingConditions6CaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		  if ( res.getBidEntryCount() == 0 )   res.setBidEntries( new ArrayList<MarketDataEntry>() ) ;
		  if ( res.getBidEntryCount() < 11 )   res.addBidEntry( STMessageFactory.newMarketDataEntry() ) ;
		  if ( res.getBidEntries().get(10) == null ) res.getBidEntries().set(10, STMessageFactory.newMarketDataEntry() ) ;
		  if ( res.getBidEntries().get(10).getTradingConditionCount() < 7 ) res.getBidEntries().get(10).addTradingCondition( null ) ;
		  TradingCondition mdsBidEntries10TradingConditions6 = (TradingCondition) decodeField(buff, (short) 227 ) ;
		  res.getBidEntries().get(10).getTradingConditions().set(6, mdsBidEntries10TradingConditions6);
	}

	private static void mdsBidEntries10TradingConditions7CaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		  if ( res.getBidEntryCount() == 0 )   res.setBidEntries( new ArrayList<MarketDataEntry>() ) ;
		  if ( res.getBidEntryCount() < 11 )   res.addBidEntry( STMessageFactory.newMarketDataEntry() ) ;
		  if ( res.getBidEntries().get(10) == null ) res.getBidEntries().set(10, STMessageFactory.newMarketDataEntry() ) ;
		  if ( res.getBidEntries().get(10).getTradingConditionCount() < 8 ) res.getBidEntries().get(10).addTradingCondition( null ) ;
		  TradingCondition mdsBidEntries10TradingConditions7 = (TradingCondition) decodeField(buff, (short) 227 ) ;
		  res.getBidEntries().get(10).getTradingConditions().set(7, mdsBidEntries10TradingConditions7);
	}

	private static void mdsBidEntries10TradingConditions8CaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		  if ( res.getBidEntryCount() == 0 )   res.setBidEntries( new ArrayList<MarketDataEntry>() ) ;
		  if ( res.getBidEntryCount() < 11 )   res.addBidEntry( STMessageFactory.newMarketDataEntry() ) ;
		  if ( res.getBidEntries().get(10) == null ) res.getBidEntries().set(10, STMessageFactory.newMarketDataEntry() ) ;
		  if ( res.getBidEntries().get(10).getTradingConditionCount() < 9 ) res.getBidEntries().get(10).addTradingCondition( null ) ;
		  TradingCondition mdsBidEntries10TradingConditions8 = (TradingCondition) decodeField(buff, (short) 227 ) ;
		  res.getBidEntries().get(10).getTradingConditions().set(8, mdsBidEntries10TradingConditions8);
	}

	private static void mdsBidEntries10TradingConditions9CaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		  if ( res.getBidEntryCount() == 0 )   res.setBidEntries( new ArrayList<MarketDataEntry>() ) ;
		  if ( res.getBidEntryCount() < 11 )   res.addBidEntry( STMessageFactory.newMarketDataEntry() ) ;
		  if ( res.getBidEntries().get(10) == null ) res.getBidEntries().set(10, STMessageFactory.newMarketDataEntry() ) ;
		  if ( res.getBidEntries().get(10).getTradingConditionCount() < 10 ) res.getBidEntries().get(10).addTradingCondition( null ) ;
		  TradingCondition mdsBidEntries10TradingConditions9 = (TradingCondition) decodeField(buff, (short) 227 ) ;
		  res.getBidEntries().get(10).getTradingConditions().set(9, mdsBidEntries10TradingConditions9);
	}

	private static void mdsBidEntries10TradingConditions10CaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		  if ( res.getBidEntryCount() == 0 )   res.setBidEntries( new ArrayList<MarketDataEntry>() ) ;
		  if ( res.getBidEntryCount() < 11 )   res.addBidEntry( STMessageFactory.newMarketDataEntry() ) ;
		  if ( res.getBidEntries().get(10) == null ) res.getBidEntries().set(10, STMessageFactory.newMarketDataEntry() ) ;
		  if ( res.getBidEntries().get(10).getTradingConditionCount() < 11 ) res.getBidEntries().get(10).addTradingCondition( null ) ;
		  TradingCondition mdsBidEntries10TradingConditions10 = (TradingCondition) decodeField(buff, (short) 227 ) ;
		  res.getBidEntries().get(10).getTradingConditions().set(10, mdsBidEntries10TradingConditions10);
	}

	private static void mdsBidEntries10TradingConditions11CaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		  if ( res.getBidEntryCount() == 0 )   res.setBidEntries( new ArrayList<MarketDataEntry>() ) ;
		  if ( res.getBidEntryCount() < 11 )   res.addBidEntry( STMessageFactory.newMarketDataEntry() ) ;
		  if ( res.getBidEntries().get(10) == null ) res.getBidEntries().set(10, STMessageFactory.newMarketDataEntry() ) ;
		  if ( res.getBidEntries().get(10).getTradingConditionCount() < 12 ) res.getBidEntries().get(10).addTradingCondition( null ) ;
		  TradingCondition mdsBidEntries10TradingConditions11 = (TradingCondition) decodeField(buff, (short) 227 ) ;
		  res.getBidEntries().get(10).getTradingConditions().set(11, mdsBidEntries10TradingConditions11);
	}

	private static void mdsBidEntries10TradingConditions12CaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		  if ( res.getBidEntryCount() == 0 )   res.setBidEntries( new ArrayList<MarketDataEntry>() ) ;
		  if ( res.getBidEntryCount() < 11 )   res.addBidEntry( STMessageFactory.newMarketDataEntry() ) ;
		  if ( res.getBidEntries().get(10) == null ) res.getBidEntries().set(10, STMessageFactory.newMarketDataEntry() ) ;
		  if ( res.getBidEntries().get(10).getTradingConditionCount() < 13 ) res.getBidEntries().get(10).addTradingCondition( null ) ;
		  TradingCondition mdsBidEntries10TradingConditions12 = (TradingCondition) decodeField(buff, (short) 227 ) ;
		  res.getBidEntries().get(10).getTradingConditions().set(12, mdsBidEntries10TradingConditions12);
	}

	private static void mdsBidEntries10TradingConditions13CaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		  if ( res.getBidEntryCount() == 0 )   res.setBidEntries( new ArrayList<MarketDataEntry>() ) ;
		  if ( res.getBidEntryCount() < 11 )   res.addBidEntry( STMessageFactory.newMarketDataEntry() ) ;
		  if ( res.getBidEntries().get(10) == null ) res.getBidEntries().set(10, STMessageFactory.newMarketDataEntry() ) ;
		  if ( res.getBidEntries().get(10).getTradingConditionCount() < 14 ) res.getBidEntries().get(10).addTradingCondition( null ) ;
		  TradingCondition mdsBidEntries10TradingConditions13 = (TradingCondition) decodeField(buff, (short) 227 ) ;
		  res.getBidEntries().get(10).getTradingConditions().set(13, mdsBidEntries10TradingConditions13);
	}

	private static void mdsBidEntries10TradingConditions14CaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		  if ( res.getBidEntryCount() == 0 )   res.setBidEntries( new ArrayList<MarketDataEntry>() ) ;
		  if ( res.getBidEntryCount() < 11 )   res.addBidEntry( STMessageFactory.newMarketDataEntry() ) ;
		  if ( res.getBidEntries().get(10) == null ) res.getBidEntries().set(10, STMessageFactory.newMarketDataEntry() ) ;
		  if ( res.getBidEntries().get(10).getTradingConditionCount() < 15 ) res.getBidEntries().get(10).addTradingCondition( null ) ;
		  TradingCondition mdsBidEntries10TradingConditions14 = (TradingCondition) decodeField(buff, (short) 227 ) ;
		  res.getBidEntries().get(10).getTradingConditions().set(14, mdsBidEntries10TradingConditions14);
	}

	private static void mdsBidEntries10ClientCaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		  if ( res.getBidEntryCount() == 0 )   res.setBidEntries( new ArrayList<MarketDataEntry>() ) ;
		  if ( res.getBidEntryCount() < 11 )   res.addBidEntry( STMessageFactory.newMarketDataEntry() ) ;
		  if ( res.getBidEntries().get(10) == null ) res.getBidEntries().set(10, STMessageFactory.newMarketDataEntry() ) ;
		  UserID mdsBidEntries10Client = (UserID) decodeField(buff, (short) 199 ) ;
		  res.getBidEntries().get(10).setClient(mdsBidEntries10Client);
	}

	private static void mdsBidEntries10ExecAuthorityCaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		  if ( res.getBidEntryCount() == 0 )   res.setBidEntries( new ArrayList<MarketDataEntry>() ) ;
		  if ( res.getBidEntryCount() < 11 )   res.addBidEntry( STMessageFactory.newMarketDataEntry() ) ;
		  if ( res.getBidEntries().get(10) == null ) res.getBidEntries().set(10, STMessageFactory.newMarketDataEntry() ) ;
		  UserID mdsBidEntries10ExecAuthority = (UserID) decodeField(buff, (short) 199 ) ;
		  res.getBidEntries().get(10).setExecAuthority(mdsBidEntries10ExecAuthority);
	}

	private static void mdsBidEntries10RemoteInformationExecAuthorityCaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		  if ( res.getBidEntryCount() == 0 )   res.setBidEntries( new ArrayList<MarketDataEntry>() ) ;
		  if ( res.getBidEntryCount() < 11 )   res.addBidEntry( STMessageFactory.newMarketDataEntry() ) ;
		  if ( res.getBidEntries().get(10) == null ) res.getBidEntries().set(10, STMessageFactory.newMarketDataEntry() ) ;
		  if ( res.getBidEntries().get(10).getRemoteInformation() == null ) res.getBidEntries().get(10).setRemoteInformation( STMessageFactory.newRemoteInformation() ) ;
		  UserID mdsBidEntries10RemoteInformationExecAuthority = (UserID) decodeField(buff, (short) 199 ) ;
		  res.getBidEntries().get(10).getRemoteInformation().setExecAuthority(mdsBidEntries10RemoteInformationExecAuthority);
	}

	private static void mdsBidEntries10DepthPositionCaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		  if ( res.getBidEntryCount() == 0 )   res.setBidEntries( new ArrayList<MarketDataEntry>() ) ;
		  if ( res.getBidEntryCount() < 11 )   res.addBidEntry( STMessageFactory.newMarketDataEntry() ) ;
		  if ( res.getBidEntries().get(10) == null ) res.getBidEntries().set(10, STMessageFactory.newMarketDataEntry() ) ;
		  IntegerField mdsBidEntries10DepthPosition = (IntegerField) decodeField(buff, (short) 214 ) ;
		  res.getBidEntries().get(10).setDepthPosition(mdsBidEntries10DepthPosition.getValue());
	}

	private static void mdsBidEntries10MinQtyCaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		  if ( res.getBidEntryCount() == 0 )   res.setBidEntries( new ArrayList<MarketDataEntry>() ) ;
		  if ( res.getBidEntryCount() < 11 )   res.addBidEntry( STMessageFactory.newMarketDataEntry() ) ;
		  if ( res.getBidEntries().get(10) == null ) res.getBidEntries().set(10, STMessageFactory.newMarketDataEntry() ) ;
		  Quantity mdsBidEntries10MinQty = (Quantity) decodeField(buff, (short) 223 ) ;
		  res.getBidEntries().get(10).setMinQty(mdsBidEntries10MinQty);
	}

	private static void mdsBidEntries10UpdateActionCaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		  if ( res.getBidEntryCount() == 0 )   res.setBidEntries( new ArrayList<MarketDataEntry>() ) ;
		  if ( res.getBidEntryCount() < 11 )   res.addBidEntry( STMessageFactory.newMarketDataEntry() ) ;
		  if ( res.getBidEntries().get(10) == null ) res.getBidEntries().set(10, STMessageFactory.newMarketDataEntry() ) ;
		  UpdateAction mdsBidEntries10UpdateAction = (UpdateAction) decodeField(buff, (short) 249 ) ;
		  res.getBidEntries().get(10).setUpdateAction(mdsBidEntries10UpdateAction);
	}

	private static void mdsBidEntries10LastOperatorIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		  if ( res.getBidEntryCount() == 0 )   res.setBidEntries( new ArrayList<MarketDataEntry>() ) ;
		  if ( res.getBidEntryCount() < 11 )   res.addBidEntry( STMessageFactory.newMarketDataEntry() ) ;
		  if ( res.getBidEntries().get(10) == null ) res.getBidEntries().set(10, STMessageFactory.newMarketDataEntry() ) ;
		  UserID mdsBidEntries10LastOperatorID = (UserID) decodeField(buff, (short) 199 ) ;
		  res.getBidEntries().get(10).setLastOperatorID(mdsBidEntries10LastOperatorID);
	}

	private static void mdsBidEntries10HiddenQtyCaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		  if ( res.getBidEntryCount() == 0 )   res.setBidEntries( new ArrayList<MarketDataEntry>() ) ;
		  if ( res.getBidEntryCount() < 11 )   res.addBidEntry( STMessageFactory.newMarketDataEntry() ) ;
		  if ( res.getBidEntries().get(10) == null ) res.getBidEntries().set(10, STMessageFactory.newMarketDataEntry() ) ;
		  Quantity mdsBidEntries10HiddenQty = (Quantity) decodeField(buff, (short) 223 ) ;
		  res.getBidEntries().get(10).setHiddenQty(mdsBidEntries10HiddenQty);
	}

	private static void mdsBidEntries10CurrencyCaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		  if ( res.getBidEntryCount() == 0 )   res.setBidEntries( new ArrayList<MarketDataEntry>() ) ;
		  if ( res.getBidEntryCount() < 11 )   res.addBidEntry( STMessageFactory.newMarketDataEntry() ) ;
		  if ( res.getBidEntries().get(10) == null ) res.getBidEntries().set(10, STMessageFactory.newMarketDataEntry() ) ;
		  STCurrency mdsBidEntries10Currency = (STCurrency) decodeField(buff, (short) 130 ) ;
		  res.getBidEntries().get(10).setCurrency(mdsBidEntries10Currency);
	}

	private static void mdsBidEntries10OrderCountCaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		  if ( res.getBidEntryCount() == 0 )   res.setBidEntries( new ArrayList<MarketDataEntry>() ) ;
		  if ( res.getBidEntryCount() < 11 )   res.addBidEntry( STMessageFactory.newMarketDataEntry() ) ;
		  if ( res.getBidEntries().get(10) == null ) res.getBidEntries().set(10, STMessageFactory.newMarketDataEntry() ) ;
		  IntegerField mdsBidEntries10OrderCount = (IntegerField) decodeField(buff, (short) 214 ) ;
		  res.getBidEntries().get(10).setOrderCount(mdsBidEntries10OrderCount.getValue());
	}

	private static void mdsBidEntries10InHouseQuantityCaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		  if ( res.getBidEntryCount() == 0 )   res.setBidEntries( new ArrayList<MarketDataEntry>() ) ;
		  if ( res.getBidEntryCount() < 11 )   res.addBidEntry( STMessageFactory.newMarketDataEntry() ) ;
		  if ( res.getBidEntries().get(10) == null ) res.getBidEntries().set(10, STMessageFactory.newMarketDataEntry() ) ;
		  Quantity mdsBidEntries10InHouseQuantity = (Quantity) decodeField(buff, (short) 223 ) ;
		  res.getBidEntries().get(10).setInHouseQuantity(mdsBidEntries10InHouseQuantity);
	}

	private static void mdsBidEntries10ReservedQuantityCaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		  if ( res.getBidEntryCount() == 0 )   res.setBidEntries( new ArrayList<MarketDataEntry>() ) ;
		  if ( res.getBidEntryCount() < 11 )   res.addBidEntry( STMessageFactory.newMarketDataEntry() ) ;
		  if ( res.getBidEntries().get(10) == null ) res.getBidEntries().set(10, STMessageFactory.newMarketDataEntry() ) ;
		  Quantity mdsBidEntries10ReservedQuantity = (Quantity) decodeField(buff, (short) 223 ) ;
		  res.getBidEntries().get(10).setReservedQuantity(mdsBidEntries10ReservedQuantity);
	}

	private static void mdsBidEntries10TieredCaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		  if ( res.getBidEntryCount() == 0 )   res.setBidEntries( new ArrayList<MarketDataEntry>() ) ;
		  if ( res.getBidEntryCount() < 11 )   res.addBidEntry( STMessageFactory.newMarketDataEntry() ) ;
		  if ( res.getBidEntries().get(10) == null ) res.getBidEntries().set(10, STMessageFactory.newMarketDataEntry() ) ;
		  BooleanField mdsBidEntries10Tiered = (BooleanField) decodeField(buff, (short) 131 ) ;
		  res.getBidEntries().get(10).setTiered(mdsBidEntries10Tiered.getValue());
	}

}
