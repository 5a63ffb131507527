/*
 * Declares the contract for a change-user-settings report: a request ID, a
 * ChangeUserSettingsStatus and a reason string. Each has an isSet query, a getter and a setter,
 * and clone returns this type.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.fields.CUSReqID;
import com.ixvalio.messages.fields.ChangeUserSettingsStatus;

public interface ChangeUserSettingsReport extends Message {
	public short ChangeUserSettingsReport_CODEC_TYPE = 112;

	ChangeUserSettingsReport clone();

	public boolean isSetCUSReqID();
	public CUSReqID getCUSReqID();
	public void setCUSReqID(CUSReqID cUSReqID);
	public boolean isSetStatus();
	public ChangeUserSettingsStatus getStatus();
	public void setStatus(ChangeUserSettingsStatus status);
	public boolean isSetReason();
	public String getReason();
	public void setReason(String reason);
}
