package com.ixvalio.messages;

import com.ixvalio.messages.codecs.ByteProtocolUtil;
import com.ixvalio.messages.codecs.CodecFactory;
import com.ixvalio.messages.codecs.DynamicFieldCodec;
import com.ixvalio.messages.codecs.ObjectFactorySTImplementation;
import com.ixvalio.messages.codecs.STBinaryCodecFactory;
import com.ixvalio.messages.codecs.STObjectFactory;
import com.ixvalio.messages.codecs.STXMLCodecFactory;
import com.ixvalio.messages.fields.BusinessDayConvention;
import com.ixvalio.messages.fields.ChannelID;
import com.ixvalio.messages.fields.ClientOrderID;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.EndPointType;
import com.ixvalio.messages.fields.MarketID;
import com.ixvalio.messages.fields.MatchingCriterion;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.PartyID;
import com.ixvalio.messages.fields.PeerID;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.PriceType;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.RuleID;
import com.ixvalio.messages.fields.SecurityClassID;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.fields.TradeID;
import com.ixvalio.messages.fields.TradeReportStatus;
import com.ixvalio.messages.fields.TradeReqID;
import com.ixvalio.messages.fields.TradeSequenceID;
import com.ixvalio.messages.fields.Trend;
import com.ixvalio.messages.fields.UserGroupID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.structures.AbsoluteDate;
import com.ixvalio.messages.structures.Channel;
import com.ixvalio.messages.structures.DateCollection;
import com.ixvalio.messages.structures.Distrib;
import com.ixvalio.messages.structures.DistribEndPoint;
import com.ixvalio.messages.structures.FailoverData;
import com.ixvalio.messages.structures.Leg;
import com.ixvalio.messages.structures.LiquidityProvider;
import com.ixvalio.messages.structures.LiquidityProviderCapabilities;
import com.ixvalio.messages.structures.Market;
import com.ixvalio.messages.structures.MarketDataEntry;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.Negotiation;
import com.ixvalio.messages.structures.Order;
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
import com.ixvalio.messages.structures.SettlementInformation;
import com.ixvalio.messages.structures.Trade;
import com.ixvalio.messages.structures.TradeCancelRequest;
import com.ixvalio.messages.structures.TradeCorrectRequest;
import com.ixvalio.messages.structures.TradeCreateRequest;
import com.ixvalio.messages.structures.TradeInformation;
import com.ixvalio.messages.structures.TradeReport;
import com.ixvalio.messages.structures.TradeRequestResponse;
import com.ixvalio.messages.structures.User;
import com.ixvalio.messages.structures.UserGroup;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds the shared factory state (object factory, codec factories, marshalling
 * listener) and static helper methods that create and pre-populate message
 * structures.
 */
public class STMessageFactory
{

	static public void registerDynamicFieldCodec(DynamicFieldCodec aDynamicFieldCodec)
	{
		ByteProtocolUtil.registerDynamicFieldCodec(aDynamicFieldCodec);
	}

	private static final Logger	log						= LoggerFactory.getLogger(STMessageFactory.class);

	// Default listener silently ignores unknown fields
	protected static MarshallingListener listener =
		new MarshallingListener()
			{
				@Override
				public void onUnknownField(StructureInterface structure, String name, Object value)
				{
				}
			};

	public static void setMarshallingListener(MarshallingListener customListener) throws IllegalArgumentException
	{
		if(customListener == null)
		{
			throw new IllegalArgumentException("listener is null");
		}

		listener = customListener;
	}

	public static void setObjectFactory(STObjectFactory customObjectFactory) throws IllegalArgumentException
	{
		if(customObjectFactory == null)
		{
			throw new IllegalArgumentException("customObjectFactory is null");
		}

		objectFactory = customObjectFactory;
		binaryByteCodecFactory = new STBinaryCodecFactory(objectFactory);
		xmlCodecFactory = null;
	}

	protected static STObjectFactory objectFactory =
		new ObjectFactorySTImplementation();

	protected static CodecFactory binaryByteCodecFactory =
		new STBinaryCodecFactory(objectFactory);

	protected static CodecFactory xmlCodecFactory = null;

	public static STObjectFactory getObjectFactory()
	{
		return objectFactory;
	}

	public static CodecFactory getVerboseCodecFactory()
	{
		if(xmlCodecFactory == null)
		{
			xmlCodecFactory = new STXMLCodecFactory(objectFactory);
		}
		return xmlCodecFactory;
	}

	public static CodecFactory getBinaryCodecFactory()
	{
		return binaryByteCodecFactory;
	}

	public static SettlementInformation newSettlementInformation()
	{
		SettlementInformation res = objectFactory.newSettlementInformation();
		return res;
	}

	public static Leg newLeg()
	{
		Leg res = objectFactory.newLeg();
		return res;
	}

	public static Market newMarket(MarketID _MarketID, UserID _UserID)
	{
		Market res = objectFactory.newMarket();
		res.setMarketID(_MarketID);
		res.setUserID(_UserID);
		return res;
	}

	public static Market newMarket()
	{
		Market res = objectFactory.newMarket();
		return res;
	}

	public static DistribEndPoint newDistribEndPoint()
	{
		DistribEndPoint res = objectFactory.newDistribEndPoint();
		return res;
	}

	public static DistribEndPoint newDistribEndPoint(PartyID _PartyID, EndPointType _EndPointType)
	{
		DistribEndPoint res = objectFactory.newDistribEndPoint();
		res.setPartyID(_PartyID);
		res.setEndPointType(_EndPointType);
		return res;
	}

	public static SecurityDefinition newSecurityDefinition()
	{
		SecurityDefinition res = objectFactory.newSecurityDefinition();
		return res;
	}

	public static SecurityDefinition newSecurityDefinition(SecurityID _SecurityID)
	{
		SecurityDefinition res = objectFactory.newSecurityDefinition();
		res.setSecurityID(_SecurityID);
		return res;
	}

	public static SecurityDefinition newSecurityDefinition(SecurityID _SecurityID, SecurityClassID _SecurityClassID, String _SecurityClassName)
	{
		SecurityDefinition res = objectFactory.newSecurityDefinition();
		res.setSecurityID(_SecurityID);
		res.setSecurityClassID(_SecurityClassID);
		res.setSecurityClassName(_SecurityClassName);
		return res;
	}

	public static SecurityDefinition newSecurityDefinition(SecurityID _SecurityID, SecurityClassID _SecurityClassID, String _SecurityClassName, MatchingCriterion _MatchingCriterion)
	{
		SecurityDefinition res = objectFactory.newSecurityDefinition();
		res.setSecurityID(_SecurityID);
		res.setSecurityClassID(_SecurityClassID);
		res.setSecurityClassName(_SecurityClassName);
		res.setMatchingCriterion(_MatchingCriterion);
		return res;
	}

	public static SecurityDefinition newSecurityDefinition(SecurityID _SecurityID, String _Symbol)
	{
		SecurityDefinition res = objectFactory.newSecurityDefinition();
		res.setSecurityID(_SecurityID);
		res.setSymbol(_Symbol);
		return res;
	}

	public static SecurityDefinition newSecurityDefinition(SecurityID _SecurityID, String _Symbol, MatchingCriterion _MatchingCriterion)
	{
		SecurityDefinition res = objectFactory.newSecurityDefinition();
		res.setSecurityID(_SecurityID);
		res.setSymbol(_Symbol);
		res.setMatchingCriterion(_MatchingCriterion);
		return res;
	}

	public static SecurityClassDefinition newSecurityClassDefinition(SecurityClassID _SecurityClassID, String _SecurityClassName)
	{
		SecurityClassDefinition res = objectFactory.newSecurityClassDefinition();
		res.setSecurityClassID(_SecurityClassID);
		res.setSecurityClassName(_SecurityClassName);
		return res;
	}

	public static SecurityClassDefinition newSecurityClassDefinition()
	{
		SecurityClassDefinition res = objectFactory.newSecurityClassDefinition();
		return res;
	}

	public static MessageRouting newMessageRouting()
	{
		MessageRouting res = objectFactory.newMessageRouting();
		return res;
	}

	public static MarketDataEntry newMarketDataEntry()
	{
		MarketDataEntry res = objectFactory.newMarketDataEntry();
		return res;
	}

	public static MarketDataEntry newMarketDataEntry(Quantity _Quantity, Price _Price, boolean _IsIndicative)
	{
		MarketDataEntry res = objectFactory.newMarketDataEntry();
		res.setQuantity(_Quantity);
		res.setPrice(_Price);
		res.setIsIndicative(_IsIndicative);
		return res;
	}

	public static MarketDataEntry newMarketDataEntry(Quantity _Quantity, Price _Price)
	{
		MarketDataEntry res = objectFactory.newMarketDataEntry();
		res.setQuantity(_Quantity);
		res.setPrice(_Price);
		return res;
	}

	public static MarketDataEntry newMarketDataEntry(Quantity _Quantity, Price _Price, DateField _TimeStamp)
	{
		MarketDataEntry res = objectFactory.newMarketDataEntry();
		res.setQuantity(_Quantity);
		res.setPrice(_Price);
		res.setTimeStamp(_TimeStamp);
		return res;
	}

	public static RemoteInformation newRemoteInformation()
	{
		RemoteInformation res = objectFactory.newRemoteInformation();
		return res;
	}

	public static Distrib newDistrib()
	{
		Distrib res = objectFactory.newDistrib();
		return res;
	}

	public static Distrib newDistrib(List<DistribEndPoint> _EndPoints)
	{
		Distrib res = objectFactory.newDistrib();
		res.setEndPoints(_EndPoints);
		return res;
	}

	public static QuoterStatusUpdate newQuoterStatusUpdate()
	{
		QuoterStatusUpdate res = objectFactory.newQuoterStatusUpdate();
		return res;
	}

	public static Channel newChannel(ChannelID _ChannelID, String _Name, SecurityDefinition _SecurityDefinition)
	{
		Channel res = objectFactory.newChannel();
		res.setChannelID(_ChannelID);
		res.setName(_Name);
		res.setSecurityDefinition(_SecurityDefinition);
		return res;
	}

	public static Channel newChannel(UserID _UserID, ChannelID _ChannelID, String _Name, MarketID _MarketID, SecurityDefinition _SecurityDefinition)
	{
		Channel res = objectFactory.newChannel();
		res.setUserID(_UserID);
		res.setChannelID(_ChannelID);
		res.setName(_Name);
		res.setMarketID(_MarketID);
		res.setSecurityDefinition(_SecurityDefinition);
		return res;
	}

	public static Channel newChannel(UserID _UserID, ChannelID _ChannelID, String _Name, MarketID _MarketID, SecurityDefinition _SecurityDefinition, boolean _WithCompil)
	{
		Channel res = objectFactory.newChannel();
		res.setUserID(_UserID);
		res.setChannelID(_ChannelID);
		res.setName(_Name);
		res.setMarketID(_MarketID);
		res.setSecurityDefinition(_SecurityDefinition);
		res.setWithCompil(_WithCompil);
		return res;
	}

	public static Channel newChannel()
	{
		Channel res = objectFactory.newChannel();
		return res;
	}

	public static Order newOrder(OrderID _OrderID)
	{
		Order res = objectFactory.newOrder();
		res.setOrderID(_OrderID);
		return res;
	}

	public static Order newOrder(SecurityDefinition _SecurityDefinition, ClientOrderID _ClientOrderID, Side _Side)
	{
		Order res = objectFactory.newOrder();
		res.setSecurityDefinition(_SecurityDefinition);
		res.setClientOrderID(_ClientOrderID);
		res.setSide(_Side);
		return res;
	}

	public static Order newOrder()
	{
		Order res = objectFactory.newOrder();
		return res;
	}

	public static PendingData newPendingData()
	{
		PendingData res = objectFactory.newPendingData();
		return res;
	}

	public static FailoverData newFailoverData()
	{
		FailoverData res = objectFactory.newFailoverData();
		return res;
	}

	public static RFQFailoverData newRFQFailoverData()
	{
		RFQFailoverData res = objectFactory.newRFQFailoverData();
		return res;
	}

	public static Trade newTrade(TradeID _TradeID)
	{
		Trade res = objectFactory.newTrade();
		res.setTradeID(_TradeID);
		return res;
	}

	public static Trade newTrade()
	{
		Trade res = objectFactory.newTrade();
		return res;
	}

	public static PendingTrade newPendingTrade(TradeID _TradeID)
	{
		PendingTrade res = objectFactory.newPendingTrade();
		res.setTradeID(_TradeID);
		return res;
	}

	public static PendingTrade newPendingTrade()
	{
		PendingTrade res = objectFactory.newPendingTrade();
		return res;
	}

	public static TradeInformation newTradeInformation()
	{
		TradeInformation res = objectFactory.newTradeInformation();
		return res;
	}

	public static TradeInformation newTradeInformation(TradeSequenceID _TradeSequenceID, UserID _ExecAuthority, DateField _Date, Quantity _Quantity, Price _Price, Side _AggressorSide, PriceType _PriceType, SecurityDefinition _SecurityDefinition, Trend _Trend, DateField _MarketTime, DateField _GatewayTime)
	{
		TradeInformation res = objectFactory.newTradeInformation();
		res.setTradeSequenceID(_TradeSequenceID);
		res.setExecAuthority(_ExecAuthority);
		res.setDate(_Date);
		res.setQuantity(_Quantity);
		res.setPrice(_Price);
		res.setAggressorSide(_AggressorSide);
		res.setPriceType(_PriceType);
		res.setSecurityDefinition(_SecurityDefinition);
		res.setTrend(_Trend);
		res.setMarketTime(_MarketTime);
		res.setGatewayTime(_GatewayTime);
		return res;
	}

	public static Negotiation newNegotiation()
	{
		Negotiation res = objectFactory.newNegotiation();
		return res;
	}

	public static TradeCreateRequest newTradeCreateRequest(TradeReqID _TradeReqID, Trade _Trade)
	{
		TradeCreateRequest res = objectFactory.newTradeCreateRequest();
		res.setTradeReqID(_TradeReqID);
		res.setTrade(_Trade);
		return res;
	}

	public static TradeCreateRequest newTradeCreateRequest()
	{
		TradeCreateRequest res = objectFactory.newTradeCreateRequest();
		return res;
	}

	public static TradeCorrectRequest newTradeCorrectRequest(TradeReqID _TradeReqID, Trade _Trade)
	{
		TradeCorrectRequest res = objectFactory.newTradeCorrectRequest();
		res.setTradeReqID(_TradeReqID);
		res.setTrade(_Trade);
		return res;
	}

	public static TradeCorrectRequest newTradeCorrectRequest()
	{
		TradeCorrectRequest res = objectFactory.newTradeCorrectRequest();
		return res;
	}

	public static TradeCancelRequest newTradeCancelRequest(TradeReqID _TradeReqID, Trade _Trade)
	{
		TradeCancelRequest res = objectFactory.newTradeCancelRequest();
		res.setTradeReqID(_TradeReqID);
		res.setTrade(_Trade);
		return res;
	}

	public static TradeCancelRequest newTradeCancelRequest()
	{
		TradeCancelRequest res = objectFactory.newTradeCancelRequest();
		return res;
	}

	public static TradeReport newTradeReport(Trade _Trade, TradeReportStatus _TradeReportStatus)
	{
		TradeReport res = objectFactory.newTradeReport();
		res.setTrade(_Trade);
		res.setTradeReportStatus(_TradeReportStatus);
		return res;
	}

	public static TradeReport newTradeReport()
	{
		TradeReport res = objectFactory.newTradeReport();
		return res;
	}

	public static TradeRequestResponse newTradeRequestResponse(Trade _OriginalTrade, TradeReportStatus _TradeReportStatus)
	{
		TradeRequestResponse res = objectFactory.newTradeRequestResponse();
		res.setOriginalTrade(_OriginalTrade);
		res.setTradeReportStatus(_TradeReportStatus);
		return res;
	}

	public static TradeRequestResponse newTradeRequestResponse()
	{
		TradeRequestResponse res = objectFactory.newTradeRequestResponse();
		return res;
	}

	public static RelativeDate newRelativeDate(int _AdjustmentDays, int _AdjustmentMonths, int _AdjustmentYears, BusinessDayConvention _BusinessDayConvention)
	{
		RelativeDate res = objectFactory.newRelativeDate();
		res.setAdjustmentDays(_AdjustmentDays);
		res.setAdjustmentMonths(_AdjustmentMonths);
		res.setAdjustmentYears(_AdjustmentYears);
		res.setBusinessDayConvention(_BusinessDayConvention);
		return res;
	}

	public static RelativeDate newRelativeDate(int _AdjustmentDays, int _AdjustmentMonths, int _AdjustmentYears, BusinessDayConvention _BusinessDayConvention, int _AdjustmentMilliSeconds)
	{
		RelativeDate res = objectFactory.newRelativeDate();
		res.setAdjustmentDays(_AdjustmentDays);
		res.setAdjustmentMonths(_AdjustmentMonths);
		res.setAdjustmentYears(_AdjustmentYears);
		res.setBusinessDayConvention(_BusinessDayConvention);
		res.setAdjustmentMilliSeconds(_AdjustmentMilliSeconds);
		return res;
	}

	public static RelativeDate newRelativeDate(int _AdjustmentMilliSeconds)
	{
		RelativeDate res = objectFactory.newRelativeDate();
		res.setAdjustmentMilliSeconds(_AdjustmentMilliSeconds);
		return res;
	}

	public static RelativeDate newRelativeDate()
	{
		RelativeDate res = objectFactory.newRelativeDate();
		return res;
	}

	public static AbsoluteDate newAbsoluteDate(DateField _Value, RelativeDate _Maturity)
	{
		AbsoluteDate res = objectFactory.newAbsoluteDate();
		res.setValue(_Value);
		res.setMaturity(_Maturity);
		return res;
	}

	public static AbsoluteDate newAbsoluteDate()
	{
		AbsoluteDate res = objectFactory.newAbsoluteDate();
		return res;
	}

	public static DateCollection newDateCollection()
	{
		DateCollection res = objectFactory.newDateCollection();
		return res;
	}

	public static UserGroup newUserGroup(UserGroupID _UserGroupID, String _Name)
	{
		UserGroup res = objectFactory.newUserGroup();
		res.setUserGroupID(_UserGroupID);
		res.setName(_Name);
		return res;
	}

	public static UserGroup newUserGroup()
	{
		UserGroup res = objectFactory.newUserGroup();
		return res;
	}

	public static User newUser(UserID _UserID, String _Name)
	{
		User res = objectFactory.newUser();
		res.setUserID(_UserID);
		res.setName(_Name);
		return res;
	}

	public static User newUser()
	{
		User res = objectFactory.newUser();
		return res;
	}

	public static LiquidityProvider newLiquidityProvider()
	{
		LiquidityProvider res = objectFactory.newLiquidityProvider();
		return res;
	}

	public static LiquidityProviderCapabilities newLiquidityProviderCapabilities()
	{
		LiquidityProviderCapabilities res = objectFactory.newLiquidityProviderCapabilities();
		return res;
	}

	public static Rule newRule(RuleID _RuleID, PartyID _PartyID1, PartyID _PartyID2, boolean _CanTrade, SecurityClassID _SecurityClassID)
	{
		Rule res = objectFactory.newRule();
		res.setRuleID(_RuleID);
		res.setPartyID1(_PartyID1);
		res.setPartyID2(_PartyID2);
		res.setCanTrade(_CanTrade);
		res.setSecurityClassID(_SecurityClassID);
		return res;
	}

	public static Rule newRule()
	{
		Rule res = objectFactory.newRule();
		return res;
	}

	public static PeerInfo newPeerInfo(PeerID _PeerID, String _OriginatorIP, String _ApplicationName)
	{
		PeerInfo res = objectFactory.newPeerInfo();
		res.setPeerID(_PeerID);
		res.setOriginatorIP(_OriginatorIP);
		res.setApplicationName(_ApplicationName);
		return res;
	}

	public static PeerInfo newPeerInfo()
	{
		PeerInfo res = objectFactory.newPeerInfo();
		return res;
	}

}
