/*
 * Holds an RFQ report as a reusable, mutable message in which each field pairs a value with an
 * isSet flag that its setter raises and recycle() lowers, so one instance can be refilled.
 * toString reads those flags and prints only the fields that were set, except messageRouting,
 * which it prints every time. The bid, offer and security definition are final embedded objects
 * that callers fill through their getters, and their setters only raise the flag. The timestamp
 * keeps a separate null flag, so a timestamp set to null can be told apart from one never set.
 * Custom fields come from ReusableCustomField and are appended last by toString.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.ClientRFQID;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.EndPointType;
import com.ixvalio.messages.fields.NegoID;
import com.ixvalio.messages.fields.RFQExecType;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.RFQStatus;
import com.ixvalio.messages.fields.TimeOut;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.MarketDataEntry;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;
import com.ixvalio.messages.structures.RFQReport;
import com.ixvalio.messages.structures.SecurityDefinition;

public class ReusableRFQReport extends ReusableCustomField implements RFQReport {
	public ReusableRFQReport() {

	}

	/**
	 * Clears every field and its isSet flag so a pooled instance carries nothing from its last
	 * use. The embedded bid and offer entries are recycled in place because they are final.
	 * securityDefinition is recycled in place as well, and messageRouting is dropped.
	 */
	@Override
	public void recycle() {
		// The superclass is reset first so its custom fields are cleared along with the fields
		// below.
		super.recycle();

		isSetClientRFQID = false;
		clientRFQID = null;

		isSetRFQID = false;
		rFQID = null;

		isSetRFQStatus = false;
		rFQStatus = null;

		isSetRFQExecType = false;
		rFQExecType = null;

		isSetReason = false;
		reason = null;

		isSetTimeStamp = false;
		// The null flag goes back to true, so getTimeStamp returns null after recycle even though
		// timeStamp still points at a holder object.
		isTimeStampNull = true;
		// Replaces the held DateField with a fresh -1 holder, matching the initial value, so the
		// object setTimeStamp last stored is left untouched.
		timeStamp = DateField.createDateField(-1L);

		isSetHasActiveQuoters = false;
		// Primitive booleans return to false, the same as their initializers, so after recycle the
		// getter cannot tell reset from explicitly false; only the isSet flag can.
		hasActiveQuoters = false;

		isSetEndPointType = false;
		endPointType = null;

		isSetPersisted = false;
		persisted = false;

		isSetClient = false;
		client = null;

		isSetOrchestrationParentID = false;
		orchestrationParentID = null;

		isSetExecAuthority = false;
		execAuthority = null;

		isSetProposedBid = false;
		// The entry is cleared in place rather than replaced, so any reference a caller kept from
		// getProposedBid now sees an empty entry.
		proposedBid.recycle();

		isSetProposedOffer = false;
		proposedOffer.recycle();

		isSetTimeOut = false;
		timeOut = null;

		isSetProposedPriceTimeOut = false;
		proposedPriceTimeOut = null;

		isSetComments = false;
		comments = null;

		isSetSecurityDefinition = false;
		securityDefinition.recycle();

		isSetMessageRouting = false;
		// Dropping the reference means the next getMessageRouting builds a new empty
		// MessageRoutingBean instead of returning the previous routing.
		messageRouting = null;

	}

	/**
	 * Each isSet flag starts false and becomes true only in its own setter, and recycle sets it
	 * back to false; toString uses these flags to decide what to print.
	 */
	private boolean isSetClientRFQID;

	@Override
	public boolean isSetClientRFQID() {
		return isSetClientRFQID;
	}

	protected ClientRFQID clientRFQID = null;

	@Override
	public ClientRFQID getClientRFQID() {
		return clientRFQID;
	}

	/**
	 * A null argument is stored as it is and still marks the field set, so isSetClientRFQID() can
	 * be true while getClientRFQID() returns null, and toString then prints "clientRFQID: null".
	 */
	@Override
	public void setClientRFQID(ClientRFQID value) {
		clientRFQID = value;
		isSetClientRFQID = true;
	}

	private boolean isSetRFQID;

	@Override
	public boolean isSetRFQID() {
		return isSetRFQID;
	}

	protected RFQID rFQID = null;

	@Override
	public RFQID getRFQID() {
		return rFQID;
	}

	@Override
	public void setRFQID(RFQID value) {
		rFQID = value;
		isSetRFQID = true;
	}

	private boolean isSetRFQStatus;

	@Override
	public boolean isSetRFQStatus() {
		return isSetRFQStatus;
	}

	protected RFQStatus rFQStatus = null;

	@Override
	public RFQStatus getRFQStatus() {
		return rFQStatus;
	}

	@Override
	public void setRFQStatus(RFQStatus value) {
		rFQStatus = value;
		isSetRFQStatus = true;
	}

	private boolean isSetRFQExecType;

	@Override
	public boolean isSetRFQExecType() {
		return isSetRFQExecType;
	}

	protected RFQExecType rFQExecType = null;

	@Override
	public RFQExecType getRFQExecType() {
		return rFQExecType;
	}

	@Override
	public void setRFQExecType(RFQExecType value) {
		rFQExecType = value;
		isSetRFQExecType = true;
	}

	private boolean isSetReason;

	@Override
	public boolean isSetReason() {
		return isSetReason;
	}

	protected String reason = null;

	@Override
	public String getReason() {
		return reason;
	}

	@Override
	public void setReason(String value) {
		reason = value;
		isSetReason = true;
	}

	private boolean isSetTimeStamp;

	@Override
	public boolean isSetTimeStamp() {
		return isSetTimeStamp;
	}

	/**
	 * True while no timestamp is present; getTimeStamp checks this flag rather than testing
	 * timeStamp for null.
	 */
	private boolean isTimeStampNull = true;

	/**
	 * Never null, so recycle can replace it with a fresh -1 holder; while isTimeStampNull is true
	 * this holder is never returned.
	 */
	protected DateField timeStamp = DateField.createDateField(-1L);

	@Override
	public DateField getTimeStamp() {
		// For example, after setTimeStamp(null), isSetTimeStamp() is true and getTimeStamp()
		// returns null, though timeStamp still holds the last non-null value.
		if (isTimeStampNull)
			return null;

		return timeStamp;
	}

	@Override
	public void setTimeStamp(DateField value) {
		// A null value only raises the null flag and keeps the previous holder in timeStamp.
		if (value == null)
			isTimeStampNull = true;
		else {
			timeStamp = value;
			isTimeStampNull = false;
		}

		// Raised for null input too, so toString prints "timeStamp: null" in that case.
		isSetTimeStamp = true;
	}

	private boolean isSetHasActiveQuoters;

	@Override
	public boolean isSetHasActiveQuoters() {
		return isSetHasActiveQuoters;
	}

	/**
	 * Because the default is false, getHasActiveQuoters() returning false does not show the field
	 * was sent; check isSetHasActiveQuoters() for that.
	 */
	protected boolean hasActiveQuoters = false;

	@Override
	public boolean getHasActiveQuoters() {
		return hasActiveQuoters;
	}

	@Override
	public void setHasActiveQuoters(boolean value) {
		hasActiveQuoters = value;
		isSetHasActiveQuoters = true;
	}

	private boolean isSetEndPointType;

	@Override
	public boolean isSetEndPointType() {
		return isSetEndPointType;
	}

	protected EndPointType endPointType = null;

	@Override
	public EndPointType getEndPointType() {
		return endPointType;
	}

	@Override
	public void setEndPointType(EndPointType value) {
		endPointType = value;
		isSetEndPointType = true;
	}

	private boolean isSetPersisted;

	@Override
	public boolean isSetPersisted() {
		return isSetPersisted;
	}

	protected boolean persisted = false;

	@Override
	public boolean getPersisted() {
		return persisted;
	}

	@Override
	public void setPersisted(boolean value) {
		persisted = value;
		isSetPersisted = true;
	}

	private boolean isSetClient;

	@Override
	public boolean isSetClient() {
		return isSetClient;
	}

	protected UserID client = null;

	@Override
	public UserID getClient() {
		return client;
	}

	@Override
	public void setClient(UserID value) {
		client = value;
		isSetClient = true;
	}

	private boolean isSetOrchestrationParentID;

	@Override
	public boolean isSetOrchestrationParentID() {
		return isSetOrchestrationParentID;
	}

	protected NegoID orchestrationParentID = null;

	@Override
	public NegoID getOrchestrationParentID() {
		return orchestrationParentID;
	}

	@Override
	public void setOrchestrationParentID(NegoID value) {
		orchestrationParentID = value;
		isSetOrchestrationParentID = true;
	}

	private boolean isSetExecAuthority;

	@Override
	public boolean isSetExecAuthority() {
		return isSetExecAuthority;
	}

	protected UserID execAuthority = null;

	@Override
	public UserID getExecAuthority() {
		return execAuthority;
	}

	@Override
	public void setExecAuthority(UserID value) {
		execAuthority = value;
		isSetExecAuthority = true;
	}

	private boolean isSetProposedBid;

	@Override
	public boolean isSetProposedBid() {
		return isSetProposedBid;
	}

	/**
	 * Final and created with the report, so getProposedBid never returns null and the same entry
	 * is reused through every recycle.
	 */
	protected final ReusableMarketDataEntry proposedBid = new ReusableMarketDataEntry();

	@Override
	public MarketDataEntry getProposedBid() {
		return proposedBid;
	}

	/**
	 * The value argument is not read: only the flag is raised, and the bid content is whatever was
	 * written through getProposedBid.
	 */
	@Override
	public void setProposedBid(MarketDataEntry value) {
		isSetProposedBid = true;
	}

	private boolean isSetProposedOffer;

	@Override
	public boolean isSetProposedOffer() {
		return isSetProposedOffer;
	}

	protected final ReusableMarketDataEntry proposedOffer = new ReusableMarketDataEntry();

	@Override
	public MarketDataEntry getProposedOffer() {
		return proposedOffer;
	}

	@Override
	public void setProposedOffer(MarketDataEntry value) {
		// Works like setProposedBid: the argument is not read, and the offer is filled through
		// getProposedOffer.
		isSetProposedOffer = true;
	}

	private boolean isSetTimeOut;

	@Override
	public boolean isSetTimeOut() {
		return isSetTimeOut;
	}

	protected TimeOut timeOut = null;

	@Override
	public TimeOut getTimeOut() {
		return timeOut;
	}

	@Override
	public void setTimeOut(TimeOut value) {
		timeOut = value;
		isSetTimeOut = true;
	}

	private boolean isSetProposedPriceTimeOut;

	@Override
	public boolean isSetProposedPriceTimeOut() {
		return isSetProposedPriceTimeOut;
	}

	/**
	 * Kept apart from timeOut; setting or recycling one leaves the other unchanged.
	 */
	protected TimeOut proposedPriceTimeOut = null;

	@Override
	public TimeOut getProposedPriceTimeOut() {
		return proposedPriceTimeOut;
	}

	@Override
	public void setProposedPriceTimeOut(TimeOut value) {
		proposedPriceTimeOut = value;
		isSetProposedPriceTimeOut = true;
	}

	private boolean isSetComments;

	@Override
	public boolean isSetComments() {
		return isSetComments;
	}

	protected String comments = null;

	@Override
	public String getComments() {
		return comments;
	}

	@Override
	public void setComments(String value) {
		comments = value;
		isSetComments = true;
	}

	private boolean isSetSecurityDefinition;

	@Override
	public boolean isSetSecurityDefinition() {
		return isSetSecurityDefinition;
	}

	/**
	 * Final embedded definition, filled through the getter. recycle() clears it in place and resets
	 * its flag.
	 */
	protected final ReusableSecurityDefinition securityDefinition = new ReusableSecurityDefinition();

	@Override
	public SecurityDefinition getSecurityDefinition() {
		return securityDefinition;
	}

	@Override
	public void setSecurityDefinition(SecurityDefinition value) {
		// Only raises the flag; the argument is not copied into the embedded definition.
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
		// Created on first read and kept, so the getter never returns null; this does not raise
		// isSetMessageRouting.
		if (messageRouting == null)
			messageRouting = new MessageRoutingBean();
		return messageRouting;
	}

	@Override
	public void setMessageRouting(MessageRouting value) {
		// A null value is accepted and marks the field set; the next getMessageRouting then
		// replaces it with a new empty bean.
		messageRouting = value;
		isSetMessageRouting = true;
	}

	@Override
	public ReusableRFQReport clone() {
		return this;
	}

	@Override
	public String toString() {
		return toString(this);
	}

	/**
	 * Output looks like "[ReusableRFQReport|messageRouting: R, rFQID: X]" followed by the custom
	 * fields; securityDefinition and messageRouting come first, and the other set fields follow in
	 * declaration order.
	 */
	public static String toString(ReusableRFQReport reusableRFQReport) {
		final StringBuilder sb = new StringBuilder();
		sb.append('[');
		sb.append(reusableRFQReport.getClass().getSimpleName());
		sb.append('|');

		// first controls the ", " separator, so only entries after the first one printed are
		// preceded by a comma.
		boolean first = true;
		if (reusableRFQReport.isSetSecurityDefinition()) {
			if (!first)
				sb.append(", ");
			sb.append("securityDefinition");
			sb.append(": ");
			sb.append(reusableRFQReport.getSecurityDefinition());
			first = false;
		}
		// Printed whether or not it was set; getMessageRouting creates the bean here if it is
		// null, so calling toString can change the object.
		if (!first)
			sb.append(", ");
		sb.append("messageRouting");
		sb.append(": ");
		sb.append(reusableRFQReport.getMessageRouting());
		first = false;

		if (reusableRFQReport.isSetClientRFQID()) {
			if (!first)
				sb.append(", ");
			sb.append("clientRFQID");
			sb.append(": ");
			sb.append(reusableRFQReport.getClientRFQID());
			first = false;
		}
		if (reusableRFQReport.isSetRFQID()) {
			if (!first)
				sb.append(", ");
			sb.append("rFQID");
			sb.append(": ");
			sb.append(reusableRFQReport.getRFQID());
			first = false;
		}
		if (reusableRFQReport.isSetRFQStatus()) {
			if (!first)
				sb.append(", ");
			sb.append("rFQStatus");
			sb.append(": ");
			sb.append(reusableRFQReport.getRFQStatus());
			first = false;
		}
		if (reusableRFQReport.isSetRFQExecType()) {
			if (!first)
				sb.append(", ");
			sb.append("rFQExecType");
			sb.append(": ");
			sb.append(reusableRFQReport.getRFQExecType());
			first = false;
		}
		if (reusableRFQReport.isSetReason()) {
			if (!first)
				sb.append(", ");
			sb.append("reason");
			sb.append(": ");
			sb.append(reusableRFQReport.getReason());
			first = false;
		}
		// Goes through getTimeStamp, so a timestamp set to null prints as null instead of the -1
		// holder.
		if (reusableRFQReport.isSetTimeStamp()) {
			if (!first)
				sb.append(", ");
			sb.append("timeStamp");
			sb.append(": ");
			sb.append(reusableRFQReport.getTimeStamp());
			first = false;
		}
		if (reusableRFQReport.isSetHasActiveQuoters()) {
			if (!first)
				sb.append(", ");
			sb.append("hasActiveQuoters");
			sb.append(": ");
			sb.append(reusableRFQReport.getHasActiveQuoters());
			first = false;
		}
		if (reusableRFQReport.isSetEndPointType()) {
			if (!first)
				sb.append(", ");
			sb.append("endPointType");
			sb.append(": ");
			sb.append(reusableRFQReport.getEndPointType());
			first = false;
		}
		if (reusableRFQReport.isSetPersisted()) {
			if (!first)
				sb.append(", ");
			sb.append("persisted");
			sb.append(": ");
			sb.append(reusableRFQReport.getPersisted());
			first = false;
		}
		if (reusableRFQReport.isSetClient()) {
			if (!first)
				sb.append(", ");
			sb.append("client");
			sb.append(": ");
			sb.append(reusableRFQReport.getClient());
			first = false;
		}
		if (reusableRFQReport.isSetOrchestrationParentID()) {
			if (!first)
				sb.append(", ");
			sb.append("orchestrationParentID");
			sb.append(": ");
			sb.append(reusableRFQReport.getOrchestrationParentID());
			first = false;
		}
		if (reusableRFQReport.isSetExecAuthority()) {
			if (!first)
				sb.append(", ");
			sb.append("execAuthority");
			sb.append(": ");
			sb.append(reusableRFQReport.getExecAuthority());
			first = false;
		}
		if (reusableRFQReport.isSetProposedBid()) {
			if (!first)
				sb.append(", ");
			sb.append("proposedBid");
			sb.append(": ");
			sb.append(reusableRFQReport.getProposedBid());
			first = false;
		}
		if (reusableRFQReport.isSetProposedOffer()) {
			if (!first)
				sb.append(", ");
			sb.append("proposedOffer");
			sb.append(": ");
			sb.append(reusableRFQReport.getProposedOffer());
			first = false;
		}
		if (reusableRFQReport.isSetTimeOut()) {
			if (!first)
				sb.append(", ");
			sb.append("timeOut");
			sb.append(": ");
			sb.append(reusableRFQReport.getTimeOut());
			first = false;
		}
		if (reusableRFQReport.isSetProposedPriceTimeOut()) {
			if (!first)
				sb.append(", ");
			sb.append("proposedPriceTimeOut");
			sb.append(": ");
			sb.append(reusableRFQReport.getProposedPriceTimeOut());
			first = false;
		}
		if (reusableRFQReport.isSetComments()) {
			if (!first)
				sb.append(", ");
			sb.append("comments");
			sb.append(": ");
			sb.append(reusableRFQReport.getComments());
			first = false;
		}

		// The string from customFieldsToString is appended right after the last field with no
		// separator added here.
		sb.append(customFieldsToString(reusableRFQReport.getCustomFields()));

		sb.append(']');
		return sb.toString();
	}

	/**
	 * Fixed codec type constant for this message class, the same for every instance.
	 */
	@Override
	public short getCodecType() {
		return 76;
	}

}
