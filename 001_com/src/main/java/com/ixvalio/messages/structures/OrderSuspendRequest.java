/*
 * Declares a security message with the same identifier fields as OrderResumeRequest: order ID,
 * original and new client order IDs, order type and owner. Each has an isSet/get/set triple, and
 * the message is tagged with codec type 66.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.fields.ClientOrderID;
import com.ixvalio.messages.fields.OrdType;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.UserID;

public interface OrderSuspendRequest extends SecurityMessage {
	short OrderSuspendRequest_CODEC_TYPE = 66;

	OrderSuspendRequest clone();

	boolean isSetOrderID();

	OrderID getOrderID();

	void setOrderID(OrderID orderID);

	boolean isSetOrigClOrdID();

	ClientOrderID getOrigClOrdID();

	void setOrigClOrdID(ClientOrderID origClOrdID);

	boolean isSetClOrdID();

	ClientOrderID getClOrdID();

	void setClOrdID(ClientOrderID clOrdID);

	boolean isSetOrdType();

	OrdType getOrdType();

	void setOrdType(OrdType ordType);

	boolean isSetOwnerID();

	UserID getOwnerID();

	void setOwnerID(UserID ownerID);
}
