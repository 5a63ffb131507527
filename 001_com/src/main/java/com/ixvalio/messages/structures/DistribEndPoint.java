/*
 * Declares a structure that carries a party ID, an end-point type, a dismissed reason and a
 * free-text comment. Each value has a getter and a setter plus an isSet query, so callers can tell
 * a field never touched from a field holding a value.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.StructureInterface;
import com.ixvalio.messages.fields.EndPointDismissedReason;
import com.ixvalio.messages.fields.EndPointType;
import com.ixvalio.messages.fields.PartyID;

public interface DistribEndPoint extends StructureInterface
{
	/**
	 * Short code 3 identifies this structure, and DistribEndPointBean.getCodecType returns it.
	 */
	public static final short DistribEndPoint_CODEC_TYPE = 3;
	@Override
	public DistribEndPoint clone();

	public boolean isSetPartyID();
	public PartyID getPartyID();
	public void setPartyID(PartyID partyID);
	public boolean isSetEndPointType();
	public EndPointType getEndPointType();
	public void setEndPointType(EndPointType endPointType);
	public boolean isSetEndPointDismissedReason();
	public EndPointDismissedReason getEndPointDismissedReason();
	public void setEndPointDismissedReason(EndPointDismissedReason endPointDismissedReason);
	public boolean isSetComment();
	public String getComment();
	public void setComment(String comment);
}
