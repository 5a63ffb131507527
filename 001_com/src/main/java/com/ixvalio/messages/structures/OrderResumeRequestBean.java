/*
 * Holds an OrderResumeRequest: order ID, original and new client order IDs, order type, owner, a
 * security definition and message routing. Every setter stores its value and raises an isSet flag,
 * and toString uses these flags to print only the assigned fields. Routing is the exception: it
 * has no flag, is created on first use by getMessageRouting, and is always printed and compared.
 * clone, equals and hashCode each walk the same seven fields, so a new field must be added to all
 * three, to toString and, when it is a nested structure, to createDefault.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.ClientOrderID;
import com.ixvalio.messages.fields.OrdType;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.UserID;

@SuppressWarnings("unused")
public class OrderResumeRequestBean extends AbstractStructure implements OrderResumeRequest {

	private static final long serialVersionUID = 10275539472837495L;

	@Override
	public OrderResumeRequestBean clone() {
		// The five identifier and type fields are passed to the clone as the same references.
		// securityDefinition and routing are cloned, so changing a nested structure on the copy
		// leaves the original alone. The setters also raise the copy's isSet flags, but only for
		// non-null fields.
		OrderResumeRequestBean cloned = (OrderResumeRequestBean)super.clone();
		if(orderID != null) cloned.setOrderID(orderID);
		if(origClOrdID != null) cloned.setOrigClOrdID(origClOrdID);
		if(clOrdID != null) cloned.setClOrdID(clOrdID);
		if(ordType != null) cloned.setOrdType(ordType);
		if(ownerID != null) cloned.setOwnerID(ownerID);
		if(securityDefinition != null) cloned.setSecurityDefinition(securityDefinition.clone());
		if(messageRouting != null) cloned.setMessageRouting(messageRouting.clone());
		return cloned;
	}

	@SuppressWarnings("unlikely-arg-type")
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof OrderResumeRequest)) {
			return false;
		}
		OrderResumeRequest other = (OrderResumeRequest) obj;
		if (orderID == null) {
			if (other.getOrderID() != null) {
				return false;
			}
		} else if (!orderID.equals(other.getOrderID())) {
			return false;
		}
		if (origClOrdID == null) {
			if (other.getOrigClOrdID() != null) {
				return false;
			}
		} else if (!origClOrdID.equals(other.getOrigClOrdID())) {
			return false;
		}
		if (clOrdID == null) {
			if (other.getClOrdID() != null) {
				return false;
			}
		} else if (!clOrdID.equals(other.getClOrdID())) {
			return false;
		}
		if (ordType == null) {
			if (other.getOrdType() != null) {
				return false;
			}
		} else if (!ordType.equals(other.getOrdType())) {
			return false;
		}
		if (ownerID == null) {
			if (other.getOwnerID() != null) {
				return false;
			}
		} else if (!ownerID.equals(other.getOwnerID())) {
			return false;
		}
		if (securityDefinition == null) {
			if (other.getSecurityDefinition() != null) {
				return false;
			}
		} else if (!securityDefinition.equals(other.getSecurityDefinition())) {
			return false;
		}
		if(!getMessageRouting().equals(other.getMessageRouting())) return false;
			return true;
	}

	public int hashCode() {
		// Adds the field hashes, so field order does not affect the result and large sums wrap
		// around. A null routing field contributes nothing here, because the field is read
		// directly and no default is built.
		int result = 0;
		result += super.hashCode();
		if(orderID != null) result +=orderID.hashCode();
		if(origClOrdID != null) result +=origClOrdID.hashCode();
		if(clOrdID != null) result +=clOrdID.hashCode();
		if(ordType != null) result +=ordType.hashCode();
		if(ownerID != null) result +=ownerID.hashCode();
		if(securityDefinition != null) result +=securityDefinition.hashCode();
			if(messageRouting != null) result += messageRouting.hashCode();
			return result;
	}

	public String toString() {
		return toString(this);
	}

	/**
	 * Output looks like [OrderResumeRequestBean|securityDefinition: S, messageRouting: R, orderID:
	 * O], with the custom-field text placed just before the closing bracket. If securityDefinition
	 * is unset, routing comes first and no comma precedes it. Each later field prints only when
	 * its isSet flag is true.
	 */
	public static String toString(final OrderResumeRequest orderResumeRequest) {
		StringBuilder sb = new StringBuilder();
		sb.append('[');
		sb.append(orderResumeRequest.getClass().getSimpleName());
		sb.append('|');
		boolean first = true;
		if(orderResumeRequest.isSetSecurityDefinition()) {
			if (!first) {
				sb.append(", ");
			}
			sb.append("securityDefinition");
			sb.append(": ");
			sb.append(orderResumeRequest.getSecurityDefinition());
			first = false;
		}
		// Here first is false only when the security definition was printed, so the comma is
		// needed just in that case.
		if (!first) {
			sb.append(", ");
		}
		sb.append("messageRouting");
		sb.append(": ");
		sb.append(orderResumeRequest.getMessageRouting());
		// Routing is always printed, so every later field needs a separating comma.
		first = false;
		if(orderResumeRequest.isSetOrderID()) {
			if (!first) {
				sb.append(", ");
			}
			sb.append("orderID");
			sb.append(": ");
			sb.append(orderResumeRequest.getOrderID());
			first = false;
		}
		if(orderResumeRequest.isSetOrigClOrdID()) {
			if (!first) {
				sb.append(", ");
			}
			sb.append("origClOrdID");
			sb.append(": ");
			sb.append(orderResumeRequest.getOrigClOrdID());
			first = false;
		}
		if(orderResumeRequest.isSetClOrdID()) {
			if (!first) {
				sb.append(", ");
			}
			sb.append("clOrdID");
			sb.append(": ");
			sb.append(orderResumeRequest.getClOrdID());
			first = false;
		}
		if(orderResumeRequest.isSetOrdType()) {
			if (!first) {
				sb.append(", ");
			}
			sb.append("ordType");
			sb.append(": ");
			sb.append(orderResumeRequest.getOrdType());
			first = false;
		}
		if(orderResumeRequest.isSetOwnerID()) {
			if (!first) {
				sb.append(", ");
			}
			sb.append("ownerID");
			sb.append(": ");
			sb.append(orderResumeRequest.getOwnerID());
			first = false;
		}
		sb.append(customFieldsToString(orderResumeRequest.getCustomFields()));
		sb.append(']');
		return sb.toString();
	}

	protected boolean isSetOrderID;
	public boolean isSetOrderID() {
		return isSetOrderID;
	}

	protected OrderID orderID = null;
	public OrderID getOrderID() {
		return orderID;
	}

	/**
	 * Raises the flag even when orderID is null, which makes toString print "orderID: null". The
	 * other setters follow the same rule.
	 */
	public void setOrderID(OrderID orderID) {
		this.orderID = orderID;
		isSetOrderID = true;
	}

	protected boolean isSetOrigClOrdID;
	public boolean isSetOrigClOrdID() {
		return isSetOrigClOrdID;
	}

	protected ClientOrderID origClOrdID = null;
	public ClientOrderID getOrigClOrdID() {
		return origClOrdID;
	}

	public void setOrigClOrdID(ClientOrderID origClOrdID) {
		this.origClOrdID = origClOrdID;
		isSetOrigClOrdID = true;
	}

	protected boolean isSetClOrdID;
	public boolean isSetClOrdID() {
		return isSetClOrdID;
	}

	protected ClientOrderID clOrdID = null;
	public ClientOrderID getClOrdID() {
		return clOrdID;
	}

	public void setClOrdID(ClientOrderID clOrdID) {
		this.clOrdID = clOrdID;
		isSetClOrdID = true;
	}

	protected boolean isSetOrdType;
	public boolean isSetOrdType() {
		return isSetOrdType;
	}

	protected OrdType ordType = null;
	public OrdType getOrdType() {
		return ordType;
	}

	public void setOrdType(OrdType ordType) {
		this.ordType = ordType;
		isSetOrdType = true;
	}

	protected boolean isSetOwnerID;
	public boolean isSetOwnerID() {
		return isSetOwnerID;
	}

	protected UserID ownerID = null;
	public UserID getOwnerID() {
		return ownerID;
	}

	public void setOwnerID(UserID ownerID) {
		this.ownerID = ownerID;
		isSetOwnerID = true;
	}

	protected boolean isSetSecurityDefinition;
	public boolean isSetSecurityDefinition() {
		return isSetSecurityDefinition;
	}

	protected SecurityDefinition securityDefinition = null;
	public SecurityDefinition getSecurityDefinition() {
		return securityDefinition;
	}

	/**
	 * Unlike the identifier fields, clone copies this field deeply and createDefault fills it.
	 */
	public void setSecurityDefinition(SecurityDefinition securityDefinition) {
		this.securityDefinition = securityDefinition;
		isSetSecurityDefinition = true;
	}

	/**
	 * Always true, because getMessageRouting never returns null.
	 */
	public boolean isSetMessageRouting() {
		return true;
	}
	
	protected MessageRouting messageRouting = null;
	public MessageRouting getMessageRouting() {
		// Creates routing on demand so that equals and toString can call this getter without null
		// checks.
		if(messageRouting==null) messageRouting = new MessageRoutingBean();
		return messageRouting;
	}
	
	public void setMessageRouting(MessageRouting messageRouting) {
		this.messageRouting = messageRouting;
	}
	
	@Override
	public short getCodecType() {
		// Matches OrderResumeRequest_CODEC_TYPE; the two must stay equal.
		return 67;
	}
	
	/**
	 * Only the nested structures get defaults. The order identifiers, order type and owner are
	 * left unset, so their isSet flags start false.
	 */
	public static OrderResumeRequestBean createDefault() {
		OrderResumeRequestBean value = new OrderResumeRequestBean();
		value.setSecurityDefinition(SecurityDefinitionBean.createDefault());
		value.setMessageRouting(MessageRoutingBean.createDefault());
		return value;
	}
}
