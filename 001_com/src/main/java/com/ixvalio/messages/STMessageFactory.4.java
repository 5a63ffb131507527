package com.ixvalio.messages;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;


public class STMessageFactory {


	

	/**Marshall BroadcastMessage */
	public static String marshallBroadcastMessage(com.ixvalio.messages.structures.BroadcastMessage instance) throws MarshallingException {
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



}
