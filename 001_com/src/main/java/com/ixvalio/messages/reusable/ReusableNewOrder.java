/*
 * Holds the fields of a new order message in a mutable object that recycle resets, so the same
 * instance can be filled again for the next message. Each field pairs its value with a private
 * isSet flag, which tells a field that was never assigned apart from one set explicitly, including
 * one set to null, zero or false. The quantity, price, transaction timestamp and market data entry
 * fields add a second private flag that marks null while an allocated object stays in the field.
 * toString reads the same isSet flags, so it prints only assigned fields. recycle clears every
 * flag back to unset, which is what lets the next user start from an empty order.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.BasketID;
import com.ixvalio.messages.fields.ClientOrderID;
import com.ixvalio.messages.fields.ClientRFQID;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.DiscretionOffsetValue;
import com.ixvalio.messages.fields.ExecutionCondition;
import com.ixvalio.messages.fields.MDEntryID;
import com.ixvalio.messages.fields.OrdType;
import com.ixvalio.messages.fields.PeggingKey;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.STCurrency;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.fields.TimeInForce;
import com.ixvalio.messages.fields.TradingCondition;
import com.ixvalio.messages.fields.TradingSessionID;
import com.ixvalio.messages.fields.TriggerPriceType;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.AbsoluteDate;
import com.ixvalio.messages.structures.Distrib;
import com.ixvalio.messages.structures.NewOrder;
import com.ixvalio.messages.structures.OrchestrationInformation;
import com.ixvalio.st.common.data.ScaledDecimal;

import java.util.ArrayList;
import java.util.List;

import sun.reflect.generics.reflectiveObjects.NotImplementedException;

/**
 * Abstract, so the runtime class is always a subclass, and toString prints that subclass's name.
 * The values are protected and the flags private, so subclass code that reads a value field
 * directly sees the object in the field even when the null flag says the getter would return null.
 */
public abstract class ReusableNewOrder extends ReusableCustomField implements NewOrder {

	/**
	 * Returns every field to its unset state so the instance can be refilled. Setters overwrite
	 * only the fields they touch, so without this call a stale isSet flag would make toString and
	 * the isSet methods report a value left over from the previous message.
	 */
	@Override
	public void recycle() {
		// Lets the parent class reset the state it owns before the order fields below are cleared.
		super.recycle();
		this.isSetClOrdID = false;
		this.clOrdID = null;
		this.isSetSide = false;
		this.side = null;
		this.isSetOrderQty = false;
		// Quantity, price, timestamp and market data entry fields keep an allocated object and
		// mark absence with a separate null flag. The object is replaced by a fresh placeholder,
		// since after a setter it is the caller's own object.
		this.isOrderQtyNull = true;
		this.orderQty = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));
		this.isSetMinQty = false;
		this.isMinQtyNull = true;
		this.minQty = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));
		this.isSetIcebergPeak = false;
		this.isIcebergPeakNull = true;
		this.icebergPeak = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));
		this.isSetIcebergRefillPeriod = false;
		// Primitive fields go back to their declared defaults. Only the isSet flag marks them
		// absent, because 0 and false are also valid assigned values.
		this.icebergRefillPeriod = 0;
		this.isSetOrdType = false;
		this.ordType = null;
		this.isSetTimeInForce = false;
		this.timeInForce = null;
		this.isSetExecutionConditions = false;
		// The list objects are final and handed out live by the getters, so they are emptied in
		// place rather than replaced. A list reference a caller kept from an earlier message
		// becomes empty as well.
		this.executionConditions.clear();
		this.isSetPrice = false;
		this.isPriceNull = true;
		this.price = Price.createPrice(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));
		this.isSetIndicative = false;
		this.indicative = false;
		this.isSetDark = false;
		this.dark = false;
		this.isSetStopPx = false;
		this.isStopPxNull = true;
		this.stopPx = Price.createPrice(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));
		this.isSetExpireTimeStamp = false;
		this.expireTimeStamp = null;
		this.isSetTransactTimeStamp = false;
		this.isTransactTimeStampNull = true;
		// While isTransactTimeStampNull is true, getTransactTimeStamp returns null, so this
		// placeholder is never returned through the getter.
		this.transactTimeStamp = DateField.createDateField(-1L);
		this.isSetText = false;
		this.text = null;
		this.isSetMDEntryID = false;
		this.isMDEntryIDNull = true;
		this.mDEntryID = MDEntryID.createMDEntryID();
		this.isSetRFQID = false;
		this.rFQID = null;
		this.isSetTradingConditions = false;
		this.tradingConditions.clear();
		this.isSetAcknowledgeOnTradeTimeout = false;
		this.acknowledgeOnTradeTimeout = 0L;
		this.isSetCounterpartMsg = false;
		this.counterpartMsg = null;
		this.isSetClientRFQID = false;
		this.clientRFQID = null;
		this.isSetOrchestrationInformation = false;
		// orchestrationInformation, distrib, expireTimeStamp and goodAfterTime have no initializer
		// in their declarations. They start as null by Java's default and return to null here.
		this.orchestrationInformation = null;
		this.isSetClient = false;
		this.client = null;
		this.isSetExecAuthority = false;
		this.execAuthority = null;
		this.isSetDistrib = false;
		this.distrib = null;
		this.isSetPeggingKey = false;
		this.peggingKey = null;
		this.isSetDiscretionOffsetValue = false;
		this.discretionOffsetValue = null;
		this.isSetSuspended = false;
		this.suspended = false;
		this.isSetCurrency = false;
		this.currency = null;
		this.isSetOwnerID = false;
		this.ownerID = null;
		this.isSetBasketID = false;
		this.basketID = null;
		this.isSetTriggerPriceType = false;
		this.triggerPriceType = null;
		this.isSetGoodAfterTime = false;
		this.goodAfterTime = null;
		this.isSetTradingSessionID = false;
		this.tradingSessionID = null;
	}

	//
	// Main object methods
	//
	@Override
	public ReusableNewOrder clone() {
		return this;
	}

	@Override
	public String toString() {
		// Delegates to the static form, so any ReusableNewOrder reference gets the same
		// formatting.
		return toString(this);
	}

	/**
	 * Builds '[', then the runtime simple name, then '|', then one 'name: value' entry for each
	 * field whose isSet flag is true, in declaration order and joined by ', ', then the custom
	 * fields text and ']'. For example, an order with only clOrdID and side set prints as
	 * [SubclassName|clOrdID: <id>, side: <side>, followed by the custom fields text and ']'. Unset
	 * fields are left out entirely, while fields set to null print as null.
	 */
	public static String toString(ReusableNewOrder reusableNewOrder) {
		StringBuilder sb = new StringBuilder();
		sb.append('[');
		// getSimpleName yields the concrete subclass name, because an abstract class can never be
		// the runtime class.
		sb.append(reusableNewOrder.getClass().getSimpleName());
		sb.append('|');
		// first suppresses the separator before the first printed entry. Each printed branch
		// clears it, so exactly one ', ' lands between entries whichever subset of fields is set.
		boolean first = true;
		{
			if (reusableNewOrder.isSetClOrdID()) {
				if (!first) {
					sb.append(", ");
				}
				sb.append("clOrdID");
				sb.append(": ");
				// Plain references go through StringBuilder.append(Object), which writes null for
				// a null value, so this branch needs no explicit null check.
				sb.append(reusableNewOrder.getClOrdID());
				first = false;
			}
			if (reusableNewOrder.isSetSide()) {
				if (!first) {
					sb.append(", ");
				}
				sb.append("side");
				sb.append(": ");
				sb.append(reusableNewOrder.getSide());
				first = false;
			}
			if (reusableNewOrder.isSetOrderQty()) {
				if (!first) {
					sb.append(", ");
				}
				sb.append("orderQty");
				sb.append(": ");
				// niceString needs a non-null receiver, so a quantity set to null is printed as
				// the word null here instead of raising a NullPointerException.
				if (reusableNewOrder.getOrderQty() == null) {
					sb.append("null");
				} else {
					sb.append(reusableNewOrder.getOrderQty().niceString());
				}
				first = false;
			}
			if (reusableNewOrder.isSetMinQty()) {
				if (!first) {
					sb.append(", ");
				}
				sb.append("minQty");
				sb.append(": ");
				if (reusableNewOrder.getMinQty() == null) {
					sb.append("null");
				} else {
					sb.append(reusableNewOrder.getMinQty().niceString());
				}
				first = false;
			}
			if (reusableNewOrder.isSetIcebergPeak()) {
				if (!first) {
					sb.append(", ");
				}
				sb.append("icebergPeak");
				sb.append(": ");
				if (reusableNewOrder.getIcebergPeak() == null) {
					sb.append("null");
				} else {
					sb.append(reusableNewOrder.getIcebergPeak().niceString());
				}
				first = false;
			}
			if (reusableNewOrder.isSetIcebergRefillPeriod()) {
				if (!first) {
					sb.append(", ");
				}
				sb.append("icebergRefillPeriod");
				sb.append(": ");
				// Primitives print even when they hold the default. An explicit
				// setIcebergRefillPeriod(0) shows icebergRefillPeriod: 0, while a never-set one
				// shows nothing at all.
				sb.append(reusableNewOrder.getIcebergRefillPeriod());
				first = false;
			}
			if (reusableNewOrder.isSetOrdType()) {
				if (!first) {
					sb.append(", ");
				}
				sb.append("ordType");
				sb.append(": ");
				sb.append(reusableNewOrder.getOrdType());
				first = false;
			}
			if (reusableNewOrder.isSetTimeInForce()) {
				if (!first) {
					sb.append(", ");
				}
				sb.append("timeInForce");
				sb.append(": ");
				sb.append(reusableNewOrder.getTimeInForce());
				first = false;
			}
			if (reusableNewOrder.isSetExecutionConditions()) {
				if (!first) {
					sb.append(", ");
				}
				sb.append("executionConditions");
				// Lists print as name [a, b], with a space and bracket instead of ': '. A list
				// that is marked set but empty prints executionConditions [].
				sb.append(" [");
				// size is read once before the loop, and the getter is called again for each
				// element, so the list is expected not to change while it is being formatted.
				for (int i = 0, size = reusableNewOrder.getExecutionConditions().size(); i != size; i++) {
					if (i != 0) {
						sb.append(", ");
					}
					sb.append(reusableNewOrder.getExecutionConditions().get(i));
				}
				sb.append(']');
				first = false;
			}
			if (reusableNewOrder.isSetPrice()) {
				if (!first) {
					sb.append(", ");
				}
				sb.append("price");
				sb.append(": ");
				if (reusableNewOrder.getPrice() == null) {
					sb.append("null");
				} else {
					sb.append(reusableNewOrder.getPrice().niceString());
				}
				first = false;
			}
			if (reusableNewOrder.isSetIndicative()) {
				if (!first) {
					sb.append(", ");
				}
				sb.append("indicative");
				sb.append(": ");
				sb.append(reusableNewOrder.getIndicative());
				first = false;
			}
			if (reusableNewOrder.isSetDark()) {
				if (!first) {
					sb.append(", ");
				}
				sb.append("dark");
				sb.append(": ");
				sb.append(reusableNewOrder.getDark());
				first = false;
			}
			if (reusableNewOrder.isSetStopPx()) {
				if (!first) {
					sb.append(", ");
				}
				sb.append("stopPx");
				sb.append(": ");
				if (reusableNewOrder.getStopPx() == null) {
					sb.append("null");
				} else {
					sb.append(reusableNewOrder.getStopPx().niceString());
				}
				first = false;
			}
			if (reusableNewOrder.isSetExpireTimeStamp()) {
				if (!first) {
					sb.append(", ");
				}
				sb.append("expireTimeStamp");
				sb.append(": ");
				sb.append(reusableNewOrder.getExpireTimeStamp());
				first = false;
			}
			if (reusableNewOrder.isSetTransactTimeStamp()) {
				if (!first) {
					sb.append(", ");
				}
				sb.append("transactTimeStamp");
				sb.append(": ");
				// Appended without niceString, so the null that the getter returns for a
				// null-flagged timestamp prints as null, and a present value prints through its
				// toString.
				sb.append(reusableNewOrder.getTransactTimeStamp());
				first = false;
			}
			if (reusableNewOrder.isSetText()) {
				if (!first) {
					sb.append(", ");
				}
				sb.append("text");
				sb.append(": ");
				sb.append(reusableNewOrder.getText());
				first = false;
			}
			if (reusableNewOrder.isSetMDEntryID()) {
				if (!first) {
					sb.append(", ");
				}
				sb.append("mDEntryID");
				sb.append(": ");
				sb.append(reusableNewOrder.getMDEntryID());
				first = false;
			}
			if (reusableNewOrder.isSetRFQID()) {
				if (!first) {
					sb.append(", ");
				}
				sb.append("rFQID");
				sb.append(": ");
				sb.append(reusableNewOrder.getRFQID());
				first = false;
			}
			if (reusableNewOrder.isSetTradingConditions()) {
				if (!first) {
					sb.append(", ");
				}
				sb.append("tradingConditions");
				sb.append(" [");
				for (int i = 0, size = reusableNewOrder.getTradingConditions().size(); i != size; i++) {
					if (i != 0) {
						sb.append(", ");
					}
					// Uses the same bracketed format as executionConditions, one element per
					// index.
					sb.append(reusableNewOrder.getTradingConditions().get(i));
				}
				sb.append(']');
				first = false;
			}
			if (reusableNewOrder.isSetAcknowledgeOnTradeTimeout()) {
				if (!first) {
					sb.append(", ");
				}
				sb.append("acknowledgeOnTradeTimeout");
				sb.append(": ");
				sb.append(reusableNewOrder.getAcknowledgeOnTradeTimeout());
				first = false;
			}
			if (reusableNewOrder.isSetCounterpartMsg()) {
				if (!first) {
					sb.append(", ");
				}
				sb.append("counterpartMsg");
				sb.append(": ");
				sb.append(reusableNewOrder.getCounterpartMsg());
				first = false;
			}
			if (reusableNewOrder.isSetClientRFQID()) {
				if (!first) {
					sb.append(", ");
				}
				sb.append("clientRFQID");
				sb.append(": ");
				sb.append(reusableNewOrder.getClientRFQID());
				first = false;
			}
			if (reusableNewOrder.isSetOrchestrationInformation()) {
				if (!first) {
					sb.append(", ");
				}
				sb.append("orchestrationInformation");
				sb.append(": ");
				sb.append(reusableNewOrder.getOrchestrationInformation());
				first = false;
			}
			if (reusableNewOrder.isSetClient()) {
				if (!first) {
					sb.append(", ");
				}
				sb.append("client");
				sb.append(": ");
				sb.append(reusableNewOrder.getClient());
				first = false;
			}
			if (reusableNewOrder.isSetExecAuthority()) {
				if (!first) {
					sb.append(", ");
				}
				sb.append("execAuthority");
				sb.append(": ");
				sb.append(reusableNewOrder.getExecAuthority());
				first = false;
			}
			if (reusableNewOrder.isSetDistrib()) {
				if (!first) {
					sb.append(", ");
				}
				sb.append("distrib");
				sb.append(": ");
				sb.append(reusableNewOrder.getDistrib());
				first = false;
			}
			if (reusableNewOrder.isSetPeggingKey()) {
				if (!first) {
					sb.append(", ");
				}
				sb.append("peggingKey");
				sb.append(": ");
				sb.append(reusableNewOrder.getPeggingKey());
				first = false;
			}
			if (reusableNewOrder.isSetDiscretionOffsetValue()) {
				if (!first) {
					sb.append(", ");
				}
				sb.append("discretionOffsetValue");
				sb.append(": ");
				// discretionOffsetValue has no null flag, but it is printed with niceString, so
				// this check covers an earlier setDiscretionOffsetValue(null) call.
				if (reusableNewOrder.getDiscretionOffsetValue() == null) {
					sb.append("null");
				} else {
					sb.append(reusableNewOrder.getDiscretionOffsetValue().niceString());
				}
				first = false;
			}
			if (reusableNewOrder.isSetSuspended()) {
				if (!first) {
					sb.append(", ");
				}
				sb.append("suspended");
				sb.append(": ");
				sb.append(reusableNewOrder.getSuspended());
				first = false;
			}
			if (reusableNewOrder.isSetCurrency()) {
				if (!first) {
					sb.append(", ");
				}
				sb.append("currency");
				sb.append(": ");
				sb.append(reusableNewOrder.getCurrency());
				first = false;
			}
			if (reusableNewOrder.isSetOwnerID()) {
				if (!first) {
					sb.append(", ");
				}
				sb.append("ownerID");
				sb.append(": ");
				sb.append(reusableNewOrder.getOwnerID());
				first = false;
			}
			if (reusableNewOrder.isSetBasketID()) {
				if (!first) {
					sb.append(", ");
				}
				sb.append("basketID");
				sb.append(": ");
				sb.append(reusableNewOrder.getBasketID());
				first = false;
			}
			if (reusableNewOrder.isSetTriggerPriceType()) {
				if (!first) {
					sb.append(", ");
				}
				sb.append("triggerPriceType");
				sb.append(": ");
				sb.append(reusableNewOrder.getTriggerPriceType());
				first = false;
			}
			if (reusableNewOrder.isSetGoodAfterTime()) {
				if (!first) {
					sb.append(", ");
				}
				sb.append("goodAfterTime");
				sb.append(": ");
				sb.append(reusableNewOrder.getGoodAfterTime());
				first = false;
			}
			if (reusableNewOrder.isSetTradingSessionID()) {
				if (!first) {
					sb.append(", ");
				}
				sb.append("tradingSessionID");
				sb.append(": ");
				sb.append(reusableNewOrder.getTradingSessionID());
				first = false;
			}
		}
		// The custom fields text goes right after the last order entry, and this method adds no
		// separator; any spacing it needs comes from customFieldsToString.
		sb.append(customFieldsToString(reusableNewOrder.getCustomFields()));
		sb.append(']');
		return sb.toString();
	}

	//
	// NewOrder
	//

	private boolean isSetClOrdID;
	/**
	 * The isSet flags are private, so subclasses can learn whether a field was assigned only
	 * through the isSet methods, while the values themselves are protected.
	 */
	protected ClientOrderID clOrdID = null;

	@Override
	public boolean isSetClOrdID() {
		return this.isSetClOrdID;
	}

	@Override
	public ClientOrderID getClOrdID() {
		return this.clOrdID;
	}

	/**
	 * Storing null still marks the field as set, so isSetClOrdID then returns true and toString
	 * prints clOrdID: null. Within this class only recycle clears the flag again.
	 */
	@Override
	public void setClOrdID(ClientOrderID value) { // nullable
		this.clOrdID = value;
		this.isSetClOrdID = true;
	}

	private boolean isSetSide;
	protected Side side = null;

	@Override
	public boolean isSetSide() {
		return this.isSetSide;
	}

	@Override
	public Side getSide() {
		return this.side;
	}

	@Override
	public void setSide(Side value) {
		this.side = value;
		this.isSetSide = true;
	}

	private boolean isSetOrderQty;
	/**
	 * Starts true, so a fresh order returns null from getOrderQty even though orderQty already
	 * holds an object.
	 */
	private boolean isOrderQtyNull = true;
	protected Quantity orderQty = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));

	@Override
	public boolean isSetOrderQty() {
		return this.isSetOrderQty;
	}

	@Override
	public Quantity getOrderQty() {
		// The null flag alone decides the result; whatever object orderQty references is ignored
		// while the flag is true.
		if (this.isOrderQtyNull) {
			return null;
		}
		return this.orderQty;
	}

	/**
	 * A null argument only raises the null flag and leaves the old object in orderQty. For
	 * example, setOrderQty(q1) followed by setOrderQty(null) keeps q1 in the field, getOrderQty
	 * returns null and isSetOrderQty stays true. A later setOrderQty(q2) replaces q1 and clears
	 * the flag.
	 */
	@Override
	public void setOrderQty(Quantity value) { // nullable
		if (null == value) {
			this.isOrderQtyNull = true;
		} else {
			// The caller's object is kept by reference rather than copied, which is why recycle
			// puts a new placeholder in its place instead of reusing this one.
			this.orderQty = value;
			this.isOrderQtyNull = false;
		}
		this.isSetOrderQty = true;
	}

	/**
	 * minQty follows the same three states as orderQty: unset, set to null with the old object
	 * hidden, or set to a value.
	 */
	private boolean isSetMinQty;
	private boolean isMinQtyNull = true;
	protected Quantity minQty = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));

	@Override
	public boolean isSetMinQty() {
		return this.isSetMinQty;
	}

	@Override
	public Quantity getMinQty() {
		if (this.isMinQtyNull) {
			return null;
		}
		return this.minQty;
	}

	@Override
	public void setMinQty(Quantity value) { // nullable
		if (null == value) {
			this.isMinQtyNull = true;
		} else {
			this.minQty = value;
			this.isMinQtyNull = false;
		}
		this.isSetMinQty = true;
	}

	private boolean isSetIcebergPeak;
	private boolean isIcebergPeakNull = true;
	protected Quantity icebergPeak = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));

	@Override
	public boolean isSetIcebergPeak() {
		return this.isSetIcebergPeak;
	}

	@Override
	public Quantity getIcebergPeak() {
		if (this.isIcebergPeakNull) {
			return null;
		}
		return this.icebergPeak;
	}

	/**
	 * Same pattern as setOrderQty: a null argument keeps the previous icebergPeak object and only
	 * raises isIcebergPeakNull.
	 */
	@Override
	public void setIcebergPeak(Quantity value) { // nullable
		if (null == value) {
			this.isIcebergPeakNull = true;
		} else {
			this.icebergPeak = value;
			this.isIcebergPeakNull = false;
		}
		this.isSetIcebergPeak = true;
	}

	/**
	 * An int has no null state. A never-set order and one set to 0 both return 0 from
	 * getIcebergRefillPeriod, and only isSetIcebergRefillPeriod tells them apart.
	 */
	private boolean isSetIcebergRefillPeriod;
	protected int icebergRefillPeriod = 0;

	@Override
	public boolean isSetIcebergRefillPeriod() {
		return this.isSetIcebergRefillPeriod;
	}

	@Override
	public int getIcebergRefillPeriod() {
		return this.icebergRefillPeriod;
	}

	@Override
	public void setIcebergRefillPeriod(int value) {
		this.icebergRefillPeriod = value;
		this.isSetIcebergRefillPeriod = true;
	}

	private boolean isSetOrdType;
	protected OrdType ordType = null;

	@Override
	public boolean isSetOrdType() {
		return this.isSetOrdType;
	}

	@Override
	public OrdType getOrdType() {
		return this.ordType;
	}

	@Override
	public void setOrdType(OrdType value) { // nullable
		this.ordType = value;
		this.isSetOrdType = true;
	}

	private boolean isSetTimeInForce;
	protected TimeInForce timeInForce = null;

	@Override
	public boolean isSetTimeInForce() {
		return this.isSetTimeInForce;
	}

	@Override
	public TimeInForce getTimeInForce() {
		return this.timeInForce;
	}

	@Override
	public void setTimeInForce(TimeInForce value) { // nullable
		this.timeInForce = value;
		this.isSetTimeInForce = true;
	}

	private boolean isSetExecutionConditions;
	/**
	 * getExecutionConditions returns this same list object, so elements added through it leave
	 * isSetExecutionConditions unchanged. addExecutionCondition both adds the element and marks
	 * the field set.
	 */
	protected final List<ExecutionCondition> executionConditions = new ArrayList<ExecutionCondition>();

	@Override
	public boolean isSetExecutionConditions() {
		return this.isSetExecutionConditions;
	}

	@Override
	public List<ExecutionCondition> getExecutionConditions() {
		return this.executionConditions;
	}

	@Override
	public void setExecutionConditions(List<ExecutionCondition> values) { // nullable
		if (null == values) {
			this.isSetExecutionConditions = true;
		} else {
			throw new NotImplementedException();
		}
	}

	@Override
	public int getExecutionConditionCount() {
		// Counts the list's elements whatever the isSet flag says. After recycle the count is 0.
		return this.executionConditions.size();
	}

	@Override
	public boolean hasExecutionCondition(ExecutionCondition elt) { // nullable
		// Matches by equals through List.contains, so a null argument finds a null element if one
		// was added.
		return this.executionConditions.contains(elt);
	}

	@Override
	public void setExecutionCondition(ExecutionCondition elt) { // nullable
		throw new NotImplementedException();
	}

	@Override
	public void appendExecutionConditions(List<ExecutionCondition> values) {
		throw new NotImplementedException();
	}

	@Override
	public void addExecutionCondition(ExecutionCondition elt) {
		// Duplicates are kept: adding the same condition twice gives getExecutionConditionCount()
		// == 2, and toString lists it twice.
		this.executionConditions.add(elt);
		this.isSetExecutionConditions = true;
	}

	@Override
	public void removeExecutionCondition(ExecutionCondition elt) { // nullable
		throw new NotImplementedException();
	}

	private boolean isSetPrice;
	/**
	 * Starts true, so getPrice returns null until setPrice receives a non-null Price.
	 */
	private boolean isPriceNull = true;
	protected Price price = Price.createPrice(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));

	@Override
	public boolean isSetPrice() {
		return this.isSetPrice;
	}

	@Override
	public Price getPrice() {
		if (this.isPriceNull) {
			return null;
		}
		return this.price;
	}

	/**
	 * As with orderQty, a null argument keeps the previous Price object in the field and hides it
	 * behind isPriceNull, while still marking price as set.
	 */
	@Override
	public void setPrice(Price value) { // nullable
		if (null == value) {
			this.isPriceNull = true;
		} else {
			this.price = value;
			this.isPriceNull = false;
		}
		this.isSetPrice = true;
	}

	/**
	 * A boolean with no null state: false from getIndicative can mean unset or explicitly false,
	 * and isSetIndicative separates the two. dark and suspended behave the same way.
	 */
	private boolean isSetIndicative;
	protected boolean indicative = false;

	@Override
	public boolean isSetIndicative() {
		return this.isSetIndicative;
	}

	@Override
	public boolean getIndicative() {
		return this.indicative;
	}

	@Override
	public void setIndicative(boolean value) {
		this.indicative = value;
		this.isSetIndicative = true;
	}

	private boolean isSetDark;
	protected boolean dark = false;

	@Override
	public boolean isSetDark() {
		return this.isSetDark;
	}

	@Override
	public boolean getDark() {
		return this.dark;
	}

	@Override
	public void setDark(boolean value) {
		this.dark = value;
		this.isSetDark = true;
	}

	/**
	 * stopPx uses the same null flag and placeholder scheme as price, so its initial object is
	 * never returned by getStopPx.
	 */
	private boolean isSetStopPx;
	private boolean isStopPxNull = true;
	protected Price stopPx = Price.createPrice(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));

	@Override
	public boolean isSetStopPx() {
		return this.isSetStopPx;
	}

	@Override
	public Price getStopPx() {
		if (this.isStopPxNull) {
			return null;
		}
		return this.stopPx;
	}

	@Override
	public void setStopPx(Price value) { // nullable
		if (null == value) {
			this.isStopPxNull = true;
		} else {
			this.stopPx = value;
			this.isStopPxNull = false;
		}
		this.isSetStopPx = true;
	}

	private boolean isSetExpireTimeStamp;
	/**
	 * Has no initializer and no null flag, unlike transactTimeStamp. A null passed to
	 * setExpireTimeStamp is stored directly and still marks the field set.
	 */
	protected AbsoluteDate expireTimeStamp;

	@Override
	public boolean isSetExpireTimeStamp() {
		return this.isSetExpireTimeStamp;
	}

	@Override
	public AbsoluteDate getExpireTimeStamp() {
		return this.expireTimeStamp;
	}

	@Override
	public void setExpireTimeStamp(AbsoluteDate value) {
		this.expireTimeStamp = value;
		this.isSetExpireTimeStamp = true;
	}

	private boolean isSetTransactTimeStamp;
	private boolean isTransactTimeStampNull = true;
	protected DateField transactTimeStamp = DateField.createDateField(-1L);

	@Override
	public boolean isSetTransactTimeStamp() {
		return this.isSetTransactTimeStamp;
	}

	@Override
	public DateField getTransactTimeStamp() {
		if (this.isTransactTimeStampNull) {
			return null;
		}
		return this.transactTimeStamp;
	}

	/**
	 * A null argument leaves the previous DateField in transactTimeStamp and raises the null flag,
	 * so getTransactTimeStamp returns null while isSetTransactTimeStamp returns true.
	 */
	@Override
	public void setTransactTimeStamp(DateField value) { // nullable
		if (null == value) {
			this.isTransactTimeStampNull = true;
		} else {
			this.transactTimeStamp = value;
			this.isTransactTimeStampNull = false;
		}
		this.isSetTransactTimeStamp = true;
	}

	private boolean isSetText;
	protected String text = null;

	@Override
	public boolean isSetText() {
		return this.isSetText;
	}

	@Override
	public String getText() {
		return this.text;
	}

	@Override
	public void setText(String value) { // nullable
		this.text = value;
		this.isSetText = true;
	}

	private boolean isSetMDEntryID;
	private boolean isMDEntryIDNull = true;
	/**
	 * Created up front. This class never assigns null to it, so isMDEntryIDNull is the only thing
	 * that decides whether getMDEntryID returns null.
	 */
	protected MDEntryID mDEntryID = MDEntryID.createMDEntryID();

	@Override
	public boolean isSetMDEntryID() {
		return this.isSetMDEntryID;
	}

	@Override
	public MDEntryID getMDEntryID() {
		if (this.isMDEntryIDNull) {
			return null;
		}
		return this.mDEntryID;
	}

	/**
	 * Same three states as the quantity fields; a non-null value replaces the stored object and
	 * clears isMDEntryIDNull.
	 */
	@Override
	public void setMDEntryID(MDEntryID value) { // nullable
		if (null == value) {
			this.isMDEntryIDNull = true;
		} else {
			this.mDEntryID = value;
			this.isMDEntryIDNull = false;
		}
		this.isSetMDEntryID = true;
	}

	private boolean isSetRFQID;
	protected RFQID rFQID = null;

	@Override
	public boolean isSetRFQID() {
		return this.isSetRFQID;
	}

	@Override
	public RFQID getRFQID() {
		return this.rFQID;
	}

	@Override
	public void setRFQID(RFQID value) { // nullable
		this.rFQID = value;
		this.isSetRFQID = true;
	}

	private boolean isSetTradingConditions;
	/**
	 * Follows the executionConditions rules: a final live list that recycle empties in place,
	 * marked set only through addTradingCondition.
	 */
	protected final List<TradingCondition> tradingConditions = new ArrayList<TradingCondition>();

	@Override
	public boolean isSetTradingConditions() {
		return this.isSetTradingConditions;
	}

	@Override
	public List<TradingCondition> getTradingConditions() {
		return this.tradingConditions;
	}

	@Override
	public void setTradingConditions(List<TradingCondition> values) { // nullable
		if (null == values) {
			this.isSetTradingConditions = true;
		} else {
			throw new NotImplementedException();
		}
	}

	@Override
	public int getTradingConditionCount() {
		return this.tradingConditions.size();
	}

	@Override
	public boolean hasTradingCondition(TradingCondition elt) { // nullable
		return this.tradingConditions.contains(elt);
	}

	@Override
	public void setTradingCondition(TradingCondition elt) { // nullable
		throw new NotImplementedException();
	}

	@Override
	public void appendTradingConditions(List<TradingCondition> values) {
		throw new NotImplementedException();
	}

	@Override
	public void addTradingCondition(TradingCondition elt) {
		// Duplicates are kept and each call marks the field set, so two adds of one condition give
		// a count of 2.
		this.tradingConditions.add(elt);
		this.isSetTradingConditions = true;
	}

	@Override
	public void removeTradingCondition(TradingCondition elt) { // nullable
		throw new NotImplementedException();
	}

	private boolean isSetAcknowledgeOnTradeTimeout;
	/**
	 * A long with no null state. An explicit 0L and a never-set value both read as 0, and only
	 * isSetAcknowledgeOnTradeTimeout separates them.
	 */
	protected long acknowledgeOnTradeTimeout = 0L;

	@Override
	public boolean isSetAcknowledgeOnTradeTimeout() {
		return this.isSetAcknowledgeOnTradeTimeout;
	}

	@Override
	public long getAcknowledgeOnTradeTimeout() {
		return this.acknowledgeOnTradeTimeout;
	}

	@Override
	public void setAcknowledgeOnTradeTimeout(long value) {
		this.acknowledgeOnTradeTimeout = value;
		this.isSetAcknowledgeOnTradeTimeout = true;
	}

	private boolean isSetCounterpartMsg;
	protected String counterpartMsg = null;

	@Override
	public boolean isSetCounterpartMsg() {
		return this.isSetCounterpartMsg;
	}

	@Override
	public String getCounterpartMsg() {
		return this.counterpartMsg;
	}

	@Override
	public void setCounterpartMsg(String value) { // nullable
		this.counterpartMsg = value;
		this.isSetCounterpartMsg = true;
	}

	private boolean isSetClientRFQID;
	protected ClientRFQID clientRFQID = null;

	@Override
	public boolean isSetClientRFQID() {
		return this.isSetClientRFQID;
	}

	@Override
	public ClientRFQID getClientRFQID() {
		return this.clientRFQID;
	}

	@Override
	public void setClientRFQID(ClientRFQID value) { // nullable
		this.clientRFQID = value;
		this.isSetClientRFQID = true;
	}

	private boolean isSetOrchestrationInformation;
	/**
	 * Has no initializer, so it starts null, and a null passed to setOrchestrationInformation
	 * still marks the field as set.
	 */
	protected OrchestrationInformation orchestrationInformation;

	@Override
	public boolean isSetOrchestrationInformation() {
		return this.isSetOrchestrationInformation;
	}

	@Override
	public OrchestrationInformation getOrchestrationInformation() {
		return this.orchestrationInformation;
	}

	@Override
	public void setOrchestrationInformation(OrchestrationInformation value) { // nullable
		this.orchestrationInformation = value;
		this.isSetOrchestrationInformation = true;
	}

	private boolean isSetClient;
	protected UserID client = null;

	@Override
	public boolean isSetClient() {
		return this.isSetClient;
	}

	@Override
	public UserID getClient() {
		return this.client;
	}

	@Override
	public void setClient(UserID value) { // nullable
		this.client = value;
		this.isSetClient = true;
	}

	/**
	 * client, execAuthority and ownerID share the UserID type but each has its own isSet flag, so
	 * setting one leaves the other two reported as unset.
	 */
	private boolean isSetExecAuthority;
	protected UserID execAuthority = null;

	@Override
	public boolean isSetExecAuthority() {
		return this.isSetExecAuthority;
	}

	@Override
	public UserID getExecAuthority() {
		return this.execAuthority;
	}

	@Override
	public void setExecAuthority(UserID value) { // nullable
		this.execAuthority = value;
		this.isSetExecAuthority = true;
	}

	private boolean isSetDistrib;
	protected Distrib distrib;

	@Override
	public boolean isSetDistrib() {
		return this.isSetDistrib;
	}

	@Override
	public Distrib getDistrib() {
		return this.distrib;
	}

	/**
	 * The value is stored as given, null included, and the field is marked set either way.
	 */
	@Override
	public void setDistrib(Distrib value) {
		this.distrib = value;
		this.isSetDistrib = true;
	}

	private boolean isSetPeggingKey;
	protected PeggingKey peggingKey = null;

	@Override
	public boolean isSetPeggingKey() {
		return this.isSetPeggingKey;
	}

	@Override
	public PeggingKey getPeggingKey() {
		return this.peggingKey;
	}

	@Override
	public void setPeggingKey(PeggingKey value) { // nullable
		this.peggingKey = value;
		this.isSetPeggingKey = true;
	}

	private boolean isSetDiscretionOffsetValue;
	/**
	 * Uses null as its absent value, unlike the Price and Quantity fields, even though toString
	 * prints it through niceString after a null check.
	 */
	protected DiscretionOffsetValue discretionOffsetValue = null;

	@Override
	public boolean isSetDiscretionOffsetValue() {
		return this.isSetDiscretionOffsetValue;
	}

	@Override
	public DiscretionOffsetValue getDiscretionOffsetValue() {
		return this.discretionOffsetValue;
	}

	@Override
	public void setDiscretionOffsetValue(DiscretionOffsetValue value) { // nullable
		this.discretionOffsetValue = value;
		this.isSetDiscretionOffsetValue = true;
	}

	private boolean isSetSuspended;
	protected boolean suspended = false;

	@Override
	public boolean isSetSuspended() {
		return this.isSetSuspended;
	}

	@Override
	public boolean getSuspended() {
		return this.suspended;
	}

	@Override
	public void setSuspended(boolean value) {
		this.suspended = value;
		this.isSetSuspended = true;
	}

	/**
	 * A null currency is stored directly; isSetCurrency still turns true, so toString prints
	 * currency: null.
	 */
	private boolean isSetCurrency;
	protected STCurrency currency = null;

	@Override
	public boolean isSetCurrency() {
		return this.isSetCurrency;
	}

	@Override
	public STCurrency getCurrency() {
		return this.currency;
	}

	@Override
	public void setCurrency(STCurrency value) { // nullable
		this.currency = value;
		this.isSetCurrency = true;
	}

	private boolean isSetOwnerID;
	protected UserID ownerID = null;

	@Override
	public boolean isSetOwnerID() {
		return this.isSetOwnerID;
	}

	@Override
	public UserID getOwnerID() {
		return this.ownerID;
	}

	@Override
	public void setOwnerID(UserID value) { // nullable
		this.ownerID = value;
		this.isSetOwnerID = true;
	}

	/**
	 * Like the other plain identifier fields, basketID holds the caller's reference unchanged and
	 * has no separate null flag.
	 */
	private boolean isSetBasketID;
	protected BasketID basketID = null;

	@Override
	public boolean isSetBasketID() {
		return this.isSetBasketID;
	}

	@Override
	public BasketID getBasketID() {
		return this.basketID;
	}

	@Override
	public void setBasketID(BasketID value) { // nullable
		this.basketID = value;
		this.isSetBasketID = true;
	}

	private boolean isSetTriggerPriceType;
	protected TriggerPriceType triggerPriceType = null;

	@Override
	public boolean isSetTriggerPriceType() {
		return this.isSetTriggerPriceType;
	}

	@Override
	public TriggerPriceType getTriggerPriceType() {
		return this.triggerPriceType;
	}

	@Override
	public void setTriggerPriceType(TriggerPriceType value) { // nullable
		this.triggerPriceType = value;
		this.isSetTriggerPriceType = true;
	}

	private boolean isSetGoodAfterTime;
	/**
	 * Has no initializer, like expireTimeStamp, so it reads null both before any set and after
	 * setGoodAfterTime(null). Only isSetGoodAfterTime tells those two cases apart.
	 */
	protected AbsoluteDate goodAfterTime;

	@Override
	public boolean isSetGoodAfterTime() {
		return this.isSetGoodAfterTime;
	}

	@Override
	public AbsoluteDate getGoodAfterTime() {
		return this.goodAfterTime;
	}

	@Override
	public void setGoodAfterTime(AbsoluteDate value) {
		this.goodAfterTime = value;
		this.isSetGoodAfterTime = true;
	}

	private boolean isSetTradingSessionID;
	protected TradingSessionID tradingSessionID = null;

	@Override
	public boolean isSetTradingSessionID() {
		return this.isSetTradingSessionID;
	}

	@Override
	public TradingSessionID getTradingSessionID() {
		return this.tradingSessionID;
	}

	/**
	 * The last field toString prints, immediately before the custom fields text.
	 */
	@Override
	public void setTradingSessionID(TradingSessionID value) { // nullable
		this.tradingSessionID = value;
		this.isSetTradingSessionID = true;
	}

}
