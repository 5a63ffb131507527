/*
 * Declares one operation that refills an order, given its original quantity.
 */
package com.ixvalio.ibus.ordercontrol;

import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.structures.Order;

public interface InternalOrderController {

    void refillOrder(Order order, Quantity originalQuantity);
    
}
