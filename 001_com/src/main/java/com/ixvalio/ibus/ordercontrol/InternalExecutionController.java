/*
 * Declares two calls: one starts matching for a single security, the other lowers an order's
 * pre-trade quantity for a given trade.
 */
package com.ixvalio.ibus.ordercontrol;

import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.TradeID;

public interface InternalExecutionController {
    void triggerMatching(SecurityID securityID);
    void decreasePretradeQty(OrderID orderID, TradeID tradeID, Quantity quantity);
}
