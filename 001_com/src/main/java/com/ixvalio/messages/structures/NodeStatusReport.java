package com.ixvalio.messages.structures;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.fields.NodeStatus;
import com.ixvalio.messages.fields.PeerID;

/**
 * Message containing status information about a node.
 */
public interface NodeStatusReport extends Message {
    /**
     * Codec type for this message.
     */
    short NodeStatusReport_CODEC_TYPE = 95;

    /**
     * Narrows the return type so callers get a NodeStatusReport without a cast.
     */
    @Override
    NodeStatusReport clone();

    /**
     * Returns true if the nodeName is not null, false otherwise.
     *
     * @return A boolean indicating that nodeName field has a value.
     */
    boolean isSetNodeName();


    /**
     * Returns an instance of field nodeName.
     *
     * @return An instance of field nodeName.
     */
    String getNodeName();

    /**
     * Sets the nodeName field to the value.
     *
     * @param nodeName A value for field nodeName.
     */
    void setNodeName(String nodeName);


    /**
     * Returns true if the nodeStatus is not null, false otherwise.
     *
     * @return A boolean indicating that nodeStatus field has a value.
     */
    boolean isSetNodeStatus();

    /**
     * Returns an instance of field nodeStatus.
     *
     * @return An instance of field nodeStatus.
     */
    NodeStatus getNodeStatus();

    /**
     * Sets the nodeStatus field to the value.
     *
     * @param nodeStatus A value for field nodeStatus.
     */
    void setNodeStatus(NodeStatus nodeStatus);


    /**
     * Returns true if the peerID is not null, false otherwise.
     *
     * @return A boolean indicating that peerID field has a value.
     */
    boolean isSetPeerID();

    /**
     * Returns an instance of field peerID.
     *
     * @return An instance of field peerID.
     */
    PeerID getPeerID();

    /**
     * Sets the peerID field to the value.
     *
     * @param peerID A value for field peerID.
     */
    void setPeerID(PeerID peerID);

    /**
     * Returns true if the synchronizedNode is set, false otherwise.
     *
     * @return A boolean indicating that synchronizedNode field has a value.
     */
    boolean isSetSynchronizedNode();

    /**
     * Returns the value of field synchronizedNode.
     *
     * @return The value of field synchronizedNode.
     */
    boolean getSynchronizedNode();

    /**
     * Sets the synchronizedNode field to the value.
     *
     * @param inSynchronizedNode A value for field synchronizedNode.
     */
    void setSynchronizedNode(boolean inSynchronizedNode);
}
