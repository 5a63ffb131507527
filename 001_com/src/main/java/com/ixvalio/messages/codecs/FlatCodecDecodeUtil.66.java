package com.ixvalio.messages.codecs;

import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.BooleanField;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.PostTradeID;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.PriceType;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.fields.TradeSequenceID;
import com.ixvalio.messages.fields.TradeStatus;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.messages.structures.TradeInformation;
import com.ixvalio.util.ByteBuffer;

import java.util.ArrayList;

public class FlatCodecDecodeUtil {
	private static void mdsTradeInformations10PostTradeIDs2CaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getTradeInformationCount() == 0)
			res.setTradeInformations(new ArrayList<>());
		if (res.getTradeInformationCount() < 11)
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		if (res.getTradeInformations().get(10) == null)
			res.getTradeInformations().set(10, STMessageFactory.newTradeInformation());
		if (((TradeInformation) res.getTradeInformations().get(10)).getPostTradeIDCount() < 3)
			((TradeInformation) res.getTradeInformations().get(10)).addPostTradeID(null);

		PostTradeID mdsTradeInformations10PostTradeIDs2 = (PostTradeID) decodeField(buff, (short) 193);

		((TradeInformation) res.getTradeInformations().get(10)).getPostTradeIDs().set(2, mdsTradeInformations10PostTradeIDs2);
	}

	private static void mdsTradeInformations10PostTradeIDs3CaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getTradeInformationCount() == 0)
			res.setTradeInformations(new ArrayList<>());
		if (res.getTradeInformationCount() < 11)
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		if (res.getTradeInformations().get(10) == null)
			res.getTradeInformations().set(10, STMessageFactory.newTradeInformation());
		if (((TradeInformation) res.getTradeInformations().get(10)).getPostTradeIDCount() < 4)
			((TradeInformation) res.getTradeInformations().get(10)).addPostTradeID(null);

		PostTradeID mdsTradeInformations10PostTradeIDs3 = (PostTradeID) decodeField(buff, (short) 193);

		((TradeInformation) res.getTradeInformations().get(10)).getPostTradeIDs().set(3, mdsTradeInformations10PostTradeIDs3);
	}

	private static void mdsTradeInformations10PostTradeIDs4CaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getTradeInformationCount() == 0)
			res.setTradeInformations(new ArrayList<>());
		if (res.getTradeInformationCount() < 11)
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		if (res.getTradeInformations().get(10) == null)
			res.getTradeInformations().set(10, STMessageFactory.newTradeInformation());
		if (((TradeInformation) res.getTradeInformations().get(10)).getPostTradeIDCount() < 5)
			((TradeInformation) res.getTradeInformations().get(10)).addPostTradeID(null);

		PostTradeID mdsTradeInformations10PostTradeIDs4 = (PostTradeID) decodeField(buff, (short) 193);

		((TradeInformation) res.getTradeInformations().get(10)).getPostTradeIDs().set(4, mdsTradeInformations10PostTradeIDs4);
	}

	private static void mdsTradeInformations10PostTradeIDs5CaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getTradeInformationCount() == 0)
			res.setTradeInformations(new ArrayList<>());
		if (res.getTradeInformationCount() < 11)
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		if (res.getTradeInformations().get(10) == null)
			res.getTradeInformations().set(10, STMessageFactory.newTradeInformation());
		if (((TradeInformation) res.getTradeInformations().get(10)).getPostTradeIDCount() < 6)
			((TradeInformation) res.getTradeInformations().get(10)).addPostTradeID(null);

		PostTradeID mdsTradeInformations10PostTradeIDs5 = (PostTradeID) decodeField(buff, (short) 193);

		((TradeInformation) res.getTradeInformations().get(10)).getPostTradeIDs().set(5, mdsTradeInformations10PostTradeIDs5);
	}

	private static void mdsTradeInformations10PostTradeIDs6CaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getTradeInformationCount() == 0)
			res.setTradeInformations(new ArrayList<>());
		if (res.getTradeInformationCount() < 11)
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		if (res.getTradeInformations().get(10) == null)
			res.getTradeInformations().set(10, STMessageFactory.newTradeInformation());
		if (((TradeInformation) res.getTradeInformations().get(10)).getPostTradeIDCount() < 7)
			((TradeInformation) res.getTradeInformations().get(10)).addPostTradeID(null);

		PostTradeID mdsTradeInformations10PostTradeIDs6 = (PostTradeID) decodeField(buff, (short) 193);

		((TradeInformation) res.getTradeInformations().get(10)).getPostTradeIDs().set(6, mdsTradeInformations10PostTradeIDs6);
	}

	private static void mdsTradeInformations10PostTradeIDs7CaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getTradeInformationCount() == 0)
			res.setTradeInformations(new ArrayList<>());
		if (res.getTradeInformationCount() < 11)
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		if (res.getTradeInformations().get(10) == null)
			res.getTradeInformations().set(10, STMessageFactory.newTradeInformation());
		if (((TradeInformation) res.getTradeInformations().get(10)).getPostTradeIDCount() < 8)
			((TradeInformation) res.getTradeInformations().get(10)).addPostTradeID(null);

		PostTradeID mdsTradeInformations10PostTradeIDs7 = (PostTradeID) decodeField(buff, (short) 193);

		((TradeInformation) res.getTradeInformations().get(10)).getPostTradeIDs().set(7, mdsTradeInformations10PostTradeIDs7);
	}

	private static void mdsTradeInformations10PostTradeIDs8CaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getTradeInformationCount() == 0)
			res.setTradeInformations(new ArrayList<>());
		if (res.getTradeInformationCount() < 11)
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		if (res.getTradeInformations().get(10) == null)
			res.getTradeInformations().set(10, STMessageFactory.newTradeInformation());
		if (((TradeInformation) res.getTradeInformations().get(10)).getPostTradeIDCount() < 9)
			((TradeInformation) res.getTradeInformations().get(10)).addPostTradeID(null);

		PostTradeID mdsTradeInformations10PostTradeIDs8 = (PostTradeID) decodeField(buff, (short) 193);

		((TradeInformation) res.getTradeInformations().get(10)).getPostTradeIDs().set(8, mdsTradeInformations10PostTradeIDs8);
	}

	private static void mdsTradeInformations10PostTradeIDs9CaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getTradeInformationCount() == 0)
			res.setTradeInformations(new ArrayList<>());
		if (res.getTradeInformationCount() < 11)
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		if (res.getTradeInformations().get(10) == null)
			res.getTradeInformations().set(10, STMessageFactory.newTradeInformation());
		if (((TradeInformation) res.getTradeInformations().get(10)).getPostTradeIDCount() < 10)
			((TradeInformation) res.getTradeInformations().get(10)).addPostTradeID(null);

		PostTradeID mdsTradeInformations10PostTradeIDs9 = (PostTradeID) decodeField(buff, (short) 193);

		((TradeInformation) res.getTradeInformations().get(10)).getPostTradeIDs().set(9, mdsTradeInformations10PostTradeIDs9);
	}

	private static void mdsTradeInformations10PostTradeIDs10CaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getTradeInformationCount() == 0)
			res.setTradeInformations(new ArrayList<>());
		if (res.getTradeInformationCount() < 11)
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		if (res.getTradeInformations().get(10) == null)
			res.getTradeInformations().set(10, STMessageFactory.newTradeInformation());
		if (((TradeInformation) res.getTradeInformations().get(10)).getPostTradeIDCount() < 11)
			((TradeInformation) res.getTradeInformations().get(10)).addPostTradeID(null);

		PostTradeID mdsTradeInformations10PostTradeIDs10 = (PostTradeID) decodeField(buff, (short) 193);

		((TradeInformation) res.getTradeInformations().get(10)).getPostTradeIDs().set(10, mdsTradeInformations10PostTradeIDs10);
	}

	private static void mdsTradeInformations10PostTradeIDs11CaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getTradeInformationCount() == 0)
			res.setTradeInformations(new ArrayList<>());
		if (res.getTradeInformationCount() < 11)
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		if (res.getTradeInformations().get(10) == null)
			res.getTradeInformations().set(10, STMessageFactory.newTradeInformation());
		if (((TradeInformation) res.getTradeInformations().get(10)).getPostTradeIDCount() < 12)
			((TradeInformation) res.getTradeInformations().get(10)).addPostTradeID(null);

		PostTradeID mdsTradeInformations10PostTradeIDs11 = (PostTradeID) decodeField(buff, (short) 193);

		((TradeInformation) res.getTradeInformations().get(10)).getPostTradeIDs().set(11, mdsTradeInformations10PostTradeIDs11);
	}

	private static void mdsTradeInformations10PostTradeIDs12CaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getTradeInformationCount() == 0)
			res.setTradeInformations(new ArrayList<>());
		if (res.getTradeInformationCount() < 11)
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		if (res.getTradeInformations().get(10) == null)
			res.getTradeInformations().set(10, STMessageFactory.newTradeInformation());
		if (((TradeInformation) res.getTradeInformations().get(10)).getPostTradeIDCount() < 13)
			((TradeInformation) res.getTradeInformations().get(10)).addPostTradeID(null);

		PostTradeID mdsTradeInformations10PostTradeIDs12 = (PostTradeID) decodeField(buff, (short) 193);

		((TradeInformation) res.getTradeInformations().get(10)).getPostTradeIDs().set(12, mdsTradeInformations10PostTradeIDs12);
	}

	private static void mdsTradeInformations10PostTradeIDs13CaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getTradeInformationCount() == 0)
			res.setTradeInformations(new ArrayList<>());
		if (res.getTradeInformationCount() < 11)
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		if (res.getTradeInformations().get(10) == null)
			res.getTradeInformations().set(10, STMessageFactory.newTradeInformation());
		if (((TradeInformation) res.getTradeInformations().get(10)).getPostTradeIDCount() < 14)
			((TradeInformation) res.getTradeInformations().get(10)).addPostTradeID(null);

		PostTradeID mdsTradeInformations10PostTradeIDs13 = (PostTradeID) decodeField(buff, (short) 193);

		((TradeInformation) res.getTradeInformations().get(10)).getPostTradeIDs().set(13, mdsTradeInformations10PostTradeIDs13);
	}

	private static void mdsTradeInformations10PostTradeIDs14CaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getTradeInformationCount() == 0)
			res.setTradeInformations(new ArrayList<>());
		if (res.getTradeInformationCount() < 11)
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		if (res.getTradeInformations().get(10) == null)
			res.getTradeInformations().set(10, STMessageFactory.newTradeInformation());
		if (((TradeInformation) res.getTradeInformations().get(10)).getPostTradeIDCount() < 15)
			((TradeInformation) res.getTradeInformations().get(10)).addPostTradeID(null);

		PostTradeID mdsTradeInformations10PostTradeIDs14 = (PostTradeID) decodeField(buff, (short) 193);

		((TradeInformation) res.getTradeInformations().get(10)).getPostTradeIDs().set(14, mdsTradeInformations10PostTradeIDs14);
	}

	private static void mdsTradeInformations10ReversalCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getTradeInformationCount() == 0)
			res.setTradeInformations(new ArrayList<>());
		if (res.getTradeInformationCount() < 11)
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		if (res.getTradeInformations().get(10) == null)
			res.getTradeInformations().set(10, STMessageFactory.newTradeInformation());

		BooleanField mdsTradeInformations10Reversal = (BooleanField) decodeField(buff, (short) 131);

		((TradeInformation) res.getTradeInformations().get(10)).setReversal(mdsTradeInformations10Reversal.getValue());
	}

	private static void mdsTradeInformations10PublishTimeCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getTradeInformationCount() == 0)
			res.setTradeInformations(new ArrayList<>());
		if (res.getTradeInformationCount() < 11)
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		if (res.getTradeInformations().get(10) == null)
			res.getTradeInformations().set(10, STMessageFactory.newTradeInformation());

		DateField mdsTradeInformations10PublishTime = (DateField) decodeField(buff, (short) 218);

		((TradeInformation) res.getTradeInformations().get(10)).setPublishTime(mdsTradeInformations10PublishTime);
	}

	private static void mdsTradeInformations10TradeStatusCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getTradeInformationCount() == 0)
			res.setTradeInformations(new ArrayList<>());
		if (res.getTradeInformationCount() < 11)
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		if (res.getTradeInformations().get(10) == null)
			res.getTradeInformations().set(10, STMessageFactory.newTradeInformation());

		TradeStatus mdsTradeInformations10TradeStatus = (TradeStatus) decodeField(buff, (short) 134);

		((TradeInformation) res.getTradeInformations().get(10)).setTradeStatus(mdsTradeInformations10TradeStatus);
	}

	private static void mdsTradeInformations11TradeSequenceIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getTradeInformationCount() == 0)
			res.setTradeInformations(new ArrayList<>());
		if (res.getTradeInformationCount() < 12)
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		if (res.getTradeInformations().get(11) == null)
			res.getTradeInformations().set(11, STMessageFactory.newTradeInformation());

		TradeSequenceID mdsTradeInformations11TradeSequenceID = (TradeSequenceID) decodeField(buff,
				(short) 303);

		((TradeInformation) res.getTradeInformations().get(11)).setTradeSequenceID(mdsTradeInformations11TradeSequenceID);
	}

	private static void mdsTradeInformations11ExecAuthorityCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getTradeInformationCount() == 0)
			res.setTradeInformations(new ArrayList<>());
		if (res.getTradeInformationCount() < 12)
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		if (res.getTradeInformations().get(11) == null)
			res.getTradeInformations().set(11, STMessageFactory.newTradeInformation());

		UserID mdsTradeInformations11ExecAuthority = (UserID) decodeField(buff, (short) 199);

		((TradeInformation) res.getTradeInformations().get(11)).setExecAuthority(mdsTradeInformations11ExecAuthority);
	}

	private static void mdsTradeInformations11DateCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getTradeInformationCount() == 0)
			res.setTradeInformations(new ArrayList<>());
		if (res.getTradeInformationCount() < 12)
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		if (res.getTradeInformations().get(11) == null)
			res.getTradeInformations().set(11, STMessageFactory.newTradeInformation());

		DateField mdsTradeInformations11Date = (DateField) decodeField(buff, (short) 218);

		((TradeInformation) res.getTradeInformations().get(11)).setDate(mdsTradeInformations11Date);
	}

	private static void mdsTradeInformations11QuantityCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getTradeInformationCount() == 0)
			res.setTradeInformations(new ArrayList<>());
		if (res.getTradeInformationCount() < 12)
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		if (res.getTradeInformations().get(11) == null)
			res.getTradeInformations().set(11, STMessageFactory.newTradeInformation());

		Quantity mdsTradeInformations11Quantity = (Quantity) decodeField(buff, (short) 223);

		((TradeInformation) res.getTradeInformations().get(11)).setQuantity(mdsTradeInformations11Quantity);
	}

	private static void mdsTradeInformations11PriceCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getTradeInformationCount() == 0)
			res.setTradeInformations(new ArrayList<>());
		if (res.getTradeInformationCount() < 12)
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		if (res.getTradeInformations().get(11) == null)
			res.getTradeInformations().set(11, STMessageFactory.newTradeInformation());

		Price mdsTradeInformations11Price = (Price) decodeField(buff, (short) 221);

		((TradeInformation) res.getTradeInformations().get(11)).setPrice(mdsTradeInformations11Price);
	}

	private static void mdsTradeInformations11AggressorSideCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getTradeInformationCount() == 0)
			res.setTradeInformations(new ArrayList<>());
		if (res.getTradeInformationCount() < 12)
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		if (res.getTradeInformations().get(11) == null)
			res.getTradeInformations().set(11, STMessageFactory.newTradeInformation());

		Side mdsTradeInformations11AggressorSide = (Side) decodeField(buff, (short) 141);

		((TradeInformation) res.getTradeInformations().get(11)).setAggressorSide(mdsTradeInformations11AggressorSide);
	}

	private static void mdsTradeInformations11PriceTypeCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getTradeInformationCount() == 0)
			res.setTradeInformations(new ArrayList<>());
		if (res.getTradeInformationCount() < 12)
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		if (res.getTradeInformations().get(11) == null)
			res.getTradeInformations().set(11, STMessageFactory.newTradeInformation());

		PriceType mdsTradeInformations11PriceType = (PriceType) decodeField(buff, (short) 300);

		((TradeInformation) res.getTradeInformations().get(11)).setPriceType(mdsTradeInformations11PriceType);
	}

	private static void mdsTradeInformations11SecurityDefinitionSecurityIDCaseMethod(ByteBuffer buff,
			MarketDataSnapshot res)
	{
		if (res.getTradeInformationCount() == 0)
			res.setTradeInformations(new ArrayList<>());
		if (res.getTradeInformationCount() < 12)
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		if (res.getTradeInformations().get(11) == null)
			res.getTradeInformations().set(11, STMessageFactory.newTradeInformation());
		if (((TradeInformation) res.getTradeInformations().get(11)).getSecurityDefinition() == null)
			((TradeInformation) res.getTradeInformations().get(11)).setSecurityDefinition(STMessageFactory.newSecurityDefinition());

		SecurityID mdsTradeInformations11SecurityDefinitionSecurityID = (SecurityID) decodeField(buff,
				(short) 189);

		((TradeInformation) res.getTradeInformations().get(11)).getSecurityDefinition()
				.setSecurityID(mdsTradeInformations11SecurityDefinitionSecurityID);
	}
}
