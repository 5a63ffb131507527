package com.ixvalio.messages.codecs;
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
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.messages.structures.TradeInformation;
import com.ixvalio.util.ByteBuffer;

public class FlatCodecDecodeUtil {
	private static void mdsTradeInformations6PostTradeIDs0CaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		final PostTradeID mdsTradeInformations6PostTradeIDs0 = null;
		((TradeInformation) res.getTradeInformations().get(6)).getPostTradeIDs().set(0, mdsTradeInformations6PostTradeIDs0);
	}

	private static void mdsTradeInformations6PostTradeIDs1CaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		final PostTradeID mdsTradeInformations6PostTradeIDs1 = null;
		((TradeInformation) res.getTradeInformations().get(6)).getPostTradeIDs().set(1, mdsTradeInformations6PostTradeIDs1);
	}

	private static void mdsTradeInformations6PostTradeIDs2CaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		final PostTradeID mdsTradeInformations6PostTradeIDs2 = null;
		((TradeInformation) res.getTradeInformations().get(6)).getPostTradeIDs().set(2, mdsTradeInformations6PostTradeIDs2);
	}

	private static void mdsTradeInformations6PostTradeIDs3CaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		final PostTradeID mdsTradeInformations6PostTradeIDs3 = null;
		((TradeInformation) res.getTradeInformations().get(6)).getPostTradeIDs().set(3, mdsTradeInformations6PostTradeIDs3);
	}

	private static void mdsTradeInformations6PostTradeIDs4CaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		final PostTradeID mdsTradeInformations6PostTradeIDs4 = null;
		((TradeInformation) res.getTradeInformations().get(6)).getPostTradeIDs().set(4, mdsTradeInformations6PostTradeIDs4);
	}

	private static void mdsTradeInformations6PostTradeIDs5CaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		final PostTradeID mdsTradeInformations6PostTradeIDs5 = null;
		((TradeInformation) res.getTradeInformations().get(6)).getPostTradeIDs().set(5, mdsTradeInformations6PostTradeIDs5);
	}

	private static void mdsTradeInformations6PostTradeIDs6CaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		final PostTradeID mdsTradeInformations6PostTradeIDs6 = null;
		((TradeInformation) res.getTradeInformations().get(6)).getPostTradeIDs().set(6, mdsTradeInformations6PostTradeIDs6);
	}

	private static void mdsTradeInformations6PostTradeIDs7CaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		final PostTradeID mdsTradeInformations6PostTradeIDs7 = null;
		((TradeInformation) res.getTradeInformations().get(6)).getPostTradeIDs().set(7, mdsTradeInformations6PostTradeIDs7);
	}

	private static void mdsTradeInformations6PostTradeIDs8CaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		final PostTradeID mdsTradeInformations6PostTradeIDs8 = null;
		((TradeInformation) res.getTradeInformations().get(6)).getPostTradeIDs().set(8, mdsTradeInformations6PostTradeIDs8);
	}

	private static void mdsTradeInformations6PostTradeIDs9CaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		final PostTradeID mdsTradeInformations6PostTradeIDs9 = null;
		((TradeInformation) res.getTradeInformations().get(6)).getPostTradeIDs().set(9, mdsTradeInformations6PostTradeIDs9);
	}

	private static void mdsTradeInformations6PostTradeIDs10CaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		final PostTradeID mdsTradeInformations6PostTradeIDs10 = null;
		((TradeInformation) res.getTradeInformations().get(6)).getPostTradeIDs().set(10, mdsTradeInformations6PostTradeIDs10);
	}

	private static void mdsTradeInformations6PostTradeIDs11CaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		final PostTradeID mdsTradeInformations6PostTradeIDs11 = null;
		((TradeInformation) res.getTradeInformations().get(6)).getPostTradeIDs().set(11, mdsTradeInformations6PostTradeIDs11);
	}

	private static void mdsTradeInformations6PostTradeIDs12CaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		final PostTradeID mdsTradeInformations6PostTradeIDs12 = null;
		((TradeInformation) res.getTradeInformations().get(6)).getPostTradeIDs().set(12, mdsTradeInformations6PostTradeIDs12);
	}

	private static void mdsTradeInformations6PostTradeIDs13CaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		final PostTradeID mdsTradeInformations6PostTradeIDs13 = null;
		((TradeInformation) res.getTradeInformations().get(6)).getPostTradeIDs().set(13, mdsTradeInformations6PostTradeIDs13);
	}

	private static void mdsTradeInformations6PostTradeIDs14CaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		final PostTradeID mdsTradeInformations6PostTradeIDs14 = null;
		((TradeInformation) res.getTradeInformations().get(6)).getPostTradeIDs().set(14, mdsTradeInformations6PostTradeIDs14);
	}

	private static void mdsTradeInformations6ReversalCaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		final BooleanField mdsTradeInformations6Reversal = BooleanField.getUniqueInstanceByValue(false);
		((TradeInformation) res.getTradeInformations().get(6)).setReversal(mdsTradeInformations6Reversal.getValue());
	}

	private static void mdsTradeInformations6PublishTimeCaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		final DateField mdsTradeInformations6PublishTime = null;
		((TradeInformation) res.getTradeInformations().get(6)).setPublishTime(mdsTradeInformations6PublishTime);
	}

	private static void mdsTradeInformations6TradeStatusCaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		final TradeStatus mdsTradeInformations6TradeStatus = null;
		((TradeInformation) res.getTradeInformations().get(6)).setTradeStatus(mdsTradeInformations6TradeStatus);
	}

	private static void mdsTradeInformations7CaseNullifyMethod(final ByteBuffer buff, final MarketDataSnapshot res) {
		res.getTradeInformations().set(7, null);
	}

	private static void mdsTradeInformations7TradeSequenceIDCaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		final TradeSequenceID mdsTradeInformations7TradeSequenceID = null;
		((TradeInformation) res.getTradeInformations().get(7)).setTradeSequenceID(mdsTradeInformations7TradeSequenceID);
	}

	private static void mdsTradeInformations7ExecAuthorityCaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		final UserID mdsTradeInformations7ExecAuthority = null;
		((TradeInformation) res.getTradeInformations().get(7)).setExecAuthority(mdsTradeInformations7ExecAuthority);
	}

	private static void mdsTradeInformations7DateCaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		final DateField mdsTradeInformations7Date = null;
		((TradeInformation) res.getTradeInformations().get(7)).setDate(mdsTradeInformations7Date);
	}

	private static void mdsTradeInformations7QuantityCaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		final Quantity mdsTradeInformations7Quantity = null;
		((TradeInformation) res.getTradeInformations().get(7)).setQuantity(mdsTradeInformations7Quantity);
	}

	private static void mdsTradeInformations7PriceCaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		final Price mdsTradeInformations7Price = null;
		((TradeInformation) res.getTradeInformations().get(7)).setPrice(mdsTradeInformations7Price);
	}

	private static void mdsTradeInformations7AggressorSideCaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		final Side mdsTradeInformations7AggressorSide = null;
		((TradeInformation) res.getTradeInformations().get(7)).setAggressorSide(mdsTradeInformations7AggressorSide);
	}

	private static void mdsTradeInformations7PriceTypeCaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		final PriceType mdsTradeInformations7PriceType = null;
		((TradeInformation) res.getTradeInformations().get(7)).setPriceType(mdsTradeInformations7PriceType);
	}

	private static void mdsTradeInformations7SecurityDefinitionCaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		final SecurityDefinition mdsTradeInformations7SecurityDefinition = null;
		((TradeInformation) res.getTradeInformations().get(7)).setSecurityDefinition(mdsTradeInformations7SecurityDefinition);
	}

	private static void mdsTradeInformations7SecurityDefinitionSecurityIDCaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		final SecurityID mdsTradeInformations7SecurityDefinitionSecurityID = null;
		((TradeInformation) res.getTradeInformations().get(7)).getSecurityDefinition()
				.setSecurityID(mdsTradeInformations7SecurityDefinitionSecurityID);
	}

	private static void mdsTradeInformations7SecurityDefinitionSymbolCaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		final StringField mdsTradeInformations7SecurityDefinitionSymbol = StringField.createStringField("");
		((TradeInformation) res.getTradeInformations().get(7)).getSecurityDefinition()
				.setSymbol(mdsTradeInformations7SecurityDefinitionSymbol.getValue());
	}

	private static void mdsTradeInformations7SecurityDefinitionSecurityClassNameCaseNullifyMethod(
			final ByteBuffer buff, final MarketDataSnapshot res) {
		final StringField mdsTradeInformations7SecurityDefinitionSecurityClassName = StringField.createStringField("");
		((TradeInformation) res.getTradeInformations().get(7)).getSecurityDefinition()
				.setSecurityClassName(mdsTradeInformations7SecurityDefinitionSecurityClassName.getValue());
	}

	private static void mdsTradeInformations7SecurityDefinitionSecurityClassIDCaseNullifyMethod(
			final ByteBuffer buff, final MarketDataSnapshot res) {
		final SecurityClassID mdsTradeInformations7SecurityDefinitionSecurityClassID = null;
		((TradeInformation) res.getTradeInformations().get(7)).getSecurityDefinition()
				.setSecurityClassID(mdsTradeInformations7SecurityDefinitionSecurityClassID);
	}

	private static void mdsTradeInformations7SecurityDefinitionMatchingCriterionCaseNullifyMethod(
			final ByteBuffer buff, final MarketDataSnapshot res) {
		final MatchingCriterion mdsTradeInformations7SecurityDefinitionMatchingCriterion = null;
		((TradeInformation) res.getTradeInformations().get(7)).getSecurityDefinition()
				.setMatchingCriterion(mdsTradeInformations7SecurityDefinitionMatchingCriterion);
	}

	private static void mdsTradeInformations7SecurityDefinitionPartitionNameCaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		final StringField mdsTradeInformations7SecurityDefinitionPartitionName = StringField.createStringField("");
		((TradeInformation) res.getTradeInformations().get(7)).getSecurityDefinition()
				.setPartitionName(mdsTradeInformations7SecurityDefinitionPartitionName.getValue());
	}

	private static void mdsTradeInformations7SecurityDefinitionMatchingAlgoCaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		final MatchingAlgo mdsTradeInformations7SecurityDefinitionMatchingAlgo = null;
		((TradeInformation) res.getTradeInformations().get(7)).getSecurityDefinition()
				.setMatchingAlgo(mdsTradeInformations7SecurityDefinitionMatchingAlgo);
	}

	private static void mdsTradeInformations7SecurityDefinitionIsMultiLegCaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		final BooleanField mdsTradeInformations7SecurityDefinitionIsMultiLeg = BooleanField
				.getUniqueInstanceByValue(false);
		((TradeInformation) res.getTradeInformations().get(7)).getSecurityDefinition()
				.setIsMultiLeg(mdsTradeInformations7SecurityDefinitionIsMultiLeg.getValue());
	}

	private static void mdsTradeInformations7TrendCaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		final Trend mdsTradeInformations7Trend = null;
		((TradeInformation) res.getTradeInformations().get(7)).setTrend(mdsTradeInformations7Trend);
	}

	private static void mdsTradeInformations7MarketTimeCaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		final DateField mdsTradeInformations7MarketTime = null;
		((TradeInformation) res.getTradeInformations().get(7)).setMarketTime(mdsTradeInformations7MarketTime);
	}

	private static void mdsTradeInformations7GatewayTimeCaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		final DateField mdsTradeInformations7GatewayTime = null;
		((TradeInformation) res.getTradeInformations().get(7)).setGatewayTime(mdsTradeInformations7GatewayTime);
	}

	private static void mdsTradeInformations7TradeInformationIDCaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		final TradeInformationID mdsTradeInformations7TradeInformationID = null;
		((TradeInformation) res.getTradeInformations().get(7)).setTradeInformationID(mdsTradeInformations7TradeInformationID);
	}

	private static void mdsTradeInformations7OrderIDCaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		final OrderID mdsTradeInformations7OrderID = null;
		((TradeInformation) res.getTradeInformations().get(7)).setOrderID(mdsTradeInformations7OrderID);
	}

	private static void mdsTradeInformations7PostTradeIDs0CaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		final PostTradeID mdsTradeInformations7PostTradeIDs0 = null;
		((TradeInformation) res.getTradeInformations().get(7)).getPostTradeIDs().set(0, mdsTradeInformations7PostTradeIDs0);
	}

	private static void mdsTradeInformations7PostTradeIDs1CaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		final PostTradeID mdsTradeInformations7PostTradeIDs1 = null;
		((TradeInformation) res.getTradeInformations().get(7)).getPostTradeIDs().set(1, mdsTradeInformations7PostTradeIDs1);
	}

	private static void mdsTradeInformations7PostTradeIDs2CaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		final PostTradeID mdsTradeInformations7PostTradeIDs2 = null;
		((TradeInformation) res.getTradeInformations().get(7)).getPostTradeIDs().set(2, mdsTradeInformations7PostTradeIDs2);
	}

	private static void mdsTradeInformations7PostTradeIDs3CaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		final PostTradeID mdsTradeInformations7PostTradeIDs3 = null;
		((TradeInformation) res.getTradeInformations().get(7)).getPostTradeIDs().set(3, mdsTradeInformations7PostTradeIDs3);
	}

	private static void mdsTradeInformations7PostTradeIDs4CaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		final PostTradeID mdsTradeInformations7PostTradeIDs4 = null;
		((TradeInformation) res.getTradeInformations().get(7)).getPostTradeIDs().set(4, mdsTradeInformations7PostTradeIDs4);
	}

	private static void mdsTradeInformations7PostTradeIDs5CaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		final PostTradeID mdsTradeInformations7PostTradeIDs5 = null;
		((TradeInformation) res.getTradeInformations().get(7)).getPostTradeIDs().set(5, mdsTradeInformations7PostTradeIDs5);
	}

	private static void mdsTradeInformations7PostTradeIDs6CaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		final PostTradeID mdsTradeInformations7PostTradeIDs6 = null;
		((TradeInformation) res.getTradeInformations().get(7)).getPostTradeIDs().set(6, mdsTradeInformations7PostTradeIDs6);
	}

	private static void mdsTradeInformations7PostTradeIDs7CaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		final PostTradeID mdsTradeInformations7PostTradeIDs7 = null;
		((TradeInformation) res.getTradeInformations().get(7)).getPostTradeIDs().set(7, mdsTradeInformations7PostTradeIDs7);
	}

	private static void mdsTradeInformations7PostTradeIDs8CaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		final PostTradeID mdsTradeInformations7PostTradeIDs8 = null;
		((TradeInformation) res.getTradeInformations().get(7)).getPostTradeIDs().set(8, mdsTradeInformations7PostTradeIDs8);
	}

	private static void mdsTradeInformations7PostTradeIDs9CaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		final PostTradeID mdsTradeInformations7PostTradeIDs9 = null;
		((TradeInformation) res.getTradeInformations().get(7)).getPostTradeIDs().set(9, mdsTradeInformations7PostTradeIDs9);
	}

	private static void mdsTradeInformations7PostTradeIDs10CaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		final PostTradeID mdsTradeInformations7PostTradeIDs10 = null;
		((TradeInformation) res.getTradeInformations().get(7)).getPostTradeIDs().set(10, mdsTradeInformations7PostTradeIDs10);
	}

	private static void mdsTradeInformations7PostTradeIDs11CaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		final PostTradeID mdsTradeInformations7PostTradeIDs11 = null;
		((TradeInformation) res.getTradeInformations().get(7)).getPostTradeIDs().set(11, mdsTradeInformations7PostTradeIDs11);
	}

	private static void mdsTradeInformations7PostTradeIDs12CaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		final PostTradeID mdsTradeInformations7PostTradeIDs12 = null;
		((TradeInformation) res.getTradeInformations().get(7)).getPostTradeIDs().set(12, mdsTradeInformations7PostTradeIDs12);
	}

	private static void mdsTradeInformations7PostTradeIDs13CaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		final PostTradeID mdsTradeInformations7PostTradeIDs13 = null;
		((TradeInformation) res.getTradeInformations().get(7)).getPostTradeIDs().set(13, mdsTradeInformations7PostTradeIDs13);
	}

	private static void mdsTradeInformations7PostTradeIDs14CaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		final PostTradeID mdsTradeInformations7PostTradeIDs14 = null;
		((TradeInformation) res.getTradeInformations().get(7)).getPostTradeIDs().set(14, mdsTradeInformations7PostTradeIDs14);
	}

	private static void mdsTradeInformations7ReversalCaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		final BooleanField mdsTradeInformations7Reversal = BooleanField.getUniqueInstanceByValue(false);
		((TradeInformation) res.getTradeInformations().get(7)).setReversal(mdsTradeInformations7Reversal.getValue());
	}

	private static void mdsTradeInformations7PublishTimeCaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		final DateField mdsTradeInformations7PublishTime = null;
		((TradeInformation) res.getTradeInformations().get(7)).setPublishTime(mdsTradeInformations7PublishTime);
	}

	private static void mdsTradeInformations7TradeStatusCaseNullifyMethod(final ByteBuffer buff,
			final MarketDataSnapshot res) {
		final TradeStatus mdsTradeInformations7TradeStatus = null;
		((TradeInformation) res.getTradeInformations().get(7)).setTradeStatus(mdsTradeInformations7TradeStatus);
	}

	private static void mdsTradeInformations8CaseNullifyMethod(final ByteBuffer buff, final MarketDataSnapshot res) {
		res.getTradeInformations().set(8, null);
	}
}
