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
	private static void mdsTradeInformations9GatewayTimeCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		DateField gatewayTime=null;
		((TradeInformation)res.getTradeInformations().get(9)).setGatewayTime(gatewayTime);
	}
	private static void mdsTradeInformations9TradeInformationIDCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		TradeInformationID tradeInformationID=null;
		((TradeInformation)res.getTradeInformations().get(9)).setTradeInformationID(tradeInformationID);
	}
	private static void mdsTradeInformations9OrderIDCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		OrderID orderID=null;
		((TradeInformation)res.getTradeInformations().get(9)).setOrderID(orderID);
	}
	private static void mdsTradeInformations9PostTradeIDs0CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		PostTradeID postTradeID0=null;
		((TradeInformation)res.getTradeInformations().get(9)).getPostTradeIDs().set(0,postTradeID0);
	}
	private static void mdsTradeInformations9PostTradeIDs1CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		PostTradeID postTradeID1=null;
		((TradeInformation)res.getTradeInformations().get(9)).getPostTradeIDs().set(1,postTradeID1);
	}
	private static void mdsTradeInformations9PostTradeIDs2CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		PostTradeID postTradeID2=null;
		((TradeInformation)res.getTradeInformations().get(9)).getPostTradeIDs().set(2,postTradeID2);
	}
	private static void mdsTradeInformations9PostTradeIDs3CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		PostTradeID postTradeID3=null;
		((TradeInformation)res.getTradeInformations().get(9)).getPostTradeIDs().set(3,postTradeID3);
	}
	private static void mdsTradeInformations9PostTradeIDs4CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		PostTradeID postTradeID4=null;
		((TradeInformation)res.getTradeInformations().get(9)).getPostTradeIDs().set(4,postTradeID4);
	}
	private static void mdsTradeInformations9PostTradeIDs5CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		PostTradeID postTradeID5=null;
		((TradeInformation)res.getTradeInformations().get(9)).getPostTradeIDs().set(5,postTradeID5);
	}
	private static void mdsTradeInformations9PostTradeIDs6CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		PostTradeID postTradeID6=null;
		((TradeInformation)res.getTradeInformations().get(9)).getPostTradeIDs().set(6,postTradeID6);
	}
	private static void mdsTradeInformations9PostTradeIDs7CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		PostTradeID postTradeID7=null;
		((TradeInformation)res.getTradeInformations().get(9)).getPostTradeIDs().set(7,postTradeID7);
	}
	private static void mdsTradeInformations9PostTradeIDs8CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		PostTradeID postTradeID8=null;
		((TradeInformation)res.getTradeInformations().get(9)).getPostTradeIDs().set(8,postTradeID8);
	}
	private static void mdsTradeInformations9PostTradeIDs9CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		PostTradeID postTradeID9=null;
		((TradeInformation)res.getTradeInformations().get(9)).getPostTradeIDs().set(9,postTradeID9);
	}
	private static void mdsTradeInformations9PostTradeIDs10CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		PostTradeID postTradeID10=null;
		((TradeInformation)res.getTradeInformations().get(9)).getPostTradeIDs().set(10,postTradeID10);
	}
	private static void mdsTradeInformations9PostTradeIDs11CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		PostTradeID postTradeID11=null;
		((TradeInformation)res.getTradeInformations().get(9)).getPostTradeIDs().set(11,postTradeID11);
	}
	private static void mdsTradeInformations9PostTradeIDs12CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		PostTradeID postTradeID12=null;
		((TradeInformation)res.getTradeInformations().get(9)).getPostTradeIDs().set(12,postTradeID12);
	}
	private static void mdsTradeInformations9PostTradeIDs13CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		PostTradeID postTradeID13=null;
		((TradeInformation)res.getTradeInformations().get(9)).getPostTradeIDs().set(13,postTradeID13);
	}
	private static void mdsTradeInformations9PostTradeIDs14CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		PostTradeID postTradeID14=null;
		((TradeInformation)res.getTradeInformations().get(9)).getPostTradeIDs().set(14,postTradeID14);
	}
	private static void mdsTradeInformations9ReversalCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		BooleanField reversal=BooleanField.getUniqueInstanceByValue(false);
		((TradeInformation)res.getTradeInformations().get(9)).setReversal(reversal.getValue());
	}
	private static void mdsTradeInformations9PublishTimeCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		DateField publishTime=null;
		((TradeInformation)res.getTradeInformations().get(9)).setPublishTime(publishTime);
	}
	private static void mdsTradeInformations9TradeStatusCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		TradeStatus tradeStatus=null;
		((TradeInformation)res.getTradeInformations().get(9)).setTradeStatus(tradeStatus);
	}
	private static void mdsTradeInformations10CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		res.getTradeInformations().set(10, null);
	}
	private static void mdsTradeInformations10TradeSequenceIDCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		TradeSequenceID tradeSequenceID=null;
		((TradeInformation)res.getTradeInformations().get(10)).setTradeSequenceID(tradeSequenceID);
	}
	private static void mdsTradeInformations10ExecAuthorityCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		UserID execAuthority=null;
		((TradeInformation)res.getTradeInformations().get(10)).setExecAuthority(execAuthority);
	}
	private static void mdsTradeInformations10DateCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		DateField date=null;
		((TradeInformation)res.getTradeInformations().get(10)).setDate(date);
	}
	private static void mdsTradeInformations10QuantityCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		Quantity quantity=null;
		((TradeInformation)res.getTradeInformations().get(10)).setQuantity(quantity);
	}
	private static void mdsTradeInformations10PriceCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		Price price=null;
		((TradeInformation)res.getTradeInformations().get(10)).setPrice(price);
	}
	private static void mdsTradeInformations10AggressorSideCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		Side aggressorSide=null;
		((TradeInformation)res.getTradeInformations().get(10)).setAggressorSide(aggressorSide);
	}
	private static void mdsTradeInformations10PriceTypeCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		PriceType priceType=null;
		((TradeInformation)res.getTradeInformations().get(10)).setPriceType(priceType);
	}
	private static void mdsTradeInformations10SecurityDefinitionCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		SecurityDefinition securityDefinition=null;
		((TradeInformation)res.getTradeInformations().get(10)).setSecurityDefinition(securityDefinition);
	}
	private static void mdsTradeInformations10SecurityDefinitionSecurityIDCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		SecurityID securityID=null;
		((TradeInformation)res.getTradeInformations().get(10)).getSecurityDefinition().setSecurityID(securityID);
	}
	private static void mdsTradeInformations10SecurityDefinitionSymbolCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		StringField symbol=StringField.createStringField("");
		((TradeInformation)res.getTradeInformations().get(10)).getSecurityDefinition().setSymbol(symbol.getValue());
	}
	private static void mdsTradeInformations10SecurityDefinitionSecurityClassNameCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		StringField securityClassName=StringField.createStringField("");
		((TradeInformation)res.getTradeInformations().get(10)).getSecurityDefinition().setSecurityClassName(securityClassName.getValue());
	}
	private static void mdsTradeInformations10SecurityDefinitionSecurityClassIDCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		SecurityClassID securityClassID=null;
		((TradeInformation)res.getTradeInformations().get(10)).getSecurityDefinition().setSecurityClassID(securityClassID);
	}
	private static void mdsTradeInformations10SecurityDefinitionMatchingCriterionCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		MatchingCriterion matchingCriterion=null;
		((TradeInformation)res.getTradeInformations().get(10)).getSecurityDefinition().setMatchingCriterion(matchingCriterion);
	}
	private static void mdsTradeInformations10SecurityDefinitionPartitionNameCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		StringField partitionName=StringField.createStringField("");
		((TradeInformation)res.getTradeInformations().get(10)).getSecurityDefinition().setPartitionName(partitionName.getValue());
	}
	private static void mdsTradeInformations10SecurityDefinitionMatchingAlgoCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		MatchingAlgo matchingAlgo=null;
		((TradeInformation)res.getTradeInformations().get(10)).getSecurityDefinition().setMatchingAlgo(matchingAlgo);
	}
	private static void mdsTradeInformations10SecurityDefinitionIsMultiLegCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		BooleanField isMultiLeg=BooleanField.getUniqueInstanceByValue(false);
		((TradeInformation)res.getTradeInformations().get(10)).getSecurityDefinition().setIsMultiLeg(isMultiLeg.getValue());
	}
	private static void mdsTradeInformations10TrendCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		Trend trend=null;
		((TradeInformation)res.getTradeInformations().get(10)).setTrend(trend);
	}
	private static void mdsTradeInformations10MarketTimeCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		DateField marketTime=null;
		((TradeInformation)res.getTradeInformations().get(10)).setMarketTime(marketTime);
	}
	private static void mdsTradeInformations10GatewayTimeCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		DateField gatewayTime=null;
		((TradeInformation)res.getTradeInformations().get(10)).setGatewayTime(gatewayTime);
	}
	private static void mdsTradeInformations10TradeInformationIDCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		TradeInformationID tradeInformationID=null;
		((TradeInformation)res.getTradeInformations().get(10)).setTradeInformationID(tradeInformationID);
	}
	private static void mdsTradeInformations10OrderIDCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		OrderID orderID=null;
		((TradeInformation)res.getTradeInformations().get(10)).setOrderID(orderID);
	}
	private static void mdsTradeInformations10PostTradeIDs0CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		PostTradeID postTradeID0=null;
		((TradeInformation)res.getTradeInformations().get(10)).getPostTradeIDs().set(0,postTradeID0);
	}
	private static void mdsTradeInformations10PostTradeIDs1CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		PostTradeID postTradeID1=null;
		((TradeInformation)res.getTradeInformations().get(10)).getPostTradeIDs().set(1,postTradeID1);
	}
	private static void mdsTradeInformations10PostTradeIDs2CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		PostTradeID postTradeID2=null;
		((TradeInformation)res.getTradeInformations().get(10)).getPostTradeIDs().set(2,postTradeID2);
	}
	private static void mdsTradeInformations10PostTradeIDs3CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		PostTradeID postTradeID3=null;
		((TradeInformation)res.getTradeInformations().get(10)).getPostTradeIDs().set(3,postTradeID3);
	}
	private static void mdsTradeInformations10PostTradeIDs4CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		PostTradeID postTradeID4=null;
		((TradeInformation)res.getTradeInformations().get(10)).getPostTradeIDs().set(4,postTradeID4);
	}
	private static void mdsTradeInformations10PostTradeIDs5CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		PostTradeID postTradeID5=null;
		((TradeInformation)res.getTradeInformations().get(10)).getPostTradeIDs().set(5,postTradeID5);
	}
	private static void mdsTradeInformations10PostTradeIDs6CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		PostTradeID postTradeID6=null;
		((TradeInformation)res.getTradeInformations().get(10)).getPostTradeIDs().set(6,postTradeID6);
	}
	private static void mdsTradeInformations10PostTradeIDs7CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		PostTradeID postTradeID7=null;
		((TradeInformation)res.getTradeInformations().get(10)).getPostTradeIDs().set(7,postTradeID7);
	}
	private static void mdsTradeInformations10PostTradeIDs8CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		PostTradeID postTradeID8=null;
		((TradeInformation)res.getTradeInformations().get(10)).getPostTradeIDs().set(8,postTradeID8);
	}
	private static void mdsTradeInformations10PostTradeIDs9CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		PostTradeID postTradeID9=null;
		((TradeInformation)res.getTradeInformations().get(10)).getPostTradeIDs().set(9,postTradeID9);
	}
	private static void mdsTradeInformations10PostTradeIDs10CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		PostTradeID postTradeID10=null;
		((TradeInformation)res.getTradeInformations().get(10)).getPostTradeIDs().set(10,postTradeID10);
	}
	private static void mdsTradeInformations10PostTradeIDs11CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		PostTradeID postTradeID11=null;
		((TradeInformation)res.getTradeInformations().get(10)).getPostTradeIDs().set(11,postTradeID11);
	}
	private static void mdsTradeInformations10PostTradeIDs12CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		PostTradeID postTradeID12=null;
		((TradeInformation)res.getTradeInformations().get(10)).getPostTradeIDs().set(12,postTradeID12);
	}
	private static void mdsTradeInformations10PostTradeIDs13CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		PostTradeID postTradeID13=null;
		((TradeInformation)res.getTradeInformations().get(10)).getPostTradeIDs().set(13,postTradeID13);
	}
	private static void mdsTradeInformations10PostTradeIDs14CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		PostTradeID postTradeID14=null;
		((TradeInformation)res.getTradeInformations().get(10)).getPostTradeIDs().set(14,postTradeID14);
	}
	private static void mdsTradeInformations10ReversalCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		BooleanField reversal=BooleanField.getUniqueInstanceByValue(false);
		((TradeInformation)res.getTradeInformations().get(10)).setReversal(reversal.getValue());
	}
}
