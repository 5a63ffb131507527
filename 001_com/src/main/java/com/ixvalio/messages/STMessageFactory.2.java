package com.ixvalio.messages;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.structures.AbsoluteDate;
import com.ixvalio.messages.structures.Channel;
import com.ixvalio.messages.structures.DateCollection;
import com.ixvalio.messages.structures.Distrib;
import com.ixvalio.messages.structures.FailoverData;
import com.ixvalio.messages.structures.LiquidityProvider;
import com.ixvalio.messages.structures.LiquidityProviderCapabilities;
import com.ixvalio.messages.structures.MarketDataEntry;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.Negotiation;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.Party;
import com.ixvalio.messages.structures.PeerInfo;
import com.ixvalio.messages.structures.PendingData;
import com.ixvalio.messages.structures.PendingTrade;
import com.ixvalio.messages.structures.QuoterStatusUpdate;
import com.ixvalio.messages.structures.RFQFailoverData;
import com.ixvalio.messages.structures.RelativeDate;
import com.ixvalio.messages.structures.RemoteInformation;
import com.ixvalio.messages.structures.Rule;
import com.ixvalio.messages.structures.SecurityClassDefinition;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.messages.structures.SecurityRelatedStructure;
import com.ixvalio.messages.structures.Spread;
import com.ixvalio.messages.structures.SpreadInterval;
import com.ixvalio.messages.structures.SpreadRequest;
import com.ixvalio.messages.structures.SpreadRequestForMarketData;
import com.ixvalio.messages.structures.SpreadResponse;
import com.ixvalio.messages.structures.SpreadResponseForMarketData;
import com.ixvalio.messages.structures.SpreadResponseForMatching;
import com.ixvalio.messages.structures.Trade;
import com.ixvalio.messages.structures.TradeCancelRequest;
import com.ixvalio.messages.structures.TradeCorrectRequest;
import com.ixvalio.messages.structures.TradeCreateRequest;
import com.ixvalio.messages.structures.TradeInformation;
import com.ixvalio.messages.structures.TradeReport;
import com.ixvalio.messages.structures.TradeRequestResponse;
import com.ixvalio.messages.structures.User;
import com.ixvalio.messages.structures.UserGroup;

public class STMessageFactory
{

	public static SecurityDefinition unmarshallSecurityDefinition(String value, MarshallingListener customlistener) throws MarshallingException
	{
		return (SecurityDefinition)decodeVerboseSingle(value,customlistener);
	}

	/**
	* marshalling function for type "SecurityClassDefinition"
	*/
	public static String marshallSecurityClassDefinition(com.ixvalio.messages.structures.SecurityClassDefinition instance) throws MarshallingException
	{
		return encodeVerboseSingle(instance);
	}

	/**
	* unmarshalling function for type "SecurityClassDefinition"
	*/
	public static SecurityClassDefinition unmarshallSecurityClassDefinition(String value) throws MarshallingException
	{
		return (SecurityClassDefinition)decodeVerboseSingle(value,null);
	}

	/**
	* unmarshalling function for type "SecurityClassDefinition"
	*/
	public static SecurityClassDefinition unmarshallSecurityClassDefinition(String value, MarshallingListener customlistener) throws MarshallingException
	{
		return (SecurityClassDefinition)decodeVerboseSingle(value,customlistener);
	}

	/**
	* marshalling function for type "MessageRouting"
	*/
	public static String marshallMessageRouting(com.ixvalio.messages.structures.MessageRouting instance) throws MarshallingException
	{
		return encodeVerboseSingle(instance);
	}

	/**
	* unmarshalling function for type "MessageRouting"
	*/
	public static MessageRouting unmarshallMessageRouting(String value) throws MarshallingException
	{
		return (MessageRouting)decodeVerboseSingle(value,null);
	}

	/**
	* unmarshalling function for type "MessageRouting"
	*/
	public static MessageRouting unmarshallMessageRouting(String value, MarshallingListener customlistener) throws MarshallingException
	{
		return (MessageRouting)decodeVerboseSingle(value,customlistener);
	}

	/**
	* marshalling function for type "MarketDataEntry"
	*/
	public static String marshallMarketDataEntry(com.ixvalio.messages.structures.MarketDataEntry instance) throws MarshallingException
	{
		return encodeVerboseSingle(instance);
	}

	/**
	* unmarshalling function for type "MarketDataEntry"
	*/
	public static MarketDataEntry unmarshallMarketDataEntry(String value) throws MarshallingException
	{
		return (MarketDataEntry)decodeVerboseSingle(value,null);
	}

	/**
	* unmarshalling function for type "MarketDataEntry"
	*/
	public static MarketDataEntry unmarshallMarketDataEntry(String value, MarshallingListener customlistener) throws MarshallingException
	{
		return (MarketDataEntry)decodeVerboseSingle(value,customlistener);
	}

	/**
	* marshalling function for type "RemoteInformation"
	*/
	public static String marshallRemoteInformation(com.ixvalio.messages.structures.RemoteInformation instance) throws MarshallingException
	{
		return encodeVerboseSingle(instance);
	}

	/**
	* unmarshalling function for type "RemoteInformation"
	*/
	public static RemoteInformation unmarshallRemoteInformation(String value) throws MarshallingException
	{
		return (RemoteInformation)decodeVerboseSingle(value,null);
	}

	/**
	* unmarshalling function for type "RemoteInformation"
	*/
	public static RemoteInformation unmarshallRemoteInformation(String value, MarshallingListener customlistener) throws MarshallingException
	{
		return (RemoteInformation)decodeVerboseSingle(value,customlistener);
	}

	/**
	* marshalling function for type "Distrib"
	*/
	public static String marshallDistrib(com.ixvalio.messages.structures.Distrib instance) throws MarshallingException
	{
		return encodeVerboseSingle(instance);
	}

	/**
	* unmarshalling function for type "Distrib"
	*/
	public static Distrib unmarshallDistrib(String value) throws MarshallingException
	{
		return (Distrib)decodeVerboseSingle(value,null);
	}

	/**
	* unmarshalling function for type "Distrib"
	*/
	public static Distrib unmarshallDistrib(String value, MarshallingListener customlistener) throws MarshallingException
	{
		return (Distrib)decodeVerboseSingle(value,customlistener);
	}

	/**
	* marshalling function for type "QuoterStatusUpdate"
	*/
	public static String marshallQuoterStatusUpdate(com.ixvalio.messages.structures.QuoterStatusUpdate instance) throws MarshallingException
	{
		return encodeVerboseSingle(instance);
	}

	/**
	* unmarshalling function for type "QuoterStatusUpdate"
	*/
	public static QuoterStatusUpdate unmarshallQuoterStatusUpdate(String value) throws MarshallingException
	{
		return (QuoterStatusUpdate)decodeVerboseSingle(value,null);
	}

	/**
	* unmarshalling function for type "QuoterStatusUpdate"
	*/
	public static QuoterStatusUpdate unmarshallQuoterStatusUpdate(String value, MarshallingListener customlistener) throws MarshallingException
	{
		return (QuoterStatusUpdate)decodeVerboseSingle(value,customlistener);
	}

	/**
	* marshalling function for type "Channel"
	*/
	public static String marshallChannel(com.ixvalio.messages.structures.Channel instance) throws MarshallingException
	{
		return encodeVerboseSingle(instance);
	}

	/**
	* unmarshalling function for type "Channel"
	*/
	public static Channel unmarshallChannel(String value) throws MarshallingException
	{
		return (Channel)decodeVerboseSingle(value,null);
	}

	/**
	* unmarshalling function for type "Channel"
	*/
	public static Channel unmarshallChannel(String value, MarshallingListener customlistener) throws MarshallingException
	{
		return (Channel)decodeVerboseSingle(value,customlistener);
	}

	/**
	* marshalling function for type "Order"
	*/
	public static String marshallOrder(com.ixvalio.messages.structures.Order instance) throws MarshallingException
	{
		return encodeVerboseSingle(instance);
	}

	/**
	* unmarshalling function for type "Order"
	*/
	public static Order unmarshallOrder(String value) throws MarshallingException
	{
		return (Order)decodeVerboseSingle(value,null);
	}

	/**
	* unmarshalling function for type "Order"
	*/
	public static Order unmarshallOrder(String value, MarshallingListener customlistener) throws MarshallingException
	{
		return (Order)decodeVerboseSingle(value,customlistener);
	}

	/**
	* marshalling function for type "PendingData"
	*/
	public static String marshallPendingData(com.ixvalio.messages.structures.PendingData instance) throws MarshallingException
	{
		return encodeVerboseSingle(instance);
	}

	/**
	* unmarshalling function for type "PendingData"
	*/
	public static PendingData unmarshallPendingData(String value) throws MarshallingException
	{
		return (PendingData)decodeVerboseSingle(value,null);
	}

	/**
	* unmarshalling function for type "PendingData"
	*/
	public static PendingData unmarshallPendingData(String value, MarshallingListener customlistener) throws MarshallingException
	{
		return (PendingData)decodeVerboseSingle(value,customlistener);
	}

	/**
	* marshalling function for type "FailoverData"
	*/
	public static String marshallFailoverData(com.ixvalio.messages.structures.FailoverData instance) throws MarshallingException
	{
		return encodeVerboseSingle(instance);
	}

	/**
	* unmarshalling function for type "FailoverData"
	*/
	public static FailoverData unmarshallFailoverData(String value) throws MarshallingException
	{
		return (FailoverData)decodeVerboseSingle(value,null);
	}

	/**
	* unmarshalling function for type "FailoverData"
	*/
	public static FailoverData unmarshallFailoverData(String value, MarshallingListener customlistener) throws MarshallingException
	{
		return (FailoverData)decodeVerboseSingle(value,customlistener);
	}

	/**
	* marshalling function for type "RFQFailoverData"
	*/
	public static String marshallRFQFailoverData(com.ixvalio.messages.structures.RFQFailoverData instance) throws MarshallingException
	{
		return encodeVerboseSingle(instance);
	}

	/**
	* unmarshalling function for type "RFQFailoverData"
	*/
	public static RFQFailoverData unmarshallRFQFailoverData(String value) throws MarshallingException
	{
		return (RFQFailoverData)decodeVerboseSingle(value,null);
	}

	/**
	* unmarshalling function for type "RFQFailoverData"
	*/
	public static RFQFailoverData unmarshallRFQFailoverData(String value, MarshallingListener customlistener) throws MarshallingException
	{
		return (RFQFailoverData)decodeVerboseSingle(value,customlistener);
	}

	/**
	* marshalling function for type "Trade"
	*/
	public static String marshallTrade(com.ixvalio.messages.structures.Trade instance) throws MarshallingException
	{
		return encodeVerboseSingle(instance);
	}

	/**
	* unmarshalling function for type "Trade"
	*/
	public static Trade unmarshallTrade(String value) throws MarshallingException
	{
		return (Trade)decodeVerboseSingle(value,null);
	}

	/**
	* unmarshalling function for type "Trade"
	*/
	public static Trade unmarshallTrade(String value, MarshallingListener customlistener) throws MarshallingException
	{
		return (Trade)decodeVerboseSingle(value,customlistener);
	}

	/**
	* marshalling function for type "PendingTrade"
	*/
	public static String marshallPendingTrade(com.ixvalio.messages.structures.PendingTrade instance) throws MarshallingException
	{
		return encodeVerboseSingle(instance);
	}

	/**
	* unmarshalling function for type "PendingTrade"
	*/
	public static PendingTrade unmarshallPendingTrade(String value) throws MarshallingException
	{
		return (PendingTrade)decodeVerboseSingle(value,null);
	}

	/**
	* unmarshalling function for type "PendingTrade"
	*/
	public static PendingTrade unmarshallPendingTrade(String value, MarshallingListener customlistener) throws MarshallingException
	{
		return (PendingTrade)decodeVerboseSingle(value,customlistener);
	}

	/**
	* marshalling function for type "TradeInformation"
	*/
	public static String marshallTradeInformation(com.ixvalio.messages.structures.TradeInformation instance) throws MarshallingException
	{
		return encodeVerboseSingle(instance);
	}

	/**
	* unmarshalling function for type "TradeInformation"
	*/
	public static TradeInformation unmarshallTradeInformation(String value) throws MarshallingException
	{
		return (TradeInformation)decodeVerboseSingle(value,null);
	}

	/**
	* unmarshalling function for type "TradeInformation"
	*/
	public static TradeInformation unmarshallTradeInformation(String value, MarshallingListener customlistener) throws MarshallingException
	{
		return (TradeInformation)decodeVerboseSingle(value,customlistener);
	}

	/**
	* marshalling function for type "Negotiation"
	*/
	public static String marshallNegotiation(com.ixvalio.messages.structures.Negotiation instance) throws MarshallingException
	{
		return encodeVerboseSingle(instance);
	}

	/**
	* unmarshalling function for type "Negotiation"
	*/
	public static Negotiation unmarshallNegotiation(String value) throws MarshallingException
	{
		return (Negotiation)decodeVerboseSingle(value,null);
	}

	/**
	* unmarshalling function for type "Negotiation"
	*/
	public static Negotiation unmarshallNegotiation(String value, MarshallingListener customlistener) throws MarshallingException
	{
		return (Negotiation)decodeVerboseSingle(value,customlistener);
	}

	/**
	* marshalling function for type "TradeCreateRequest"
	*/
	public static String marshallTradeCreateRequest(com.ixvalio.messages.structures.TradeCreateRequest instance) throws MarshallingException
	{
		return encodeVerboseSingle(instance);
	}

	/**
	* unmarshalling function for type "TradeCreateRequest"
	*/
	public static TradeCreateRequest unmarshallTradeCreateRequest(String value) throws MarshallingException
	{
		return (TradeCreateRequest)decodeVerboseSingle(value,null);
	}

	/**
	* unmarshalling function for type "TradeCreateRequest"
	*/
	public static TradeCreateRequest unmarshallTradeCreateRequest(String value, MarshallingListener customlistener) throws MarshallingException
	{
		return (TradeCreateRequest)decodeVerboseSingle(value,customlistener);
	}

	/**
	* marshalling function for type "TradeCorrectRequest"
	*/
	public static String marshallTradeCorrectRequest(com.ixvalio.messages.structures.TradeCorrectRequest instance) throws MarshallingException
	{
		return encodeVerboseSingle(instance);
	}

	/**
	* unmarshalling function for type "TradeCorrectRequest"
	*/
	public static TradeCorrectRequest unmarshallTradeCorrectRequest(String value) throws MarshallingException
	{
		return (TradeCorrectRequest)decodeVerboseSingle(value,null);
	}

	/**
	* unmarshalling function for type "TradeCorrectRequest"
	*/
	public static TradeCorrectRequest unmarshallTradeCorrectRequest(String value, MarshallingListener customlistener) throws MarshallingException
	{
		return (TradeCorrectRequest)decodeVerboseSingle(value,customlistener);
	}

	/**
	* marshalling function for type "TradeCancelRequest"
	*/
	public static String marshallTradeCancelRequest(com.ixvalio.messages.structures.TradeCancelRequest instance) throws MarshallingException
	{
		return encodeVerboseSingle(instance);
	}

	/**
	* unmarshalling function for type "TradeCancelRequest"
	*/
	public static TradeCancelRequest unmarshallTradeCancelRequest(String value) throws MarshallingException
	{
		return (TradeCancelRequest)decodeVerboseSingle(value,null);
	}

	/**
	* unmarshalling function for type "TradeCancelRequest"
	*/
	public static TradeCancelRequest unmarshallTradeCancelRequest(String value, MarshallingListener customlistener) throws MarshallingException
	{
		return (TradeCancelRequest)decodeVerboseSingle(value,customlistener);
	}

	/**
	* marshalling function for type "TradeReport"
	*/
	public static String marshallTradeReport(com.ixvalio.messages.structures.TradeReport instance) throws MarshallingException
	{
		return encodeVerboseSingle(instance);
	}

	/**
	* unmarshalling function for type "TradeReport"
	*/
	public static TradeReport unmarshallTradeReport(String value) throws MarshallingException
	{
		return (TradeReport)decodeVerboseSingle(value,null);
	}

	/**
	* unmarshalling function for type "TradeReport"
	*/
	public static TradeReport unmarshallTradeReport(String value, MarshallingListener customlistener) throws MarshallingException
	{
		return (TradeReport)decodeVerboseSingle(value,customlistener);
	}

	/**
	* marshalling function for type "TradeRequestResponse"
	*/
	public static String marshallTradeRequestResponse(com.ixvalio.messages.structures.TradeRequestResponse instance) throws MarshallingException
	{
		return encodeVerboseSingle(instance);
	}

	/**
	* unmarshalling function for type "TradeRequestResponse"
	*/
	public static TradeRequestResponse unmarshallTradeRequestResponse(String value) throws MarshallingException
	{
		return (TradeRequestResponse)decodeVerboseSingle(value,null);
	}

	/**
	* unmarshalling function for type "TradeRequestResponse"
	*/
	public static TradeRequestResponse unmarshallTradeRequestResponse(String value, MarshallingListener customlistener) throws MarshallingException
	{
		return (TradeRequestResponse)decodeVerboseSingle(value,customlistener);
	}

	/**
	* marshalling function for type "RelativeDate"
	*/
	public static String marshallRelativeDate(com.ixvalio.messages.structures.RelativeDate instance) throws MarshallingException
	{
		return encodeVerboseSingle(instance);
	}

	/**
	* unmarshalling function for type "RelativeDate"
	*/
	public static RelativeDate unmarshallRelativeDate(String value) throws MarshallingException
	{
		return (RelativeDate)decodeVerboseSingle(value,null);
	}

	/**
	* unmarshalling function for type "RelativeDate"
	*/
	public static RelativeDate unmarshallRelativeDate(String value, MarshallingListener customlistener) throws MarshallingException
	{
		return (RelativeDate)decodeVerboseSingle(value,customlistener);
	}

	/**
	* marshalling function for type "AbsoluteDate"
	*/
	public static String marshallAbsoluteDate(com.ixvalio.messages.structures.AbsoluteDate instance) throws MarshallingException
	{
		return encodeVerboseSingle(instance);
	}

	/**
	* unmarshalling function for type "AbsoluteDate"
	*/
	public static AbsoluteDate unmarshallAbsoluteDate(String value) throws MarshallingException
	{
		return (AbsoluteDate)decodeVerboseSingle(value,null);
	}

	/**
	* unmarshalling function for type "AbsoluteDate"
	*/
	public static AbsoluteDate unmarshallAbsoluteDate(String value, MarshallingListener customlistener) throws MarshallingException
	{
		return (AbsoluteDate)decodeVerboseSingle(value,customlistener);
	}

	/**
	* marshalling function for type "DateCollection"
	*/
	public static String marshallDateCollection(com.ixvalio.messages.structures.DateCollection instance) throws MarshallingException
	{
		return encodeVerboseSingle(instance);
	}

	/**
	* unmarshalling function for type "DateCollection"
	*/
	public static DateCollection unmarshallDateCollection(String value) throws MarshallingException
	{
		return (DateCollection)decodeVerboseSingle(value,null);
	}

	/**
	* unmarshalling function for type "DateCollection"
	*/
	public static DateCollection unmarshallDateCollection(String value, MarshallingListener customlistener) throws MarshallingException
	{
		return (DateCollection)decodeVerboseSingle(value,customlistener);
	}

	/**
	* marshalling function for type "Party"
	*/
	public static String marshallParty(com.ixvalio.messages.structures.Party instance) throws MarshallingException
	{
		return encodeVerboseSingle(instance);
	}

	/**
	* unmarshalling function for type "Party"
	*/
	public static Party unmarshallParty(String value) throws MarshallingException
	{
		return (Party)decodeVerboseSingle(value,null);
	}

	/**
	* unmarshalling function for type "Party"
	*/
	public static Party unmarshallParty(String value, MarshallingListener customlistener) throws MarshallingException
	{
		return (Party)decodeVerboseSingle(value,customlistener);
	}

	/**
	* marshalling function for type "UserGroup"
	*/
	public static String marshallUserGroup(com.ixvalio.messages.structures.UserGroup instance) throws MarshallingException
	{
		return encodeVerboseSingle(instance);
	}

	/**
	* unmarshalling function for type "UserGroup"
	*/
	public static UserGroup unmarshallUserGroup(String value) throws MarshallingException
	{
		return (UserGroup)decodeVerboseSingle(value,null);
	}

	/**
	* unmarshalling function for type "UserGroup"
	*/
	public static UserGroup unmarshallUserGroup(String value, MarshallingListener customlistener) throws MarshallingException
	{
		return (UserGroup)decodeVerboseSingle(value,customlistener);
	}

	/**
	* marshalling function for type "User"
	*/
	public static String marshallUser(com.ixvalio.messages.structures.User instance) throws MarshallingException
	{
		return encodeVerboseSingle(instance);
	}

	/**
	* unmarshalling function for type "User"
	*/
	public static User unmarshallUser(String value) throws MarshallingException
	{
		return (User)decodeVerboseSingle(value,null);
	}

	/**
	* unmarshalling function for type "User"
	*/
	public static User unmarshallUser(String value, MarshallingListener customlistener) throws MarshallingException
	{
		return (User)decodeVerboseSingle(value,customlistener);
	}

	/**
	* marshalling function for type "LiquidityProvider"
	*/
	public static String marshallLiquidityProvider(com.ixvalio.messages.structures.LiquidityProvider instance) throws MarshallingException
	{
		return encodeVerboseSingle(instance);
	}

	/**
	* unmarshalling function for type "LiquidityProvider"
	*/
	public static LiquidityProvider unmarshallLiquidityProvider(String value) throws MarshallingException
	{
		return (LiquidityProvider)decodeVerboseSingle(value,null);
	}

	/**
	* unmarshalling function for type "LiquidityProvider"
	*/
	public static LiquidityProvider unmarshallLiquidityProvider(String value, MarshallingListener customlistener) throws MarshallingException
	{
		return (LiquidityProvider)decodeVerboseSingle(value,customlistener);
	}

	/**
	* marshalling function for type "LiquidityProviderCapabilities"
	*/
	public static String marshallLiquidityProviderCapabilities(com.ixvalio.messages.structures.LiquidityProviderCapabilities instance) throws MarshallingException
	{
		return encodeVerboseSingle(instance);
	}

	/**
	* unmarshalling function for type "LiquidityProviderCapabilities"
	*/
	public static LiquidityProviderCapabilities unmarshallLiquidityProviderCapabilities(String value) throws MarshallingException
	{
		return (LiquidityProviderCapabilities)decodeVerboseSingle(value,null);
	}

	/**
	* unmarshalling function for type "LiquidityProviderCapabilities"
	*/
	public static LiquidityProviderCapabilities unmarshallLiquidityProviderCapabilities(String value, MarshallingListener customlistener) throws MarshallingException
	{
		return (LiquidityProviderCapabilities)decodeVerboseSingle(value,customlistener);
	}

	/**
	* marshalling function for type "Rule"
	*/
	public static String marshallRule(com.ixvalio.messages.structures.Rule instance) throws MarshallingException
	{
		return encodeVerboseSingle(instance);
	}

	/**
	* unmarshalling function for type "Rule"
	*/
	public static Rule unmarshallRule(String value) throws MarshallingException
	{
		return (Rule)decodeVerboseSingle(value,null);
	}

	/**
	* unmarshalling function for type "Rule"
	*/
	public static Rule unmarshallRule(String value, MarshallingListener customlistener) throws MarshallingException
	{
		return (Rule)decodeVerboseSingle(value,customlistener);
	}

	/**
	* marshalling function for type "PeerInfo"
	*/
	public static String marshallPeerInfo(com.ixvalio.messages.structures.PeerInfo instance) throws MarshallingException
	{
		return encodeVerboseSingle(instance);
	}

	/**
	* unmarshalling function for type "PeerInfo"
	*/
	public static PeerInfo unmarshallPeerInfo(String value) throws MarshallingException
	{
		return (PeerInfo)decodeVerboseSingle(value,null);
	}

	/**
	* unmarshalling function for type "PeerInfo"
	*/
	public static PeerInfo unmarshallPeerInfo(String value, MarshallingListener customlistener) throws MarshallingException
	{
		return (PeerInfo)decodeVerboseSingle(value,customlistener);
	}

	/**
	* marshalling function for type "SpreadInterval"
	*/
	public static String marshallSpreadInterval(com.ixvalio.messages.structures.SpreadInterval instance) throws MarshallingException
	{
		return encodeVerboseSingle(instance);
	}

	/**
	* unmarshalling function for type "SpreadInterval"
	*/
	public static SpreadInterval unmarshallSpreadInterval(String value) throws MarshallingException
	{
		return (SpreadInterval)decodeVerboseSingle(value,null);
	}

	/**
	* unmarshalling function for type "SpreadInterval"
	*/
	public static SpreadInterval unmarshallSpreadInterval(String value, MarshallingListener customlistener) throws MarshallingException
	{
		return (SpreadInterval)decodeVerboseSingle(value,customlistener);
	}

	/**
	* marshalling function for type "SecurityRelatedStructure"
	*/
	public static String marshallSecurityRelatedStructure(com.ixvalio.messages.structures.SecurityRelatedStructure instance) throws MarshallingException
	{
		return encodeVerboseSingle(instance);
	}

	/**
	* unmarshalling function for type "SecurityRelatedStructure"
	*/
	public static SecurityRelatedStructure unmarshallSecurityRelatedStructure(String value) throws MarshallingException
	{
		return (SecurityRelatedStructure)decodeVerboseSingle(value,null);
	}

	/**
	* unmarshalling function for type "SecurityRelatedStructure"
	*/
	public static SecurityRelatedStructure unmarshallSecurityRelatedStructure(String value, MarshallingListener customlistener) throws MarshallingException
	{
		return (SecurityRelatedStructure)decodeVerboseSingle(value,customlistener);
	}

	/**
	* marshalling function for type "Spread"
	*/
	public static String marshallSpread(com.ixvalio.messages.structures.Spread instance) throws MarshallingException
	{
		return encodeVerboseSingle(instance);
	}

	/**
	* unmarshalling function for type "Spread"
	*/
	public static Spread unmarshallSpread(String value) throws MarshallingException
	{
		return (Spread)decodeVerboseSingle(value,null);
	}

	/**
	* unmarshalling function for type "Spread"
	*/
	public static Spread unmarshallSpread(String value, MarshallingListener customlistener) throws MarshallingException
	{
		return (Spread)decodeVerboseSingle(value,customlistener);
	}

	/**
	* marshalling function for type "SpreadResponse"
	*/
	public static String marshallSpreadResponse(com.ixvalio.messages.structures.SpreadResponse instance) throws MarshallingException
	{
		return encodeVerboseSingle(instance);
	}

	/**
	* unmarshalling function for type "SpreadResponse"
	*/
	public static SpreadResponse unmarshallSpreadResponse(String value) throws MarshallingException
	{
		return (SpreadResponse)decodeVerboseSingle(value,null);
	}

	/**
	* unmarshalling function for type "SpreadResponse"
	*/
	public static SpreadResponse unmarshallSpreadResponse(String value, MarshallingListener customlistener) throws MarshallingException
	{
		return (SpreadResponse)decodeVerboseSingle(value,customlistener);
	}

	/**
	* marshalling function for type "SpreadResponseForMarketData"
	*/
	public static String marshallSpreadResponseForMarketData(com.ixvalio.messages.structures.SpreadResponseForMarketData instance) throws MarshallingException
	{
		return encodeVerboseSingle(instance);
	}

	/**
	* unmarshalling function for type "SpreadResponseForMarketData"
	*/
	public static SpreadResponseForMarketData unmarshallSpreadResponseForMarketData(String value) throws MarshallingException
	{
		return (SpreadResponseForMarketData)decodeVerboseSingle(value,null);
	}

	/**
	* unmarshalling function for type "SpreadResponseForMarketData"
	*/
	public static SpreadResponseForMarketData unmarshallSpreadResponseForMarketData(String value, MarshallingListener customlistener) throws MarshallingException
	{
		return (SpreadResponseForMarketData)decodeVerboseSingle(value,customlistener);
	}

	/**
	* marshalling function for type "SpreadResponseForMatching"
	*/
	public static String marshallSpreadResponseForMatching(com.ixvalio.messages.structures.SpreadResponseForMatching instance) throws MarshallingException
	{
		return encodeVerboseSingle(instance);
	}

	/**
	* unmarshalling function for type "SpreadResponseForMatching"
	*/
	public static SpreadResponseForMatching unmarshallSpreadResponseForMatching(String value) throws MarshallingException
	{
		return (SpreadResponseForMatching)decodeVerboseSingle(value,null);
	}

	/**
	* unmarshalling function for type "SpreadResponseForMatching"
	*/
	public static SpreadResponseForMatching unmarshallSpreadResponseForMatching(String value, MarshallingListener customlistener) throws MarshallingException
	{
		return (SpreadResponseForMatching)decodeVerboseSingle(value,customlistener);
	}

	/**
	* marshalling function for type "SpreadRequest"
	*/
	public static String marshallSpreadRequest(com.ixvalio.messages.structures.SpreadRequest instance) throws MarshallingException
	{
		return encodeVerboseSingle(instance);
	}

	/**
	* unmarshalling function for type "SpreadRequest"
	*/
	public static SpreadRequest unmarshallSpreadRequest(String value) throws MarshallingException
	{
		return (SpreadRequest)decodeVerboseSingle(value,null);
	}

	/**
	* unmarshalling function for type "SpreadRequest"
	*/
	public static SpreadRequest unmarshallSpreadRequest(String value, MarshallingListener customlistener) throws MarshallingException
	{
		return (SpreadRequest)decodeVerboseSingle(value,customlistener);
	}

	/**
	* marshalling function for type "SpreadRequestForMarketData"
	*/
	public static String marshallSpreadRequestForMarketData(com.ixvalio.messages.structures.SpreadRequestForMarketData instance) throws MarshallingException
	{
		return encodeVerboseSingle(instance);
	}

	/**
	* unmarshalling function for type "SpreadRequestForMarketData"
	*/
	public static SpreadRequestForMarketData unmarshallSpreadRequestForMarketData(String value) throws MarshallingException
	{
		return (SpreadRequestForMarketData)decodeVerboseSingle(value,null);
	}

}
