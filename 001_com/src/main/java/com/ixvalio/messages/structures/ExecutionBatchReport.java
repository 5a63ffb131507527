/*
 * Declares a message carrying a status, a batch request ID and a free-text reason, each with an
 * isSet query next to its getter and setter.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.fields.BatchReqID;
import com.ixvalio.messages.fields.Status;

public interface ExecutionBatchReport extends Message
{
	/**
	 * Short code 323 identifies this message, and ExecutionBatchReportBean.getCodecType returns
	 * it.
	 */
	public static final short ExecutionBatchReport_CODEC_TYPE = 323;
	@Override
	public ExecutionBatchReport clone();

	public boolean isSetStatus();
	public Status getStatus();
	public void setStatus(Status status);
	public boolean isSetBatchReqID();
	public BatchReqID getBatchReqID();
	public void setBatchReqID(BatchReqID batchReqID);
	public boolean isSetReason();
	public String getReason();
	public void setReason(String reason);
}
