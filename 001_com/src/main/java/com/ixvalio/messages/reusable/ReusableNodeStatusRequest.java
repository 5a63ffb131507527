/*
 * Carries a reusable node status request holding a peer id and a message routing, each with a
 * private flag raised by its setter, so a null that was set differs from an unset field. recycle
 * clears both after the parent's reset. getMessageRouting creates an empty routing bean on demand
 * without raising its flag. toString always shows routing, then the peer id only when flagged,
 * then the custom fields.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.PeerID;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;
import com.ixvalio.messages.structures.NodeStatusRequest;

public class ReusableNodeStatusRequest extends ReusableCustomField implements
    NodeStatusRequest {

  @Override
  public void recycle() {
    super.recycle();
    // Clears the peer id, the routing and their flags.
    isSetPeerID = false;
    peerID = null;
    isSetMessageRouting = false;
    messageRouting = null;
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
  public boolean isSetMessageRouting() {
    return isSetMessageRouting;
  }

  private boolean isSetMessageRouting;

  protected MessageRouting messageRouting;

  @Override
  public MessageRouting getMessageRouting() {
    // A null routing, as after construction or recycle, becomes a new empty MessageRoutingBean
    // here, so the result is never null and the flag is untouched.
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
  public ReusableNodeStatusRequest clone() {
    return this;
  }

  @Override
  public String toString() {
    return toString(this);
  }

  public static String toString(
      final ReusableNodeStatusRequest reusableNodeStatusRequest) {
    final StringBuilder sb = new StringBuilder();
    sb.append('[');
    sb.append(reusableNodeStatusRequest.getClass().getSimpleName());
    sb.append('|');
    boolean first = true;
    if (!first) {
        sb.append(", ");
    }
    sb.append("messageRouting");
    sb.append(": ");
    sb.append(reusableNodeStatusRequest.getMessageRouting());
    first = false;
    // With peer id P set and routing R, the text reads [ReusableNodeStatusRequest|messageRouting:
    // R, peerID: P, then the custom field text and "]".
    if (reusableNodeStatusRequest.isSetPeerID()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("peerID");
      sb.append(": ");
      sb.append(reusableNodeStatusRequest.getPeerID());
      first = false;
    }
    sb.append(customFieldsToString(reusableNodeStatusRequest.getCustomFields()));
    sb.append(']');
    return sb.toString();
  }

  @Override
  public short getCodecType() { return 94; }
}
