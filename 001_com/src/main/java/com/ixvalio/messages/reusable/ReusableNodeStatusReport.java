/*
 * Carries a reusable node status report: node name, node status, peer id, a synchronized-node
 * boolean and a message routing, each with a private flag raised by its setter. recycle resets the
 * values and flags so the instance can be refilled. toString always prints routing, then only the
 * flagged fields, then the custom fields.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.NodeStatus;
import com.ixvalio.messages.fields.PeerID;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;
import com.ixvalio.messages.structures.NodeStatusReport;

public class ReusableNodeStatusReport extends ReusableCustomField implements
    NodeStatusReport {

  @Override
  public void recycle() {
    super.recycle();
    isSetNodeName = false;
    nodeName = null;
    isSetNodeStatus = false;
    nodeStatus = null;
    isSetPeerID = false;
    peerID = null;
    isSetSynchronizedNode = false;
    // Goes back to the primitive default; the isSetSynchronizedNode flag, cleared just above, is
    // what marks the field as absent.
    synchronizedNode = false;
    isSetMessageRouting = false;
    messageRouting = null;
  }

  @Override
  public boolean isSetNodeName() {
    return isSetNodeName;
  }

  private boolean isSetNodeName;

  protected String nodeName = null;

  @Override
  public String getNodeName() {
    return nodeName;
  }

  @Override
  public void setNodeName(final String value) {
    nodeName = value;
    isSetNodeName = true;
  }

  @Override
  public boolean isSetNodeStatus() {
    return isSetNodeStatus;
  }

  private boolean isSetNodeStatus;

  protected NodeStatus nodeStatus = null;

  @Override
  public NodeStatus getNodeStatus() {
    return nodeStatus;
  }

  @Override
  public void setNodeStatus(final NodeStatus value) {
    nodeStatus = value;
    isSetNodeStatus = true;
  }

  @Override
  public boolean isSetPeerID() {
    return isSetPeerID;
  }

  private boolean isSetPeerID;

  protected PeerID peerID = null;

  @Override
  public PeerID getPeerID() {
    return peerID;
  }

  @Override
  public void setPeerID(final PeerID value) {
    peerID = value;
    isSetPeerID = true;
  }

  @Override
  public boolean isSetSynchronizedNode() {
    return isSetSynchronizedNode;
  }

  private boolean isSetSynchronizedNode;

  /**
   * A primitive cannot be null, so getSynchronizedNode returns false both when unset and when
   * explicitly set to false; only isSetSynchronizedNode tells the two apart.
   */
  protected boolean synchronizedNode = false;

  @Override
  public boolean getSynchronizedNode() {
    return synchronizedNode;
  }

  @Override
  public void setSynchronizedNode(final boolean value) {
    synchronizedNode = value;
    isSetSynchronizedNode = true;
  }

  @Override
  public boolean isSetMessageRouting() {
    return isSetMessageRouting;
  }

  private boolean isSetMessageRouting;

  protected MessageRouting messageRouting;

  @Override
  public MessageRouting getMessageRouting() {
    // Lazily creates an empty MessageRoutingBean so callers never get null, but this does not
    // raise isSetMessageRouting; a caller that fills routing in through this getter leaves the
    // flag false.
    if (messageRouting == null) {
      messageRouting = new MessageRoutingBean();
    }
    return messageRouting;
  }

  @Override
  public void setMessageRouting(final MessageRouting value) {
    messageRouting = value;
    isSetMessageRouting = true;
  }

  @Override
  public ReusableNodeStatusReport clone() {
    return this;
  }

  @Override
  public String toString() {
    return toString(this);
  }

  public static String toString(
      final ReusableNodeStatusReport reusableNodeStatusReport) {
    final StringBuilder sb = new StringBuilder();
    sb.append('[');
    sb.append(reusableNodeStatusReport.getClass().getSimpleName());
    sb.append('|');
    boolean first = true;
    if (!first) {
        sb.append(", ");
    }
    // Routing is printed whether or not it was set, and this getter call creates the bean if the
    // field was null.
    sb.append("messageRouting");
    sb.append(": ");
    sb.append(reusableNodeStatusReport.getMessageRouting());
    first = false;
    if (reusableNodeStatusReport.isSetNodeName()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("nodeName");
      sb.append(": ");
      sb.append(reusableNodeStatusReport.getNodeName());
      first = false;
    }
    if (reusableNodeStatusReport.isSetNodeStatus()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("nodeStatus");
      sb.append(": ");
      sb.append(reusableNodeStatusReport.getNodeStatus());
      first = false;
    }
    if (reusableNodeStatusReport.isSetPeerID()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("peerID");
      sb.append(": ");
      sb.append(reusableNodeStatusReport.getPeerID());
      first = false;
    }
    // Shown only when flagged, so an explicit false prints as "synchronizedNode: false" while an
    // unset value is omitted entirely.
    if (reusableNodeStatusReport.isSetSynchronizedNode()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("synchronizedNode");
      sb.append(": ");
      sb.append(reusableNodeStatusReport.getSynchronizedNode());
      first = false;
    }
    sb.append(customFieldsToString(reusableNodeStatusReport.getCustomFields()));
    sb.append(']');
    return sb.toString();
  }

  @Override
  public short getCodecType() { return 95; }
}
