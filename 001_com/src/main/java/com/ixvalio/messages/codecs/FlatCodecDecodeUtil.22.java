package com.ixvalio.messages.codecs;

import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.BooleanField;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.IntegerField;
import com.ixvalio.messages.fields.MDEntryID;
import com.ixvalio.messages.fields.OrderID;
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

public class FlatCodecDecodeUtil
{
	private static void mdsBidEntries8TradingConditions8CaseMethod( ByteBuffer buff, MarketDataSnapshot res )
	{
		if ( res.getBidEntryCount() == 0 ) 
		{
			res.setBidEntries( new ArrayList<MarketDataEntry>() );
		}

		if ( res.getBidEntryCount() < 9 ) 
		{
			res.addBidEntry( STMessageFactory.newMarketDataEntry() );
		}

		if ( res.getBidEntries().get( 8 ) == null ) 
		{
			res.getBidEntries().set( 8, STMessageFactory.newMarketDataEntry() );
		}

		// Reserve a slot so the decoded condition can be stored at its index
		if ( res.getBidEntries().get( 8 ).getTradingConditionCount() < 9 ) 
		{
			res.getBidEntries().get( 8 ).addTradingCondition( null );
		}

		TradingCondition mdsBidEntries8TradingConditions8 = ( TradingCondition ) decodeField( buff, ( short )227 );
		res.getBidEntries().get( 8 ).getTradingConditions().set( 8, mdsBidEntries8TradingConditions8 );
	}

	private static void mdsBidEntries8TradingConditions9CaseMethod( ByteBuffer buff, MarketDataSnapshot res )
	{
		if ( res.getBidEntryCount() == 0 ) 
		{
			res.setBidEntries( new ArrayList<MarketDataEntry>() );
		}

		if ( res.getBidEntryCount() < 9 ) 
		{
			res.addBidEntry( STMessageFactory.newMarketDataEntry() );
		}

		if ( res.getBidEntries().get( 8 ) == null ) 
		{
			res.getBidEntries().set( 8, STMessageFactory.newMarketDataEntry() );
		}

		if ( res.getBidEntries().get( 8 ).getTradingConditionCount() < 10 ) 
		{
			res.getBidEntries().get( 8 ).addTradingCondition( null );
		}

		TradingCondition mdsBidEntries8TradingConditions9 = ( TradingCondition ) decodeField( buff, ( short )227 );
		res.getBidEntries().get( 8 ).getTradingConditions().set( 9, mdsBidEntries8TradingConditions9 );
	}

	private static void mdsBidEntries8TradingConditions10CaseMethod( ByteBuffer buff, MarketDataSnapshot res )
	{
		if ( res.getBidEntryCount() == 0 ) 
		{
			res.setBidEntries( new ArrayList<MarketDataEntry>() );
		}

		if ( res.getBidEntryCount() < 9 ) 
		{
			res.addBidEntry( STMessageFactory.newMarketDataEntry() );
		}

		if ( res.getBidEntries().get( 8 ) == null ) 
		{
			res.getBidEntries().set( 8, STMessageFactory.newMarketDataEntry() );
		}

		if ( res.getBidEntries().get( 8 ).getTradingConditionCount() < 11 ) 
		{
			res.getBidEntries().get( 8 ).addTradingCondition( null );
		}

		TradingCondition mdsBidEntries8TradingConditions10 = ( TradingCondition ) decodeField( buff, ( short )227 );
		res.getBidEntries().get( 8 ).getTradingConditions().set( 10, mdsBidEntries8TradingConditions10 );
	}

	private static void mdsBidEntries8TradingConditions11CaseMethod( ByteBuffer buff, MarketDataSnapshot res )
	{
		if ( res.getBidEntryCount() == 0 ) 
		{
			res.setBidEntries( new ArrayList<MarketDataEntry>() );
		}

		if ( res.getBidEntryCount() < 9 ) 
		{
			res.addBidEntry( STMessageFactory.newMarketDataEntry() );
		}

		if ( res.getBidEntries().get( 8 ) == null ) 
		{
			res.getBidEntries().set( 8, STMessageFactory.newMarketDataEntry() );
		}

		if ( res.getBidEntries().get( 8 ).getTradingConditionCount() < 12 ) 
		{
			res.getBidEntries().get( 8 ).addTradingCondition( null );
		}

		TradingCondition mdsBidEntries8TradingConditions11 = ( TradingCondition ) decodeField( buff, ( short )227 );
		res.getBidEntries().get( 8 ).getTradingConditions().set( 11, mdsBidEntries8TradingConditions11 );
	}

	private static void mdsBidEntries8TradingConditions12CaseMethod( ByteBuffer buff, MarketDataSnapshot res )
	{
		if ( res.getBidEntryCount() == 0 ) 
		{
			res.setBidEntries( new ArrayList<MarketDataEntry>() );
		}

		if ( res.getBidEntryCount() < 9 ) 
		{
			res.addBidEntry( STMessageFactory.newMarketDataEntry() );
		}

		if ( res.getBidEntries().get( 8 ) == null ) 
		{
			res.getBidEntries().set( 8, STMessageFactory.newMarketDataEntry() );
		}

		if ( res.getBidEntries().get( 8 ).getTradingConditionCount() < 13 ) 
		{
			res.getBidEntries().get( 8 ).addTradingCondition( null );
		}

		TradingCondition mdsBidEntries8TradingConditions12 = ( TradingCondition ) decodeField( buff, ( short )227 );
		res.getBidEntries().get( 8 ).getTradingConditions().set( 12, mdsBidEntries8TradingConditions12 );
	}

	private static void mdsBidEntries8TradingConditions13CaseMethod( ByteBuffer buff, MarketDataSnapshot res )
	{
		if ( res.getBidEntryCount() == 0 ) 
		{
			res.setBidEntries( new ArrayList<MarketDataEntry>() );
		}

		if ( res.getBidEntryCount() < 9 ) 
		{
			res.addBidEntry( STMessageFactory.newMarketDataEntry() );
		}

		if ( res.getBidEntries().get( 8 ) == null ) 
		{
			res.getBidEntries().set( 8, STMessageFactory.newMarketDataEntry() );
		}

		if ( res.getBidEntries().get( 8 ).getTradingConditionCount() < 14 ) 
		{
			res.getBidEntries().get( 8 ).addTradingCondition( null );
		}

		TradingCondition mdsBidEntries8TradingConditions13 = ( TradingCondition ) decodeField( buff, ( short )227 );
		res.getBidEntries().get( 8 ).getTradingConditions().set( 13, mdsBidEntries8TradingConditions13 );
	}

	private static void mdsBidEntries8TradingConditions14CaseMethod( ByteBuffer buff, MarketDataSnapshot res )
	{
		if ( res.getBidEntryCount() == 0 ) 
		{
			res.setBidEntries( new ArrayList<MarketDataEntry>() );
		}

		if ( res.getBidEntryCount() < 9 ) 
		{
			res.addBidEntry( STMessageFactory.newMarketDataEntry() );
		}

		if ( res.getBidEntries().get( 8 ) == null ) 
		{
			res.getBidEntries().set( 8, STMessageFactory.newMarketDataEntry() );
		}

		if ( res.getBidEntries().get( 8 ).getTradingConditionCount() < 15 ) 
		{
			res.getBidEntries().get( 8 ).addTradingCondition( null );
		}

		TradingCondition mdsBidEntries8TradingConditions14 = ( TradingCondition ) decodeField( buff, ( short )227 );
		res.getBidEntries().get( 8 ).getTradingConditions().set( 14, mdsBidEntries8TradingConditions14 );
	}

	private static void mdsBidEntries8ClientCaseMethod( ByteBuffer buff, MarketDataSnapshot res )
	{
		if ( res.getBidEntryCount() == 0 ) 
		{
			res.setBidEntries( new ArrayList<MarketDataEntry>() );
		}

		if ( res.getBidEntryCount() < 9 ) 
		{
			res.addBidEntry( STMessageFactory.newMarketDataEntry() );
		}

		if ( res.getBidEntries().get( 8 ) == null ) 
		{
			res.getBidEntries().set( 8, STMessageFactory.newMarketDataEntry() );
		}

		UserID mdsBidEntries8Client = ( UserID ) decodeField( buff, ( short )199 );
		res.getBidEntries().get( 8 ).setClient( mdsBidEntries8Client );
	}

	private static void mdsBidEntries8ExecAuthorityCaseMethod( ByteBuffer buff, MarketDataSnapshot res )
	{
		if ( res.getBidEntryCount() == 0 ) 
		{
			res.setBidEntries( new ArrayList<MarketDataEntry>() );
		}

		if ( res.getBidEntryCount() < 9 ) 
		{
			res.addBidEntry( STMessageFactory.newMarketDataEntry() );
		}

		if ( res.getBidEntries().get( 8 ) == null ) 
		{
			res.getBidEntries().set( 8, STMessageFactory.newMarketDataEntry() );
		}

		UserID mdsBidEntries8ExecAuthority = ( UserID ) decodeField( buff, ( short )199 );
		res.getBidEntries().get( 8 ).setExecAuthority( mdsBidEntries8ExecAuthority );
	}

	private static void mdsBidEntries8RemoteInformationExecAuthorityCaseMethod( ByteBuffer buff, MarketDataSnapshot res )
	{
		if ( res.getBidEntryCount() == 0 ) 
		{
			res.setBidEntries( new ArrayList<MarketDataEntry>() );
		}

		if ( res.getBidEntryCount() < 9 ) 
		{
			res.addBidEntry( STMessageFactory.newMarketDataEntry() );
		}

		if ( res.getBidEntries().get( 8 ) == null ) 
		{
			res.getBidEntries().set( 8, STMessageFactory.newMarketDataEntry() );
		}

		if ( res.getBidEntries().get( 8 ).getRemoteInformation() == null ) 
		{
			res.getBidEntries().get( 8 ).setRemoteInformation( STMessageFactory.newRemoteInformation() );
		}

		UserID mdsBidEntries8RemoteInformationExecAuthority = ( UserID ) decodeField( buff, ( short )199 );
		res.getBidEntries().get( 8 ).getRemoteInformation().setExecAuthority( mdsBidEntries8RemoteInformationExecAuthority );
	}

	private static void mdsBidEntries8DepthPositionCaseMethod( ByteBuffer buff, MarketDataSnapshot res )
	{
		if ( res.getBidEntryCount() == 0 ) 
		{
			res.setBidEntries( new ArrayList<MarketDataEntry>() );
		}

		if ( res.getBidEntryCount() < 9 ) 
		{
			res.addBidEntry( STMessageFactory.newMarketDataEntry() );
		}

		if ( res.getBidEntries().get( 8 ) == null ) 
		{
			res.getBidEntries().set( 8, STMessageFactory.newMarketDataEntry() );
		}

		IntegerField mdsBidEntries8DepthPosition = ( IntegerField ) decodeField( buff, ( short )214 );
		res.getBidEntries().get( 8 ).setDepthPosition( mdsBidEntries8DepthPosition.getValue() );
	}

	private static void mdsBidEntries8MinQtyCaseMethod( ByteBuffer buff, MarketDataSnapshot res )
	{
		if ( res.getBidEntryCount() == 0 ) 
		{
			res.setBidEntries( new ArrayList<MarketDataEntry>() );
		}

		if ( res.getBidEntryCount() < 9 ) 
		{
			res.addBidEntry( STMessageFactory.newMarketDataEntry() );
		}

		if ( res.getBidEntries().get( 8 ) == null ) 
		{
			res.getBidEntries().set( 8, STMessageFactory.newMarketDataEntry() );
		}

		Quantity mdsBidEntries8MinQty = ( Quantity ) decodeField( buff, ( short )223 );
		res.getBidEntries().get( 8 ).setMinQty( mdsBidEntries8MinQty );
	}

	private static void mdsBidEntries8UpdateActionCaseMethod( ByteBuffer buff, MarketDataSnapshot res )
	{
		if ( res.getBidEntryCount() == 0 ) 
		{
			res.setBidEntries( new ArrayList<MarketDataEntry>() );
		}

		if ( res.getBidEntryCount() < 9 ) 
		{
			res.addBidEntry( STMessageFactory.newMarketDataEntry() );
		}

		if ( res.getBidEntries().get( 8 ) == null ) 
		{
			res.getBidEntries().set( 8, STMessageFactory.newMarketDataEntry() );
		}

		UpdateAction mdsBidEntries8UpdateAction = ( UpdateAction ) decodeField( buff, ( short )249 );
		res.getBidEntries().get( 8 ).setUpdateAction( mdsBidEntries8UpdateAction );
	}

	private static void mdsBidEntries8LastOperatorIDCaseMethod( ByteBuffer buff, MarketDataSnapshot res )
	{
		if ( res.getBidEntryCount() == 0 ) 
		{
			res.setBidEntries( new ArrayList<MarketDataEntry>() );
		}

		if ( res.getBidEntryCount() < 9 ) 
		{
			res.addBidEntry( STMessageFactory.newMarketDataEntry() );
		}

		if ( res.getBidEntries().get( 8 ) == null ) 
		{
			res.getBidEntries().set( 8, STMessageFactory.newMarketDataEntry() );
		}

		UserID mdsBidEntries8LastOperatorID = ( UserID ) decodeField( buff, ( short )199 );
		res.getBidEntries().get( 8 ).setLastOperatorID( mdsBidEntries8LastOperatorID );
	}

	private static void mdsBidEntries8HiddenQtyCaseMethod( ByteBuffer buff, MarketDataSnapshot res )
	{
		if ( res.getBidEntryCount() == 0 ) 
		{
			res.setBidEntries( new ArrayList<MarketDataEntry>() );
		}

		if ( res.getBidEntryCount() < 9 ) 
		{
			res.addBidEntry( STMessageFactory.newMarketDataEntry() );
		}

		if ( res.getBidEntries().get( 8 ) == null ) 
		{
			res.getBidEntries().set( 8, STMessageFactory.newMarketDataEntry() );
		}

		Quantity mdsBidEntries8HiddenQty = ( Quantity ) decodeField( buff, ( short )223 );
		res.getBidEntries().get( 8 ).setHiddenQty( mdsBidEntries8HiddenQty );
	}

	private static void mdsBidEntries8CurrencyCaseMethod( ByteBuffer buff, MarketDataSnapshot res )
	{
		if ( res.getBidEntryCount() == 0 ) 
		{
			res.setBidEntries( new ArrayList<MarketDataEntry>() );
		}

		if ( res.getBidEntryCount() < 9 ) 
		{
			res.addBidEntry( STMessageFactory.newMarketDataEntry() );
		}

		if ( res.getBidEntries().get( 8 ) == null ) 
		{
			res.getBidEntries().set( 8, STMessageFactory.newMarketDataEntry() );
		}

		STCurrency mdsBidEntries8Currency = ( STCurrency ) decodeField( buff, ( short )130 );
		res.getBidEntries().get( 8 ).setCurrency( mdsBidEntries8Currency );
	}

	private static void mdsBidEntries8OrderCountCaseMethod( ByteBuffer buff, MarketDataSnapshot res )
	{
		if ( res.getBidEntryCount() == 0 ) 
		{
			res.setBidEntries( new ArrayList<MarketDataEntry>() );
		}

		if ( res.getBidEntryCount() < 9 ) 
		{
			res.addBidEntry( STMessageFactory.newMarketDataEntry() );
		}

		if ( res.getBidEntries().get( 8 ) == null ) 
		{
			res.getBidEntries().set( 8, STMessageFactory.newMarketDataEntry() );
		}

		IntegerField mdsBidEntries8OrderCount = ( IntegerField ) decodeField( buff, ( short )214 );
		res.getBidEntries().get( 8 ).setOrderCount( mdsBidEntries8OrderCount.getValue() );
	}

	private static void mdsBidEntries8InHouseQuantityCaseMethod( ByteBuffer buff, MarketDataSnapshot res )
	{
		if ( res.getBidEntryCount() == 0 ) 
		{
			res.setBidEntries( new ArrayList<MarketDataEntry>() );
		}

		if ( res.getBidEntryCount() < 9 ) 
		{
			res.addBidEntry( STMessageFactory.newMarketDataEntry() );
		}

		if ( res.getBidEntries().get( 8 ) == null ) 
		{
			res.getBidEntries().set( 8, STMessageFactory.newMarketDataEntry() );
		}

		Quantity mdsBidEntries8InHouseQuantity = ( Quantity ) decodeField( buff, ( short )223 );
		res.getBidEntries().get( 8 ).setInHouseQuantity( mdsBidEntries8InHouseQuantity );
	}

	private static void mdsBidEntries8ReservedQuantityCaseMethod( ByteBuffer buff, MarketDataSnapshot res )
	{
		if ( res.getBidEntryCount() == 0 ) 
		{
			res.setBidEntries( new ArrayList<MarketDataEntry>() );
		}

		if ( res.getBidEntryCount() < 9 ) 
		{
			res.addBidEntry( STMessageFactory.newMarketDataEntry() );
		}

		if ( res.getBidEntries().get( 8 ) == null ) 
		{
			res.getBidEntries().set( 8, STMessageFactory.newMarketDataEntry() );
		}

		Quantity mdsBidEntries8ReservedQuantity = ( Quantity ) decodeField( buff, ( short )223 );
		res.getBidEntries().get( 8 ).setReservedQuantity( mdsBidEntries8ReservedQuantity );
	}

	private static void mdsBidEntries8TieredCaseMethod( ByteBuffer buff, MarketDataSnapshot res )
	{
		if ( res.getBidEntryCount() == 0 ) 
		{
			res.setBidEntries( new ArrayList<MarketDataEntry>() );
		}

		if ( res.getBidEntryCount() < 9 ) 
		{
			res.addBidEntry( STMessageFactory.newMarketDataEntry() );
		}

		if ( res.getBidEntries().get( 8 ) == null ) 
		{
			res.getBidEntries().set( 8, STMessageFactory.newMarketDataEntry() );
		}

		BooleanField mdsBidEntries8Tiered = ( BooleanField ) decodeField( buff, ( short )131 );
		res.getBidEntries().get( 8 ).setTiered( mdsBidEntries8Tiered.getValue() );
	}

	private static void mdsBidEntries8MDEntryRefIDCaseMethod( ByteBuffer buff, MarketDataSnapshot res )
	{
		if ( res.getBidEntryCount() == 0 ) 
		{
			res.setBidEntries( new ArrayList<MarketDataEntry>() );
		}

		if ( res.getBidEntryCount() < 9 ) 
		{
			res.addBidEntry( STMessageFactory.newMarketDataEntry() );
		}

		if ( res.getBidEntries().get( 8 ) == null ) 
		{
			res.getBidEntries().set( 8, STMessageFactory.newMarketDataEntry() );
		}

		StringField mdsBidEntries8MDEntryRefID = ( StringField ) decodeField( buff, ( short )212 );
		res.getBidEntries().get( 8 ).setMDEntryRefID( mdsBidEntries8MDEntryRefID.getValue() );
	}

	private static void mdsBidEntries9TESTCaseMethod( ByteBuffer buff, MarketDataSnapshot res )
	{
		if ( res.getBidEntryCount() == 0 ) 
		{
			res.setBidEntries( new ArrayList<MarketDataEntry>() );
		}

		if ( res.getBidEntryCount() < 10 ) 
		{
			res.addBidEntry( STMessageFactory.newMarketDataEntry() );
		}

		if ( res.getBidEntries().get( 9 ) == null ) 
		{
			res.getBidEntries().set( 9, STMessageFactory.newMarketDataEntry() );
		}

		StringField mdsBidEntries9TEST = ( StringField ) decodeField( buff, ( short )212 );
		res.getBidEntries().get( 9 ).forceCustomField( "TEST", mdsBidEntries9TEST.getValue() );
	}

	private static void mdsBidEntries9TEST2CaseMethod( ByteBuffer buff, MarketDataSnapshot res )
	{
		if ( res.getBidEntryCount() == 0 ) 
		{
			res.setBidEntries( new ArrayList<MarketDataEntry>() );
		}

		if ( res.getBidEntryCount() < 10 ) 
		{
			res.addBidEntry( STMessageFactory.newMarketDataEntry() );
		}

		if ( res.getBidEntries().get( 9 ) == null ) 
		{
			res.getBidEntries().set( 9, STMessageFactory.newMarketDataEntry() );
		}

		StringField mdsBidEntries9TEST2 = ( StringField ) decodeField( buff, ( short )212 );
		res.getBidEntries().get( 9 ).forceCustomField( "TEST2", mdsBidEntries9TEST2.getValue() );
	}

	private static void mdsBidEntries9CF_SecurityIDCaseMethod( ByteBuffer buff, MarketDataSnapshot res )
	{
		if ( res.getBidEntryCount() == 0 ) 
		{
			res.setBidEntries( new ArrayList<MarketDataEntry>() );
		}

		if ( res.getBidEntryCount() < 10 ) 
		{
			res.addBidEntry( STMessageFactory.newMarketDataEntry() );
		}

		if ( res.getBidEntries().get( 9 ) == null ) 
		{
			res.getBidEntries().set( 9, STMessageFactory.newMarketDataEntry() );
		}

		SecurityID mdsBidEntries9CF_SecurityID = ( SecurityID ) decodeField( buff, ( short )189 );
		res.getBidEntries().get( 9 ).forceCustomField( "CF_SecurityID", mdsBidEntries9CF_SecurityID );
	}

	private static void mdsBidEntries9MDEntryIDCaseMethod( ByteBuffer buff, MarketDataSnapshot res )
	{
		if ( res.getBidEntryCount() == 0 ) 
		{
			res.setBidEntries( new ArrayList<MarketDataEntry>() );
		}

		if ( res.getBidEntryCount() < 10 ) 
		{
			res.addBidEntry( STMessageFactory.newMarketDataEntry() );
		}

		if ( res.getBidEntries().get( 9 ) == null ) 
		{
			res.getBidEntries().set( 9, STMessageFactory.newMarketDataEntry() );
		}

		MDEntryID mdsBidEntries9MDEntryID = ( MDEntryID ) decodeField( buff, ( short )229 );
		res.getBidEntries().get( 9 ).setMDEntryID( mdsBidEntries9MDEntryID );
	}

	private static void mdsBidEntries9OrderIDCaseMethod( ByteBuffer buff, MarketDataSnapshot res )
	{
		if ( res.getBidEntryCount() == 0 ) 
		{
			res.setBidEntries( new ArrayList<MarketDataEntry>() );
		}

		if ( res.getBidEntryCount() < 10 ) 
		{
			res.addBidEntry( STMessageFactory.newMarketDataEntry() );
		}

		if ( res.getBidEntries().get( 9 ) == null ) 
		{
			res.getBidEntries().set( 9, STMessageFactory.newMarketDataEntry() );
		}

		OrderID mdsBidEntries9OrderID = ( OrderID ) decodeField( buff, ( short )188 );
		res.getBidEntries().get( 9 ).setOrderID( mdsBidEntries9OrderID );
	}

	private static void mdsBidEntries9TimeStampCaseMethod( ByteBuffer buff, MarketDataSnapshot res )
	{
		if ( res.getBidEntryCount() == 0 ) 
		{
			res.setBidEntries( new ArrayList<MarketDataEntry>() );
		}

		if ( res.getBidEntryCount() < 10 ) 
		{
			res.addBidEntry( STMessageFactory.newMarketDataEntry() );
		}

		if ( res.getBidEntries().get( 9 ) == null ) 
		{
			res.getBidEntries().set( 9, STMessageFactory.newMarketDataEntry() );
		}

		DateField mdsBidEntries9TimeStamp = ( DateField ) decodeField( buff, ( short )218 );
		res.getBidEntries().get( 9 ).setTimeStamp( mdsBidEntries9TimeStamp );
	}
}
