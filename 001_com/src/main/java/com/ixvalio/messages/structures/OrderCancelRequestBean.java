/*
 * Holds one order-cancel request: a flat set of order, client and routing fields. Each field
 * except the routing has an "isSet" flag that its setter raises, so a field set on purpose can be
 * told apart from one left at its default. clone, equals, hashCode and the static toString all go
 * over the same fields in the same order. toString prints only fields whose flag is up, and the
 * routing is always present. The routing getter builds an empty routing bean on first use, so
 * callers never see it as null.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.ClientOrderID;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.OrdType;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.STCurrency;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.fields.TimeInForce;
import com.ixvalio.messages.fields.UserID;

public class OrderCancelRequestBean extends AbstractStructure implements OrderCancelRequest {

	/**
	 * Identifies this class's layout to Java serialization; changing it makes previously
	 * serialized instances fail to load.
	 */
	private static final long serialVersionUID = 10275539472837495L;


	/**
	 * Starts from super.clone() and then re-applies each non-null field through its setter, which
	 * also raises that field's isSet flag on the copy.
	 */
	@Override
	public OrderCancelRequestBean clone() {
		OrderCancelRequestBean cloned = (OrderCancelRequestBean) super.clone();
		// Every value field except the two nested structures is passed to the setter as the same
		// reference, so the copy shares it with this object.
		if (orderID != null) {
			cloned.setOrderID(this.orderID);
		}
		if (origClOrdID != null) {
			cloned.setOrigClOrdID(this.origClOrdID);
		}
		if (clOrdID != null) {
			cloned.setClOrdID(this.clOrdID);
		}
		if (ordType != null) {
			cloned.setOrdType(this.ordType);
		}
		if (timeInForce != null) {
			cloned.setTimeInForce(this.timeInForce);
		}
		if (text != null) {
			cloned.setText(this.text);
		}
		if (client != null) {
			cloned.setClient(this.client);
		}
		// Primitive fields cannot be null, so the isSet flag decides whether the value is
		// re-applied; for an unset field the copy keeps the setter untouched.
		if (isSetForceDestroy) {
			cloned.setForceDestroy(this.forceDestroy);
		}
		if (ownerID != null) {
			cloned.setOwnerID(this.ownerID);
		}
		if (side != null) {
			cloned.setSide(this.side);
		}
		if (orderQty != null) {
			cloned.setOrderQty(this.orderQty);
		}
		if (this.currency != null) {
			cloned.setCurrency(this.currency);
		}
		if (transactTimeStamp != null) {
			cloned.setTransactTimeStamp(this.transactTimeStamp);
		}
		if (isSetQueueMessage) {
			cloned.setQueueMessage(this.queueMessage);
		}
		// The nested security definition gets its own clone rather than a shared reference, so
		// editing it on the copy leaves this object unchanged.
		if (securityDefinition != null) {
			cloned.setSecurityDefinition(this.securityDefinition.clone());
		}
		// Reads the field directly rather than calling getMessageRouting, so a routing that was
		// never created stays null on the copy instead of being built here.
		if (messageRouting != null) {
			cloned.setMessageRouting(this.messageRouting.clone());
		}
		return cloned;
	}

	/**
	 * Accepts any OrderCancelRequest implementation and reads the other side only through its
	 * getters, so a bean can equal another implementation that holds the same values.
	 */
	@Override
	@SuppressWarnings("all")
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		// instanceof is false for null, so equals(null) returns false here without any null check.
		if (!(obj instanceof OrderCancelRequest)) {
			return false;
		}
		OrderCancelRequest other = (OrderCancelRequest) obj;
		if (this.orderID == null) {
			if (other.getOrderID()!= null) {
				return false;
			}
		}  else  if (!this.orderID.equals(other.getOrderID())) {
			return false;
		}

		if (this.origClOrdID == null) {
			if (other.getOrigClOrdID()!= null) {
				return false;
			}
		}  else  if (!this.origClOrdID.equals(other.getOrigClOrdID())) {
			return false;
		}

		if (this.clOrdID == null) {
			if (other.getClOrdID()!= null) {
				return false;
			}
		}  else  if (!this.clOrdID.equals(other.getClOrdID())) {
			return false;
		}

		if (this.ordType == null) {
			if (other.getOrdType()!= null) {
				return false;
			}
		}  else  if (!this.ordType.equals(other.getOrdType())) {
			return false;
		}

		if (this.timeInForce == null) {
			if (other.getTimeInForce()!= null) {
				return false;
			}
		}  else  if (!this.timeInForce.equals(other.getTimeInForce())) {
			return false;
		}

		if (this.text == null) {
			if (other.getText()!= null) {
				return false;
			}
		}  else  if (!this.text.equals(other.getText())) {
			return false;
		}

		if (this.client == null) {
			if (other.getClient()!= null) {
				return false;
			}
		}  else  if (!this.client.equals(other.getClient())) {
			return false;
		}

		// For the two boolean fields, both the flag and the value must match: an explicit false
		// and an unset false (default false) therefore compare unequal.
		if (this.isSetForceDestroy != other.isSetForceDestroy())
			return false;

		if (this.forceDestroy != other.getForceDestroy()) {
			return false;
		}

		if (this.ownerID == null) {
			if (other.getOwnerID()!= null) {
				return false;
			}
		}  else  if (!this.ownerID.equals(other.getOwnerID())) {
			return false;
		}

		if (this.side == null) {
			if (other.getSide()!= null) {
				return false;
			}
		}  else  if (!this.side.equals(other.getSide())) {
			return false;
		}

		if (this.orderQty == null) {
			if (other.getOrderQty()!= null) {
				return false;
			}
		}  else  if (!this.orderQty.equals(other.getOrderQty())) {
			return false;
		}

		if (this.currency == null) {
			if (other.getCurrency() != null) {
				return false;
			}
		} else  if (!this.currency.equals(other.getCurrency())) {
			return false;
		}

		if (this.transactTimeStamp == null) {
			if (other.getTransactTimeStamp()!= null) {
				return false;
			}
		}  else  if (!this.transactTimeStamp.equals(other.getTransactTimeStamp())) {
			return false;
		}

		if (this.isSetQueueMessage != other.isSetQueueMessage())
			return false;

		if (this.queueMessage != other.getQueueMessage()) {
			return false;
		}

		if (this.securityDefinition == null) {
			if (other.getSecurityDefinition()!= null) {
				return false;
			}
		}  else  if (!this.securityDefinition.equals(other.getSecurityDefinition())) {
			return false;
		}

		// Calls getMessageRouting on both sides instead of reading the field, so a null routing on
		// this object is replaced by a new MessageRoutingBean as a side effect of comparing.
		if (!this.getMessageRouting().equals(other.getMessageRouting())) {
			return false;
		}

		return true;
	}

	/**
	 * Adds super.hashCode() to the hash of each non-null field, and 1 or 0 for each boolean; for
	 * example, with only forceDestroy set to true and every reference field null, the result is
	 * super.hashCode() + 1.
	 */
	@Override
	public int hashCode() {
		int result = 0;
		result += super.hashCode();
		if (orderID != null) {
			result += orderID.hashCode();
		}
		if (origClOrdID != null) {
			result += origClOrdID.hashCode();
		}
		if (clOrdID != null) {
			result += clOrdID.hashCode();
		}
		if (ordType != null) {
			result += ordType.hashCode();
		}
		if (timeInForce != null) {
			result += timeInForce.hashCode();
		}
		if (text != null) {
			result += text.hashCode();
		}
		if (client != null) {
			result += client.hashCode();
		}
		// Booleans add their value without regard to the isSet flag, so an unset field and an
		// explicit false contribute the same 0.
		result += this.forceDestroy ? 1:0;
		if (ownerID != null) {
			result += ownerID.hashCode();
		}
		if (side != null) {
			result += side.hashCode();
		}
		if (orderQty != null) {
			result += orderQty.hashCode();
		}
		if (this.currency != null) {
			result += this.currency.hashCode();
		}
		if (transactTimeStamp != null) {
			result += transactTimeStamp.hashCode();
		}
		result += this.queueMessage ? 1:0;
		if (securityDefinition != null) {
			result += securityDefinition.hashCode();
		}
		// Uses the raw field, so a routing that was never created adds nothing and no bean is
		// allocated.
		if (messageRouting != null) {
			result += messageRouting.hashCode();
		}
		return result;
	}

	@Override
	public String toString() {
		return toString(this);
	}

	/**
	 * Builds "[SimpleName|field: value, ...]" from any OrderCancelRequest. It prints only fields
	 * whose isSet flag is true, in a fixed order. For example, with only orderID set it gives
	 * "[OrderCancelRequestBean|messageRouting: <routing>, orderID: <id>" followed by the custom
	 * fields and "]".
	 */
	public static String toString(OrderCancelRequest orderCancelRequest) {
		StringBuilder sb = new StringBuilder();
		sb.append('[');
		sb.append(orderCancelRequest.getClass().getSimpleName());
		sb.append('|');
		// Tracks whether anything has been written yet, so ", " goes only between entries and
		// never before the first one.
		boolean first = true;

		if(orderCancelRequest.isSetSecurityDefinition()) {
			if(!first) {
				sb.append(", ");
			}

			sb.append("securityDefinition");
			sb.append(": ");
			{
				sb.append(orderCancelRequest.getSecurityDefinition());
			}
			first = false;
		}

		// The routing is written unconditionally, matching isSetMessageRouting always returning
		// true. On a bean this also creates an empty routing if none existed.
		if(!first) {
			sb.append(", ");
		}

		sb.append("messageRouting");
		sb.append(": ");
		{
			sb.append(orderCancelRequest.getMessageRouting());
		}
		first = false;

		if(orderCancelRequest.isSetOrderID()) {
			if(!first) {
				sb.append(", ");
			}

			sb.append("orderID");
			sb.append(": ");
			{
				sb.append(orderCancelRequest.getOrderID());
			}
			first = false;
		}

		if(orderCancelRequest.isSetOrigClOrdID()) {
			if(!first) {
				sb.append(", ");
			}

			sb.append("origClOrdID");
			sb.append(": ");
			{
				sb.append(orderCancelRequest.getOrigClOrdID());
			}
			first = false;
		}

		if(orderCancelRequest.isSetClOrdID()) {
			if(!first) {
				sb.append(", ");
			}

			sb.append("clOrdID");
			sb.append(": ");
			{
				sb.append(orderCancelRequest.getClOrdID());
			}
			first = false;
		}

		if(orderCancelRequest.isSetOrdType()) {
			if(!first) {
				sb.append(", ");
			}

			sb.append("ordType");
			sb.append(": ");
			{
				sb.append(orderCancelRequest.getOrdType());
			}
			first = false;
		}

		if(orderCancelRequest.isSetTimeInForce()) {
			if(!first) {
				sb.append(", ");
			}

			sb.append("timeInForce");
			sb.append(": ");
			{
				sb.append(orderCancelRequest.getTimeInForce());
			}
			first = false;
		}

		if(orderCancelRequest.isSetText()) {
			if(!first) {
				sb.append(", ");
			}

			sb.append("text");
			sb.append(": ");
			{
				sb.append(orderCancelRequest.getText());
			}
			first = false;
		}

		if(orderCancelRequest.isSetClient()) {
			if(!first) {
				sb.append(", ");
			}

			sb.append("client");
			sb.append(": ");
			{
				sb.append(orderCancelRequest.getClient());
			}
			first = false;
		}

		if(orderCancelRequest.isSetForceDestroy()) {
			if(!first) {
				sb.append(", ");
			}

			sb.append("forceDestroy");
			sb.append(": ");
			{
				sb.append(orderCancelRequest.getForceDestroy());
			}
			first = false;
		}

		if(orderCancelRequest.isSetOwnerID()) {
			if(!first) {
				sb.append(", ");
			}

			sb.append("ownerID");
			sb.append(": ");
			{
				sb.append(orderCancelRequest.getOwnerID());
			}
			first = false;
		}

		if(orderCancelRequest.isSetSide()) {
			if(!first) {
				sb.append(", ");
			}

			sb.append("side");
			sb.append(": ");
			{
				sb.append(orderCancelRequest.getSide());
			}
			first = false;
		}

		if(orderCancelRequest.isSetOrderQty()) {
			if(!first) {
				sb.append(", ");
			}

			sb.append("orderQty");
			sb.append(": ");
			{
				// Needs an explicit null check because niceString is called on the quantity
				// itself; the other fields go through StringBuilder.append(Object), which already
				// prints "null".
				if(orderCancelRequest.getOrderQty() == null) {
					sb.append("null");
				}
				else {
					sb.append(orderCancelRequest.getOrderQty().niceString());
				}
			}
			first = false;
		}

		if(orderCancelRequest.isSetCurrency()) {
			if(!first) {
				sb.append(", ");
			}

			sb.append("currency");
			sb.append(": ");
			{
				sb.append(orderCancelRequest.getCurrency());
			}
			first = false;
		}

		if(orderCancelRequest.isSetTransactTimeStamp()) {
			if(!first) {
				sb.append(", ");
			}

			sb.append("transactTimeStamp");
			sb.append(": ");
			{
				sb.append(orderCancelRequest.getTransactTimeStamp());
			}
			first = false;
		}

		if(orderCancelRequest.isSetQueueMessage()) {
			if(!first) {
				sb.append(", ");
			}

			sb.append("queueMessage");
			sb.append(": ");
			{
				sb.append(orderCancelRequest.getQueueMessage());
			}
			first = false;
		}

		// Custom fields come from the inherited getter and are formatted by the inherited helper,
		// after all named fields.
		sb.append(customFieldsToString(orderCancelRequest.getCustomFields()));

		sb.append(']');
		return sb.toString();
	}

	/**
	 * The flag is raised by setOrderID even when the argument is null, and no shown method lowers
	 * it again.
	 */
	protected boolean isSetOrderID;

	@Override
	public boolean isSetOrderID() {
		return this.isSetOrderID;
	}
	protected OrderID orderID = null;
	protected boolean isSetOrigClOrdID;

	@Override
	public OrderID getOrderID() {
		return this.orderID;
	}
	@Override
	public void setOrderID(OrderID _orderID) {
		this.orderID = _orderID;
		this.isSetOrderID = true;
	}

	@Override
	public boolean isSetOrigClOrdID() {
		return this.isSetOrigClOrdID;
	}
	protected ClientOrderID origClOrdID = null;
	protected boolean isSetClOrdID;

	@Override
	public ClientOrderID getOrigClOrdID() {
		return this.origClOrdID;
	}
	@Override
	public void setOrigClOrdID(ClientOrderID _origClOrdID) {
		this.origClOrdID = _origClOrdID;
		this.isSetOrigClOrdID = true;
	}

	@Override
	public boolean isSetClOrdID() {
		return this.isSetClOrdID;
	}
	protected ClientOrderID clOrdID = null;
	protected boolean isSetOrdType;

	@Override
	public ClientOrderID getClOrdID() {
		return this.clOrdID;
	}
	@Override
	public void setClOrdID(ClientOrderID _clOrdID) {
		this.clOrdID = _clOrdID;
		this.isSetClOrdID = true;
	}

	@Override
	public boolean isSetOrdType() {
		return this.isSetOrdType;
	}
	protected OrdType ordType = null;
	protected boolean isSetTimeInForce;

	@Override
	public OrdType getOrdType() {
		return this.ordType;
	}
	@Override
	public void setOrdType(OrdType _ordType) {
		this.ordType = _ordType;
		this.isSetOrdType = true;
	}

	@Override
	public boolean isSetTimeInForce() {
		return this.isSetTimeInForce;
	}
	protected TimeInForce timeInForce = null;
	protected boolean isSetText;

	@Override
	public TimeInForce getTimeInForce() {
		return this.timeInForce;
	}
	@Override
	public void setTimeInForce(TimeInForce _timeInForce) {
		this.timeInForce = _timeInForce;
		this.isSetTimeInForce = true;
	}

	@Override
	public boolean isSetText() {
		return this.isSetText;
	}
	protected String text = null;
	protected boolean isSetClient;

	@Override
	public String getText() {
		return this.text;
	}
	@Override
	public void setText(String _text) {
		this.text = _text;
		this.isSetText = true;
	}

	@Override
	public boolean isSetClient() {
		return this.isSetClient;
	}
	protected UserID client = null;
	protected boolean isSetForceDestroy;

	@Override
	public UserID getClient() {
		return this.client;
	}
	@Override
	public void setClient(UserID _client) {
		this.client = _client;
		this.isSetClient = true;
	}

	@Override
	public boolean isSetForceDestroy() {
		return this.isSetForceDestroy;
	}
	/**
	 * Defaults to false. isSetForceDestroy is what tells a deliberate false apart from this
	 * default.
	 */
	protected boolean forceDestroy = false;
	protected boolean isSetOwnerID;

	@Override
	public boolean getForceDestroy() {
		return this.forceDestroy;
	}
	@Override
	public void setForceDestroy(boolean _forceDestroy) {
		this.forceDestroy = _forceDestroy;
		this.isSetForceDestroy = true;
	}

	@Override
	public boolean isSetOwnerID() {
		return this.isSetOwnerID;
	}
	protected UserID ownerID = null;
	protected boolean isSetSide;

	@Override
	public UserID getOwnerID() {
		return this.ownerID;
	}
	@Override
	public void setOwnerID(UserID _ownerID) {
		this.ownerID = _ownerID;
		this.isSetOwnerID = true;
	}

	@Override
	public boolean isSetSide() {
		return this.isSetSide;
	}
	protected Side side = null;
	protected boolean isSetOrderQty;

	@Override
	public Side getSide() {
		return this.side;
	}
	@Override
	public void setSide(Side _side) {
		this.side = _side;
		this.isSetSide = true;
	}

	@Override
	public boolean isSetOrderQty() {
		return this.isSetOrderQty;
	}
	protected Quantity orderQty = null;
	protected boolean isSetCurrency;

	@Override
	public Quantity getOrderQty() {
		return this.orderQty;
	}
	@Override
	public void setOrderQty(Quantity _orderQty) {
		this.orderQty = _orderQty;
		this.isSetOrderQty = true;
	}

    @Override
	public boolean isSetCurrency() {
		return this.isSetCurrency;
	}
	protected STCurrency currency = null;
	protected boolean isSetTransactTimeStamp;

	@Override
	public STCurrency getCurrency() {
		return this.currency;
	}
    @Override
	public void setCurrency(STCurrency _currency) {
		this.currency = _currency;
		this.isSetCurrency = true;
	}

    @Override
	public boolean isSetTransactTimeStamp() {
		return this.isSetTransactTimeStamp;
	}
	protected DateField transactTimeStamp = null;
	protected boolean isSetQueueMessage;

	@Override
	public DateField getTransactTimeStamp() {
		return this.transactTimeStamp;
	}
	@Override
	public void setTransactTimeStamp(DateField _transactTimeStamp) {
		this.transactTimeStamp = _transactTimeStamp;
		this.isSetTransactTimeStamp = true;
	}

	@Override
	public boolean isSetQueueMessage() {
		return this.isSetQueueMessage;
	}
	/**
	 * Like forceDestroy, the default false is indistinguishable from an explicit false except
	 * through isSetQueueMessage.
	 */
	protected boolean queueMessage = false;
	protected boolean isSetSecurityDefinition;

	@Override
	public boolean getQueueMessage() {
		return this.queueMessage;
	}
	@Override
	public void setQueueMessage(boolean _queueMessage) {
		this.queueMessage = _queueMessage;
		this.isSetQueueMessage = true;
	}

    @Override
	public boolean isSetSecurityDefinition() {
		return this.isSetSecurityDefinition;
	}
	protected SecurityDefinition securityDefinition = null;

    @Override
	public SecurityDefinition getSecurityDefinition() {
		return this.securityDefinition;
	}
    @Override
	public void setSecurityDefinition(SecurityDefinition _securityDefinition) {
		this.securityDefinition = _securityDefinition;
		this.isSetSecurityDefinition = true;
	}

	/**
	 * Always true, because getMessageRouting never returns null.
	 */
	@Override
	public boolean isSetMessageRouting() {
		return true;
	}
	protected MessageRouting messageRouting = null;

	/**
	 * Creates and keeps a fresh MessageRoutingBean on first access, so even read-only callers such
	 * as equals or toString can change this object's state.
	 */
	@Override
	public MessageRouting getMessageRouting() {
		if(this.messageRouting == null) {
			this.messageRouting = new MessageRoutingBean();
		}
		return this.messageRouting;
	}
	/**
	 * No flag is kept for routing. Setting null here just makes the next getMessageRouting build a
	 * new empty bean.
	 */
	@Override
	public void setMessageRouting(MessageRouting _messageRouting) {
		this.messageRouting = _messageRouting;
	}

    /**
     * Returns the same constant for every instance, whatever fields are set.
     */
    @Override
	public short getCodecType() {
		return 64;
	}


	/**
	 * Fills only the two nested structures, using their own defaults, which raises
	 * isSetSecurityDefinition. Every other field stays unset with its null or false default.
	 */
	public static OrderCancelRequestBean createDefault() {
		OrderCancelRequestBean value = new OrderCancelRequestBean();
        value.setSecurityDefinition(SecurityDefinitionBean.createDefault());
        value.setMessageRouting(MessageRoutingBean.createDefault());
		return value;
	}
}
