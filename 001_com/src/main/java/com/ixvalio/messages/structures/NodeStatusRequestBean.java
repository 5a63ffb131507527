/*
 * Carries a request for the status of one node, identified by a peer ID, together with a routing
 * structure, as a serializable message bean. The peer ID has an isSet flag that its setter raises
 * and that only toString consults. The routing structure is created on first read, so its getter
 * never yields null.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.PeerID;

public class NodeStatusRequestBean extends AbstractStructure implements NodeStatusRequest {

	private static final long serialVersionUID = 10275539472837495L;

	@Override
	public NodeStatusRequestBean clone() {
		// After super.clone(), peerID is set again as the same reference, while messageRouting is
		// copied through its own clone().
		NodeStatusRequestBean cloned = (NodeStatusRequestBean) super.clone();
		if (peerID != null) {
			cloned.setPeerID(peerID);
		}
		if (messageRouting != null) {
			cloned.setMessageRouting(messageRouting.clone());
		}
		return cloned;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}

		// Accepts any NodeStatusRequest implementation and reads it through the interface; the
		// isSet flag of peerID plays no part.
		if (!(obj instanceof NodeStatusRequest)) {
			return false;
		}

		NodeStatusRequest other = (NodeStatusRequest) obj;

		// compare field "peerID"
		if (this.peerID == null) {
			if (other.getPeerID() != null) {
				return false;
			}
		}
		else {
			if (!this.peerID.equals(other.getPeerID())) {
				return false;
			}
		}

		// compare field "messageRouting"
		if (!this.getMessageRouting().equals(other.getMessageRouting())) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		// The sum of the superclass hash and the non-null parts. The routing field is read
		// directly, so hashing allocates nothing.
		int result = 0;

		result += super.hashCode();

		if (this.peerID != null) {
			result += this.peerID.hashCode();
		}

		if (this.messageRouting != null) {
			result += this.messageRouting.hashCode();
		}

		return result;
	}

	@Override
	public String toString() {
		return toString(this);
	}

	public static String toString(NodeStatusRequest nodeStatusRequest) {
		StringBuilder sb = new StringBuilder();
		final char SEPARATOR = '|';
		sb.append('[');
		sb.append(nodeStatusRequest.getClass().getSimpleName());
		sb.append(SEPARATOR);

		boolean first = true;

		// print field "messageRouting"
		if (!first) {
			sb.append(", ");
		}
		sb.append("messageRouting");
		sb.append(": ");
		sb.append(nodeStatusRequest.getMessageRouting());
		first = false;

		// print field "peerID"
		if (nodeStatusRequest.isSetPeerID()) {
			if (!first) sb.append(", ");
			sb.append("peerID");
			sb.append(": ");
			sb.append(nodeStatusRequest.getPeerID());
			first = false;
		}


		sb.append(customFieldsToString(nodeStatusRequest.getCustomFields()));
		sb.append(']');
		return sb.toString();
	}

	@Override
	public boolean isSetPeerID() {
		return isSetPeerID;
	}
	protected PeerID peerID = null;
	protected boolean isSetPeerID;

	@Override
	public PeerID getPeerID() {
		return peerID;
	}

	@Override
	public void setPeerID(PeerID peerID) {
		this.peerID = peerID;
		isSetPeerID = true;
	}

	@Override
	public boolean isSetMessageRouting() {
		return true;
	}
	protected MessageRouting messageRouting = null;

	@Override
	public MessageRouting getMessageRouting() {
		if (messageRouting == null) {
			messageRouting = new MessageRoutingBean();
		}
		return messageRouting;
	}

	@Override
	public void setMessageRouting(MessageRouting messageRouting) {
		this.messageRouting = messageRouting;
	}

	@Override
	public short getCodecType() {
		// Matches NodeStatusRequest_CODEC_TYPE, which is 0x5e.
		return 94;
	}

	/**
	 * Produces a bean with a default routing structure and an unset peer ID.
	 */
	public static NodeStatusRequestBean createDefault() {
		NodeStatusRequestBean value = new NodeStatusRequestBean();
		value.setMessageRouting(MessageRoutingBean.createDefault());
		return value;
	}

}
