/*
 * Declares a message carrying one optional request ID, exposed as a set-flag, getter and setter,
 * and tagged with codec type 294.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.fields.PositionListReqID;

public interface PositionListRequest
	extends Message
{
	public static final short PositionListRequest_CODEC_TYPE = 294;

	public PositionListRequest clone();

	public boolean isSetPLReqID();

	public PositionListReqID getPLReqID();

	public void setPLReqID(PositionListReqID pLReqID);
}
