/*
 * Gives Spring one PropertyEditor for each message field type, so that text bound to a property of
 * that type goes through the matching converter. Spring calls registerCustomEditors for each
 * PropertyEditorRegistry it populates with this registrar, such as a bean wrapper or a data
 * binder. Each call adds 84 pairs of field class and editor to that registry. No state is kept
 * between calls, and each call builds new converter instances, so no two registries share an
 * editor. Each field class appears once and the registrations do not depend on one another, so
 * their order has no meaning.
 */
package com.ixvalio.converter;

import com.ixvalio.converter.enumerations.AliveOrdersTriggerConverter;
import com.ixvalio.converter.enumerations.BasisConverter;
import com.ixvalio.converter.enumerations.BooleanFieldConverter;
import com.ixvalio.converter.enumerations.BusinessDayConventionConverter;
import com.ixvalio.converter.enumerations.ChangeNegotiationStateStatusConverter;
import com.ixvalio.converter.enumerations.ChangeOperatorStatusConverter;
import com.ixvalio.converter.enumerations.ChangeUserSettingsStatusConverter;
import com.ixvalio.converter.enumerations.ChatActionTypeConverter;
import com.ixvalio.converter.enumerations.ChatNotificationTypeConverter;
import com.ixvalio.converter.enumerations.ConflationTypeConverter;
import com.ixvalio.converter.enumerations.ConversationListRequestTypeConverter;
import com.ixvalio.converter.enumerations.ConversationStatusConverter;
import com.ixvalio.converter.enumerations.CxlRejResponseToConverter;
import com.ixvalio.converter.enumerations.DepthTypeConverter;
import com.ixvalio.converter.enumerations.EndPointDismissedReasonConverter;
import com.ixvalio.converter.enumerations.EndPointTypeConverter;
import com.ixvalio.converter.enumerations.ExecTypeConverter;
import com.ixvalio.converter.enumerations.ExecutionConditionConverter;
import com.ixvalio.converter.enumerations.ExecutionReportListStatusConverter;
import com.ixvalio.converter.enumerations.LastLiquidityIndConverter;
import com.ixvalio.converter.enumerations.LimitSyncActionConverter;
import com.ixvalio.converter.enumerations.LocalTradingStatusConverter;
import com.ixvalio.converter.enumerations.LogonStatusConverter;
import com.ixvalio.converter.enumerations.LogoutStatusConverter;
import com.ixvalio.converter.enumerations.MDRequestTypeConverter;
import com.ixvalio.converter.enumerations.MarketViewChangeStatusConverter;
import com.ixvalio.converter.enumerations.MarketViewChangeTypeConverter;
import com.ixvalio.converter.enumerations.MatchingAlgoConverter;
import com.ixvalio.converter.enumerations.MatchingCriterionConverter;
import com.ixvalio.converter.enumerations.MovingDirectionConverter;
import com.ixvalio.converter.enumerations.NegotiationTypeConverter;
import com.ixvalio.converter.enumerations.NodeChangeActionConverter;
import com.ixvalio.converter.enumerations.NodeStatusConverter;
import com.ixvalio.converter.enumerations.OrchestratorTypeConverter;
import com.ixvalio.converter.enumerations.OrdStatusConverter;
import com.ixvalio.converter.enumerations.OrdTypeConverter;
import com.ixvalio.converter.enumerations.OrderListRequestTypeConverter;
import com.ixvalio.converter.enumerations.PartyListRequestTypeConverter;
import com.ixvalio.converter.enumerations.PendingTradeTypeConverter;
import com.ixvalio.converter.enumerations.PositionRequestTypeConverter;
import com.ixvalio.converter.enumerations.PostTradeStatusConverter;
import com.ixvalio.converter.enumerations.PriceTypeConverter;
import com.ixvalio.converter.enumerations.ProfileConverter;
import com.ixvalio.converter.enumerations.QueryStatusConverter;
import com.ixvalio.converter.enumerations.QuoteExecTypeConverter;
import com.ixvalio.converter.enumerations.QuoteStatusConverter;
import com.ixvalio.converter.enumerations.RFQExecTypeConverter;
import com.ixvalio.converter.enumerations.RFQExpirationTypeConverter;
import com.ixvalio.converter.enumerations.RFQStatusConverter;
import com.ixvalio.converter.enumerations.RequestForQuoteListRequestTypeConverter;
import com.ixvalio.converter.enumerations.ResumeMatchingStatusConverter;
import com.ixvalio.converter.enumerations.STCurrencyConverter;
import com.ixvalio.converter.enumerations.SecurityChangeActionConverter;
import com.ixvalio.converter.enumerations.SecurityClassDefinitionChangeActionConverter;
import com.ixvalio.converter.enumerations.SecurityClassListRequestTypeConverter;
import com.ixvalio.converter.enumerations.SecurityListRequestTypeConverter;
import com.ixvalio.converter.enumerations.ServerStatusConverter;
import com.ixvalio.converter.enumerations.SideConverter;
import com.ixvalio.converter.enumerations.StatusConverter;
import com.ixvalio.converter.enumerations.StrategyExecTypeConverter;
import com.ixvalio.converter.enumerations.StrategyListRequestTypeConverter;
import com.ixvalio.converter.enumerations.StrategyStatusConverter;
import com.ixvalio.converter.enumerations.SubscriptionTypeConverter;
import com.ixvalio.converter.enumerations.SupervisionStatusConverter;
import com.ixvalio.converter.enumerations.SupervisionTypeConverter;
import com.ixvalio.converter.enumerations.SuspendMatchingStatusConverter;
import com.ixvalio.converter.enumerations.TenorConverter;
import com.ixvalio.converter.enumerations.TimeInForceConverter;
import com.ixvalio.converter.enumerations.TradeAcknowledgementStatusConverter;
import com.ixvalio.converter.enumerations.TradeConfirmationStateConverter;
import com.ixvalio.converter.enumerations.TradeConfirmationStatusConverter;
import com.ixvalio.converter.enumerations.TradeListRequestTypeConverter;
import com.ixvalio.converter.enumerations.TradeReportStatusConverter;
import com.ixvalio.converter.enumerations.TradeStatusConverter;
import com.ixvalio.converter.enumerations.TradingSessionChangeActionConverter;
import com.ixvalio.converter.enumerations.TradingSessionListRequestTypeConverter;
import com.ixvalio.converter.enumerations.TrendConverter;
import com.ixvalio.converter.enumerations.TriggerConverter;
import com.ixvalio.converter.enumerations.TriggerPriceTypeConverter;
import com.ixvalio.converter.enumerations.UpdateActionConverter;
import com.ixvalio.converter.enumerations.UserChangeActionConverter;
import com.ixvalio.converter.enumerations.UserGroupChangeActionConverter;
import com.ixvalio.converter.enumerations.UserStatusListRequestTypeConverter;
import com.ixvalio.converter.enumerations.VenueTypeConverter;
import com.ixvalio.messages.fields.AliveOrdersTrigger;
import com.ixvalio.messages.fields.Basis;
import com.ixvalio.messages.fields.BooleanField;
import com.ixvalio.messages.fields.BusinessDayConvention;
import com.ixvalio.messages.fields.ChangeNegotiationStateStatus;
import com.ixvalio.messages.fields.ChangeOperatorStatus;
import com.ixvalio.messages.fields.ChangeUserSettingsStatus;
import com.ixvalio.messages.fields.ChatActionType;
import com.ixvalio.messages.fields.ChatNotificationType;
import com.ixvalio.messages.fields.ConflationType;
import com.ixvalio.messages.fields.ConversationListRequestType;
import com.ixvalio.messages.fields.ConversationStatus;
import com.ixvalio.messages.fields.CxlRejResponseTo;
import com.ixvalio.messages.fields.DepthType;
import com.ixvalio.messages.fields.EndPointDismissedReason;
import com.ixvalio.messages.fields.EndPointType;
import com.ixvalio.messages.fields.ExecType;
import com.ixvalio.messages.fields.ExecutionCondition;
import com.ixvalio.messages.fields.ExecutionReportListStatus;
import com.ixvalio.messages.fields.LastLiquidityInd;
import com.ixvalio.messages.fields.LimitSyncAction;
import com.ixvalio.messages.fields.LocalTradingStatus;
import com.ixvalio.messages.fields.LogonStatus;
import com.ixvalio.messages.fields.LogoutStatus;
import com.ixvalio.messages.fields.MDRequestType;
import com.ixvalio.messages.fields.MarketViewChangeStatus;
import com.ixvalio.messages.fields.MarketViewChangeType;
import com.ixvalio.messages.fields.MatchingAlgo;
import com.ixvalio.messages.fields.MatchingCriterion;
import com.ixvalio.messages.fields.MovingDirection;
import com.ixvalio.messages.fields.NegotiationType;
import com.ixvalio.messages.fields.NodeChangeAction;
import com.ixvalio.messages.fields.NodeStatus;
import com.ixvalio.messages.fields.OrchestratorType;
import com.ixvalio.messages.fields.OrdStatus;
import com.ixvalio.messages.fields.OrdType;
import com.ixvalio.messages.fields.OrderListRequestType;
import com.ixvalio.messages.fields.PartyListRequestType;
import com.ixvalio.messages.fields.PendingTradeType;
import com.ixvalio.messages.fields.PositionRequestType;
import com.ixvalio.messages.fields.PostTradeStatus;
import com.ixvalio.messages.fields.PriceType;
import com.ixvalio.messages.fields.Profile;
import com.ixvalio.messages.fields.QueryStatus;
import com.ixvalio.messages.fields.QuoteExecType;
import com.ixvalio.messages.fields.QuoteStatus;
import com.ixvalio.messages.fields.RFQExecType;
import com.ixvalio.messages.fields.RFQExpirationType;
import com.ixvalio.messages.fields.RFQStatus;
import com.ixvalio.messages.fields.RequestForQuoteListRequestType;
import com.ixvalio.messages.fields.ResumeMatchingStatus;
import com.ixvalio.messages.fields.STCurrency;
import com.ixvalio.messages.fields.SecurityChangeAction;
import com.ixvalio.messages.fields.SecurityClassDefinitionChangeAction;
import com.ixvalio.messages.fields.SecurityClassListRequestType;
import com.ixvalio.messages.fields.SecurityListRequestType;
import com.ixvalio.messages.fields.ServerStatus;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.fields.Status;
import com.ixvalio.messages.fields.StrategyExecType;
import com.ixvalio.messages.fields.StrategyListRequestType;
import com.ixvalio.messages.fields.StrategyStatus;
import com.ixvalio.messages.fields.SubscriptionType;
import com.ixvalio.messages.fields.SupervisionStatus;
import com.ixvalio.messages.fields.SupervisionType;
import com.ixvalio.messages.fields.SuspendMatchingStatus;
import com.ixvalio.messages.fields.Tenor;
import com.ixvalio.messages.fields.TimeInForce;
import com.ixvalio.messages.fields.TradeAcknowledgementStatus;
import com.ixvalio.messages.fields.TradeConfirmationState;
import com.ixvalio.messages.fields.TradeConfirmationStatus;
import com.ixvalio.messages.fields.TradeListRequestType;
import com.ixvalio.messages.fields.TradeReportStatus;
import com.ixvalio.messages.fields.TradeStatus;
import com.ixvalio.messages.fields.TradingSessionChangeAction;
import com.ixvalio.messages.fields.TradingSessionListRequestType;
import com.ixvalio.messages.fields.Trend;
import com.ixvalio.messages.fields.Trigger;
import com.ixvalio.messages.fields.TriggerPriceType;
import com.ixvalio.messages.fields.UpdateAction;
import com.ixvalio.messages.fields.UserChangeAction;
import com.ixvalio.messages.fields.UserGroupChangeAction;
import com.ixvalio.messages.fields.UserStatusListRequestType;
import com.ixvalio.messages.fields.VenueType;

import org.springframework.beans.PropertyEditorRegistrar;
import org.springframework.beans.PropertyEditorRegistry;

/**
 * Holds no fields, so one instance can serve any number of registries. All of its effect lies in
 * the entries it writes into the registry handed to registerCustomEditors.
 */
public class EnumPropertyEditorRegistrar implements PropertyEditorRegistrar {

    /**
     * Every call allocates 84 new converters, one per line below, and keeps none of them. Fresh
     * instances matter because a PropertyEditor holds the value it is converting as internal
     * state. One editor shared between registries used on different threads could mix their
     * values. The registry argument is only written to; it is neither stored nor returned.
     */
    @Override
    public void registerCustomEditors(PropertyEditorRegistry registry) {
        // Each call keys an editor by a field class with no property path, so it serves every
        // property of that type the registry handles, not one named field. The pairing rule
        // throughout is that type X takes XConverter. A new field type needs both imports and one
        // such line. For example, when text is bound to a property declared as
        // PartyListRequestType, the registry hands the text to this converter's setAsText and
        // assigns the object that getValue then returns.
        registry.registerCustomEditor(PartyListRequestType.class, new PartyListRequestTypeConverter());
        registry.registerCustomEditor(SecurityListRequestType.class, new SecurityListRequestTypeConverter());
        registry.registerCustomEditor(OrderListRequestType.class, new OrderListRequestTypeConverter());
        registry.registerCustomEditor(RequestForQuoteListRequestType.class, new RequestForQuoteListRequestTypeConverter());
        registry.registerCustomEditor(UserStatusListRequestType.class, new UserStatusListRequestTypeConverter());
        registry.registerCustomEditor(TradeListRequestType.class, new TradeListRequestTypeConverter());
        registry.registerCustomEditor(SecurityClassListRequestType.class, new SecurityClassListRequestTypeConverter());
        // Lookup goes by the property's declared type, not by the shape of the incoming text. A
        // property declared as String or Object never reaches this editor, even if its text names
        // a negotiation type.
        registry.registerCustomEditor(NegotiationType.class, new NegotiationTypeConverter());
        // Logon and logout status are registered as two separate classes. An editor registered for
        // one of them serves only properties of that class, however alike the two sets of values
        // may be.
        registry.registerCustomEditor(LogonStatus.class, new LogonStatusConverter());
        registry.registerCustomEditor(LogoutStatus.class, new LogoutStatusConverter());
        // ExecType, QuoteExecType, RFQExecType and StrategyExecType are four distinct keys in this
        // method, and each keeps its own converter. Swapping two converters would hand text meant
        // for one type to an editor that produces the other, and the result would not match the
        // property's declared type.
        registry.registerCustomEditor(ExecType.class, new ExecTypeConverter());
        registry.registerCustomEditor(SupervisionStatus.class, new SupervisionStatusConverter());
        // Registration only constructs the converter; no text is converted here. A converter that
        // rejects some input fails only later, when the registry is asked to set a property of
        // this type, never while this method runs.
        registry.registerCustomEditor(STCurrency.class, new STCurrencyConverter());
        // BooleanField is its own class, so this entry does not touch primitive boolean or
        // java.lang.Boolean properties. Those keep whatever editors the registry already has for
        // them.
        registry.registerCustomEditor(BooleanField.class, new BooleanFieldConverter());
        // OrdStatus here and OrdType further down are registered independently. Removing either
        // line changes conversion only for properties of that one type.
        registry.registerCustomEditor(OrdStatus.class, new OrdStatusConverter());
        registry.registerCustomEditor(QuoteExecType.class, new QuoteExecTypeConverter());
        registry.registerCustomEditor(QuoteStatus.class, new QuoteStatusConverter());
        // Not the same key as TradeConfirmationState near the end of the method. The two names
        // differ only in their last word, and each needs its own matching converter, which the
        // shared X/XConverter naming lets one check line by line.
        registry.registerCustomEditor(TradeConfirmationStatus.class, new TradeConfirmationStatusConverter());
        registry.registerCustomEditor(TradeStatus.class, new TradeStatusConverter());
        registry.registerCustomEditor(TradeReportStatus.class, new TradeReportStatusConverter());
        registry.registerCustomEditor(ChangeOperatorStatus.class, new ChangeOperatorStatusConverter());
        registry.registerCustomEditor(PostTradeStatus.class, new PostTradeStatusConverter());
        // Suspend and resume matching status are separate classes with separate converters.
        // Keeping them as a pair of lines means that adding or removing one does not silently
        // change how the other is bound.
        registry.registerCustomEditor(SuspendMatchingStatus.class, new SuspendMatchingStatusConverter());
        registry.registerCustomEditor(ResumeMatchingStatus.class, new ResumeMatchingStatusConverter());
        registry.registerCustomEditor(TradeAcknowledgementStatus.class, new TradeAcknowledgementStatusConverter());
        registry.registerCustomEditor(RFQExecType.class, new RFQExecTypeConverter());
        registry.registerCustomEditor(RFQStatus.class, new RFQStatusConverter());
        registry.registerCustomEditor(RFQExpirationType.class, new RFQExpirationTypeConverter());
        // Request-type fields such as this one, and the list request types at the top of the
        // method, have no shared or grouped registration. Every new request type therefore needs
        // its own line here.
        registry.registerCustomEditor(MDRequestType.class, new MDRequestTypeConverter());
        registry.registerCustomEditor(PositionRequestType.class, new PositionRequestTypeConverter());
        // For a property declared as Side, the registry finds this SideConverter under the
        // Side.class key and runs setAsText with the bound text. If that throws
        // IllegalArgumentException, Spring reports a type mismatch for that property and does not
        // set it.
        registry.registerCustomEditor(Side.class, new SideConverter());
        registry.registerCustomEditor(MovingDirection.class, new MovingDirectionConverter());
        registry.registerCustomEditor(LimitSyncAction.class, new LimitSyncActionConverter());
        registry.registerCustomEditor(SecurityChangeAction.class, new SecurityChangeActionConverter());
        // Basis and BusinessDayConvention are two unrelated keys. Keeping them on adjacent lines
        // has no effect on lookup, which depends only on the class literal given to each call.
        registry.registerCustomEditor(Basis.class, new BasisConverter());
        registry.registerCustomEditor(BusinessDayConvention.class, new BusinessDayConventionConverter());
        // EndPointType and EndPointDismissedReason each get their own converter instance. A
        // converter constructed for one class is never consulted for properties of the other.
        registry.registerCustomEditor(EndPointType.class, new EndPointTypeConverter());
        registry.registerCustomEditor(EndPointDismissedReason.class, new EndPointDismissedReasonConverter());
        registry.registerCustomEditor(ChatNotificationType.class, new ChatNotificationTypeConverter());
        registry.registerCustomEditor(ChatActionType.class, new ChatActionTypeConverter());
        // The simple name Profile resolves to the imported com.ixvalio.messages.fields class,
        // because the import list binds each simple name to that package. Any other Profile class
        // would need a fully qualified name here to be registered alongside it.
        registry.registerCustomEditor(Profile.class, new ProfileConverter());
        registry.registerCustomEditor(ServerStatus.class, new ServerStatusConverter());
        registry.registerCustomEditor(NodeStatus.class, new NodeStatusConverter());
        // MatchingCriterion here and MatchingAlgo further down are separate keys with separate
        // converters. A property declared as one of them is served only by its own entry.
        registry.registerCustomEditor(MatchingCriterion.class, new MatchingCriterionConverter());
        registry.registerCustomEditor(ChangeUserSettingsStatus.class, new ChangeUserSettingsStatusConverter());
        registry.registerCustomEditor(ChangeNegotiationStateStatus.class, new ChangeNegotiationStateStatusConverter());
        registry.registerCustomEditor(NodeChangeAction.class, new NodeChangeActionConverter());
        // A field type that has no line in this method gets no editor from this registrar.
        // Conversion for such a type then depends entirely on what else the registry already
        // contains.
        registry.registerCustomEditor(LastLiquidityInd.class, new LastLiquidityIndConverter());
        registry.registerCustomEditor(LocalTradingStatus.class, new LocalTradingStatusConverter());
        registry.registerCustomEditor(TimeInForce.class, new TimeInForceConverter());
        registry.registerCustomEditor(OrdType.class, new OrdTypeConverter());
        registry.registerCustomEditor(ExecutionCondition.class, new ExecutionConditionConverter());
        registry.registerCustomEditor(QueryStatus.class, new QueryStatusConverter());
        registry.registerCustomEditor(ExecutionReportListStatus.class, new ExecutionReportListStatusConverter());
        // Trigger, AliveOrdersTrigger and TriggerPriceType are three separate keys. Each has
        // exactly one registration in this method, and none reuses another's converter.
        registry.registerCustomEditor(Trigger.class, new TriggerConverter());
        registry.registerCustomEditor(AliveOrdersTrigger.class, new AliveOrdersTriggerConverter());
        // The market view change type and change status are registered as two classes. Text bound
        // to a property of one is never routed to the other's converter.
        registry.registerCustomEditor(MarketViewChangeType.class, new MarketViewChangeTypeConverter());
        registry.registerCustomEditor(MarketViewChangeStatus.class, new MarketViewChangeStatusConverter());
        registry.registerCustomEditor(OrchestratorType.class, new OrchestratorTypeConverter());
        registry.registerCustomEditor(DepthType.class, new DepthTypeConverter());
        registry.registerCustomEditor(UpdateAction.class, new UpdateActionConverter());
        registry.registerCustomEditor(SubscriptionType.class, new SubscriptionTypeConverter());
        registry.registerCustomEditor(CxlRejResponseTo.class, new CxlRejResponseToConverter());
        // Status keys only the imported Status class. Each of the more specific status types above
        // has its own entry, so none of them relies on this one.
        registry.registerCustomEditor(Status.class, new StatusConverter());
        registry.registerCustomEditor(SupervisionType.class, new SupervisionTypeConverter());
        registry.registerCustomEditor(MatchingAlgo.class, new MatchingAlgoConverter());
        registry.registerCustomEditor(ConflationType.class, new ConflationTypeConverter());
        // Pending trade type, trade confirmation state and price type each have a single
        // registration here. This keeps lookup from the type to its editor one-to-one for every
        // key in the method.
        registry.registerCustomEditor(PendingTradeType.class, new PendingTradeTypeConverter());
        registry.registerCustomEditor(TradeConfirmationState.class, new TradeConfirmationStateConverter());
        registry.registerCustomEditor(PriceType.class, new PriceTypeConverter());
        registry.registerCustomEditor(Trend.class, new TrendConverter());
        registry.registerCustomEditor(VenueType.class, new VenueTypeConverter());
        registry.registerCustomEditor(TriggerPriceType.class, new TriggerPriceTypeConverter());
        // StrategyStatus, StrategyExecType and StrategyListRequestType are each paired with their
        // own converter. Adding a strategy field type means adding one more line of the same
        // shape, not changing these.
        registry.registerCustomEditor(StrategyStatus.class, new StrategyStatusConverter());
        registry.registerCustomEditor(StrategyExecType.class, new StrategyExecTypeConverter());
        registry.registerCustomEditor(StrategyListRequestType.class, new StrategyListRequestTypeConverter());
        registry.registerCustomEditor(TradingSessionListRequestType.class, new TradingSessionListRequestTypeConverter());
        // The conversation status and conversation list request type are registered separately. A
        // property of either type binds only through the converter on its own line.
        registry.registerCustomEditor(ConversationStatus.class, new ConversationStatusConverter());
        registry.registerCustomEditor(ConversationListRequestType.class, new ConversationListRequestTypeConverter());
        // Tenor follows the same single-entry rule as every other line here. Because the registrar
        // creates the converter fresh on each call, each registry holds its own Tenor editor.
        registry.registerCustomEditor(Tenor.class, new TenorConverter());
        registry.registerCustomEditor(UserChangeAction.class, new UserChangeActionConverter());
        registry.registerCustomEditor(UserGroupChangeAction.class, new UserGroupChangeActionConverter());
        registry.registerCustomEditor(SecurityClassDefinitionChangeAction.class, new SecurityClassDefinitionChangeActionConverter());
        // Last of the 84 registrations. Once the method returns, the caller's registry holds an
        // editor for every field class listed, and the method keeps no reference to the registry
        // or to any converter it created.
        registry.registerCustomEditor(TradingSessionChangeAction.class, new TradingSessionChangeActionConverter());
    }
}
