/*
 * Declares the contract for a security message that asks to cancel a single order. It names the
 * order by order ID and by original and new client order IDs, and it carries descriptive fields
 * such as side, quantity, currency and timestamp. Each field follows the same isSet, get and set
 * shape, so presence can be checked apart from the value.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.fields.ClientOrderID;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.OrdType;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.STCurrency;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.fields.TimeInForce;
import com.ixvalio.messages.fields.UserID;

public interface OrderCancelRequest
	extends SecurityMessage
{
	/**
	 * Fixed codec type for a single-order cancel request.
	 */
	public final static short OrderCancelRequest_CODEC_TYPE = 0x40;
	
	@Override
	public OrderCancelRequest clone();
	
	public boolean isSetOrderID();
	public OrderID getOrderID();
	public void setOrderID(OrderID orderID);
	
	public boolean isSetOrigClOrdID();
	public ClientOrderID getOrigClOrdID();
	public void setOrigClOrdID(ClientOrderID origClOrdID);
	
	public boolean isSetClOrdID();
	public ClientOrderID getClOrdID();
	public void setClOrdID(ClientOrderID clOrdID);
	
	public boolean isSetOrdType();
	public OrdType getOrdType();
	public void setOrdType(OrdType ordType);
	
	public boolean isSetTimeInForce();
	public TimeInForce getTimeInForce();
	public void setTimeInForce(TimeInForce timeInForce);
	
	public boolean isSetText();
	public String getText();
	public void setText(String text);
	
	public boolean isSetClient();
	public UserID getClient();
	public void setClient(UserID client);
	
	public boolean isSetForceDestroy();
	/**
	 * A primitive boolean, so only isSetForceDestroy tells an unset flag apart from false.
	 */
	public boolean getForceDestroy();
	public void setForceDestroy(boolean forceDestroy);
	
	public boolean isSetOwnerID();
	public UserID getOwnerID();
	public void setOwnerID(UserID ownerID);
	
	public boolean isSetSide();
	public Side getSide();
	public void setSide(Side side);
	
	public boolean isSetOrderQty();
	public Quantity getOrderQty();
	public void setOrderQty(Quantity orderQty);
	
	public boolean isSetCurrency();
	public STCurrency getCurrency();
	public void setCurrency(STCurrency currency);
	
	public boolean isSetTransactTimeStamp();
	public DateField getTransactTimeStamp();
	public void setTransactTimeStamp(DateField transactTimeStamp);
	
	public boolean isSetQueueMessage();
	/**
	 * The same applies here: check isSetQueueMessage to tell an unset flag from false.
	 */
	public boolean getQueueMessage();
	public void setQueueMessage(boolean queueMessage);
	
}
