package com.ixvalio.messages.structures;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.fields.PartyID;
import com.ixvalio.messages.fields.SVReqID;
import com.ixvalio.messages.fields.SupervisionType;
import com.ixvalio.messages.fields.UserID;

import java.util.List;

/**
 * Message contract for cancelling a supervision. supervisedIDs is a list field, with
 * single-element helpers named after PartyID.
 */
public interface SupervisionCancelRequest extends Message {
	
	/**
	 * Codec type that getCodecType returns for this message.
	 */
	short SupervisionCancelRequest_CODEC_TYPE = 55;

	@Override
	SupervisionCancelRequest clone();

	
	/**
	 * Check if field [sVReqID] is set (May send / has been received) 
	 * 
	 * @return <tt>true</tt> if field is set, <tt>false</tt> otherwise
	 */
	public boolean isSetSVReqID();
	
	SVReqID                   getSVReqID();
	void        setSVReqID(SVReqID sVReqID);
	

	/**
	 * Check if field [supervisorID] is set (May send / has been received) 
	 * 
	 * @return <tt>true</tt> if field is set, <tt>false</tt> otherwise
	 */
	public boolean isSetSupervisorID();
	
	UserID                   getSupervisorID();
	void        setSupervisorID(UserID supervisorID);
	

	/**
	 * Check if field [supervisionType] is set (May send / has been received) 
	 * 
	 * @return <tt>true</tt> if field is set, <tt>false</tt> otherwise
	 */
	public boolean isSetSupervisionType();
	
	SupervisionType                   getSupervisionType();
	void        setSupervisionType(SupervisionType supervisionType);
	

	/**
	 * Check if field [supervisedIDs] is set (May send / has been received) 
	 * 
	 * @return <tt>true</tt> if field is set, <tt>false</tt> otherwise
	 */
	public boolean isSetSupervisedIDs();
	
	/**
	 * Replaces the whole list. The PartyID-named methods below all act on the same supervisedIDs
	 * list.
	 */
	void           	setSupervisedIDs( List<PartyID> values );
	int 		     getPartyIDCount();
	boolean 		  hasPartyID(PartyID elt);
	List<PartyID>   getSupervisedIDs();
	/**
	 * Unlike addPartyID, this replaces any existing entries with the one element.
	 */
	void            setPartyID(PartyID elt);
	void appendSupervisedIDs( List<PartyID> values );	
	void              addPartyID(PartyID elt);
	void              removePartyID(PartyID elt);


}
