/*
 * Validation contract for bus messages, plus cross-checks of a SecurityMessage against an RFQ or
 * an order; every check returns a String, null meaning accepted in the implementations shown.
 */
package com.ixvalio.ibus.checking;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.RequestForQuote;
import com.ixvalio.messages.structures.SecurityMessage;

public interface MessageCheckingProvider {
	String checkMessage(Message message);

	String checkMessageForRFQ(RequestForQuote rfq, SecurityMessage message);

	String checkMessageForOrder(Order order, SecurityMessage message);
}
