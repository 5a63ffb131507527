package com.ixvalio.messages.codecs;

import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.BooleanField;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.MatchingAlgo;
import com.ixvalio.messages.fields.MatchingCriterion;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.PostTradeID;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.PriceType;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.SecurityClassID;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.fields.TradeInformationID;
import com.ixvalio.messages.fields.TradeSequenceID;
import com.ixvalio.messages.fields.TradeStatus;
import com.ixvalio.messages.fields.Trend;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.messages.structures.TradeInformation;
import com.ixvalio.util.ByteBuffer;

import java.util.ArrayList;

/*
 * Helper methods that decode individual fields of the trade information entries
 * of a market data snapshot and store them into the snapshot.
 */
public class FlatCodecDecodeUtil {

	private static void mdsTradeInformations4ReversalCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getTradeInformationCount() == 0) {
			res.setTradeInformations(new ArrayList<>());
		}
		if (res.getTradeInformationCount() < 5) {
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		}
		if (res.getTradeInformations().get(4) == null) {
			res.getTradeInformations().set(4, STMessageFactory.newTradeInformation());
		}
		final BooleanField mdsTradeInformations4Reversal = (BooleanField)decodeField(buff, (short) 131);
		((TradeInformation) res.getTradeInformations().get(4)).setReversal(mdsTradeInformations4Reversal.getValue());
	}

	private static void mdsTradeInformations4PublishTimeCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getTradeInformationCount() == 0) {
			res.setTradeInformations(new ArrayList<>());
		}
		if (res.getTradeInformationCount() < 5) {
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		}
		if (res.getTradeInformations().get(4) == null) {
			res.getTradeInformations().set(4, STMessageFactory.newTradeInformation());
		}
		final DateField mdsTradeInformations4PublishTime = (DateField)decodeField(buff, (short) 218);
		((TradeInformation) res.getTradeInformations().get(4)).setPublishTime(mdsTradeInformations4PublishTime);
	}

	private static void mdsTradeInformations4TradeStatusCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getTradeInformationCount() == 0) {
			res.setTradeInformations(new ArrayList<>());
		}
		if (res.getTradeInformationCount() < 5) {
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		}
		if (res.getTradeInformations().get(4) == null) {
			res.getTradeInformations().set(4, STMessageFactory.newTradeInformation());
		}
		final TradeStatus mdsTradeInformations4TradeStatus = (TradeStatus)decodeField(buff, (short) 134);
		((TradeInformation) res.getTradeInformations().get(4)).setTradeStatus(mdsTradeInformations4TradeStatus);
	}

	private static void mdsTradeInformations5TradeSequenceIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getTradeInformationCount() == 0) {
			res.setTradeInformations(new ArrayList<>());
		}
		if (res.getTradeInformationCount() < 6) {
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		}
		if (res.getTradeInformations().get(5) == null) {
			res.getTradeInformations().set(5, STMessageFactory.newTradeInformation());
		}
		final TradeSequenceID mdsTradeInformations5TradeSequenceID = (TradeSequenceID)decodeField(buff, (short) 303);
		((TradeInformation) res.getTradeInformations().get(5)).setTradeSequenceID(mdsTradeInformations5TradeSequenceID);
	}

	private static void mdsTradeInformations5ExecAuthorityCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getTradeInformationCount() == 0) {
			res.setTradeInformations(new ArrayList<>());
		}
		if (res.getTradeInformationCount() < 6) {
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		}
		if (res.getTradeInformations().get(5) == null) {
			res.getTradeInformations().set(5, STMessageFactory.newTradeInformation());
		}
		final UserID mdsTradeInformations5ExecAuthority = (UserID)decodeField(buff, (short) 199);
		((TradeInformation) res.getTradeInformations().get(5)).setExecAuthority(mdsTradeInformations5ExecAuthority);
	}

	private static void mdsTradeInformations5DateCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getTradeInformationCount() == 0) {
			res.setTradeInformations(new ArrayList<>());
		}
		if (res.getTradeInformationCount() < 6) {
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		}
		if (res.getTradeInformations().get(5) == null) {
			res.getTradeInformations().set(5, STMessageFactory.newTradeInformation());
		}
		final DateField mdsTradeInformations5Date = (DateField)decodeField(buff, (short) 218);
		((TradeInformation) res.getTradeInformations().get(5)).setDate(mdsTradeInformations5Date);
	}

	private static void mdsTradeInformations5QuantityCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getTradeInformationCount() == 0) {
			res.setTradeInformations(new ArrayList<>());
		}
		if (res.getTradeInformationCount() < 6) {
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		}
		if (res.getTradeInformations().get(5) == null) {
			res.getTradeInformations().set(5, STMessageFactory.newTradeInformation());
		}
		final Quantity mdsTradeInformations5Quantity = (Quantity)decodeField(buff, (short) 223);
		((TradeInformation) res.getTradeInformations().get(5)).setQuantity(mdsTradeInformations5Quantity);
	}

	private static void mdsTradeInformations5PriceCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getTradeInformationCount() == 0) {
			res.setTradeInformations(new ArrayList<>());
		}
		if (res.getTradeInformationCount() < 6) {
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		}
		if (res.getTradeInformations().get(5) == null) {
			res.getTradeInformations().set(5, STMessageFactory.newTradeInformation());
		}
		final Price mdsTradeInformations5Price = (Price)decodeField(buff, (short) 221);
		((TradeInformation) res.getTradeInformations().get(5)).setPrice(mdsTradeInformations5Price);
	}

	private static void mdsTradeInformations5AggressorSideCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getTradeInformationCount() == 0) {
			res.setTradeInformations(new ArrayList<>());
		}
		if (res.getTradeInformationCount() < 6) {
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		}
		if (res.getTradeInformations().get(5) == null) {
			res.getTradeInformations().set(5, STMessageFactory.newTradeInformation());
		}
		final Side mdsTradeInformations5AggressorSide = (Side)decodeField(buff, (short) 141);
		((TradeInformation) res.getTradeInformations().get(5)).setAggressorSide(mdsTradeInformations5AggressorSide);
	}

	private static void mdsTradeInformations5PriceTypeCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getTradeInformationCount() == 0) {
			res.setTradeInformations(new ArrayList<>());
		}
		if (res.getTradeInformationCount() < 6) {
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		}
		if (res.getTradeInformations().get(5) == null) {
			res.getTradeInformations().set(5, STMessageFactory.newTradeInformation());
		}
		final PriceType mdsTradeInformations5PriceType = (PriceType)decodeField(buff, (short) 300);
		((TradeInformation) res.getTradeInformations().get(5)).setPriceType(mdsTradeInformations5PriceType);
	}

	private static void mdsTradeInformations5SecurityDefinitionSecurityIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getTradeInformationCount() == 0) {
			res.setTradeInformations(new ArrayList<>());
		}
		if (res.getTradeInformationCount() < 6) {
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		}
		if (res.getTradeInformations().get(5) == null) {
			res.getTradeInformations().set(5, STMessageFactory.newTradeInformation());
		}
		if (((TradeInformation) res.getTradeInformations().get(5)).getSecurityDefinition() == null) {
			((TradeInformation) res.getTradeInformations().get(5)).setSecurityDefinition(STMessageFactory.newSecurityDefinition());
		}
		final SecurityID mdsTradeInformations5SecurityDefinitionSecurityID = (SecurityID)decodeField(buff, (short) 189);
		((TradeInformation) res.getTradeInformations().get(5)).getSecurityDefinition().setSecurityID(mdsTradeInformations5SecurityDefinitionSecurityID);
	}

	private static void mdsTradeInformations5SecurityDefinitionSymbolCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getTradeInformationCount() == 0) {
			res.setTradeInformations(new ArrayList<>());
		}
		if (res.getTradeInformationCount() < 6) {
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		}
		if (res.getTradeInformations().get(5) == null) {
			res.getTradeInformations().set(5, STMessageFactory.newTradeInformation());
		}
		if (((TradeInformation) res.getTradeInformations().get(5)).getSecurityDefinition() == null) {
			((TradeInformation) res.getTradeInformations().get(5)).setSecurityDefinition(STMessageFactory.newSecurityDefinition());
		}
		final StringField mdsTradeInformations5SecurityDefinitionSymbol = (StringField)decodeField(buff, (short) 212);
		((TradeInformation) res.getTradeInformations().get(5)).getSecurityDefinition().setSymbol(mdsTradeInformations5SecurityDefinitionSymbol.getValue());
	}

	private static void mdsTradeInformations5SecurityDefinitionSecurityClassNameCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getTradeInformationCount() == 0) {
			res.setTradeInformations(new ArrayList<>());
		}
		if (res.getTradeInformationCount() < 6) {
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		}
		if (res.getTradeInformations().get(5) == null) {
			res.getTradeInformations().set(5, STMessageFactory.newTradeInformation());
		}
		if (((TradeInformation) res.getTradeInformations().get(5)).getSecurityDefinition() == null) {
			((TradeInformation) res.getTradeInformations().get(5)).setSecurityDefinition(STMessageFactory.newSecurityDefinition());
		}
		final StringField mdsTradeInformations5SecurityDefinitionSecurityClassName = (StringField)decodeField(buff, (short) 212);
		((TradeInformation) res.getTradeInformations().get(5)).getSecurityDefinition().setSecurityClassName(mdsTradeInformations5SecurityDefinitionSecurityClassName.getValue());
	}

	private static void mdsTradeInformations5SecurityDefinitionSecurityClassIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getTradeInformationCount() == 0) {
			res.setTradeInformations(new ArrayList<>());
		}
		if (res.getTradeInformationCount() < 6) {
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		}
		if (res.getTradeInformations().get(5) == null) {
			res.getTradeInformations().set(5, STMessageFactory.newTradeInformation());
		}
		if (((TradeInformation) res.getTradeInformations().get(5)).getSecurityDefinition() == null) {
			((TradeInformation) res.getTradeInformations().get(5)).setSecurityDefinition(STMessageFactory.newSecurityDefinition());
		}
		final SecurityClassID mdsTradeInformations5SecurityDefinitionSecurityClassID = (SecurityClassID)decodeField(buff, (short) 190);
		((TradeInformation) res.getTradeInformations().get(5)).getSecurityDefinition().setSecurityClassID(mdsTradeInformations5SecurityDefinitionSecurityClassID);
	}

	private static void mdsTradeInformations5SecurityDefinitionMatchingCriterionCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getTradeInformationCount() == 0) {
			res.setTradeInformations(new ArrayList<>());
		}
		if (res.getTradeInformationCount() < 6) {
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		}
		if (res.getTradeInformations().get(5) == null) {
			res.getTradeInformations().set(5, STMessageFactory.newTradeInformation());
		}
		if (((TradeInformation) res.getTradeInformations().get(5)).getSecurityDefinition() == null) {
			((TradeInformation) res.getTradeInformations().get(5)).setSecurityDefinition(STMessageFactory.newSecurityDefinition());
		}
		final MatchingCriterion mdsTradeInformations5SecurityDefinitionMatchingCriterion = (MatchingCriterion)decodeField(buff, (short) 158);
		((TradeInformation) res.getTradeInformations().get(5)).getSecurityDefinition().setMatchingCriterion(mdsTradeInformations5SecurityDefinitionMatchingCriterion);
	}

	private static void mdsTradeInformations5SecurityDefinitionPartitionNameCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getTradeInformationCount() == 0) {
			res.setTradeInformations(new ArrayList<>());
		}
		if (res.getTradeInformationCount() < 6) {
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		}
		if (res.getTradeInformations().get(5) == null) {
			res.getTradeInformations().set(5, STMessageFactory.newTradeInformation());
		}
		if (((TradeInformation) res.getTradeInformations().get(5)).getSecurityDefinition() == null) {
			((TradeInformation) res.getTradeInformations().get(5)).setSecurityDefinition(STMessageFactory.newSecurityDefinition());
		}
		final StringField mdsTradeInformations5SecurityDefinitionPartitionName = (StringField)decodeField(buff, (short) 212);
		((TradeInformation) res.getTradeInformations().get(5)).getSecurityDefinition().setPartitionName(mdsTradeInformations5SecurityDefinitionPartitionName.getValue());
	}

	private static void mdsTradeInformations5SecurityDefinitionMatchingAlgoCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getTradeInformationCount() == 0) {
			res.setTradeInformations(new ArrayList<>());
		}
		if (res.getTradeInformationCount() < 6) {
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		}
		if (res.getTradeInformations().get(5) == null) {
			res.getTradeInformations().set(5, STMessageFactory.newTradeInformation());
		}
		if (((TradeInformation) res.getTradeInformations().get(5)).getSecurityDefinition() == null) {
			((TradeInformation) res.getTradeInformations().get(5)).setSecurityDefinition(STMessageFactory.newSecurityDefinition());
		}
		final MatchingAlgo mdsTradeInformations5SecurityDefinitionMatchingAlgo = (MatchingAlgo)decodeField(buff, (short) 265);
		((TradeInformation) res.getTradeInformations().get(5)).getSecurityDefinition().setMatchingAlgo(mdsTradeInformations5SecurityDefinitionMatchingAlgo);
	}

	private static void mdsTradeInformations5SecurityDefinitionIsMultiLegCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getTradeInformationCount() == 0) {
			res.setTradeInformations(new ArrayList<>());
		}
		if (res.getTradeInformationCount() < 6) {
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		}
		if (res.getTradeInformations().get(5) == null) {
			res.getTradeInformations().set(5, STMessageFactory.newTradeInformation());
		}
		if (((TradeInformation) res.getTradeInformations().get(5)).getSecurityDefinition() == null) {
			((TradeInformation) res.getTradeInformations().get(5)).setSecurityDefinition(STMessageFactory.newSecurityDefinition());
		}
		final BooleanField mdsTradeInformations5SecurityDefinitionIsMultiLeg = (BooleanField)decodeField(buff, (short) 131);
		((TradeInformation) res.getTradeInformations().get(5)).getSecurityDefinition().setIsMultiLeg(mdsTradeInformations5SecurityDefinitionIsMultiLeg.getValue());
	}

	private static void mdsTradeInformations5TrendCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getTradeInformationCount() == 0) {
			res.setTradeInformations(new ArrayList<>());
		}
		if (res.getTradeInformationCount() < 6) {
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		}
		if (res.getTradeInformations().get(5) == null) {
			res.getTradeInformations().set(5, STMessageFactory.newTradeInformation());
		}
		final Trend mdsTradeInformations5Trend = (Trend)decodeField(buff, (short) 301);
		((TradeInformation) res.getTradeInformations().get(5)).setTrend(mdsTradeInformations5Trend);
	}

	private static void mdsTradeInformations5MarketTimeCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getTradeInformationCount() == 0) {
			res.setTradeInformations(new ArrayList<>());
		}
		if (res.getTradeInformationCount() < 6) {
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		}
		if (res.getTradeInformations().get(5) == null) {
			res.getTradeInformations().set(5, STMessageFactory.newTradeInformation());
		}
		final DateField mdsTradeInformations5MarketTime = (DateField)decodeField(buff, (short) 218);
		((TradeInformation) res.getTradeInformations().get(5)).setMarketTime(mdsTradeInformations5MarketTime);
	}

	private static void mdsTradeInformations5GatewayTimeCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getTradeInformationCount() == 0) {
			res.setTradeInformations(new ArrayList<>());
		}
		if (res.getTradeInformationCount() < 6) {
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		}
		if (res.getTradeInformations().get(5) == null) {
			res.getTradeInformations().set(5, STMessageFactory.newTradeInformation());
		}
		final DateField mdsTradeInformations5GatewayTime = (DateField)decodeField(buff, (short) 218);
		((TradeInformation) res.getTradeInformations().get(5)).setGatewayTime(mdsTradeInformations5GatewayTime);
	}

	private static void mdsTradeInformations5TradeInformationIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getTradeInformationCount() == 0) {
			res.setTradeInformations(new ArrayList<>());
		}
		if (res.getTradeInformationCount() < 6) {
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		}
		if (res.getTradeInformations().get(5) == null) {
			res.getTradeInformations().set(5, STMessageFactory.newTradeInformation());
		}
		final TradeInformationID mdsTradeInformations5TradeInformationID = (TradeInformationID)decodeField(buff, (short) 304);
		((TradeInformation) res.getTradeInformations().get(5)).setTradeInformationID(mdsTradeInformations5TradeInformationID);
	}

	private static void mdsTradeInformations5OrderIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getTradeInformationCount() == 0) {
			res.setTradeInformations(new ArrayList<>());
		}
		if (res.getTradeInformationCount() < 6) {
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		}
		if (res.getTradeInformations().get(5) == null) {
			res.getTradeInformations().set(5, STMessageFactory.newTradeInformation());
		}
		final OrderID mdsTradeInformations5OrderID = (OrderID)decodeField(buff, (short) 188);
		((TradeInformation) res.getTradeInformations().get(5)).setOrderID(mdsTradeInformations5OrderID);
	}

	private static void mdsTradeInformations5PostTradeIDs0CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getTradeInformationCount() == 0) {
			res.setTradeInformations(new ArrayList<>());
		}
		if (res.getTradeInformationCount() < 6) {
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		}
		if (res.getTradeInformations().get(5) == null) {
			res.getTradeInformations().set(5, STMessageFactory.newTradeInformation());
		}
		if (((TradeInformation) res.getTradeInformations().get(5)).getPostTradeIDCount() < 1) {
			((TradeInformation) res.getTradeInformations().get(5)).addPostTradeID(null);
		}
		final PostTradeID mdsTradeInformations5PostTradeIDs0 = (PostTradeID)decodeField(buff, (short) 193);
		((TradeInformation) res.getTradeInformations().get(5)).getPostTradeIDs().set(0, mdsTradeInformations5PostTradeIDs0);
	}

	private static void mdsTradeInformations5PostTradeIDs1CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getTradeInformationCount() == 0) {
			res.setTradeInformations(new ArrayList<>());
		}
		if (res.getTradeInformationCount() < 6) {
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		}
		if (res.getTradeInformations().get(5) == null) {
			res.getTradeInformations().set(5, STMessageFactory.newTradeInformation());
		}
		if (((TradeInformation) res.getTradeInformations().get(5)).getPostTradeIDCount() < 2) {
			((TradeInformation) res.getTradeInformations().get(5)).addPostTradeID(null);
		}
		final PostTradeID mdsTradeInformations5PostTradeIDs1 = (PostTradeID)decodeField(buff, (short) 193);
		((TradeInformation) res.getTradeInformations().get(5)).getPostTradeIDs().set(1, mdsTradeInformations5PostTradeIDs1);
	}
}
