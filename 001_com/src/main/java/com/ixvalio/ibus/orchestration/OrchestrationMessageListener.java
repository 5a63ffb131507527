package com.ixvalio.ibus.orchestration;

import com.ixvalio.ibus.MessageListener;

/**
 * A messaging handler for handling orchestrator business and
 * administration messages.
 * 
 * <p>Implementors should call the following methods on the OrderOrchestrationController to
 *    act on the incoming message:<br>
 *   <div> - {@code sendRoutedNewOrderSingle}<br>
 *    - {@code sendRoutedOrderCancelReplaceRequest}<br>
 *    - {@code sendRoutedOrderCancelRequest}<br>
 *    - {@code sendRoutedOrderSuspendRequest}<br>
 *    - {@code sendRoutedOrderResumeRequest}<br>
 *    - {@code sendRoutedTradeAcknowledgement}<br>
 *    - {@code sendExecutionReportToOrigin}<br></div>
 * 
 *   <p>Similarly, they should record the state of the orchestration using the OrderOrchestrationController
 *   during processing of the message, so that the state of the order
 *   is known for future processing steps. The required fields will be varied
 *   depending on the type of processing.
 * 
 */
public interface OrchestrationMessageListener extends MessageListener {

}
