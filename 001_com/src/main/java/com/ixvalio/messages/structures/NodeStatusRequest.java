package com.ixvalio.messages.structures;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.fields.PeerID;

/**
 * This message is used to retrieve node statuses.
 */
public interface NodeStatusRequest extends Message {

	/**
	 * Codec id for this request, which NodeStatusRequestBean.getCodecType() returns as 94.
	 */
	short NodeStatusRequest_CODEC_TYPE = 0x5e;

	/**
	 * Returns deep copy of this NodeStatusRequest object
	 * @return deep copy of this object
	 */
	public NodeStatusRequest clone();

	/**
	 * Returns true if the PeerID field is set (has a value).
	 * @return true if the field is set (has a value), false otherwise.
	 */
	public boolean isSetPeerID();

	/**
	 * Specifies the node for which the status is requested.
	 * @return the value of the field
	 */
	public PeerID getPeerID();

	/**
	 * Specifies the node for which the status is requested.
	 * @param peerID the value of the field
	 */
	public void setPeerID(PeerID peerID);
}
