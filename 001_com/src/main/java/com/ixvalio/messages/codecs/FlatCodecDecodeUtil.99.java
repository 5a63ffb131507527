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

	private static void mdsTradeInformations0PostTradeIDs4CaseNullifyMethod (ByteBuffer buff, MarketDataSnapshot res)
	{
		PostTradeID postTradeID = null;
		((TradeInformation)res.getTradeInformations().get(0)).getPostTradeIDs().set(4,  postTradeID);
	}
	private static void mdsTradeInformations0PostTradeIDs5CaseNullifyMethod (ByteBuffer buff, MarketDataSnapshot res)
	{
		PostTradeID postTradeID = null;
		((TradeInformation)res.getTradeInformations().get(0)).getPostTradeIDs().set(5,  postTradeID);
	}
	private static void mdsTradeInformations0PostTradeIDs6CaseNullifyMethod (ByteBuffer buff, MarketDataSnapshot res)
	{
		PostTradeID postTradeID = null;
		((TradeInformation)res.getTradeInformations().get(0)).getPostTradeIDs().set(6,  postTradeID);
	}
	private static void mdsTradeInformations0PostTradeIDs7CaseNullifyMethod (ByteBuffer buff, MarketDataSnapshot res)
	{
		PostTradeID postTradeID = null;
		((TradeInformation)res.getTradeInformations().get(0)).getPostTradeIDs().set(7,  postTradeID);
	}
	private static void mdsTradeInformations0PostTradeIDs8CaseNullifyMethod (ByteBuffer buff, MarketDataSnapshot res)
	{
		PostTradeID postTradeID = null;
		((TradeInformation)res.getTradeInformations().get(0)).getPostTradeIDs().set(8,  postTradeID);
	}
	private static void mdsTradeInformations0PostTradeIDs9CaseNullifyMethod (ByteBuffer buff, MarketDataSnapshot res)
	{
		PostTradeID postTradeID = null;
		((TradeInformation)res.getTradeInformations().get(0)).getPostTradeIDs().set(9,  postTradeID);
	}
	private static void mdsTradeInformations0PostTradeIDs10CaseNullifyMethod (ByteBuffer buff, MarketDataSnapshot res)
	{
		PostTradeID postTradeID = null;
		((TradeInformation)res.getTradeInformations().get(0)).getPostTradeIDs().set(10,  postTradeID);
	}
	private static void mdsTradeInformations0PostTradeIDs11CaseNullifyMethod (ByteBuffer buff, MarketDataSnapshot res)
	{
		PostTradeID postTradeID = null;
		((TradeInformation)res.getTradeInformations().get(0)).getPostTradeIDs().set(11,  postTradeID);
	}
	private static void mdsTradeInformations0PostTradeIDs12CaseNullifyMethod (ByteBuffer buff, MarketDataSnapshot res)
	{
		PostTradeID postTradeID = null;
		((TradeInformation)res.getTradeInformations().get(0)).getPostTradeIDs().set(12,  postTradeID);
	}
	private static void mdsTradeInformations0PostTradeIDs13CaseNullifyMethod (ByteBuffer buff, MarketDataSnapshot res)
	{
		PostTradeID postTradeID = null;
		((TradeInformation)res.getTradeInformations().get(0)).getPostTradeIDs().set(13,  postTradeID);
	}
	private static void mdsTradeInformations0PostTradeIDs14CaseNullifyMethod (ByteBuffer buff, MarketDataSnapshot res)
	{
		PostTradeID postTradeID = null;
		((TradeInformation)res.getTradeInformations().get(0)).getPostTradeIDs().set(14,  postTradeID);
	}
	private static void mdsTradeInformations0ReversalCaseNullifyMethod (ByteBuffer buff, MarketDataSnapshot res)
	{
		BooleanField reversal = BooleanField.getUniqueInstanceByValue(false);
		((TradeInformation)res.getTradeInformations().get(0)).setReversal(reversal.getValue());
	}
	private static void mdsTradeInformations0PublishTimeCaseNullifyMethod (ByteBuffer buff, MarketDataSnapshot res)
	{
		DateField publishTime = null;
		((TradeInformation)res.getTradeInformations().get(0)).setPublishTime(publishTime);
	}
	private static void mdsTradeInformations0TradeStatusCaseNullifyMethod (ByteBuffer buff, MarketDataSnapshot res)
	{
		TradeStatus tradeStatus = null;
		((TradeInformation)res.getTradeInformations().get(0)).setTradeStatus(tradeStatus);
	}
	private static void mdsTradeInformations1CaseNullifyMethod (ByteBuffer buff, MarketDataSnapshot res)
	{
		res.getTradeInformations().set(1,  null);
	}
	private static void mdsTradeInformations1TradeSequenceIDCaseNullifyMethod (ByteBuffer buff, MarketDataSnapshot res)
	{
		TradeSequenceID tradeSequenceID = null;
		((TradeInformation)res.getTradeInformations().get(1)).setTradeSequenceID(tradeSequenceID);
	}
	private static void mdsTradeInformations1ExecAuthorityCaseNullifyMethod (ByteBuffer buff, MarketDataSnapshot res)
	{
		UserID execAuthority = null;
		((TradeInformation)res.getTradeInformations().get(1)).setExecAuthority(execAuthority);
	}
	private static void mdsTradeInformations1DateCaseNullifyMethod (ByteBuffer buff, MarketDataSnapshot res)
	{
		DateField date = null;
		((TradeInformation)res.getTradeInformations().get(1)).setDate(date);
	}
	private static void mdsTradeInformations1QuantityCaseNullifyMethod (ByteBuffer buff, MarketDataSnapshot res)
	{
		Quantity quantity = null;
		((TradeInformation)res.getTradeInformations().get(1)).setQuantity(quantity);
	}
	private static void mdsTradeInformations1PriceCaseNullifyMethod (ByteBuffer buff, MarketDataSnapshot res)
	{
		Price price = null;
		((TradeInformation)res.getTradeInformations().get(1)).setPrice(price);
	}
	private static void mdsTradeInformations1AggressorSideCaseNullifyMethod (ByteBuffer buff, MarketDataSnapshot res)
	{
		Side aggressorSide = null;
		((TradeInformation)res.getTradeInformations().get(1)).setAggressorSide(aggressorSide);
	}
	private static void mdsTradeInformations1PriceTypeCaseNullifyMethod (ByteBuffer buff, MarketDataSnapshot res)
	{
		PriceType priceType = null;
		((TradeInformation)res.getTradeInformations().get(1)).setPriceType(priceType);
	}
	private static void mdsTradeInformations1SecurityDefinitionCaseNullifyMethod (ByteBuffer buff, MarketDataSnapshot res)
	{
		SecurityDefinition securityDefinition = null;
		((TradeInformation)res.getTradeInformations().get(1)).setSecurityDefinition(securityDefinition);
	}
	private static void mdsTradeInformations1SecurityDefinitionSecurityIDCaseNullifyMethod (ByteBuffer buff, MarketDataSnapshot res)
	{
		SecurityID securityID = null;
		((TradeInformation)res.getTradeInformations().get(1)).getSecurityDefinition().setSecurityID(securityID);
	}
	private static void mdsTradeInformations1SecurityDefinitionSymbolCaseNullifyMethod (ByteBuffer buff, MarketDataSnapshot res)
	{
		StringField symbol = StringField.createStringField("");
		((TradeInformation)res.getTradeInformations().get(1)).getSecurityDefinition().setSymbol(symbol.getValue());
	}
	private static void mdsTradeInformations1SecurityDefinitionSecurityClassNameCaseNullifyMethod (ByteBuffer buff, MarketDataSnapshot res)
	{
		StringField securityClassName = StringField.createStringField("");
		((TradeInformation)res.getTradeInformations().get(1)).getSecurityDefinition().setSecurityClassName(securityClassName.getValue());
	}
	private static void mdsTradeInformations1SecurityDefinitionSecurityClassIDCaseNullifyMethod (ByteBuffer buff, MarketDataSnapshot res)
	{
		SecurityClassID securityClassID = null;
		((TradeInformation)res.getTradeInformations().get(1)).getSecurityDefinition().setSecurityClassID(securityClassID);
	}
	private static void mdsTradeInformations1SecurityDefinitionMatchingCriterionCaseNullifyMethod (ByteBuffer buff, MarketDataSnapshot res)
	{
		MatchingCriterion matchingCriterion = null;
		((TradeInformation)res.getTradeInformations().get(1)).getSecurityDefinition().setMatchingCriterion(matchingCriterion);
	}
	private static void mdsTradeInformations1SecurityDefinitionPartitionNameCaseNullifyMethod (ByteBuffer buff, MarketDataSnapshot res)
	{
		StringField partitionName = StringField.createStringField("");
		((TradeInformation)res.getTradeInformations().get(1)).getSecurityDefinition().setPartitionName(partitionName.getValue());
	}
	private static void mdsTradeInformations1SecurityDefinitionMatchingAlgoCaseNullifyMethod (ByteBuffer buff, MarketDataSnapshot res)
	{
		MatchingAlgo matchingAlgo = null;
		((TradeInformation)res.getTradeInformations().get(1)).getSecurityDefinition().setMatchingAlgo(matchingAlgo);
	}
	private static void mdsTradeInformations1SecurityDefinitionIsMultiLegCaseNullifyMethod (ByteBuffer buff, MarketDataSnapshot res)
	{
		BooleanField isMultiLeg = BooleanField.getUniqueInstanceByValue(false);
		((TradeInformation)res.getTradeInformations().get(1)).getSecurityDefinition().setIsMultiLeg(isMultiLeg.getValue());
	}
	private static void mdsTradeInformations1TrendCaseNullifyMethod (ByteBuffer buff, MarketDataSnapshot res)
	{
		Trend trend = null;
		((TradeInformation)res.getTradeInformations().get(1)).setTrend(trend);
	}
	private static void mdsTradeInformations1MarketTimeCaseNullifyMethod (ByteBuffer buff, MarketDataSnapshot res)
	{
		DateField marketTime = null;
		((TradeInformation)res.getTradeInformations().get(1)).setMarketTime(marketTime);
	}
	private static void mdsTradeInformations1GatewayTimeCaseNullifyMethod (ByteBuffer buff, MarketDataSnapshot res)
	{
		DateField gatewayTime = null;
		((TradeInformation)res.getTradeInformations().get(1)).setGatewayTime(gatewayTime);
	}
	private static void mdsTradeInformations1TradeInformationIDCaseNullifyMethod (ByteBuffer buff, MarketDataSnapshot res)
	{
		TradeInformationID tradeInformationID = null;
		((TradeInformation)res.getTradeInformations().get(1)).setTradeInformationID(tradeInformationID);
	}
	private static void mdsTradeInformations1OrderIDCaseNullifyMethod (ByteBuffer buff, MarketDataSnapshot res)
	{
		OrderID orderID = null;
		((TradeInformation)res.getTradeInformations().get(1)).setOrderID(orderID);
	}
	private static void mdsTradeInformations1PostTradeIDs0CaseNullifyMethod (ByteBuffer buff, MarketDataSnapshot res)
	{
		PostTradeID postTradeID = null;
		((TradeInformation)res.getTradeInformations().get(1)).getPostTradeIDs().set(0,  postTradeID);
	}
	private static void mdsTradeInformations1PostTradeIDs1CaseNullifyMethod (ByteBuffer buff, MarketDataSnapshot res)
	{
		PostTradeID postTradeID = null;
		((TradeInformation)res.getTradeInformations().get(1)).getPostTradeIDs().set(1,  postTradeID);
	}
	private static void mdsTradeInformations1PostTradeIDs2CaseNullifyMethod (ByteBuffer buff, MarketDataSnapshot res)
	{
		PostTradeID postTradeID = null;
		((TradeInformation)res.getTradeInformations().get(1)).getPostTradeIDs().set(2,  postTradeID);
	}
	private static void mdsTradeInformations1PostTradeIDs3CaseNullifyMethod (ByteBuffer buff, MarketDataSnapshot res)
	{
		PostTradeID postTradeID = null;
		((TradeInformation)res.getTradeInformations().get(1)).getPostTradeIDs().set(3,  postTradeID);
	}
	private static void mdsTradeInformations1PostTradeIDs4CaseNullifyMethod (ByteBuffer buff, MarketDataSnapshot res)
	{
		PostTradeID postTradeID = null;
		((TradeInformation)res.getTradeInformations().get(1)).getPostTradeIDs().set(4,  postTradeID);
	}
	private static void mdsTradeInformations1PostTradeIDs5CaseNullifyMethod (ByteBuffer buff, MarketDataSnapshot res)
	{
		PostTradeID postTradeID = null;
		((TradeInformation)res.getTradeInformations().get(1)).getPostTradeIDs().set(5,  postTradeID);
	}
	private static void mdsTradeInformations1PostTradeIDs6CaseNullifyMethod (ByteBuffer buff, MarketDataSnapshot res)
	{
		PostTradeID postTradeID = null;
		((TradeInformation)res.getTradeInformations().get(1)).getPostTradeIDs().set(6,  postTradeID);
	}
	private static void mdsTradeInformations1PostTradeIDs7CaseNullifyMethod (ByteBuffer buff, MarketDataSnapshot res)
	{
		PostTradeID postTradeID = null;
		((TradeInformation)res.getTradeInformations().get(1)).getPostTradeIDs().set(7,  postTradeID);
	}
	private static void mdsTradeInformations1PostTradeIDs8CaseNullifyMethod (ByteBuffer buff, MarketDataSnapshot res)
	{
		PostTradeID postTradeID = null;
		((TradeInformation)res.getTradeInformations().get(1)).getPostTradeIDs().set(8,  postTradeID);
	}
	private static void mdsTradeInformations1PostTradeIDs9CaseNullifyMethod (ByteBuffer buff, MarketDataSnapshot res)
	{
		PostTradeID postTradeID = null;
		((TradeInformation)res.getTradeInformations().get(1)).getPostTradeIDs().set(9,  postTradeID);
	}
	private static void mdsTradeInformations1PostTradeIDs10CaseNullifyMethod (ByteBuffer buff, MarketDataSnapshot res)
	{
		PostTradeID postTradeID = null;
		((TradeInformation)res.getTradeInformations().get(1)).getPostTradeIDs().set(10,  postTradeID);
	}
	private static void mdsTradeInformations1PostTradeIDs11CaseNullifyMethod (ByteBuffer buff, MarketDataSnapshot res)
	{
		PostTradeID postTradeID = null;
		((TradeInformation)res.getTradeInformations().get(1)).getPostTradeIDs().set(11,  postTradeID);
	}
	private static void mdsTradeInformations1PostTradeIDs12CaseNullifyMethod (ByteBuffer buff, MarketDataSnapshot res)
	{
		PostTradeID postTradeID = null;
		((TradeInformation)res.getTradeInformations().get(1)).getPostTradeIDs().set(12,  postTradeID);
	}
	private static void mdsTradeInformations1PostTradeIDs13CaseNullifyMethod (ByteBuffer buff, MarketDataSnapshot res)
	{
		PostTradeID postTradeID = null;
		((TradeInformation)res.getTradeInformations().get(1)).getPostTradeIDs().set(13,  postTradeID);
	}
	private static void mdsTradeInformations1PostTradeIDs14CaseNullifyMethod (ByteBuffer buff, MarketDataSnapshot res)
	{
		PostTradeID postTradeID = null;
		((TradeInformation)res.getTradeInformations().get(1)).getPostTradeIDs().set(14,  postTradeID);
	}
	private static void mdsTradeInformations1ReversalCaseNullifyMethod (ByteBuffer buff, MarketDataSnapshot res)
	{
		BooleanField reversal = BooleanField.getUniqueInstanceByValue(false);
		((TradeInformation)res.getTradeInformations().get(1)).setReversal(reversal.getValue());
	}
	private static void mdsTradeInformations1PublishTimeCaseNullifyMethod (ByteBuffer buff, MarketDataSnapshot res)
	{
		DateField publishTime = null;
		((TradeInformation)res.getTradeInformations().get(1)).setPublishTime(publishTime);
	}
	private static void mdsTradeInformations1TradeStatusCaseNullifyMethod (ByteBuffer buff, MarketDataSnapshot res)
	{
		TradeStatus tradeStatus = null;
		((TradeInformation)res.getTradeInformations().get(1)).setTradeStatus(tradeStatus);
	}
	private static void mdsTradeInformations2CaseNullifyMethod (ByteBuffer buff, MarketDataSnapshot res)
	{
		res.getTradeInformations().set(2,  null);
	}
	private static void mdsTradeInformations2TradeSequenceIDCaseNullifyMethod (ByteBuffer buff, MarketDataSnapshot res)
	{
		TradeSequenceID tradeSequenceID = null;
		((TradeInformation)res.getTradeInformations().get(2)).setTradeSequenceID(tradeSequenceID);
	}
	private static void mdsTradeInformations2ExecAuthorityCaseNullifyMethod (ByteBuffer buff, MarketDataSnapshot res)
	{
		UserID execAuthority = null;
		((TradeInformation)res.getTradeInformations().get(2)).setExecAuthority(execAuthority);
	}
	private static void mdsTradeInformations2DateCaseNullifyMethod (ByteBuffer buff, MarketDataSnapshot res)
	{
		DateField date = null;
		((TradeInformation)res.getTradeInformations().get(2)).setDate(date);
	}
	private static void mdsTradeInformations2QuantityCaseNullifyMethod (ByteBuffer buff, MarketDataSnapshot res)
	{
		Quantity quantity = null;
		((TradeInformation)res.getTradeInformations().get(2)).setQuantity(quantity);
	}
	private static void mdsTradeInformations2PriceCaseNullifyMethod (ByteBuffer buff, MarketDataSnapshot res)
	{
		Price price = null;
		((TradeInformation)res.getTradeInformations().get(2)).setPrice(price);
	}

}
