package com.ixvalio.messages.codecs;
import com.ixvalio.messages.fields.BooleanField;
import com.ixvalio.messages.fields.ConflationType;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.DepthType;
import com.ixvalio.messages.fields.EndPointDismissedReason;
import com.ixvalio.messages.fields.EndPointType;
import com.ixvalio.messages.fields.LocalTradingStatus;
import com.ixvalio.messages.fields.LongField;
import com.ixvalio.messages.fields.MatchingAlgo;
import com.ixvalio.messages.fields.MatchingCriterion;
import com.ixvalio.messages.fields.MovingDirection;
import com.ixvalio.messages.fields.NegoID;
import com.ixvalio.messages.fields.NegotiationID;
import com.ixvalio.messages.fields.NegotiationState;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.PartyID;
import com.ixvalio.messages.fields.PostTradeID;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.PriceType;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.SecurityClassID;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.fields.SpreadGroupID;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.fields.SubscriptionType;
import com.ixvalio.messages.fields.TradeInformationID;
import com.ixvalio.messages.fields.TradeSequenceID;
import com.ixvalio.messages.fields.Trend;
import com.ixvalio.messages.fields.Trigger;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.util.ByteBuffer;

/**
 * The methods here reset market data snapshot fields and nested distribution end points
 * and trade information entries to their null or empty defaults.
 */
public class FlatCodecDecodeUtil {

	private static void mdsDistribEndPoints11CommentCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		StringField mdsDistribEndPoints11Comment = StringField.createStringField("");
		res.getDistrib().getEndPoints().get(11).setComment((mdsDistribEndPoints11Comment.getValue()));
	}

	private static void mdsDistribEndPoints12CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		res.getDistrib().getEndPoints().set(12,null);
	}

	private static void mdsDistribEndPoints12PartyIDCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		PartyID mdsDistribEndPoints12PartyID = null;
		res.getDistrib().getEndPoints().get(12).setPartyID((mdsDistribEndPoints12PartyID));
	}

	private static void mdsDistribEndPoints12EndPointTypeCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		EndPointType mdsDistribEndPoints12EndPointType = null;
		res.getDistrib().getEndPoints().get(12).setEndPointType((mdsDistribEndPoints12EndPointType));
	}

	private static void mdsDistribEndPoints12EndPointDismissedReasonCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		EndPointDismissedReason mdsDistribEndPoints12EndPointDismissedReason = null;
		res.getDistrib().getEndPoints().get(12).setEndPointDismissedReason((mdsDistribEndPoints12EndPointDismissedReason));
	}

	private static void mdsDistribEndPoints12CommentCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		StringField mdsDistribEndPoints12Comment = StringField.createStringField("");
		res.getDistrib().getEndPoints().get(12).setComment((mdsDistribEndPoints12Comment.getValue()));
	}

	private static void mdsDistribEndPoints13CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		res.getDistrib().getEndPoints().set(13,null);
	}

	private static void mdsDistribEndPoints13PartyIDCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		PartyID mdsDistribEndPoints13PartyID = null;
		res.getDistrib().getEndPoints().get(13).setPartyID((mdsDistribEndPoints13PartyID));
	}

	private static void mdsDistribEndPoints13EndPointTypeCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		EndPointType mdsDistribEndPoints13EndPointType = null;
		res.getDistrib().getEndPoints().get(13).setEndPointType((mdsDistribEndPoints13EndPointType));
	}

	private static void mdsDistribEndPoints13EndPointDismissedReasonCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		EndPointDismissedReason mdsDistribEndPoints13EndPointDismissedReason = null;
		res.getDistrib().getEndPoints().get(13).setEndPointDismissedReason((mdsDistribEndPoints13EndPointDismissedReason));
	}

	private static void mdsDistribEndPoints13CommentCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		StringField mdsDistribEndPoints13Comment = StringField.createStringField("");
		res.getDistrib().getEndPoints().get(13).setComment((mdsDistribEndPoints13Comment.getValue()));
	}

	private static void mdsDistribEndPoints14CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		res.getDistrib().getEndPoints().set(14,null);
	}

	private static void mdsDistribEndPoints14PartyIDCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		PartyID mdsDistribEndPoints14PartyID = null;
		res.getDistrib().getEndPoints().get(14).setPartyID((mdsDistribEndPoints14PartyID));
	}

	private static void mdsDistribEndPoints14EndPointTypeCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		EndPointType mdsDistribEndPoints14EndPointType = null;
		res.getDistrib().getEndPoints().get(14).setEndPointType((mdsDistribEndPoints14EndPointType));
	}

	private static void mdsDistribEndPoints14EndPointDismissedReasonCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		EndPointDismissedReason mdsDistribEndPoints14EndPointDismissedReason = null;
		res.getDistrib().getEndPoints().get(14).setEndPointDismissedReason((mdsDistribEndPoints14EndPointDismissedReason));
	}

	private static void mdsDistribEndPoints14CommentCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		StringField mdsDistribEndPoints14Comment = StringField.createStringField("");
		res.getDistrib().getEndPoints().get(14).setComment((mdsDistribEndPoints14Comment.getValue()));
	}

	private static void mdsLocalTradingStatusCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		LocalTradingStatus mdsLocalTradingStatus = null;
		res.setLocalTradingStatus((mdsLocalTradingStatus));
	}

	private static void mdsTextCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		StringField mdsText = StringField.createStringField("");
		res.setText((mdsText.getValue()));
	}

	private static void mdsNegotiationIDCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		NegotiationID mdsNegotiationID = null;
		res.setNegotiationID((mdsNegotiationID));
	}

	private static void mdsNegotiationStateCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		NegotiationState mdsNegotiationState = null;
		res.setNegotiationState((mdsNegotiationState));
	}

	private static void mdsHighPxCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		Price mdsHighPx = null;
		res.setHighPx((mdsHighPx));
	}

	private static void mdsLowPxCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		Price mdsLowPx = null;
		res.setLowPx((mdsLowPx));
	}

	private static void mdsOpenPxCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		Price mdsOpenPx = null;
		res.setOpenPx((mdsOpenPx));
	}

	private static void mdsClosePxCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		Price mdsClosePx = null;
		res.setClosePx((mdsClosePx));
	}

	private static void mdsNotNullClosePxCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		Price mdsNotNullClosePx = null;
		res.setNotNullClosePx((mdsNotNullClosePx));
	}

	private static void mdsLastPxCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		Price mdsLastPx = null;
		res.setLastPx((mdsLastPx));
	}

	private static void mdsLastTradeDateCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		DateField mdsLastTradeDate = null;
		res.setLastTradeDate((mdsLastTradeDate));
	}

	private static void mdsLastSizeCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		Quantity mdsLastSize = null;
		res.setLastSize((mdsLastSize));
	}

	private static void mdsLastPxDirectionCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		MovingDirection mdsLastPxDirection = null;
		res.setLastPxDirection((mdsLastPxDirection));
	}

	private static void mdsLastNegoSizeCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		Quantity mdsLastNegoSize = null;
		res.setLastNegoSize((mdsLastNegoSize));
	}

	private static void mdsLastNegoPxDirectionCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		MovingDirection mdsLastNegoPxDirection = null;
		res.setLastNegoPxDirection((mdsLastNegoPxDirection));
	}

	private static void mdsVolCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		Quantity mdsVol = null;
		res.setVol((mdsVol));
	}

	private static void mdsConflationEnabledCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		BooleanField mdsConflationEnabled = BooleanField.getUniqueInstanceByValue(false);
		res.setConflationEnabled((mdsConflationEnabled.getValue()));
	}

	private static void mdsConflationPeriodCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		LongField mdsConflationPeriod = LongField.createLongField(0L);
		res.setConflationPeriod((mdsConflationPeriod.getValue()));
	}

	private static void mdsConflationTypeCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		ConflationType mdsConflationType = null;
		res.setConflationType((mdsConflationType));
	}

	private static void mdsDepthTypeCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		DepthType mdsDepthType = null;
		res.setDepthType((mdsDepthType));
	}

	private static void mdsWithBestAggregatedCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		BooleanField mdsWithBestAggregated = BooleanField.getUniqueInstanceByValue(false);
		res.setWithBestAggregated((mdsWithBestAggregated.getValue()));
	}

	private static void mdsTriggerIDCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		NegoID mdsTriggerID = null;
		res.setTriggerID((mdsTriggerID));
	}

	private static void mdsSubscriptionTypeCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		SubscriptionType mdsSubscriptionType = null;
		res.setSubscriptionType((mdsSubscriptionType));
	}

	private static void mdsLastContributorCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		UserID mdsLastContributor = null;
		res.setLastContributor((mdsLastContributor));
	}

	private static void mdsSpreadGroupIDCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		SpreadGroupID mdsSpreadGroupID = null;
		res.setSpreadGroupID((mdsSpreadGroupID));
	}

	private static void mdsTriggerCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		Trigger mdsTrigger = null;
		res.setTrigger((mdsTrigger));
	}

	private static void mdsTimeStampCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		DateField mdsTimeStamp = null;
		res.setTimeStamp((mdsTimeStamp));
	}

	private static void mdsTradeInformations0CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		res.getTradeInformations().set(0,null);
	}

	private static void mdsTradeInformations0TradeSequenceIDCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		TradeSequenceID mdsTradeInformations0TradeSequenceID = null;
		res.getTradeInformations().get(0).setTradeSequenceID((mdsTradeInformations0TradeSequenceID));
	}

	private static void mdsTradeInformations0ExecAuthorityCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		UserID mdsTradeInformations0ExecAuthority = null;
		res.getTradeInformations().get(0).setExecAuthority((mdsTradeInformations0ExecAuthority));
	}

	private static void mdsTradeInformations0DateCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		DateField mdsTradeInformations0Date = null;
		res.getTradeInformations().get(0).setDate((mdsTradeInformations0Date));
	}

	private static void mdsTradeInformations0QuantityCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		Quantity mdsTradeInformations0Quantity = null;
		res.getTradeInformations().get(0).setQuantity((mdsTradeInformations0Quantity));
	}

	private static void mdsTradeInformations0PriceCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		Price mdsTradeInformations0Price = null;
		res.getTradeInformations().get(0).setPrice((mdsTradeInformations0Price));
	}

	private static void mdsTradeInformations0AggressorSideCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		Side mdsTradeInformations0AggressorSide = null;
		res.getTradeInformations().get(0).setAggressorSide((mdsTradeInformations0AggressorSide));
	}

	private static void mdsTradeInformations0PriceTypeCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		PriceType mdsTradeInformations0PriceType = null;
		res.getTradeInformations().get(0).setPriceType((mdsTradeInformations0PriceType));
	}

	private static void mdsTradeInformations0SecurityDefinitionCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		SecurityDefinition mdsTradeInformations0SecurityDefinition = null;
		res.getTradeInformations().get(0).setSecurityDefinition((mdsTradeInformations0SecurityDefinition));
	}

	private static void mdsTradeInformations0SecurityDefinitionSecurityIDCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		SecurityID mdsTradeInformations0SecurityDefinitionSecurityID = null;
		res.getTradeInformations().get(0).getSecurityDefinition().setSecurityID((mdsTradeInformations0SecurityDefinitionSecurityID));
	}

	private static void mdsTradeInformations0SecurityDefinitionSymbolCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		StringField mdsTradeInformations0SecurityDefinitionSymbol = StringField.createStringField("");
		res.getTradeInformations().get(0).getSecurityDefinition().setSymbol((mdsTradeInformations0SecurityDefinitionSymbol.getValue()));
	}

	private static void mdsTradeInformations0SecurityDefinitionSecurityClassNameCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		StringField mdsTradeInformations0SecurityDefinitionSecurityClassName = StringField.createStringField("");
		res.getTradeInformations().get(0).getSecurityDefinition().setSecurityClassName((mdsTradeInformations0SecurityDefinitionSecurityClassName.getValue()));
	}

	private static void mdsTradeInformations0SecurityDefinitionSecurityClassIDCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		SecurityClassID mdsTradeInformations0SecurityDefinitionSecurityClassID = null;
		res.getTradeInformations().get(0).getSecurityDefinition().setSecurityClassID((mdsTradeInformations0SecurityDefinitionSecurityClassID));
	}

	private static void mdsTradeInformations0SecurityDefinitionMatchingCriterionCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		MatchingCriterion mdsTradeInformations0SecurityDefinitionMatchingCriterion = null;
		res.getTradeInformations().get(0).getSecurityDefinition().setMatchingCriterion((mdsTradeInformations0SecurityDefinitionMatchingCriterion));
	}

	private static void mdsTradeInformations0SecurityDefinitionPartitionNameCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		StringField mdsTradeInformations0SecurityDefinitionPartitionName = StringField.createStringField("");
		res.getTradeInformations().get(0).getSecurityDefinition().setPartitionName((mdsTradeInformations0SecurityDefinitionPartitionName.getValue()));
	}

	private static void mdsTradeInformations0SecurityDefinitionMatchingAlgoCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		MatchingAlgo mdsTradeInformations0SecurityDefinitionMatchingAlgo = null;
		res.getTradeInformations().get(0).getSecurityDefinition().setMatchingAlgo((mdsTradeInformations0SecurityDefinitionMatchingAlgo));
	}

	private static void mdsTradeInformations0SecurityDefinitionIsMultiLegCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		BooleanField mdsTradeInformations0SecurityDefinitionIsMultiLeg = BooleanField.getUniqueInstanceByValue(false);
		res.getTradeInformations().get(0).getSecurityDefinition().setIsMultiLeg((mdsTradeInformations0SecurityDefinitionIsMultiLeg.getValue()));
	}

	private static void mdsTradeInformations0TrendCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		Trend mdsTradeInformations0Trend = null;
		res.getTradeInformations().get(0).setTrend((mdsTradeInformations0Trend));
	}

	private static void mdsTradeInformations0MarketTimeCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		DateField mdsTradeInformations0MarketTime = null;
		res.getTradeInformations().get(0).setMarketTime((mdsTradeInformations0MarketTime));
	}

	private static void mdsTradeInformations0GatewayTimeCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		DateField mdsTradeInformations0GatewayTime = null;
		res.getTradeInformations().get(0).setGatewayTime((mdsTradeInformations0GatewayTime));
	}

	private static void mdsTradeInformations0TradeInformationIDCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		TradeInformationID mdsTradeInformations0TradeInformationID = null;
		res.getTradeInformations().get(0).setTradeInformationID((mdsTradeInformations0TradeInformationID));
	}

	private static void mdsTradeInformations0OrderIDCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		OrderID mdsTradeInformations0OrderID = null;
		res.getTradeInformations().get(0).setOrderID((mdsTradeInformations0OrderID));
	}

	private static void mdsTradeInformations0PostTradeIDs0CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		PostTradeID mdsTradeInformations0PostTradeIDs0 = null;
		res.getTradeInformations().get(0).getPostTradeIDs().set(0,mdsTradeInformations0PostTradeIDs0);
	}

	private static void mdsTradeInformations0PostTradeIDs1CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		PostTradeID mdsTradeInformations0PostTradeIDs1 = null;
		res.getTradeInformations().get(0).getPostTradeIDs().set(1,mdsTradeInformations0PostTradeIDs1);
	}

	private static void mdsTradeInformations0PostTradeIDs2CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		PostTradeID mdsTradeInformations0PostTradeIDs2 = null;
		res.getTradeInformations().get(0).getPostTradeIDs().set(2,mdsTradeInformations0PostTradeIDs2);
	}

	private static void mdsTradeInformations0PostTradeIDs3CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res){
		PostTradeID mdsTradeInformations0PostTradeIDs3 = null;
		res.getTradeInformations().get(0).getPostTradeIDs().set(3,mdsTradeInformations0PostTradeIDs3);
	}

}
