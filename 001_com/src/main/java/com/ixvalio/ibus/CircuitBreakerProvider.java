/*
 * Contract for getting a boolean circuit-break answer for an order together with a message.
 */
package com.ixvalio.ibus;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.structures.Order;

public interface CircuitBreakerProvider {

  boolean getCircuitBreak(Order order, Message message);

}
