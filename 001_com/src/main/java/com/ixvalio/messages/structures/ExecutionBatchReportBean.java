/*
 * Mutable ExecutionBatchReport with three optional fields, each tracked by an isSet flag that its
 * setter raises, plus a MessageRouting that always counts as set. getMessageRouting creates an
 * empty MessageRoutingBean on first read. equals and toString go through that getter, so they
 * never meet a null routing. clone and hashCode read the field directly and skip it when it is
 * null.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.BatchReqID;
import com.ixvalio.messages.fields.Status;

public class ExecutionBatchReportBean extends AbstractStructure implements ExecutionBatchReport
{
	private static final long serialVersionUID = 10275539472837495L;
	@Override
	public ExecutionBatchReportBean clone()
	{
		ExecutionBatchReportBean cloned = (ExecutionBatchReportBean) super.clone();
		// Status, batch ID and reason are shared by reference through the setters, which also
		// raise the clone's flags. The routing is replaced by the result of
		// messageRouting.clone().
		if (this.status != null) {
			cloned.setStatus(this.status);
		}
		if (this.batchReqID != null) {
			cloned.setBatchReqID(this.batchReqID);
		}
		if (this.reason != null) {
			cloned.setReason(this.reason);
		}
		if (this.messageRouting != null) {
			cloned.setMessageRouting(this.messageRouting.clone());
		}
		return cloned;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ExecutionBatchReport)) {
			return false;
		}
		ExecutionBatchReport other = (ExecutionBatchReport) obj;
		// Each optional field is compared null-safely, the same way as in DistribEndPointBean;
		// isSet flags and custom fields take no part.
		if (this.status == null) {
			if (other.getStatus() != null) {
				return false;
			}
		} else if (!this.status.equals(other.getStatus())) {
			return false;
		}
		if (this.batchReqID == null) {
			if (other.getBatchReqID() != null) {
				return false;
			}
		} else if (!this.batchReqID.equals(other.getBatchReqID())) {
			return false;
		}
		if (this.reason == null) {
			if (other.getReason() != null) {
				return false;
			}
		} else if (!this.reason.equals(other.getReason())) {
			return false;
		}
		// Calls getMessageRouting on both sides, so a null routing on this bean is first replaced
		// by a new MessageRoutingBean, which means equals can change this object.
		if (!this.getMessageRouting().equals(other.getMessageRouting())) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode()
	{
		int result = 0;
		result += super.hashCode();
		if (this.status != null) {
			result += this.status.hashCode();
		}
		if (this.batchReqID != null) {
			result += this.batchReqID.hashCode();
		}
		if (this.reason != null) {
			result += this.reason.hashCode();
		}
		// Reads the field rather than the getter, so hashCode neither creates a routing nor adds
		// anything when there is none.
		if (this.messageRouting != null) {
			result += this.messageRouting.hashCode();
		}
		return result;
	}

	@Override
	public String toString()
	{
		return toString(this);
	}

	public static String toString(ExecutionBatchReport executionBatchReport)
	{
		StringBuilder sb = new StringBuilder();
		sb.append('[');
		sb.append(executionBatchReport.getClass().getSimpleName());
		sb.append('|');
		boolean first = true;
		if (!first) {
			sb.append(", ");
		}
		// The routing is always printed first, through the getter that creates it on demand, so
		// first is already false when the optional fields are reached and each of them gets a ", "
		// before it. With only status set the output is "[ExecutionBatchReportBean|messageRouting:
		// " plus the routing, then ", status: " plus the status, then the custom fields and "]".
		sb.append("messageRouting");
		sb.append(": ");
		sb.append(executionBatchReport.getMessageRouting());
		first = false;
		if (executionBatchReport.isSetStatus()) {
			if (!first) {
				sb.append(", ");
			}
			sb.append("status");
			sb.append(": ");
			sb.append(executionBatchReport.getStatus());
			first = false;
		}
		if (executionBatchReport.isSetBatchReqID()) {
			if (!first) {
				sb.append(", ");
			}
			sb.append("batchReqID");
			sb.append(": ");
			sb.append(executionBatchReport.getBatchReqID());
			first = false;
		}
		if (executionBatchReport.isSetReason()) {
			if (!first) {
				sb.append(", ");
			}
			sb.append("reason");
			sb.append(": ");
			sb.append(executionBatchReport.getReason());
			first = false;
		}
		sb.append(customFieldsToString(executionBatchReport.getCustomFields()));
		sb.append(']');
		return sb.toString();
	}

	@Override
	public boolean isSetStatus()
	{
		return this.isSetStatus;
	}
	protected boolean isSetStatus;

	protected Status status = null;
	@Override
	public Status getStatus()
	{
		return this.status;
	}
	@Override
	public void setStatus(Status status)
	{
		// The flag turns true even when status is null, so toString will then print "status:
		// null".
		this.status = status;
		this.isSetStatus = true;
	}

	@Override
	public boolean isSetBatchReqID()
	{
		return this.isSetBatchReqID;
	}
	protected boolean isSetBatchReqID;

	protected BatchReqID batchReqID = null;
	@Override
	public BatchReqID getBatchReqID()
	{
		return this.batchReqID;
	}
	@Override
	public void setBatchReqID(BatchReqID batchReqID)
	{
		this.batchReqID = batchReqID;
		this.isSetBatchReqID = true;
	}

	@Override
	public boolean isSetReason()
	{
		return this.isSetReason;
	}
	protected boolean isSetReason;

	protected String reason = null;
	@Override
	public String getReason()
	{
		return this.reason;
	}
	@Override
	public void setReason(String reason)
	{
		this.reason = reason;
		this.isSetReason = true;
	}

	@Override
	public boolean isSetMessageRouting()
	{
		// Always true, to match getMessageRouting, which never returns null.
		return true;
	}

	protected MessageRouting messageRouting = null;
	@Override
	public MessageRouting getMessageRouting()
	{
		// Creating the routing on demand keeps callers from seeing null. setMessageRouting(null)
		// only clears the field until the next read.
		if (this.messageRouting == null) {
			this.messageRouting = new MessageRoutingBean();
		}
		return this.messageRouting;
	}
	@Override
	public void setMessageRouting(MessageRouting messageRouting)
	{
		this.messageRouting = messageRouting;
	}

	@Override
	public short getCodecType()
	{
		return ExecutionBatchReport_CODEC_TYPE;
	}

	public static ExecutionBatchReportBean createDefault()
	{
		// The plain constructor leaves the routing null until its first read; here it starts as
		// the routing from MessageRoutingBean.createDefault().
		ExecutionBatchReportBean value = new ExecutionBatchReportBean();
		value.setMessageRouting(MessageRoutingBean.createDefault());
		return value;
	}
}
