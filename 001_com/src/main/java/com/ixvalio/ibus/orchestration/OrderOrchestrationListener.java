/*
 * Callbacks through which the orchestration layer hands over requests that arrive from the origin
 * for an order, along with execution reports and trade acknowledgements that come back from routed
 * orders. The routed callbacks carry the parent orchestration ID rather than the order, so an
 * implementation must resolve the order itself.
 */
package com.ixvalio.ibus.orchestration;

import com.ixvalio.messages.fields.NegoID;
import com.ixvalio.messages.structures.ExecutionReport;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.OrderCancelReplaceRequest;
import com.ixvalio.messages.structures.OrderCancelRequest;
import com.ixvalio.messages.structures.OrderResumeRequest;
import com.ixvalio.messages.structures.OrderSuspendRequest;
import com.ixvalio.messages.structures.TradeAcknowledgementReport;

public interface OrderOrchestrationListener {

    void onOriginOrder(Order order);

    void onOriginOrderUpdate(Order order, OrderCancelReplaceRequest message);

    void onOriginOrderCancel(Order order, OrderCancelRequest message);

    void onOriginOrderSuspend(Order order, OrderSuspendRequest message);

    void onOriginOrderResume(Order order, OrderResumeRequest message);

    void onRoutedExecutionReport(ExecutionReport er, NegoID parentOrchestrationID);

    void onOriginOrderCircuitBroken(Order order);

    void onRoutedTradeAcknowledgementReport(TradeAcknowledgementReport tradeAckRep, NegoID parentOrchestrationID);

}
