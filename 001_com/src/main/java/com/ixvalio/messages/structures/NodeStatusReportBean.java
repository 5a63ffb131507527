/*
 * Holds a node status report as a serializable message bean: a node name, a status value, a peer
 * identifier, a synchronized flag and a routing structure. Each optional field has a companion
 * isSet flag that only its setter raises; toString uses those flags to decide what to print, while
 * equals and hashCode compare the values themselves. The routing structure is created on first
 * read, so getMessageRouting never returns null, and createDefault fills it up front.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.NodeStatus;
import com.ixvalio.messages.fields.PeerID;

public class NodeStatusReportBean extends AbstractStructure implements NodeStatusReport {

	private static final long serialVersionUID = 10275539472837495L;

	@Override
	public NodeStatusReportBean clone() {
		// super.clone() supplies the copy, and the fields below are then set again through the
		// setters, which also raise their isSet flags on the copy. nodeName, nodeStatus and peerID
		// are passed on as the same references, while messageRouting gets its own copy from its
		// clone().
		NodeStatusReportBean cloned = (NodeStatusReportBean) super.clone();
		if (nodeName != null) {
			cloned.setNodeName(nodeName);
		}
		if (nodeStatus != null) {
			cloned.setNodeStatus(nodeStatus);
		}
		if (peerID != null) {
			cloned.setPeerID(peerID);
		}
		// The flag is checked rather than the value because a primitive boolean has no null to
		// test, so an untouched false is not carried over by this step.
		if (isSetSynchronizedNode) {
			cloned.setSynchronizedNode(synchronizedNode);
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

		// Any NodeStatusReport implementation can be equal to this bean. Its values are read
		// through the interface getters, and isSet flags are compared only for synchronizedNode.
		if (!(obj instanceof NodeStatusReport)) {
			return false;
		}

		NodeStatusReport other = (NodeStatusReport) obj;

		// compare field "nodeName"
		if (this.nodeName == null) {
			if (other.getNodeName() != null) {
				return false;
			}
		}
		else {
			if (!this.nodeName.equals(other.getNodeName())) {
				return false;
			}
		}

		// compare field "nodeStatus"
		if (this.nodeStatus == null) {
			if (other.getNodeStatus() != null) {
				return false;
			}
		}
		else {
			if (!this.nodeStatus.equals(other.getNodeStatus())) {
				return false;
			}
		}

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

		// compare field "synchronizedNode"
		if (this.isSetSynchronizedNode != other.isSetSynchronizedNode()) {
			return false;
		}
		if (this.synchronizedNode != other.getSynchronizedNode()) {
			return false;
		}

		// compare field "messageRouting"
		if (!this.getMessageRouting().equals(other.getMessageRouting())) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		// Adds up the parts, so the order of the fields does not matter and the int sum may wrap.
		// For example, with nodeName hashing to 10, peerID to 5 and synchronizedNode true, the
		// result is super.hashCode() + 16.
		int result = 0;

		result += super.hashCode();

		if (this.nodeName != null) {
			result += this.nodeName.hashCode();
		}

		if (this.nodeStatus != null) {
			result += this.nodeStatus.hashCode();
		}

		if (this.peerID != null) {
			result += this.peerID.hashCode();
		}

		result += this.synchronizedNode ? 1 : 0;

		// Reads the field, not the getter, so hashing never creates a routing object.
		if (this.messageRouting != null) {
			result += this.messageRouting.hashCode();
		}

		return result;
	}

	@Override
	public String toString() {
		return toString(this);
	}

	public static String toString(NodeStatusReport nodeStatusReport) {
		StringBuilder sb = new StringBuilder();
		final char SEPARATOR = '|';
		sb.append('[');
		sb.append(nodeStatusReport.getClass().getSimpleName());
		sb.append(SEPARATOR);

		boolean first = true;

		// print field "messageRouting"
		if (!first) {
			sb.append(", ");
		}
		sb.append("messageRouting");
		sb.append(": ");
		sb.append(nodeStatusReport.getMessageRouting());
		first = false;

		// print field "nodeName"
		if (nodeStatusReport.isSetNodeName()) {
			if (!first) sb.append(", ");
			sb.append("nodeName");
			sb.append(": ");
			sb.append(nodeStatusReport.getNodeName());
			first = false;
		}

		// print field "nodeStatus"
		if (nodeStatusReport.isSetNodeStatus()) {
			if (!first) sb.append(", ");
			sb.append("nodeStatus");
			sb.append(": ");
			sb.append(nodeStatusReport.getNodeStatus());
			first = false;
		}

		// print field "peerID"
		if (nodeStatusReport.isSetPeerID()) {
			if (!first) sb.append(", ");
			sb.append("peerID");
			sb.append(": ");
			sb.append(nodeStatusReport.getPeerID());
			first = false;
		}

		// print field "synchronizedNode"
		if (nodeStatusReport.isSetSynchronizedNode()) {
			if (!first) sb.append(", ");
			sb.append("synchronizedNode");
			sb.append(": ");
			sb.append(nodeStatusReport.getSynchronizedNode());
			first = false;
		}


		sb.append(customFieldsToString(nodeStatusReport.getCustomFields()));
		sb.append(']');
		return sb.toString();
	}

	@Override
	public boolean isSetNodeName() {
		return isSetNodeName;
	}
	/**
	 * Every field below pairs with an isSet flag; the setters raise the flag and nothing in this
	 * class lowers it.
	 */
	protected String nodeName = null;
	protected boolean isSetNodeName;

	@Override
	public String getNodeName() {
		return nodeName;
	}

	@Override
	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
		isSetNodeName = true;
	}

	@Override
	public boolean isSetNodeStatus() {
		return isSetNodeStatus;
	}
	protected NodeStatus nodeStatus = null;
	protected boolean isSetNodeStatus;

	@Override
	public NodeStatus getNodeStatus() {
		return nodeStatus;
	}

	@Override
	public void setNodeStatus(NodeStatus nodeStatus) {
		this.nodeStatus = nodeStatus;
		isSetNodeStatus = true;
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
	public boolean isSetSynchronizedNode() {
		return isSetSynchronizedNode;
	}
	protected boolean synchronizedNode = false;
	protected boolean isSetSynchronizedNode;

	@Override
	public boolean getSynchronizedNode() {
		return synchronizedNode;
	}

	@Override
	public void setSynchronizedNode(boolean synchronizedNode) {
		this.synchronizedNode = synchronizedNode;
		isSetSynchronizedNode = true;
	}

	@Override
	public boolean isSetMessageRouting() {
		// Always true because getMessageRouting creates the value on demand.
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
		return 95;
	}

	/**
	 * Starts from an empty bean with a default routing structure attached; the other fields stay
	 * unset.
	 */
	public static NodeStatusReportBean createDefault() {
		NodeStatusReportBean value = new NodeStatusReportBean();
		value.setMessageRouting(MessageRoutingBean.createDefault());
		return value;
	}

}
