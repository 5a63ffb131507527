/*
 * Bean form of SpreadRequest, holding an observer, an order and a security definition, each paired
 * with a flag raised by its setter. clone deep-copies all three, equals and hashCode compare their
 * values, and the static toString prints only the fields marked set. createDefault builds a fully
 * populated instance from the nested beans' own defaults.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;

public class SpreadRequestBean extends AbstractStructure implements SpreadRequest {
	private static final long serialVersionUID = 10275539472837495L;

	/**
	 * Each non-null nested structure is replaced by its own clone, so changing the copy's
	 * observer, order or security definition leaves the original untouched.
	 */
	@Override
	public SpreadRequestBean clone() {
		SpreadRequestBean cloned = (SpreadRequestBean) super.clone();
		if (this.observer != null) cloned.setObserver(this.observer.clone());
		if (this.order != null) cloned.setOrder(this.order.clone());
		if (this.securityDefinition != null) cloned.setSecurityDefinition(this.securityDefinition.clone());
		return cloned;
	}

	/**
	 * Accepts any SpreadRequest, including the market-data and matching variants. Only observer,
	 * order and security definition are compared, so a matching request's observerClient is not
	 * considered here.
	 */
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof SpreadRequest)) return false;
		SpreadRequest other = (SpreadRequest) obj;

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
	 * Sum of super.hashCode() and the hashes of the non-null fields; null fields add zero.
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
		return SpreadRequestBean.toString(this);
	}

	/**
	 * Fields print in the order securityDefinition, observer, order, each through
	 * StringBuilder.append(Object). A field set to null prints "null" and an unset field is
	 * skipped.
	 */
	public static String toString(SpreadRequest spreadRequest) {
		StringBuilder sb = new StringBuilder();
		sb.append('[');
		sb.append(spreadRequest.getClass().getSimpleName());
		sb.append('|');

		boolean first = true;
		if (spreadRequest.isSetSecurityDefinition()) {
			if (!first) sb.append(", ");
			sb.append("securityDefinition");
			sb.append(": ");
			sb.append(spreadRequest.getSecurityDefinition());
			first = false;
		}
		if (spreadRequest.isSetObserver()) {
			if (!first) sb.append(", ");
			sb.append("observer");
			sb.append(": ");
			sb.append(spreadRequest.getObserver());
			first = false;
		}
		if (spreadRequest.isSetOrder()) {
			if (!first) sb.append(", ");
			sb.append("order");
			sb.append(": ");
			sb.append(spreadRequest.getOrder());
			first = false;
		}
		sb.append(AbstractStructure.customFieldsToString(spreadRequest.getCustomFields()));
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
	 * Returns the interface constant rather than a literal, so it stays in step with
	 * SpreadRequest_CODEC_TYPE.
	 */
	public short getCodecType() {
		return SpreadRequest_CODEC_TYPE;
	}

	/**
	 * Unlike a bare constructor call, this sets all three fields, so every isSet check returns
	 * true.
	 */
	public static SpreadRequestBean createDefault() {
		SpreadRequestBean value = new SpreadRequestBean();
		value.setObserver(UserBean.createDefault());
		value.setOrder(OrderBean.createDefault());
		value.setSecurityDefinition(SecurityDefinitionBean.createDefault());
		return value;
	}
}
