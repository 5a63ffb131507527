/*
 * Implements the change-negotiation-state report as a mutable bean that holds a request ID, a
 * status and a message routing. Setters store a value and raise its isSet flag. toString prints
 * the flagged fields after the routing, which is always shown. getMessageRouting creates an empty
 * routing on first read, and clone, equals and hashCode cover the same three fields. createDefault
 * seeds only the routing.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.CNSReqID;
import com.ixvalio.messages.fields.ChangeNegotiationStateStatus;

public class ChangeNegotiationStateReportBean extends AbstractStructure implements ChangeNegotiationStateReport
{
    private static final long serialVersionUID = 10275539472837495L;

    @Override
	public ChangeNegotiationStateReportBean clone()
	{
		// The copy shares the request ID and status references, which are re-set through setters
		// so their flags are raised. The routing is replaced by its own clone().
		final ChangeNegotiationStateReportBean cloned = (ChangeNegotiationStateReportBean) super.clone();
        if (cNSReqID != null)
			cloned.setCNSReqID(cNSReqID);
        if (status != null)
			cloned.setStatus(status);
        if (messageRouting != null)
			cloned.setMessageRouting(messageRouting.clone());
		return cloned;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean equals(final Object obj)
	{
		if (this == obj)
			return true;
		// Compares against any ChangeNegotiationStateReport through its getters. Presence flags
		// are ignored, and two null values match.
		if (!(obj instanceof ChangeNegotiationStateReport))
			return false;
        final ChangeNegotiationStateReport other = (ChangeNegotiationStateReport) obj;
        if (cNSReqID == null)
        {
            if (other.getCNSReqID() != null)
				return false;
        }
        else if (!cNSReqID.equals(other.getCNSReqID()))
			return false;
        if (status == null)
        {
            if (other.getStatus() != null)
				return false;
        }
        else if (!status.equals(other.getStatus()))
			return false;
        // Both sides go through getMessageRouting, so a routing that was never read is created
        // empty before the comparison.
        if (!getMessageRouting().equals(other.getMessageRouting()))
			return false;
		return true;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int hashCode()
	{
		// Adds super.hashCode() and the hash of each non-null field. For example, with only a
		// status set, the result is super.hashCode() plus status.hashCode(). The routing field is
		// read directly and adds 0 while it is still null.
		int result = 0;
        result += super.hashCode();
        if (cNSReqID != null)
			result += cNSReqID.hashCode();
        if (status != null)
			result += status.hashCode();
        if (messageRouting != null)
			result += messageRouting.hashCode();
        return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString()
	{
		return toString(this);
	}

	/**
	 * Creates a string representation of a
	 * {@link com.ixvalio.messages.structures.ChangeNegotiationStateReport}
	 * 
	 * @param changeNegotiationStateReport
	 *            a {@link com.ixvalio.messages.structures.ChangeNegotiationStateReport}
	 * @return a string representation of the object
	 */
	public static String toString(final ChangeNegotiationStateReport changeNegotiationStateReport)
	{
		final StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(changeNegotiationStateReport.getClass().getSimpleName());
        sb.append('|');
        boolean first = true;
        // No separator comes before the routing because it is always the first entry. After it,
        // first is false, so each field that is set gets ", " before it.
        if (!first)
        {
			sb.append(", ");
		}
        sb.append("messageRouting");
        sb.append(": ");
        sb.append(changeNegotiationStateReport.getMessageRouting());
		first = false;
        if (changeNegotiationStateReport.isSetCNSReqID())
        {
			if (!first)
			{
				sb.append(", ");
			}
            sb.append("cNSReqID");
            sb.append(": ");
            sb.append(changeNegotiationStateReport.getCNSReqID());
			first = false;
		}
        if (changeNegotiationStateReport.isSetStatus())
        {
			if (!first)
			{
				sb.append(", ");
			}
            sb.append("status");
            sb.append(": ");
            sb.append(changeNegotiationStateReport.getStatus());
			first = false;
		}
        sb.append(customFieldsToString(changeNegotiationStateReport.getCustomFields()));
		sb.append(']');
		return sb.toString();
	}

    protected boolean isSetCNSReqID;

    /**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isSetCNSReqID() {
        return isSetCNSReqID;
	}

    /**
     * Null until setCNSReqID runs. toString decides whether to print it from isSetCNSReqID, not
     * from a null test.
     */
    protected CNSReqID cNSReqID = null;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public CNSReqID getCNSReqID()
	{
        return cNSReqID;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setCNSReqID(final CNSReqID cNSReqID)
	{
        this.cNSReqID = cNSReqID;
        this.isSetCNSReqID = true;
	}

    protected boolean isSetStatus;

    /**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isSetStatus() {
        return isSetStatus;
	}

    protected ChangeNegotiationStateStatus status = null;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ChangeNegotiationStateStatus getStatus()
	{
        return status;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setStatus(final ChangeNegotiationStateStatus status)
	{
        this.status = status;
        this.isSetStatus = true;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isSetMessageRouting()
	{
		return true;
	}

    protected MessageRouting messageRouting = null;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public MessageRouting getMessageRouting()
	{
		// Creates and stores an empty MessageRoutingBean on first read, so the routing is never
		// null to callers.
		if (messageRouting == null)
		{
			messageRouting = new MessageRoutingBean();
		}
        return messageRouting;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setMessageRouting(final MessageRouting messageRouting)
	{
        this.messageRouting = messageRouting;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public short getCodecType()
	{
        return ChangeNegotiationStateReport_CODEC_TYPE;
	}

	/**
	 * Seeds the routing from MessageRoutingBean.createDefault. The request ID and status stay
	 * unset, with their flags false.
	 */
	public static ChangeNegotiationStateReportBean createDefault()
	{
		final ChangeNegotiationStateReportBean value = new ChangeNegotiationStateReportBean();
        value.setMessageRouting(MessageRoutingBean.createDefault());
		return value;
	}
}
