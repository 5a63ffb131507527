/*
 * Bean form of SpreadRequestForMatching: the three spread-request fields plus an observerClient
 * UserID, each with a flag its setter raises. clone, equals and hashCode cover all four values,
 * and the static toString prints flagged fields with observerClient last. createDefault fills
 * every field except observerClient.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.UserID;

public class SpreadRequestForMatchingBean extends AbstractStructure implements SpreadRequestForMatching {
	private static final long serialVersionUID = 10275539472837495L;

	/**
	 * observerClient is handed to the copy by reference, while observer, order and security
	 * definition are each replaced by their own clone. Every non-null field ends up marked set on
	 * the copy.
	 */
	@Override
	public SpreadRequestForMatchingBean clone() {
		SpreadRequestForMatchingBean cloned = (SpreadRequestForMatchingBean) super.clone();
		if (this.observerClient != null) cloned.setObserverClient(this.observerClient);
		if (this.observer != null) cloned.setObserver(this.observer.clone());
		if (this.order != null) cloned.setOrder(this.order.clone());
		if (this.securityDefinition != null) cloned.setSecurityDefinition(this.securityDefinition.clone());
		return cloned;
	}

	/**
	 * The other object must be a SpreadRequestForMatching. observerClient takes part in the
	 * comparison alongside the three shared fields, and null matches only null.
	 */
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof SpreadRequestForMatching)) return false;
		SpreadRequestForMatching other = (SpreadRequestForMatching) obj;

		if (this.observerClient == null) {
			if (other.getObserverClient() != null) return false;
		} else if (!this.observerClient.equals(other.getObserverClient())) return false;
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
	 * Sums super.hashCode() with the hash of each non-null field, observerClient included;
	 * overflow wraps silently.
	 */
	public int hashCode() {
		int result = 0;
		result += super.hashCode();
		if (this.observerClient != null) result += this.observerClient.hashCode();
		if (this.observer != null) result += this.observer.hashCode();
		if (this.order != null) result += this.order.hashCode();
		if (this.securityDefinition != null) result += this.securityDefinition.hashCode();
		return result;
	}

	public String toString() {
		return SpreadRequestForMatchingBean.toString(this);
	}

	/**
	 * Example: with observer and observerClient set, the text reads
	 * "[SpreadRequestForMatchingBean|observer: <user>, observerClient: <id>", then custom fields,
	 * then "]". Order and security definition are skipped because their flags are false.
	 */
	public static String toString(SpreadRequestForMatching spreadRequestForMatching) {
		StringBuilder sb = new StringBuilder();
		sb.append('[');
		sb.append(spreadRequestForMatching.getClass().getSimpleName());
		sb.append('|');

		// Turns false after the first printed field, so later fields get a ", " separator.
		boolean first = true;
		if (spreadRequestForMatching.isSetObserver()) {
			if (!first) sb.append(", ");
			sb.append("observer");
			sb.append(": ");
			sb.append(spreadRequestForMatching.getObserver());
			first = false;
		}
		if (spreadRequestForMatching.isSetOrder()) {
			if (!first) sb.append(", ");
			sb.append("order");
			sb.append(": ");
			sb.append(spreadRequestForMatching.getOrder());
			first = false;
		}
		if (spreadRequestForMatching.isSetSecurityDefinition()) {
			if (!first) sb.append(", ");
			sb.append("securityDefinition");
			sb.append(": ");
			sb.append(spreadRequestForMatching.getSecurityDefinition());
			first = false;
		}
		if (spreadRequestForMatching.isSetObserverClient()) {
			if (!first) sb.append(", ");
			sb.append("observerClient");
			sb.append(": ");
			sb.append(spreadRequestForMatching.getObserverClient());
			first = false;
		}
		sb.append(AbstractStructure.customFieldsToString(spreadRequestForMatching.getCustomFields()));
		sb.append(']');

		return sb.toString();
	}

	public boolean isSetObserverClient() {
		return this.isSetObserverClient;
	}

	/**
	 * Stored as given; nothing here copies or checks the UserID.
	 */
	protected UserID observerClient = null;
	protected boolean isSetObserverClient;

	public UserID getObserverClient() {
		return this.observerClient;
	}

	/**
	 * Setting null still marks the field set, so toString prints "observerClient: null" instead of
	 * omitting it.
	 */
	public void setObserverClient(UserID observerClient) {
		this.observerClient = observerClient;
		this.isSetObserverClient = true;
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

	public short getCodecType() {
		return SpreadRequestForMatching_CODEC_TYPE;
	}

	/**
	 * observerClient is not set, so a default instance reports isSetObserverClient() false and
	 * getObserverClient() null. The other three fields hold default beans.
	 */
	public static SpreadRequestForMatchingBean createDefault() {
		SpreadRequestForMatchingBean value = new SpreadRequestForMatchingBean();
		value.setObserver(UserBean.createDefault());
		value.setOrder(OrderBean.createDefault());
		value.setSecurityDefinition(SecurityDefinitionBean.createDefault());
		return value;
	}
}
