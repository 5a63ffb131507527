/*
 * Holds an RFQ state report made of a RequestForQuote reference, an embedded security definition
 * and message routing, each paired with an isSet flag and reset by recycle() for reuse. toString
 * prints securityDefinition only when it is set, always prints messageRouting (creating it if
 * needed), then prints requestForQuote when it is set, then the custom fields.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;
import com.ixvalio.messages.structures.RFQStateReport;
import com.ixvalio.messages.structures.RequestForQuote;
import com.ixvalio.messages.structures.SecurityDefinition;

public class ReusableRFQStateReport extends ReusableCustomField implements
	RFQStateReport {

	public ReusableRFQStateReport() {

	}

	/**
	 * Resets the RFQ reference, the security definition, messageRouting, their flags and the
	 * superclass custom fields.
	 */
	@Override
	public void recycle() {
		super.recycle();

		isSetRequestForQuote = false;
		// Only the reference is dropped; the RequestForQuote object itself is not recycled here.
		requestForQuote = null;

		isSetSecurityDefinition = false;
		securityDefinition.recycle();

		isSetMessageRouting = false;
		messageRouting = null;

	}

	private boolean isSetRequestForQuote;

	@Override
	public boolean isSetRequestForQuote() {
		return isSetRequestForQuote;
	}

	/**
	 * Stored by reference as given, so later changes to that object show through
	 * getRequestForQuote.
	 */
	protected RequestForQuote requestForQuote;

	@Override
	public RequestForQuote getRequestForQuote() {
		return requestForQuote;
	}

	@Override
	public void setRequestForQuote(RequestForQuote value) {
		requestForQuote = value;
		isSetRequestForQuote = true;
	}

	private boolean isSetSecurityDefinition;

	@Override
	public boolean isSetSecurityDefinition() {
		return isSetSecurityDefinition;
	}

	protected final ReusableSecurityDefinition securityDefinition = new ReusableSecurityDefinition();

	@Override
	public SecurityDefinition getSecurityDefinition() {
		return securityDefinition;
	}

	@Override
	public void setSecurityDefinition(SecurityDefinition value) {
		// Only raises the flag; the definition content is written through getSecurityDefinition.
		isSetSecurityDefinition = true;
	}

	private boolean isSetMessageRouting;

	@Override
	public boolean isSetMessageRouting() {
		return isSetMessageRouting;
	}

	protected MessageRouting messageRouting;

	@Override
	public MessageRouting getMessageRouting() {
		// Created and kept on first read so callers can fill routing without a null check; the
		// isSet flag stays false.
		if (messageRouting == null)
			messageRouting = new MessageRoutingBean();
		return messageRouting;
	}

	@Override
	public void setMessageRouting(MessageRouting value) {
		messageRouting = value;
		isSetMessageRouting = true;
	}

	@Override
	public ReusableRFQStateReport clone() {
		return this;
	}

	@Override
	public String toString() {
		return toString(this);
	}

	public static String toString(ReusableRFQStateReport reusableRFQStateReport) {
		final StringBuilder sb = new StringBuilder();
		sb.append('[');
		sb.append(reusableRFQStateReport.getClass().getSimpleName());
		sb.append('|');

		boolean first = true;
		if (reusableRFQStateReport.isSetSecurityDefinition()) {
			if (!first)
				sb.append(", ");
			sb.append("securityDefinition");
			sb.append(": ");
			sb.append(reusableRFQStateReport.getSecurityDefinition());
			first = false;
		}
		// Printed every time, and reading it here creates the routing bean if it was null.
		if (!first)
			sb.append(", ");
		sb.append("messageRouting");
		sb.append(": ");
		sb.append(reusableRFQStateReport.getMessageRouting());
		first = false;

		if (reusableRFQStateReport.isSetRequestForQuote()) {
			if (!first)
				sb.append(", ");
			sb.append("requestForQuote");
			sb.append(": ");
			sb.append(reusableRFQStateReport.getRequestForQuote());
			first = false;
		}

		sb.append(customFieldsToString(reusableRFQStateReport.getCustomFields()));

		sb.append(']');
		return sb.toString();
	}

	/**
	 * Fixed codec type constant for this message class.
	 */
	@Override
	public short getCodecType() {
		return 307;
	}

}
