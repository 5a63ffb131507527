/*
 * Declares the position notification message, combining AbstractPosition with Message and adding
 * an optional request ID, tagged with codec type 374.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.fields.PositionReqID;

public interface PositionNotification
	extends AbstractPosition,Message
{
	public static final short PositionNotification_CODEC_TYPE = 374;

	public PositionNotification clone();

	public boolean isSetPositionReqID();

	public PositionReqID getPositionReqID();

	public void setPositionReqID(PositionReqID positionReqID);
}
