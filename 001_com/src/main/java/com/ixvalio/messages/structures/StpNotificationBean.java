package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;

/**
 * Bean for StpNotification; messageRouting has no isSet flag and is always treated as present.
 */
public class StpNotificationBean extends AbstractStructure implements StpNotification {

	private static final long serialVersionUID = 10275539472837495L;

	protected boolean isSetTrade;

	/**
	* Create a clone of this StpNotification
	*/
	public StpNotificationBean clone() {
		StpNotificationBean cloned = (StpNotificationBean) super.clone();
		if (this.trade != null) {
			// Each reference is cloned so the copy does not share trade, security definition or
			// routing with the source.
			cloned.setTrade(this.trade.clone());
		}

		if (this.securityDefinition != null) {
			cloned.setSecurityDefinition(this.securityDefinition.clone());
		}

		if (this.messageRouting != null) {
			cloned.setMessageRouting(this.messageRouting.clone());
		}

		return cloned;
	}

	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}

		if (!(obj instanceof StpNotification)) {
			return false;
		}

		StpNotification other = (StpNotification) obj;
		// Compare SingleReference: trade
		if (this.trade == null) {
			if (other.getTrade() != null) {
				return false;
			}
		} else if (!this.trade.equals(other.getTrade())) {
			return false;
		}

		// Compare SingleReference: securityDefinition
		if (this.securityDefinition == null) {
			if (other.getSecurityDefinition() != null) {
				return false;
			}
		} else if (!this.securityDefinition.equals(other.getSecurityDefinition())) {
			return false;
		}

		// Compare SingleReference: messageRouting
		if (!this.getMessageRouting().equals(other.getMessageRouting())) {
			return false;
		}

		return true;
	}

	public int hashCode() {
		int result = 0;
		result += super.hashCode();
		if (this.trade != null) {
			result += this.trade.hashCode();
		}
		if (this.securityDefinition != null) {
			result += this.securityDefinition.hashCode();
		}
		// Uses the field directly, so a null routing adds 0 while an empty created one adds its
		// own hash; equal objects may hash differently depending on whether the getter ran.
		if (this.messageRouting != null) {
			result += this.messageRouting.hashCode();
		}
		return result;
	}

	public String toString() {
		return toString(this);
	}

	/**
	* Returns a String representation like:
	* <pre>
	* [StpNotificationBean|fieldName: Value, ...]
	* </pre>
	*/
	public static String toString(StpNotification stpNotification) {
		StringBuilder sb = new StringBuilder();
		sb.append('[');
		sb.append(stpNotification.getClass().getSimpleName());
		sb.append('|');
		boolean first = true;
		if (stpNotification.isSetSecurityDefinition()) {
			if (!first) {
				sb.append(", ");
			}
			sb.append("securityDefinition");
			sb.append(": ");
			sb.append(stpNotification.getSecurityDefinition());
			first = false;
		}
		// Routing is always printed, matching isSetMessageRouting returning true; the call may
		// create an empty routing on the printed object.
		if (true) {
			if (!first) {
				sb.append(", ");
			}
			sb.append("messageRouting");
			sb.append(": ");
			sb.append(stpNotification.getMessageRouting());
			first = false;
		}
		if (stpNotification.isSetTrade()) {
			if (!first) {
				sb.append(", ");
			}
			sb.append("trade");
			sb.append(": ");
			sb.append(stpNotification.getTrade());
			first = false;
		}

		sb.append(customFieldsToString(stpNotification.getCustomFields()));
		sb.append(']');
		return sb.toString();
	}

	public boolean isSetTrade() {
		return this.isSetTrade;
	}

	/**
	* Contains trade + trades done during consolidation.<br>
	*/
	protected Trade trade = null;

	/**
	* isSet flag (tag: 15).<br>
	* SecurityReference<br>
	*/
	protected boolean isSetSecurityDefinition;

	/**
	* Contains trade + trades done during consolidation.<br>
	*/
	public Trade getTrade() {
		return this.trade;
	}

	/**
	* Contains trade + trades done during consolidation.<br>
	* will set the corresponding isSet field to true<br>
	*/
	public void setTrade(Trade trade) {
		this.trade = trade;
		this.isSetTrade = true;
	}

	/**
	* isSet method (tag: 15).<br>
	* SecurityReference<br>
	*/
	public boolean isSetSecurityDefinition() {
		return this.isSetSecurityDefinition;
	}

	/**
	* Field (tag: 15).<br>
	* SecurityReference<br>
	*/
	protected SecurityDefinition securityDefinition = null;

	/**
	* getter method (tag: 15).<br>
	* SecurityReference<br>
	*/
	public SecurityDefinition getSecurityDefinition() {
		return this.securityDefinition;
	}

	/**
	* setter method (tag: 15).<br>
	* SecurityReference<br>
	* will set the corresponding isSet field to true<br>
	*/
	public void setSecurityDefinition(SecurityDefinition securityDefinition) {
		this.securityDefinition = securityDefinition;
		this.isSetSecurityDefinition = true;
	}

	/**
	* Return <code>true</code>
	* @return <code>boolean</code> true
	*/
	public boolean isSetMessageRouting() {
		// Routing always counts as set, whether or not the field holds a value.
		return true;
	}

	/**
	* Field (tag: 1000).<br>
	* MessageRouting<br>
	*/
	protected MessageRouting messageRouting = null;

	/**
	* getter method (tag: 1000).<br>
	* MessageRouting, created empty on first access when not set<br>
	*/
	public MessageRouting getMessageRouting() {
		// Lazy creation means reading, printing or comparing changes the object's state.
		if (this.messageRouting == null) {
			this.messageRouting = new com.ixvalio.messages.structures.MessageRoutingBean();
		}
		return this.messageRouting;
	}

	/**
	* setter method (tag: 1000).<br>
	* MessageRouting<br>
	*/
	public void setMessageRouting(MessageRouting messageRouting) {
		// No isSet flag is kept; passing null brings back lazy creation on the next read.
		this.messageRouting = messageRouting;
	}

	/**
	* @see com.ixvalio.messages.StructureInterface#getCodecType()
	*/
	public short getCodecType() {
		// Must equal StpNotification_CODEC_TYPE.
		return (short) 71;
	}

	/**
	* Default factory.
	* @return a new {@link StpNotificationBean} instance with default field values.
	*/
	public static StpNotificationBean createDefault() {
		StpNotificationBean value = new StpNotificationBean();

		value.setTrade(TradeBean.createDefault());
		value.setSecurityDefinition(SecurityDefinitionBean.createDefault());
		value.setMessageRouting(MessageRoutingBean.createDefault());

		return value;
	}

}
