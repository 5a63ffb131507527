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

/**
 * Helper routines that decode single fields and store them into message
 * structures, such as the entries of a market data snapshot's offer list.
 * Each routine makes sure the list and the entry it needs exist, then reads
 * one field.
 */
public class FlatCodecDecodeUtil {

	private static void mdsOfferEntries9TradingConditions14CaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if( res.getOfferEntryCount() == 0 )
		{
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}
		if( res.getOfferEntryCount() < 10 )
		{
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if( res.getOfferEntries().get(9) == null )
		{
			res.getOfferEntries().set(9, STMessageFactory.newMarketDataEntry());
		}
		if( res.getOfferEntries().get(9).getTradingConditionCount() < 15 )
		{
			res.getOfferEntries().get(9).addTradingCondition((TradingCondition) null);
		}

		TradingCondition mdsOfferEntries9TradingConditions14 = (TradingCondition) decodeField(buff, (short) 227);
		res.getOfferEntries().get(9).getTradingConditions().set(14, mdsOfferEntries9TradingConditions14);
	}

	private static void mdsOfferEntries9ClientCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if( res.getOfferEntryCount() == 0 )
		{
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}
		if( res.getOfferEntryCount() < 10 )
		{
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if( res.getOfferEntries().get(9) == null )
		{
			res.getOfferEntries().set(9, STMessageFactory.newMarketDataEntry());
		}

		UserID mdsOfferEntries9Client = (UserID) decodeField(buff, (short) 199);
		res.getOfferEntries().get(9).setClient(mdsOfferEntries9Client);
	}

	private static void mdsOfferEntries9ExecAuthorityCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if( res.getOfferEntryCount() == 0 )
		{
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}
		if( res.getOfferEntryCount() < 10 )
		{
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if( res.getOfferEntries().get(9) == null )
		{
			res.getOfferEntries().set(9, STMessageFactory.newMarketDataEntry());
		}

		UserID mdsOfferEntries9ExecAuthority = (UserID) decodeField(buff, (short) 199);
		res.getOfferEntries().get(9).setExecAuthority(mdsOfferEntries9ExecAuthority);
	}

	private static void mdsOfferEntries9RemoteInformationExecAuthorityCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if( res.getOfferEntryCount() == 0 )
		{
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}
		if( res.getOfferEntryCount() < 10 )
		{
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if( res.getOfferEntries().get(9) == null )
		{
			res.getOfferEntries().set(9, STMessageFactory.newMarketDataEntry());
		}
		if( res.getOfferEntries().get(9).getRemoteInformation() == null )
		{
			res.getOfferEntries().get(9).setRemoteInformation(STMessageFactory.newRemoteInformation());
		}

		UserID mdsOfferEntries9RemoteInformationExecAuthority = (UserID) decodeField(buff, (short) 199);
		res.getOfferEntries().get(9).getRemoteInformation().setExecAuthority(mdsOfferEntries9RemoteInformationExecAuthority);
	}

	private static void mdsOfferEntries9DepthPositionCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if( res.getOfferEntryCount() == 0 )
		{
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}
		if( res.getOfferEntryCount() < 10 )
		{
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if( res.getOfferEntries().get(9) == null )
		{
			res.getOfferEntries().set(9, STMessageFactory.newMarketDataEntry());
		}

		IntegerField mdsOfferEntries9DepthPosition = (IntegerField) decodeField(buff, (short) 214);
		res.getOfferEntries().get(9).setDepthPosition(mdsOfferEntries9DepthPosition.getValue());
	}

	private static void mdsOfferEntries9MinQtyCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if( res.getOfferEntryCount() == 0 )
		{
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}
		if( res.getOfferEntryCount() < 10 )
		{
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if( res.getOfferEntries().get(9) == null )
		{
			res.getOfferEntries().set(9, STMessageFactory.newMarketDataEntry());
		}

		Quantity mdsOfferEntries9MinQty = (Quantity) decodeField(buff, (short) 223);
		res.getOfferEntries().get(9).setMinQty(mdsOfferEntries9MinQty);
	}

	private static void mdsOfferEntries9UpdateActionCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if( res.getOfferEntryCount() == 0 )
		{
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}
		if( res.getOfferEntryCount() < 10 )
		{
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if( res.getOfferEntries().get(9) == null )
		{
			res.getOfferEntries().set(9, STMessageFactory.newMarketDataEntry());
		}

		UpdateAction mdsOfferEntries9UpdateAction = (UpdateAction) decodeField(buff, (short) 249);
		res.getOfferEntries().get(9).setUpdateAction(mdsOfferEntries9UpdateAction);
	}

	private static void mdsOfferEntries9LastOperatorIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if( res.getOfferEntryCount() == 0 )
		{
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}
		if( res.getOfferEntryCount() < 10 )
		{
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if( res.getOfferEntries().get(9) == null )
		{
			res.getOfferEntries().set(9, STMessageFactory.newMarketDataEntry());
		}

		UserID mdsOfferEntries9LastOperatorID = (UserID) decodeField(buff, (short) 199);
		res.getOfferEntries().get(9).setLastOperatorID(mdsOfferEntries9LastOperatorID);
	}

	private static void mdsOfferEntries9HiddenQtyCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if( res.getOfferEntryCount() == 0 )
		{
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}
		if( res.getOfferEntryCount() < 10 )
		{
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if( res.getOfferEntries().get(9) == null )
		{
			res.getOfferEntries().set(9, STMessageFactory.newMarketDataEntry());
		}

		Quantity mdsOfferEntries9HiddenQty = (Quantity) decodeField(buff, (short) 223);
		res.getOfferEntries().get(9).setHiddenQty(mdsOfferEntries9HiddenQty);
	}

	private static void mdsOfferEntries9CurrencyCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if( res.getOfferEntryCount() == 0 )
		{
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}
		if( res.getOfferEntryCount() < 10 )
		{
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if( res.getOfferEntries().get(9) == null )
		{
			res.getOfferEntries().set(9, STMessageFactory.newMarketDataEntry());
		}

		STCurrency mdsOfferEntries9Currency = (STCurrency) decodeField(buff, (short) 130);
		res.getOfferEntries().get(9).setCurrency(mdsOfferEntries9Currency);
	}

	private static void mdsOfferEntries9OrderCountCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if( res.getOfferEntryCount() == 0 )
		{
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}
		if( res.getOfferEntryCount() < 10 )
		{
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if( res.getOfferEntries().get(9) == null )
		{
			res.getOfferEntries().set(9, STMessageFactory.newMarketDataEntry());
		}

		IntegerField mdsOfferEntries9OrderCount = (IntegerField) decodeField(buff, (short) 214);
		res.getOfferEntries().get(9).setOrderCount(mdsOfferEntries9OrderCount.getValue());
	}

	private static void mdsOfferEntries9InHouseQuantityCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if( res.getOfferEntryCount() == 0 )
		{
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}
		if( res.getOfferEntryCount() < 10 )
		{
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if( res.getOfferEntries().get(9) == null )
		{
			res.getOfferEntries().set(9, STMessageFactory.newMarketDataEntry());
		}

		Quantity mdsOfferEntries9InHouseQuantity = (Quantity) decodeField(buff, (short) 223);
		res.getOfferEntries().get(9).setInHouseQuantity(mdsOfferEntries9InHouseQuantity);
	}

	private static void mdsOfferEntries9ReservedQuantityCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if( res.getOfferEntryCount() == 0 )
		{
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}
		if( res.getOfferEntryCount() < 10 )
		{
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if( res.getOfferEntries().get(9) == null )
		{
			res.getOfferEntries().set(9, STMessageFactory.newMarketDataEntry());
		}

		Quantity mdsOfferEntries9ReservedQuantity = (Quantity) decodeField(buff, (short) 223);
		res.getOfferEntries().get(9).setReservedQuantity(mdsOfferEntries9ReservedQuantity);
	}

	private static void mdsOfferEntries9TieredCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if( res.getOfferEntryCount() == 0 )
		{
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}
		if( res.getOfferEntryCount() < 10 )
		{
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if( res.getOfferEntries().get(9) == null )
		{
			res.getOfferEntries().set(9, STMessageFactory.newMarketDataEntry());
		}

		BooleanField mdsOfferEntries9Tiered = (BooleanField) decodeField(buff, (short) 131);
		res.getOfferEntries().get(9).setTiered(mdsOfferEntries9Tiered.getValue());
	}

	private static void mdsOfferEntries9MDEntryRefIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if( res.getOfferEntryCount() == 0 )
		{
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}
		if( res.getOfferEntryCount() < 10 )
		{
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if( res.getOfferEntries().get(9) == null )
		{
			res.getOfferEntries().set(9, STMessageFactory.newMarketDataEntry());
		}

		StringField mdsOfferEntries9MDEntryRefID = (StringField) decodeField(buff, (short) 212);
		res.getOfferEntries().get(9).setMDEntryRefID(mdsOfferEntries9MDEntryRefID.getValue());
	}

	private static void mdsOfferEntries10TESTCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if( res.getOfferEntryCount() == 0 )
		{
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}
		if( res.getOfferEntryCount() < 11 )
		{
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if( res.getOfferEntries().get(10) == null )
		{
			res.getOfferEntries().set(10, STMessageFactory.newMarketDataEntry());
		}

		StringField mdsOfferEntries10TEST = (StringField) decodeField(buff, (short) 212);
		res.getOfferEntries().get(10).forceCustomField("TEST", mdsOfferEntries10TEST.getValue());
	}

	private static void mdsOfferEntries10TEST2CaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if( res.getOfferEntryCount() == 0 )
		{
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}
		if( res.getOfferEntryCount() < 11 )
		{
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if( res.getOfferEntries().get(10) == null )
		{
			res.getOfferEntries().set(10, STMessageFactory.newMarketDataEntry());
		}

		StringField mdsOfferEntries10TEST2 = (StringField) decodeField(buff, (short) 212);
		res.getOfferEntries().get(10).forceCustomField("TEST2", mdsOfferEntries10TEST2.getValue());
	}

	private static void mdsOfferEntries10CF_SecurityIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if( res.getOfferEntryCount() == 0 )
		{
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}
		if( res.getOfferEntryCount() < 11 )
		{
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if( res.getOfferEntries().get(10) == null )
		{
			res.getOfferEntries().set(10, STMessageFactory.newMarketDataEntry());
		}

		SecurityID mdsOfferEntries10CF_SecurityID = (SecurityID) decodeField(buff, (short) 189);
		res.getOfferEntries().get(10).forceCustomField("CF_SecurityID", mdsOfferEntries10CF_SecurityID);
	}

	private static void mdsOfferEntries10MDEntryIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if( res.getOfferEntryCount() == 0 )
		{
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}
		if( res.getOfferEntryCount() < 11 )
		{
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if( res.getOfferEntries().get(10) == null )
		{
			res.getOfferEntries().set(10, STMessageFactory.newMarketDataEntry());
		}

		MDEntryID mdsOfferEntries10MDEntryID = (MDEntryID) decodeField(buff, (short) 229);
		res.getOfferEntries().get(10).setMDEntryID(mdsOfferEntries10MDEntryID);
	}

	private static void mdsOfferEntries10OrderIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if( res.getOfferEntryCount() == 0 )
		{
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}
		if( res.getOfferEntryCount() < 11 )
		{
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if( res.getOfferEntries().get(10) == null )
		{
			res.getOfferEntries().set(10, STMessageFactory.newMarketDataEntry());
		}

		OrderID mdsOfferEntries10OrderID = (OrderID) decodeField(buff, (short) 188);
		res.getOfferEntries().get(10).setOrderID(mdsOfferEntries10OrderID);
	}

	private static void mdsOfferEntries10TimeStampCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if( res.getOfferEntryCount() == 0 )
		{
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}
		if( res.getOfferEntryCount() < 11 )
		{
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if( res.getOfferEntries().get(10) == null )
		{
			res.getOfferEntries().set(10, STMessageFactory.newMarketDataEntry());
		}

		DateField mdsOfferEntries10TimeStamp = (DateField) decodeField(buff, (short) 218);
		res.getOfferEntries().get(10).setTimeStamp(mdsOfferEntries10TimeStamp);
	}

	private static void mdsOfferEntries10DateCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if( res.getOfferEntryCount() == 0 )
		{
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}
		if( res.getOfferEntryCount() < 11 )
		{
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if( res.getOfferEntries().get(10) == null )
		{
			res.getOfferEntries().set(10, STMessageFactory.newMarketDataEntry());
		}

		DateField mdsOfferEntries10Date = (DateField) decodeField(buff, (short) 218);
		res.getOfferEntries().get(10).setDate(mdsOfferEntries10Date);
	}

	private static void mdsOfferEntries10OwnerCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if( res.getOfferEntryCount() == 0 )
		{
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}
		if( res.getOfferEntryCount() < 11 )
		{
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if( res.getOfferEntries().get(10) == null )
		{
			res.getOfferEntries().set(10, STMessageFactory.newMarketDataEntry());
		}

		UserID mdsOfferEntries10Owner = (UserID) decodeField(buff, (short) 199);
		res.getOfferEntries().get(10).setOwner(mdsOfferEntries10Owner);
	}

	private static void mdsOfferEntries10TimeOutCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if( res.getOfferEntryCount() == 0 )
		{
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}
		if( res.getOfferEntryCount() < 11 )
		{
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if( res.getOfferEntries().get(10) == null )
		{
			res.getOfferEntries().set(10, STMessageFactory.newMarketDataEntry());
		}

		TimeOut mdsOfferEntries10TimeOut = (TimeOut) decodeField(buff, (short) 226);
		res.getOfferEntries().get(10).setTimeOut(mdsOfferEntries10TimeOut);
	}

	private static void mdsOfferEntries10PriceCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if( res.getOfferEntryCount() == 0 )
		{
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}
		if( res.getOfferEntryCount() < 11 )
		{
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if( res.getOfferEntries().get(10) == null )
		{
			res.getOfferEntries().set(10, STMessageFactory.newMarketDataEntry());
		}

		Price mdsOfferEntries10Price = (Price) decodeField(buff, (short) 221);
		res.getOfferEntries().get(10).setPrice(mdsOfferEntries10Price);
	}

	private static void mdsOfferEntries10QuantityCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if( res.getOfferEntryCount() == 0 )
		{
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}
		if( res.getOfferEntryCount() < 11 )
		{
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if( res.getOfferEntries().get(10) == null )
		{
			res.getOfferEntries().set(10, STMessageFactory.newMarketDataEntry());
		}

		Quantity mdsOfferEntries10Quantity = (Quantity) decodeField(buff, (short) 223);
		res.getOfferEntries().get(10).setQuantity(mdsOfferEntries10Quantity);
	}

	private static void mdsOfferEntries10IsIndicativeCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if( res.getOfferEntryCount() == 0 )
		{
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}
		if( res.getOfferEntryCount() < 11 )
		{
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if( res.getOfferEntries().get(10) == null )
		{
			res.getOfferEntries().set(10, STMessageFactory.newMarketDataEntry());
		}

		BooleanField mdsOfferEntries10IsIndicative = (BooleanField) decodeField(buff, (short) 131);
		res.getOfferEntries().get(10).setIsIndicative(mdsOfferEntries10IsIndicative.getValue());
	}

	private static void mdsOfferEntries10IsActiveCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if( res.getOfferEntryCount() == 0 )
		{
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}
		if( res.getOfferEntryCount() < 11 )
		{
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if( res.getOfferEntries().get(10) == null )
		{
			res.getOfferEntries().set(10, STMessageFactory.newMarketDataEntry());
		}

		BooleanField mdsOfferEntries10IsActive = (BooleanField) decodeField(buff, (short) 131);
		res.getOfferEntries().get(10).setIsActive(mdsOfferEntries10IsActive.getValue());
	}

}
