/*
 * Holds fixed texts given as reasons when orders or incoming messages are rejected. Some are whole
 * sentences; others are fragments joined with a message name, identifier or message text.
 */
package com.ixvalio.util;

public interface MessagesRejectionReasons {
	String UPDATE_ORDER_NOT_FOUND = "Cannot retrieve the order to be updated";

	String SUSPEND_ORDER_NOT_FOUND = "Cannot retrieve the order to be suspended";

	String RESUME_ORDER_NOT_FOUND = "Cannot retrieve the order to be resumed";

	String RESUME_ACTIVE_ORDER = "Cannot resume an active order";

	String SUSPEND_SUSPENDED_ORDER = "Cannot suspend a suspended order";

	String DELETE_ORDER_NOT_FOUND = "Order not found for user";

	String TOO_LATE_TO_CANCEL = "Too late to cancel";

	String REMAINING_QTY_REJECTED = "The remaining quantity of your order has been rejected by the external system after last match";

	String UNKNOWN_ORDER = "Unknown Order";

	/**
	 * Ends with ": " so the message text can be appended.
	 */
	String UNKNOWN_ORDER_FOR_MESSAGE = "Order not found for message: ";

	String NO_MORE_PENDING_FILLED_QTY = "No more pending filled quantity";

	String UNKNOWN_SENDER_SUB_ID = "Unknown senderSubId";

	/**
	 * Starts with a space so it can follow a message name, e.g. "NewOrderSingle must contain a
	 * SenderSubID".
	 */
	String MUST_CONTAIN_A_SENDER_SUB_ID = " must contain a SenderSubID";

	String MUST_CONTAIN_A_SECURITY_ID = " must contain a SecurityID";

	String MUST_CONTAIN_A_SECURITY_DEFINITION = " must contain a SecurityDefinition";

	/**
	 * Ends with "in " so the name of the message lacking the ID can be appended.
	 */
	String MDREQ_ID_CAN_NOT_BE_NULL = "MDReqID can not be null in ";

	String INVALID_SECURITY = "Invalid security";

	String MUST_CONTAIN_A_QUERY = " must contain a Query.";

}
