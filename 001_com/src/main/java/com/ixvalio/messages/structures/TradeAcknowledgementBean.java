package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.ClientOrderID;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.TradeAckID;
import com.ixvalio.messages.fields.TradeConfirmationStatus;
import com.ixvalio.messages.fields.TradeID;

/** Confirmation the trade has been received */
public class TradeAcknowledgementBean extends AbstractStructure implements TradeAcknowledgement
{
	/** Generated serializablUID */
	private static final long serialVersionUID = 10275539472837495L;

	/** Copies the values of this TradeAcknowledgement into a clone of it, and returns the clone */
	@Override
	public TradeAcknowledgementBean clone()
	{
		// super.clone() already copies every field and isSet flag shallowly, so an unset field
		// stays unset in the clone. The setters below only re-assign values that were non-null,
		// which also marks them set on the clone.
		TradeAcknowledgementBean cloned = (TradeAcknowledgementBean) super.clone();

		// Field values are shared by reference with the original, while securityDefinition and
		// messageRouting further down are cloned so the copy can change them independently.
		if (this.tradeAckID != null) cloned.setTradeAckID(this.tradeAckID);
		if (this.orderID != null) cloned.setOrderID(this.orderID);
		if (this.clOrdID != null) cloned.setClOrdID(this.clOrdID);
		if (this.origClOrdID != null) cloned.setOrigClOrdID(this.origClOrdID);
		if (this.tradeID != null) cloned.setTradeID(this.tradeID);
		if (this.tradeConfirmationStatus != null) cloned.setTradeConfirmationStatus(this.tradeConfirmationStatus);
		if (this.quantity != null) cloned.setQuantity(this.quantity);
		if (this.reason != null) cloned.setReason(this.reason);
		// A set-but-null securityDefinition stays null in the clone, and the isSet flag copied by
		// super.clone() is kept.
		if (this.securityDefinition != null) cloned.setSecurityDefinition(this.securityDefinition.clone());
		// The raw field is read here, not the getter, so a clone of a bean whose routing was never
		// accessed keeps a null messageRouting.
		if (this.messageRouting != null) cloned.setMessageRouting(this.messageRouting.clone());

		return cloned;
	}

	/** Compares the specified object with this one for equality */
	@Override
	public boolean equals(Object obj)
	{
		// Any TradeAcknowledgement implementation can compare equal, because fields are read
		// through the interface getters and the concrete class is not checked.
		if (this == obj) return true;
		// The isSet flags and custom fields take no part in equality: an unset field and one set
		// to null compare equal.
		if (!(obj instanceof TradeAcknowledgement)) return false;

		TradeAcknowledgement other = (TradeAcknowledgement) obj;

		// Check tradeAckID
		if (this.tradeAckID == null) { if (other.getTradeAckID() != null) return false; }
		else if (!this.tradeAckID.equals(other.getTradeAckID())) return false;

		// Check orderID
		if (this.orderID == null) { if (other.getOrderID() != null) return false; }
		else if (!this.orderID.equals(other.getOrderID())) return false;

		// Check clOrdID
		if (this.clOrdID == null) { if (other.getClOrdID() != null) return false; }
		else if (!this.clOrdID.equals(other.getClOrdID())) return false;

		// Check origClOrdID
		if (this.origClOrdID == null) { if (other.getOrigClOrdID() != null) return false; }
		else if (!this.origClOrdID.equals(other.getOrigClOrdID())) return false;

		// Check tradeID
		if (this.tradeID == null) { if (other.getTradeID() != null) return false; }
		else if (!this.tradeID.equals(other.getTradeID())) return false;

		// Check tradeConfirmationStatus
		if (this.tradeConfirmationStatus == null) { if (other.getTradeConfirmationStatus() != null) return false; }
		else if (!this.tradeConfirmationStatus.equals(other.getTradeConfirmationStatus())) return false;

		// Check quantity
		if (this.quantity == null) { if (other.getQuantity() != null) return false; }
		else if (!this.quantity.equals(other.getQuantity())) return false;

		// Check reason
		if (this.reason == null) { if (other.getReason() != null) return false; }
		else if (!this.reason.equals(other.getReason())) return false;

		// Check securityDefinition
		if (this.securityDefinition == null) { if (other.getSecurityDefinition() != null) return false; }
		else if (!this.securityDefinition.equals(other.getSecurityDefinition())) return false;

		// Check messageRouting
		if (!this.getMessageRouting().equals(other.getMessageRouting())) return false;

		// messageRouting is compared through the getters on both sides, so a null routing on
		// either object is lazily replaced by a new MessageRoutingBean before the comparison.
		return true;
	}

	/** Returns a hash code for this bean */
	@Override
	public int hashCode()
	{
		// The field hashes are summed, so the order of fields does not matter; int overflow simply
		// wraps around.
		int result = 0;

		// This includes the inherited hash, while equals does not call super.equals; two equal
		// beans keep equal hashes only if the inherited hash agrees for them.
		result += super.hashCode();
		if (this.tradeAckID != null) result += this.tradeAckID.hashCode();
		if (this.orderID != null) result += this.orderID.hashCode();
		if (this.clOrdID != null) result += this.clOrdID.hashCode();
		if (this.origClOrdID != null) result += this.origClOrdID.hashCode();
		if (this.tradeID != null) result += this.tradeID.hashCode();
		if (this.tradeConfirmationStatus != null) result += this.tradeConfirmationStatus.hashCode();
		if (this.quantity != null) result += this.quantity.hashCode();
		if (this.reason != null) result += this.reason.hashCode();
		if (this.securityDefinition != null) result += this.securityDefinition.hashCode();
		// The raw field is read so hashing never triggers the lazy creation in getMessageRouting,
		// but a null routing then hashes differently from a default routing that equals treats as
		// the same.
		if (this.messageRouting != null) result += this.messageRouting.hashCode();

		return result;
	}

	/** Returns a string representing this bean */
	@Override
	public String toString()
	{
		// The static overload lets any TradeAcknowledgement implementation share this format.
		return toString(this);
	}

	/** Returns a string representing the specified TradeAcknowledgement */
	public static String toString(TradeAcknowledgement tradeAcknowledgement)
	{
		// The format is [SimpleName|field: value, ...] followed by any custom fields. Only fields
		// whose isSet flag is true are listed, so a field explicitly set to null prints as "null".
		StringBuilder sb = new StringBuilder();

		sb.append('[');
		sb.append(tradeAcknowledgement.getClass().getSimpleName());
		sb.append('|');

		boolean first = true;

		// Output "securityDefinition"
		if (tradeAcknowledgement.isSetSecurityDefinition())
		{
			if (!first) sb.append(", ");
			sb.append("securityDefinition");
			sb.append(": ");
			sb.append(tradeAcknowledgement.getSecurityDefinition());
			first = false;
		}

		// Output "messageRouting"
		if (!first) sb.append(", ");
		// messageRouting is always printed, and calling the getter creates it if it was null.
		sb.append("messageRouting");
		sb.append(": ");
		sb.append(tradeAcknowledgement.getMessageRouting());
		// From this point on first is always false, so every later field is prefixed with a comma.
		first = false;

		// Output "tradeAckID"
		if (tradeAcknowledgement.isSetTradeAckID())
		{
			if (!first) sb.append(", ");
			sb.append("tradeAckID");
			sb.append(": ");
			sb.append(tradeAcknowledgement.getTradeAckID());
			first = false;
		}

		// Output "orderID"
		if (tradeAcknowledgement.isSetOrderID())
		{
			if (!first) sb.append(", ");
			sb.append("orderID");
			sb.append(": ");
			sb.append(tradeAcknowledgement.getOrderID());
			first = false;
		}

		// Output "clOrdID"
		if (tradeAcknowledgement.isSetClOrdID())
		{
			if (!first) sb.append(", ");
			sb.append("clOrdID");
			sb.append(": ");
			sb.append(tradeAcknowledgement.getClOrdID());
			first = false;
		}

		// Output "origClOrdID"
		if (tradeAcknowledgement.isSetOrigClOrdID())
		{
			if (!first) sb.append(", ");
			sb.append("origClOrdID");
			sb.append(": ");
			sb.append(tradeAcknowledgement.getOrigClOrdID());
			first = false;
		}

		// Output "tradeID"
		if (tradeAcknowledgement.isSetTradeID())
		{
			if (!first) sb.append(", ");
			sb.append("tradeID");
			sb.append(": ");
			sb.append(tradeAcknowledgement.getTradeID());
			first = false;
		}

		// Output "tradeConfirmationStatus"
		if (tradeAcknowledgement.isSetTradeConfirmationStatus())
		{
			if (!first) sb.append(", ");
			sb.append("tradeConfirmationStatus");
			sb.append(": ");
			sb.append(tradeAcknowledgement.getTradeConfirmationStatus());
			first = false;
		}

		// Output "quantity"
		if (tradeAcknowledgement.isSetQuantity())
		{
			if (!first) sb.append(", ");
			sb.append("quantity");
			sb.append(": ");
			// Quantity is printed with niceString() instead of toString(), so null has to be
			// checked first to avoid a NullPointerException.
			if (tradeAcknowledgement.getQuantity() == null) sb.append("null");
			else sb.append(tradeAcknowledgement.getQuantity().niceString());
			first = false;
		}

		// Output "reason"
		if (tradeAcknowledgement.isSetReason())
		{
			if (!first) sb.append(", ");
			sb.append("reason");
			sb.append(": ");
			sb.append(tradeAcknowledgement.getReason());
			first = false;
		}

		// Output any custom fields
		sb.append(customFieldsToString(tradeAcknowledgement.getCustomFields()));

		// customFieldsToString is inherited, and its output goes just before the closing bracket.
		sb.append(']');
		return sb.toString();
	}

	/** isSet attribute for tradeAckID */
	protected boolean isSetTradeAckID;

	/** Returns true if tradeAckID has been set */
	@Override
	public boolean isSetTradeAckID() { return this.isSetTradeAckID; }

	/** Field TradeAckID */
	protected TradeAckID tradeAckID = null;

	/** Returns the value of tradeAckID. It is not mandatory so null can be returned */
	@Override
	public TradeAckID getTradeAckID() { return this.tradeAckID; }

	/** Sets the value of tradeAckID */
	@Override
	public void setTradeAckID(TradeAckID tradeAckID)
	{
		// Setting null still marks the field as set. toString then prints it as null, while clone
		// and hashCode treat it as absent.
		this.tradeAckID = tradeAckID;
		this.isSetTradeAckID = true;
	}

	/** isSet attribute for orderID */
	protected boolean isSetOrderID;

	/** Returns true if orderID has been set */
	@Override
	public boolean isSetOrderID() { return this.isSetOrderID; }

	/** Field OrderID */
	protected OrderID orderID = null;

	/** Returns the value of orderID. It is not mandatory so null can be returned */
	@Override
	public OrderID getOrderID() { return this.orderID; }

	/** Sets the value of orderID */
	@Override
	public void setOrderID(OrderID orderID)
	{
		this.orderID = orderID;
		this.isSetOrderID = true;
	}

	/** isSet attribute for clOrdID */
	protected boolean isSetClOrdID;

	/** Returns true if clOrdID has been set */
	@Override
	public boolean isSetClOrdID() { return this.isSetClOrdID; }

	/** Field ClientOrderID */
	protected ClientOrderID clOrdID = null;

	/** Returns the value of clOrdID. It is not mandatory so null can be returned */
	@Override
	public ClientOrderID getClOrdID() { return this.clOrdID; }

	/** Sets the value of clOrdID */
	@Override
	public void setClOrdID(ClientOrderID clOrdID)
	{
		this.clOrdID = clOrdID;
		this.isSetClOrdID = true;
	}

	/** isSet attribute for origClOrdID */
	protected boolean isSetOrigClOrdID;

	/** Returns true if origClOrdID has been set */
	@Override
	public boolean isSetOrigClOrdID() { return this.isSetOrigClOrdID; }

	/** Field ClientOrderID */
	protected ClientOrderID origClOrdID = null;

	/** Returns the value of origClOrdID. It is not mandatory so null can be returned */
	@Override
	public ClientOrderID getOrigClOrdID() { return this.origClOrdID; }

	/** Sets the value of origClOrdID */
	@Override
	public void setOrigClOrdID(ClientOrderID origClOrdID)
	{
		this.origClOrdID = origClOrdID;
		this.isSetOrigClOrdID = true;
	}

	/** isSet attribute for tradeID */
	protected boolean isSetTradeID;

	/** Returns true if tradeID has been set */
	@Override
	public boolean isSetTradeID() { return this.isSetTradeID; }

	/** Field TradeID */
	protected TradeID tradeID = null;

	/** Returns the value of tradeID. It is not mandatory so null can be returned */
	@Override
	public TradeID getTradeID() { return this.tradeID; }

	/** Sets the value of tradeID */
	@Override
	public void setTradeID(TradeID tradeID)
	{
		this.tradeID = tradeID;
		this.isSetTradeID = true;
	}

	/** isSet attribute for tradeConfirmationStatus */
	protected boolean isSetTradeConfirmationStatus;

	/** Returns true if tradeConfirmationStatus has been set */
	@Override
	public boolean isSetTradeConfirmationStatus() { return this.isSetTradeConfirmationStatus; }

	/** Field TradeConfirmationStatus */
	protected TradeConfirmationStatus tradeConfirmationStatus = null;

	/** Returns the value of tradeConfirmationStatus. It is not mandatory so null can be returned */
	@Override
	public TradeConfirmationStatus getTradeConfirmationStatus() { return this.tradeConfirmationStatus; }

	/** Sets the value of tradeConfirmationStatus */
	@Override
	public void setTradeConfirmationStatus(TradeConfirmationStatus tradeConfirmationStatus)
	{
		this.tradeConfirmationStatus = tradeConfirmationStatus;
		this.isSetTradeConfirmationStatus = true;
	}

	/** isSet attribute for quantity */
	protected boolean isSetQuantity;

	/** Returns true if quantity has been set */
	@Override
	public boolean isSetQuantity() { return this.isSetQuantity; }

	/** Field Quantity */
	protected Quantity quantity = null;

	/** Returns the value of quantity. It is not mandatory so null can be returned */
	@Override
	public Quantity getQuantity() { return this.quantity; }

	/** Sets the value of quantity */
	@Override
	public void setQuantity(Quantity quantity)
	{
		this.quantity = quantity;
		this.isSetQuantity = true;
	}

	/** isSet attribute for reason */
	protected boolean isSetReason;

	/** Returns true if reason has been set */
	@Override
	public boolean isSetReason() { return this.isSetReason; }

	/** Field String */
	protected String reason = null;

	/** Returns the value of reason. It is not mandatory so null can be returned */
	@Override
	public String getReason() { return this.reason; }

	/** Sets the value of reason */
	@Override
	public void setReason(String reason)
	{
		this.reason = reason;
		this.isSetReason = true;
	}

	/** isSet attribute for securityDefinition */
	protected boolean isSetSecurityDefinition;

	/** Returns true if securityDefinition has been set */
	@Override
	public boolean isSetSecurityDefinition() { return this.isSetSecurityDefinition; }

	/** Field SecurityDefinition */
	protected SecurityDefinition securityDefinition = null;

	/** Returns the value of securityDefinition. It is not mandatory so null can be returned */
	@Override
	public SecurityDefinition getSecurityDefinition() { return this.securityDefinition; }

	/** Sets the value of securityDefinition */
	@Override
	public void setSecurityDefinition(SecurityDefinition securityDefinition)
	{
		this.securityDefinition = securityDefinition;
		this.isSetSecurityDefinition = true;
	}

	/** Returns true, messageRouting is always considered set */
	@Override
	public boolean isSetMessageRouting()
	{
		// Always set
		return true;
	}

	/** Field MessageRouting */
	protected MessageRouting messageRouting = null;

	/** Returns the value of messageRouting. It is mandatory so will be lazily instantiated */
	@Override
	public MessageRouting getMessageRouting()
	{
		// The routing is created on first read, so even a getter call changes the object's state,
		// which affects later hashCode results and clones.
		if (this.messageRouting == null) this.messageRouting = new com.ixvalio.messages.structures.MessageRoutingBean();
		return this.messageRouting;
	}

	/** Sets the value of messageRouting */
	@Override
	public void setMessageRouting(MessageRouting messageRouting) { this.messageRouting = messageRouting; }

	/** Returns the codec-specific codec type */
	@Override
	public short getCodecType() { return 63; }

	/** Returns a new TradeAcknowledgement instance with all the mandatory fields set to default values */
	static public TradeAcknowledgementBean createDefault()
	{
		// Only securityDefinition and messageRouting get defaults here; every other field stays
		// null and unset.
		TradeAcknowledgementBean value = new TradeAcknowledgementBean();
		value.setSecurityDefinition(com.ixvalio.messages.structures.SecurityDefinitionBean.createDefault());
		value.setMessageRouting(com.ixvalio.messages.structures.MessageRoutingBean.createDefault());
		return value;
	}
}
