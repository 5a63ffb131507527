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

/**
 * Private helpers that clear individual fields of trade information entries in a
 * market data snapshot. Object fields are set to null, boolean fields to false and
 * string fields to the empty string.
 */
public class FlatCodecDecodeUtil {
	private static void mdsTradeInformations12TrendCaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
Trend mdsTradeInformations12Trend=null;
((TradeInformation)res.getTradeInformations().get(12)).setTrend(mdsTradeInformations12Trend);

}
		private static void mdsTradeInformations12MarketTimeCaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
DateField mdsTradeInformations12MarketTime=null;
((TradeInformation)res.getTradeInformations().get(12)).setMarketTime(mdsTradeInformations12MarketTime);

}
		private static void mdsTradeInformations12GatewayTimeCaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
DateField mdsTradeInformations12GatewayTime=null;
((TradeInformation)res.getTradeInformations().get(12)).setGatewayTime(mdsTradeInformations12GatewayTime);

}
		private static void mdsTradeInformations12TradeInformationIDCaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
TradeInformationID mdsTradeInformations12TradeInformationID=null;
((TradeInformation)res.getTradeInformations().get(12)).setTradeInformationID(mdsTradeInformations12TradeInformationID);

}
		private static void mdsTradeInformations12OrderIDCaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
OrderID mdsTradeInformations12OrderID=null;
((TradeInformation)res.getTradeInformations().get(12)).setOrderID(mdsTradeInformations12OrderID);

}
		private static void mdsTradeInformations12PostTradeIDs0CaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
PostTradeID mdsTradeInformations12PostTradeIDs0=null;
((TradeInformation)res.getTradeInformations().get(12)).getPostTradeIDs().set(0, mdsTradeInformations12PostTradeIDs0);

}
		private static void mdsTradeInformations12PostTradeIDs1CaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
PostTradeID mdsTradeInformations12PostTradeIDs1=null;
((TradeInformation)res.getTradeInformations().get(12)).getPostTradeIDs().set(1, mdsTradeInformations12PostTradeIDs1);

}
		private static void mdsTradeInformations12PostTradeIDs2CaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
PostTradeID mdsTradeInformations12PostTradeIDs2=null;
((TradeInformation)res.getTradeInformations().get(12)).getPostTradeIDs().set(2, mdsTradeInformations12PostTradeIDs2);

}
		private static void mdsTradeInformations12PostTradeIDs3CaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
PostTradeID mdsTradeInformations12PostTradeIDs3=null;
((TradeInformation)res.getTradeInformations().get(12)).getPostTradeIDs().set(3, mdsTradeInformations12PostTradeIDs3);

}
		private static void mdsTradeInformations12PostTradeIDs4CaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
PostTradeID mdsTradeInformations12PostTradeIDs4=null;
((TradeInformation)res.getTradeInformations().get(12)).getPostTradeIDs().set(4, mdsTradeInformations12PostTradeIDs4);

}
		private static void mdsTradeInformations12PostTradeIDs5CaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
PostTradeID mdsTradeInformations12PostTradeIDs5=null;
((TradeInformation)res.getTradeInformations().get(12)).getPostTradeIDs().set(5, mdsTradeInformations12PostTradeIDs5);

}
		private static void mdsTradeInformations12PostTradeIDs6CaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
PostTradeID mdsTradeInformations12PostTradeIDs6=null;
((TradeInformation)res.getTradeInformations().get(12)).getPostTradeIDs().set(6, mdsTradeInformations12PostTradeIDs6);

}
		private static void mdsTradeInformations12PostTradeIDs7CaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
PostTradeID mdsTradeInformations12PostTradeIDs7=null;
((TradeInformation)res.getTradeInformations().get(12)).getPostTradeIDs().set(7, mdsTradeInformations12PostTradeIDs7);

}
		private static void mdsTradeInformations12PostTradeIDs8CaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
PostTradeID mdsTradeInformations12PostTradeIDs8=null;
((TradeInformation)res.getTradeInformations().get(12)).getPostTradeIDs().set(8, mdsTradeInformations12PostTradeIDs8);

}
		private static void mdsTradeInformations12PostTradeIDs9CaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
PostTradeID mdsTradeInformations12PostTradeIDs9=null;
((TradeInformation)res.getTradeInformations().get(12)).getPostTradeIDs().set(9, mdsTradeInformations12PostTradeIDs9);

}
		private static void mdsTradeInformations12PostTradeIDs10CaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
PostTradeID mdsTradeInformations12PostTradeIDs10=null;
((TradeInformation)res.getTradeInformations().get(12)).getPostTradeIDs().set(10, mdsTradeInformations12PostTradeIDs10);

}
		private static void mdsTradeInformations12PostTradeIDs11CaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
PostTradeID mdsTradeInformations12PostTradeIDs11=null;
((TradeInformation)res.getTradeInformations().get(12)).getPostTradeIDs().set(11, mdsTradeInformations12PostTradeIDs11);

}
		private static void mdsTradeInformations12PostTradeIDs12CaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
PostTradeID mdsTradeInformations12PostTradeIDs12=null;
((TradeInformation)res.getTradeInformations().get(12)).getPostTradeIDs().set(12, mdsTradeInformations12PostTradeIDs12);

}
		private static void mdsTradeInformations12PostTradeIDs13CaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
PostTradeID mdsTradeInformations12PostTradeIDs13=null;
((TradeInformation)res.getTradeInformations().get(12)).getPostTradeIDs().set(13, mdsTradeInformations12PostTradeIDs13);

}
		private static void mdsTradeInformations12PostTradeIDs14CaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
PostTradeID mdsTradeInformations12PostTradeIDs14=null;
((TradeInformation)res.getTradeInformations().get(12)).getPostTradeIDs().set(14, mdsTradeInformations12PostTradeIDs14);

}
		private static void mdsTradeInformations12ReversalCaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
BooleanField mdsTradeInformations12Reversal=BooleanField.getUniqueInstanceByValue(false);
((TradeInformation)res.getTradeInformations().get(12)).setReversal(mdsTradeInformations12Reversal.getValue());

}
		private static void mdsTradeInformations12PublishTimeCaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
DateField mdsTradeInformations12PublishTime=null;
((TradeInformation)res.getTradeInformations().get(12)).setPublishTime(mdsTradeInformations12PublishTime);

}
		private static void mdsTradeInformations12TradeStatusCaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
TradeStatus mdsTradeInformations12TradeStatus=null;
((TradeInformation)res.getTradeInformations().get(12)).setTradeStatus(mdsTradeInformations12TradeStatus);

}
		private static void mdsTradeInformations13CaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
res.getTradeInformations().set(13, null);
}
		private static void mdsTradeInformations13TradeSequenceIDCaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
TradeSequenceID mdsTradeInformations13TradeSequenceID=null;
((TradeInformation)res.getTradeInformations().get(13)).setTradeSequenceID(mdsTradeInformations13TradeSequenceID);

}
		private static void mdsTradeInformations13ExecAuthorityCaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
UserID mdsTradeInformations13ExecAuthority=null;
((TradeInformation)res.getTradeInformations().get(13)).setExecAuthority(mdsTradeInformations13ExecAuthority);

}
		private static void mdsTradeInformations13DateCaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
DateField mdsTradeInformations13Date=null;
((TradeInformation)res.getTradeInformations().get(13)).setDate(mdsTradeInformations13Date);

}
		private static void mdsTradeInformations13QuantityCaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
Quantity mdsTradeInformations13Quantity=null;
((TradeInformation)res.getTradeInformations().get(13)).setQuantity(mdsTradeInformations13Quantity);

}
		private static void mdsTradeInformations13PriceCaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
Price mdsTradeInformations13Price=null;
((TradeInformation)res.getTradeInformations().get(13)).setPrice(mdsTradeInformations13Price);

}
		private static void mdsTradeInformations13AggressorSideCaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
Side mdsTradeInformations13AggressorSide=null;
((TradeInformation)res.getTradeInformations().get(13)).setAggressorSide(mdsTradeInformations13AggressorSide);

}
		private static void mdsTradeInformations13PriceTypeCaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
PriceType mdsTradeInformations13PriceType=null;
((TradeInformation)res.getTradeInformations().get(13)).setPriceType(mdsTradeInformations13PriceType);

}
		private static void mdsTradeInformations13SecurityDefinitionCaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
SecurityDefinition mdsTradeInformations13SecurityDefinition=null;
((TradeInformation)res.getTradeInformations().get(13)).setSecurityDefinition(mdsTradeInformations13SecurityDefinition);

}
		private static void mdsTradeInformations13SecurityDefinitionSecurityIDCaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
SecurityID mdsTradeInformations13SecurityDefinitionSecurityID=null;
((TradeInformation)res.getTradeInformations().get(13)).getSecurityDefinition().setSecurityID(mdsTradeInformations13SecurityDefinitionSecurityID);

}
		private static void mdsTradeInformations13SecurityDefinitionSymbolCaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
StringField mdsTradeInformations13SecurityDefinitionSymbol=StringField.createStringField("");
((TradeInformation)res.getTradeInformations().get(13)).getSecurityDefinition().setSymbol(mdsTradeInformations13SecurityDefinitionSymbol.getValue());

}
		private static void mdsTradeInformations13SecurityDefinitionSecurityClassNameCaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
StringField mdsTradeInformations13SecurityDefinitionSecurityClassName=StringField.createStringField("");
((TradeInformation)res.getTradeInformations().get(13)).getSecurityDefinition().setSecurityClassName(mdsTradeInformations13SecurityDefinitionSecurityClassName.getValue());

}
		private static void mdsTradeInformations13SecurityDefinitionSecurityClassIDCaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
SecurityClassID mdsTradeInformations13SecurityDefinitionSecurityClassID=null;
((TradeInformation)res.getTradeInformations().get(13)).getSecurityDefinition().setSecurityClassID(mdsTradeInformations13SecurityDefinitionSecurityClassID);

}
		private static void mdsTradeInformations13SecurityDefinitionMatchingCriterionCaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
MatchingCriterion mdsTradeInformations13SecurityDefinitionMatchingCriterion=null;
((TradeInformation)res.getTradeInformations().get(13)).getSecurityDefinition().setMatchingCriterion(mdsTradeInformations13SecurityDefinitionMatchingCriterion);

}
		private static void mdsTradeInformations13SecurityDefinitionPartitionNameCaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
StringField mdsTradeInformations13SecurityDefinitionPartitionName=StringField.createStringField("");
((TradeInformation)res.getTradeInformations().get(13)).getSecurityDefinition().setPartitionName(mdsTradeInformations13SecurityDefinitionPartitionName.getValue());

}
		private static void mdsTradeInformations13SecurityDefinitionMatchingAlgoCaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
MatchingAlgo mdsTradeInformations13SecurityDefinitionMatchingAlgo=null;
((TradeInformation)res.getTradeInformations().get(13)).getSecurityDefinition().setMatchingAlgo(mdsTradeInformations13SecurityDefinitionMatchingAlgo);

}
		private static void mdsTradeInformations13SecurityDefinitionIsMultiLegCaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
BooleanField mdsTradeInformations13SecurityDefinitionIsMultiLeg=BooleanField.getUniqueInstanceByValue(false);
((TradeInformation)res.getTradeInformations().get(13)).getSecurityDefinition().setIsMultiLeg(mdsTradeInformations13SecurityDefinitionIsMultiLeg.getValue());

}
		private static void mdsTradeInformations13TrendCaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
Trend mdsTradeInformations13Trend=null;
((TradeInformation)res.getTradeInformations().get(13)).setTrend(mdsTradeInformations13Trend);

}
		private static void mdsTradeInformations13MarketTimeCaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
DateField mdsTradeInformations13MarketTime=null;
((TradeInformation)res.getTradeInformations().get(13)).setMarketTime(mdsTradeInformations13MarketTime);

}
		private static void mdsTradeInformations13GatewayTimeCaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
DateField mdsTradeInformations13GatewayTime=null;
((TradeInformation)res.getTradeInformations().get(13)).setGatewayTime(mdsTradeInformations13GatewayTime);

}
		private static void mdsTradeInformations13TradeInformationIDCaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
TradeInformationID mdsTradeInformations13TradeInformationID=null;
((TradeInformation)res.getTradeInformations().get(13)).setTradeInformationID(mdsTradeInformations13TradeInformationID);

}
		private static void mdsTradeInformations13OrderIDCaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
OrderID mdsTradeInformations13OrderID=null;
((TradeInformation)res.getTradeInformations().get(13)).setOrderID(mdsTradeInformations13OrderID);

}
		private static void mdsTradeInformations13PostTradeIDs0CaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
PostTradeID mdsTradeInformations13PostTradeIDs0=null;
((TradeInformation)res.getTradeInformations().get(13)).getPostTradeIDs().set(0, mdsTradeInformations13PostTradeIDs0);

}
		private static void mdsTradeInformations13PostTradeIDs1CaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
PostTradeID mdsTradeInformations13PostTradeIDs1=null;
((TradeInformation)res.getTradeInformations().get(13)).getPostTradeIDs().set(1, mdsTradeInformations13PostTradeIDs1);

}
		private static void mdsTradeInformations13PostTradeIDs2CaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
PostTradeID mdsTradeInformations13PostTradeIDs2=null;
((TradeInformation)res.getTradeInformations().get(13)).getPostTradeIDs().set(2, mdsTradeInformations13PostTradeIDs2);

}
		private static void mdsTradeInformations13PostTradeIDs3CaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
PostTradeID mdsTradeInformations13PostTradeIDs3=null;
((TradeInformation)res.getTradeInformations().get(13)).getPostTradeIDs().set(3, mdsTradeInformations13PostTradeIDs3);

}
		private static void mdsTradeInformations13PostTradeIDs4CaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
PostTradeID mdsTradeInformations13PostTradeIDs4=null;
((TradeInformation)res.getTradeInformations().get(13)).getPostTradeIDs().set(4, mdsTradeInformations13PostTradeIDs4);

}
		private static void mdsTradeInformations13PostTradeIDs5CaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
PostTradeID mdsTradeInformations13PostTradeIDs5=null;
((TradeInformation)res.getTradeInformations().get(13)).getPostTradeIDs().set(5, mdsTradeInformations13PostTradeIDs5);

}
		private static void mdsTradeInformations13PostTradeIDs6CaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
PostTradeID mdsTradeInformations13PostTradeIDs6=null;
((TradeInformation)res.getTradeInformations().get(13)).getPostTradeIDs().set(6, mdsTradeInformations13PostTradeIDs6);

}
		private static void mdsTradeInformations13PostTradeIDs7CaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
PostTradeID mdsTradeInformations13PostTradeIDs7=null;
((TradeInformation)res.getTradeInformations().get(13)).getPostTradeIDs().set(7, mdsTradeInformations13PostTradeIDs7);

}
		private static void mdsTradeInformations13PostTradeIDs8CaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
PostTradeID mdsTradeInformations13PostTradeIDs8=null;
((TradeInformation)res.getTradeInformations().get(13)).getPostTradeIDs().set(8, mdsTradeInformations13PostTradeIDs8);

}
		private static void mdsTradeInformations13PostTradeIDs9CaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
PostTradeID mdsTradeInformations13PostTradeIDs9=null;
((TradeInformation)res.getTradeInformations().get(13)).getPostTradeIDs().set(9, mdsTradeInformations13PostTradeIDs9);

}
		private static void mdsTradeInformations13PostTradeIDs10CaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
PostTradeID mdsTradeInformations13PostTradeIDs10=null;
((TradeInformation)res.getTradeInformations().get(13)).getPostTradeIDs().set(10, mdsTradeInformations13PostTradeIDs10);

}
		private static void mdsTradeInformations13PostTradeIDs11CaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
PostTradeID mdsTradeInformations13PostTradeIDs11=null;
((TradeInformation)res.getTradeInformations().get(13)).getPostTradeIDs().set(11, mdsTradeInformations13PostTradeIDs11);

}
		private static void mdsTradeInformations13PostTradeIDs12CaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
PostTradeID mdsTradeInformations13PostTradeIDs12=null;
((TradeInformation)res.getTradeInformations().get(13)).getPostTradeIDs().set(12, mdsTradeInformations13PostTradeIDs12);

}
		private static void mdsTradeInformations13PostTradeIDs13CaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
PostTradeID mdsTradeInformations13PostTradeIDs13=null;
((TradeInformation)res.getTradeInformations().get(13)).getPostTradeIDs().set(13, mdsTradeInformations13PostTradeIDs13);

}
}
