/*
 * Declares the contract for a change-operator report message: a request ID, a status and a
 * free-text reason. Each has an isSet query, a getter and a setter, and clone is narrowed to this
 * type.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.fields.ChangeOperatorReqID;
import com.ixvalio.messages.fields.ChangeOperatorStatus;

public interface ChangeOperatorReport extends Message {
	/**
	 * ChangeOperatorReportBean.getCodecType returns this constant.
	 */
	public short ChangeOperatorReport_CODEC_TYPE = 264;

	ChangeOperatorReport clone();

	public boolean isSetChangeOperatorReqID();
	public ChangeOperatorReqID getChangeOperatorReqID();
	public void setChangeOperatorReqID(ChangeOperatorReqID changeOperatorReqID);
	public boolean isSetChangeOperatorStatus();
	public ChangeOperatorStatus getChangeOperatorStatus();
	public void setChangeOperatorStatus(ChangeOperatorStatus changeOperatorStatus);
	public boolean isSetReason();
	public String getReason();
	public void setReason(String reason);
}
