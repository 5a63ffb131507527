/*
 * Same shape as SpreadRequestBean: observer, order and security definition with set flags, a deep
 * copy in clone, value-based equals and hashCode, and a fully populated createDefault. It differs
 * in three ways: the codec type it reports, requiring a SpreadRequestForMarketData on the other
 * side of equals, and printing fields in the order observer, order, security definition.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;

public class SpreadRequestForMarketDataBean extends AbstractStructure implements SpreadRequestForMarketData {
	private static final long serialVersionUID = 10275539472837495L;

	/**
	 * super.clone() supplies the copy, then each non-null nested structure is swapped for its own
	 * clone, so the two instances share no observer, order or security definition.
	 */
	@Override
	public SpreadRequestForMarketDataBean clone() {
		SpreadRequestForMarketDataBean cloned = (SpreadRequestForMarketDataBean) super.clone();
		if (this.observer != null) cloned.setObserver(this.observer.clone());
		if (this.order != null) cloned.setOrder(this.order.clone());
		if (this.securityDefinition != null) cloned.setSecurityDefinition(this.securityDefinition.clone());
		return cloned;
	}

	/**
	 * Only SpreadRequestForMarketData instances can match, so a plain SpreadRequestBean with
	 * identical fields returns false here. SpreadRequestBean.equals would still accept this
	 * object.
	 */
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof SpreadRequestForMarketData)) return false;
		SpreadRequestForMarketData other = (SpreadRequestForMarketData) obj;

		if (this.observer == null) {
			if (other.getObserver() != null) return false;
		} else if (!this.observer.equals(other.getObserver())) return false;
		if (this.order == null) {
			if (other.getOrder() != null) return false;
		} else if (!this.order.equals(other.getOrder())) return false;
		if (this.securityDefinition == null) {
			if (other.getSecurityDefinition() != null) return false;
		} else if (!this.securityDefinition.equals(other.getSecurityDefinition())) return false;
		return true;
	}

	/**
	 * Adds super.hashCode() to each non-null field's hash; a fully empty bean hashes to
	 * super.hashCode() alone.
	 */
	public int hashCode() {
		int result = 0;
		result += super.hashCode();
		if (this.observer != null) result += this.observer.hashCode();
		if (this.order != null) result += this.order.hashCode();
		if (this.securityDefinition != null) result += this.securityDefinition.hashCode();
		return result;
	}

	public String toString() {
		return SpreadRequestForMarketDataBean.toString(this);
	}

	/**
	 * Prints only fields flagged as set, separated by ", ". Nested structures are rendered by
	 * their own toString and null values as "null". Custom fields come after, and "]" closes the
	 * text.
	 */
	public static String toString(SpreadRequestForMarketData spreadRequestForMarketData) {
		StringBuilder sb = new StringBuilder();
		sb.append('[');
		sb.append(spreadRequestForMarketData.getClass().getSimpleName());
		sb.append('|');

		boolean first = true;
		if (spreadRequestForMarketData.isSetObserver()) {
			if (!first) sb.append(", ");
			sb.append("observer");
			sb.append(": ");
			sb.append(spreadRequestForMarketData.getObserver());
			first = false;
		}
		if (spreadRequestForMarketData.isSetOrder()) {
			if (!first) sb.append(", ");
			sb.append("order");
			sb.append(": ");
			sb.append(spreadRequestForMarketData.getOrder());
			first = false;
		}
		if (spreadRequestForMarketData.isSetSecurityDefinition()) {
			if (!first) sb.append(", ");
			sb.append("securityDefinition");
			sb.append(": ");
			sb.append(spreadRequestForMarketData.getSecurityDefinition());
			first = false;
		}
		sb.append(AbstractStructure.customFieldsToString(spreadRequestForMarketData.getCustomFields()));
		sb.append(']');

		return sb.toString();
	}

	public boolean isSetObserver() {
		return this.isSetObserver;
	}

	protected User observer = null;
	protected boolean isSetObserver;

	public User getObserver() {
		return this.observer;
	}

	public void setObserver(User observer) {
		this.observer = observer;
		this.isSetObserver = true;
	}

	public boolean isSetOrder() {
		return this.isSetOrder;
	}

	protected Order order = null;
	protected boolean isSetOrder;

	public Order getOrder() {
		return this.order;
	}

	public void setOrder(Order order) {
		this.order = order;
		this.isSetOrder = true;
	}

	public boolean isSetSecurityDefinition() {
		return this.isSetSecurityDefinition;
	}

	protected SecurityDefinition securityDefinition = null;
	protected boolean isSetSecurityDefinition;

	public SecurityDefinition getSecurityDefinition() {
		return this.securityDefinition;
	}

	public void setSecurityDefinition(SecurityDefinition securityDefinition) {
		this.securityDefinition = securityDefinition;
		this.isSetSecurityDefinition = true;
	}

	/**
	 * Reports SpreadRequestForMarketData_CODEC_TYPE rather than the base SpreadRequest constant,
	 * though the fields are identical.
	 */
	public short getCodecType() {
		return SpreadRequestForMarketData_CODEC_TYPE;
	}

	/**
	 * Fills observer, order and security definition from each bean's createDefault, leaving all
	 * three flags true.
	 */
	public static SpreadRequestForMarketDataBean createDefault() {
		SpreadRequestForMarketDataBean value = new SpreadRequestForMarketDataBean();
		value.setObserver(UserBean.createDefault());
		value.setOrder(OrderBean.createDefault());
		value.setSecurityDefinition(SecurityDefinitionBean.createDefault());
		return value;
	}
}
