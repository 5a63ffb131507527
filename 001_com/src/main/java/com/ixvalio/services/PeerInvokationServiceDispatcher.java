/*
 * Routes an incoming Message to the one typed send method on a PeerInvokationService that matches
 * the message's codec type. A static table, filled once when the class is initialised, holds every
 * codec type that has a route. isMessageSupported answers from that table alone, while dispatch
 * does the routing through a switch that casts the message to its concrete class. dispatch returns
 * nothing and ignores an unknown type, so calling isMessageSupported first is how a caller can
 * tell a dropped message from a delivered one. The table and the switch list the same 83 codes, so
 * a new message type needs an entry in both places.
 */
package com.ixvalio.services;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.structures.AdministrativeMessageReport;
import com.ixvalio.messages.structures.AliveOrders;
import com.ixvalio.messages.structures.BroadcastMessage;
import com.ixvalio.messages.structures.CancelMarketDataRequest;
import com.ixvalio.messages.structures.CancelPositionRequest;
import com.ixvalio.messages.structures.CancelQuoteRequest;
import com.ixvalio.messages.structures.CancelStrategy;
import com.ixvalio.messages.structures.ChangeNegotiationStateReport;
import com.ixvalio.messages.structures.ChangeOperatorReport;
import com.ixvalio.messages.structures.ChangeOperatorRequest;
import com.ixvalio.messages.structures.ChangeUserSettingsReport;
import com.ixvalio.messages.structures.ChatActionReport;
import com.ixvalio.messages.structures.ChatNotification;
import com.ixvalio.messages.structures.ConversationList;
import com.ixvalio.messages.structures.CustomMessage;
import com.ixvalio.messages.structures.ExecutionBatchReport;
import com.ixvalio.messages.structures.ExecutionReport;
import com.ixvalio.messages.structures.ExecutionReportListReport;
import com.ixvalio.messages.structures.HolidayList;
import com.ixvalio.messages.structures.LogonResponse;
import com.ixvalio.messages.structures.LogoutResponse;
import com.ixvalio.messages.structures.MarketDataReport;
import com.ixvalio.messages.structures.MarketDataRequest;
import com.ixvalio.messages.structures.MarketDataRequestBatch;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.messages.structures.MarketViewChangeReport;
import com.ixvalio.messages.structures.MarketViewList;
import com.ixvalio.messages.structures.NegotiationNotification;
import com.ixvalio.messages.structures.NewOrderSingle;
import com.ixvalio.messages.structures.NewStrategy;
import com.ixvalio.messages.structures.NodeStatusReport;
import com.ixvalio.messages.structures.OrchestratorRuleList;
import com.ixvalio.messages.structures.OrderActionReport;
import com.ixvalio.messages.structures.OrderCancelReplaceRequest;
import com.ixvalio.messages.structures.OrderCancelRequest;
import com.ixvalio.messages.structures.OrderList;
import com.ixvalio.messages.structures.OrderListRequest;
import com.ixvalio.messages.structures.OrderResumeRequest;
import com.ixvalio.messages.structures.OrderStateReport;
import com.ixvalio.messages.structures.OrderSuspendRequest;
import com.ixvalio.messages.structures.PartyList;
import com.ixvalio.messages.structures.PositionList;
import com.ixvalio.messages.structures.PositionNotification;
import com.ixvalio.messages.structures.PositionReport;
import com.ixvalio.messages.structures.PositionRequest;
import com.ixvalio.messages.structures.PositionRequestBatch;
import com.ixvalio.messages.structures.QuoteCancel;
import com.ixvalio.messages.structures.QuoteExpirationCountdown;
import com.ixvalio.messages.structures.QuoteMessage;
import com.ixvalio.messages.structures.QuoteRequest;
import com.ixvalio.messages.structures.QuoteStatusReport;
import com.ixvalio.messages.structures.QuoterStatusUpdate;
import com.ixvalio.messages.structures.RFQActionReport;
import com.ixvalio.messages.structures.RFQExpirationCountdown;
import com.ixvalio.messages.structures.RFQReport;
import com.ixvalio.messages.structures.RFQStateReport;
import com.ixvalio.messages.structures.RPCResponse;
import com.ixvalio.messages.structures.RequestForQuoteList;
import com.ixvalio.messages.structures.RequestForQuoteListRequest;
import com.ixvalio.messages.structures.ResumeMatchingReport;
import com.ixvalio.messages.structures.SecurityChangeNotification;
import com.ixvalio.messages.structures.SecurityClassDefinitionChangeNotification;
import com.ixvalio.messages.structures.SecurityClassList;
import com.ixvalio.messages.structures.SecurityList;
import com.ixvalio.messages.structures.ServerInfo;
import com.ixvalio.messages.structures.StpNotification;
import com.ixvalio.messages.structures.StrategyList;
import com.ixvalio.messages.structures.StrategyReport;
import com.ixvalio.messages.structures.SupervisionReport;
import com.ixvalio.messages.structures.SuspendMatchingReport;
import com.ixvalio.messages.structures.TradeAcknowledgement;
import com.ixvalio.messages.structures.TradeAcknowledgementReport;
import com.ixvalio.messages.structures.TradeList;
import com.ixvalio.messages.structures.TradeReport;
import com.ixvalio.messages.structures.TradeRequestResponse;
import com.ixvalio.messages.structures.TradingSessionChangeNotification;
import com.ixvalio.messages.structures.TradingSessionList;
import com.ixvalio.messages.structures.TradingSessionListRequest;
import com.ixvalio.messages.structures.TradingSessionStatus;
import com.ixvalio.messages.structures.UpdateQuoteRequest;
import com.ixvalio.messages.structures.UserChangeNotification;
import com.ixvalio.messages.structures.UserGroupChangeNotification;
import com.ixvalio.messages.structures.UserStatusList;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds no instance state. Both members are static and share only the table below, which nothing
 * in this class writes after initialisation, so the class is used without creating an instance.
 */
public class PeerInvokationServiceDispatcher {
  // codec types that dispatch() knows how to route
  private static Map<Short,Short> supportedTypes = new HashMap<Short, Short>();
  /**
   * Runs once, when the class is first initialised, before any call to isMessageSupported or
   * dispatch can read the map. JVM class initialisation also makes the filled map visible to every
   * thread that later uses the class, without extra locking.
   */
  static
  {
    // Each entry maps a codec type to itself, and only whether a key is present matters; the value
    // is tested against null and never used otherwise. Keys are boxed as Short, which is what lets
    // the Short.valueOf lookup in isMessageSupported find them; an Integer key holding the same
    // number would not be equal to a Short key.
    supportedTypes.put((short) 10,  (short) 10);
    supportedTypes.put((short) 19,  (short) 19);
    supportedTypes.put((short) 42,  (short) 42);
    supportedTypes.put((short) 44,  (short) 44);
    supportedTypes.put((short) 46,  (short) 46);
    supportedTypes.put((short) 49,  (short) 49);
    supportedTypes.put((short) 52,  (short) 52);
    supportedTypes.put((short) 53,  (short) 53);
    supportedTypes.put((short) 56,  (short) 56);
    supportedTypes.put((short) 57,  (short) 57);
    supportedTypes.put((short) 58,  (short) 58);
    supportedTypes.put((short) 59,  (short) 59);
    supportedTypes.put((short) 60,  (short) 60);
    supportedTypes.put((short) 61,  (short) 61);
    supportedTypes.put((short) 62,  (short) 62);
    supportedTypes.put((short) 63,  (short) 63);
    supportedTypes.put((short) 64,  (short) 64);
    supportedTypes.put((short) 65,  (short) 65);
    supportedTypes.put((short) 66,  (short) 66);
    supportedTypes.put((short) 67,  (short) 67);
    supportedTypes.put((short) 71,  (short) 71);
    supportedTypes.put((short) 73,  (short) 73);
    supportedTypes.put((short) 74,  (short) 74);
    supportedTypes.put((short) 75,  (short) 75);
    supportedTypes.put((short) 76,  (short) 76);
    supportedTypes.put((short) 84,  (short) 84);
    supportedTypes.put((short) 86,  (short) 86);
    supportedTypes.put((short) 89,  (short) 89);
    supportedTypes.put((short) 90,  (short) 90);
    supportedTypes.put((short) 92,  (short) 92);
    supportedTypes.put((short) 93,  (short) 93);
    supportedTypes.put((short) 95,  (short) 95);
    supportedTypes.put((short) 96,  (short) 96);
    supportedTypes.put((short) 101, (short) 101);
    supportedTypes.put((short) 102, (short) 102);
    supportedTypes.put((short) 112, (short) 112);
    supportedTypes.put((short) 114, (short) 114);
    supportedTypes.put((short) 117, (short) 117);
    supportedTypes.put((short) 119, (short) 119);
    // The codes are not contiguous: 120 through 236, for example, have no entry.
    // isMessageSupported returns false for them, and dispatch would send them to its default
    // branch.
    supportedTypes.put((short) 237, (short) 237);
    supportedTypes.put((short) 241, (short) 241);
    supportedTypes.put((short) 245, (short) 245);
    supportedTypes.put((short) 253, (short) 253);
    supportedTypes.put((short) 254, (short) 254);
    supportedTypes.put((short) 263, (short) 263);
    supportedTypes.put((short) 264, (short) 264);
    supportedTypes.put((short) 267, (short) 267);
    supportedTypes.put((short) 271, (short) 271);
    supportedTypes.put((short) 274, (short) 274);
    supportedTypes.put((short) 278, (short) 278);
    supportedTypes.put((short) 282, (short) 282);
    supportedTypes.put((short) 284, (short) 284);
    supportedTypes.put((short) 285, (short) 285);
    supportedTypes.put((short) 295, (short) 295);
    supportedTypes.put((short) 306, (short) 306);
    supportedTypes.put((short) 307, (short) 307);
    supportedTypes.put((short) 309, (short) 309);
    supportedTypes.put((short) 310, (short) 310);
    supportedTypes.put((short) 313, (short) 313);
    supportedTypes.put((short) 314, (short) 314);
    supportedTypes.put((short) 315, (short) 315);
    supportedTypes.put((short) 323, (short) 323);
    supportedTypes.put((short) 324, (short) 324);
    supportedTypes.put((short) 332, (short) 332);
    supportedTypes.put((short) 338, (short) 338);
    supportedTypes.put((short) 339, (short) 339);
    supportedTypes.put((short) 340, (short) 340);
    supportedTypes.put((short) 348, (short) 348);
    supportedTypes.put((short) 352, (short) 352);
    supportedTypes.put((short) 358, (short) 358);
    supportedTypes.put((short) 364, (short) 364);
    supportedTypes.put((short) 368, (short) 368);
    supportedTypes.put((short) 369, (short) 369);
    supportedTypes.put((short) 370, (short) 370);
    supportedTypes.put((short) 372, (short) 372);
    supportedTypes.put((short) 373, (short) 373);
    supportedTypes.put((short) 374, (short) 374);
    supportedTypes.put((short) 375, (short) 375);
    supportedTypes.put((short) 377, (short) 377);
    supportedTypes.put((short) 378, (short) 378);
    supportedTypes.put((short) 381, (short) 381);
    supportedTypes.put((short) 391, (short) 391);
    // Last entry; its counterpart is case 394 in dispatch. A code added here without a matching
    // case would be reported as supported and then do nothing when dispatched.
    supportedTypes.put((short) 394, (short) 394);
  }

  /**
   * Decides whether dispatch has a route for this message, using only its codec type and a single
   * hash lookup. For example, a message whose codec type is 61 finds a key and yields true, while
   * codec type 11 finds nothing, so get returns null and the result is false. It does not check
   * that msg really is the class the switch will cast it to. A null msg throws
   * NullPointerException at getCodecType.
   */
  public static boolean isMessageSupported(Message msg)
  {
    // Short.valueOf boxes the primitive short so the lookup key has the same boxed type as the
    // stored keys. get returns null for any code never put in the map.
    if (supportedTypes.get(Short.valueOf(msg.getCodecType())) != null)
    {
      // Reached for every code put in the static block, since each stored value is a non-null
      // Short.
      return true;
    }
    else
    {
      // Also the result for any code outside the table, including negative codes.
      return false;
    }
  }

  /**
   * Casts msg to the concrete class tied to its codec type and hands it to the matching send
   * method of service, which does the actual work. This method neither checks nor reports anything
   * itself. An unknown codec type makes it a no-op, and in that case service is never touched, so
   * even a null service causes no error. A known code on a message of another class throws
   * ClassCastException before service is called.
   */
  public static void dispatch(PeerInvokationService service, Message msg)
  {
    // Switches on the same codec type value that isMessageSupported looks up, so the two methods
    // agree as long as the table and the case labels list the same codes.
    switch(msg.getCodecType())
    {
      // Worked case: a message with codec type 10 is cast to QuoterStatusUpdate and passed to
      // sendQuoterStatusUpdate. The break on every case is needed. Without it, control would fall
      // into case 19 and cast the same message to TradeReport, which would throw
      // ClassCastException.
      case 10:  service.sendQuoterStatusUpdate((QuoterStatusUpdate)msg); break;
      case 19:  service.sendTradeReport((TradeReport)msg); break;
      case 42:  service.sendSecurityList((SecurityList)msg); break;
      case 44:  service.sendSecurityClassList((SecurityClassList)msg); break;
      case 46:  service.sendPartyList((PartyList)msg); break;
      case 49:  service.sendTradeList((TradeList)msg); break;
      case 52:  service.sendOrderListRequest((OrderListRequest)msg); break;
      case 53:  service.sendOrderList((OrderList)msg); break;
      case 56:  service.sendSupervisionReport((SupervisionReport)msg); break;
      case 57:  service.sendMarketDataRequest((MarketDataRequest)msg); break;
      case 58:  service.sendCancelMarketDataRequest((CancelMarketDataRequest)msg); break;
      case 59:  service.sendMarketDataSnapshot((MarketDataSnapshot)msg); break;
      case 60:  service.sendMarketDataReport((MarketDataReport)msg); break;
      // A NewOrderSingle reaches this line only because its codec type is 61. The cast relies on
      // the message's codec type and its class agreeing, and nothing earlier in this method checks
      // that.
      case 61:  service.sendNewOrderSingle((NewOrderSingle)msg); break;
      case 62:  service.sendExecutionReport((ExecutionReport)msg); break;
      case 63:  service.sendTradeAcknowledgement((TradeAcknowledgement)msg); break;
      case 64:  service.sendOrderCancelRequest((OrderCancelRequest)msg); break;
      case 65:  service.sendOrderCancelReplaceRequest((OrderCancelReplaceRequest)msg); break;
      case 66:  service.sendOrderSuspendRequest((OrderSuspendRequest)msg); break;
      case 67:  service.sendOrderResumeRequest((OrderResumeRequest)msg); break;
      case 71:  service.sendStpNotification((StpNotification)msg); break;
      case 73:  service.sendQuoteRequest((QuoteRequest)msg); break;
      case 74:  service.sendUpdateQuoteRequest((UpdateQuoteRequest)msg); break;
      case 75:  service.sendCancelQuoteRequest((CancelQuoteRequest)msg); break;
      case 76:  service.sendRFQReport((RFQReport)msg); break;
      case 84:  service.sendLogonResponse((LogonResponse)msg); break;
      case 86:  service.sendLogoutResponse((LogoutResponse)msg); break;
      case 89:  service.sendAliveOrders((AliveOrders)msg); break;
      case 90:  service.sendChatNotification((ChatNotification)msg); break;
      case 92:  service.sendNegotiationNotification((NegotiationNotification)msg); break;
      case 93:  service.sendServerInfo((ServerInfo)msg); break;
      case 95:  service.sendNodeStatusReport((NodeStatusReport)msg); break;
      case 96:  service.sendCustomMessage((CustomMessage)msg); break;
      case 101: service.sendSecurityChangeNotification((SecurityChangeNotification)msg); break;
      case 102: service.sendBroadcastMessage((BroadcastMessage)msg); break;
      case 112: service.sendChangeUserSettingsReport((ChangeUserSettingsReport)msg); break;
      case 114: service.sendChangeNegotiationStateReport((ChangeNegotiationStateReport)msg); break;
      case 117: service.sendMarketViewChangeReport((MarketViewChangeReport)msg); break;
      case 119: service.sendMarketViewList((MarketViewList)msg); break;
      // Case labels jump from 119 to 237, matching the same gap in the table.
      case 237: service.sendOrchestratorRuleList((OrchestratorRuleList)msg); break;
      case 241: service.sendExecutionReportListReport((ExecutionReportListReport)msg); break;
      case 245: service.sendHolidayList((HolidayList)msg); break;
      case 253: service.sendQuoteExpirationCountdown((QuoteExpirationCountdown)msg); break;
      case 254: service.sendRFQExpirationCountdown((RFQExpirationCountdown)msg); break;
      case 263: service.sendChangeOperatorRequest((ChangeOperatorRequest)msg); break;
      case 264: service.sendChangeOperatorReport((ChangeOperatorReport)msg); break;
      case 267: service.sendTradeRequestResponse((TradeRequestResponse)msg); break;
      case 271: service.sendUserStatusList((UserStatusList)msg); break;
      // A batch type has its own code and its own send method. dispatch passes the whole batch on
      // as one message and does not split it into single MarketDataRequest calls.
      case 274: service.sendMarketDataRequestBatch((MarketDataRequestBatch)msg); break;
      case 278: service.sendSuspendMatchingReport((SuspendMatchingReport)msg); break;
      case 282: service.sendResumeMatchingReport((ResumeMatchingReport)msg); break;
      case 284: service.sendRequestForQuoteListRequest((RequestForQuoteListRequest)msg); break;
      case 285: service.sendRequestForQuoteList((RequestForQuoteList)msg); break;
      case 295: service.sendPositionList((PositionList)msg); break;
      case 306: service.sendRFQActionReport((RFQActionReport)msg); break;
      case 307: service.sendRFQStateReport((RFQStateReport)msg); break;
      case 309: service.sendOrderActionReport((OrderActionReport)msg); break;
      case 310: service.sendOrderStateReport((OrderStateReport)msg); break;
      case 313: service.sendQuoteMessage((QuoteMessage)msg); break;
      case 314: service.sendQuoteCancel((QuoteCancel)msg); break;
      case 315: service.sendQuoteStatusReport((QuoteStatusReport)msg); break;
      case 323: service.sendExecutionBatchReport((ExecutionBatchReport)msg); break;
      case 324: service.sendAdministrativeMessageReport((AdministrativeMessageReport)msg); break;
      // RPCResponse is routed like every other type: one cast and one call, with no result passed
      // back to the caller of dispatch.
      case 332: service.sendRPCResponse((RPCResponse)msg); break;
      case 338: service.sendNewStrategy((NewStrategy)msg); break;
      case 339: service.sendCancelStrategy((CancelStrategy)msg); break;
      case 340: service.sendStrategyReport((StrategyReport)msg); break;
      case 348: service.sendStrategyList((StrategyList)msg); break;
      case 352: service.sendChatActionReport((ChatActionReport)msg); break;
      case 358: service.sendConversationList((ConversationList)msg); break;
      case 364: service.sendTradeAcknowledgementReport((TradeAcknowledgementReport)msg); break;
      case 368: service.sendUserChangeNotification((UserChangeNotification)msg); break;
      case 369: service.sendUserGroupChangeNotification((UserGroupChangeNotification)msg); break;
      case 370: service.sendSecurityClassDefinitionChangeNotification((SecurityClassDefinitionChangeNotification)msg); break;
      case 372: service.sendPositionRequest((PositionRequest)msg); break;
      case 373: service.sendCancelPositionRequest((CancelPositionRequest)msg); break;
      case 374: service.sendPositionNotification((PositionNotification)msg); break;
      case 375: service.sendPositionReport((PositionReport)msg); break;
      case 377: service.sendTradingSessionList((TradingSessionList)msg); break;
      case 378: service.sendTradingSessionListRequest((TradingSessionListRequest)msg); break;
      case 381: service.sendTradingSessionStatus((TradingSessionStatus)msg); break;
      case 391: service.sendTradingSessionChangeNotification((TradingSessionChangeNotification)msg); break;
      // Last case, paired with the final table entry 394. Any type added after it needs both a
      // label here and a put in the static block.
      case 394: service.sendPositionRequestBatch((PositionRequestBatch)msg); break;
      // Any codec type without a case lands here and is dropped with no exception, no log and no
      // call on service. These are exactly the codes for which isMessageSupported returns false.
      default: break;
    }
  }
}
