package com.ixvalio.messages.structures;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.fields.PLReqID;
import com.ixvalio.messages.fields.QueryStatus;

import java.util.List;

/**
 * Response message listing parties for a party-list request. lastPacket marks the final message of
 * a multi-part reply.
 */
public interface PartyList extends Message	
{					
	/**
	 * Codec type tag returned by PartyListBean.getCodecType().
	 */
	public static final short
	PartyList_CODEC_TYPE = 46;

	PartyList
	clone();
	
	/**
	 * Does pLReqID have a value?
	 * 
	 * @return true if pLReqID has a value
	 */
	boolean
	isSetPLReqID();
	/**
	 * What is the value of pLReqID?
	 * 
	 * @return the value of pLReqID
	 */
	PLReqID
    getPLReqID();
	/**
	 * Set the value of pLReqID.
	 * 
	 * @param the value of pLReqID
	 */
	void
    setPLReqID(PLReqID pLReqID);

	/**
	 * Does parties have a value?
	 * 
	 * @return true if parties has a value
	 */
	boolean
	isSetParties();
	
	/**
	 * Set the value of parties.
	 * 
	 * @param the value of parties
	 */
	void
    setParties(List<Party> parties);
	
	/**
	 * Number of stored parties; 0 when none have been stored.
	 */
	public int
	getPartyCount();
	public boolean
	hasParty(
		Party				party);
	
	/**
	 * Returns an empty list rather than null when no parties are stored.
	 */
	public List<Party>
	getParties();
	/**
	 * Allocate as a list of size 1 and add the specified party
	 */
	public void
	setParty(
		Party				party);
	/**
	 * Appends to the existing list, creating it first if needed.
	 */
	public void
	appendParties(
		List<Party>		parties);
	public void
    addParty(
        Party				party);
	public void
    removeParty(
        Party				party);

	/**
	 * Does status have a value?
	 * 
	 * @return true if status has a value
	 */
	boolean
	isSetStatus();
	/**
	 * What is the value of status?
	 * 
	 * @return the value of status
	 */
	QueryStatus
    getStatus();
	/**
	 * Set the value of status.
	 * 
	 * @param the value of status
	 */
	void
    setStatus(QueryStatus status);

	/**
	 * Does lastPacket have a value?
	 * 
	 * @return true if lastPacket has a value
	 */
	boolean
	isSetLastPacket();

	/**
	 * For bean, the default is: false
	 * 
	 * @return the value of lastPacket
	 */
	boolean 
	getLastPacket();
	/**
	 * Set the value of lastPacket.
	 * 
	 * @param the value of lastPacket
	 */
	void
	setLastPacket(boolean lastPacket);

	/**
	 * Does reason have a value?
	 * 
	 * @return true if reason has a value
	 */
	boolean
	isSetReason();
	/**
	 * What is the value of reason?
	 * 
	 * @return the value of reason
	 */
	String
    getReason();
	/**
	 * Set the value of reason.
	 * 
	 * @param the value of reason
	 */
	void
    setReason(String reason);

}
