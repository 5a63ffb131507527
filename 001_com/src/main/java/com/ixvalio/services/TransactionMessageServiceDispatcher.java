/*
 * Routes a message to the matching send method of a TransactionMessageService, chosen by the
 * numeric codec type the message reports. A static lookup table is built once when the class loads
 * and answers whether a codec type is handled. The switch in dispatch casts the message to its
 * concrete structure class and calls the one send method for that class. The table and the switch
 * hold the same 79 codes, so isMessageSupported returns true exactly when dispatch would reach the
 * service, and a caller can check first and then dispatch.
 */
package com.ixvalio.services;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.structures.AcceptQuoteRequest;
import com.ixvalio.messages.structures.AdministrativeMessage;
import com.ixvalio.messages.structures.AliveOrders;
import com.ixvalio.messages.structures.CancelMarketDataRequest;
import com.ixvalio.messages.structures.CancelPositionRequest;
import com.ixvalio.messages.structures.CancelQuoteRequest;
import com.ixvalio.messages.structures.CancelStrategy;
import com.ixvalio.messages.structures.ChangeNegotiationStateRequest;
import com.ixvalio.messages.structures.ChangeOperatorRequest;
import com.ixvalio.messages.structures.ChangeUserSettingsRequest;
import com.ixvalio.messages.structures.ChatAction;
import com.ixvalio.messages.structures.ConversationListRequest;
import com.ixvalio.messages.structures.CustomMessage;
import com.ixvalio.messages.structures.DiscardQuoteRequest;
import com.ixvalio.messages.structures.ExecutionReport;
import com.ixvalio.messages.structures.ExecutionReportList;
import com.ixvalio.messages.structures.GatewayRestate;
import com.ixvalio.messages.structures.HolidayListRequest;
import com.ixvalio.messages.structures.Logon;
import com.ixvalio.messages.structures.Logout;
import com.ixvalio.messages.structures.MarketDataReport;
import com.ixvalio.messages.structures.MarketDataRequest;
import com.ixvalio.messages.structures.MarketDataRequestBatch;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.messages.structures.MarketDataSnapshotBatch;
import com.ixvalio.messages.structures.MarketViewChangeRequest;
import com.ixvalio.messages.structures.MarketViewListRequest;
import com.ixvalio.messages.structures.MineQuoteRequest;
import com.ixvalio.messages.structures.NewOrderSingle;
import com.ixvalio.messages.structures.NewStrategy;
import com.ixvalio.messages.structures.NodeStatusRequest;
import com.ixvalio.messages.structures.OrchestratorRuleListRequest;
import com.ixvalio.messages.structures.OrderAction;
import com.ixvalio.messages.structures.OrderCancelReplaceRequest;
import com.ixvalio.messages.structures.OrderCancelRequest;
import com.ixvalio.messages.structures.OrderCancelRequestBatch;
import com.ixvalio.messages.structures.OrderList;
import com.ixvalio.messages.structures.OrderListRequest;
import com.ixvalio.messages.structures.OrderResumeRequest;
import com.ixvalio.messages.structures.OrderResumeRequestBatch;
import com.ixvalio.messages.structures.OrderSuspendRequest;
import com.ixvalio.messages.structures.OrderSuspendRequestBatch;
import com.ixvalio.messages.structures.PartyListRequest;
import com.ixvalio.messages.structures.PositionListRequest;
import com.ixvalio.messages.structures.PositionRequest;
import com.ixvalio.messages.structures.PositionRequestBatch;
import com.ixvalio.messages.structures.QuoteCancel;
import com.ixvalio.messages.structures.QuoteMessage;
import com.ixvalio.messages.structures.QuoteRequest;
import com.ixvalio.messages.structures.QuoteStatusReport;
import com.ixvalio.messages.structures.RFQAction;
import com.ixvalio.messages.structures.RFQReport;
import com.ixvalio.messages.structures.RPCRequest;
import com.ixvalio.messages.structures.RequestForQuoteList;
import com.ixvalio.messages.structures.RequestForQuoteListRequest;
import com.ixvalio.messages.structures.ResumeMatchingRequestBatch;
import com.ixvalio.messages.structures.SecurityClassListRequest;
import com.ixvalio.messages.structures.SecurityList;
import com.ixvalio.messages.structures.SecurityListRequest;
import com.ixvalio.messages.structures.SecurityMessageSet;
import com.ixvalio.messages.structures.ServerInfo;
import com.ixvalio.messages.structures.StrategyListRequest;
import com.ixvalio.messages.structures.StrategyReport;
import com.ixvalio.messages.structures.SupervisionCancelRequest;
import com.ixvalio.messages.structures.SupervisionRequest;
import com.ixvalio.messages.structures.SuspendMatchingRequestBatch;
import com.ixvalio.messages.structures.TradeAcknowledgement;
import com.ixvalio.messages.structures.TradeAcknowledgementReport;
import com.ixvalio.messages.structures.TradeCancelRequest;
import com.ixvalio.messages.structures.TradeCorrectRequest;
import com.ixvalio.messages.structures.TradeCreateRequest;
import com.ixvalio.messages.structures.TradeListRequest;
import com.ixvalio.messages.structures.TradeQuoteRequest;
import com.ixvalio.messages.structures.TradingSessionList;
import com.ixvalio.messages.structures.TradingSessionListRequest;
import com.ixvalio.messages.structures.TradingSessionStatus;
import com.ixvalio.messages.structures.UpdateQuoteRequest;
import com.ixvalio.messages.structures.UserStatusList;
import com.ixvalio.messages.structures.UserStatusListRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Only static members are declared here, so both methods are called through the class name and no
 * state is kept between calls apart from the fixed lookup table.
 */
public class TransactionMessageServiceDispatcher
{
    /**
     * Used as a set: each key maps to itself, and the code only ever checks whether get returns
     * non-null, so the values carry no extra meaning. The keys are Short, matching the (short)
     * casts in the static block. The map is filled once below, and the shown code never writes to
     * it afterwards.
     */
    private static Map<Short, Short> supportedTypes = new HashMap<Short, Short>();
    /**
     * Runs once during class initialization, before either static method can execute, so the table
     * is complete on first use. Class initialization also makes these writes visible to every
     * thread that later reads the map.
     */
    static
    {
        // Insertion order does not matter to a HashMap, so the codes here need no sorting. What
        // matters is that this list and the case labels in dispatch stay the same set. A code
        // added only here would make isMessageSupported return true while dispatch falls through
        // without calling the service. A case added only in dispatch would make isMessageSupported
        // report false for a message that dispatch could route.
        supportedTypes.put((short) 252, (short) 252);
        supportedTypes.put((short) 17, (short) 17);
        supportedTypes.put((short) 18, (short) 18);
        supportedTypes.put((short) 41, (short) 41);
        supportedTypes.put((short) 42, (short) 42);
        supportedTypes.put((short) 43, (short) 43);
        supportedTypes.put((short) 45, (short) 45);
        supportedTypes.put((short) 47, (short) 47);
        supportedTypes.put((short) 48, (short) 48);
        supportedTypes.put((short) 52, (short) 52);
        supportedTypes.put((short) 53, (short) 53);
        supportedTypes.put((short) 284, (short) 284);
        supportedTypes.put((short) 285, (short) 285);
        supportedTypes.put((short) 54, (short) 54);
        supportedTypes.put((short) 55, (short) 55);
        supportedTypes.put((short) 57, (short) 57);
        supportedTypes.put((short) 274, (short) 274);
        supportedTypes.put((short) 58, (short) 58);
        supportedTypes.put((short) 371, (short) 371);
        supportedTypes.put((short) 59, (short) 59);
        supportedTypes.put((short) 60, (short) 60);
        supportedTypes.put((short) 61, (short) 61);
        supportedTypes.put((short) 62, (short) 62);
        supportedTypes.put((short) 63, (short) 63);
        supportedTypes.put((short) 364, (short) 364);
        supportedTypes.put((short) 64, (short) 64);
        supportedTypes.put((short) 65, (short) 65);
        supportedTypes.put((short) 66, (short) 66);
        supportedTypes.put((short) 67, (short) 67);
        supportedTypes.put((short) 68, (short) 68);
        supportedTypes.put((short) 69, (short) 69);
        supportedTypes.put((short) 70, (short) 70);
        supportedTypes.put((short) 73, (short) 73);
        supportedTypes.put((short) 74, (short) 74);
        supportedTypes.put((short) 75, (short) 75);
        supportedTypes.put((short) 76, (short) 76);
        supportedTypes.put((short) 313, (short) 313);
        supportedTypes.put((short) 314, (short) 314);
        supportedTypes.put((short) 315, (short) 315);
        supportedTypes.put((short) 78, (short) 78);
        supportedTypes.put((short) 79, (short) 79);
        supportedTypes.put((short) 80, (short) 80);
        supportedTypes.put((short) 81, (short) 81);
        supportedTypes.put((short) 83, (short) 83);
        supportedTypes.put((short) 85, (short) 85);
        supportedTypes.put((short) 88, (short) 88);
        supportedTypes.put((short) 89, (short) 89);
        supportedTypes.put((short) 91, (short) 91);
        supportedTypes.put((short) 93, (short) 93);
        supportedTypes.put((short) 94, (short) 94);
        supportedTypes.put((short) 96, (short) 96);
        supportedTypes.put((short) 111, (short) 111);
        supportedTypes.put((short) 113, (short) 113);
        supportedTypes.put((short) 116, (short) 116);
        supportedTypes.put((short) 118, (short) 118);
        supportedTypes.put((short) 235, (short) 235);
        supportedTypes.put((short) 236, (short) 236);
        supportedTypes.put((short) 244, (short) 244);
        supportedTypes.put((short) 263, (short) 263);
        supportedTypes.put((short) 270, (short) 270);
        supportedTypes.put((short) 271, (short) 271);
        supportedTypes.put((short) 240, (short) 240);
        supportedTypes.put((short) 277, (short) 277);
        supportedTypes.put((short) 281, (short) 281);
        supportedTypes.put((short) 294, (short) 294);
        supportedTypes.put((short) 318, (short) 318);
        supportedTypes.put((short) 308, (short) 308);
        supportedTypes.put((short) 331, (short) 331);
        supportedTypes.put((short) 338, (short) 338);
        supportedTypes.put((short) 339, (short) 339);
        supportedTypes.put((short) 340, (short) 340);
        supportedTypes.put((short) 347, (short) 347);
        supportedTypes.put((short) 357, (short) 357);
        supportedTypes.put((short) 372, (short) 372);
        supportedTypes.put((short) 394, (short) 394);
        supportedTypes.put((short) 373, (short) 373);
        supportedTypes.put((short) 377, (short) 377);
        supportedTypes.put((short) 381, (short) 381);
        // This is the 79th entry, and the count equals the number of case labels in dispatch;
        // checking both lists code by code shows they hold the same values.
        supportedTypes.put((short) 378, (short) 378);
    }

    /**
     * Returns true only when the message's codec type is a key of the table. For example, a
     * message reporting 61 finds key 61 and gets true, while one reporting 19, which is not
     * listed, gets null and returns false. A null msg throws NullPointerException at the
     * getCodecType call instead of returning false.
     */
    public static boolean isMessageSupported(Message msg)
    {
        // Only null versus non-null is tested. Every stored value equals its key and is never
        // null, so a listed code always yields a non-null result and an unlisted one always yields
        // null.
        if(supportedTypes.get(msg.getCodecType()) != null)
        {
            return true;
        }
        return false;
    }

    /**
     * Calls exactly one send method on service, picked by msg.getCodecType(), after casting msg to
     * the structure class tied to that code. Any exception thrown by the service propagates to the
     * caller. msg must be non-null, and its runtime class must agree with its code; otherwise the
     * cast throws ClassCastException before the service is touched. A null service causes
     * NullPointerException only when a case matches.
     */
    public static void dispatch(TransactionMessageService service, Message msg)
    {
        // There is no default branch. A code with no case, such as 19, leaves the switch and the
        // method returns without calling the service or signalling anything. isMessageSupported is
        // therefore the way to learn beforehand whether a call will reach the service.
        switch (msg.getCodecType())
        {
            // Every case follows the same three steps: cast to one structure class, call the
            // matching send method, then break. The break matters because without it execution
            // would fall into the next case and cast the same object to an unrelated class, which
            // would normally throw ClassCastException after the first send had already run. The
            // case labels ascend numerically, unlike the table, but their order does not affect
            // which case runs.
            case 17:
                service.sendTradeCorrectRequest((TradeCorrectRequest)msg);
                break;
            case 18:
                service.sendTradeCancelRequest((TradeCancelRequest)msg);
                break;
            case 41:
                service.sendSecurityMessageSet((SecurityMessageSet)msg);
                break;
            case 42:
                service.sendSecurityList((SecurityList)msg);
                break;
            case 43:
                service.sendSecurityListRequest((SecurityListRequest)msg);
                break;
            case 45:
                service.sendSecurityClassListRequest((SecurityClassListRequest)msg);
                break;
            case 47:
                service.sendPartyListRequest((PartyListRequest)msg);
                break;
            case 48:
                service.sendTradeListRequest((TradeListRequest)msg);
                break;
            case 52:
                service.sendOrderListRequest((OrderListRequest)msg);
                break;
            case 53:
                service.sendOrderList((OrderList)msg);
                break;
            case 54:
                service.sendSupervisionRequest((SupervisionRequest)msg);
                break;
            case 55:
                service.sendSupervisionCancelRequest((SupervisionCancelRequest)msg);
                break;
            case 57:
                service.sendMarketDataRequest((MarketDataRequest)msg);
                break;
            case 58:
                service.sendCancelMarketDataRequest((CancelMarketDataRequest)msg);
                break;
            case 59:
                service.sendMarketDataSnapshot((MarketDataSnapshot)msg);
                break;
            case 60:
                service.sendMarketDataReport((MarketDataReport)msg);
                break;
            case 61:
                // Worked case: a NewOrderSingle reporting code 61 lands here and reaches
                // sendNewOrderSingle. An object reporting 61 that is of some other class would
                // fail at this cast, and sendNewOrderSingle would not run.
                service.sendNewOrderSingle((NewOrderSingle)msg);
                break;
            case 62:
                service.sendExecutionReport((ExecutionReport)msg);
                break;
            case 63:
                service.sendTradeAcknowledgement((TradeAcknowledgement)msg);
                break;
            case 64:
                service.sendOrderCancelRequest((OrderCancelRequest)msg);
                break;
            case 65:
                service.sendOrderCancelReplaceRequest((OrderCancelReplaceRequest)msg);
                break;
            case 66:
                service.sendOrderSuspendRequest((OrderSuspendRequest)msg);
                break;
            case 67:
                service.sendOrderResumeRequest((OrderResumeRequest)msg);
                break;
            case 68:
                // Batch messages have codes of their own, so code 68 passes the whole
                // OrderCancelRequestBatch to its own send method rather than to
                // sendOrderCancelRequest under code 64. The dispatcher never splits a batch into
                // single requests.
                service.sendOrderCancelRequestBatch((OrderCancelRequestBatch)msg);
                break;
            case 69:
                service.sendOrderSuspendRequestBatch((OrderSuspendRequestBatch)msg);
                break;
            case 70:
                service.sendOrderResumeRequestBatch((OrderResumeRequestBatch)msg);
                break;
            case 73:
                service.sendQuoteRequest((QuoteRequest)msg);
                break;
            case 74:
                service.sendUpdateQuoteRequest((UpdateQuoteRequest)msg);
                break;
            case 75:
                service.sendCancelQuoteRequest((CancelQuoteRequest)msg);
                break;
            case 76:
                service.sendRFQReport((RFQReport)msg);
                break;
            case 78:
                service.sendAcceptQuoteRequest((AcceptQuoteRequest)msg);
                break;
            case 79:
                service.sendMineQuoteRequest((MineQuoteRequest)msg);
                break;
            case 80:
                service.sendDiscardQuoteRequest((DiscardQuoteRequest)msg);
                break;
            case 81:
                service.sendTradeQuoteRequest((TradeQuoteRequest)msg);
                break;
            case 83:
                // Logon and Logout take the same path as every other message. Nothing in this
                // class checks session state or the order in which they arrive, so any required
                // order must come from the caller or the service.
                service.sendLogon((Logon)msg);
                break;
            case 85:
                service.sendLogout((Logout)msg);
                break;
            case 88:
                service.sendGatewayRestate((GatewayRestate)msg);
                break;
            case 89:
                service.sendAliveOrders((AliveOrders)msg);
                break;
            case 91:
                service.sendChatAction((ChatAction)msg);
                break;
            case 93:
                service.sendServerInfo((ServerInfo)msg);
                break;
            case 94:
                service.sendNodeStatusRequest((NodeStatusRequest)msg);
                break;
            case 96:
                service.sendCustomMessage((CustomMessage)msg);
                break;
            case 111:
                service.sendChangeUserSettingsRequest((ChangeUserSettingsRequest)msg);
                break;
            case 113:
                service.sendChangeNegotiationStateRequest((ChangeNegotiationStateRequest)msg);
                break;
            case 116:
                service.sendMarketViewChangeRequest((MarketViewChangeRequest)msg);
                break;
            case 118:
                service.sendMarketViewListRequest((MarketViewListRequest)msg);
                break;
            case 235:
                service.sendExecutionReportList((ExecutionReportList)msg);
                break;
            case 236:
                service.sendOrchestratorRuleListRequest((OrchestratorRuleListRequest)msg);
                break;
            case 240:
                service.sendAdministrativeMessage((AdministrativeMessage)msg);
                break;
            case 244:
                service.sendHolidayListRequest((HolidayListRequest)msg);
                break;
            // Code 252 is the first entry in the table but sits here in numeric position, which
            // shows that position in either list has no effect on routing.
            case 252:
                service.sendTradeCreateRequest((TradeCreateRequest)msg);
                break;
            case 263:
                service.sendChangeOperatorRequest((ChangeOperatorRequest)msg);
                break;
            case 270:
                service.sendUserStatusListRequest((UserStatusListRequest)msg);
                break;
            case 271:
                service.sendUserStatusList((UserStatusList)msg);
                break;
            case 274:
                // MarketDataRequestBatch under 274 is routed apart from the single
                // MarketDataRequest under 57. The whole batch object goes to
                // sendMarketDataRequestBatch, just as the single request goes to its own method.
                service.sendMarketDataRequestBatch((MarketDataRequestBatch)msg);
                break;
            case 277:
                service.sendSuspendMatchingRequestBatch((SuspendMatchingRequestBatch)msg);
                break;
            case 281:
                service.sendResumeMatchingRequestBatch((ResumeMatchingRequestBatch)msg);
                break;
            case 284:
                service.sendRequestForQuoteListRequest((RequestForQuoteListRequest)msg);
                break;
            case 285:
                service.sendRequestForQuoteList((RequestForQuoteList)msg);
                break;
            case 294:
                service.sendPositionListRequest((PositionListRequest)msg);
                break;
            case 308:
                service.sendOrderAction((OrderAction)msg);
                break;
            case 313:
                service.sendQuoteMessage((QuoteMessage)msg);
                break;
            case 314:
                service.sendQuoteCancel((QuoteCancel)msg);
                break;
            case 315:
                service.sendQuoteStatusReport((QuoteStatusReport)msg);
                break;
            case 318:
                service.sendRFQAction((RFQAction)msg);
                break;
            case 331:
                // RPCRequest goes through the same cast-and-send step as the trading messages.
                // Whatever the service returns for it is not read here, so dispatch gives the
                // caller nothing back for any code.
                service.sendRPCRequest((RPCRequest)msg);
                break;
            case 338:
                service.sendNewStrategy((NewStrategy)msg);
                break;
            case 339:
                service.sendCancelStrategy((CancelStrategy)msg);
                break;
            case 340:
                service.sendStrategyReport((StrategyReport)msg);
                break;
            case 347:
                service.sendStrategyListRequest((StrategyListRequest)msg);
                break;
            case 357:
                service.sendConversationListRequest((ConversationListRequest)msg);
                break;
            case 364:
                service.sendTradeAcknowledgementReport((TradeAcknowledgementReport)msg);
                break;
            case 371:
                // Snapshot batches under 371 and single snapshots under 59 reach separate methods,
                // so a change to one send method does not alter how the other code is routed.
                service.sendMarketDataSnapshotBatch((MarketDataSnapshotBatch)msg);
                break;
            case 372:
                service.sendPositionRequest((PositionRequest)msg);
                break;
            case 373:
                service.sendCancelPositionRequest((CancelPositionRequest)msg);
                break;
            case 377:
                service.sendTradingSessionList((TradingSessionList)msg);
                break;
            case 378:
                service.sendTradingSessionListRequest((TradingSessionListRequest)msg);
                break;
            case 381:
                service.sendTradingSessionStatus((TradingSessionStatus)msg);
                break;
            // This is the last case and the highest code handled. The table lists 394 between 372
            // and 373, another sign that the table's order carries no meaning. A new code placed
            // after this case still needs its own break and a matching table entry.
            case 394:
                service.sendPositionRequestBatch((PositionRequestBatch)msg);
                break;
        }
    }
}
