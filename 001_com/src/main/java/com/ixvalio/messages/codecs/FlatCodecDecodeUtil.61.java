package com.ixvalio.messages.codecs;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.BooleanField;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.MatchingAlgo;
import com.ixvalio.messages.fields.MatchingCriterion;
import com.ixvalio.messages.fields.PostTradeID;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.PriceType;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.SecurityClassID;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.fields.TradeSequenceID;
import com.ixvalio.messages.fields.TradeStatus;
import com.ixvalio.messages.fields.Trend;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.messages.structures.TradeInformation;
import com.ixvalio.util.ByteBuffer;

import java.util.ArrayList;

// Private helpers that decode single fields of trade information entries in a market data
// snapshot and store them into the matching slot of the snapshot's trade information list.
public class FlatCodecDecodeUtil {

	private static void mdsTradeInformations6PostTradeIDs10CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if(res.getTradeInformationCount() == 0)
			res.setTradeInformations(new ArrayList<>());
		if(res.getTradeInformationCount() < 7)
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		if(res.getTradeInformations().get(6) == null)
			res.getTradeInformations().set(6, STMessageFactory.newTradeInformation());
		if(((TradeInformation)res.getTradeInformations().get(6)).getPostTradeIDCount() < 11)
			((TradeInformation)res.getTradeInformations().get(6)).addPostTradeID(null);
		PostTradeID mdsTradeInformations6PostTradeIDs10 = (PostTradeID)decodeField(buff, (short)193);
		((TradeInformation)res.getTradeInformations().get(6)).getPostTradeIDs().set(10, mdsTradeInformations6PostTradeIDs10);

	}

	private static void mdsTradeInformations6PostTradeIDs11CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if(res.getTradeInformationCount() == 0)
			res.setTradeInformations(new ArrayList<>());
		if(res.getTradeInformationCount() < 7)
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		if(res.getTradeInformations().get(6) == null)
			res.getTradeInformations().set(6, STMessageFactory.newTradeInformation());
		if(((TradeInformation)res.getTradeInformations().get(6)).getPostTradeIDCount() < 12)
			((TradeInformation)res.getTradeInformations().get(6)).addPostTradeID(null);
		PostTradeID mdsTradeInformations6PostTradeIDs11 = (PostTradeID)decodeField(buff, (short)193);
		((TradeInformation)res.getTradeInformations().get(6)).getPostTradeIDs().set(11, mdsTradeInformations6PostTradeIDs11);

	}

	private static void mdsTradeInformations6PostTradeIDs12CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if(res.getTradeInformationCount() == 0)
			res.setTradeInformations(new ArrayList<>());
		if(res.getTradeInformationCount() < 7)
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		if(res.getTradeInformations().get(6) == null)
			res.getTradeInformations().set(6, STMessageFactory.newTradeInformation());
		if(((TradeInformation)res.getTradeInformations().get(6)).getPostTradeIDCount() < 13)
			((TradeInformation)res.getTradeInformations().get(6)).addPostTradeID(null);
		PostTradeID mdsTradeInformations6PostTradeIDs12 = (PostTradeID)decodeField(buff, (short)193);
		((TradeInformation)res.getTradeInformations().get(6)).getPostTradeIDs().set(12, mdsTradeInformations6PostTradeIDs12);

	}

	private static void mdsTradeInformations6PostTradeIDs13CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if(res.getTradeInformationCount() == 0)
			res.setTradeInformations(new ArrayList<>());
		if(res.getTradeInformationCount() < 7)
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		if(res.getTradeInformations().get(6) == null)
			res.getTradeInformations().set(6, STMessageFactory.newTradeInformation());
		if(((TradeInformation)res.getTradeInformations().get(6)).getPostTradeIDCount() < 14)
			((TradeInformation)res.getTradeInformations().get(6)).addPostTradeID(null);
		PostTradeID mdsTradeInformations6PostTradeIDs13 = (PostTradeID)decodeField(buff, (short)193);
		((TradeInformation)res.getTradeInformations().get(6)).getPostTradeIDs().set(13, mdsTradeInformations6PostTradeIDs13);

	}

	private static void mdsTradeInformations6PostTradeIDs14CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if(res.getTradeInformationCount() == 0)
			res.setTradeInformations(new ArrayList<>());
		if(res.getTradeInformationCount() < 7)
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		if(res.getTradeInformations().get(6) == null)
			res.getTradeInformations().set(6, STMessageFactory.newTradeInformation());
		if(((TradeInformation)res.getTradeInformations().get(6)).getPostTradeIDCount() < 15)
			((TradeInformation)res.getTradeInformations().get(6)).addPostTradeID(null);
		PostTradeID mdsTradeInformations6PostTradeIDs14 = (PostTradeID)decodeField(buff, (short)193);
		((TradeInformation)res.getTradeInformations().get(6)).getPostTradeIDs().set(14, mdsTradeInformations6PostTradeIDs14);

	}

	private static void mdsTradeInformations6ReversalCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if(res.getTradeInformationCount() == 0)
			res.setTradeInformations(new ArrayList<>());
		if(res.getTradeInformationCount() < 7)
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		if(res.getTradeInformations().get(6) == null)
			res.getTradeInformations().set(6, STMessageFactory.newTradeInformation());
		BooleanField mdsTradeInformations6Reversal = (BooleanField)decodeField(buff, (short)131);
		((TradeInformation)res.getTradeInformations().get(6)).setReversal(mdsTradeInformations6Reversal.getValue());

	}

	private static void mdsTradeInformations6PublishTimeCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if(res.getTradeInformationCount() == 0)
			res.setTradeInformations(new ArrayList<>());
		if(res.getTradeInformationCount() < 7)
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		if(res.getTradeInformations().get(6) == null)
			res.getTradeInformations().set(6, STMessageFactory.newTradeInformation());
		DateField mdsTradeInformations6PublishTime = (DateField)decodeField(buff, (short)218);
		((TradeInformation)res.getTradeInformations().get(6)).setPublishTime(mdsTradeInformations6PublishTime);

	}

	private static void mdsTradeInformations6TradeStatusCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if(res.getTradeInformationCount() == 0)
			res.setTradeInformations(new ArrayList<>());
		if(res.getTradeInformationCount() < 7)
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		if(res.getTradeInformations().get(6) == null)
			res.getTradeInformations().set(6, STMessageFactory.newTradeInformation());
		TradeStatus mdsTradeInformations6TradeStatus = (TradeStatus)decodeField(buff, (short)134);
		((TradeInformation)res.getTradeInformations().get(6)).setTradeStatus(mdsTradeInformations6TradeStatus);

	}

	private static void mdsTradeInformations7TradeSequenceIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if(res.getTradeInformationCount() == 0)
			res.setTradeInformations(new ArrayList<>());
		if(res.getTradeInformationCount() < 8)
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		if(res.getTradeInformations().get(7) == null)
			res.getTradeInformations().set(7, STMessageFactory.newTradeInformation());
		TradeSequenceID mdsTradeInformations7TradeSequenceID = (TradeSequenceID)decodeField(buff, (short)303);
		((TradeInformation)res.getTradeInformations().get(7)).setTradeSequenceID(mdsTradeInformations7TradeSequenceID);

	}

	private static void mdsTradeInformations7ExecAuthorityCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if(res.getTradeInformationCount() == 0)
			res.setTradeInformations(new ArrayList<>());
		if(res.getTradeInformationCount() < 8)
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		if(res.getTradeInformations().get(7) == null)
			res.getTradeInformations().set(7, STMessageFactory.newTradeInformation());
		UserID mdsTradeInformations7ExecAuthority = (UserID)decodeField(buff, (short)199);
		((TradeInformation)res.getTradeInformations().get(7)).setExecAuthority(mdsTradeInformations7ExecAuthority);

	}

	private static void mdsTradeInformations7DateCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if(res.getTradeInformationCount() == 0)
			res.setTradeInformations(new ArrayList<>());
		if(res.getTradeInformationCount() < 8)
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		if(res.getTradeInformations().get(7) == null)
			res.getTradeInformations().set(7, STMessageFactory.newTradeInformation());
		DateField mdsTradeInformations7Date = (DateField)decodeField(buff, (short)218);
		((TradeInformation)res.getTradeInformations().get(7)).setDate(mdsTradeInformations7Date);

	}

	private static void mdsTradeInformations7QuantityCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if(res.getTradeInformationCount() == 0)
			res.setTradeInformations(new ArrayList<>());
		if(res.getTradeInformationCount() < 8)
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		if(res.getTradeInformations().get(7) == null)
			res.getTradeInformations().set(7, STMessageFactory.newTradeInformation());
		Quantity mdsTradeInformations7Quantity = (Quantity)decodeField(buff, (short)223);
		((TradeInformation)res.getTradeInformations().get(7)).setQuantity(mdsTradeInformations7Quantity);

	}

	private static void mdsTradeInformations7PriceCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if(res.getTradeInformationCount() == 0)
			res.setTradeInformations(new ArrayList<>());
		if(res.getTradeInformationCount() < 8)
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		if(res.getTradeInformations().get(7) == null)
			res.getTradeInformations().set(7, STMessageFactory.newTradeInformation());
		Price mdsTradeInformations7Price = (Price)decodeField(buff, (short)221);
		((TradeInformation)res.getTradeInformations().get(7)).setPrice(mdsTradeInformations7Price);

	}

	private static void mdsTradeInformations7AggressorSideCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if(res.getTradeInformationCount() == 0)
			res.setTradeInformations(new ArrayList<>());
		if(res.getTradeInformationCount() < 8)
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		if(res.getTradeInformations().get(7) == null)
			res.getTradeInformations().set(7, STMessageFactory.newTradeInformation());
		Side mdsTradeInformations7AggressorSide = (Side)decodeField(buff, (short)141);
		((TradeInformation)res.getTradeInformations().get(7)).setAggressorSide(mdsTradeInformations7AggressorSide);

	}

	private static void mdsTradeInformations7PriceTypeCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if(res.getTradeInformationCount() == 0)
			res.setTradeInformations(new ArrayList<>());
		if(res.getTradeInformationCount() < 8)
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		if(res.getTradeInformations().get(7) == null)
			res.getTradeInformations().set(7, STMessageFactory.newTradeInformation());
		PriceType mdsTradeInformations7PriceType = (PriceType)decodeField(buff, (short)300);
		((TradeInformation)res.getTradeInformations().get(7)).setPriceType(mdsTradeInformations7PriceType);

	}

	private static void mdsTradeInformations7SecurityDefinitionSecurityIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if(res.getTradeInformationCount() == 0)
			res.setTradeInformations(new ArrayList<>());
		if(res.getTradeInformationCount() < 8)
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		if(res.getTradeInformations().get(7) == null)
			res.getTradeInformations().set(7, STMessageFactory.newTradeInformation());
		if(((TradeInformation)res.getTradeInformations().get(7)).getSecurityDefinition() == null)
			((TradeInformation)res.getTradeInformations().get(7)).setSecurityDefinition(STMessageFactory.newSecurityDefinition());
		SecurityID mdsTradeInformations7SecurityDefinitionSecurityID = (SecurityID)decodeField(buff, (short)189);
		((TradeInformation)res.getTradeInformations().get(7)).getSecurityDefinition().setSecurityID(mdsTradeInformations7SecurityDefinitionSecurityID);

	}

	private static void mdsTradeInformations7SecurityDefinitionSymbolCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if(res.getTradeInformationCount() == 0)
			res.setTradeInformations(new ArrayList<>());
		if(res.getTradeInformationCount() < 8)
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		if(res.getTradeInformations().get(7) == null)
			res.getTradeInformations().set(7, STMessageFactory.newTradeInformation());
		if(((TradeInformation)res.getTradeInformations().get(7)).getSecurityDefinition() == null)
			((TradeInformation)res.getTradeInformations().get(7)).setSecurityDefinition(STMessageFactory.newSecurityDefinition());
		StringField mdsTradeInformations7SecurityDefinitionSymbol = (StringField)decodeField(buff, (short)212);
		((TradeInformation)res.getTradeInformations().get(7)).getSecurityDefinition().setSymbol(mdsTradeInformations7SecurityDefinitionSymbol.getValue());

	}

	private static void mdsTradeInformations7SecurityDefinitionSecurityClassNameCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if(res.getTradeInformationCount() == 0)
			res.setTradeInformations(new ArrayList<>());
		if(res.getTradeInformationCount() < 8)
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		if(res.getTradeInformations().get(7) == null)
			res.getTradeInformations().set(7, STMessageFactory.newTradeInformation());
		if(((TradeInformation)res.getTradeInformations().get(7)).getSecurityDefinition() == null)
			((TradeInformation)res.getTradeInformations().get(7)).setSecurityDefinition(STMessageFactory.newSecurityDefinition());
		StringField mdsTradeInformations7SecurityDefinitionSecurityClassName = (StringField)decodeField(buff, (short)212);
		((TradeInformation)res.getTradeInformations().get(7)).getSecurityDefinition().setSecurityClassName(mdsTradeInformations7SecurityDefinitionSecurityClassName.getValue());

	}

	private static void mdsTradeInformations7SecurityDefinitionSecurityClassIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if(res.getTradeInformationCount() == 0)
			res.setTradeInformations(new ArrayList<>());
		if(res.getTradeInformationCount() < 8)
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		if(res.getTradeInformations().get(7) == null)
			res.getTradeInformations().set(7, STMessageFactory.newTradeInformation());
		if(((TradeInformation)res.getTradeInformations().get(7)).getSecurityDefinition() == null)
			((TradeInformation)res.getTradeInformations().get(7)).setSecurityDefinition(STMessageFactory.newSecurityDefinition());
		SecurityClassID mdsTradeInformations7SecurityDefinitionSecurityClassID = (SecurityClassID)decodeField(buff, (short)190);
		((TradeInformation)res.getTradeInformations().get(7)).getSecurityDefinition().setSecurityClassID(mdsTradeInformations7SecurityDefinitionSecurityClassID);

	}

	private static void mdsTradeInformations7SecurityDefinitionMatchingCriterionCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if(res.getTradeInformationCount() == 0)
			res.setTradeInformations(new ArrayList<>());
		if(res.getTradeInformationCount() < 8)
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		if(res.getTradeInformations().get(7) == null)
			res.getTradeInformations().set(7, STMessageFactory.newTradeInformation());
		if(((TradeInformation)res.getTradeInformations().get(7)).getSecurityDefinition() == null)
			((TradeInformation)res.getTradeInformations().get(7)).setSecurityDefinition(STMessageFactory.newSecurityDefinition());
		MatchingCriterion mdsTradeInformations7SecurityDefinitionMatchingCriterion = (MatchingCriterion)decodeField(buff, (short)158);
		((TradeInformation)res.getTradeInformations().get(7)).getSecurityDefinition().setMatchingCriterion(mdsTradeInformations7SecurityDefinitionMatchingCriterion);

	}

	private static void mdsTradeInformations7SecurityDefinitionPartitionNameCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if(res.getTradeInformationCount() == 0)
			res.setTradeInformations(new ArrayList<>());
		if(res.getTradeInformationCount() < 8)
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		if(res.getTradeInformations().get(7) == null)
			res.getTradeInformations().set(7, STMessageFactory.newTradeInformation());
		if(((TradeInformation)res.getTradeInformations().get(7)).getSecurityDefinition() == null)
			((TradeInformation)res.getTradeInformations().get(7)).setSecurityDefinition(STMessageFactory.newSecurityDefinition());
		StringField mdsTradeInformations7SecurityDefinitionPartitionName = (StringField)decodeField(buff, (short)212);
		((TradeInformation)res.getTradeInformations().get(7)).getSecurityDefinition().setPartitionName(mdsTradeInformations7SecurityDefinitionPartitionName.getValue());

	}

	private static void mdsTradeInformations7SecurityDefinitionMatchingAlgoCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if(res.getTradeInformationCount() == 0)
			res.setTradeInformations(new ArrayList<>());
		if(res.getTradeInformationCount() < 8)
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		if(res.getTradeInformations().get(7) == null)
			res.getTradeInformations().set(7, STMessageFactory.newTradeInformation());
		if(((TradeInformation)res.getTradeInformations().get(7)).getSecurityDefinition() == null)
			((TradeInformation)res.getTradeInformations().get(7)).setSecurityDefinition(STMessageFactory.newSecurityDefinition());
		MatchingAlgo mdsTradeInformations7SecurityDefinitionMatchingAlgo = (MatchingAlgo)decodeField(buff, (short)265);
		((TradeInformation)res.getTradeInformations().get(7)).getSecurityDefinition().setMatchingAlgo(mdsTradeInformations7SecurityDefinitionMatchingAlgo);

	}

	private static void mdsTradeInformations7SecurityDefinitionIsMultiLegCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if(res.getTradeInformationCount() == 0)
			res.setTradeInformations(new ArrayList<>());
		if(res.getTradeInformationCount() < 8)
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		if(res.getTradeInformations().get(7) == null)
			res.getTradeInformations().set(7, STMessageFactory.newTradeInformation());
		if(((TradeInformation)res.getTradeInformations().get(7)).getSecurityDefinition() == null)
			((TradeInformation)res.getTradeInformations().get(7)).setSecurityDefinition(STMessageFactory.newSecurityDefinition());
		BooleanField mdsTradeInformations7SecurityDefinitionIsMultiLeg = (BooleanField)decodeField(buff, (short)131);
		((TradeInformation)res.getTradeInformations().get(7)).getSecurityDefinition().setIsMultiLeg(mdsTradeInformations7SecurityDefinitionIsMultiLeg.getValue());

	}

	private static void mdsTradeInformations7TrendCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if(res.getTradeInformationCount() == 0)
			res.setTradeInformations(new ArrayList<>());
		if(res.getTradeInformationCount() < 8)
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		if(res.getTradeInformations().get(7) == null)
			res.getTradeInformations().set(7, STMessageFactory.newTradeInformation());
		Trend mdsTradeInformations7Trend = (Trend)decodeField(buff, (short)301);
		((TradeInformation)res.getTradeInformations().get(7)).setTrend(mdsTradeInformations7Trend);

	}

}
