/*
 * Holds an OrderStateReport: one Order, a security definition and message routing, with an isSet
 * flag for each of the first two. All three fields are nested structures, so clone copies each one
 * deeply instead of sharing it. Routing has no flag: getMessageRouting creates it when missing,
 * and equals reads it through that getter, so equals may create routing on either object. toString
 * uses the flags to print only the assigned fields, after routing.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;

@SuppressWarnings("unused")
public class OrderStateReportBean extends AbstractStructure implements OrderStateReport {

	private static final long serialVersionUID = 10275539472837495L;

	@Override
	public OrderStateReportBean clone() {
		// order, securityDefinition and routing are each cloned, so the copy shares no nested
		// structure with the original. The setters also raise the copy's isSet flags for each
		// non-null field.
		OrderStateReportBean cloned = (OrderStateReportBean)super.clone();
		if(order != null) cloned.setOrder(order.clone());
		if(securityDefinition != null) cloned.setSecurityDefinition(securityDefinition.clone());
		if(messageRouting != null) cloned.setMessageRouting(messageRouting.clone());
		return cloned;
	}

	@SuppressWarnings("unlikely-arg-type")
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof OrderStateReport)) {
			return false;
		}
		OrderStateReport other = (OrderStateReport) obj;
		if (order == null) {
			if (other.getOrder() != null) {
				return false;
			}
		} else if (!order.equals(other.getOrder())) {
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
		// Adds the field hashes, so the sum can wrap. Routing is read from the field, and a null
		// routing adds nothing.
		int result = 0;
		result += super.hashCode();
		if(order != null) result +=order.hashCode();
		if(securityDefinition != null) result +=securityDefinition.hashCode();
			if(messageRouting != null) result += messageRouting.hashCode();
			return result;
	}

	public String toString() {
		return toString(this);
	}

	/**
	 * With all fields set, the output reads [OrderStateReportBean|securityDefinition: S,
	 * messageRouting: R, order: O], followed by the custom-field text before the closing bracket.
	 * The comma before routing appears only if the security definition was printed.
	 */
	public static String toString(final OrderStateReport orderStateReport) {
		StringBuilder sb = new StringBuilder();
		sb.append('[');
		sb.append(orderStateReport.getClass().getSimpleName());
		sb.append('|');
		boolean first = true;
		if(orderStateReport.isSetSecurityDefinition()) {
			if (!first) {
				sb.append(", ");
			}
			sb.append("securityDefinition");
			sb.append(": ");
			sb.append(orderStateReport.getSecurityDefinition());
			first = false;
		}
		if (!first) {
			sb.append(", ");
		}
		sb.append("messageRouting");
		sb.append(": ");
		sb.append(orderStateReport.getMessageRouting());
		first = false;
		if(orderStateReport.isSetOrder()) {
			if (!first) {
				sb.append(", ");
			}
			sb.append("order");
			sb.append(": ");
			sb.append(orderStateReport.getOrder());
			first = false;
		}
		sb.append(customFieldsToString(orderStateReport.getCustomFields()));
		sb.append(']');
		return sb.toString();
	}

	protected boolean isSetOrder;
	public boolean isSetOrder() {
		return isSetOrder;
	}

	protected Order order = null;
	public Order getOrder() {
		return order;
	}

	/**
	 * Raises the flag even for null, so toString would then print "order: null".
	 */
	public void setOrder(Order order) {
		this.order = order;
		isSetOrder = true;
	}

	protected boolean isSetSecurityDefinition;
	public boolean isSetSecurityDefinition() {
		return isSetSecurityDefinition;
	}

	protected SecurityDefinition securityDefinition = null;
	public SecurityDefinition getSecurityDefinition() {
		return securityDefinition;
	}

	public void setSecurityDefinition(SecurityDefinition securityDefinition) {
		this.securityDefinition = securityDefinition;
		isSetSecurityDefinition = true;
	}

	public boolean isSetMessageRouting() {
		return true;
	}
	
	protected MessageRouting messageRouting = null;
	public MessageRouting getMessageRouting() {
		// Creates routing when it is missing, which lets isSetMessageRouting return true
		// unconditionally.
		if(messageRouting==null) messageRouting = new MessageRoutingBean();
		return messageRouting;
	}
	
	public void setMessageRouting(MessageRouting messageRouting) {
		this.messageRouting = messageRouting;
	}
	
	@Override
	public short getCodecType() {
		// Must stay equal to OrderStateReport_CODEC_TYPE.
		return 310;
	}
	
	/**
	 * Fills all three nested fields with their defaults, so both isSet flags start true.
	 */
	public static OrderStateReportBean createDefault() {
		OrderStateReportBean value = new OrderStateReportBean();
		value.setOrder(OrderBean.createDefault());
		value.setSecurityDefinition(SecurityDefinitionBean.createDefault());
		value.setMessageRouting(MessageRoutingBean.createDefault());
		return value;
	}
}
