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
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.Party;
import com.ixvalio.messages.structures.SecurityRelatedStructure;
import com.ixvalio.messages.structures.Spread;
import com.ixvalio.messages.structures.SpreadInterval;
import com.ixvalio.messages.structures.SpreadRequest;
import com.ixvalio.messages.structures.SpreadRequestForMarketData;
import com.ixvalio.messages.structures.SpreadResponse;
import com.ixvalio.messages.structures.SpreadResponseForMarketData;
import com.ixvalio.messages.structures.SpreadResponseForMatching;
import com.ixvalio.messages.structures.AcceptQuoteRequest;
import com.ixvalio.messages.structures.AliveOrders;
import com.ixvalio.messages.structures.AuthenticationResponse;
import com.ixvalio.messages.structures.CancelQuoteRequest;
import com.ixvalio.messages.structures.ChatAction;
import com.ixvalio.messages.structures.ChatNotification;
import com.ixvalio.messages.structures.CustomMessage;
import com.ixvalio.messages.structures.DiscardQuoteRequest;
import com.ixvalio.messages.structures.GatewayRestate;
import com.ixvalio.messages.structures.Logon;
import com.ixvalio.messages.structures.LogonResponse;
import com.ixvalio.messages.structures.Logout;
import com.ixvalio.messages.structures.LogoutResponse;
import com.ixvalio.messages.structures.MineQuoteRequest;
import com.ixvalio.messages.structures.NegotiationNotification;
import com.ixvalio.messages.structures.NodeStatusReport;
import com.ixvalio.messages.structures.NodeStatusRequest;
import com.ixvalio.messages.structures.OrderCancelReplaceRequest;
import com.ixvalio.messages.structures.OrderCancelRequestBatch;
import com.ixvalio.messages.structures.OrderResumeRequest;
import com.ixvalio.messages.structures.OrderResumeRequestBatch;
import com.ixvalio.messages.structures.OrderSuspendRequest;
import com.ixvalio.messages.structures.OrderSuspendRequestBatch;
import com.ixvalio.messages.structures.Quote;
import com.ixvalio.messages.structures.QuoteCancel;
import com.ixvalio.messages.structures.QuoteMessage;
import com.ixvalio.messages.structures.QuoteRequest;
import com.ixvalio.messages.structures.QuoteStatusReport;
import com.ixvalio.messages.structures.QuoterMessage;
import com.ixvalio.messages.structures.RFQReport;
import com.ixvalio.messages.structures.RequestForQuote;
import com.ixvalio.messages.structures.RequesterMessage;
import com.ixvalio.messages.structures.SecurityChangeNotification;
import com.ixvalio.messages.structures.ServerInfo;
import com.ixvalio.messages.structures.StpNotification;
import com.ixvalio.messages.structures.TradeQuoteRequest;
import com.ixvalio.messages.structures.UpdateQuoteRequest;
import com.ixvalio.messages.codecs.Codec;
import com.ixvalio.messages.structures.CancelPositionRequest;
import com.ixvalio.messages.structures.PositionNotification;
import com.ixvalio.messages.structures.PositionReport;
import com.ixvalio.messages.structures.PositionRequest;
import com.ixvalio.messages.structures.PositionRequestBatch;
import com.ixvalio.messages.structures.SecurityClassDefinitionChangeNotification;
import com.ixvalio.messages.structures.TradingSession;
import com.ixvalio.messages.structures.TradingSessionChangeNotification;
import com.ixvalio.messages.structures.TradingSessionList;
import com.ixvalio.messages.structures.TradingSessionListRequest;
import com.ixvalio.messages.structures.TradingSessionStatus;
import com.ixvalio.messages.structures.UserChangeNotification;
import com.ixvalio.messages.structures.UserGroupChangeNotification;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.ByteUtil;
import java.util.ArrayList;
import java.util.Arrays;
import com.ixvalio.messages.structures.CancelMarketDataRequest;
import com.ixvalio.messages.structures.ChangeUserSettingsReport;
import com.ixvalio.messages.structures.Conversation;
import com.ixvalio.messages.structures.ExecutionReport;
import com.ixvalio.messages.structures.IfDoneOperation;
import com.ixvalio.messages.structures.LimitResponse;
import com.ixvalio.messages.fields.Login;
import com.ixvalio.messages.fields.LogonRequestID;
import com.ixvalio.messages.structures.LoopOperation;
import com.ixvalio.messages.fields.MDReqID;
import com.ixvalio.messages.structures.MarketDataReport;
import com.ixvalio.messages.structures.MarketDataRequest;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.messages.structures.MarketViewChangeReport;
import com.ixvalio.messages.structures.NewOrderSingle;
import com.ixvalio.messages.fields.OLReqID;
import com.ixvalio.messages.structures.OcoOperation;
import com.ixvalio.messages.structures.Operation;
import com.ixvalio.messages.structures.OrchestrationContext;
import com.ixvalio.messages.structures.OrchestrationInformation;
import com.ixvalio.messages.structures.OrderCancelRequest;
import com.ixvalio.messages.structures.OrderListRequest;
import com.ixvalio.messages.fields.OrderListRequestType;
import com.ixvalio.messages.structures.OrderOperation;
import com.ixvalio.messages.fields.Password;
import com.ixvalio.messages.fields.Profile;
import com.ixvalio.messages.fields.QuoteID;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.structures.RFQPendingData;
import com.ixvalio.messages.fields.SLReqID;
import com.ixvalio.messages.fields.SecurityChangeAction;
import com.ixvalio.messages.structures.SecurityList;
import com.ixvalio.messages.structures.Strategy;
import com.ixvalio.messages.structures.StrategyFailoverData;
import com.ixvalio.messages.structures.StrategyPendingData;
import com.ixvalio.messages.fields.USLReqID;
import com.ixvalio.messages.fields.UserChangeAction;
import com.ixvalio.messages.structures.UserStatus;
import com.ixvalio.messages.structures.UserStatusList;
import com.ixvalio.messages.structures.UserStatusListRequest;
import com.ixvalio.messages.structures.InstrumentStats;
import com.ixvalio.messages.structures.CheckPoint;
import com.ixvalio.messages.fields.UserStatusListRequestType;

/**
 * Holds the shared factory state (object factory, codec factories, marshalling
 * listener) and static helper methods that create and pre-populate message
 * structures.
 */
public class STMessageFactory
{

	/**
	 * The codec is handed to ByteProtocolUtil. Nothing held by this class changes, so a later
	 * setObjectFactory neither drops nor repeats the registration.
	 */
	static public void registerDynamicFieldCodec(DynamicFieldCodec aDynamicFieldCodec)
	{
		ByteProtocolUtil.registerDynamicFieldCodec(aDynamicFieldCodec);
	}

	/**
	 * Used only by the verbose decoders, to log an unknown element name before they throw.
	 */
	private static final Logger	log						= LoggerFactory.getLogger(STMessageFactory.class);

	// Default listener silently ignores unknown fields
	protected static MarshallingListener listener =
		new MarshallingListener()
			{
				// The body is empty: unknown fields are dropped with no log entry and no
				// exception. setMarshallingListener replaces this instance.
				@Override
				public void onUnknownField(StructureInterface structure, String name, Object value)
				{
				}
			};

	/**
	 * Sets the listener that unmarshallElement falls back to when its caller passes none. The
	 * type-specific unmarshall methods pass their own argument, or null, and never read this
	 * field.
	 */
	public static void setMarshallingListener(MarshallingListener customListener) throws IllegalArgumentException
	{
		// Rejecting null keeps the rule that the listener field always holds an object.
		// unmarshallElement passes it on without a check.
		if(customListener == null)
		{
			throw new IllegalArgumentException("listener is null");
		}

		listener = customListener;
	}

	/**
	 * Changes the class of every structure that the new* methods and the codecs create from now
	 * on. Instances already built are not touched. Null is rejected, so both codec factories can
	 * always rely on a non-null object factory.
	 */
	public static void setObjectFactory(STObjectFactory customObjectFactory) throws IllegalArgumentException
	{
		if(customObjectFactory == null)
		{
			throw new IllegalArgumentException("customObjectFactory is null");
		}

		// The field must be assigned before the next line runs, because the binary codec factory
		// is built from the field, not from the parameter. Swapping the two lines would tie the
		// codecs to the previous object factory.
		objectFactory = customObjectFactory;
		binaryByteCodecFactory = new STBinaryCodecFactory(objectFactory);
		// The verbose factory is dropped rather than rebuilt, so getVerboseCodecFactory builds a
		// new one from this object factory on the next verbose call. Keeping the old one would
		// leave verbose decoding on the previous object factory.
		xmlCodecFactory = null;
	}

	/**
	 * This must stay declared before binaryByteCodecFactory. Static initializers run in textual
	 * order and the next initializer reads this field.
	 */
	protected static STObjectFactory objectFactory =
		new ObjectFactorySTImplementation();

	/**
	 * Built eagerly from the default object factory and replaced, together with it, only in
	 * setObjectFactory. It is therefore never null.
	 */
	protected static CodecFactory binaryByteCodecFactory =
		new STBinaryCodecFactory(objectFactory);

	/**
	 * Null means "not built yet". All shown readers go through getVerboseCodecFactory, which
	 * builds it on first use.
	 */
	protected static CodecFactory xmlCodecFactory = null;

	public static STObjectFactory getObjectFactory()
	{
		return objectFactory;
	}

	/**
	 * Created on the first verbose encode or decode from whatever object factory is current, then
	 * reused until setObjectFactory clears it.
	 */
	public static CodecFactory getVerboseCodecFactory()
	{
		if(xmlCodecFactory == null)
		{
			xmlCodecFactory = new STXMLCodecFactory(objectFactory);
		}
		return xmlCodecFactory;
	}

	/**
	 * Returns the factory used by every binary path in this class: bytes, Base64 text and
	 * caller-supplied buffers alike.
	 */
	public static CodecFactory getBinaryCodecFactory()
	{
		return binaryByteCodecFactory;
	}

	/**
	 * From here on, every new* method takes its instance from the current objectFactory, so the
	 * concrete class follows the last setObjectFactory call. The overloads with arguments only
	 * call setters on the fresh instance: null arguments are passed on unchecked, and fields not
	 * named keep whatever value the object factory gave them.
	 */
	public static SettlementInformation newSettlementInformation()
	{
		return objectFactory.newSettlementInformation();
	}

	public static Leg newLeg()
	{
		return objectFactory.newLeg();
	}

	/**
	 * Arguments are stored through the setters exactly as given. This method checks nothing.
	 */
	public static Market newMarket(MarketID _MarketID, UserID _UserID)
	{
		Market res = objectFactory.newMarket();
		res.setMarketID(_MarketID);
		res.setUserID(_UserID);
		return res;
	}

	public static Market newMarket()
	{
		return objectFactory.newMarket();
	}

	public static DistribEndPoint newDistribEndPoint()
	{
		return objectFactory.newDistribEndPoint();
	}

	/**
	 * PartyID and EndPointType are the only fields set here.
	 */
	public static DistribEndPoint newDistribEndPoint(PartyID _PartyID, EndPointType _EndPointType)
	{
		DistribEndPoint res = objectFactory.newDistribEndPoint();
		res.setPartyID(_PartyID);
		res.setEndPointType(_EndPointType);
		return res;
	}

	public static SecurityDefinition newSecurityDefinition()
	{
		return objectFactory.newSecurityDefinition();
	}

	public static SecurityDefinition newSecurityDefinition(SecurityID _SecurityID)
	{
		SecurityDefinition res = objectFactory.newSecurityDefinition();
		res.setSecurityID(_SecurityID);
		return res;
	}

	/**
	 * Sets the class ID and class name but not Symbol. The Symbol overloads below do the reverse.
	 */
	public static SecurityDefinition newSecurityDefinition(SecurityID _SecurityID, SecurityClassID _SecurityClassID, String _SecurityClassName)
	{
		SecurityDefinition res = objectFactory.newSecurityDefinition();
		res.setSecurityID(_SecurityID);
		res.setSecurityClassID(_SecurityClassID);
		res.setSecurityClassName(_SecurityClassName);
		return res;
	}

	/**
	 * The only overload that sets the class fields and MatchingCriterion together.
	 */
	public static SecurityDefinition newSecurityDefinition(SecurityID _SecurityID, SecurityClassID _SecurityClassID, String _SecurityClassName, MatchingCriterion _MatchingCriterion)
	{
		SecurityDefinition res = objectFactory.newSecurityDefinition();
		res.setSecurityID(_SecurityID);
		res.setSecurityClassID(_SecurityClassID);
		res.setSecurityClassName(_SecurityClassName);
		res.setMatchingCriterion(_MatchingCriterion);
		return res;
	}

	/**
	 * Sets Symbol but leaves the class ID and class name as the object factory created them.
	 */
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
		return objectFactory.newSecurityClassDefinition();
	}

	public static MessageRouting newMessageRouting()
	{
		return objectFactory.newMessageRouting();
	}

	public static MarketDataEntry newMarketDataEntry()
	{
		return objectFactory.newMarketDataEntry();
	}

	/**
	 * Only this overload sets IsIndicative. The other two leave it at the object factory's
	 * default.
	 */
	public static MarketDataEntry newMarketDataEntry(Quantity _Quantity, Price _Price, boolean _IsIndicative)
	{
		MarketDataEntry res = objectFactory.newMarketDataEntry();
		res.setQuantity(_Quantity);
		res.setPrice(_Price);
		res.setIsIndicative(_IsIndicative);
		return res;
	}

	/**
	 * TimeStamp and IsIndicative are left untouched.
	 */
	public static MarketDataEntry newMarketDataEntry(Quantity _Quantity, Price _Price)
	{
		MarketDataEntry res = objectFactory.newMarketDataEntry();
		res.setQuantity(_Quantity);
		res.setPrice(_Price);
		return res;
	}

	/**
	 * The only overload that sets TimeStamp.
	 */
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
		return objectFactory.newRemoteInformation();
	}

	public static Distrib newDistrib()
	{
		return objectFactory.newDistrib();
	}

	/**
	 * The list reference is passed straight to setEndPoints. This method neither checks nor copies
	 * it.
	 */
	public static Distrib newDistrib(List<DistribEndPoint> _EndPoints)
	{
		Distrib res = objectFactory.newDistrib();
		res.setEndPoints(_EndPoints);
		return res;
	}

	public static QuoterStatusUpdate newQuoterStatusUpdate()
	{
		return objectFactory.newQuoterStatusUpdate();
	}

	/**
	 * UserID and MarketID are left unset. Use the five-argument overload when they are needed.
	 */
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

	/**
	 * The only Channel overload that sets WithCompil. The others leave it at the object factory's
	 * default.
	 */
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
		return objectFactory.newChannel();
	}

	/**
	 * Sets only OrderID. The security, client order ID and side stay unset.
	 */
	public static Order newOrder(OrderID _OrderID)
	{
		Order res = objectFactory.newOrder();
		res.setOrderID(_OrderID);
		return res;
	}

	/**
	 * OrderID is left unset here.
	 */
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
		return objectFactory.newOrder();
	}

	public static PendingData newPendingData()
	{
		return objectFactory.newPendingData();
	}

	public static FailoverData newFailoverData()
	{
		return objectFactory.newFailoverData();
	}

	public static RFQFailoverData newRFQFailoverData()
	{
		return objectFactory.newRFQFailoverData();
	}

	public static Trade newTrade(TradeID _TradeID)
	{
		Trade res = objectFactory.newTrade();
		res.setTradeID(_TradeID);
		return res;
	}

	public static Trade newTrade()
	{
		return objectFactory.newTrade();
	}

	public static InstrumentStats newInstrumentStats()
	{
		return objectFactory.newInstrumentStats();
	}

	public static CheckPoint newCheckPoint()
	{
		return objectFactory.newCheckPoint();
	}

	/**
	 * The status code and failure text are stored as given, with no range or consistency check
	 * against CanLogin.
	 */
	public static AuthenticationResponse newAuthenticationResponse(boolean _CanLogin, int _AuthenticationStatus, String _AuthenticationFailureReason)
	{
		AuthenticationResponse res = objectFactory.newAuthenticationResponse();
		res.setCanLogin(_CanLogin);
		res.setAuthenticationStatus(_AuthenticationStatus);
		res.setAuthenticationFailureReason(_AuthenticationFailureReason);
		return res;
	}

	public static CancelMarketDataRequest newCancelMarketDataRequest(SecurityDefinition _SecurityDefinition)
	{
		CancelMarketDataRequest res = objectFactory.newCancelMarketDataRequest();
		res.setSecurityDefinition(_SecurityDefinition);
		return res;
	}

	public static CancelQuoteRequest newCancelQuoteRequest(SecurityDefinition _SecurityDefinition)
	{
		CancelQuoteRequest res = objectFactory.newCancelQuoteRequest();
		res.setSecurityDefinition(_SecurityDefinition);
		return res;
	}

	public static ChangeUserSettingsReport newChangeUserSettingsReport()
	{
		return objectFactory.newChangeUserSettingsReport();
	}

	public static Conversation newConversation()
	{
		return objectFactory.newConversation();
	}

	public static CustomMessage newCustomMessage(MessageElement _Body)
	{
		CustomMessage res = objectFactory.newCustomMessage();
		res.setBody(_Body);
		return res;
	}

	public static ExecutionReport newExecutionReport(SecurityDefinition _SecurityDefinition)
	{
		ExecutionReport res = objectFactory.newExecutionReport();
		res.setSecurityDefinition(_SecurityDefinition);
		return res;
	}

	public static IfDoneOperation newIfDoneOperation()
	{
		return objectFactory.newIfDoneOperation();
	}

	public static LimitResponse newLimitResponse(Quantity _Quantity)
	{
		LimitResponse res = objectFactory.newLimitResponse();
		res.setQuantity(_Quantity);
		return res;
	}

	/**
	 * The login and password objects are passed through as given.
	 */
	public static Logon newLogon(LogonRequestID _LogonRequestID, Login _Login, Password _Pwd)
	{
		Logon res = objectFactory.newLogon();
		res.setLogonRequestID(_LogonRequestID);
		res.setLogin(_Login);
		res.setPwd(_Pwd);
		return res;
	}

	public static LoopOperation newLoopOperation()
	{
		return objectFactory.newLoopOperation();
	}

	public static MarketDataReport newMarketDataReport(SecurityDefinition _SecurityDefinition, MDReqID _MDReqID)
	{
		MarketDataReport res = objectFactory.newMarketDataReport();
		res.setSecurityDefinition(_SecurityDefinition);
		res.setMDReqID(_MDReqID);
		return res;
	}

	public static MarketDataRequest newMarketDataRequest(SecurityDefinition _SecurityDefinition)
	{
		MarketDataRequest res = objectFactory.newMarketDataRequest();
		res.setSecurityDefinition(_SecurityDefinition);
		return res;
	}

	public static MarketDataSnapshot newMarketDataSnapshot()
	{
		return objectFactory.newMarketDataSnapshot();
	}

	public static MarketDataSnapshot newMarketDataSnapshot(SecurityDefinition _SecurityDefinition)
	{
		MarketDataSnapshot res = objectFactory.newMarketDataSnapshot();
		res.setSecurityDefinition(_SecurityDefinition);
		return res;
	}

	public static MarketViewChangeReport newMarketViewChangeReport()
	{
		return objectFactory.newMarketViewChangeReport();
	}

	public static NewOrderSingle newNewOrderSingle(SecurityDefinition _SecurityDefinition)
	{
		NewOrderSingle res = objectFactory.newNewOrderSingle();
		res.setSecurityDefinition(_SecurityDefinition);
		return res;
	}

	public static OcoOperation newOcoOperation()
	{
		return objectFactory.newOcoOperation();
	}

	/**
	 * The snapshot reference is stored as given.
	 */
	public static OrchestrationContext newOrchestrationContext(MarketDataSnapshot _MarketDataSnapshot)
	{
		OrchestrationContext res = objectFactory.newOrchestrationContext();
		res.setMarketDataSnapshot(_MarketDataSnapshot);
		return res;
	}

	public static OrchestrationInformation newOrchestrationInformation(String _Text)
	{
		OrchestrationInformation res = objectFactory.newOrchestrationInformation();
		res.setText(_Text);
		return res;
	}

	public static OrderCancelReplaceRequest newOrderCancelReplaceRequest(SecurityDefinition _SecurityDefinition)
	{
		OrderCancelReplaceRequest res = objectFactory.newOrderCancelReplaceRequest();
		res.setSecurityDefinition(_SecurityDefinition);
		return res;
	}

	public static OrderCancelRequest newOrderCancelRequest(SecurityDefinition _SecurityDefinition)
	{
		OrderCancelRequest res = objectFactory.newOrderCancelRequest();
		res.setSecurityDefinition(_SecurityDefinition);
		return res;
	}

	public static OrderListRequest newOrderListRequest(OLReqID _OLReqID, OrderListRequestType _RequestType)
	{
		OrderListRequest res = objectFactory.newOrderListRequest();
		res.setOLReqID(_OLReqID);
		res.setRequestType(_RequestType);
		return res;
	}

	public static OrderOperation newOrderOperation()
	{
		return objectFactory.newOrderOperation();
	}

	public static Quote newQuote(QuoteID _QuoteID, RFQID _RFQID)
	{
		Quote res = objectFactory.newQuote();
		res.setQuoteID(_QuoteID);
		res.setRFQID(_RFQID);
		return res;
	}

	public static QuoteRequest newQuoteRequest(SecurityDefinition _SecurityDefinition)
	{
		QuoteRequest res = objectFactory.newQuoteRequest();
		res.setSecurityDefinition(_SecurityDefinition);
		return res;
	}

	public static RFQPendingData newRFQPendingData()
	{
		return objectFactory.newRFQPendingData();
	}

	public static RFQReport newRFQReport(SecurityDefinition _SecurityDefinition)
	{
		RFQReport res = objectFactory.newRFQReport();
		res.setSecurityDefinition(_SecurityDefinition);
		return res;
	}

	public static RequestForQuote newRequestForQuote(RFQID _RFQID)
	{
		RequestForQuote res = objectFactory.newRequestForQuote();
		res.setRFQID(_RFQID);
		return res;
	}

	public static SecurityChangeNotification newSecurityChangeNotification(SecurityDefinition _SecurityDefinition, SecurityChangeAction _SecurityChangeAction)
	{
		SecurityChangeNotification res = objectFactory.newSecurityChangeNotification();
		res.setSecurityDefinition(_SecurityDefinition);
		res.setSecurityChangeAction(_SecurityChangeAction);
		return res;
	}

	public static SecurityList newSecurityList(SLReqID _SLReqID)
	{
		SecurityList res = objectFactory.newSecurityList();
		res.setSLReqID(_SLReqID);
		return res;
	}

	/**
	 * Both arguments are UserID, so swapping them still compiles. The order decides which one
	 * becomes UserID1.
	 */
	public static Spread newSpread(UserID _UserID1, UserID _UserID2)
	{
		Spread res = objectFactory.newSpread();
		res.setUserID1(_UserID1);
		res.setUserID2(_UserID2);
		return res;
	}

	/**
	 * BidSpread and OfferSpread are both Price, so a swapped call compiles silently. The argument
	 * order must follow the parameter names.
	 */
	public static SpreadInterval newSpreadInterval(Quantity _UpperQuantity, Price _BidSpread, Price _OfferSpread)
	{
		SpreadInterval res = objectFactory.newSpreadInterval();
		res.setUpperQuantity(_UpperQuantity);
		res.setBidSpread(_BidSpread);
		res.setOfferSpread(_OfferSpread);
		return res;
	}

	/**
	 * Both price lists are passed by reference, with no check that they match in length.
	 */
	public static SpreadResponseForMarketData newSpreadResponseForMarketData(User _Sender, User _Observer, List<Price> _MarkUps, List<Price> _BackMarkUps)
	{
		SpreadResponseForMarketData res = objectFactory.newSpreadResponseForMarketData();
		res.setSender(_Sender);
		res.setObserver(_Observer);
		res.setMarkUps(_MarkUps);
		res.setBackMarkUps(_BackMarkUps);
		return res;
	}

	/**
	 * The MarkUps list is stored as given.
	 */
	public static SpreadResponseForMatching newSpreadResponseForMatching(User _Sender, User _Observer, List<Price> _MarkUps)
	{
		SpreadResponseForMatching res = objectFactory.newSpreadResponseForMatching();
		res.setSender(_Sender);
		res.setObserver(_Observer);
		res.setMarkUps(_MarkUps);
		return res;
	}

	public static Strategy newStrategy()
	{
		return objectFactory.newStrategy();
	}

	public static StrategyFailoverData newStrategyFailoverData()
	{
		return objectFactory.newStrategyFailoverData();
	}

	public static StrategyPendingData newStrategyPendingData()
	{
		return objectFactory.newStrategyPendingData();
	}

	public static TradingSession newTradingSession()
	{
		return objectFactory.newTradingSession();
	}

	public static UpdateQuoteRequest newUpdateQuoteRequest(SecurityDefinition _SecurityDefinition)
	{
		UpdateQuoteRequest res = objectFactory.newUpdateQuoteRequest();
		res.setSecurityDefinition(_SecurityDefinition);
		return res;
	}

	public static UserChangeNotification newUserChangeNotification(User _User, UserChangeAction _UserChangeAction)
	{
		UserChangeNotification res = objectFactory.newUserChangeNotification();
		res.setUser(_User);
		res.setUserChangeAction(_UserChangeAction);
		return res;
	}

	/**
	 * UserID and Profile are the only fields set.
	 */
	public static UserStatus newUserStatus(UserID _UserID, Profile _Profile)
	{
		UserStatus res = objectFactory.newUserStatus();
		res.setUserID(_UserID);
		res.setProfile(_Profile);
		return res;
	}

	public static UserStatusList newUserStatusList()
	{
		return objectFactory.newUserStatusList();
	}

	/**
	 * The arguments come in the opposite order to newOrderListRequest: request type first, then
	 * the request ID.
	 */
	public static UserStatusListRequest newUserStatusListRequest(UserStatusListRequestType _RequestType, USLReqID _USLReqID)
	{
		UserStatusListRequest res = objectFactory.newUserStatusListRequest();
		res.setRequestType(_RequestType);
		res.setUSLReqID(_USLReqID);
		return res;
	}

	/**
	* marshalling function for type "Conversation"
	*/
	public static String marshallConversation(com.ixvalio.messages.structures.Conversation instance) throws MarshallingException
	{
		// Produces verbose text: header, element tag, body, trailer. A null instance gives null,
		// not an exception.
		return encodeVerboseSingle(instance);
	}

	/**
	* unmarshalling function for type "Conversation"
	*/
	public static Conversation unmarshallConversation(String value) throws MarshallingException
	{
		// The header is optional for this decoder. If the text holds a different message type, the
		// cast throws ClassCastException rather than MarshallingException, and a null value gives
		// null.
		return (Conversation)decodeVerboseSingle(value,null);
	}

	/**
	* marshalling function for type "Market"
	*/
	public static String marshallMarket(com.ixvalio.messages.structures.Market instance) throws MarshallingException
	{
		return encodeVerboseSingle(instance);
	}

	/**
	* unmarshalling function for type "Market"
	*/
	public static Market unmarshallMarket(String value) throws MarshallingException
	{
		return (Market)decodeVerboseSingle(value,null);
	}

	/**
	* marshalling function for type "Operation"
	*/
	public static String marshallOperation(com.ixvalio.messages.structures.Operation instance) throws MarshallingException
	{
		return encodeVerboseSingle(instance);
	}

	/**
	* unmarshalling function for type "Operation"
	*/
	public static Operation unmarshallOperation(String value) throws MarshallingException
	{
		return (Operation)decodeVerboseSingle(value,null);
	}

	/**
	* marshalling function for type "SecurityDefinition"
	*/
	public static String marshallSecurityDefinition(com.ixvalio.messages.structures.SecurityDefinition instance) throws MarshallingException
	{
		// The encoding is the same verbose form as every other marshallX method, since the element
		// type is read from the instance's codec type, not from this method.
		return encodeVerboseSingle(instance);
	}

	/**
	* marshalling function for type "Strategy"
	*/
	public static String marshallStrategy(com.ixvalio.messages.structures.Strategy instance) throws MarshallingException
	{
		return encodeVerboseSingle(instance);
	}

	/**
	* unmarshalling function for type "Strategy"
	*/
	public static Strategy unmarshallStrategy(String value) throws MarshallingException
	{
		return (Strategy)decodeVerboseSingle(value,null);
	}

	public static PendingTrade newPendingTrade(TradeID _TradeID)
	{
		PendingTrade res = objectFactory.newPendingTrade();
		res.setTradeID(_TradeID);
		return res;
	}

	public static PendingTrade newPendingTrade()
	{
		return objectFactory.newPendingTrade();
	}

	public static TradeInformation newTradeInformation()
	{
		return objectFactory.newTradeInformation();
	}

	/**
	 * Three arguments share the DateField type (_Date, _MarketTime, _GatewayTime), so a call that
	 * swaps them still compiles. The position of each argument decides which field it fills.
	 */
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
		return objectFactory.newNegotiation();
	}

	/**
	 * The Trade reference is stored as given, and the same applies to the correct and cancel
	 * variants below.
	 */
	public static TradeCreateRequest newTradeCreateRequest(TradeReqID _TradeReqID, Trade _Trade)
	{
		TradeCreateRequest res = objectFactory.newTradeCreateRequest();
		res.setTradeReqID(_TradeReqID);
		res.setTrade(_Trade);
		return res;
	}

	public static TradeCreateRequest newTradeCreateRequest()
	{
		return objectFactory.newTradeCreateRequest();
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
		return objectFactory.newTradeCorrectRequest();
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
		return objectFactory.newTradeCancelRequest();
	}

	/**
	 * Both values are stored as given, with no check that the status fits the trade.
	 */
	public static TradeReport newTradeReport(Trade _Trade, TradeReportStatus _TradeReportStatus)
	{
		TradeReport res = objectFactory.newTradeReport();
		res.setTrade(_Trade);
		res.setTradeReportStatus(_TradeReportStatus);
		return res;
	}

	public static TradeReport newTradeReport()
	{
		return objectFactory.newTradeReport();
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
		return objectFactory.newTradeRequestResponse();
	}

	/**
	 * Days, months and years are all int, so their order matters and a swap compiles.
	 * AdjustmentMilliSeconds is not set by this overload.
	 */
	public static RelativeDate newRelativeDate(int _AdjustmentDays, int _AdjustmentMonths, int _AdjustmentYears, BusinessDayConvention _BusinessDayConvention)
	{
		RelativeDate res = objectFactory.newRelativeDate();
		res.setAdjustmentDays(_AdjustmentDays);
		res.setAdjustmentMonths(_AdjustmentMonths);
		res.setAdjustmentYears(_AdjustmentYears);
		res.setBusinessDayConvention(_BusinessDayConvention);
		return res;
	}

	/**
	 * The milliseconds come last, after the business day convention, unlike the one-argument
	 * overload where they are the only field.
	 */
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

	/**
	 * Sets only the milliseconds. The day, month and year adjustments and the convention keep the
	 * object factory's defaults.
	 */
	public static RelativeDate newRelativeDate(int _AdjustmentMilliSeconds)
	{
		RelativeDate res = objectFactory.newRelativeDate();
		res.setAdjustmentMilliSeconds(_AdjustmentMilliSeconds);
		return res;
	}

	public static RelativeDate newRelativeDate()
	{
		return objectFactory.newRelativeDate();
	}

	/**
	 * Both the value and the maturity are stored as given. A null maturity is passed through.
	 */
	public static AbsoluteDate newAbsoluteDate(DateField _Value, RelativeDate _Maturity)
	{
		AbsoluteDate res = objectFactory.newAbsoluteDate();
		res.setValue(_Value);
		res.setMaturity(_Maturity);
		return res;
	}

	public static AbsoluteDate newAbsoluteDate()
	{
		return objectFactory.newAbsoluteDate();
	}

	public static DateCollection newDateCollection()
	{
		return objectFactory.newDateCollection();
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
		return objectFactory.newUserGroup();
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
		return objectFactory.newUser();
	}

	public static LiquidityProvider newLiquidityProvider()
	{
		return objectFactory.newLiquidityProvider();
	}

	public static LiquidityProviderCapabilities newLiquidityProviderCapabilities()
	{
		return objectFactory.newLiquidityProviderCapabilities();
	}

	/**
	 * PartyID1 and PartyID2 share a type, so swapping them compiles silently. The argument
	 * position decides which one each becomes.
	 */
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
		return objectFactory.newRule();
	}

	/**
	 * OriginatorIP and ApplicationName are both String, so their order matters and nothing here
	 * validates the IP text.
	 */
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
		return objectFactory.newPeerInfo();
	}
	/**
	 * The listener is handed to decodeVerboseSingle unchanged. The class-wide fallback listener is
	 * not substituted here.
	 */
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
    //--- basic trading messages ---//

    //***ORDER-CANCEL-REPLACE-REQUEST***//
    public static OrderCancelReplaceRequest unmarshallOrderCancelReplaceRequest(String message, MarshallingListener customlistener) throws MarshallingException {
        // The message is cast after decoding, so text holding another type throws
        // ClassCastException.
        return (OrderCancelReplaceRequest) decodeVerboseSingle(message, customlistener);
    }
    //***ORDER-SUSPEND***//
    public static String marshallOrderSuspendRequest(OrderSuspendRequest data) throws MarshallingException {
        return encodeVerboseSingle(data);
    }
    public static OrderSuspendRequest unmarshallOrderSuspendRequest(String message) throws MarshallingException {
        return (OrderSuspendRequest) decodeVerboseSingle(message, null);
    }
    public static OrderSuspendRequest unmarshallOrderSuspendRequest(String message, MarshallingListener customlistener) throws MarshallingException {
        return (OrderSuspendRequest) decodeVerboseSingle(message, customlistener);
    }
    //***ORDER-RESUME***//
    public static String marshallOrderResumeRequest(OrderResumeRequest data) throws MarshallingException {
        return encodeVerboseSingle(data);
    }
    public static OrderResumeRequest unmarshallOrderResumeRequest(String message) throws MarshallingException {
        return (OrderResumeRequest) decodeVerboseSingle(message, null);
    }
    public static OrderResumeRequest unmarshallOrderResumeRequest(String message, MarshallingListener customlistener) throws MarshallingException {
        return (OrderResumeRequest) decodeVerboseSingle(message, customlistener);
    }
    //***ORDER-CANCEL-BATCH***//
    public static String marshallOrderCancelRequestBatch(OrderCancelRequestBatch data) throws MarshallingException {
        return encodeVerboseSingle(data);
    }
    public static OrderCancelRequestBatch unmarshallOrderCancelRequestBatch(String message) throws MarshallingException {
        return (OrderCancelRequestBatch) decodeVerboseSingle(message, null);
    }
    public static OrderCancelRequestBatch unmarshallOrderCancelRequestBatch(String message, MarshallingListener customlistener) throws MarshallingException {
        return (OrderCancelRequestBatch) decodeVerboseSingle(message, customlistener);
    }
    //***ORDER-SUSPEND-BATCH***//
    public static String marshallOrderSuspendRequestBatch(OrderSuspendRequestBatch data) throws MarshallingException {
        return encodeVerboseSingle(data);
    }
    public static OrderSuspendRequestBatch unmarshallOrderSuspendRequestBatch(String message) throws MarshallingException {
        return (OrderSuspendRequestBatch) decodeVerboseSingle(message, null);
    }
    public static OrderSuspendRequestBatch unmarshallOrderSuspendRequestBatch(String message, MarshallingListener customlistener) throws MarshallingException {
        return (OrderSuspendRequestBatch) decodeVerboseSingle(message, customlistener);
    }
    //***ORDER-RESUME-BATCH***//
    public static String marshallOrderResumeRequestBatch(OrderResumeRequestBatch data) throws MarshallingException {
        return encodeVerboseSingle(data);
    }
    public static OrderResumeRequestBatch unmarshallOrderResumeRequestBatch(String message) throws MarshallingException {
        return (OrderResumeRequestBatch) decodeVerboseSingle(message, null);
    }
    public static OrderResumeRequestBatch unmarshallOrderResumeRequestBatch(String message, MarshallingListener customlistener) throws MarshallingException {
        return (OrderResumeRequestBatch) decodeVerboseSingle(message, customlistener);
    }

    //---STP---//
    //***STP NOTIFICATION***//
    public static String marshallStpNotification(StpNotification data) throws MarshallingException {
        return encodeVerboseSingle(data);
    }
    public static StpNotification unmarshallStpNotification(String message) throws MarshallingException {
        return (StpNotification) decodeVerboseSingle(message, null);
    }
    public static StpNotification unmarshallStpNotification(String message, MarshallingListener customlistener) throws MarshallingException {
        return (StpNotification) decodeVerboseSingle(message, customlistener);
    }

    //---quoting---//
    //***QUOTE-REQUEST***//
    public static String marshallRequesterMessage(RequesterMessage data) throws MarshallingException {
        return encodeVerboseSingle(data);
    }
    public static RequesterMessage unmarshallRequesterMessage(String message) throws MarshallingException {
        return (RequesterMessage) decodeVerboseSingle(message, null);
    }
    public static RequesterMessage unmarshallRequesterMessage(String message, MarshallingListener customlistener) throws MarshallingException {
        return (RequesterMessage) decodeVerboseSingle(message, customlistener);
    }

    /**
     * QuoteRequest and RequesterMessage are distinct codecs; text from one cannot be decoded by
     * the other's cast.
     */
    public static String marshallQuoteRequest(QuoteRequest data) throws MarshallingException {
        return encodeVerboseSingle(data);
    }
    public static QuoteRequest unmarshallQuoteRequest(String message) throws MarshallingException {
        return (QuoteRequest) decodeVerboseSingle(message, null);
    }
    public static QuoteRequest unmarshallQuoteRequest(String message, MarshallingListener customlistener) throws MarshallingException {
        return (QuoteRequest) decodeVerboseSingle(message, customlistener);
    }

    public static String marshallRequestForQuote(RequestForQuote data) throws MarshallingException {
        return encodeVerboseSingle(data);
    }
    public static RequestForQuote unmarshallRequestForQuote(String message) throws MarshallingException {
        return (RequestForQuote) decodeVerboseSingle(message, null);
    }
    public static RequestForQuote unmarshallRequestForQuote(String message, MarshallingListener customlistener) throws MarshallingException {
        return (RequestForQuote) decodeVerboseSingle(message, customlistener);
    }

    //***QUOTE-REQUEST-UPDATE***//
    public static String marshallUpdateQuoteRequest(UpdateQuoteRequest data) throws MarshallingException {
        return encodeVerboseSingle(data);
    }
    public static UpdateQuoteRequest unmarshallUpdateQuoteRequest(String message) throws MarshallingException {
        return (UpdateQuoteRequest) decodeVerboseSingle(message, null);
    }
    public static UpdateQuoteRequest unmarshallUpdateQuoteRequest(String message, MarshallingListener customlistener) throws MarshallingException {
        return (UpdateQuoteRequest) decodeVerboseSingle(message, customlistener);
    }

    //***QUOTE-REQUEST-CANCEL***/
    public static String marshallCancelQuoteRequest(CancelQuoteRequest data) throws MarshallingException {
        return encodeVerboseSingle(data);
    }
    public static CancelQuoteRequest unmarshallCancelQuoteRequest(String message) throws MarshallingException {
        return (CancelQuoteRequest) decodeVerboseSingle(message, null);
    }
    public static CancelQuoteRequest unmarshallCancelQuoteRequest(String message, MarshallingListener customlistener) throws MarshallingException {
        return (CancelQuoteRequest) decodeVerboseSingle(message, customlistener);
    }

    //***RFQ-REPORT***///
    public static String marshallRFQReport(RFQReport data) throws MarshallingException {
        return encodeVerboseSingle(data);
    }
    public static RFQReport unmarshallRFQReport(String message) throws MarshallingException {
        return (RFQReport) decodeVerboseSingle(message, null);
    }
    public static RFQReport unmarshallRFQReport(String message, MarshallingListener customlistener) throws MarshallingException {
        return (RFQReport) decodeVerboseSingle(message, customlistener);
    }

    //***QUOTER MESSAGE***//
    public static String marshallQuoterMessage(QuoterMessage data) throws MarshallingException {
        return encodeVerboseSingle(data);
    }
    public static QuoterMessage unmarshallQuoterMessage(String message) throws MarshallingException {
        return (QuoterMessage) decodeVerboseSingle(message, null);
    }
    public static QuoterMessage unmarshallQuoterMessage(String message, MarshallingListener customlistener) throws MarshallingException {
        return (QuoterMessage) decodeVerboseSingle(message, customlistener);
    }

    public static String marshallQuoteMessage(QuoteMessage data) throws MarshallingException {
        return encodeVerboseSingle(data);
    }
    public static QuoteMessage unmarshallQuoteMessage(String message) throws MarshallingException {
        return (QuoteMessage) decodeVerboseSingle(message, null);
    }
    public static QuoteMessage unmarshallQuoteMessage(String message, MarshallingListener customlistener) throws MarshallingException {
        return (QuoteMessage)decodeVerboseSingle(message, customlistener);
    }

    public static String marshallQuoteCancel(QuoteCancel data) throws MarshallingException {
        return encodeVerboseSingle(data);
    }
    public static QuoteCancel unmarshallQuoteCancel(String message) throws MarshallingException {
        return (QuoteCancel) decodeVerboseSingle(message, null);
    }
    public static QuoteCancel unmarshallQuoteCancel(String message, MarshallingListener customlistener) throws MarshallingException {
        return (QuoteCancel) decodeVerboseSingle(message, customlistener);
    }

    public static String marshallQuoteStatusReport(QuoteStatusReport data) throws MarshallingException {
        return encodeVerboseSingle(data);
    }
    public static QuoteStatusReport unmarshallQuoteStatusReport(String message) throws MarshallingException {
        return (QuoteStatusReport) decodeVerboseSingle(message, null);
    }
    public static QuoteStatusReport unmarshallQuoteStatusReport(String message, MarshallingListener customlistener) throws MarshallingException {
        return (QuoteStatusReport) decodeVerboseSingle(message, customlistener);
    }

    //***QUOTE***//
    public static String marshallQuote(Quote data) throws MarshallingException {
        return encodeVerboseSingle(data);
    }
    public static Quote unmarshallQuote(String message) throws MarshallingException {
        return (Quote) decodeVerboseSingle(message, null);
    }
    public static Quote unmarshallQuote(String message, MarshallingListener customlistener) throws MarshallingException {
        return (Quote)decodeVerboseSingle(message, customlistener);
    }

    //***ACCEPT-QUOTE-REQUEST***//
    public static String marshallAcceptQuoteRequest(AcceptQuoteRequest data) throws MarshallingException {
        return encodeVerboseSingle(data);
    }
    public static AcceptQuoteRequest unmarshallAcceptQuoteRequest(String message) throws MarshallingException {
        return (AcceptQuoteRequest) decodeVerboseSingle(message, null);
    }
    public static AcceptQuoteRequest unmarshallAcceptQuoteRequest(String message, MarshallingListener customlistener) throws MarshallingException {
        return (AcceptQuoteRequest)decodeVerboseSingle(message, customlistener);
    }

    //***MINE-QUOTE-REQUEST***//
    public static String marshallMineQuoteRequest(MineQuoteRequest data) throws MarshallingException {
        return  encodeVerboseSingle(data);
    }
    public static MineQuoteRequest unmarshallMineQuoteRequest(String message) throws MarshallingException {
        return (MineQuoteRequest) decodeVerboseSingle(message, null);
    }
    public static MineQuoteRequest unmarshallMineQuoteRequest(String message, MarshallingListener customlistener) throws MarshallingException {
        return (MineQuoteRequest)decodeVerboseSingle(message, customlistener);
    }

    //***DISCARD-QUOTE-REQUEST***//
    public static String marshallDiscardQuoteRequest(DiscardQuoteRequest data) throws MarshallingException {
        return encodeVerboseSingle(data);
    }
    public static DiscardQuoteRequest unmarshallDiscardQuoteRequest(String message) throws MarshallingException {
        return (DiscardQuoteRequest) decodeVerboseSingle(message, null);
    }
    public static DiscardQuoteRequest unmarshallDiscardQuoteRequest(String message, MarshallingListener customlistener) throws MarshallingException {
        return (DiscardQuoteRequest)decodeVerboseSingle(message, customlistener);
    }

    //***TRADE QUOTE REQUEST***//
    public static String marshallTradeQuoteRequest(TradeQuoteRequest data) throws MarshallingException {
        return encodeVerboseSingle(data);
    }
    public static TradeQuoteRequest unmarshallTradeQuoteRequest(String message) throws MarshallingException {
        return (TradeQuoteRequest) decodeVerboseSingle(message, null);
    }
    public static TradeQuoteRequest unmarshallTradeQuoteRequest(String message, MarshallingListener customlistener) throws MarshallingException {
        return (TradeQuoteRequest)decodeVerboseSingle(message, customlistener);
    }

    //--- user management ---//
    //***LOGON***//
    public static String marshallLogon(Logon data) throws MarshallingException {
        return encodeVerboseSingle(data);
    }
    public static Logon unmarshallLogon(String message) throws MarshallingException {
        return (Logon) decodeVerboseSingle(message, null);
    }
    public static Logon unmarshallLogon(String message, MarshallingListener customlistener) throws MarshallingException {
        return (Logon)decodeVerboseSingle(message, customlistener);
    }
    //***LOGON-RESPONSE***//
    public static String marshallLogonResponse(LogonResponse data) throws MarshallingException {
        return encodeVerboseSingle(data);
    }
    public static LogonResponse unmarshallLogonResponse(String message) throws MarshallingException {
        return (LogonResponse) decodeVerboseSingle(message, null);
    }
    public static LogonResponse unmarshallLogonResponse(String message, MarshallingListener customlistener) throws MarshallingException {
        return (LogonResponse)decodeVerboseSingle(message, customlistener);
    }
    //***LOGOUT***//
    public static String marshallLogout(Logout data) throws MarshallingException {
        return encodeVerboseSingle(data);
    }
    public static Logout unmarshallLogout(String message) throws MarshallingException {
        return (Logout) decodeVerboseSingle(message, null);
    }
    public static Logout unmarshallLogout(String message, MarshallingListener customlistener) throws MarshallingException {
        return (Logout)decodeVerboseSingle(message, customlistener);
    }
    //***LOGOUT-RESPONSE***//
    public static String marshallLogoutResponse(LogoutResponse data) throws MarshallingException {
        return encodeVerboseSingle(data);
    }
    public static LogoutResponse unmarshallLogoutResponse(String message) throws MarshallingException {
        return (LogoutResponse) decodeVerboseSingle(message, null);
    }
    public static LogoutResponse unmarshallLogoutResponse(String message, MarshallingListener customlistener) throws MarshallingException {
        return (LogoutResponse)decodeVerboseSingle(message, customlistener);
    }

    //********AUTHENTICATION-RESPONSE***********//
    public static String marshallAuthenticationResponse(AuthenticationResponse data) throws MarshallingException {
        return encodeVerboseSingle(data);
    }
    public static AuthenticationResponse unmarshallAuthenticationResponse(String message) throws MarshallingException {
        return (AuthenticationResponse) decodeVerboseSingle(message, null);
    }
    public static AuthenticationResponse unmarshallAuthenticationResponse(String message, MarshallingListener customlistener) throws MarshallingException {
        return (AuthenticationResponse)decodeVerboseSingle(message, customlistener);
    }

    //***GATEWAY-RESTATE***//
    public static String marshallGatewayRestate(GatewayRestate data) throws MarshallingException {
        return encodeVerboseSingle(data);
    }
    public static GatewayRestate unmarshallGatewayRestate(String message) throws MarshallingException {
        return (GatewayRestate) decodeVerboseSingle(message, null);
    }
    public static GatewayRestate unmarshallGatewayRestate(String message, MarshallingListener customlistener) throws MarshallingException {
        return (GatewayRestate)decodeVerboseSingle(message, customlistener);
    }

    //***ALIVE-ORDERS***//
    public static String marshallAliveOrders(AliveOrders data) throws MarshallingException {
        return encodeVerboseSingle(data);
    }
    public static AliveOrders unmarshallAliveOrders(String message) throws MarshallingException {
        return (AliveOrders) decodeVerboseSingle(message, null);
    }
    public static AliveOrders unmarshallAliveOrders(String message, MarshallingListener customlistener) throws MarshallingException {
        return (AliveOrders)decodeVerboseSingle(message, customlistener);
    }

    //--- chat management ---//
    //***CHAT-NOTIFICATION***//
    public static String marshallChatNotification(ChatNotification data) throws MarshallingException {
        return encodeVerboseSingle(data);
    }
    public static ChatNotification unmarshallChatNotification(String message) throws MarshallingException {
        return (ChatNotification) decodeVerboseSingle(message, null);
    }
    public static ChatNotification unmarshallChatNotification(String message, MarshallingListener customlistener) throws MarshallingException {
        return (ChatNotification)decodeVerboseSingle(message, customlistener);
    }
    //***CHAT-ACTION***//
    public static String marshallChatAction(ChatAction data) throws MarshallingException {
        return encodeVerboseSingle(data);
    }
    public static ChatAction unmarshallChatAction(String message) throws MarshallingException {
        return (ChatAction) decodeVerboseSingle(message, null);
    }
    public static ChatAction unmarshallChatAction(String message, MarshallingListener customlistener) throws MarshallingException {
        return (ChatAction)decodeVerboseSingle(message, customlistener);
    }
    //***NEGOTIATION-NOTIFICATION***//
    public static String marshallNegotiationNotification(NegotiationNotification data) throws MarshallingException {
        return encodeVerboseSingle(data);
    }
    public static NegotiationNotification unmarshallNegotiationNotification(String message) throws MarshallingException {
        return (NegotiationNotification) decodeVerboseSingle(message, null);
    }
    public static NegotiationNotification unmarshallNegotiationNotification(String message, MarshallingListener customlistener) throws MarshallingException {
        return (NegotiationNotification)decodeVerboseSingle(message, customlistener);
    }

    //--- internal services ---//
    //***SERVER-INFO***//
    public static String marshallServerInfo(ServerInfo data) throws MarshallingException {
        return encodeVerboseSingle(data);
    }
    public static ServerInfo unmarshallServerInfo(String message) throws MarshallingException {
        return (ServerInfo) decodeVerboseSingle(message, null);
    }
    public static ServerInfo unmarshallServerInfo(String message, MarshallingListener customlistener) throws MarshallingException {
        return (ServerInfo)decodeVerboseSingle(message, customlistener);
    }

    //--- status management ---//
    //***NODE-STATUS-REQUEST***//
    public static String marshallNodeStatusRequest(NodeStatusRequest data) throws MarshallingException {
        return encodeVerboseSingle(data);
    }
    public static NodeStatusRequest unmarshallNodeStatusRequest(String message) throws MarshallingException {
        return (NodeStatusRequest) decodeVerboseSingle(message, null);
    }
    public static NodeStatusRequest unmarshallNodeStatusRequest(String message, MarshallingListener customlistener) throws MarshallingException {
        return (NodeStatusRequest)decodeVerboseSingle(message, customlistener);
    }
    //***NODE-STATUS-REPORT***//
    public static String marshallNodeStatusReport(NodeStatusReport data) throws MarshallingException {
        return encodeVerboseSingle(data);
    }
    public static NodeStatusReport unmarshallNodeStatusReport(String message) throws MarshallingException {
        return (NodeStatusReport) decodeVerboseSingle(message, null);
    }
    public static NodeStatusReport unmarshallNodeStatusReport(String message, MarshallingListener customlistener) throws MarshallingException {
        return (NodeStatusReport)decodeVerboseSingle(message, customlistener);
    }

    //--- platform spezific messages ---//
    //***CUSTOM-MESSAGE***//
    public static String marshallCustomMessage(CustomMessage data) throws MarshallingException {
        return encodeVerboseSingle(data);
    }
    public static CustomMessage unmarshallCustomMessage(String message) throws MarshallingException {
        return (CustomMessage) decodeVerboseSingle(message, null);
    }
    public static CustomMessage unmarshallCustomMessage(String message, MarshallingListener customlistener) throws MarshallingException {
        return (CustomMessage)decodeVerboseSingle(message, customlistener);
    }

    //***SECURITY-CHANGED-NOTIFICATION***//
    public static String marshallSecurityChangeNotification(SecurityChangeNotification data) throws MarshallingException {
        return encodeVerboseSingle(data);
    }
    public static SecurityChangeNotification unmarshallSecurityChangeNotification(String message) throws MarshallingException {
        return (SecurityChangeNotification) decodeVerboseSingle(message, null);
    }
    public static SecurityChangeNotification unmarshallSecurityChangeNotification(String message, MarshallingListener customlistener) throws MarshallingException {
        return (SecurityChangeNotification)decodeVerboseSingle(message, customlistener);
    }
	

	/**Marshall BroadcastMessage */
	public static String marshallBroadcastMessage(com.ixvalio.messages.structures.BroadcastMessage instance) throws MarshallingException {
		// Fully qualified types are used here because these structures are not imported. The
		// behaviour is the same as the other verbose pairs.
		return encodeVerboseSingle(instance);
	}

	/**Unmarshall BroadcastMessage */
	public static com.ixvalio.messages.structures.BroadcastMessage unmarshallBroadcastMessage(String value) throws MarshallingException {
		return (com.ixvalio.messages.structures.BroadcastMessage) decodeVerboseSingle( value, null );
	}

	/**Unmarshall BroadcastMessage with custom listener*/
	public static com.ixvalio.messages.structures.BroadcastMessage unmarshallBroadcastMessage(String value, MarshallingListener customlistener) throws MarshallingException {
		return (com.ixvalio.messages.structures.BroadcastMessage) decodeVerboseSingle( value, customlistener );
	}

	/**Marshall PublicHoliday */
	public static String marshallPublicHoliday(com.ixvalio.messages.structures.PublicHoliday instance) throws MarshallingException {
		return encodeVerboseSingle(instance);
	}

	/**Unmarshall PublicHoliday */
	public static com.ixvalio.messages.structures.PublicHoliday unmarshallPublicHoliday(String value) throws MarshallingException {
		return (com.ixvalio.messages.structures.PublicHoliday) decodeVerboseSingle( value, null );
	}

	/**Unmarshall PublicHoliday with custom listener*/
	public static com.ixvalio.messages.structures.PublicHoliday unmarshallPublicHoliday(String value, MarshallingListener customlistener) throws MarshallingException {
		return (com.ixvalio.messages.structures.PublicHoliday) decodeVerboseSingle( value, customlistener );
	}

	/**Marshall TradingEvent */
	public static String marshallTradingEvent(com.ixvalio.messages.structures.TradingEvent instance) throws MarshallingException {
		return encodeVerboseSingle(instance);
	}

	/**Unmarshall TradingEvent */
	public static com.ixvalio.messages.structures.TradingEvent unmarshallTradingEvent(String value) throws MarshallingException {
		return (com.ixvalio.messages.structures.TradingEvent) decodeVerboseSingle( value, null );
	}

	/**Unmarshall TradingEvent with custom listener*/
	public static com.ixvalio.messages.structures.TradingEvent unmarshallTradingEvent(String value, MarshallingListener customlistener) throws MarshallingException {
		return (com.ixvalio.messages.structures.TradingEvent) decodeVerboseSingle( value, customlistener );
	}

	/**Marshall OrchestrationContext */
	public static String marshallOrchestrationContext(com.ixvalio.messages.structures.OrchestrationContext instance) throws MarshallingException {
		return encodeVerboseSingle(instance);
	}

	/**Unmarshall OrchestrationContext */
	public static com.ixvalio.messages.structures.OrchestrationContext unmarshallOrchestrationContext(String value) throws MarshallingException {
		return (com.ixvalio.messages.structures.OrchestrationContext) decodeVerboseSingle( value, null );
	}

	/**Unmarshall OrchestrationContext with custom listener*/
	public static com.ixvalio.messages.structures.OrchestrationContext unmarshallOrchestrationContext(String value, MarshallingListener customlistener) throws MarshallingException {
		return (com.ixvalio.messages.structures.OrchestrationContext) decodeVerboseSingle( value, customlistener );
	}

	/**Marshall OrchestrationInformation */
	public static String marshallOrchestrationInformation(com.ixvalio.messages.structures.OrchestrationInformation instance) throws MarshallingException {
		return encodeVerboseSingle(instance);
	}

	/**Unmarshall OrchestrationInformation */
	public static com.ixvalio.messages.structures.OrchestrationInformation unmarshallOrchestrationInformation(String value) throws MarshallingException {
		return (com.ixvalio.messages.structures.OrchestrationInformation) decodeVerboseSingle( value, null );
	}

	/**Unmarshall OrchestrationInformation with custom listener*/
	public static com.ixvalio.messages.structures.OrchestrationInformation unmarshallOrchestrationInformation(String value, MarshallingListener customlistener) throws MarshallingException {
		return (com.ixvalio.messages.structures.OrchestrationInformation) decodeVerboseSingle( value, customlistener );
	}

	/**Marshall OrchestrationState */
	public static String marshallOrchestrationState(com.ixvalio.messages.structures.OrchestrationState instance) throws MarshallingException {
		return encodeVerboseSingle(instance);
	}

	/**Unmarshall OrchestrationState */
	public static com.ixvalio.messages.structures.OrchestrationState unmarshallOrchestrationState(String value) throws MarshallingException {
		return (com.ixvalio.messages.structures.OrchestrationState) decodeVerboseSingle( value, null );
	}

	/**Unmarshall OrchestrationState with custom listener*/
	public static com.ixvalio.messages.structures.OrchestrationState unmarshallOrchestrationState(String value, MarshallingListener customlistener) throws MarshallingException {
		return (com.ixvalio.messages.structures.OrchestrationState) decodeVerboseSingle( value, customlistener );
	}

	/**Marshall ChangeUserSettingsRequest */
	public static String marshallChangeUserSettingsRequest(com.ixvalio.messages.structures.ChangeUserSettingsRequest instance) throws MarshallingException {
		return encodeVerboseSingle(instance);
	}

	/**Unmarshall ChangeUserSettingsRequest */
	public static com.ixvalio.messages.structures.ChangeUserSettingsRequest unmarshallChangeUserSettingsRequest(String value) throws MarshallingException {
		return (com.ixvalio.messages.structures.ChangeUserSettingsRequest) decodeVerboseSingle( value, null );
	}

	/**Unmarshall ChangeUserSettingsRequest with custom listener*/
	public static com.ixvalio.messages.structures.ChangeUserSettingsRequest unmarshallChangeUserSettingsRequest(String value, MarshallingListener customlistener) throws MarshallingException {
		return (com.ixvalio.messages.structures.ChangeUserSettingsRequest) decodeVerboseSingle( value, customlistener );
	}

	/**Marshall ChangeUserSettingsReport */
	public static String marshallChangeUserSettingsReport(com.ixvalio.messages.structures.ChangeUserSettingsReport instance) throws MarshallingException {
		return encodeVerboseSingle(instance);
	}

	/**Unmarshall ChangeUserSettingsReport */
	public static com.ixvalio.messages.structures.ChangeUserSettingsReport unmarshallChangeUserSettingsReport(String value) throws MarshallingException {
		return (com.ixvalio.messages.structures.ChangeUserSettingsReport) decodeVerboseSingle( value, null );
	}

	/**Unmarshall ChangeUserSettingsReport with custom listener*/
	public static com.ixvalio.messages.structures.ChangeUserSettingsReport unmarshallChangeUserSettingsReport(String value, MarshallingListener customlistener) throws MarshallingException {
		return (com.ixvalio.messages.structures.ChangeUserSettingsReport) decodeVerboseSingle( value, customlistener );
	}

	/**Marshall ChangeNegotiationStateRequest */
	public static String marshallChangeNegotiationStateRequest(com.ixvalio.messages.structures.ChangeNegotiationStateRequest instance) throws MarshallingException {
		return encodeVerboseSingle(instance);
	}

	/**Unmarshall ChangeNegotiationStateRequest */
	public static com.ixvalio.messages.structures.ChangeNegotiationStateRequest unmarshallChangeNegotiationStateRequest(String value) throws MarshallingException {
		return (com.ixvalio.messages.structures.ChangeNegotiationStateRequest) decodeVerboseSingle( value, null );
	}

	/**Unmarshall ChangeNegotiationStateRequest with custom listener*/
	public static com.ixvalio.messages.structures.ChangeNegotiationStateRequest unmarshallChangeNegotiationStateRequest(String value, MarshallingListener customlistener) throws MarshallingException {
		return (com.ixvalio.messages.structures.ChangeNegotiationStateRequest) decodeVerboseSingle( value, customlistener );
	}

	/**Marshall ChangeNegotiationStateReport */
	public static String marshallChangeNegotiationStateReport(com.ixvalio.messages.structures.ChangeNegotiationStateReport instance) throws MarshallingException {
		return encodeVerboseSingle(instance);
	}

	/**Unmarshall ChangeNegotiationStateReport */
	public static com.ixvalio.messages.structures.ChangeNegotiationStateReport unmarshallChangeNegotiationStateReport(String value) throws MarshallingException {
		return (com.ixvalio.messages.structures.ChangeNegotiationStateReport) decodeVerboseSingle( value, null );
	}

	/**Unmarshall ChangeNegotiationStateReport with custom listener*/
	public static com.ixvalio.messages.structures.ChangeNegotiationStateReport unmarshallChangeNegotiationStateReport(String value, MarshallingListener customlistener) throws MarshallingException {
		return (com.ixvalio.messages.structures.ChangeNegotiationStateReport) decodeVerboseSingle( value, customlistener );
	}

	/**Marshall InstrumentStats */
	public static String marshallInstrumentStats(com.ixvalio.messages.structures.InstrumentStats instance) throws MarshallingException {
		return encodeVerboseSingle(instance);
	}

	/**Unmarshall InstrumentStats */
	public static com.ixvalio.messages.structures.InstrumentStats unmarshallInstrumentStats(String value) throws MarshallingException {
		return (com.ixvalio.messages.structures.InstrumentStats) decodeVerboseSingle( value, null );
	}

	/**Unmarshall InstrumentStats with custom listener*/
	public static com.ixvalio.messages.structures.InstrumentStats unmarshallInstrumentStats(String value, MarshallingListener customlistener) throws MarshallingException {
		return (com.ixvalio.messages.structures.InstrumentStats) decodeVerboseSingle( value, customlistener );
	}

	/**Marshall MarketViewChangeRequest */
	public static String marshallMarketViewChangeRequest(com.ixvalio.messages.structures.MarketViewChangeRequest instance) throws MarshallingException {
		return encodeVerboseSingle(instance);
	}

	/**Unmarshall MarketViewChangeRequest */
	public static com.ixvalio.messages.structures.MarketViewChangeRequest unmarshallMarketViewChangeRequest(String value) throws MarshallingException {
		return (com.ixvalio.messages.structures.MarketViewChangeRequest) decodeVerboseSingle( value, null );
	}

	/**Unmarshall MarketViewChangeRequest with custom listener*/
	public static com.ixvalio.messages.structures.MarketViewChangeRequest unmarshallMarketViewChangeRequest(String value, MarshallingListener customlistener) throws MarshallingException {
		return (com.ixvalio.messages.structures.MarketViewChangeRequest) decodeVerboseSingle( value, customlistener );
	}

	/**Marshall MarketViewChangeReport */
	public static String marshallMarketViewChangeReport(com.ixvalio.messages.structures.MarketViewChangeReport instance) throws MarshallingException {
		return encodeVerboseSingle(instance);
	}

	/**Unmarshall MarketViewChangeReport */
	public static com.ixvalio.messages.structures.MarketViewChangeReport unmarshallMarketViewChangeReport(String value) throws MarshallingException {
		return (com.ixvalio.messages.structures.MarketViewChangeReport) decodeVerboseSingle( value, null );
	}

	/**Unmarshall MarketViewChangeReport with custom listener*/
	public static com.ixvalio.messages.structures.MarketViewChangeReport unmarshallMarketViewChangeReport(String value, MarshallingListener customlistener) throws MarshallingException {
		return (com.ixvalio.messages.structures.MarketViewChangeReport) decodeVerboseSingle( value, customlistener );
	}

	/**Marshall MarketViewListRequest */
	public static String marshallMarketViewListRequest(com.ixvalio.messages.structures.MarketViewListRequest instance) throws MarshallingException {
		return encodeVerboseSingle(instance);
	}

	/**Unmarshall MarketViewListRequest */
	public static com.ixvalio.messages.structures.MarketViewListRequest unmarshallMarketViewListRequest(String value) throws MarshallingException {
		return (com.ixvalio.messages.structures.MarketViewListRequest) decodeVerboseSingle( value, null );
	}

	/**Unmarshall MarketViewListRequest with custom listener*/
	public static com.ixvalio.messages.structures.MarketViewListRequest unmarshallMarketViewListRequest(String value, MarshallingListener customlistener) throws MarshallingException {
		return (com.ixvalio.messages.structures.MarketViewListRequest) decodeVerboseSingle( value, customlistener );
	}

	/**Marshall MarketViewList */
	public static String marshallMarketViewList(com.ixvalio.messages.structures.MarketViewList instance) throws MarshallingException {
		return encodeVerboseSingle(instance);
	}

	/**Unmarshall MarketViewList */
	public static com.ixvalio.messages.structures.MarketViewList unmarshallMarketViewList(String value) throws MarshallingException {
		return (com.ixvalio.messages.structures.MarketViewList) decodeVerboseSingle( value, null );
	}

	/**Unmarshall MarketViewList with custom listener*/
	public static com.ixvalio.messages.structures.MarketViewList unmarshallMarketViewList(String value, MarshallingListener customlistener) throws MarshallingException {
		return (com.ixvalio.messages.structures.MarketViewList) decodeVerboseSingle( value, customlistener );
	}

	/**Marshall ExecutionReportList */
	public static String marshallExecutionReportList(com.ixvalio.messages.structures.ExecutionReportList instance) throws MarshallingException {
		return encodeVerboseSingle(instance);
	}

	/**Unmarshall ExecutionReportList */
	public static com.ixvalio.messages.structures.ExecutionReportList unmarshallExecutionReportList(String value) throws MarshallingException {
		return (com.ixvalio.messages.structures.ExecutionReportList) decodeVerboseSingle( value, null );
	}

	/**Unmarshall ExecutionReportList with custom listener*/
	public static com.ixvalio.messages.structures.ExecutionReportList unmarshallExecutionReportList(String value, MarshallingListener customlistener) throws MarshallingException {
		return (com.ixvalio.messages.structures.ExecutionReportList) decodeVerboseSingle( value, customlistener );
	}

	/**Marshall ExecutionReportListReport */
	public static String marshallExecutionReportListReport(com.ixvalio.messages.structures.ExecutionReportListReport instance) throws MarshallingException {
		return encodeVerboseSingle(instance);
	}

	/**Unmarshall ExecutionReportListReport */
	public static com.ixvalio.messages.structures.ExecutionReportListReport unmarshallExecutionReportListReport(String value) throws MarshallingException {
		return (com.ixvalio.messages.structures.ExecutionReportListReport) decodeVerboseSingle( value, null );
	}

	/**Unmarshall ExecutionReportListReport with custom listener*/
	public static com.ixvalio.messages.structures.ExecutionReportListReport unmarshallExecutionReportListReport(String value, MarshallingListener customlistener) throws MarshallingException {
		return (com.ixvalio.messages.structures.ExecutionReportListReport) decodeVerboseSingle( value, customlistener );
	}

	/**Marshall OrchestratorRuleListRequest */
	public static String marshallOrchestratorRuleListRequest(com.ixvalio.messages.structures.OrchestratorRuleListRequest instance) throws MarshallingException {
		return encodeVerboseSingle(instance);
	}

	/**Unmarshall OrchestratorRuleListRequest */
	public static com.ixvalio.messages.structures.OrchestratorRuleListRequest unmarshallOrchestratorRuleListRequest(String value) throws MarshallingException {
		return (com.ixvalio.messages.structures.OrchestratorRuleListRequest) decodeVerboseSingle( value, null );
	}

	/**Unmarshall OrchestratorRuleListRequest with custom listener*/
	public static com.ixvalio.messages.structures.OrchestratorRuleListRequest unmarshallOrchestratorRuleListRequest(String value, MarshallingListener customlistener) throws MarshallingException {
		return (com.ixvalio.messages.structures.OrchestratorRuleListRequest) decodeVerboseSingle( value, customlistener );
	}

	/**Marshall OrchestratorRuleList */
	public static String marshallOrchestratorRuleList(com.ixvalio.messages.structures.OrchestratorRuleList instance) throws MarshallingException {
		return encodeVerboseSingle(instance);
	}

	/**Unmarshall OrchestratorRuleList */
	public static com.ixvalio.messages.structures.OrchestratorRuleList unmarshallOrchestratorRuleList(String value) throws MarshallingException {
		return (com.ixvalio.messages.structures.OrchestratorRuleList) decodeVerboseSingle( value, null );
	}

	/**Unmarshall OrchestratorRuleList with custom listener*/
	public static com.ixvalio.messages.structures.OrchestratorRuleList unmarshallOrchestratorRuleList(String value, MarshallingListener customlistener) throws MarshallingException {
		return (com.ixvalio.messages.structures.OrchestratorRuleList) decodeVerboseSingle( value, customlistener );
	}

	/**Marshall HolidayListRequest */
	public static String marshallHolidayListRequest(com.ixvalio.messages.structures.HolidayListRequest instance) throws MarshallingException {
		return encodeVerboseSingle(instance);
	}

	/**Unmarshall HolidayListRequest */
	public static com.ixvalio.messages.structures.HolidayListRequest unmarshallHolidayListRequest(String value) throws MarshallingException {
		return (com.ixvalio.messages.structures.HolidayListRequest) decodeVerboseSingle( value, null );
	}

	/**Unmarshall HolidayListRequest with custom listener*/
	public static com.ixvalio.messages.structures.HolidayListRequest unmarshallHolidayListRequest(String value, MarshallingListener customlistener) throws MarshallingException {
		return (com.ixvalio.messages.structures.HolidayListRequest) decodeVerboseSingle( value, customlistener );
	}

	/**Marshall HolidayList */
	public static String marshallHolidayList(com.ixvalio.messages.structures.HolidayList instance) throws MarshallingException {
		return encodeVerboseSingle(instance);
	}

	/**Unmarshall HolidayList */
	public static com.ixvalio.messages.structures.HolidayList unmarshallHolidayList(String value) throws MarshallingException {
		return (com.ixvalio.messages.structures.HolidayList) decodeVerboseSingle( value, null );
	}

	/**Unmarshall HolidayList with custom listener*/
	public static com.ixvalio.messages.structures.HolidayList unmarshallHolidayList(String value, MarshallingListener customlistener) throws MarshallingException {
		return (com.ixvalio.messages.structures.HolidayList) decodeVerboseSingle( value, customlistener );
	}

	/**Marshall Holiday */
	public static String marshallHoliday(com.ixvalio.messages.structures.Holiday instance) throws MarshallingException {
		return encodeVerboseSingle(instance);
	}

	/**Unmarshall Holiday */
	public static com.ixvalio.messages.structures.Holiday unmarshallHoliday(String value) throws MarshallingException {
		return (com.ixvalio.messages.structures.Holiday) decodeVerboseSingle( value, null );
	}

	/**Unmarshall Holiday with custom listener*/
	public static com.ixvalio.messages.structures.Holiday unmarshallHoliday(String value, MarshallingListener customlistener) throws MarshallingException {
		return (com.ixvalio.messages.structures.Holiday) decodeVerboseSingle( value, customlistener );
	}

	/**Marshall QuoteExpirationCountdown */
	public static String marshallQuoteExpirationCountdown(com.ixvalio.messages.structures.QuoteExpirationCountdown instance) throws MarshallingException {
		return encodeVerboseSingle(instance);
	}

	/**Unmarshall QuoteExpirationCountdown */
	public static com.ixvalio.messages.structures.QuoteExpirationCountdown unmarshallQuoteExpirationCountdown(String value) throws MarshallingException {
		return (com.ixvalio.messages.structures.QuoteExpirationCountdown) decodeVerboseSingle( value, null );
	}

	/**Unmarshall QuoteExpirationCountdown with custom listener*/
	public static com.ixvalio.messages.structures.QuoteExpirationCountdown unmarshallQuoteExpirationCountdown(String value, MarshallingListener customlistener) throws MarshallingException {
		return (com.ixvalio.messages.structures.QuoteExpirationCountdown) decodeVerboseSingle( value, customlistener );
	}

	/**Marshall RFQExpirationCountdown */
	public static String marshallRFQExpirationCountdown(com.ixvalio.messages.structures.RFQExpirationCountdown instance) throws MarshallingException {
		return encodeVerboseSingle(instance);
	}

	/**Unmarshall RFQExpirationCountdown */
	public static com.ixvalio.messages.structures.RFQExpirationCountdown unmarshallRFQExpirationCountdown(String value) throws MarshallingException {
		return (com.ixvalio.messages.structures.RFQExpirationCountdown) decodeVerboseSingle( value, null );
	}

	/**Unmarshall RFQExpirationCountdown with custom listener*/
	public static com.ixvalio.messages.structures.RFQExpirationCountdown unmarshallRFQExpirationCountdown(String value, MarshallingListener customlistener) throws MarshallingException {
		return (com.ixvalio.messages.structures.RFQExpirationCountdown) decodeVerboseSingle( value, customlistener );
	}

	/**Marshall ChangeOperatorRequest */
	public static String marshallChangeOperatorRequest(com.ixvalio.messages.structures.ChangeOperatorRequest instance) throws MarshallingException {
		return encodeVerboseSingle(instance);
	}

	/**Unmarshall ChangeOperatorRequest */
	public static com.ixvalio.messages.structures.ChangeOperatorRequest unmarshallChangeOperatorRequest(String value) throws MarshallingException {
		return (com.ixvalio.messages.structures.ChangeOperatorRequest) decodeVerboseSingle( value, null );
	}

	/**Unmarshall ChangeOperatorRequest with custom listener*/
	public static com.ixvalio.messages.structures.ChangeOperatorRequest unmarshallChangeOperatorRequest(String value, MarshallingListener customlistener) throws MarshallingException {
		return (com.ixvalio.messages.structures.ChangeOperatorRequest) decodeVerboseSingle( value, customlistener );
	}

	/**Marshall ChangeOperatorReport */
	public static String marshallChangeOperatorReport(com.ixvalio.messages.structures.ChangeOperatorReport instance) throws MarshallingException {
		return encodeVerboseSingle(instance);
	}

	/**Unmarshall ChangeOperatorReport */
	public static com.ixvalio.messages.structures.ChangeOperatorReport unmarshallChangeOperatorReport(String value) throws MarshallingException {
		return (com.ixvalio.messages.structures.ChangeOperatorReport) decodeVerboseSingle( value, null );
	}

	/**Unmarshall ChangeOperatorReport with custom listener*/
	public static com.ixvalio.messages.structures.ChangeOperatorReport unmarshallChangeOperatorReport(String value, MarshallingListener customlistener) throws MarshallingException {
		return (com.ixvalio.messages.structures.ChangeOperatorReport) decodeVerboseSingle( value, customlistener );
	}

	/**Marshall UserStatusListRequest */
	public static String marshallUserStatusListRequest(com.ixvalio.messages.structures.UserStatusListRequest instance) throws MarshallingException {
		return encodeVerboseSingle(instance);
	}

	/**Unmarshall UserStatusListRequest */
	public static com.ixvalio.messages.structures.UserStatusListRequest unmarshallUserStatusListRequest(String value) throws MarshallingException {
		return (com.ixvalio.messages.structures.UserStatusListRequest) decodeVerboseSingle( value, null );
	}

	/**Unmarshall UserStatusListRequest with custom listener*/
	public static com.ixvalio.messages.structures.UserStatusListRequest unmarshallUserStatusListRequest(String value, MarshallingListener customlistener) throws MarshallingException {
		return (com.ixvalio.messages.structures.UserStatusListRequest) decodeVerboseSingle( value, customlistener );
	}

	/**Marshall UserStatusList */
	public static String marshallUserStatusList(com.ixvalio.messages.structures.UserStatusList instance) throws MarshallingException {
		return encodeVerboseSingle(instance);
	}

	/**Unmarshall UserStatusList */
	public static com.ixvalio.messages.structures.UserStatusList unmarshallUserStatusList(String value) throws MarshallingException {
		return (com.ixvalio.messages.structures.UserStatusList) decodeVerboseSingle( value, null );
	}

	/**Unmarshall UserStatusList with custom listener*/
	public static com.ixvalio.messages.structures.UserStatusList unmarshallUserStatusList(String value, MarshallingListener customlistener) throws MarshallingException {
		return (com.ixvalio.messages.structures.UserStatusList) decodeVerboseSingle( value, customlistener );
	}

	/**Marshall UserStatus */
	public static String marshallUserStatus(com.ixvalio.messages.structures.UserStatus instance) throws MarshallingException {
		return encodeVerboseSingle(instance);
	}

	/**Unmarshall UserStatus */
	public static com.ixvalio.messages.structures.UserStatus unmarshallUserStatus(String value) throws MarshallingException {
		return (com.ixvalio.messages.structures.UserStatus) decodeVerboseSingle( value, null );
	}

	/**Unmarshall UserStatus with custom listener*/
	public static com.ixvalio.messages.structures.UserStatus unmarshallUserStatus(String value, MarshallingListener customlistener) throws MarshallingException {
		return (com.ixvalio.messages.structures.UserStatus) decodeVerboseSingle( value, customlistener );
	}

	/**Marshall AdministrativeMessage */
	public static String marshallAdministrativeMessage(com.ixvalio.messages.structures.AdministrativeMessage instance) throws MarshallingException {
		return encodeVerboseSingle(instance);
	}

	/**Unmarshall AdministrativeMessage */
	public static com.ixvalio.messages.structures.AdministrativeMessage unmarshallAdministrativeMessage(String value) throws MarshallingException {
		return (com.ixvalio.messages.structures.AdministrativeMessage) decodeVerboseSingle( value, null );
	}

	/**Unmarshall AdministrativeMessage with custom listener*/
	public static com.ixvalio.messages.structures.AdministrativeMessage unmarshallAdministrativeMessage(String value, MarshallingListener customlistener) throws MarshallingException {
		return (com.ixvalio.messages.structures.AdministrativeMessage) decodeVerboseSingle( value, customlistener );
	}

	/**Marshall AdministrativeMessageReport */
	public static String marshallAdministrativeMessageReport(com.ixvalio.messages.structures.AdministrativeMessageReport instance) throws MarshallingException {
		return encodeVerboseSingle(instance);
	}

	/**Unmarshall AdministrativeMessageReport */
	public static com.ixvalio.messages.structures.AdministrativeMessageReport unmarshallAdministrativeMessageReport(String value) throws MarshallingException {
		return (com.ixvalio.messages.structures.AdministrativeMessageReport) decodeVerboseSingle( value, null );
	}

	/**Unmarshall AdministrativeMessageReport with custom listener*/
	public static com.ixvalio.messages.structures.AdministrativeMessageReport unmarshallAdministrativeMessageReport(String value, MarshallingListener customlistener) throws MarshallingException {
		return (com.ixvalio.messages.structures.AdministrativeMessageReport) decodeVerboseSingle( value, customlistener );
	}

	/**Marshall SuspendMatchingRequestBatch */
	public static String marshallSuspendMatchingRequestBatch(com.ixvalio.messages.structures.SuspendMatchingRequestBatch instance) throws MarshallingException {
		return encodeVerboseSingle(instance);
	}

	/**Unmarshall SuspendMatchingRequestBatch */
	public static com.ixvalio.messages.structures.SuspendMatchingRequestBatch unmarshallSuspendMatchingRequestBatch(String value) throws MarshallingException {
		return (com.ixvalio.messages.structures.SuspendMatchingRequestBatch) decodeVerboseSingle( value, null );
	}

	/**Unmarshall SuspendMatchingRequestBatch with custom listener*/
	public static com.ixvalio.messages.structures.SuspendMatchingRequestBatch unmarshallSuspendMatchingRequestBatch(String value, MarshallingListener customlistener) throws MarshallingException {
		return (com.ixvalio.messages.structures.SuspendMatchingRequestBatch) decodeVerboseSingle( value, customlistener );
	}

	/**Marshall SuspendMatchingReport */
	public static String marshallSuspendMatchingReport(com.ixvalio.messages.structures.SuspendMatchingReport instance) throws MarshallingException {
		return encodeVerboseSingle(instance);
	}

	/**Unmarshall SuspendMatchingReport */
	public static com.ixvalio.messages.structures.SuspendMatchingReport unmarshallSuspendMatchingReport(String value) throws MarshallingException {
		return (com.ixvalio.messages.structures.SuspendMatchingReport) decodeVerboseSingle( value, null );
	}

	/**Unmarshall SuspendMatchingReport with custom listener*/
	public static com.ixvalio.messages.structures.SuspendMatchingReport unmarshallSuspendMatchingReport(String value, MarshallingListener customlistener) throws MarshallingException {
		return (com.ixvalio.messages.structures.SuspendMatchingReport) decodeVerboseSingle( value, customlistener );
	}

	/**Marshall ResumeMatchingRequestBatch */
	public static String marshallResumeMatchingRequestBatch(com.ixvalio.messages.structures.ResumeMatchingRequestBatch instance) throws MarshallingException {
		return encodeVerboseSingle(instance);
	}

	/**Unmarshall ResumeMatchingRequestBatch */
	public static com.ixvalio.messages.structures.ResumeMatchingRequestBatch unmarshallResumeMatchingRequestBatch(String value) throws MarshallingException {
		return (com.ixvalio.messages.structures.ResumeMatchingRequestBatch) decodeVerboseSingle( value, null );
	}

	/**Unmarshall ResumeMatchingRequestBatch with custom listener*/
	public static com.ixvalio.messages.structures.ResumeMatchingRequestBatch unmarshallResumeMatchingRequestBatch(String value, MarshallingListener customlistener) throws MarshallingException {
		return (com.ixvalio.messages.structures.ResumeMatchingRequestBatch) decodeVerboseSingle( value, customlistener );
	}

	/**Marshall ResumeMatchingReport */
	public static String marshallResumeMatchingReport(com.ixvalio.messages.structures.ResumeMatchingReport instance) throws MarshallingException {
		return encodeVerboseSingle(instance);
	}

	/**
	 * Unmarshall a PositionRequest. If a marshalling listener is provided, it
	 * will receive a callback when unknown fields are encountered.
	 *
	 * @param value the message as a text string. The message is supposed to be in verbose mode (XML marshalling)
	 * @param customlistener the listener that will receive callback when unknown field are encountered.
	 */
	public static PositionRequest unmarshallPositionRequest(String value, MarshallingListener customlistener) throws MarshallingException {
		// The listener is passed on as given, and a null value gives null.
		return (PositionRequest) decodeVerboseSingle(value, customlistener);
	}

	/**
	 * Marshall a PositionRequestBatch to verbose format (XML marshalling).
	 *
	 * @param instance the PositionRequestBatch object that will be marhalled.
	 *
	 * @return the text representation of the given PositionRequestBatch object.
	 */
	public static String marshallPositionRequestBatch(PositionRequestBatch instance) throws MarshallingException {
		return encodeVerboseSingle(instance);
	}

	/**
	 * Unmarshall a PositionRequestBatch.
	 * The message is supposed to be in verbose mode (XML marshalling)
	 *
	 * @param value the message buffer.
	 *
	 * @return the PositionRequestBatch object
	 */
	public static PositionRequestBatch unmarshallPositionRequestBatch(String value) throws MarshallingException {
		return (PositionRequestBatch) decodeVerboseSingle(value, null);
	}

	/**
	 * Unmarshall a PositionRequestBatch. If a marshalling listener is provided, it
	 * will receive a callback when unknown fields are encountered.
	 *
	 * @param value the message buffer.
	 * The message is supposed to be in verbose mode (XML marshalling)
	 * @param customlistener the listener that will receive callback when unknown field are encountered.
	 */
	public static PositionRequestBatch unmarshallPositionRequestBatch(String value, MarshallingListener customlistener) throws MarshallingException {
		return (PositionRequestBatch) decodeVerboseSingle(value, customlistener);
	}

	/**
	 * Marshall a CancelPositionRequest to verbose format (XML marshalling).
	 *
	 * @param instance the CancelPositionRequest object that will be marhalled.
	 *
	 * @return the text representation of the given CancelPositionRequest object.
	 */
	public static String marshallCancelPositionRequest(CancelPositionRequest instance) throws MarshallingException {
		return encodeVerboseSingle(instance);
	}

	/**
	 * Unmarshall a CancelPositionRequest.
	 * The message is supposed to be in verbose mode (XML marshalling)
	 *
	 * @param value the message buffer.
	 *
	 * @return the CancelPositionRequest object
	 */
	public static CancelPositionRequest unmarshallCancelPositionRequest(String value) throws MarshallingException {
		return (CancelPositionRequest) decodeVerboseSingle(value, null);
	}

	/**
	 * Unmarshall a CancelPositionRequest. If a marshalling listener is provided, it
	 * will receive a callback when unknown fields are encountered.
	 *
	 * @param value the message buffer.
	 * The message is supposed to be in verbose mode (XML marshalling)
	 * @param customlistener the listener that will receive callback when unknown field are encountered.
	 */
	public static CancelPositionRequest unmarshallCancelPositionRequest(String value, MarshallingListener customlistener) throws MarshallingException {
		return (CancelPositionRequest) decodeVerboseSingle(value, customlistener);
	}

	/**
	 * Marshall a PositionNotification to verbose format (XML marshalling).
	 *
	 * @param instance the PositionNotification object that will be marhalled.
	 *
	 * @return the text representation of the given PositionNotification object.
	 */
	public static String marshallPositionNotification(PositionNotification instance) throws MarshallingException {
		// This returns the verbose form only. For the binary form, use marshallElement with
		// verboseMode false.
		return encodeVerboseSingle(instance);
	}

	/**
	 * Unmarshall a PositionNotification.
	 * The message is supposed to be in verbose mode (XML marshalling)
	 *
	 * @param value the message buffer.
	 *
	 * @return the PositionNotification object
	 */
	public static PositionNotification unmarshallPositionNotification(String value) throws MarshallingException {
		return (PositionNotification) decodeVerboseSingle(value, null);
	}

	/**
	 * Unmarshall a PositionNotification. If a marshalling listener is provided, it
	 * will receive a callback when unknown fields are encountered.
	 *
	 * @param value the message buffer.
	 * The message is supposed to be in verbose mode (XML marshalling)
	 * @param customlistener the listener that will receive callback when unknown field are encountered.
	 */
	public static PositionNotification unmarshallPositionNotification(String value, MarshallingListener customlistener) throws MarshallingException {
		return (PositionNotification) decodeVerboseSingle(value, customlistener);
	}

	/**
	 * Marshall a PositionReport to verbose format (XML marshalling).
	 *
	 * @param instance the PositionReport object that will be marhalled.
	 *
	 * @return the text representation of the given PositionReport object.
	 */
	public static String marshallPositionReport(PositionReport instance) throws MarshallingException {
		return encodeVerboseSingle(instance);
	}

	/**
	 * Unmarshall a PositionReport.
	 * The message is supposed to be in verbose mode (XML marshalling)
	 *
	 * @param value the message buffer.
	 *
	 * @return the PositionReport object
	 */
	public static PositionReport unmarshallPositionReport(String value) throws MarshallingException {
		return (PositionReport) decodeVerboseSingle(value, null);
	}

	/**
	 * Unmarshall a PositionReport. If a marshalling listener is provided, it
	 * will receive a callback when unknown fields are encountered.
	 *
	 * @param value the message buffer.
	 * The message is supposed to be in verbose mode (XML marshalling)
	 * @param customlistener the listener that will receive callback when unknown field are encountered.
	 */
	public static PositionReport unmarshallPositionReport(String value, MarshallingListener customlistener) throws MarshallingException {
		return (PositionReport) decodeVerboseSingle(value, customlistener);
	}

	/**
	 * Marshall a TradingSession to verbose format (XML marshalling).
	 *
	 * @param instance the TradingSession object that will be marhalled.
	 *
	 * @return the text representation of the given TradingSession object.
	 */
	public static String marshallTradingSession(TradingSession instance) throws MarshallingException {
		return encodeVerboseSingle(instance);
	}

	/**
	 * Unmarshall a TradingSession.
	 * The message is supposed to be in verbose mode (XML marshalling)
	 *
	 * @param value the message buffer.
	 *
	 * @return the TradingSession object
	 */
	public static TradingSession unmarshallTradingSession(String value) throws MarshallingException {
		return (TradingSession) decodeVerboseSingle(value, null);
	}

	/**
	 * Unmarshall a TradingSession. If a marshalling listener is provided, it
	 * will receive a callback when unknown fields are encountered.
	 *
	 * @param value the message buffer.
	 * The message is supposed to be in verbose mode (XML marshalling)
	 * @param customlistener the listener that will receive callback when unknown field are encountered.
	 */
	public static TradingSession unmarshallTradingSession(String value, MarshallingListener customlistener) throws MarshallingException {
		return (TradingSession) decodeVerboseSingle(value, customlistener);
	}

	/**
	 * Marshall a TradingSessionList to verbose format (XML marshalling).
	 *
	 * @param instance the TradingSessionList object that will be marhalled.
	 *
	 * @return the text representation of the given TradingSessionList object.
	 */
	public static String marshallTradingSessionList(TradingSessionList instance) throws MarshallingException {
		return encodeVerboseSingle(instance);
	}

	/**
	 * Unmarshall a TradingSessionList.
	 * The message is supposed to be in verbose mode (XML marshalling)
	 *
	 * @param value the message buffer.
	 *
	 * @return the TradingSessionList object
	 */
	public static TradingSessionList unmarshallTradingSessionList(String value) throws MarshallingException {
		return (TradingSessionList) decodeVerboseSingle(value, null);
	}

	/**
	 * Unmarshall a TradingSessionList. If a marshalling listener is provided, it
	 * will receive a callback when unknown fields are encountered.
	 *
	 * @param value the message buffer.
	 * The message is supposed to be in verbose mode (XML marshalling)
	 * @param customlistener the listener that will receive callback when unknown field are encountered.
	 */
	public static TradingSessionList unmarshallTradingSessionList(String value, MarshallingListener customlistener) throws MarshallingException {
		return (TradingSessionList) decodeVerboseSingle(value, customlistener);
	}

	/**
	 * Marshall a TradingSessionStatus to verbose format (XML marshalling).
	 *
	 * @param instance the TradingSessionStatus object that will be marhalled.
	 *
	 * @return the text representation of the given TradingSessionStatus object.
	 */
	public static String marshallTradingSessionStatus(TradingSessionStatus instance) throws MarshallingException {
		return encodeVerboseSingle(instance);
	}

	/**
	 * Unmarshall a TradingSessionStatus.
	 * The message is supposed to be in verbose mode (XML marshalling)
	 *
	 * @param value the message buffer.
	 *
	 * @return the TradingSessionStatus object
	 */
	public static TradingSessionStatus unmarshallTradingSessionStatus(String value) throws MarshallingException {
		return (TradingSessionStatus) decodeVerboseSingle(value, null);
	}

	/**
	 * Unmarshall a TradingSessionStatus. If a marshalling listener is provided, it
	 * will receive a callback when unknown fields are encountered.
	 *
	 * @param value the message buffer.
	 * The message is supposed to be in verbose mode (XML marshalling)
	 * @param customlistener the listener that will receive callback when unknown field are encountered.
	 */
	public static TradingSessionStatus unmarshallTradingSessionStatus(String value, MarshallingListener customlistener) throws MarshallingException {
		return (TradingSessionStatus) decodeVerboseSingle(value, customlistener);
	}

	/**
	 * Marshall a TradingSessionListRequest to verbose format (XML marshalling).
	 *
	 * @param instance the TradingSessionListRequest object that will be marhalled.
	 *
	 * @return the text representation of the given TradingSessionListRequest object.
	 */
	public static String marshallTradingSessionListRequest(TradingSessionListRequest instance) throws MarshallingException {
		return encodeVerboseSingle(instance);
	}

	/**
	 * Unmarshall a TradingSessionListRequest.
	 * The message is supposed to be in verbose mode (XML marshalling)
	 *
	 * @param value the message buffer.
	 *
	 * @return the TradingSessionListRequest object
	 */
	public static TradingSessionListRequest unmarshallTradingSessionListRequest(String value) throws MarshallingException {
		return (TradingSessionListRequest) decodeVerboseSingle(value, null);
	}

	/**
	 * Unmarshall a TradingSessionListRequest. If a marshalling listener is provided, it
	 * will receive a callback when unknown fields are encountered.
	 *
	 * @param value the message buffer.
	 * The message is supposed to be in verbose mode (XML marshalling)
	 * @param customlistener the listener that will receive callback when unknown field are encountered.
	 */
	public static TradingSessionListRequest unmarshallTradingSessionListRequest(String value, MarshallingListener customlistener) throws MarshallingException {
		return (TradingSessionListRequest) decodeVerboseSingle(value, customlistener);
	}

	/**
	 * Marshall a UserChangeNotification to verbose format (XML marshalling).
	 *
	 * @param instance the UserChangeNotification object that will be marhalled.
	 *
	 * @return the text representation of the given UserChangeNotification object.
	 */
	public static String marshallUserChangeNotification(UserChangeNotification instance) throws MarshallingException {
		return encodeVerboseSingle(instance);
	}

	/**
	 * Unmarshall a UserChangeNotification.
	 * The message is supposed to be in verbose mode (XML marshalling)
	 *
	 * @param value the message buffer.
	 *
	 * @return the UserChangeNotification object
	 */
	public static UserChangeNotification unmarshallUserChangeNotification(String value) throws MarshallingException {
		return (UserChangeNotification) decodeVerboseSingle(value, null);
	}

	/**
	 * Unmarshall a UserChangeNotification. If a marshalling listener is provided, it
	 * will receive a callback when unknown fields are encountered.
	 *
	 * @param value the message buffer.
	 * The message is supposed to be in verbose mode (XML marshalling)
	 * @param customlistener the listener that will receive callback when unknown field are encountered.
	 */
	public static UserChangeNotification unmarshallUserChangeNotification(String value, MarshallingListener customlistener) throws MarshallingException {
		return (UserChangeNotification) decodeVerboseSingle(value, customlistener);
	}

	/**
	 * Marshall a UserGroupChangeNotification to verbose format (XML marshalling).
	 *
	 * @param instance the UserGroupChangeNotification object that will be marhalled.
	 *
	 * @return the text representation of the given UserGroupChangeNotification object.
	 */
	public static String marshallUserGroupChangeNotification(UserGroupChangeNotification instance) throws MarshallingException {
		return encodeVerboseSingle(instance);
	}

	/**
	 * Unmarshall a UserGroupChangeNotification.
	 * The message is supposed to be in verbose mode (XML marshalling)
	 *
	 * @param value the message buffer.
	 *
	 * @return the UserGroupChangeNotification object
	 */
	public static UserGroupChangeNotification unmarshallUserGroupChangeNotification(String value) throws MarshallingException {
		return (UserGroupChangeNotification) decodeVerboseSingle(value, null);
	}

	/**
	 * Unmarshall a UserGroupChangeNotification. If a marshalling listener is provided, it
	 * will receive a callback when unknown fields are encountered.
	 *
	 * @param value the message buffer.
	 * The message is supposed to be in verbose mode (XML marshalling)
	 * @param customlistener the listener that will receive callback when unknown field are encountered.
	 */
	public static UserGroupChangeNotification unmarshallUserGroupChangeNotification(String value, MarshallingListener customlistener) throws MarshallingException {
		return (UserGroupChangeNotification) decodeVerboseSingle(value, customlistener);
	}

	/**
	 * Marshall a SecurityClassDefinitionChangeNotification to verbose format (XML marshalling).
	 *
	 * @param instance the SecurityClassDefinitionChangeNotification object that will be marhalled.
	 *
	 * @return the text representation of the given SecurityClassDefinitionChangeNotification object.
	 */
	public static String marshallSecurityClassDefinitionChangeNotification(SecurityClassDefinitionChangeNotification instance) throws MarshallingException {
		return encodeVerboseSingle(instance);
	}

	/**
	 * Unmarshall a SecurityClassDefinitionChangeNotification.
	 * The message is supposed to be in verbose mode (XML marshalling)
	 *
	 * @param value the message buffer.
	 *
	 * @return the SecurityClassDefinitionChangeNotification object
	 */
	public static SecurityClassDefinitionChangeNotification unmarshallSecurityClassDefinitionChangeNotification(String value) throws MarshallingException {
		return (SecurityClassDefinitionChangeNotification) decodeVerboseSingle(value, null);
	}

	/**
	 * Unmarshall a SecurityClassDefinitionChangeNotification. If a marshalling listener is provided, it
	 * will receive a callback when unknown fields are encountered.
	 *
	 * @param value the message buffer.
	 * The message is supposed to be in verbose mode (XML marshalling)
	 * @param customlistener the listener that will receive callback when unknown field are encountered.
	 */
	public static SecurityClassDefinitionChangeNotification unmarshallSecurityClassDefinitionChangeNotification(String value, MarshallingListener customlistener) throws MarshallingException {
		return (SecurityClassDefinitionChangeNotification) decodeVerboseSingle(value, customlistener);
	}

	/**
	 * Marshall a TradingSessionChangeNotification to verbose format (XML marshalling).
	 *
	 * @param instance the TradingSessionChangeNotification object that will be marhalled.
	 *
	 * @return the text representation of the given TradingSessionChangeNotification object.
	 */
	public static String marshallTradingSessionChangeNotification(TradingSessionChangeNotification instance) throws MarshallingException {
		return encodeVerboseSingle(instance);
	}

	/**
	 * Unmarshall a TradingSessionChangeNotification.
	 * The message is supposed to be in verbose mode (XML marshalling)
	 *
	 * @param value the message buffer.
	 *
	 * @return the TradingSessionChangeNotification object
	 */
	public static TradingSessionChangeNotification unmarshallTradingSessionChangeNotification(String value) throws MarshallingException {
		return (TradingSessionChangeNotification) decodeVerboseSingle(value, null);
	}

	/**
	 * Unmarshall a TradingSessionChangeNotification. If a marshalling listener is provided, it
	 * will receive a callback when unknown fields are encountered.
	 *
	 * @param value the message buffer.
	 * The message is supposed to be in verbose mode (XML marshalling)
	 * @param customlistener the listener that will receive callback when unknown field are encountered.
	 */
	public static TradingSessionChangeNotification unmarshallTradingSessionChangeNotification(String value, MarshallingListener customlistener) throws MarshallingException {
		return (TradingSessionChangeNotification) decodeVerboseSingle(value, customlistener);
	}

	/**
	 * Provide a generic method to marshall a message when the message type is not known.
	 * This code is a the same as:
	 * <PRE>
	 * STMessageFactory.marshall&MessageName&(&instance&);
	 * </PRE>
	 * except the fact that you do not need to know which message to marshall
	 *
	 * @param instance the message to marhmall
	 * @param verboseMode whether messages should be encoded in VERBOSE mode or not
	 *
	 * @return The text representation of the given message.
	 */
	public static String marshallElement(MessageElement instance, boolean verboseMode) throws MarshallingException {
		// Verbose output starts with "<header>", and binary output is Base64 text.
		// unmarshallElement tells them apart only by that prefix.
		if (verboseMode) {
			return encodeVerboseSingle(instance);
		} else {
			// An unknown codec type throws MarshallingException here, while the verbose branch
			// returns text with no element in it.
			return encodeSingle(instance);
		}
	}

	/**
	 * Provide a generic method to unmarhsall a message when the message type is not known.
	 * This code is a the same as:
	 * <PRE>
	 * STMessageFactory.unmarshall&MessageName&(&instance&);
	 * </PRE>
	 * except the fact that you do not need to know which message to unmarshall
	 *
	 * @param value the message buffer
	 * @return the message contained in the message buffer
	 */
	public static MessageElement unmarshallElement(String value) throws MarshallingException {
		// Passing null makes unmarshallElement fall back to the listener set through
		// setMarshallingListener.
		return unmarshallElement(value, null);
	}

	/**
	 * Provide a generic method to unmarhsall a message when the message type is not known.
	 * This code is a the same as:
	 * <PRE>
	 * STMessageFactory.unmarshall&MessageName&(&instance&);
	 * </PRE>
	 * except the fact that you do not need to know which message to unmarshall
	 *
	 * @param value the message buffer
	 * @param customlistener the listener that will receive callback when unknown field are encountered.
	 * @return the message contained in the message buffer
	 */
	public static MessageElement unmarshallElement(String value, MarshallingListener customlistener) throws MarshallingException {
		// A null value gives null, not an exception.
		if (value != null) {
			// Format is chosen only by an exact, case-sensitive "<header>" prefix at index 0. The
			// verbose encoders always write it, and the binary path produces Base64 text. Verbose
			// text with leading whitespace, or without its header, is sent to the Base64 decoder.
			if (value.startsWith("<header>")) {
				// When the caller gives no listener, the class-wide listener is passed instead.
				// That listener is never null because setMarshallingListener rejects null.
				return decodeVerboseSingle(value, customlistener != null ? customlistener : listener);
			}
			else {
				// The binary path takes no listener at all.
				return decodeSingle(value);
			}
		}
		return null;
	}

	/**
	 * Serialize a MessageElement to a byte array: the codec type followed by
	 * the binary encoding of the element. It can be read back using
	 * {@link #unmarshallElementFromBytes(byte[]) unmarshallElementFromBytes(bytes)}.
	 *
	 * @param instance the MessageElement to marshall to byte array
	 *
	 * @return byte array representation of the given instance
	 */
	public static byte [] marshallElementToBytes(com.ixvalio.messages.MessageElement instance) throws MarshallingException {
		// A null instance gives null, and unmarshallElementFromBytes maps null back to null.
		if (instance != null) {
			ByteBuffer buff = ByteBuffer.allocateAuto();
			// Layout of the result: the codec type written by putShort, then the codec's payload.
			// unmarshallElementFromBytes reads it back in the same order.
			short codecType = instance.getCodecType();
			Codec<MessageElement> codec = binaryByteCodecFactory.getCodecByType(codecType);
			if (codec != null) {
				buff.putShort(codecType);
				codec.encode(instance, buff);
				// The array length equals the written position, with no spare byte. So these bytes
				// differ from the array encodeSingle builds before Base64, which is one byte
				// longer.
				return ByteUtil.bytesFromByteBuffer(buff, buff.position());
			}
			else {
				// An unknown codec type is rejected before anything is returned. The partly used
				// buffer is discarded.
				throw new MarshallingException("Unknown codec type " + codecType);
			}
		}
		return null;
	}

	/**
	 * Deserialize an array of byte that has been encoded using {@link #marshallElementToBytes(MessageElement) marshallElementToBytes(msg)}
	 *
	 * @param value byte[] representation
	 * @return the MessageElement read from the array bytes
	 */
	public static com.ixvalio.messages.MessageElement unmarshallElementFromBytes(byte [] value) throws MarshallingException {
		// A null array gives null.
		if (value != null) {
			ByteBuffer buff = ByteUtil.byteBufferFromBytes(value);
			// The leading codec type must be the one written by marshallElementToBytes. Base64
			// text or verbose text passed in as bytes will not match this layout.
			short codecType = buff.getShort();
			Codec<MessageElement> codec = binaryByteCodecFactory.getCodecByType(codecType);
			if (codec != null) {
				// The buffer is decoded from just after the codec type, and the second argument is
				// null as in the other binary decoders.
				return codec.decode(buff, null);
			}
			else {
				throw new MarshallingException("Unknown codec type " + codecType);
			}
		}
		return null;
	}

	/**
	 * Same result as marshallElement(instance, false): the binary form as Base64 text.
	 */
	public static String marshallElementForCommunication(MessageElement instance) throws MarshallingException {
		return encodeSingle(instance);
	}

	/**
	 * Takes only Base64 text; unlike unmarshallElement, verbose text is not recognised here.
	 */
	public static MessageElement unmarshallElementForCommunication(String value) throws MarshallingException {
		return decodeSingle(value);
	}

	/**
	 * Writes into the caller's buffer, with no Base64 and no spare byte. Read it back with
	 * decodeCompact or decodeBinary.
	 */
	public static void encodeCompact(MessageElement instance, ByteBuffer buff) throws MarshallingException {
		encodeSingleBB(instance, buff);
	}

	/**
	 * The buffer must hold an element written by encodeCompact or encodeBinary, starting with its
	 * codec type.
	 */
	public static MessageElement decodeCompact(ByteBuffer buff) throws MarshallingException {
		return decodeSingleBB(buff);
	}



	/**
	 * Provide a generic method to marshall an array of message when the message type is not known.
	 *
	 * @param instance the message to marhmall
	 * @param verboseMode whether string is to be marshalled in verbose mode or not
	 * @return the text representation of the message buffer
	 */
	public static String marshallMessageArray(Message[] instance, boolean verboseMode) throws MarshallingException {
		// Verbose output puts all elements between one header and one trailer. Binary output is
		// Base64 text of the elements back to back plus one spare byte.
		if (verboseMode) {
			return encodeVerboseMulti(instance);
		} else {
			// Message[] is passed where MessageElement[] is expected, so every element must also
			// be a MessageElement. Null elements throw NullPointerException.
			return encodeMulti(instance);
		}
	}

	/**
	 * Provide a generic method to unmarshall an array of message when the message type is not known.
	 *
	 * @param value the text to unmarshall
	 * @return the unmarshalled Messages
	 */
	public static Message[] unmarshallMessageArray(String value) throws MarshallingException {
		// Unmarshall the MessageElement[] Object
		Message[] ret = null;
		if (value != null) {
			// The same "<header>" prefix test as unmarshallElement picks verbose or Base64
			// decoding. A null value gives null.
			if (value.startsWith("<header>")) {
				MessageElement[] melts = decodeVerboseMulti(value, null);
				// toArray into a Message[] throws ArrayStoreException if any decoded element is a
				// MessageElement that is not a Message.
				ret =  java.util.Arrays.asList(melts).toArray(new Message[0]);
			}
			else {
				MessageElement[] melts = decodeMulti(value);
				ret =  java.util.Arrays.asList(melts).toArray(new Message[0]);
			}
		}
		return ret;
	}

	/**
	 * This method is used to encode a MessageElement to a binary representation
	 *
	 * @param instance the MessageElement object to encode
	 * @param buff the byte buffer inwhcih the the object will be encoded
	 */
	public static void encodeBinary(MessageElement instance, ByteBuffer buff) throws MarshallingException {
		// A null instance writes nothing, not even a codec type, so a reader of the buffer cannot
		// tell that an element was skipped.
		if (instance != null) {
			short codecType = instance.getCodecType();
			Codec<MessageElement> codec = binaryByteCodecFactory.getCodecByType(codecType);
			if (codec != null) {
				// The codec type goes in front of the payload so that decodeBinary can choose the
				// codec before reading the body.
				buff.putShort(codecType);
				codec.encode(instance, buff);
			}
			else {
				throw new MarshallingException("Unknown codec type " + codecType);
			}
		}
	}

	/**
	 * This method is used to decode a MessageElement from a binary representation. Its usage is to be balanced with
	 * the usage on the encodeBinary method.
	 *
	 * @param buff the byte buffer that contains a MessageElement object
	 * @return the MessageElement object contained in the given buffer
	 */
	public static MessageElement decodeBinary(ByteBuffer buff) throws MarshallingException {
		// Must be called on a buffer positioned where encodeBinary started writing. It reads one
		// element, and a null buffer gives null.
		if (buff != null) {
			short codecType = buff.getShort();
			Codec<MessageElement> codec = binaryByteCodecFactory.getCodecByType(codecType);
			if (codec != null) {
				return codec.decode(buff, null);
			}
			else {
				throw new MarshallingException("Unknown codec type " + codecType);
			}
		}
		return null;
	}

	/**
	 * This method is used to encode a MessageElement to a binary representation
	 *
	 * @param instance the MessageElement object to encode
	 * @param buff the byte buffer inwhcih the the object will be encoded
	 */
	protected static void encodeSingleBB(MessageElement instance, ByteBuffer buff) throws MarshallingException {
		// Same layout as encodeBinary and marshallElementToBytes: codec type, then payload.
		// Nothing is written for null.
		if (instance != null) {
			short codecType = instance.getCodecType();
			Codec<MessageElement> codec = binaryByteCodecFactory.getCodecByType(codecType);
			if (codec != null) {
				buff.putShort(codecType);
				codec.encode(instance, buff);
			} else {
				throw new MarshallingException("Unknown codec type " + codecType);
			}
		}
	}

	/**
	 * Unlike encodeMulti, no spare byte is appended. decodeMultiBB then depends on the buffer's
	 * capacity ending within one byte of the data. A null element throws NullPointerException, and
	 * an unknown type throws after earlier elements are already written.
	 */
	protected static void encodeMultiBB(MessageElement[] instances, ByteBuffer buff) throws MarshallingException {
		if (instances != null) {
			for (int i = 0; i < instances.length; i++) {
				MessageElement instance = instances[i];
				short codecType = instance.getCodecType();
				Codec<MessageElement> codec = binaryByteCodecFactory.getCodecByType(codecType);
				if (codec != null) {
					buff.putShort(codecType);
					codec.encode(instance, buff);
				} else {
					throw new MarshallingException("Unknown codec type " + codecType);
				}
			}
		}
	}

	/**
	 * This method is used to decode a MessageElement from a binary representation. It's usage is to be balanced with
	 * the usage on the encodeBinary method.
	 *
	 * @param buff the byte buffer that contains a MessageElement object
	 * @return the MessageElement object contained in the given buffer
	 */
	protected static MessageElement decodeSingleBB(ByteBuffer buff) throws MarshallingException {
		// Reads one element. A null buffer gives null.
		if (buff != null) {
			short codecType = buff.getShort();
			Codec<MessageElement> codec = binaryByteCodecFactory.getCodecByType(codecType);
			if (codec != null) {
				return codec.decode(buff, null);
			}
			else {
				throw new MarshallingException("Unknown codec type " + codecType);
			}
		}
		return null;
	}

	/**
	 * The counterpart of encodeMultiBB. It returns every element up to capacity - 1, or null for a
	 * null buffer.
	 */
	protected static MessageElement[] decodeMultiBB(ByteBuffer buff) throws MarshallingException {
		if (buff != null) {
			List<MessageElement> meltList = new ArrayList<>();
			// Capacity, not the written length, bounds this loop, and no spare byte is added on
			// the encode side. The buffer must therefore hold nothing past the encoded elements
			// except at most one trailing byte. With two or more extra bytes, the loop reads a
			// codec type out of them.
			int lastPos = buff.capacity() - 1;
			// Elements are read back to back with no count or terminator, so the loop relies only
			// on the position reaching lastPos.
			while (buff.position() < lastPos) {
				short codecType = buff.getShort();
				Codec<MessageElement> codec = binaryByteCodecFactory.getCodecByType(codecType);
				if (codec != null) {
					meltList.add(codec.decode(buff, null));
				}
				else {
					throw new MarshallingException("Unknown codec type " + codecType);
				}
			}
			return meltList.toArray(new MessageElement[0]);
		}
		return null;
	}

	/**
	 * Encodes the element in binary form and returns it as Base64 text.
	 */
	protected static String encodeSingle(MessageElement instance) throws MarshallingException {
		// Builds the binary form (codec type, then payload) and returns it as Base64 text, one
		// byte longer than the encoded data so that decodeMulti can find the end. A null instance
		// gives null.
		if (instance != null) {
			ByteBuffer buff = ByteBuffer.allocateAuto();
			short codecType = instance.getCodecType();
			Codec<MessageElement> codec = binaryByteCodecFactory.getCodecByType(codecType);
			if (codec != null) {
				buff.putShort(codecType);
				codec.encode(instance, buff);
				// the result holds one spare trailing byte after the encoded data
				int size = buff.position() + 1;
				// The array is one byte longer than the encoded data, and the spare last byte is
				// left at its zero fill. For example, if encoding stops at position 14, the array
				// is 15 bytes long.
				byte[] res = new byte[size];
				// Only size - 1 bytes are copied, which is exactly the encoded data. The spare
				// byte is never written.
				buff.rewind().get(res, 0, size - 1).rewind();
				// The Base64 text never begins with "<header>", so unmarshallElement routes it to
				// decodeSingle.
				return Base64.byteArrayToBase64(res);
			} else {
				throw new MarshallingException("Unknown codec type " + codecType);
			}
		}
		return null;
	}

	/**
	 * Elements are written back to back after one another with no count, followed by a single
	 * spare byte. For example, an empty array produces a one-byte array. A null element throws
	 * NullPointerException at getCodecType.
	 */
	protected static String encodeMulti(MessageElement[] instances) throws MarshallingException {
		if (instances != null) {
			ByteBuffer buff = ByteBuffer.allocateAuto();
			for (int i = 0; i < instances.length; i++) {
				MessageElement instance = instances[i];
				short codecType = instance.getCodecType();
				Codec<MessageElement> codec = binaryByteCodecFactory.getCodecByType(codecType);
				if (codec != null) {
					buff.putShort(codecType);
					codec.encode(instance, buff);
				} else {
					// The exception is thrown part-way through the loop. The earlier elements are
					// already in the buffer, but no text is returned.
					throw new MarshallingException("Unknown codec type " + codecType);
				}
			}
			// the result holds one spare trailing byte after the encoded data
			int size = buff.position() + 1;
			byte[] res = new byte[size];
			buff.rewind().get(res, 0, size - 1).rewind();
			return Base64.byteArrayToBase64(res);
		}
		return null;
	}

	/**
	 * Reads only the first element. Any further elements, and the spare trailing byte, are
	 * ignored, so the output of encodeMulti passed here yields only its first element.
	 */
	protected static MessageElement decodeSingle(String value) throws MarshallingException {
		if (value != null) {
			byte[] encodedMessageElement = Base64.base64ToByteArray(value);
			ByteBuffer buff = ByteBuffer.wrap(encodedMessageElement);
			// The codec type is read first and must come from the same binary codec factory that
			// wrote it. After setObjectFactory the factory is a new instance.
			short codecType = buff.getShort();
			Codec<MessageElement> codec = binaryByteCodecFactory.getCodecByType(codecType);
			if (codec != null) {
				return codec.decode(buff, null);
			} else {
				throw new MarshallingException("Unknown codec type " + codecType);
			}
		}
		return null;
	}

	/**
	 * The counterpart of encodeMulti. A null value gives null.
	 */
	protected static MessageElement[] decodeMulti(String value) throws MarshallingException {
		if (value != null) {
			byte[] encodedMessageElement = Base64.base64ToByteArray(value);
			ByteBuffer buff = ByteBuffer.wrap(encodedMessageElement);
			List<MessageElement> meltList = new ArrayList<>();
			// Because of the spare byte added by encodeSingle/encodeMulti, capacity - 1 is exactly
			// where the encoded data ends. For example, a 15-byte array gives lastPos 14, and the
			// loop stops once the elements have moved the position to 14.
			int lastPos = buff.capacity() - 1;
			// There is no element count on the wire; only the position compared with lastPos ends
			// the loop. An empty array encoded by encodeMulti becomes a single byte, so lastPos is
			// 0, the loop never runs and an empty array comes back.
			while (buff.position() < lastPos) {
				short codecType = buff.getShort();
				Codec<MessageElement> codec = binaryByteCodecFactory.getCodecByType(codecType);
				if (codec != null) {
					meltList.add(codec.decode(buff, null));
				} else {
					throw new MarshallingException("Unknown codec type " + codecType);
				}
			}
			return meltList.toArray(new MessageElement[0]);
		}
		return null;
	}

	protected static String encodeVerboseSingle(MessageElement instance) throws MarshallingException {
		// A null instance gives null, so every marshallX method returns null for null input.
		if (instance != null) {
			StringBuilder buff = new StringBuilder();
			short codecType = instance.getCodecType();
			// Reaching the verbose factory through its getter builds it on first use.
			Codec<MessageElement> codec = getVerboseCodecFactory().getCodecByType(codecType);

			// Every verbose text starts with this fixed header. unmarshallElement and
			// unmarshallMessageArray detect the format by its first eight characters, and the
			// decoders skip it without checking the version numbers.
			buff.append("<header><major>1</major><minor>0</minor></header>");

			// With no verbose codec for the type, no element tag or body is written and no
			// exception is raised. The result is just the header followed by the trailer.
			if (codec != null) {
				// The element tag is the codec's class simple name. The decoders look the codec up
				// by exactly this text, so getCodecByName must resolve the same name.
				String messageType = codec.getRelativeClass().getSimpleName();
				buff.append("<" + messageType + ">");
				codec.encode(instance, buff);
				buff.append("</" + messageType + ">");
			}

			// decodeVerboseMulti stops on this tag. decodeVerboseSingle leaves it in the text
			// handed to the codec, after the closing element tag.
			buff.append("<trailer></trailer>");

			return buff.toString();
		}
		return null;
	}

	protected static String encodeVerboseMulti(MessageElement[] instances) throws MarshallingException {
		// A null array gives null. An empty array gives the header followed directly by the
		// trailer, which decodeVerboseMulti turns back into an empty array.
		if (instances != null) {
			StringBuilder buff = new StringBuilder();

			buff.append("<header><major>1</major><minor>0</minor></header>");

			// All elements share one header and one trailer, each wrapped in its own tag. A null
			// element throws NullPointerException at getCodecType, and elements without a verbose
			// codec leave no trace in the output.
			for (int i = 0; i < instances.length; i++) {
				MessageElement instance = instances[i];
				short codecType = instance.getCodecType();
				Codec<MessageElement> codec = getVerboseCodecFactory().getCodecByType(codecType);
				if (codec != null) {
					String messageType = codec.getRelativeClass().getSimpleName();
					buff.append("<" + messageType + ">");
					codec.encode(instance, buff);
					buff.append("</" + messageType + ">");
				}
			}
			buff.append("<trailer></trailer>");

			return buff.toString();
		}
		return null;
	}

	/**
	 * There is no throws clause, yet MarshallingException is thrown below, so MarshallingException
	 * is an unchecked exception. A null value gives null.
	 */
	protected static MessageElement decodeVerboseSingle(String value, MarshallingListener customListener) {
		if (value != null) {
			StringBuilder buff = new StringBuilder(value);
			// The header is optional and is stripped only when the text starts with it at index 0.
			// Text that starts directly with the element tag is decoded the same way.
			if (buff.indexOf("<header>") == 0) {
				String pattern = "</header>";
				// Everything up to and including "</header>" is deleted, and the major/minor
				// numbers inside it are not read. For example,
				// "<header><major>1</major><minor>0</minor></header><Order>x</Order>..." becomes
				// "<Order>x</Order>...".
				buff.delete(0, buff.indexOf(pattern) + pattern.length());
			}
			String pattern = ">";
			// The tag name is taken from index 1 up to the first ">", so the remaining text must
			// start with "<" and the tag must carry no attributes. "<Order>" gives "Order", while
			// "<Order a='1'>" gives "Order a='1'", which no codec name matches. With no ">" at
			// all, indexOf returns -1 and substring throws StringIndexOutOfBoundsException, not
			// MarshallingException.
			String messageType = buff.substring(1, buff.indexOf(pattern));
			Codec<MessageElement> codec = getVerboseCodecFactory().getCodecByName(messageType);
			// Only the opening tag is removed. The codec receives the body followed by the closing
			// tag and the trailer, for example "x</Order><trailer></trailer>".
			buff.delete(0, buff.indexOf(pattern) + pattern.length());
			MessageElement res = null;
			if (codec != null) {
				// The second decode argument is null here, while decodeVerboseMulti passes the tag
				// name.
				res = codec.decode(buff, null);
			} else {
				// The error is logged here and also thrown. Callers that log caught exceptions
				// will record it twice.
				log.error("Cannot decode : Unexpected message type " + messageType);
				throw new MarshallingException("Unexpected message type " + messageType);
			}
			return res;
		}
		return null;
	}

	protected static MessageElement[] decodeVerboseMulti(String value, MarshallingListener customListener) throws MarshallingException {
		if (value != null) {
			StringBuilder buff = new StringBuilder(value);
			String pattern = "</header>";
			// This assumes the text contains "</header>". Unlike decodeVerboseSingle, the header
			// is not optional here. unmarshallMessageArray calls this only after checking the
			// "<header>" prefix.
			buff.delete(0, buff.indexOf(pattern) + pattern.length());
			List<MessageElement> meltList = new ArrayList<>();
			pattern = ">";
			String messageType = buff.substring(1, buff.indexOf(pattern));
			// The loop ends only on the trailer tag. An empty array encoded verbosely is
			// "<header>...</header><trailer></trailer>", which ends the loop at once with no
			// elements. Text with no trailer tag keeps looping until no ">" is left, and then
			// substring throws StringIndexOutOfBoundsException.
			while (!messageType.equals("trailer")) {
				Codec<MessageElement> codec = getVerboseCodecFactory().getCodecByName(messageType);
				if (codec != null) {
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
					// Unlike decodeVerboseSingle, this passes the tag name to decode instead of
					// null.
					meltList.add(codec.decode(buff, messageType));
					// The element is skipped through its own closing tag, whatever decode left in
					// the buffer. For example, "body</Order><trailer></trailer>" becomes
					// "<trailer></trailer>".
					pattern = "</" + messageType + ">";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
				} else {
					log.error("Cannot decode : Unexpected message type " + messageType);
					throw new MarshallingException("Unexpected message type " + messageType);
				}
				// The pattern was overwritten with the closing tag above. It must be reset to ">"
				// before the next tag name is read, or the next substring would be cut at the
				// wrong delimiter.
				pattern = ">";
				messageType = buff.substring(1, buff.indexOf(pattern));
			}
			return meltList.toArray(new MessageElement[0]);
		}
		return null;
	}
}
