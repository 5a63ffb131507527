package com.ixvalio.messages.structures;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.fields.SVReqID;
import com.ixvalio.messages.fields.SupervisionStatus;

/**
 * Message contract reporting on a supervision request. It carries the request ID and a supervision
 * status.
 */
public interface SupervisionReport extends Message {
	
	/**
	 * Codec type that identifies this message.
	 */
	short SupervisionReport_CODEC_TYPE = 56;

	@Override
	SupervisionReport clone();

	
	/**
	 * Check if field [sVReqID] is set (May send / has been received) 
	 * 
	 * @return <tt>true</tt> if field is set, <tt>false</tt> otherwise
	 */
	public boolean isSetSVReqID();
	
	/**
	 * Each field's isSet flag shows whether it was set, separately from whether its value is null.
	 */
	SVReqID                   getSVReqID();
	void        setSVReqID(SVReqID sVReqID);
	

	/**
	 * Check if field [supervisionStatus] is set (May send / has been received) 
	 * 
	 * @return <tt>true</tt> if field is set, <tt>false</tt> otherwise
	 */
	public boolean isSetSupervisionStatus();
	
	SupervisionStatus                   getSupervisionStatus();
	void        setSupervisionStatus(SupervisionStatus supervisionStatus);
	

}
