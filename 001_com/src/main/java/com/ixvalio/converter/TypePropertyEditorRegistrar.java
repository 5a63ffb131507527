/*
 * Teaches a Spring PropertyEditorRegistry how to convert configured text into the project's
 * message field types by giving it one converter per field class. The single method makes no
 * decisions: it walks a fixed list, and for each class it builds a new converter and files it
 * under that class in the registry it was handed. Spring later consults that registry whenever it
 * must convert a value for a property declared with one of these types, calling the matching
 * converter's setAsText and reading its getValue. Nothing is kept between calls, so the same
 * registrar can be applied to any number of registries.
 */
package com.ixvalio.converter;

import com.ixvalio.converter.types.AdministrativeMessageIDConverter;
import com.ixvalio.converter.types.AuthTokenConverter;
import com.ixvalio.converter.types.BasketIDConverter;
import com.ixvalio.converter.types.BatchReqIDConverter;
import com.ixvalio.converter.types.ByteArrayFieldConverter;
import com.ixvalio.converter.types.CNSReqIDConverter;
import com.ixvalio.converter.types.CUSReqIDConverter;
import com.ixvalio.converter.types.ChangeOperatorReqIDConverter;
import com.ixvalio.converter.types.ChannelIDConverter;
import com.ixvalio.converter.types.CharFieldConverter;
import com.ixvalio.converter.types.ChatActionIDConverter;
import com.ixvalio.converter.types.ClientConversationIDConverter;
import com.ixvalio.converter.types.ClientOrderIDConverter;
import com.ixvalio.converter.types.ClientRFQIDConverter;
import com.ixvalio.converter.types.ClientStrategyIDConverter;
import com.ixvalio.converter.types.ConvLReqIDConverter;
import com.ixvalio.converter.types.ConversationIDConverter;
import com.ixvalio.converter.types.DateFieldConverter;
import com.ixvalio.converter.types.DiscretionOffsetValueConverter;
import com.ixvalio.converter.types.DoubleFieldConverter;
import com.ixvalio.converter.types.ERListIDConverter;
import com.ixvalio.converter.types.ExecutionIDConverter;
import com.ixvalio.converter.types.GRReqIDConverter;
import com.ixvalio.converter.types.HLReqIDConverter;
import com.ixvalio.converter.types.IntegerFieldConverter;
import com.ixvalio.converter.types.LoginConverter;
import com.ixvalio.converter.types.LogonRequestIDConverter;
import com.ixvalio.converter.types.LogoutRequestIDConverter;
import com.ixvalio.converter.types.LongFieldConverter;
import com.ixvalio.converter.types.MDEntryIDConverter;
import com.ixvalio.converter.types.MDReqIDConverter;
import com.ixvalio.converter.types.MVCReqIDConverter;
import com.ixvalio.converter.types.MVLReqIDConverter;
import com.ixvalio.converter.types.MarketDepthConverter;
import com.ixvalio.converter.types.MarketIDConverter;
import com.ixvalio.converter.types.NegotiationIDConverter;
import com.ixvalio.converter.types.NegotiationNotificationTypeConverter;
import com.ixvalio.converter.types.NegotiationStateConverter;
import com.ixvalio.converter.types.OLReqIDConverter;
import com.ixvalio.converter.types.ORLReqIDConverter;
import com.ixvalio.converter.types.OperationIDConverter;
import com.ixvalio.converter.types.OrchestrationStateIDConverter;
import com.ixvalio.converter.types.OrderActionIDConverter;
import com.ixvalio.converter.types.OrderIDConverter;
import com.ixvalio.converter.types.PLReqIDConverter;
import com.ixvalio.converter.types.PasswordConverter;
import com.ixvalio.converter.types.PeerIDConverter;
import com.ixvalio.converter.types.PeggingKeyConverter;
import com.ixvalio.converter.types.PositionIDConverter;
import com.ixvalio.converter.types.PositionListReqIDConverter;
import com.ixvalio.converter.types.PositionReqIDConverter;
import com.ixvalio.converter.types.PostTradeIDConverter;
import com.ixvalio.converter.types.PriceConverter;
import com.ixvalio.converter.types.PublicHolidayIDConverter;
import com.ixvalio.converter.types.QuantityConverter;
import com.ixvalio.converter.types.QueryConverter;
import com.ixvalio.converter.types.QuoteIDConverter;
import com.ixvalio.converter.types.RFQActionIDConverter;
import com.ixvalio.converter.types.RFQIDConverter;
import com.ixvalio.converter.types.RFQLReqIDConverter;
import com.ixvalio.converter.types.RPCRequestIDConverter;
import com.ixvalio.converter.types.ResumeMatchingReqIDConverter;
import com.ixvalio.converter.types.RuleIDConverter;
import com.ixvalio.converter.types.SCLReqIDConverter;
import com.ixvalio.converter.types.SLReqIDConverter;
import com.ixvalio.converter.types.SVReqIDConverter;
import com.ixvalio.converter.types.ScaledDecimalConverter;
import com.ixvalio.converter.types.SecurityClassIDConverter;
import com.ixvalio.converter.types.SecurityIDConverter;
import com.ixvalio.converter.types.SpreadGroupIDConverter;
import com.ixvalio.converter.types.SpreadIDConverter;
import com.ixvalio.converter.types.StrLReqIDConverter;
import com.ixvalio.converter.types.StrategyIDConverter;
import com.ixvalio.converter.types.StringFieldConverter;
import com.ixvalio.converter.types.SuspendMatchingReqIDConverter;
import com.ixvalio.converter.types.TLReqIDConverter;
import com.ixvalio.converter.types.TSLReqIDConverter;
import com.ixvalio.converter.types.TextConverter;
import com.ixvalio.converter.types.TimeOutConverter;
import com.ixvalio.converter.types.TradeAckIDConverter;
import com.ixvalio.converter.types.TradeIDConverter;
import com.ixvalio.converter.types.TradeInformationIDConverter;
import com.ixvalio.converter.types.TradeReqIDConverter;
import com.ixvalio.converter.types.TradeSequenceIDConverter;
import com.ixvalio.converter.types.TradingConditionConverter;
import com.ixvalio.converter.types.TradingSessionIDConverter;
import com.ixvalio.converter.types.TransactionIDConverter;
import com.ixvalio.converter.types.USLReqIDConverter;
import com.ixvalio.converter.types.UserGroupIDConverter;
import com.ixvalio.converter.types.UserIDConverter;
import com.ixvalio.messages.fields.AdministrativeMessageID;
import com.ixvalio.messages.fields.AuthToken;
import com.ixvalio.messages.fields.BasketID;
import com.ixvalio.messages.fields.BatchReqID;
import com.ixvalio.messages.fields.ByteArrayField;
import com.ixvalio.messages.fields.CNSReqID;
import com.ixvalio.messages.fields.CUSReqID;
import com.ixvalio.messages.fields.ChangeOperatorReqID;
import com.ixvalio.messages.fields.ChannelID;
import com.ixvalio.messages.fields.CharField;
import com.ixvalio.messages.fields.ChatActionID;
import com.ixvalio.messages.fields.ClientConversationID;
import com.ixvalio.messages.fields.ClientOrderID;
import com.ixvalio.messages.fields.ClientRFQID;
import com.ixvalio.messages.fields.ClientStrategyID;
import com.ixvalio.messages.fields.ConvLReqID;
import com.ixvalio.messages.fields.ConversationID;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.DiscretionOffsetValue;
import com.ixvalio.messages.fields.DoubleField;
import com.ixvalio.messages.fields.ERListID;
import com.ixvalio.messages.fields.ExecutionID;
import com.ixvalio.messages.fields.GRReqID;
import com.ixvalio.messages.fields.HLReqID;
import com.ixvalio.messages.fields.IntegerField;
import com.ixvalio.messages.fields.Login;
import com.ixvalio.messages.fields.LogonRequestID;
import com.ixvalio.messages.fields.LogoutRequestID;
import com.ixvalio.messages.fields.LongField;
import com.ixvalio.messages.fields.MDEntryID;
import com.ixvalio.messages.fields.MDReqID;
import com.ixvalio.messages.fields.MVCReqID;
import com.ixvalio.messages.fields.MVLReqID;
import com.ixvalio.messages.fields.MarketDepth;
import com.ixvalio.messages.fields.MarketID;
import com.ixvalio.messages.fields.NegotiationID;
import com.ixvalio.messages.fields.NegotiationNotificationType;
import com.ixvalio.messages.fields.NegotiationState;
import com.ixvalio.messages.fields.OLReqID;
import com.ixvalio.messages.fields.ORLReqID;
import com.ixvalio.messages.fields.OperationID;
import com.ixvalio.messages.fields.OrchestrationStateID;
import com.ixvalio.messages.fields.OrderActionID;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.PLReqID;
import com.ixvalio.messages.fields.Password;
import com.ixvalio.messages.fields.PeerID;
import com.ixvalio.messages.fields.PeggingKey;
import com.ixvalio.messages.fields.PositionID;
import com.ixvalio.messages.fields.PositionListReqID;
import com.ixvalio.messages.fields.PositionReqID;
import com.ixvalio.messages.fields.PostTradeID;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.PublicHolidayID;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.QuoteID;
import com.ixvalio.messages.fields.RFQActionID;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.RFQLReqID;
import com.ixvalio.messages.fields.RPCRequestID;
import com.ixvalio.messages.fields.ResumeMatchingReqID;
import com.ixvalio.messages.fields.RuleID;
import com.ixvalio.messages.fields.SCLReqID;
import com.ixvalio.messages.fields.SLReqID;
import com.ixvalio.messages.fields.SVReqID;
import com.ixvalio.messages.fields.SecurityClassID;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.SpreadGroupID;
import com.ixvalio.messages.fields.SpreadID;
import com.ixvalio.messages.fields.StrLReqID;
import com.ixvalio.messages.fields.StrategyID;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.fields.SuspendMatchingReqID;
import com.ixvalio.messages.fields.TLReqID;
import com.ixvalio.messages.fields.TSLReqID;
import com.ixvalio.messages.fields.Text;
import com.ixvalio.messages.fields.TimeOut;
import com.ixvalio.messages.fields.TradeAckID;
import com.ixvalio.messages.fields.TradeID;
import com.ixvalio.messages.fields.TradeInformationID;
import com.ixvalio.messages.fields.TradeReqID;
import com.ixvalio.messages.fields.TradeSequenceID;
import com.ixvalio.messages.fields.TradingCondition;
import com.ixvalio.messages.fields.TradingSessionID;
import com.ixvalio.messages.fields.TransactionID;
import com.ixvalio.messages.fields.USLReqID;
import com.ixvalio.messages.fields.UserGroupID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.st.common.data.ScaledDecimal;

import org.springframework.beans.PropertyEditorRegistrar;
import org.springframework.beans.PropertyEditorRegistry;

/**
 * Has no fields, so one instance can be shared freely; all of its effect lands on the registry
 * passed to registerCustomEditors, and two calls on two registries leave each with its own set of
 * converter objects.
 */
public class TypePropertyEditorRegistrar implements PropertyEditorRegistrar {

	/**
	 * Only adds entries and never reads anything back from the registry, so it can run before or
	 * after other registrars. An entry added here replaces any editor already registered for
	 * exactly that class, and a later registrar can in turn replace these. A null registry fails
	 * with a NullPointerException on the first call below, before anything is registered. If a
	 * converter constructor throws, the registrations made above it stay in place and the rest of
	 * the list is skipped.
	 */
	@Override
	public void registerCustomEditors(PropertyEditorRegistry registry) {
		// Each line builds a fresh converter rather than reusing a shared one. A PropertyEditor
		// keeps the value it is converting between setAsText and getValue, so one instance shared
		// across registries would let a conversion in one registry see another's value. Example
		// trace: a bean property declared as ClientOrderID and configured with a string makes
		// Spring look up ClientOrderID.class in the registry, call setAsText with that string on
		// this ClientOrderIDConverter, and inject the object getValue then returns.
		registry.registerCustomEditor(ClientOrderID.class, new ClientOrderIDConverter());
		registry.registerCustomEditor(ChannelID.class, new ChannelIDConverter());
		registry.registerCustomEditor(MDReqID.class, new MDReqIDConverter());
		registry.registerCustomEditor(SLReqID.class, new SLReqIDConverter());
		registry.registerCustomEditor(SCLReqID.class, new SCLReqIDConverter());
		registry.registerCustomEditor(PLReqID.class, new PLReqIDConverter());
		registry.registerCustomEditor(OLReqID.class, new OLReqIDConverter());
		registry.registerCustomEditor(RFQLReqID.class, new RFQLReqIDConverter());
		registry.registerCustomEditor(USLReqID.class, new USLReqIDConverter());
		registry.registerCustomEditor(HLReqID.class, new HLReqIDConverter());
		registry.registerCustomEditor(TLReqID.class, new TLReqIDConverter());
		registry.registerCustomEditor(ORLReqID.class, new ORLReqIDConverter());
		registry.registerCustomEditor(PositionListReqID.class, new PositionListReqIDConverter());
		// ConversationID and ClientConversationID are separate keys with separate converters.
		// Spring picks an editor by the property's declared class, so a ClientConversationID
		// property is handled by ClientConversationIDConverter and not by the
		// ConversationIDConverter registered just above. The same holds for the other paired names
		// in this list, such as OrderID with ClientOrderID, RFQID with ClientRFQID and StrategyID
		// with ClientStrategyID.
		registry.registerCustomEditor(ConversationID.class, new ConversationIDConverter());
		registry.registerCustomEditor(ClientConversationID.class, new ClientConversationIDConverter());
		registry.registerCustomEditor(PublicHolidayID.class, new PublicHolidayIDConverter());
		registry.registerCustomEditor(ExecutionID.class, new ExecutionIDConverter());
		registry.registerCustomEditor(MarketID.class, new MarketIDConverter());
		registry.registerCustomEditor(RuleID.class, new RuleIDConverter());
		registry.registerCustomEditor(OrchestrationStateID.class, new OrchestrationStateIDConverter());
		// No two lines in this method share a class, so the order of the list has no effect on
		// which converter a type receives. Supporting a new field type takes an import of the type
		// and of its converter plus one more line here. A type left out gets no converter from
		// this registrar and is converted by whatever else the registry holds for it.
		registry.registerCustomEditor(OrderID.class, new OrderIDConverter());
		registry.registerCustomEditor(SecurityID.class, new SecurityIDConverter());
		registry.registerCustomEditor(SecurityClassID.class, new SecurityClassIDConverter());
		registry.registerCustomEditor(PeerID.class, new PeerIDConverter());
		registry.registerCustomEditor(TradeID.class, new TradeIDConverter());
		registry.registerCustomEditor(PostTradeID.class, new PostTradeIDConverter());
		registry.registerCustomEditor(LogonRequestID.class, new LogonRequestIDConverter());
		registry.registerCustomEditor(LogoutRequestID.class, new LogoutRequestIDConverter());
		registry.registerCustomEditor(SVReqID.class, new SVReqIDConverter());
		registry.registerCustomEditor(TradeReqID.class, new TradeReqIDConverter());
		registry.registerCustomEditor(UserID.class, new UserIDConverter());
		registry.registerCustomEditor(UserGroupID.class, new UserGroupIDConverter());
		registry.registerCustomEditor(ClientRFQID.class, new ClientRFQIDConverter());
		registry.registerCustomEditor(RFQID.class, new RFQIDConverter());
		registry.registerCustomEditor(QuoteID.class, new QuoteIDConverter());
		registry.registerCustomEditor(PositionID.class, new PositionIDConverter());
		registry.registerCustomEditor(SpreadID.class, new SpreadIDConverter());
		registry.registerCustomEditor(CUSReqID.class, new CUSReqIDConverter());
		registry.registerCustomEditor(CNSReqID.class, new CNSReqIDConverter());
		registry.registerCustomEditor(MVCReqID.class, new MVCReqIDConverter());
		registry.registerCustomEditor(MVLReqID.class, new MVLReqIDConverter());
		// The general field classes, from StringField through DateField, are registered in the
		// same way as the specific identifiers above. If some identifier types extend one of these
		// classes, the exact-class entry still wins, because Spring checks the declared type
		// before looking for an editor registered on a supertype. Only a type with no entry of its
		// own can fall back to one of these general converters.
		registry.registerCustomEditor(StringField.class, new StringFieldConverter());
		registry.registerCustomEditor(ByteArrayField.class, new ByteArrayFieldConverter());
		registry.registerCustomEditor(IntegerField.class, new IntegerFieldConverter());
		registry.registerCustomEditor(LongField.class, new LongFieldConverter());
		registry.registerCustomEditor(CharField.class, new CharFieldConverter());
		registry.registerCustomEditor(DoubleField.class, new DoubleFieldConverter());
		registry.registerCustomEditor(DateField.class, new DateFieldConverter());
		registry.registerCustomEditor(Login.class, new LoginConverter());
		registry.registerCustomEditor(MarketDepth.class, new MarketDepthConverter());
		registry.registerCustomEditor(Price.class, new PriceConverter());
		registry.registerCustomEditor(Password.class, new PasswordConverter());
		// Price, Quantity and the ScaledDecimal registered at the end each get their own
		// converter. Which one runs depends only on the declared class of the property: a Price
		// property uses the PriceConverter registered just above, whatever Price holds internally.
		registry.registerCustomEditor(Quantity.class, new QuantityConverter());
		registry.registerCustomEditor(Query.class, new QueryConverter());
		registry.registerCustomEditor(Text.class, new TextConverter());
		registry.registerCustomEditor(TimeOut.class, new TimeOutConverter());
		registry.registerCustomEditor(TradingCondition.class, new TradingConditionConverter());
		registry.registerCustomEditor(MDEntryID.class, new MDEntryIDConverter());
		registry.registerCustomEditor(PeggingKey.class, new PeggingKeyConverter());
		registry.registerCustomEditor(DiscretionOffsetValue.class, new DiscretionOffsetValueConverter());
		registry.registerCustomEditor(NegotiationID.class, new NegotiationIDConverter());
		registry.registerCustomEditor(NegotiationState.class, new NegotiationStateConverter());
		registry.registerCustomEditor(NegotiationNotificationType.class, new NegotiationNotificationTypeConverter());
		registry.registerCustomEditor(ERListID.class, new ERListIDConverter());
		registry.registerCustomEditor(GRReqID.class, new GRReqIDConverter());
		registry.registerCustomEditor(ChangeOperatorReqID.class, new ChangeOperatorReqIDConverter());
		registry.registerCustomEditor(SpreadGroupID.class, new SpreadGroupIDConverter());
		// SuspendMatchingReqID and ResumeMatchingReqID are registered independently. Nothing here
		// links the two, so replacing or changing one converter leaves the other as it is.
		registry.registerCustomEditor(SuspendMatchingReqID.class, new SuspendMatchingReqIDConverter());
		registry.registerCustomEditor(ResumeMatchingReqID.class, new ResumeMatchingReqIDConverter());
		registry.registerCustomEditor(TransactionID.class, new TransactionIDConverter());
		registry.registerCustomEditor(TradeSequenceID.class, new TradeSequenceIDConverter());
		registry.registerCustomEditor(TradeInformationID.class, new TradeInformationIDConverter());
		registry.registerCustomEditor(RFQActionID.class, new RFQActionIDConverter());
		registry.registerCustomEditor(OrderActionID.class, new OrderActionIDConverter());
		registry.registerCustomEditor(BasketID.class, new BasketIDConverter());
		registry.registerCustomEditor(BatchReqID.class, new BatchReqIDConverter());
		registry.registerCustomEditor(AdministrativeMessageID.class, new AdministrativeMessageIDConverter());
		registry.registerCustomEditor(TradeAckID.class, new TradeAckIDConverter());
		registry.registerCustomEditor(RPCRequestID.class, new RPCRequestIDConverter());
		registry.registerCustomEditor(ClientStrategyID.class, new ClientStrategyIDConverter());
		registry.registerCustomEditor(StrategyID.class, new StrategyIDConverter());
		registry.registerCustomEditor(StrLReqID.class, new StrLReqIDConverter());
		registry.registerCustomEditor(ConvLReqID.class, new ConvLReqIDConverter());
		registry.registerCustomEditor(ChatActionID.class, new ChatActionIDConverter());
		// PositionReqID is registered here, well after PositionListReqID and PositionID. The
		// spread-out order is harmless because each class is its own key, so look up a type's
		// converter by class name rather than by its position in the list.
		registry.registerCustomEditor(PositionReqID.class, new PositionReqIDConverter());
		registry.registerCustomEditor(TSLReqID.class, new TSLReqIDConverter());
		registry.registerCustomEditor(TradingSessionID.class, new TradingSessionIDConverter());
		registry.registerCustomEditor(OperationID.class, new OperationIDConverter());
		registry.registerCustomEditor(AuthToken.class, new AuthTokenConverter());
		// ScaledDecimal is the only type here taken from the common data package rather than the
		// message fields. Its entry therefore reaches any property of that type in the registry,
		// not just message fields. It is the last registration, and the method ends right after
		// it.
		registry.registerCustomEditor(ScaledDecimal.class, new ScaledDecimalConverter());
	}
}
