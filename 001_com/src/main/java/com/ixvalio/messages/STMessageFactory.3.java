package com.ixvalio.messages;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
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

/**
 * Factory class for marshalling and unmarshalling messages.
 */
public class STMessageFactory {

    //--- basic trading messages ---//

    //***ORDER-CANCEL-REPLACE-REQUEST***//
    public static OrderCancelReplaceRequest unmarshallOrderCancelReplaceRequest(String message, MarshallingListener customlistener) throws MarshallingException {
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

}
