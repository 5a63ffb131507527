/*
 * Declares the position report message with four optional fields: request ID, status, request type
 * and reason. Each field is exposed through a set-flag, a getter and a setter.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.fields.PositionReqID;
import com.ixvalio.messages.fields.PositionRequestType;
import com.ixvalio.messages.fields.Status;

public interface PositionReport
	extends Message
{
	public static final short PositionReport_CODEC_TYPE = 375;

	public PositionReport clone();

	public boolean isSetPositionReqID();

	public PositionReqID getPositionReqID();

	public void setPositionReqID(PositionReqID positionReqID);

	public boolean isSetStatus();

	public Status getStatus();

	public void setStatus(Status status);

	public boolean isSetRequestType();

	public PositionRequestType getRequestType();

	public void setRequestType(PositionRequestType requestType);

	/**
	 * Reason is the only field held as a plain String rather than a dedicated field type.
	 */
	public boolean isSetReason();

	public String getReason();

	public void setReason(String reason);
}
