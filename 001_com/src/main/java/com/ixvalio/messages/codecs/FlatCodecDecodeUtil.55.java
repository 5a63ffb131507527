package com.ixvalio.messages.codecs;

import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.BooleanField;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.PostTradeID;
import com.ixvalio.messages.fields.TradeInformationID;
import com.ixvalio.messages.fields.TradeSequenceID;
import com.ixvalio.messages.fields.TradeStatus;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.messages.structures.TradeInformation;
import com.ixvalio.util.ByteBuffer;

import java.util.ArrayList;

public class FlatCodecDecodeUtil {
	private static void mdsTradeInformations2MarketTimeCaseMethod(
			ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getTradeInformationCount() == 0)
			res.setTradeInformations(new ArrayList<>());
		if (res.getTradeInformationCount() < 3)
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		if (res.getTradeInformations().get(2) == null)
			res.getTradeInformations().set(2,
					STMessageFactory.newTradeInformation());
		final DateField mdsTradeInformations2MarketTime = (DateField) decodeField(
				buff, (short) 218);
		((TradeInformation) res.getTradeInformations().get(2))
				.setMarketTime(mdsTradeInformations2MarketTime);
	}

	private static void mdsTradeInformations2GatewayTimeCaseMethod(
			ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getTradeInformationCount() == 0)
			res.setTradeInformations(new ArrayList<>());
		if (res.getTradeInformationCount() < 3)
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		if (res.getTradeInformations().get(2) == null)
			res.getTradeInformations().set(2,
					STMessageFactory.newTradeInformation());
		final DateField mdsTradeInformations2GatewayTime = (DateField) decodeField(
				buff, (short) 218);
		((TradeInformation) res.getTradeInformations().get(2))
				.setGatewayTime(mdsTradeInformations2GatewayTime);
	}

	private static void mdsTradeInformations2TradeInformationIDCaseMethod(
			ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getTradeInformationCount() == 0)
			res.setTradeInformations(new ArrayList<>());
		if (res.getTradeInformationCount() < 3)
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		if (res.getTradeInformations().get(2) == null)
			res.getTradeInformations().set(2,
					STMessageFactory.newTradeInformation());
		final TradeInformationID mdsTradeInformations2TradeInformationID = (TradeInformationID) decodeField(
				buff, (short) 304);
		((TradeInformation) res.getTradeInformations().get(2))
				.setTradeInformationID(mdsTradeInformations2TradeInformationID);
	}

	private static void mdsTradeInformations2OrderIDCaseMethod(ByteBuffer buff,
			MarketDataSnapshot res) {
		if (res.getTradeInformationCount() == 0)
			res.setTradeInformations(new ArrayList<>());
		if (res.getTradeInformationCount() < 3)
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		if (res.getTradeInformations().get(2) == null)
			res.getTradeInformations().set(2,
					STMessageFactory.newTradeInformation());
		final OrderID mdsTradeInformations2OrderID = (OrderID) decodeField(
				buff, (short) 188);
		((TradeInformation) res.getTradeInformations().get(2))
				.setOrderID(mdsTradeInformations2OrderID);
	}

	private static void mdsTradeInformations2PostTradeIDs0CaseMethod(
			ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getTradeInformationCount() == 0)
			res.setTradeInformations(new ArrayList<>());
		if (res.getTradeInformationCount() < 3)
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		if (res.getTradeInformations().get(2) == null)
			res.getTradeInformations().set(2,
					STMessageFactory.newTradeInformation());
		if (((TradeInformation) res.getTradeInformations().get(2)).getPostTradeIDCount() < 1)
			((TradeInformation) res.getTradeInformations().get(2)).addPostTradeID(null);
		final PostTradeID mdsTradeInformations2PostTradeIDs0 = (PostTradeID) decodeField(
				buff, (short) 193);
		((TradeInformation) res.getTradeInformations().get(2)).getPostTradeIDs()
				.set(0, mdsTradeInformations2PostTradeIDs0);
	}

	private static void mdsTradeInformations2PostTradeIDs1CaseMethod(
			ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getTradeInformationCount() == 0)
			res.setTradeInformations(new ArrayList<>());
		if (res.getTradeInformationCount() < 3)
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		if (res.getTradeInformations().get(2) == null)
			res.getTradeInformations().set(2,
					STMessageFactory.newTradeInformation());
		if (((TradeInformation) res.getTradeInformations().get(2)).getPostTradeIDCount() < 2)
			((TradeInformation) res.getTradeInformations().get(2)).addPostTradeID(null);
		final PostTradeID mdsTradeInformations2PostTradeIDs1 = (PostTradeID) decodeField(
				buff, (short) 193);
		((TradeInformation) res.getTradeInformations().get(2)).getPostTradeIDs()
				.set(1, mdsTradeInformations2PostTradeIDs1);
	}

	private static void mdsTradeInformations2PostTradeIDs2CaseMethod(
			ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getTradeInformationCount() == 0)
			res.setTradeInformations(new ArrayList<>());
		if (res.getTradeInformationCount() < 3)
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		if (res.getTradeInformations().get(2) == null)
			res.getTradeInformations().set(2,
					STMessageFactory.newTradeInformation());
		if (((TradeInformation) res.getTradeInformations().get(2)).getPostTradeIDCount() < 3)
			((TradeInformation) res.getTradeInformations().get(2)).addPostTradeID(null);
		final PostTradeID mdsTradeInformations2PostTradeIDs2 = (PostTradeID) decodeField(
				buff, (short) 193);
		((TradeInformation) res.getTradeInformations().get(2)).getPostTradeIDs()
				.set(2, mdsTradeInformations2PostTradeIDs2);
	}

	private static void mdsTradeInformations2PostTradeIDs3CaseMethod(
			ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getTradeInformationCount() == 0)
			res.setTradeInformations(new ArrayList<>());
		if (res.getTradeInformationCount() < 3)
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		if (res.getTradeInformations().get(2) == null)
			res.getTradeInformations().set(2,
					STMessageFactory.newTradeInformation());
		if (((TradeInformation) res.getTradeInformations().get(2)).getPostTradeIDCount() < 4)
			((TradeInformation) res.getTradeInformations().get(2)).addPostTradeID(null);
		final PostTradeID mdsTradeInformations2PostTradeIDs3 = (PostTradeID) decodeField(
				buff, (short) 193);
		((TradeInformation) res.getTradeInformations().get(2)).getPostTradeIDs()
				.set(3, mdsTradeInformations2PostTradeIDs3);
	}

	private static void mdsTradeInformations2PostTradeIDs4CaseMethod(
			ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getTradeInformationCount() == 0)
			res.setTradeInformations(new ArrayList<>());
		if (res.getTradeInformationCount() < 3)
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		if (res.getTradeInformations().get(2) == null)
			res.getTradeInformations().set(2,
					STMessageFactory.newTradeInformation());
		if (((TradeInformation) res.getTradeInformations().get(2)).getPostTradeIDCount() < 5)
			((TradeInformation) res.getTradeInformations().get(2)).addPostTradeID(null);
		final PostTradeID mdsTradeInformations2PostTradeIDs4 = (PostTradeID) decodeField(
				buff, (short) 193);
		((TradeInformation) res.getTradeInformations().get(2)).getPostTradeIDs()
				.set(4, mdsTradeInformations2PostTradeIDs4);
	}

	private static void mdsTradeInformations2PostTradeIDs5CaseMethod(
			ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getTradeInformationCount() == 0)
			res.setTradeInformations(new ArrayList<>());
		if (res.getTradeInformationCount() < 3)
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		if (res.getTradeInformations().get(2) == null)
			res.getTradeInformations().set(2,
					STMessageFactory.newTradeInformation());
		if (((TradeInformation) res.getTradeInformations().get(2)).getPostTradeIDCount() < 6)
			((TradeInformation) res.getTradeInformations().get(2)).addPostTradeID(null);
		final PostTradeID mdsTradeInformations2PostTradeIDs5 = (PostTradeID) decodeField(
				buff, (short) 193);
		((TradeInformation) res.getTradeInformations().get(2)).getPostTradeIDs()
				.set(5, mdsTradeInformations2PostTradeIDs5);
	}

	private static void mdsTradeInformations2PostTradeIDs6CaseMethod(
			ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getTradeInformationCount() == 0)
			res.setTradeInformations(new ArrayList<>());
		if (res.getTradeInformationCount() < 3)
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		if (res.getTradeInformations().get(2) == null)
			res.getTradeInformations().set(2,
					STMessageFactory.newTradeInformation());
		if (((TradeInformation) res.getTradeInformations().get(2)).getPostTradeIDCount() < 7)
			((TradeInformation) res.getTradeInformations().get(2)).addPostTradeID(null);
		final PostTradeID mdsTradeInformations2PostTradeIDs6 = (PostTradeID) decodeField(
				buff, (short) 193);
		((TradeInformation) res.getTradeInformations().get(2)).getPostTradeIDs()
				.set(6, mdsTradeInformations2PostTradeIDs6);
	}

	private static void mdsTradeInformations2PostTradeIDs7CaseMethod(
			ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getTradeInformationCount() == 0)
			res.setTradeInformations(new ArrayList<>());
		if (res.getTradeInformationCount() < 3)
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		if (res.getTradeInformations().get(2) == null)
			res.getTradeInformations().set(2,
					STMessageFactory.newTradeInformation());
		if (((TradeInformation) res.getTradeInformations().get(2)).getPostTradeIDCount() < 8)
			((TradeInformation) res.getTradeInformations().get(2)).addPostTradeID(null);
		final PostTradeID mdsTradeInformations2PostTradeIDs7 = (PostTradeID) decodeField(
				buff, (short) 193);
		((TradeInformation) res.getTradeInformations().get(2)).getPostTradeIDs()
				.set(7, mdsTradeInformations2PostTradeIDs7);
	}

	private static void mdsTradeInformations2PostTradeIDs8CaseMethod(
			ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getTradeInformationCount() == 0)
			res.setTradeInformations(new ArrayList<>());
		if (res.getTradeInformationCount() < 3)
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		if (res.getTradeInformations().get(2) == null)
			res.getTradeInformations().set(2,
					STMessageFactory.newTradeInformation());
		if (((TradeInformation) res.getTradeInformations().get(2)).getPostTradeIDCount() < 9)
			((TradeInformation) res.getTradeInformations().get(2)).addPostTradeID(null);
		final PostTradeID mdsTradeInformations2PostTradeIDs8 = (PostTradeID) decodeField(
				buff, (short) 193);
		((TradeInformation) res.getTradeInformations().get(2)).getPostTradeIDs()
				.set(8, mdsTradeInformations2PostTradeIDs8);
	}

	private static void mdsTradeInformations2PostTradeIDs9CaseMethod(
			ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getTradeInformationCount() == 0)
			res.setTradeInformations(new ArrayList<>());
		if (res.getTradeInformationCount() < 3)
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		if (res.getTradeInformations().get(2) == null)
			res.getTradeInformations().set(2,
					STMessageFactory.newTradeInformation());
		if (((TradeInformation) res.getTradeInformations().get(2)).getPostTradeIDCount() < 10)
			((TradeInformation) res.getTradeInformations().get(2)).addPostTradeID(null);
		final PostTradeID mdsTradeInformations2PostTradeIDs9 = (PostTradeID) decodeField(
				buff, (short) 193);
		((TradeInformation) res.getTradeInformations().get(2)).getPostTradeIDs()
				.set(9, mdsTradeInformations2PostTradeIDs9);
	}

	private static void mdsTradeInformations2PostTradeIDs10CaseMethod(
			ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getTradeInformationCount() == 0)
			res.setTradeInformations(new ArrayList<>());
		if (res.getTradeInformationCount() < 3)
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		if (res.getTradeInformations().get(2) == null)
			res.getTradeInformations().set(2,
					STMessageFactory.newTradeInformation());
		if (((TradeInformation) res.getTradeInformations().get(2)).getPostTradeIDCount() < 11)
			((TradeInformation) res.getTradeInformations().get(2)).addPostTradeID(null);
		final PostTradeID mdsTradeInformations2PostTradeIDs10 = (PostTradeID) decodeField(
				buff, (short) 193);
		((TradeInformation) res.getTradeInformations().get(2)).getPostTradeIDs()
				.set(10, mdsTradeInformations2PostTradeIDs10);
	}

	private static void mdsTradeInformations2PostTradeIDs11CaseMethod(
			ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getTradeInformationCount() == 0)
			res.setTradeInformations(new ArrayList<>());
		if (res.getTradeInformationCount() < 3)
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		if (res.getTradeInformations().get(2) == null)
			res.getTradeInformations().set(2,
					STMessageFactory.newTradeInformation());
		if (((TradeInformation) res.getTradeInformations().get(2)).getPostTradeIDCount() < 12)
			((TradeInformation) res.getTradeInformations().get(2)).addPostTradeID(null);
		final PostTradeID mdsTradeInformations2PostTradeIDs11 = (PostTradeID) decodeField(
				buff, (short) 193);
		((TradeInformation) res.getTradeInformations().get(2)).getPostTradeIDs()
				.set(11, mdsTradeInformations2PostTradeIDs11);
	}

	private static void mdsTradeInformations2PostTradeIDs12CaseMethod(
			ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getTradeInformationCount() == 0)
			res.setTradeInformations(new ArrayList<>());
		if (res.getTradeInformationCount() < 3)
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		if (res.getTradeInformations().get(2) == null)
			res.getTradeInformations().set(2,
					STMessageFactory.newTradeInformation());
		if (((TradeInformation) res.getTradeInformations().get(2)).getPostTradeIDCount() < 13)
			((TradeInformation) res.getTradeInformations().get(2)).addPostTradeID(null);
		final PostTradeID mdsTradeInformations2PostTradeIDs12 = (PostTradeID) decodeField(
				buff, (short) 193);
		((TradeInformation) res.getTradeInformations().get(2)).getPostTradeIDs()
				.set(12, mdsTradeInformations2PostTradeIDs12);
	}

	private static void mdsTradeInformations2PostTradeIDs13CaseMethod(
			ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getTradeInformationCount() == 0)
			res.setTradeInformations(new ArrayList<>());
		if (res.getTradeInformationCount() < 3)
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		if (res.getTradeInformations().get(2) == null)
			res.getTradeInformations().set(2,
					STMessageFactory.newTradeInformation());
		if (((TradeInformation) res.getTradeInformations().get(2)).getPostTradeIDCount() < 14)
			((TradeInformation) res.getTradeInformations().get(2)).addPostTradeID(null);
		final PostTradeID mdsTradeInformations2PostTradeIDs13 = (PostTradeID) decodeField(
				buff, (short) 193);
		((TradeInformation) res.getTradeInformations().get(2)).getPostTradeIDs()
				.set(13, mdsTradeInformations2PostTradeIDs13);
	}

	private static void mdsTradeInformations2PostTradeIDs14CaseMethod(
			ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getTradeInformationCount() == 0)
			res.setTradeInformations(new ArrayList<>());
		if (res.getTradeInformationCount() < 3)
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		if (res.getTradeInformations().get(2) == null)
			res.getTradeInformations().set(2,
					STMessageFactory.newTradeInformation());
		if (((TradeInformation) res.getTradeInformations().get(2)).getPostTradeIDCount() < 15)
			((TradeInformation) res.getTradeInformations().get(2)).addPostTradeID(null);
		final PostTradeID mdsTradeInformations2PostTradeIDs14 = (PostTradeID) decodeField(
				buff, (short) 193);
		((TradeInformation) res.getTradeInformations().get(2)).getPostTradeIDs()
				.set(14, mdsTradeInformations2PostTradeIDs14);
	}

	private static void mdsTradeInformations2ReversalCaseMethod(ByteBuffer buff,
			MarketDataSnapshot res) {
		if (res.getTradeInformationCount() == 0)
			res.setTradeInformations(new ArrayList<>());
		if (res.getTradeInformationCount() < 3)
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		if (res.getTradeInformations().get(2) == null)
			res.getTradeInformations().set(2,
					STMessageFactory.newTradeInformation());
		final BooleanField mdsTradeInformations2Reversal = (BooleanField) decodeField(
				buff, (short) 131);
		((TradeInformation) res.getTradeInformations().get(2))
				.setReversal(mdsTradeInformations2Reversal.getValue());
	}

	private static void mdsTradeInformations2PublishTimeCaseMethod(
			ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getTradeInformationCount() == 0)
			res.setTradeInformations(new ArrayList<>());
		if (res.getTradeInformationCount() < 3)
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		if (res.getTradeInformations().get(2) == null)
			res.getTradeInformations().set(2,
					STMessageFactory.newTradeInformation());
		final DateField mdsTradeInformations2PublishTime = (DateField) decodeField(
				buff, (short) 218);
		((TradeInformation) res.getTradeInformations().get(2))
				.setPublishTime(mdsTradeInformations2PublishTime);
	}

	private static void mdsTradeInformations2TradeStatusCaseMethod(
			ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getTradeInformationCount() == 0)
			res.setTradeInformations(new ArrayList<>());
		if (res.getTradeInformationCount() < 3)
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		if (res.getTradeInformations().get(2) == null)
			res.getTradeInformations().set(2,
					STMessageFactory.newTradeInformation());
		final TradeStatus mdsTradeInformations2TradeStatus = (TradeStatus) decodeField(
				buff, (short) 134);
		((TradeInformation) res.getTradeInformations().get(2))
				.setTradeStatus(mdsTradeInformations2TradeStatus);
	}

	private static void mdsTradeInformations3TradeSequenceIDCaseMethod(
			ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getTradeInformationCount() == 0)
			res.setTradeInformations(new ArrayList<>());
		if (res.getTradeInformationCount() < 4)
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		if (res.getTradeInformations().get(3) == null)
			res.getTradeInformations().set(3,
					STMessageFactory.newTradeInformation());
		final TradeSequenceID mdsTradeInformations3TradeSequenceID = (TradeSequenceID) decodeField(
				buff, (short) 303);
		((TradeInformation) res.getTradeInformations().get(3))
				.setTradeSequenceID(mdsTradeInformations3TradeSequenceID);
	}

	private static void mdsTradeInformations3ExecAuthorityCaseMethod(
			ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getTradeInformationCount() == 0)
			res.setTradeInformations(new ArrayList<>());
		if (res.getTradeInformationCount() < 4)
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		if (res.getTradeInformations().get(3) == null)
			res.getTradeInformations().set(3,
					STMessageFactory.newTradeInformation());
		final UserID mdsTradeInformations3ExecAuthority = (UserID) decodeField(
				buff, (short) 199);
		((TradeInformation) res.getTradeInformations().get(3))
				.setExecAuthority(mdsTradeInformations3ExecAuthority);
	}

	private static void mdsTradeInformations3DateCaseMethod(ByteBuffer buff,
			MarketDataSnapshot res) {
		if (res.getTradeInformationCount() == 0)
			res.setTradeInformations(new ArrayList<>());
		if (res.getTradeInformationCount() < 4)
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		if (res.getTradeInformations().get(3) == null)
			res.getTradeInformations().set(3,
					STMessageFactory.newTradeInformation());
		final DateField mdsTradeInformations3Date = (DateField) decodeField(
				buff, (short) 218);
		((TradeInformation) res.getTradeInformations().get(3)).setDate(mdsTradeInformations3Date);
	}

}
